/*
 * Wraps the audio_optical_main_activity layout, exposing six required child views and its
 * LinearLayout root. Inflation always goes through bind, which fetches each child by id and stops
 * at the first one not found. That id is turned into its resource name for the thrown exception;
 * otherwise a new instance holding every view is returned.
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

public final class AudioOpticalMainActivityBinding implements ViewBinding {
  /**
   * Held so getRoot can return the view bind received. Its LinearLayout type rests on the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewRecordStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button roundButtonPlayPause;

  @NonNull
  public final Button roundButtonRecord;

  @NonNull
  public final Button roundButtonVolume;

  @NonNull
  public final RelativeLayout topbar;

  private AudioOpticalMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewRecordStatus, @NonNull ImageView imageView3,
      @NonNull Button roundButtonPlayPause, @NonNull Button roundButtonRecord,
      @NonNull Button roundButtonVolume, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.TextViewRecordStatus = TextViewRecordStatus;
    this.imageView3 = imageView3;
    this.roundButtonPlayPause = roundButtonPlayPause;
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
  public static AudioOpticalMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving attachment and layout parameters to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioOpticalMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects.
    // Attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.audio_optical_main_activity, parent, false);
    // Parent must be non-null on this path or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioOpticalMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Storing the id before each lookup is what lets the code after the block report the failing
      // view. If both imageView3 and roundButton_volume are missing, imageView3 is reported,
      // because it is checked first.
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

      id = R.id.roundButton_PlayPause;
      Button roundButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPlayPause == null) {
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

      // Reached only when all six lookups returned a view; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new AudioOpticalMainActivityBinding((LinearLayout) rootView, TextViewRecordStatus,
          imageView3, roundButtonPlayPause, roundButtonRecord, roundButtonVolume, topbar);
    }
    // Produces a package:type/entry name, for instance one ending in id/imageView3, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
