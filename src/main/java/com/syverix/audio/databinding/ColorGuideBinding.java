/*
 * Gives typed access to the color_guide layout: its LinearLayout root, the RelativeLayout at
 * layout_bar and the ViewPagerFixed at viewPager. inflate passes the inflated root to bind, which
 * looks up both children and throws if either is missing, so the constructor receives only
 * non-null views.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.ViewPagerFixed;

public final class ColorGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout layoutBar;

    @NonNull
    public final ViewPagerFixed viewPager;

    private ColorGuideBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutBar,
            @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.layoutBar = layoutBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches (attachToRoot is false); addView does so when attachToParent is
     * true, and needs a non-null parent then.
     */
    @NonNull
    public static ColorGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorGuideBinding bind(@NonNull View rootView) {
        int id;
        // layout_bar is checked first, so if both children are absent the error names layout_bar.
        missingId: {
            id = R.id.layout_bar;
            RelativeLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutBar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // A view of another class at R.id.viewPager fails this assignment with
            // ClassCastException.
            ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ColorGuideBinding((LinearLayout) rootView, layoutBar, viewPager);
        }
        // Only reached by a break; getResourceName turns id into the name shown in the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
