/*
 * Drives BleDeviceActivity through a Speaker test double. The double reports scan results, brings
 * the link up or down, and feeds notifications. The tests then read back the device list, the
 * scanning and radar flags, and the frames the app writes. The scenarios cover listing and
 * connecting, the clock frame written after connecting, losing the link, the scan stopping after
 * twelve seconds, pull-to-refresh rescans, and notification frames that arrive split or after a
 * corrupt one.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.Speaker;
import com.syverix.audio.ui.bluetooth.BluetoothLeService;
import com.syverix.audio.ui.communication.Slave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BleDeviceActivityTest {

    @Test
    public void scanListsSpeakersAndTappingOneConnectsAndSetsItsClock() {
        Speaker speaker = Speaker.openDeviceScreen();
        assertTrue(BluetoothLeService.mScanning);
        assertTrue(BleDeviceActivity.seismicWaveView.isStarting());

        speaker.report("BP10-BLE", "00:11:22:33:44:55", -60);
        // The "Headphones" report never reaches the list asserted below, while the other two keep
        // the order they were reported in.
        speaker.report("Headphones", "00:11:22:33:44:66", -50);
        speaker.report("AR App", "00:11:22:33:44:77", -70);
        assertEquals(List.of("BP10-BLE 00:11:22:33:44:55 -60 disconnected", "AR App 00:11:22:33:44:77 -70 disconnected"), rows());

        speaker.tapRow(0);
        speaker.linkUp();
        assertEquals("connected", rows().get(0).split(" ")[3]);
        assertTrue(BleDeviceActivity.getBleConnectState());

        // Waiting 1800 ms lets the clock frame, written that long after the link comes up, become
        // the last frame.
        Speaker.idle(1800);
        Calendar now = Calendar.getInstance();
        // The expected prefix is command 0x06, length 7, the year as an offset from 2000, the
        // one-based month, the day and the hour. Length 7 means six payload bytes plus the
        // checksum, so the whole frame is AA, command, length, six bytes and checksum: ten fields,
        // counted below.
        byte[] clock = {0x06, 7, (byte) (now.get(Calendar.YEAR) - 2000), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY)};
        // The written frame is the failure message, so a mismatch shows what was actually sent.
        assertTrue(speaker.lastFrame(), speaker.lastFrame().startsWith("AA " + Speaker.hex(clock)));
        assertEquals(10, speaker.lastFrame().split(" ").length);

        // The connected row's address comes from an intent extra; tapping it again disconnects.
        speaker.tapRow(0);
        assertFalse(BleDeviceActivity.getBleConnectState());
    }

    @Test
    public void aLostLinkMarksRowsDisconnectedAndSaysSo() {
        Speaker speaker = Speaker.connect();
        speaker.linkDown();
        assertEquals("disconnected", rows().get(0).split(" ")[3]);
        assertFalse(BleDeviceActivity.seismicWaveView.isStarting());
        assertEquals("Device connection failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void radarStopsAfterTwelveSecondsAndAPullRescans() {
        Speaker speaker = Speaker.openDeviceScreen();
        // After 12000 ms both the scan and the radar animation have stopped, and onRefresh
        // restarts both within 200 ms.
        Speaker.idle(12000);
        assertFalse(BleDeviceActivity.seismicWaveView.isStarting());
        assertFalse(BluetoothLeService.mScanning);

        speaker.screen.get().onRefresh();
        Speaker.idle(200);
        assertTrue(BluetoothLeService.mScanning);
        assertTrue(BleDeviceActivity.seismicWaveView.isStarting());
    }

    @Test
    public void aPullWhileConnectedKeepsOnlyTheConnectedSpeaker() {
        Speaker speaker = Speaker.openDeviceScreen();
        speaker.report("BP10-BLE", "00:11:22:33:44:55", -60);
        speaker.report("BP10-BLE", "00:11:22:33:44:88", -65);
        // Row 1 is the second report, address ending 88. After the pull, only that connected row
        // is left, still showing its scan RSSI.
        speaker.tapRow(1);
        speaker.linkUp();
        Speaker.idle(12000);

        speaker.screen.get().onRefresh();
        Speaker.idle(200);
        assertEquals(List.of("BP10-BLE 00:11:22:33:44:88 -65 connected"), rows());
    }

    @Test
    public void framesFromTheSpeakerReachTheScreensAndABadOneLosesNoOther() {
        Speaker speaker = Speaker.connect();
        SeekBar volume = Robolectric.buildActivity(VolumeAdjustActivity.class).setup().get().findViewById(R.id.SeekBar1);
        // CurVolume is static and is zeroed so that the values asserted below come from these
        // notifications alone.
        Slave.CurVolume = 0;

        // The checksum is the low byte of command + length + payload: 0x02 + 0x02 + 0x10 = 0x14.
        // Payload 0x10 is volume 16, which shows both in Slave and on the volume screen's seek
        // bar.
        speaker.notify("AA 02 02 10 14");
        assertEquals(16, Slave.CurVolume);
        assertEquals(16, volume.getProgress());

        // split across two notifications, after a frame with a bad checksum
        speaker.notify("AA 02 02 10 99 AA 02");
        speaker.notify("02 11 15");
        assertEquals(17, Slave.CurVolume);
        assertEquals(17, volume.getProgress());
    }

    /** Each row as "name address rssi state". */
    private static List<String> rows() {
        ListView list = BleDeviceActivity.mListView;
        List<String> rows = new ArrayList<>();
        // Adapter position 0 is skipped, so index 0 of the result is position 1.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh without a convertView, so its text comes from the
            // adapter's current data.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.Name) + " " + text(row, R.id.Address) + " " + text(row, R.id.Rssi) + " " + text(row, R.id.State));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
