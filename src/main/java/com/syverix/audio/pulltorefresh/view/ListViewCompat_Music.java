/*
 * Supplies slideViewOf for the inherited list by casting each row item to
 * AudioMusicMainActivity.MessageItem and returning its slideView field; the three constructors
 * only hand their arguments to ListViewCompat_Usb.
 */
package com.syverix.audio.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syverix.audio.ui.speaker.AudioMusicMainActivity;

/**
 * The pull list of AudioMusicMainActivity: ListViewCompat_Usb's list, whose rows hold
 * AudioMusicMainActivity's MessageItem.
 */
public class ListViewCompat_Music extends ListViewCompat_Usb {

    public ListViewCompat_Music(Context context) {
        super(context);
    }

    public ListViewCompat_Music(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat_Music(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected SlideView slideViewOf(Object item) {
        // An item of any other type throws ClassCastException here, and a null item throws
        // NullPointerException.
        return ((AudioMusicMainActivity.MessageItem) item).slideView;
    }
}
