/*
 * Exposes the views of the ble_device_activity layout, whose root is a RelativeLayout, as typed
 * final fields. inflate produces the view tree and bind resolves five required children by id,
 * throwing if any is absent, so the private constructor only ever receives non-null views.
 */
package com.syverix.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syverix.audio.R;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Device;
import com.syverix.audio.view.SeismicWaveView;

public final class BleDeviceActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout DeviceUi;

    @NonNull
    public final TextView TextViewTip;

    /**
     * Bound from R.id.device_list; must be a ListViewCompat_Device, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ListViewCompat_Device deviceList;

    @NonNull
    public final SeismicWaveView seismicwaveview;

    @NonNull
    public final RelativeLayout topbar;

    private BleDeviceActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout DeviceUi, @NonNull TextView TextViewTip,
            @NonNull ListViewCompat_Device deviceList, @NonNull SeismicWaveView seismicwaveview,
            @NonNull RelativeLayout topbar) {
        this.rootView = rootView;
        this.DeviceUi = DeviceUi;
        this.TextViewTip = TextViewTip;
        this.deviceList = deviceList;
        this.seismicwaveview = seismicwaveview;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BleDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false in the inflater call; the root is attached by addView only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static BleDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ble_device_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BleDeviceActivityBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; when a lookup returns null the break leaves id at that
        // view's id, e.g. R.id.TextView_Tip if Device_ui was found but TextView_Tip was not.
        int id;
        missingId: {
            id = R.id.Device_ui;
            RelativeLayout DeviceUi = ViewBindings.findChildViewById(rootView, id);
            if (DeviceUi == null) {
                break missingId;
            }

            id = R.id.TextView_Tip;
            TextView TextViewTip = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTip == null) {
                break missingId;
            }

            id = R.id.device_list;
            ListViewCompat_Device deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.seismicwaveview;
            SeismicWaveView seismicwaveview = ViewBindings.findChildViewById(rootView, id);
            if (seismicwaveview == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            // Runs only after all five lookups returned views; rootView must be a RelativeLayout
            // for the cast to succeed.
            return new BleDeviceActivityBinding((RelativeLayout) rootView, DeviceUi, TextViewTip,
                    deviceList, seismicwaveview, topbar);
        }
        // The missing id is resolved to its resource name so the NullPointerException message
        // identifies the view, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
