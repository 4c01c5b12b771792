/*
 * Grid adapter that pairs each title with the image resource at the same index and inflates
 * gridview_item for every cell. Context, titles and images are kept in a static MessageItem shared
 * by all instances of this class. Constructing a second adapter therefore replaces the data that
 * any earlier one shows. The count follows the titles array, so ImageID must be at least as long.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syverix.audio.R;

public class HomeModeGridViewAdapter extends BaseAdapter {
    public static MessageItem item = new MessageItem();

    //所有要显示的
    public static class MessageItem {
        Context context;
        String[] Titles;
        int[] ImageID;
    }

    public HomeModeGridViewAdapter(Context context, String[] Titles, int[] ImageID) {
        item.context = context;
        item.Titles = Titles;
        item.ImageID = ImageID;
    }

    /**
     * 元素个数
     */
    public int getCount() {
        return item.Titles.length;
    }

    /**
     * 获取条目
     */
    public String getItem(int position) {
        return item.Titles[position];
    }

    /**
     * 获取条目ID
     */
    public long getItemId(int position) {
        // The position doubles as the item id, e.g. the third cell has id 2.
        return position;
    }

    /**
     * 获取条目视图
     * <p>
     * parent:GridView
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every cell, ignoring any convertView offered for reuse.
        convertView = LayoutInflater.from(item.context).inflate(R.layout.gridview_item, null);
        ImageView iv = (ImageView) convertView.findViewById(R.id.imageView1);
        TextView title = (TextView) convertView.findViewById(R.id.textView1);
        iv.setImageResource(item.ImageID[position]);
        title.setText(item.Titles[position]);

        return convertView;
    }

}
