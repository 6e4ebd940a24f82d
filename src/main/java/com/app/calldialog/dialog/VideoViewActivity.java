/*
 * Stops and frees the IjkVideoView player when the activity's window detaches, pausing it first if
 * it is still playing.
 */
package com.app.calldialog.dialog;

import com.app.activity.BaseActivity;
import com.app.player.ikj.IjkVideoView;

/**
 * VideoView页面，负责VideoView与Activity绑定
 */
public class VideoViewActivity extends BaseActivity {
    public IjkVideoView player;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != player) {
            if (player.isPlaying()) {
                player.pause();
            }
            player.release();
        }
    }
}
