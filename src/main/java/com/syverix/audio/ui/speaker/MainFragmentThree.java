/*
 * Shows a fixed four-row information list: Bluetooth with a BLE 5.0 label, the app version, the
 * device program version from Slave.mcvVersion, and an instructions row. getData supplies four
 * placeholder strings that only set the row count, while MyAdapter.getView picks each row's
 * content from its index. onCreateView reads the saved phone entry from the userinfo preferences
 * before building the list. Tapping a row only logs its index.
 */
package com.syverix.audio.ui.speaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverix.audio.R;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.util.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentThree extends Fragment  {

	private ListView mListView = null;

	private SharedPreferences mSharedPreferences;
	private static MyAdapter m_MyAdapter;
	private String username;
	
	static MainFragmentThree newInstance(String s) {  
		MainFragmentThree newFragment = new MainFragmentThree();  
        Bundle bundle = new Bundle();  
        bundle.putString("hello", s);  
        newFragment.setArguments(bundle);  
        return newFragment;  
    }  
	
	 @Override  
     public View onCreateView(LayoutInflater inflater, ViewGroup container,  
             Bundle savedInstanceState) {
		 
		 View view = inflater.inflate(R.layout.main_fragment_three,  
                 container, false);
		 
		 // Reads key myPhone from the private userinfo preferences; an empty string is used when
		 // nothing was stored.
		 mSharedPreferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
	 	 username = mSharedPreferences.getString("myPhone","");

		 initView(view);
		 
		 return view;
	 }

	 
	private void initView(View view){

		mListView = (ListView)view.findViewById(R.id.listView1);

		// m_MyAdapter is static, so each newly created view replaces the adapter held by the
		// class.
		m_MyAdapter = new MyAdapter(getData());
		mListView.setAdapter(m_MyAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Log.i("[onItemClick]", arg2 + "index"); 
			}
		});
	}	

	/**
	 * Produces "1" through "4"; the strings are not displayed, but their count of four sets how
	 * many rows getView is asked for.
	 */
	public List<String> getData(){
		
		List<String> data = new ArrayList<String>();
		
		for(int i=0;i<4;i++){
			
			data.add(""+(i+1));
		}
		
		return data;
		
	}
	
	public class MyAdapter extends BaseAdapter{

		private List<String> list ;

		public MyAdapter(List<String> list) {
			this.list = list;
		}

		@Override
		public int getCount() {

			return list.size();
		}

		@Override
		public Object getItem(int position) {

			return list.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int index, View view, ViewGroup group) {

			switch(index){
			case 0:
				view = LayoutInflater.from(MainFragmentThree.this.getActivity()).inflate(
						R.layout.listview_item_enter, null);
				ImageView imageView = (ImageView)view.findViewById(R.id.imageView_Logo);
				imageView.setVisibility(View.INVISIBLE);
				TextView textView = (TextView)view.findViewById(R.id.TextView_Left);
				textView.setText(MainFragmentThree.this.getResources().getString(R.string.bt));
				TextView txtright = (TextView)view.findViewById(R.id.TextView_Right);
				txtright.setText("BLE 5.0");
				ImageView enterView = (ImageView)view.findViewById(R.id.ImageView_Enter);//InVisible
				enterView.setVisibility(View.INVISIBLE);
				break;
				
			case 1:
				
				view = LayoutInflater.from(MainFragmentThree.this.getActivity()).inflate(
						R.layout.listview_item_enter, null);

				ImageView imageView2 = (ImageView)view.findViewById(R.id.imageView_Logo);
				imageView2.setVisibility(View.INVISIBLE);
				
				TextView textView2 = (TextView)view.findViewById(R.id.TextView_Left);
				textView2.setText(MainFragmentThree.this.getResources().getString(R.string.version_information));
				
				TextView txtright1 = (TextView)view.findViewById(R.id.TextView_Right);
				// Joins version name and code with a dot, for example name 2.1 and code 7 give
				// 2.1.7.
				txtright1.setText(AppInfo.getVersionName(MainFragmentThree.this.getActivity())+"."+AppInfo.getVersionCode(MainFragmentThree.this.getActivity()));
				
				ImageView mImageView = (ImageView)view.findViewById(R.id.ImageView_Enter);//InVisible
				mImageView.setVisibility(View.INVISIBLE);
				
				break;
				
			case 2:
				view = LayoutInflater.from(MainFragmentThree.this.getActivity()).inflate(
						R.layout.listview_item_enter, null);
				ImageView imageView3 = (ImageView)view.findViewById(R.id.imageView_Logo);
				imageView3.setVisibility(View.INVISIBLE);
				TextView textView3 = (TextView)view.findViewById(R.id.TextView_Left);
				textView3.setText(MainFragmentThree.this.getResources().getString(R.string.program_version));
				TextView txtright3 = (TextView)view.findViewById(R.id.TextView_Right);
				// Reads Slave.mcvVersion at the moment the row is built, so the text reflects its
				// value at that time.
				txtright3.setText(Slave.mcvVersion);
				ImageView enterView6 = (ImageView)view.findViewById(R.id.ImageView_Enter);//InVisible
				enterView6.setVisibility(View.INVISIBLE);
				break;
			case 3: 

				view = LayoutInflater.from(MainFragmentThree.this.getActivity()).inflate(
						R.layout.listview_item_enter, null);
				ImageView imageView4 = (ImageView)view.findViewById(R.id.imageView_Logo);
				imageView4.setVisibility(View.INVISIBLE);
				TextView textView4 = (TextView)view.findViewById(R.id.TextView_Left);
				textView4.setText(MainFragmentThree.this.getResources().getString(R.string.instructions));
				TextView txtright4 = (TextView)view.findViewById(R.id.TextView_Right);
				// The instructions row hides the right text but, unlike the other three rows,
				// leaves the enter arrow visible.
				txtright4.setVisibility(View.INVISIBLE);

				break;
			}



			return view;
		}
	}	
}
