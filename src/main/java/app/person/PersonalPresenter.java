/*
 * Drives the personal center screen: loads banners for the "profile" placement and the current
 * user's profile, and answers menu and badge queries from them. The loaded User is kept in user,
 * and its menus list is split by position: the first four are main menus and the rest are "more"
 * menus. PersonalMenuAdapter reads both slices and the badge checks, which read per-user SPManager
 * flags keyed by the current user id. Uploading an avatar stores the returned URL in extraParams
 * and then calls refreshUserInfo, which sends those params and copies the avatar fields back into
 * user. Until loadUserInfo succeeds, every menu lookup returns null or an empty list.
 */
package app.person;

import android.text.TextUtils;

import com.app.model.protocol.BannerListP;
import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.Util;

import app.view.BaseView;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.BaseRuntimeData;
import app.net.callbacks.RequestCallback;
import app.weex.WeexCallback;

import app.gift.presenter.BasePresenter;

import download.DownloadResult;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import k.i.w.i.m.person.R;

public class PersonalPresenter extends BasePresenter {
    public MiscApi appService;
    public PersonalView view;
    public SocialApi userService;
    /**
     * Null until loadUserInfo succeeds.
     */
    public User user;
    /**
     * Parameters sent on every refreshUserInfo call; entries are added and never removed here, so
     * an uploaded avatar URL is sent again on later refreshes.
     */
    public Hashtable<String, String> extraParams = new Hashtable<>();

    public PersonalPresenter(PersonalView view) {
        this.view = view;
        this.userService = ProtoProvider.getSocialApi();
        this.appService = ProtoProvider.getMiscApi();
    }

    public void loadBanners() {
        appService.fetchBanners("profile", new RequestCallback<BannerListP>() {
            @Override
            public void dataCallback(BannerListP bannerListP) {
                if (handleProtocol(bannerListP, false)) {
                    // An error code of 0 shows the banners; any other code shows the server's
                    // reason as a toast.
                    if (bannerListP.getError() == 0) {
                        view.showBanners(bannerListP.getBanners());

                    } else {
                        view.showToast(bannerListP.getError_reason());
                    }
                }
            }
        });
    }

    // Only the first four menus count as main menus.
    public AppMenu getMainMenu(int index) {
        if (user != null && user.getMenus() != null) {
            // With 6 menus, index 3 returns the fourth menu and index 4 returns null, because the
            // index must be under both 4 and the list size.
            if (index < 4 && index < user.getMenus().size()) {
                return user.getMenus().get(index);
            }
        }
        return null;
    }

    public List<AppMenu> getMainMenus() {
        if (user != null && user.getMenus() != null) {
            // The result is a subList view over the user's own menus list; with 3 menus it holds 3
            // items.
            return user.getMenus().subList(0, Math.min(4, user.getMenus().size()));
        }
        return new ArrayList<>();
    }

    public AppMenu getTopMenu(int index) {
        // Returns null when there is no user, no top menus, or the index is past the end.
        if (user != null && user.getTop_menus() != null && index < user.getTop_menus().size()) {
            return user.getTop_menus().get(index);
        }
        return null;
    }

    public List<AppMenu> getTopMenus() {
        if (user != null && user.getTop_menus() != null) {
            return user.getTop_menus();
        }
        return new ArrayList<>();
    }

    // Menus after the first four; the index is relative to the fifth menu.
    public AppMenu getMoreMenu(int index) {
        if (user != null && user.getMenus() != null && user.getMenus().size() > 4) {
            // Index 0 maps to the fifth menu; with 6 menus, index 1 returns menus[5] and index 2
            // returns null.
            int nextIndex = 4 + index;
            if (nextIndex < user.getMenus().size()) {
                return user.getMenus().get(4 + index);
            }
        }
        return null;
    }

    public List<AppMenu> getMoreMenus() {
        if (user != null && user.getMenus() != null && user.getMenus().size() > 4) {
            // With exactly 4 menus or fewer, the guard fails and a new empty list is returned
            // instead of a subList.
            return user.getMenus().subList(4, user.getMenus().size());
        }
        return new ArrayList<>();
    }

