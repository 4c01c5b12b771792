/*
 * Shows the twelve light scenes as a full-screen grid with a back button, and sends the tapped
 * scene's code from Slave.LightScene to the device. It builds the same label, icon and scene order
 * as the color guide's scene page. onCreate sets the layout before InitView and InitGridView,
 * since both look up their views in it.
 */
package com.syverix.audio.ui.speaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.syverix.audio.R;
import com.syverix.audio.ui.adapter.LightSceneGridViewAdapter;
import com.syverix.audio.ui.communication.Slave;

public class LightSceneActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.light_scene_activity);
		InitView();
		InitGridView();
	}

	private GridView mGridview_LightScene;
	
	private void InitView()
	{
		LinearLayout ll_Back = (LinearLayout)findViewById(R.id.ll_Back);
		// The back area closes this activity and returns to whatever started it.
		ll_Back.setOnClickListener((v) ->
		{
			finish();
		});
		
	}

	private void InitGridView()
	{
		// Labels and icons run parallel to Slave.LightScene: grid position n shows entry n of both
		// arrays and sends LightScene[n], so the three must stay in the same order.
		String[] textArray = new String[]
				{
		           getResources().getString(R.string.rinbow_breathe), getResources().getString(R.string.romantic_rainbow),
		           getResources().getString(R.string.heartbeat_breathen), getResources().getString(R.string.red_breath), getResources().getString(R.string.green_breath),
		           getResources().getString(R.string.blue_breath), getResources().getString(R.string.alarm_lamp), getResources().getString(R.string.twinkle),
		           getResources().getString(R.string.multicolour_breath), getResources().getString(R.string.green_mood), getResources().getString(R.string.beautiful_sunset),
		           getResources().getString(R.string.music_rhythm)
		        };

		int[] imageArray = new int[]
				{ R.drawable.icon_scenario_rainbow_breath, R.drawable.icon_scenario_rainbow,
				  R.drawable.icon_scenario_heartbeat_breathing, R.drawable.icon_scenario_red_breathing,
				  R.drawable.icon_scenario_green_breathing, R.drawable.icon_scenario_blue_breathing, 
				  R.drawable.icon_scenario_alerter, R.drawable.icon_scenario_stars,
				  R.drawable.icon_scenario_diffuse_colour_breathing, R.drawable.icon_scenario_green_hart, 
				  R.drawable.icon_scenario_mountain, R.drawable.icon_scenario_music };
		
		mGridview_LightScene = (GridView) findViewById(R.id.gridview_home);
		LightSceneGridViewAdapter adapter = new LightSceneGridViewAdapter(this, textArray, imageArray);
		mGridview_LightScene.setAdapter(adapter);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		mGridview_LightScene.setLayoutParams(params);
		// A transparent selector hides the default highlight on the touched cell.
		mGridview_LightScene.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mGridview_LightScene.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				
				// Positions beyond the end of the scene table send nothing.
				if(position<Slave.LightScene.length)
				{
					Slave.SendSceneModeToSlave(Slave.LightScene[position]);
				}
			}
		});
		mGridview_LightScene.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) 
			{
				// Returning true consumes the long press, so it is not also handled as a tap.
				return true;
			}
			
		});
	
	}

	/**
	 * Opens MainGuideActivity and finishes this one, so it does not stay beneath it on the back
	 * stack.
	 */
	private void GoHome() 
	{
		Intent goHome = new Intent(this,MainGuideActivity.class);
		startActivity(goHome);
		finish();
	}
	
}
