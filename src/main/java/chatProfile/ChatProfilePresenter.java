/*
 * Holds the menu rows for a chat partner's profile screen and carries out the follow, block,
 * remark, pin and feed-ban actions behind them. setUser loads the local chat record, then
 * buildMenus appends rows in a fixed order; loadFeedStatus fetches the feed status first and
 * builds with it. A tap stores the row in selectedIndex, which toggleBlock, toggleTop and
 * updateRemark then use as their target row. Network results update the user and the matching row,
 * then ask the view to refresh that index.
 */
package chatProfile;

import android.text.TextUtils;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.ChatProfileMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.ProtoProvider;
import app.api.SocialApi;

/**
 * 聊天菜单
 */
public class ChatProfilePresenter extends BasePresenter {
    public User user;
    public ChatProfileView view;
    /**
     * Row order: avatar at 0, remark at 1, then a pin row only when chatListRecord exists, and a
     * feed-ban row only when the signed-in user's noble level is above 7. Block and report come
     * last, giving 4 to 6 rows.
     */
    public List<ChatProfileMenu> menus;
    /**
     * Set by selectIndex from the last tapped row. Later actions act on this index, so selectIndex
     * must run first.
     */
    public int selectedIndex;
    public ChatListDM chatListRecord;
    //动态状态
    public int feedStatus;
    public int untoppedStatus = 1;
    public int toppedStatus = 0;

    //动态封禁
    public int forbiddenStatus = 1;
    public int unforbiddenStatus = 0;

    public final SocialApi model;

