/*
 * Binds the views of the sound_mic_fragment_two layout to typed fields: one button, eight
 * VerticalColorSeekBar controls and sixteen text views split into tvTop1–tvTop8 and
 * tvBottom1–tvBottom8. Both inflate methods end in bind, and a caller that already holds an
 * inflated tree can call bind directly. bind looks up each child by its R.id constant and calls
 * the private constructor only after all twenty-five are found, so every public field of a
 * returned instance is non-null. The object holds only these final references and never changes
 * after construction.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.VerticalColorSeekBar;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SoundMicFragmentTwoBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to LinearLayout and returned unchanged by getRoot; the
   * layout's top element must be a LinearLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Button_EqReset; every field name here is its resource id with the underscores
   * removed, so renaming an id in the layout renames the field.
   */
  @NonNull
  public final Button ButtonEqReset;

  /**
   * VerticalSeekBar1 to VerticalSeekBar8 use the ids of the same names and are typed as the app's
   * VerticalColorSeekBar, so the views with those ids must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar1;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar2;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar3;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar4;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar5;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar6;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar7;

  @NonNull
  public final VerticalColorSeekBar VerticalSeekBar8;

  /**
   * tvBottom1 to tvBottom8 come from tv_Bottom1 to tv_Bottom8 and are checked in bind after all
   * eight seek bars.
   */
  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvBottom4;

  @NonNull
  public final TextView tvBottom5;

  @NonNull
  public final TextView tvBottom6;

  @NonNull
  public final TextView tvBottom7;

  @NonNull
  public final TextView tvBottom8;

  /**
   * tvTop1 to tvTop8 come from tv_Top1 to tv_Top8 and are the last views bind checks.
   */
  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTop4;

  @NonNull
  public final TextView tvTop5;

  @NonNull
  public final TextView tvTop6;

  @NonNull
  public final TextView tvTop7;

  @NonNull
  public final TextView tvTop8;

  private SoundMicFragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonEqReset,
      @NonNull VerticalColorSeekBar VerticalSeekBar1,
      @NonNull VerticalColorSeekBar VerticalSeekBar2,
      @NonNull VerticalColorSeekBar VerticalSeekBar3,
      @NonNull VerticalColorSeekBar VerticalSeekBar4,
      @NonNull VerticalColorSeekBar VerticalSeekBar5,
      @NonNull VerticalColorSeekBar VerticalSeekBar6,
      @NonNull VerticalColorSeekBar VerticalSeekBar7,
      @NonNull VerticalColorSeekBar VerticalSeekBar8, @NonNull TextView tvBottom1,
      @NonNull TextView tvBottom2, @NonNull TextView tvBottom3, @NonNull TextView tvBottom4,
      @NonNull TextView tvBottom5, @NonNull TextView tvBottom6, @NonNull TextView tvBottom7,
      @NonNull TextView tvBottom8, @NonNull TextView tvTop1, @NonNull TextView tvTop2,
      @NonNull TextView tvTop3, @NonNull TextView tvTop4, @NonNull TextView tvTop5,
      @NonNull TextView tvTop6, @NonNull TextView tvTop7, @NonNull TextView tvTop8) {
    this.rootView = rootView;
    this.ButtonEqReset = ButtonEqReset;
    this.VerticalSeekBar1 = VerticalSeekBar1;
    this.VerticalSeekBar2 = VerticalSeekBar2;
    this.VerticalSeekBar3 = VerticalSeekBar3;
    this.VerticalSeekBar4 = VerticalSeekBar4;
    this.VerticalSeekBar5 = VerticalSeekBar5;
    this.VerticalSeekBar6 = VerticalSeekBar6;
    this.VerticalSeekBar7 = VerticalSeekBar7;
    this.VerticalSeekBar8 = VerticalSeekBar8;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
    this.tvBottom5 = tvBottom5;
    this.tvBottom6 = tvBottom6;
    this.tvBottom7 = tvBottom7;
    this.tvBottom8 = tvBottom8;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
    this.tvTop5 = tvTop5;
    this.tvTop6 = tvTop6;
    this.tvTop7 = tvTop7;
    this.tvTop8 = tvTop8;
  }

  /**
   * Returns the exact LinearLayout passed to bind, the view to attach to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static SoundMicFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundMicFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent here only supplies layout
    // params, and attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.sound_mic_fragment_two, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order: the button, seek bars 1 to 8, bottom labels 1 to 8, then top
   * labels 1 to 8; ViewBindings.findChildViewById searches below rootView, so a rootView that is
   * not a ViewGroup fails at the first lookup, Button_EqReset.
   */
  @NonNull
  public static SoundMicFragmentTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found;
    // the block leaves only by that break or by the return at its end.
    missingId: {
      id = R.id.Button_EqReset;
      Button ButtonEqReset = ViewBindings.findChildViewById(rootView, id);
      if (ButtonEqReset == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar1;
      VerticalColorSeekBar VerticalSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar1 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar2;
      VerticalColorSeekBar VerticalSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar2 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar3;
      VerticalColorSeekBar VerticalSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar3 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar4;
      VerticalColorSeekBar VerticalSeekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar4 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar5;
      VerticalColorSeekBar VerticalSeekBar5 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar5 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar6;
      VerticalColorSeekBar VerticalSeekBar6 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar6 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar7;
      VerticalColorSeekBar VerticalSeekBar7 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar7 == null) {
        break missingId;
      }

      id = R.id.VerticalSeekBar8;
      VerticalColorSeekBar VerticalSeekBar8 = ViewBindings.findChildViewById(rootView, id);
      if (VerticalSeekBar8 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom1;
      TextView tvBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom3;
      TextView tvBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom4;
      TextView tvBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom5;
      TextView tvBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom5 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom6;
      TextView tvBottom6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom6 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom7;
      TextView tvBottom7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom7 == null) {
        break missingId;
      }

      id = R.id.tv_Bottom8;
      TextView tvBottom8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom8 == null) {
        break missingId;
      }

      id = R.id.tv_Top1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_Top2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_Top3;
      TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_Top4;
      TextView tvTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop4 == null) {
        break missingId;
      }

      id = R.id.tv_Top5;
      TextView tvTop5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop5 == null) {
        break missingId;
      }

      id = R.id.tv_Top6;
      TextView tvTop6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop6 == null) {
        break missingId;
      }

      id = R.id.tv_Top7;
      TextView tvTop7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop7 == null) {
        break missingId;
      }

      id = R.id.tv_Top8;
      TextView tvTop8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop8 == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view.
      return new SoundMicFragmentTwoBinding((LinearLayout) rootView, ButtonEqReset, VerticalSeekBar1,
          VerticalSeekBar2, VerticalSeekBar3, VerticalSeekBar4, VerticalSeekBar5, VerticalSeekBar6,
          VerticalSeekBar7, VerticalSeekBar8, tvBottom1, tvBottom2, tvBottom3, tvBottom4, tvBottom5,
          tvBottom6, tvBottom7, tvBottom8, tvTop1, tvTop2, tvTop3, tvTop4, tvTop5, tvTop6, tvTop7,
          tvTop8);
    }
    // Turns the numeric id into its package:type/entry name, so a missing tv_Top3 yields a message
    // ending in id/tv_Top3; if tv_Bottom2 and tv_Top5 were both missing, only tv_Bottom2 is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it and callers are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
