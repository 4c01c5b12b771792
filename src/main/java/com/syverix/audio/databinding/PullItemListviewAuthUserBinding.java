/*
 * Binds the pull_item_listview_auth_user layout, whose root is a RelativeLayout, to a binding with
 * an ImageView named icon and a TextView named phone. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves both ids in order and builds the binding only if both are
 * present, so neither field is ever null.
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

public final class PullItemListviewAuthUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type directly, without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView phone;

  private PullItemListviewAuthUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView phone) {
    this.rootView = rootView;
    this.icon = icon;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullItemListviewAuthUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullItemListviewAuthUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the item's own RelativeLayout; a non-null
    // parent gives it layout params, and addView needs that parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pull_item_listview_auth_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullItemListviewAuthUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A break leaves id set to the view that failed, so a missing icon is reported before phone is
    // checked at all.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PullItemListviewAuthUserBinding((RelativeLayout) rootView, icon, phone);
    }
    // Supplies the id's full package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
