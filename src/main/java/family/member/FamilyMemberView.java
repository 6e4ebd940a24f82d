/*
 * Screen callbacks the member presenter drives: list refresh, action menu, transfer completion.
 */
package family.member;

import app.view.BaseView;

public interface FamilyMemberView extends BaseView {

    void refreshMembers(int position, boolean isEmpty);

    void showMemberActions(int position);

    void onPatriarchTransferred();

}
