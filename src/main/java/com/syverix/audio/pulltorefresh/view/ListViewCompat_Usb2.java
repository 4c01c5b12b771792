/*
 * Supplies slideViewOf for the inherited list by casting each row item to
 * AudioUsb2MainActivity.MessageItem and returning its slideView field; the three constructors only
 * hand their arguments to ListViewCompat_Usb.
 */
package com.syverix.audio.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syverix.audio.ui.speaker.AudioUsb2MainActivity;

/**
 * The pull list of AudioUsb2MainActivity: ListViewCompat_Usb's list, whose rows hold
 * AudioUsb2MainActivity's MessageItem.
 */
public class ListViewCompat_Usb2 extends ListViewCompat_Usb {

    public ListViewCompat_Usb2(Context context) {
        super(context);
    }

    public ListViewCompat_Usb2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat_Usb2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected SlideView slideViewOf(Object item) {
        // An item of any other type throws ClassCastException here, and a null item throws
        // NullPointerException.
        return ((AudioUsb2MainActivity.MessageItem) item).slideView;
    }
}
