// Stand-in for Agora's BeautyAPI (ByteDance build) ByteDanceBeautyAPIImpl: keeps the state machine (initialize,
// enable, release, camera config and mirroring) and sets up the local view on the engine, but applies no beauty
// effect: frames pass through unchanged (the ByteDance effect SDK can't run here).
package io.agora.beautyapi.bytedance;

import android.view.View;

import io.agora.base.VideoFrame;
import io.agora.rtc2.video.VideoCanvas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps initialization, enabling and release in the config, enabled and released fields; onFrame
 * only records whether the frame came from the back camera, which getMirrorApplied then checks
 * against the camera config.
 */
public class ByteDanceBeautyAPIImpl implements ByteDanceBeautyAPI {
    private Config config;
    private boolean enabled;
    private boolean released;
    private CameraConfig cameraConfig = new CameraConfig(MirrorMode.MIRROR_LOCAL_REMOTE, MirrorMode.MIRROR_NONE);
    private boolean frontCamera = true;

    @Override
    public int initialize(Config config) {
        if (this.config != null) {
            return ErrorCode.ERROR_HAS_INITIALIZED.getValue();
        }
        this.config = config;
        this.cameraConfig = config.getCameraConfig();
        released = false;
        return ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public int enable(boolean enable) {
        if (config == null) {
            return ErrorCode.ERROR_HAS_NOT_INITIALIZED.getValue();
        }
        if (released) {
            return ErrorCode.ERROR_HAS_RELEASED.getValue();
        }
        enabled = enable;
        return ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public int setBeautyPreset(BeautyPreset preset, String beautyPath, String stickerPath, String filterPath) {
        return config == null ? ErrorCode.ERROR_HAS_NOT_INITIALIZED.getValue() : ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public int updateCameraConfig(CameraConfig config) {
        cameraConfig = config;
        return ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public boolean getMirrorApplied() {
        MirrorMode mode = frontCamera ? cameraConfig.getFrontMirror() : cameraConfig.getBackMirror();
        return mode == MirrorMode.MIRROR_LOCAL_REMOTE || mode == MirrorMode.MIRROR_REMOTE_ONLY;
    }

    @Override
    public boolean isFrontCamera() {
        return frontCamera;
    }

    @Override
    public int setupLocalVideo(View view, int renderMode) {
        if (config == null) {
            return ErrorCode.ERROR_HAS_NOT_INITIALIZED.getValue();
        }
        return config.getRtcEngine().setupLocalVideo(new VideoCanvas(view, renderMode, 0));
    }

    /** The frame is left as captured; a disabled or released API skips it. */
    @Override
    public int onFrame(VideoFrame videoFrame) {
        if (config == null) {
            return ErrorCode.ERROR_HAS_NOT_INITIALIZED.getValue();
        }
        if (released) {
            return ErrorCode.ERROR_HAS_RELEASED.getValue();
        }
        if (!enabled) {
            return ErrorCode.ERROR_PROCESS_DISABLE.getValue();
        }
        frontCamera = videoFrame.getSourceType() != VideoFrame.SourceType.kBackCamera;
        return ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public int release() {
        if (config == null) {
            return ErrorCode.ERROR_HAS_NOT_INITIALIZED.getValue();
        }
        released = true;
        enabled = false;
        config = null;
        return ErrorCode.ERROR_OK.getValue();
    }

    @Override
    public void setParameters(String key, String value) {
    }

    @Override
    public void runOnProcessThread(Function0<Unit> r) {
        // Runs the block at once on the calling thread, where the real API runs it on its
        // processing thread.
        r.invoke();
    }
}
