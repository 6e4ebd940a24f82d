/*
 * Settings for initialize: the Android context, RTC engine and render manager are required. The
 * callback, capture mode, camera config and stats are optional, and stats are off by default.
 */
package io.agora.beautyapi.bytedance

import android.content.Context
import com.bytedance.labcv.effectsdk.RenderManager
import io.agora.rtc2.RtcEngine

data class Config(
    val context: Context,
    val rtcEngine: RtcEngine,
    val renderManager: RenderManager,
    val eventCallback: EventCallback? = null,
    val captureMode: CaptureMode = CaptureMode.Agora,
    val statsDuration: Long = 1000,
    val statsEnable: Boolean = false,
    val cameraConfig: CameraConfig = CameraConfig()
)
