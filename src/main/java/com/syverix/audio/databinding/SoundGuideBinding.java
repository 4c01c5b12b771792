/*
 * Binds the sound_guide layout into an object holding a RelativeLayout topbar, a ViewPagerFixed
 * viewPager and the LinearLayout root. inflate builds the tree from R.layout.sound_guide and
 * passes its root to bind, which throws naming the first of the two ids it cannot find.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.ViewPagerFixed;

public final class SoundGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  private SoundGuideBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topbar,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Because it
    // is added afterwards, attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sound_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // topbar is checked before viewPager, so when both are missing the message names topbar.
    missingId: {
      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // both lookups succeeded.
      return new SoundGuideBinding((LinearLayout) rootView, topbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
