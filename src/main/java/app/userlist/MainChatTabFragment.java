/*
 * Hosts one ChatListFragment as a child and acts as its ChatListHost. The list pushes menus,
 * interactions and matching results up, while this fragment relays a bus event and the dialog's
 * recorded greeting down to the list. The child is created in onViewCreated, and the bus
 * subscription and dialog last only as long as the view.
 */
package app.userlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.model.protocol.MenuListP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.OnlineMatching;
import com.app.util.BaseConst;
import com.bravatro.assemble.R;
import com.bravatro.kiwi.dialog.OnlineMatchingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ProtoProvider;
import chatlist.ChatListFragment;
import chatlist.ChatListPresenter;

/**
 * The main screen's chat tab: holds the chat list (main mode) as its child and is the ChatListHost the list
 * reports to. The online pairing link (app://chats/online_pairing, which the router posts) makes the list fetch
 * the users to pair with; their OnlineMatchingDialog hands the recorded greeting back to the list, which uploads
 * and sends it and then closes the dialog.
 */
public class MainChatTabFragment extends Fragment implements ChatListHost, OnlineMatchingDialog.MatchListener {
    private static final String TAG_LIST = "chat_list";

    private ChatListFragment chatList;
    private OnlineMatchingDialog matchingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.fragment_container);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager already holds the list under TAG_LIST, so it is
        // reused rather than added a second time.
        chatList = (ChatListFragment) getChildFragmentManager().findFragmentByTag(TAG_LIST);
        if (chatList == null) {
            chatList = ChatListFragment.newInstance(ChatListPresenter.ChatListMode.MAIN);
            // The add is committed at once, so the list is attached before the bus registration
            // below can deliver an event to it. Allowing state loss avoids an exception when state
            // was already saved.
            getChildFragmentManager().beginTransaction().add(view.getId(), chatList, TAG_LIST).commitNowAllowingStateLoss();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so no bus event reaches
        // the fragment once its view is gone.
        EventBus.getDefault().unregister(this);
        // Closing the dialog here keeps it from outliving the view it belongs to.
        dismissOnlineMatchingDialog();
        super.onDestroyView();
    }

    /** The router's online pairing link: the list asks the server whom to pair with (showOnlineMatching). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String url) {
        // Every String posted on the bus arrives here; only the pairing link acts, and only once
        // the list exists.
        if (BaseConst.Scheme.APP_CHATS_ONLINE_PAIRING.equals(url) && chatList != null) {
            chatList.reloadChatList();
        }
    }

    /** The list shows its menus itself (its menu rows); the tab has nothing more to show for them. */
    @Override
    public void applyMenu(MenuListP menus) {
    }

    @Override
    public void handleInterAction(InterAction action) {
        ProtoProvider.getAppRouter().handleInterAction(action);
    }

    @Override
    public void showOnlineMatching(OnlineMatching matching) {
        // A detached fragment has no activity, and the dialog cannot be built without one.
        if (getActivity() == null) {
            return;
        }
        // One dialog is reused, so later matchings only refresh its data and show it again.
        if (matchingDialog == null) {
            matchingDialog = new OnlineMatchingDialog(getActivity(), this);
        }
        matchingDialog.updateData(matching);
        matchingDialog.show();
    }

    @Override
    public void dismissOnlineMatchingDialog() {
        if (matchingDialog != null && matchingDialog.isShowing()) {
            matchingDialog.dismiss();
        }
    }

    /** The greeting recorded in the dialog goes to the list, which uploads it and sends it to the users shown. */
    @Override
    public void sendVoice(String filePath, int duration, OnlineMatching onlineMatching) {
        // chatList is set in onViewCreated, so this expects the dialog to be shown only while the
        // view exists.
        chatList.startOnlineMatching(filePath, duration, onlineMatching);
    }
}
