/*
 * Drives one audio settings screen: three arc sliders for volume, bass and travel, eight vertical
 * EQ band sliders with offset labels, a reset button, and six preset tabs with a sliding cursor
 * under them. User input goes into the static fields of Slave (CurVolume, CurBass, CurTravel,
 * audioEqMode, audioEqBand), followed by the matching Slave send call. In the other direction, the
 * static Disp* and SetCurTab* methods let other code push Slave state back into the widgets. All
 * widgets live in static fields shared by those methods, which return early until onCreateView has
 * run InitView and InitTextView. A band drag and the reset button both switch the mode to EQ_USER
 * first, so their writes land in the user entry of audioEqBand.
 */
package com.syverix.audio.ui.speaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.AppInfo;
import com.syverix.audio.util.BitmapUtil;
import com.syverix.audio.view.ArcSeekBar;
import com.syverix.audio.view.VerticalColorSeekBar;

/**
 * Every widget reference is static so that the static display methods can reach the views without
 * an instance. Each time any instance runs onCreateView, those fields are overwritten with that
 * instance's views.
 */
public class SoundFragmentTwo extends Fragment{
    /**
     * Inflated layout for this fragment. InitView and InitTextView look up every child through it,
     * so it must be assigned before either of them runs.
     */
    private View root_view = null;

    /**
     * Arc sliders for volume, bass and travel. Their ranges come from Slave.VolumeMax, BassMax and
     * TravelMax, and a drag writes back into Slave.CurVolume, CurBass and CurTravel.
     */
    public static ArcSeekBar arcSeekBar_Volume;
    public static ArcSeekBar arcSeekBar_BassVol;
    public static ArcSeekBar arcSeekBar_TravelVol;

    /**
     * One vertical slider per EQ band, with raw values from 0 to Slave.EQ_GradeMax. Slider N reads
     * and writes index N-1 of Slave.audioEqBand[Slave.audioEqMode].
     */
    public static VerticalColorSeekBar mVSB_EQband1;
    public static VerticalColorSeekBar mVSB_EQband2;
    public static VerticalColorSeekBar mVSB_EQband3;
    public static VerticalColorSeekBar mVSB_EQband4;
    public static VerticalColorSeekBar mVSB_EQband5;
    public static VerticalColorSeekBar mVSB_EQband6;
    public static VerticalColorSeekBar mVSB_EQband7;
    public static VerticalColorSeekBar mVSB_EQband8;

    /**
     * Label above each band slider. It shows the band as an offset from the midpoint, that is, the
     * raw value minus EQ_GradeMax / 2.
     */
    public static TextView mTV_EQband1Value;
    public static TextView mTV_EQband2Value;
    public static TextView mTV_EQband3Value;
    public static TextView mTV_EQband4Value;
    public static TextView mTV_EQband5Value;
    public static TextView mTV_EQband6Value;
    public static TextView mTV_EQband7Value;
    public static TextView mTV_EQband8Value;
    /**
     * Six preset tabs with indexes 0 to 5. InitTextView binds them in order to Slave.EQ_NATURAL,
     * EQ_POPULAT, EQ_CLASSICAL, EQ_JAZZ, EQ_ROCK and EQ_USER.
     */
    public static TextView mTv_table1, mTv_table2, mTv_table3, mTv_table4, mTv_table5,  mTv_table6;

    public static Button mBtn_EQReset;

    /**
     * Bar image that sits under the selected tab. It is created in InitTextView and added at
     * runtime to mLayoutBar, and SetCurTabCurson moves it by changing its left margin.
     */
    public static ImageView mImageView_Curson;
    public static RelativeLayout mLayoutBar;

    private long lastTime = 0;

    /**
     * Holds a value from 0 to 5. It is set to 5, the user tab, whenever a band drag starts or the
     * reset button is pressed.
     */
    public static int currTableIndex; //当前表格子

