package app.view.callback;

import app.view.BaseView;

/**
 * Refresh callback view
 */
public interface RefreshView extends BaseView {
    /**
     * Carries no data; the implementer decides what gets reloaded.
     */
    void onRefresh();
}
