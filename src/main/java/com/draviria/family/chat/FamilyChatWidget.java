/*
 * A BaseWidget page tied to a FamilyChatPresenter. The widget creates the presenter lazily in
 * getPresenter and inflates the list and input in onCreateContent. In onAfterCreate it hands the
 * family parameter to the presenter, which then calls back through the FamilyRoomView methods. The
 * presenter owns the chat list and its lock: the widget only adds to that list in appendChats, and
 * otherwise it asks the adapter to redraw through refreshList, which posts to the view. setPaused
 * and setFlushAllowed are how the widget paces the presenter.
 */
package com.draviria.family.chat;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.activity.IScenePage;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.Televisions;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.ValnoTo;
import com.app.voicehall.views.VoiceHallBaseView;
import com.draviria.family.R;

import java.util.ArrayList;
import java.util.List;

import app.family.chat.FamilyChatPresenter;
import app.family.chat.FamilyRoomView;
import app.gift.presenter.ProtocolPresenter;
import call.CallListener;

/**
 * The family chat screen: the family's messages (drawn by ChatMessageAdapter) under a title bar
 * with the online count, and a text input. It is the compact form of the screen: the voice room,
 * red packet, lucky bag, air drop, television and mini game panels are not shown, so their
 * callbacks only redraw the message list.
 */
public class FamilyChatWidget extends BaseWidget implements FamilyRoomView, IScenePage, CallListener {
    /**
     * Created by the first getPresenter call and kept for the life of the page.
     */
    public FamilyChatPresenter presenter;
    public ChatMessageAdapter adapter;
    public RecyclerView recyclerView;
    public EditText contentView;
    /**
     * The voice room's seat view, in-room bar, room entry, create-room button and room dialog,
     * which FamilyChatLeaveTask restores on leaving. The compact form shows none, so they stay null.
     */
    public VoiceHallBaseView voiceHallView;
    public InLantaRenBar inLantaRenView;
    public View lantaRenEntryView;
    public View createLantaRenView;
    public Dialog lantaRenDialog;

    /** The bar shown while the user is in the family voice room. */
    public interface InLantaRenBar {
        void setInLantaRen(boolean inLantaRen);

        void setVisibility(int visibility);

        void refresh();
    }

    public FamilyChatWidget(Context context) {
        super(context);
    }

