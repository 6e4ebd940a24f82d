/*
 * Pages through one user list and guards each load with a generation number. setData resets the
 * page, rows and busy flag, bumps generation and loads the first page. load picks the request for
 * the mode and, on success, appends the rows and remembers the page, which the scroll listener
 * passes back to get the next page. undo sends the matching removal for a row's user, and
 * removeOnSuccess drops that row only once the server reports no error.
 */
package k.i.w.i.m.live.usermanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.api.RoomApi;
import app.net.callbacks.RequestCallback;
import k.i.w.i.m.live.R;

/**
 * Bottom sheet with one of a live room's user lists, picked by the mode given to setData: "manger"
 * the room's managers (operator_list), "banned" the muted users (forbidden_list), "kick_out" the
 * kicked-out users (kick_out_list). Each row's button takes the user off that list on the server
 * (cancel_operator, recovery, recovery_kick_out) and the row goes once the server agrees. Scrolling
 * to the end loads the next page. Only the host (menuType 0) and managers (1) get the buttons.
 */
public class UserOperationListDialog extends BaseDialog {
    private final TextView titleView;
    private final TextView emptyView;
    private final List<User> users = new ArrayList<>();
    private final UserAdapter adapter = new UserAdapter();
    /**
     * The last page received: null until the first page arrives, then handed to the API to ask for
     * the page after it.
     */
    private UserListP page;
    private String roomId;
    private String mode;
    private int menuType;
    /**
     * Set while a request is out, so a second scroll to the end does not send the same page
     * request twice.
     */
    private boolean loading;
    /**
     * Bumped by each setData; a response carrying an older value belongs to a previous room or
     * mode and is ignored.
     */
    private int generation;

    public UserOperationListDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_user_operation_list);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Loads more only on a downward scroll that has reached the bottom, once a first
                // page exists and the server has not marked it as the last.
                if (dy > 0 && !view.canScrollVertically(1) && page != null && !page.isLastPaged()) {
                    load(page);
                }
            }
        });
    }

    /** Shows the list of the given mode for the room and loads its first page. */
    public void setData(String roomId, String mode, int menuType) {
        this.roomId = roomId;
        this.mode = mode;
        this.menuType = menuType;
        // Any mode other than manger or banned is shown as the kicked-out list, and load and undo
        // treat it the same way.
        titleView.setText(isManagerList() ? R.string.live_user_operation_manager
                : isBannedList() ? R.string.live_user_operation_banned : R.string.live_user_operation_kick_out);
        page = null;
        users.clear();
        adapter.notifyDataSetChanged();
        // Resetting loading together with the generation lets the new first page go out at once,
        // even while a request for the old list is still out. That old response then returns
        // before touching loading.
        generation++;
        loading = false;
        load(null);
    }

    private boolean isManagerList() {
        return TextUtils.equals("manger", mode);
    }

    private boolean isBannedList() {
        return TextUtils.equals("banned", mode);
    }

    /** Loads the page after previous, or the first page when previous is null. */
    private void load(final UserListP previous) {
        if (loading) {
            return;
        }
        loading = true;
        final String requestMode = mode;
        final int requestGeneration = generation;
        RequestCallback<UserListP> callback = new RequestCallback<UserListP>() {
            @Override
            public void dataCallback(UserListP data) {
                // A stale response must not touch the flag either, or it would clear the busy
                // state of the current request.
                if (requestGeneration != generation) {
                    return;
                }
                loading = false;
                // After a null or error response loading is already false, so the same page can be
                // requested again on the next scroll.
                if (!TextUtils.equals(requestMode, mode) || data == null) {
                    return;
                }
                if (!data.isErrorNone()) {
                    showToast(data.getError_reason());
                    return;
                }
                // A first page replaces the rows and later pages are appended, so with 20 users a
                // page the list grows to 20, 40, then 60.
                if (previous == null) {
                    users.clear();
                }
                page = data;
                if (data.getUsers() != null) {
                    users.addAll(data.getUsers());
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        RoomApi api = ProtoProvider.getRoomApi();
        if (isManagerList()) {
            api.syncUserList(roomId, previous, callback);
        } else if (isBannedList()) {
            api.syncUsersByName(roomId, previous, callback);
        } else {
            api.fetchUserList(roomId, previous, callback);
        }
    }

    /** Takes the user off the shown list on the server, then drops the row. */
    private void undo(User user) {
        RoomApi api = ProtoProvider.getRoomApi();
        String userId = String.valueOf(user.getId());
        if (isManagerList()) {
            api.submitPair(roomId, userId, removeOnSuccess(user));
        } else if (isBannedList()) {
            api.fetchForbidden(roomId, userId, removeOnSuccess(user));
        } else {
            api.postPairAction(roomId, userId, removeOnSuccess(user));
        }
    }

    /**
     * Generic in the response type, so one helper serves all three removal calls. It keeps the
     * row's own User object, which remove then matches.
     */
    private <T extends BaseProtocol> RequestCallback<T> removeOnSuccess(final User user) {
        return new RequestCallback<T>() {
            @Override
            public void dataCallback(T data) {
                // A null response leaves the row in place and shows no message.
                if (data == null) {
                    return;
                }
                if (data.isErrorNone()) {
                    users.remove(user);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    showToast(data.getError_reason());
                }
            }
        };
    }

    private class UserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
        @Override
        public int getItemLayoutId() {
            return R.layout.item_user_operation;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            // Each bind gives the button a new listener tied to this row's user, so a recycled
            // view never acts on an earlier user.
            final User user = users.get(position);
            holder.displayImageCircle(R.id.iv_avatar, user.getAvatar_url(), R.mipmap.icon_default_avatar);
            holder.getTextView(R.id.tv_nickname).setText(user.getNickname());
            TextView action = holder.getTextView(R.id.tv_action);
            // The manager list labels the button as cancelling the role; the other two lists use
            // the undo label.
            action.setText(isManagerList() ? R.string.live_user_operation_cancel_manager : R.string.live_user_operation_undo);
            action.setVisibility(menuType == 0 || menuType == 1 ? View.VISIBLE : View.GONE);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    undo(user);
                }
            });
        }
    }
}
