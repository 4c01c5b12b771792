/*
 * Puts framework calls behind static wrappers. Four overloads forward to the flags variant of
 * registerReceiver on a specific service, application or activity type. A factory builds the ICU
 * SimpleDateFormat that Conversion uses for time stamps.
 */
package com.syverix.audio.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.icu.text.SimpleDateFormat;

import com.syverix.audio.music.useful.MusicService;
import com.syverix.audio.ui.Application.MyApplication;
import com.syverix.audio.ui.bluetooth.BluetoothLeService;
import com.syverix.audio.ui.speaker.AudioMusicMainActivity;

/**
 * Wrappers for framework API calls
 */
public final class ApiCompat {

    /**
     * The overloads differ only in the declared context type; the flag is passed through as given,
     * and registerReceiver's Intent result is returned unchanged.
     */
    public static Intent registerReceiver(MusicService context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return context.registerReceiver(receiver, intentFilter, flag);
    }

    public static Intent registerReceiver(MyApplication context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return context.registerReceiver(receiver, intentFilter, flag);
    }

    public static Intent registerReceiver(BluetoothLeService context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return context.registerReceiver(receiver, intentFilter, flag);
    }

    public static Intent registerReceiver(AudioMusicMainActivity context, BroadcastReceiver receiver, IntentFilter intentFilter, int flag) {
        return context.registerReceiver(receiver, intentFilter, flag);
    }

    /**
     * Builds the android.icu formatter, not java.text, so it matches the ICU DateFormat and
     * TimeZone that getStrTime and getStrTimeMs set on it.
     */
    public static SimpleDateFormat createSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern);
    }
}
