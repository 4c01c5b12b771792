/*
 * Gives typed access to the views of the audio_usb2_main_activity layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which finds every required child by id and passes
 * them to the private constructor, so bind is the only route to an instance. A binding either has
 * all ten view fields non-null or is never created, because bind throws on the first view it
 * cannot find. The root is expected to be a LinearLayout.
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
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Usb2;

public final class AudioUsb2MainActivityBinding implements ViewBinding {
    /**
     * Root view of the inflated layout, exposed only through getRoot.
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
     * Assigned from R.id.list; the generic lookup in bind casts to ListViewCompat_Usb2, so a view
     * of another class under that id throws ClassCastException there.
     */
    @NonNull
    public final ListViewCompat_Usb2 list;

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
     * Private, so every instance comes from bind after each lookup has been null-checked.
     */
    private AudioUsb2MainActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar SeekBarPlayTime, @NonNull TextView TextViewCurPlayTime,
            @NonNull TextView TextViewTopPlayTime, @NonNull ListViewCompat_Usb2 list,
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from one, so its layout_ attributes are not
     * applied, and it is not attached anywhere.
     */
    @NonNull
    public static AudioUsb2MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to build the root's LayoutParams, with
     * attachToRoot false; attaching happens through addView when attachToParent is true, which
     * needs parent to be non-null.
     */
    @NonNull
    public static AudioUsb2MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_usb2_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits in the labelled block missingId; the first null result breaks out of the
     * block, skipping the remaining lookups and the return.
     */
    @NonNull
    public static AudioUsb2MainActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so that after a break it names the view that was
            // absent; for example, if TextView_CurPlayTime is missing, id ends as
            // R.id.TextView_CurPlayTime even though SeekBar_PlayTime was found.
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

            id = R.id.list;
            ListViewCompat_Usb2 list = ViewBindings.findChildViewById(rootView, id);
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

            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new AudioUsb2MainActivityBinding((LinearLayout) rootView, SeekBarPlayTime,
                    TextViewCurPlayTime, TextViewTopPlayTime, list, roundButtonNextTrace,
                    roundButtonPlayMode, roundButtonPlayPause, roundButtonPrevTrace,
                    roundButtonVolume, topbar);
        }
        // Converts the failing id to its full name via Resources.getResourceName, in
        // package:type/entry form, so the NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
