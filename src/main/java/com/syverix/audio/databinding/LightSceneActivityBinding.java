/*
 * Inflates or wraps the light_scene_activity layout and returns one object holding typed
 * references to its root LinearLayout and three required child views. Both inflate overloads lead
 * into bind, which looks up each child by resource id. bind builds the instance only when all
 * three children exist, so every public field is non-null once construction succeeds.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class LightSceneActivityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only as the layout's
   * top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridviewHome;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout topbar;

  private LightSceneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridviewHome, @NonNull TextView textView1,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.gridviewHome = gridviewHome;
    this.textView1 = textView1;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightSceneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, which lets a non-null parent supply layout params.
   * Attaching happens separately below, so a true attachToParent with a null parent fails at
   * addView.
   */
  @NonNull
  public static LightSceneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_scene_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightSceneActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw, with id
    // still holding the lookup that failed. For example, if gridview_home is found but textView1
    // is not, the message names textView1.
    missingId: {
      id = R.id.gridview_home;
      GridView gridviewHome = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHome == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new LightSceneActivityBinding((LinearLayout) rootView, gridviewHome, textView1,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
