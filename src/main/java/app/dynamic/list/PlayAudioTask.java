/*
 * Switches audio playback to a single feed row on the UI thread. First it clears the animation and
 * icon of the row that played before. Then it records this row as the adapter's playing holder and
 * position. Last, it plays the downloaded file together with its SVGA animation.
 */
package app.dynamic.list;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

class PlayAudioTask implements Runnable {
    private final AudioDownloadCallback callback;
    private final String url;
    private final SVGAImageView svgaView;
    private final AnsenImageView audioIcon;

    public PlayAudioTask(AudioDownloadCallback callback, String url, SVGAImageView svgaView, AnsenImageView audioIcon) {
        this.callback = callback;
        this.url = url;
        this.svgaView = svgaView;
        this.audioIcon = audioIcon;
    }

    @Override
    public void run() {
        // The reset must come before setPlayingHolder, because it acts on the stored holder.
        // Swapping the two lines would clear the new row instead of the old one.
        callback.adapter.resetPlayingView();
        UserDynamicAdapter.setPlayingHolder(callback.adapter, callback.holder);
        // onViewDetachedFromWindow compares against this index and pauses playback when the
        // playing row scrolls away.
        callback.adapter.nowPlayPosition = callback.holder.position;
        MLog.i("dyn", "playAudioAndSvga:nowPlayPosition-->" + callback.adapter.nowPlayPosition);
        callback.audioPlayer.playWithSvga(UserDynamicAdapter.getContext(callback.adapter), "file://" + url, svgaView, audioIcon, "dynamic_audio_play.svga");
    }
}
