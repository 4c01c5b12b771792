/*
 * Robolectric tests of the timing screen. They check that tapping switches and picking times sends
 * timing frames to a connected Speaker, and that frames from the speaker update the rows. Each
 * test connects a Speaker, builds the activity, works on ListView rows by their index and compares
 * speaker.lastFrame() with hex strings. The static Slave fields carry timer state between the
 * screen and the tests, so they are reset before each test.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syverix.audio.Finger;
import com.syverix.audio.R;
import com.syverix.audio.Speaker;
import com.syverix.audio.ui.communication.Slave;
import com.syverix.audio.view.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TimingMainActivityTest {

    @Before
    public void noTimersSet() {
        // Slave's fields are static and outlive a single test, so every timer starts off and every
        // time starts at 00:00. Without this, flags set by an earlier test would leak into later
        // frames.
        Slave.F_lampTimingEnable = Slave.F_MusicTimingEnable = false;
        Slave.F_AlarmClock1Enable = Slave.F_AlarmClock2Enable = Slave.F_AlarmClock3Enable = false;
        Slave.LampOpenTiming = Slave.LampCloseTiming = Slave.MusicStartTiming = Slave.MusicStopTiming = "00:00";
        Slave.AlarmClockTiming1 = Slave.AlarmClockTiming2 = Slave.AlarmClockTiming3 = "00:00";
    }

    @Test
    public void lampTimingOnAndAPickedTimeWriteTheTimingFrame() {
        Speaker speaker = Speaker.connect();
        TimingMainActivity timing = Robolectric.buildActivity(TimingMainActivity.class).setup().visible().get();
        Speaker.idle(0);
        ListView rows = timing.findViewById(R.id.listView1);

        rows.getChildAt(1).findViewById(R.id.TextView_Right).performClick();
        // While lamp timing is still off, clicking the time cell opens no picker.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Finger.tap(rows.getChildAt(0).findViewById(R.id.view_switch));
        // The flag byte 01 marks lamp timing, and the last byte is the sum of the bytes after AA:
        // 08+11+01 = 1A.
        assertEquals("AA 08 11 01 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 1A", speaker.lastFrame());

        rows.getChildAt(1).findViewById(R.id.TextView_Right).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Speaker.idle(0);
        turn(picker.getContentView().findViewById(R.id.time), 7);
        turn(picker.getContentView().findViewById(R.id.min), 30);
        picker.dismiss();
        Speaker.idle(0);
        assertEquals("07:30", text(rows.getChildAt(1), R.id.TextView_Right));
        // The bytes 07 1E are hour 7 and minute 30, so the sum becomes 08+11+01+07+1E = 3F.
        assertEquals("AA 08 11 01 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 00 3F", speaker.lastFrame());

        timing.findViewById(R.id.ll_Back).performClick();
        assertEquals(MainGuideActivity.class.getName(), shadowOf(timing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timesFromTheSpeakerShowAndAreWrittenBackAsTheyCame() {
        Speaker speaker = Speaker.connect();
        TimingMainActivity timing = Robolectric.buildActivity(TimingMainActivity.class).setup().visible().get();
        ListView rows = timing.findViewById(R.id.listView1);

        // An incoming frame carries command 10 and is one byte shorter than outgoing frames. Its
        // last byte is the same kind of sum: 08+10+01+07+1E = 3E.
        speaker.notify("AA 08 10 01 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 3E");
        Speaker.idle(0);
        assertEquals("07:30", text(rows.getChildAt(1), R.id.TextView_Right));

        Finger.tap(rows.getChildAt(3).findViewById(R.id.view_switch));
        // Row 3 adds flag bit 02, giving 03, and the 07:30 received from the speaker is sent back
        // unchanged: 08+11+03+07+1E = 41.
        assertEquals("AA 08 11 03 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 00 41", speaker.lastFrame());
    }

    @Test
    @Config(qualifiers = "h1000dp") // all ten rows on screen
    public void alarmsTwoAndThreeKeepTheirFlagBitsBothWays() {
        Speaker speaker = Speaker.connect();
        TimingMainActivity timing = Robolectric.buildActivity(TimingMainActivity.class).setup().visible().get();
        ListView rows = timing.findViewById(R.id.listView1);

        Finger.tap(rows.getChildAt(8).findViewById(R.id.view_switch));
        // Row 8 sets flag bit 08. Row 9 then adds bit 10, giving 18.
        assertEquals(DiskScreensTest.frame(8, flags(0x08, 16)), speaker.lastFrame());
        Finger.tap(rows.getChildAt(9).findViewById(R.id.view_switch));
        assertEquals(DiskScreensTest.frame(8, flags(0x18, 16)), speaker.lastFrame());

        speaker.notify(DiskScreensTest.frame(8, flags(0x10, 15))); // alarm 3 alone
        Speaker.idle(0);
        // The received flag byte replaces the switch states, so alarm 2 turns off even though it
        // was tapped on.
        assertFalse(((SwitchView) rows.getChildAt(8).findViewById(R.id.view_switch)).isOpened());
        assertTrue(((SwitchView) rows.getChildAt(9).findViewById(R.id.view_switch)).isOpened());
        Finger.tap(rows.getChildAt(3).findViewById(R.id.view_switch)); // music timing on
        // Music timing bit 02 joins the kept bit 10, giving 12. Incoming payloads hold 15 bytes
        // and outgoing payloads hold 16.
        assertEquals(DiskScreensTest.frame(8, flags(0x12, 16)), speaker.lastFrame());
    }

    /** A timing payload of that length: the flag byte, every time 00:00. */
    private static int[] flags(int flags, int length) {
        int[] payload = new int[length];
        // Java zero-fills the rest of the array, so every time byte is 00.
        payload[0] = flags;
        return payload;
    }

    /** A finger drags the wheel down (earlier values) or up until it shows the value. */
    private static void turn(NumberPicker wheel, int value) {
        // The drag starts at the centre of the wheel.
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Screen y grows downward. When the wheel shows more than the target, the finger moves
        // down 2 px per step, and otherwise it moves up.
        float step = wheel.getValue() > value ? 2 : -2;
        Finger finger = Finger.down(wheel, x, y);
        // The cap of 10000 moves ends the drag if the wheel never reaches the value, for example
        // when the value is out of its range.
        for (int i = 0; i < 10000 && wheel.getValue() != value; i++) {
            finger.moveTo(x, y += step);
        }
        finger.up();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
