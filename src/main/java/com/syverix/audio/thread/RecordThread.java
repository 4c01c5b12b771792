/*
 * Thread subclass that keeps the Handler passed to its constructor, next to a Message field.
 */
package com.syverix.audio.thread;

import android.os.Handler;
import android.os.Message;

public class RecordThread extends Thread{
    private Message msg;
    private Handler handler;
    public  RecordThread(Handler handler){
        this.handler=handler;
    }
    @Override
    public void run() {
    }
}
