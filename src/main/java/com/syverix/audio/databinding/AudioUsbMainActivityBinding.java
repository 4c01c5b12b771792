/*
 * Binds the views of the audio_usb_main_activity layout to final, typed fields. Inflating through
 * either inflate overload ends in bind, which fetches the ten required children by id in a fixed
 * order and passes them to the private constructor. If any child is absent, bind throws instead of
 * returning, so a binding that exists always holds non-null views. bind casts the layout root to
 * LinearLayout.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Usb;

public final class AudioUsbMainActivityBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar SeekBarPlayTime;

    @NonNull
    public final TextView TextViewCurPlayTime;

    @NonNull
    public final TextView TextViewTopPlayTime;

    /**
     * Found under R.id.list and typed ListViewCompat_Usb; a different view class at that id would
     * fail the implicit cast in bind with ClassCastException.
     */
    @NonNull
    public final ListViewCompat_Usb list;

    @NonNull
    public final Button roundButtonNextTrace;

    @NonNull
    public final Button roundButtonPlayMode;

    @NonNull
    public final Button roundButtonPlayPause;

    @NonNull
    public final Button roundButtonPrevTrace;

    @NonNull
    public final Button roundButtonVolume;

    @NonNull
    public final RelativeLayout topbar;

    /**
     * Only bind calls this, after confirming every view was found; the values are stored
     * unchanged.
     */
    private AudioUsbMainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar SeekBarPlayTime, @NonNull TextView TextViewCurPlayTime,
            @NonNull TextView TextViewTopPlayTime, @NonNull ListViewCompat_Usb list,
            @NonNull Button roundButtonNextTrace, @NonNull Button roundButtonPlayMode,
            @NonNull Button roundButtonPlayPause, @NonNull Button roundButtonPrevTrace,
            @NonNull Button roundButtonVolume, @NonNull RelativeLayout topbar) {
        this.rootView = rootView;
        this.SeekBarPlayTime = SeekBarPlayTime;
        this.TextViewCurPlayTime = TextViewCurPlayTime;
        this.TextViewTopPlayTime = TextViewTopPlayTime;
        this.list = list;
        this.roundButtonNextTrace = roundButtonNextTrace;
        this.roundButtonPlayMode = roundButtonPlayMode;
        this.roundButtonPlayPause = roundButtonPlayPause;
        this.roundButtonPrevTrace = roundButtonPrevTrace;
        this.roundButtonVolume = roundButtonVolume;
        this.topbar = topbar;
    }

    /**
     * Returns the same LinearLayout that bind received, with the narrower type allowed by the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent, so the root keeps no parent-derived
     * LayoutParams and stays detached.
     */
    @NonNull
    public static AudioUsbMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false and attaching is done separately by addView, so a true
     * attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static AudioUsbMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_usb_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioUsbMainActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break out of missingId it is the id of
        // the first view not found.
        int id;
        missingId: {
            id = R.id.SeekBar_PlayTime;
            SeekBar SeekBarPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (SeekBarPlayTime == null) {
                break missingId;
            }

            id = R.id.TextView_CurPlayTime;
            TextView TextViewCurPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCurPlayTime == null) {
                break missingId;
            }

            id = R.id.TextView_TopPlayTime;
            TextView TextViewTopPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTopPlayTime == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss: if both list and topbar
            // were absent, only list would be reported.
            id = R.id.list;
            ListViewCompat_Usb list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.roundButton_NextTrace;
            Button roundButtonNextTrace = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonNextTrace == null) {
                break missingId;
            }

            id = R.id.roundButton_PlayMode;
            Button roundButtonPlayMode = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonPlayMode == null) {
                break missingId;
            }

            id = R.id.roundButton_PlayPause;
            Button roundButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonPlayPause == null) {
                break missingId;
            }

            id = R.id.roundButton_PrevTrace;
            Button roundButtonPrevTrace = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonPrevTrace == null) {
                break missingId;
            }

            id = R.id.roundButton_volume;
            Button roundButtonVolume = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonVolume == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            // All ten lookups succeeded; the cast to LinearLayout fails with ClassCastException if
            // the layout root is some other view type.
            return new AudioUsbMainActivityBinding((LinearLayout) rootView, SeekBarPlayTime,
                    TextViewCurPlayTime, TextViewTopPlayTime, list, roundButtonNextTrace,
                    roundButtonPlayMode, roundButtonPlayPause, roundButtonPrevTrace,
                    roundButtonVolume, topbar);
        }
        // Reached only by a break; the id is resolved to its resource name and reported as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
