/*
 * Callbacks the chat list presenter makes on its screen: connection tips, opening chats or menu
 * items, showing menus, banners, matching and permission data, and dialogs for delete and secret
 * viewing.
 */
package chatlist;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.MenuListP;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.model.protocol.bean.PurviewNotify;

import app.view.BaseView;

import java.util.List;

public interface ChatListView extends BaseView {

    /**
     * The presenter passes a string resource here for socket statuses 4 and 5.
     */
    void showConnectError(int resId);

    void showConnectingTip();

    void hideConnectTip();


    void openChatItem(ChatListDM chatListDM);

    void showBanners(List<Banner> banners);

    void showMenus(MenuListP p);


    void showInteraction(InterAction action);



    void showMatching(OnlineMatching onlineMatching);

    void onMatchingSent();



    /**
     * 操作完成，刷新列表
     */
    void refreshList();

    /**
     * The presenter calls this with false after each page load or trim, right after
     * requestDataFinish.
     */
    void setRefreshing(boolean refreshing);

    /**
     * 展示权限设置弹窗
     */
    void showPurviewNotify(PurviewNotify purviewNotify);

    void openMenuAt(int position);

    void showSecretlySeeDialog(ChatListDM chatListDM);

    void showDeleteDialog(ChatListDM chatListDM);

    void showFamilyChanged();
}
