/*
 * Presenter for the family screen: it calls the banner and family APIs and turns each response
 * into calls on FamilyView. Each callback passes the response to handleProtocol first and acts
 * only when that returns true. loadMyFamily and joinFamily also write the result onto the current
 * user, and loadMyFamily keeps the first family in the family field.
 */
package app.family4;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Family;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.api.FamilyApi;
import app.api.MiscApi;
import app.api.ProtoProvider;

import java.util.List;

public class FamilyPresenter extends BasePresenter {

    public FamilyView view;
    public MiscApi bannerRepository;
    public FamilyApi familyRepository;
    /**
     * Set only by loadMyFamily when the user has at least one family; it is not cleared when the
     * list comes back empty.
     */
    public Family family;

    public FamilyPresenter(FamilyView view) {
        this.view = view;
        this.bannerRepository = ProtoProvider.getMiscApi();
        familyRepository = ProtoProvider.getFamilyApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadBanners(final String type) {
        bannerRepository.fetchBanners(type, new RequestCallback<BannerListP>(this) {
            @Override
            public void dataCallback(BannerListP bannerPList) {
                if (FamilyPresenter.this.handleProtocol(bannerPList, true)) {
                    // Error code 0 is the only success case; the requested type is passed back
                    // along with the banners.
                    if (bannerPList.getError() == 0) {
                        view.showBanners(bannerPList.getBanners(), type);
                    } else {
                        view.showToast(bannerPList.getError_reason());
                    }
                }
            }
        });
    }

    public void loadFamilyList() {
        view.showProgress();
        familyRepository.getFamilies(null, new RequestCallback<FamilyListP>(this) {
            @Override
            public void dataCallback(FamilyListP familyList) {
                // Called before handleProtocol, so the progress shown by showProgress ends even
                // when the response is rejected.
                view.requestDataFinish();
                if (FamilyPresenter.this.handleProtocol(familyList, false)) {
                    view.showFamilyList(familyList);
                }
            }
        });
    }

    public void loadMyFamily() {
        familyRepository.getUserFamilies(new RequestCallback<FamilyListP>(this) {
            @Override
            public void dataCallback(FamilyListP familyList) {
                view.requestDataFinish();
                if (FamilyPresenter.this.handleProtocol(familyList, false)) {
                    if (familyList.isSuccess()) {
                        List<Family> families = familyList.getFamilies();
                        // A null list and an empty list both count as no family, and the user's
                        // stored family is cleared.
                        if (families == null || families.isEmpty()) {
                            view.showNoFamily();
                            FamilyPresenter.this.getCurrentUser().setFamily(null);
                        } else {
                            // Only the first entry is used; any further families in the list are
                            // ignored.
                            family = families.get(0);
                            FamilyPresenter.this.getCurrentUser().setFamily(family);
                            view.showFamily(family);
                        }
                    } else {
                        // A failed lookup also clears the user's family, the same as an empty
                        // list.
                        view.showToast(familyList.getError_reason());
                        view.showNoFamily();
                        FamilyPresenter.this.getCurrentUser().setFamily(null);
                    }
                }
            }
        });
    }

    public void createFamily() {
        familyRepository.createFamily(new RequestCallback<Family>() {
            @Override
            public void dataCallback(Family response) {
                if (FamilyPresenter.this.handleProtocol(response, true)) {
                    if (response.isSuccess()) {
                        // Success only notifies the view; unlike joinFamily, the current user's
                        // family is not updated here.
                        view.onFamilyJoined();
                    } else {
                        view.showToast(response.getError_reason());
                    }
                }
            }
        });
    }

    public void joinFamily(final String family_id) {
        familyRepository.joinFamilyById(family_id, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol response) {
                if (FamilyPresenter.this.handleProtocol(response, false)) {
                    if (response.isSuccess()) {
                        Family family = new Family();
                        // family_id must be a decimal integer string; Integer.parseInt throws
                        // NumberFormatException otherwise, inside the callback.
                        family.setId(Integer.parseInt(family_id));
                        // The stored Family carries only the id, and the view is not told about
                        // the join.
                        FamilyPresenter.this.getCurrentUser().setFamily(family);  // 更新已加入的家族
                    } else {
                        view.showToast(response.getError_reason());
                    }
                }
            }
        });
    }
}
