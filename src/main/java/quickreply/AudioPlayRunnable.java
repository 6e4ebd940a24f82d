/*
 * Starts playback of a downloaded quick reply on the UI thread. It first resets the previously
 * playing row's visuals, then records this holder and its adapter position as the playing one,
 * which onViewAttachedToWindow checks later. Finally it plays the local file with the row's
 * animation and icon.
 */
package quickreply;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import k.i.w.i.m.quickreply.R;

public class AudioPlayRunnable implements Runnable {
    public final AudioDownloadCallback callback;
    public final String url;
    public final SVGAImageView svgaView;
    public final AnsenImageView iconView;

    public AudioPlayRunnable(AudioDownloadCallback callback, String url, SVGAImageView svgaImageView, AnsenImageView ivAudio) {
        this.callback = callback;
        this.url = url;
        this.svgaView = svgaImageView;
        this.iconView = ivAudio;
    }

    @Override
    public void run() {
        // 重置上一个播放项，记录当前播放项后播放本地文件
        callback.adapter.resetPlayingView();
        callback.adapter.playingHolder = callback.holder;
        // playingPosition is what onViewAttachedToWindow compares against when the row scrolls
        // back into view.
        callback.adapter.playingPosition = callback.holder.getAdapterPosition();
        callback.player.setPlaceholder(R.mipmap.icon_quick_reply_audio_placeholder_tcyhb);
        callback.player.playWithSvga(callback.adapter.context, "file://" + url, svgaView, iconView, "quick_reply_audio_play.svga");
    }
}
