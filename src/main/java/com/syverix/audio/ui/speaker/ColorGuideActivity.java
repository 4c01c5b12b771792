/*
 * Hosts the two light pages in a pager under a two-tab bar: the RGB color page at index 0 and the
 * scene grid at index 1. currIndex holds the selected page and is shared by the tab click
 * listeners, the page callbacks and the tab highlighting. An image cursor one tab wide sits in the
 * tab bar, and its left margin follows the page scroll. InitViewPager runs before InitTextView and
 * the first highlight, and SetCurTabHight does nothing until both tab labels have been found.
 */
package com.syverix.audio.ui.speaker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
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

public class ColorGuideActivity extends AppCompatActivity{
	private final String TAG = "[ColorGuideActivity]";
	/**
	 * The page order here fixes the tab order: index 0 is the color page and index 1 is the scene
	 * page.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private int currIndex = 0;
	private int prevIndex = -1;
	private ViewPagerFixed viewPager;
	private TextView mTv_table1 = null;
	private TextView mTv_table2 = null;
	private LinearLayout ll_table1;
	private LinearLayout ll_table2;
	private RelativeLayout mLayoutBar = null;
	private int tabLineWidth;
    private int tabLineHight;
	private ImageView mImageView_Curson = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color_guide);
		InitViewPager();
		InitTextView();
		SetCurTabHight(currIndex);
		viewPager.setCurrentItem(currIndex);
	}

	@Override
	public synchronized void onResume() {
		super.onResume();
		// Reapplies the highlight and the page from currIndex when the activity returns to the
		// front.
		SetCurTabHight(currIndex);
		viewPager.setCurrentItem(currIndex);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void InitViewPager() {
		fragments.add(new ColorFragmentOne());
		fragments.add(new ColorFragmentTwo());
		viewPager = (ViewPagerFixed) findViewById(R.id.viewPager);
		new FragmentViewPagerAdapter(getSupportFragmentManager(), viewPager, fragments).setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
			@Override
			public void onExtraPageSelected(int i) {
				System.out.println("Extra...i: " + i);
				// Records the cursor position of the page being left before currIndex moves to the
				// new page.
				startLeft = currIndex * tabLineWidth;
				currIndex = i;
				SetCurTabHight(currIndex);
			}

			@Override
			public void onExtraPageScrolled(int i, float v, int i2) {
				// Slide the tab cursor along with the page scroll
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageView_Curson.getLayoutParams();
				// While scrolling forward from the current page, v is the fraction moved toward
				// the next one. With a 540 px tab, page 0 and v = 0.5 give a margin of 270.
				if (currIndex == i) {
					lp.leftMargin = (int) (currIndex * tabLineWidth + v * tabLineWidth);
				} else if (currIndex > i) {
					// While the page to the left is being revealed, the cursor moves back from the
					// current tab. Page 1, i = 0 and v = 0.25 give 540 - 0.75 * 540 = 135.
					lp.leftMargin = (int) (currIndex * tabLineWidth - (1 - v) * tabLineWidth);
				}
				mImageView_Curson.setLayoutParams(lp);
			}

			@Override
			public void onExtraPageScrollStateChanged(int i) {
			}
		});

		// Each tab gets an equal share of the screen width. For example, 1080 px over two pages
		// gives 540 px.
		tabLineWidth = AppInfo.getScreenWidth(this) / fragments.size();
		// A density of 2.75 gives 2.75 * 40 = 110 px.
		tabLineHight = (int) (AppInfo.getScreenDensity(this) * 40);

		startLeft = currIndex * tabLineWidth;
		// The cursor bitmap is scaled to exactly one tab's width and the computed height, and then
		// added to the tab bar.
		Bitmap dr = BitmapUtil.scaleImg(BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson), tabLineWidth, tabLineHight);
		mImageView_Curson = new ImageView(ColorGuideActivity.this);
		mImageView_Curson.setImageBitmap(dr);
		mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);
		mLayoutBar = (RelativeLayout) findViewById(R.id.layout_bar);
		mLayoutBar.addView(mImageView_Curson);
	}

	public void InitTextView() {
		mTv_table1 = (TextView) findViewById(R.id.TextView_table1);
		mTv_table2 = (TextView) findViewById(R.id.TextView_table2);
		ll_table1 = (LinearLayout) findViewById(R.id.ll_table1);
		ll_table1.setOnClickListener(new MyOnClickListener(0));
		ll_table2 = (LinearLayout) findViewById(R.id.ll_table2);
		ll_table2.setOnClickListener(new MyOnClickListener(1));
	}

	int startLeft = 0;

	/**
	 * Tab click handler bound to a fixed page index.
	 */
	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int i) {
			index = i;
		}

		@Override
		public void onClick(View v) {
			// Stores the index before moving the pager, so onResume restores this tab.
			currIndex = index;
			viewPager.setCurrentItem(currIndex);
		}
	}

	/**
	 * Gives the selected tab label the highlight color and the other label the normal color. Any
	 * index other than 0 or 1 leaves both unchanged, and nothing happens before InitTextView has
	 * found the labels.
	 */
	void SetCurTabHight(int index) {
		if (mTv_table1 == null || mTv_table2 == null) return;
		switch (index) {
			case 0:
				mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_hight));
				mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
				break;
			case 1:
				mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
				mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_hight));
				break;
		}
	}
}
