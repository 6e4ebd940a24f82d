/*
 * Connects RecreationTabsContract to the menu and family APIs, whose instances are taken from
 * ProtoProvider when the presenter is built. Every reply goes through handleProtocol first. Menu
 * loading always ends in onAppMenusLoaded, with null on any failure. Creating a family reloads the
 * screen on success. Search leaves a successful result to handleProtocol and toasts only errors.
 */
package recreation;

import com.app.model.protocol.BaseAppMenusP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;

import app.api.FamilyApi;
import app.api.MiscApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the recreation screen's top menus and runs its family actions (create, search).
 */
public class RecreationTabsPresenter extends BasePresenter {
    /** Server key of the recreation screen's top menus. */
    public static final String MENU_KEY = "recreation_nav";

    public RecreationTabsContract view;
    public MiscApi menuApi;
    public FamilyApi familyApi;

    public RecreationTabsPresenter(RecreationTabsContract view) {
        this.view = view;
        this.menuApi = ProtoProvider.getMiscApi();
        this.familyApi = ProtoProvider.getFamilyApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /** A failed request (or error reply) reports null, so the screen shows its empty view. */
    public void loadAppMenus() {
        menuApi.fetchAppMenus(MENU_KEY, new RequestCallback<BaseAppMenusP>(this) {
            @Override
            public void dataCallback(BaseAppMenusP result) {
                // ok is false when handleProtocol rejects the reply or the server reports failure;
                // handleProtocol runs first, so isSuccess is called only after it accepts the
                // reply.
                boolean ok = handleProtocol(result, true) && result.isSuccess();
                // An error reply shows its reason and then reports null; for a null reply only
                // null is reported, with no toast.
                if (result != null && !ok) {
                    view.showToast(result.getError_reason());
                }
                // The view is told in every case, so it can leave its loading state; for example,
                // an error reply gives a toast followed by onAppMenusLoaded(null).
                view.onAppMenusLoaded(ok ? result : null);
            }
        });
    }

    /** On success the screen reloads so that the new family shows. */
    public void createFamily() {
        familyApi.createFamily(new RequestCallback<Family>(this) {
            @Override
            public void dataCallback(Family response) {
                // A reply that handleProtocol rejects changes nothing on screen here.
                if (handleProtocol(response, true)) {
                    if (response.isSuccess()) {
                        view.refreshData();
                    } else {
                        view.showToast(response.getError_reason());
                    }
                }
            }
        });
    }

    /** Searches families by keyword; the reply's own action (handled by handleProtocol) shows the result. */
    public void search(String keyword) {
        familyApi.searchFamilies(keyword, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                // Only a failed reply shows a toast; a successful one gets no further handling
                // here.
                if (handleProtocol(response, true) && !response.isSuccess()) {
                    view.showToast(response.getError_reason());
                }
            }
        });
    }
}
