/*
 * Notified after a fight request completes successfully.
 */
package live.fight;

import app.view.BaseView;

public interface FightView extends BaseView {

    void getDataSuccess();
}
