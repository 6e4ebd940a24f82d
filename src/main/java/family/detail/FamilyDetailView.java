/*
 * Callbacks the presenter drives to redraw the header, member rows, elder result and member action
 * menu.
 */
package family.detail;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

public interface FamilyDetailView extends BaseView {
    void updateMemberList(int position, boolean isEmpty);

    void showFamily(Family family);

    void onElderSet();

    void showMemberActions(int selectedPosition);
}