    public FamilyChatWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FamilyChatWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyChatPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_family_chat);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list at the bottom, next to the input.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the presenter, and dismissMenu later asks the adapter to close its
        // popup menu.
        adapter = new ChatMessageAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        contentView = (EditText) findViewById(R.id.et_content);
    }

    /**
     * The page is opened with the family; its full profile is fetched again and applied by
     * updateFamily.
     */
    @Override
    public void onAfterCreate() {
        // getParam comes from BaseWidget. A page opened without a Family closes at once.
        Family family = getParam();
        if (family == null) {
            finish();
            return;
        }
        presenter.initialize();
        presenter.onFamilyLoaded(family);
        presenter.refreshFamilyDetail();
    }

    @Override
    public void addViewAction() {
        // The top-left button goes through oc, the same path the host uses for back.
        setViewOnClick(R.id.iv_top_left, new OnClickListener() {
            @Override
            public void onClick(View v) {
                oc();
            }
        });
        setViewOnClick(R.id.tv_send, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an input of only spaces sends nothing and stays in the
                // box.
                String content = contentView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                presenter.sendTextMessage(content, 0, "");
                // The input is cleared only after the send has been handed to the presenter.
                contentView.setText("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause tell the presenter whether the page is active, in step with
        // BaseWidget's lifecycle.
        presenter.setPaused(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setPaused(true);
    }

    /** Back from the host: the page closes. */
    public void oc() {
        finish();
    }

    @Override
    public String getScene() {
        return "family_chat";
    }

    @Override
    public String getSceneId() {
        // Returns an empty string, not null, while there is no presenter or family id yet.
        return presenter == null || presenter.getFamilyIdString() == null ? "" : presenter.getFamilyIdString();
    }

    /** Redraws the list on the UI thread; the presenter calls back from socket and pool threads too. */
    public void refreshList(final boolean scrollToBottom) {
        post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                // The count check avoids scrolling to -1 on an empty list. With 25 rows, it
                // scrolls to row 24.
                if (scrollToBottom && adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    @Override
    public void appendChats(List<Chat> chats) {
        // Copied first because the add runs later on the UI thread, after clearNewChats. The copy
        // keeps the batch as it was passed in, even if the passed list is the buffer being
        // cleared.
        final List<Chat> pending = new ArrayList<>(chats);
        presenter.clearNewChats();
        post(new Runnable() {
            @Override
            public void run() {
                // The chat list is shared with the presenter's threads, so the add holds the
                // presenter's lock. The unlock sits in finally so that an exception cannot leave
                // the lock held.
                presenter.getChatLock().lock();
                try {
                    presenter.getChatList().addAll(pending);
                } finally {
                    presenter.getChatLock().unlock();
                }
                // Scrolls to the newest row so the appended batch is in view.
                refreshList(true);
                // The batch is on screen: a second later, once the list has settled on it (as the group chat
                // does), the presenter may hand over the next one with the chats that came meanwhile.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setFlushAllowed(true);
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void onChatSent(Chat chat) {
        // A message the user sent redraws the list without scrolling; received messages and
        // showChat scroll to the bottom.
        refreshList(false);
    }

    @Override
    public void onChatReceived(Chat chat) {
        refreshList(true);
    }

    @Override
    public void showChat(Chat chat) {
        refreshList(true);
    }

    @Override
    public void showChatMessage(ChatMsgDM chatMsgDM) {
        refreshList(false);
    }

    @Override
    public void clearMessages() {
        refreshList(false);
    }

    @Override
    public void clearChat() {
        refreshList(false);
    }

    @Override
    public void onSeatChanged(final int position, final int count) {
        // Older chats were inserted at the top: the rows shown keep their place.
        post(new Runnable() {
            @Override
            public void run() {
                // position is the first inserted index and count is how many were inserted:
                // loading 20 older chats at the top gives (0, 20).
                adapter.notifyItemRangeInserted(position, count);
            }
        });
        // Called at once, not inside the posted Runnable, so it can run before the insert is
        // drawn.
        requestDataFinish();
    }

    @Override
    public void setEmptyVisible(final boolean empty, boolean scroll) {
        post(new Runnable() {
            @Override
            public void run() {
                // tv_empty shows for an empty list and hides otherwise; the list is redrawn either
                // way.
                setVisibility(R.id.tv_empty, empty ? View.VISIBLE : View.GONE);
            }
        });
        refreshList(scroll);
    }

    @Override
    public void showNotice(int type, String nickname, String content) {
        // Only the content is used, shown as a toast. type and nickname are ignored, and an empty
        // content shows nothing.
        if (!TextUtils.isEmpty(content)) {
            showToast(content);
        }
    }

    @Override
    public void showFamilyInfo(Family family) {
        // Both family callbacks go through updateFamily's name check.
        updateFamily(family);
    }

    @Override
    public void updateFamily(final Family family) {
        // A family with no name leaves the title unchanged, so a partial answer cannot blank it.
        if (family == null || TextUtils.isEmpty(family.getName())) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                setText(R.id.txt_top_center, family.getName());
            }
        });
    }

    @Override
    public void setOnlineCount(final int count) {
        // The presenter passes the position of a message it rewrote (a recall, a resend, an opened red packet):
        // that row is drawn again.
        post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(count);
            }
        });
    }

    @Override
    public void showUserCard(User user) {
        showUserProfile(user);
    }

    @Override
    public void showUserInfo(User user) {
        showUserProfile(user);
    }

    @Override
    public void showUserProfile(User user) {
        if (user != null) {
            // Both card and info requests open the full user page. The last argument gives the
            // source as family_chat, the same value getScene returns.
            presenter.getAppRouter().openUserDetail(new UserForm(user.getId(), "", "family_chat"));
        }
    }

    @Override
    public void dismissMenu() {
        adapter.dismissPopupMenu();
    }

    @Override
    public void onRoomExit() {
        // Leaving the room or the family closes the page.
        finish();
    }

    @Override
    public void onFamilyQuit() {
        finish();
    }

    @Override
    public void refreshRoom() {
        // These callbacks carry no data to show here. Redrawing without scrolling keeps the user's
        // place while updating any message rows they changed.
        refreshList(false);
    }

    @Override
    public void refreshRoomState() {
        refreshList(false);
    }

    @Override
    public void refreshSeats() {
        refreshList(false);
    }

    @Override
    public void onBackAction() {
        refreshList(false);
    }

    @Override
    public void showRedPacket(RedPacket redPacket) {
        refreshList(false);
    }

    @Override
    public void hideRedPacket() {
        refreshList(false);
    }

    @Override
    public void onRedPacketOpened(RedPacket redPacket, int amount) {
        refreshList(false);
    }

    @Override
    public void claimRedPacket(RedPacket redPacket) {
        refreshList(false);
    }

    @Override
    public void showRedPacketDetail(RedPacket redPacket) {
        refreshList(false);
    }

    @Override
    public void showValnoTo(ValnoTo valnoTo) {
        refreshList(false);
    }

    @Override
    public void openValnoTo(ValnoTo valnoTo) {
        refreshList(false);
    }

    /**
     * The callbacks from here on do nothing. The one exception is onCallDialog, which forwards to
     * showAgoraDialog and so does nothing either.
     */
    @Override
    public void showEmptyView() {
    }

    @Override
    public void showSeatUser(SeatUser seatUser) {
    }

    @Override
    public void showMemberGroup(MemberGroup group) {
    }

    @Override
    public void showTelevisions(Televisions televisions) {
    }

    @Override
    public void showBanners(List<Banner> banners) {
    }

    @Override
    public void showAirDrop(AirDrop airDrop) {
    }

    @Override
    public void showAirDropActivities(AirDropActivities airDropActivities) {
    }

    @Override
    public void showLantaRen(FamilyLantaRenP lantaRenP) {
    }

    @Override
    public void showLantaRenDialog(FamilyLantaRenP lantaRenP, AgoraDialog dialog) {
    }

    @Override
    public void showAgoraDialog(AgoraDialog dialog) {
    }

    @Override
    public void hideAgoraDialog(AgoraDialog dialog) {
    }

    @Override
    public void onCallDialog(AgoraDialog dialog) {
        showAgoraDialog(dialog);
    }

    @Override
    public void onRoomStatusChanged(boolean isInRoom, boolean isMuted) {
    }

    @Override
    public void showMiniGameOptions(MiniGameOptionListP optionListP) {
    }

    @Override
    public void onItemViewClick(int position, View view) {
    }

    @Override
    public void updateMicViewVisibility(String visibility) {
    }
}
