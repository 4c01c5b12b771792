/*
 * Drives the radio speaker screen. Button presses for seek, tune, scan and record send key codes
 * to the device through Slave. A seek bar lets the user drag to a frequency, which is sent with
 * Slave.SendRadioCurFrque. Widgets and radio state are static, so DispRadioUI, DispFrequce and
 * DispRecordState can be called without an instance once InitView has filled the fields.
 * Frequencies are whole numbers in tenths of a MHz, and the seek bar's progress is an offset from
 * 875.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.util.Conversion;

public class AudioRadioMainActivity extends AppCompatActivity {
    private static Handler handler = new Handler();

    public static Button mBtn_Record;
    public static TextView mTV_RecordStatus;

    public static TextView mTV_CurFrequ;
    public static Button mBtn_LeftFrequ;
    public static Button mBtn_leftTone;
    public static Button mBtn_FrequScan;
    public static Button mBtn_rightTone;
    public static Button mBtn_RightFrequ;
    public static SeekBar mSB_CurFrequ;

    public static Button mBtn_Volume;

    /**
     * Time of the last frequency sent during a drag, used to send at most one frequency per 200
     * ms.
     */
    private long lastTime = 0;
    /**
     * True only between the start and end of a user drag, so the setProgress calls made by
     * DispFrequce never send a frequency.
     */
    public static boolean F_RadioSeekbar_Move = false;
    /**
     * Set by a long press. The long-click handler returns false, so Android still delivers a click
     * on release; the click handler uses the flag to skip the short-press key once, then clears
     * it.
     */
    public static boolean lockLongPressKey = false;


    public static int curBand = 0;    //当前波段，不刷新
    public static int curTone = 0;    //当前音效，不刷新
    /**
     * In tenths of a MHz: 875 is 87.5 MHz and 1080 is 108.0 MHz.
     */
    public static int curFrequce = 875;
    public static int minFrequce = 875;    //当前波段的最低频率(最小刻度为0.1,un)
    public static int maxFrequce = 1080;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_radio_main_activity);

        InitView();//接口初始化
        // Must run after InitView, because the display methods need the views it looks up.
        DispRadioUI();
    }

    private void InitView() {
        //返回快捷键
        LinearLayout ll_Back = findViewById(R.id.ll_Back);
        ll_Back.setOnClickListener(view -> {
            Intent intent = new Intent(AudioRadioMainActivity.this, MainGuideActivity.class);
            startActivity(intent);
            finish();
        });

        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record = (Button) findViewById(R.id.roundButton_Record);
        mBtn_Record.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_Record.startAnimation(animation);

                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                // Same toggle as on the optical screen: Slave's shared record state flips locally,
                // then the label and icon are redrawn.
                if (Slave.recordWorkState == Slave.RECORD_STATE_INIT) {
                    Slave.recordWorkState = Slave.RECORD_STATE_REC;
                } else {
                    Slave.recordWorkState = Slave.RECORD_STATE_INIT;
                }
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                DispRecordState(Slave.recordWorkState, Slave.recordTime);
            }
        });

        mTV_CurFrequ = (TextView) findViewById(R.id.TextView_CurFrquce);

        mBtn_LeftFrequ = (Button) findViewById(R.id.roundButton_FrequDec);
        mBtn_LeftFrequ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_LeftFrequ.startAnimation(animation);

                Slave.SendKeyToSlave(Slave.KEY_VALUE_SEARCH_DN);
            }
        });

        mBtn_leftTone = (Button) findViewById(R.id.roundButton_PrevTone);
        mBtn_leftTone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_leftTone.startAnimation(animation);

                // Without this check, a long press would send both the long key and the short key.
                if (!lockLongPressKey) {
                    Slave.SendKeyToSlave(Slave.KEY_VALUE_DN);
                }
                lockLongPressKey = false;
            }
        });
        mBtn_leftTone.setOnLongClickListener(new View.OnLongClickListener() {//长按 节目左移
            @Override
            public boolean onLongClick(View v) {
                lockLongPressKey = true;
                Slave.SendKeyToSlave(Slave.KEY_LONGKEY_DN);
                return false;
            }
        });

        mBtn_FrequScan = (Button) findViewById(R.id.roundButton_FrequScan);
        mBtn_FrequScan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_FrequScan.startAnimation(animation);

                Slave.SendKeyToSlave(Slave.KEY_VALUE_SCAN);
            }
        });

        mBtn_rightTone = (Button) findViewById(R.id.roundButton_NextTone);
        mBtn_rightTone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_rightTone.startAnimation(animation);

                if (!lockLongPressKey) {
                    Slave.SendKeyToSlave(Slave.KEY_VALUE_UP);
                }
                lockLongPressKey = false;
            }
        });
        mBtn_rightTone.setOnLongClickListener(new View.OnLongClickListener() {//长按 节目右移
            @Override
            public boolean onLongClick(View v) {
                lockLongPressKey = true;
                Slave.SendKeyToSlave(Slave.KEY_LONGKEY_UP);
                return false;
            }
        });

        mBtn_RightFrequ = (Button) findViewById(R.id.roundButton_FrequAdd);
        mBtn_RightFrequ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_RightFrequ.startAnimation(animation);

                Slave.SendKeyToSlave(Slave.KEY_VALUE_SEARCH_UP);
            }
        });


        mSB_CurFrequ = (SeekBar) findViewById(R.id.SeekBar_Frquce);
        // Progress runs from 0 to 205 (1080 minus 875), so progress 0 is 87.5 MHz and 205 is 108.0
        // MHz.
        mSB_CurFrequ.setMax(maxFrequce - minFrequce);
        mSB_CurFrequ.setProgress(curFrequce - minFrequce);
        mSB_CurFrequ.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (F_RadioSeekbar_Move) {
                    // On release the final position is always sent, even if the throttle skipped
                    // it. For example, progress 100 gives 975, shown as 97.5MHz.
                    int cFrequ = mSB_CurFrequ.getProgress() + 875;
                    if (cFrequ >= minFrequce && cFrequ <= maxFrequce) {
                        curFrequce = cFrequ;
                        Slave.SendRadioCurFrque(curFrequce);
                        DispRadioUI();
                    }
                }
                // Cleared on every release, so later programmatic progress changes are not treated
                // as user drags.
                F_RadioSeekbar_Move = false;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                F_RadioSeekbar_Move = true;
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags send frequencies; progress set by DispFrequce is ignored here.
                if (F_RadioSeekbar_Move) {
                    long nowTime = System.currentTimeMillis();
                    // Limits sending to one frequency every 200 ms while dragging; positions
                    // reached in between are dropped.
                    if ((nowTime - lastTime) > 200) {
                        lastTime = nowTime;

                        int cFrequ = mSB_CurFrequ.getProgress() + minFrequce + 0;
                        // Out-of-range values are neither stored nor sent.
                        if (cFrequ >= minFrequce && cFrequ <= maxFrequce) {
                            curFrequce = cFrequ;
                            Slave.SendRadioCurFrque(curFrequce);
                            DispRadioUI();
                        }
                    }
                }
            }
        });

        mBtn_Volume = findViewById(R.id.roundButton_volume);
        mBtn_Volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(AudioRadioMainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(animation);

                Intent intent = new Intent(AudioRadioMainActivity.this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });

    }

    //显示录音状态
    public static void DispRecordState(int RecordState, int ms) {
        if ((mTV_RecordStatus != null) && (mBtn_Record != null)) {
            if (RecordState == Slave.RECORD_STATE_INIT) {
                mTV_RecordStatus.setText(R.string.record);
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_start);
            } else {
                mTV_RecordStatus.setText(R.string.recording);
                String remainTime = "(" + Conversion.timesToMMSS(ms) + ")";
                mTV_RecordStatus.append(remainTime);
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_stop);
            }
        }
    }

    public static void DispFrequce(int n) {
        if (mTV_CurFrequ == null) return;
        // The label is built from curFrequce, not from n. For example, 1012 becomes 101.2MHz.
        // DispRadioUI passes curFrequce, so the label and the bar agree.
        mTV_CurFrequ.setText(curFrequce / 10 + "." + curFrequce % 10 + "MHz");

        // The range is reset to the fixed 875 to 1080 band on every refresh, matching the offset
        // the listener uses.
        mSB_CurFrequ.setMax(1080 - 875);//设置最大频率
        mSB_CurFrequ.setProgress(n - 875);
    }

    public static void DispRadioUI() {
        // Refreshes the frequency label, the seek bar and the record state together, using the
        // current static values.
        DispFrequce(curFrequce);
        DispRecordState(Slave.recordWorkState, Slave.recordTime);
    }
}
