/*
 * Reuses the join request list of FamilyAuthFragment for exit notices. It only refuses answers for
 * every user, which makes the tab read only.
 */
package familyexit;

import com.app.model.protocol.bean.User;

import familyauth.FamilyAuthFragment;

/**
 * The exit-notice tab of the family apply page: the same paged list as the join requests, read
 * only.
 */
public class ExitNotifyFragment extends FamilyAuthFragment {

    public static ExitNotifyFragment newInstance(String type, String familyId) {
        return withArguments(new ExitNotifyFragment(), type, familyId);
    }

    @Override
    public boolean canAnswer(User user) {
        return false;
    }
}
