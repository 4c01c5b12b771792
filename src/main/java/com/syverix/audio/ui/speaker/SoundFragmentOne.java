/*
 * Builds the microphone effect screen: three arc seek bars for mic volume, bass and the value the
 * code calls travel, above a two-page view pager whose tabs have a sliding cursor image. Each bar
 * starts from the value cached in Slave. On every change and on release it writes the progress
 * back into that Slave field as a byte and calls the matching Slave send method. The bars and tab
 * labels are held in static fields, so the static Disp methods can push values from Slave into
 * whichever instance built them last. onCreateView inflates the layout, then runs initView and
 * InitViewPager, which both read root_view.
 */
package com.syverix.audio.ui.speaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.AppInfo;
import com.syverix.audio.util.BitmapUtil;
import com.syverix.audio.view.ArcSeekBar;
import com.syverix.audio.view.FragmentViewPagerAdapter;
import com.syverix.audio.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------
//SoundGuideActivity->SoundFragmentOne->SoundMicFragmentOne
//                                    ->SoundMicFragmentTwo
//--------------------------------------------------------------------------------------------
public class SoundFragmentOne extends Fragment
{
	/**
	 * Static so DispMicVolume and DispMicUI can reach the bar without an instance; it is null
	 * until onCreateView first runs and afterwards points at the bar of the most recently created
	 * view.
	 */
	public static ArcSeekBar arcSeekBar_Volume=null;//Mic Volume adjustment
	public static ArcSeekBar arcSeekBar_BassVol=null;//Mic Bass adjustment
	public static ArcSeekBar arcSeekBar_TravelVol=null;//Mic Travel adjustment

	///////////////////////////////////////////////////////////////////////////////////
	private int tabLineWidth,tabLineHight;

	/**
	 * Static and shared by every instance; it is written by the tab clicks and onExtraPageSelected
	 * and read by the cursor math. It is separate from SoundGuideActivity.currIndex.
	 */
	public static int currIndex = 0;//current ViewPager index
	/**
	 * Pager pages in tab order; InitViewPager clears it before adding, so recreating the view does
	 * not add duplicate pages.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private ViewPagerFixed viewPager;

	private int prevIndex  = -1;
	private RelativeLayout mLayoutBar = null;
	private ImageView mImageView_Curson=null;
	/**
	 * Pixel left edge of the cursor for the tab that was selected before the latest page change,
	 * e.g. tab 1 with a 540 px tab width gives 540.
	 */
	int startLeft = 0;

	///////////////////////////////////////////////////////////////////////////////////
	public static TextView mTv_table1=null,mTv_table2=null;
	public static LinearLayout ll_table1,ll_table2;

	private View root_view=null;
	/**
	 * Wall-clock milliseconds of the latest progress change on any of the three bars.
	 */
	private long lastTime = 0L;

	//-------------------------------------------------------------------------------------------------
	static SoundFragmentOne newInstance(String k)
    {
		// Stores the argument under the "hello" key; this class never reads it back.
		SoundFragmentOne f = new SoundFragmentOne();
		Bundle b = new Bundle();
		b.putString("hello", k);
		f.setArguments(b);
		return f;
	}
	//-------------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		root_view = inflater.inflate(R.layout.sound_fragment_one, container, false);
        Config.LOG_I("[SoundFragmentOne]", "[onCreateView]");

		// The tab click listeners set up here use viewPager, which InitViewPager assigns next;
		// they only run on a later click, so this order works.
		initView();
		InitViewPager();

