/*
 * Receives the result of an audio download for one recommend row and schedules playback on that
 * row's views. The adapter, holder and player come from RecommendAdapter.loadAndPlayAudio. They
 * are kept in public fields because the posted AudioPlayRunnable reads them. Playback itself only
 * happens inside that runnable.
 */
package app.recommend.ui;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;

import k.i.w.i.m.recommend.R;

import download.DownloadResult;

import app.weex.WeexCallback;

/**
 * 下载回调处理类
 */
public class AudioDownloadCallback implements WeexCallback {
    /**
     * Public so AudioPlayRunnable can reach the adapter's play-state setters and the holder and
     * player captured at click time.
     */
    public final RecommendAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager audioPlayer;

    public AudioDownloadCallback(RecommendAdapter adapter,
                                 CommonViewHolder holder,
                                 AudioPlayManager audioPlayer) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void weexCallback(final String url, DownloadResult result) {
        // An empty url means there is nothing to play, so the row is left untouched.
        if (!TextUtils.isEmpty(url)) {
            SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudioImg = holder.getView(R.id.iv_audio);
            // Posting through the SVGA view runs the playback step on that view's UI thread,
            // whatever thread the download callback arrives on.
            svgaView.post(new AudioPlayRunnable(this, svgaView, url, ivAudioImg));
        }
    }
}
