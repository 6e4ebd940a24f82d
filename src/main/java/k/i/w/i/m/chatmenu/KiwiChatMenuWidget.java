/*
 * Hosts the chat profile menu for the user passed in as the activity parameter, and hands data and
 * actions to a ChatProfilePresenter for which this widget is also the view. onCreateContent binds
 * the user and the views, onAfterCreate chooses how the menus are built, and taps on menu rows are
 * dispatched by menu key to presenter actions, routing or a remark dialog. The presenter reports
 * back through notifyItemChanged and onUserUpdated, which refresh the list, close the remark
 * dialog and sync the follow button.
 */
package k.i.w.i.m.chatmenu;

import com.app.model.form.UserForm;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatProfile.ChatMenuAdapter;
import chatProfile.ChatProfilePresenter;
import chatProfile.ChatProfileView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.ChatProfileMenu;
import com.app.model.protocol.bean.User;
import com.bravatro.kiwi.dialog.AddUserNameRemarkDialog;

import app.gift.presenter.MvpPresenter;

import org.greenrobot.eventbus.EventBus;

import listener.NormalClickListener;

public class KiwiChatMenuWidget extends BaseWidget implements ChatProfileView {
    public AnsenTextView followView;
    public ChatProfilePresenter presenter;
    public ChatMenuAdapter adapter;
    public AddUserNameRemarkDialog remarkDialog;

    public KiwiChatMenuWidget(Context context) {
        super(context);
    }

    public KiwiChatMenuWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiChatMenuWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The presenter is created lazily in getPresenter and is used here without a null check, so it
     * must already exist. A failed cast or any other exception while reading the parameter, or a
     * null user, finishes the widget before any views are set up.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_chat_menu_kiwi);
        try {
            User mUser = (User) getActivity().getParam();
            presenter.setUser(mUser);
        } catch (Exception e) {
            finish();
            return;
        }
        if (presenter.getUser() == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ChatProfilePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results are handled. For request 34, a "str" extra equal to "true" sets
        // blocking, and any other value, including a missing one, clears it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 34) {
            presenter.updateBlacking(TextUtils.equals(intent.getExtras().getString("str"), "true"));
        }
    }

    /**
     * Users with a noble level above 7 get a feed status load first, and all others have their
     * menus built straight away. Example: level 8 calls loadFeedStatus, while level 7 calls
     * buildMenus(-1).
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (presenter.getUser() != null && followView != null) {
            followView.setSelected(presenter.getUser().isFollowing());
        }
        if (presenter.getCurrentUser().getNoble_level() > 7) {
            presenter.loadFeedStatus();
        } else {
            presenter.buildMenus(-1);
        }
    }

    public final void initViews() {
        followView = findViewById(R.id.tv_follow);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, rows updated through notifyItemChanged redraw in place without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same presenter that onMenuSelected queries for the menu at a
        // position.
        adapter = new ChatMenuAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(followView, followClickListener);
    }

    public final NormalClickListener followClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_follow) {
                presenter.toggleFollow();
            }
        }
    };

    @Override
    public void onMenuSelected(int position) {
        // Ignores positions without a menu and a missing activity; keys not matched below do
        // nothing.
        ChatProfileMenu menu = presenter.getMenu(position);
        if (menu == null || getActivity() == null) {
            return;
        }
        if (menu.getKey().equals("look_person_info")) {
            if (presenter.getUser() == null) {
                return;
            }
            presenter.getAppRouter().openUserDetailById(presenter.getUser().getId());
        } else if (menu.getKey().equals("add_remark")) {
            if (presenter.getUser() == null) {
                return;
            }
            // The dialog is built once for the current user and reused until notifyItemChanged
            // drops it; the listener is set again on every show.
            if (remarkDialog == null) {
                remarkDialog = new AddUserNameRemarkDialog(getActivity(), presenter.getUser());
            }
            remarkDialog.setListener(remarkListener);
            remarkDialog.show();
        } else if (menu.getKey().equals("setting_top")) {
            presenter.toggleTop();
        } else if (menu.getKey().equals("feed_forbidden")) {
            // Flips the stored status: a row currently at forbiddenStatus requests
            // unforbiddenStatus, and any other status requests forbiddenStatus, with the row
            // position passed along.
            if (menu.getStatus() == presenter.forbiddenStatus) {
                presenter.toggleFeedForbidden(presenter.unforbiddenStatus, position);
            } else {
                presenter.toggleFeedForbidden(presenter.forbiddenStatus, position);
            }
        } else if (menu.getKey().equals("change_black")) {
            presenter.toggleBlock();
        } else if (menu.getKey().equals("report")) {
            presenter.getAppRouter().openReport(new UserForm(presenter.getUser().getId(), "", ""));
        }
    }

    public final AddUserNameRemarkDialog.RemarkListener remarkListener = new AddUserNameRemarkDialog.RemarkListener() {
        @Override
        public void confirm(String remark) {
            presenter.updateRemark(remark);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * A position of -1 refreshes the whole list and returns early, which leaves any remark dialog
     * open. Any other position refreshes one row, then dismisses and drops the dialog, so the next
     * remark opens a new one. With no adapter, the dialog is still dismissed.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void notifyItemChanged(int position) {
        if (adapter != null) {
            if (position == -1) {
                adapter.notifyDataSetChanged();
                return;
            } else {
                adapter.notifyItemChanged(position);
            }
        }
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }
    }

    /**
     * Posts the updated user on the default EventBus for any subscribers, then syncs the follow
     * button's selected state with the new following flag.
     */
    @Override
    public void onUserUpdated(User user) {
        EventBus.getDefault().post(user);
        followView.setSelected(user.isFollowing());
    }
}
