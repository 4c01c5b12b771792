/*
 * Collects the views of the color_fragment_one layout into typed final fields. inflate builds the
 * view tree from that layout and delegates to bind, which looks up thirteen required children by
 * id in a fixed order and passes them to the private constructor. bind throws on the first child
 * it cannot find, so an instance always has every field set. The root must be a LinearLayout
 * because bind casts it.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.colorpicker.ColorPicker;
import com.syverix.audio.view.SwitchView;

public final class ColorFragmentOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed ImageView, not Button, so only ImageView methods are available on it without a cast;
     * the same holds for ButtonMin.
     */
    @NonNull
    public final ImageView ButtonMax;

    @NonNull
    public final ImageView ButtonMin;

    @NonNull
    public final SeekBar SeekBarBrightness;

    /**
     * Bound from R.id.TextView_Color; textViewColor below comes from R.id.textView_Color, a
     * separate id differing only in case, so the layout must contain both views.
     */
    @NonNull
    public final TextView TextViewColor;

    /**
     * Looked up as ColorPicker; a view of another class at R.id.picker makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final ColorPicker picker;

    @NonNull
    public final Button roundButton1;

    @NonNull
    public final Button roundButton2;

    @NonNull
    public final Button roundButton3;

    @NonNull
    public final Button roundButton4;

    @NonNull
    public final Button roundButton5;

    @NonNull
    public final Button roundButton6;

    @NonNull
    public final TextView textViewColor;

    @NonNull
    public final SwitchView viewSwitch;

    /**
     * Private, so construction goes through bind, which has null-checked each of the thirteen
     * views before this runs.
     */
    private ColorFragmentOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ButtonMax,
            @NonNull ImageView ButtonMin, @NonNull SeekBar SeekBarBrightness,
            @NonNull TextView TextViewColor, @NonNull ColorPicker picker,
            @NonNull Button roundButton1, @NonNull Button roundButton2,
            @NonNull Button roundButton3, @NonNull Button roundButton4,
            @NonNull Button roundButton5, @NonNull Button roundButton6,
            @NonNull TextView textViewColor, @NonNull SwitchView viewSwitch) {
        this.rootView = rootView;
        this.ButtonMax = ButtonMax;
        this.ButtonMin = ButtonMin;
        this.SeekBarBrightness = SeekBarBrightness;
        this.TextViewColor = TextViewColor;
        this.picker = picker;
        this.roundButton1 = roundButton1;
        this.roundButton2 = roundButton2;
        this.roundButton3 = roundButton3;
        this.roundButton4 = roundButton4;
        this.roundButton5 = roundButton5;
        this.roundButton6 = roundButton6;
        this.textViewColor = textViewColor;
        this.viewSwitch = viewSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes get no LayoutParams from a
     * parent and nothing is attached.
     */
    @NonNull
    public static ColorFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only used by the inflater to create LayoutParams, since attachToRoot is false;
     * addView attaches the root afterwards when attachToParent is true, which requires a non-null
     * parent.
     */
    @NonNull
    public static ColorFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_fragment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorFragmentOneBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break out of missingId it identifies the
        // first view not found.
        int id;
        missingId: {
            id = R.id.Button_Max;
            ImageView ButtonMax = ViewBindings.findChildViewById(rootView, id);
            if (ButtonMax == null) {
                break missingId;
            }

            id = R.id.Button_Min;
            ImageView ButtonMin = ViewBindings.findChildViewById(rootView, id);
            if (ButtonMin == null) {
                break missingId;
            }

            id = R.id.SeekBar_Brightness;
            SeekBar SeekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (SeekBarBrightness == null) {
                break missingId;
            }

            id = R.id.TextView_Color;
            TextView TextViewColor = ViewBindings.findChildViewById(rootView, id);
            if (TextViewColor == null) {
                break missingId;
            }

            id = R.id.picker;
            ColorPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            // The six round buttons are each required separately; if roundButton4 were absent, id
            // would be R.id.roundButton4 and the later lookups would not run.
            id = R.id.roundButton1;
            Button roundButton1 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton1 == null) {
                break missingId;
            }

            id = R.id.roundButton2;
            Button roundButton2 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton2 == null) {
                break missingId;
            }

            id = R.id.roundButton3;
            Button roundButton3 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton3 == null) {
                break missingId;
            }

            id = R.id.roundButton4;
            Button roundButton4 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton4 == null) {
                break missingId;
            }

            id = R.id.roundButton5;
            Button roundButton5 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton5 == null) {
                break missingId;
            }

            id = R.id.roundButton6;
            Button roundButton6 = ViewBindings.findChildViewById(rootView, id);
            if (roundButton6 == null) {
                break missingId;
            }

            id = R.id.textView_Color;
            TextView textViewColor = ViewBindings.findChildViewById(rootView, id);
            if (textViewColor == null) {
                break missingId;
            }

            // Last of the required lookups; bind reports it missing only if all twelve views
            // before it were found.
            id = R.id.view_switch;
            SwitchView viewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitch == null) {
                break missingId;
            }

            // Reached only if every lookup returned a view; throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ColorFragmentOneBinding((LinearLayout) rootView, ButtonMax, ButtonMin,
                    SeekBarBrightness, TextViewColor, picker, roundButton1, roundButton2,
                    roundButton3, roundButton4, roundButton5, roundButton6, textViewColor,
                    viewSwitch);
        }
        // Resolves the failing id with Resources.getResourceName and throws NullPointerException
        // naming it, rather than returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
