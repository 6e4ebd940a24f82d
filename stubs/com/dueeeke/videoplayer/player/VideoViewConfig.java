// Stand-in for the dueeeke player's VideoViewConfig: whether the player logs.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    public boolean mIsEnableLog;
}
