/*
 * Starts a downloaded voice clip on the UI thread. It clears the play animation of the row that
 * played last, then records this row as the adapter's playing row. Last, it plays the file through
 * the shared player with an SVGA animation on this row.
 */
package app.dynamic2;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

public class AudioStartRunnable implements Runnable {
	public final AudioDownloadCallback callback;

	public final String url;

	public final SVGAImageView svgaView;

	public final AnsenImageView ansenView;

	public AudioStartRunnable(AudioDownloadCallback callback, String url, SVGAImageView svgaView, AnsenImageView ansenView) {
		this.callback = callback;
		this.url = url;
		this.svgaView = svgaView;
		this.ansenView = ansenView;
	}

	@Override
	public void run() {
		//reset other's audio status
		callback.adapter.resetAudioViews();
		//save current playing status
		callback.adapter.currentHolder = callback.holder;
		callback.adapter.playingPosition = callback.holder.getAdapterPosition();

		//play audio
		callback.audioPlayer.playWithSvga(callback.adapter.context, "file://" + url, svgaView, ansenView,"dynamic_audio_play.svga");
	}
}
