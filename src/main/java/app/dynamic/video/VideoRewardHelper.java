/*
 * Static entry points taking a DynamicVideoView with reward info, a banner list, or a shown or
 * hidden event; they keep no state of their own.
 */
package app.dynamic.video;

import com.app.model.protocol.bean.VideoRewardInfo;

import java.util.List;

public final class VideoRewardHelper {

    public static void onRewardShown(DynamicVideoView dynamicVideoView, VideoRewardInfo videoRewardInfo) {
    }

    public static void onBannersShown(DynamicVideoView dynamicVideoView, List bannerList) {
    }

    public static void onShown(DynamicVideoView dynamicVideoView) {
    }

    public static void onHidden(DynamicVideoView dynamicVideoView) {
    }
}
