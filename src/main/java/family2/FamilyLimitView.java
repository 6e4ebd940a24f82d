/*
 * Callback interface for the family-limits screen.
 */
package family2;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

public interface FamilyLimitView extends BaseView {

    /**
     * Receives the Family from the save response, not the presenter's stored object.
     */
    void onFamilyUpdated(Family family);
}
