/*
 * Keeps the family being managed. loadFamily records familyId and, on success, the loaded Family,
 * and every later request sends that id, so loadFamily must come first. Avatar and join-approval
 * changes share one callback that replaces the held family with the server's copy; visitor mode
 * only reports a message; exit tells the view twice. Pinning and muting read or change the family
 * chat row found through ChatListDM and do nothing when that row is missing.
 */
package family;

import android.text.TextUtils;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads one family and sends the management page's changes (avatar, join approval, visitors,
 * exit). Pinning and muting act on the local family chat row.
 */
public class ManagementFamilyPresenter extends BasePresenter {
    private final ManagementFamilyView view;
    private final FamilyApi familyApi = ProtoProvider.getFamilyApi();
    private Family family;
    /**
     * Empty until loadFamily runs, so a request sent before it goes out with an empty id.
     */
    private String familyId = "";

    public ManagementFamilyPresenter(ManagementFamilyView view) {
        this.view = view;
    }

    public Family getFamily() {
        return family;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void loadFamily(String familyId) {
        this.familyId = familyId;
        familyApi.getFamilyProfile(familyId, new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isErrorNone()) {
                    family = data;
                    view.updateFamily(data);
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    /** Updates the family from a successful answer, or shows the server's reason. */
    private RequestCallback<Family> familyUpdateCallback() {
        return new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family data) {
                // Progress ends before the answer is checked, so even a rejected answer clears it.
                view.requestDataFinish();
                if (!handleProtocol(data, true)) {
                    return;
                }
                // An answer with id 0 is not taken as a family, so the held copy and the page stay
                // as they were.
                if (data.isErrorNone() && data.getId() != 0) {
                    family = data;
                    view.updateFamily(data);
                }
                // The server's message is shown for success and failure alike.
                view.showToast(data.getError_reason());
            }
        };
    }

    public void updateAuthType(String authType) {
        familyApi.setAuthType(familyId, authType, familyUpdateCallback());
    }

    /** Uploads the picked image off the main thread, then saves it as the family avatar. */
    public void uploadAvatar(final String path) {
        view.showProgress();
        // The update callback, not this thread, ends the progress shown above.
        new Thread(() -> {
            String url = ProtoProvider.getMiscApi().computeToken(path, "family");
            familyApi.updateFamily(familyId, url, null, null, "", familyUpdateCallback());
        }).start();
    }

    public void setOpenTourist(int open) {
        familyApi.updateVisitorPattern(familyId, open, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                // No state is kept for visitor mode; accepted answers only show their message.
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public void exitFamily() {
        familyApi.exitFamily(familyId, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                // onFamilyExited comes before onFamilyLeft, so the page is told to close before
                // local state is cleared.
                if (data.isErrorNone()) {
                    view.onFamilyExited();
                    view.onFamilyLeft();
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    public boolean isMessageTop() {
        ChatListDM row = ChatListDM.getFamilyChatList();
        // A missing row counts as not pinned.
        return row != null && row.isTop();
    }

    public void setMessageTop() {
        ChatListDM row = ChatListDM.getFamilyChatList();
        if (row != null) {
            row.setToTop(true);
        }
    }

    public void cancelMessageTop() {
        ChatListDM row = ChatListDM.getFamilyChatList();
        if (row != null) {
            row.setToTop(false);
        }
    }

    public boolean isNoDisturb() {
        ChatListDM row = ChatListDM.getFamilyChatList();
        // A missing row counts as not muted; the flag lives in the row's ext info.
        return row != null && row.getExtInfo().isDontDisturb();
    }

    public void setNoDisturb(boolean noDisturb) {
        ChatListDM row = ChatListDM.getFamilyChatList();
        if (row != null) {
            row.getExtInfo().setDontDisturb(noDisturb);
            // The ext info is turned into its JSON form before update runs, so the saved row
            // carries the new flag.
            row.extInfoToJsonString();
            row.update();
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
