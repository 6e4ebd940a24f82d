/*
 * Drives the family detail page for the family whose id setFamilyId stores. Every request goes
 * through FamilyApi, and each reply must pass handleProtocol and the success check before the view
 * hears of it. The loaded profile and its member list are kept here, and FamilyMembersAdapter
 * reads that same list. The presenter subscribes to "family" socket messages when it is built and
 * unsubscribes in onDestroy; it forwards only messages about its own family id.
 */
package familydetail;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.User;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Family detail page: loads one family's profile, joins it, claims its daily bonus, lets a tourist
 * chat and changes its picture. Socket messages about the same family go to the view.
 */
public class FamilyDetailPresenter extends BasePresenter implements SocketCallback {

    public FamilyDetailView view;
    /**
     * Fetched once at construction and used by every request of this presenter.
     */
    public FamilyApi familyApi = ProtoProvider.getFamilyApi();
    /**
     * Must be set before any request, since it is the key for every FamilyApi call; it is also
     * compared, as a string, with the family id of incoming socket groups.
     */
    public String familyId;
    /** Null until the first profile arrives. */
    public Family family;
    /**
     * Always the same list instance, cleared and refilled in place, so FamilyMembersAdapter can
     * keep reading it through getMembers.
     */
    public List<User> members = new ArrayList<>();

    public FamilyDetailPresenter(FamilyDetailView view) {
        this.view = view;
        // Keyed by this class; onDestroy unsubscribes with the same key.
        MessageManager.getInstance().subscribe(FamilyDetailPresenter.class, "family", true, this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public Family getFamily() {
        return family;
    }

    public List<User> getMembers() {
        return members;
    }

    /**
     * The first load shows the progress dialog; later reloads (refresh, resume) run quietly.
     */
    public void loadFamilyDetail(boolean showProgress) {
        if (showProgress) {
            view.showProgress();
        }
        familyApi.getFamilyProfile(familyId, new RequestCallback<Family>() {
            @Override
            public void dataCallback(Family result) {
                // Runs before any check, so the progress or refresh state ends even when the reply
                // is rejected or fails.
                view.requestDataFinish();
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (!result.isSuccess()) {
                    view.showToast(result.getError_reason());
                    return;
                }
                // Stored only on success, so after a failed reload the previous profile and
                // members stay in place.
                family = result;
                members.clear();
                // A profile without members leaves the list empty rather than null.
                if (result.getMembers() != null) {
                    members.addAll(result.getMembers());
                }
                view.onFamilyDetail(result);
            }
        });
    }

    public void receiveDailyBonus() {
        familyApi.claimDailyBonus(familyId, new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                if (result.isSuccess()) {
                    // The claim can be answered before any profile was loaded; then there is no
                    // local family to mark as signed in.
                    if (family != null) {
                        family.setSign_in(true);
                    }
                    view.onDailyBonusReceived(result);
                }
                // The reason is toasted on success and on failure alike, so the server's message
                // is shown either way.
                view.showToast(result.getError_reason());
            }
        });
    }

    public void applyJoin() {
        familyApi.joinFamilyById(familyId, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                view.showToast(result.getError_reason());
                if (result.isSuccess()) {
                    // The view hears of the state change first; then it gets the stored profile,
                    // which is null if no profile has been loaded yet.
                    view.onFamilyStateChanged();
                    view.onApplyFamilySuccess(family);
                }
            }
        });
    }

    public boolean canChatAsTourist() {
        // Delegates to BasePresenter's isSupportFamilyTourist check.
        return isSupportFamilyTourist();
    }

    /**
     * Enters the family chat as a tourist; the router sends the enter request first.
     */
    public void chatAsTourist() {
        // Does nothing until the profile has loaded.
        if (family != null) {
            getAppRouter().showFamilyInfo(family);
        }
    }

    public void openUrl(String url) {
        getAppRouter().openUrl(url, null);
    }

    /**
     * Uploads off the main thread, then saves the address (even an empty one,
     * which the server answers with its reason) as the family's picture and reloads.
     */
    public void uploadImage(final String path) {
        view.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // computeToken is called on the worker thread, and its result is passed to
                // updateFamily unchecked.
                String url = ProtoProvider.getMiscApi().computeToken(path, "family");
                familyApi.updateFamily(familyId, url, null, null, "", new RequestCallback<Family>(false, true, FamilyDetailPresenter.this) {
                    @Override
                    public void dataCallback(Family result) {
                        // Ends the progress shown at the start of uploadImage, whatever the reply.
                        view.requestDataFinish();
                        if (!handleProtocol(result, false)) {
                            return;
                        }
                        view.showToast(result.getError_reason());
                        if (result.isSuccess()) {
                            // A quiet reload, so the new picture appears without a second progress
                            // dialog.
                            loadFamilyDetail(false);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Socket status changes are ignored on this page.
     */
    @Override
    public void onStatusChanged(int statusCode) {
    }

    /**
     * Only "family" messages whose first element is a MemberGroup of this family reach the view.
     */
    @Override
    public void onDataReceived(String model, List objects) {
        // Anything that is not a "family" message, or is empty, or does not start with a
        // MemberGroup, is dropped before the cast below.
        if (!TextUtils.equals(model, "family") || objects == null || objects.isEmpty() || !(objects.get(0) instanceof MemberGroup)) {
            return;
        }
        MemberGroup group = (MemberGroup) objects.get(0);
        // The numeric group id is turned into a string to compare it with familyId: group id 123
        // gives "123", which matches only when familyId is "123". A null familyId never matches.
        if (TextUtils.equals(familyId, String.valueOf(group.getFamily_id()))) {
            view.onMemberGroupChanged(group);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, no socket message reaches this presenter or its view.
        MessageManager.getInstance().unsubscribe(FamilyDetailPresenter.class);
    }
}
