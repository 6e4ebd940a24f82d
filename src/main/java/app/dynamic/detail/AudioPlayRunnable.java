package app.dynamic.detail;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioPlayRunnable implements Runnable {

    public final SVGAImageView svgaView;
    public final AnsenImageView audioIcon;
    public final AudioDownloadCallback callback;
    public final String path;


    public AudioPlayRunnable(AudioDownloadCallback callback, String path, SVGAImageView svgaView, AnsenImageView audioIcon) {
        this.callback = callback;
        this.path = path;
        this.svgaView = svgaView;
        this.audioIcon = audioIcon;
    }

    @Override
    public void run() {
        // Must run before playingHolder is reassigned, because resetPlayingAudio acts on whichever
        // holder that field names at the moment it runs.
        callback.adapter.resetPlayingAudio();
        callback.adapter.playingHolder = callback.holder;
        callback.adapter.playingPosition = callback.holder.getAdapterPosition();
        callback.player.playWithSvga(callback.adapter.context, "file://" + path, svgaView, audioIcon, "dynamic_audio_play.svga");
    }
}
