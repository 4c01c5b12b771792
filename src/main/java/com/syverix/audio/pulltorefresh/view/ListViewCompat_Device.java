/*
 * Supplies slideViewOf for the inherited list by casting each row item to
 * BleDeviceActivity.MessageItem and returning its slideView field; the three constructors only
 * pass their arguments on to ListViewCompat_Usb.
 */
package com.syverix.audio.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syverix.audio.ui.speaker.BleDeviceActivity;

/**
 * The pull list of BleDeviceActivity: ListViewCompat_Usb's list, whose rows hold
 * BleDeviceActivity's MessageItem.
 */
public class ListViewCompat_Device extends ListViewCompat_Usb {

    public ListViewCompat_Device(Context context) {
        super(context);
    }

    public ListViewCompat_Device(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat_Device(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected SlideView slideViewOf(Object item) {
        // An item of any other type throws ClassCastException here, and a null item throws
        // NullPointerException.
        return ((BleDeviceActivity.MessageItem) item).slideView;
    }
}
