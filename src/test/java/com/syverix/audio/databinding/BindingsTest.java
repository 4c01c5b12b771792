/*
 * Inflates every generated view-binding class that matches a layout in R.layout and counts how
 * many were found. For each layout field it builds the binding class name, skips layouts with no
 * such class, and calls the static inflate, with a parent for layouts whose binding only offers
 * that form.
 */
package com.syverix.audio.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syverix.audio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every binding class inflates its own layout (item_auth -> ItemAuthBinding) and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // bind() throws "Missing required view with ID: ..." when the layout lacks one of its views
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The name is this package plus the layout name in upper camel case per underscore
            // part, e.g. item_auth gives ItemAuthBinding; an empty part would throw at charAt(0).
            StringBuilder name = new StringBuilder(BindingsTest.class.getPackage().getName()).append('.');
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException notABindingLayout) {
                // Layouts without a generated binding are skipped and not counted.
                continue;
            }
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (NoSuchMethodException mergeLayout) {
                // Merge layouts only have the two-argument inflate, which needs a parent, so a
                // throwaway FrameLayout is passed.
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
            }
            bindings++;
        }
        // Adding or removing a layout that gets a binding changes this count.
        assertEquals(76, bindings);
    }
}
