/*
 * ListView adapter that shows each Device in the supplied list as an item_auth row containing only
 * the device name. A row view is inflated only when the list offers none to recycle. Its name
 * TextView is cached in a UserInfoView holder stored as the view tag. The adapter keeps the
 * caller's list itself, so later changes to it appear after notifyDataSetChanged.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.model.Device;

import java.util.ArrayList;

public class AuthAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    ArrayList<Device> devicelist;


    public AuthAdapter(Context context, ArrayList<Device> devicelist) {
        this.context = context;
        this.devicelist = devicelist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return devicelist.size();
    }

    @Override
    public Object getItem(int position) {
        return devicelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the device id string parsed as a long, e.g. "1024" gives 1024; a null or
        // non-numeric id throws NumberFormatException.
        return Long.parseLong(devicelist.get(position).getDeviceId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserInfoView holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_auth, null);
            holder = new UserInfoView();
            holder.name = (TextView) convertView.findViewById(R.id.item_authlock_name);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was first inflated, so no
            // lookup is repeated.
            holder = (UserInfoView) convertView.getTag();
        }
        holder.name.setText(devicelist.get(position).getName());
        return convertView;
    }

    class UserInfoView {
        TextView name;
    }
}
