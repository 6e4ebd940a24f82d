/*
 * Callbacks FamilyTaskPresenter makes into the task page after successful replies.
 */
package familytask;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyRewardPop;
import com.app.model.protocol.bean.FamilyTaskRewards;

import app.view.BaseView;

/**
 * The family task page: the task list with its treasure boxes, an opened box and a claimed task reward.
 */
public interface FamilyTaskView extends BaseView {

    /**
     * Called only on success, after the presenter has refilled its task list.
     */
    void onFamilyTaskLoaded(Family familyReward);

    /**
     * position is the value passed to openTreasureBox.
     */
    void onTreasureBoxOpened(int position, FamilyTaskRewards treasureBox);

    /**
     * url is the task's api:// link that was requested; receiveTaskReward is null when the reply has no popup.
     */
    void onTaskRewardReceived(String url, FamilyRewardPop receiveTaskReward);
}
