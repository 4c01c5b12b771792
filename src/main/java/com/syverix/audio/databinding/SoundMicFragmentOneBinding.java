/*
 * Binds the sound_mic_fragment_one layout into an object with twelve public view fields: two
 * SeekBars, six TextViews and four SwitchViews. inflate builds the tree from
 * R.layout.sound_mic_fragment_one and hands the root to bind. bind looks up each id in a set
 * order, throws a NullPointerException naming the first one absent, and otherwise calls the
 * private constructor. getRoot returns the LinearLayout root that bind received.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.view.SwitchView;

public final class SoundMicFragmentOneBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekBar2;

  @NonNull
  public final SeekBar SeekBar3;

  /**
   * Field names drop the underscores of their ids: TextView_Left maps to TextViewLeft,
   * view_switch0 to viewSwitch0, and TextView_micFrist to TextViewMicFrist. Search the XML by id.
   */
  @NonNull
  public final TextView TextViewLeft;

  @NonNull
  public final TextView TextViewLeft3;

  @NonNull
  public final TextView TextViewLeft4;

  @NonNull
  public final TextView TextViewLeft5;

  @NonNull
  public final TextView TextViewLeft6;

  @NonNull
  public final TextView TextViewMicFrist;

  @NonNull
  public final SwitchView viewSwitch0;

  @NonNull
  public final SwitchView viewSwitch1;

  @NonNull
  public final SwitchView viewSwitch2;

  @NonNull
  public final SwitchView viewSwitch3;

  /**
   * Same-typed parameters sit side by side, such as six TextViews in a row. Reordering them here
   * or in the final call in bind still compiles but attaches the wrong view to a field.
   */
  private SoundMicFragmentOneBinding(@NonNull LinearLayout rootView, @NonNull SeekBar SeekBar2,
      @NonNull SeekBar SeekBar3, @NonNull TextView TextViewLeft,
      @NonNull TextView TextViewLeft3, @NonNull TextView TextViewLeft4,
      @NonNull TextView TextViewLeft5, @NonNull TextView TextViewLeft6,
      @NonNull TextView TextViewMicFrist, @NonNull SwitchView viewSwitch0,
      @NonNull SwitchView viewSwitch1, @NonNull SwitchView viewSwitch2,
      @NonNull SwitchView viewSwitch3) {
    this.rootView = rootView;
    this.SeekBar2 = SeekBar2;
    this.SeekBar3 = SeekBar3;
    this.TextViewLeft = TextViewLeft;
    this.TextViewLeft3 = TextViewLeft3;
    this.TextViewLeft4 = TextViewLeft4;
    this.TextViewLeft5 = TextViewLeft5;
    this.TextViewLeft6 = TextViewLeft6;
    this.TextViewMicFrist = TextViewMicFrist;
    this.viewSwitch0 = viewSwitch0;
    this.viewSwitch1 = viewSwitch1;
    this.viewSwitch2 = viewSwitch2;
    this.viewSwitch3 = viewSwitch3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundMicFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundMicFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. The manual addView
    // keeps that root for bind, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.sound_mic_fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundMicFragmentOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps past the return to the error path with id still holding the failed lookup. The
    // view locals exist only inside the block, which is why id is declared before it.
    missingId: {
      // If SeekBar3 and view_switch2 are both absent, SeekBar3 is reached first, so id holds
      // R.id.SeekBar3 at the break and SeekBar3 is the name reported.
      id = R.id.SeekBar2;
      SeekBar SeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar2 == null) {
        break missingId;
      }

      id = R.id.SeekBar3;
      SeekBar SeekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar3 == null) {
        break missingId;
      }

      id = R.id.TextView_Left;
      TextView TextViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft == null) {
        break missingId;
      }

      id = R.id.TextView_Left3;
      TextView TextViewLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft3 == null) {
        break missingId;
      }

      id = R.id.TextView_Left4;
      TextView TextViewLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft4 == null) {
        break missingId;
      }

      id = R.id.TextView_Left5;
      TextView TextViewLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft5 == null) {
        break missingId;
      }

      id = R.id.TextView_Left6;
      TextView TextViewLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLeft6 == null) {
        break missingId;
      }

      id = R.id.TextView_micFrist;
      TextView TextViewMicFrist = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMicFrist == null) {
        break missingId;
      }

      id = R.id.view_switch0;
      SwitchView viewSwitch0 = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch0 == null) {
        break missingId;
      }

      id = R.id.view_switch1;
      SwitchView viewSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch1 == null) {
        break missingId;
      }

      id = R.id.view_switch2;
      SwitchView viewSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch2 == null) {
        break missingId;
      }

      id = R.id.view_switch3;
      SwitchView viewSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch3 == null) {
        break missingId;
      }

      // This runs only after all twelve lookups succeed, so each constructor argument is non-null.
      return new SoundMicFragmentOneBinding((LinearLayout) rootView, SeekBar2, SeekBar3,
          TextViewLeft, TextViewLeft3, TextViewLeft4, TextViewLeft5, TextViewLeft6,
          TextViewMicFrist, viewSwitch0, viewSwitch1, viewSwitch2, viewSwitch3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // view_switch3 yields a message ending in id/view_switch3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
