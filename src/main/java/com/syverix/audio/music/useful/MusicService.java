package com.syverix.audio.music.useful;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.RemoteViews;

import com.syverix.audio.R;
import com.syverix.audio.ui.config.Config;

import java.util.Random;

/**
 * Plays the phone's music list for AudioMusicMainActivity.
 * <p>
 * Every request is a startService intent with action "music.dreamer.media.MUSIC_SERVICE" and an
 * int "op": none = load the list (extras _ids, _titles, _artists, _albums, position; _size is
 * not read) without playing; 1 = play "position"; 2 = pause; 3 = play/pause; 5 = previous;
 * 6 = next; 7 = seek to "progress" (ms); 10 = next play mode (3 cycle, 1 one, 2 random). Each op
 * does nothing while no list is loaded.
 * <p>
 * The state goes back as package-local broadcasts: music.dreamer.update (position, playstatus
 * 1 playing / 2 not playing, playmode), music.dreamer.duration (duration, ms) and, every 500 ms
 * while playing, music.dreamer.currentTime (currentTime, ms).
 */
public class MusicService extends Service implements MediaPlayer.OnCompletionListener {
    private static final String TAG = "[MusicService]";
    private static final String CHANNEL_ID = "music";
    private static final int NOTIFICATION_ID = 1;
    public static final int MSG_PROGRESS = 1;
    private static final long PROGRESS_INTERVAL = 500;

    public static final int PLAY_STATUS_PLAYING = 1;
    public static final int PLAY_STATUS_STOPPED = 2;
    public static final int PLAY_MODE_ONE = 1;
    public static final int PLAY_MODE_RANDOM = 2;
    public static final int PLAY_MODE_CYCLE = 3;

    public static MediaPlayer mp;
    public static NotificationManager mNotificationManager;
    /**
     * The service keeps no database, so this stays null; it is here because
     * AudioMusicMainActivity.stopMusicService closes it when it is set.
     */
    public static SQLiteOpenHelper dbHelper;
    /** Message 1 is the progress tick, repeated while a track plays. */
    public static Handler handler;

