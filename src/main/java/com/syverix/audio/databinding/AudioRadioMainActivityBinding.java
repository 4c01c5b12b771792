/*
 * Binds the audio_radio_main_activity layout, exposing a seek bar, two text views, eight buttons
 * and the top bar alongside its LinearLayout root. The inflate overloads create the views and then
 * defer to bind. Bind resolves each of the eleven ids in a fixed sequence, so a missing view is
 * reported before any instance exists. Every field is final and set once by the private
 * constructor, so a binding reflects the hierarchy as it was when bound.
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

public final class AudioRadioMainActivityBinding implements ViewBinding {
  /**
   * The root view passed to bind and returned by getRoot. Bind casts it to LinearLayout only after
   * all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SeekBar, so bind's assignment rejects a view of another class under this id with
   * ClassCastException.
   */
  @NonNull
  public final SeekBar SeekBarFrquce;

  @NonNull
  public final TextView TextViewCurFrquce;

  @NonNull
  public final TextView TextViewRecordStatus;

  @NonNull
  public final Button roundButtonFrequAdd;

  @NonNull
  public final Button roundButtonFrequDec;

  /**
   * Each of these buttons is required: the lack of any one of them under its id makes bind throw.
   */
  @NonNull
  public final Button roundButtonFrequScan;

  @NonNull
  public final Button roundButtonNextTone;

  @NonNull
  public final Button roundButtonPrevTone;

  @NonNull
  public final Button roundButtonRecord;

  @NonNull
  public final Button roundButtonVolume;

  @NonNull
  public final RelativeLayout topbar;

  private AudioRadioMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar SeekBarFrquce, @NonNull TextView TextViewCurFrquce,
      @NonNull TextView TextViewRecordStatus, @NonNull Button roundButtonFrequAdd,
      @NonNull Button roundButtonFrequDec, @NonNull Button roundButtonFrequScan,
      @NonNull Button roundButtonNextTone, @NonNull Button roundButtonPrevTone,
      @NonNull Button roundButtonRecord, @NonNull Button roundButtonVolume,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.SeekBarFrquce = SeekBarFrquce;
    this.TextViewCurFrquce = TextViewCurFrquce;
    this.TextViewRecordStatus = TextViewRecordStatus;
    this.roundButtonFrequAdd = roundButtonFrequAdd;
    this.roundButtonFrequDec = roundButtonFrequDec;
    this.roundButtonFrequScan = roundButtonFrequScan;
    this.roundButtonNextTone = roundButtonNextTone;
    this.roundButtonPrevTone = roundButtonPrevTone;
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
  public static AudioRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attaching; the returned root is free-standing until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRadioMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's root instead of parent, keeping bind's
    // input the same whether or not a parent is given.
    View root = inflater.inflate(R.layout.audio_radio_main_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRadioMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Id is updated before every lookup, so after a break it names the failing view. With only
      // roundButton_PrevTone missing, the seven checks before it pass, the break happens there,
      // and the later ids are never looked up.
      id = R.id.SeekBar_Frquce;
      SeekBar SeekBarFrquce = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarFrquce == null) {
        break missingId;
      }

      id = R.id.TextView_CurFrquce;
      TextView TextViewCurFrquce = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurFrquce == null) {
        break missingId;
      }

      id = R.id.TextView_RecordStatus;
      TextView TextViewRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRecordStatus == null) {
        break missingId;
      }

      id = R.id.roundButton_FrequAdd;
      Button roundButtonFrequAdd = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonFrequAdd == null) {
        break missingId;
      }

      id = R.id.roundButton_FrequDec;
      Button roundButtonFrequDec = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonFrequDec == null) {
        break missingId;
      }

      id = R.id.roundButton_FrequScan;
      Button roundButtonFrequScan = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonFrequScan == null) {
        break missingId;
      }

      id = R.id.roundButton_NextTone;
      Button roundButtonNextTone = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonNextTone == null) {
        break missingId;
      }

      id = R.id.roundButton_PrevTone;
      Button roundButtonPrevTone = ViewBindings.findChildViewById(rootView, id);
      if (roundButtonPrevTone == null) {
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

      // Every child exists at this point, so the remaining way to fail is a root that is not a
      // LinearLayout, which this cast rejects.
      return new AudioRadioMainActivityBinding((LinearLayout) rootView, SeekBarFrquce,
          TextViewCurFrquce, TextViewRecordStatus, roundButtonFrequAdd, roundButtonFrequDec,
          roundButtonFrequScan, roundButtonNextTone, roundButtonPrevTone, roundButtonRecord,
          roundButtonVolume, topbar);
    }
    // Looks up the readable name of the failing id so the NullPointerException message identifies
    // the view, for example by a name ending in id/SeekBar_Frquce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
