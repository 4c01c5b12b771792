package com.syverix.audio;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syverix.audio.ui.bluetooth.BluetoothLeService;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.ui.speaker.BleDeviceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.UUID;

/**
 * The speaker, played through Robolectric's Bluetooth shadows: it answers a scan, takes a GATT
 * connection with service ab00 (write ab01, notify ab02), records what the app writes and notifies
 * frames. {@link #connect} walks the app's own way there: "+" screen, scan, tap on the row.
 */
public final class Speaker {
    static final UUID SERVICE = UUID.fromString("0000ab00-0000-1000-8000-00805f9b34fb");
    static final UUID WRITE = UUID.fromString("0000ab01-0000-1000-8000-00805f9b34fb");
    static final UUID NOTIFY = UUID.fromString("0000ab02-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final ActivityController<BleDeviceActivity> screen;
    public BluetoothGatt gatt;

    private Speaker(ActivityController<BleDeviceActivity> screen) {
        this.screen = screen;
    }

    /** Opens the device screen with Bluetooth on and the permissions granted, and lets it scan. */
    public static Speaker openDeviceScreen() {
        resetLink();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter()).setEnabled(true);
        // Robolectric binds no real service: hand BleDeviceActivity the one the framework would create.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        Intent bind = new Intent(app, BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, BluetoothLeService.class), service.onBind(bind));
        Speaker speaker = new Speaker(Robolectric.buildActivity(BleDeviceActivity.class).setup());
        idle(1000);
        return speaker;
    }

    /** The device screen, connected to a speaker named BP10-BLE as a user connects it. */
    public static Speaker connect() {
        Speaker speaker = openDeviceScreen();
        speaker.report("BP10-BLE", "00:11:22:33:44:55", -60);
        speaker.tapRow(0);
        speaker.linkUp();
        return speaker;
    }

    /** Answers the running scan with a device of that name. */
    public void report(String name, String address, int rssi) {
        BluetoothDevice device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter()).getLeScanCallbacks()) {
            callback.onLeScan(device, rssi, new byte[0]);
        }
        idle(0);
        // On a device the address arrives through a Parcel, as another String than the adapter's.
        for (BleDeviceActivity.MessageItem item : BleDeviceActivity.mDeviceList) {
            item.Addr = new String(item.Addr);
        }
    }

    /** Taps the device row at index (the list's header is position 0). */
    public void tapRow(int index) {
        BleDeviceActivity.mListView.performItemClick(null, index + 1, index + 1);
        idle(200);
    }

    /** The GATT link the app opened comes up; its services are found. */
    public void linkUp() {
        gatt = BluetoothLeService.mBluetoothGatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt.getDevice()).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        idle(0);
    }

    /** The speaker drops the link. */
    public void linkDown() {
        shadowOf(gatt.getDevice()).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        idle(0);
    }

    /** The last frame the app wrote to characteristic ab01, as hex ("AA 02 02 14 18"). */
    public String lastFrame() {
        byte[] bytes = shadowOf(gatt).getLatestWrittenBytes();
        return bytes == null ? "" : hex(bytes);
    }

    /** The speaker notifies these bytes on ab02 ("AA 02 02 10 14"). */
    public void notify(String hexBytes) {
        BluetoothGattCharacteristic notify = gatt.getService(SERVICE).getCharacteristic(NOTIFY);
        notify.setValue(bytes(hexBytes));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        idle(0);
    }

    public static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(text.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    static byte[] bytes(String hexBytes) {
        String[] parts = hexBytes.trim().split("\\s+");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    /** The link lives in statics that outlast a test; each test starts with none. */
    public static void resetLink() {
        BleDeviceActivity.BLE_Server_Receiver = null;
        BleDeviceActivity.mBLeService = null;
        BleDeviceActivity.mDeviceList.clear();
        BleDeviceActivity.chooseItem = -1;
        BluetoothLeService.mScanning = false;
        BluetoothLeService.mBluetoothManager = null;
        BluetoothLeService.mBluetoothGatt = null;
        BluetoothLeService.mConnectionState = BluetoothLeService.STATE_DISCONNECTED;
        BluetoothLeService.mConnectedDeviceAddress = "";
        Slave.gState = 0;
    }
}
