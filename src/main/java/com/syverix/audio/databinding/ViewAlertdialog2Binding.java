/*
 * Binds the view_alertdialog2 layout, whose LinearLayout root also serves as the background field
 * lLayoutBg, with an EditText, two Buttons, a divider ImageView and a title TextView. inflate
 * builds the root and passes it to bind. bind searches for five children in order and reuses the
 * root for lLayoutBg. It throws a NullPointerException naming the first child it cannot find.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ViewAlertdialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextMsg;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final ImageView imgLine;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than by lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtTitle;

  private ViewAlertdialog2Binding(@NonNull LinearLayout rootView, @NonNull EditText EditTextMsg,
      @NonNull Button btnConfirm, @NonNull Button btnNeg, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.EditTextMsg = EditTextMsg;
    this.btnConfirm = btnConfirm;
    this.btnNeg = btnNeg;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertdialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertdialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens via addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_alertdialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertdialog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports the missing view. For example, with btn_neg
    // absent, id stays R.id.btn_neg and img_line and txt_title are never searched.
    missingId: {
      id = R.id.EditText_Msg;
      EditText EditTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (EditTextMsg == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      // The background view is the root, so no lookup or id assignment is needed. The cast throws
      // ClassCastException here if the root is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both rootView and lLayoutBg receive the same cast root.
      return new ViewAlertdialog2Binding((LinearLayout) rootView, EditTextMsg, btnConfirm, btnNeg,
          imgLine, lLayoutBg, txtTitle);
    }
    // Only a failed lookup reaches here. The lLayoutBg step cannot cause a break, so id always
    // names a searched child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
