/*
 * Adapter for a list of scanned Bluetooth devices, showing each BluetoothDeviceDetail's name,
 * address, signal strength and connection state. getCount treats a null list as empty, while
 * getItem and getView index the list directly. Rows are recycled through the shared ViewHolder
 * kept as the view tag. Missing names or addresses fall back to fixed placeholder text.
 */
package com.syverix.audio.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.bluetooth.BluetoothDeviceDetail;

import java.util.ArrayList;

//设备列表适配器
public class DeviceListAdapter extends BaseAdapter {
    private ArrayList<BluetoothDeviceDetail> devices;
    private LayoutInflater mInflator;
    private Context mContext;
    public DeviceListAdapter(ArrayList<BluetoothDeviceDetail> devices, Context context) {
        super();
        this.devices = devices;
        mContext = context;
        mInflator = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if(devices!=null){
            return devices.size();
        }else{
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        return devices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell devices apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // General ListView optimization code.
        if (view == null) {
            view = mInflator.inflate(R.layout.item_scan_devices, null);
            viewHolder = new ViewHolder();
            viewHolder.deviceName =  view.findViewById(R.id.name);
            viewHolder.deviceAddr = view.findViewById(R.id.add);
            viewHolder.iscon =  view.findViewById(R.id.iscon);
            viewHolder.rssi =  view.findViewById(R.id.rssi);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        BluetoothDeviceDetail bluetoothDeviceDetail = devices.get(i);
        String deviceName = bluetoothDeviceDetail.getName();
        String deviceAddr = bluetoothDeviceDetail.getAddress();
        int rssi = bluetoothDeviceDetail.getRssi();
        boolean iscon=bluetoothDeviceDetail.iscon();
        // A null or empty name shows the unknown-device placeholder; both branches set text so a
        // recycled row never keeps an earlier device's name.
        if (deviceName != null && deviceName.length() > 0)
            viewHolder.deviceName.setText(deviceName);
        else
            viewHolder.deviceName.setText("未知蓝牙设备");
        // Same fallback for the address: null or empty gives the unknown-address placeholder.
        if (deviceAddr != null && deviceAddr.length() > 0)
            viewHolder.deviceAddr.setText(deviceAddr);
        else
            viewHolder.deviceAddr.setText("未知蓝牙设备地址");
        // Concatenating with an empty string turns the int into text, e.g. -67 becomes "-67";
        // passing the int to setText directly would make it a string resource id.
        viewHolder.rssi.setText("" + rssi);
        // Connected devices show the connected label in blue, others the disconnected label in
        // black; both branches also reset the colour left by a recycled row.
        if(iscon){
            viewHolder.iscon.setText("已连接");
            viewHolder.iscon.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
            viewHolder.iscon.setText("未连接");
            viewHolder.iscon.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return view;
    }
}
