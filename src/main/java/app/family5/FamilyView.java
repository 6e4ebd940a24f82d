/*
 * Receives an updated family from FamilyPresenter for display.
 */
package app.family5;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

public interface FamilyView extends BaseView {
    void showFamily(Family family);
}
