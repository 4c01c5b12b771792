/*
 * Wraps the eq_table_activity layout in a typed holder for its LinearLayout root, a RelativeLayout
 * bar and six TextViews. Both inflate overloads end in bind, which looks up the bar and then
 * tv_table1 to tv_table6 by id. It reaches the private constructor only when all seven are
 * present. Callers then use the public fields directly and attach or display getRoot.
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

public final class EqTableActivityBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTable6;

  /**
   * Private, so bind is the only caller, and every reference it passes has already passed a null
   * check.
   */
  private EqTableActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBar, @NonNull TextView tvTable1, @NonNull TextView tvTable2,
      @NonNull TextView tvTable3, @NonNull TextView tvTable4, @NonNull TextView tvTable5,
      @NonNull TextView tvTable6) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.tvTable1 = tvTable1;
    this.tvTable2 = tvTable2;
    this.tvTable3 = tvTable3;
    this.tvTable4 = tvTable4;
    this.tvTable5 = tvTable5;
    this.tvTable6 = tvTable6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it without attaching. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.eq_table_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqTableActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the first missing view. If
    // only tv_table6 is absent, the six earlier lookups succeed and id ends as R.id.tv_table6.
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

      id = R.id.tv_table6;
      TextView tvTable6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTable6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new EqTableActivityBinding((LinearLayout) rootView, layoutBar, tvTable1, tvTable2,
          tvTable3, tvTable4, tvTable5, tvTable6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
