/*
 * Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which no registry
 * here serves. Written from the calls of the classes under com.syverix.audio.databinding.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups used by generated view bindings. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Finds the view with the given id among the descendants of rootView, never rootView itself.
     * Returns null when rootView is no ViewGroup or no descendant has that id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
