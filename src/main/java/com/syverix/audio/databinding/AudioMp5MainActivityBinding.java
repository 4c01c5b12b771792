/*
 * Gives typed access to the views of the audio_mp5_main_activity layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks up nine required child views by id
 * in a fixed order. It either builds an instance holding them all or throws an exception naming
 * the first id it could not find. The constructor is private, so bind is the only way to get an
 * instance, and each public field of a returned instance holds a view that was found.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class AudioMp5MainActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns. The cast to LinearLayout that fills it runs
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewRecordStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button roundButtonNextTrace;

  @NonNull
  public final Button roundButtonPlayPause;

  /**
   * Looked up under its own id, apart from roundButtonPlayPause, so the layout must contain both
   * buttons for bind to succeed.
   */
  @NonNull
  public final Button roundButtonPlayPause1;

  @NonNull
  public final Button roundButtonPrevTrace;

  @NonNull
  public final Button roundButtonRecord;

  @NonNull
  public final Button roundButtonVolume;

  @NonNull
  public final RelativeLayout topbar;

  private AudioMp5MainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewRecordStatus, @NonNull ImageView imageView3,
      @NonNull Button roundButtonNextTrace, @NonNull Button roundButtonPlayPause,
      @NonNull Button roundButtonPlayPause1, @NonNull Button roundButtonPrevTrace,
      @NonNull Button roundButtonRecord, @NonNull Button roundButtonVolume,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.TextViewRecordStatus = TextViewRecordStatus;
    this.imageView3 = imageView3;
    this.roundButtonNextTrace = roundButtonNextTrace;
    this.roundButtonPlayPause = roundButtonPlayPause;
    this.roundButtonPlayPause1 = roundButtonPlayPause1;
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
  public static AudioMp5MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMp5MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below, so root is the
    // layout's own top view, not parent. Passing parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.audio_mp5_main_activity, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMp5MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still holds the id that failed.
      // For example, if imageView3 and topbar are both missing, imageView3 is checked first, the
      // exception names it, and topbar is never looked up.
      id = R.id.TextView_RecordStatus;
      TextView TextViewRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRecordStatus == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.roundButton_NextTrace;
      Button roundButtonNextTrace = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonNextTrace == null) {
        break missingId;
      }

      id = R.id.roundButton_PlayPause;
      Button roundButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPlayPause == null) {
        break missingId;
      }

      id = R.id.roundButton_PlayPause1;
      Button roundButtonPlayPause1 = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPlayPause1 == null) {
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

      // Reached only when all nine children exist. A root of another class fails at this cast with
      // ClassCastException instead of the missing-view message.
      return new AudioMp5MainActivityBinding((LinearLayout) rootView, TextViewRecordStatus,
          imageView3, roundButtonNextTrace, roundButtonPlayPause, roundButtonPlayPause1,
          roundButtonPrevTrace, roundButtonRecord, roundButtonVolume, topbar);
    }
    // Turns the int id back into its package:type/entry name, for example one ending in
    // id/roundButton_Record, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
