// Stand-in for the dueeeke player's MediaPlayerControl: what a controller may do to the player.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isFullScreen();

    void startFullScreen();

    void stopFullScreen();

    boolean isMute();

    void setMute(boolean mute);
}
