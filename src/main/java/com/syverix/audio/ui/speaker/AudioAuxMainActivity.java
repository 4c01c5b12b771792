/*
 * Shows the control screen for one audio source. InitView wires a back row plus play/pause, record
 * and volume buttons, and the play/pause and record taps send key codes through Slave. The views
 * and the play state are static, so the static DispPlayState and DispRecordState can repaint the
 * screen without an instance, and the play state outlives a rebuilt screen. Record state is read
 * from Slave's static fields rather than kept here.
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

public class AudioAuxMainActivity extends BaseActivity {

    private static Handler handler = new Handler();

    public static Button mBtn_PlayPause;
    public static Button mBtn_Record;
    public static TextView mTV_RecordStatus;



    /**
     * Flipped locally on each play/pause tap, not read back from the device, so it only reflects
     * taps made here. 0 selects the pause icon and any other value the play icon.
     */
    public static int CurPlayState = 0;//0-pause 1-play
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_aux_main_activity);
        InitView();
    }
    /**
     * Must run after setContentView, because every findViewById here resolves against that layout.
     */
    public void InitView(){
        LinearLayout mLL_Back = (LinearLayout) findViewById(R.id.ll_Back);
        mLL_Back.setOnClickListener(view-> {
                    // Starts the guide screen and finishes this one, so going back does not return
                    // to this activity.
                    Intent intent = new Intent(AudioAuxMainActivity.this,MainGuideActivity.class);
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
        // Paints the icon from the stored static state, so a rebuilt screen shows the last toggle.
        DispPlayState(CurPlayState);

        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record= (Button)(findViewById(R.id.roundButton_Record));
        mBtn_Record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Any value other than RECORD_STATE_INIT, RECORD_STATE_REC included, goes back to
                // INIT. After a tap the state therefore only alternates between these two.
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
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioAuxMainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(hyperspaceJumpAnimation);
                Intent intent=new Intent(AudioAuxMainActivity. this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Both views are null-checked, so a call made before InitView has run returns quietly. While
     * recording, the text is the recording string followed by the bracketed time that
     * Conversion.timesToMMSS builds from recordTime.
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
