/*
 * Shows a transparent window pinned to the bottom of the screen with one seek bar that mirrors and
 * sets the volume held in Slave's static fields. InitView loads the bar's range and position from
 * Slave. User drags write the new level back to Slave.CurVolume and call Slave.SendVolume,
 * throttled while moving and once more on release. DispMusicVolume lets other code move the bar
 * through the static reference without sending anything.
 */
package com.syverix.audio.ui.speaker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.SeekBar;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;

public class VolumeAdjustActivity extends Activity {
    /**
     * Static so DispMusicVolume can reach it; null until InitView runs, and after that it points
     * at the most recently created bar.
     */
    public static SeekBar mSB_CurVolume;      						  // 音量调节棒
    /**
     * Time of the last throttled send, shared across drags because it lives on the activity rather
     * than the listener.
     */
    private long lastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume_adjust_activity);

        setDialogStartPositon();
        InitView();
    }

    private void setDialogStartPositon() {
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); //设置窗口背景色为透明色
        setFinishOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void InitView() {
        mSB_CurVolume = findViewById(R.id.SeekBar1);
        mSB_CurVolume.setMax(Slave.VolumeMax);
        mSB_CurVolume.setProgress(Slave.CurVolume);
        mSB_CurVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // True only between touch start and touch stop, so setProgress calls from InitView or
            // DispMusicVolume never trigger a send.
            boolean F_VolumeSeekbar_Move = false;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (F_VolumeSeekbar_Move) {
                    F_VolumeSeekbar_Move = false;
                    // Sends the resting position even when the last move fell inside the throttle
                    // window.
                    Slave.CurVolume = (byte) seekBar.getProgress();
                    Slave.SendVolume();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                if (F_VolumeSeekbar_Move) {
                    long curTime = System.currentTimeMillis();
                    // With a send at t=1000 ms, a move at 1150 is skipped and one at 1250 sends,
                    // moving lastTime to 1250.
                    if (curTime - lastTime > 200) {
                        lastTime = curTime;
                        Slave.CurVolume = (byte) progress;
                        Slave.SendVolume();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                F_VolumeSeekbar_Move = true;
            }
        });
    }

    public static void DispMusicVolume(int progress) {
        if (mSB_CurVolume == null) {
            return;
        }
        mSB_CurVolume.setProgress(progress);
    }
}
