/*
 * Loads banners and online users for a video category screen, passes them to CategoryView, and
 * keeps a guide-shown flag stored through SPManager. Banner replies are checked for errors, and a
 * failure becomes a toast, while user replies go straight to the view.
 */
package app.miteza;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.UserListP;
import com.app.util.MLog;
import com.app.util.SPManager;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import k.i.w.i.m.miteza.R;

public class CategoryPresenter extends BasePresenter {

    public CategoryView view;
    public MiscApi dataSource;

    public CategoryPresenter(CategoryView view) {
        this.view = view;
        dataSource = ProtoProvider.getMiscApi();
    }

    //==========================
    //BANNER
    //==========================

    public void loadBanners() {
        dataSource.fetchBanners("video_category", new RequestCallback<BannerListP>() {
            @Override
            public void dataCallback(BannerListP data) {
                // Banners are shown only for a reply that passes handleProtocol and has error 0;
                // any other error shows the server's reason.
                if (handleProtocol(data,true)) {
                    if (data.getError() == 0) {
                        view.showBanners(data.getBanners());
                    }else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Reads the "p2p_video_guide" flag and returns false until setGuideShown has stored a value.
     */
    public boolean isGuideShown() {
        return SPManager.getInstance().getBoolean("p2p_video_guide", false);
    }

    public void setGuideShown(boolean shown) {
        SPManager.getInstance().putBoolean("p2p_video_guide", shown);
    }

    //==========================
    //LIST
    //==========================
    //videoCategoryTabs数据请求列表
    public void loadUsers() {
        // The progress view is shown before the request, and the callback calls requestDataFinish
        // when the reply arrives.
        view.showProgress(R.string.loading, false, true);
        MLog.d("devuser" , "videoCategoryTabs请求数据");
        ProtoProvider.getUserListApi().fetchOnlineUsers(
                userListCallback);
    }

    public RequestCallback<UserListP> userListCallback = new RequestCallback<UserListP>(false, true, this) {

        @Override
        public void dataCallback(UserListP data) {
            view.requestDataFinish();
            MLog.d("devuser" , "数据回来了");

            // Passes the whole reply to showUsers, error fields included, without inspecting it.
            view.showUsers(data);
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }
}
