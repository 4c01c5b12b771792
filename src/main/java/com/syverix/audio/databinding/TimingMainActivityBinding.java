/*
 * Binds the timing_main_activity layout to a ListView and a RelativeLayout under a LinearLayout
 * root. inflate loads the layout, optionally adds it to a parent, then calls bind, which
 * constructs the binding only after both views are found. When a view is missing, the exception
 * names the first id checked that did not match.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class TimingMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.listView1 and checked first in bind.
   */
  @NonNull
  public final ListView listView1;

  /**
   * Bound to R.id.topbar and typed RelativeLayout, so the view with that id must be one.
   */
  @NonNull
  public final RelativeLayout topbar;

  private TimingMainActivityBinding(@NonNull LinearLayout rootView, @NonNull ListView listView1,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if asked for, happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.timing_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // listView1 is checked before topbar, so if both are missing the message names listView1.
    missingId: {
      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new TimingMainActivityBinding((LinearLayout) rootView, listView1, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
