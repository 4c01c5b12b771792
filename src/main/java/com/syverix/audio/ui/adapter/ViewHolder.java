/*
 * Package-private holder that caches the four TextViews of a scanned-device row for
 * DeviceListAdapter.
 */
package com.syverix.audio.ui.adapter;

import android.widget.TextView;

class ViewHolder {
    TextView deviceName;
    TextView deviceAddr;
    TextView iscon;
    TextView rssi;
}
