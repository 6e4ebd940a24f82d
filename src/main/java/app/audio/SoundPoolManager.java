/*
 * Wraps one shared SoundPool for short sounds, created in the singleton's constructor with room
 * for 20 streams. load starts an asynchronous load and marks the sample id pending. The
 * load-complete listener moves a successful id to the loaded list and calls the listener
 * registered for it. play plays only loaded ids and reposts itself every 300 ms while an id is
 * pending; unload drops the id from both lists and from the pool.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton. Loaded sample ids are kept as strings, so every lookup must go through
 * String.valueOf.
 */
public class SoundPoolManager {
    /**
     * Sample id to the first listener given to load, called once that sample loads with status 0;
     * keyed by Integer, unlike the two string lists.
     */
    private Map<Integer, SoundLoadListener> loadCallbacks = new LinkedHashMap<>();
    /**
     * Ids whose load finished with status 0; play plays only these.
     */
    private List<String> loadedSoundIds = new ArrayList<>();
    /**
     * Ids whose load was started but hasn't finished; play keeps retrying these.
     */
    private List<String> pendingSoundIds = new ArrayList<>();
    private SoundPool soundPool;
    private Handler handler;
    /**
     * Set to 1 in the constructor and used for both channels in play.
     */
    private float volume;

    private SoundPoolManager() {
        // Handler() binds to the looper of the thread that first calls getInstance, and delayed
        // play retries run on that thread.
        handler = new Handler();
        volume = 1f;
        init();
    }

    public void init() {
        initWithStreams(20);
    }

    /**
     * The holder class is initialised on the first getInstance call, so the manager and its
     * Handler are created then, and only once, as class initialisation guarantees.
     */
    private static class SoundManagerHolder {
        private static SoundPoolManager instance = new SoundPoolManager();
    }

    public static SoundPoolManager getInstance() {
        return SoundManagerHolder.instance;
    }


    public void initWithStreams(int maxStreams) {
        Log.i("SoundManager", "init maxStreams:"+maxStreams);
        // Only the first call creates the pool. The constructor makes that call with 20, so
        // maxStreams from later calls is ignored.
        if(soundPool !=null ){
            return;
        }
        soundPool = createSoundPool(maxStreams);

        if (soundPool != null) {
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    Log.e("SoundManager", "onLoadComplete status:"+status);
                    // Removed whatever the status, so a failed load also ends play's retries for
                    // that id.
                    pendingSoundIds.remove(String.valueOf(sampleId));
                    // Status 0 means success. A failed load never reaches loadedSoundIds, and its
                    // listener is never called.
                    if (status == 0) {
                        loadedSoundIds.add(String.valueOf(sampleId));

                        if(loadCallbacks.containsKey(sampleId)){
                            SoundLoadListener listener = loadCallbacks.get(sampleId);
                            if(listener !=null){
                                listener.onComplete(sampleId);
                            }
                        }
                    }
                }
            });
        }
    }

    private boolean isInitialized() {
        return soundPool != null;
    }

    public boolean checkInitialized() {
        boolean initialized = isInitialized();
        if (!initialized) {
            Log.e("SoundManager", "soundpool is null, please call init");
        }
        return initialized;
    }

    public int load(
                    SoundLoadListener listener,
                    String path,
                    int priority) {
        // -1 tells the caller that no load was started.
        int soundId = -1;
        if (!checkInitialized()) {
            return soundId;
        }
        soundId=soundPool.load(path,priority);
        // Only positive ids are tracked as pending; any other value enters neither list, so play
        // on it returns at once.
        if (soundId > 0) {
            pendingSoundIds.add(String.valueOf(soundId));
        }
        // Only the first listener registered for a sound id is kept; later ones are dropped.
        if(listener!=null && !loadCallbacks.containsKey(soundId)){
            loadCallbacks.put(soundId,listener);
        }
        return soundId;
    }


    /**
     * An id that is neither loaded nor pending, for example one that failed or was unloaded,
     * returns its own value at once with no retry.
     */
    public int play(final int soundId) {
        if (!checkInitialized()) {
            return -1;
        }

        // Not loaded yet: retry shortly
        if (!loadedSoundIds.contains(String.valueOf(soundId))) {
            if (pendingSoundIds.contains(String.valueOf(soundId))) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the handler's thread and checks both lists afresh on each pass.
                        SoundPoolManager.this.play(soundId);
                    }
                }, 300);
            }
            // While waiting, this returns the sound id rather than a stream id. The retry repeats
            // every 300 ms while the load of the id is still pending.
            return soundId;
        }

        // Priority 1, loop 0 (play once), rate 1f (normal speed).
        return soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }

    /**
     * Cleared from both lists first, so a retry still waiting stops at its next check.
     */
    public void unload(int soundId) {
        if (!checkInitialized()) {
            return;
        }
        loadedSoundIds.remove(String.valueOf(soundId));
        pendingSoundIds.remove(String.valueOf(soundId));
        soundPool.unload(soundId);
    }

    /**
     * Media usage on API 21 and later, the music stream before it; the legacy constructor's last
     * argument, the source quality, is 0.
     */
    private SoundPool createSoundPool(int maxStreams) {
        // maxStreams is passed to both the builder and the legacy constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            return new SoundPool.Builder()
                    .setMaxStreams(maxStreams)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            return new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        }
    }

    public interface SoundLoadListener {
        void onComplete(int soundId);
    }
}
