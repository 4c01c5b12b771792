/*
 * Binds the activity_dec_add layout, which exposes no child views, so the object only carries the
 * root LinearLayout returned by getRoot.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syverix.audio.R;

public final class ActivityDecAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityDecAddBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityDecAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When b is true, parent must be non-null, since the view is added to it after inflation.
     */
    public static ActivityDecAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        final View view = inflater.inflate(R.layout.activity_dec_add, parent, false);
        if (b) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDecAddBinding bind(View rootView) {
        // With no child lookups to fail, a null root is the only case checked here; the cast below
        // still throws ClassCastException for a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityDecAddBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
