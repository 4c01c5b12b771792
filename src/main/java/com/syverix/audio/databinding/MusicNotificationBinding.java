/*
 * Binds the artistalbum, icon and trackname views of the music_notification layout to final fields
 * of a binding rooted at a LinearLayout. The inflate overloads produce the tree and pass it to
 * bind. bind checks the three ids in order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first missing id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class MusicNotificationBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artistalbum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView trackname;

  /**
   * Reached only from bind after all three lookups succeeded.
   */
  private MusicNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView artistalbum,
      @NonNull ImageView icon, @NonNull TextView trackname) {
    this.rootView = rootView;
    this.artistalbum = artistalbum;
    this.icon = icon;
    this.trackname = trackname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the tree is detached and its root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.music_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id always holds the most recent lookup target, so a break carries the id that was not found;
    // if artistalbum exists but icon does not, id is R.id.icon.
    missingId: {
      id = R.id.artistalbum;
      TextView artistalbum = ViewBindings.findChildViewById(rootView, id);
      if (artistalbum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.trackname;
      TextView trackname = ViewBindings.findChildViewById(rootView, id);
      if (trackname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MusicNotificationBinding((LinearLayout) rootView, artistalbum, icon, trackname);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
