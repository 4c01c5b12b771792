/*
 * Checks the radio, AUX, optical, coaxial and MP5 screens and the volume pop-up against the test
 * Speaker link. Clicks and seek-bar gestures are made on views. Each write is compared with
 * speaker.lastFrame(), built with keyFrame for key codes or with frame here. Frames pushed with
 * notify are checked by the text, progress and icons they set. The screens keep frequency, play
 * state, button and record state in statics, so each test sets these before building an activity.
 * Play and record frames carry the screen's device number: 5 radio, 6 AUX, 7 MP5, 8 optical, 9
 * coaxial.
 */
package com.syverix.audio.ui.speaker;

import static com.syverix.audio.ui.speaker.MainFragmentOneTest.keyFrame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.Speaker;
import com.syverix.audio.ui.communication.Slave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Radio, AUX, optical, coaxial and MP5 screens and the volume pop-up, with a connected speaker:
 * each control writes its frame, each frame from the speaker changes what the screen shows.
 * The screens are instrumented so that their System.currentTimeMillis() (the 200 ms drag limit)
 * follows the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syverix.audio.ui.speaker")
public class SourceScreensTest {

    /**
     * Frequencies are in tenths of MHz, and bar progress is the frequency minus the minimum.
     */
    @Test
    public void radioControlsWriteTheirKeysAndTheSpeakerSetsFrequencyAndRecordState() {
        Speaker speaker = Speaker.connect();
        AudioRadioMainActivity.curFrequce = AudioRadioMainActivity.minFrequce = 875;
        AudioRadioMainActivity.maxFrequce = 1080;
        AudioRadioMainActivity.lockLongPressKey = false;
        Slave.recordWorkState = 0;
        Activity radio = Robolectric.buildActivity(AudioRadioMainActivity.class).setup().visible().get();

        // Each pair is a button and the key code its click writes.
        int[][] keys = {{R.id.roundButton_FrequDec, 0x1A}, {R.id.roundButton_FrequAdd, 0x19},
                {R.id.roundButton_PrevTone, 0x18}, {R.id.roundButton_NextTone, 0x17}, {R.id.roundButton_FrequScan, 0x66}};
        for (int[] key : keys) {
            radio.findViewById(key[0]).performClick();
            assertEquals(keyFrame(key[1]), speaker.lastFrame());
        }
        // a long press writes its own key; the click that ends it writes nothing, the next one does
        int[][] longKeys = {{R.id.roundButton_PrevTone, 0xA1, 0x18}, {R.id.roundButton_NextTone, 0xA0, 0x17}};
        for (int[] key : longKeys) {
            View button = radio.findViewById(key[0]);
            button.performLongClick();
            button.performClick();
            assertEquals(keyFrame(key[1]), speaker.lastFrame());
            button.performClick();
            assertEquals(keyFrame(key[2]), speaker.lastFrame());
        }

        SeekBar frequency = radio.findViewById(R.id.SeekBar_Frquce);
        // Dragging progress 100 to 120 gives 875 + 120 = 995 = 0x03E3, sent as two bytes. The
        // checksum is 37+03+03+E3 = 120, low byte 20.
        drag(frequency, 100, 120);
        assertEquals("AA 37 03 03 E3 20", speaker.lastFrame());
        assertEquals("99.5MHz", text(radio, R.id.TextView_CurFrquce));

        speaker.notify("AA 37 09 00 00 03 6B 04 38 03 F5 E2"); // 87.5..108.0, now 101.3
        assertEquals("101.3MHz", text(radio, R.id.TextView_CurFrquce));
        // The bar follows the frequency: 1013 − 875 = 138.
        assertEquals(1013 - 875, frequency.getProgress());

        // The click writes key 0x90, and the screen shows recording at once, without waiting for
        // an answer.
        radio.findViewById(R.id.roundButton_Record).performClick();
        assertEquals(keyFrame(0x90), speaker.lastFrame());
        assertRecording(radio, true);
        // frame(0xA2, 5, 0, 0, 0) is AA A2 05 05 00 00 00 AC (A2+05+05 = AC).
        speaker.notify(frame(0xA2, 5, 0, 0, 0)); // radio recording stopped
        assertRecording(radio, false);
    }

