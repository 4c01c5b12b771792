/*
 * Wraps the inflated user_time_activity layout, whose root is a LinearLayout, and exposes six of
 * its child views as final fields. Either inflate overload inflates the layout and hands the root
 * to bind. bind looks up each child by id in a fixed order and builds the instance through the
 * private constructor. It throws a NullPointerException naming the first id it cannot find, so an
 * instance only exists when every field is non-null.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class UserTimeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonSubmit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewEndTime;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final RelativeLayout topbar;

  private UserTimeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonSubmit,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textViewEndTime,
      @NonNull TextView textViewStartTime, @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.ButtonSubmit = ButtonSubmit;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textViewEndTime = textViewEndTime;
    this.textViewStartTime = textViewStartTime;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.user_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTimeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id. For example, if Button_Submit and textView1 are found but textView3 is not, the block
    // exits with id equal to R.id.textView3 and the later lookups never run.
    missingId: {
      id = R.id.Button_Submit;
      Button ButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSubmit == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView_EndTime;
      TextView textViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewEndTime == null) {
        break missingId;
      }

      id = R.id.textView_StartTime;
      TextView textViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new UserTimeActivityBinding((LinearLayout) rootView, ButtonSubmit, textView1, textView3,
          textViewEndTime, textViewStartTime, topbar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
