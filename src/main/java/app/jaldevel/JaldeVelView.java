/*
 * Lets the presenter report whether the banner list ended up empty.
 */
package app.jaldevel;

import app.view.BaseView;

/**
 * view 接口
 */
public interface JaldeVelView extends BaseView {
    void updateEmptyState(boolean empty);
}
