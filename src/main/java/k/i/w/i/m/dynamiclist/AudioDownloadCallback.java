/*
 * Starts playback for one feed row once its audio file has been downloaded. When a local path
 * comes back, it posts to the row's SVGA view: it has the adapter reset the previously playing
 * row's views, records this holder and its position as the current one, then plays the file
 * through the shared player with an SVGA animation.
 */
package k.i.w.i.m.dynamiclist;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import download.DownloadResult;

/**
 * 下载音频后播放回调
 */
public class AudioDownloadCallback implements WeexCallback {

    // 持有 DynamicAdapter 对象
    public final DynamicAdapterTcyhb adapter;

    public final CommonViewHolder holder;
    public final AudioPlayManager player;

    public AudioDownloadCallback(DynamicAdapterTcyhb adapter, CommonViewHolder holder, AudioPlayManager player) {
        this.adapter = adapter;
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void weexCallback(final String path, DownloadResult result) {
        // An empty path means nothing usable arrived, so no adapter state or view is touched.
        if (!TextUtils.isEmpty(path)) {
            final SVGAImageView view = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            final AnsenImageView audio = holder.getView(R.id.iv_audio);
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The reset has to run before currentHolder is replaced, because
                    // resetAudioView works on currentHolder and would otherwise stop the wrong
                    // row's animation.
                    adapter.resetAudioView();
                    adapter.currentHolder = holder;
                    adapter.playingPosition = holder.position;
                    player.playWithSvga(adapter.context, "file://" + path, view, audio, "dynamic_audio_play.svga");
                }
            });
        }
    }
}
