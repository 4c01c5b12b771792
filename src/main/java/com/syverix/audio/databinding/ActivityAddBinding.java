/*
 * Binds the activity_add layout: either inflate overload builds the view tree and passes it to
 * bind, which looks up two child views by ID and throws if either is missing. The returned object
 * holds final references, so its fields are usable only after bind succeeds.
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

public final class ActivityAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llAdd;

    public final TextView tvAdd;

    private ActivityAddBinding(LinearLayout rootView, LinearLayout llAdd, TextView tvAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.tvAdd = tvAdd;
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view itself when b is true, so parent must be non-null in
     * that case or addView throws.
     */
    public static ActivityAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        final View view = inflater.inflate(R.layout.activity_add, parent, false);
        if (b) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityAddBinding bind(View rootView) {
        int id;
        // A null lookup breaks out here with id still set to the ID just tried; a missing tv_add
        // gives a message ending in id/tv_add.
        missingId: {
            id = R.id.ll_Add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            return new ActivityAddBinding((LinearLayout) rootView, llAdd, tvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
