// Stand-in for the dueeeke player's VideoViewManager: the process-wide player config, the mobile-network permission
// and the video views registered by tag.
package com.dueeeke.videoplayer.player;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoViewManager {
    private static final VideoViewManager INSTANCE = new VideoViewManager();
    private static final VideoViewConfig CONFIG = new VideoViewConfig();
    private final Map<String, VideoView<?>> videoViews = new LinkedHashMap<>();
    private boolean playOnMobileNetwork;

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public static VideoViewConfig getConfig() {
        return CONFIG;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public void add(VideoView<?> videoView, String tag) {
        videoViews.put(tag, videoView);
    }

    public void removeAll() {
        videoViews.clear();
    }
}
