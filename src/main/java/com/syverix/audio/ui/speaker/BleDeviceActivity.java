/*
 * Lists nearby Bluetooth LE speakers, connects to the one the user taps, and turns bytes received
 * from it into updates of shared device state and of other screens. A bound BluetoothLeService
 * does the scanning, connecting and writing, and it reports back through broadcasts that
 * LocalReceiver handles. Delayed messages to mHandler run the scan, connect, clock-send and
 * scan-timeout steps. Found devices live in the static mDeviceList, which SlideAdapter draws and
 * which AddDeviceItem and BluetoothStartScan change. Incoming bytes go one at a time to
 * Slave.RxData; each time it returns true, ProcessData reads Slave.gCmd, gBuf and gCnt and writes
 * the results into static fields of Slave and of the other activities and fragments.
 */
package com.syverix.audio.ui.speaker;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syverix.audio.R;
import com.syverix.audio.dialog.AlertDialog;
import com.syverix.audio.music.useful.MusicService;
import com.syverix.audio.pulltorefresh.view.ListViewCompat_Device;
import com.syverix.audio.pulltorefresh.view.SlideView;
import com.syverix.audio.ui.bluetooth.BluetoothLeService;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.Conversion;
import com.syverix.audio.util.T;
import com.syverix.audio.view.SeismicWaveView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Acts as the list's item-click, slide, pull-to-refresh and load-more listener; initPullListView
 * registers this instance for the click, refresh and load events, and SlideAdapter sets it as each
 * row's slide listener.
 */
