/*
 * Callbacks that FamilyDetailPresenter makes into the family detail page after each successful
 * request or socket message.
 */
package familydetail;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.MemberGroup;

import app.view.BaseView;

/**
 * The family detail page as FamilyDetailPresenter drives it.
 */
public interface FamilyDetailView extends BaseView {

    /**
     * Called only after a successful load, once the presenter has stored the profile and refilled
     * its member list.
     */
    void onFamilyDetail(Family family);

    /** A socket message about this family (kick, disband, rename). */
    void onMemberGroupChanged(MemberGroup group);

    /** The viewer's relation to the family changed, so family lists elsewhere should refresh. */
    void onFamilyStateChanged();

    void onDailyBonusReceived(Family family);

    void onApplyFamilySuccess(Family family);
}
