/*
 * Notified by the video presenter after each successful page load.
 */
package app.uservideo;

import app.view.BaseView;

/**
 * Description: 用户视频
 */
public interface UserVideoView extends BaseView {
    public void onDataChanged();
}
