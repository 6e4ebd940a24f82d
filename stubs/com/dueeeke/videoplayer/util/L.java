// Stand-in for the dueeeke player's log helper: logs only while the player config enables logs.
package com.dueeeke.videoplayer.util;

import android.util.Log;

import com.dueeeke.videoplayer.player.VideoViewManager;

public final class L {
    private L() {
    }

    public static void e(String msg) {
        if (VideoViewManager.getConfig().mIsEnableLog) {
            Log.e("DKPlayer", msg);
        }
    }
}
