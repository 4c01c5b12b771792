/*
 * Wraps the item_lockmanager_1 layout in a holder for its LinearLayout root, two ImageViews and
 * the item_info_name TextView. Both inflate overloads end in bind, which checks imageView2,
 * item_info_icon and item_info_name in that order. It calls the private constructor only when all
 * three exist, so every public field holds a checked view.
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

public final class ItemLockmanager1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView itemInfoName;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private ItemLockmanager1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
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
  public static ItemLockmanager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockmanager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is the manual addView
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lockmanager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockmanager1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. If
    // item_info_icon is absent, id is R.id.item_info_icon and item_info_name is skipped.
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

      return new ItemLockmanager1Binding((LinearLayout) rootView, imageView2, itemInfoIcon,
          itemInfoName);
    }
    // The missing id's resource name goes into the message, so it names the layout id, not a
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
