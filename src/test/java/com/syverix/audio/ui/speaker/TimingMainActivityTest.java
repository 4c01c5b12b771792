package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimingMainActivityTest {

    @Before
    public void noTimersSet() {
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
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        Finger.tap(rows.getChildAt(0).findViewById(R.id.view_switch));
        assertEquals("AA 08 11 01 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 1A", speaker.lastFrame());

        rows.getChildAt(1).findViewById(R.id.TextView_Right).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Speaker.idle(0);
        turn(picker.getContentView().findViewById(R.id.time), 7);
        turn(picker.getContentView().findViewById(R.id.min), 30);
        picker.dismiss();
        Speaker.idle(0);
        assertEquals("07:30", text(rows.getChildAt(1), R.id.TextView_Right));
        assertEquals("AA 08 11 01 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 00 3F", speaker.lastFrame());

        timing.findViewById(R.id.ll_Back).performClick();
        assertEquals(MainGuideActivity.class.getName(), shadowOf(timing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timesFromTheSpeakerShowAndAreWrittenBackAsTheyCame() {
        Speaker speaker = Speaker.connect();
        TimingMainActivity timing = Robolectric.buildActivity(TimingMainActivity.class).setup().visible().get();
        ListView rows = timing.findViewById(R.id.listView1);

        speaker.notify("AA 08 10 01 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 3E");
        Speaker.idle(0);
        assertEquals("07:30", text(rows.getChildAt(1), R.id.TextView_Right));

        Finger.tap(rows.getChildAt(3).findViewById(R.id.view_switch));
        assertEquals("AA 08 11 03 07 1E 00 00 00 00 00 00 00 00 00 00 00 00 00 41", speaker.lastFrame());
    }

    /** A finger drags the wheel down (earlier values) or up until it shows the value. */
    private static void turn(NumberPicker wheel, int value) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float step = wheel.getValue() > value ? 2 : -2;
        Finger finger = Finger.down(wheel, x, y);
        for (int i = 0; i < 10000 && wheel.getValue() != value; i++) {
            finger.moveTo(x, y += step);
        }
        finger.up();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
