/*
 * Wraps the gridview_item layout in a holder for its LinearLayout root, an ImageView and a
 * TextView. Both inflate overloads end in bind, which resolves imageView1 and then textView1 by
 * id. Only when both exist does it cast the root and build the instance through the private
 * constructor.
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

public final class GridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView1;

  private GridviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding below keeps the parent's layout params on the
    // root. It also means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView1;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new GridviewItemBinding((LinearLayout) rootView, imageView1, textView1);
    }
    // Only reached through a break, when id still holds the missing view's id. A missing textView1
    // yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
