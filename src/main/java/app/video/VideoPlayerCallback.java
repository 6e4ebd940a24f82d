/*
 * Callback contract for a video player's lifecycle: config readiness, frame rendering, start,
 * completion, failure and destruction.
 */
package app.video;

import com.tencent.qgame.animplayer.AnimConfig;

/**
 * 视频播放器回调接口
 */
public interface VideoPlayerCallback {
    /**
     * 视频配置就绪时调用
     * @param config 视频配置
     */
    boolean onVideoConfigReady(AnimConfig config);

    /**
     * 渲染视频帧时调用
     *
     * @param config 视频配置
     */
    void onVideoRender(int renderMode, AnimConfig config);

    /**
     * 视频播放成功完成时调用
     */
    void onVideoComplete();

    /**
     * 视频播放开始时调用
     */
    void onVideoStart();

    /**
     * 视频播放失败时调用
     */
    void onFailed(int errorType, String errorMsg);

    /**
     * 视频播放已销毁时调用
     */
    void onVideoDestroy();

    /**
     * 默认实现
     */
    final class VideoCallbacks {

        /**
         * Ignores both arguments and always returns true, so a callback that delegates here
         * accepts every config.
         */
        public static boolean acceptConfig(VideoPlayerCallback callback, AnimConfig config) {
            // 默认实现：接受所有配置
            return true;
        }

    }
}
