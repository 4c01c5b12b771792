/*
 * Activity that hosts the two sound pages, SoundFragmentOne and SoundFragmentTwo, in a
 * ViewPagerFixed, with two tab labels and a cursor that slides under them using the same math as
 * SoundFragmentOne. The static currIndex outlives the activity instance, so onCreate and onResume
 * both highlight that tab and move the pager back to it. The back button opens MainGuideActivity
 * and finishes this activity.
 */
package com.syverix.audio.ui.speaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.util.AppInfo;
import com.syverix.audio.util.BitmapUtil;
import com.syverix.audio.view.FragmentViewPagerAdapter;
import com.syverix.audio.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class SoundGuideActivity extends AppCompatActivity
{
	private final String TAG="SoundGuideActivity";

	private LinearLayout ll_table1,ll_table2;
	//---------------------------------------------------------------------------------------
	private int tabLineWidth,tabLineHight;
	
	/**
	 * Filled once per onCreate through InitViewPager and never cleared.
	 */
	public List<Fragment>fragments=new ArrayList<Fragment>();
	private ViewPagerFixed viewPager;
	/**
	 * Static, so the last selected tab is kept across instances of this activity; it is separate
	 * from SoundFragmentOne.currIndex.
	 */
	public static int currIndex=0;//当前选中页面的下标

	private int prevIndex=-1;

	private TextView mTv_table1 = null, mTv_table2 = null;
	private RelativeLayout mLayoutBar = null;
	private ImageView mImageView_Curson=null;
	int startLeft = 0;
	//-----------------------------------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.sound_guide);

		// InitView runs first; its tab listeners use viewPager, which is only assigned in
		// InitViewPager, and they run only on a later click.
		InitView();
		InitViewPager();

		// Restores the highlight and page for the remembered tab index.
		SetCurTabHight(currIndex);
		viewPager.setCurrentItem(currIndex);
	}
	//-----------------------------------------------------------------------------------------
	public synchronized void onResume()
	{
		super.onResume();
		
		// Reapplied on every resume so the labels and page match currIndex again.
		SetCurTabHight(currIndex);
		viewPager.setCurrentItem(currIndex);
	}
	//-----------------------------------------------------------------------------------------
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	//-----------------------------------------------------------------------------------------
	
	public void InitViewPager()
	{
		// Page 0 is the mic effects fragment and page 1 is SoundFragmentTwo, matching the tab
		// click indices.
		fragments.add(new SoundFragmentOne());
		fragments.add(new SoundFragmentTwo());
		viewPager=(ViewPagerFixed) findViewById(R.id.viewPager);
		new FragmentViewPagerAdapter(getSupportFragmentManager(),viewPager,fragments)
			.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener()
			{
				@Override
				public void onExtraPageScrolled(int position, float positionOffset,int positionOffsetPixels)
				{
					// Same cursor math as SoundFragmentOne, e.g. a 540 px tab width with offset
					// 0.25 while swiping right from tab 0 gives a 135 px margin.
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
					// Saves the old tab's offset before currIndex takes the new page index.
					startLeft = currIndex * tabLineWidth;
					currIndex = i;
					SetCurTabHight(currIndex);
				}
				//0:空闲（整个过程结束），1:开始滑动，2:开始滑动结束
				@Override
				public void onExtraPageScrollStateChanged(int i)
				{
				}
			});
		
	
		// Each tab gets an equal integer share of the screen width.
		tabLineWidth = AppInfo.getScreenWidth(this)/ fragments.size(); //fragment size is 2
		tabLineHight = (int) (AppInfo.getScreenDensity(this) * 40);
		startLeft = currIndex * tabLineWidth; //currIndex is 0-1
		
		Log.d(TAG, "tabLineWidth: " + tabLineWidth + "tabLineHight: " + tabLineHight);
		
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson);
		bm = BitmapUtil.scaleImg(bm, tabLineWidth, tabLineHight);
		mImageView_Curson = new ImageView(this);
		mImageView_Curson.setImageBitmap(bm);
		mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);
		mLayoutBar = (RelativeLayout) findViewById(R.id.layout_bar);
		mLayoutBar.addView(mImageView_Curson);
	}
	
	//-----------------------------------------------------------------------------------------
	public void InitView()
	{
		//return icon
		((LinearLayout)findViewById(R.id.ll_Back)).setOnClickListener(view ->
		{
				// Starts MainGuideActivity and finishes this one, so this activity does not stay
				// on the back stack.
				SoundGuideActivity.this.startActivity(new Intent(SoundGuideActivity.this,MainGuideActivity.class));//SoundGuideActivity->MainGuideActivity
				SoundGuideActivity.this.finish();
		});
		//establish tabs
		mTv_table1 = (TextView) findViewById(R.id.TextView_table1);
		mTv_table2 = (TextView) findViewById(R.id.TextView_table2);

		ll_table1=(LinearLayout)findViewById(R.id.ll_table1);
		ll_table1.setOnClickListener(view ->
		{
			// currIndex is updated before the pager moves, so the cursor is measured from the
			// target tab while the page scrolls.
			currIndex=0;
			viewPager.setCurrentItem(0);
		});
		ll_table2=(LinearLayout)findViewById(R.id.ll_table2);
		ll_table2.setOnClickListener(view ->
		{
			currIndex=1;
			viewPager.setCurrentItem(1);
		});
	}
	
	//-----------------------------------------------------------------------------------------------------
	void SetCurTabHight(int i)
	{
		// Returns until InitView has found both labels; only indices 0 and 1 recolor them.
		if (mTv_table1 == null || mTv_table2 == null)
		{
			return;
		}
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
}