    /**
     * Filled by InitTextView. The width is one sixth of the screen, so the cursor spans one tab,
     * and width times tab index gives the cursor's left margin.
     */
    public static int tabLineWidth = 0; //表格线宽度
    public static int tabLineHight = 0; //表格线高度

    /**
     * Writes an info log only when Config.logLevle is at or below Config.LOG_INFO, so raising the
     * configured level silences it.
     */
    private void LOG_I(String tag, String msg){
        if (Config.logLevle <= Config.LOG_INFO)
            Log.i(tag, msg);
    }

    /**
     * Builds a fragment that stores the given string in its arguments under the key "hello". The
     * framework keeps fragment arguments when it recreates the fragment.
     */
    static SoundFragmentTwo newInstance(String string) {
        SoundFragmentTwo f = new SoundFragmentTwo();
        Bundle args = new Bundle();
        args.putString("hello", string);
        f.setArguments(args);
        return f;
    }

    /**
     * Inflates without attaching because the fragment manager adds the returned view itself. It
     * then wires the sliders and the tab bar; both read root_view, so the inflate has to come
     * first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.sound_fragment_two, container, false);
        InitView();
        InitTextView();
        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Looks up each slider, label and the reset button, seeds the sliders from the current Slave
     * values, and installs the listeners that push user changes back into Slave.
     */
    private void InitView(){
        arcSeekBar_Volume = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar1);
        arcSeekBar_Volume.setMax(Slave.VolumeMax);
        // The starting position is read from Slave at creation time. Later changes made elsewhere
        // reach the bar only through DispMusicVolume.
        arcSeekBar_Volume.setProgress(Slave.CurVolume);
        arcSeekBar_Volume.setShowTick(true);                //显示tick点
        arcSeekBar_Volume.setShowThumb(false);              //不显示滑块
        arcSeekBar_Volume.setProgressColor(getResources().getColor(R.color.seekbarProgressColor));      //进度条颜色
        arcSeekBar_Volume.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor));   //进度条背景色
        arcSeekBar_Volume.setLabelTextSize(14);              //标签字体
        // onProgressChanged and onStopTrackingTouch both store and send the value. Each step of a
        // drag is therefore sent, and the release sends the final value again, because there is no
        // unchanged-value check here as there is for the EQ bands.
        arcSeekBar_Volume.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            private boolean F_VolumeSeekbar_Move = false;
            @Override
            public void onProgressChanged(View view, float progress) {
                Config.LOG_I("[SoundFragmentTwo]", "[arcSeekBar_Volume][onProgressChanged]progress:" + progress);
                // The float progress is narrowed to a byte: 37.8 becomes 37, and values above 127
                // wrap, so 200 would be stored as -56. The stored value matches the bar only while
                // Slave.VolumeMax fits in a byte.
                Slave.CurVolume = (byte) progress;
                Slave.SendVolume();
            }

            @Override
            public void onStopTrackingTouch(View view, float progress) {
                Config.LOG_I("[SoundFragmentTwo]", "[arcSeekBar_Volume][onStopTrackingTouch]progress:" + progress);
                F_VolumeSeekbar_Move = false;
                Slave.CurVolume = (byte) progress;
                Slave.SendVolume();
            }

            @Override
            public void onStartTrackingTouch(View view, float progress) {
                F_VolumeSeekbar_Move = true;
                Config.LOG_I("[SoundFragmentTwo]", "[arcSeekBar_Volume][onStartTrackingTouch]progress:" + progress);
            }

            @Override
            public void onSingleTapUp() {

            }
        } );


        // The bass slider follows the volume pattern without logging. It is bound to
        // Slave.CurBass, BassMax and SendBassVolume, and the same byte narrowing applies.
        arcSeekBar_BassVol = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar2);
        arcSeekBar_BassVol.setMax(Slave.BassMax);
        arcSeekBar_BassVol.setProgress(Slave.CurBass);
        arcSeekBar_BassVol.setShowTick(true);                //显示tick点
        arcSeekBar_BassVol.setShowThumb(false);              //不显示滑块
        arcSeekBar_BassVol.setProgressColor(getResources().getColor(R.color.seekbarProgressColor));      //进度条颜色
        arcSeekBar_BassVol.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor));   //进度条背景色
        arcSeekBar_BassVol.setLabelTextSize(14);              //标签字体
        arcSeekBar_BassVol.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            private boolean F_BassVolSeekbar_Move = false;
            @Override
            public void onProgressChanged(View view, float progress) {
                Slave.CurBass = (byte) progress;
                Slave.SendBassVolume();
            }

            @Override
            public void onStopTrackingTouch(View view, float progress) {
                F_BassVolSeekbar_Move = false;
                Slave.CurBass = (byte) progress;
                Slave.SendBassVolume();
            }

            @Override
            public void onStartTrackingTouch(View view, float progress) {
                F_BassVolSeekbar_Move = true;
            }

            @Override
            public void onSingleTapUp() {

            }
        } );


        // The travel slider follows the same pattern. It is bound to Slave.CurTravel, TravelMax
        // and SendTravelVolume.
        arcSeekBar_TravelVol = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar3);
        arcSeekBar_TravelVol.setMax(Slave.TravelMax);
        arcSeekBar_TravelVol.setProgress(Slave.CurTravel);
        arcSeekBar_TravelVol.setShowTick(true);                //显示tick点
        arcSeekBar_TravelVol.setShowThumb(false);              //不显示滑块
        arcSeekBar_TravelVol.setProgressColor(getResources().getColor(R.color.seekbarProgressColor));      //进度条颜色
        arcSeekBar_TravelVol.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor));   //进度条背景色
        arcSeekBar_TravelVol.setLabelTextSize(14);              //标签字体
        arcSeekBar_TravelVol.setOnChangeListener(new ArcSeekBar.OnChangeListener() {
            private boolean F_TravelVolSeekbar_Move = false;
            @Override
            public void onProgressChanged(View view, float progress) {
                Slave.CurTravel = (byte) progress;
                Slave.SendTravelVolume();
            }

            @Override
            public void onStopTrackingTouch(View view, float progress) {
                F_TravelVolSeekbar_Move = false;
                Slave.CurTravel = (byte) progress;
                Slave.SendTravelVolume();
            }

            @Override
            public void onStartTrackingTouch(View view, float progress) {
                F_TravelVolSeekbar_Move = true;
            }
            @Override
            public void onSingleTapUp() {

            }
        } );

        // Label tv_TopN belongs to band N. Both the slider listeners below and DispMusicEq write
        // into these labels.
        mTV_EQband1Value = root_view.findViewById(R.id.tv_Top1);
        mTV_EQband2Value = root_view.findViewById(R.id.tv_Top2);
        mTV_EQband3Value = root_view.findViewById(R.id.tv_Top3);
        mTV_EQband4Value = root_view.findViewById(R.id.tv_Top4);
        mTV_EQband5Value = root_view.findViewById(R.id.tv_Top5);
        mTV_EQband6Value = root_view.findViewById(R.id.tv_Top6);
        mTV_EQband7Value = root_view.findViewById(R.id.tv_Top7);
        mTV_EQband8Value = root_view.findViewById(R.id.tv_Top8);

        mVSB_EQband1 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar1);
        mVSB_EQband1.setMax(Slave.EQ_GradeMax);
        // The initial value comes from whichever mode is active when the view is created, so if a
        // preset is active, the slider shows that preset's curve.
        mVSB_EQband1.setProgress(Slave.audioEqBand[Slave.audioEqMode][0]);
        mVSB_EQband1.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);
        mVSB_EQband1.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband1Seekbar_Move = false;

            // Runs as the value changes. The label shows the offset truncated toward zero: with
            // EQ_GradeMax 12 and progress 3.5, 3.5 - 6 = -2.5 is shown as -2.
            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband1Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                // Sends only when the byte value differs from the stored one. A repeated report of
                // the same step, including the one onStopTrackingTouch repeats at release, causes
                // no second send.
                if(Slave.audioEqBand[Slave.audioEqMode][0] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][0] = (byte) progress; //change band
                    // The whole eight-band array of the current mode is sent, not only the changed
                    // band.
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            // Touching a band switches to the user mode before any value is written. DispMusicEq
            // then redraws all eight sliders, the labels and the tab highlight from the user
            // array.
            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                mTV_EQband1Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband1Seekbar_Move = true;

                // Order matters here. audioEqMode must be EQ_USER before the change callbacks
                // index audioEqBand[audioEqMode], or the write would go into the previously
                // selected preset's array.
                Slave.audioEqMode = Slave.EQ_USER;
                // Keeps the tab index in step with the user tab, matching the mode chosen on the
                // line above.
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            // Repeats the change check at release. A final value the change callback never
            // reported is still stored and sent, and a value already stored is not sent twice.
            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband1Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband1Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][0] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][0] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });

        // Bands 2 to 8 repeat band 1, each with its own index, 1 to 7, into the band array and its
        // own label. A change to the band logic has to be made in all eight blocks.
        mVSB_EQband2 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar2);
        mVSB_EQband2.setMax(Slave.EQ_GradeMax);
        mVSB_EQband2.setProgress(Slave.audioEqBand[Slave.audioEqMode][1]);
        mVSB_EQband2.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband2.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband2Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband2Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                if(Slave.audioEqBand[Slave.audioEqMode][1] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][1] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband2Seekbar_Move = true;
                mTV_EQband2Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband2Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband2Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][1] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][1] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 3 uses index 2 of the current mode's array and label tv_Top3.
        mVSB_EQband3 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar3);
        mVSB_EQband3.setMax(Slave.EQ_GradeMax);
        mVSB_EQband3.setProgress(Slave.audioEqBand[Slave.audioEqMode][2]);
        mVSB_EQband3.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband3.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband3Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband3Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                if(Slave.audioEqBand[Slave.audioEqMode][2] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][2] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband3Seekbar_Move = true;
                mTV_EQband3Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband3Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband3Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][2] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][2] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 4 uses index 3 and label tv_Top4.
        mVSB_EQband4 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar4);
        mVSB_EQband4.setMax(Slave.EQ_GradeMax);
        mVSB_EQband4.setProgress(Slave.audioEqBand[Slave.audioEqMode][3]);
        mVSB_EQband4.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband4.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband4Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband4Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                // Bands 4 to 8 also set lastTime to the wall-clock time of each change reported
                // here. Bands 1 to 3 do not.
                lastTime = System.currentTimeMillis();
                if(Slave.audioEqBand[Slave.audioEqMode][3] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][3] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband4Seekbar_Move = true;
                mTV_EQband4Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband4Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband4Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][3] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][3] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 5 uses index 4 and label tv_Top5.
        mVSB_EQband5 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar5);
        mVSB_EQband5.setMax(Slave.EQ_GradeMax);
        mVSB_EQband5.setProgress(Slave.audioEqBand[Slave.audioEqMode][4]);
        mVSB_EQband5.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband5.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband5Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband5Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                lastTime = System.currentTimeMillis();
                if(Slave.audioEqBand[Slave.audioEqMode][4] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][4] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband5Seekbar_Move = true;
                mTV_EQband5Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband5Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband5Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][4] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][4] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 6 uses index 5 and label tv_Top6.
        mVSB_EQband6 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar6);
        mVSB_EQband6.setMax(Slave.EQ_GradeMax);
        mVSB_EQband6.setProgress(Slave.audioEqBand[Slave.audioEqMode][5]);
        mVSB_EQband6.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband6.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband6Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband6Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                lastTime = System.currentTimeMillis();
                if(Slave.audioEqBand[Slave.audioEqMode][5] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][5] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband6Seekbar_Move = true;
                mTV_EQband6Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband6Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband6Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][5] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][5] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 7 uses index 6 and label tv_Top7.
        mVSB_EQband7 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar7);
        mVSB_EQband7.setMax(Slave.EQ_GradeMax);
        mVSB_EQband7.setProgress(Slave.audioEqBand[Slave.audioEqMode][6]);
        mVSB_EQband7.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband7.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband7Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband7Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                lastTime = System.currentTimeMillis();
                if(Slave.audioEqBand[Slave.audioEqMode][6] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][6] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband7Seekbar_Move = true;
                mTV_EQband7Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband7Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband7Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][6] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][6] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Band 8 reads index 7, the last entry. Every band array used here must therefore hold at
        // least eight entries.
        mVSB_EQband8 = (VerticalColorSeekBar)root_view.findViewById(R.id.VerticalSeekBar8);
        mVSB_EQband8.setMax(Slave.EQ_GradeMax);
        mVSB_EQband8.setProgress(Slave.audioEqBand[Slave.audioEqMode][7]);
        mVSB_EQband8.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor),
                getResources().getColor(R.color.seekbarThumbColor),
                getResources().getColor(R.color.seekbarThumbColor),
                0);

        mVSB_EQband8.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
            private boolean F_EQband8Seekbar_Move = false;

            @Override
            public void OnStateChangeListener(View view, float progress)
            {
                mTV_EQband8Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                lastTime = System.currentTimeMillis();
                if(Slave.audioEqBand[Slave.audioEqMode][7] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][7] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }

            @Override
            public void onStartTrackingTouch(View view, float progress)
            {
                F_EQband8Seekbar_Move = true;
                mTV_EQband8Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));

                Slave.audioEqMode = Slave.EQ_USER;
                currTableIndex = 5;
                DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            }

            @Override
            public void onStopTrackingTouch(View view, float progress)
            {
                mTV_EQband8Value.setText("" + (int)(progress - Slave.EQ_GradeMax / 2));
                F_EQband8Seekbar_Move = false;
                if(Slave.audioEqBand[Slave.audioEqMode][7] != (byte)progress) {
                    Slave.audioEqBand[Slave.audioEqMode][7] = (byte) progress;
                    Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                }
            }
        });


        // Reset selects the user tab and puts all eight bands at the midpoint, EQ_GradeMax / 2,
        // which the labels then show as 0. For example, with EQ_GradeMax 12 each stored band
        // becomes 6.
        mBtn_EQReset = root_view.findViewById(R.id.Button_EqReset);
        mBtn_EQReset.setOnClickListener(v-> {
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.my_scale1);
            mBtn_EQReset.startAnimation(shake);

            // The tab highlight and cursor are set directly here rather than through DispMusicEq.
            currTableIndex = 5;
            SetCurTabHight(currTableIndex);

            // The mode is switched before the array writes, so the midpoint values overwrite the
            // user array and the preset arrays keep their curves.
            Slave.audioEqMode = Slave.EQ_USER;
            mVSB_EQband1.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband2.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband3.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband4.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband5.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband6.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband7.setProgress(Slave.EQ_GradeMax / 2);
            mVSB_EQband8.setProgress(Slave.EQ_GradeMax / 2);

            // The midpoint survives the byte cast only when EQ_GradeMax / 2 is at most 127.
            Slave.audioEqBand[Slave.audioEqMode][0] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][1] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][2] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][3] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][4] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][5] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][6] = (byte)(Slave.EQ_GradeMax / 2);
            Slave.audioEqBand[Slave.audioEqMode][7] = (byte)(Slave.EQ_GradeMax / 2);

            // The labels are computed from the stored bytes rather than from a constant, so they
            // show 0 only when the midpoint came through the cast unchanged.
            mTV_EQband1Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][0] - Slave.EQ_GradeMax / 2));
            mTV_EQband2Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][1] - Slave.EQ_GradeMax / 2));
            mTV_EQband3Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][2] - Slave.EQ_GradeMax / 2));
            mTV_EQband4Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][3] - Slave.EQ_GradeMax / 2));
            mTV_EQband5Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][4] - Slave.EQ_GradeMax / 2));
            mTV_EQband6Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][5] - Slave.EQ_GradeMax / 2));
            mTV_EQband7Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][6] - Slave.EQ_GradeMax / 2));
            mTV_EQband8Value.setText("" + (Slave.audioEqBand[Slave.audioEqMode][7] - Slave.EQ_GradeMax / 2));

            // A single send follows all eight writes and carries the complete reset array.
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });
    }

    /**
     * Builds the tab cursor and binds the six tab labels. It reads the screen size through
     * getActivity(), which is available because it runs from onCreateView.
     */
    public void InitTextView(){
        //init bar colurson
        tabLineWidth = AppInfo.getScreenWidth(getActivity()) / 6;
        // Density 2.75 gives 2.75 * 40 = 110 px.
        tabLineHight = (int) (AppInfo.getScreenDensity(getActivity()) * 40);
        // The tab_curson drawable is scaled to exactly one tab: on a 1080 px wide screen that is
        // 1080 / 6 = 180 px wide, and it is tabLineHight tall.
        Bitmap bitmap_line = BitmapUtil.scaleImg(BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson), tabLineWidth, tabLineHight);
        mImageView_Curson = new ImageView(getActivity()); //Android中提供了工具类ImageView，可以使用该工具类创建一个图片
        mImageView_Curson.setImageBitmap(bitmap_line); //为ImageView设置要显示的图片
        // FIT_XY stretches the bitmap to whatever size the view receives, without keeping its
        // aspect ratio.
        mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);
        mLayoutBar = (RelativeLayout) root_view.findViewById(R.id.layout_bar);
        // addView gives the image RelativeLayout.LayoutParams generated by mLayoutBar.
        // SetCurTabCurson relies on those when it casts getLayoutParams() and sets a left margin.
        mLayoutBar.addView(mImageView_Curson);

        mTv_table1 = (TextView) root_view.findViewById(R.id.tv_table1);
        // Each tab sets the index, switches the mode, redraws the sliders and labels from that
        // mode's stored curve, and sends the mode together with its curve. The highlight drawn
        // inside DispMusicEq follows the mode value, not currTableIndex.
        mTv_table1.setOnClickListener(v->{
            currTableIndex = 0;
            Slave.audioEqMode = Slave.EQ_NATURAL;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });

        mTv_table2 = (TextView) root_view.findViewById(R.id.tv_table2);
        // Same pattern as the first tab, for index 1 and EQ_POPULAT.
        mTv_table2.setOnClickListener(v->{
            currTableIndex = 1;
            Slave.audioEqMode = Slave.EQ_POPULAT;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });

        mTv_table3 = (TextView) root_view.findViewById(R.id.tv_table3);
        // Same pattern, for index 2 and EQ_CLASSICAL.
        mTv_table3.setOnClickListener(v->{
            currTableIndex = 2;
            Slave.audioEqMode = Slave.EQ_CLASSICAL;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });

        mTv_table4 = (TextView) root_view.findViewById(R.id.tv_table4);
        // Same pattern, for index 3 and EQ_JAZZ.
        mTv_table4.setOnClickListener(v->{
            currTableIndex = 3;
            Slave.audioEqMode = Slave.EQ_JAZZ;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });

        mTv_table5 = (TextView) root_view.findViewById(R.id.tv_table5);
        // Same pattern, for index 4 and EQ_ROCK.
        mTv_table5.setOnClickListener(v->{
            currTableIndex = 4;
            Slave.audioEqMode = Slave.EQ_ROCK;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });

        mTv_table6 = (TextView) root_view.findViewById(R.id.tv_table6);
        // The user tab shows whatever curve band drags and the reset button last wrote, since both
        // of them write into the EQ_USER entry.
        mTv_table6.setOnClickListener(v->{
            currTableIndex = 5;
            Slave.audioEqMode = Slave.EQ_USER;
            DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
            Slave.SendEqModeAndBand(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
        });
    }

    /**
     * Moves the cursor, colours the selected tab blue, rgb(83, 143, 220), and colours the other
     * five black. It returns without doing anything while any tab label is null, which is the case
     * until InitTextView has run.
     */
    static public void SetCurTabHight(int tabIndex){
        if ((mTv_table1 == null) || (mTv_table2 == null) || (mTv_table3 == null)
                   || (mTv_table4 == null) || (mTv_table5 == null) || (mTv_table6 == null))
            return;

        // The cursor is moved before the colour switch, so it moves even when no case below
        // matches.
        SetCurTabCurson(tabIndex);

        int Color_Sel = Color.rgb(83, 143, 220);
        int Color_Nal = Color.rgb(0, 0, 0);
        // An index outside 0 to 5 matches no case. The cursor still moves to tabLineWidth * index,
        // but every tab keeps its previous text colour.
        switch (tabIndex) {
            case 0:
                mTv_table1.setTextColor(Color_Sel);
                mTv_table2.setTextColor(Color_Nal);
                mTv_table3.setTextColor(Color_Nal);
                mTv_table4.setTextColor(Color_Nal);
                mTv_table5.setTextColor(Color_Nal);
                mTv_table6.setTextColor(Color_Nal);
                break;
            case 1:
                mTv_table1.setTextColor(Color_Nal);
                mTv_table2.setTextColor(Color_Sel);
                mTv_table3.setTextColor(Color_Nal);
                mTv_table4.setTextColor(Color_Nal);
                mTv_table5.setTextColor(Color_Nal);
                mTv_table6.setTextColor(Color_Nal);
                break;
            case 2:
                mTv_table1.setTextColor(Color_Nal);
                mTv_table2.setTextColor(Color_Nal);
                mTv_table3.setTextColor(Color_Sel);
                mTv_table4.setTextColor(Color_Nal);
                mTv_table5.setTextColor(Color_Nal);
                mTv_table6.setTextColor(Color_Nal);
                break;
            case 3:
                mTv_table1.setTextColor(Color_Nal);
                mTv_table2.setTextColor(Color_Nal);
                mTv_table3.setTextColor(Color_Nal);
                mTv_table4.setTextColor(Color_Sel);
                mTv_table5.setTextColor(Color_Nal);
                mTv_table6.setTextColor(Color_Nal);
                break;
            case 4:
                mTv_table1.setTextColor(Color_Nal);
                mTv_table2.setTextColor(Color_Nal);
                mTv_table3.setTextColor(Color_Nal);
                mTv_table4.setTextColor(Color_Nal);
                mTv_table5.setTextColor(Color_Sel);
                mTv_table6.setTextColor(Color_Nal);
                break;
            case 5:
                mTv_table1.setTextColor(Color_Nal);
                mTv_table2.setTextColor(Color_Nal);
                mTv_table3.setTextColor(Color_Nal);
                mTv_table4.setTextColor(Color_Nal);
                mTv_table5.setTextColor(Color_Nal);
                mTv_table6.setTextColor(Color_Sel);
                break;
        }
    }

    /**
     * Positions the cursor by left margin only: tab 3 with tabLineWidth 180 gives a margin of 540
     * px. setLayoutParams is called again so the view requests a new layout and the margin takes
     * effect.
     */
    static public void SetCurTabCurson(int tabIndex){
        if (mImageView_Curson == null) return;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImageView_Curson.getLayoutParams();
        layoutParams.leftMargin = tabLineWidth * tabIndex;
        mImageView_Curson.setLayoutParams(layoutParams);
    }

    /**
     * Lets other code show a new volume on the bar. It returns without effect while the slider is
     * null, that is, before InitView has run.
     */
    static public void DispMusicVolume(int iVol){
        if (arcSeekBar_Volume == null)  //Not Init ?
            return;

        arcSeekBar_Volume.setProgress(iVol);
    }

    /**
     * Same as DispMusicVolume, for the bass slider.
     */
    static public void DispMusicBassVol(int iVol){
        if (arcSeekBar_BassVol == null)  //Not Init ?
            return;

        arcSeekBar_BassVol.setProgress(iVol);
    }

    /**
     * Same as DispMusicVolume, for the travel slider.
     */
    static public void DispMusicTraveVol(int iVol){
        if (arcSeekBar_TravelVol == null)  //Not Init ?
            return;

        arcSeekBar_TravelVol.setProgress(iVol);
    }

    /**
     * Shows a mode's curve: the tab highlight, eight offset labels and eight slider positions. All
     * sixteen views must be non-null, and eqBand must hold at least eight entries, because index 7
     * is read and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    static public void DispMusicEq(byte mode, byte[] eqBand){
        if ((mTV_EQband1Value == null) || (mVSB_EQband1 == null) || (mTV_EQband2Value == null) || (mVSB_EQband2 == null) || (mTV_EQband3Value == null) || (mVSB_EQband3 == null)
              || (mTV_EQband4Value == null) || (mVSB_EQband4 == null) || (mTV_EQband5Value == null) || (mVSB_EQband5 == null) || (mTV_EQband6Value == null) || (mVSB_EQband6 == null)
              || (mTV_EQband7Value == null) || (mVSB_EQband7 == null) || (mTV_EQband8Value == null) || (mVSB_EQband8 == null))
            return;

        // The mode byte widens to int and is used as the tab index, selecting the SetCurTabHight
        // case with the same number.
        SetCurTabHight(mode);

        // Byte entries are promoted to int before the subtraction, so with EQ_GradeMax 12 a stored
        // 9 displays 3 and a stored 0 displays -6.
        mTV_EQband1Value.setText("" + (eqBand[0] - Slave.EQ_GradeMax / 2));
        mTV_EQband2Value.setText("" + (eqBand[1] - Slave.EQ_GradeMax / 2));
        mTV_EQband3Value.setText("" + (eqBand[2] - Slave.EQ_GradeMax / 2));
        mTV_EQband4Value.setText("" + (eqBand[3] - Slave.EQ_GradeMax / 2));
        mTV_EQband5Value.setText("" + (eqBand[4] - Slave.EQ_GradeMax / 2));
        mTV_EQband6Value.setText("" + (eqBand[5] - Slave.EQ_GradeMax / 2));
        mTV_EQband7Value.setText("" + (eqBand[6] - Slave.EQ_GradeMax / 2));
        mTV_EQband8Value.setText("" + (eqBand[7] - Slave.EQ_GradeMax / 2));
        // The labels are set first and the sliders after. Each slider receives the raw stored
        // byte, not the offset shown in its label.
        mVSB_EQband1.setProgress(eqBand[0]);
        mVSB_EQband2.setProgress(eqBand[1]);
        mVSB_EQband3.setProgress(eqBand[2]);
        mVSB_EQband4.setProgress(eqBand[3]);
        mVSB_EQband5.setProgress(eqBand[4]);
        mVSB_EQband6.setProgress(eqBand[5]);
        mVSB_EQband7.setProgress(eqBand[6]);
        mVSB_EQband8.setProgress(eqBand[7]);
    }

    /**
     * Refreshes every control from the values Slave currently holds. Each callee returns early
     * while its views are null, so calling this before onCreateView changes nothing.
     */
    static public void DispMusicUI(){
        DispMusicVolume(Slave.CurVolume);
        DispMusicBassVol(Slave.CurBass);
        DispMusicTraveVol(Slave.CurTravel);
        DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
    }
}
