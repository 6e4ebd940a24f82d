/*
 * Creates its DrabeZaPresenter lazily in getPresenter and implements DrabeZaRoomView, so the
 * presenter's callbacks arrive here. onCreateContent wires the close, send and certificate
 * buttons, then hands the room param to the presenter and loads it. Loaded and entered rooms both
 * pass through showRoom, which attaches DrabeZaView and starts the chats and the report loop.
 * Chats, candy, sweet scores and user info are appended as lines to one scrolling text view, while
 * many room events just reload the room with loadRoom(true). On destroy the channel is left before
 * the presenter is torn down.
 */
package com.module.wedding_room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.bean.DrabeZaStep;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.ValnoTo;
import app.api.ProtoProvider;
import app.gift.presenter.ProtocolPresenter;
import com.bravatro.kiwi.dialog.RedPacketDialog;
import com.module.wedding_room.dialog.WeddingCandyDialog;
import com.module.wedding_room.views.DrabeZaView;

import java.util.List;

import listener.NormalClickListener;
import wedding.room4.DrabeZaRoomView;
import wedding.room4.DrabeZaPresenter;

/**
 * The wedding room as DrabeZaPresenter drives it: DrabeZaView shows the seats (host, groom, bride, mics),
 * a text log shows the room's chats and events, and the top bar the title, online count and step.
 */
public class DrabeZaWidget extends BaseWidget implements DrabeZaRoomView {

    /**
     * Null until getPresenter runs; onCreateContent and the click listeners use the field
     * directly.
     */
    public DrabeZaPresenter presenter;
    public DrabeZaView drabeZaView;
    public TextView chatsView;

    public DrabeZaWidget(Context context) {
        super(context);
    }

