/*
 * Timer task that, on each run, sends a BLUETOOTH_TEST_SENDDATA message to the handler it was
 * given.
 */
package com.syverix.audio.ui.speaker;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

/**
 * 定时向 handler 发送消息 4
 */

class MySendTask extends TimerTask {
    public int cu = 60;
    public Handler handler;

    public MySendTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Message.obtain(handler, BleDeviceActivity.BLUETOOTH_TEST_SENDDATA).sendToTarget();
    }
}
