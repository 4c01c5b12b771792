/*
 * Shows SD card playback: a track list, transport buttons that send key codes through Slave, and a
 * seek bar with current and total time labels. Playback state lives in static fields, and static
 * Disp* and AddListItem methods update the views without needing an activity instance. Each Disp*
 * method returns early while its view is still null, so onCreate must run InitView and
 * initPullListView before DispSdUI can draw the stored state. A seek-bar drag sets adjTimestamp
 * and F_FfFb_Status, and DispCurPlayTime reads them to ignore incoming time reports until 3000 ms
 * after the user releases the bar.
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
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Sd;
import com.syverix.audio.pulltorefresh.view.SlideView;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;

import java.util.ArrayList;
import java.util.List;

public class AudioSdMainActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, SlideView.OnSlideListener,
		ListViewCompat_Sd.OnRefreshListener, ListViewCompat_Sd.OnLoadListener {

	public static SlideAdapter mAdapter;
	public static ListViewCompat_Sd mListView;
	private static Handler handler = new Handler();
	public static SlideView mLastSlideViewWithStatusOn;

	public static SeekBar mSeekBar_curPlaytime;
	public static TextView mTV_curPlaytime;
	public static TextView mTV_topPlaytime;
	public static Button mBtn_PlayMode;
	public static Button mBtn_PrevTrace;
	public static Button mBtn_PlayPause;
	public static Button mBtn_NextTrace;
	public static Button mBtn_Volume;
	/**
	 * Holds one entry per track, with Ids starting at 1. AddListItem fills it and SlideAdapter
	 * renders it.
	 */
	public static List<MessageItem> mMusicList = new ArrayList<MessageItem>();
	
	/**
	 * Stays -1 until a valid row is clicked, then holds the zero-based index into mMusicList.
	 */
	public static int chooseItem = -1;
	public static boolean F_LoadAll = false;
	/**
	 * Holds the last status reported by onSlide. onItemClick ignores clicks while it equals
	 * SLIDE_STATUS_ON.
	 */
	public static int SlideItemState = -1; 
	
	//FF FB speed status
	public static boolean F_FfFb_Status = false;

	/**
	 * Holds the time the seek bar was released. DispCurPlayTime skips time updates until more than
	 * 3000 ms have passed since then.
	 */
	public static long adjTimestamp = 0;
	
	public static int CurPlayTime = 0;
	public static int TopPlayTime = 192;
	/**
	 * Compared with MessageItem.Id, so it is 1-based like the list Ids.
	 */
	public static int CurPlayID = 1;
	public static int TopPlayID = 108;
	public static int CurPlayMode = 0;
	public static int CurPlayState = 0;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.audio_sd_main_activity);
		
        InitView();
        
        initPullListView();
        
        DispSdUI();
        
	}
	

	//==========================================================
	private long lastTime;
	/**
	 * Binds the labels, the seek bar and the buttons. Each button plays the my_scale1 animation
	 * and then either sends a key code to Slave or opens another activity.
	 */
	public void InitView(){
		
		((LinearLayout) findViewById(R.id.ll_Back)).setOnClickListener(v -> {
			// Back navigates to MainGuideActivity and finishes this activity, so it is not left on
			// the back stack.
			startActivity(new Intent(AudioSdMainActivity.this, MainGuideActivity.class));
			finish();
		});
		
		mTV_curPlaytime = (TextView) findViewById(R.id.TextView_CurPlayTime); 
		mTV_topPlaytime = (TextView) findViewById(R.id.TextView_TopPlayTime);
		
        //current play time, seekbar
		mSeekBar_curPlaytime = (SeekBar) findViewById(R.id.SeekBar_PlayTime);
		//touch seekbar, then adjust current playtime
		mSeekBar_curPlaytime.setMax(TopPlayTime);
		mSeekBar_curPlaytime.setProgress(CurPlayTime);
		// A drag runs through three callbacks. Start freezes incoming updates, progress changes
		// record the new time, and release sends the final position.
		mSeekBar_curPlaytime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			boolean F_curPlaytimeSeekbar_Move = false;
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Sends only after a drag started in onStartTrackingTouch. The release timestamp
				// then opens the 3000 ms window in DispCurPlayTime.
				if(F_curPlaytimeSeekbar_Move == true)
				{
					F_curPlaytimeSeekbar_Move = false;
					CurPlayTime = seekBar.getProgress();
					adjTimestamp = System.currentTimeMillis();
					Slave.SendDiscFFBBStatus(Slave.DEVICE_TYPE_SD, CurPlayID, CurPlayTime);
				}
			}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				if(F_curPlaytimeSeekbar_Move == true)
				{
					long nowTime = System.currentTimeMillis(); // throttle progress updates
					// lastTime starts at 0, so the first move always passes. Later moves are taken
					// at most once every 200 ms.
					if(nowTime - lastTime > 200)
					{
						lastTime = nowTime;
						CurPlayTime = progress;
						// Setting this flag makes DispCurPlayTime consult adjTimestamp before it
						// overwrites the bar.
						F_FfFb_Status = true;
						
					}
					
				}
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				F_curPlaytimeSeekbar_Move = true;
				// no time report moves the bar until the release starts the 3000 ms window
				adjTimestamp = Long.MAX_VALUE;
			}
		});
		
		//play mode state
		mBtn_PlayMode = (Button)findViewById(R.id.roundButton_PlayMode);
		mBtn_PlayMode.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(AudioSdMainActivity.this, R.anim.my_scale1);
				mBtn_PlayMode.startAnimation(animation);
				Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYMODE_CHANGE);
			}
		});
		
		//previous track
		mBtn_PrevTrace = (Button)findViewById(R.id.roundButton_PrevTrace);
		mBtn_PrevTrace.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(AudioSdMainActivity.this, R.anim.my_scale1);
				mBtn_PrevTrace.startAnimation(animation);
				Slave.SendKeyToSlave(Slave.KEY_VALUE_PREV);
			}
		});
		
		//play state
		mBtn_PlayPause = (Button)findViewById(R.id.roundButton_PlayPause);
		mBtn_PlayPause.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(AudioSdMainActivity.this, R.anim.my_scale1);
				mBtn_PlayPause.startAnimation(animation);
				Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE);
			}
		});
		
		//next track
		mBtn_NextTrace = (Button)findViewById(R.id.roundButton_NextTrace);
		mBtn_NextTrace.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(AudioSdMainActivity.this, R.anim.my_scale1);
				mBtn_NextTrace.startAnimation(animation);
				Slave.SendKeyToSlave(Slave.KEY_VALUE_NEXT);
			}
		});
		
		mBtn_Volume = (Button)findViewById(R.id.roundButton_volume);
		mBtn_Volume.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(AudioSdMainActivity.this, R.anim.my_scale1);
				mBtn_Volume.startAnimation(animation);
				// Volume is adjusted in a separate VolumeAdjustActivity rather than on this
				// screen.
				Intent newIntent= new Intent(AudioSdMainActivity.this, VolumeAdjustActivity.class);
				startActivity(newIntent);
	    	}
		});
		
	}

	//==========================================================
	//list
	public void initPullListView()
	{
		// Registers this activity for item clicks, refresh and load, so the list callbacks below
		// arrive here.
		mListView = (ListViewCompat_Sd) findViewById(R.id.list);

		mAdapter = new SlideAdapter();

		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		mListView.setOnRefreshListener(this);
		mListView.setOnLoadListener(this);
	}

	private class SlideAdapter extends BaseAdapter
	{
		private LayoutInflater mInflater;
		SlideAdapter()
		{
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

		/**
		 * Reuses convertView and its ViewHolder tag when available. shrink closes any slide state
		 * left over from the view's previous row, and the stored slideView tracks the view now
		 * showing the item.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			SlideView slideView = (SlideView) convertView;
			if (slideView == null) 
			{
				View itemView = mInflater.inflate(R.layout.pull_item_listview_music, null);
				slideView = new SlideView(AudioSdMainActivity.this);
				slideView.setContentView(itemView);
				holder = new ViewHolder(slideView);
				slideView.setOnSlideListener(AudioSdMainActivity.this);
				slideView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) slideView.getTag();
			}
			MessageItem item = mMusicList.get(position);
			item.slideView = slideView;
			item.slideView.shrink();

			holder.Name.setText(item.Name);
			
			// Highlights the row whose Id matches the playing track. This is why DispCurPlayTime
			// refreshes the list on every time report.
			if(CurPlayID == item.Id)
			{
				holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_hight));
			}
			else
			{
				holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_normal));
			}
			
			holder.delete.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
				}
			});
			return slideView;
		}
	}

	private static class ViewHolder
	{
		public TextView Name;
		public TextView delete;

		ViewHolder(View view) 
		{
			Name = (TextView) view.findViewById(R.id.Name);
			delete = (TextView) view.findViewById(R.id.delete);
		}
	}

	public static class MessageItem 
	{
		public String Name;
		public SlideView slideView;
		public int Id;
	}
	
	//==========================================================
	//here register the ListView item OnClick Event.
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Clicks are ignored while a row is slid open, so the gesture that closes a row does not
		// also start a track.
		if(SlideItemState == SLIDE_STATUS_ON)
		{
			Config.LOG_I("[AudioSdMainActivity]", "[onItemClick] SLIDE_STATUS_ON, fail");
			return;
		}
		
		// Position 0 does not map to a track. Positions 1 to size map to indices 0 to size-1, so
		// position 3 selects mMusicList.get(2).
		if(position > 0 && position <= mMusicList.size())
		{
			Config.LOG_I("[AudioSdMainActivity]", "[onItemClick] position:" + position + "success");
			
			chooseItem = position - 1;
			
			// Sets CurPlayID before sending, so the highlight moves as soon as the list redraws.
			CurPlayID =  mMusicList.get(chooseItem).Id;
			
			//send to slave, request to play selected music
			Slave.SendDiscPlayTraceID(Slave.DEVICE_TYPE_SD, CurPlayID);
			
			return;
		}
		Config.LOG_I("[AudioSdMainActivity]", "[onItemClick] position:" + position + "fail");
		return;
		
	}

	@Override
	public void onSlide(View view, int status) 
	{
		SlideItemState = status;
		
		// Collapses the row that was open before, so at most one row stays slid open at a time.
		if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view)
			mLastSlideViewWithStatusOn.shrink();
		
		if (status == SLIDE_STATUS_ON)
			mLastSlideViewWithStatusOn = (SlideView) view;
	}

	@Override
	public void onLoad() 
	{
		
	}

	/**
	 * Passes pageSize while loading is unfinished and pageSize + 1 once F_LoadAll is set. The
	 * toast is shown only in the second case.
	 */
	void LoadRefreshComplete()
	{
		mListView.onLoadComplete();
		if(F_LoadAll == false)
		{
			mListView.setResultSize(ListViewCompat_Sd.pageSize);
		}
		else
		{
			mListView.setResultSize(ListViewCompat_Sd.pageSize + 1);
			Toast.makeText(AudioSdMainActivity.this,
					getResources().getString(R.string.loaded_all),
					Toast.LENGTH_SHORT).show();
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() 
	{
		// Refresh has no work to do and ends at once.
		mListView.onRefreshComplete();
	}
	
	//===================================================
	public static void AddListItem(int id, int ItemNum, String Name)
	{
		// Rejects empty names and ids outside 1 to ItemNum. An ItemNum of 0 or less is therefore
		// always rejected.
		if(Name == null || Name.length() == 0 || id > ItemNum ||  id < 1)
		{
			Config.LOG_I("[AudioSdMainActivity]", "[AddListItem] name is null, Name:" + Name + ", fail");
			return;
		}
		
		MessageItem item = new MessageItem();
		// Rebuilds the list whenever the count changes, filling it with "unknown" entries numbered
		// 1 to ItemNum. For example, ItemNum 5 and id 3 produce five entries with index 2
		// replaced. Later calls with the same ItemNum keep names already filled in, while a new
		// ItemNum discards them.
		if(mMusicList.size() == 0 || mMusicList.size() != ItemNum)
		{
			mMusicList.clear();
			for (int i = 0; i < ItemNum; i++) 
			{
				MessageItem placeholder = new MessageItem();
				placeholder.Name = "unknown";
				placeholder.Id = i + 1;
				mMusicList.add(placeholder);
			}
		}
		
		TopPlayID = ItemNum;
		
		Config.LOG_I("[AudioSdMainActivity]", "[AddListItem] add id:" + id + ", " + Name + ", success");
		item.Name = Name;
		item.Id = id;
		mMusicList.set(id-1, item);
		
		DispTraceList();
	}
	
	//==========================================================
	//update Trace List, if player the trace name, maybe change color
	public static void DispTraceList()
	{
		// Returns early before onCreate has built the adapter. Items added before then still
		// appear once the adapter is set.
		if(mAdapter == null)
		{
			Config.LOG_I("[DispTraceList]", "mAdapter is null, disp fail");
			return;
		}
		mAdapter.notifyDataSetChanged();
	}
	
	//==========================================================
	//update mTV_curPlaytime, mTV_topPlaytime, mSeekBar_curPlaytime
	public static void DispCurPlayTime(int _curSeconds)
	{
		//FF FB, speed status, ignore ui change
		
		int t = _curSeconds;
		
		// hours, minutes, seconds
		int value[] = { t / 3600, t / 60 % 60, t % 60 };
		
		// Refreshes the list first, so the playing-track highlight updates even when the time
		// update below is skipped.
		DispTraceList();
		
		if(F_FfFb_Status)
		{
			long nowTime = System.currentTimeMillis();
			// During the drag adjTimestamp is Long.MAX_VALUE, which makes the difference negative,
			// so the method returns. Once 3000 ms have passed after release, the flag clears and
			// normal updates resume.
			if(nowTime - adjTimestamp > 3000)
				adjTimestamp = 0;
			else
				return;
			
			F_FfFb_Status = false;
		}
		
		if(mTV_curPlaytime != null)
		{
			// Pads minutes and seconds to two digits, and adds hours only when non-zero. For
			// example, 3725 gives {1, 2, 5} and "1:02:05", while 75 gives "01:15".
			String sMinute = Integer.toString(value[1]/10) + Integer.toString(value[1]%10);
			String sSecond = Integer.toString(value[2]/10) + Integer.toString(value[2]%10);
			
			String sTime = (value[0] > 0 ? value[0] + ":" : "") + sMinute + ":" + sSecond;
			
			mTV_curPlaytime.setText(sTime);
		}
		
		if(mSeekBar_curPlaytime != null)
		{
			// Resets the maximum on every report, so a changed TopPlayTime takes effect without
			// waiting for DispTopPlayTime.
			mSeekBar_curPlaytime.setMax(TopPlayTime);
			if(F_FfFb_Status == false)
			{
				mSeekBar_curPlaytime.setProgress(_curSeconds);
			}
		}	
	}
	
	
	/**
	 * Uses the same formatting as DispCurPlayTime, so 192 seconds shows as "03:12".
	 */
	public static void DispTopPlayTime(int _topSeconds)
	{
		int t = _topSeconds;
		
		// hours, minutes, seconds
		int value[] = { t / 3600, t / 60 % 60, t % 60 };
		if(mTV_topPlaytime == null)
			return;
		
		String sMinute = Integer.toString(value[1]/10) + Integer.toString(value[1]%10);
		String sSecond = Integer.toString(value[2]/10) + Integer.toString(value[2]%10);
		
		String time = (value[0] > 0 ? value[0] + ":" : "") + sMinute + ":" + sSecond;
		mTV_topPlaytime.setText(time);
	}
	
	//==========================================================
	//play state, play/pause
	public static void DispPlayState(int playState)
	{
		if(mBtn_PlayPause == null)
			return;
		
		// 0 shows the suspend icon and any other value shows the playback icon.
		if(playState == 0)
			mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_suspend);
		else
			mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_playback);
	}
	
	//==========================================================
	//play mode, cycle, single cycle, random play
	public static void DispPlayMode(int playMode)
	{
		if(mBtn_PlayMode == null)
		{
		
			return;
		}
		
		// Any mode other than the three handled here leaves the current icon unchanged.
		switch(playMode)
		{
		case Slave.PLAY_MODE_REPEAT_ALL:// cycle		
			mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_cycle);
		
			break;
			
		case Slave.PLAY_MODE_REPEAT_ONE:// single cycle
			
			mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_one);
		
			break;
			
		case Slave.PLAY_MODE_RANDOM:// random play
			
			mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_random);
		
			break;			
		}
	}
	
	
	/**
	 * Redraws every control from the stored static state. This restores the display when the
	 * activity is recreated.
	 */
	public static void DispSdUI()
	{
		DispPlayMode(CurPlayMode);
		DispPlayState(CurPlayState);
		DispCurPlayTime(CurPlayTime);
		DispTopPlayTime(TopPlayTime);
	}
}