    @Test
    public void auxOpticalAndCoaxialPlayAndRecordFollowTheToggleAndTheSpeaker() {
        Speaker speaker = Speaker.connect();
        Class<?>[] screens = {AudioAuxMainActivity.class, AudioOpticalMainActivity.class, AudioCoaxialMainActivity.class};
        int[] devices = {6, 8, 9};
        // The play states are static and shared by all screens, so they are cleared once before
        // the loop.
        AudioAuxMainActivity.CurPlayState = AudioOpticalMainActivity.CurPlayState = AudioCoaxialMainActivity.CurPlayState = 0;
        for (int i = 0; i < screens.length; i++) {
            Slave.recordWorkState = 0;
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().visible().get();
            View play = screen.findViewById(R.id.roundButton_PlayPause);

            // The click writes key 14 and switches the icon to play at once. frame(0x44, 6, 0), AA
            // 44 03 06 00 4D, then brings pause back.
            play.performClick();
            assertEquals(keyFrame(14), speaker.lastFrame());
            assertTrue(shows(play, R.drawable.icon_interface_btn_play));
            speaker.notify(frame(0x44, devices[i], 0)); // the speaker paused
            assertTrue(shows(play, R.drawable.icon_interface_btn_pause));

            screen.findViewById(R.id.roundButton_Record).performClick();
            assertEquals(keyFrame(0x90), speaker.lastFrame());
            assertRecording(screen, true);
            speaker.notify(frame(0xA2, devices[i], 0, 0, 0)); // recording stopped
            assertRecording(screen, false);
        }
    }

    /**
     * The button fields are nulled, so each play frame arrives with no button on screen. The state
     * it sets must be shown when the activity is built.
     */
    @Test
    public void aPlayStateFrameBeforeTheScreenOpensShowsWhenItOpens() {
        Speaker speaker = Speaker.connect();
        Class<?>[] screens = {AudioAuxMainActivity.class, AudioOpticalMainActivity.class, AudioCoaxialMainActivity.class};
        int[] devices = {6, 8, 9};
        AudioAuxMainActivity.mBtn_PlayPause = AudioOpticalMainActivity.mBtn_PlayPause = AudioCoaxialMainActivity.mBtn_PlayPause = null;
        AudioAuxMainActivity.CurPlayState = AudioOpticalMainActivity.CurPlayState = AudioCoaxialMainActivity.CurPlayState = 0;
        for (int i = 0; i < screens.length; i++) {
            speaker.notify(frame(0x44, devices[i], 1)); // playing, with the screen never opened
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            View play = screen.findViewById(R.id.roundButton_PlayPause);
            assertTrue(shows(play, R.drawable.icon_interface_btn_play));
            speaker.notify(frame(0x44, devices[i], 0));
            assertTrue(shows(play, R.drawable.icon_interface_btn_pause));
        }
    }

    /**
     * The MP5 screen uses device 7 and its own pair of play icons.
     */
    @Test
    public void mp5ButtonsWriteTrackKeysAndTheSpeakerSetsThePlayIcon() {
        Speaker speaker = Speaker.connect();
        AudioMp5MainActivity.CurPlayState = 0;
        Activity mp5 = Robolectric.buildActivity(AudioMp5MainActivity.class).setup().visible().get();
        int[][] keys = {{R.id.roundButton_PrevTrace, 17}, {R.id.roundButton_PlayPause, 14}, {R.id.roundButton_NextTrace, 18}};
        for (int[] key : keys) {
            mp5.findViewById(key[0]).performClick();
            assertEquals(keyFrame(key[1]), speaker.lastFrame());
        }
        View play = mp5.findViewById(R.id.roundButton_PlayPause);
        speaker.notify(frame(0x44, 7, 1));
        assertTrue(shows(play, R.drawable.icon_music_playback));
        speaker.notify(frame(0x44, 7, 0));
        assertTrue(shows(play, R.drawable.icon_music_suspend));
    }

