/*
 * Wraps receiver registration, unregistration and broadcast sending for an activity in static
 * calls. On SDK O and newer, registration passes RECEIVER_EXPORTED; older systems use the
 * two-argument form.
 */
package com.syverix.audio.ui.speaker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class BroadCastManager {

    /**
     * The shared instance is only handed out by getInstance; all the working methods are static.
     */
    private static BroadCastManager broadCastManager = new BroadCastManager();

    public static void registerReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(Activity activity, BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    public static void sendBroadCast(Activity activity, Intent intent) {
        activity.sendBroadcast(intent);
    }

    public static BroadCastManager getInstance() {
        return broadCastManager;
    }

}
