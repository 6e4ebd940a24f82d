/*
 * Receives the result of the audio download started by the feed adapter and, when a non-empty path
 * arrives, posts a PlayAudioRunnable to the holder's SVGA view, so that the animation and player
 * work run on the UI thread.
 */
package com.draviria.family.detail.dynamic;

import android.text.TextUtils;

import com.braletia.shape.AnsenImageView;
import com.app.svga.SVGAImageView;
import com.draviria.family.R;

import app.adapter.CommonViewHolder;
import app.audio3.AudioPlayManager;

import app.weex.WeexCallback;

import download.DownloadResult;

public class AudioDownloadCallback implements WeexCallback {
    public final FamilyDynamicAdapterTcyhb adapter;
    public final CommonViewHolder holder;
    public final AudioPlayManager audioManager;

    public AudioDownloadCallback(FamilyDynamicAdapterTcyhb adapter, CommonViewHolder holder, AudioPlayManager audioManager) {
        this.adapter = adapter;
        this.holder = holder;
        this.audioManager = audioManager;
    }

    @Override
    public void weexCallback(String path, DownloadResult result) {
        // A null or empty path means there is no file to play, so nothing runs and the previously
        // playing row keeps its current animation state.
        if (!TextUtils.isEmpty(path)) {
            SVGAImageView svgaImageView = (SVGAImageView) holder.getView(R.id.svga_audio_play);
            AnsenImageView ivAudio = (AnsenImageView) holder.getView(R.id.iv_audio);
            svgaImageView.post(new PlayAudioRunnable(this, path, svgaImageView, ivAudio));
        }
    }
}
