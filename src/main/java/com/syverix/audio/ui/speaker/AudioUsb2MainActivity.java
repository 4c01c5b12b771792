/*
 * Shows the track list and playback controls for a USB2 music source and turns taps, button
 * presses and seek-bar drags into commands sent through Slave. Views, the list, its adapter and
 * the playback state live in static fields, so the public static Disp* and AddListItem methods can
 * update the screen without holding the activity. Those methods check their view or adapter for
 * null and do nothing until onCreate has run. After a drag, the flag F_FfFb_Status and the time
 * adjTimestamp make DispCurPlayTime ignore incoming times for a short while.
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
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Usb2;
import com.syverix.audio.pulltorefresh.view.SlideView;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;

import java.util.ArrayList;
import java.util.List;

public class AudioUsb2MainActivity extends BaseActivity implements 
	AdapterView.OnItemClickListener, SlideView.OnSlideListener, ListViewCompat_Usb2.OnRefreshListener, ListViewCompat_Usb2.OnLoadListener {

    private static Handler handler = new Handler();
    /**
     * Static so the static AddListItem and DispTraceList can refresh the list after the activity
     * has built it.
     */
    public static ListViewCompat_Usb2 mListView;
    public static List<MessageItem> mMusicList = new ArrayList<MessageItem>();
    public static SlideAdapter mAdapter;
    /**
     * Zero-based index into mMusicList of the last tapped row, which is one less than the list
     * view position.
     */
    public static int chooseItem = -1;

    public static SlideView mLastSlideViewWithStatusOn;
    public static boolean F_LoadAll = false;

    /**
     * Last status passed to onSlide, or -1 before any slide. onItemClick reads it to ignore taps
     * while a row is slid open.
     */
    public static int SlideItemState = -1;
    /**
     * Set while the user drags the seek bar. DispCurPlayTime clears it once 3000 ms have passed
     * since adjTimestamp.
     */
    public static boolean F_FfFb_Status = false;	//快进快退
    public static long adjTimestamp = 0;

    public static int CurPlayTime = 0;		//当前播放时间
    /**
     * Seconds. The default 192 is 3 min 12 s.
     */
    public static int TopPlayTime = (3 * 60 + 12);	//最大播放时间
    public static int CurPlayID = 1;			//当前播放音乐ID
    /**
     * Replaced by the totalid of each accepted AddListItem call.
     */
    public static int TopPlayID = 108;

    public static int CurPlayMode = 0;
    public static int CurPlayState = 0;

    public static TextView  mTV_curPlaytime;
    public static TextView  mTV_topPlaytime;
    public static SeekBar   mSeekBar_curPlaytime;
    public static Button    mBtn_PlayMode;
    public static Button    mBtn_PrevTrace;
    public static Button    mBtn_PlayPause;
    public static Button    mBtn_NextTrace;
    public static Button    mBtn_Volume;

    /**
     * Time of the last accepted drag update, used to let through at most one progress change per
     * 200 ms.
     */
    private long lastTime;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_usb2_main_activity);
        // Views are found before DispUsbUI runs, so it can draw the cached static state instead of
        // hitting its null checks.
        InitView();
        initPullListView();
        DispUsbUI();
    }   

    public void InitView(){
        LinearLayout back_btn = (LinearLayout) findViewById(R.id.ll_Back);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to MainGuideActivity and finishes this activity, so it is not left on
                // the back stack.
                Intent intent = new Intent(AudioUsb2MainActivity.this, MainGuideActivity.class);
                startActivity(intent);
                finish();
            }
        });

    	mTV_curPlaytime = (TextView)findViewById(R.id.TextView_CurPlayTime);
    	mTV_topPlaytime = (TextView)findViewById(R.id.TextView_TopPlayTime);
 
    	//当前播放时间进度条
    	mSeekBar_curPlaytime = (SeekBar)findViewById(R.id.SeekBar_PlayTime);
   	    // The max is set before the progress because a progress above the old max would be
   	    // clamped.
   	    mSeekBar_curPlaytime.setMax(TopPlayTime);
    	mSeekBar_curPlaytime.setProgress(CurPlayTime);
    	mSeekBar_curPlaytime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
    		// Tells a user drag apart from progress set in code, which never calls
    		// onStartTrackingTouch.
    		boolean F_curPlaytimeSeekbar_Move = false;
    		
    		@Override
    		public void onStopTrackingTouch(SeekBar seekBar) {
    			// A seek is sent only if onStartTrackingTouch came first, so a release without a
    			// drag sends nothing.
    			if(F_curPlaytimeSeekbar_Move){
    				F_curPlaytimeSeekbar_Move = false;
    				CurPlayTime = seekBar.getProgress();
    				// The release time starts the 3000 ms window in which DispCurPlayTime ignores
    				// times from the device.
    				adjTimestamp = System.currentTimeMillis();
    				// Sends the current track and the chosen position, in seconds, as a single
    				// seek.
    				Slave.SendDiscFFBBStatus(Slave.DEVICE_TYPE_USB2, CurPlayID, CurPlayTime);			
    			}
    		}
    				
    		@Override
    		public void onStartTrackingTouch(SeekBar seekBar) {
    			F_curPlaytimeSeekbar_Move = true;
    			// Until the release starts the 3000 ms window, no incoming time moves the bar.
    			adjTimestamp = Long.MAX_VALUE;
    		}
    		@Override
    		public void onProgressChanged(SeekBar seekBar, int CurTime,
    				boolean fromUser) {
    			// Only drag moves count. Calls to setProgress from DispCurPlayTime also reach this
    			// method, but the flag is false then.
    			if(F_curPlaytimeSeekbar_Move){
    				long currentTime = System.currentTimeMillis();  
    	            // For example, moves at 0, 150 and 260 ms update CurPlayTime at 0 and 260 ms
    	            // only. The release still reads the final value from the bar.
    	            if(currentTime - lastTime > 200) { 
                        lastTime = currentTime;   
                        CurPlayTime = CurTime; 
    	            	F_FfFb_Status = true;
    	            }
    			}
    		}
    	});
    	
    	//播放模式
    	mBtn_PlayMode = (Button)findViewById(R.id.roundButton_PlayMode);
    	mBtn_PlayMode.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v){
    	        Animation mButtonAnimation = AnimationUtils.loadAnimation(AudioUsb2MainActivity.this, R.anim.my_scale1);
    	        mBtn_PlayMode.startAnimation(mButtonAnimation);	
    	        //发送key
    	        Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYMODE_CHANGE); 
    		}
    	});
    	
    	//上一首
    	mBtn_PrevTrace = (Button)findViewById(R.id.roundButton_PrevTrace);
    	mBtn_PrevTrace.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    	        Animation mButtonAnimation = AnimationUtils.loadAnimation(AudioUsb2MainActivity.this, R.anim.my_scale1);
    	        mBtn_PrevTrace.startAnimation(mButtonAnimation);	
    	        //发送key
    	        Slave.SendKeyToSlave(Slave.KEY_VALUE_PREV); 
    		}
    	});
    	
    	//播放暂停
    	mBtn_PlayPause = (Button)findViewById(R.id.roundButton_PlayPause);
    	mBtn_PlayPause.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    	        Animation mButtonAnimation = AnimationUtils.loadAnimation(AudioUsb2MainActivity.this, R.anim.my_scale1);
    	        mBtn_PlayPause.startAnimation(mButtonAnimation);	
    	        //发送key
    	        Slave.SendKeyToSlave(Slave.KEY_VALUE_PLAYPAUSE); 
    		}			
    	});
    	
    	//下一首
    	mBtn_NextTrace = (Button)findViewById(R.id.roundButton_NextTrace);
    	mBtn_NextTrace.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v) {
    	        Animation mButtonAnimation = AnimationUtils.loadAnimation(AudioUsb2MainActivity.this, R.anim.my_scale1);
    	        mBtn_NextTrace.startAnimation(mButtonAnimation);
    	        //发送key
    	        Slave.SendKeyToSlave(Slave.KEY_VALUE_NEXT); 
    		}			
    	});
    	
        //音量
    	mBtn_Volume = (Button)findViewById(R.id.roundButton_volume);
    	mBtn_Volume.setOnClickListener(new View.OnClickListener() { 
            @Override
            public void onClick(View v) {
            	Animation mButtonAnimation = AnimationUtils.loadAnimation(AudioUsb2MainActivity.this, R.anim.my_scale1);
            	mBtn_Volume.startAnimation(mButtonAnimation);
            	// Volume opens its own screen without finishing this one, so Back returns here.
            	Intent intent = new Intent(AudioUsb2MainActivity.this,VolumeAdjustActivity.class);
         		startActivity(intent);
           }});
        
    }
    
    // 初始化歌曲列表
    public void initPullListView() {
        // The adapter and listeners are set on the view held statically, which the static display
        // methods later use.
        mListView = (ListViewCompat_Usb2) this.findViewById(R.id.list);
        
        // 设置适配器
        mAdapter = new SlideAdapter();
        mListView.setAdapter(mAdapter);
        // 设置监听器
        mListView.setOnItemClickListener(this);

        // 设置下拉刷新的监听器
        mListView.setOnRefreshListener(this);
        // 设置上拉加载监听器
        mListView.setOnLoadListener(this);
    }

    // 继承BaseAdapter实现适配器
    private class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // One row per entry of mMusicList. AddListItem fills the list with placeholders, so
            // this is the full track total.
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
            // 获取单项视图
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.pull_item_listview_music, null);
                slideView = new SlideView(AudioUsb2MainActivity.this);
                slideView.setContentView(itemView);
                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(AudioUsb2MainActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }            
            MessageItem item = mMusicList.get(position);
            // The item points to whichever recycled view shows it now, so the reference changes as
            // rows scroll.
            item.slideView = slideView;
            // Collapses the row so a reused view does not keep another item's slid-open state.
            item.slideView.shrink();
            holder.Name.setText(item.Name);
            // The entry whose Id equals CurPlayID is drawn in the highlight colour and all others
            // in the normal colour.
            if(CurPlayID == item.Id ){
            	holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_hight));
            }
            else{
            	holder.Name.setTextColor(getResources().getInteger(R.color.tab_string_normal));
            }
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
 
                }
            
            });

            return slideView;
        }

    }
 
    // 点击列表项播放对应曲目
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on any row while a row is slid open only logs and returns.
        if(SlideItemState == SLIDE_STATUS_ON){
            Config.LOG_I("[AudioUsb2MainActivity]", "[onItemClick] SLIDE_STATUS_ON, fail");
        	return;
        }
        // List view positions run one ahead of mMusicList. For example, position 3 selects index
        // 2, while position 0 and positions past the list size are refused.
        if((position > 0) && (position <= mMusicList.size())){	//防止出现负数
	        Config.LOG_I("[AudioUsb2MainActivity]", "[onItemClick] position:"+position +"success");
	        chooseItem = position - 1;
	        //播放当前曲目
	        CurPlayID = mMusicList.get(chooseItem).Id;
	        // CurPlayID is set locally before the command is sent, so the highlight follows the
	        // tap at the next refresh.
	        Slave.SendDiscPlayTraceID(Slave.DEVICE_TYPE_USB2, CurPlayID);
   	    }
   	    else {
   	    	Config.LOG_I("[AudioUsb2MainActivity]", "[onItemClick] position:"+position +"fail");
   	    }
    }

     /**
      * Keeps the two text views of a row, so a recycled row needs no new lookups.
      */
     private static class ViewHolder{
    	public ViewHolder(View view){
    		Name = (TextView) view.findViewById(R.id.Name);
    		delete = (TextView) view.findViewById(R.id.delete);
    	}
    	
    	public TextView Name;
    	public TextView delete;
     }
 
     //每个音乐信息
     public static class MessageItem {
    	    public int        Id;		//音乐编号
    	    public String    Name;
         public SlideView slideView;
     }
 
     @Override
     public void onSlide(View view, int status) {
    	 SlideItemState = status;
         // Collapses the previously opened row when another row slides, so at most one stays open.
         if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
         }
  
         // 2: 滑动展开状态
         if (status == SLIDE_STATUS_ON) {
             // Only an opening slide is remembered. Other statuses keep the previous reference.
             mLastSlideViewWithStatusOn = (SlideView) view;
         }
     }

     @Override
     public void onRefresh() {
         // The pull-to-refresh ends at once. No data is requested.
         mListView.onRefreshComplete();
     }

     @Override
     public void onLoad() {
     }
     void LoadRefreshComplete() {
        mListView.onLoadComplete();
        // A result size of pageSize + 1 goes with the "loaded all" toast. Otherwise exactly
        // pageSize is reported.
        if(!F_LoadAll) {
            mListView.setResultSize(ListViewCompat_Usb2.pageSize);
        } else {
            mListView.setResultSize(ListViewCompat_Usb2.pageSize + 1);
            Toast.makeText(this, getResources().getString(R.string.loaded_all), Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
     }
     public static void AddListItem(int fileid, int totalid, String info) {
         //防空
    	 if(info == null || info.length() == 0 || fileid > totalid || fileid < 1){
    		 Config.LOG_I("[AudioUsb2MainActivity]", "[AddListItem] name is null, Name:" + info + ", fail");
    		 return;
    	 }
    	 
    	 //首次进入
    	 MessageItem item = new MessageItem();
    	 // A list whose size differs from totalid is rebuilt from scratch, so names received
    	 // earlier for an old total are dropped. Placeholder Ids are 1-based, as the fileid of the
    	 // items set below.
    	 if(mMusicList.size() == 0 || mMusicList.size() != totalid){
    		 mMusicList.clear();
    		 for(int i = 0; i < totalid; i++){
				 MessageItem placeholder = new MessageItem();
				 placeholder.Name = "unknown";
				 placeholder.Id = i + 1;
    			 mMusicList.add(placeholder);
    		 }
    	 }
		 //保存音乐总数
		 TopPlayID = totalid;
         Config.LOG_I("[AudioUsb2MainActivity]", "[AddListItem] add id:" + fileid + ", "+info+", success");
		 item.Name = info;
		 item.Id = fileid;
	     // A fileid of 5 replaces the placeholder at index 4.
	     mMusicList.set(fileid - 1, item);
	     //显示列表
	     DispTraceList();
     }
     
     //显示列表
     public static void DispTraceList(){
    	 // Null until onCreate has built the adapter, so names can be stored before the screen
    	 // exists and shown later.
    	 if(mAdapter == null){
    		 Config.LOG_I("[DispTraceList]", "mAdapter is null, disp fail");
    		 return;
    	 }
		 mAdapter.notifyDataSetChanged();
     }
     
     //显示当前播放时间
     public static void DispCurPlayTime(int CurTime){
    	 //显示列表
    	 DispTraceList();
    	 // During a drag and for 3000 ms after its release (adjTimestamp), progress reported from
    	 // outside is ignored. This keeps the bar from jumping back before the seek takes effect.
    	 // The early return also skips the text update, but the list refresh above still runs.
    	 if(F_FfFb_Status){
    		 // For example, a release at time t makes updates at t + 2000 return, and an update at
    		 // t + 3500 clears the window and draws.
    		 long delayMins = System.currentTimeMillis() - adjTimestamp;
    		 if (delayMins <= 3000) return;
    		 adjTimestamp = 0;
    		 F_FfFb_Status = false;    		 
    	 }
    	 
    	 if(mTV_curPlaytime != null){
	         int h, m, s;
	         h=CurTime/3600;
	         // Hours are shown from one hour on. For example, 192 s shows "03:12" and 3725 s shows
	         // "1:02:05".
	         m=CurTime/60;
	         m=m%60;
	         s=CurTime%60;
	         String str1,str2;
	         // Tens and units are added one at a time, so minutes and seconds always have two
	         // digits and hours have none.
	         str1=(h>0?h+":":"")+Integer.toString(m/10)+Integer.toString(m%10);
	         str1+=":";
	         str2=Integer.toString(s/10)+Integer.toString(s%10);
	         str1+=str2;
			 //00:00
			 mTV_curPlaytime.setText(str1);	
    	 }

    	//当前播放时间进度条
    	if(mSeekBar_curPlaytime != null){
      	    // The max is set again every time because TopPlayTime can change between calls.
      	    mSeekBar_curPlaytime.setMax(TopPlayTime);
      	    if(!F_FfFb_Status)
      	    	mSeekBar_curPlaytime.setProgress(CurTime);
    	}
    	 
     }
     
     //显示最大播放时间
     public static void DispTopPlayTime(int TopTime){
	    // Does nothing until InitView has found the label.
	    if(mTV_topPlaytime == null)return;
	    	
        int h, m, s;
        h=TopTime/3600;
        // Same format as the current time. The default TopPlayTime of 192 shows "03:12".
        m=TopTime/60;
        m=m%60;
        s=TopTime%60;
        String str1,str2;
        str1=(h>0?h+":":"")+Integer.toString(m/10)+Integer.toString(m%10);
        str1+=":";
        str2=Integer.toString(s/10)+Integer.toString(s%10);
        str1+=str2;
		//00:00
		mTV_topPlaytime.setText(str1);	 
     }
     //显示播放暂停状态
     public static void DispPlayState(int State){
    	 if(mBtn_PlayPause == null)return;
    	 // State 0 shows the suspend icon and any other value shows the playback icon.
    	 if(State == 0)
			mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_suspend);
		else 
			mBtn_PlayPause.setBackgroundResource(R.drawable.icon_music_playback);
     }
     //显示当前播放模式
     public static void DispPlayMode(int PlayMode){
    	 if(mBtn_PlayMode == null)return;
		 // Any mode other than these three leaves the current icon as it is.
		 switch(PlayMode){
		 case Slave.PLAY_MODE_REPEAT_ALL:
			 mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_cycle);
			 break;
		 case Slave.PLAY_MODE_REPEAT_ONE:
			 //单曲
			 mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_one);
			 break;
		 case Slave.PLAY_MODE_RANDOM:
			 mBtn_PlayMode.setBackgroundResource(R.drawable.icon_music_random);
			 break;
		 }
     }
     
     /**
      * Redraws every control from the cached static values, as when the activity is created again.
      */
     public static void DispUsbUI(){
	    //显示播放模式
	    DispPlayMode(CurPlayMode);
	    //播放暂停状态
	    DispPlayState(CurPlayState);
	    //显示当前播放时间
	    DispCurPlayTime(CurPlayTime);
    	//头显最大播放时间
    	DispTopPlayTime(TopPlayTime);
     }
    

 
 }
