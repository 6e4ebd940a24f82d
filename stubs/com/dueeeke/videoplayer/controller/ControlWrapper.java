// Stand-in for the dueeeke player's ControlWrapper: the player control handed to control components.
package com.dueeeke.videoplayer.controller;

public class ControlWrapper implements MediaPlayerControl {
    private final MediaPlayerControl player;

    /**
     * Takes only the player. The dueeeke ControlWrapper also takes the controller and forwards its
     * show, hide and lock calls.
     */
    public ControlWrapper(MediaPlayerControl player) {
        this.player = player;
    }

    /** Pauses a playing video and plays a paused one. */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    @Override
    public void startFullScreen() {
        player.startFullScreen();
    }

    @Override
    public void stopFullScreen() {
        player.stopFullScreen();
    }

    @Override
    public boolean isMute() {
        return player.isMute();
    }

    @Override
    public void setMute(boolean mute) {
        player.setMute(mute);
    }
}
