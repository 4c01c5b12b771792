/*
 * Bound Android service that scans for BLE devices, connects to one by address and reports every
 * event as a broadcast Intent. Callers get the instance through LocalBinder and must call
 * initialize() before scanning or connecting, because it sets the adapter and registers the
 * adapter-state receiver. A connection runs connect, then connectGatt, then
 * onConnectionStateChange, which starts service discovery, then onServicesDiscovered, which turns
 * on notifications. After that, each notification is broadcast as raw bytes, and
 * writeBluetoothGattCharacteristic sends data the other way. The adapter, GATT client, addresses
 * and connection state are static fields, so they are shared with other classes and outlive any
 * one instance.
 */
package com.syverix.audio.ui.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.syverix.audio.R;
import com.syverix.audio.ui.config.Config;
import com.syverix.audio.util.T;

import java.util.List;
import java.util.UUID;

public class BluetoothLeService extends Service {
	/**
	 * Broadcast action names and extra keys used by the scan callback, GATT callback and adapter
	 * receiver; note the data-received action and its data extra key share the same string.
	 */
	public static String BROADCAST_BLEDEVICES_FOUND = "ble_devices_found";
	public static String BROADCAST_BLEDEVICES_FOUND_PARA_NAME = "device_name";
	public static String BROADCAST_BLEDEVICES_FOUND_PARA_ADDR = "device_addr";
	public static String BROADCAST_BLEDEVICES_FOUND_PARA_RSSI = "device_rssi";
	public static String BROADCAST_BLEDEVICES_FOUND_PARA_CURR = "device_curr";
	public static String BROADCAST_DATA_RECEIVED = "data_received";
	public static String BROADCAST_DATA_RECEIVED_PARAM_DATA = "data_received";
	public static String BROADCAST_READ_DATA_RECEIVED = "read_data";
	public static String BROADCAST_READ_INFO_RECEIVED = "read_info_data";
	public static String BROADCAST_VALID_DEVICE = "valid_device";
	public static String BROADCAST_VALID_DEVICE_LOST ="valid_device_lost";
	public static String BROADCAST_VALID_GATT_STATUS_133 = "GATT_STATUS_133";
	public static String BROADCAST_VALID_STATE_OFF="STATE_OFF";
	public static String BROADCAST_BLE_NOTOPEN="ble_not_open";
	
	/**
	 * Last address passed to connect(); the GATT callback reconnects to it after a failed status.
	 */
	public static String ConnectAddress = "";

	public static BluetoothAdapter mBluetoothAdapter;
	public static BluetoothManager mBluetoothManager;

	public static boolean bleIsOpen = false;
	public static boolean mScanning;
	private boolean isCancel=false;

	/**
	 * Handler made on the thread that builds the service; the adapter receiver uses it to delay a
	 * scan.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int i=msg.what;
		}
	};

	public static BluetoothGatt mBluetoothGatt;
	public static String mConnectedDeviceAddress = "";
	public static String mConnecttingDeviceAddress = "";
	/**
	 * Holds one of the three STATE_ constants below; connect, disconnect, the GATT callback and
	 * the adapter receiver all write it.
	 */
	public static int mConnectionState;
	public static final int STATE_DISCONNECTED = 0;
	public static final int STATE_CONNECTING = 1;
	public static final int STATE_CONNECTED = 2;

	private final IBinder mBinder = new LocalBinder();

	public class LocalBinder extends Binder {
		public BluetoothLeService getService() {
			return BluetoothLeService.this;
		}
	}

