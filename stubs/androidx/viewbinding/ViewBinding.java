/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no registry
 * here serves. Written from the calls of the classes under com.syverix.audio.databinding.
 */
package androidx.viewbinding;

import android.view.View;

/** A typed handle on the views of one inflated layout. */
public interface ViewBinding {
    /** The root view of the layout. */
    View getRoot();
}
