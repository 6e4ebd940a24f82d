/*
 * Callbacks for VAP animation playback events; each method has an empty default body, so
 * implementers override only the events they need.
 */
package com.tellevio.videovap;

import com.tencent.qgame.animplayer.AnimConfig;

public interface VapAnimViewListener {
    default public void onVideoStart() {
    }

    default public void onVideoDestroy() {
    }

    default public void onVideoRender(int xxx, AnimConfig info) {
    }

    default public void onVideoComplete() {
    }

    default public void onFailed(int errorType, String errorMsg) {
    }

    default public void onResourceClick(String srcTag) {
    }
}
