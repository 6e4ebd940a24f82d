/*
 * Mirror mode for each camera. By default the front camera mirrors locally and remotely, and the
 * back camera does not mirror.
 */
package io.agora.beautyapi.bytedance

data class CameraConfig(
    val frontMirror: MirrorMode = MirrorMode.MIRROR_LOCAL_REMOTE,
    val backMirror: MirrorMode = MirrorMode.MIRROR_NONE,
)
