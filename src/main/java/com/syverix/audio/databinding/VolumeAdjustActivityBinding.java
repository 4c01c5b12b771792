/*
 * Binds the volume_adjust_activity layout, a LinearLayout root holding a SeekBar and a Button.
 * inflate inflates the layout and passes the root to bind. bind finds both children in order and
 * either returns the binding or throws a NullPointerException naming the first missing id.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class VolumeAdjustActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekBar1;

  /**
   * Declared as a Button, so the view carrying the id imageView1 in the layout must be a Button.
   */
  @NonNull
  public final Button imageView1;

  private VolumeAdjustActivityBinding(@NonNull LinearLayout rootView, @NonNull SeekBar SeekBar1,
      @NonNull Button imageView1) {
    this.rootView = rootView;
    this.SeekBar1 = SeekBar1;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeAdjustActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeAdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params. Attaching is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.volume_adjust_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeAdjustActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. If SeekBar1 is missing, the break leaves id at R.id.SeekBar1
    // and imageView1 is not searched.
    missingId: {
      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // The result is assigned to a Button, so a view of another type under this id throws
      // ClassCastException here.
      Button imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VolumeAdjustActivityBinding((LinearLayout) rootView, SeekBar1, imageView1);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
