/*
 * Drives the USB playback screen: a list of tracks whose rows slide open, transport buttons, a
 * progress seek bar and two time labels. Taps on buttons and rows send key codes, track IDs or
 * seek positions through Slave. Incoming player state goes to the static methods (AddListItem,
 * DispCurPlayTime, DispTopPlayTime, DispPlayState, DispPlayMode), which update the public static
 * fields and repaint the static view references that onCreate assigns; each of them checks its
 * view for null, so they can run before the screen exists. A seek runs as follows: a touch sets
 * adjTimestamp to the maximum, dragging sets F_FfFb_Status, and release sends the position and
 * starts the 3000 ms window in which DispCurPlayTime ignores reports.
 */
package com.syverix.audio.ui.speaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syverix.audio.R;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Usb;
import com.syverix.audio.pulltorefresh.view.SlideView;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频源：USB 介面
 */
public class AudioUsbMainActivity extends BaseActivity implements AdapterView.OnItemClickListener, SlideView.OnSlideListener, ListViewCompat_Usb.OnRefreshListener, ListViewCompat_Usb.OnLoadListener {
    /**
     * One list row: Id is the one-based track number, and slideView is the row view it was last
     * bound to.
     */
    public static class MessageItem {
        public String Name;
        public int Id;

        public SlideView slideView;
    }

    private static class ViewHolder {

        public TextView Name;
        public TextView delete;

        ViewHolder(View view) {
            Name = (TextView) view.findViewById(R.id.Name);
            delete = (TextView) view.findViewById(R.id.delete);
        }
    }

    private static Handler handler = new Handler();

