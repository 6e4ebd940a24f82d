package com.app.player;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.dialog.BaseDialog;
import com.app.model.form.VideoForm;
import com.app.player.ikj.IjkVideoView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

/**
 * A full-screen dialog with a presenter that can loop a video (a call's background video) into a
 * container of its layout. The presenter is asked for once, while the dialog is built.
 */
public abstract class VideoViewDialog extends BaseDialog {
    public ImageLoader imageLoader;
    /** Null until playVideo runs. */
    public IjkVideoView videoView;

    public VideoViewDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        getPresenter();
    }

    public abstract ProtocolPresenter getPresenter();

    /**
     * Plays form.url looped, scaled to fill container; a later call releases the stream
     * playing and replaces the url in the same view.
     */
    public void playVideo(ViewGroup container, VideoForm form) {
        if (videoView == null) {
            videoView = new IjkVideoView(getContext());
            videoView.setEnableAudioFocus(false);
            videoView.setLooping(true);
            videoView.setScreenScaleType(5);
        }
        videoView.setRootView(container);
        videoView.release();
        videoView.setUrl(form.url);
        videoView.start();
    }
}
