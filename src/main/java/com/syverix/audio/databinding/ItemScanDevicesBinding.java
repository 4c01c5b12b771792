/*
 * Wraps the item_scan_devices layout in a holder for its LinearLayout root and four TextViews:
 * add, iscon, name and rssi. Both inflate overloads end in bind, which finds the four ids in that
 * order. It calls the private constructor only after all four succeed, so each public field holds
 * a checked view.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ItemScanDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView iscon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rssi;

  /**
   * Private, so bind is the only caller, and it passes only references that have already passed a
   * null check.
   */
  private ItemScanDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView iscon, @NonNull TextView name, @NonNull TextView rssi) {
    this.rootView = rootView;
    this.add = add;
    this.iscon = iscon;
    this.name = name;
    this.rssi = rssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is the manual addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scan_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If name is absent, add and iscon have already been
    // found, id ends as R.id.name, and rssi is never searched.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iscon;
      TextView iscon = ViewBindings.findChildViewById(rootView, id);
      if (iscon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element is not a LinearLayout.
      return new ItemScanDevicesBinding((LinearLayout) rootView, add, iscon, name, rssi);
    }
    // Only reached by a break. The stored id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
