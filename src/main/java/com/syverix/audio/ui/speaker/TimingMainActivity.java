/*
 * Shows a fixed ten-row list for editing timer settings kept in static fields of Slave: a lamp
 * timer, a music timer and three alarm clocks, each with on/off switches and times. Flipping a
 * switch writes its enable flag into Slave and calls SendTimingToSlave. Tapping a time opens a
 * date picker popup. The row's position is saved in recordPos, and when the popup is dismissed
 * that position decides which Slave time field gets the picked value. The adapter is held in a
 * static field so the static DispTimeingUI can redraw the rows from Slave's current values.
 */
package com.syverix.audio.ui.speaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.dialog.DatePickerPopWindow;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.view.SwitchView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimingMainActivity extends BaseActivity{
    private static Handler handler = new Handler();
    private ListView mListView=null;
    /**
     * Static so that DispTimeingUI, which has no instance, can reach it; it stays null until
     * InitView has run.
     */
    private static MyAdapter m_MyAdapter = null;
    /**
     * Position of the row whose time text was tapped last. It is set just before
     * ShowStartDateDialog and read by that popup's dismiss listener to choose which Slave field to
     * update.
     */
    private static int recordPos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timing_main_activity);
        // InitView must run first so that m_MyAdapter exists before DispTimeingUI refreshes the
        // rows.
        InitView();
        DispTimeingUI();
    }

    public void InitView() {
        LinearLayout llBack = findViewById(R.id.ll_Back);
        // Back opens MainGuideActivity explicitly and finishes this screen rather than relying on
        // the back stack.
        llBack .setOnClickListener(view -> {
            startActivity(new Intent(TimingMainActivity.this,MainGuideActivity.class));
            finish();
        });

        mListView = findViewById(R.id.listView1);

        // The adapter's data only sets the row count; every label and value shown comes from
        // string resources and Slave inside getView.
        m_MyAdapter = new MyAdapter(getData());
        mListView.setAdapter(m_MyAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //listview的点击事件
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Row taps are only logged; all editing goes through the switch and time views
                // inside each row.
                Log.i("======wakeip=======", arg2+"index");
            }
        });
    }

    /**
     * Returns ten placeholder strings, "1" to "10". Only the count matters, and it lines up with
     * positions 0 to 9, which getView and the dismiss switch handle.
     */
    public List<String> getData(){
        List<String> list = new ArrayList<String>();
        int i =0;
        for (i=0;i<10;i++){
            list.add(""+(i+1));
        }
        return list;
    }

    /**
     * Maps each fixed position to its own row layout and bindings; the list contents are used only
     * by getCount and getItem.
     */
    public class MyAdapter extends BaseAdapter {
        private  List<String> list = null; //list泛型

        public MyAdapter(List<String> list){
            this.list = list;
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row view is inflated on every call in place of the passed convertView, so each
         * redraw rebuilds the row and reads the current Slave values and flags again.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            TextView tViewLeft = null;
            TextView tViewRight = null;
            ImageView iViewHead = null;
            SwitchView mSWB_Enable ;
            // Rows by position: 0 to 2 are lamp (switch, on time, off time), 3 to 5 are music
            // (switch, start, stop), 6 is an alarm header, and 7 to 9 are alarm clocks 1 to 3,
            // each with a time and a switch.
            switch(position){
                case 0:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setBackgroundResource(R.drawable.icon_timer_light);//设置图片
                    tViewLeft.setText(getResources().getString(R.string.lamp_timing));//设置文字
                    // Declared inside the case and never reassigned, so the anonymous listener
                    // below can capture it.
                    SwitchView mSWB_Enable0 = (SwitchView)convertView.findViewById(R.id.view_switch);

                    // The switch starts from the stored flag; the listener updates that flag when
                    // the user flips it.
                    mSWB_Enable0.setOpened(Slave.F_lampTimingEnable);
                    mSWB_Enable0.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            // The listener moves the switch to its new state itself with
                            // toggleSwitch, and the Slave flag is set before SendTimingToSlave is
                            // called.
                            mSWB_Enable0.toggleSwitch(true);
                            Slave.F_lampTimingEnable = true;
                            Slave.SendTimingToSlave();
                        }

                        @Override
                        public void toggleToOff(View v) {
                            mSWB_Enable0.toggleSwitch(false);
                            Slave.F_lampTimingEnable = false;
                            Slave.SendTimingToSlave();
                        }
                    });
                    break;

                case 1:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_text, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    // Time rows hide the icon but keep its space, since an INVISIBLE view still
                    // takes part in layout.
                    iViewHead.setVisibility(View.INVISIBLE);

                    tViewLeft.setText(getResources().getString(R.string.turn_on_timing));//设置文字
                    // Shows the stored lamp on time; after a pick, notifyDataSetChanged rebuilds
                    // this row with the new value.
                    tViewRight.setText(Slave.LampOpenTiming);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens only while lamp timing is enabled, and the row
                            // position is recorded first so the dismiss listener knows which field
                            // to fill.
                            if(Slave.F_lampTimingEnable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    break;

                case 2:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_text, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    tViewLeft.setText(getResources().getString(R.string.turn_off_timing));//设置文字
                    tViewRight.setText(Slave.LampCloseTiming);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The lamp on and off times share the single lamp enable flag.
                            if(Slave.F_lampTimingEnable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    break;

                case 3:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setBackgroundResource(R.drawable.icon_timer_music);//设置图片

                    tViewLeft.setText(getResources().getString(R.string.music_timing));//设置文字
                    SwitchView mSWB_Enable3 = (SwitchView)convertView.findViewById(R.id.view_switch);
                    // Music timing has its own flag, separate from the lamp's.
                    mSWB_Enable3.setOpened(Slave.F_MusicTimingEnable);
                    mSWB_Enable3.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            mSWB_Enable3.toggleSwitch(true);
                            Slave.F_MusicTimingEnable = true;
                            Slave.SendTimingToSlave();
                        }

                        @Override
                        public void toggleToOff(View v) {
                            mSWB_Enable3.toggleSwitch(false);
                            Slave.F_MusicTimingEnable = false;
                            Slave.SendTimingToSlave();
                        }
                    });
                    break;

                case 4:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_text, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    tViewLeft.setText(getResources().getString(R.string.the_music_begins));//设置文字
                    tViewRight.setText(Slave.MusicStartTiming);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Music start and stop times can be edited only while music timing is
                            // enabled.
                            if(Slave.F_MusicTimingEnable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    break;

                case 5:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_text, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    tViewLeft.setText(getResources().getString(R.string.the_music_over));//设置文字
                    tViewRight.setText(Slave.MusicStopTiming);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Slave.F_MusicTimingEnable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    break;

                case 6:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setBackgroundResource(R.drawable.icon_timer_alarm_clock);//设置图片
                    tViewLeft.setText(getResources().getString(R.string.alarm_clock));//设置文字
                    mSWB_Enable = (SwitchView)convertView.findViewById(R.id.view_switch);
                    // Row 6 is a label for the alarm rows below it; its switch is hidden, has no
                    // listener and is tied to no flag.
                    mSWB_Enable.setVisibility(View.INVISIBLE);
                    break;

                case 7:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox2, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    // The label is the alarm clock string followed by the clock number, here "1";
                    // rows 8 and 9 append "2" and "3".
                    tViewLeft.setText(getResources().getString(R.string.alarm_clock) +"1");//设置文字
                    tViewRight.setText(Slave.AlarmClockTiming1);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each alarm row gates its time on its own enable flag, unlike lamp
                            // and music, where one flag covers two time rows.
                            if(Slave.F_AlarmClock1Enable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    // The checkbox2 layout carries both the time text and a switch on the same
                    // row.
                    SwitchView mSWB_Enable7 = (SwitchView)convertView.findViewById(R.id.view_switch);
                    mSWB_Enable7.setOpened(Slave.F_AlarmClock1Enable);
                    mSWB_Enable7.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            mSWB_Enable7.toggleSwitch(true);
                            Slave.F_AlarmClock1Enable = true;
                            Slave.SendTimingToSlave();
                        }

                        @Override
                        public void toggleToOff(View v) {
                            mSWB_Enable7.toggleSwitch(false);
                            Slave.F_AlarmClock1Enable = false;
                            Slave.SendTimingToSlave();
                        }
                    });
                    break;

                case 8:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox2, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    tViewLeft.setText(getResources().getString(R.string.alarm_clock) +"2");//设置文字
                    tViewRight.setText(Slave.AlarmClockTiming2);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Slave.F_AlarmClock2Enable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    SwitchView mSWB_Enable8 = (SwitchView)convertView.findViewById(R.id.view_switch);
                    mSWB_Enable8.setOpened(Slave.F_AlarmClock2Enable);
                    mSWB_Enable8.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            mSWB_Enable8.toggleSwitch(true);
                            Slave.F_AlarmClock2Enable = true;
                            Slave.SendTimingToSlave();
                        }

                        @Override
                        public void toggleToOff(View v) {
                            mSWB_Enable8.toggleSwitch(false);
                            Slave.F_AlarmClock2Enable = false;
                            Slave.SendTimingToSlave();
                        }
                    });
                    break;

                case 9:
                    convertView = LayoutInflater.from(TimingMainActivity.this).inflate(R.layout.listview_item_checkbox2, null);
                    tViewLeft = convertView.findViewById(R.id.TextView_Left);
                    tViewRight = convertView.findViewById(R.id.TextView_Right);
                    iViewHead =  convertView.findViewById(R.id.imageView_Logo);
                    iViewHead.setVisibility(View.INVISIBLE);
                    tViewLeft.setText(getResources().getString(R.string.alarm_clock) +"3");//设置文字
                    tViewRight.setText(Slave.AlarmClockTiming3);//设置文字
                    tViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(Slave.F_AlarmClock3Enable) {
                                recordPos = position;
                                ShowStartDateDialog();
                            }
                        }
                    });
                    SwitchView mSWB_Enable9 = (SwitchView)convertView.findViewById(R.id.view_switch);
                    mSWB_Enable9.setOpened(Slave.F_AlarmClock3Enable);
                    mSWB_Enable9.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                        @Override
                        public void toggleToOn(View v) {
                            mSWB_Enable9.toggleSwitch(true);
                            Slave.F_AlarmClock3Enable = true;
                            Slave.SendTimingToSlave();
                        }

                        @Override
                        public void toggleToOff(View v) {
                            mSWB_Enable9.toggleSwitch(false);
                            Slave.F_AlarmClock3Enable = false;
                            Slave.SendTimingToSlave();
                        }
                    });
            }
            return convertView;
        }
    }


    /**
     * Opens the time picker over the bottom of the list. The picker is seeded with the current
     * moment as a 14-digit string: four digits of year, then two each for month, day, hour, minute
     * and second.
     */
    private  void ShowStartDateDialog(){
        // 创建日期控件弹出框
        Date date = new Date();
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String dateString = simpleDateFormat.format(date);

        // This is the only place the popup is created, so the same flag set is used whether a
        // lamp, music or alarm time is being edited.
        DatePickerPopWindow  date_popWindow = new DatePickerPopWindow(TimingMainActivity.this, dateString, false, false,
                false, true, true, false);
        // The window is dimmed to half opacity while the popup is open, and the dismiss listener
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        date_popWindow.showAtLocation(findViewById(R.id.listView1), Gravity.BOTTOM, 0, 0);
        // 日期控件弹出框消失事件
        date_popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                // The picked value is read through DatePickerPopWindow's static accessor after
                // dismissal, not from the popup instance.
                String time = DatePickerPopWindow.GetSelectTime();
                // 将选中的时间保存到当前行对应的定时项
                switch(recordPos){
                    case 1:
                        Slave.LampOpenTiming = time;
                        break;
                    case 2:
                        Slave.LampCloseTiming = time;
                        break;
                    case 4:
                        Slave.MusicStartTiming = time;
                        break;
                    case 5:
                        Slave.MusicStopTiming = time;
                        break;
                    case 7:
                        Slave.AlarmClockTiming1 = time;
                        break;
                    case 8:
                        Slave.AlarmClockTiming2 = time;
                        break;
                    case 9:
                        Slave.AlarmClockTiming3 = time;
                        break;
                    default:
                        return;
                }
                // The list is refreshed first so the new time shows, and only then is
                // SendTimingToSlave called.
                m_MyAdapter.notifyDataSetChanged();
                Slave.SendTimingToSlave();
            }
        });
    }


    /**
     * Static hook that lets code outside this activity redraw the rows after Slave values change;
     * it does nothing until the first onCreate has created the adapter.
     */
    public static void DispTimeingUI(){
        if (m_MyAdapter != null) {
            // 通知数据发生了改变
            m_MyAdapter.notifyDataSetChanged();
        }
    }
}
