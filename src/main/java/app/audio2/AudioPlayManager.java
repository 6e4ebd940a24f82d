/*
 * Plays one sound at a time through a single shared MediaPlayer, choosing between requests by a
 * numeric priority level and reporting events to a current listener and a backup listener. play()
 * checks the level on the caller's thread, then on a worker thread either toggles off the same
 * sound or stops the current one, lazily builds the player and audio manager, and calls playMedia.
 * playMedia requests audio focus, sets the data source and prepares; the prepared, completion and
 * error callbacks start playback with a polling progress thread, report the outcome and lower the
 * level. Events travel as integer codes through notifyListeners, which maps each code to a
 * PlayListener method.
 */
package app.audio2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;

import app.config.AppRuntime;
import app.thread.ExecutorFacade;
import com.app.util.MLog;

public class AudioPlayManager implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    public MediaPlayer player;
    public PlayListener listener;
    /**
     * Receives every event alongside listener, but unlike listener it is neither replaced by
     * play() nor cleared by destroy().
     */
    public PlayListener backupListener;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public AudioFocusRequest focusRequest;
    /**
     * A new thread is created for each prepared playback, and this reference is overwritten each
     * time.
     */
    public Thread progressThread;
    /**
     * Priority of the current sound. play() and updateLevel() refuse any lower value, so starting
     * at 1 accepts every request of level 1 or more.
     */
    public int level = 1;
    /**
     * Last url given to playMedia; play() compares against it to decide whether a request toggles
     * the current sound off.
     */
    public String url = "";

    /**
     * The nested holder class is initialized on first access, so the shared instance is built on
     * the first getInstance() call.
     */
    public static class InstanceHolder {
        public static AudioPlayManager instance = new AudioPlayManager();
    }

    public static AudioPlayManager getInstance() {
        return InstanceHolder.instance;
    }

    public interface PlayListener {
        void onPlayStart();

        void onPlayStop();

        void onPlayError(String desc);

        void onPlayTime(long time);

        void onPlayComplete();

        void onPlayVolume(int v);

        void onPlayDestroy();
    }

    public AudioPlayManager() {

    }

    /**
     * The destroy event goes out first, while listener is still set. The player is released and
     * nulled, so the next play() rebuilds it through initPlayer. The level is reset even when an
     * exception is caught.
     */
    public void destroy() {
        try {
            notifyListeners(11, "");

            if (player != null) {
                player.reset();
                player.release();
                player = null;
            }

            if (audioManager != null) {
                audioManager.abandonAudioFocus(focusListener);
                audioManager = null;
            }
            listener = null;
        } catch (Exception e) {
            MLog.e("AudioPlayManager", "core destroy " + e.getMessage());
        }
        resetLevel();
    }

    /**
     * Codes are 5 start, 6 stop, 7 complete, 8 time, 9 error, 10 volume and 11 destroy.
     * Synchronized because the progress thread and the media callbacks both call it.
     */
    public final synchronized void notifyListeners(int type, String desc) {
        if (listener != null) {
            notifyListener(listener, type, desc);
        }

        if (backupListener != null) {
            notifyListener(backupListener, type, desc);
        }
    }

    /**
     * desc is parsed only for codes 8 and 10 and must then be a decimal number, e.g. "1500"
     * becomes onPlayTime(1500). Other codes ignore desc, and unknown codes do nothing.
     */
    public final void notifyListener(PlayListener l, int type, String desc) {
        if (l != null) {
            switch (type) {
                case 5:
                    l.onPlayStart();
                    break;
                case 8:
                    l.onPlayTime(Long.parseLong(desc));
                    break;
                case 6:
                    l.onPlayStop();
                    break;
                case 7:
                    l.onPlayComplete();
                    break;
                case 9:
                    l.onPlayError(desc);
                    break;
                case 10:
                    l.onPlayVolume(Integer.parseInt(desc));
                    break;
                case 11:
                    l.onPlayDestroy();
                    break;
            }
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each piece is built only when null, so repeated calls reuse the same player and audio
     * manager.
     */
    public final void initPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }

        if (audioManager == null) {
            audioManager = (AudioManager) AppRuntime.getInstance().getContext().getSystemService
                    (Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                try {
                    audioManager.setSpeakerphoneOn(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.e("AudioPlayManager", " setSpeakerphoneOn core init " + e
                            .getMessage());
                }
            }

        }
        try {
            if (audioManager != null) {
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Level 3 is the one level that completion and stop leave in place.
     */
    public boolean isHighPriority() {
        return 3 == level;
    }

    /**
     * An exception from the player reads as not playing.
     */
    public boolean isPlaying() {
        try {
            if (player != null) {
                return player.isPlaying();
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Requires initPlayer() to have run first, since player is dereferenced directly. Any
     * exception ends in destroy(), which also drops the listener.
     */
    public final void playMedia(String url, boolean loop) {
        MLog.i("AudioPlayManager", "core play2 " + url);

        try {
            if (player.isPlaying()) {
                stop();
            }

            // Reset returns the player to the idle state, where a new data source is accepted.
            player.reset();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes att = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build();

                player.setAudioAttributes(att);
            } else {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setLooping(loop);

            this.url = url;

            // Only a GRANTED result loads the sound. A delayed grant on newer platforms has a
            // different value, so it takes the failure branch.
            int focus = requestFocus();
            if (focus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // The current music stream volume is sent as code 10 before loading.
                notifyListeners(10, "" + audioManager.getStreamVolume
                        (AudioManager.STREAM_MUSIC));
                MLog.d("AudioPlayManager", "申请获取焦点成功");

                MLog.i("AudioPlayManager", "core play2 申请获取焦点成功 url " + url);

                if (url.startsWith("asset://")) {
                    String path = url.substring("asset://".length());
                    AssetFileDescriptor fileDescriptor = AppRuntime.getInstance().getContext().getAssets().openFd
                            (path);
                    player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor
                            .getStartOffset(), fileDescriptor.getLength());
                } else {
                    player.setDataSource(url);
                }

                // Synchronous prepare blocks this worker thread; playback itself begins in
                // onPrepared.
                player.prepare();
                player.setVolume(1f, 1f);
            } else {
                MLog.i("AudioPlayManager", "core play2 申请获取焦点失败 url " + url);

                // On refusal, the focus is released, the level drops to 1 and listeners get an
                // error event.
                abandonFocus();
                resetLevel();
                notifyListeners(9, "没有权限");
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.i("AudioPlayManager", "播放异常 " + e.getMessage() + " ;" + url);

            destroy();
            MLog.e("AudioPlayManager", "core play2 " + e.getMessage());
        }
    }

    /**
     * Every 300 ms while playing, sends the position in milliseconds as code 8. The loop ends on
     * its own once the player stops or is nulled.
     */
    public Runnable progressRunnable = () -> {
        try {
            while (player != null && player.isPlaying()) {
                try {
                    notifyListeners(8, "" + player
                            .getCurrentPosition());

                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            mp.reset();
        } catch (Exception e) {
        }


        // Same rule as stop(): a level-3 sound keeps the level, and any other returns it to 1.
        if (level != 3) {
            level = 1;
        }

        notifyListeners(7, "");
        abandonFocus();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != null) {
            try {
                mp.reset();
            } catch (Exception e) {
                e.printStackTrace();
                MLog.e("audio_play", "播放出错了：" + e.getMessage());
            }
        }

        MLog.e("audio_play", "播放出错了 what=" + what + " extra:" + extra);
        // Unlike completion and stop, an error drops even level 3.
        level = 1;
        notifyListeners(9, "播放出错 what :" + what + "; extra:" +
                extra);

        // Returning false tells MediaPlayer the error was not handled here.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            if (mp != null) {
                // Playback starts before the progress thread, so that thread's first isPlaying()
                // check sees true rather than ending at once.
                mp.start();
            }

            if (progressRunnable != null) {
                progressThread = new Thread(progressRunnable);
                progressThread.start();
            }

            notifyListeners(5, "");
        } catch (Exception e) {
        }
    }

    /**
     * A null or empty url is ignored. A request below the current level is refused before any
     * thread work, and an accepted level takes effect at once on the caller's thread.
     */
    public void play(String url, boolean loop, int level, PlayListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        MLog.i("AudioPlayManager", "core play1  level " + level + "; this.level " +
                this.level);

        if (level < this.level) {
            return;
        }

        this.level = level;

        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                // Repeating the url that is playing stops it instead of restarting it.
                if (TextUtils.equals(url, AudioPlayManager.this.url) && isPlaying()) {
                    MLog.i("AudioPlayManager", "正在播放的，暂停了 " + url);

                    stop();
                    return;
                }

                if (isPlaying()) {
                    MLog.e("AudioPlayManager", "core play1 isPlaying");

                    stop();
                    // stop() lowered the level; this request's level holds for the sound it plays.
                    AudioPlayManager.this.level = level;
                }

                initPlayer();
                // The previous listener gets no further events once this is replaced.
                AudioPlayManager.this.listener = listener;
                playMedia(url, loop);
            }
        });
    }

    public void playAsset(String assetPath, boolean loop, int level) {
        // No listener is passed, so only backupListener hears about this sound.
        play("asset://" + assetPath, loop, level, null);
    }

    /**
     * Returns 0 when focus was never requested.
     */
    public int abandonFocus() {
        if (audioManager != null && focusListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return audioManager.abandonAudioFocus(focusListener);
            } else {
                return focusRequest != null ? audioManager.abandonAudioFocusRequest
                        (focusRequest) : 0;
            }
        }

        return 0;
    }

    /**
     * The focus listener is created once and reused. Before Android O a transient gain is
     * requested; from O on, one full-gain request is built and reused. Without an audio manager
     * the result is FAILED.
     */
    public int requestFocus() {
        if (focusListener == null) {
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // 焦点永久丢失时停止播放
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        stop();
                    }
                }
            };
        }

        if (audioManager != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return audioManager.requestAudioFocus(focusListener, AudioManager
                        .STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                if (focusRequest == null) {
                    focusRequest = new AudioFocusRequest.Builder
                            (AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                    .build())
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(focusListener)
                            .build();
                }

                return audioManager.requestAudioFocus(focusRequest);
            }
        }

        return AudioManager.AUDIOFOCUS_REQUEST_FAILED;
    }

    public void resetLevel() {
        level = 1;
    }

    /**
     * Only raises the level; an equal value is accepted and changes nothing.
     */
    public void updateLevel(int level) {
        if (level < this.level) {
            return;
        }

        this.level = level;
    }

    /**
     * Reset runs even when nothing is playing. The stop event is sent only if a player exists.
     */
    public void stop() {
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }

                player.reset();

                notifyListeners(6, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("AudioPlayManager", "core stop " + e.getMessage());
        }

        // A stopped sound lowers the level as a completed one does; level 3 stays.
        if (level != 3) {
            level = 1;
        }
    }
}