    /**
     * Only navigation is checked here, so no frames are read.
     */
    @Test
    public void eachScreensVolumeOpensThePopUpAndItsBackArrowGoesHome() {
        Speaker.resetLink();
        Class<?>[] screens = {AudioRadioMainActivity.class, AudioAuxMainActivity.class, AudioOpticalMainActivity.class,
                AudioCoaxialMainActivity.class, AudioMp5MainActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            activity.findViewById(R.id.roundButton_volume).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The message names the screen that failed.
            assertEquals(screen.getSimpleName(), VolumeAdjustActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(!activity.isFinishing());

            activity.findViewById(R.id.ll_Back).performClick();
            assertEquals(MainGuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * The down at 10 writes at once. The move to 20 comes within 200 ms and writes nothing. After
     * 201 ms idle, the move to 30 writes 0x1E. 25 falls inside the new window and is not written,
     * and the release writes 25 (0x19).
     */
    @Test
    public void volumePopUpWritesAtMostOneFramePer200msWhileDraggingOneOnReleaseAndFollowsTheSpeaker() {
        Speaker speaker = Speaker.connect();
        Slave.CurVolume = 16;
        Activity aux = Robolectric.buildActivity(AudioAuxMainActivity.class).setup().get();
        aux.findViewById(R.id.roundButton_volume).performClick();
        Activity popUp = Robolectric.buildActivity(VolumeAdjustActivity.class, shadowOf(aux).getNextStartedActivity())
                .setup().visible().get();
        // A floating window is what lets a tap outside close the pop-up below.
        assertTrue(popUp.getWindow().isFloating());
        SeekBar volume = popUp.findViewById(R.id.SeekBar1);
        assertEquals(16, volume.getProgress());

        long down = SystemClock.uptimeMillis();
        touch(volume, MotionEvent.ACTION_DOWN, 10, down);
        assertEquals("AA 02 02 0A 0E", speaker.lastFrame());
        touch(volume, MotionEvent.ACTION_MOVE, 20, down);
        assertEquals("AA 02 02 0A 0E", speaker.lastFrame());
        Speaker.idle(201);
        touch(volume, MotionEvent.ACTION_MOVE, 30, down);
        assertEquals("AA 02 02 1E 22", speaker.lastFrame());
        touch(volume, MotionEvent.ACTION_MOVE, 25, down);
        assertEquals("AA 02 02 1E 22", speaker.lastFrame());
        touch(volume, MotionEvent.ACTION_UP, 25, down);
        assertEquals("AA 02 02 19 1D", speaker.lastFrame());

        // A volume frame moves the bar back to 16 and writes nothing.
        speaker.notify("AA 02 02 10 14");
        assertEquals(16, volume.getProgress());
        assertEquals("AA 02 02 19 1D", speaker.lastFrame());

        // a tap outside the pop-up
        popUp.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, -50, -50, 0));
        // Down and up at (−50, −50), outside the window, finish the pop-up.
        popUp.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, -50, -50, 0));
        assertTrue(popUp.isFinishing());
    }

    /** Drags the bar as a finger does, from one progress to another, and lets go. */
    private static void drag(SeekBar bar, int from, int to) {
        // All three events share one down time, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        touch(bar, MotionEvent.ACTION_DOWN, from, down);
        touch(bar, MotionEvent.ACTION_MOVE, to, down);
        touch(bar, MotionEvent.ACTION_UP, to, down);
    }

    private static void touch(SeekBar bar, int action, int progress, long down) {
        // x is progress over max along the track between the paddings. With max 32 and a 640 px
        // track, progress 10 lands 200 px past the left padding. The assert after dispatch checks
        // that the event hit exactly that progress.
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + Math.round(width * progress / (float) bar.getMax());
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, bar.getHeight() / 2f, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
        assertEquals(progress, bar.getProgress());
    }

    private static void assertRecording(Activity screen, boolean recording) {
        // Text and icon must both agree with the recording state.
        assertEquals(recording ? "Recording(00:00)" : "Record", text(screen, R.id.TextView_RecordStatus));
        assertTrue(shows(screen.findViewById(R.id.roundButton_Record),
                recording ? R.drawable.icon_record_stop : R.drawable.icon_record_start));
    }

    private static boolean shows(View view, int drawable) {
        // Two drawables loaded from the same resource share one ConstantState, so an identity
        // check tells which icon is the background.
        return view.getBackground().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A frame from the speaker: AA cmd len payload cs. */
    private static String frame(int cmd, int... payload) {
        // The length counts the payload plus the checksum byte. frame(0x44, 6, 0) gives AA 44 03
        // 06 00 4D, with 44+03+06+00 = 4D.
        int sum = cmd + payload.length + 1;
        StringBuilder text = new StringBuilder(String.format("AA %02X %02X", cmd, payload.length + 1));
        for (int b : payload) {
            sum += b;
            text.append(String.format(" %02X", b));
        }
        return text.append(String.format(" %02X", sum & 0xFF)).toString();
    }
}
