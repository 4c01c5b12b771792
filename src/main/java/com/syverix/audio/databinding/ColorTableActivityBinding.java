/*
 * Binds five required views of the color_table_activity layout, two TextViews, a RelativeLayout
 * and two LinearLayouts, under a LinearLayout root. Either inflate overload inflates the layout
 * and calls bind, which resolves each child by id, stops at the first one that is absent and
 * throws, so every field of a returned binding is non-null.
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

public final class ColorTableActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView TextViewTable1;

    @NonNull
    public final TextView TextViewTable2;

    @NonNull
    public final RelativeLayout layoutBar;

    /**
     * llTable1 and llTable2 are LinearLayouts distinct from the root; the root itself is reached
     * only through getRoot.
     */
    @NonNull
    public final LinearLayout llTable1;

    @NonNull
    public final LinearLayout llTable2;

    private ColorTableActivityBinding(@NonNull LinearLayout rootView,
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

    /**
     * Calls the three-argument form with a null parent and no attaching, so the root gets no
     * LayoutParams from a parent.
     */
    @NonNull
    public static ColorTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false; when attachToParent is true the root is added by addView, which
     * requires parent to be non-null.
     */
    @NonNull
    public static ColorTableActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_table_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorTableActivityBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup; after a break it names the absent view, e.g.
        // R.id.ll_table1 when the first three were found but that one was not.
        int id;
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

            // Reached only when all five lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new ColorTableActivityBinding((LinearLayout) rootView, TextViewTable1,
                    TextViewTable2, layoutBar, llTable1, llTable2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
