/*
 * Checks the home grid and its audio-input sheet in two modes. With the link reset, a tile or
 * sheet row starts its screen at once and finishes the home screen, and each screen's back arrow
 * starts home again. With the Speaker double connected, a tap only writes a key frame. The screen
 * opens when the speaker echoes that key, which BleDeviceActivity handles. Sources that a 0x40
 * frame marks absent show a toast and write nothing. Each new home screen is opened from the
 * intent that the previous screen's back arrow started.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.Speaker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home grid (MainFragmentOne) and its audio-input sheet: offline a tile opens its screen,
 * connected it writes a key that the speaker echoes back to open the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentOneTest {
    /**
     * Grid position 5 opens the audio-input sheet rather than a screen, so the offline tile loop
     * skips it and screens[5] is null.
     */
    static final int INPUT = 5;

    @Test
    public void offlinePlusOpensTheDeviceListAndEachTileItsScreenWhoseBackArrowBringsTheHomeBack() {
        Speaker.resetLink();
        Class<?>[] screens = {AudioMusicMainActivity.class, SoundGuideActivity.class, AudioMp5MainActivity.class,
                AudioRadioMainActivity.class, TimingMainActivity.class, null, AudioUsbMainActivity.class,
                AudioUsb2MainActivity.class, AudioSdMainActivity.class};
        Intent homeIntent = new Intent();
        MainGuideActivity home = openHome(homeIntent);
        // The plus button starts the device list without finishing the home screen.
        home.findViewById(R.id.ll_Add).performClick();
        assertEquals(BleDeviceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());

        for (int tile = 0; tile < screens.length; tile++) {
            if (tile == INPUT) continue;
            // Resetting before each tap means the check after tile 1 shows that the tap itself set
            // currIndex to 1.
            SoundGuideActivity.currIndex = 0;
            home = openHome(homeIntent);
            tapTile(home, tile);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[tile].getName(), next.getComponent().getClassName());
            assertTrue(home.isFinishing());
            // Tiles 1 and 4 are not passed to tapBack. The others open their screen from the
            // started intent and return the home intent that the next round uses.
            if (tile == 1) {
                assertEquals(1, SoundGuideActivity.currIndex);
            } else if (tile != 4) {
                homeIntent = tapBack(next);
            }
        }
    }

    @Test
    public void offlineTheAudioInputSheetRowsOpenAuxOpticalAndCoaxial() {
        Speaker.resetLink();
        MainGuideActivity home = openHome(new Intent());
        Dialog sheet = openSheet(home);
        LinearLayout rows = sheet.findViewById(R.id.lLayout_content);
        String[] names = {"AUX", "Optical", "Coaxial"};
        for (int row = 0; row < names.length; row++) {
            TextView text = (TextView) rows.getChildAt(row);
            assertEquals(names[row], text.getText().toString());
            // Each row is drawn in colour 0xFF037BFF with a left drawable.
            assertEquals(0xFF037BFF, text.getCurrentTextColor());
            assertTrue(text.getCompoundDrawables()[0] != null);
        }
        // Cancel closes the sheet and leaves the home screen running.
        sheet.findViewById(R.id.txt_cancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(home.isFinishing());

        Class<?>[] screens = {AudioAuxMainActivity.class, AudioOpticalMainActivity.class, AudioCoaxialMainActivity.class};
        Intent homeIntent = new Intent();
        for (int row = 0; row < screens.length; row++) {
            home = openHome(homeIntent);
            sheet = openSheet(home);
            ((LinearLayout) sheet.findViewById(R.id.lLayout_content)).getChildAt(row).performClick();
            assertFalse(sheet.isShowing());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[row].getName(), next.getComponent().getClassName());
            assertTrue(home.isFinishing());
            homeIntent = tapBack(next);
        }
    }

    @Test
    public void connectedATileWritesItsKeyAndTheEchoedKeyOpensTheScreen() {
        Speaker speaker = Speaker.connect();
        BleDeviceActivity ble = speaker.screen.get();
        MainGuideActivity home = openHome(new Intent());
        // The checksum is 0x40 + 3 + 0xFF + 0xFF = 0x241, whose low byte is 0x41.
        speaker.notify("AA 40 03 FF FF 41"); // every source is there

        // tile (or sheet row 5.0, 5.1, 5.2), its key and the screen the echo opens
        Object[][] tiles = {{0, 43, AudioMusicMainActivity.class}, {2, 40, AudioMp5MainActivity.class},
                {3, 33, AudioRadioMainActivity.class}, {6, 35, AudioUsbMainActivity.class},
                {7, 36, AudioUsb2MainActivity.class}, {8, 34, AudioSdMainActivity.class},
                {50, 39, AudioAuxMainActivity.class}, {51, 55, AudioOpticalMainActivity.class},
                {52, 56, AudioCoaxialMainActivity.class}};
        for (Object[] tile : tiles) {
            tap(home, (Integer) tile[0]);
            assertEquals(keyFrame((Integer) tile[1]), speaker.lastFrame());
            // Home starts nothing itself; writing the key frame is the whole effect of the tap.
            assertNull(shadowOf(home).getNextStartedActivity());

            // Feeding the written frame back as a notification stands for the speaker's echo. The
            // device screen, not home, then starts the target screen.
            speaker.notify(speaker.lastFrame());
            assertEquals(((Class<?>) tile[2]).getName(), shadowOf(ble).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(home.isFinishing());

        // The echoed key 32 makes the device screen start home and finish itself.
        speaker.notify(keyFrame(32));
        assertEquals(MainGuideActivity.class.getName(), shadowOf(ble).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ble.isFinishing());
    }

    @Test
    public void connectedATileWhoseSourceIsMissingSaysSoAndWritesNothing() {
        Speaker speaker = Speaker.connect();
        MainGuideActivity home = openHome(new Intent());
        // The checksum is 0x40 + 3 + 0 + 0 = 0x43.
        speaker.notify("AA 40 03 00 00 43"); // no source is there
        // This snapshot of the last write lets each assertion below prove that the tap wrote no
        // new frame.
        String written = speaker.lastFrame();

        Object[][] tiles = {{2, "No video"}, {3, "No radio"}, {6, "No USB1 disk"}, {7, "No USB2 disk"},
                {8, "No SD card"}, {50, "No AUX input"}, {51, "No optical input"}, {52, "No coaxial input"}};
        for (Object[] tile : tiles) {
            tap(home, (Integer) tile[0]);
            assertEquals(tile[1], ShadowToast.getTextOfLatestToast());
            assertEquals(written, speaker.lastFrame());
        }
    }

    private static MainGuideActivity openHome(Intent intent) {
        MainGuideActivity home = Robolectric.buildActivity(MainGuideActivity.class, intent).setup().visible().get();
        Speaker.idle(0);
        return home;
    }

    private static void tapTile(MainGuideActivity home, int tile) {
        GridView grid = home.findViewById(R.id.gridview_home);
        // The view, position and id passed are all taken from the tile index.
        grid.performItemClick(grid.getChildAt(tile), tile, tile);
        Speaker.idle(0);
    }

    private static Dialog openSheet(MainGuideActivity home) {
        tapTile(home, INPUT);
        // The latest dialog shown is taken to be the sheet the tap opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** A tile 0..8, or row r of the audio-input sheet as 50 + r. */
    private static void tap(MainGuideActivity home, int tile) {
        // Values 50, 51 and 52 open the sheet and click rows 0, 1 and 2.
        if (tile < 50) {
            tapTile(home, tile);
        } else {
            ((LinearLayout) openSheet(home).findViewById(R.id.lLayout_content)).getChildAt(tile - 50).performClick();
            Speaker.idle(0);
        }
    }

    /** Opens the screen the intent names, taps its back arrow; returns the intent it starts. */
    static Intent tapBack(Intent screenIntent) {
        Class<? extends Activity> screen;
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity. A missing
            // class is wrapped in an AssertionError, so the test fails without declaring a checked
            // exception.
            screen = Class.forName(screenIntent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The screen is built from the same intent the home screen started, so it receives the
        // same extras.
        Activity activity = Robolectric.buildActivity(screen, screenIntent).setup().get();
        activity.findViewById(R.id.ll_Back).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        // The screen's simple name is the failure message.
        assertEquals(screen.getSimpleName(), MainGuideActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return home;
    }

    static String keyFrame(int key) {
        // Builds the frame a key press writes: command 0xF0, length 2, the key, and a checksum of
        // 0xF0 + 2 + key kept to eight bits. For example, keyFrame(43) gives "AA F0 02 2B 1D".
        return String.format("AA F0 02 %02X %02X", key, (0xF2 + key) & 0xFF);
    }
}
