/*
 * Binds the welcome_activity1 layout, which exposes no child views, only its LinearLayout root.
 * inflate inflates the layout and passes the root to bind. bind checks it for null and wraps it.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syverix.audio.R;

public final class WelcomeActivity1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WelcomeActivity1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivity1Binding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this check is the only guard. A null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new WelcomeActivity1Binding((LinearLayout) rootView);
  }
}
