/*
 * Binds the audio_aux_main_activity layout: inflate builds the view tree, and bind resolves six
 * child views (a TextView, an ImageView, three Buttons and a RelativeLayout) and stores them in
 * final public fields. A binding exists only if every lookup succeeded, so callers can use each
 * field without null checks. getRoot hands back the same LinearLayout that bind received.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;

public final class AudioAuxMainActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Field names keep the IDs' spelling with underscores dropped, so TextView_RecordStatus
     * becomes TextViewRecordStatus and roundButton_volume becomes roundButtonVolume.
     */
    public final TextView TextViewRecordStatus;

    public final ImageView imageView3;

    public final Button roundButtonPlayPause;

    public final Button roundButtonRecord;

    public final Button roundButtonVolume;

    public final RelativeLayout topbar;

    private AudioAuxMainActivityBinding(LinearLayout rootView, TextView TextViewRecordStatus, ImageView imageView3, Button roundButtonPlayPause, Button roundButtonRecord, Button roundButtonVolume, RelativeLayout topbar) {
        this.rootView = rootView;
        this.TextViewRecordStatus = TextViewRecordStatus;
        this.imageView3 = imageView3;
        this.roundButtonPlayPause = roundButtonPlayPause;
        this.roundButtonRecord = roundButtonRecord;
        this.roundButtonVolume = roundButtonVolume;
        this.topbar = topbar;
    }

    public static AudioAuxMainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached; b decides whether it is then added to parent, which
     * must be non-null when b is true.
     */
    public static AudioAuxMainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        final View view = inflater.inflate(R.layout.audio_aux_main_activity, parent, false);
        if (b) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioAuxMainActivityBinding bind(View rootView) {
        int id;
        // Lookups go in field order and the first null breaks out with id naming that view, so
        // later IDs are never checked; for example, a missing roundButton_Record yields a message
        // ending in id/roundButton_Record even if topbar is also absent.
        missingId: {
            id = R.id.TextView_RecordStatus;
            TextView TextViewRecordStatus = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRecordStatus == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.roundButton_PlayPause;
            Button roundButtonPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonPlayPause == null) {
                break missingId;
            }
            id = R.id.roundButton_Record;
            Button roundButtonRecord = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonRecord == null) {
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
            // The root cast requires the layout's top view to be a LinearLayout, otherwise it
            // throws ClassCastException.
            return new AudioAuxMainActivityBinding((LinearLayout) rootView, TextViewRecordStatus, imageView3, roundButtonPlayPause, roundButtonRecord, roundButtonVolume, topbar);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