public class BleDeviceActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, SlideView.OnSlideListener,
        ListViewCompat_Device.OnRefreshListener,
        ListViewCompat_Device.OnLoadListener {
    /**
     * Message codes for mHandler, sent through SendMessage with a delay. handleMessage acts on
     * scan, link, link success and link overtime; a message with any other code passes through its
     * switch without effect.
     */
    public final static int BLUETOOTH_SCAN_DEVICE = 0;
    public final static int BLUETOOTH_LINK_DEVICE = 1;
    public final static int BLUETOOTH_LINK_SUCCESS = 2;
    public final static int BLUETOOTH_LINK_OVERTIME = 3;
    public final static int BLUETOOTH_TEST_SENDDATA = 4;
    public final static int BLUETOOTH_NO_CONNECT_TIP = 5;

    private TextView mTV_Tip;
    /**
     * The list, adapter, service, device list and most of the state below are static, so every
     * instance of this activity shares them and the static helpers such as AddDeviceItem and
     * SendByteArry can reach them.
     */
    static public ListViewCompat_Device mListView;
    public static SlideAdapter mAdapter;
    public static BluetoothLeService mBLeService;
    /**
     * Backs SlideAdapter one to one, so adapter position n shows mDeviceList.get(n); onItemClick
     * maps a clicked list position p to index p - 1.
     */
    public static List<MessageItem> mDeviceList = new ArrayList<MessageItem>();
    /**
     * The row whose slide menu was last opened, kept so onSlide can close it when another row
     * opens.
     */
    public static SlideView mLastSlideViewWithStatusOn;
    public static Timer myTimer;
    /**
     * Index in mDeviceList of the row last tapped for connecting, or -1 before any tap; getView
     * shows the progress bar only on this row, and only while the service is connecting.
     */
    public static int chooseItem = -1;
    /**
     * When true, LoadRefreshComplete reports one more result than a page and shows the 'loaded
     * all' toast; otherwise it reports exactly one page.
     */
    static public boolean F_LoadAll = false;
    /**
     * Last status passed to onSlide; while it equals SLIDE_STATUS_ON, onItemClick ignores row
     * taps.
     */
    public static int SlideItemState = -1;
    /**
     * Static, so the null check in registerBtReceiver covers every instance: once the field is
     * set, later calls register nothing until unregisterReceiver clears it.
     */
    public static LocalReceiver BLE_Server_Receiver = null;
    /**
     * Address taken from the last link message; it is kept after the connect call.
     */
    String connectAddr = null;
    public static SeismicWaveView seismicWaveView;
    /**
     * Holds the intent last sent by sendDispBroadcast.
     */
    private static Intent m_intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_device_activity);
        // Order matters: initView sets seismicWaveView and initPullListView creates mAdapter
        // before initBluetoothService queues the first scan, because BluetoothStartScan calls
        // mAdapter.notifyDataSetChanged and starts the wave view. The scan runs one second later
        // from mHandler; if the service connection has not arrived by then, BluetoothStartScan
        // skips the scan and only refreshes the list and the animation.
        initView();
        initPullListView();
        initBluetoothService();
        // initBluetoothService has already registered the receiver, so this call finds
        // BLE_Server_Receiver set and registers nothing.
        registerBtReceiver();
        // myTimer is static, so only an instance created while it is null starts one; MySendTask
        // gets mHandler and is run every 1000 ms after a first delay of 1000 ms.
        if (myTimer == null) {
            myTimer = new Timer();
            myTimer.schedule(new MySendTask(mHandler), 1000, 1000);// 启动计时器
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Config.LOG_I("[BleDeviceActivity]", "[onResume]");
    }

    @Override
    public void onPause() {
        super.onPause();
        Config.LOG_I("[BleDeviceActivity]", "[onPause]");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Config.LOG_I("[BleDeviceActivity]", "[onDestroy]");
        // Cancelling and nulling the static timer lets the next onCreate start a fresh one.
        if (myTimer != null) {
            myTimer.cancel();
            myTimer = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Config.LOG_I("[BleDeviceActivity]", "[onStop]");
    }

    private void initView() {
        mTV_Tip = findViewById(R.id.TextView_Tip);
        seismicWaveView = findViewById(R.id.seismicwaveview);

        // Going back opens MainGuideActivity as a new activity; this activity is not finished
        // here.
        LinearLayout ll_Back = (LinearLayout) findViewById(R.id.ll_Back);
        ll_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BleDeviceActivity.this, MainGuideActivity.class));
            }
        });
    }

    /**
     * Only coarse location is checked. When it is denied, both fine and coarse location are
     * requested and the scan waits for onRequestPermissionsResult; otherwise the scan starts at
     * once. Each BLUETOOTH_SCAN_DEVICE message, including those queued by refresh and load,
     * arrives here.
     */
    private void checkPermission() {
        int permissionCheck = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_LOCATION);
        } else {
            BluetoothStartScan();
        }
    }

    /**
     * The only request code this activity uses; onRequestPermissionsResult matches against it.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the first grant result is looked at, and it belongs to ACCESS_FINE_LOCATION, the
        // first name in the request array. An empty result array counts as a denial.
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                BluetoothStartScan();
            } else {
                // After a denial, a false result from shouldShowRequestPermissionRationale means
                // the system will not prompt again, so the user is told to enable the permission
                // by hand; otherwise a plain 'disabled' message is shown. Neither path scans.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    T.show(this,
                            getResources().getString(R.string.permission_is_disabled_and_no_longer_prompted_please_open_the_permissions_manually),
                            1000);
                } else {
                    T.show(this,
                            getResources().getString(R.string.permissions_have_been_disabled),
                            1000);
                }
            }
        } else {
            // Request codes other than REQUEST_PERMISSION_LOCATION are left to the base class.
            super.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
    }

    /**
     * Registers one receiver, through BroadCastManager, for the nine BluetoothLeService actions
     * that LocalReceiver handles. Both onCreate and initBluetoothService call it, and the null
     * check turns the second call into a no-op.
     */
    private void registerBtReceiver() {
        try {
            //如果广播接收器为空才赋值
            if (BLE_Server_Receiver == null) {
                BLE_Server_Receiver = new LocalReceiver();
                IntentFilter receiverFilter = new IntentFilter();
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_BLEDEVICES_FOUND);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_DATA_RECEIVED);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_VALID_DEVICE);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_VALID_DEVICE_LOST);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_VALID_GATT_STATUS_133);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_VALID_STATE_OFF);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_READ_DATA_RECEIVED);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_READ_INFO_RECEIVED);
                receiverFilter
                        .addAction(BluetoothLeService.BROADCAST_BLE_NOTOPEN);

	            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BroadCastManager.getInstance()
                            .registerReceiver(BleDeviceActivity.this,
                                    BLE_Server_Receiver, receiverFilter);
                } else {
                    BroadCastManager.getInstance()
                            .registerReceiver(BleDeviceActivity.this,
                                    BLE_Server_Receiver, receiverFilter);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged; the scan and the rest of the screen still start.
            Config.LOG_I("[BleDeviceActivity]", "[registerBtReceiver] fail");
            e.printStackTrace();
        }
    }

    /**
     * Unregisters through the same BroadCastManager used for registering and clears the static
     * field, so a later registerBtReceiver call can register a new receiver.
     */
    private void unregisterReceiver() {

        if (BLE_Server_Receiver != null) {
            Config.LOG_I("[BleDeviceActivity]",
                    "[unregisterReceiver] BLE_Server_Receiver");
            BroadCastManager.getInstance()
                    .unregisterReceiver(BleDeviceActivity.this,
                            BLE_Server_Receiver);
            BLE_Server_Receiver = null;
        }
    }

    /**
     * With BIND_AUTO_CREATE, bindService creates the service if needed. The binder arrives later
     * in mServiceConnection, so mBLeService can still be null when the scan message queued here
     * fires 1000 ms later.
     */
    public void initBluetoothService() {
        //启动蓝牙服务并且绑定
	    Intent mIntent = new Intent(BleDeviceActivity.this,
                BluetoothLeService.class);
        bindService(mIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        registerBtReceiver();

        SendMessage(BLUETOOTH_SCAN_DEVICE, "", 1000);
    }

    /**
     * Receives the bound service. onServiceConnected stores it in the static mBLeService and calls
     * initialize(); when that returns false, the activity finishes.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBLeService = ((BluetoothLeService.LocalBinder) iBinder).getService();
            if (!mBLeService.initialize()) {
                Config.LOG_I("[BleDeviceActivity]","[mServiceConnection] Unable to initialize Bluetooth");
                finish();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // With mBLeService null, LocalReceiver drops every broadcast, getBleConnectState
            // returns false and BluetoothStartScan skips scanning.
            mBLeService = null;
        }
    };

    /**
     * Starts a scan unless one is already running. Stale entries are removed first: with no
     * connection the list is emptied, and while connected only the connected device's entry stays,
     * so results from the new scan come back fresh through AddDeviceItem. A
     * BLUETOOTH_LINK_OVERTIME message queued for 12000 ms later stops the scan and the wave
     * animation.
     */
    public void BluetoothStartScan() {
        // mScanning is a static flag on the service class; a request made while it is set changes
        // nothing, not even the wave animation.
        if (BluetoothLeService.mScanning) {
            return;
        }
        if (mBLeService != null) {
        	// Example: with entries A, B and C and B connected, the loop below removes C and then
        	// A, leaving only B.
        	if(mBLeService.getConnectionState() != BluetoothLeService.STATE_CONNECTED){
	            mDeviceList.clear();
	    	} else {
	    		// keep only the connected device; walk backwards so removals skip nothing
	    		for(int i=mDeviceList.size()-1;i>=0;i--) {
	    			if(!mDeviceList.get(i).Addr.equals(mBLeService.getConnectedDeviceAddress())) {
	    				mDeviceList.remove(i);
	    			}
	    		}
	    	}
	        // Redraws before scanning so removed rows disappear at once.
	        mAdapter.notifyDataSetChanged();
	        mBLeService.scanLeDevice(true);
	        Toast.makeText(BleDeviceActivity.this,
	                getResources().getString(R.string.start_searching_bluetooth_devices),
	                Toast.LENGTH_SHORT).show();
	        // 12秒后停止扫描
	        SendMessage(BLUETOOTH_LINK_OVERTIME, "", 12000);
        }
        // Runs whether or not the service is bound, so the list is redrawn even when the scan was
        // skipped.
        mAdapter.notifyDataSetChanged();

        // isStarting keeps a running animation from being restarted; BLUETOOTH_LINK_DEVICE,
        // BLUETOOTH_LINK_OVERTIME and a lost connection stop it.
        if (seismicWaveView != null && !seismicWaveView.isStarting()) {
            seismicWaveView.start();
        }
    }

    /**
     * Creates the adapter that BluetoothStartScan, AddDeviceItem and LocalReceiver refresh, and
     * makes this activity the list's click, refresh and load listener.
     */
    public void initPullListView() {
        mListView = (ListViewCompat_Device) findViewById(R.id.device_list);
        mAdapter = new SlideAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadListener(this);
    }

    /**
     * A tap on the connected device's row disconnects it. A tap on any other row disconnects any
     * current link and, 200 ms later, asks the handler to connect to that row's address.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (SlideItemState == SLIDE_STATUS_ON) {
            return;
        }
        // Position 0 and positions past the list are ignored, and position p maps to index p - 1.
        // With three devices, positions 1 to 3 are accepted and position 2 selects index 1.
        if (position <= 0
                || position > mDeviceList.size()) {
            return;
        }
        if (mBLeService.getConnectionState() == BluetoothLeService.STATE_CONNECTED
                && mBLeService.getConnectedDeviceAddress().equals(mDeviceList
                .get(position - 1).Addr)) {
            mBLeService.disconnect();
            return;
        }
        mBLeService.disconnect();
        // chooseItem is set before the link message is sent, so the next getView shows the
        // progress bar on this row once the service reports that it is connecting.
        chooseItem = position - 1;
        SendMessage(BLUETOOTH_LINK_DEVICE, mDeviceList.get(chooseItem).Addr,
                200);
    }

    /**
     * Records the status and, when a different row's menu was open, closes it. A row is remembered
     * only when its status is SLIDE_STATUS_ON, so mLastSlideViewWithStatusOn can still point to a
     * row that has since closed.
     */
    public void onSlide(View view, int status) {
        SlideItemState = status;
        if (mLastSlideViewWithStatusOn != null
                && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }
        if (status == SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    /**
     * Tells the list a load finished and how many results came back: pageSize while more remain,
     * or pageSize + 1 once F_LoadAll is set, along with a toast saying everything is loaded.
     */
    void LoadRefreshComplete() {

        mListView.onLoadComplete();
        if (F_LoadAll == false) {
            mListView.setResultSize(ListViewCompat_Device.pageSize);
        } else {
            mListView.setResultSize(ListViewCompat_Device.pageSize + 1);
            Toast.makeText(BleDeviceActivity.this,
                    getResources().getString(R.string.loaded_all),
                    Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh ends the refresh animation at once and queues a scan 200 ms later, which
     * goes through the permission check.
     */
    public void onRefresh() {
        mListView.onRefreshComplete();
        SendMessage(BLUETOOTH_SCAN_DEVICE, "", 200);
    }

    /**
     * Load-more pages nothing; it queues the same scan as a refresh.
     */
    public void onLoad() {
        SendMessage(BLUETOOTH_SCAN_DEVICE, "", 200);
    }

    /**
     * Caches a row's views and is stored as the SlideView's tag, so recycled rows skip
     * findViewById. The lookups run on the SlideView, which holds the inflated row layout as its
     * content.
     */
    private static class ViewHolder {
        public TextView Name;
        public TextView Addr;
        public TextView Rssi;
        public TextView State;
        public ProgressBar mPB_Linking;
        public ImageView mIV_Curr;
        public TextView delete;

        ViewHolder(View view) {
            Name = (TextView) view.findViewById(R.id.Name);
            Addr = (TextView) view.findViewById(R.id.Address);
            Rssi = (TextView) view.findViewById(R.id.Rssi);
            State = (TextView) view.findViewById(R.id.State);
            mPB_Linking = (ProgressBar) view.findViewById(R.id.progressBar);
            mIV_Curr = (ImageView) view.findViewById(R.id.Curr);
            delete = (TextView) view.findViewById(R.id.delete);
        }
    }

    /**
     * One found device. Addr is the key AddDeviceItem uses to avoid duplicates; State is set true
     * only by the BROADCAST_VALID_DEVICE branch; Curr equal to "+" shows the row's icon; slideView
     * is the row view it was last bound to.
     */
    public static class MessageItem {
        public String Name;
        public String Addr;
        public int Rssi;
        public boolean State;
        public String Curr;
        public SlideView slideView;
    }

    /**
     * Handles the service broadcasts: found devices go into the list, received bytes are parsed,
     * and connect and disconnect events update the row states.
     */
    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before the service is bound, or after it disconnects, are
            // dropped, because several branches query mBLeService.
            if (mBLeService == null) {
                return;
            }
            String aStr = intent.getAction();
            if (aStr == BluetoothLeService.BROADCAST_BLEDEVICES_FOUND) {
                String Name = intent
                        .getStringExtra(BluetoothLeService.BROADCAST_BLEDEVICES_FOUND_PARA_NAME);
                String Addr = intent
                        .getStringExtra(BluetoothLeService.BROADCAST_BLEDEVICES_FOUND_PARA_ADDR);
                String Curr = intent
                        .getStringExtra(BluetoothLeService.BROADCAST_BLEDEVICES_FOUND_PARA_CURR);
                // A missing RSSI extra defaults to -1.
                int Rssi = intent.getIntExtra(
                        BluetoothLeService.BROADCAST_BLEDEVICES_FOUND_PARA_RSSI,
                        -1);

                // New entries start as not connected.
                AddDeviceItem(Name, Addr, Rssi, false,
                        Curr);

            } else if (aStr == BluetoothLeService.BROADCAST_DATA_RECEIVED) {
                byte[] byData = intent
                        .getByteArrayExtra(BluetoothLeService.BROADCAST_DATA_RECEIVED_PARAM_DATA);

                Config.LOG_I("[BleDeviceActivity]", "[LocalReceiver] receive: "
                        + Conversion.BytesArrayToStringSpace(byData));

                // An empty packet is ignored.
                if (byData.length <= 0)
                    return;
                // Bytes are fed in order, one at a time, so one packet can finish one frame and
                // start another; ProcessData runs once for each time Slave.RxData returns true.
                for (int i = 0; i < byData.length; i++) {

                    // Java bytes are signed, so adding 256 to a negative value gives the unsigned
                    // value: 0xA5 arrives as -91 and becomes 165, while 0x7F stays 127.
                    int motoCnt = byData[i];
                    if (motoCnt < 0) {
                        motoCnt = motoCnt + 256;
                    }

                    if (Slave.RxData(motoCnt)) {
                        ProcessData();
                    }
                }

            } else if (aStr == BluetoothLeService.BROADCAST_VALID_DEVICE) {
                Config.LOG_I("[BleDeviceActivity]",
                        "[LocalReceiver] Connected");
                //键入连接状态
                for (int i = 0; i < mDeviceList.size(); i++) {
                    // Every entry is cleared first, then set only when the state is
                    // STATE_CONNECTED and its Addr equals the service's connected address.
                    mDeviceList.get(i).State = false;
                    if ((mBLeService.getConnectionState() == BluetoothLeService.STATE_CONNECTED)
                            && (mDeviceList.get(i).Addr.equals(mBLeService
                            .getConnectedDeviceAddress()))) {
                        mDeviceList.get(i).State = true;
                    }
                }
                // Redraws the status text of every row; the clock message then waits 1800 ms
                // before Slave.SendSystemClockToSlave runs.
                mAdapter.notifyDataSetChanged();
                /*设定蓝牙与系统时间*/
                SendMessage(BLUETOOTH_LINK_SUCCESS, "", 1800);

            } else if ((aStr == BluetoothLeService.BROADCAST_VALID_DEVICE_LOST)
                    || (aStr == BluetoothLeService.BROADCAST_VALID_GATT_STATUS_133)) {
                Config.LOG_I("[BleDeviceActivity]",
                        "[LocalReceiver] Disconnected");
                // A lost device and a GATT status 133 report are handled the same way: every entry
                // shows as disconnected, the wave animation stops and a failure message appears.
                for (int i = 0; i < mDeviceList.size(); i++) {
                    mDeviceList.get(i).State = false;
                }
                mAdapter.notifyDataSetChanged();

                if (seismicWaveView != null && seismicWaveView.isStarting()) {
                    seismicWaveView.stop();
                }
                T.show(BleDeviceActivity.this,
                        getResources().getString(R.string.device_connection_failed_please_try_again),
                        1000);
            }
        }
    }

    /**
     * Adds or updates one scan result; it is static so other code can feed the same list. Null or
     * empty names, and any name other than the two accepted ones, are dropped.
     */
    public static void AddDeviceItem(String Name, String Addr, int Rssi, boolean cState,
                              String Curr) {

	    if (Name==null || Name.length()==0) return;

	    if (!(Name.equals("AR App") || Name.equals("BP10-BLE"))) {
            return;
        }

        // The new item is built before the search but is used only when no entry has the same
        // address.
        MessageItem item = new MessageItem();
        item.Name = Name;
        item.Addr = Addr;
        item.Rssi = Rssi;
        item.State = cState;
        item.Curr = Curr;
        // Matching is by address only. An existing entry takes the new Name and Curr, while its
        // Rssi and State stay as they were; for example, a device seen again at RSSI -60 still
        // shows its first RSSI.
        for (int i = 0; i < mDeviceList.size(); i++) {
            if (mDeviceList.get(i).Addr.equals(Addr)) {
                MessageItem tempItem = mDeviceList.get(i);
                if (!mDeviceList.get(i).Name.equals(Name)) {
                    tempItem.Name = Name;
                }
                tempItem.Curr = Curr;
                mDeviceList.set(i, tempItem);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        mDeviceList.add(item);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Draws each mDeviceList entry inside a SlideView. getCount reads the list directly, so every
     * change to the list must be followed by notifyDataSetChanged.
     */
    private class SlideAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        public int getCount() {
            return mDeviceList.size();
        }

        public Object getItem(int position) {
            return mDeviceList.get(position);
        }

        /**
         * The item id is simply its position.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView as a SlideView when one is given; otherwise a new SlideView wraps the
         * inflated layout and stores its ViewHolder as the tag.
         */
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(
                        R.layout.pull_item_listview_device, null);

                slideView = new SlideView(BleDeviceActivity.this);
                slideView.setContentView(itemView);

                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(BleDeviceActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mDeviceList.get(position);
            // Binding records the row on the item and collapses it, so a recycled row never shows
            // a menu left open by the item it showed before.
            item.slideView = slideView;
            item.slideView.shrink();

            holder.Name.setText(item.Name);
            holder.Addr.setText(item.Addr);
            holder.Rssi.setText("" + item.Rssi);
            // The progress bar shows only when this row is chooseItem, the service is bound and
            // its state is STATE_CONNECTING; every other case hides it, which also resets recycled
            // rows.
            if (chooseItem == position) {
                if (mBLeService != null) {
                    if (mBLeService.getConnectionState() == BluetoothLeService.STATE_CONNECTING) {
                        holder.mPB_Linking.setVisibility(View.VISIBLE);
                    } else {
                        holder.mPB_Linking.setVisibility(View.GONE);
                    }
                } else {
                    holder.mPB_Linking.setVisibility(View.GONE);
                }
            } else {
                holder.mPB_Linking.setVisibility(View.GONE);
            }

            if (item.State) {
                holder.State.setText(getResources().getString(R.string.connected));
            } else {
                holder.State.setText(getResources().getString(R.string.disconnect));
            }

            // A Curr of "+" shows the icon; any other value hides it.
            if (item.Curr.equals("+")) {
                holder.mIV_Curr.setVisibility(View.VISIBLE);
            } else {
                holder.mIV_Curr.setVisibility(View.GONE);
            }

            holder.delete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            return slideView;
        }

    }

    /**
     * True only when the service is bound and reports STATE_CONNECTED; SendByteArry relies on it.
     */
    public static boolean getBleConnectState() {
        return (mBLeService != null)
                && (mBLeService.getConnectionState() == BluetoothLeService.STATE_CONNECTED);
    }

    /**
     * Writes the message through the service's characteristic write only when connected and the
     * message is non-null; in the other cases the bytes are dropped and a log line records why.
     */
    public static void SendByteArry(byte[] message) {
        if (getBleConnectState()) {
            if (message != null) {
                mBLeService.writeBluetoothGattCharacteristic(message);
                Config.LOG_I("[BleDeviceActivity]",
                        "[SendByteArry]send: " + Conversion.BytesArrayToStringSpace(message));
            } else {
                Config.LOG_I("[BleDeviceActivity]",
                        "[SendByteArry]send: message is null");
            }
        } else {
            Config.LOG_I("[BleDeviceActivity]",
                    "[SendByteArry]send: ble no connect");
        }
    }

    /**
     * Created at field initialisation, so it is tied to the main thread's looper; every delayed
     * step below runs there, along with the UI updates it makes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // The scan starts from checkPermission or, after a grant, from
                // onRequestPermissionsResult.
                case BLUETOOTH_SCAN_DEVICE:
                    checkPermission();  // 运行时权限检查
                    break;

                // Stops scanning before connecting to the address in msg.obj, then redraws the
                // list so the chosen row can show its progress bar; the wave animation stops as
                // well.
                case BLUETOOTH_LINK_DEVICE://设备连接中
                    mBLeService.scanLeDevice(false);
                    connectAddr = (String) msg.obj;
                    mBLeService.connect(connectAddr);
                    mAdapter.notifyDataSetChanged();
                    mBLeService.scanLeDevice(false);
                    if (seismicWaveView != null && seismicWaveView.isStarting()) {
                        seismicWaveView.stop();
                    }
                    break;
                case BLUETOOTH_LINK_SUCCESS:
                    //设定蓝牙与系统时间:
                    Slave.SendSystemClockToSlave();
                    break;
                // Queued by BluetoothStartScan; stops the scan and the animation 12 seconds after
                // they started, whether or not any devices were found.
                case BLUETOOTH_LINK_OVERTIME: //连接超时：
                    mBLeService.scanLeDevice(false);
                    //停止动画
                    if (seismicWaveView != null && seismicWaveView.isStarting()) {
                        seismicWaveView.stop();
                    }
                    break;
            }
        }
    };

    /**
     * Wraps what and objAddr in a new Message and posts it to mHandler after msDelayed
     * milliseconds; objAddr carries the device address for BLUETOOTH_LINK_DEVICE and an empty
     * string otherwise.
     */
    private void SendMessage(int what, String objAddr,
                             int msDelayed) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = objAddr;
        mHandler.sendMessageDelayed(msg, msDelayed);
    }

    /**
     * Opens MainGuideActivity whatever activityName holds.
     */
    private void goNext(String activityName) {
        Intent intent = new Intent(BleDeviceActivity.this, MainGuideActivity.class);
        startActivity(intent);
    }

    /*发送界面刷新广播*/
    private void sendDispBroadcast(String name, int dispRefresh) {
        // Broadcasts action Slave.action_main with dispRefresh stored as an int extra under the
        // key name; command codes 177 and 178 use it with the key Slave.DISP_REFRESH.
        m_intent = new Intent(Slave.action_main);
        m_intent.putExtra(name, dispRefresh);
        sendBroadcast(m_intent);
    }

    /**
     * Handles the data Slave.RxData leaves behind when it returns true: Slave.gCmd selects the
     * command, Slave.gBuf holds the payload and Slave.gCnt its length. Most cases check each value
     * against a limit, keep the previous value when it is out of range, then call the display
     * method of the screen that shows it. Commands not listed are ignored.
     */
    void ProcessData() {

        int i;
        Config.LOG_I("[BleDeviceActivity]", "[ProcessData]gCmd:0x"
                + String.format("%02X ", Slave.gCmd));
        switch (Slave.gCmd) {
            // The version text is rebuilt from scratch, one char per payload byte for gCnt bytes;
            // for example, bytes 0x56 0x31 give "V1".
            case Slave.UART_CMD_SET_MCU_VERSION:
                Slave.mcvVersion = "";
                for (i = 0; i < Slave.gCnt; i++) {
                    Slave.mcvVersion += (char) Slave.gBuf[i];
                }
                break;
            // gBuf[0] is the mode and gBuf[1] to gBuf[8] are its band levels. The mode is stored
            // as soon as it is within EQ_Max, even if a band then fails its limit check; in that
            // case the bands and the display stay unchanged.
            case Slave.UART_CMD_SET_EQ:
                if (Slave.gBuf[0] <= Slave.EQ_Max) {
                    Slave.audioEqMode = (byte) Slave.gBuf[0];
                    if ((Slave.audioEqMode <= Slave.EQ_Max)
                            && (Slave.gBuf[1] < Slave.EQ_GradeMax)
                            && (Slave.gBuf[2] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[3] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[4] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[5] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[6] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[7] <= Slave.EQ_GradeMax)
                            && (Slave.gBuf[8] <= Slave.EQ_GradeMax)) {
                        // Band i comes from gBuf[i + 1], for as many bands as the mode's row of
                        // audioEqBand holds.
                        for (i = 0; i < Slave.audioEqBand[Slave.audioEqMode].length; i++) {
                            Slave.audioEqBand[Slave.audioEqMode][i] = (byte) Slave.gBuf[i + 1];
                        }
                        SoundFragmentTwo.DispMusicEq(Slave.audioEqMode, Slave.audioEqBand[Slave.audioEqMode]);
                    }
                }
                break;
            // Volume is stored, and shown on both the sound fragment and the volume screen, only
            // when it is in range and differs from the current value, so a repeated value causes
            // no redraw.
            case Slave.UART_CMD_SET_VOL:
                if ((Slave.gBuf[0] <= Slave.VolumeMax) && (Slave.CurVolume != Slave.gBuf[0])) {
                    Slave.CurVolume = (byte) Slave.gBuf[0];
                    SoundFragmentTwo.DispMusicVolume(Slave.CurVolume);
                    VolumeAdjustActivity.DispMusicVolume(Slave.CurVolume);
                }
                break;
            // Bass and treble follow the same in-range and changed rules as volume, but only the
            // sound fragment is redrawn.
            case Slave.UART_CMD_SET_BASS:
                if ((Slave.gBuf[0] <= Slave.BassMax) && (Slave.CurBass != Slave.gBuf[0])) {
                    Slave.CurBass = (byte) Slave.gBuf[0];
                    SoundFragmentTwo.DispMusicBassVol(Slave.CurBass);
                }
                break;
            case Slave.UART_CMD_SET_TREBLE:
                if ((Slave.gBuf[0] <= Slave.TravelMax) && (Slave.CurTravel != Slave.gBuf[0])) {
                    Slave.CurTravel = (byte) Slave.gBuf[0];
                    SoundFragmentTwo.DispMusicTraveVol(Slave.CurTravel);
                }
                break;
            // Any value other than 1 turns browse mode off.
            case Slave.UART_CMD_GET_CURRENT_BROWSER_PATH:
                if (Slave.gBuf[0] == 1) {
                    Slave.F_BrowseMode = true;
                } else {
                    Slave.F_BrowseMode = false;
                }
                break;
            // gBuf[0] equal to 1 switches the light on. Brightness, red, green and blue come from
            // gBuf[1] to gBuf[4], with any value above 0xff replaced by 0, and all five are passed
            // to the color fragment.
            case Slave.UART_CMD_SET_LED_RGB:
                ColorFragmentOne.F_RGB_OnOff = (Slave.gBuf[0] == 0x01);
                ColorFragmentOne.curBrightness = (Slave.gBuf[1] <= 0xff) ? Slave.gBuf[1] : 0;
                ColorFragmentOne.curRed = (Slave.gBuf[2] <= 0xff) ? Slave.gBuf[2] : 0;
                ColorFragmentOne.curGreen = (Slave.gBuf[3] <= 0xff) ? Slave.gBuf[3] : 0;
                ColorFragmentOne.curBlue = (Slave.gBuf[4] <= 0xff) ? Slave.gBuf[4] : 0;
                ColorFragmentOne.DispRGBColor(ColorFragmentOne.F_RGB_OnOff,
                        ColorFragmentOne.curBrightness,
                        ColorFragmentOne.curRed,
                        ColorFragmentOne.curGreen,
                        ColorFragmentOne.curBlue);
                break;
            // Only the on/off flag is stored; no display method is called.
            case Slave.UART_CMD_SET_LED_COLDWARM:
                ColorFragmentTwo.F_WY_OnOff = (Slave.gBuf[0] == 0x01);
                break;
            // gBuf[0] names the source and gBuf[1] the new play mode; the matching screen's mode
            // and display change only when the value differs.
            case Slave.UART_CMD_SET_PLAY_MODE:
                if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                    if (AudioUsbMainActivity.CurPlayMode != Slave.gBuf[1]) {
                        AudioUsbMainActivity.CurPlayMode = Slave.gBuf[1];
                        AudioUsbMainActivity.DispPlayMode(AudioUsbMainActivity.CurPlayMode);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                    if (AudioUsbMainActivity.CurPlayMode != Slave.gBuf[1]) {
                        AudioUsbMainActivity.CurPlayMode = Slave.gBuf[1];
                        AudioUsbMainActivity.DispPlayMode(AudioUsbMainActivity.CurPlayMode);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB2) {
                    if (AudioUsb2MainActivity.CurPlayMode != Slave.gBuf[1]) {
                        AudioUsb2MainActivity.CurPlayMode = Slave.gBuf[1];
                        AudioUsb2MainActivity.DispPlayMode(AudioUsb2MainActivity.CurPlayMode);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_SD) {
                    if (AudioSdMainActivity.CurPlayMode != Slave.gBuf[1]) {
                        AudioSdMainActivity.CurPlayMode = Slave.gBuf[1];
                        AudioSdMainActivity.DispPlayMode(AudioSdMainActivity.CurPlayMode);
                    }
                }
                break;
            // Clears the fast-forward/back flag of the USB or SD screen named by gBuf[0]; no other
            // payload byte is read.
            case Slave.UART_CMD_SET_FFFB_STATUES:
                if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                    AudioUsbMainActivity.F_FfFb_Status = false;
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_SD) {
                    AudioSdMainActivity.F_FfFb_Status = false;
                }
                break;
            // Follows the same pattern as play mode, across seven sources; a source not listed
            // leaves every screen as it is.
            case Slave.UART_CMD_SET_PLAY_STATE:
                if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                    if (AudioUsbMainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioUsbMainActivity.CurPlayState = Slave.gBuf[1];
                        AudioUsbMainActivity.DispPlayState(AudioUsbMainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB2) {
                    if (AudioUsb2MainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioUsb2MainActivity.CurPlayState = Slave.gBuf[1];
                        AudioUsb2MainActivity.DispPlayState(AudioUsb2MainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_SD) {
                    if (AudioSdMainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioSdMainActivity.CurPlayState = Slave.gBuf[1];
                        AudioSdMainActivity.DispPlayState(AudioSdMainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_MP5) {
                    if (AudioMp5MainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioMp5MainActivity.CurPlayState = Slave.gBuf[1];
                        AudioMp5MainActivity.DispPlayState(AudioMp5MainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_AUX) {
                    if (AudioAuxMainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioAuxMainActivity.CurPlayState = Slave.gBuf[1];
                        AudioAuxMainActivity.DispPlayState(AudioAuxMainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_OPTICAL) {
                    if (AudioOpticalMainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioOpticalMainActivity.CurPlayState = Slave.gBuf[1];
                        AudioOpticalMainActivity.DispPlayState(AudioOpticalMainActivity.CurPlayState);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_COAXIAL) {
                    if (AudioCoaxialMainActivity.CurPlayState != Slave.gBuf[1]) {
                        AudioCoaxialMainActivity.CurPlayState = Slave.gBuf[1];
                        AudioCoaxialMainActivity.DispPlayState(AudioCoaxialMainActivity.CurPlayState);
                    }
                }
                break;
            // Four values are combined from the byte pairs 1-2, 3-4, 5-6 and 7-8 before the source
            // in gBuf[0] is checked. Each is compared on its own, so a change to both IDs redraws
            // the track list twice, and a frame that repeats the current values redraws nothing.
            case Slave.UART_CMD_SET_DISK_PLAYTRACK_INFO:
                int curID = Conversion.BytesCombine((byte) Slave.gBuf[1], (byte) Slave.gBuf[2]);
                int topID = Conversion.BytesCombine((byte) Slave.gBuf[3], (byte) Slave.gBuf[4]);
                int curTime = Conversion.BytesCombine((byte) Slave.gBuf[5], (byte) Slave.gBuf[6]);
                int topTime = Conversion.BytesCombine((byte) Slave.gBuf[7], (byte) Slave.gBuf[8]);
                if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                    if (AudioUsbMainActivity.CurPlayID != curID) {
                        AudioUsbMainActivity.CurPlayID = curID;
                        AudioUsbMainActivity.DispTraceList();
                    }
                    if (AudioUsbMainActivity.TopPlayID != topID) {
                        AudioUsbMainActivity.TopPlayID = topID;
                        AudioUsbMainActivity.DispTraceList();
                    }
                    if (AudioUsbMainActivity.CurPlayTime != curTime) {
                        AudioUsbMainActivity.CurPlayTime = curTime;
                        AudioUsbMainActivity.DispCurPlayTime(AudioUsbMainActivity.CurPlayTime);
                    }
                    if (AudioUsbMainActivity.TopPlayTime != topTime) {
                        AudioUsbMainActivity.TopPlayTime = topTime;
                        AudioUsbMainActivity.DispTopPlayTime(AudioUsbMainActivity.TopPlayTime);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB2) {
                    if (AudioUsb2MainActivity.CurPlayID != curID) {
                        AudioUsb2MainActivity.CurPlayID = curID;
                        AudioUsb2MainActivity.DispTraceList();
                    }
                    if (AudioUsb2MainActivity.TopPlayID != topID) {
                        AudioUsb2MainActivity.TopPlayID = topID;
                        AudioUsb2MainActivity.DispTraceList();
                    }
                    if (AudioUsb2MainActivity.CurPlayTime != curTime) {
                        AudioUsb2MainActivity.CurPlayTime = curTime;
                        AudioUsb2MainActivity.DispCurPlayTime(AudioUsb2MainActivity.CurPlayTime);
                    }
                    if (AudioUsb2MainActivity.TopPlayTime != topTime) {
                        AudioUsb2MainActivity.TopPlayTime = topTime;
                        AudioUsb2MainActivity.DispTopPlayTime(topTime);
                    }
                } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_SD) {
                    if (AudioSdMainActivity.CurPlayID != curID) {
                        AudioSdMainActivity.CurPlayID = curID;
                        AudioSdMainActivity.DispTraceList();
                    }
                    if (AudioSdMainActivity.TopPlayID != topID) {
                        AudioSdMainActivity.TopPlayID = topID;
                        AudioSdMainActivity.DispTraceList();
                    }
                    if (AudioSdMainActivity.CurPlayTime != curTime) {
                        AudioSdMainActivity.CurPlayTime = curTime;
                        AudioSdMainActivity.DispCurPlayTime(AudioSdMainActivity.CurPlayTime);
                    }
                    if (AudioSdMainActivity.TopPlayTime != topTime) {
                        AudioSdMainActivity.TopPlayTime = topTime;
                        AudioSdMainActivity.DispTopPlayTime(topTime);
                    }
                }
                break;

            // Payload: source in byte 0, song ID from bytes 1-2, folder ID from 3-4, a byte 5
            // passed to Conversion.BytesToUtf with the text, and the text from byte 6 on. Frames
            // of 5 bytes or fewer are skipped. For example, gCnt 10 gives strLen 4 and copies
            // gBuf[6] to gBuf[9], while gCnt 6 gives an empty array.
            case Slave.UART_CMD_SET_DISK_ID3TITLE:
                if (Slave.gCnt > 5) {
                    int songID = Conversion.BytesCombine((byte) Slave.gBuf[1], (byte) Slave.gBuf[2]);
                    int folderID = Conversion.BytesCombine((byte) Slave.gBuf[3], (byte) Slave.gBuf[4]);
                    int strLen = Slave.gCnt - 6;
                    byte[] dirStr = new byte[strLen];

                    for (i = 0; i < strLen; i++) {
                        dirStr[i] = (byte) Slave.gBuf[i + 6];
                    }
                    if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB) {
                        AudioUsbMainActivity.AddListItem(songID, folderID,
                                Conversion.BytesToUtf(dirStr, Slave.gBuf[5]));
                    } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_USB2) {
                        AudioUsb2MainActivity.AddListItem(songID, folderID,
                                Conversion.BytesToUtf(dirStr, Slave.gBuf[5]));
                    } else if (Slave.gBuf[0] == Slave.DEVICE_TYPE_SD) {
                        AudioSdMainActivity.AddListItem(songID, folderID,
                                Conversion.BytesToUtf(dirStr, Slave.gBuf[5]));
                    }
                }
                break;
            // Band and tone are taken as they are from bytes 0 and 1; the minimum, maximum and
            // current frequency come from the byte pairs 2-3, 4-5 and 6-7, and only the current
            // frequency is displayed.
            case Slave.UART_CMD_SET_RADIO_OPTION_FREQU:
                AudioRadioMainActivity.curBand = Slave.gBuf[0];
                AudioRadioMainActivity.curTone = Slave.gBuf[1];
                AudioRadioMainActivity.minFrequce = Conversion.BytesCombine((byte) Slave.gBuf[2], (byte) Slave.gBuf[3]);
                AudioRadioMainActivity.maxFrequce = Conversion.BytesCombine((byte) Slave.gBuf[4], (byte) Slave.gBuf[5]);
                AudioRadioMainActivity.curFrequce = Conversion.BytesCombine((byte) Slave.gBuf[6], (byte) Slave.gBuf[7]);
                AudioRadioMainActivity.DispFrequce(AudioRadioMainActivity.curFrequce);
                break;
            // When gBuf[0] is 0 or 1, the mute flag is set from gBuf[29] and is true only when
            // that byte equals 1; any other first byte leaves the flag unchanged.
            case 39:
                if ((Slave.gBuf[0] >= 0) && (Slave.gBuf[0] <= 1)) {
                    Slave.F_MuteState = (Slave.gBuf[29] == 0x01) ? true : false;
                }
                break;
            // Codes 177 and 178 are not parsed here; the code itself is broadcast for a listening
            // screen to act on.
            case 177:
                sendDispBroadcast(Slave.DISP_REFRESH, 177);
                break;
            case 178:
                sendDispBroadcast(Slave.DISP_REFRESH, 178);
                break;
            // Target and state keep their previous values when out of range, while the time from
            // bytes 2-3 is always taken. The resulting target picks which of five screens shows
            // the record state; any other target updates none of them.
            case 162:
                Slave.recordDiskTarger = (Slave.gBuf[0] <= Slave.DEVICE_TYPE_MAX) ? (byte) Slave.gBuf[0] : Slave.recordDiskTarger;
                Slave.recordWorkState = (Slave.gBuf[1] <= Slave.RECORD_STATE_MAX) ? (byte) Slave.gBuf[1] : Slave.recordWorkState;
                Slave.recordTime = Conversion.BytesCombine((byte) Slave.gBuf[2], (byte) Slave.gBuf[3]);

                if (Slave.recordDiskTarger == Slave.DEVICE_TYPE_RADIO) {
                    AudioRadioMainActivity.DispRecordState(Slave.recordWorkState, Slave.recordTime);
                } else if (Slave.recordDiskTarger == Slave.DEVICE_TYPE_AUX) {
                    AudioAuxMainActivity.DispRecordState(Slave.recordWorkState, Slave.recordTime);
                } else if (Slave.recordDiskTarger == Slave.DEVICE_TYPE_OPTICAL) {
                    AudioOpticalMainActivity.DispRecordState(Slave.recordWorkState, Slave.recordTime);
                } else if (Slave.recordDiskTarger == Slave.DEVICE_TYPE_COAXIAL) {
                    AudioCoaxialMainActivity.DispRecordState(Slave.recordWorkState, Slave.recordTime);
                } else if (Slave.recordDiskTarger == Slave.DEVICE_TYPE_BTMUSIC) {
                    AudioMusicMainActivity.DispRecordState(Slave.recordWorkState, Slave.recordTime);
                }
                break;
            // Mic volume, bass and treble are stored and shown whenever they are within their
            // maxima, with no check that the value changed.
            case Slave.UART_CMD_SET_MIC_VOL:
                if (Slave.gBuf[0] <= Slave.MicVolumeMax) {
                    Slave.MicCurVolume = (byte) Slave.gBuf[0];
                    SoundFragmentOne.DispMicVolume(Slave.MicCurVolume);
                }
                break;
            case Slave.UART_CMD_SET_MIC_BASS:
                if (Slave.gBuf[0] <= Slave.MicBassMax) {
                    Slave.MicCurBass = (byte) Slave.gBuf[0];
                    SoundFragmentOne.DispMicBassVol(Slave.MicCurBass);
                }
                break;
            case Slave.UART_CMD_SET_MIC_TREBLE:
                if (Slave.gBuf[0] <= Slave.MicTravelMax) {
                    Slave.MicCurTravel = (byte) Slave.gBuf[0];
                    SoundFragmentOne.DispMicTraveVol(Slave.MicCurTravel);
                }
                break;
            // The mode is kept when above 5 and the effect when above 32; the flag and both values
            // are then shown together.
            case Slave.UART_CMD_SET_MIC_MAGIC_SOUND:
                Slave.MicMagicSoundFlag = (Slave.gBuf[0] == 1) ? true : false;
                Slave.MicMagicSoundMode = (Slave.gBuf[1] <= 5) ? (byte) Slave.gBuf[1] : Slave.MicMagicSoundMode;
                Slave.MicMagicSoundEffect = (Slave.gBuf[2] <= 32) ? (byte) Slave.gBuf[2] : Slave.MicMagicSoundEffect;

                SoundMicFragmentOne.DispMicMagicSound(Slave.MicMagicSoundFlag, Slave.MicMagicSoundMode, Slave.MicMagicSoundEffect);
                break;
            // Same rule as magic sound, with attenuation and delay both limited to 32.
            case Slave.UART_CMD_SET_MIC_REVERBERATION:
                Slave.MicReverberationFlag = (Slave.gBuf[0] == 1) ? true : false;
                Slave.MicReverberationAttenuation = (Slave.gBuf[1] <= 32) ? (byte) Slave.gBuf[1] : Slave.MicReverberationAttenuation;
                Slave.MicReverberationDelay = (Slave.gBuf[2] <= 32) ? (byte) Slave.gBuf[2] : Slave.MicReverberationDelay;

                SoundMicFragmentOne.DispMicReverberation(Slave.MicReverberationFlag,
                        Slave.MicReverberationAttenuation,
                        Slave.MicReverberationDelay);
                break;
            // The anti-howling flag here, like the 'frist' flag below, is true only when gBuf[0]
            // equals 1.
            case Slave.UART_CMD_SET_MIC_ANTI_HOWLING:
                Slave.MicAntiHowlingFlag = (Slave.gBuf[0] == 1) ? true : false;

                SoundMicFragmentOne.DispMicAntiHowling(Slave.MicAntiHowlingFlag);
                break;
            case Slave.UART_CMD_SET_MIC_FRIST:
                Slave.MicFristFlag = (Slave.gBuf[0] == 1) ? true : false;
                SoundMicFragmentOne.DispMicFristOn(Slave.MicFristFlag);
                break;
            // A full settings snapshot in a fixed layout: bytes 0-9 are maximum/current pairs for
            // volume, bass, treble, balance and fade, byte 10 is the EQ mode, byte 11 the EQ grade
            // maximum and bytes 12-19 the eight bands of that mode. Each byte replaces the stored
            // value only when within its limit; otherwise the old value stays.
            case Slave.UART_CMD_SET_INITDATA:
                // music sound settings
                Slave.VolumeMax = (Slave.gBuf[0] <= 64) ? (byte) Slave.gBuf[0] : Slave.VolumeMax;
                Slave.CurVolume = (Slave.gBuf[1] <= 64) ? (byte) Slave.gBuf[1] : Slave.CurVolume;
                Slave.BassMax = (Slave.gBuf[2] <= 32) ? (byte) Slave.gBuf[2] : Slave.BassMax;
                Slave.CurBass = (Slave.gBuf[3] <= 32) ? (byte) Slave.gBuf[3] : Slave.CurBass;
                Slave.TravelMax = (Slave.gBuf[4] <= 32) ? (byte) Slave.gBuf[4] : Slave.TravelMax;
                Slave.CurTravel = (Slave.gBuf[5] <= 32) ? (byte) Slave.gBuf[5] : Slave.CurTravel;
                Slave.BalMax = (Slave.gBuf[6] <= 32) ? (byte) Slave.gBuf[6] : Slave.BalMax;
                Slave.CurBal = (Slave.gBuf[7] <= 32) ? (byte) Slave.gBuf[7] : Slave.CurBal;
                Slave.FadMax = (Slave.gBuf[8] <= 32) ? (byte) Slave.gBuf[8] : Slave.FadMax;
                Slave.CurFad = (Slave.gBuf[9] <= 32) ? (byte) Slave.gBuf[9] : Slave.CurFad;
                // The mode must also be a valid row index of audioEqBand, because the band writes
                // below use it as the index.
                Slave.audioEqMode = (Slave.gBuf[10] <= 32 && Slave.gBuf[10] >= 0
                        && Slave.gBuf[10] < Slave.audioEqBand.length) ? (byte) Slave.gBuf[10] : Slave.audioEqMode;
                // The grade maximum is updated before the bands, so bytes 12-19 are checked
                // against the value just received; for example, a new maximum of 12 rejects a band
                // byte of 14.
                Slave.EQ_GradeMax = (Slave.gBuf[11] <= 32) ? (byte) Slave.gBuf[11] : Slave.EQ_GradeMax;
                Slave.audioEqBand[Slave.audioEqMode][0] = (Slave.gBuf[12] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[12] : Slave.audioEqBand[Slave.audioEqMode][0];
                Slave.audioEqBand[Slave.audioEqMode][1] = (Slave.gBuf[13] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[13] : Slave.audioEqBand[Slave.audioEqMode][1];
                Slave.audioEqBand[Slave.audioEqMode][2] = (Slave.gBuf[14] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[14] : Slave.audioEqBand[Slave.audioEqMode][2];
                Slave.audioEqBand[Slave.audioEqMode][3] = (Slave.gBuf[15] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[15] : Slave.audioEqBand[Slave.audioEqMode][3];
                Slave.audioEqBand[Slave.audioEqMode][4] = (Slave.gBuf[16] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[16] : Slave.audioEqBand[Slave.audioEqMode][4];
                Slave.audioEqBand[Slave.audioEqMode][5] = (Slave.gBuf[17] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[17] : Slave.audioEqBand[Slave.audioEqMode][5];
                Slave.audioEqBand[Slave.audioEqMode][6] = (Slave.gBuf[18] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[18] : Slave.audioEqBand[Slave.audioEqMode][6];
                Slave.audioEqBand[Slave.audioEqMode][7] = (Slave.gBuf[19] <= Slave.EQ_GradeMax) ? (byte) Slave.gBuf[19] : Slave.audioEqBand[Slave.audioEqMode][7];

                // mic settings
                Slave.MicVolumeMax = (Slave.gBuf[20] <= 64) ? (byte) Slave.gBuf[20] : Slave.MicVolumeMax;
                Slave.MicCurVolume = (Slave.gBuf[21] <= 64) ? (byte) Slave.gBuf[21] : Slave.MicCurVolume;
                Slave.MicBassMax = (Slave.gBuf[22] <= 64) ? (byte) Slave.gBuf[22] : Slave.MicBassMax;
                Slave.MicCurBass = (Slave.gBuf[23] <= 64) ? (byte) Slave.gBuf[23] : Slave.MicCurBass;
                Slave.MicTravelMax = (Slave.gBuf[24] <= 64) ? (byte) Slave.gBuf[24] : Slave.MicTravelMax;
                Slave.MicCurTravel = (Slave.gBuf[25] <= 64) ? (byte) Slave.gBuf[25] : Slave.MicCurTravel;
                // Byte 26 packs four flags: 0x80 first, 0x40 magic sound, 0x20 reverberation, 0x10
                // anti-howling. For example, 0xA0 turns on only first and reverberation.
                Slave.MicFristFlag = (Slave.gBuf[26] & 0x80) == 0x80;
                Slave.MicMagicSoundFlag = (Slave.gBuf[26] & 0x40) == 0x40;
                Slave.MicReverberationFlag = (Slave.gBuf[26] & 0x20) == 0x20;
                Slave.MicAntiHowlingFlag = (Slave.gBuf[26] & 0x10) == 0x10;
                Slave.MicMagicSoundMode = (Slave.gBuf[27] <= 5) ? (byte) Slave.gBuf[27] : Slave.MicMagicSoundMode;
                Slave.MicMagicSoundEffect = (Slave.gBuf[28] <= 32) ? (byte) Slave.gBuf[28] : Slave.MicMagicSoundEffect;
                // Reverberation and anti-howling are set again from bytes 29 and 34, each true
                // only when the byte equals 1, so those bytes, not the bits of byte 26, decide the
                // final values.
                Slave.MicReverberationFlag = (Slave.gBuf[29] == 1);
                Slave.MicReverberation_AttenuationMax = (Slave.gBuf[30] <= 32) ? (byte) Slave.gBuf[30] : Slave.MicReverberation_AttenuationMax;
                Slave.MicReverberationAttenuation = (Slave.gBuf[31] <= 32) ? (byte) Slave.gBuf[31] : Slave.MicReverberationAttenuation;
                Slave.MicReverberation_DelayMax = (Slave.gBuf[32] <= 32) ? (byte) Slave.gBuf[32] : Slave.MicReverberation_DelayMax;
                Slave.MicReverberationDelay = (Slave.gBuf[33] <= 33) ? (byte) Slave.gBuf[33] : Slave.MicReverberationDelay;
                Slave.MicAntiHowlingFlag = (Slave.gBuf[34] == 1);
                // The mic grade maximum, limited to 24, is also stored before the eight mic bands
                // in bytes 36-43 are checked against it.
                Slave.EQ_MicGradeMax = (Slave.gBuf[35] <= 24) ? (byte) Slave.gBuf[35] : Slave.EQ_MicGradeMax;
                Slave.MicEqBand[0] = (Slave.gBuf[36] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[36] : Slave.MicEqBand[0];
                Slave.MicEqBand[1] = (Slave.gBuf[37] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[37] : Slave.MicEqBand[1];
                Slave.MicEqBand[2] = (Slave.gBuf[38] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[38] : Slave.MicEqBand[2];
                Slave.MicEqBand[3] = (Slave.gBuf[39] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[39] : Slave.MicEqBand[3];
                Slave.MicEqBand[4] = (Slave.gBuf[40] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[40] : Slave.MicEqBand[4];
                Slave.MicEqBand[5] = (Slave.gBuf[41] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[41] : Slave.MicEqBand[5];
                Slave.MicEqBand[6] = (Slave.gBuf[42] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[42] : Slave.MicEqBand[6];
                Slave.MicEqBand[7] = (Slave.gBuf[43] <= Slave.EQ_MicGradeMax) ? (byte) Slave.gBuf[43] : Slave.MicEqBand[7];

                // All four sound screens redraw once, after every field is in place.
                SoundFragmentOne.DispMicUI();
                SoundFragmentTwo.DispMusicUI();
                SoundMicFragmentTwo.DispMicFristUI();
                SoundMicFragmentOne.DispMicDspUI();
                break;
            // gBuf[0] is taken as a key value and handled by Mp5KeyProc.
            case Slave.UART_CMD_SET_KEY_VALUE:
                int key = Slave.gBuf[0];
                Mp5KeyProc(key);
                break;
            // Two bitmask bytes tell which inputs the device has: byte 0 holds eight flags, from
            // mask 0x80 down to 0x01, and byte 1 holds five, from 0x80 down to 0x08. No screen is
            // redrawn here.
            case Slave.UART_CMD_SEND_DEVICE_STATUES:
                Slave.F_I2sIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x80);
                Slave.F_MicIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x40);
                Slave.F_RadioIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x20);
                Slave.F_AuxIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x10);

                Slave.F_Aux2IsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x08);
                Slave.F_SdCardIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x04);
                Slave.F_UsbIsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x02);
                Slave.F_Aux3IsHave = Conversion.byteToBoolean(Slave.gBuf[0], 0x01);

                Slave.F_Usb2IsHave = Conversion.byteToBoolean(Slave.gBuf[1], 0x80);
                Slave.F_SdCard2IsHave = Conversion.byteToBoolean(Slave.gBuf[1], 0x40);
                Slave.F_OpticalIsHave = Conversion.byteToBoolean(Slave.gBuf[1], 0x20);
                Slave.F_CoaxialIsHave = Conversion.byteToBoolean(Slave.gBuf[1], 0x10);

                Slave.F_VedioIsHave = Conversion.byteToBoolean(Slave.gBuf[1], 0x08);
                break;
            // Byte 0 holds five enable bits, 0x01 to 0x10. Bytes 1-14 form seven hour/minute
            // pairs, each joined with ":" by Conversion.getHourMin, for lamp on/off, music
            // start/stop and three alarms; the timing screen redraws afterwards.
            case Slave.UART_CMD_SET_ALARM_TIME:
                Slave.F_lampTimingEnable = Conversion.byteToBoolean(Slave.gBuf[0], 0x01);
                Slave.F_MusicTimingEnable = Conversion.byteToBoolean(Slave.gBuf[0], 0x02);
                Slave.F_AlarmClock1Enable = Conversion.byteToBoolean(Slave.gBuf[0], 0x04);
                Slave.F_AlarmClock2Enable = Conversion.byteToBoolean(Slave.gBuf[0], 0x08);
                Slave.F_AlarmClock3Enable = Conversion.byteToBoolean(Slave.gBuf[0], 0x10);
                Slave.LampOpenTiming = Conversion.getHourMin(Slave.gBuf[1], ":", Slave.gBuf[2]);
                Slave.LampCloseTiming = Conversion.getHourMin(Slave.gBuf[3], ":", Slave.gBuf[4]);
                Slave.MusicStartTiming = Conversion.getHourMin(Slave.gBuf[5], ":", Slave.gBuf[6]);
                Slave.MusicStopTiming = Conversion.getHourMin(Slave.gBuf[7], ":", Slave.gBuf[8]);
                Slave.AlarmClockTiming1 = Conversion.getHourMin(Slave.gBuf[9], ":", Slave.gBuf[10]);
                Slave.AlarmClockTiming2 = Conversion.getHourMin(Slave.gBuf[11], ":", Slave.gBuf[12]);
                Slave.AlarmClockTiming3 = Conversion.getHourMin(Slave.gBuf[13], ":", Slave.gBuf[14]);
                TimingMainActivity.DispTimeingUI();
                break;
        }
    }

    /**
     * Acts on a key value sent by the device; any value not listed produces only the log line.
     */
    void Mp5KeyProc(int keyCode) {
        Config.LOG_I("[BleDeviceActivity]", "[Mp5KeyProc]key:" + keyCode);

        switch (keyCode) {
            // Both music keys open the music screen without pausing local playback first.
            case Slave.KEY_VALUE_BT_MUSIC:
            case Slave.KEY_VALUE_MOBILEMUSIC:
                startActivity(new Intent(BleDeviceActivity.this, AudioMusicMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_BT_MUSIC/KEY_VALUE_MOBILEMUSIC");
                break;
            // The main key is the only one that also finishes this activity.
            case Slave.KEY_VALUE_MAIN:
                startActivity(new Intent(BleDeviceActivity.this, MainGuideActivity.class));
                finish();
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_MAIN");
                break;
            // Play/pause, next and previous go to MusicService and open no screen.
            case Slave.KEY_VALUE_PLAYPAUSE:
                MusicPlayPause();
                break;
            // Each source key pauses local music through MusicService before opening its screen.
            case Slave.KEY_VALUE_RADIO:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioRadioMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_RADIO");
                break;
            case Slave.KEY_VALUE_SD:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioSdMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_SD");
                break;
            // The second SD key is only logged.
            case Slave.KEY_VALUE_SD2:
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_SD2");
                break;
            case Slave.KEY_VALUE_USB:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioUsbMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_USB");
                break;
            case Slave.KEY_VALUE_USB2:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioUsb2MainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_USB2");
                break;
            case Slave.KEY_VALUE_AUX:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioAuxMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_AUX");
                break;
            case Slave.KEY_VALUE_MP5:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioMp5MainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_MP5");
                break;
            case Slave.KEY_VALUE_OPTICAL:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioOpticalMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_OPTICAL");
                break;
            case Slave.KEY_VALUE_COAXIAL:
                MusicPause();
                startActivity(new Intent(BleDeviceActivity.this, AudioCoaxialMainActivity.class));
                Config.LOG_I("[BleDeviceActivity]", "enter KEY_VALUE_COAXIAL");
                break;
            case Slave.KEY_VALUE_NEXT:
                MusicNextSong();
                break;
            case Slave.KEY_VALUE_PREV:
                MusicPrevSong();
                break;
        }
    }

    /**
     * Each of the four music helpers starts MusicService with the same action and a different int
     * extra "op": 2 here, 3 for play/pause, 5 for previous and 6 for next.
     */
    private void MusicPause() {
        Intent intent = new Intent(BleDeviceActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 2);
        startService(intent);
    }

    private void MusicPlayPause() {
        Intent intent = new Intent(BleDeviceActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 3);
        startService(intent);
    }

    private void MusicPrevSong() {
        Intent intent = new Intent(BleDeviceActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 5);
        startService(intent);
    }

    private void MusicNextSong() {
        Intent intent = new Intent(BleDeviceActivity.this, MusicService.class);
        intent.setAction("music.dreamer.media.MUSIC_SERVICE");
        intent.putExtra("op", 6);
        startService(intent);
    }

    private AlertDialog malertDialog;
}
