/*
 * Shows the device's music library as a swipeable list and drives a separate MusicService purely
 * through start intents. On create and on each start, music_init registers a receiver, scans
 * MediaStore into parallel arrays and the static mMusicList, sends those arrays to the service,
 * then redraws the buttons from the static play status, mode and position. The play, next,
 * previous and mode buttons, row taps and seek-bar releases each send the service an intent with
 * an "op" extra. Broadcasts on the filtered actions come back through MusicReceiver to update the
 * time labels, seek bar, icons and highlighted row. Most widgets and state are static so that
 * static helpers such as DispRecordState and AddListItem can reach them.
 */
package com.syverix.audio.ui.speaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.syverix.audio.music.useful.MusicService;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Music;
import com.syverix.audio.pulltorefresh.view.SlideView;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.Conversion;
import com.syverix.audio.util.T;

import java.util.ArrayList;
import java.util.List;

public class AudioMusicMainActivity extends BaseActivity implements AdapterView.OnItemClickListener,
    SlideView.OnSlideListener, ListViewCompat_Music.OnRefreshListener, ListViewCompat_Music.OnLoadListener {
    /**
     * Index into the song arrays of the current song. It is set by a row tap and by each update
     * broadcast, and getView compares it with the row position to pick the highlight colour.
     */
    public static int music_Position;
    /**
     * Both start at stopped and cycle until the first update broadcast overwrites them.
     * music_Setup reads them to choose the button icons.
     */
    public static int music_PlayStatus = MusicService.PLAY_STATUS_STOPPED;
    public static int music_PlayMode = MusicService.PLAY_MODE_CYCLE;

    /**
     * Parallel arrays: index i of each one describes the same song. They are rebuilt only by a
     * scan that finds rows, and they are sent to the service by startMusicService.
     */
    private String music_titles_array[];
    private String music_artists_array[];
    private String music_albums_array[];
    private String music_path_arrary[];
    private String music_bit_array[];
    private int music_ids_array[];
    private long music_size_array[];
    /**
     * Public static so that the static DispRecordState can update them without an activity
     * instance.
     */
    public static Button mBtn_PlayPause, mBtn_Next, mBtn_Prev, mBtn_PlayMode, mBtn_Record;
    public static TextView mTV_CurPlayTime, mTV_MaxPlayTime, mTV_RecordStatus;
    public static SeekBar mSeekBar_PlayTime;
    /**
     * Last progress reported by the seek bar. It is sent to the service when dragging stops.
     */
    public static int mFFFB_TimetPlay;
    private static Handler handler = new Handler();
    public static MusicReceiver music_ServerReceiver = null;
    private MusicReceiver mMusicReceiver;
    public static int CurPlayState = 0;
    public static int CurPlayMode = 0;

    /**
     * Shared row data for the adapter. Each scan clears it and refills it through AddListItem.
     */
    public static List<MessageItem> mMusicList = new ArrayList<MessageItem>(); // 存储文件名称列表
    public static SlideAdapter mAdapter;
    public static ListViewCompat_Music mListView;
    /**
     * Zero-based list index of the last tapped row.
     */
    public static int chooseItem = -1;
    public static boolean F_LoadAll = false;
    public static SlideView mLastSlideViewWithStatusOn;
    /**
     * Last status passed to onSlide. While it equals SLIDE_STATUS_ON, onItemClick ignores taps.
     */
    public static int SlideItemState = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_music_main_activity);
        // Order matters: music_init calls AddListItem and music_Setup, and both use mAdapter,
        // which initPullListView creates, so the list must be set up first.
        InitView();
        initPullListView();
        music_init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate as well, so a fresh launch scans the library and sends the service
        // its start intent twice. The receiver guard keeps registration to one.
        music_init();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered by music_registerBroadcast for this instance.
        unregisterReceiver(mMusicReceiver);
    }

    public void InitView() {
        LinearLayout common_to_home = findViewById(R.id.ll_Back);
        // Going back opens the guide screen and finishes this one instead of just popping the
        // stack.
        common_to_home.setOnClickListener(view -> {
            startActivity(new Intent(this, MainGuideActivity.class));
            finish();
        });

        mBtn_PlayPause = findViewById(R.id.roundButton_PlayPause);
        mBtn_PlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_PlayPause.startAnimation(rotateAnimation);
                // The icon does not change here. It changes only when an update broadcast reruns
                // music_Setup.
                MusicPlayPause();
            }
        });

        mBtn_Next = findViewById(R.id.roundButton_NextTrace);
        mBtn_Next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_Next.startAnimation(rotateAnimation);
                MusicNextSong();
            }
        });
        mBtn_Prev = findViewById(R.id.roundButton_PrevTrace);
        mBtn_Prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_Prev.startAnimation(rotateAnimation);
                MusicPrevSong();
            }
        });
        // 快进快退显示条
        mSeekBar_PlayTime = (SeekBar) findViewById(R.id.SeekBar_PlayTime);
        // 绑定监听器
        mSeekBar_PlayTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 停止拖动时
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends the last value stored by onProgressChanged as the seek target.
                MusicPlaytime(mFFFB_TimetPlay);
            }

            // 开始拖动时
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // 拖动过程中
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set by DispCurPlayTimer also lands here. On
                // release, whatever value was recorded last is what gets sent.
                mFFFB_TimetPlay = progress;
            }
        });
        mTV_CurPlayTime = (TextView) findViewById(R.id.TextView_CurPlayTime);
        mTV_MaxPlayTime = (TextView) findViewById(R.id.TextView_TopPlayTime);
        mBtn_PlayMode = findViewById(R.id.roundButton_PlayMode);
        mBtn_PlayMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_PlayMode.startAnimation(rotateAnimation);
                MusicPlayMode();
            }
        });

        mTV_RecordStatus = (TextView) findViewById(R.id.TextView_RecordStatus);
        mBtn_Record = findViewById(R.id.roundButton_Record);
        mBtn_Record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) { // 发送按键进行录音操作
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_Record.startAnimation(rotateAnimation);

                // The same record key is sent before and after the local state flips. The state
                // toggles between INIT and REC at once, so the label redraws without waiting for a
                // reply.
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                if (Slave.recordWorkState == Slave.RECORD_STATE_INIT) {
                    Slave.recordWorkState = Slave.RECORD_STATE_REC;
                } else {
                    Slave.recordWorkState = Slave.RECORD_STATE_INIT;
                }
                Slave.SendKeyToSlave(Slave.KEY_VALUE_REC);
                DispRecordState(Slave.recordWorkState, Slave.recordTime);
            }
        });

        final Button mBtn_Volume = (Button) findViewById(R.id.roundButton_volume);
        mBtn_Volume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(AudioMusicMainActivity.this,
                    R.anim.my_scale1);
                mBtn_Volume.startAnimation(rotateAnimation);
                // Volume is handled on its own screen. This activity stays on the back stack.
                Intent intent = new Intent(AudioMusicMainActivity.this, VolumeAdjustActivity.class);
                startActivity(intent);
            }
        });
    }

    private void music_init() {
        // Registration comes first so the receiver is listening before the service is started with
        // the new arrays. music_Setup runs last, after the list has been refilled.
        music_registerBroadcast();
        getMusicInfo();
        startMusicService();
        music_Setup();
    }

    private void getMusicInfo() {
        // Cleared before the query, so an empty library leaves the list blank.
        mMusicList.clear();
        String[] columns = {MediaStore.Audio.Media.TITLE,// 音频名称
                MediaStore.Audio.Media.DURATION, // 音频时长
                MediaStore.Audio.Media.ARTIST, // 音频歌手
                MediaStore.Audio.Media._ID, // 音频ID
                MediaStore.Audio.Media.DISPLAY_NAME, // 音频文件名
                MediaStore.Audio.Media.DATA, // 音频路径
                MediaStore.Audio.Media.ALBUM_ID, // 音频专辑ID
                MediaStore.Audio.Media.ALBUM, // 音频专辑名称
                MediaStore.Audio.Media.SIZE, // 音频大小
        };
        // Only rows with IS_MUSIC non-zero are returned. Columns come back in the order of the
        // columns array.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns,
            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        // On a null or empty result the song arrays keep whatever the last successful scan left
        // (null on the first run), and startMusicService still sends them.
        if (cursor == null || cursor.getCount() == 0) {
            T.show(AudioMusicMainActivity.this,
                AudioMusicMainActivity.this.getResources().getString(R.string.Im_sorry_music_library_content_is_empty),
                1000);
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        // getMusicData has already dropped small files, so the array sizes count only the kept
        // songs.
        List<Song> list = getMusicData(cursor);
        music_ids_array = new int[list.size()];
        music_titles_array = new String[list.size()];
        music_artists_array = new String[list.size()];
        music_albums_array = new String[list.size()];
        music_path_arrary = new String[list.size()];
        music_bit_array = new String[list.size()];
        music_size_array = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Song song = list.get(i);
            music_ids_array[i] = song.id;
            // Title fallback: a name of "Bar" shows "Bar"; an empty name with singer "Foo" shows
            // "Foo"; if both are empty it shows "unknown". The result is never empty, so
            // AddListItem keeps every song.
            if (!song.name.equals("")) {
                music_titles_array[i] = song.name;
            } else if (!song.singer.equals("")) {
                music_titles_array[i] = song.singer;
            } else
                music_titles_array[i] = "unknown";
            music_artists_array[i] = song.singer;
            music_albums_array[i] = song.album;
            music_size_array[i] = song.size;
            music_path_arrary[i] = song.path;
            // Passing i as the row's Id ties each row to the same index in the arrays. onItemClick
            // later sends that index as the play position.
            AddListItem(i, music_titles_array[i]);
        }
        cursor.close();
    }

    protected void startMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        /************************************* 传个service值 *******************************/
        intent.putExtra("list", -1);
        intent.putExtra("_ids", music_ids_array);
        intent.putExtra("_titles", music_titles_array);
        intent.putExtra("position", music_Position);
        intent.putExtra("_artists", music_artists_array);
        intent.putExtra("_albums", music_albums_array);
        intent.putExtra("_size", music_size_array);
        // An explicit class target plus an action string. The other helpers below use the same
        // pair.
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        // 启动service
        startService(intent);
    }

    protected void stopMusicService() {
        // Tears down MusicService's static fields in order: notifications, player, database,
        // progress messages. An exception in one step is printed and swallowed, and the steps
        // after it are skipped.
        try {
            if (MusicService.mp != null) {
                MusicService.mNotificationManager.cancelAll();// 取消前台提醒
                MusicService.mp.stop();// 释放媒体资源
                MusicService.mp = null;
            }
            if (MusicService.dbHelper != null) {
                MusicService.dbHelper.close();// 关闭数据
                MusicService.dbHelper = null;
            }
            if (MusicService.handler != null) {
                MusicService.handler.removeMessages(MusicService.MSG_PROGRESS);
                MusicService.handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /********************************************
     * Register broadcast filter
     * 
     ********************************************/
    private void music_registerBroadcast() {
        // music_init runs from both onCreate and onStart, but each screen registers one receiver,
        // which onDestroy unregisters. The static field keeps the latest screen's one.
        if (mMusicReceiver != null) {
            return;
        }
        music_ServerReceiver = mMusicReceiver = new MusicReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("music.dreamer.currentTime");
        filter.addAction("music.dreamer.duration");
        filter.addAction("music.dreamer.next");
        filter.addAction("music.dreamer.update");
        filter.addAction("music.notifi.update");
        // On this branch the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(music_ServerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(music_ServerReceiver, filter);
        }
    }

    private void music_Setup() {
        // 设置播放暂停按钮
        if (music_PlayStatus == MusicService.PLAY_STATUS_STOPPED) {
            // Only the stopped status shows the play icon. Any other status shows the suspend
            // icon.
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_playback);// 播放
        } else {
            mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_suspend); // 暂停
        }
        // 设置播放模式按钮
        if (music_PlayMode == MusicService.PLAY_MODE_CYCLE) {
            mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_cycle);
        } else if (music_PlayMode == MusicService.PLAY_MODE_RANDOM) {
            mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_random);// 随机播放模式
        } else if (music_PlayMode == MusicService.PLAY_MODE_ONE) {
            mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_one);// 单曲播放模式
        } else {
            // An unknown mode value falls back to the cycle icon.
            mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_cycle);
        }
        // Redraws the rows so the highlight follows any new music_Position.
        mAdapter.notifyDataSetChanged();
    }

    private void MusicPlayMode() {
        Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        // Sends op 10 with no other extras. The new mode is only shown once an update broadcast
        // arrives.
        intent.putExtra("op", 10);
        startService(intent);
    }

    private void MusicPlaySong(int position) {
        Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        // position is an index into the arrays sent by startMusicService, not a list row number.
        intent.putExtra("position", position);
        intent.putExtra("op", 1);
        startService(intent);

    }

    private void MusicPlayPause() {
        Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 3);
        startService(intent);
    }

    private void MusicPrevSong() {
        Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 5);
        startService(intent);
    }

    private void MusicNextSong() {
        final Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 6);
        startService(intent);

    }

    private void MusicPlaytime(int position) {
        Intent intent = new Intent(AudioMusicMainActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 7);
        // progress carries the seek-bar value as it stands.
        intent.putExtra("progress", position);
        startService(intent);
    }

    public void initPullListView() {
        mListView = findViewById(R.id.list);
        mAdapter = new SlideAdapter();
        mListView.setAdapter(mAdapter);
        // This activity is the listener for item clicks, refresh and load-more.
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
        // A tap while a row is slid open is ignored, so the tap that closes a row does not also
        // start a song.
        if (SlideItemState == SLIDE_STATUS_ON) {
            return;
        }
        // Positions are offset by one: position 1 maps to list index 0. Position 0 and anything
        // past the list size do nothing.
        if (position > 0 && position <= mMusicList.size()) {
            chooseItem = position - 1;
            MessageItem item = mMusicList.get(chooseItem);
            // Uses the row's stored Id rather than its index, which keeps the value aligned with
            // the song arrays.
            music_Position = item.Id;
            MusicPlaySong(music_Position);
        }
    }

    @Override
    public void onSlide(View view, int status) {
        SlideItemState = status;
        // Opening a different row closes the one that was open before, so at most one row stays
        // slid open.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }
        if (status == SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    /** 刷新加载完成 */
    void LoadRefreshComplete() {
        mListView.onLoadComplete();
        // F_LoadAll chooses pageSize or pageSize + 1 for setResultSize. When it is true, a "loaded
        // all" toast is also shown.
        if (F_LoadAll == false) {
            mListView.setResultSize(ListViewCompat_Music.pageSize);// 设置刷新不全的时候需要设置，以方便下一次刷新
        } else {
            mListView.setResultSize(ListViewCompat_Music.pageSize + 1);
            Toast.makeText(AudioMusicMainActivity.this, getResources().getString(R.string.loaded_all),
                Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() { // 下拉刷新
        // Refresh completes at once without rescanning the library.
        mListView.onRefreshComplete();// 下拉刷新完成
    }

    @Override
    public void onLoad() { // 加载更多
    }

    /**
     * Binds mMusicList to swipeable rows. The item id is simply the position.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows arrive as SlideView and reuse the ViewHolder stored in their tag. New
            // rows wrap the inflated layout in a SlideView and report slides to this activity.
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.pull_item_listview_music, null);
                slideView = new SlideView(AudioMusicMainActivity.this);
                slideView.setContentView(itemView);
                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(AudioMusicMainActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMusicList.get(position);
            item.slideView = slideView;
            // Each bind closes the row, so a recycled view never shows up already slid open.
            item.slideView.shrink();
            holder.Name.setText(item.Name);
            // Compares the list position with music_Position. This matches because AddListItem
            // stores Ids equal to list indexes when no row was skipped.
            if (music_Position == position) {
                holder.Name.setTextColor(AudioMusicMainActivity.this.getResources()
                    .getInteger(R.color.tab_string_hight));
            } else {
                holder.Name.setTextColor(AudioMusicMainActivity.this.getResources()
                    .getInteger(R.color.tab_string_normal));
            }
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });
            return slideView;
        }

    }

    /**
     * Caches the name and delete views of one row so each bind avoids repeated lookups.
     */
    private static class ViewHolder {
        public TextView Name;
        public TextView delete;

        ViewHolder(View view) {
            this.Name = (TextView) view.findViewById(R.id.Name);
            this.delete = (TextView) view.findViewById(R.id.delete);
        }
    }

    /**
     * One list row: Id is the song's index in the arrays, Name is its shown title, and slideView
     * is the view that last displayed it.
     */
    public static class MessageItem {
        public int Id;
        public String Name;

        public SlideView slideView;
    }

    /**
     * Null or empty names are dropped, and each call notifies the adapter, so a scan of n songs
     * triggers n redraws.
     */
    public static void AddListItem(int position, String d) {
        if (d == null || d.length() == 0)
            return;
        MessageItem item = new MessageItem();
        item.Id = position;
        item.Name = d;
        mMusicList.add(item);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles three of the five filtered actions. "next" and "notifi.update" match no branch and
     * do nothing.
     */
    class MusicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("music.dreamer.currentTime")) {
                int duration = intent.getExtras().getInt("currentTime");
                DispCurPlayTimer(duration);
            } else if (action.equals("music.dreamer.duration")) {
                int time_all = intent.getExtras().getInt("duration");
                DispMaxPlayTimer(time_all);
            } else if (action.equals("music.dreamer.update")) {
                // Copies the service's position, status and mode into the static fields, then
                // redraws icons and rows from them.
                music_Position = intent.getExtras().getInt("position");
                music_PlayStatus = intent.getExtras().getInt("playstatus");
                music_PlayMode = intent.getExtras().getInt("playmode");
                music_Setup();
            }
        }
    }

    /**
     * Moves both the text and the seek bar. Each null check lets an update that arrives before the
     * views exist do nothing.
     */
    private void DispCurPlayTimer(int position) {
        if (mTV_CurPlayTime != null) {
            mTV_CurPlayTime.setText(Conversion.timesToMMSS(position));// 显示是第几分钟
        }
        if (mSeekBar_PlayTime != null) {
            mSeekBar_PlayTime.setProgress(position);
        }
    }

    /**
     * Sets the seek bar's range to the song length, so progress values from currentTime fit it.
     */
    private void DispMaxPlayTimer(int position) {
        if (mTV_CurPlayTime != null) {
            mSeekBar_PlayTime.setMax(position);
        }
        if (mTV_MaxPlayTime != null) {
            mTV_MaxPlayTime.setText(Conversion.timesToMMSS(position));// 显示是第几分钟
        }
    }

    /**
     * Static so other classes can redraw the record status. Nothing is drawn when either view is
     * null.
     */
    public static void DispRecordState(int recordState, int recordTime) {
        Config.LOG_I("[AudioMusicMainActivity]", "[DispRecordState]recordState:" + Slave.gCmd + ";  recordTime:"
            + recordTime);
        if ((mTV_RecordStatus != null) && (mBtn_Record != null)) {
            if (recordState == Slave.RECORD_STATE_INIT) {
                Config.LOG_I("[AudioMusicMainActivity]", "[DispRecordState]recordState == Slave.RECORD_STATE_INIT");
                mTV_RecordStatus.setText(R.string.record);
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_start);// 录音停止
            } else {
                Config.LOG_I("[AudioMusicMainActivity]", "[DispRecordState]recordState != Slave.RECORD_STATE_INIT");
                mTV_RecordStatus.setText(R.string.recording);
                // Appends the time in brackets after the "recording" string, for example
                // recording(01:05).
                mTV_RecordStatus.append("(" + Conversion.timesToMMSS(recordTime) + ")");// 显示是第几分钟
                mBtn_Record.setBackgroundResource(R.drawable.icon_record_stop);// 录音进行中
            }
        } else{
            Config.LOG_I("[AudioMusicMainActivity]","[DispRecordState]mTV_RecordStatus or mBtn_Record is null");
        }
    }

    /**
     * Plain holder for one MediaStore row while scanning.
     */
    public static class Song {
        int id;
        String name;
        String singer;
        String album;
        String path;
        int duration;
        long size;
    }

    /**
     * Reads every row of the cursor into Song objects and keeps only files larger than 800000
     * bytes. Titles containing "-" are split into singer and name.
     */
    public static List<Song> getMusicData(Cursor cursor) {
        List<Song> list = new ArrayList<Song>();
        // position before the first row so that moveToNext() visits every row
        cursor.moveToPosition(-1);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song song = new Song();
                // Index 3 is the _ID column in the projection built by getMusicInfo, so this
                // relies on that column order.
                song.id = cursor.getInt(3);
                song.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                song.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // Example: a 700000-byte file is skipped, and an 800001-byte file is kept.
                if (song.size > 800000L)// 如果没有800K提示和去除
                {
                    if (song.name.contains("-")) {// 有歌手开头标记的加以选择
                        // A title like "Foo-Bar" becomes singer "Foo" and name "Bar". With "A-B-C"
                        // only the first two pieces are used: singer "A" and name "B". "Foo-" gives
                        // an empty name, so the list shows the singer.
                        String[] str = song.name.split("-", -1);// 歌手与名称的分割符是-
                        song.singer = str[0];
                        song.name = str[1];
                    }
                    // Only songs that pass the size check reach the list, and they keep cursor
                    // order.
                    list.add(song);
                }
            }
        }
        // An empty list is returned when no row passes the size check.
        return list;
    }
}
