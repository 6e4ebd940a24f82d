/*
 * Loads a family's task list, opens its treasure boxes and claims task rewards for the family set
 * with setFamily. Each reply passes handleProtocol and the success check before the view is
 * called. The tasks list is filled in place and read directly by FamilyTaskAdapter.
 */
package familytask;

import android.text.TextUtils;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyTask;
import com.app.model.protocol.bean.FamilyTaskRewards;
import com.app.model.protocol.bean.FamilyTreasure;

import java.util.ArrayList;
import java.util.List;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads a family's tasks and treasure boxes, opens boxes and claims task rewards.
 */
public class FamilyTaskPresenter extends BasePresenter {
    public final FamilyTaskView view;
    public final FamilyApi familyApi = ProtoProvider.getFamilyApi();
    /**
     * Always the same list, cleared and refilled by requestFamilyTask, which the adapter reads
     * through getTasks.
     */
    public final List<FamilyTask> tasks = new ArrayList<>();
    /**
     * Must be set before requestFamilyTask or openTreasureBox, both of which read getStrId from
     * it.
     */
    public Family family;

    public FamilyTaskPresenter(FamilyTaskView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public Family getFamily() {
        return family;
    }

    public void setFamily(Family family) {
        this.family = family;
    }

    public List<FamilyTask> getTasks() {
        return tasks;
    }

    /** The tourist bar's refresh button reloads the page. */
    public void onRefreshClick() {
        requestFamilyTask();
    }

    public void requestFamilyTask() {
        familyApi.getFamilyReward(family.getStrId(), new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family result) {
                // Runs before any check, so loading or refresh state ends even on failure.
                view.requestDataFinish();
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (!result.isSuccess()) {
                    view.showToast(result.getError_reason());
                    return;
                }
                tasks.clear();
                // A reply without tasks leaves the list empty.
                if (result.getFamily_tasks() != null) {
                    tasks.addAll(result.getFamily_tasks());
                }
                view.onFamilyTaskLoaded(result);
            }
        });
    }

    public void openTreasureBox(final int position, FamilyTreasure treasure) {
        familyApi.receiveTreasureBox(family.getStrId(), treasure, new RequestCallback<FamilyTaskRewards>(this) {
            @Override
            public void dataCallback(FamilyTaskRewards result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (result.isSuccess()) {
                    // The position is handed back unchanged, so the view can update the box that
                    // was tapped.
                    view.onTreasureBoxOpened(position, result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    /**
     * An api:// link claims the reward here and then reloads the list; any other link is opened by
     * the router (the task is done elsewhere) and returns false.
     */
    public boolean onTaskButtonClick(final String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty or null link does nothing, and because it returns true the adapter does not
            // call onLeave.
            return true;
        }
        if (!url.startsWith("api://")) {
            getAppRouter().handleUrl(url);
            return false;
        }
        familyApi.getFamilyByUrl(url, new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (!result.isSuccess()) {
                    view.showToast(result.getError_reason());
                    return;
                }
                // The reward popup is shown before the reload, and requestFamilyTask then
                // refreshes the task states.
                view.onTaskRewardReceived(url, result.getReward_popup());
                requestFamilyTask();
            }
        });
        // Returns true as soon as the request is sent, before any reply arrives.
        return true;
    }
}
