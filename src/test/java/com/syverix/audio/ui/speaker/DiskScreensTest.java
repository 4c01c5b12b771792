/*
 * Runs the same scenarios on the USB1, USB2 and SD playback screens, pairing each screen class
 * with the device id its frames carry. Frames are built by frame(), which adds the 0xAA header,
 * length and checksum. They are either fed to the connected Speaker double as notifications or
 * compared with the last frame the screen wrote. The scenarios cover the track list and play time
 * built from title and time frames, choosing a track, and seeking with the seek bar. They also
 * cover the play and mode icons, transport keys, pull-to-refresh, and the volume and back buttons.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.Speaker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The USB1, USB2 and SD screens (device ids 1, 3, 2), each with a speaker that plays its disk. */
@RunWith(RobolectricTestRunner.class)
public class DiskScreensTest {
    /**
     * SCREENS and DEVICES are parallel arrays: index k pairs a screen with its device id, so
     * reordering one without the other sends frames with the wrong id.
     */
    private static final List<Class<? extends Activity>> SCREENS =
            List.of(AudioUsbMainActivity.class, AudioUsb2MainActivity.class, AudioSdMainActivity.class);
    private static final int[] DEVICES = {1, 3, 2};

    @Before
    public void nothingPlayedYet() {
        // The screens keep play time, fast-forward state and a timestamp in static fields. These
        // would otherwise carry over between tests, so each test starts from zero.
        AudioUsbMainActivity.CurPlayTime = AudioUsb2MainActivity.CurPlayTime = AudioSdMainActivity.CurPlayTime = 0;
        AudioUsbMainActivity.F_FfFb_Status = AudioUsb2MainActivity.F_FfFb_Status = AudioSdMainActivity.F_FfFb_Status = false;
        AudioUsbMainActivity.adjTimestamp = AudioUsb2MainActivity.adjTimestamp = AudioSdMainActivity.adjTimestamp = 0;
    }

    @Test
    public void eachScreenShowsTheSpeakersTracksAndPlaysTheOneChosen() {
        Speaker speaker = Speaker.connect();
        for (int k = 0; k < SCREENS.size(); k++) {
            int device = DEVICES[k];
            Activity screen = Robolectric.buildActivity(SCREENS.get(k)).setup().get();
            // ID3 titles of tracks 1 and 2 of 2 (UTF-8), then track 1 playing at 1:30 of 5:00, a second apart
            speaker.notify(frame(0x48, device, 0, 1, 0, 2, 3, 'O', 'n', 'e'));
            speaker.notify(frame(0x48, device, 0, 2, 0, 2, 3, 'T', 'w', 'o'));
            // The time frame payload is the device, track 0x0001, count 0x0002, current 0x005A =
            // 90 s and total 0x012C = 1 * 256 + 44 = 300 s. The second frame's 91 s gives 01:31,
            // and the total gives 05:00.
            speaker.notify(frame(0x4B, device, 0, 1, 0, 2, 0, 90, 1, 44));
            speaker.notify(frame(0x4B, device, 0, 1, 0, 2, 0, 91, 1, 44));
            String name = SCREENS.get(k).getSimpleName();
            assertEquals(name, List.of("*One", "Two"), rows(screen));
            assertEquals(name, "01:31 05:00", text(screen, R.id.TextView_CurPlayTime) + " " + text(screen, R.id.TextView_TopPlayTime));

            ((ListView) screen.findViewById(R.id.list)).performItemClick(null, 2, 2);
            assertEquals(name, frame(0x46, device, 0, 2), speaker.lastFrame());
            // Sliding to the right end requests a seek to 300 s on the chosen track 2. The value
            // is split into high byte 300 >> 8 = 1 and low byte 300 & 0xFF = 44.
            slide(screen.findViewById(R.id.SeekBar_PlayTime), 1f);
            assertEquals(name, frame(0x42, device, 0, 2, 300 >> 8, 300 & 0xFF), speaker.lastFrame());

            View playPause = screen.findViewById(R.id.roundButton_PlayPause);
            // A 0x44 frame with 1 shows the playback icon and with 0 the suspend icon. A 0x47
            // frame with 2 shows the random play-mode icon.
            speaker.notify(frame(0x44, device, 1));
            assertEquals(name, R.drawable.icon_music_playback, AudioMusicMainActivityTest.icon(playPause));
            speaker.notify(frame(0x44, device, 0));
            assertEquals(name, R.drawable.icon_music_suspend, AudioMusicMainActivityTest.icon(playPause));
            speaker.notify(frame(0x47, device, 2));
            assertEquals(name, R.drawable.icon_music_random, AudioMusicMainActivityTest.icon(screen.findViewById(R.id.roundButton_PlayMode)));
        }
    }

    @Test
    public void anUntitledTrackPlaysItsOwnNumber() {
        Speaker speaker = Speaker.connect();
        for (int k = 0; k < SCREENS.size(); k++) {
            int device = DEVICES[k];
            Activity screen = Robolectric.buildActivity(SCREENS.get(k)).setup().get();
            // titles of tracks 1 and 3 of 3; track 2 has none
            speaker.notify(frame(0x48, device, 0, 1, 0, 3, 3, 'O', 'n', 'e'));
            speaker.notify(frame(0x48, device, 0, 3, 0, 3, 5, 'T', 'h', 'r', 'e', 'e'));
            ListView list = screen.findViewById(R.id.list);
            list.performItemClick(null, 2, 2);
            assertEquals(SCREENS.get(k).getSimpleName(), frame(0x46, device, 0, 2), speaker.lastFrame());
            list.performItemClick(null, 3, 3);
            assertEquals(SCREENS.get(k).getSimpleName(), frame(0x46, device, 0, 3), speaker.lastFrame());
        }
    }

