package app.video;

import com.tencent.qgame.animplayer.mix.Resource;

/**
 * 资源释放回调接口
 */
public interface ResourceReleaseCallback {

    /**
     * @param releasedResource 已释放的资源
     */
    void onResourceReleased(Resource releasedResource);
}
