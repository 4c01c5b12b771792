/*
 * Exposes the login_activity layout through one object: its LinearLayout root plus two buttons,
 * two edit texts, an image view, a LinearLayout, a RelativeLayout and a text view. Either inflate
 * overload builds the tree and calls bind, and bind can also be given a view that is already
 * inflated. bind resolves all eight children one by one, reusing a single id variable. It builds
 * the instance only if none is missing, so code using the fields never has to null-check them.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonGetCode;

  @NonNull
  public final Button ButtonLogin;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final EditText EditTextUserName;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final TextView textView1;

  /**
   * Takes the eight children in the same order bind finds them and stores them unchanged; being
   * private, it is reachable only from bind.
   */
  private LoginActivityBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonGetCode,
      @NonNull Button ButtonLogin, @NonNull EditText EditTextPassword,
      @NonNull EditText EditTextUserName, @NonNull ImageView imageView1,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llPassword,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ButtonGetCode = ButtonGetCode;
    this.ButtonLogin = ButtonLogin;
    this.EditTextPassword = EditTextPassword;
    this.EditTextUserName = EditTextUserName;
    this.imageView1 = imageView1;
    this.llName = llName;
    this.llPassword = llPassword;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only as the source of layout params, never to attach, so
   * attachment happens at most once, through addView below.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a LinearLayout.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Button_GetCode;
      Button ButtonGetCode = ViewBindings.findChildViewById(rootView, id);
      if (ButtonGetCode == null) {
        break missingId;
      }

      id = R.id.Button_login;
      Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin == null) {
        break missingId;
      }

      id = R.id.EditText_Password;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.EditText_UserName;
      EditText EditTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextUserName == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // ll_name is looked up as a LinearLayout and ll_password as a RelativeLayout. If the layout
      // gives either a different view type, the assignment fails with ClassCastException rather
      // than the missing-id error.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      RelativeLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayout) rootView, ButtonGetCode, ButtonLogin,
          EditTextPassword, EditTextUserName, imageView1, llName, llPassword, textView1);
    }
    // For example, a layout that lacks EditText_UserName but holds the three views checked before
    // it leaves id equal to R.id.EditText_UserName, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
