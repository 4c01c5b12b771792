/*
 * Builds a microphone effects screen with a five-tab strip that picks a voice-changing mode,
 * on/off switches for mic priority, magic sound, reverberation and anti-howling, and two
 * reverberation sliders. Each user action writes the new value into a static field of Slave and
 * then calls the matching Slave send method. Every view is kept in a static field, so the static
 * Disp methods can redraw the controls from Slave's state without holding an instance. Those
 * methods return early while their views are still null, so they have no effect until initView has
 * run. SetCurTabHight colours the chosen tab and moves the cursor image under it through
 * SetCurTabCurson.
 */
package com.syverix.audio.ui.speaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.AppInfo;
import com.syverix.audio.util.BitmapUtil;
import com.syverix.audio.view.SwitchView;

/**
 * Because the views live in static fields, a second instance reaching onCreateView replaces the
 * references that every static method here works on.
 */
public class SoundMicFragmentOne extends Fragment {

    /**
     * Every control is looked up through this inflated layout, so it must be assigned before
     * initView runs.
     */
    private View root_view = null;
    /**
     * Stamped with the wall-clock time on each user drag step of either slider; nothing in this
     * class reads it back.
     */
    private long lastTime = 0;

    /**
     * Stores the string under the key "hello" in the arguments bundle, which is restored when the
     * system recreates the fragment; nothing in this class reads that argument.
     */
    static SoundMicFragmentOne newInstance(String str) {
        SoundMicFragmentOne fragmentOne = new SoundMicFragmentOne();
        Bundle bdl = new Bundle();
        bdl.putString("hello", str);
        fragmentOne.setArguments(bdl);
        return fragmentOne;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root_view = inflater.inflate(R.layout.sound_mic_fragment_one, container,false);

        // Must come after the inflate, since every findViewById inside it goes through root_view.
        initView();

        return root_view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Config.LOG_I("[SoundMicFragmentOne]", "[onResume]");
    }

    @Override
    public void onPause() {
        super.onPause();
        Config.LOG_I("[SoundMicFragmentOne]", "[onPause]");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Config.LOG_I("[SoundMicFragmentOne]", "[onDestroy]");
    }

    /**
     * No lifecycle method here clears the static view fields, so the Disp methods keep acting on
     * the last views that were built.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Each switch and slider is first set from Slave's stored value and only then given its
     * listener, so the screen opens showing the last known state.
     */
    private void initView() {

        // Five tabs share the screen width, so a 1080 px screen gives 216 px per tab; a density of
        // 2.75 gives a cursor 2.75 * 40 = 110 px high.
        tabLineWidth = AppInfo.getScreenWidth(getActivity()) / 5;
        tabLineHight = (int) (AppInfo.getScreenDensity(getActivity()) * 40);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson);
        // The drawable is scaled to exactly one tab slot, so the cursor covers one tab at any
        // screen width.
        bitmap = BitmapUtil.scaleImg(bitmap,tabLineWidth,tabLineHight);

