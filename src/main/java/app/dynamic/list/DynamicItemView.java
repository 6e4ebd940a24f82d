/*
 * Callbacks for a dynamic list screen: list updates, the like animation and view-count text.
 */
package app.dynamic.list;

import app.view.BaseView;

public interface DynamicItemView extends BaseView {

    void onListUpdated(boolean isEmpty, int pos);

    void playLikeAnimation(boolean isLike, int pos);

    void updateSeeNumText(int pos, String seeNumText);
}