    private int[] _ids;
    private String[] _titles;
    private String[] _artists;
    private String[] _albums;
    private int position = 0;
    private int playMode = PLAY_MODE_CYCLE;
    /** True while mp holds the track at position, ready to start, pause or seek. */
    private boolean prepared = false;
    /** Texts of the loaded track, for the notification. */
    private String trackName = "";
    private String artistAlbum = "";
    private final Random random = new Random();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before mp exists: stopMusicService cancels through it whenever mp is set.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW);
        mNotificationManager.createNotificationChannel(channel);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers no intent; the list comes again with the screen's next start.
        if (intent == null) {
            return START_STICKY;
        }
        int op = intent.getIntExtra("op", -1);
        Config.LOG_I(TAG, "op:" + op);
        if (op == -1) {
            loadList(intent);
        } else if (op == 1) {
            int index = intent.getIntExtra("position", -1);
            if (hasList() && index >= 0 && index < _ids.length) {
                play(index);
            }
        } else if (op == 2) {
            pause();
        } else if (op == 3) {
            if (isLoaded()) {
                if (mp.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
            } else if (hasList() && position < _ids.length) {
                play(position);
            }
        } else if (op == 5) {
            if (hasList()) {
                play((position - 1 + _ids.length) % _ids.length);
            }
        } else if (op == 6) {
            if (hasList()) {
                play((position + 1) % _ids.length);
            }
        } else if (op == 7) {
            if (isLoaded()) {
                mp.seekTo(intent.getIntExtra("progress", 0));
            }
        } else if (op == 10) {
            // 3 cycle -> 1 one -> 2 random -> 3 cycle
            if (playMode == PLAY_MODE_CYCLE) {
                playMode = PLAY_MODE_ONE;
            } else if (playMode == PLAY_MODE_ONE) {
                playMode = PLAY_MODE_RANDOM;
            } else {
                playMode = PLAY_MODE_CYCLE;
            }
        }
        sendUpdate();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS);
            handler = null;
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        prepared = false;
        mNotificationManager.cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    /**
     * Takes the list the screen sends; the screen sends no arrays when its library scan found
     * nothing, and the list held so far is then kept. A track that is loaded keeps playing and
     * keeps its position; otherwise the screen's position becomes the current one.
     */
    private void loadList(Intent intent) {
        if (intent.getIntArrayExtra("_ids") != null) {
            _ids = intent.getIntArrayExtra("_ids");
            _titles = intent.getStringArrayExtra("_titles");
            _artists = intent.getStringArrayExtra("_artists");
            _albums = intent.getStringArrayExtra("_albums");
        }
        if (!isLoaded()) {
            position = intent.getIntExtra("position", 0);
        } else {
            sendDuration();
            sendCurrentTime();
        }
    }

    /**
     * Loads the track at index from the start and plays it. A track that cannot be opened is
     * left stopped.
     */
    private void play(int index) {
        position = index;
        prepared = false;
        if (mp == null) {
            mp = new MediaPlayer();
            mp.setOnCompletionListener(this);
            // A seek takes effect when it completes; the new position is sent then.
            mp.setOnSeekCompleteListener(player -> sendCurrentTime());
        } else {
            mp.reset();
        }
        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, _ids[index]);
        try {
            mp.setDataSource(this, uri);
            mp.prepare();
        } catch (Exception e) {
            Config.LOG_I(TAG, "cannot play " + uri + ": " + e);
            stopProgress();
            mNotificationManager.cancel(NOTIFICATION_ID);
            return;
        }
        prepared = true;
        trackName = _titles[index];
        artistAlbum = _artists[index] + " - " + _albums[index];
        sendDuration();
        resume();
    }

    private void resume() {
        mp.start();
        startProgress();
        showNotification();
    }

    private void pause() {
        if (isLoaded() && mp.isPlaying()) {
            mp.pause();
            stopProgress();
            sendCurrentTime();
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /** End of a track: go on as the play mode says. */
    @Override
    public void onCompletion(MediaPlayer player) {
        if (!hasList()) {
            return;
        }
        if (playMode == PLAY_MODE_ONE) {
            play(position < _ids.length ? position : 0);
        } else if (playMode == PLAY_MODE_RANDOM) {
            play(random.nextInt(_ids.length));
        } else {
            play((position + 1) % _ids.length);
        }
        sendUpdate();
    }

    private boolean hasList() {
        return _ids != null && _ids.length > 0;
    }

    private boolean isLoaded() {
        return mp != null && prepared;
    }

    private void startProgress() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), msg -> {
                if (msg.what == MSG_PROGRESS && isLoaded() && mp.isPlaying()) {
                    sendCurrentTime();
                    handler.sendEmptyMessageDelayed(MSG_PROGRESS, PROGRESS_INTERVAL);
                }
                return true;
            });
        }
        handler.removeMessages(MSG_PROGRESS);
        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    private void stopProgress() {
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS);
        }
    }

    private void showNotification() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.music_notification);
        views.setImageViewResource(R.id.icon, R.drawable.icon_ab_music);
        views.setTextViewText(R.id.trackname, trackName);
        views.setTextViewText(R.id.artistalbum, artistAlbum);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_ab_music)
                .setCustomContentView(views)
                .setOngoing(true)
                .build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void sendUpdate() {
        Intent intent = new Intent("music.dreamer.update");
        intent.setPackage(getPackageName());
        intent.putExtra("position", position);
        intent.putExtra("playstatus", isLoaded() && mp.isPlaying() ? PLAY_STATUS_PLAYING : PLAY_STATUS_STOPPED);
        intent.putExtra("playmode", playMode);
        sendBroadcast(intent);
    }

    private void sendDuration() {
        Intent intent = new Intent("music.dreamer.duration");
        intent.setPackage(getPackageName());
        intent.putExtra("duration", mp.getDuration());
        sendBroadcast(intent);
    }

    private void sendCurrentTime() {
        Intent intent = new Intent("music.dreamer.currentTime");
        intent.setPackage(getPackageName());
        intent.putExtra("currentTime", mp.getCurrentPosition());
        sendBroadcast(intent);
    }
}
