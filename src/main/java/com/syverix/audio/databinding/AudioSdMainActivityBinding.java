/*
 * Provides typed references into the audio_sd_main_activity layout: a seek bar, two text views, a
 * list of type ListViewCompat_Sd, five buttons and the top bar, under a LinearLayout root. The
 * inflate overloads build the hierarchy and pass its root to bind. Bind checks the ten ids one
 * after another and either builds the binding or throws with the name of the first id not found.
 * No field changes after the private constructor sets it.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Sd;

public final class AudioSdMainActivityBinding implements ViewBinding {
  /**
   * Root of the bound views, given back by getRoot. The LinearLayout type comes from bind's cast,
   * which runs after the child checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekBarPlayTime;

  @NonNull
  public final TextView TextViewCurPlayTime;

  @NonNull
  public final TextView TextViewTopPlayTime;

  /**
   * Typed as ListViewCompat_Sd, so the lookup result must be of that class; a different list class
   * under R.id.list throws ClassCastException in bind.
   */
  @NonNull
  public final ListViewCompat_Sd list;

  @NonNull
  public final Button roundButtonNextTrace;

  @NonNull
  public final Button roundButtonPlayMode;

  @NonNull
  public final Button roundButtonPlayPause;

  @NonNull
  public final Button roundButtonPrevTrace;

  @NonNull
  public final Button roundButtonVolume;

  @NonNull
  public final RelativeLayout topbar;

  private AudioSdMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar SeekBarPlayTime, @NonNull TextView TextViewCurPlayTime,
      @NonNull TextView TextViewTopPlayTime, @NonNull ListViewCompat_Sd list,
      @NonNull Button roundButtonNextTrace, @NonNull Button roundButtonPlayMode,
      @NonNull Button roundButtonPlayPause, @NonNull Button roundButtonPrevTrace,
      @NonNull Button roundButtonVolume, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.SeekBarPlayTime = SeekBarPlayTime;
    this.TextViewCurPlayTime = TextViewCurPlayTime;
    this.TextViewTopPlayTime = TextViewTopPlayTime;
    this.list = list;
    this.roundButtonNextTrace = roundButtonNextTrace;
    this.roundButtonPlayMode = roundButtonPlayMode;
    this.roundButtonPlayPause = roundButtonPlayPause;
    this.roundButtonPrevTrace = roundButtonPrevTrace;
    this.roundButtonVolume = roundButtonVolume;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSdMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller owns where the root goes and which
    // layout parameters it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSdMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view; a given parent only
    // informs the layout parameters created for it.
    View root = inflater.inflate(R.layout.audio_sd_main_activity, parent, false);
    // When this is true, parent cannot be null, because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSdMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id ahead of each lookup keeps it equal to the failing id when the block is left.
      // For example, with TextView_TopPlayTime and roundButton_PlayMode both absent, the text view
      // is checked third and is the one reported.
      id = R.id.SeekBar_PlayTime;
      SeekBar SeekBarPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarPlayTime == null) {
        break missingId;
      }

      id = R.id.TextView_CurPlayTime;
      TextView TextViewCurPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurPlayTime == null) {
        break missingId;
      }

      id = R.id.TextView_TopPlayTime;
      TextView TextViewTopPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTopPlayTime == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's generic result is checked against ListViewCompat_Sd on this assignment.
      ListViewCompat_Sd list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.roundButton_NextTrace;
      Button roundButtonNextTrace = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonNextTrace == null) {
        break missingId;
      }

      id = R.id.roundButton_PlayMode;
      Button roundButtonPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPlayMode == null) {
        break missingId;
      }

      id = R.id.roundButton_PlayPause;
      Button roundButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPlayPause == null) {
        break missingId;
      }

      id = R.id.roundButton_PrevTrace;
      Button roundButtonPrevTrace = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPrevTrace == null) {
        break missingId;
      }

      id = R.id.roundButton_volume;
      Button roundButtonVolume = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonVolume == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Only reached when all ten views were found, so the constructor gets no nulls; the
      // LinearLayout cast is the last check that can fail.
      return new AudioSdMainActivityBinding((LinearLayout) rootView, SeekBarPlayTime,
          TextViewCurPlayTime, TextViewTopPlayTime, list, roundButtonNextTrace, roundButtonPlayMode,
          roundButtonPlayPause, roundButtonPrevTrace, roundButtonVolume, topbar);
    }
    // Maps the int id to its package:type/entry name so the exception shows the absent view's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
