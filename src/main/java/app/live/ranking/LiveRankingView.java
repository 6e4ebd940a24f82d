/*
 * Callbacks the ranking presenter uses for the empty state and for opening a user's detail.
 */
package app.live.ranking;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface LiveRankingView extends BaseView {
    void setEmptyState(boolean show);
    void showUserDetail(User user);
}
