/*
 * Binds the sound_table_activity layout to two text views, a RelativeLayout and two LinearLayouts,
 * using the same five R.id constants as SoundMicTableActivityBinding. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind searches only the tree it is
 * given, so the shared ids do not mix views from the two layouts. A binding exists only when all
 * five views were found.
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

public final class SoundTableActivityBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewTable1;

  @NonNull
  public final TextView TextViewTable2;

  /**
   * The view with id layout_bar must be a RelativeLayout or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutBar;

  @NonNull
  public final LinearLayout llTable1;

  @NonNull
  public final LinearLayout llTable2;

  private SoundTableActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewTable1, @NonNull TextView TextViewTable2,
      @NonNull RelativeLayout layoutBar, @NonNull LinearLayout llTable1,
      @NonNull LinearLayout llTable2) {
    this.rootView = rootView;
    this.TextViewTable1 = TextViewTable1;
    this.TextViewTable2 = TextViewTable2;
    this.layoutBar = layoutBar;
    this.llTable1 = llTable1;
    this.llTable2 = llTable2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even with a parent, so the root is added at most once, by addView
    // below.
    View root = inflater.inflate(R.layout.sound_table_activity, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundTableActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order; on a break, id is the first of the five ids that found nothing.
    missingId: {
      id = R.id.TextView_table1;
      TextView TextViewTable1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTable1 == null) {
        break missingId;
      }

      id = R.id.TextView_table2;
      TextView TextViewTable2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTable2 == null) {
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

      // Runs only when all five lookups succeeded.
      return new SoundTableActivityBinding((LinearLayout) rootView, TextViewTable1, TextViewTable2,
          layoutBar, llTable1, llTable2);
    }
    // getResourceName gives the package:type/entry form, e.g. a name ending in id/ll_table2 when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
