package com.syverix.audio.ui.Application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syverix.audio.util.L;

/**
 * 监听Home键: the system sends ACTION_CLOSE_SYSTEM_DIALOGS when Home or Recents is pressed, with
 * the cause in the "reason" extra ("homekey", "recentapps", ...). MyApplication registers it.
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
    private static final String TAG = "HomeKeyEvent";
    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";
    private static final String SYSTEM_RECENT_APPS = "recentapps";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            return;
        }
        // reason may be null
        String reason = intent.getStringExtra(SYSTEM_REASON);
        if (SYSTEM_HOME_KEY.equals(reason)) {
            L.i(TAG, "home key pressed");
        } else if (SYSTEM_RECENT_APPS.equals(reason)) {
            L.i(TAG, "recent apps key pressed");
        } else {
            L.i(TAG, "close system dialogs, reason: " + reason);
        }
    }
}
