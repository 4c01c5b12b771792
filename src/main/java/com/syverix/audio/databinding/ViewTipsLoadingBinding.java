/*
 * Binds the view_tips_loading layout, whose root is a RelativeLayout holding a single message
 * TextView. inflate inflates the layout and passes the root to bind. bind looks up the message
 * view and either returns the binding or throws a NullPointerException naming its id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ViewTipsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsLoadingMsg;

  private ViewTipsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsLoadingMsg) {
    this.rootView = rootView;
    this.tipsLoadingMsg = tipsLoadingMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. addView below attaches and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tips_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipsLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so a break always leaves id at R.id.tips_loading_msg.
    missingId: {
      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      // This root is cast to RelativeLayout, not LinearLayout, so any other root type throws
      // ClassCastException.
      return new ViewTipsLoadingBinding((RelativeLayout) rootView, tipsLoadingMsg);
    }
    // getResourceName turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
