/*
 * Binds the views of the new_password_activity layout, rooted at a LinearLayout, to typed final
 * fields: ImageButtonBack, TextViewNext, the project's PasswordInputView pivInitialpassword, and
 * topbar. It has the same fields and lookup order as NewPassword2ActivityBinding but inflates a
 * different layout resource. The inflate overloads hand the inflated root to bind, which
 * constructs the binding only after all four ids resolve and otherwise throws, naming the first
 * missing one.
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

public final class NewPasswordActivityBinding implements ViewBinding {
  /**
   * The root passed into bind and returned by getRoot.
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
   * Only bind calls this, and only after all four lookups returned views.
   */
  private NewPasswordActivityBinding(@NonNull LinearLayout rootView,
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
  public static NewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the resulting tree is detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, root is the layout root; a non-null parent only
    // supplies layout params, and attachToParent true needs one for addView.
    View root = inflater.inflate(R.layout.new_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPasswordActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Before each lookup, id is set to that lookup's target, so a break leaves it holding the
    // failed id; if only piv_initialpassword is absent, id is R.id.piv_initialpassword.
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
      // The result is typed to PasswordInputView, so a view with this id of another type fails
      // with a ClassCastException instead of this check.
      PasswordInputView pivInitialpassword = ViewBindings.findChildViewById(rootView, id);
      if (pivInitialpassword == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NewPasswordActivityBinding((LinearLayout) rootView, ImageButtonBack, TextViewNext,
          pivInitialpassword, topbar);
    }
    // Converts the int id into its full package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
