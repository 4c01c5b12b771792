/*
 * Binds the audio_music_main_activity layout to twelve typed fields, including a seek bar, several
 * text views, a list of type ListViewCompat_Music and a row of buttons. Inflation and binding are
 * split: the inflate overloads create the hierarchy and then call bind. Bind searches the root's
 * descendants for each required id in turn, and it throws as soon as one is absent. Because the
 * constructor is private and every lookup is checked for null, an instance exists only when the
 * whole layout matched.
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
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Music;

public final class AudioMusicMainActivityBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, exposed through getRoot. It is a LinearLayout only because bind
   * casts the incoming view after finding all children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekBarPlayTime;

  @NonNull
  public final TextView TextViewCurPlayTime;

  @NonNull
  public final TextView TextViewRecordStatus;

  @NonNull
  public final TextView TextViewTopPlayTime;

  /**
   * Declared as ListViewCompat_Music, so bind's assignment checks the view's class. A plain list
   * under R.id.list fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ListViewCompat_Music list;

  @NonNull
  public final Button roundButtonNextTrace;

  @NonNull
  public final Button roundButtonPlayMode;

  @NonNull
  public final Button roundButtonPlayPause;

  @NonNull
  public final Button roundButtonPrevTrace;

  @NonNull
  public final Button roundButtonRecord;

  @NonNull
  public final Button roundButtonVolume;

  @NonNull
  public final RelativeLayout topbar;

  private AudioMusicMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar SeekBarPlayTime, @NonNull TextView TextViewCurPlayTime,
      @NonNull TextView TextViewRecordStatus, @NonNull TextView TextViewTopPlayTime,
      @NonNull ListViewCompat_Music list, @NonNull Button roundButtonNextTrace,
      @NonNull Button roundButtonPlayMode, @NonNull Button roundButtonPlayPause,
      @NonNull Button roundButtonPrevTrace, @NonNull Button roundButtonRecord,
      @NonNull Button roundButtonVolume, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.SeekBarPlayTime = SeekBarPlayTime;
    this.TextViewCurPlayTime = TextViewCurPlayTime;
    this.TextViewRecordStatus = TextViewRecordStatus;
    this.TextViewTopPlayTime = TextViewTopPlayTime;
    this.list = list;
    this.roundButtonNextTrace = roundButtonNextTrace;
    this.roundButtonPlayMode = roundButtonPlayMode;
    this.roundButtonPlayPause = roundButtonPlayPause;
    this.roundButtonPrevTrace = roundButtonPrevTrace;
    this.roundButtonRecord = roundButtonRecord;
    this.roundButtonVolume = roundButtonVolume;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMusicMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: null parent and no attaching. Layout parameters
    // written on the root are then not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMusicMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root for bind to use.
    // Parent, when given, only shapes the root's layout parameters before the optional addView
    // below.
    View root = inflater.inflate(R.layout.audio_music_main_activity, parent, false);
    // If attachToParent is true while parent is null, this call throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMusicMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order sets which missing view gets reported. Id always holds the last id tried,
      // and a break leaves it pointing at the first failure, so a layout missing only the topbar
      // runs all eleven earlier checks before reporting topbar.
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

      id = R.id.TextView_RecordStatus;
      TextView TextViewRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRecordStatus == null) {
        break missingId;
      }

      id = R.id.TextView_TopPlayTime;
      TextView TextViewTopPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTopPlayTime == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this id; the cast to ListViewCompat_Music
      // happens on assignment.
      id = R.id.list;
      ListViewCompat_Music list = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.roundButton_Record;
      Button roundButtonRecord = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonRecord == null) {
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

      // All twelve children were found, so the constructor receives no nulls; only the
      // LinearLayout cast of the root can still fail here.
      return new AudioMusicMainActivityBinding((LinearLayout) rootView, SeekBarPlayTime,
          TextViewCurPlayTime, TextViewRecordStatus, TextViewTopPlayTime, list, roundButtonNextTrace,
          roundButtonPlayMode, roundButtonPlayPause, roundButtonPrevTrace, roundButtonRecord,
          roundButtonVolume, topbar);
    }
    // Converts the numeric id into its readable resource name so the exception names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
