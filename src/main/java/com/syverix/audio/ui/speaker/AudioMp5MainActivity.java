/*
 * Shows the media-player control screen. InitView wires previous, play/pause and next buttons that
 * animate and send a key code through Slave, plus a volume button that opens VolumeAdjustActivity
 * and a record button. Unlike the other source screens, a play/pause tap here changes neither
 * CurPlayState nor the icon; it only sends the key. The static views let the static
 * DispRecordState and DispPlayState repaint this screen without an instance, and recording state
 * is read from Slave.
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

public class AudioMp5MainActivity extends BaseActivity {
    private static Handler handler = new Handler();
    public static Button mBtn_PrevTrace;
    public static Button mBtn_PlayPause;
    public static Button mBtn_NextTrace;
    public static Button mBtn_Volume;
    public static Button mBtn_PlayMode;
    public static Button mBtn_Record;
    public static TextView mTV_RecordStatus;

    /**
     * Holds 0 for pause and 1 for play; it is static, so it outlives the activity, and no tap in
     * this class changes it.
     */
    public static int CurPlayState = 0;//0-pause 1-play
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_mp5_main_activity);
        InitView();
    }
    /**
     * Must be called after setContentView, because each lookup resolves against the media-player
     * layout.
     */
    public void InitView(){
        LinearLayout mLL_Back = (LinearLayout) findViewById(R.id.ll_Back);
        mLL_Back.setOnClickListener(view-> {
                        // Opens the guide screen and finishes this activity, so back navigation
                        // does not return here.
                        Intent intent = new Intent(AudioMp5MainActivity.this,MainGuideActivity.class);
                        startActivity(intent);
                        finish();
        });

        mBtn_PrevTrace = (Button)(findViewById(R.id.roundButton_PrevTrace));
        mBtn_PrevTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scale animation only gives visual feedback; the key is sent whether or not
                // it finishes.
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioMp5MainActivity.this, R.anim.my_scale1);
                mBtn_PrevTrace.startAnimation(hyperspaceJumpAnimation);
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PREV);
            }
        });


        mBtn_PlayPause = (Button)(findViewById(R.id.roundButton_PlayPause));
        mBtn_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioMp5MainActivity.this, R.anim.my_scale1);
                mBtn_PlayPause.startAnimation(hyperspaceJumpAnimation);
                // Sends only the key, so the play/pause icon keeps whatever DispPlayState last
                // set.
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE);
            }
        });

        mBtn_NextTrace = (Button)(findViewById(R.id.roundButton_NextTrace));
        mBtn_NextTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioMp5MainActivity.this, R.anim.my_scale1);
                mBtn_NextTrace.startAnimation(hyperspaceJumpAnimation);
                // Same pattern as the previous-track button, with the next-track key code.
                Slave.SendKeyToSlave(Slave.KEY_VALUE_NEXT);
            }
        });

        Button mBtn_Volume = (Button)(findViewById(R.id.roundButton_volume));
        mBtn_Volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(AudioMp5MainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(hyperspaceJumpAnimation);
                // Opens the volume screen on top of this one without finishing it, so back returns
                // here.
                Intent intent=new Intent(AudioMp5MainActivity. this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });

        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record= (Button)(findViewById(R.id.roundButton_Record));
        mBtn_Record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Any value other than RECORD_STATE_INIT, RECORD_STATE_REC included, resets to
                // INIT. Taps thus only alternate between these two states.
                if(Slave.recordWorkState == Slave.RECORD_STATE_INIT)
                    Slave.recordWorkState = Slave.RECORD_STATE_REC;
                else
                    Slave.recordWorkState = Slave.RECORD_STATE_INIT;
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                DispRecordState(Slave.recordWorkState,Slave.recordTime);
            }
        });


    }

    /**
     * Exits quietly if either view is still null, for example before InitView has run. While
     * recording, the text shows the recording string followed by the bracketed time that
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

    /**
     * Uses the music suspend and playback drawables rather than the icons on the other source
     * screens. 0 selects suspend and any other value selects playback.
     */
    public static void  DispPlayState(int playState){
        if (mBtn_PlayPause == null)
            return;
        if(playState == 0){
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_suspend);
        }else{
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_playback);
        }

    }
}
