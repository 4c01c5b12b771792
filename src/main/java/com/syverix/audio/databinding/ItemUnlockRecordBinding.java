/*
 * Wraps the item_unlock_record layout in a holder for its LinearLayout root, one ImageView and two
 * TextViews, item_UnlockRecord_name and item_UnlockRecord_time. Both inflate overloads end in
 * bind, which looks the three ids up in that order. It calls the private constructor only when
 * every one is found. Code that fills the row reads the public fields and places getRoot in its
 * container.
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

public final class ItemUnlockRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView itemUnlockRecordName;

  @NonNull
  public final TextView itemUnlockRecordTime;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked
   * against null.
   */
  private ItemUnlockRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView itemUnlockRecordName, @NonNull TextView itemUnlockRecordTime) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemUnlockRecordName = itemUnlockRecordName;
    this.itemUnlockRecordTime = itemUnlockRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it. Attaching is done by addView
    // below, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_unlock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first missing view. If item_UnlockRecord_time is the only one
    // absent, the two earlier lookups succeed and id ends as R.id.item_UnlockRecord_time.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_UnlockRecord_name;
      TextView itemUnlockRecordName = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlockRecordName == null) {
        break missingId;
      }

      id = R.id.item_UnlockRecord_time;
      TextView itemUnlockRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUnlockRecordTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemUnlockRecordBinding((LinearLayout) rootView, imageView1, itemUnlockRecordName,
          itemUnlockRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
