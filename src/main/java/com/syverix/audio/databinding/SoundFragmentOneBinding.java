/*
 * Wraps the sound_fragment_one layout, a LinearLayout with three ArcSeekBar views, three TextViews
 * and a ViewPagerFixed, in typed fields. inflate builds the view tree and passes its root to bind,
 * which resolves all seven children once in a fixed order. It either returns a binding with every
 * field set or throws naming the first id it could not find.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.ArcSeekBar;
import com.syverix.audio.view.ViewPagerFixed;

public final class SoundFragmentOneBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. After the three-argument inflate with attachToParent
   * false, it has not yet been added to any parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcSeekBar arcSeekBar1;

  @NonNull
  public final ArcSeekBar arcSeekBar2;

  @NonNull
  public final ArcSeekBar arcSeekBar3;

  @NonNull
  public final TextView tvHigVolume;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvLowVolume;

  @NonNull
  public final ViewPagerFixed viewPager;

  private SoundFragmentOneBinding(@NonNull LinearLayout rootView,
      @NonNull ArcSeekBar arcSeekBar1, @NonNull ArcSeekBar arcSeekBar2,
      @NonNull ArcSeekBar arcSeekBar3, @NonNull TextView tvHigVolume, @NonNull TextView tvHight,
      @NonNull TextView tvLowVolume, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.arcSeekBar1 = arcSeekBar1;
    this.arcSeekBar2 = arcSeekBar2;
    this.arcSeekBar3 = arcSeekBar3;
    this.tvHigVolume = tvHigVolume;
    this.tvHight = tvHight;
    this.tvLowVolume = tvLowVolume;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped, since there is no container
    // to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the addView below does
    // the attaching. That addView throws NullPointerException if attachToParent is true with a
    // null parent.
    View root = inflater.inflate(R.layout.sound_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundFragmentOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arcSeekBar1;
      // The assignment throws ClassCastException if the view with this id is not an ArcSeekBar,
      // and the same holds for each typed lookup below.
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

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SoundFragmentOneBinding((LinearLayout) rootView, arcSeekBar1, arcSeekBar2,
          arcSeekBar3, tvHigVolume, tvHight, tvLowVolume, viewPager);
    }
    // Only reached via a break; getResourceName turns the numeric id into its package:id/name
    // form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
