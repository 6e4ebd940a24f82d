/*
 * Handles completion of a quick-reply audio download. When the URL is non-empty, it looks up the
 * row's animation view and audio icon, then posts an AudioPlayRunnable on that view so playback
 * starts on the UI thread.
 */
package quickreply;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import k.i.w.i.m.quickreply.R;

import download.DownloadResult;

public class AudioDownloadCallback implements WeexCallback {
    public final QuickReplyAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager player;

    public AudioDownloadCallback(QuickReplyAdapter adapter, CommonViewHolder holder, AudioPlayManager player) {
        this.adapter = adapter;
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void weexCallback(String url, DownloadResult result) {
        // AudioPlayRunnable treats the URL as a local file path; an empty one is not played.
        if (!TextUtils.isEmpty(url)) {
            SVGAImageView imageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = (AnsenImageView) holder.getView(R.id.iv_audio);
            // post puts the work on the view's message queue, so the adapter fields and views are
            // touched on the UI thread.
            imageView.post(new AudioPlayRunnable(this, url, imageView, ivAudio));
        }
    }
}
