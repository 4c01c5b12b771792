/*
 * ListView adapter that shows each Authorized entry as an item_auth row containing the authorized
 * user's phone number. A view is inflated only when none is offered for reuse. The row's TextView
 * is then kept in a UserInfoView holder set as the tag, so recycled rows skip findViewById. Each
 * item id is the entry's own id, and the caller's list is kept as is, not copied.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.model.Authorized;

import java.util.ArrayList;

public class AuthUserAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Authorized> auths;

    public AuthUserAdapter(Context context, ArrayList<Authorized> auths) {
        this.context = context;
        this.auths = auths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return auths.size();
    }

    @Override
    public Object getItem(int position) {
        return auths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return auths.get(position).getId();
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
        // The phone number is written on every call because a recycled row still shows the
        // previous entry's text.
        holder.name.setText(auths.get(position).getAuthorizedUserPhone());
        return convertView;
    }

    class UserInfoView {
        TextView name;
    }
}
