/*
 * Holds the occupation picker's state: a list of job groups and the tag list of whichever group is
 * selected. setUserOptions must run first: it loads the groups, picks the starting group and fills
 * tags. selectJob then moves the selection, swaps tags and tells the view to refresh. JobAdapter
 * and TagAdapter read jobs and tags back through the getters.
 */
package editinfo;

import com.app.model.protocol.UserOptionP;
import com.app.util.MLog;

import app.view.BaseView;

import java.util.List;

import app.gift.presenter.BasePresenter;
import app.api.ProtoProvider;

public class EditOccupationPresenter extends BasePresenter {
    public List<UserOptionP.MainJob> jobs;
    public List<String> tags;
    public EditOccupationView view;

    public EditOccupationPresenter(EditOccupationView view) {
        this.view = view;
        ProtoProvider.getSocialApi();
    }

    /**
     * The first group already marked selected wins. Otherwise it is the last group whose job list
     * contains the current user's occupation, else 0. Example: groups A, B and C, none selected,
     * with the occupation in A and C gives 2.
     */
    private int findSelectedIndex() {
        if (jobs == null)
            return 0;
        int firstIndex = 0;
        for (int i = 0; i < jobs.size(); i++) {
            UserOptionP.MainJob mainJob = jobs.get(i);
            if (mainJob.isSelect())
                return i;
            String occupation = getCurrentUser().getOccupation();
            if (mainJob.getJobs().contains(occupation)) {
                firstIndex = i;
            }
        }
        return firstIndex;
    }

    /**
     * Returns null instead of throwing when jobs is null or position is out of range; the
     * exception message is only logged.
     */
    public UserOptionP.MainJob getJob(int position) {
        UserOptionP.MainJob job = null;
        try {
            job = jobs.get(position);
        } catch (Exception e) {
            MLog.e("xiaoming", e.getMessage());
        }
        return job;
    }

    public List<UserOptionP.MainJob> getJobs() {
        return jobs;
    }

    public String getTag(int position) {
        String job = null;
        try {
            job = tags.get(position);
        } catch (Exception e) {
            MLog.e("xiaoming", e.getMessage());
        }
        return job;
    }

    public List<String> getTags() {
        return tags;
    }

    public void selectTag(int position) {
        view.onTagSelected(position);
    }

    public void selectJob(int position) {
        UserOptionP.MainJob job = getJob(position);
        if (job == null)
            return;
        // Every group's flag is cleared before one is set, so at most one group is marked selected
        // afterwards.
        for (UserOptionP.MainJob mainJob : jobs) {
            mainJob.setSelect(false);
        }
        job.setSelect(true);
        tags = job.getJobs();
        view.onJobSelected(position);
        view.onJobListChanged();
    }

    /**
     * With a null occupation list, getJob returns null, so tags keep their previous value.
     */
    public void setUserOptions(UserOptionP userOption) {
        jobs = userOption.getOccupations();
        int index = findSelectedIndex();
        UserOptionP.MainJob job = getJob(index);
        if (job != null) {
            job.setSelect(true);
            tags = job.getJobs();
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
