/*
 * Keeps the cover video's play icon in step with the player: it is shown in the states handled
 * below and hidden in every other state. It holds the activity and reads its binding on each state
 * change, so it relies on the layout already being set when playback begins.
 */
package k.i.w.i.m.usercovervideo;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

public final class CoverPlayStateListener extends VideoView.SimpleOnStateChangeListener {
    private final UserCoverVideoActivity activity;

    public CoverPlayStateListener(UserCoverVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(int state) {
        switch (state) {
            // paused or playback completed: show the play icon
            case 4:
            case 5: {
                activity.getBinding().ivPlay.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Any other state, including playing or preparing, removes the icon from layout
                // entirely rather than making it invisible.
                activity.getBinding().ivPlay.setVisibility(View.GONE);
            }
        }
    }
}
