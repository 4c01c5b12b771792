/*
 * Wraps the listview_item_text layout, exposing its LinearLayout root, two text views and an image
 * view as final fields. bind does the lookups in a fixed order and either returns a fully
 * populated instance or throws. Both inflate methods only create the view tree and delegate to
 * bind.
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

public final class ListviewItemTextBinding implements ViewBinding {
  /**
   * getRoot returns this field, so the binding's root and the view handed to bind are the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewLeft;

  @NonNull
  public final TextView TextViewRight;

  @NonNull
  public final ImageView imageViewLogo;

  private ListviewItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewLeft,
      @NonNull TextView TextViewRight, @NonNull ImageView imageViewLogo) {
    this.rootView = rootView;
    this.TextViewLeft = TextViewLeft;
    this.TextViewRight = TextViewRight;
    this.imageViewLogo = imageViewLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ListviewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemTextBinding bind(@NonNull View rootView) {
    // The three lookups share this variable. After a failed lookup it holds that lookup's id, for
    // example R.id.TextView_Right if only the left text view was found.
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

      return new ListviewItemTextBinding((LinearLayout) rootView, TextViewLeft, TextViewRight,
          imageViewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
