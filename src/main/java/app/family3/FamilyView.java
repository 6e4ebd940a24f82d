/*
 * Lets the presenter tell the list screen whether it has no families.
 */
package app.family3;

import app.view.BaseView;

public interface FamilyView extends BaseView {
    void updateEmptyState(boolean show);
}
