/*
 * Binds the pull_listview_delete_slide_view_merge layout, a merge layout with no root view of its
 * own. inflate adds its children straight into the caller's parent and then binds that parent. So
 * delete, holder and viewContent are found among the parent's children, and getRoot returns the
 * parent itself.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullListviewDeleteSlideViewMergeBinding implements ViewBinding {
  /**
   * The parent the merge content went into, not a view from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout viewContent;

  private PullListviewDeleteSlideViewMergeBinding(@NonNull View rootView,
      @NonNull TextView delete, @NonNull RelativeLayout holder, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.delete = delete;
    this.holder = holder;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PullListviewDeleteSlideViewMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, and a merge layout cannot be inflated without a parent,
    // so null fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because it is non-null, which merge requires; no
    // separate addView is needed.
    inflater.inflate(R.layout.pull_listview_delete_slide_view_merge, parent);
    return bind(parent);
  }

  @NonNull
  public static PullListviewDeleteSlideViewMergeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // rootView is kept as a plain View, with no cast, because it can be any container.
      return new PullListviewDeleteSlideViewMergeBinding(rootView, delete, holder, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
