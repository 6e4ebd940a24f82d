/*
 * Contract for a beauty pipeline on Agora video. Set it up with initialize, tune presets, camera
 * mirroring and parameters, pass frames to onFrame, and free resources with release. Most methods
 * return an Int status. runOnProcessThread accepts work for the processing thread.
 */
package io.agora.beautyapi.bytedance

import android.view.View
import io.agora.base.VideoFrame
import io.agora.rtc2.Constants

interface ByteDanceBeautyAPI {

    fun setBeautyPreset(
        preset: BeautyPreset = BeautyPreset.DEFAULT,
        beautyPath: String,
        stickerPath: String,
        filterPath: String
    ): Int

    fun updateCameraConfig(config: CameraConfig): Int

    fun getMirrorApplied(): Boolean

    fun isFrontCamera(): Boolean

    fun enable(enable: Boolean): Int

    fun initialize(config: Config): Int

    fun setupLocalVideo(view: View, renderMode: Int = Constants.RENDER_MODE_HIDDEN): Int

    fun onFrame(videoFrame: VideoFrame): Int

    fun release(): Int

    fun setParameters(key: String, value: String)

    fun runOnProcessThread(r: () -> Unit)
}
