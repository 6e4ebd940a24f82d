/*
 * Receives the result of an audio download for one feed row and, when a non-empty path comes back,
 * posts an AudioPlayRunnable to that row's animation view, so playback starts on the UI thread
 * with the row's animation view and audio icon.
 */
package com.draviria.family.detailnew.dynamic;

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
    public final AudioPlayManager manager;

    public AudioDownloadCallback(FamilyDynamicAdapterTcyhb adapter, CommonViewHolder holder, AudioPlayManager manager) {
        this.adapter = adapter;
        this.holder = holder;
        this.manager = manager;
    }

    @Override
    public void weexCallback(String url, DownloadResult downloadResult) {
        // An empty or null path ends the callback without touching any view.
        if(!TextUtils.isEmpty(url)){
            SVGAImageView svga = holder.getView(R.id.svga_audio_play);
            AnsenImageView iv_audio = holder.getView(R.id.iv_audio);
            svga.post(new AudioPlayRunnable(this, url, svga, iv_audio));
        }
    }

}