    public ChatProfilePresenter(ChatProfileView view) {
        this.view = view;
        menus = new ArrayList<>();
        model = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Does nothing until setUser has run. A failed status fetch still builds the menus, with -1 as
     * the feed status. If handleProtocol rejects the response, no menus are built.
     */
    public void loadFeedStatus() {
        if (user == null) {
            return;
        }
        model.fetchDynamicById(user.getId(), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        feedStatus = dynamic.getStatus();
                        buildMenus(feedStatusOf(ChatProfilePresenter.this));
                    } else {
                        buildMenus(-1);
                    }
                }
            }
        });
    }

    public static int feedStatusOf(ChatProfilePresenter instance) {
        return instance.feedStatus;
    }

    /**
     * currentUser must not be null, because its id is read at once to look up the local chat
     * record. A null record drops the pin row and makes toggleTop do nothing.
     */
    public void setUser(User currentUser) {
        user = currentUser;
        chatListRecord = ChatListDM.findByUserId(user.getId());
    }

    public User getUser() {
        return user;
    }

    /**
     * Appends to menus without clearing it, so a second call duplicates rows. updateBlacking
     * clears the list before rebuilding.
     */
    public void buildMenus(int feedStatus) {
        if (user == null) {
            return;
        }
        ChatProfileMenu profileMenu = new ChatProfileMenu()
                .setKey("look_person_info")
                .setIv_avatar(user.getAvatar_url())
                .setTitle(user.getRemark())
                .setItemType(0);
        if (TextUtils.isEmpty(user.getRemark())) {
            profileMenu.setTitle(user.getNickname());
        }
        menus.add(profileMenu);
        ChatProfileMenu menu2 = new ChatProfileMenu()
                .setKey("add_remark")
                .setTitle("添加备注名")
                .setItemType(2);
        menus.add(menu2);
        if (chatListRecord != null) {
            ChatProfileMenu topMenu = new ChatProfileMenu()
                    .setKey("setting_top")
                    .setItemType(1)
                    .setStatus(toppedStatus);
            // A record status of 1 (untoppedStatus) gives the second title with row status 0. Any
            // other record status gives the first title with row status 1.
            if (chatListRecord.getStatus() != untoppedStatus) {
                topMenu.setKey("setting_top").setTitle("消息置顶").setStatus(untoppedStatus);
            } else {
                topMenu.setKey("setting_top").setTitle("取消置顶").setStatus(toppedStatus);
            }
            menus.add(topMenu);
        }
        // getCurrentUser is the signed-in account, not the profile being viewed.
        if (getCurrentUser().getNoble_level() > 7) {
            ChatProfileMenu dynamicMenu = new ChatProfileMenu()
                    .setKey("feed_forbidden")
                    .setTitle("动态封禁")
                    .setItemType(2)
                    .setStatus(forbiddenStatus);
            // Example: a feedStatus of 0 gives the unban title and status 0, while 1 or -1 keeps
            // the ban title and status 1.
            if (feedStatus == unforbiddenStatus) {
                dynamicMenu.setTitle("动态解封").setStatus(unforbiddenStatus);
            }
            menus.add(dynamicMenu);
        }
        ChatProfileMenu menu = new ChatProfileMenu()
                .setKey("change_black")
                .setTitle("拉黑")
                .setItemType(2);
        if (user.isBlacking()) {
            menu.setTitle("移除黑名单");
        }
        menus.add(menu);
        ChatProfileMenu menu3 = new ChatProfileMenu()
                .setKey("report")
                .setTitle("举报")
                .setItemType(2);
        menus.add(menu3);
        view.notifyItemChanged(-1);
    }

    public void selectIndex(int position) {
        selectedIndex = position;
        view.onMenuSelected(position);
    }

    /**
     * Progress closes on any response. The server's message is toasted whether or not the call
     * succeeds.
     */
    public void unfollowUser() {
        view.showProgress();
        model.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback( BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, true)) {
                    if (protocol.isSuccess()) {
                        user.setFollowing(false);
                        view.onUserUpdated(user);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    /**
     * position must be the block row's index. On success, only that row is refreshed.
     */
    public void unblockUser(int position) {
        model.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback( GeneralResultP protocol) {
                if (handleProtocol(protocol, true)) {
                    if (protocol.isSuccess()) {
                        user.setBlacking(false);
                        menus.get(position).setTitle("拉黑");
                        view.notifyItemChanged(position);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void followUser() {
        view.showProgress();
        model.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback( BaseProtocol protocol) {
                view.requestDataFinish();
                if (handleProtocol(protocol, true)) {
                    if (protocol.getError() == 0) {
                        user.setFollowing(true);
                        view.onUserUpdated(user);
                    }
                    view.showToast(protocol.getError_reason());
                }
            }
        });
    }

    public void blockUser(int position) {
        model.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback( GeneralResultP generalResultP) {
                if (handleProtocol(generalResultP, true)) {
                    if (generalResultP.isSuccess()) {
                        user.setBlacking(true);
                        menus.get(position).setTitle("移除黑名单");
                        view.notifyItemChanged(position);
                    }
                    view.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    public void toggleFollow() {
        if (user == null) {
            return;
        }
        if (user.isFollowing()) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    /**
     * Uses selectedIndex as the block row, so selectIndex on that row must come first.
     */
    public void toggleBlock() {
        if (user == null) {
            return;
        }
        if (user.isBlacking()) {
            unblockUser(selectedIndex);
        } else {
            blockUser(selectedIndex);
        }
    }

    /**
     * The row changes only after the server accepts the call. A non-zero status gives the ban
     * label with status 1, and 0 gives the unban label with status 0.
     */
    public void toggleFeedForbidden(int status, int position) {
        model.fetchDynamicByRange(user.getId(), status, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        if (status != unforbiddenStatus) {
                            menus.get(position).setTitle("动态封禁").setStatus(forbiddenStatus);
                        } else {
                            menus.get(position).setTitle("动态解封").setStatus(unforbiddenStatus);
                        }
                        view.notifyItemChanged(position);
                    }
                    view.showToast(dynamic.getError_reason());
                }
            }
        });
    }

    /**
     * Changes only the local chat record, with no network call, so the success toast always shows.
     * selectedIndex must point at the pin row.
     */
    public void toggleTop() {
        if (chatListRecord == null) {
            return;
        }
        if (chatListRecord.getStatus() == 1) {
            chatListRecord.setToTop(false);
            view.showToast("取消置顶成功");
            menus.get(selectedIndex).setTitle("消息置顶").setStatus(untoppedStatus);
        } else {
            chatListRecord.setToTop(true);
            view.showToast("置顶成功");
            menus.get(selectedIndex).setTitle("取消置顶").setStatus(toppedStatus);
        }
        view.notifyItemChanged(selectedIndex);
    }

    /**
     * Returns null for any out-of-range position, including every position while menus is empty.
     */
    public ChatProfileMenu getMenu(int position) {
        if (position >= 0 && position < menus.size()) {
            return menus.get(position);
        }
        return null;
    }

    public int getMenuCount() {
        return menus.size();
    }

    public void updateRemark(String remark) {
        view.startRequestData();
        model.submitPairBaseRequest(String.valueOf(user.getId()), remark, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol accountResultP) {
                view.requestDataFinish();
                if (handleProtocol(accountResultP, true)) {
                    if (accountResultP.isSuccess()) {
                        user.setRemark(remark);
                        // The remark row sits at index 1, so selectedIndex - 1 is the avatar row,
                        // whose title shows the remark. Selecting row 1 therefore updates row 0,
                        // falling back to the nickname when the new remark is empty.
                        if (selectedIndex > 0) {
                            if (TextUtils.isEmpty(remark)) {
                                menus.get(selectedIndex - 1).setTitle(user.getNickname());
                            } else {
                                menus.get(selectedIndex - 1).setTitle(remark);
                            }
                            view.notifyItemChanged(selectedIndex - 1);
                        }
                    }
                    view.showToast(accountResultP.getError_reason());
                }
            }
        });
    }

    /**
     * Returns early when the user is already blocked. Otherwise the list is cleared and rebuilt,
     * passing the last loaded feed status only when noble level is above 7, and -1 otherwise.
     */
    public void updateBlacking(boolean isBlacking) {
        if (user == null || user.isBlacking()) {
            return;
        }
        user.setBlacking(isBlacking);
        menus.clear();
        if (getCurrentUser().getNoble_level() > 7) {
            buildMenus(feedStatus);
        } else {
            buildMenus(-1);
        }
    }
}
