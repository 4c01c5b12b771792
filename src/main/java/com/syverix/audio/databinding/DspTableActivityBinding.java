/*
 * Wraps the dsp_table_activity layout in a typed holder for its LinearLayout root, a
 * RelativeLayout bar and five TextViews. Both inflate overloads end in bind, which finds each
 * child by id and calls the private constructor only after every lookup succeeds. An instance
 * therefore exists only when all six views were found. Callers read the public fields and pass
 * getRoot to whatever shows the layout.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class DspTableActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final TextView tvTable1;

  @NonNull
  public final TextView tvTable2;

  @NonNull
  public final TextView tvTable3;

  @NonNull
  public final TextView tvTable4;

  @NonNull
  public final TextView tvTable5;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked
   * against null.
   */
  private DspTableActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBar, @NonNull TextView tvTable1, @NonNull TextView tvTable2,
      @NonNull TextView tvTable3, @NonNull TextView tvTable4, @NonNull TextView tvTable5) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.tvTable1 = tvTable1;
    this.tvTable2 = tvTable2;
    this.tvTable3 = tvTable3;
    this.tvTable4 = tvTable4;
    this.tvTable5 = tvTable5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DspTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DspTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params built for that
    // parent. Attaching is done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dsp_table_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DspTableActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. With tv_table3 absent, id holds R.id.tv_table3, and tv_table4 and tv_table5
    // are never looked up.
    missingId: {
      id = R.id.layout_bar;
      RelativeLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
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

      id = R.id.tv_table4;
      TextView tvTable4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable4 == null) {
        break missingId;
      }

      id = R.id.tv_table5;
      TextView tvTable5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable5 == null) {
        break missingId;
      }

      return new DspTableActivityBinding((LinearLayout) rootView, layoutBar, tvTable1, tvTable2,
          tvTable3, tvTable4, tvTable5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
