/*
 * Wraps the pull_to_refresh_header layout, a LinearLayout holding an ImageView, two TextViews, a
 * nested LinearLayout and a ProgressBar, in typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up the five children in a fixed order and either returns a binding with
 * all of them set or throws naming the first id not found.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullToRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView lastUpdate;

  /**
   * Holds the child with id layout; the local that carries it in bind is also called layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ProgressBar refreshing;

  @NonNull
  public final TextView tip;

  private PullToRefreshHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView lastUpdate, @NonNull LinearLayout layout_2,
      @NonNull ProgressBar refreshing, @NonNull TextView tip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.lastUpdate = lastUpdate;
    this.layout_2 = layout_2;
    this.refreshing = refreshing;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Attaching, if asked for, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pull_to_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks stop at the first missing id, so a layout lacking both arrow and tip reports only
    // arrow.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.refreshing;
      ProgressBar refreshing = ViewBindings.findChildViewById(rootView, id);
      if (refreshing == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; the nested layout view goes
      // into the layout_2 field.
      return new PullToRefreshHeaderBinding((LinearLayout) rootView, arrow, lastUpdate, layout,
          refreshing, tip);
    }
    // Reached only through a break, when id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
