/*
 * Shows an eight-band microphone equalizer as vertical seek bars. It keeps them in step with the
 * shared band array in Slave, and sends the whole array through Slave.SendMicEqBand when the user
 * moves a band or presses reset. The view is inflated in onCreateView, and then initView looks up
 * every label, bar and button, seeds each bar from Slave.MicEqBand, and attaches listeners that
 * write back into that same array. Bars and labels live in static fields so the static
 * DispMicFristEq and DispMicFristUI can repaint them from outside the fragment with values set
 * elsewhere. Each label shows a bar's raw position minus half of Slave.EQ_MicGradeMax, so the
 * middle of the range reads as 0.
 */
package com.syverix.audio.ui.speaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.view.VerticalColorSeekBar;

/**
 * Keeps no band values of its own: the bars are seeded from Slave.MicEqBand, and every user change
 * is written back into that array before it is sent.
 */
public class SoundMicFragmentTwo extends Fragment {
	/**
	 * Factory that puts the given string into the arguments Bundle under the key "hello", so the
	 * framework restores it if it recreates the fragment.
	 */
	static SoundMicFragmentTwo newInstance(String hello) {
		SoundMicFragmentTwo mf2 = new SoundMicFragmentTwo();
		Bundle args = new Bundle();
		args.putString("hello", hello);
		mf2.setArguments(args);
		return mf2;
	}

	/**
	 * Set in onCreateView before initView runs. initView finds every child view through it, so
	 * calling initView first would throw a NullPointerException.
	 */
	private View root_view = null;

	private long lastTime = 0; // eq change

	// ------------------------------------ 8band eq -----------------------------------------
	public static VerticalColorSeekBar mVSB_EQband1 = null;
	/**
	 * The bar fields are static so the static display methods below can reach them without an
	 * instance. They stay null until initView first runs, and DispMicFristEq checks for exactly
	 * that before touching them.
	 */
	public static VerticalColorSeekBar mVSB_EQband2 = null;
	public static VerticalColorSeekBar mVSB_EQband3 = null;
	public static VerticalColorSeekBar mVSB_EQband4 = null;
	public static VerticalColorSeekBar mVSB_EQband5 = null;
	public static VerticalColorSeekBar mVSB_EQband6 = null;
	public static VerticalColorSeekBar mVSB_EQband7 = null;
	public static VerticalColorSeekBar mVSB_EQband8 = null;

	/**
	 * initView assigns all eight labels before any bar, so once the bars are non-null the labels
	 * are too. DispMicFristEq relies on this and tests only the bars.
	 */
	public static TextView mTV_EQband1Value = null;
	public static TextView mTV_EQband2Value = null;
	public static TextView mTV_EQband3Value = null;
	public static TextView mTV_EQband4Value = null;
	public static TextView mTV_EQband5Value = null;
	public static TextView mTV_EQband6Value = null;
	public static TextView mTV_EQband7Value = null;
	public static TextView mTV_EQband8Value = null;

