/*
 * Binds the submit_activity layout to a button, an EditText and a title TextView under a
 * LinearLayout root. Both inflate methods end in bind, which checks the three ids in turn and
 * builds the binding only when all are present. A missing view stops bind with a
 * NullPointerException that names its id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class SubmitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Button_Submit; the same id appears in UserNameActivityBinding, but each bind
   * searches only the tree it is given.
   */
  @NonNull
  public final Button ButtonSubmit;

  /**
   * Bound to R.id.EditText_LockName; the field name is the id with the underscore removed.
   */
  @NonNull
  public final EditText EditTextLockName;

  /**
   * The id tvTitle has no underscore, so it matches the field name exactly.
   */
  @NonNull
  public final TextView tvTitle;

  private SubmitActivityBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonSubmit,
      @NonNull EditText EditTextLockName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.EditTextLockName = EditTextLockName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.submit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order of checks: Button_Submit, EditText_LockName, tvTitle; if the first two were both
    // missing, only Button_Submit would be reported.
    missingId: {
      id = R.id.Button_Submit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.EditText_LockName;
      EditText EditTextLockName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLockName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a mismatch throws ClassCastException here.
      return new SubmitActivityBinding((LinearLayout) rootView, ButtonSubmit, EditTextLockName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
