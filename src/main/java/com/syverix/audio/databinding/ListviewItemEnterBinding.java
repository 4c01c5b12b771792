/*
 * Wraps the listview_item_enter layout: a LinearLayout root holding two image views and two text
 * views. Callers get an instance from an inflate overload or from bind on an existing view. Either
 * way, bind resolves all four children by id and only then calls the private constructor, which
 * sets the final fields once.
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

public final class ListviewItemEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewEnter;

  @NonNull
  public final TextView TextViewLeft;

  @NonNull
  public final TextView TextViewRight;

  @NonNull
  public final ImageView imageViewLogo;

  private ListviewItemEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewEnter, @NonNull TextView TextViewLeft,
      @NonNull TextView TextViewRight, @NonNull ImageView imageViewLogo) {
    this.rootView = rootView;
    this.ImageViewEnter = ImageViewEnter;
    this.TextViewLeft = TextViewLeft;
    this.TextViewRight = TextViewRight;
    this.imageViewLogo = imageViewLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, placing it after any children
   * parent already holds; parent must be non-null in that case.
   */
  @NonNull
  public static ListviewItemEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_item_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewItemEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ImageView_Enter is checked first, so a layout missing both it and TextView_Left reports
      // ImageView_Enter.
      id = R.id.ImageView_Enter;
      ImageView ImageViewEnter = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEnter == null) {
        break missingId;
      }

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

      return new ListviewItemEnterBinding((LinearLayout) rootView, ImageViewEnter, TextViewLeft,
          TextViewRight, imageViewLogo);
    }
    // The NullPointerException signals a layout mismatch rather than a null argument. It names the
    // id in package:type/entry form, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
