/*
 * Builds typed references to the views of the main_table_activity layout, whose root is a
 * LinearLayout, so callers can use them without repeated findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up ten views by id in a
 * fixed order and calls the private constructor only after all of them are found. A layout that
 * lacks any of them makes bind throw, so every public field of a finished binding is non-null.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class MainTableActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTable1;

  @NonNull
  public final ImageView ivTable2;

  @NonNull
  public final ImageView ivTable3;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final LinearLayout llTable1;

  @NonNull
  public final LinearLayout llTable2;

  @NonNull
  public final LinearLayout llTable3;

  @NonNull
  public final TextView tvTable1;

  @NonNull
  public final TextView tvTable2;

  @NonNull
  public final TextView tvTable3;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private MainTableActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTable1,
      @NonNull ImageView ivTable2, @NonNull ImageView ivTable3,
      @NonNull RelativeLayout layoutBar, @NonNull LinearLayout llTable1,
      @NonNull LinearLayout llTable2, @NonNull LinearLayout llTable3,
      @NonNull TextView tvTable1, @NonNull TextView tvTable2, @NonNull TextView tvTable3) {
    this.rootView = rootView;
    this.ivTable1 = ivTable1;
    this.ivTable2 = ivTable2;
    this.ivTable3 = ivTable3;
    this.layoutBar = layoutBar;
    this.llTable1 = llTable1;
    this.llTable2 = llTable2;
    this.llTable3 = llTable3;
    this.tvTable1 = tvTable1;
    this.tvTable2 = tvTable2;
    this.tvTable3 = tvTable3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is attached nowhere and its layout attributes are not resolved
    // against a container, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent is still used to build the root's layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.main_table_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static MainTableActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if iv_table1 and iv_table2 are found but iv_table3 is not, id is R.id.iv_table3
    // when control reaches the message below.
    missingId: {
      id = R.id.iv_table1;
      ImageView ivTable1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTable1 == null) {
        break missingId;
      }

      id = R.id.iv_table2;
      ImageView ivTable2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTable2 == null) {
        break missingId;
      }

      id = R.id.iv_table3;
      ImageView ivTable3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTable3 == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      RelativeLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.ll_table1;
      LinearLayout llTable1 = ViewBindings.findChildViewById(rootView, id);
      if (llTable1 == null) {
        break missingId;
      }

      id = R.id.ll_table2;
      LinearLayout llTable2 = ViewBindings.findChildViewById(rootView, id);
      if (llTable2 == null) {
        break missingId;
      }

      id = R.id.ll_table3;
      LinearLayout llTable3 = ViewBindings.findChildViewById(rootView, id);
      if (llTable3 == null) {
        break missingId;
      }

      id = R.id.tv_table1;
      TextView tvTable1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable1 == null) {
        break missingId;
      }

      id = R.id.tv_table2;
      TextView tvTable2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable2 == null) {
        break missingId;
      }

      id = R.id.tv_table3;
      TextView tvTable3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new MainTableActivityBinding((LinearLayout) rootView, ivTable1, ivTable2, ivTable3,
          layoutBar, llTable1, llTable2, llTable3, tvTable1, tvTable2, tvTable3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, such as one ending in id/iv_table3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
