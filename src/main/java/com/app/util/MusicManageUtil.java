/*
 * Keeps one shared music player over the engine's audio mixing: the LocalMusic list, current song
 * and position, play mode, volume and last reported state. Commands go straight to the engine; its
 * status events return through agoraStatus, which stores state and reason and then, on the main
 * executor, reports play, pause, error or stop, or advances via findNextMusic. isFromUserStop and
 * isSwitchAction must be set before the engine reports a stop, since they choose the stop branch
 * and are cleared after every handled event. The list is saved to and loaded from SPManager as
 * JSON under a per-user key.
 */
package com.app.util;

import app.agora.AgoraStatusListener;
import app.agora.AgoraStatusUtil;
import app.agora.AgoraVideoEngine;
import app.agora.AudioMixingConfig;
import app.agora.ResultHolder;
import app.api.ProtoProvider;
import com.app.model.protocol.bean.LocalMusic;
import app.thread.ExecutorFacade;
import json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicManageUtil implements AgoraStatusListener {
    public static final Companion Companion;
    /**
     * Built on the first getInstance call through InstanceInitializer; SYNCHRONIZED mode makes
     * racing first calls all get the same single instance.
     */
    private static final Lazy<MusicManageUtil> instanceDelegate;
    /**
     * When true, the next stop event is reported as play instead of starting the next song;
     * cleared after each handled status event.
     */
    private boolean isSwitchAction;
    private List<LocalMusic> localMusics;
    /**
     * Index into the music list, -1 for none; findNextMusic and the setter move it, and
     * clearPlaying and release reset it to -1.
     */
    private int playingMusicPosition = -1;
    /**
     * Defaults to 50 and is passed to the engine's setLogLevel each time playing is reported.
     */
    private int volume = 50;
    /**
     * True while a delayed play from playMusic is pending; further calls inside the window are
     * dropped meanwhile.
     */
    private boolean waitToPlay;
    private LocalMusic playingMusic;
    /**
     * Starts true, so a stop event arriving before any other event is treated as a user stop.
     */
    private boolean isFromUserStop = true;
    private long lastClickTime;
    /**
     * 1 means order cycle and -1 single cycle; findNextMusic sends any value other than 1 down the
     * single-cycle path.
     */
    private int playModel = 1;
    /**
     * Engine state code: 710 playing, 711 paused, 713 stopped (the start value) and 714 error, as
     * read by the is* checks.
     */
    private int currentState = 713;
    /**
     * Falls back to "724" when a reported reason is null or empty, and is reset to it by release.
     */
    private String currentReason = "724";
    private AudioStatusChange callback;

    private MusicManageUtil() {
    }

    public MusicManageUtil(DefaultConstructorMarker marker) {
        this();
    }

    public interface AudioStatusChange {
        void onAutoPlay(int position);

        void onMusicStop(boolean fromPlayerState);

        void onMusicPlay(int connectionState, int videoState);

        void onMusicPaused();

        void onMusicError();

        void onMusicListChange(List<LocalMusic> musicList);

        final class DefaultImpls {
            public static void onAutoPlay(AudioStatusChange this_, int position) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }

            public static void onMusicStop(AudioStatusChange this_, boolean fromPlayerState) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }

            public static void onMusicPlay(AudioStatusChange this_, int connectionState, int videoState) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }

            public static void onMusicPaused(AudioStatusChange this_) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }

            public static void onMusicError(AudioStatusChange this_) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }

            public static void onMusicListChange(AudioStatusChange this_, List<LocalMusic> musicList) {
                Intrinsics.checkNotNullParameter(this_, "this");
            }
        }
    }

    public final boolean isSingleCycle() {
        return this.playModel == -1;
    }

    public final boolean isOrderCycle() {
        return this.playModel == 1;
    }

    public final void setSingleCycle() {
        this.playModel = -1;
    }

    public final void setOrderCycle() {
        this.playModel = 1;
    }

    public final boolean isPlaying() {
        return this.currentState == 710;
    }

    public final boolean isStop() {
        return this.currentState == 713;
    }

    public final boolean isPaused() {
        return this.currentState == 711;
    }

    public final boolean isError() {
        return this.currentState == 714;
    }

    public final int getCurrentState() {
        return this.currentState;
    }

    public final String getCurrentReason() {
        return this.currentReason;
    }

    /**
     * State and reason are stored at once on the calling thread; the reaction to them is posted to
     * the main executor.
     */
    private final void audioAgoraStatus(int state, String reason) {
        boolean isEmptyReason;
        this.currentState = state;
        if (reason == null || reason.length() == 0) {
            isEmptyReason = true;
        } else {
            isEmptyReason = false;
        }
        if (isEmptyReason) {
            reason = "724";
        }
        this.currentReason = reason;
        MLog.d("dkessler", "audioAgoraStatus currentState =" + this.currentState + " //currentReason =" + this.currentReason);
        // The runnable reads currentState when it runs, not the state passed in, so a newer event
        // stored before it runs decides the branch.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override    // java.lang.Runnable
            public final void run() {
                AgoraVideoEngine.Companion companion;
                if (MusicManageUtil.this.isPlaying()) {
                    companion = AgoraVideoEngine.Companion;
                    companion.getSingleton().setLogLevel(MusicManageUtil.this.getVolume());
                    AudioStatusChange callback = MusicManageUtil.this.callback;
                    if (callback != null) {
                        callback.onMusicPlay(companion.getSingleton().getConnectionState(), companion.getSingleton().getLocalVideoState());
                    }
                } else if (MusicManageUtil.this.isStop()) {
                    MLog.d("dkessler", Intrinsics.stringPlus("audioAgoraStatus isFromUserStop =", Boolean.valueOf(MusicManageUtil.this.isFromUserStop())));
                    // A stop after stopMusic or release: forget the current song and report
                    // onMusicStop(true).
                    if (MusicManageUtil.this.isFromUserStop()) {
                        MusicManageUtil.this.clearPlaying();
                        AudioStatusChange callback = MusicManageUtil.this.callback;
                        if (callback != null) {
                            callback.onMusicStop(true);
                        }
                    } else if (MusicManageUtil.this.isSwitchAction()) {
                        companion = AgoraVideoEngine.Companion;
                        companion.getSingleton().setLogLevel(MusicManageUtil.this.getVolume());
                        AudioStatusChange callback = MusicManageUtil.this.callback;
                        if (callback != null) {
                            callback.onMusicPlay(companion.getSingleton().getConnectionState(), companion.getSingleton().getLocalVideoState());
                        }
                    } else {
                        // Any other stop advances and plays; with an empty list findNextMusic sets
                        // the position to -1 and returns null, playMusic ignores null, and
                        // onAutoPlay gets -1.
                        LocalMusic nextMusic = MusicManageUtil.this.findNextMusic();
                        MusicManageUtil.this.playMusic(nextMusic);
                        AudioStatusChange callback = MusicManageUtil.this.callback;
                        if (callback != null) {
                            callback.onAutoPlay(MusicManageUtil.this.getPlayingMusicPosition());
                        }
                    }
                } else if (MusicManageUtil.this.isPaused()) {
                    AudioStatusChange callback = MusicManageUtil.this.callback;
                    if (callback != null) {
                        callback.onMusicPaused();
                    }
                } else if (MusicManageUtil.this.isError()) {
                    MusicManageUtil.this.clearPlaying();
                    AudioStatusChange callback = MusicManageUtil.this.callback;
                    if (callback != null) {
                        callback.onMusicError();
                    }
                }
                // Both flags are cleared after every event, whatever the branch, so each setting
                // covers only the next event handled.
                MusicManageUtil.this.setFromUserStop(false);
                MusicManageUtil.this.setSwitchAction(false);
            }
        });
    }

    /**
     * Music must be non-null, which callers check; a missing file only shows a toast, leaving the
     * current song, position and state as they were.
     */
    private final void play(LocalMusic music) {
        if (FileUtil.isFileExists(music.getPath())) {
            setPlayingMusic(music);
            // Position is not updated here; the play mode comes from the shared instance.
            AgoraVideoEngine.Companion.getSingleton().startAudioMixing(new AudioMixingConfig(music.getPath(), MusicManageUtil.Companion.getInstance().playModel));
        } else {
            ProtoProvider.getAppRouter().showToast("文件不存在");
        }
    }

    private final void setPlayingMusic(LocalMusic playingMusic) {
        this.playingMusic = playingMusic;
    }

    public final LocalMusic getPlayingMusic() {
        return this.playingMusic;
    }

    public final boolean isFromUserStop() {
        return this.isFromUserStop;
    }

    public final void setFromUserStop(boolean isFromUserStop) {
        this.isFromUserStop = isFromUserStop;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MusicManageUtil getInstance() {
            return (MusicManageUtil) MusicManageUtil.instanceDelegate.getValue();
        }
    }

    /**
     * Creates an empty list on first use but, unlike getLocalMusics, never reads storage or
     * notifies the callback.
     */
    public final List<LocalMusic> getMusics() {
        if (this.localMusics == null) {
            this.localMusics = new ArrayList<LocalMusic>();
        }

        return this.localMusics;
    }

    public final int getPlayModel() {
        return this.playModel;
    }

    public final void setPlayModel(int playModel) {
        this.playModel = playModel;
    }

    public final int getPlayingMusicPosition() {
        return this.playingMusicPosition;
    }

    public final void setPlayingMusicPosition(int playingMusicPosition) {
        this.playingMusicPosition = playingMusicPosition;
    }

    public final int getVolume() {
        return this.volume;
    }

    public final void setVolume(int volume) {
        this.volume = volume;
    }

    public final boolean isSwitchAction() {
        return this.isSwitchAction;
    }

    public final void setSwitchAction(boolean isSwitchAction) {
        this.isSwitchAction = isSwitchAction;
    }

    public final void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public final void setCurrentReason(String currentReason) {
        Intrinsics.checkNotNullParameter(currentReason, "<set-?>");
        this.currentReason = currentReason;
    }

    /**
     * On any exception returns null and leaves localMusics as it was, since the assignment never
     * happens.
     */
    public final List<LocalMusic> getMusicFormSP() {
        try {
            this.localMusics = JsonUtil.parseArray(SPManager.getInstance().getString(SPUtilKeyManage.getUserKey("_MUSIC_DATA")), LocalMusic.class);
            return this.localMusics;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the current list under the key getMusicFormSP reads; setLocalMusics does not call
     * this, so list changes persist only once it runs.
     */
    public final void putMusicToSP() {
        SPManager.getInstance().putString(SPUtilKeyManage.getUserKey("_MUSIC_DATA"), JsonUtil.toJSONString(this.localMusics));
    }

    /**
     * Serves the in-memory list when it has items; a null or empty list is reloaded from storage
     * on each call, with a new empty list if nothing loads.
     */
    public final List<LocalMusic> getLocalMusics() {
        List<LocalMusic> result;
        if (this.localMusics != null && !this.localMusics.isEmpty()) {
            result = this.localMusics;
        } else {
            result = this.getMusicFormSP();
            if (result != null) {
                this.localMusics = result;
            }

            if (this.localMusics == null) {
                this.localMusics = new ArrayList<LocalMusic>();
            }

            result = this.localMusics;
        }

        List musics = result;
        AudioStatusChange listener = this.callback;
        // Notifies on every call, so findNextMusic, which calls this several times, triggers
        // several onMusicListChange calls.
        if (listener != null) {
            listener.onMusicListChange(musics);
        }

        return musics;
    }

    /**
     * Stores the list as given, null included; a null or empty list makes the next getLocalMusics
     * reload from storage.
     */
    public final void setLocalMusics(List<LocalMusic> musics) {
        this.localMusics = musics;
        AudioStatusChange listener = this.callback;
        if (listener != null) {
            listener.onMusicListChange(musics);
        }

    }

    /**
     * Leaves currentState alone; only the current song and position are reset.
     */
    public final void clearPlaying() {
        this.playingMusic = null;
        this.playingMusicPosition = -1;
    }

    public final void setCallback(AudioStatusChange callback) {
        this.callback = callback;
    }

    /**
     * Adds this object to the engine's status listeners so its agoraStatus methods receive events.
     */
    public final void registerListener() {
        AgoraVideoEngine.Companion.getSingleton().addStatusListener(this);
    }

    /**
     * Picks the next song by playModel, reading the list through getLocalMusics; only the
     * order-cycle branch and the empty-list reset move playingMusicPosition.
     */
    public final LocalMusic findNextMusic() {
        int nextPosition = this.playingMusicPosition + 1;
        LocalMusic nextMusic = null;

        LocalMusic music;
        if (this.getLocalMusics().isEmpty()) {
            this.clearPlaying();
            MLog.d("dkessler", "没有下一首歌曲");
            music = (LocalMusic) null;
        } else if (this.isOrderCycle()) {
            MLog.d("dkessler", "isOrderCycle");
            if (nextPosition < this.getLocalMusics().size()) {
                MLog.d("dkessler", Intrinsics.stringPlus("isOrderCycle nextPosition = ", nextPosition));
                MLog.d("dkessler", Intrinsics.stringPlus("isOrderCycle = ", this.getLocalMusics().get(nextPosition)));
                this.playingMusicPosition = nextPosition;
                nextMusic = (LocalMusic) this.getLocalMusics().get(this.playingMusicPosition);
            } else {
                MLog.d("dkessler", Intrinsics.stringPlus("isOrderCycle nextPosition = 0 ", this.getLocalMusics().get(0)));
                this.playingMusicPosition = 0;
                nextMusic = (LocalMusic) this.getLocalMusics().get(0);
            }

            music = (LocalMusic) nextMusic;
        } else {
            // single cycle: keep the current song if its position is still valid
            List list = this.getLocalMusics();
            if (this.playingMusicPosition >= 0 && this.playingMusicPosition <= CollectionsKt.getLastIndex(list)) {
                music = (LocalMusic) list.get(this.playingMusicPosition);
            } else {
                // Falls back to the first song without updating playingMusicPosition, so a -1 or
                // out-of-range position stays as it was.
                music = this.getLocalMusics().get(0);
            }
        }

        return music;
    }

    @Override
    public void agoraStatus(int networkState, int videoState, String reason) {
        // Code 52 runs release(false), dropping the callback and stopping mixing.
        if (networkState == 52) {
            this.release(false);
        } else if (networkState == 56) {
            this.audioAgoraStatus(videoState, reason);
        }

    }

    @Override
    public void agoraStatus(int networkState, int videoState, String reason, ResultHolder resultHolder) {
        AgoraStatusUtil.dispatchStatus(this, networkState, videoState, reason, resultHolder);
    }

    /**
     * Null is ignored. Calls at least 500 ms after the last recorded play run at once and record
     * the time.
     */
    public final void playMusic(LocalMusic music) {
        if (music != null) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - this.lastClickTime >= 500) {
                this.play(music);
                this.lastClickTime = nowTime;
            } else if (this.waitToPlay) {
                MLog.d("dkessler", "playMusic waitToPlay");
            } else {
                // clicks within 500 ms are delayed until the interval has passed
                this.waitToPlay = true;
                long remaining = 500 - (nowTime - this.lastClickTime);
                // Example: last play at 1000 ms and a call at 1200 ms give remaining 300 and a 300
                // ms delay; if nowTime is before lastClickTime, remaining exceeds 500 and is
                // capped at 500.
                long delay = remaining <= 500L ? remaining : 500L;
                ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        MusicManageUtil.this.play(music);
                        // Records the time of the original call, not of the delayed run, as the
                        // start of the next window.
                        MusicManageUtil.this.lastClickTime = nowTime;
                        MusicManageUtil.this.waitToPlay = false;
                    }
                }, delay);
            }
        }

    }

    /**
     * currentState changes here only through status events, setCurrentState or release, not
     * through pause or resume.
     */
    public final void pauseMusic() {
        AgoraVideoEngine.Companion.getSingleton().pauseAudioMixing();
    }

    public final void resumeMusic() {
        AgoraVideoEngine.Companion.getSingleton().resumeAudioMixing();
    }

    /**
     * The flag is set before stopping so the stop event takes the user-stop branch in
     * audioAgoraStatus instead of starting the next song.
     */
    public final void stopMusic() {
        this.isFromUserStop = true;
        AgoraVideoEngine.Companion.getSingleton().stopAudioMixing();
    }

    public final void release() {
        this.release(true);
    }

    /**
     * Resets song, position, reason and state to stopped at once; the callback is set to null
     * before stopMusic, so the resulting stop event notifies no one.
     */
    public final void release(boolean isClearLib) {
        this.playingMusic = null;
        this.currentReason = "724";
        this.callback = null;
        this.currentState = 713;
        this.playingMusicPosition = -1;
        this.stopMusic();
        if (isClearLib) {
            AgoraVideoEngine.Companion.getSingleton().addStatusListener(this);
        }

    }

    static {
        Companion = new MusicManageUtil.Companion((DefaultConstructorMarker) null);
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceInitializer.INSTANCE);
    }
}
