/*
 * Callbacks that the pager screen implements. In onDataLoaded, hasMore stays true until the page
 * just loaded is the last one.
 */
package cq;

import app.view.BaseView;

/**
 * The full-screen user pager as its presenter and adapter drive it: page buttons, the follow
 * animation, the end of a page load and closing.
 */
public interface UserTransitionView extends BaseView {
    void openProfile(int position);

    void onPrivateMessage(int position);

    void onFollowAnimate(int position);

    void onDataLoaded(boolean hasMore);

    void close();
}
