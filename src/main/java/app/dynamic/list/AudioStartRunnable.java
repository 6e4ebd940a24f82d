/*
 * Runs on the SVGA view's UI queue to move audio playback to a new row. It resets the previous row
 * first, records this holder as the playing one, and then starts the shared player.
 */
package app.dynamic.list;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioStartRunnable implements Runnable {
    public final AudioLoadCallback callback;
    public final String url;
    public final SVGAImageView svgaView;
    public final AnsenImageView imageView;

    public AudioStartRunnable(AudioLoadCallback callback, String url, SVGAImageView svgaView, AnsenImageView imageView) {
        this.callback = callback;
        this.url = url;
        this.svgaView = svgaView;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // This must run before currentHolder is replaced, otherwise the old row's icon would never
        // be reset.
        callback.adapter.resetAudioIcon();
        callback.adapter.currentHolder = callback.holder;
        callback.adapter.playingPosition = callback.holder.getAdapterPosition();
        // The downloaded path is local, so it is turned into a file URI.
        callback.player.playWithSvga(callback.adapter.context, "file://" + url, svgaView, imageView, "dynamic_audio_play.svga");
    }
}
