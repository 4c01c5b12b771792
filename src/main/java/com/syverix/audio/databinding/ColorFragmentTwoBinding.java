/*
 * Binds the single GridView of the color_fragment_two layout, whose root is a LinearLayout.
 * inflate hands the inflated root to bind, which throws if gridview_home is absent and otherwise
 * builds the binding.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class ColorFragmentTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridviewHome;

    private ColorFragmentTwoBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gridviewHome) {
        this.rootView = rootView;
        this.gridviewHome = gridviewHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false here; attaching is done by addView only when attachToParent is true,
     * so a null parent is allowed only when it is false.
     */
    @NonNull
    public static ColorFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_fragment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorFragmentTwoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gridview_home;
            // If no view with this id exists, the break leaves id set to R.id.gridview_home for
            // the error message below.
            GridView gridviewHome = ViewBindings.findChildViewById(rootView, id);
            if (gridviewHome == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ColorFragmentTwoBinding((LinearLayout) rootView, gridviewHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
