/*
 * Switches audio playback to a newly downloaded clip on the UI thread. It first resets the
 * previously playing row through the adapter, then records this holder and its position as
 * current, and only then starts the player with the SVGA animation. That order matters:
 * stopAudioAnimation reads the old current holder, so it must run before setCurrentHolder replaces
 * it.
 */
package app.recommend.ui;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioPlayRunnable implements Runnable {
    private final AudioDownloadCallback callback;
    private final SVGAImageView svgaView;
    private final String url;
    private final AnsenImageView ansenView;

    public AudioPlayRunnable(AudioDownloadCallback callback,
                             SVGAImageView svgaView,
                             String url,
                             AnsenImageView ansenView) {
        this.callback = callback;
        this.svgaView = svgaView;
        this.url = url;
        this.ansenView = ansenView;
    }

    @Override
    public void run() {
        // 停止之前播放
        callback.adapter.stopAudioAnimation();
        // 开始新播放
        callback.adapter.setCurrentHolder(callback.holder);
        // The stored position is what onViewDetachedFromWindow compares against to pause audio
        // when this row scrolls away.
        callback.adapter.setPlayingPosition(callback.holder.getAdapterPosition());
        callback.audioPlayer.playWithSvga(
                svgaView.getContext(),
                "file://" + url,
                svgaView,
                ansenView,
                "home_audio_play.svga"
        );
    }
}
