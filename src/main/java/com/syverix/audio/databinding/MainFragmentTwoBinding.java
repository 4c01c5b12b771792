/*
 * Exposes the main_fragment_two layout's LinearLayout root, a RelativeLayout and a ViewPagerFixed.
 * Both inflate overloads build the tree and hand it to bind. bind resolves topbar, then viewPager,
 * and throws if either is absent, so both fields are set whenever an instance exists.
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

public final class MainFragmentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  private MainFragmentTwoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topbar,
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
  public static MainFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it; with false,
   * parent may be null.
   */
  @NonNull
  public static MainFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // findChildViewById returns the type the variable asks for, so a viewPager id bound to
      // another view class fails with ClassCastException rather than the missing-id message.
      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainFragmentTwoBinding((LinearLayout) rootView, topbar, viewPager);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
