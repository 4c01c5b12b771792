/*
 * Binds the listview_item_checkbox2 layout: two text views, an image view and a SwitchView under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, while bind on its own can
 * wrap a view that was inflated elsewhere. Lookups run in field order and stop at the first absent
 * id, so a partly built binding is never returned.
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

public final class ListviewItemCheckbox2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewLeft;

  @NonNull
  public final TextView TextViewRight;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final SwitchView viewSwitch;

  private ListviewItemCheckbox2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewLeft, @NonNull TextView TextViewRight,
      @NonNull ImageView imageViewLogo, @NonNull SwitchView viewSwitch) {
    this.rootView = rootView;
    this.TextViewLeft = TextViewLeft;
    this.TextViewRight = TextViewRight;
    this.imageViewLogo = imageViewLogo;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCheckbox2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemCheckbox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_checkbox2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static ListviewItemCheckbox2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TextView_Left;
      TextView TextViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft == null) {
        break missingId;
      }

      id = R.id.TextView_Right;
      TextView TextViewRight = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRight == null) {
        break missingId;
      }

      id = R.id.imageView_Logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.view_switch;
      SwitchView viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ListviewItemCheckbox2Binding((LinearLayout) rootView, TextViewLeft, TextViewRight,
          imageViewLogo, viewSwitch);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name so the
    // NullPointerException message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
