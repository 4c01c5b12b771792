/*
 * Binds the user_name_activity layout to five views: a submit button, an EditText, an ImageView, a
 * TextView and a RelativeLayout. Both inflate methods end in bind, which checks the ids in field
 * order and creates the binding only if every view is present. The first missing id stops bind
 * with a NullPointerException carrying its resource name. The button id Button_Submit is also used
 * by SubmitActivityBinding, but each bind only searches the tree passed to it.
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

public final class UserNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Button_Submit.
   */
  @NonNull
  public final Button ButtonSubmit;

  /**
   * Bound to R.id.EditText_UserName; the field name is the id without its underscore.
   */
  @NonNull
  public final EditText EditTextUserName;

  /**
   * Bound to R.id.imageView_Clean, following the same underscore-dropping rule.
   */
  @NonNull
  public final ImageView imageViewClean;

  /**
   * textView1 and topbar have no underscore, so their ids equal the field names.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final RelativeLayout topbar;

  private UserNameActivityBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonSubmit,
      @NonNull EditText EditTextUserName, @NonNull ImageView imageViewClean,
      @NonNull TextView textView1, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.EditTextUserName = EditTextUserName;
    this.imageViewClean = imageViewClean;
    this.textView1 = textView1;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null, because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.user_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static UserNameActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks Button_Submit, EditText_UserName, imageView_Clean, textView1, topbar in that order;
    // id holds whichever failed when the block breaks.
    missingId: {
      id = R.id.Button_Submit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.EditText_UserName;
      EditText EditTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextUserName == null) {
        break missingId;
      }

      id = R.id.imageView_Clean;
      ImageView imageViewClean = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClean == null) {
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new UserNameActivityBinding((LinearLayout) rootView, ButtonSubmit, EditTextUserName,
          imageViewClean, textView1, topbar);
    }
    // With only imageView_Clean absent, the message ends in id/imageView_Clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
