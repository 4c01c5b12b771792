/*
 * Wraps the item_lockmanager_2 layout in a holder for its LinearLayout root, the item_info_icon
 * ImageView, the item_info_name TextView and a SwitchView. Both inflate overloads end in bind,
 * which finds the three children by id in that order. bind reaches the private constructor only
 * when all are present. Callers read the fields directly to fill the row.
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
import com.syverix.audio.view.SwitchView;

public final class ItemLockmanager2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemInfoIcon;

  @NonNull
  public final TextView itemInfoName;

  @NonNull
  public final SwitchView viewSwitch;

  /**
   * Private, so bind is the only caller, and its arguments are already null-checked.
   */
  private ItemLockmanager2Binding(@NonNull LinearLayout rootView, @NonNull ImageView itemInfoIcon,
      @NonNull TextView itemInfoName, @NonNull SwitchView viewSwitch) {
    this.rootView = rootView;
    this.itemInfoIcon = itemInfoIcon;
    this.itemInfoName = itemInfoName;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockmanager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockmanager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. The addView below does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lockmanager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockmanager2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first missing view. With only view_switch absent, id ends as
    // R.id.view_switch.
    missingId: {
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

      id = R.id.view_switch;
      // The assignment casts to SwitchView. A view of another class under view_switch throws
      // ClassCastException before the null check.
      SwitchView viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      return new ItemLockmanager2Binding((LinearLayout) rootView, itemInfoIcon, itemInfoName,
          viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
