/*
 * Binds the four views of the music_appwidgetlayout layout, whose root is a LinearLayout, into
 * final fields. The inflate overloads inflate that layout and pass the root to bind. bind finds
 * lastButton, nextButton, playButton and title by id in that order and builds a binding only if
 * all four exist; otherwise it throws and names the first one that is absent.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class MusicAppwidgetlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lastButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView title;

  private MusicAppwidgetlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton lastButton, @NonNull ImageButton nextButton,
      @NonNull ImageButton playButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.lastButton = lastButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicAppwidgetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicAppwidgetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root view itself comes back; a given parent only
    // supplies layout params. Attaching happens through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.music_appwidgetlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicAppwidgetlayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The order of the lookups decides which id is reported: if both nextButton and title are
    // missing, the message names nextButton, because that check runs first.
    missingId: {
      id = R.id.lastButton;
      ImageButton lastButton = ViewBindings.findChildViewById(rootView, id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new MusicAppwidgetlayoutBinding((LinearLayout) rootView, lastButton, nextButton,
          playButton, title);
    }
    // Converts the failing int id to its full resource name for the message; the method never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
