/*
 * Wraps the pull_item_listview_user_info layout, a RelativeLayout with four TextViews and one
 * ImageView, in typed fields. inflate builds the tree and passes its root to bind. bind resolves
 * each child once in a fixed order and either returns a binding with all five set or throws naming
 * the first missing id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullItemListviewUserInfoBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EndTime;

  @NonNull
  public final TextView Msg;

  @NonNull
  public final TextView StartTime;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView icon;

  private PullItemListviewUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EndTime, @NonNull TextView Msg, @NonNull TextView StartTime,
      @NonNull TextView Title, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.EndTime = EndTime;
    this.Msg = Msg;
    this.StartTime = StartTime;
    this.Title = Title;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullItemListviewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullItemListviewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The addView below does the attaching, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.pull_item_listview_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullItemListviewUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.EndTime;
      TextView EndTime = ViewBindings.findChildViewById(rootView, id);
      if (EndTime == null) {
        break missingId;
      }

      id = R.id.Msg;
      TextView Msg = ViewBindings.findChildViewById(rootView, id);
      if (Msg == null) {
        break missingId;
      }

      id = R.id.StartTime;
      TextView StartTime = ViewBindings.findChildViewById(rootView, id);
      if (StartTime == null) {
        break missingId;
      }

      id = R.id.Title;
      TextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.icon;
      // The assignment throws ClassCastException if the view with id icon is not an ImageView.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new PullItemListviewUserInfoBinding((RelativeLayout) rootView, EndTime, Msg, StartTime,
          Title, icon);
    }
    // Only reached after a break, when id holds the first id not found; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
