/*
 * Implemented by the management page; updateFamily runs after a load or a successful change, and a
 * successful exit triggers the two exit calls in order.
 */
package family;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

/**
 * The family management page: shows the loaded family and hears when the user left it.
 */
public interface ManagementFamilyView extends BaseView {
    void updateFamily(Family family);

    /** The exit request went through; the page closes. */
    void onFamilyExited();

    /** The user is no longer in the family; local family state is cleared. */
    void onFamilyLeft();
}
