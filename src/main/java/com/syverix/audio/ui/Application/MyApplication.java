/*
 * Application subclass that sets up process-wide state when the app starts. On creation it
 * publishes itself through the static getInstance accessor, sets the isDebug flag on L, starts
 * LogcatHelper, and registers a HomeKeyEventBroadCastReceiver for the close-system-dialogs
 * broadcast, which is how it listens for the Home key. onTerminate unregisters that receiver, and
 * stopApp stops LogcatHelper.
 */
package com.syverix.audio.ui.Application;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.syverix.audio.util.L;
import com.syverix.audio.util.LogcatHelper;

public class MyApplication extends Application {
    private Intent service;
    private static MyApplication app;
    private HomeKeyEventBroadCastReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs, so callers must not use it before
        // onCreate.
        app = this;
        L.isDebug=true;
        LogcatHelper.getInstance(this).start();

        receiver=new HomeKeyEventBroadCastReceiver();
        //注册系统广播监听Home键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The registerReceiver overload that takes flags exists from API 26, so older versions
            // use the two-argument form below.
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterReceiver(receiver);
    }

    public void stopApp(){
        LogcatHelper.getInstance(this).stop();
    }

    public static MyApplication getInstance() {
        return app;
    }

}
