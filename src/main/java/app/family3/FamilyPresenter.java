/*
 * Loads banners and then paged family lists for the recommend screen, keeping one growing list
 * that FamilyAdapter reads directly. Every refresh runs requestBanners, whose callback always
 * chains into requestFamilies; load-more calls the same API without resetting anything.
 * familyListResponse is the paging state: it goes with each FamilyApi call and is replaced by each
 * successful response, and a null family list inside it marks that the next response starts a
 * first page.
 */
package app.family3;

import android.text.TextUtils;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.FamilyListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Family;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class FamilyPresenter extends BasePresenter {
    public FamilyView view;
    /**
     * Changed in place, so the view must redraw after updateEmptyState.
     */
    public List<Family> families;
    public FamilyListP familyListResponse;
    public FamilyApi familyService = ProtoProvider.getFamilyApi();
    public BaseTabMenu tabMenu;
    public List<Banner> banners;

    public FamilyPresenter(FamilyView familyView) {
        new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                super.dataCallback(protocol);
                if (handleProtocol(protocol, false)) {
                    view.showToast(protocol.getError_reason());
                }
            }
        };
        this.view = familyView;
        this.families = new ArrayList<>();
        this.banners = new ArrayList<>();
        this.familyListResponse = new FamilyListP();
    }

    /**
     * Banners are replaced only by a successful, non-empty result, so a failure or an empty list
     * keeps the previous set; families are requested afterwards, whatever handleProtocol returns.
     */
    public void requestBanners(String channel) {
        ProtoProvider.getMiscApi().fetchBanners(channel, new RequestCallback<BannerListP>(this) {
            @Override
            public void dataCallback(BannerListP bannerListP) {
                if (handleProtocol(bannerListP, true)) {
                    if (bannerListP.isSuccess()) {
                        if (!bannerListP.getBanners().isEmpty()) {
                            banners.clear();
                            banners.addAll(bannerListP.getBanners());
                        }
                    } else {
                        view.showToast(bannerListP.getError_reason());
                    }
                }
                FamilyPresenter.this.requestFamilies();
            }
        });
    }

    public Family getFamily(int index) {
        // Returns null for -1 or any index at or beyond the size, which the adapter treats as
        // nothing to show.
        if (families == null || index < 0 || index >= families.size()) {
            return null;
        }
        return families.get(index);
    }

    public FamilyListP getFamilyList() {
        return familyListResponse;
    }

    public void onLastPage() {

    }

    public void requestFamilies() {
        // Clearing the families in the paging state is the first-page marker that the callback
        // checks; a tab menu with a non-empty URL loads from that URL, and otherwise the default
        // list is fetched.
        if (familyListResponse != null) {
            familyListResponse.setFamilies(null);
        }
        this.view.showProgress();
        if (tabMenu != null && !TextUtils.isEmpty(tabMenu.getUrl())) {
            familyService.loadFamilyPage("", tabMenu.getUrl(), familyListResponse, familyListCallback);
        } else {
            familyService.getFamilies(familyListResponse, familyListCallback);
        }
    }

    /**
     * 获取家族列表
     */
    public List<Family> getFamilies() {
        return this.families;
    }

    /**
     * 浏览下一页
     */
    public void loadMoreFamilies() {
        // Unlike requestFamilies, nothing is reset here, so the response is appended to the
        // current list.
        if (familyListResponse.isLastPaged()) {
            onLastPage();
        } else {
            if (tabMenu != null && !TextUtils.isEmpty(tabMenu.getUrl())) {
                familyService.loadFamilyPage("", tabMenu.getUrl(), familyListResponse, familyListCallback);
            } else {
                familyService.getFamilies(familyListResponse, familyListCallback);
            }
        }
    }

    /**
     * 家族列表的回调
     */
    public RequestCallback<FamilyListP> familyListCallback = new RequestCallback<FamilyListP>() {
        @Override
        public void dataCallback(FamilyListP familyListP) {
            super.dataCallback(familyListP);
            // Runs before the result is checked, so loading ends even on failure.
            view.requestDataFinish();
            if (handleProtocol(familyListP, false)) {
                if (familyListP.isSuccess()) {
                    boolean needUpdate = false;
                    // Only a first page clears the list, and only then may banners be inserted.
                    if (familyListResponse != null && familyListResponse.getFamilies() == null) {
                        needUpdate = true;
                        families.clear();//第一页的数据要重新获取
                    }
                    // The response becomes the paging state for the next loadMoreFamilies.
                    familyListResponse = familyListP;
                    if (familyListP.getFamilies() != null) {
                        families.addAll(familyListP.getFamilies());
                    }

                    //插入banner
                    if (banners.size() > 0) {
                        // Banners go on the third family of a first page holding more than two:
                        // with 10 families, index 2 becomes the carousel row; with 2 families, no
                        // carousel appears.
                        if (!families.isEmpty() && families.size() > 2 && needUpdate) {
                            families.get(2).setBanners(banners);
                        }
                    }
                    view.updateEmptyState(families.isEmpty());
                } else {
                    view.showToast(familyListP.getError_reason());
                }
            }
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Must be set before requestFamilies to pick the URL-based load; the fragment does this in
     * onCreateContent.
     */
    public void setTabMenu(BaseTabMenu tabMenu) {
        this.tabMenu = tabMenu;
    }
}
