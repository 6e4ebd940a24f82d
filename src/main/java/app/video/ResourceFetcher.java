package app.video;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import java.util.List;

import com.tencent.qgame.animplayer.mix.Resource;

import kotlin.Unit;

/**
 * Results are handed to the callback rather than returned. releaseResource takes a whole list of
 * resources at once.
 */
public interface ResourceFetcher {
    /**
     * 加载图片资源
     *
     * @param resource 图片资源对象
     * @param callback 加载完成后的回调
     */
    void fetchImage(Resource resource, Function1<? super Bitmap, Unit> callback);

    /**
     * 加载文本资源
     *
     * @param resource 文本资源对象
     * @param callback 加载完成后的回调
     */
    void fetchText(Resource resource, Function1<? super String, Unit> callback);

    /**
     * 释放指定资源
     *
     * @param resources 待释放的资源集合
     */
    void releaseResource(List<Resource> resources);
}
