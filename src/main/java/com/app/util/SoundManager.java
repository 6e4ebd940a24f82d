/*
 * A singleton facade over AudioRecorderHelper's player: each method forwards to
 * AudioRecorderHelper.getInstance(), and the class keeps no state of its own. play starts a file
 * with a listener whose callbacks do nothing except pass volume updates to
 * PlayListeners.ignoreEvent. playAssetsAudio instead passes looping and a level to playFileLooped.
 * The LEVEL_ constants hold the values 1 to 4.
 */
package com.app.util;

import android.content.Context;

import app.audio2.AudioPlayManager;
import app.audio2.AudioRecorderHelper;
import app.audio2.PlayListeners;

/**
 * 音频管理类 音频播放
 *
 */
@Deprecated
public class SoundManager {

    private SoundManager() {
    }

    /**
     * The instance is created once, when the Holder class is first initialized, which happens on
     * the first getInstance call unless other code touches Holder earlier.
     */
    public static class Holder {
        public static SoundManager instance = new SoundManager();

        private Holder() {
        }
    }

    public static SoundManager getInstance() {
        return Holder.instance;
    }

    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_NORMAL = 2;
    public static final int LEVEL_MIDDLE = 3;
    public static final int LEVEL_HEIGHT = 4;

    /**
     * True when the current player reports high-priority playback through isHighPriority.
     */
    public boolean isCallLevel() {
        return AudioRecorderHelper.getInstance()
                .getPlayer()
                .isHighPriority();
    }

    public boolean isPlaying() {
        return AudioRecorderHelper.getInstance()
                .getPlayer()
                .isPlaying();
    }

    public void onDestroy() {
        AudioRecorderHelper.getInstance()
                .stopPlayback();
    }

    /**
     * Synchronized on the instance, so concurrent play calls reach playFile one after another.
     */
    synchronized public void play(Context context, String filePath, boolean looping, int Level) {
        AudioRecorderHelper.getInstance()
                .playFile(filePath, new AudioPlayManager.PlayListener() {
                    @Override
                    public void onPlayStart() {

                    }

                    @Override
                    public void onPlayVolume(int volume) {
                        // Volume ticks go to PlayListeners.ignoreEvent; every other playback event
                        // is dropped.
                        PlayListeners.ignoreEvent(this, volume);
                    }

                    @Override
                    public void onPlayTime(long millisUntilFinished) {

                    }

                    @Override
                    public void onPlayComplete() {

                    }

                    @Override
                    public void onPlayDestroy() {

                    }

                    @Override
                    public void onPlayError(String msg) {

                    }

                    @Override
                    public void onPlayStop() {

                    }
                });
    }

    public void playAssetsAudio(Context context, String filePath, boolean looping, int Level) {
        AudioRecorderHelper.getInstance()
                .playFileLooped(filePath, looping, Level);
    }

    public void resetLevel() {
        AudioRecorderHelper.getInstance()
                .getPlayer()
                .resetLevel();
    }

    /**
     * Sets the player's level directly through updateLevel, while resetLevel returns it to the
     * player's own reset state.
     */
    public void setAudioLevel(int level) {
        AudioRecorderHelper.getInstance()
                .getPlayer()
                .updateLevel(level);
    }

    /**
     * Pauses rather than stops playback; onDestroy is the method that calls stopPlayback.
     */
    public void stopPlay() {
        AudioRecorderHelper.getInstance()
                .pausePlayback();
    }
}
