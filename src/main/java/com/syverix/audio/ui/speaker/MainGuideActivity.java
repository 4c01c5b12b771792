/*
 * Main screen: a three-page pager of MainFragmentOne, MainFragmentTwo and MainFragmentThree, with
 * a row of three tabs, each made of an icon and a label. The selected tab shows its pressed icon
 * and highlight colour. currIndex is the shared state: tab clicks set it and move the pager, the
 * page-selected callback sets it and recolours the tabs, and onCreate and onResume reapply it. The
 * back key needs two presses within 2 seconds. The second press shuts down the BLE service that
 * BleDeviceActivity holds, goes to the home screen and ends the process.
 */
package com.syverix.audio.ui.speaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.view.FragmentViewPagerAdapter;
import com.syverix.audio.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class MainGuideActivity extends AppCompatActivity {
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so other classes can reach it as MainGuideActivity.viewPager; each onCreate replaces
     * it with the new activity's pager.
     */
    public static ViewPagerFixed viewPager;
    /**
     * Selected tab index (0 to 2); onResume restores both the pager and the tab colours from it.
     */
    private int currIndex = 0;
    private int prevIndex = -1;
    private LinearLayout ll_table1 = null;
    private LinearLayout ll_table2 = null;
    private LinearLayout ll_table3 = null;
    private LinearLayout ll_table4 = null;

    private ImageView mIv_table1 = null;
    private ImageView mIv_table2 = null;
    private ImageView mIv_table3 = null;

    private TextView mTv_table1 = null;
    private TextView mTv_table2 = null;
    private TextView mTv_table3 = null;

    private RelativeLayout mLayoutBar = null;
    private ImageView mImageView_Curson = null;
    int startLeft = 0;
    /**
     * Indexed by tab position 0 to 2; the selected tab takes its image_press_tab entry and the
     * others their image_normal_tab entries.
     */
    public static int[] image_normal_tab = {R.drawable.icon_home_normal, R.drawable.icon_color_normal, R.drawable.icon_customer_nomal};
    public static int[] image_press_tab = {R.drawable.icon_home_press, R.drawable.icon_color_press, R.drawable.icon_customer_press};

    private int tabLineWidth;
    private int tabLineHight;

    BroadcastReceiver broadcast_Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_guide);
        // InitViewPager must run first so viewPager is set for setCurrentItem, and InitTextView
        // before SetCurTabHight, which does nothing while the labels are null.
        InitViewPager();
        InitTextView();
        this.SetCurTabHight(currIndex);
        viewPager.setCurrentItem(currIndex);
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
        // Reapplies the stored tab each time the activity comes back to the front, so the icons,
        // colours and page match currIndex.
        this.SetCurTabHight(currIndex);
        viewPager.setCurrentItem(currIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike MainFragmentTwo, no cursor is built here; the extra listener only follows page
     * selection.
     */
    public void InitViewPager() {

        fragments.add(new MainFragmentOne());
        fragments.add(new MainFragmentTwo());
        fragments.add(new MainFragmentThree());

        viewPager = (ViewPagerFixed) this.findViewById(R.id.viewPager);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), viewPager, fragments);
        adapter.setOnExtraPageChangeListener(new FragmentViewPagerAdapter.OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {

            }

            @Override
            public void onExtraPageSelected(int i) {
                System.out.println("Extra...i: " + i);
                // Records the previous page's left offset before currIndex moves to the new page.
                startLeft = currIndex * tabLineWidth;
                currIndex = i;
                SetCurTabHight(currIndex);
            }
        });
    }


    public void InitTextView() {
        mIv_table1 = (ImageView) this.findViewById(R.id.iv_table1);
        mIv_table2 = (ImageView) this.findViewById(R.id.iv_table2);
        mIv_table3 = (ImageView) this.findViewById(R.id.iv_table3);

        mTv_table1 = (TextView) this.findViewById(R.id.tv_table1);
        mTv_table2 = (TextView) this.findViewById(R.id.tv_table2);
        mTv_table3 = (TextView) this.findViewById(R.id.tv_table3);

        ll_table1 = (LinearLayout) this.findViewById(R.id.ll_table1);
        // Each click sets currIndex before moving the pager, so currIndex matches the clicked tab
        // whether or not a selection callback follows.
        ll_table1.setOnClickListener((view) -> {
            currIndex = 0;
            viewPager.setCurrentItem(0);
        });
        ll_table2 = (LinearLayout) this.findViewById(R.id.ll_table2);
        ll_table2.setOnClickListener((view) -> {
            currIndex = 1;
            viewPager.setCurrentItem(1);
        });
        ll_table3 = (LinearLayout) this.findViewById(R.id.ll_table3);
        ll_table3.setOnClickListener((view) -> {
            currIndex = 2;
            viewPager.setCurrentItem(2);
        });
    }

    /**
     * Sets all three icons and labels at once so exactly one tab looks selected; index 3 shows all
     * three as normal, and other values change nothing.
     */
    void SetCurTabHight(int index) {

        // Only the labels are checked; the icons are found in the same InitTextView call, so it
        // assumes they are set whenever the labels are.
        if (mTv_table1 != null && mTv_table2 != null && mTv_table3 != null) {
            switch (index) {
                case 0:

                    mIv_table1.setImageResource(image_press_tab[0]);
                    mIv_table2.setImageResource(image_normal_tab[1]);
                    mIv_table3.setImageResource(image_normal_tab[2]);

                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_hight));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table3.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    break;
                case 1:
                    mIv_table1.setImageResource(image_normal_tab[0]);
                    mIv_table2.setImageResource(image_press_tab[1]);
                    mIv_table3.setImageResource(image_normal_tab[2]);

                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_hight));
                    mTv_table3.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    break;
                case 2:
                    mIv_table1.setImageResource(image_normal_tab[0]);
                    mIv_table2.setImageResource(image_normal_tab[1]);
                    mIv_table3.setImageResource(image_press_tab[2]);

                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table3.setTextColor(getResources().getInteger(R.color.tab_string_hight));
                    break;
                case 3:
                    mIv_table1.setImageResource(image_normal_tab[0]);
                    mIv_table2.setImageResource(image_normal_tab[1]);
                    mIv_table3.setImageResource(image_normal_tab[2]);

                    mTv_table1.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table2.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    mTv_table3.setTextColor(getResources().getInteger(R.color.tab_string_normal));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always falls outside the 2 second window.
     */
    private long lastTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes to the double-press check, and the method returns false for every
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果与返回键
            exitBy2Click(); // 调用双击退出函数
        }
        return false;
    }

    /**
     * 连点两次返回按钮退出主界面<br>
     */
    private void exitBy2Click() {
        // Example: a press at 10000 ms shows the toast and sets lastTime; a press at 11500 ms (gap
        // 1500, not over 2000) exits; a press at 12500 ms instead (gap 2500) shows the toast again
        // and restarts the window.
        long curTime = System.currentTimeMillis();
        if (curTime - lastTime > 2000) {
            Toast.makeText(MainGuideActivity.this, getResources().getString(R.string.press_the_exit_program_again), 1000).show();
            lastTime = curTime;
        } else {
            // Stops scanning, disconnects and closes the static BLE service held by
            // BleDeviceActivity, then clears the reference so later checks see no service.
            if (BleDeviceActivity.mBLeService != null) {
                BleDeviceActivity.mBLeService.scanLeDevice(false);
                BleDeviceActivity.mBLeService.disconnect();
                BleDeviceActivity.mBLeService.close();
                BleDeviceActivity.mBLeService = null;
            }
            // Brings the home screen forward before the activity finishes and the process is
            // killed.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
