/*
 * Binds the pull_item_listview_offline_history layout, rooted at a RelativeLayout, to four
 * TextView fields: endtime, number, password and phone. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the four ids in declaration order and constructs the
 * binding only when all are found. The first missing id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class PullItemListviewOfflineHistoryBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView phone;

  /**
   * Only bind calls this, once all four TextViews have been found.
   */
  private PullItemListviewOfflineHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView endtime, @NonNull TextView number, @NonNull TextView password,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.endtime = endtime;
    this.number = number;
    this.password = password;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullItemListviewOfflineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullItemListviewOfflineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, root is the layout's RelativeLayout and not
    // parent. Any given parent supplies layout params, and attachToParent true needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.pull_item_listview_offline_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullItemListviewOfflineHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is updated before every lookup, so if endtime and number are found but password is not,
    // id is R.id.password at the break and phone is never checked.
    missingId: {
      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the root to be a RelativeLayout.
      return new PullItemListviewOfflineHistoryBinding((RelativeLayout) rootView, endtime, number,
          password, phone);
    }
    // Resolves the numeric id to its package:type/entry name so the message names the view, for
    // example one ending in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
