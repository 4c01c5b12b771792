/*
 * Binds the main_fragment_one layout: a LinearLayout root with a GridView, an ImageView, a
 * TextView and a RelativeLayout beneath it. Instances come only from bind, which both inflate
 * overloads call after building the tree. bind fills all four fields or throws, so a returned
 * binding never holds a null view.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class MainFragmentOneBinding implements ViewBinding {
  /**
   * The root is kept private; callers reach it through getRoot, which returns the same view that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridviewHome;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout topbar;

  private MainFragmentOneBinding(@NonNull LinearLayout rootView, @NonNull GridView gridviewHome,
      @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.gridviewHome = gridviewHome;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with a parent and attachToParent false returns a root that carries the parent's
   * layout params but is not yet in the hierarchy, leaving the caller to add it.
   */
  @NonNull
  public static MainFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentOneBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in the order gridview_home, imageView, textView2, topbar; each null result
    // breaks out early, so later children are not searched.
    missingId: {
      id = R.id.gridview_home;
      GridView gridviewHome = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHome == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new MainFragmentOneBinding((LinearLayout) rootView, gridviewHome, imageView, textView2,
          topbar);
    }
    // Reached with id set to the failing lookup, for example R.id.topbar when the first three
    // children exist and topbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
