/*
 * Binds the audio_coaxial_main_activity layout with the same six child views, IDs and lookup order
 * as AudioAuxMainActivityBinding; only the inflated layout resource differs. inflate builds the
 * tree, and bind resolves each child and fails with the first missing ID. The constructor runs
 * only when all six are present, so every public field is non-null.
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

public final class AudioCoaxialMainActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView TextViewRecordStatus;

    public final ImageView imageView3;

    public final Button roundButtonPlayPause;

    public final Button roundButtonRecord;

    public final Button roundButtonVolume;

    /**
     * The RelativeLayout found under the topbar ID; like the other fields, it is fixed at
     * construction and never reassigned.
     */
    public final RelativeLayout topbar;

    private AudioCoaxialMainActivityBinding(LinearLayout rootView, TextView TextViewRecordStatus, ImageView imageView3, Button roundButtonPlayPause, Button roundButtonRecord, Button roundButtonVolume, RelativeLayout topbar) {
        this.rootView = rootView;
        this.TextViewRecordStatus = TextViewRecordStatus;
        this.imageView3 = imageView3;
        this.roundButtonPlayPause = roundButtonPlayPause;
        this.roundButtonRecord = roundButtonRecord;
        this.roundButtonVolume = roundButtonVolume;
        this.topbar = topbar;
    }

    public static AudioCoaxialMainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Because attachToParent is false in the inflate call, attaching happens only through addView
     * when b is true; passing true with a null parent throws NullPointerException.
     */
    public static AudioCoaxialMainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        final View view = inflater.inflate(R.layout.audio_coaxial_main_activity, parent, false);
        if (b) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioCoaxialMainActivityBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that, when a null result breaks out of this labeled
        // block, it identifies the view that was missing; for example, an absent imageView3 stops
        // the search before the three Buttons are examined.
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
            // Casting the root throws ClassCastException unless the layout's top view is a
            // LinearLayout, which getRoot relies on for its return type.
            return new AudioCoaxialMainActivityBinding((LinearLayout) rootView, TextViewRecordStatus, imageView3, roundButtonPlayPause, roundButtonRecord, roundButtonVolume, topbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
