/*
 * Binds the operation_instructions_activity layout, whose root is a LinearLayout, to a binding
 * holding a GridView named myGridView and a RelativeLayout named topbar. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up my_gridView and then topbar, and
 * returns a binding only if both exist; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class OperationInstructionsActivityBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView myGridView;

  @NonNull
  public final RelativeLayout topbar;

  private OperationInstructionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull GridView myGridView, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.myGridView = myGridView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationInstructionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root. If attachToParent is true,
    // parent must be non-null so addView can add it.
    View root = inflater.inflate(R.layout.operation_instructions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationInstructionsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set just before each lookup, so when my_gridView is missing the message names it even
    // if topbar is also absent.
    missingId: {
      id = R.id.my_gridView;
      GridView myGridView = ViewBindings.findChildViewById(rootView, id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a LinearLayout.
      return new OperationInstructionsActivityBinding((LinearLayout) rootView, myGridView, topbar);
    }
    // Turns the failing numeric id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
