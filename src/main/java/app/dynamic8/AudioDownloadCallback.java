/*
 * Bridges a finished audio download to playback in a dynamic-list row. The download layer calls
 * weexCallback with the local file path as the event string. A non-empty path looks up the row's
 * animation view and play icon, then posts an AudioPlayRunnable onto the animation view so
 * playback starts on the UI thread.
 */
package app.dynamic8;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import download.DownloadResult;
import app.weex.WeexCallback;

public class AudioDownloadCallback implements WeexCallback {

    public final DynamicAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager audioPlayer;

    public AudioDownloadCallback(DynamicAdapter adapter, CommonViewHolder holder, AudioPlayManager audioPlayer) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void weexCallback(String event, DownloadResult e) {
        if (!TextUtils.isEmpty(event)) {
            final SVGAImageView svgaImageView = holder.getView(R.id.svga_audio_play);
            final AnsenImageView ansenImageView = holder.getView(R.id.iv_audio);
            svgaImageView.post(new AudioPlayRunnable(this, event, svgaImageView, ansenImageView));
        }
    }
}
