/*
 * Shows a two-page colour screen: a pager holding ColorFragmentOne and ColorFragmentTwo under a
 * header of two tab buttons, with a cursor image in the header bar that follows the pages as they
 * scroll. onCreateView builds the pager and cursor first, then finds the tab views and hooks up
 * their clicks, then highlights tab 0. The page-selected callback stores the new page in currIndex
 * and recolours the labels. The scroll callback reads currIndex to work out the cursor's left
 * margin.
 */
package com.syverix.audio.ui.speaker;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.BitmapUtil;
import com.syverix.audio.view.FragmentViewPagerAdapter;
import com.syverix.audio.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceType")
public class MainFragmentTwo extends Fragment {
    /**
     * Page order gives the page index: 0 is ColorFragmentOne and 1 is ColorFragmentTwo; the list
     * size also divides the screen width into tab widths.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    private ViewPagerFixed viewPager;
    /**
     * Page last reported as selected; the scroll callback measures the cursor position from this
     * page.
     */
    private int currIndex = 0;
    private int prevIndex = -1;

    private LinearLayout ll_table1 = null;
    private LinearLayout ll_table2 = null;

    private RelativeLayout mLayoutBar = null;
    /**
     * Created in code rather than in the layout; moving it means changing its leftMargin.
     */
    private ImageView mImageView_Curson = null;
    int startLeft = 0;

    private TextView mTv_table1 = null;
    private TextView mTv_table2 = null;

    View  root_view = null;

    /**
     * Pixel width of one tab, the screen width divided by the page count, e.g. 1080 / 2 = 540.
     */
    private int tabLineWidth;
    private int tabLineHight;

    /**
     * Stores the string in the arguments under "hello"; this class never reads it back.
     */
    static  MainFragmentTwo newInstance(String str){
        MainFragmentTwo f = new MainFragmentTwo();
        Bundle bundle = new Bundle();
        bundle.putString("hello",str);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        root_view = inflater.inflate(R.layout.main_fragment_two, container, false);
        InitViewPager();
        InitTextView();
        // Runs last because SetCurTabHight does nothing until InitTextView has found both labels.
        SetCurTabHight(0);
        return root_view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    public void InitViewPager() {
        fragments.add(new ColorFragmentOne());
        fragments.add(new ColorFragmentTwo());

        viewPager = (ViewPagerFixed) root_view.findViewById(R.id.viewPager);
        // The adapter is given the pager itself and the page list, and passes page events on
        // through the extra listener set below.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getActivity().getSupportFragmentManager(), viewPager, fragments);
        adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int position, float offset, int offsetPixels) {

                // Cursor left = page start plus drag fraction; with width 540, currIndex 0,
                // position 0 and offset 0.5 this gives 270, and with currIndex 1, position 0 and
                // offset 0.25 it gives 540 - 0.75*540 = 135; when position is past currIndex the
                // margin is left as it was.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageView_Curson.getLayoutParams();  
                if (currIndex == position) {  
                	
                	params.leftMargin = (int) (currIndex * tabLineWidth + offset * tabLineWidth);  
                } else if (currIndex > position) { 
                	
                	params.leftMargin = (int) (currIndex * tabLineWidth - (1 - offset)
                            * tabLineWidth);
                }  
                mImageView_Curson.setLayoutParams(params);  //重新设置标题栏位置  
            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {

            }

            @Override
            public void onExtraPageSelected(int i) {
                // Saves the old page's left edge before currIndex moves to the new page.
                startLeft = currIndex * tabLineWidth;
                currIndex = i;
                SetCurTabHight(currIndex);

            }
        });

        Display currentDisplay = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        currentDisplay.getMetrics(dm);
        tabLineWidth = dm.widthPixels/fragments.size();
        // 40dp converted to pixels, e.g. density 3.0 gives 120 px for the cursor height.
        tabLineHight = (int)(40 * dm.density);
        startLeft =  currIndex * tabLineWidth;
        Config.LOG_I("[MainFragmentTwo]","tabLineWidth: " + tabLineWidth + "tabLineHight: "+ tabLineHight);
        Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tab_curson);  
        // Scales the cursor bitmap to exactly one tab's size, and FIT_XY stretches it to fill the
        // view.
        Bitmap bitmap = BitmapUtil.scaleImg(myBitmap, tabLineWidth, tabLineHight);
        mImageView_Curson = new ImageView(getActivity());
        mImageView_Curson.setImageBitmap(bitmap);
        mImageView_Curson.setScaleType(ImageView.ScaleType.FIT_XY);
        mLayoutBar = (RelativeLayout)root_view.findViewById(R.id.layout_bar);
        // Added without LayoutParams, so RelativeLayout supplies default
        // RelativeLayout.LayoutParams, which the cast in the scroll callback relies on.
        mLayoutBar.addView(mImageView_Curson);
    }


    public void InitTextView() {
        mTv_table1 = (TextView) root_view.findViewById(R.id.TextView_table1);
        mTv_table2 = (TextView) root_view.findViewById(R.id.TextView_table2);

        ll_table1 = (LinearLayout)root_view.findViewById(R.id.ll_table1);
        // Tab clicks only move the pager; they change neither currIndex nor the label colours
        // here.
        ll_table1.setOnClickListener((view)->{
            viewPager.setCurrentItem(0);
        });
        ll_table2 = (LinearLayout)root_view.findViewById(R.id.ll_table2);
        ll_table2.setOnClickListener((view)->{
            viewPager.setCurrentItem(1);
        });
    }

    /**
     * Gives the label at index the highlight colour and the other label the normal colour; any
     * index other than 0 or 1 changes nothing.
     */
    void SetCurTabHight(int index) {
        if (mTv_table1 != null && mTv_table2 != null) {
            switch (index) {
                case 0:
                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_hight));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    break;
                case 1:
                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_hight));
                    break;

                default:
                    break;
            }
        }
    }
}