    public DrabeZaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DrabeZaPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_drabe_za);
        drabeZaView = findViewById(R.id.drabe_za_view);
        chatsView = findViewById(R.id.tv_chats);
        setViewOnClick(R.id.iv_close, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        setViewOnClick(R.id.tv_send, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Trimmed, so whitespace-only input counts as empty and shows the prompt instead
                // of sending.
                String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入内容");
                    return;
                }
                // The box is cleared only when onBarrageSent arrives, so a send that never
                // completes keeps the text.
                presenter.sendTextMessage(content, "");
            }
        });
        setViewOnClick(R.id.tv_love_certificate, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                ProtoProvider.getAppRouter().showLoveCertificatePop(String.valueOf(presenter.getRoomId()));
            }
        });
        DrabeZa room = getParam();
        // Without a room param the screen closes before the presenter is given a room.
        if (room == null) {
            finish();
            return;
        }
        presenter.setRoom(room);
        // false for the first load; the reloads that room events trigger pass true.
        presenter.loadRoom(false);
    }

    @Override
    public void onDestroy() {
        // The channel is left first, then the presenter torn down, then the base cleaned up.
        drabeZaView.leaveChannel();
        presenter.onDestroy();
        super.onDestroy();
    }

    /** Shows a room that the presenter loaded or entered: seats, title, step and chats. */
    private void showRoom(DrabeZa room) {
        // The room is set again, since the loaded or entered room replaces the one given as the
        // param.
        presenter.setRoom(room);
        drabeZaView.attachRoom(presenter, room);
        setText(R.id.tv_title, room.getTitle());
        updateOnlineUserNum(room.getOnline_user_num_text());
        presenter.loadRoomChats(room.getId());
        // Runs on every show, after the chats are requested.
        presenter.startReportLoop();
    }

    private void appendLine(CharSequence line) {
        // Null or empty lines are dropped, so events without text add nothing to the log.
        if (TextUtils.isEmpty(line)) {
            return;
        }
        // A newline goes only between lines, so the first has no leading break: after "a" and "b"
        // the text is "a\nb".
        chatsView.append(chatsView.length() == 0 ? line : "\n" + line);
        final ScrollView scrollView = findViewById(R.id.sv_chats);
        // Posted so the scroll runs after the appended text has been laid out.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void appendChat(RoomChat chat) {
        User sender = chat.getSender();
        // Without a sender only the content shows; otherwise the line reads "nickname: content".
        appendLine(sender == null ? chat.getContent() : sender.getNickname() + ": " + chat.getContent());
    }

    @Override
    public void onEnterRoomSuccess(DrabeZa room) {
        showRoom(room);
    }

    @Override
    public void onEnterRoomFailed(DrabeZa room) {
        finish();
    }

    @Override
    public void onExitRoom(DrabeZa room, AgoraDialog dialog) {
        finish();
    }

    @Override
    public void onBarrageSent(BarrageMessage message) {
        ((EditText) findViewById(R.id.et_content)).setText("");
    }

    @Override
    public void onRoomRefreshed() {
        drabeZaView.initData();
    }

    @Override
    public void onRoomLoaded(DrabeZa room) {
        showRoom(room);
    }

    @Override
    public void refreshRoom() {
        presenter.loadRoom(true);
    }

    /** What robbing the couple's candy (the presenter's loadWeddingStep) brought: the candy dialog shows it. */
    @Override
    public void showWeddingStep(DrabeZaStep step) {
        WeddingCandyDialog dialog = new WeddingCandyDialog(getContext());
        dialog.bindStep(step);
        dialog.show();
    }

    @Override
    public void addChats(List<RoomChat> chats) {
        for (RoomChat chat : chats) {
            appendChat(chat);
        }
    }

    @Override
    public void onUserEnterChat(RoomChat chat) {
        appendChat(chat);
    }

    @Override
    public void showNewRedPacket(RedPacket redPacket) {
        showRedPacketDialog(redPacket);
    }

    @Override
    public void closeRoom() {
        finish();
    }

    @Override
    public void onUserEnter(DrabeZa room) {
        updateOnlineUserNum(room.getOnline_user_num_text());
    }

    @Override
    public void updateSteps(List<DrabeZaStep> steps) {
        if (steps != null && !steps.isEmpty()) {
            // Only the last step in the list is shown, e.g. the third of three.
            updateStepInfo(steps.get(steps.size() - 1));
        }
    }

    @Override
    public void updateStepInfo(DrabeZaStep stepInfo) {
        setText(R.id.tv_step, stepInfo.getContent());
    }

    @Override
    public void showStepPopup(DrabeZa room) {
        // The step popup, svga, bouquet and ValnoTo events are all answered by reloading the whole
        // room.
        presenter.loadRoom(true);
    }

    /** The couple threw candy: it is robbed at once. */
    @Override
    public void showCandy(DrabeZa room) {
        // Logs the room's message before asking the presenter for the step.
        appendLine(room.getContent());
        presenter.loadWeddingStep();
    }

    @Override
    public void playSvga(DrabeZa room) {
        presenter.loadRoom(true);
    }

    @Override
    public void updateOnlineUserNum(String text) {
        setText(R.id.tv_online_num, text);
    }

    @Override
    public void onReceiveBouquet(DrabeZa room) {
        presenter.loadRoom(true);
    }

    @Override
    public void startCountDown(final int seconds, final String content) {
        // Each tick rewrites the step text with the seconds left and schedules the next one 1000
        // ms later until 0. For example, 3 shows "3s", "2s", "1s", "0s" and stops.
        setText(R.id.tv_step, content + " " + seconds + "s");
        if (seconds > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCountDown(seconds - 1, content);
                }
            }, 1000);
        }
    }

    @Override
    public void updateSweetScore(IntimacyInfo scoreInfo) {
        // The sweet score is logged as one line in the chat text.
        appendLine(scoreInfo.getIntimacy_text());
    }

    @Override
    public void onSelfUserRefreshed() {
        drabeZaView.initData();
    }

    @Override
    public void showSelfUserInfo(User user) {
        // The own user's info goes through showUserInfo, which logs only the nickname.
        showUserInfo(user);
    }

    @Override
    public void showUserInfo(User user) {
        appendLine(user.getNickname());
    }

    @Override
    public void showRedPacketResult(RedPacket redPacket) {
        // A red packet result reuses the same dialog as a new red packet.
        showRedPacketDialog(redPacket);
    }

    @Override
    public void showValnoToResult(ValnoTo valnoTo) {
        // ValnoTo results share the dialog path, which reloads the room.
        showValnoToDialog(valnoTo);
    }

    @Override
    public void showValnoToDialog(ValnoTo valnoTo) {
        presenter.loadRoom(true);
    }

    @Override
    public void showRedPacketDialog(RedPacket redPacket) {
        new RedPacketDialog(getContext(), redPacket).show();
    }

    @Override
    public void onConnectionLost() {
        // A lost connection only shows a toast; onConnected handles the return.
        showToast(R.string.network_error_tip);
    }

    @Override
    public void showConnectTip(int resId) {
        showToast(resId);
    }

    @Override
    public void onConnected() {
        // A restored connection re-enters the room.
        presenter.reenterRoom();
    }

    @Override
    public void updateMicViewVisibility(String visibility) {
    }
}