	/**
	 * Returns every band to the centre of its range and sends the result in one call.
	 */
	public static Button mBtn_EQReset = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		root_view = inflater.inflate(R.layout.sound_mic_fragment_two, container, false);
		// Must run after root_view is assigned, because every lookup in initView goes through it.
		initView();
		return root_view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The lifecycle overrides only log. They keep no state, so pausing or stopping sends
		// nothing to Slave.
		Config.LOG_I("[SoundMicFragmentTwo]", "[onResume]");
	}

	@Override
	public void onPause() {
		super.onPause();
		Config.LOG_I("[SoundMicFragmentTwo]", "[onPause]");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Config.LOG_I("[SoundMicFragmentTwo]", "[onDestroy]");
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Binds all eight bands in the same order: labels first, then for each bar its range, its
	 * starting position from Slave.MicEqBand, its colours and a listener, and finally the reset
	 * button.
	 */
	private void initView() {
		// -------------------------------8band-having eq----------------------------------
		mTV_EQband1Value = (TextView) root_view.findViewById(R.id.tv_Top1);
		mTV_EQband2Value = (TextView) root_view.findViewById(R.id.tv_Top2);
		mTV_EQband3Value = (TextView) root_view.findViewById(R.id.tv_Top3);
		mTV_EQband4Value = (TextView) root_view.findViewById(R.id.tv_Top4);
		mTV_EQband5Value = (TextView) root_view.findViewById(R.id.tv_Top5);
		mTV_EQband6Value = (TextView) root_view.findViewById(R.id.tv_Top6);
		mTV_EQband7Value = (TextView) root_view.findViewById(R.id.tv_Top7);
		mTV_EQband8Value = (TextView) root_view.findViewById(R.id.tv_Top8);

		mVSB_EQband1 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar1);
		// Positions run from 0 to Slave.EQ_MicGradeMax. The stored value is the raw position, not
		// the signed offset shown in the label.
		mVSB_EQband1.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband1.setProgress(Slave.MicEqBand[0]);
		mVSB_EQband1.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband1.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband1Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				// The label shows the offset from the centre. If the max were 20, half is 10, so
				// progress 13 shows 3, progress 4 shows -6 and progress 10 shows 0. The float
				// difference is cast to int, which truncates toward zero, so 9.6 shows 0 rather
				// than -1. For an odd max, integer division drops the half, so a max of 25 centres
				// on 12.
				mTV_EQband1Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband1Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				// Called while the thumb moves. It refreshes the label on every call, but writes
				// and sends only when the whole-number position differs from what Slave holds.
				mTV_EQband1Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				// The byte cast truncates the float to int and then keeps the low eight bits, so
				// 13.8 compares and stores as 13. Positions above 127 would wrap to negative
				// bytes. Skipping unchanged values stops a burst of fractional moves within one
				// step from sending the same array again.
				if (Slave.MicEqBand[0] != (byte) progress) {
					Slave.MicEqBand[0] = (byte) progress;
					// Sends the whole eight-byte array, not just this band, so every send carries
					// the current state of all bands.
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				// Repeats the compare-and-send on release, so the final position still reaches
				// Slave even if no change callback reported it. If the change callback already
				// stored it, nothing is sent twice.
				mTV_EQband1Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband1Seekbar_Move = false;
				if (Slave.MicEqBand[0] != (byte) progress) {
					Slave.MicEqBand[0] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		// Bands 2 to 8 repeat the band-1 setup, each with its own view ids and with index 1 to 7
		// into Slave.MicEqBand. Any change to one band's handling has to be made in all eight.
		mVSB_EQband2 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar2);
		mVSB_EQband2.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband2.setProgress(Slave.MicEqBand[1]);
		mVSB_EQband2.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband2.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband2Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband2Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband2Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband2Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[1] != (byte) progress) {
					Slave.MicEqBand[1] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband2Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband2Seekbar_Move = false;
				if (Slave.MicEqBand[1] != (byte) progress) {
					Slave.MicEqBand[1] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband3 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar3);
		mVSB_EQband3.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband3.setProgress(Slave.MicEqBand[2]);
		mVSB_EQband3.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband3.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband3Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband3Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband3Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband3Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[2] != (byte) progress) {
					Slave.MicEqBand[2] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband3Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband3Seekbar_Move = false;
				if (Slave.MicEqBand[2] != (byte) progress) {
					Slave.MicEqBand[2] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband4 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar4);
		mVSB_EQband4.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband4.setProgress(Slave.MicEqBand[3]);
		mVSB_EQband4.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband4.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband4Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband4Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband4Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband4Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[3] != (byte) progress) {
					Slave.MicEqBand[3] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband4Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband4Seekbar_Move = false;
				if (Slave.MicEqBand[3] != (byte) progress) {
					Slave.MicEqBand[3] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband5 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar5);
		mVSB_EQband5.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband5.setProgress(Slave.MicEqBand[4]);
		mVSB_EQband5.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband5.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband5Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband5Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband5Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband5Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[4] != (byte) progress) {
					Slave.MicEqBand[4] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband5Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband5Seekbar_Move = false;
				if (Slave.MicEqBand[4] != (byte) progress) {
					Slave.MicEqBand[4] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband6 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar6);
		mVSB_EQband6.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband6.setProgress(Slave.MicEqBand[5]);
		mVSB_EQband6.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband6.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband6Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband6Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband6Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband6Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[5] != (byte) progress) {
					Slave.MicEqBand[5] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband6Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband6Seekbar_Move = false;
				if (Slave.MicEqBand[5] != (byte) progress) {
					Slave.MicEqBand[5] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband7 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar7);
		mVSB_EQband7.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband7.setProgress(Slave.MicEqBand[6]);
		mVSB_EQband7.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband7.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband7Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband7Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband7Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband7Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[6] != (byte) progress) {
					Slave.MicEqBand[6] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband7Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband7Seekbar_Move = false;
				if (Slave.MicEqBand[6] != (byte) progress) {
					Slave.MicEqBand[6] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mVSB_EQband8 = (VerticalColorSeekBar) root_view.findViewById(R.id.VerticalSeekBar8);
		mVSB_EQband8.setMax(Slave.EQ_MicGradeMax);
		mVSB_EQband8.setProgress(Slave.MicEqBand[7]);
		mVSB_EQband8.setColor(getResources().getColor(R.color.seekbarBackgroundProgressColor), getResources().getColor(R.color.seekbarThumbColor), getResources().getColor(R.color.seekbarThumbColor), 0);
		mVSB_EQband8.setOnStateChangeListener(new VerticalColorSeekBar.OnStateChangeListener() {
			boolean F_MicEQband8Seekbar_Move = false;

			@Override
			public void onStartTrackingTouch(View view, float progress) {
				mTV_EQband8Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband8Seekbar_Move = true;
			}

			@Override
			public void OnStateChangeListener(View view, float progress) {
				mTV_EQband8Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				lastTime = System.currentTimeMillis();
				if (Slave.MicEqBand[7] != (byte) progress) {
					Slave.MicEqBand[7] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}

			@Override
			public void onStopTrackingTouch(View view, float progress) {
				mTV_EQband8Value.setText("" + (int) (progress - (Slave.EQ_MicGradeMax / 2)));
				F_MicEQband8Seekbar_Move = false;
				if (Slave.MicEqBand[7] != (byte) progress) {
					Slave.MicEqBand[7] = (byte) progress;
					Slave.SendMicEqBand(Slave.MicEqBand);
				}
			}
		});

		mBtn_EQReset = (Button) root_view.findViewById(R.id.Button_EqReset);
		mBtn_EQReset.setOnClickListener((View v) -> {

			// The scale animation is only visual feedback; the reset below does not wait for it.
			Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.my_scale1);
			mBtn_EQReset.startAnimation(shake);

			// Moves every bar to the centre position, which is half the max, rounded down for an
			// odd max.
			mVSB_EQband1.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband2.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband3.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband4.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband5.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband6.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband7.setProgress(Slave.EQ_MicGradeMax / 2);
			mVSB_EQband8.setProgress(Slave.EQ_MicGradeMax / 2);

			// Writes the centre value straight into the shared array instead of relying on the bar
			// listeners, so the array is correct before the single send below, whatever
			// setProgress reports.
			Slave.MicEqBand[0] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[1] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[2] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[3] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[4] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[5] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[6] = (byte) (Slave.EQ_MicGradeMax / 2);
			Slave.MicEqBand[7] = (byte) (Slave.EQ_MicGradeMax / 2);

			// Each label is rebuilt from the array. The value is the stored byte minus the same
			// half, so every band shows 0 after a reset.
			mTV_EQband1Value.setText("" + (Slave.MicEqBand[0] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband2Value.setText("" + (Slave.MicEqBand[1] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband3Value.setText("" + (Slave.MicEqBand[2] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband4Value.setText("" + (Slave.MicEqBand[3] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband5Value.setText("" + (Slave.MicEqBand[4] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband6Value.setText("" + (Slave.MicEqBand[5] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband7Value.setText("" + (Slave.MicEqBand[6] - (Slave.EQ_MicGradeMax / 2)));
			mTV_EQband8Value.setText("" + (Slave.MicEqBand[7] - (Slave.EQ_MicGradeMax / 2)));

			// One send after all eight entries are updated, so the receiver gets a single
			// consistent array rather than eight partial ones.
			Slave.SendMicEqBand(Slave.MicEqBand);
		});
	}

	/**
	 * Repaints all bars and labels from an eight-entry array of raw positions. It is meant to be
	 * called from outside the fragment when band values change elsewhere. The mode argument is
	 * accepted but not used in this method.
	 */
	public static void DispMicFristEq(byte audioEqMode_, byte[] MicEqBand_) {

		// Returns quietly while the fragment's view has never been built, when the bar fields are
		// still null. Once initView has run, the fields keep their last views.
		if ((mVSB_EQband1 == null) || (mVSB_EQband2 == null) || (mVSB_EQband3 == null) || (mVSB_EQband4 == null)
				|| (mVSB_EQband5 == null) || (mVSB_EQband6 == null) || (mVSB_EQband7 == null) || (mVSB_EQband8 == null)) {
			return;
		}

		// Ignores arrays of any other length rather than reading past the end or leaving bands
		// unset. A null array throws here, because .length is read with no null check.
		if (MicEqBand_.length != 8) {
			return;
		}

		// Each byte is widened to a signed int, so the bars get the stored raw positions. A byte
		// that wrapped negative would arrive as a negative progress.
		mVSB_EQband1.setProgress(MicEqBand_[0]);
		mVSB_EQband2.setProgress(MicEqBand_[1]);
		mVSB_EQband3.setProgress(MicEqBand_[2]);
		mVSB_EQband4.setProgress(MicEqBand_[3]);
		mVSB_EQband5.setProgress(MicEqBand_[4]);
		mVSB_EQband6.setProgress(MicEqBand_[5]);
		mVSB_EQband7.setProgress(MicEqBand_[6]);
		mVSB_EQband8.setProgress(MicEqBand_[7]);

		// Same centre-offset text as the listeners, but computed from the integer byte, so no
		// truncation step is involved. With a max of 20, a stored 7 shows -3.
		mTV_EQband1Value.setText("" + (MicEqBand_[0] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband2Value.setText("" + (MicEqBand_[1] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband3Value.setText("" + (MicEqBand_[2] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband4Value.setText("" + (MicEqBand_[3] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband5Value.setText("" + (MicEqBand_[4] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband6Value.setText("" + (MicEqBand_[5] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband7Value.setText("" + (MicEqBand_[6] - (Slave.EQ_MicGradeMax / 2)));
		mTV_EQband8Value.setText("" + (MicEqBand_[7] - (Slave.EQ_MicGradeMax / 2)));

	}

	/**
	 * Repaints the equalizer from Slave's own copy of the band array. Like DispMicFristEq, it does
	 * nothing until initView has run.
	 */
	public static void DispMicFristUI() {
		DispMicFristEq(Slave.audioEqMode, Slave.MicEqBand);
	}

}
