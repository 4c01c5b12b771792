/*
 * Wraps the main_fragment_three layout, exposing a ListView and a RelativeLayout found under a
 * LinearLayout root. bind, called directly or from inflate, confirms both children before building
 * the instance. Otherwise it throws, naming the missing id.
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

public final class MainFragmentThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final RelativeLayout topbar;

  private MainFragmentThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView1, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.listView1 = listView1;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static MainFragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentThreeBinding bind(@NonNull View rootView) {
    // Holds the id being searched; the throw below reads it to report listView1 or topbar,
    // whichever failed first.
    int id;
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

      // The cast makes a non-LinearLayout root fail with ClassCastException even after both
      // lookups succeed.
      return new MainFragmentThreeBinding((LinearLayout) rootView, listView1, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