    /**
     * Serves mMusicList rows, wrapping each inflated item layout in a SlideView.
     */
    private class SlideAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mMusicList.size();
        }

        @Override
        public Object getItem(int position) {
            return mMusicList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is always a SlideView built below, so the cast holds, and its holder
            // comes from the tag.
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.pull_item_listview_music, null);

                slideView = new SlideView(AudioUsbMainActivity.this);
                slideView.setContentView(itemView);

                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(AudioUsbMainActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMusicList.get(position);
            // Binding shrinks the row, so a recycled view never shows another track's open state.
            item.slideView = slideView;
            item.slideView.shrink();
            holder.Name.setText(item.Name);
            // The track whose Id equals CurPlayID is drawn in the highlight colour; because
            // DispCurPlayTime refreshes the list, the highlight follows the player.
            if (CurPlayID == item.Id) {
                holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_hight));
            } else {
                holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_normal));
            }
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return slideView;
        }

    }

    /**
     * Time of the last accepted drag step, used to pass at most one step per 200 ms.
     */
    private long lastTime;

    /**
     * The one row currently slid open, if any.
     */
    public static SlideView mLastSlideViewWithStatusOn;
    static public ListViewCompat_Usb mListView;
    static public SlideAdapter mAdapter;

    public static List<MessageItem> mMusicList = new ArrayList<MessageItem>();
    /**
     * Zero-based index of the last tapped row.
     */
    public static int chooseItem = -1;
    public static boolean F_LoadAll = false;
    /**
     * Last status reported to onSlide; while it is SLIDE_STATUS_ON, row taps are ignored.
     */
    public static int SlideItemState = -1;

    public static boolean F_FfFb_Status = false;
    public static long adjTimestamp = 0; // 此時間戳記給短時間內較快調整進度

    public static int CurPlayTime = 0;
    /**
     * Track length in seconds; it is also the seek bar maximum.
     */
    public static int TopPlayTime = 192;
    /**
     * One-based number of the current track.
     */
    public static int CurPlayID = 1;
    /**
     * Number of tracks, set by AddListItem.
     */
    public static int TopPlayID = 108;
    public static int CurPlayMode = 0;
    public static int CurPlayState = 0;

    static public Button mBtn_PlayMode;
    static public Button mBtn_PrevTrace;
    static public Button mBtn_PlayPause;
    static public Button mBtn_NextTrace;
    static public Button mBtn_Volume;
    static public SeekBar mSeekBar_curPlaytime; // 單位秒
    static public TextView mTV_curPlaytime;
    static public TextView mTV_topPlaytime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must exist before the adapter is built and before DispUsbUI repaints from the
        // cached static state.
        setContentView(R.layout.audio_usb_main_activity);

        InitView();

        initPullListView();

        DispUsbUI();
    }

    public void InitView() {
        LinearLayout layout_Back = findViewById(R.id.ll_Back); // 返回上一層
        // Back returns to MainGuideActivity and finishes this screen.
        layout_Back.setOnClickListener(v -> {
            startActivity(new Intent(AudioUsbMainActivity.this, MainGuideActivity.class));
            AudioUsbMainActivity.this.finish();
        });

        mTV_curPlaytime = (TextView) findViewById(R.id.TextView_CurPlayTime);
        mTV_topPlaytime = (TextView) findViewById(R.id.TextView_TopPlayTime);
        mSeekBar_curPlaytime = (SeekBar) findViewById(R.id.SeekBar_PlayTime);
        // The bar starts from the cached values, so a reopened screen shows the last known
        // position.
        mSeekBar_curPlaytime.setMax(TopPlayTime);
        mSeekBar_curPlaytime.setProgress(CurPlayTime);
        mSeekBar_curPlaytime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // True only between touch and release, so programmatic setProgress calls do nothing
            // here.
            boolean F_curPlaytimeSeekbar_Move = false;

            public void onStopTrackingTouch(SeekBar seekbar) {
                if (F_curPlaytimeSeekbar_Move) {
                    F_curPlaytimeSeekbar_Move = false;

                    CurPlayTime = seekbar.getProgress();

                    // Release starts the 3000 ms window in which DispCurPlayTime discards player
                    // reports.
                    adjTimestamp = System.currentTimeMillis();

                    // Sends the USB device type, the current track and the chosen second to the
                    // player.
                    Slave.SendDiscFFBBStatus(Slave.DEVICE_TYPE_USB, CurPlayID, CurPlayTime);
                }
            }

            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                if (F_curPlaytimeSeekbar_Move) {
                    long nowTime = System.currentTimeMillis();
                    // At most one drag step per 200 ms updates CurPlayTime and marks a seek in
                    // progress.
                    if (nowTime - lastTime > 200) {
                        lastTime = nowTime;

                        CurPlayTime = progress;

                        F_FfFb_Status = true;
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                F_curPlaytimeSeekbar_Move = true;
                // Until the release starts the 3000 ms window, no progress report moves the bar.
                adjTimestamp = Long.MAX_VALUE;
            }
        });
        // Each transport button plays the my_scale1 animation and then sends its key code to
        // Slave; the volume button opens VolumeAdjustActivity instead.
        mBtn_PlayMode = (Button) findViewById(R.id.roundButton_PlayMode);//重播
        mBtn_PlayMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(AudioUsbMainActivity.this, R.anim.my_scale1);
                mBtn_PlayMode.startAnimation(shake);
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYMODE_CHANGE);
            }
        });
        mBtn_PrevTrace = (Button) findViewById(R.id.roundButton_PrevTrace);//上一首
        mBtn_PrevTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(AudioUsbMainActivity.this, R.anim.my_scale1);
                mBtn_PrevTrace.startAnimation(shake);
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PREV);
            }
        });
        mBtn_PlayPause = (Button) findViewById(R.id.roundButton_PlayPause);//暫停/播放
        mBtn_PlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(AudioUsbMainActivity.this, R.anim.my_scale1);
                mBtn_PlayPause.startAnimation(shake);
                Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE);
            }
        });
        mBtn_NextTrace = (Button) findViewById(R.id.roundButton_NextTrace);//下一首
        mBtn_NextTrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(AudioUsbMainActivity.this, R.anim.my_scale1);
                mBtn_NextTrace.startAnimation(shake);
                Slave.SendKeyToSlave(Slave.KEY_VALUE_NEXT);
            }
        });
        mBtn_Volume = (Button) findViewById(R.id.roundButton_volume);
        mBtn_Volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation shake = AnimationUtils.loadAnimation(AudioUsbMainActivity.this, R.anim.my_scale1);
                mBtn_Volume.startAnimation(shake);

                Intent intent = new Intent(AudioUsbMainActivity.this, VolumeAdjustActivity.class);

                AudioUsbMainActivity.this.startActivity(intent);
            }
        });
    }

    public void initPullListView() {
        mListView = (ListViewCompat_Usb) findViewById(R.id.list);
        mAdapter = new SlideAdapter();
        mListView.setAdapter(mAdapter);
        // The activity itself handles taps, refresh and load-more.
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While a row is slid open, a tap is taken as closing it and plays nothing.
        if (SlideItemState == SLIDE_STATUS_ON) {
            Config.LOG_I("[AudioUsbMainActivity]", "[onItemClick] SLIDE_STATUS_ON, fail");
            return;
        }
        // Positions are offset by one from list indexes: position 1 is mMusicList index 0. For
        // example, position 3 plays the Id stored at index 2. Position 0, and positions past the
        // list, are rejected.
        if ((0 < position) && (position <= mMusicList.size())) {
            chooseItem = position - 1;
            CurPlayID = mMusicList.get(chooseItem).Id;
            Config.LOG_I("[AudioUsbMainActivity]", "[onItemClick] position:" + position + "success");

            Slave.SendDiscPlayTraceID(Slave.DEVICE_TYPE_USB, CurPlayID); // USB 介面返回編號為1
        } else {
            Config.LOG_I("[AudioUsbMainActivity]", "[onItemClick] position:" + position + "fail");
        }
    }

    @Override
    public void onSlide(View view, int status) {
        SlideItemState = status;

        // When a different row starts sliding, the previously open row is shrunk, so at most one
        // stays open.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        if (status == SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    @Override
    public void onLoad() {
        // 在這個案例沒有並沒有用到此方法
    }

    // 加载更多完成
    void LoadRefreshComplete() {
        // While more may remain, the list gets pageSize as its result size; once F_LoadAll is set
        // it gets pageSize + 1 and the loaded_all toast is shown.
        mListView.onLoadComplete();

        if (F_LoadAll == false) {
            mListView.setResultSize(mListView.pageSize);
        } else {
            mListView.setResultSize(mListView.pageSize + 1);
            Toast.makeText(this, getResources()
                    .getString(R.string.loaded_all), Toast.LENGTH_SHORT).show();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Ends the pull-to-refresh at once; no data is requested.
        mListView.onRefreshComplete();
    }

    //按照 ID 播放列表
    static public void AddListItem(int ID, int TotalTrace, String name) {
        // Rejects an empty or null name and any ID outside 1..TotalTrace, so the later set at ID -
        // 1 stays in range; with TotalTrace 0, every ID fails this check.
        if ((null == name) || (0 == name.length()) || (ID > TotalTrace) || (ID < 1)) {
            Config.LOG_I("[AudioUsbMainActivity]", "[AddListItem] name is null, Name:" + name + ", fail");
            return;
        }

        //剛開始新增的名單數量不等於收回的軌道數量，代表已更新
        MessageItem item = new MessageItem();
        // If the list is empty or its size differs from TotalTrace, it is rebuilt with "unknown"
        // placeholders and every name received so far is dropped. For example, TotalTrace 3 then
        // ID 2 gives [unknown, name, unknown]. Placeholders carry the one-based track number, as
        // real items do.
        if ((mMusicList.size() == 0) || (mMusicList.size() != TotalTrace)) {
            mMusicList.clear();
            for (int i = 0; i < TotalTrace; i++) {
                MessageItem unknownItem = new MessageItem();
                unknownItem.Name = "unknown";
                unknownItem.Id = i + 1;
                mMusicList.add(unknownItem);
            }
        }

        TopPlayID = TotalTrace;

        Config.LOG_I("[AudioUsbMainActivity]", "[AddListItem] add id:" + ID + ", " + name + ", success");
        item.Name = name;
        item.Id = ID;
        // The real name replaces the placeholder at the same slot.
        mMusicList.set(ID - 1, item);
        // With no adapter yet the list is kept and shown once the screen binds it.
        DispTraceList();
    }

    static public void DispTraceList() {
        if (null == mAdapter) {
            Config.LOG_I("[DispTraceList]", "mAdapter is null, disp fail");
            return;
        }

        mAdapter.notifyDataSetChanged();
    }

    static public void DispCurPlayTime(int time) {
        // Refreshes the rows so the highlight follows CurPlayID.
        DispTraceList();

        if (F_FfFb_Status == true) // 正在搜尋
        {
            long nowTime = System.currentTimeMillis();
            // During a drag and for 3000 ms after its release (counted from adjTimestamp), incoming
            // progress reports are discarded so the bar does not jump back before the player
            // catches up.
            // After that the seek flags are cleared.
            if (nowTime - adjTimestamp <= 3000)// 取消進度回報
            {
                return;
            } else {
                adjTimestamp = 0;
                F_FfFb_Status = false;
            }
        }

        if (mTV_curPlaytime != null) {
            int hour, mini, second;
            // Minutes and seconds are padded to two digits, and from one hour on the hours come
            // first. For example, 3725 s shows "1:02:05".
            hour = time / (60 * 60);
            mini = (time / (60)) % 60;
            second = time % 60;
            String Str = (hour > 0 ? hour + ":" : "") + Integer.toString(mini / 10) + Integer.toString(mini % 10)
                    + ":" + Integer.toString(second / 10) + Integer.toString(second % 10);

            mTV_curPlaytime.setText(Str);
        }
        if (mSeekBar_curPlaytime != null) {
            // The maximum is reset on every report, so a new TopPlayTime takes effect without a
            // separate call.
            mSeekBar_curPlaytime.setMax(TopPlayTime);

            if (F_FfFb_Status == false) {
                mSeekBar_curPlaytime.setProgress(time);
            }
        }
    }

    static public void DispTopPlayTime(int time) {
        if (mTV_topPlaytime == null) {
            return;
        }

        int hour, mini, second;
        // Uses the same format as the current time; for example, the default 192 s shows "03:12".
        hour = time / (60 * 60);
        mini = (time / (60)) % 60;
        second = time % 60;
        String Str = (hour > 0 ? hour + ":" : "") + Integer.toString(mini / 10) + Integer.toString(mini % 10)
                + ":" + Integer.toString(second / 10) + Integer.toString(second % 10);
        mTV_topPlaytime.setText(Str);
    }

    static public void DispPlayState(int CurPlayState) {
        if (mBtn_PlayPause == null) {
            return;
        }
        // State 0 shows the suspend icon and any other value shows the playback icon; the
        // parameter hides the static field of the same name.
        if (CurPlayState == 0) {
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_suspend);
        } else {
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_playback);
        }
    }

    static public void DispPlayMode(int CurPlayMode) {
        if (mBtn_PlayMode == null) {
            return;
        }
        switch (CurPlayMode) {
            case Slave.PLAY_MODE_REPEAT_ALL:
                mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_cycle);
                break;

            case Slave.PLAY_MODE_REPEAT_ONE:
                mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_one);
                break;

            case Slave.PLAY_MODE_RANDOM: // 随机
                mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_random);
                break;

            // An unknown mode leaves the current icon unchanged.
            default:
                break;
        }
    }

    /**
     * Repaints every control from the cached static state; DispCurPlayTime also applies the seek
     * window.
     */
    static public void DispUsbUI() {
        DispPlayMode(CurPlayMode);// 更新按鈕播放狀態
        DispPlayState(CurPlayState);// 更新播放暫停狀態
        DispCurPlayTime(CurPlayTime);// 更新播放進度
        DispTopPlayTime(TopPlayTime);// 更新總播放進度
    }
}
