/*
 * Shows a grid of twelve light scenes and, on a tap, sends the matching scene code from
 * Slave.LightScene to the device. onCreateView inflates the layout before it fills the grid,
 * because InitGridView looks the grid up in root_view. A tap with no matching scene code sends
 * nothing, and a long press is consumed without sending.
 */
package com.syverix.audio.ui.speaker;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.adapter.LightSceneGridViewAdapter;
import com.syverix.audio.ui.communication.Slave;

public class ColorFragmentTwo extends Fragment {

	/**
	 * Stores text in the argument bundle under the key hello.
	 */
	static ColorFragmentTwo newInstance(String text) {
		ColorFragmentTwo f = new ColorFragmentTwo();
		Bundle args = new Bundle();
		args.putString("hello", text);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		root_view = inflater.inflate(R.layout.color_fragment_two, container, false);
		InitView();
		InitGridView();
		return root_view;
	}

	private View root_view = null;

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	private SharedPreferences mSharedPreferences;
	private GridView mGridview_LightScene;
	public static boolean F_WY_OnOff = false;

	private void InitView() {
	}

	private void InitGridView() {
		// Labels and icons are parallel arrays. The adapter pairs entry n of each, and grid
		// position n selects Slave.LightScene[n], so all three must stay in the same order.
		String[] textArray = new String[]{getResources().getString(R.string.rinbow_breathe), getResources().getString(R.string.romantic_rainbow),
				getResources().getString(R.string.heartbeat_breathen), getResources().getString(R.string.red_breath), getResources().getString(R.string.green_breath),
				getResources().getString(R.string.blue_breath), getResources().getString(R.string.alarm_lamp), getResources().getString(R.string.twinkle),
				getResources().getString(R.string.multicolour_breath), getResources().getString(R.string.green_mood), getResources().getString(R.string.beautiful_sunset),
				getResources().getString(R.string.music_rhythm)};

		int[] imageArray = new int[]
				{ R.drawable.icon_scenario_rainbow_breath, R.drawable.icon_scenario_rainbow,
						R.drawable.icon_scenario_heartbeat_breathing, R.drawable.icon_scenario_red_breathing,
						R.drawable.icon_scenario_green_breathing, R.drawable.icon_scenario_blue_breathing,
						R.drawable.icon_scenario_alerter, R.drawable.icon_scenario_stars,
						R.drawable.icon_scenario_diffuse_colour_breathing, R.drawable.icon_scenario_green_hart,
						R.drawable.icon_scenario_mountain, R.drawable.icon_scenario_music };

		mGridview_LightScene = (GridView) root_view.findViewById(R.id.gridview_home);
		LightSceneGridViewAdapter adapter = new LightSceneGridViewAdapter(getActivity(), textArray, imageArray);
		mGridview_LightScene.setAdapter(adapter);
		// Wrap-content parameters replace the layout parameters the grid got from the layout file.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mGridview_LightScene.setLayoutParams(params);
		// A transparent selector hides the default highlight on the touched cell.
		mGridview_LightScene.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mGridview_LightScene.setOnItemClickListener((parent, view, position, id) -> {
			// Taps past the end of the scene table are ignored, so grid cells beyond
			// Slave.LightScene send nothing.
			if (position < Slave.LightScene.length) {
				Slave.SendSceneModeToSlave(Slave.LightScene[position]);
			}
		});
		mGridview_LightScene.setOnItemLongClickListener((parent, view, position, id) -> {
			// Returning true consumes the long press, so no click and no scene send follow it.
			return true;
		});

	}
}
