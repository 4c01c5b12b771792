/*
 * Builds the speaker app's home screen: a grid of nine playback modes where a tap either opens a
 * local player screen or asks the connected device to switch source. Most taps first check
 * BleDeviceActivity.getBleConnectState(). When it is false, the matching activity is started and
 * the host activity finished. When it is true, a key code goes out through Slave.SendKeyToSlave,
 * in most cases only if a Slave flag says that source exists. The audio-input tile opens a bottom
 * action sheet that applies the same rule to three inputs, and onStop clears the mKeepBoard flag.
 */
package com.syverix.audio.ui.speaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.dialog.ActionSheetDialog1;
import com.syverix.audio.ui.adapter.HomeModeGridViewAdapter;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.AppInfo;
import com.syverix.audio.util.T;

public class MainFragmentOne extends Fragment{

	
	private static LocalReceiver2 broadcast_Receiver;	
	public static Intent m_intent;	

	
	private static final int MSG_SCAN_DISP = 0;

	private View root_view = null;
	private GridView mGridview_Mode = null; 	  

	/**
	 * Flag that unregisterBroadcast resets to false; onStop reaches it each time the fragment
	 * stops.
	 */
	private boolean mKeepBoard = false;
	private SharedPreferences mSharedPreferences;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			int what = message.what;
		}
	};
	
	/**
	 * Factory that stores the string under the argument key "hello"; arguments set this way are
	 * kept when the system recreates the fragment, unlike constructor parameters.
	 */
	static MainFragmentOne newInstance(String s) {  
		MainFragmentOne newFragment = new MainFragmentOne();  
        Bundle bundle = new Bundle();  
        bundle.putString("hello", s);  
        newFragment.setArguments(bundle);  
        return newFragment;  
    } 
	
	 @Override  
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  
            Bundle savedInstanceState) {
		 
		// Inflated with attachToRoot false because the fragment manager adds the returned view to
		// the container itself; the result is kept in root_view, which InitGridView reads instead
		// of its parameter, so this assignment must come before initView.
		root_view = inflater.inflate(R.layout.main_fragment_one,  
                 container, false);
		
		 Config.LOG_I("[SoundFragmentTwo]", "[onCreateView]");

		 initView(root_view);
		 
		 return root_view;
	 }
	

	 
	 @Override
	 public void onResume(){
		 
		super.onResume();	
		Config.LOG_I("[MainFragmentOne]", "[onResume]");
		 
	 }	

	 
	 @Override
	 public void onPause(){
		 
		super.onPause(); 		
		Config.LOG_I("[MainFragmentOne]", "[onPause]");
		
	 }
	 

	 @Override
	 public void onDestroy(){
		 
		super.onDestroy(); 		
		Config.LOG_I("[MainFragmentOne]", "[onDestroy]");
		
	 }

	 @Override
	  public void onStop() {
	     super.onStop();
	     try {
	    	 Config.LOG_I("[MainFragmentOne]", "[onStop]");

	    	 // An IllegalArgumentException whose message mentions an unregistered receiver is
	    	 // swallowed so stopping does not fail on it; any other IllegalArgumentException is
	    	 // rethrown.
	    	 unregisterBroadcast();
	     } catch (IllegalArgumentException e) {
	         if (!e.getMessage().contains("Receiver not registered")) {
	             throw e;
	         }
	     }
	 }
	 

	private void initView(View view){
	
		//Set the add view Click event
		LinearLayout ll_Add = (LinearLayout) view.findViewById(R.id.ll_Add);
		
		// The add tile opens BleDeviceActivity without finishing the host activity, unlike the
		// mode tiles below.
		ll_Add.setOnClickListener((view2) -> { 
			Intent mIntent = new Intent(getActivity(), BleDeviceActivity.class);
	        startActivity(mIntent);
	    }); 

		InitGridView();

	}	
	
	private void InitGridView(){		

		// Names and icons are parallel arrays: index n in each makes tile n, and the same index
		// arrives as position in the click listener, so reordering one array means reordering the
		// other and the switch cases too.
		String[] iconName = {
		  getResources().getString(R.string.bt),
		  getResources().getString(R.string.effets_sonores),
		  getResources().getString(R.string.mp5),
		  getResources().getString(R.string.radio),
		  getResources().getString(R.string.timing),
		  getResources().getString(R.string.audio_input),
		  getResources().getString(R.string.usb1),
		  getResources().getString(R.string.usb2),
		  getResources().getString(R.string.sd) };	
		
  		// Both USB tiles share one icon, so only their names tell them apart.
  		int[] icon = {
		  R.drawable.icon_ab_music,
		  R.drawable.icon_ab_sound,
		  R.drawable.icon_ab_video,
		  R.drawable.icon_ab_fm,
		  R.drawable.icon_ab_timer,
		  R.drawable.icon_ab_aux,
		  R.drawable.icon_ab_usb,
		  R.drawable.icon_ab_usb,
          R.drawable.icon_ab_tfcard };  		

		mGridview_Mode = (GridView)root_view.findViewById(R.id.gridview_home);
		
		HomeModeGridViewAdapter adapter = new HomeModeGridViewAdapter(getActivity(), iconName, icon);
		
		mGridview_Mode.setAdapter(adapter);		

		// Sizes the grid to its content inside its LinearLayout parent, replacing the size from
		// the layout file; the transparent selector removes the default highlight drawn on pressed
		// tiles.
		LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
       
		mGridview_Mode.setLayoutParams(params);
        mGridview_Mode.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Each source follows one rule: with no BLE connection, open the local screen and finish
		// the host activity; with a connection, send the device a key for that source. Example:
		// tapping position 3 while connected sends KEY_VALUE_RADIO if Slave.F_RadioIsHave is true,
		// and otherwise shows the no_radio message.
		mGridview_Mode.setOnItemClickListener((parent, v, position, id) -> {
        
	        switch(position){
	        case 0:	      
	        	// Bluetooth music sends its key while connected without checking any availability
	        	// flag, unlike the other sources.
	        	if(!BleDeviceActivity.getBleConnectState()){	       
			        Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioMusicMainActivity");
			        
					Intent mIntent = new Intent(getActivity(), AudioMusicMainActivity.class);
			        startActivity(mIntent);
					getActivity().finish();
	        	}else{  

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]request AudioMusicMainActivity");
		            Slave.SendKeyToSlave(Slave.KEY_VALUE_BT_MUSIC);
	        	}	        	
	        	break;
	        	
	        // Sound effects and timing ignore the connection state and always open their screens;
	        // currIndex is set on the static field before the activity starts, so the value is in
	        // place when that activity reads it.
	        case 1: 
	        	
	            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter SoundGuideActivity");
	            SoundGuideActivity.currIndex = 1;
	            
				Intent mIntent = new Intent(getActivity(), SoundGuideActivity.class);
		        startActivity(mIntent);
				getActivity().finish();
	        	
	        	break;
	        	
	        case 2:
	    
  	            if(!BleDeviceActivity.getBleConnectState()){

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioMp5MainActivity");
		            
					Intent mIntent4 = new Intent(getActivity(),AudioMp5MainActivity.class);
			        startActivity(mIntent4);
					getActivity().finish();
	        	}else {
	        		if(Slave.F_VedioIsHave){

		        		Config.LOG_I("[MainFragmentOne]", "[OnItemClick]request AudioMp5MainActivity");
		        		
		                Slave.SendKeyToSlave(Slave.KEY_VALUE_MP5);
	        		}
	        		else{
	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]F_VedioIsHave no have");
	        			
						T.show(getActivity(), getResources().getString(R.string.no_vedio), 1000);
	        		}
	        	}
	        	
        	    break;	        	

	        case 3:	        
	        	if(!BleDeviceActivity.getBleConnectState()){

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioRadioMainActivity");
		            
			        Intent intent = new Intent(getActivity(), AudioRadioMainActivity.class);			        
			        startActivity(intent);
					getActivity().finish();	        		
	        	}else {
	        		if(Slave.F_RadioIsHave){

		            	Config.LOG_I("[MainFragmentOne]", "[OnItemClick]requset AudioRadioMainActivity");
		            	
		                Slave.SendKeyToSlave(Slave.KEY_VALUE_RADIO);
	        		}
	        		else{
	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]F_RadioIsHave no have");
						T.show(getActivity(), getResources().getString(R.string.no_radio), 1000);	        			
	        		}
				} 
	        	 break;	 

	        case 4: 
	            
	            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter TimingMainActivity");
	            
	            Intent mIntent5 = new Intent(getActivity(), TimingMainActivity.class);
		        startActivity(mIntent5);
				getActivity().finish();
	        	
	        	break;
	        	
	        // Audio input covers three inputs, so it opens a chooser instead of switching
	        // directly.
	        case 5:	
	        		
        		Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter ShowAudioInputDialog");
        		
	        	ShowAudioInputDialog();
	        	
	        	break;	        	
	      
	        case 6:
	
  	            if(!BleDeviceActivity.getBleConnectState()){

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioUsbMainActivity");
		            
					Intent mIntent6 = new Intent(getActivity(),AudioUsbMainActivity.class);
			        startActivity(mIntent6);
					getActivity().finish();
	        	}else {
	        		
	        		if(Slave.F_UsbIsHave){

		        		Config.LOG_I("[MainFragmentOne]", "[OnItemClick]request AudioUsbMainActivity");
		        		
		                Slave.SendKeyToSlave(Slave.KEY_VALUE_USB);
	        		}
	        		else{
	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]F_Usb2IsHave no have");
	        			
						T.show(getActivity(), getResources().getString(R.string.no_usb1), 1000);
	        		}
	        	}
	        	
	    	    break;	

	        case 7:
	        
  	            if(!BleDeviceActivity.getBleConnectState()){

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioUsb2MainActivity");
		            
					Intent mIntent7 = new Intent(getActivity(),AudioUsb2MainActivity.class);
			        startActivity(mIntent7);
					getActivity().finish();		        		
	        	}else {
	        		if(Slave.F_Usb2IsHave){

	        			Slave.SendKeyToSlave(Slave.KEY_VALUE_USB2);

		        		Config.LOG_I("[MainFragmentOne]", "[OnItemClick]request AudioUsb2MainActivity");
		        		
	        		}
	        		else{
	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]F_Usb2IsHave no have");

						T.show(getActivity(), getResources().getString(R.string.no_usb2), 1000);
	        		}
				} 	        	
				break;	

	        case 8:	        
	        	 if(!BleDeviceActivity.getBleConnectState()){

		            Config.LOG_I("[MainFragmentOne]", "[OnItemClick]enter AudioSdMainActivity");
		            
			        Intent intent = new Intent(getActivity(), AudioSdMainActivity.class);			        
			        startActivity(intent);
					getActivity().finish();	        		
	        	 }else {
	        		if(Slave.F_SdCardIsHave){

	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]rquest AudioCoaxialMainActivity");

	        			Slave.SendKeyToSlave(Slave.KEY_VALUE_SD);
		        		
	        		}
	        		else{
	        			Config.LOG_I("[MainFragmentOne]", "[OnItemClick]F_SdCardIsHave no have");

						T.show(getActivity(), getResources().getString(R.string.no_sd), 1000);

	        		}
				} 	        	
				break;				
	        }

		});	  

		 // Returning true marks the long press as consumed, so the ordinary item click does not
		 // also fire for that press; only the position and id are logged.
		 mGridview_Mode.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				//Listening to the item long press event 
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {

			        Config.LOG_I("[MainFragmentOne]", "[onItemLongClick]arg2"+ arg2+"arg3"+ arg3);
					 
					return true;
				}
				 
			});		
	}	

	/**
	 * Builds a bottom-anchored action sheet, sized from the screen width and height, with three
	 * entries (aux, optical and coaxial) that share one icon and one text colour; false is passed
	 * to both cancel options before the entries are added.
	 */
	private void ShowAudioInputDialog(){

		 ActionSheetDialog1 dialog = new ActionSheetDialog1(getActivity(), 
					AppInfo.getScreenWidth(getActivity()),
					AppInfo.getScreenHeight(getActivity()))
					.builder()
					.setCancelable(false)
					.setCanceledOnTouchOutside(false)
					.setGravity(Gravity.BOTTOM);//Location of display pop-up box

			//Add a Button
		 	dialog.addSheetItem(getResources().getString(R.string.aux), 
					getResources().getDrawable(R.drawable.icon_ab_aux),
					"#037BFF", 
					new ActionSheetDialog1.OnSheetItemClickListener() {
						/**
						*Add Sheet item pop-up Click Events
						*/
						@Override
						public void onClick(int which) {
							 
				  	            // Same rule as the grid: without a BLE connection open
				  	            // AudioAuxMainActivity and finish the host; with one, send
				  	            // KEY_VALUE_AUX if F_AuxIsHave is set, otherwise show no_aux.
				  	            if(!BleDeviceActivity.getBleConnectState()){
				
						            Config.LOG_I("[MainFragmentOne]", "[UserClickMode]enter AudioAuxMainActivity");
						            
									Intent mIntent2 = new Intent(getActivity(),AudioAuxMainActivity.class);
							        startActivity(mIntent2);
									getActivity().finish();		        		
				        	}else {
				        		if(Slave.F_AuxIsHave){

					        		Config.LOG_I("[MainFragmentOne]", "[UserClickMode]request AudioAuxMainActivity");

				        			Slave.SendKeyToSlave(Slave.KEY_VALUE_AUX);
					        		
				        		}
				        		else{
				        			Config.LOG_I("[MainFragmentOne]", "[UserClickMode]F_AuxIsHave no have");
				        			
									T.show(getActivity(), getResources().getString(R.string.no_aux), 1000);
				        		}
							}
						}
					});	
		 	
		 dialog.addSheetItem(getResources().getString(R.string.optical),
							getResources().getDrawable(R.drawable.icon_ab_aux),
							"#037BFF", 
							new ActionSheetDialog1.OnSheetItemClickListener() {
								/**
								*Add Sheet item pop-up Click Events
								*/
								@Override
								public void onClick(int which) {
									 
					  	            // Optical input: local screen when not connected, otherwise
					  	            // KEY_VALUE_OPTICAL guarded by F_OpticalIsHave.
					  	            if(!BleDeviceActivity.getBleConnectState()){
					
							            Config.LOG_I("[MainFragmentOne]", "[UserClickMode]enter AudioOpticalMainActivity");
							            
							            Intent mIntent2 = new Intent(getActivity(),AudioOpticalMainActivity.class);
								        startActivity(mIntent2);
										getActivity().finish();
					        	}else {
					        		if(Slave.F_OpticalIsHave){

						        		Config.LOG_I("[MainFragmentOne]", "[UserClickMode]request AudioOpticalMainActivity");

					        			Slave.SendKeyToSlave(Slave.KEY_VALUE_OPTICAL);
						        		
					        		}
					        		else{
					        			Config.LOG_I("[MainFragmentOne]", "[UserClickMode]F_OpticalIsHave no have");
					        			
										T.show(getActivity(), getResources().getString(R.string.no_optical), 1000);
					        		}
								}
							}
						});	

		 dialog.addSheetItem(getResources().getString(R.string.coaxial),
							getResources().getDrawable(R.drawable.icon_ab_aux),
							"#037BFF", 
							new ActionSheetDialog1.OnSheetItemClickListener() {
								/**
								* Add Sheet item pop-up Click Events
								*/
								@Override
								public void onClick(int which) {
									 
					  	            // Coaxial input: local screen when not connected, otherwise
					  	            // KEY_VALUE_COAXIAL guarded by F_CoaxialIsHave.
					  	            if(!BleDeviceActivity.getBleConnectState()){
					
							            Config.LOG_I("[MainFragmentOne]", "[UserClickMode]enter AudioCoaxialMainActivity");
							            
							            Intent mIntent2 = new Intent(getActivity(),AudioCoaxialMainActivity.class);
								        startActivity(mIntent2);
										getActivity().finish();		        		
					        	    }else {
					        		if(Slave.F_CoaxialIsHave){

						        		Config.LOG_I("[MainFragmentOne]", "[UserClickMode]rquest AudioCoaxialMainActivity");

					        			Slave.SendKeyToSlave(Slave.KEY_VALUE_COAXIAL);
						        		
					        		}
					        		else{
					        			Config.LOG_I("[MainFragmentOne]", "[UserClickMode]F_CoaxialIsHave no have");

										T.show(getActivity(), getResources().getString(R.string.no_coaxial), 1000);

					        		}
								} 
							}
						});	 
		 	
		 	//Show menu	
		 	dialog.show();

	 }

	 
	/**
	 * Only clears mKeepBoard; when it is already false nothing changes, so repeated onStop calls
	 * leave the same state.
	 */
	private void unregisterBroadcast(){

		if(mKeepBoard){
			
			mKeepBoard = false;
		}	
	}  


	/**
	 * Receiver that ignores every broadcast until BleDeviceActivity.mBLeService is set, then
	 * checks the action against Broadcast_Tag before reading its two extras, with -1 as the
	 * default for the int extra.
	 */
	class LocalReceiver2 extends BroadcastReceiver{
		
        @Override
        public void onReceive(Context context, Intent intent)
        {
        	if(BleDeviceActivity.mBLeService == null) return;
            String mAction = null;
            
            
            
        	mAction = intent.getAction();
               
        	if (mAction == "Broadcast_Tag") {
        	
        		intent.getIntExtra("Action_Broadcast", -1);
        		intent.getIntArrayExtra("Action_Broadcast2");
        	}
        }
	}	 	
}
