/*
 * Holds one PlaybackHook for the process that callers query for block and skip decisions. Until
 * setHook installs a hook, getHook falls back to a built-in hook that answers false to both.
 */
package com.app.player;

/**
 * 播放钩子的单例管理器，未设置时返回默认实现
 */
public class PlaybackHookManager{
    public PlaybackHook hook;
    public PlaybackHook defaultHook = new PlaybackHook() {
        @Override
        public boolean shouldBlock() {
            return false;
        }

        @Override
        public boolean shouldSkip() {
            return false;
        }
    };
    public static PlaybackHookManager instance;
    public interface PlaybackHook {
        boolean shouldBlock();
        boolean shouldSkip();
    }

    public static PlaybackHookManager getInstance() {
        if (null == instance) {
            synchronized (PlaybackHookManager.class) {
                instance = new PlaybackHookManager();
            }
        }
        return instance;
    }

    public PlaybackHook getHook() {
        // Passing null to setHook brings back the default hook.
        return null == hook ? defaultHook : hook;
    }

    public void setHook(PlaybackHook hook) {
        this.hook = hook;
    }
}
