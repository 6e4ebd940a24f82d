/*
 * Builds the mic-application list on top of LiveListDialogKiwi. initViewAction sets up rows that
 * read the shared users field, draws the button, then asks the room api for the list and refills
 * the rows when the reply comes. For an anchor, a row tap calls updateInt with the room id and
 * that user's id, and the dialog closes on success. For an audience member, the button closes the
 * dialog and passes the current waiting flag to the listener. setWaiting may run before or after
 * the views exist; updateButton copes with both.
 */
package kiwi.live.connect.mic.dialog;

import android.content.Context;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.liveonlineuser.LiveListDialogKiwi;

/**
 * Users waiting to connect their mic to the live room (/live/connect_mics/apply_list). The anchor
 * taps a row to invite that user on; an audience member gets a button to apply or, while its own
 * application waits, to cancel it, which is handed to the listener.
 */
public class ConnectMicApplyListDialog extends LiveListDialogKiwi {
    public interface Listener {
        /** cancel is true when the audience member withdraws its waiting application. */
        void onApplyResult(boolean cancel);
    }

    public String roomId;
    public Listener listener;
    public boolean isAnchor;
    public boolean waiting;
    /**
     * Filled only by the load in initViewAction; the adapter reads it for every row.
     */
    public List<User> users = new ArrayList<>();

    public ConnectMicApplyListDialog(Context context, String roomId, Listener listener, boolean isAnchor) {
        super(context);
        this.roomId = roomId;
        this.listener = listener;
        this.isAnchor = isAnchor;
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        initList("连麦申请", new BaseRecyclerAdapter<CommonViewHolder>() {
            @Override
            public int getItemLayoutId() {
                return R.layout.item_online_user_kiwi;
            }

            @Override
            public void convert(CommonViewHolder holder, int position) {
                final User user = users.get(position);
                holder.setText(R.id.tv_nickname, user.getNickname());
                holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_default_avatar);
                // Only the anchor sees the accept label; an empty string hides the view for the
                // audience.
                holder.setTextOrGone(R.id.tv_contribution_diamond, isAnchor ? "接受" : "");
                holder.itemView.setOnClickListener(v -> {
                    if (isAnchor) {
                        // Runs on tap only for an anchor; an audience member's row tap does
                        // nothing.
                        ProtoProvider.getRoomApi().updateInt(roomId, user.getId(), new RequestCallback<BaseProtocol>() {
                            @Override
                            public void dataCallback(BaseProtocol object) {
                                // On success the dialog closes; an error reply shows its reason,
                                // and a null reply does nothing.
                                if (object != null && object.isSuccess()) {
                                    dismiss();
                                } else if (object != null) {
                                    showToast(object.getError_reason());
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        });
        // Drawn before the list loads, so the button is usable while the request is in flight.
        updateButton();
        ProtoProvider.getRoomApi().loadUsers(roomId, new RequestCallback<UserListP>() {
            @Override
            public void dataCallback(UserListP object) {
                // Cleared first, so a repeated load replaces the rows instead of appending. A null
                // reply or a null user list leaves the list empty and shows the empty state.
                users.clear();
                if (object != null && object.getUsers() != null) {
                    users.addAll(object.getUsers());
                }
                setEmptyState(users.isEmpty());
            }
        });
    }

    /** Marks the audience member's own application as waiting, so the button cancels it. */
    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
        updateButton();
    }

    /** The room pushes whether this user's mic application stands (applied or on the mic). */
    public void setMicEnabled(boolean micEnabled) {
        setWaiting(micEnabled);
    }

    public void updateButton() {
        // Anchors get no button. If the confirm view is not there yet, the call does nothing, and
        // the call in initViewAction draws the button later.
        if (isAnchor || findViewById(R.id.tv_confirm) == null) {
            return;
        }
        showButton(waiting ? "取消申请" : "申请连麦", v -> {
            // The dialog closes before the listener runs. The waiting flag is read at tap time,
            // and setWaiting redraws the button, so the label and the reported value agree.
            dismiss();
            if (listener != null) {
                listener.onApplyResult(waiting);
            }
        });
    }
}
