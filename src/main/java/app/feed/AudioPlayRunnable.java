/*
 * Switches the adapter's single active audio row to this holder and starts the downloaded file
 * with an animated indicator. It runs when posted by AudioDownloadCallback and writes the
 * adapter's currentHolder and playingPosition.
 */
package app.feed;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioPlayRunnable implements Runnable {
    public final AudioDownloadCallback  downloadCallback;
    public final String url;
    public final SVGAImageView svgaView;
    public final AnsenImageView  ansenView;

    public AudioPlayRunnable(final AudioDownloadCallback downloadCallback, final String url, final SVGAImageView svgaView, final AnsenImageView ansenView) {
        this.downloadCallback = downloadCallback;
        this.url = url;
        this.svgaView = svgaView;
        this.ansenView = ansenView;
    }

    @Override
    public void run() {
        // The previous row is reset first, because currentHolder is overwritten next and its views
        // could not be reached afterwards.
        downloadCallback.adapter.stopAudioPlayback();
        downloadCallback.adapter.currentHolder = downloadCallback.holder;
        downloadCallback.adapter.playingPosition = downloadCallback.holder.getAdapterPosition();
        downloadCallback.audioPlayer.playWithSvga(downloadCallback.adapter.context, "file://" + url, svgaView, ansenView, "dynamic_audio_play.svga");
    }
}
