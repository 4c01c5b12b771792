/*
 * Gives typed access to the lock_manager_activity layout: its LinearLayout root, a ListView and a
 * RelativeLayout. Both inflate overloads end in bind. bind needs both children present beneath the
 * root and otherwise throws, naming the first absent id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class LockManagerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ListViewLockManager;

  @NonNull
  public final RelativeLayout topbar;

  private LockManagerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ListViewLockManager, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.ListViewLockManager = ListViewLockManager;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView attaches only when attachToParent is true, so
   * parent may be null only when that flag is false.
   */
  @NonNull
  public static LockManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ListView first, then topbar; a break from either skips construction and falls
    // through to the error path.
    missingId: {
      id = R.id.ListView_LockManager;
      ListView ListViewLockManager = ViewBindings.findChildViewById(rootView, id);
      if (ListViewLockManager == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, since the root field and
      // getRoot are typed that way.
      return new LockManagerActivityBinding((LinearLayout) rootView, ListViewLockManager, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
