/*
 * Adapter that lists OpenLog records in item_unlock_record rows. Each row shows the record's id,
 * type and unlocking user's name on one line and its time on another. A view is inflated only when
 * none is offered for reuse. The two TextViews are then cached in an OpenLogItem holder set as the
 * view tag. getItemId returns the record's own id, and the caller's list is used directly.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.model.OpenLog;

import java.util.ArrayList;

public class OpenLogAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<OpenLog> openLogs;

    public OpenLogAdapter(Context context, ArrayList<OpenLog> openLogs) {
        this.context = context;
        this.openLogs = openLogs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return openLogs.size();
    }

    @Override
    public Object getItem(int position) {
        return openLogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return openLogs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OpenLogItem item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_unlock_record, null);
            item = new OpenLogItem();
            item.name = (TextView) convertView.findViewById(R.id.item_UnlockRecord_name);
            item.time = (TextView) convertView.findViewById(R.id.item_UnlockRecord_time);
            convertView.setTag(item);
        } else {
            item = (OpenLogItem) convertView.getTag();
        }
        // The three fields are joined with two spaces, e.g. id 3, type "card" and user "guest"
        // give "3  card  guest".
        item.name.setText(openLogs.get(position).getId() + "  " + openLogs.get(position).getType() + "  " + openLogs.get(position).getUnlockUserName());
        // Both texts are written on every call, so a recycled row never shows an earlier record.
        item.time.setText(openLogs.get(position).getTime());
        return convertView;
    }

    /**
     * Holds the two TextViews looked up once per inflated row so recycled rows can be filled
     * without findViewById.
     */
    class OpenLogItem {
        TextView name;
        TextView time;
    }
}
