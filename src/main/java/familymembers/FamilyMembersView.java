package familymembers;

import app.view.BaseView;

/**
 * The family members page (member tab and, where allowed, visitor tab).
 */
public interface FamilyMembersView extends BaseView {
}
