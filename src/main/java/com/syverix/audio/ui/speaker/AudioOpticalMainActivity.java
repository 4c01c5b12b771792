/*
 * Drives the optical-input speaker screen: each button press sends a key code to the device
 * through Slave and updates the on-screen state locally. The activity stores its play/pause and
 * record widgets in static fields. That lets the static DispPlayState and DispRecordState methods
 * be called without an activity instance. Both methods do nothing until InitView has filled those
 * fields. Play/pause state lives in CurPlayState here, while record state and record time live in
 * Slave.
 */
package com.syverix.audio.ui.speaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.util.Conversion;

public class AudioOpticalMainActivity extends BaseActivity {
    private static Handler handler = new Handler();

    /**
     * Static so the static display methods can reach them; they point at the views from the most
     * recent InitView call.
     */
    public static Button mBtn_PlayPause;
    public static Button mBtn_Record;
    public static TextView mTV_RecordStatus;

    /**
     * 0 shows the pause icon and 1 shows the play icon; being static, the value survives the
     * activity being recreated.
     */
    public static int CurPlayState = 0;// 0-播放  1-暂停

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_optical_main_activity);
        InitView();
    }

    public void InitView() {
        LinearLayout ll_Back = findViewById(R.id.ll_Back);
        ll_Back.setOnClickListener(view -> {
            Intent intent = new Intent(AudioOpticalMainActivity.this, MainGuideActivity.class);
            startActivity(intent);
            finish();
        });

        mBtn_PlayPause = (Button) findViewById(R.id.roundButton_PlayPause);
        mBtn_PlayPause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The state is flipped locally before the key is sent, so the icon follows this
                // toggle and not any reply from the device.
                if (CurPlayState == 0) {
                    CurPlayState = 1;
                } else {
                    CurPlayState = 0;
                }
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE);
                DispPlayState(CurPlayState);
            }
        });
        // Draws the current static state at once, so a recreated screen matches the last toggle.
        DispPlayState(CurPlayState);
        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record = (Button) findViewById(R.id.roundButton_Record);
        mBtn_Record.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Record state is toggled in Slave's shared field, so other screens reading it see
                // the same value.
                if (Slave.recordWorkState == Slave.RECORD_STATE_INIT) {
                    Slave.recordWorkState = Slave.RECORD_STATE_REC;
                } else {
                    Slave.recordWorkState = Slave.RECORD_STATE_INIT;
                }
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Refreshes the label and icon from the just-updated shared state and Slave's
                // current record time.
                DispRecordState(Slave.recordWorkState, Slave.recordTime);
            }
        });

        Button mBtn_Volume = findViewById(R.id.roundButton_volume);
        mBtn_Volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioOpticalMainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(animation);

                Intent intent = new Intent(AudioOpticalMainActivity.this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });
    }


    //显示录音状态
    public static void DispRecordState(int RecordState, int ms) {
        // Both views must exist; calls made before InitView has run are silently ignored.
        if ((mTV_RecordStatus != null) && (mBtn_Record != null)) {
            if (RecordState == Slave.RECORD_STATE_INIT) {
                mTV_RecordStatus.setText(R.string.record);
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_start);
            } else {
                mTV_RecordStatus.setText(R.string.recording);
                // While recording, the time from Conversion.timesToMMSS is appended in parentheses
                // after the recording label.
                String remainTime = "(" + Conversion.timesToMMSS(ms) + ")";
                mTV_RecordStatus.append(remainTime);
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_stop);
            }
        }
    }

    //显示播放暂停状态
    public static void DispPlayState(int playState) {
        // No button yet means InitView has not run, so there is nothing to update.
        if (mBtn_PlayPause == null)
            return;
        if (playState == 0) {
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_interface_btn_pause);
        } else {
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_interface_btn_play);
        }
    }
}
