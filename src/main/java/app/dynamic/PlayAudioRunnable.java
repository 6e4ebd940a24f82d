/*
 * Runs on the UI thread after an audio download, moving the adapter's playing marker to this row
 * and starting the audio with its SVGA animation.
 */
package app.dynamic;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

/**
 * 播放音频和Svga的Runnable
 */
public class PlayAudioRunnable implements Runnable {
    public final AudioDownloadCallback callback;
    public final String url;
    public final SVGAImageView svgaView;
    public final AnsenImageView ansenView;
    
    public PlayAudioRunnable(AudioDownloadCallback callback, String url, SVGAImageView svgaView, AnsenImageView ansenView) {
        this.callback = callback;
        this.url = url;
        this.svgaView = svgaView;
        this.ansenView = ansenView;
    }
    
    @Override
    public void run() {
        // This must run before holder is overwritten, because resetPlayingState clears the
        // previously playing row through adapter.holder.
        callback.adapter.resetPlayingState();
        callback.adapter.holder = callback.holder; // 记录当前播放Holder
        callback.adapter.playingPosition = callback.holder.getAdapterPosition(); // 记录当前播放的位置
        MLog.d("devlog", "playAudioAndSvga:nowPlayPosition-->"+callback.adapter.playingPosition);
        callback.audioPlayManager.playWithSvga(callback.adapter.context, "file://" + url, svgaView, ansenView, "dynamic_audio_play.svga");
    }
}
