/*
 * Shows the RGB light page: a color picker, an on/off switch, a brightness slider and six preset
 * color buttons, each of which sends the light state to the device through Slave.SendColorToSlave.
 * The light state is kept in public static fields, so it outlives any one fragment instance, and
 * DispRGBColor copies a given state back onto the widgets. onCreateView inflates the layout, wires
 * the widgets in initView and only then calls DispRGBColor, because that method reads the static
 * widget references that initView fills in. Every send packs the on/off flag, the brightness and
 * the three channels as bytes. The sends differ only in the LED type code and in where the color
 * comes from.
 */
package com.syverix.audio.ui.speaker;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.colorpicker.ColorPicker;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.view.SwitchView;

public class ColorFragmentOne extends Fragment
{
	/**
	 * Top of the brightness range and of each color channel. The slider max is set from it, so
	 * progress runs from 0 to 255.
	 */
	public final static int Brightness_Max = 255;
	/**
	 * Integer division gives 127 as the starting brightness. curGreen also starts at 127, so the
	 * default color is a mid green with red and blue at 0.
	 */
	public static int curBrightness = Brightness_Max/2;
	public static int curRed = 0;
	public static int curGreen = Brightness_Max/2;
	public static int curBlue = 0;
	/**
	 * Shared on/off state of the RGB light. The switch listeners write it, and every send encodes
	 * it as 1 or 0.
	 */
	public static boolean F_RGB_OnOff = true;
	private final static String TAG = "ColorFragmentOne";
	/**
	 * LOG_I writes nothing while this is false.
	 */
	private static boolean DEBUG = false;
	/**
	 * Builds a fragment whose argument bundle holds text under the key hello.
	 */
	static ColorFragmentOne newInstance(String text) 
	{
        ColorFragmentOne f = new ColorFragmentOne();
        Bundle args = new Bundle();
        args.putString("hello", text);
        f.setArguments(args);
        return f;
    }
	
	
	
	@Override
    public View onCreateView
    (
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    )
    {
        root_view = inflater.inflate(R.layout.color_fragment_one, container, false);
        LOG_I(TAG, "[onCreateView]");
        initView(root_view);
        // This runs after initView, so the static picker, slider and switch fields already point
        // at this view's widgets when the stored state is shown.
        DispRGBColor(F_RGB_OnOff, curBrightness, curRed, curGreen, curBlue);
        return root_view;
    }
	private View root_view = null;
	
	@Override
	public void onResume()
	{
		super.onResume();
		LOG_I(TAG, "[onResume]");
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		LOG_I(TAG, "[onPause]");
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		LOG_I(TAG, "[onDestroy]");
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		LOG_I(TAG, "[onStop]");
	}
       private Button mBtnColor1;
       private Button mBtnColor2;
       private Button mBtnColor3;
       private Button mBtnColor4;
       private Button mBtnColor5;
       private Button mBtnColor6;

    private SharedPreferences mSharedPreferences;
    /**
     * Static so that DispRGBColor, which is static, can reach the widgets. Each initView call
     * replaces them with the widgets of the newest view.
     */
    public static ColorPicker mPicker = null;
    public static SeekBar mSB_ColorBrightness;
    public static SwitchView mSWBtn_Color = null;
    /**
     * True only between the start and the stop of a user drag on the slider. Because of this,
     * setProgress calls made in code update curBrightness without sending anything.
     */
    private boolean F_seekbar_move = false;
    /**
     * Time of the last brightness send during a drag, in milliseconds. It starts at 0, so the
     * first drag event always passes the 200 ms check.
     */
    private long lastTime = 0;

       
       private void initView(View view)
    {
           mPicker = (ColorPicker)view.findViewById(R.id.picker);
           mSWBtn_Color = (SwitchView)view.findViewById(R.id.view_switch);
           // Shows the stored on/off state before the listener is attached.
           mSWBtn_Color.setOpened(F_RGB_OnOff);
           mSWBtn_Color.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
           {
               @Override
               public void toggleToOn(View view)
               {
                   mSWBtn_Color.toggleSwitch(true);
                   F_RGB_OnOff = true;
                   // Sends the switch event with the picker's current color rather than a preset.
                   // Values above 127 become negative Java bytes but keep their low eight bits, so
                   // 255 goes out as 0xFF.
                   Slave.SendColorToSlave(Slave.LED_TYPE_SWITCH, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                           (byte)Color.red(mPicker.getColor()), (byte)Color.green(mPicker.getColor()), 
                           (byte)Color.blue(mPicker.getColor()));
               }
    
               @Override
               public void toggleToOff(View view)
               {
                   mSWBtn_Color.toggleSwitch(false);
                   F_RGB_OnOff = false;
                   Slave.SendColorToSlave(Slave.LED_TYPE_SWITCH, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                           (byte)Color.red(mPicker.getColor()), (byte)Color.green(mPicker.getColor()), 
                           (byte)Color.blue(mPicker.getColor()));
               }
           });
           
