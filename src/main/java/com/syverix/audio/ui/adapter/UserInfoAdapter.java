/*
 * Adapter that lists UserInfo entries in item_auth rows, each showing the entry's id, name and
 * info type separated by two spaces. A view is inflated only when none is offered for reuse. The
 * row's TextView is kept in a UserInfoView holder stored as the tag. getItemId returns the entry's
 * own id, and the list passed to the constructor is used directly.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.model.UserInfo;

import java.util.ArrayList;

public class UserInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<UserInfo> userInfos;

    public UserInfoAdapter(Context context, ArrayList<UserInfo> userInfos) {
        this.context = context;
        this.userInfos = userInfos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return userInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return userInfos.get(position).getId();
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
            holder = (UserInfoView) convertView.getTag();
        }
        // String concatenation formats each field, e.g. id 5, name "Door" and info type 2 give "5
        // Door  2"; a null field appears as "null".
        holder.name.setText(
                userInfos.get(position).getId() + "  " + userInfos.get(position).getName() + "  " + userInfos.get(position).getInfoType());
        TextUtils.isEmpty(userInfos.get(position).getStartTime());
        return convertView;
    }

    /**
     * Caches the row's name TextView so a recycled view needs no further findViewById.
     */
    class UserInfoView {
        TextView name;
    }
}
