/*
 * Callbacks a screen implements so the presenter can drive it: refresh and load-more state,
 * per-position updates for likes, see counts and rings, and playback or navigation commands.
 */
package app.dynamic.video;

import android.view.View;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.VideoRewardInfo;

import app.view.BaseView;

import java.util.List;

public interface DynamicVideoView extends BaseView {

    void onAvatarClicked(int position, View avatar);

    void showRefreshing();

    /**
     * The presenter's page callbacks pass whether the feed list is empty.
     */
    void setLoadMoreEnabled(boolean enable);

    void openCommentDialog(int position);

    void shareDynamic(int position);

    void updateSeeNum(int position, String seeNumText);

    void updateLikeState(boolean isLike, int position);

    void showItemEnd(int position);

    void scrollTo(int position);

    void showEmpty();

    void close();

    void pauseForCall();

    void showRingSuccess(int position);

    void playFollowAnimation();

    void notifyDataChanged();

    void showRewardInfo(VideoRewardInfo videoRewardInfo);

    void showBanners(List<Banner> data);
}