	/**
	 * Called for each advertisement while scanning, so one device can be reported many times; the
	 * name may be null and the CURR extra is always "-".
	 */
	private BluetoothAdapter.LeScanCallback mCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
				Config.LOG_I("[BluetoothLeService]","name:"+device.getName());
				Intent intent2 = new Intent(BROADCAST_BLEDEVICES_FOUND);
				intent2.putExtra(BROADCAST_BLEDEVICES_FOUND_PARA_NAME, device.getName());
				intent2.putExtra(BROADCAST_BLEDEVICES_FOUND_PARA_ADDR, device.getAddress());
				intent2.putExtra(BROADCAST_BLEDEVICES_FOUND_PARA_RSSI, rssi);
				intent2.putExtra(BROADCAST_BLEDEVICES_FOUND_PARA_CURR, "-");
				sendBroadcast(intent2);
		}
	};

	/**
	 * UUIDs of the device's service and its write, notify and read characteristics; the last one
	 * is the descriptor written to turn on notifications.
	 */
	private static final String SERVICE_UUID 				= "0000ab00-0000-1000-8000-00805f9b34fb";
	private static final String WRITE_CHARACTER_UUID 		= "0000ab01-0000-1000-8000-00805f9b34fb";
	private static final String NOTITY_CHARACTER_UUID 	= "0000ab02-0000-1000-8000-00805f9b34fb";
	private static final String READ_CHARACTER_UUID = "0000ab03-0000-1000-8000-00805f9b34fb";
	private static final String DESCRIPTER_UUID = "00002902-0000-1000-8000-00805f9b34fb";
	/**
	 * Counts consecutive failed connection callbacks; any callback with GATT_SUCCESS resets it.
	 */
	public static int reConnectNum = 0;

	private boolean ifValidDevice=false;

	//判断连接状态
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback(){

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
											int newState) {

			Config.LOG_I("[BluetoothLeService]","[BluetoothGattCallback] onConnectionStateChange called");

			// A successful status means newState is a real transition; any other status is handled
			// as a failed connection below.
			if(status==BluetoothGatt.GATT_SUCCESS){
				reConnectNum = 0;
				if(newState==BluetoothProfile.STATE_CONNECTED){
					Config.LOG_I("[BluetoothLeService]","[BluetoothGattCallback] bluetooth connected");
					
					// Skips a repeat callback when the state already says connected and the device
					// matches mConnecttingDeviceAddress, so the broadcast and discovery are not
					// repeated.
					if(mConnectionState == STATE_CONNECTED && gatt.getDevice().getAddress().equals(mConnecttingDeviceAddress) ){
						return ;
					}
					mConnectionState = STATE_CONNECTED;
					mConnectedDeviceAddress=gatt.getDevice().getAddress();
					Intent intent = new Intent(BROADCAST_VALID_DEVICE);
					sendBroadcast(intent);
					// Uses the static client that connect() stored. Discovery finishes in
					// onServicesDiscovered, which turns on notifications.
					mBluetoothGatt.discoverServices();
				}else if(newState==BluetoothProfile.STATE_DISCONNECTED){
					mConnectionState=STATE_DISCONNECTED;
					Intent intent = new Intent(BROADCAST_VALID_DEVICE_LOST);
					sendBroadcast(intent); 
					// Releases and nulls the client, so the next connect() builds a new one
					// instead of reusing the old one.
					close();
					Config.LOG_I("[BluetoothLeService]","[BluetoothGattCallback] bluetooth disconected");
				}
			}else{

				mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
				close();
				// Retries while the pre-incremented count stays below 4, giving three retries
				// after the first failure; the fourth failure broadcasts device-lost. Since
				// close() just nulled the client, connect() takes the new-connection path.
				if(++reConnectNum<4&&ConnectAddress!=null){
					connect(ConnectAddress);
					Intent intent = new Intent(BROADCAST_VALID_GATT_STATUS_133);
					sendBroadcast(intent);
				}else{
					Intent intent = new Intent(BROADCAST_VALID_DEVICE_LOST);
					sendBroadcast(intent);
				}
				Config.LOG_I("[BluetoothLeService]","[BluetoothGattCallback] Disconnected fail. recount: "+reConnectNum);
			}

		}

		@SuppressWarnings("deprecation")
		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if(status!=BluetoothGatt.GATT_SUCCESS){
				Config.LOG_I("[BluetoothLeService]","[onServicesDiscovered] BluetoothGatt fail");
				return;
			}else{
				Config.LOG_I("[BluetoothLeService]","[onServicesDiscovered] BluetoothGatt success");
			}

			// Without the expected service the callback just returns, leaving the link up but with
			// no notifications.
			final BluetoothGattService targetService = gatt.getService(UUID.fromString(SERVICE_UUID));

			if(targetService==null){
				Config.LOG_I("[BluetoothLeService]","[onServicesDiscovered] targetService == null");
				return;
			}
			BluetoothGattCharacteristic TxCharacteristic =	targetService.getCharacteristic(UUID.fromString(NOTITY_CHARACTER_UUID));

			if(TxCharacteristic == null){
				Config.LOG_I("[BluetoothLeService]","[onServicesDiscovered] TxCharacteristic = null");
				disconnect();
				return;
			}else{
				Config.LOG_I("[BluetoothLeService]","[onServicesDiscovered] TxCharacteristic is success");
			}

			// Notifications need both this local registration and the descriptor write below; with
			// only one of them, onCharacteristicChanged is never called.
			gatt.setCharacteristicNotification(TxCharacteristic, true);

			final BluetoothGattDescriptor descriptor = TxCharacteristic.getDescriptor(UUID.fromString(DESCRIPTER_UUID));
			descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			mBluetoothGatt.writeDescriptor(descriptor);
			mConnectionState=STATE_CONNECTED;
			mConnectedDeviceAddress = gatt.getDevice().getAddress();
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
				// Only logs. The value is decoded as text with the platform default charset, and
				// nothing is broadcast for reads.
				Config.LOG_I("[BluetoothLeService]","[onCharacteristicRead] receive:" + characteristic.getUuid().toString() + ";  time: "+System.currentTimeMillis()+(new String(characteristic.getValue())));
				if(characteristic.getUuid().toString().equals(READ_CHARACTER_UUID)){
				}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			Config.LOG_I("[BluetoothLeService]","[onCharacteristicWrite] called "+characteristic.getUuid().toString());

		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			Config.LOG_I("[BluetoothLeService]","[onCharacteristicChanged] receive:" + characteristic.getUuid().toString() + ";  time: "+System.currentTimeMillis());
			// Relays the raw notified bytes unchanged; receivers read them from the extra whose
			// key equals the action name.
			final Intent intent = new Intent(BROADCAST_DATA_RECEIVED);
			intent.putExtra(BROADCAST_DATA_RECEIVED_PARAM_DATA, characteristic.getValue());
			sendBroadcast(intent);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			Config.LOG_I("[BluetoothLeService]","[onDescriptorWrite]");
		}


	};

	
	private BroadcastReceiver receiver=new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			String action=intent.getAction();
			if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)){
		           // A missing state extra defaults to STATE_OFF, which matches no case and is
		           // ignored.
		           switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {            
		            case BluetoothAdapter.STATE_ON:          	
		            	bleIsOpen =true;
		            	scanLeDevice(true);
		               Config.LOG_I("[BluetoothLeService]","[bleReceive] STATE_ON");
		                break;
		            case BluetoothAdapter.STATE_TURNING_ON:
		            	bleIsOpen = true;
		            	Config.LOG_I("[BluetoothLeService]","[bleReceive] STATE_TURNING_ON");
		            	// During TURNING_ON the scan starts 3000 ms later, when the adapter is
		            	// expected to be ready.
		            	handler.postDelayed(new Runnable() {
		                    @Override
		                    public void run() {
		                        scanLeDevice(true);
		                    }
		                }, 3000);	
		                break;       
		            case BluetoothAdapter.STATE_TURNING_OFF:
		            	// Clears the address and state before closing the client, so no connection
		            	// is reported once the adapter goes down.
		            	mConnectedDeviceAddress="";
		            	mConnectionState=STATE_DISCONNECTED;
		            	Intent in1 = new Intent(BROADCAST_VALID_STATE_OFF);
           			    sendBroadcast(in1);
           			    close();
           			Config.LOG_I("[BluetoothLeService]","[bleReceive] STATE_TURNING_OFF");
		                break;
		        }  
			}else if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){
				Config.LOG_I("[BluetoothLeService]","[bleReceive] ACTION_ACL_CONNECTED");
				
			}else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
				Config.LOG_I("[BluetoothLeService]","[bleReceive] ACTION_ACL_CONNECTED");
			}
		}
	};


	private static final double n_Value=2.5;
	private static final double A_Value=50.0;
	/*
	 * 根据RSSI 计算长度
	 */
	public static double getDistance(int rssi){
		// Example: rssi -75 gives 10^((75-50)/25) = 10, and rssi -50 gives 10^0 = 1. Only the
		// magnitude of rssi matters, so the result grows with weaker signal.
		double distance=Math.pow(10, (Math.abs(rssi)-A_Value)/(10.0*n_Value));
		return distance;
	}


	private static Intent m_intent;
	@Override
	public void onCreate() {
		Config.LOG_I("[BluetoothLeService]","[onCreate]");

		super.onCreate();
	}


	@Override
	public void onStart(Intent intent, int startId) {
		Config.LOG_I("[BluetoothLeService]","[onStart]");

		super.onStart(intent, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isCancel=true;
		// Unregisters the receiver that initialize() registered.
		unregisterReceiver(receiver);
	}
	

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Config.LOG_I("[BluetoothLeService]","[onStartCommand]");

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {

		// Ties the service's life to its binding: unbinding releases the GATT client and stops the
		// service.
		close();
		stopSelf();
		return super.onUnbind(intent);
	}

	public void scanLeDevice(boolean enable){
		// With the adapter off, it shows a toast and does nothing else, whatever enable is;
		// mScanning keeps its old value.
		if(!mBluetoothAdapter.isEnabled()){
			T.showShort(BluetoothLeService.this, getResources().getString(R.string.please_open_bluetooth));
			Config.LOG_I("[BluetoothLeService]","[scanLeDevice] plasese");
		}
		else if(enable){
			mScanning = true;
			// Stops first so a running scan with the same callback is restarted rather than
			// doubled.
			mBluetoothAdapter.stopLeScan(mCallback);

			mBluetoothAdapter.startLeScan(mCallback);
			Config.LOG_I("[BluetoothLeService]","[scanLeDevice] true");
		} else {
			mScanning = false;
			mBluetoothAdapter.stopLeScan(mCallback);
			Config.LOG_I("[BluetoothLeService]","[scanLeDevice] false");
		}
	}


	public boolean initialize(){
		if(mBluetoothManager == null){
			mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

			if(mBluetoothManager == null){
				Config.LOG_I("[BluetoothLeService]","[initialize] Unable to initialize BluetoothManager");
				return false;
			}
		}

		// The adapter is fetched again on each call, while the manager is cached in its static
		// field.
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if(mBluetoothAdapter == null){
			Config.LOG_I("[BluetoothLeService]","[initialize] Unable to obtain a BluetoothAdapter");
			return false;
		}else if(!mBluetoothAdapter.isEnabled()) {
			// enable() returns before the adapter is on; the receiver's TURNING_ON and STATE_ON
			// cases then start scanning.
			mBluetoothAdapter.enable();
		}

		// The filter covers only ACL disconnects and adapter state changes, so the receiver's
		// ACL-connected branch gets nothing from this registration.
		IntentFilter filter=new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
		if(mBluetoothAdapter.isEnabled()){
			Config.LOG_I("[BluetoothLeService]","[initialize] init scanLeDevice");
		}
		return true;
	}
	
	public boolean connect(final String address) {
		// Stored before validation, so even a rejected address becomes the retry target.
		ConnectAddress = address;
		// Uses mBluetoothAdapter before the null check below, so initialize() must already have
		// succeeded.
		scanLeDevice(false);
		if (mBluetoothAdapter == null || address == null || address.equals("")) {
			Config.LOG_I("[BluetoothLeService]","[connect] BluetoothAdapter not initialized or unspecified address.");
			return false;
		}else if (mConnectedDeviceAddress != null && address.equals(mConnectedDeviceAddress)&&mBluetoothGatt!=null) {
			Config.LOG_I("[BluetoothLeService]","[connect] Trying to use an existing mBluetoothGatt for connection.");
			if (mBluetoothGatt.connect()) {
				Config.LOG_I("[BluetoothLeService]","[connect] mBluetoothGatt.connect()");
				mConnectionState = STATE_CONNECTING;
				return true;
			} else {
				return false;
			}
		}
		ifValidDevice = false;
		final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Config.LOG_I("[BluetoothLeService]","[connect] Device not found. Unable to connect.");
			return false;
		}
		
		// autoConnect false makes a direct attempt. True only means the attempt started; the
		// outcome arrives in onConnectionStateChange.
		mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
		Config.LOG_I("[BluetoothLeService]","[connect] Trying to create a new connection.");
		mConnectionState = STATE_CONNECTING;
		
		return true;
	}

	public void disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Config.LOG_I("[BluetoothLeService]","[disconnect] BluetoothAdapter not initialized-disconnect");
			return;
		}
		// A marker address is stored so that a later connect() to the real address will not take
		// the reuse branch.
		mConnectedDeviceAddress="[disconnect] host_disconnect";
		// The client stays open here; close() runs when the disconnected callback arrives.
		mBluetoothGatt.disconnect();
		mConnectionState = STATE_DISCONNECTED;
		ifValidDevice= false;
	}

	public void close() {
		// Calling it twice is harmless: the second call finds null and returns.
		if (mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.close();
		mBluetoothGatt = null;
	}

	public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Config.LOG_I("[BluetoothLeService]","[readCharacteristic] BluetoothAdapter not initialized");
			return;
		}
		mBluetoothGatt.readCharacteristic(characteristic);
	}

	/**
	 * Reads the read characteristic of the expected service; the value arrives in
	 * onCharacteristicRead, which only logs it. Does nothing while no client exists.
	 */
	public void readCharacteristic(){
		if(mBluetoothGatt!=null){
			BluetoothGattService targetService = mBluetoothGatt.getService(UUID.fromString(SERVICE_UUID));
			if(targetService==null){
				Config.LOG_I("[BluetoothLeService]","[readCharacteristic] service == null");
				return;
			}
			BluetoothGattCharacteristic TxCharacteristic =	targetService.getCharacteristic(UUID.fromString(READ_CHARACTER_UUID));
			if(TxCharacteristic == null){
				Config.LOG_I("[BluetoothLeService]","[readCharacteristic] characteristic == null");
				return ;
			}

			if(mBluetoothGatt.readCharacteristic(TxCharacteristic)){
				Config.LOG_I("[BluetoothLeService]","[readCharacteristic] success;");
			}else{
				Config.LOG_I("[BluetoothLeService]","[readCharacteristic] fail; " +TxCharacteristic.getProperties());
			}
		}
	}

	/**
	 * Returns false on a missing client, null value, missing service or characteristic, or when
	 * the stack will not start the write. True only means the write was queued; completion is
	 * reported to onCharacteristicWrite.
	 */
	public boolean writeBluetoothGattCharacteristic(byte[] value){
		if(mBluetoothGatt==null){
			return false;
		}
		if(value==null){
			return false;
		} 
		BluetoothGattService targetService = mBluetoothGatt.getService(UUID.fromString(SERVICE_UUID));
		if(targetService==null){
			return false;
		}

		BluetoothGattCharacteristic TxCharacteristic =	targetService.getCharacteristic(UUID.fromString(WRITE_CHARACTER_UUID));
		if(TxCharacteristic == null) {
			return false;
		}
		TxCharacteristic.setValue(value);
		if(mBluetoothGatt.writeCharacteristic(TxCharacteristic)){
			return true;
		}else{
			return false;	
		}
	}
	
	public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Config.LOG_I("[BluetoothLeService]","[setCharacteristicNotification] BluetoothAdapter not initialized- setNotify");
			return;
		}
		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
	}

	/**
	 * Null until connect() makes a client; the list is only filled once service discovery has
	 * finished.
	 */
	public List<BluetoothGattService> getSupportedGattServices() {
		if (mBluetoothGatt == null){
			return null;
		}

		return mBluetoothGatt.getServices();
	}



	public String getConnectedDeviceAddress(){
		return mConnectedDeviceAddress;
	}

	public int getConnectionState(){
		return mConnectionState;
	}

}
