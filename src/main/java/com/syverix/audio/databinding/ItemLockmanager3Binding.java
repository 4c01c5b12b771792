/*
 * Wraps the item_lockmanager_3 layout in a holder for its LinearLayout root, the imageView2 and
 * item_info_icon ImageViews and the item_info_name TextView. Both inflate overloads end in bind,
 * which looks the three up in that order. Only after all succeed does it cast the root and call
 * the private constructor, so the public fields hold checked references.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ItemLockmanager3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView itemInfoName;

  /**
   * Private, so bind is the only caller, and it passes references already checked against null.
   */
  private ItemLockmanager3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView itemInfoIcon, @NonNull TextView itemInfoName) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.itemInfoIcon = itemInfoIcon;
    this.itemInfoName = itemInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockmanager3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockmanager3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only decides layout params. Attaching is the manual addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lockmanager_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockmanager3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first missing view. With imageView2 absent, id is R.id.imageView2
    // and neither later id is searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.item_info_icon;
      ImageView itemInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoIcon == null) {
        break missingId;
      }

      id = R.id.item_info_name;
      TextView itemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoName == null) {
        break missingId;
      }

      return new ItemLockmanager3Binding((LinearLayout) rootView, imageView2, itemInfoIcon,
          itemInfoName);
    }
    // Resolves the stored id to its resource name for the message. It runs only after a break,
    // never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
