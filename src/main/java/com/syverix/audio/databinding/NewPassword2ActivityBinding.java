/*
 * Binds the views of the new_password2_activity layout, rooted at a LinearLayout, to typed final
 * fields: ImageButtonBack, TextViewNext, the project's PasswordInputView pivInitialpassword, and
 * topbar. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * four ids in order and constructs the binding only once each has been found, so a successful
 * binding never holds a null field. Any missing view ends in a NullPointerException that carries
 * its resource name.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.PasswordInputView;

public final class NewPassword2ActivityBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ImageButtonBack;

  @NonNull
  public final TextView TextViewNext;

  @NonNull
  public final PasswordInputView pivInitialpassword;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * Private, so bind is the only way to create a binding, and it supplies only references it has
   * checked.
   */
  private NewPassword2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ImageButtonBack, @NonNull TextView TextViewNext,
      @NonNull PasswordInputView pivInitialpassword, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.ImageButtonBack = ImageButtonBack;
    this.TextViewNext = TextViewNext;
    this.pivInitialpassword = pivInitialpassword;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPassword2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and the root's layout
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPassword2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is the layout root and not parent. Attaching is
    // done manually afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_password2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPassword2ActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in declaration order, and id is set before each one, so a break reports the
    // earliest missing view; with TextView_Next and topbar both absent, the message names
    // TextView_Next.
    missingId: {
      id = R.id.ImageButton_Back;
      ImageButton ImageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageButtonBack == null) {
        break missingId;
      }

      id = R.id.TextView_Next;
      TextView TextViewNext = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNext == null) {
        break missingId;
      }

      id = R.id.piv_initialpassword;
      // The result is only typed as a PasswordInputView, so a view with this id of another type
      // would fail with ClassCastException rather than being reported as missing.
      PasswordInputView pivInitialpassword = ViewBindings.findChildViewById(rootView, id);
      if (pivInitialpassword == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new NewPassword2ActivityBinding((LinearLayout) rootView, ImageButtonBack, TextViewNext,
          pivInitialpassword, topbar);
    }
    // Builds a readable package:type/entry name from the failing int id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