        mImageView_Curson = new ImageView(getActivity());
        mImageView_Curson.setImageBitmap(bitmap);
        // FIT_XY stretches the bitmap to the view bounds without keeping its aspect ratio.
        mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);

        mLayoutBar = (RelativeLayout) root_view.findViewById(R.id.layout_bar);
        // The cursor must be added to a RelativeLayout, because SetCurTabCurson casts its layout
        // params to RelativeLayout.LayoutParams. initView never calls SetCurTabHight, so the
        // cursor starts at left margin 0 (tab 0) until a tab click or DispMicMagicSound moves it.
        mLayoutBar.addView(mImageView_Curson);

        mTv_table1=(TextView)root_view.findViewById(R.id.tv_table1);
        mTv_table1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tabs 0 to 4 map to NORMAL, CHILDREN, FEMALVOICE, MALEVOICE and THEELDERLY.
                // DispMicDspUI passes Slave.MicMagicSoundMode straight in as the tab index, so
                // this order must match the mode values for the highlight to land on the right
                // tab. A tab click sends the mode but leaves MicMagicSoundFlag unchanged.
                currTabelIndex = 0;
                SetCurTabHight(currTabelIndex);
                Slave.MicMagicSoundMode = Slave.MicMagicSound_NORMAL;
                Slave.SendMicMagicSound();
            }
        });

        mTv_table2=(TextView)root_view.findViewById(R.id.tv_table2);
        mTv_table2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currTabelIndex = 1;
                SetCurTabHight(currTabelIndex);
                Slave.MicMagicSoundMode = Slave.MicMagicSound_CHILDREN;
                Slave.SendMicMagicSound();
            }
        });

        mTv_table3=(TextView)root_view.findViewById(R.id.tv_table3);
        mTv_table3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currTabelIndex = 2;
                SetCurTabHight(currTabelIndex);
                Slave.MicMagicSoundMode = Slave.MicMagicSound_FEMALVOICE;
                Slave.SendMicMagicSound();
            }
        });

        mTv_table4=(TextView)root_view.findViewById(R.id.tv_table4);
        mTv_table4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currTabelIndex = 3;
                SetCurTabHight(currTabelIndex);
                Slave.MicMagicSoundMode = Slave.MicMagicSound_MALEVOICE;
                Slave.SendMicMagicSound();
            }
        });

        mTv_table5=(TextView)root_view.findViewById(R.id.tv_table5);
        mTv_table5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                currTabelIndex = 4;
                SetCurTabHight(currTabelIndex);
                Slave.MicMagicSoundMode = Slave.MicMagicSound_THEELDERLY;
                Slave.SendMicMagicSound();
            }
        });

        /**
         * 麦克风优先选择器
         * */
        switchView_MicFrist = (SwitchView)root_view.findViewById(R.id.view_switch0);
        // Set from Slave.MicFristFlag before the listener is attached.
        switchView_MicFrist.setOpened(Slave.MicFristFlag);
        switchView_MicFrist.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {

                // The Send methods take no arguments, so the new value reaches them only through
                // the static Slave field written just before each call. Every handler here follows
                // this write-then-send order.
                switchView_MicFrist.toggleSwitch(true);
                Slave.MicFristFlag = true;

                Slave.SendMicFrist();
            }

            @Override
            public void toggleToOff(View view) {

                switchView_MicFrist.toggleSwitch(false);
                Slave.MicFristFlag = false;

                Slave.SendMicFrist();
            }
        });

        /**
         * 魔音选择器
         * */
        switchView_MagicSound = (SwitchView)root_view.findViewById(R.id.view_switch1);
        switchView_MagicSound.setOpened(Slave.MicMagicSoundFlag);
        switchView_MagicSound.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {

                // The switch changes only the flag and the tabs change only the mode, but both go
                // through SendMicMagicSound.
                switchView_MagicSound.toggleSwitch(true);
                Slave.MicMagicSoundFlag = true;
                Slave.SendMicMagicSound();
            }

            @Override
            public void toggleToOff(View view) {

                switchView_MagicSound.toggleSwitch(false);
                Slave.MicMagicSoundFlag = false;
                Slave.SendMicMagicSound();
            }
        });

        /**
         * 混响选择器
         * */
        switchView_Reverberation = (SwitchView)root_view.findViewById(R.id.view_switch2);
        switchView_Reverberation.setOpened(Slave.MicReverberationFlag);
        switchView_Reverberation.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {

                // The switch and both sliders all send through SendMicReverberation.
                switchView_Reverberation.toggleSwitch(true);
                Slave.MicReverberationFlag = true;

                Slave.SendMicReverberation();
            }

            @Override
            public void toggleToOff(View view) {

                switchView_Reverberation.toggleSwitch(false);
                Slave.MicReverberationFlag = false;

                Slave.SendMicReverberation();
            }
        });

        /**
         * 混响衰减滑动条
         * */
        seekBar_ReverberationAttenuation = (SeekBar) root_view.findViewById(R.id.SeekBar2);
        // Progress runs from 0 to this maximum and is later cast to byte. A maximum above 127
        // would store larger positions as negative bytes, for example 200 becomes -56.
        seekBar_ReverberationAttenuation.setMax(Slave.MicReverberation_AttenuationMax);
        seekBar_ReverberationAttenuation.setProgress(Slave.MicReverberationAttenuation);
        seekBar_ReverberationAttenuation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Raised on touch start and cleared on release, but not read anywhere in this class.
            boolean F_ReverberationAttenuationSeekbar_Move = false;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                F_ReverberationAttenuationSeekbar_Move = false;
                // Repeats the value that the last onProgressChanged already sent, so every release
                // ends with one more send of the resting position.
                Slave.MicReverberationAttenuation = (byte) seekBar.getProgress();
                Slave.SendMicReverberation();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                F_ReverberationAttenuationSeekbar_Move = true;
            }

            // Every step of a drag stores and sends the value; setProgress calls from
            // DispMicReverberation do not.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }

                // Both sliders write the same timestamp.
                lastTime = System.currentTimeMillis();

                Slave.MicReverberationAttenuation = (byte) progress;
                Slave.SendMicReverberation();
            }
        });

        /**
         * 混响延迟滑动条
         * */
        seekBar_ReverberationDelay = (SeekBar) root_view.findViewById(R.id.SeekBar3);
        seekBar_ReverberationDelay.setMax(Slave.MicReverberation_DelayMax);
        // Same pattern as the attenuation slider: the range comes from Slave, the value is sent on
        // each drag step, and it is sent once more on release.
        seekBar_ReverberationDelay.setProgress(Slave.MicReverberationDelay);
        seekBar_ReverberationDelay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            boolean F_ReverberationDelaySeekbar_Move = false;

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                F_ReverberationDelaySeekbar_Move = false;
                // The byte cast applies here as well: a position above 127 is stored as a negative
                // value.
                Slave.MicReverberationDelay = (byte) seekBar.getProgress();
                Slave.SendMicReverberation();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                F_ReverberationDelaySeekbar_Move = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }

                lastTime = System.currentTimeMillis();

                Slave.MicReverberationDelay = (byte) progress;
                Slave.SendMicReverberation();
            }
        });

        /**
         * 啸叫选择器
         * */
        switchView_AntiHowling = (SwitchView)root_view.findViewById(R.id.view_switch3);
        // Set from Slave.MicAntiHowlingFlag before the listener is attached; both toggle
        // directions send through SendMicAntiHowling.
        switchView_AntiHowling.setOpened(Slave.MicAntiHowlingFlag);
        switchView_AntiHowling.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {

                switchView_AntiHowling.toggleSwitch(true);
                Slave.MicAntiHowlingFlag = true;
                Slave.SendMicAntiHowling();
            }

            @Override
            public void toggleToOff(View view) {

                switchView_AntiHowling.toggleSwitch(false);
                Slave.MicAntiHowlingFlag = false;
                Slave.SendMicAntiHowling();
            }
        });
    }

    /**
     * Does nothing until initView has created the five tabs. Since initView creates the cursor
     * first, a non-null tab set also guarantees the cursor exists for SetCurTabCurson. For an
     * index outside 0 to 4 the cursor still moves, for example index 5 with 216 px tabs gives a
     * 1080 px margin, but no case matches, so the text colours stay unchanged.
     */
    public static void SetCurTabHight(int currindex) {

        if ((mTv_table1 == null) || (mTv_table2 == null) ||
                (mTv_table3 == null) || (mTv_table4 == null) ||
                (mTv_table5 == null)) {
            return;
        }
        SetCurTabCurson(currindex);

        // The chosen tab is drawn in blue and the other four in black.
        int mTabber_Curr  = Color.rgb(83,143,220);
        int mTabber_Other = Color.rgb(000,000,000);

        switch (currindex) {
            case 0:
                mTv_table1.setTextColor(mTabber_Curr);
                mTv_table2.setTextColor(mTabber_Other);
                mTv_table3.setTextColor(mTabber_Other);
                mTv_table4.setTextColor(mTabber_Other);
                mTv_table5.setTextColor(mTabber_Other);
                break;

            case 1:
                mTv_table1.setTextColor(mTabber_Other);
                mTv_table2.setTextColor(mTabber_Curr);
                mTv_table3.setTextColor(mTabber_Other);
                mTv_table4.setTextColor(mTabber_Other);
                mTv_table5.setTextColor(mTabber_Other);
                break;

            case 2:
                mTv_table1.setTextColor(mTabber_Other);
                mTv_table2.setTextColor(mTabber_Other);
                mTv_table3.setTextColor(mTabber_Curr);
                mTv_table4.setTextColor(mTabber_Other);
                mTv_table5.setTextColor(mTabber_Other);
                break;

            case 3:
                mTv_table1.setTextColor(mTabber_Other);
                mTv_table2.setTextColor(mTabber_Other);
                mTv_table3.setTextColor(mTabber_Other);
                mTv_table4.setTextColor(mTabber_Curr);
                mTv_table5.setTextColor(mTabber_Other);
                break;

            case 4:
                mTv_table1.setTextColor(mTabber_Other);
                mTv_table2.setTextColor(mTabber_Other);
                mTv_table3.setTextColor(mTabber_Other);
                mTv_table4.setTextColor(mTabber_Other);
                mTv_table5.setTextColor(mTabber_Curr);
                break;

        }
    }

    public static void SetCurTabCurson(int currindex) {

        // Changing the margin field alone would not move the view; passing the params back to
        // setLayoutParams makes the layout run again. For example, index 3 with 216 px tabs puts
        // the cursor at 648 px. The only caller in this class is SetCurTabHight, after its null
        // check.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mImageView_Curson.getLayoutParams();
        params.leftMargin = currindex * tabLineWidth;
        mImageView_Curson.setLayoutParams(params);
    }

    /**
     * 显示是否开启麦克风优先
     * */
    public static void DispMicFristOn(Boolean isOn) {

        // The only Disp method that logs when it is skipped. DispMicDspUI does not call it.
        if (switchView_MicFrist == null) {
            Config.LOG_I("[SoundMicFragmentOne]","[DispMicFristOn]switchView_MicFrist is null, isOn:" + String.format("%b ", isOn));
            return;
        }

        switchView_MicFrist.setOpened(isOn);
    }

    /**
     * 显示麦克风魔音
     * */
    public static void DispMicMagicSound(Boolean isOn, int tabIndex, int effect) {

        if (switchView_MagicSound == null) {
            return;
        }

        // Moves the highlight to tabIndex without updating currTabelIndex. SetCurTabHight does its
        // own null check on the tabs.
        SetCurTabHight(tabIndex);
        switchView_MagicSound.setOpened(isOn);
        if (seekBar_MagicSoundEffect != null) {
            seekBar_MagicSoundEffect.setProgress(effect);
        }
    }

    /**
     * 显示麦克风混响
     * */
    public static void DispMicReverberation(Boolean isOn, int attenuation, int delay) {

        // All three views must exist, otherwise nothing is updated.
        if ((switchView_Reverberation == null) || (seekBar_ReverberationAttenuation == null) || (seekBar_ReverberationDelay == null)) {
            return;
        }

        switchView_Reverberation.setOpened(isOn);
        // SeekBar clamps the value to its range. A stored byte that has gone negative, such as
        // -56, therefore shows as 0.
        seekBar_ReverberationAttenuation.setProgress(attenuation);
        seekBar_ReverberationDelay.setProgress(delay);
    }

    /**
     * 显示麦克风啸叫
     * */
    public static void DispMicAntiHowling(Boolean isOn) {

        if (switchView_AntiHowling == null) {
            return;
        }

        switchView_AntiHowling.setOpened(isOn);
    }

    /**
     * 根据接收数据，快速显示界面
     * */
    public static void DispMicDspUI() {

        // Refreshes magic sound, reverberation and anti-howling from Slave's fields, but not mic
        // priority. Each call skips silently if its views are missing.
        DispMicMagicSound(  Slave.MicMagicSoundFlag, Slave.MicMagicSoundMode, Slave.MicMagicSoundEffect);
        DispMicReverberation(Slave.MicReverberationFlag, Slave.MicReverberationAttenuation, Slave.MicReverberationDelay);
        DispMicAntiHowling(Slave.MicAntiHowlingFlag);
    }

    public static RelativeLayout mLayoutBar;
    public static ImageView mImageView_Curson;
    public static TextView mTv_table1;
    public static TextView mTv_table2;
    public static TextView mTv_table3;
    public static TextView mTv_table4;
    public static TextView mTv_table5;

    /**
     * Written only by tab clicks, which pass it straight to SetCurTabHight.
     */
    public static int currTabelIndex = 0;
    public static SwitchView switchView_MicFrist    = null;
    public static SwitchView switchView_MagicSound  = null;
    public static SwitchView switchView_Reverberation  = null;
    public static SwitchView switchView_AntiHowling = null;
    public static SeekBar seekBar_MagicSoundEffect  = null;
    public static SeekBar seekBar_ReverberationAttenuation = null;
    public static SeekBar seekBar_ReverberationDelay = null;
    public static Button mBtn_EQReset = null;
    /**
     * Used both to size the cursor and as the per-tab step in SetCurTabCurson. Both values stay 0
     * until initView runs.
     */
    public static int tabLineWidth  = 0;
    public static int tabLineHight = 0;
}
