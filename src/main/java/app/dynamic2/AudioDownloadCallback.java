/*
 * Takes the result of one row's voice-clip download and starts playback by posting an
 * AudioStartRunnable to that row's animation view, so playback runs on the UI thread. The adapter,
 * holder and player given to the constructor are kept for the runnable to read.
 */
package app.dynamic2;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import download.DownloadResult;

public class AudioDownloadCallback implements WeexCallback {
	public final DynamicListAdapter adapter;
	public final CommonViewHolder holder;
	public final AudioPlayManager audioPlayer;

	public AudioDownloadCallback(DynamicListAdapter adapter,
								 CommonViewHolder holder,
								 AudioPlayManager audioPlayer) {
		this.adapter = adapter;
		this.holder = holder;
		this.audioPlayer = audioPlayer;
	}

	@Override
	public void weexCallback(String url, DownloadResult data) {
		// With an empty url there is no file to play, so nothing is posted.
		if (TextUtils.isEmpty(url)) {
			return;
		}

		//post the playback start to the view's UI thread
		SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
		AnsenImageView ansenImageView = holder.getView(R.id.iv_audio);

		svgaView.post(new AudioStartRunnable(this, url, svgaView, ansenImageView)
		);
	}
}
