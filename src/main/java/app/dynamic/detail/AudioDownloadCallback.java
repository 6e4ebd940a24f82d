/*
 * Starts playback once an audio download for a list item finishes. The downloader hands back a
 * local file path. For a non-empty path, the callback finds that item's audio animation view and
 * icon, then posts an AudioPlayRunnable onto the animation view so playback starts from that
 * view's message queue. An empty path ends here without playing anything.
 */
package app.dynamic.detail;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import download.DownloadResult;

import k.i.w.i.m.dynamiclist.R;

public class AudioDownloadCallback implements WeexCallback {

    /**
     * Adapter whose playing state AudioPlayRunnable updates and whose context it uses to start the
     * player.
     */
    public final DynamicDetailAdapter adapter;
    /**
     * Holder of the row whose audio button was clicked; it supplies the animation view and icon
     * and becomes the adapter's playingHolder.
     */
    public final CommonViewHolder holder;
    public final AudioPlayManager player;


    public AudioDownloadCallback(DynamicDetailAdapter adapter, CommonViewHolder holder, AudioPlayManager audioPlayer) {
        this.adapter = adapter;
        this.holder = holder;
        this.player = audioPlayer;
    }

    @Override
    public void weexCallback(String filePath, DownloadResult downloadResult) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        SVGAImageView svgaView = holder.getView(R.id.svga_audio_play);
        AnsenImageView audioIcon = holder.getView(R.id.iv_audio);
        svgaView.post(new AudioPlayRunnable(this, filePath, svgaView, audioIcon));
    }
}
