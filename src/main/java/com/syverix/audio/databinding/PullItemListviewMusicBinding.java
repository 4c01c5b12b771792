/*
 * Binds the pull_item_listview_music layout, whose root is a RelativeLayout, to a TextView field
 * Name and an ImageView field icon. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up Name and then icon, and builds the binding only when both exist, so a
 * returned binding never has a null field.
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

public final class PullItemListviewMusicBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Name;

  @NonNull
  public final ImageView icon;

  private PullItemListviewMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView Name,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.Name = Name;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullItemListviewMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullItemListviewMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root itself. A non-null parent supplies
    // layout params and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.pull_item_listview_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullItemListviewMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Name is checked before icon, so if both are missing only Name's id reaches the message.
    missingId: {
      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new PullItemListviewMusicBinding((RelativeLayout) rootView, Name, icon);
    }
    // Converts the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
