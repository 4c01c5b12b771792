/*
 * Binds the views of the sound_fragment_two layout into one object whose public fields each hold a
 * required child view. Both inflate overloads build the view tree from R.layout.sound_fragment_two
 * and pass its root to bind. bind finds thirty-one child views by id, throws if any is absent, and
 * otherwise hands them with the root to the private constructor. Callers then read the fields and
 * call getRoot; nothing else is computed or stored.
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
import com.syverix.audio.view.ArcSeekBar;
import com.syverix.audio.view.VerticalColorSeekBar;

/**
 * Instances come only from bind because the constructor is private, so every public field is set
 * once to a view that bind has already checked is non-null.
 */
public final class SoundFragmentTwoBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.Button_EqReset. Field names drop the underscores of their ids (tv_Bottom1
   * becomes tvBottom1 and tv_higVolume becomes tvHigVolume), so search the layout XML by id, not
   * by field name.
   */
  @NonNull
  public final Button ButtonEqReset;

  /**
   * VerticalSeekBar1 to VerticalSeekBar8 and arcSeekBar1 to arcSeekBar3 use ids spelled exactly
   * like their field names.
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

  @NonNull
  public final ArcSeekBar arcSeekBar1;

  @NonNull
  public final ArcSeekBar arcSeekBar2;

  @NonNull
  public final ArcSeekBar arcSeekBar3;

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

  @NonNull
  public final TextView tvHigVolume;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvLowVolume;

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

  /**
   * Only stores references. Many parameters share a type, such as the sixteen tvTop and tvBottom
   * TextViews, so a swap here or in the call at the end of bind still compiles but wires the wrong
   * view to a field.
   */
  private SoundFragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonEqReset,
      @NonNull VerticalColorSeekBar VerticalSeekBar1,
      @NonNull VerticalColorSeekBar VerticalSeekBar2,
      @NonNull VerticalColorSeekBar VerticalSeekBar3,
      @NonNull VerticalColorSeekBar VerticalSeekBar4,
      @NonNull VerticalColorSeekBar VerticalSeekBar5,
      @NonNull VerticalColorSeekBar VerticalSeekBar6,
      @NonNull VerticalColorSeekBar VerticalSeekBar7,
      @NonNull VerticalColorSeekBar VerticalSeekBar8, @NonNull ArcSeekBar arcSeekBar1,
      @NonNull ArcSeekBar arcSeekBar2, @NonNull ArcSeekBar arcSeekBar3,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvBottom3,
      @NonNull TextView tvBottom4, @NonNull TextView tvBottom5, @NonNull TextView tvBottom6,
      @NonNull TextView tvBottom7, @NonNull TextView tvBottom8, @NonNull TextView tvHigVolume,
      @NonNull TextView tvHight, @NonNull TextView tvLowVolume, @NonNull TextView tvTop1,
      @NonNull TextView tvTop2, @NonNull TextView tvTop3, @NonNull TextView tvTop4,
      @NonNull TextView tvTop5, @NonNull TextView tvTop6, @NonNull TextView tvTop7,
      @NonNull TextView tvTop8) {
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
    this.arcSeekBar1 = arcSeekBar1;
    this.arcSeekBar2 = arcSeekBar2;
    this.arcSeekBar3 = arcSeekBar3;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvBottom4 = tvBottom4;
    this.tvBottom5 = tvBottom5;
    this.tvBottom6 = tvBottom6;
    this.tvBottom7 = tvBottom7;
    this.tvBottom8 = tvBottom8;
    this.tvHigVolume = tvHigVolume;
    this.tvHight = tvHight;
    this.tvLowVolume = tvLowVolume;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
    this.tvTop5 = tvTop5;
    this.tvTop6 = tvTop6;
    this.tvTop7 = tvTop7;
    this.tvTop8 = tvTop8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the layout
    // root, and bind needs the layout root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.sound_fragment_two, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundFragmentTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The block has only two exits: a break, which jumps to the error path after it, or the final
    // return. The view locals live only inside the block, which is why id is declared before it so
    // the error path can read it.
    missingId: {
      // The lookup order decides which id is reported. If both tv_Bottom3 and tv_Top1 are missing,
      // tv_Bottom3 is checked first, so it is the one named.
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

      id = R.id.arcSeekBar1;
      ArcSeekBar arcSeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar1 == null) {
        break missingId;
      }

      id = R.id.arcSeekBar2;
      ArcSeekBar arcSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar2 == null) {
        break missingId;
      }

      id = R.id.arcSeekBar3;
      ArcSeekBar arcSeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar3 == null) {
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

      id = R.id.tv_higVolume;
      TextView tvHigVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHigVolume == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      TextView tvHight = ViewBindings.findChildViewById(rootView, id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.tv_lowVolume;
      TextView tvLowVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvLowVolume == null) {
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

      // The cast runs only after all thirty-one lookups succeed. A root of the wrong type with
      // every child present fails here with ClassCastException rather than the
      // NullPointerException below.
      return new SoundFragmentTwoBinding((LinearLayout) rootView, ButtonEqReset, VerticalSeekBar1,
          VerticalSeekBar2, VerticalSeekBar3, VerticalSeekBar4, VerticalSeekBar5, VerticalSeekBar6,
          VerticalSeekBar7, VerticalSeekBar8, arcSeekBar1, arcSeekBar2, arcSeekBar3, tvBottom1,
          tvBottom2, tvBottom3, tvBottom4, tvBottom5, tvBottom6, tvBottom7, tvBottom8, tvHigVolume,
          tvHight, tvLowVolume, tvTop1, tvTop2, tvTop3, tvTop4, tvTop5, tvTop6, tvTop7, tvTop8);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_hight
    // yields a name ending in id/tv_hight.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the layout id rather than a field, which points the maintainer at
    // sound_fragment_two's XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
