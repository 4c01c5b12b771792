/*
 * Shows the control screen for the coaxial source. InitView binds a back row and play/pause,
 * record and volume buttons, and the play/pause and record taps send key codes through Slave. The
 * buttons, the status text and the play state are static fields. This lets the static
 * DispPlayState and DispRecordState update the screen without an activity reference, and keeps the
 * play state when the screen is recreated. Recording state and time live in Slave.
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

public class AudioCoaxialMainActivity extends BaseActivity {

    private static Handler handler = new Handler();

    public static Button mBtn_PlayPause;
    public static Button mBtn_Record;
    public static TextView mTV_RecordStatus;

    /**
     * Toggled on every play/pause tap rather than queried from the device, so it tracks only this
     * button's taps. A value of 0 paints the pause icon and anything else the play icon.
     */
    public static int CurPlayState = 0;//0-pause 1-play
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_coaxial_main_activity);
        InitView();
    }
    /**
     * Has to follow setContentView in onCreate, since every view lookup depends on that layout
     * being set.
     */
    public void InitView(){
        LinearLayout mLL_Back = (LinearLayout) findViewById(R.id.ll_Back);
        mLL_Back.setOnClickListener(view-> {
                    // Opens the guide screen and then finishes this activity, so it is not kept
                    // underneath.
                    Intent intent = new Intent(AudioCoaxialMainActivity.this,MainGuideActivity.class);
                    startActivity(intent);
                    finish();
        });

        mBtn_PlayPause = (Button)(findViewById(R.id.roundButton_PlayPause));
        mBtn_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(CurPlayState == 0)
                    CurPlayState = 1;
                else
                    CurPlayState = 0;
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE);
                DispPlayState(CurPlayState);
            }
        });
        // Shows the stored play state right away, so a recreated screen matches the last tap.
        DispPlayState(CurPlayState);

        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record= (Button)(findViewById(R.id.roundButton_Record));
        mBtn_Record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Every value except RECORD_STATE_INIT, RECORD_STATE_REC included, resets to INIT.
                // Taps therefore keep the state alternating between just these two.
                if(Slave.recordWorkState == Slave.RECORD_STATE_INIT)
                    Slave.recordWorkState = Slave.RECORD_STATE_REC;
                else
                    Slave.recordWorkState = Slave.RECORD_STATE_INIT;
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                DispRecordState(Slave.recordWorkState,Slave.recordTime);
            }
        });
        Button mBtn_Volume = (Button)(findViewById(R.id.roundButton_volume));
        mBtn_Volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioCoaxialMainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(hyperspaceJumpAnimation);
                Intent intent=new Intent(AudioCoaxialMainActivity. this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Returns early while either view is still null, as before InitView runs. In the recording
     * branch the text becomes the recording string plus the time from
     * Conversion.timesToMMSS(recordTime) in brackets.
     */
    public static void  DispRecordState(int recordWorkState,int recordTime){
        if(mTV_RecordStatus == null)
            return;
        if(mBtn_Record == null)
            return;

        if(recordWorkState == Slave.RECORD_STATE_INIT){
            mTV_RecordStatus.setText(R.string.record);
            mBtn_Record.setBackgroundResource(R.drawable.icon_record_start);
        }else{
            mTV_RecordStatus.setText(R.string.recording);
            String TimeStr = "(" + Conversion.timesToMMSS(recordTime) + ")";
            mTV_RecordStatus.append(TimeStr);
            mBtn_Record.setBackgroundResource(R.drawable.icon_record_stop);
        }
    }

    public static void  DispPlayState(int playState){
        if (mBtn_PlayPause == null)
            return;

        if(playState == 0){
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_interface_btn_pause);
        }else{
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_interface_btn_play);
        }

    }
}
