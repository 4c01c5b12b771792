/*
 * Provides typed access to the listview_item_checkbox layout's root LinearLayout plus one text
 * view, one image view and a SwitchView. Construction goes only through bind, reached directly or
 * through either inflate overload. bind checks the three children in the order text, image, switch
 * before calling the private constructor.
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

public final class ListviewItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewLeft;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final SwitchView viewSwitch;

  private ListviewItemCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewLeft, @NonNull ImageView imageViewLogo,
      @NonNull SwitchView viewSwitch) {
    this.rootView = rootView;
    this.TextViewLeft = TextViewLeft;
    this.imageViewLogo = imageViewLogo;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the parent produce layout params
   * for the root. Whether to attach is left to the addView call below.
   */
  @NonNull
  public static ListviewItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemCheckboxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can still read which id was
    // being looked up when a break occurred.
    int id;
    missingId: {
      id = R.id.TextView_Left;
      TextView TextViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft == null) {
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

      return new ListviewItemCheckboxBinding((LinearLayout) rootView, TextViewLeft, imageViewLogo,
          viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With all three children missing, only the first, TextView_Left, is reported, because the
    // first null breaks before the later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
