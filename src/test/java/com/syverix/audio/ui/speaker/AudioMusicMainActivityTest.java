/*
 * Tests the BT-music screen together with MusicService on a phone whose media library holds three
 * songs. MediaLibrary is registered under MediaStore's authority and serves the rows the test
 * inserts, and song also registers each song's URI with ShadowMediaPlayer so the player can play
 * it for its length. Intents the screen sends to MusicService are handed to a single service
 * instance by serve, followed by a looper idle. Some tests connect a Speaker to send key frames
 * and read the frames the app writes, and static fields of the screen and service are reset before
 * each test because they outlive it.
 */
package com.syverix.audio.ui.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syverix.audio.R;
import com.syverix.audio.Speaker;
import com.syverix.audio.music.useful.MusicService;
import com.syverix.audio.ui.communication.Slave;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The BT-music screen on a phone with three songs in MediaStore, the service the screen starts
 * run for real, and Robolectric playing the songs.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioMusicMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MusicService service;
    /**
     * Incremented for each onStartCommand so every start gets its own id.
     */
    private int startId;

    /** The phone's media library: MediaStore's provider, holding the rows the test inserts. */
    public static class MediaLibrary extends ContentProvider {
        /**
         * Static so the provider and song share the same rows; cleared before each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns and returns every stored row in
            // insertion order, whatever the uri, selection or sort order.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : rows) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // A column the row does not hold gives null.
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned URI is the collection URI with the row's _ID appended, e.g. id 11 ends
            // in /11, which is the URI assertPlaying expects the player to use.
            return ContentUris.withAppendedId(uri, values.getAsLong(MediaStore.Audio.Media._ID));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void phoneWithThreeSongs() {
        // The player, handler and the screen's statics keep their values across tests, so each is
        // reset here to the same starting point.
        MusicService.mp = null;
        MusicService.handler = null;
        AudioMusicMainActivity.music_Position = 0;
        AudioMusicMainActivity.music_PlayStatus = 2;
        AudioMusicMainActivity.music_PlayMode = 3;
        MediaLibrary.rows.clear();
        // Registering under MediaStore.AUTHORITY routes the inserts below and the screen's
        // MediaStore queries to MediaLibrary.
        Robolectric.buildContentProvider(MediaLibrary.class).create(MediaStore.AUTHORITY);
        song(11, "Queen-Bohemian Rhapsody", 5_000_000, 354_000);
        // This second song must not appear in the screen's list, as the expected rows in the tests
        // show.
        song(12, "Notification", 300_000, 2_000);
        song(13, "Yesterday", 2_000_000, 125_000);
        // One service instance serves the whole test; serve delivers every intent to it.
        service = Robolectric.setupService(MusicService.class);
    }

    @Test
    public void listsTheSongsAndPlaysWhatTheUserAndTheSpeakerChoose() {
        // The speaker link is made before the screen opens, so the notify frames later in the test
        // reach the app.
        Speaker speaker = Speaker.connect();
        AudioMusicMainActivity screen = Robolectric.buildActivity(AudioMusicMainActivity.class).setup().get();
        serve();
        assertEquals(List.of("Bohemian Rhapsody", "Yesterday"), rows());

        // Position 2 is the second listed song after the header, Yesterday with _ID 13, shown at
        // row 1.
        AudioMusicMainActivity.mListView.performItemClick(null, 2, 2);
        serve();
        // Three seconds of looper time make the shown time 00:03 and the seek bar progress 3000
        // ms; 02:05 is the 125_000 ms length.
        Speaker.idle(3000);
        assertPlaying(13, 1);
        assertEquals("00:03 02:05", text(screen, R.id.TextView_CurPlayTime) + " " + text(screen, R.id.TextView_TopPlayTime));
        assertEquals(125_000, AudioMusicMainActivity.mSeekBar_PlayTime.getMax());
        assertEquals(3, AudioMusicMainActivity.mSeekBar_PlayTime.getProgress() / 1000);
        // While playing, a notification built from music_notification is shown; pausing removes
        // every notification.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(R.layout.music_notification, shown.contentView.getLayoutId());

        click(screen, R.id.roundButton_PlayPause);
        assertFalse(MusicService.mp.isPlaying());
        assertEquals(R.drawable.icon_music_playback, icon(screen, R.id.roundButton_PlayPause));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        click(screen, R.id.roundButton_PlayPause);
        assertPlaying(13, 1);

        // Next from the last row wraps to row 0, _ID 11, and previous returns to row 1.
        click(screen, R.id.roundButton_NextTrace);
        assertPlaying(11, 0);
        click(screen, R.id.roundButton_PrevTrace);
        assertPlaying(13, 1);

        // Starting from the play mode set before each test, three clicks step through these three
        // icons in order, the last being cycle.
        int[] modes = {R.drawable.icon_music_one, R.drawable.icon_music_random, R.drawable.icon_music_cycle};
        for (int mode : modes) {
            click(screen, R.id.roundButton_PlayMode);
            assertEquals(mode, icon(screen, R.id.roundButton_PlayMode));
        }

        SeekBar bar = AudioMusicMainActivity.mSeekBar_PlayTime;
        // Sliding to half of 125_000 ms lands at 62_500 ms, hence 62 s and 01:02.
        DiskScreensTest.slide(bar, 0.5f);
        serve();
        assertEquals(62, MusicService.mp.getCurrentPosition() / 1000);
        assertEquals("01:02", text(screen, R.id.TextView_CurPlayTime));

        // The speaker's next key moves from row 1 to row 0, as the button did.
        speaker.notify("AA F0 02 12 04");
        serve();
        assertPlaying(11, 0);

        // the speaker switches to USB: the phone's music pauses
        speaker.notify("AA F0 02 23 15");
        serve();
        assertFalse(MusicService.mp.isPlaying());
        assertEquals(R.drawable.icon_music_playback, icon(screen, R.id.roundButton_PlayPause));
    }

    @Test
    public void atTheEndOfATrackItGoesOnAsThePlayModeSays() {
        AudioMusicMainActivity screen = Robolectric.buildActivity(AudioMusicMainActivity.class).setup().get();
        serve();
        AudioMusicMainActivity.mListView.performItemClick(null, 2, 2);
        serve();
        // cycle: after the last song, the first
        Speaker.idle(126_000);
        assertPlaying(11, 0);
        // one: the same song again
        click(screen, R.id.roundButton_PlayMode);
        Speaker.idle(354_000);
        assertPlaying(11, 0);
        // After the 354 s song ends it starts again from its beginning, so the position is only a
        // few seconds in.
        assertTrue(MusicService.mp.getCurrentPosition() < 5000);
    }

    @Test
    public void withoutAListSpeakerKeysPlayAndARestartPlayNothing() {
        // the screen was never opened: play-pause, previous, next and a source key (SD)
        Speaker speaker = Speaker.connect();
        // Four key frames arrive before any list exists; none may create a player.
        for (String key : new String[]{"AA F0 02 0E 00", "AA F0 02 11 03", "AA F0 02 12 04", "AA F0 02 22 14"}) {
            speaker.notify(key);
        }
        serve();
        // A null intent is what Android passes when it restarts a sticky service; that must not
        // start playback either.
        service.onStartCommand(null, 0, ++startId);
        assertNull(MusicService.mp);

        // a library with no songs: the screen says so and sends the service no list
        MediaLibrary.rows.clear();
        AudioMusicMainActivity screen = Robolectric.buildActivity(AudioMusicMainActivity.class).setup().get();
        // With no rows the screen shows this toast, and the buttons below must still not create a
        // player.
        assertEquals("Sorry, the music library is empty", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.roundButton_PlayPause);
        click(screen, R.id.roundButton_NextTrace);
        assertNull(MusicService.mp);
    }

    @Test
    public void theScreenListensOnceWhileOpenAndNoLongerOnceClosed() {
        ActivityController<AudioMusicMainActivity> screen = Robolectric.buildActivity(AudioMusicMainActivity.class).setup();
        // the user goes home and comes back
        screen.pause().stop().restart().start().resume();
        // After leaving and coming back, exactly one receiver listens for this action, so resuming
        // does not register a second one.
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("music.dreamer.update")).size());
        screen.get().findViewById(R.id.ll_Back).performClick();
        screen.pause().stop().destroy();
        // After Back and destroy no receiver is left registered.
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent("music.dreamer.update")).size());
    }

    @Test
    public void aTitleThatEndsInAHyphenIsListed() {
        // Added after the three rows of the setup but before the screen opens, so they are part of
        // its list.
        song(14, "Abba-", 3_000_000, 200_000);
        song(15, "---", 3_000_000, 200_000);
        Robolectric.buildActivity(AudioMusicMainActivity.class).setup();
        // A title ending in a hyphen keeps the text before it, and a title of hyphens only shows
        // as unknown.
        assertEquals(List.of("Bohemian Rhapsody", "Yesterday", "Abba", "unknown"), rows());
    }

    @Test
    public void recordWritesTheKeyVolumeOpensThePopUpBackGoesHome() {
        Speaker speaker = Speaker.connect();
        AudioMusicMainActivity screen = Robolectric.buildActivity(AudioMusicMainActivity.class).setup().get();
        // These Slave statics are reset so the record status starts at zero.
        Slave.recordWorkState = 0;
        Slave.recordTime = 0;

        click(screen, R.id.roundButton_Record);
        // The record button writes this frame to the speaker's write characteristic.
        assertEquals("AA F0 02 90 82", speaker.lastFrame());
        assertEquals("Recording(00:00)", text(screen, R.id.TextView_RecordStatus));

        click(screen, R.id.roundButton_volume);
        assertEquals(VolumeAdjustActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.ll_Back).performClick();
        // Back starts home and finishes the screen.
        assertEquals(MainGuideActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Puts a song into MediaStore and makes it playable, as long as the given milliseconds. */
    private void song(long id, String title, long size, int duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media._ID, id);
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.ARTIST, "<unknown>");
        values.put(MediaStore.Audio.Media.ALBUM, "Music");
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        values.put(MediaStore.Audio.Media.DATA, "/storage/emulated/0/Music/" + title + ".mp3");
        values.put(MediaStore.Audio.Media.DURATION, duration);
        values.put(MediaStore.Audio.Media.ALBUM_ID, 1);
        values.put(MediaStore.Audio.Media.SIZE, size);
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        // Registers the length with ShadowMediaPlayer under the same data source the player will
        // be given, so it can prepare this URI and report that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(duration, 0));
    }

    /** Runs what the app asked of the music service through it, as Android would. */
    private void serve() {
        Intent intent;
        // Takes every started-service intent in order, handing only MusicService's intents to the
        // service and dropping the others.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(MusicService.class.getName())) {
                service.onStartCommand(intent, 0, ++startId);
            }
        }
        // Lets the service's and screen's posted work run before the caller asserts.
        Speaker.idle(0);
    }

    private void click(AudioMusicMainActivity screen, int id) {
        screen.findViewById(id).performClick();
        // Serving after each click makes the service act before the caller checks the result.
        serve();
    }

    /** The service plays the MediaStore song with that _ID; the screen shows it at that row. */
    private static void assertPlaying(long id, int row) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        assertEquals(uri, shadowOf(MusicService.mp).getSourceUri());
        assertTrue(MusicService.mp.isPlaying());
        // The play-pause button shows the suspend icon while music plays.
        assertEquals(R.drawable.icon_music_suspend, icon(AudioMusicMainActivity.mBtn_PlayPause));
        int hight = RuntimeEnvironment.getApplication().getResources().getInteger(R.color.tab_string_hight);
        ListView list = AudioMusicMainActivity.mListView;
        // Starts at 1 to skip the header; only the playing row may have the highlight colour.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.Name);
            assertEquals("row " + (i - 1), i - 1 == row, name.getCurrentTextColor() == hight);
        }
    }

    private static List<String> rows() {
        ListView list = AudioMusicMainActivity.mListView;
        List<String> rows = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.Name)).getText().toString());
        }
        return rows;
    }

    private static String text(AudioMusicMainActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int icon(AudioMusicMainActivity screen, int id) {
        return icon(screen.findViewById(id));
    }

    static int icon(View view) {
        // Reads the resource id the background was created from, which exists only for drawables
        // loaded from a resource.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
