/*
 * Wraps the pull_listview_footer layout, a LinearLayout holding three TextViews and a ProgressBar,
 * in typed fields. inflate builds the tree and hands its root to bind. bind resolves all four
 * children once and throws naming the first id not found, so later access needs no lookups.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullListviewFooterBinding implements ViewBinding {
  /**
   * Root of the footer layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadFull;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView noData;

  private PullListviewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView loadFull,
      @NonNull ProgressBar loading, @NonNull TextView more, @NonNull TextView noData) {
    this.rootView = rootView;
    this.loadFull = loadFull;
    this.loading = loading;
    this.more = more;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the addView below does the
    // attaching. That addView throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.pull_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullListviewFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadFull;
      TextView loadFull = ViewBindings.findChildViewById(rootView, id);
      if (loadFull == null) {
        break missingId;
      }

      id = R.id.loading;
      // The ProgressBar assignment throws ClassCastException if the view with id loading is some
      // other type.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      return new PullListviewFooterBinding((LinearLayout) rootView, loadFull, loading, more,
          noData);
    }
    // id still holds the id that broke out of the block, and its resource name makes the message
    // point at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
