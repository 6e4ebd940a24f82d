/*
 * Drives the goddess settings screen. It fetches the menu list, do-not-disturb flag, dating price
 * options and user profile through SocialApi and MiscApi, and reports each result to
 * GoddessSettingView. Menus go into the shared menus list, which GoddessMenuAdapter reads through
 * getMenuAt and getMenuList. Every network callback first passes its result through handleProtocol
 * and touches the view only when that returns true.
 */
package goddess.setting;

import android.text.TextUtils;

import com.app.model.protocol.BaseAppMenusP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GoddessSettingPresenter extends BasePresenter {

    public GoddessSettingView view;
    public SocialApi userApi;
    /**
     * Only ever appended to, by loadMenus. The adapter indexes into it by position.
     */
    public List<BaseTabMenu> menus;
    public MiscApi menuApi;

    public GoddessSettingPresenter(GoddessSettingView view) {
        this.view = view;
        userApi = ProtoProvider.getSocialApi();
        menuApi = ProtoProvider.getMiscApi();
        menus = new ArrayList<>();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 加载菜单
     */
    public void loadMenus() {
        menuApi.fetchAppMenus("video_goddess_setting", new RequestCallback<BaseAppMenusP>() {
            @Override
            public void dataCallback(BaseAppMenusP result) {
                if (handleProtocol(result, true)) {
                    if (result.getError() == 0) {
                        // An empty server list leaves both menus and the view untouched. The view
                        // is handed the server list itself, which holds the same entries just
                        // appended.
                        if (!result.getApp_menus().isEmpty()) {
                            menus.addAll(result.getApp_menus());
                            view.showMenus(result.getApp_menus());
                        }
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 设置免扰
     */
    public void setDisturbStatus(boolean isOpen) {
        userApi.fetchUserByFlag(isOpen, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        BaseRuntimeData.getInstance().getUser().setDisturb_status(result.getDisturb_status());
                        view.onDisturbStatusChanged(result.getDisturb_status());
                        view.showToast(result.getError_reason());
                        return;
                    }
                }
                // Any result that fails handleProtocol or isSuccess falls through to report status
                // 2. The success path returns early, so this line is skipped after a successful
                // update.
                view.onDisturbStatusChanged(2);
            }
        });
    }

    /**
     * 获取菜单项
     */
    public BaseTabMenu getMenuAt(int position) {
        // A position at or past the end gives null; for example, position 3 with three menus
        // returns null.
        if (menus != null && menus.size() > position) {
            return menus.get(position);
        }
        return null;
    }

    /**
     * 获取菜单列表
     */
    public List<BaseTabMenu> getMenuList() {
        return menus;
    }


    public void loadDatingPrice() {
        userApi.fetchUserOptions("video_dating_price", new RequestCallback<UserOptionP>() {
            @Override
            public void dataCallback(UserOptionP result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        view.showPriceOptions(result.getPrice_options());
                    } else {
                        view.showToast(result.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Reused across updatePrice calls and cleared before each one, so a request carries only the
     * single key being changed.
     */
    public Hashtable<String, String> params;

    /**
     * 更新价格
     */
    public void updatePrice(final String key, UserOptionP.Price price) {
        if (params == null) {
            params = new Hashtable<>();
        } else {
            params.clear();
        }
        // The price is turned into a string by concatenation with an empty string before being
        // sent.
        params.put(key, price.getPrice() + "");
        userApi.fetchUserByParams(params, new RequestCallback<User>() {
            @Override
            public void dataCallback(User result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        view.onPriceUpdated(key, result);
                    }
                    // The server's error_reason is toasted after both successful and failed
                    // updates, as long as handleProtocol accepted the result.
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void onMenuClick(BaseTabMenu item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
            routeUrl(item.getUrl());
        }
    }

    /**
     * 升级
     */
    public void onUpgradeClick() {
        // From Android 8 up, the app-level update check is used. Older versions go through
        // checkUpgrade with the settings-menu origin.
        if (!isBelowAndroid8()) {
            app.api.ServiceProvider.getAppApi().checkUpdate(true, false);
        } else {
            checkUpgrade(UpgradeForm.FROM_SETTING_MENU, null);
        }
    }

    /**
     * Kept in a field so that registerUserCallback hands the same callback instance to
     * fetchUserProfile on every call. The super call runs before the handleProtocol check.
     */
    public RequestCallback<User> userCallback = new RequestCallback<User>(false, false) {
        @Override
        public void dataCallback(User result) {
            super.dataCallback(result);
            if (handleProtocol(result, true)) {
                view.onUserLoaded(result);
            }
        }
    };

    public void registerUserCallback() {
        ProtoProvider.getSocialApi().fetchUserProfile(userCallback);
    }
}
