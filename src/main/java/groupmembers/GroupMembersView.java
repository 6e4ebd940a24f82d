package groupmembers;

import app.view.BaseView;

/**
 * The group member picker: its member tabs report selection changes through these.
 */
public interface GroupMembersView extends BaseView {
    /** A member was deselected while the whole tab was selected: the all-select button turns off. */
    void resetAllSelect();

    /** The selection count changed: the send-gift label shows the new count. */
    void updateGiftText();
}
