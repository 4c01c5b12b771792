/*
 * Binds the pull_item_listview_device layout, rooted at a RelativeLayout, to six typed fields: the
 * TextViews Address, Name, Rssi and State, the ImageView Curr, and progressBar. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the six ids in declaration
 * order and constructs the binding only when all are found, so every field of a returned binding
 * is non-null. The first missing id stops the lookups and is reported in a NullPointerException.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullItemListviewDeviceBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final ImageView Curr;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Rssi;

  @NonNull
  public final TextView State;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller, and it passes six references it has already checked.
   */
  private PullItemListviewDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Address, @NonNull ImageView Curr, @NonNull TextView Name,
      @NonNull TextView Rssi, @NonNull TextView State, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Address = Address;
    this.Curr = Curr;
    this.Name = Name;
    this.Rssi = Rssi;
    this.State = State;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullItemListviewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullItemListviewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the layout's top view. parent, when
    // given, supplies layout params; attachToParent true also adds root to parent and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.pull_item_listview_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullItemListviewDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run from Address through progressBar, with id updated before each one. If Address,
    // Curr and Name are found but Rssi is not, id is R.id.Rssi at the break, and State and
    // progressBar are never looked up.
    missingId: {
      id = R.id.Address;
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.Curr;
      ImageView Curr = ViewBindings.findChildViewById(rootView, id);
      if (Curr == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Rssi;
      TextView Rssi = ViewBindings.findChildViewById(rootView, id);
      if (Rssi == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new PullItemListviewDeviceBinding((RelativeLayout) rootView, Address, Curr, Name, Rssi,
          State, progressBar);
    }
    // Resolves the failing int id to its package:type/entry name so the message identifies the
    // view, for example one ending in id/Rssi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
