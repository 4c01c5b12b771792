/*
 * Checks five list adapters by asking each for two rows through rows and joining the texts of
 * chosen TextViews. Each adapter gets a two-item list, and the expected strings pin down how it
 * formats its fields into a row and that it reuses a recycled row view.
 */
package com.syverix.audio.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.ui.bluetooth.BluetoothDeviceDetail;
import com.syverix.audio.ui.model.Authorized;
import com.syverix.audio.ui.model.Device;
import com.syverix.audio.ui.model.OpenLog;
import com.syverix.audio.ui.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    @Test
    public void eachAdapterShowsItsTwoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Device front = new Device();
        front.setName("Front door");
        front.setDeviceId("11");
        Device garage = new Device();
        garage.setName("Garage");
        garage.setDeviceId("12");
        assertEquals(List.of("Front door", "Garage"), rows(activity, new AuthAdapter(activity, list(front, garage)), R.id.item_authlock_name));

        // The view with the same id shows the fifth constructor argument, not a name.
        assertEquals(List.of("13800000001", "13800000002"), rows(activity, new AuthUserAdapter(activity, list(
                new Authorized(1, 5, 6, "Ann", "13800000001"), new Authorized(2, 5, 7, "Bob", "13800000002"))), R.id.item_authlock_name));

        // Id, name and the third argument are joined with two spaces; the fourth argument is not
        // shown in this view.
        assertEquals(List.of("3  Ann  1", "4  Bob  2"), rows(activity, new UserInfoAdapter(activity, list(
                new UserInfo(3, "Ann", "1", "2021-05-23"), new UserInfo(4, "Bob", "2", ""))), R.id.item_authlock_name));

        // The name view holds id, the second argument and the name joined by two spaces; the time
        // view holds the third argument, and texts adds the single space between them.
        assertEquals(List.of("7  2  Ann 2021-05-23 08:00", "8  1  Bob 2021-05-24 09:30"), rows(activity, new OpenLogAdapter(activity, list(
                new OpenLog(7, "2", "2021-05-23 08:00", "Ann"), new OpenLog(8, "1", "2021-05-24 09:30", "Bob"))),
                R.id.item_UnlockRecord_name, R.id.item_UnlockRecord_time));

        // An empty name and a null address fall back to fixed placeholder texts, and the boolean
        // picks between two status texts.
        assertEquals(List.of("BP10-BLE 00:11:22:33:44:55 已连接 -60", "未知蓝牙设备 未知蓝牙设备地址 未连接 -80"), rows(activity, new DeviceListAdapter(list(
                new BluetoothDeviceDetail("BP10-BLE", "00:11:22:33:44:55", true, -60), new BluetoothDeviceDetail("", null, false, -80)), activity),
                R.id.name, R.id.add, R.id.iscon, R.id.rssi));
    }

    /** The texts of the adapter's two rows in a list; the second row reuses the first's view, as a scrolling list does. */
    private static List<String> rows(Activity activity, BaseAdapter adapter, int... ids) {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        // Exactly two items are required so each expected list has a row for each item.
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(0, null, list);
        String first = texts(row, ids);
        // Passing the first row back as convertView must return that same view, so the second row
        // overwrites the first row's texts; that is why the first row's texts are read before this
        // call.
        assertSame(row, adapter.getView(1, row, list));
        return List.of(first, texts(row, ids));
    }

    private static String texts(View row, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // Texts are joined with single spaces and no leading space; an id missing from the row
            // makes getText throw.
            text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
        }
        return text.toString();
    }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) {
        // Copies into a mutable ArrayList because List.of gives an immutable list.
        return new ArrayList<>(List.of(items));
    }
}
