/*
 * Receives the result of downloading a dynamic's audio clip and hands playback to the UI thread.
 * It takes the SVGA and icon views from the holder captured when the row was tapped, and posts an
 * AudioStartRunnable on the SVGA view. That runnable updates the adapter's playing state and
 * starts the player.
 */
package app.dynamic.list;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;
import app.weex.WeexCallback;

import download.DownloadResult;

import k.i.w.i.m.dynamiclist.R;

public class AudioLoadCallback implements WeexCallback {
    public final DynamicAdapter adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager player;

    public AudioLoadCallback(DynamicAdapter adapter, CommonViewHolder holder, AudioPlayManager player) {
        this.adapter = adapter;
        this.holder = holder;
        this.player = player;
    }

    @Override
    public void weexCallback(String path, DownloadResult downloadResult) {
        // Nothing is posted when the download gives back an empty path, so the row keeps its idle
        // icon.
        if (!TextUtils.isEmpty(path)) {
            SVGAImageView svgaImageView = holder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = holder.getView(R.id.iv_audio);
            svgaImageView.post(new AudioStartRunnable(this, path, svgaImageView, ivAudio));
        }
    }
}
