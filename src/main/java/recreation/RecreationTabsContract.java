package recreation;

import com.app.model.protocol.BaseAppMenusP;

import app.view.BaseView;

/**
 * The recreation tabs screen (live, chat room, family and video dating pages) as
 * RecreationTabsPresenter sees it.
 */
public interface RecreationTabsContract extends BaseView {
    /** The top menus; null when the request failed. */
    void onAppMenusLoaded(BaseAppMenusP appMenus);

    /** Reloads what the screen shows, e.g. after the user created a family. */
    void refreshData();
}
