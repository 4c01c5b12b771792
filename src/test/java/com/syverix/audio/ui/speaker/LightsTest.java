package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.syverix.audio.Finger;
import com.syverix.audio.R;
import com.syverix.audio.Speaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lights as a user works them on a phone, with the speaker connected. The brightness bar's
 * throttle reads System.currentTimeMillis: instrumenting the screens' package makes that follow
 * the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", instrumentedPackages = "com.syverix.audio.ui.speaker")
public class LightsTest {

    @Test
    public void homeLightsTabWritesColourAndSceneFramesAndFollowsTheSpeaker() {
        Speaker speaker = connected();
        MainGuideActivity home = Robolectric.buildActivity(MainGuideActivity.class).setup().visible().get();
        Speaker.idle(500);
        Finger.tap(home.findViewById(R.id.ll_table2));
        Speaker.idle(1000);
        useLights(speaker, ((MainFragmentTwo) home.fragments.get(1)).root_view);

        // off, brightness 100, dark blue
        String written = speaker.lastFrame();
        speaker.notify("AA 21 06 00 64 00 00 7F 0A");
        assertFalse(ColorFragmentOne.mSWBtn_Color.isOpened());
        assertEquals(100, ColorFragmentOne.mSB_ColorBrightness.getProgress());
        assertEquals(Color.rgb(0, 0, 0x7F), ColorFragmentOne.mPicker.getColor());
        assertEquals(written, speaker.lastFrame());
    }

    @Test
    public void colorGuideAndLightSceneScreensOpenByIntentAndWriteTheSameFrames() {
        Speaker speaker = connected();
        Activity guide = Robolectric.buildActivity(ColorGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColorGuideActivity.class)).setup().visible().get();
        Speaker.idle(500);
        useLights(speaker, guide.findViewById(android.R.id.content));

        Activity scenes = Robolectric.buildActivity(LightSceneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LightSceneActivity.class)).setup().visible().get();
        Speaker.idle(500);
        GridView grid = scenes.findViewById(R.id.gridview_home);
        Finger.tap(grid.getChildAt(2));
        assertEquals("AA 20 02 03 25", speaker.lastFrame());
        Finger.tap(grid.getChildAt(11));
        assertEquals("AA 20 02 0C 2E", speaker.lastFrame());
        Finger.tap(scenes.findViewById(R.id.ll_Back));
        assertTrue(scenes.isFinishing());
    }

    @Test
    public void aColourFrameWithValuesFrom128UpShowsThemWhole() {
        Speaker speaker = connected();
        Robolectric.buildActivity(ColorGuideActivity.class).setup().visible();
        Speaker.idle(500);
        String written = speaker.lastFrame();
        speaker.notify("AA 21 06 01 C8 FF 80 00 6F"); // on, brightness 200, FF8000
        assertTrue(ColorFragmentOne.mSWBtn_Color.isOpened());
        assertEquals(200, ColorFragmentOne.mSB_ColorBrightness.getProgress());
        assertEquals(Color.rgb(0xFF, 0x80, 0), ColorFragmentOne.mPicker.getColor());
        speaker.notify("AA 21 06 01 64 0A C8 1E 7C"); // on, brightness 100, 0AC81E
        assertEquals(100, ColorFragmentOne.mSB_ColorBrightness.getProgress());
        assertEquals(Color.rgb(0x0A, 0xC8, 0x1E), ColorFragmentOne.mPicker.getColor());
        assertEquals(written, speaker.lastFrame());
    }

    private static Speaker connected() {
        Speaker speaker = Speaker.connect();
        Speaker.idle(2000); // the clock frame goes 1.8 s after the link comes up
        // what a fresh start holds (statics outlive a test), but with the light off
        ColorFragmentOne.F_RGB_OnOff = false;
        ColorFragmentOne.curBrightness = 127;
        ColorFragmentOne.curRed = ColorFragmentOne.curBlue = 0;
        ColorFragmentOne.curGreen = 127;
        return speaker;
    }

    /**
     * On the two light pages: switches the light on, taps red, drags the brightness to full, then
     * goes to the scenes and taps the third.
     */
    private static void useLights(Speaker speaker, View pages) {
        Finger.tap(ColorFragmentOne.mSWBtn_Color);
        assertEquals("AA 21 07 01 01 7F 00 7F 00 28", speaker.lastFrame());
        pages.findViewById(R.id.roundButton1).performClick();
        assertEquals("AA 21 07 03 01 7F FF 00 00 AA", speaker.lastFrame());
        assertEquals(Color.RED, ColorFragmentOne.mPicker.getColor());

        // Ten moves over half a second to the right end: a frame at the first, one 250 ms later,
        // and the last value on release.
        SeekBar brightness = ColorFragmentOne.mSB_ColorBrightness;
        float x = brightness.getWidth() / 2f;
        float y = brightness.getHeight() / 2f;
        float slop = ViewConfiguration.get(brightness.getContext()).getScaledTouchSlop();
        Finger finger = Finger.down(brightness, x, y);
        String last = speaker.lastFrame();
        int frames = 0;
        for (int i = 0; i < 10; i++) {
            finger.moveTo(x + 1.5f * slop + i * brightness.getWidth() / 16f, y);
            frames += speaker.lastFrame().equals(last) ? 0 : 1;
            last = speaker.lastFrame();
        }
        assertEquals(2, frames);
        finger.up();
        assertEquals("AA 21 07 02 01 FF FF 00 00 29", speaker.lastFrame());

        Finger.tap(pages.findViewById(R.id.ll_table2));
        Speaker.idle(1000);
        Finger.tap(((GridView) pages.findViewById(R.id.gridview_home)).getChildAt(2));
        assertEquals("AA 20 02 03 25", speaker.lastFrame());
        // the cursor, one tab wide, under the second tab
        ImageView cursor = (ImageView) ((ViewGroup) pages.findViewById(R.id.layout_bar)).getChildAt(0);
        int tab = pages.getWidth() / 2;
        assertEquals(tab, ((ViewGroup.MarginLayoutParams) cursor.getLayoutParams()).leftMargin);
        assertEquals(tab, ((BitmapDrawable) cursor.getDrawable()).getBitmap().getWidth());
    }
}