		return root_view;
    }
    //-------------------------------------------------------------------------------------------------
    @Override
    public void onResume()
    {
        super.onResume();
		Config.LOG_I("[SoundFragmentOne]","[onResume]");
    }
    //-------------------------------------------------------------------------------------------------
    @Override
    public void onPause()
    {
		super.onPause();
		
		Config.LOG_I("[SoundFragmentOne]","[onPause]");
    }
    //-------------------------------------------------------------------------------------------------
    @Override
    public void onDestroy()
    {
		super.onDestroy();
		
        Config.LOG_I("[SoundFragmentOne]","[onDestroy]");
    }
	//-------------------------------------------------------------------------------------------------
	@Override
	public void onStop()
	{
		super.onStop();
		
		Config.LOG_I("[SoundFragmentOne]","[onStop]");
	}
	//-------------------------------------------------------------------------------------------------
	private void initView()
    {
		//-----------------------------------------------------------------------------------------
		// Init top Menu, tab설정
		//-----------------------------------------------------------------------------------------
		mTv_table1 = (TextView)root_view.findViewById(R.id.TextView_table1);
		// Kept static so SetCurTabHight can recolor the labels after a page change.
		mTv_table2 = (TextView)root_view.findViewById(R.id.TextView_table2);

		ll_table1=(LinearLayout)root_view.findViewById(R.id.ll_table1);
		ll_table1.setOnClickListener(view ->
		{
				// currIndex is set before the pager moves, so the scroll callback measures the
				// cursor against the target tab while the page animates.
				currIndex=0;
				viewPager.setCurrentItem(0);//Click tab 1
		});

		ll_table2=(LinearLayout)root_view.findViewById(R.id.ll_table2);
		ll_table2.setOnClickListener(view ->
		{
				currIndex=1;
				viewPager.setCurrentItem(1);//Click tab 2
		});

		//-----------------------------------------------------------------------------------------
		// Sound Effect
		//-----------------------------------------------------------------------------------------
		arcSeekBar_Volume = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar1);
		arcSeekBar_Volume.setMax(Slave.MicVolumeMax);//Range: 0-Slave.MicVolumeMax
		// The bar opens at Slave's cached level, so it shows the last value sent or received.
		arcSeekBar_Volume.setProgress(Slave.MicCurVolume);
		//ArcSeekBar style setting
		arcSeekBar_Volume.setShowTick(true);//Show slider scale

		arcSeekBar_Volume.setShowThumb(false);//Hide slider circle

        arcSeekBar_Volume.setProgressColor(getResources().getColor(R.color.seekbarProgressColor));//selected range color
        arcSeekBar_Volume.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor));//background color with no selected range

		arcSeekBar_Volume.setLabelTextSize(14);

        arcSeekBar_Volume.setOnChangeListener(new ArcSeekBar.OnChangeListener()
        {
        	// True only between the start and end of a touch drag; only this listener writes it.
        	boolean F_MicVolumeSeekbar_Move=false;
        	
            @Override
            public void onStartTrackingTouch(View seekBar,float progress)
            {
            	F_MicVolumeSeekbar_Move=true;

            	Config.LOG_I("[SoundFragmentOne]", "[arcSeekBar_Volume][onStartTrackingTouch]F_MicVolumeSeekbar_Move = true");
            }

            @Override
            public void onProgressChanged(View seekBar,float progress)
            {
                long currentTime=System.currentTimeMillis();//获取系统当前时间,毫秒

                Config.LOG_I("[SoundFragmentOne]", "[arcSeekBar_Volume][onProgressChanged]MicCurVolume:"+progress);
                lastTime=currentTime;

				// The float is narrowed to byte (truncated to int first, then only the low 8 bits
				// kept), e.g. 12.7 becomes 12 and 200 becomes -56. Because every change sends, one
				// drag emits many volume messages.
				Slave.MicCurVolume =(byte) progress;
                Slave.SendMicVolume();
            }

            @Override
            public void onStopTrackingTouch(View seekBar,float progress)
            {
            	Config.LOG_I("[SoundFragmentOne]", "[arcSeekBar_Volume][onStartTrackingTouch]F_MicVolumeSeekbar_Move = false");
            	F_MicVolumeSeekbar_Move=false;
            	
				// The final position is sent again on release, so the device ends on the value
				// where the finger lifted.
				Slave.MicCurVolume =(byte) progress;
				Slave.SendMicVolume();
            }

			@Override
			public void onSingleTapUp() {

			}

        });
		//--------------------
		arcSeekBar_BassVol = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar2);
		arcSeekBar_BassVol.setMax(Slave.MicBassMax); //Range: 0-Slave.MicBassMax

		// Same pattern as the volume bar: range from Slave.MicBassMax, start position from the
		// cached bass value.
		arcSeekBar_BassVol.setProgress(Slave.MicCurBass);
		//ArcSeekBar style setting
		arcSeekBar_BassVol.setShowTick(true); //Show slider scale
		arcSeekBar_BassVol.setShowThumb(false);//Hide slider circle
        arcSeekBar_BassVol.setProgressColor(getResources().getColor(R.color.seekbarProgressColor)); //selected range color
        arcSeekBar_BassVol.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor)); //background color with no selected range

		arcSeekBar_BassVol.setLabelTextSize(14);
        arcSeekBar_BassVol.setOnChangeListener(new ArcSeekBar.OnChangeListener()
        {
        	// Drag flag for the bass bar, true between touch start and stop.
        	boolean F_MicBassVolSeekbar_Move=false;

            @Override
            public void onStartTrackingTouch(View seekBar,float progress)
            {
            	F_MicBassVolSeekbar_Move=true;
            }

            @Override
            public void onProgressChanged(View seekBar,float progress)
            {
                long currentTime=System.currentTimeMillis();//获取系统当前时间,毫秒
                lastTime=currentTime;

				// Same byte narrowing as the volume bar; each intermediate value is sent during a
				// drag.
				Slave.MicCurBass =(byte) progress;
				Slave.SendMicBassVolume();
            }

            @Override
            public void onStopTrackingTouch(View seekBar,float progress)
            {
            	F_MicBassVolSeekbar_Move=false;

				// Resends the final bass value when the drag ends.
				Slave.MicCurBass =(byte) progress;
				Slave.SendMicBassVolume();
            }

			@Override
			public void onSingleTapUp()
			{

			}

        });

		//--------------------
		arcSeekBar_TravelVol = (ArcSeekBar) root_view.findViewById(R.id.arcSeekBar3);
		arcSeekBar_TravelVol.setMax(Slave.MicTravelMax);//Range: 0-Slave.MicTravelMax
		// Starts from the cached travel value within 0..Slave.MicTravelMax.
		arcSeekBar_TravelVol.setProgress(Slave.MicCurTravel);
		//ArcSeekBar style setting
		arcSeekBar_TravelVol.setShowTick(true);//Show slider scale

		arcSeekBar_TravelVol.setShowThumb(false);//Hide slider circle

        arcSeekBar_TravelVol.setProgressColor(getResources().getColor(R.color.seekbarProgressColor)); //selected range color
        arcSeekBar_TravelVol.setNormalColor(getResources().getColor(R.color.seekbarBackgroundProgressColor)); //background color with no selected range
		arcSeekBar_TravelVol.setLabelTextSize(14);

        arcSeekBar_TravelVol.setOnChangeListener(new ArcSeekBar.OnChangeListener()
        {
        	// Drag flag for the travel bar, true between touch start and stop.
        	boolean F_MicTravelVolSeekbar_Move=false;
        	
            @Override
            public void onStartTrackingTouch(View seekBar,float progress)
            {
            	F_MicTravelVolSeekbar_Move=true;
            }

            @Override
            public void onProgressChanged(View seekBar,float progress)
            {
				long currentTime=System.currentTimeMillis();//获取系统当前时间,毫秒
                lastTime=currentTime;

				// Narrowed to byte and sent on every change, as with the other two bars.
				Slave.MicCurTravel =(byte) progress;
                Slave.SendMicTravelVolume();
            }

            @Override
            public void onStopTrackingTouch(View seekBar,float progress)
            {
            	F_MicTravelVolSeekbar_Move=false;

				// Resends the final travel value when the drag ends.
				Slave.MicCurTravel =(byte) progress;
                Slave.SendMicTravelVolume();
            }

			@Override
			public void onSingleTapUp() {

			}
        });
    }
	//-------------------------------------------------------------------------------------------------
	public void InitViewPager()
	{
		//Mic Setting
		fragments.clear();
		// Page order matches the tab indices used by the click listeners: 0 for the first mic
		// page, 1 for the second.
		fragments.add(new SoundMicFragmentOne());
		fragments.add(new SoundMicFragmentTwo());
		viewPager = (ViewPagerFixed) root_view.findViewById(R.id.viewPager);
		// The adapter gets the activity's support fragment manager, the pager and the page list;
		// the adapter object itself is not kept.
		new FragmentViewPagerAdapter(getActivity().getSupportFragmentManager(), viewPager, fragments)
				.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener()
						{
							@Override
							public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels)
							{
								// The cursor follows the swipe. With a 540 px tab width, going
								// from tab 0 to 1 with currIndex 0, position 0 and offset 0.5
								// gives 0 + 270 = 270. Coming back with currIndex 1, position 0
								// and offset 0.5 gives 540 - 270 = 270. When currIndex is below
								// position, neither branch runs and the margin is left as it was.
								RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageView_Curson.getLayoutParams();

								if (currIndex == position)//从左向右滑动
								{
									lp.leftMargin = (int) (currIndex * tabLineWidth + ((tabLineWidth) * (positionOffset)));
								} else if (currIndex > position)//从右向左滑动
								{
									lp.leftMargin = (int) (currIndex * tabLineWidth - ((tabLineWidth) * (1 - positionOffset)));
								}
								
								mImageView_Curson.setLayoutParams(lp);
							}
							
							@Override
							public void onExtraPageSelected(int i)
							{
								System.out.println("Extra...i: " + i);
								// The old tab's cursor offset is saved before currIndex takes the
								// new page index.
								startLeft = currIndex * tabLineWidth;
								currIndex = i;
								SetCurTabHight(currIndex);
							}
							
							@Override
							public void onExtraPageScrollStateChanged(int i) {
							}
	
						});
		
		// Screen width split evenly over the pages; integer division drops any remainder, e.g.
		// 1081 / 2 = 540.
		tabLineWidth = AppInfo.getScreenWidth(getActivity())/ fragments.size(); //fragment size is 2
		// e.g. density 2.75 gives 2.75*40 = 110 px.
		tabLineHight = (int) (AppInfo.getScreenDensity(getActivity()) * 40);
		// Left edge of the current tab, e.g. index 1 times 540 gives 540.
		startLeft = currIndex * tabLineWidth; //currIndex is 0-1

		Config.LOG_I("[SoundFragmentOne]","tabLineWidth: " + tabLineWidth + "tabLineHight: " + tabLineHight);

		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson);
		// The cursor bitmap is scaled to one tab width and the computed height, and FIT_XY then
		// stretches it to the view bounds.
		bm = BitmapUtil.scaleImg(bm, tabLineWidth, tabLineHight);
		mImageView_Curson = new ImageView(getActivity());
		mImageView_Curson.setImageBitmap(bm);
		
		mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);
		mLayoutBar = (RelativeLayout) root_view.findViewById(R.id.layout_bar);
		// addView without params gives the cursor RelativeLayout's default LayoutParams, which the
		// scroll callback casts and edits. The cursor starts with a zero left margin.
		mLayoutBar.addView(mImageView_Curson);
	}
	//-----------------------------------------------------------------------------------------------------
	void SetCurTabHight(int i)
	{
		// Returns without effect until initView has looked up both labels.
		if (mTv_table1 == null || mTv_table2 == null)
		{
			return;
		}
		// Only indices 0 and 1 change the colors; any other index leaves both labels as they are.
		if (i == 0)
		{
			mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_hight));
			mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
		}else if (i == 1)
		{
			mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
			mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_hight));
		}
	}
	//-------------------------------------------------------------------------------------------------
	public static void DispMicVolume(int value)
	{
		// The null check lets DispMicVolume be called before any view of this fragment has been
		// created.
		if(arcSeekBar_Volume==null)
		{
			return;
		}
		arcSeekBar_Volume.setProgress(value);
	}
	//-------------------------------------------------------------------------------------------------
	public static void DispMicBassVol(int value)
	{
		if(arcSeekBar_BassVol==null)
		{
			return;
		}
		arcSeekBar_BassVol.setProgress(value);
	}
	//-------------------------------------------------------------------------------------------------
	public static void DispMicTraveVol(int value)
	{
		if(arcSeekBar_TravelVol==null)
		{
			return;
		}
		arcSeekBar_TravelVol.setProgress(value);
	}
	//-------------------------------------------------------------------------------------------------
	public static void DispMicUI()
	{
		// Refreshes all three bars from Slave's cached values in one call.
		DispMicVolume(Slave.MicCurVolume);
		DispMicBassVol(Slave.MicCurBass);
		DispMicTraveVol(Slave.MicCurTravel);
	}
}
