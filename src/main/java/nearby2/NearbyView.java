/*
 * Callbacks NearbyPresenter invokes: data loaded with an emptiness flag, and item tapped.
 */
package nearby2;

import app.view.BaseView;

public interface NearbyView extends BaseView {

    void onDataChanged(boolean empty);

    void onItemClick(int position);
}
