/*
 * Drives the sound screen under Robolectric the way a finger does. Gestures go through Finger and
 * time moves with Speaker.idle. A control's effect is checked as the hex frame that
 * speaker.lastFrame() reports. Frames pushed in with notify are checked as the progress or switch
 * state the controls show. The controls are static fields of the fragments, and
 * SoundGuideActivity.currIndex picks the first tab, so each test sets that index before building
 * the activity. Expected frames read AA, command, length (payload plus checksum), payload, then
 * the low byte of the sum of command, length and payload.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syverix.audio.Finger;
import com.syverix.audio.R;
import com.syverix.audio.Speaker;
import com.syverix.audio.ui.communication.Slave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sound screen as a user works it on a phone, with the speaker connected. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SoundGuideActivityTest {

    /**
     * The home grid's second cell opens the sound screen on page 1 even though currIndex was
     * zeroed, so the page comes from the home tap. The home screen finishes as it starts the next
     * one.
     */
    @Test
    public void opensOnTheTabTheHomeSetTabsAndSwipesTurnPagesBackGoesHome() {
        SoundGuideActivity.currIndex = 0;
        MainGuideActivity home = Robolectric.buildActivity(MainGuideActivity.class).setup().visible().get();
        Speaker.idle(500);
        Finger.tap(((GridView) home.findViewById(R.id.gridview_home)).getChildAt(1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertTrue(home.isFinishing());

        // The intent the home screen started is handed to the new activity, so whatever it carries
        // reaches the sound screen.
        SoundGuideActivity sound = Robolectric.buildActivity(SoundGuideActivity.class, next).setup().visible().get();
        assertPage(sound, 1);
        Finger.tap(sound.findViewById(R.id.ll_table1));
        Speaker.idle(1000);
        assertPage(sound, 0);
        View pager = sound.findViewById(R.id.viewPager);
        float w = pager.getWidth();
        // Five points, from 90% to 10% of the pager width and right to left, swipe to the next
        // page, so page 0 becomes page 1.
        Finger.drag(pager, 0.9f * w, 4, 0.7f * w, 4, 0.5f * w, 4, 0.3f * w, 4, 0.1f * w, 4);
        Speaker.idle(1000);
        assertPage(sound, 1);

        // Back starts the home screen and finishes this one.
        Finger.tap(sound.findViewById(R.id.ll_Back));
        assertEquals(MainGuideActivity.class.getName(), shadowOf(sound).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sound.isFinishing());
    }

    /**
     * Music tab. The expected arc values are the angle over 360 times the maxima freshSound sets.
     * 225° of 32 gives 20 (0x14), 270° of 24 gives 18 (0x12), and 90° of 24 gives 6. The first
     * checksum is 02+02+14 = 18.
     */
    @Test
    public void musicTabWritesVolumeToneEqPresetAndResetFrames() {
        Speaker speaker = connected();
        SoundGuideActivity.currIndex = 1;
        Robolectric.buildActivity(SoundGuideActivity.class).setup().visible();
        Speaker.idle(1000);

        Finger.drag(SoundFragmentTwo.arcSeekBar_Volume, around(SoundFragmentTwo.arcSeekBar_Volume, 225));
        assertEquals("AA 02 02 14 18", speaker.lastFrame());
        Finger.drag(SoundFragmentTwo.arcSeekBar_BassVol, around(SoundFragmentTwo.arcSeekBar_BassVol, 270));
        assertEquals("AA 0D 02 12 21", speaker.lastFrame());
        Finger.drag(SoundFragmentTwo.arcSeekBar_TravelVol, around(SoundFragmentTwo.arcSeekBar_TravelVol, 90));
        assertEquals("AA 0E 02 06 16", speaker.lastFrame());

        // From natural (0), a touched bar switches to user (5) and writes it with all eight bands.
        View[] bars = musicBars();
        // Every bar drag writes a whole frame. Byte 3 is the mode and bytes 4 to 11 are the eight
        // bands, so only band i is checked after its own drag. With a maximum grade of 16 the top
        // reads 0x10.
        for (int i = 0; i < bars.length; i++) {
            toTop(bars[i]);
            String[] frame = speaker.lastFrame().split(" ");
            assertEquals("band " + i, "05 10", frame[3] + " " + frame[4 + i]);
        }
        // After all eight bands the checksum is 01+0A+05+8×10 = 90.
        assertEquals("AA 01 0A 05 10 10 10 10 10 10 10 10 90", speaker.lastFrame());

        TextView[] presets = {SoundFragmentTwo.mTv_table1, SoundFragmentTwo.mTv_table2, SoundFragmentTwo.mTv_table3,
                SoundFragmentTwo.mTv_table4, SoundFragmentTwo.mTv_table5, SoundFragmentTwo.mTv_table6};
        // substring(0, 11) keeps "AA 01 0A" and the mode byte, leaving bands and checksum to the
        // full checks below.
        for (int mode = 0; mode < presets.length; mode++) {
            presets[mode].performClick();
            assertEquals(String.format("AA 01 0A %02X", mode), speaker.lastFrame().substring(0, 11));
        }
        // The preset writes its band table and the bars take the same values: 0B 10 0F becomes 11,
        // 16, 15 and so on.
        presets[1].performClick();
        assertEquals("AA 01 0A 01 0B 10 0F 0B 0B 03 07 04 5A", speaker.lastFrame());
        assertEquals(List.of(11, 16, 15, 11, 11, 3, 7, 4), shown(bars));
        presets[4].performClick();
        assertEquals("AA 01 0A 04 11 09 0A 11 13 0B 04 04 6A", speaker.lastFrame());

        // Reset writes user mode 05 with every band at 8, half of 16, and moves all bars there.
        // The checksum is 01+0A+05+8×08 = 50.
        SoundFragmentTwo.mBtn_EQReset.performClick();
        assertEquals("AA 01 0A 05 08 08 08 08 08 08 08 08 50", speaker.lastFrame());
        assertEquals(List.of(8, 8, 8, 8, 8, 8, 8, 8), shown(bars));
    }

    /**
     * Mic tab, on the same pattern with commands 12, 13 and 14. 180° of 32 gives 16 (0x10), 90° of
     * 24 gives 6, and 270° gives 18.
     */
    @Test
    public void micTabWritesArcVoiceSwitchReverbAndMicEqFrames() {
        Speaker speaker = connected();
        SoundGuideActivity.currIndex = 0;
        Robolectric.buildActivity(SoundGuideActivity.class).setup().visible();
        Speaker.idle(1000);

        Finger.drag(SoundFragmentOne.arcSeekBar_Volume, around(SoundFragmentOne.arcSeekBar_Volume, 180));
        assertEquals("AA 12 02 10 24", speaker.lastFrame());
        Finger.drag(SoundFragmentOne.arcSeekBar_BassVol, around(SoundFragmentOne.arcSeekBar_BassVol, 90));
        assertEquals("AA 13 02 06 1B", speaker.lastFrame());
        Finger.drag(SoundFragmentOne.arcSeekBar_TravelVol, around(SoundFragmentOne.arcSeekBar_TravelVol, 270));
        assertEquals("AA 14 02 12 28", speaker.lastFrame());

        TextView[] voices = {SoundMicFragmentOne.mTv_table1, SoundMicFragmentOne.mTv_table2, SoundMicFragmentOne.mTv_table3,
                SoundMicFragmentOne.mTv_table4, SoundMicFragmentOne.mTv_table5};
        // Every voice tab writes command 15 with the switch still off (00), the tab index as mode,
        // and effect 08 from freshSound. The checksum is 15+04+00+mode+08 = 21+mode.
        for (int mode = 0; mode < voices.length; mode++) {
            voices[mode].performClick();
            assertEquals(String.format("AA 15 04 00 %02X 08 %02X", mode, 0x21 + mode), speaker.lastFrame());
        }
        Finger.tap(SoundMicFragmentOne.switchView_MicFrist);
        assertEquals("AA 18 02 01 1B", speaker.lastFrame());
        // Turning the switch on resends that frame with flag 01 and mode 04, the last voice
        // clicked.
        Finger.tap(SoundMicFragmentOne.switchView_MagicSound);
        assertEquals("AA 15 04 01 04 08 26", speaker.lastFrame());
        // Reverb comes on with 8 and 8. A slide right sets attenuation to its maximum of 16
        // (0x10), and a slide left sets the delay to 0. Every reverb frame carries both values, so
        // the delay frame still holds 10.
        Finger.tap(SoundMicFragmentOne.switchView_Reverberation);
        assertEquals("AA 16 04 01 08 08 2B", speaker.lastFrame());
        slide(SoundMicFragmentOne.seekBar_ReverberationAttenuation, 1);
        assertEquals("AA 16 04 01 10 08 33", speaker.lastFrame());
        slide(SoundMicFragmentOne.seekBar_ReverberationDelay, -1);
        assertEquals("AA 16 04 01 10 00 2B", speaker.lastFrame());
        Finger.tap(SoundMicFragmentOne.switchView_AntiHowling);
        assertEquals("AA 17 02 01 1A", speaker.lastFrame());
        // The second tap turns the 0x18 switch off. After idling it stays off, while the 0x17
        // switch turned on in between stays on.
        Finger.tap(SoundMicFragmentOne.switchView_MicFrist);
        assertEquals("AA 18 02 00 1A", speaker.lastFrame());
        Speaker.idle(500);
        assertFalse(SoundMicFragmentOne.switchView_MicFrist.isOpened());
        assertTrue(SoundMicFragmentOne.switchView_AntiHowling.isOpened());

        // Mic EQ frames (11) have no mode byte: the eight bands sit at indexes 3 to 10 and the
        // length is 09. With all bands at the top the checksum is 11+09+80 = 9A.
        Finger.tap(SoundFragmentOne.ll_table2);
        Speaker.idle(1000);
        View[] bars = {SoundMicFragmentTwo.mVSB_EQband1, SoundMicFragmentTwo.mVSB_EQband2, SoundMicFragmentTwo.mVSB_EQband3,
                SoundMicFragmentTwo.mVSB_EQband4, SoundMicFragmentTwo.mVSB_EQband5, SoundMicFragmentTwo.mVSB_EQband6,
                SoundMicFragmentTwo.mVSB_EQband7, SoundMicFragmentTwo.mVSB_EQband8};
        for (int i = 0; i < bars.length; i++) {
            toTop(bars[i]);
            assertEquals("band " + i, "10", speaker.lastFrame().split(" ")[3 + i]);
        }
        assertEquals("AA 11 09 10 10 10 10 10 10 10 10 9A", speaker.lastFrame());
        // Reset sends all eights, with checksum 11+09+40 = 5A, and the bars follow.
        SoundMicFragmentTwo.mBtn_EQReset.performClick();
        assertEquals("AA 11 09 08 08 08 08 08 08 08 08 5A", speaker.lastFrame());
        assertEquals(List.of(8, 8, 8, 8, 8, 8, 8, 8), shown(bars));
    }

    /**
     * written holds the last frame after setup. It is checked unchanged after each group, so
     * frames pushed in by notify change the controls without any write.
     */
    @Test
    public void framesFromTheSpeakerMoveTheControlsAndWriteNothing() {
        Speaker speaker = connected();
        SoundGuideActivity.currIndex = 1;
        Robolectric.buildActivity(SoundGuideActivity.class).setup().visible();
        Speaker.idle(1000);
        String written = speaker.lastFrame();
        View[] music = {SoundFragmentTwo.arcSeekBar_Volume, SoundFragmentTwo.arcSeekBar_BassVol, SoundFragmentTwo.arcSeekBar_TravelVol};
        View[] mic = {SoundFragmentOne.arcSeekBar_Volume, SoundFragmentOne.arcSeekBar_BassVol, SoundFragmentOne.arcSeekBar_TravelVol};

        // pop (1) with its bands
        speaker.notify("AA 01 0A 01 0B 10 0F 0B 0B 03 07 04 5A");
        assertEquals(List.of(11, 16, 15, 11, 11, 3, 7, 4), shown(musicBars()));
        speaker.notify("AA 02 02 14 18");
        speaker.notify("AA 0D 02 05 14");
        speaker.notify("AA 0E 02 07 17");
        // Music arcs take commands 02, 0D and 0E; the mic arcs below take 12, 13 and 14.
        assertEquals(List.of(20, 5, 7), shown(music));
        speaker.notify("AA 12 02 01 15");
        speaker.notify("AA 13 02 02 17");
        speaker.notify("AA 14 02 03 19");
        assertEquals(List.of(1, 2, 3), shown(mic));
        speaker.notify("AA 17 02 01 1A");
        speaker.notify("AA 18 02 01 1B");
        assertTrue(SoundMicFragmentOne.switchView_AntiHowling.isOpened());
        assertTrue(SoundMicFragmentOne.switchView_MicFrist.isOpened());
        assertEquals(written, speaker.lastFrame());

        // The settings block: music 20/10/14, mic 5/6/7, flags off, reverb 8/8 as shown.
        speaker.notify("AA 24 2D 20 14 18 0A 18 0E 10 08 10 08 00 10 09 06 05 0A 09 05 08 09 20 05 18 06 18 07"
                + " 00 00 08 00 10 08 10 08 00 10 08 08 08 08 08 08 08 08 34");
        assertEquals(List.of(20, 10, 14), shown(music));
        assertEquals(List.of(5, 6, 7), shown(mic));
        assertFalse(SoundMicFragmentOne.switchView_AntiHowling.isOpened());
        assertEquals(written, speaker.lastFrame());

        // Payload 01 0C 04 turns reverb on and sets its two bars to 12 and 4.
        speaker.notify("AA 16 04 01 0C 04 2B");
        assertTrue(SoundMicFragmentOne.switchView_Reverberation.isOpened());
        assertEquals(12, SoundMicFragmentOne.seekBar_ReverberationAttenuation.getProgress());
        assertEquals(4, SoundMicFragmentOne.seekBar_ReverberationDelay.getProgress());
        assertEquals(written, speaker.lastFrame());
    }

    /**
     * Payload 01 03 08 turns the switch on with mode 3. Counting from 0, that highlights the
     * fourth voice tab in blue and leaves the first black.
     */
    @Test
    public void aMagicSoundFrameShowsItsSwitchAndVoiceTab() {
        Speaker speaker = connected();
        SoundGuideActivity.currIndex = 0;
        Robolectric.buildActivity(SoundGuideActivity.class).setup().visible();
        Speaker.idle(1000);

        speaker.notify("AA 15 04 01 03 08 25"); // on, voice 4
        assertTrue(SoundMicFragmentOne.switchView_MagicSound.isOpened());
        assertEquals(Color.rgb(83, 143, 220), SoundMicFragmentOne.mTv_table4.getCurrentTextColor());
        assertEquals(Color.rgb(0, 0, 0), SoundMicFragmentOne.mTv_table1.getCurrentTextColor());
    }

    /**
     * At density 1.5, a 40 dp cursor is 40 × 1.5 = 60 px high. The cursors are the last child of
     * the activity's tab bar and one per tab fragment.
     */
    @Test
    @Config(qualifiers = "+hdpi")
    public void tabCursorsAre40dpHighOnADensityOfOneAndAHalf() {
        SoundGuideActivity.currIndex = 0;
        SoundGuideActivity sound = Robolectric.buildActivity(SoundGuideActivity.class).setup().visible().get();
        Speaker.idle(1000);
        ViewGroup bar = sound.findViewById(R.id.layout_bar);
        View[] cursors = {bar.getChildAt(bar.getChildCount() - 1), SoundMicFragmentOne.mImageView_Curson, SoundFragmentTwo.mImageView_Curson};
        for (View cursor : cursors) {
            assertEquals(60, ((BitmapDrawable) ((ImageView) cursor).getDrawable()).getBitmap().getHeight());
        }
    }

    /**
     * freshSound runs after the wait, so the statics it sets are what the screen built afterwards
     * reads.
     */
    private static Speaker connected() {
        Speaker speaker = Speaker.connect();
        // Waiting past that frame keeps it out of lastFrame() in the tests.
        Speaker.idle(2000); // the clock frame goes 1.8 s after the link comes up
        freshSound();
        return speaker;
    }

    /** The values a fresh start holds (statics outlive a test). */
    private static void freshSound() {
        // The maxima are what arcs and bars map onto: volume 32, bass and treble 24, EQ 16, reverb
        // 16. The current values sit at half of each.
        Slave.VolumeMax = Slave.MicVolumeMax = 32;
        Slave.BassMax = Slave.TravelMax = Slave.MicBassMax = Slave.MicTravelMax = 24;
        Slave.EQ_GradeMax = Slave.EQ_MicGradeMax = 16;
        Slave.CurVolume = Slave.MicCurVolume = 16;
        Slave.CurBass = Slave.CurTravel = Slave.MicCurBass = Slave.MicCurTravel = 12;
        Slave.audioEqMode = 0;
        // Only entry 5, the user table, is replaced. Mode 0 makes natural the starting preset.
        Slave.audioEqBand[5] = new byte[]{12, 12, 12, 12, 12, 4, 6, 9};
        Arrays.fill(Slave.MicEqBand, (byte) 8);
        Slave.MicFristFlag = Slave.MicMagicSoundFlag = Slave.MicReverberationFlag = Slave.MicAntiHowlingFlag = false;
        Slave.MicMagicSoundMode = 0;
        Slave.MicMagicSoundEffect = 8;
        Slave.MicReverberation_AttenuationMax = Slave.MicReverberation_DelayMax = 16;
        Slave.MicReverberationAttenuation = Slave.MicReverberationDelay = 8;
        SoundFragmentOne.currIndex = 0;
    }

    /**
     * The fields are read at each call, so the bars of the latest activity are returned.
     */
    private static View[] musicBars() {
        return new View[]{SoundFragmentTwo.mVSB_EQband1, SoundFragmentTwo.mVSB_EQband2, SoundFragmentTwo.mVSB_EQband3,
                SoundFragmentTwo.mVSB_EQband4, SoundFragmentTwo.mVSB_EQband5, SoundFragmentTwo.mVSB_EQband6,
                SoundFragmentTwo.mVSB_EQband7, SoundFragmentTwo.mVSB_EQband8};
    }

    /** Points on an arc from its top (where the arcs start) clockwise to the given angle, 15 degrees apart. */
    private static float[] around(View arc, int degrees) {
        // The radius is 40% of the smaller side, which keeps every point inside the view. x adds
        // sin and y subtracts cos, so 0° is straight up and 90° is right, clockwise on screen. For
        // 225° there are 225/15+1 = 16 points (32 floats), the last at 225°. Angles that are not a
        // multiple of 15 round down to one.
        float r = 0.4f * Math.min(arc.getWidth(), arc.getHeight());
        float[] xy = new float[2 * (degrees / 15 + 1)];
        for (int i = 0; i < xy.length / 2; i++) {
            double a = Math.toRadians(15 * i);
            xy[2 * i] = arc.getWidth() / 2f + (float) (r * Math.sin(a));
            xy[2 * i + 1] = arc.getHeight() / 2f - (float) (r * Math.cos(a));
        }
        return xy;
    }

    /** Drags a vertical bar from its middle to its top. */
    private static void toTop(View bar) {
        // The drag goes through the half, quarter and zero heights at a fixed x.
        float x = bar.getWidth() / 2f;
        Finger.drag(bar, x, bar.getHeight() / 2f, x, bar.getHeight() / 4f, x, 0);
    }

    /**
     * Drags a seek bar from its middle past its right (1) or left (-1) end. The first step is just
     * past the bar's touch slop and short of the pagers' (twice as far), as a finger starts.
     */
    private static void slide(SeekBar bar, int direction) {
        float x = bar.getWidth() / 2f;
        float y = bar.getHeight() / 2f;
        float step = 1.5f * ViewConfiguration.get(bar.getContext()).getScaledTouchSlop();
        // The last point is a full width away, beyond the end, so the bar stops at its maximum or
        // minimum.
        Finger.drag(bar, x, y, x + direction * step, y, x + direction * bar.getWidth(), y);
    }

    /** The value each arc or bar shows. */
    private static List<Integer> shown(View... views) {
        // mProgress is read by reflection, so every view passed must have a field of that name.
        // That lets arcs and vertical bars be read alike.
        List<Integer> values = new ArrayList<>();
        for (View view : views) {
            values.add(ReflectionHelpers.<Integer>getField(view, "mProgress"));
        }
        return values;
    }

    private static void assertPage(SoundGuideActivity sound, int page) {
        assertEquals(page, ((ViewPager) sound.findViewById(R.id.viewPager)).getCurrentItem());
        // The highlight colour is read from a color resource as an integer. Each tab's text has it
        // exactly when that tab's page is current, so only one is highlighted.
        int hight = sound.getResources().getInteger(R.color.tab_string_hight);
        assertEquals(page == 0, ((TextView) sound.findViewById(R.id.TextView_table1)).getCurrentTextColor() == hight);
        assertEquals(page == 1, ((TextView) sound.findViewById(R.id.TextView_table2)).getCurrentTextColor() == hight);
    }
}