    public void loadUserInfo() {
        // The empty id with "personal_center" is what this request sends for the current user's
        // own profile.
        userService.fetchUserByPair("", "personal_center", new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                if (handleProtocol(user, false)) {
                    if (!user.isSuccess()) {
                        view.showToast(user.getError_reason());
                    } else {
                        PersonalPresenter.this.user = user;
                        view.onUserInfoLoaded(user);
                    }
                }
                // Runs after every response, including failures, so the screen's loading state
                // always ends.
                view.requestDataFinish();
            }
        });
    }

    public User getProfileUser() {
        if (user == null) {
            // Before the profile has loaded, the runtime's cached user stands in.
            return BaseRuntimeData.getInstance().getUser();
        }
        return user;
    }

    public boolean shouldShowRedPacketGuide() {
        long time = SPManager.getInstance().getLong("last_show_redpacket_guide_time" + getCurrentUser().getId());
        // A stored time of 0 means the tasks entry was not clicked, so this returns false.
        if (time == 0) {
            return false;
        }
        return Util.isToday(time);
    }

    public boolean shouldShowBeautyFaceGuide() {
        boolean used = SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false);
        // True until the per-user used_beauty_face_effect flag is set to true.
        return !used;
    }


    public boolean shouldShowMeetPermissionGuide() {
        boolean before = SPManager.getInstance().getBoolean("has_click_meet_permission" + getCurrentUser().getId(), false);
        return !before;
    }

    public boolean shouldShowInvitationGuide() {
        // Returns the flag the adapter stores when the invitation menu is clicked, so it is true
        // only after a click.
        return SPManager.getInstance().getBoolean("m_invitation" + getCurrentUser().getId(), false);
    }

    public boolean shouldShowProductsBillsGuide() {
        return SPManager.getInstance().getBoolean("m_products_bills_hasclick" + getCurrentUser().getId(), false);
    }

    public void refreshUserInfo() {
        userService.updateUserByMap(extraParams, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User user) {
                // Ends the loading state before the response is checked, so it also ends on
                // failure.
                view.requestDataFinish();
                if (handleProtocol(user, false)) {
                    if (user.isErrorNone()) {
                        // Applies only once loadUserInfo has stored a user; only the avatar fields are
                        // replaced, the rest stays as loaded.
                        if (PersonalPresenter.this.user != null) {
                            PersonalPresenter.this.user.setAvatar_url(user.getAvatar_url());
                            PersonalPresenter.this.user.setAvatar_status(user.getAvatar_status());
                            PersonalPresenter.this.user.setAvatar_status_text(user.getAvatar_status_text());
                        }
                        // Called on any error-free response, even when no user was loaded and
                        // nothing was copied.
                        view.onAvatarUpdated();
                    } else {
                        view.showToast(user.getError_reason());
                    }
                }
            }
        });
    }

    public void closeRealPersonCard(){
        // Dismisses the notice named close_real_person_card on the server.
        appService.dismissNotice("close_real_person_card");
    }

    public void closeMineFamilyGuide() {
        // Dismisses the family-task guide notice; the menu adapter calls this when a family detail
        // entry is clicked.
        ProtoProvider.getMiscApi().dismissNotice("close_guide_mine_family_task");
    }

    @Override
    public BaseView getView() {
        return view;
    }


    public void uploadAvatar(String path) {
        // Progress is shown here; a failed upload hides it, and a successful one continues into
        // refreshUserInfo.
        view.showProgress(R.string.loading, false, true);
        ProtoProvider.getMiscApi().uploadWithProgress(path, "user", new WeexCallback() {
            @Override
            public void weexCallback(String s, DownloadResult result) {
                // A failed upload hides the progress and saves nothing.
                if (TextUtils.isEmpty(s)) {
                    MLog.i("jorin", "阿里云上传失败");
                    view.hideProgress();
                    return;
                }
                // The uploaded file's URL becomes avatar_oss_url, which refreshUserInfo then sends
                // to update the profile.
                extraParams.put("avatar_oss_url", s);
                refreshUserInfo();
            }
        }, null);
    }
}
