/*
 * Binds the activity_back layout in the same way as the add binding. inflate creates the tree,
 * bind finds ll_Back and tv_table1 among the root's descendants and fails fast when either is
 * absent, and getRoot returns the root as a LinearLayout.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ActivityBackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llBack;

    public final TextView tvTable1;

    private ActivityBackBinding(LinearLayout rootView, LinearLayout llBack, TextView tvTable1) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.tvTable1 = tvTable1;
    }

    public static ActivityBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        final View view = inflater.inflate(R.layout.activity_back, parent, false);
        if (b) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityBackBinding bind(View rootView) {
        int id;
        // Lookups run in order and stop at the first null, so if both views are missing only
        // ll_Back is reported, because id still holds its value when the break jumps out.
        missingId: {
            id = R.id.ll_Back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }
            id = R.id.tv_table1;
            TextView tvTable1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTable1 == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityBackBinding((LinearLayout) rootView, llBack, tvTable1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
