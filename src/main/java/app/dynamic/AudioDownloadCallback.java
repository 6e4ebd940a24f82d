/*
 * Receives the result of an audio download started by DynamicAdapter. It hands playback to a
 * PlayAudioRunnable, passing on the adapter, the row holder and the player that the runnable
 * reads.
 */
package app.dynamic;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.torvedor.tmshipinauth.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import download.DownloadResult;
import app.weex.WeexCallback;

/**
 * 音频下载回调
 */
public class AudioDownloadCallback implements WeexCallback {
    public final DynamicAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager audioPlayManager;
    
    public AudioDownloadCallback(DynamicAdapter adapter, CommonViewHolder holder, AudioPlayManager audioPlayManager) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioPlayManager = audioPlayManager;
    }
    
    @Override
    public void weexCallback(String url, DownloadResult filePath) {
        // An empty or null url leaves the row untouched; the DownloadResult argument is not used.
        if (TextUtils.isEmpty(url))return;
        SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
        AnsenImageView ivAud = holder.getView(R.id.iv_audio);
        // View.post queues the runnable on the UI thread, so view changes and playback start there
        // whatever thread delivered the result.
        svgaView.post(new PlayAudioRunnable(this, url, svgaView, ivAud));
    }
}