           mSB_ColorBrightness = (SeekBar)view.findViewById(R.id.SeekBar_Brightness);
           // The max is set before the progress so that a stored brightness above the SeekBar
           // default max of 100 is not clamped.
           mSB_ColorBrightness.setMax(Brightness_Max);
           mSB_ColorBrightness.setProgress(curBrightness);
           mSB_ColorBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
           {
                   
                   @Override
                   public void onStopTrackingTouch(SeekBar seekBar)
                   {
                           // Sends the final value when a drag ends, because the throttle below
                           // may have skipped the last changes.
                           if(F_seekbar_move==true)
                           {
                                   F_seekbar_move = false;
                                   Slave.SendColorToSlave(Slave.LED_TYPE_BTIGHTNESS, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                                           (byte)Color.red(mPicker.getColor()), (byte)Color.green(mPicker.getColor()), 
                                           (byte)Color.blue(mPicker.getColor()));
                           }       
                   }
                   
                   @Override
                   public void onStartTrackingTouch(SeekBar seekBar)
                   {
                           F_seekbar_move = true;
                   }
                   
                   @Override
                   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                   {
                           // Records every change, including those caused by DispRGBColor, but
                           // sends only while a drag is in progress.
                           curBrightness = progress;
                           if(F_seekbar_move==true)
                           {
                                   // Throttle updates to the device while dragging
                                   long curTime = System.currentTimeMillis();
                                   // Sends at most one update per 200 ms. For events arriving 100
                                   // ms and then 250 ms after the last send, only the second goes
                                   // out and becomes the new lastTime.
                                   if((curTime-lastTime)>200)
                                   {
                                           lastTime = curTime;
                                           Slave.SendColorToSlave(Slave.LED_TYPE_BTIGHTNESS, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                                                   (byte)Color.red(mPicker.getColor()), (byte)Color.green(mPicker.getColor()), 
                                                   (byte)Color.blue(mPicker.getColor()));
                                   }
                           }       
                   }
           });
           
            mBtnColor1 = (Button) view.findViewById(R.id.roundButton1);
            mBtnColor1.setOnClickListener((v) ->
            { 
            	// Plays the press animation, then reads the preset color int from resources.
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor1.startAnimation(animation);
                int color = getResources().getInteger(R.color.light_color1);
                // Passes the preset to the picker and sends it with type RGB. The preset's own
                // channels are sent instead of being read back from the picker.
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                            (byte)Color.red(color), (byte)Color.green(color), 
                            (byte)Color.blue(color));
            });
            
            mBtnColor2 = (Button) view.findViewById(R.id.roundButton2);
            mBtnColor2.setOnClickListener((v) ->
            { 
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor2.startAnimation(animation);
            	// Same flow as the first button with another preset. The six buttons use presets
            	// 1, 9, 6, 2, 3 and 10, in that order.
            	int color = getResources().getInteger(R.color.light_color9);
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                        (byte)Color.red(color), (byte)Color.green(color), 
                        (byte)Color.blue(color));
            });
            
            mBtnColor3 = (Button) view.findViewById(R.id.roundButton3);
            mBtnColor3.setOnClickListener((v) ->
            { 
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor3.startAnimation(animation);
            	int color = getResources().getInteger(R.color.light_color6);
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                        (byte)Color.red(color), (byte)Color.green(color), 
                        (byte)Color.blue(color));
            });
            mBtnColor4 = (Button) view.findViewById(R.id.roundButton4);
            mBtnColor4.setOnClickListener((v) ->
            { 
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor4.startAnimation(animation);
            	int color = getResources().getInteger(R.color.light_color2);
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                        (byte)Color.red(color), (byte)Color.green(color), 
                        (byte)Color.blue(color));
            });
            
            mBtnColor5 = (Button) view.findViewById(R.id.roundButton5);
            mBtnColor5.setOnClickListener((v) ->
            { 
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor5.startAnimation(animation);
            	int color = getResources().getInteger(R.color.light_color3);
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                        (byte)Color.red(color), (byte)Color.green(color), 
                        (byte)Color.blue(color));
            });
            
            mBtnColor6 = (Button) view.findViewById(R.id.roundButton6);
            mBtnColor6.setOnClickListener((v) ->
            { 
            	Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.my_scale1);  
                mBtnColor6.startAnimation(animation);
            	int color = getResources().getInteger(R.color.light_color10);
                mPicker.setValue(color);
                Slave.SendColorToSlave(Slave.LED_TYPE_RGB, (byte)(F_RGB_OnOff?1:0), (byte)curBrightness, 
                        (byte)Color.red(color), (byte)Color.green(color), 
                        (byte)Color.blue(color));
            });
    }
       
       
    /**
     * Copies a light state onto the widgets: the picker gets the color packed by Color.rgb, the
     * slider gets the brightness, and the switch changes only when its state differs from F_onoff.
     * The picker and slider are skipped while null, but the switch is read without a check, so
     * this needs initView to have run first.
     */
    public static void DispRGBColor(boolean F_onoff, int brightness, int red, int green, int blue)
    {
           if(mPicker!=null) mPicker.setColor(Color.rgb(red, green, blue));
           // Setting the progress fires onProgressChanged, which stores the value in curBrightness
           // but sends nothing unless a drag is in progress.
           if(mSB_ColorBrightness!=null) mSB_ColorBrightness.setProgress(brightness);
           if(F_onoff!=mSWBtn_Color.isOpened())
           {
                   mSWBtn_Color.setOpened(F_onoff);
           }
    }
       
	/**
	 * Writes to the info log only when DEBUG is true.
	 */
	private static void LOG_I(String s1, String s2)
	{
		if(DEBUG==true) Log.i(s1, s2);
	}
}