    @Test
    public void aTimeThatArrivesMidDragLeavesTheThumbUnderTheFinger() {
        Speaker speaker = Speaker.connect();
        for (int k = 0; k < SCREENS.size(); k++) {
            int device = DEVICES[k];
            Activity screen = Robolectric.buildActivity(SCREENS.get(k)).setup().get();
            speaker.notify(frame(0x4B, device, 0, 1, 0, 2, 0, 90, 1, 44));
            speaker.notify(frame(0x4B, device, 0, 1, 0, 2, 0, 91, 1, 44));
            SeekBar bar = screen.findViewById(R.id.SeekBar_PlayTime);
            // The finger goes down at 80% and moves to the end before a new time of 92 s arrives.
            // Progress stays at the thumb's 300 instead of jumping to 92, and the release seeks
            // track 1 to 300 s.
            touch(bar, MotionEvent.ACTION_DOWN, 0.8f);
            touch(bar, MotionEvent.ACTION_MOVE, 1f);
            speaker.notify(frame(0x4B, device, 0, 1, 0, 2, 0, 92, 1, 44));
            assertEquals(SCREENS.get(k).getSimpleName(), 300, bar.getProgress());
            touch(bar, MotionEvent.ACTION_UP, 1f);
            assertEquals(SCREENS.get(k).getSimpleName(), frame(0x42, device, 0, 1, 300 >> 8, 300 & 0xFF), speaker.lastFrame());
        }
    }

    @Test
    public void buttonsWriteKeysAPullRefreshesVolumeOpensThePopUpBackGoesHome() {
        Speaker speaker = Speaker.connect();
        int[] buttons = {R.id.roundButton_PlayMode, R.id.roundButton_PrevTrace, R.id.roundButton_PlayPause, R.id.roundButton_NextTrace};
        // These are the key frames for play mode, previous, play/pause and next, in button order.
        // Each is AA F0 02 key plus checksum 0xF2 + key; for example 0x76 gives 0x168, whose low
        // byte is 0x68.
        String[] keys = {"AA F0 02 76 68", "AA F0 02 11 03", "AA F0 02 0E 00", "AA F0 02 12 04"};
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            for (int i = 0; i < buttons.length; i++) {
                screen.findViewById(buttons[i]).performClick();
                assertEquals(type.getSimpleName(), keys[i], speaker.lastFrame());
            }

            View list = screen.findViewById(R.id.list);
            long now = SystemClock.uptimeMillis();
            // Pulling down from y=10 to y=240 in 40-pixel steps switches the header tip to
            // "release". Lifting the finger then stamps the update time and resets the tip.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
            for (int y = 40; y <= 240; y += 40) {
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            assertEquals("Release to refresh", text(screen, R.id.tip));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 240, 0));
            assertTrue(text(screen, R.id.lastUpdate).startsWith("Last update: "));
            assertEquals("Pull to refresh", text(screen, R.id.tip));

            screen.findViewById(R.id.roundButton_volume).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start caused by the click just before it.
            assertEquals(VolumeAdjustActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            screen.findViewById(R.id.ll_Back).performClick();
            assertEquals(MainGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    /** A user's finger puts the seek bar's thumb at that fraction of the bar and lets go. */
    static void slide(SeekBar bar, float fraction) {
        touch(bar, MotionEvent.ACTION_DOWN, fraction);
        touch(bar, MotionEvent.ACTION_UP, fraction);
    }

    /** A user's finger goes down, moves or lifts at that fraction of the seek bar. */
    static void touch(SeekBar bar, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        // x lies on the bar's track between its paddings: fraction 0 is the left padding edge and
        // 1 the right, so 1f reaches the maximum progress.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        Speaker.idle(0);
    }

    /** A frame "AA cmd len payload cs" as hex. */
    static String frame(int cmd, int... payload) {
        // The frame is four bytes longer than the payload: header, command, length and checksum.
        byte[] bytes = new byte[payload.length + 4];
        bytes[0] = (byte) 0xAA;
        bytes[1] = (byte) cmd;
        // The length byte counts the payload plus the checksum byte.
        bytes[2] = (byte) (payload.length + 1);
        // The sum starts from command and length and adds each payload value, and the byte cast
        // keeps its low eight bits. For example, frame(0x46, 1, 0, 2) sums 0x46 + 4 + 1 + 0 + 2 =
        // 0x4D, giving "AA 46 04 01 00 02 4D".
        int sum = cmd + payload.length + 1;
        for (int i = 0; i < payload.length; i++) {
            // Each value is cut to one byte, so callers split values above 255 themselves, as the
            // seek frames do.
            bytes[3 + i] = (byte) payload[i];
            sum += payload[i];
        }
        bytes[bytes.length - 1] = (byte) sum;
        return Speaker.hex(bytes);
    }

    /** The track names the list shows, the highlighted one marked "*". */
    private static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        // The highlight colour is read from a resource as an integer. It is compared with each
        // title's current text colour to mark the highlighted row.
        int hight = screen.getResources().getInteger(R.color.tab_string_hight);
        List<String> rows = new ArrayList<>();
        // Position 0 is skipped, so the result holds the rows from position 1 on.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.Name);
            rows.add((name.getCurrentTextColor() == hight ? "*" : "") + name.getText());
        }
        return rows;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
