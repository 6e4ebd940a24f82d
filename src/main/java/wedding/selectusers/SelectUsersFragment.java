/*
 * Shows a pageable list of users for a wedding invite and sends invites to the ones picked, acting
 * as the SelectUsersView for a SelectUsersPresenter. The menu URL and invite parameters arrive
 * through SelectUsersParams and are handed to the presenter in onCreateContent. First load,
 * becoming visible with an empty list, and pull-to-refresh all call loadUsers; scrolling to the
 * end calls loadMore. The presenter reports back through the view callbacks. The selectMode flag
 * is kept in three places (this fragment, the adapter and the presenter), and entering or leaving
 * select mode updates all three together.
 */
package wedding.selectusers;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.module.wedding_room.R;
import com.module.wedding_room.weddingapply.share.select.WeddingInviteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import params.SelectUsersParams;

public class SelectUsersFragment extends BaseFragment implements SelectUsersView {

    public WeddingSelectAdapter adapter;
    public SelectUsersPresenter presenter;
    public RecyclerView recyclerView;
    public BaseTabMenu menu;

    // 是否为选择模式（选择分享用户多个）
    public boolean selectMode = false;

    /**
     * Null until onCreateContent reads it from the params; onSelectionChanged dereferences it, so
     * selection callbacks must not arrive before then.
     */
    public WeddingInviteParam inviteParam;


    /**
     * 创建 Fragment，并通过 Params 传入菜单和邀请参数
     */
    public static SelectUsersFragment newInstance(BaseTabMenu menu,WeddingInviteParam inviteParam) {
        // Arguments travel inside SelectUsersParams and are read back with getParams in
        // onCreateContent; a fragment created without this factory finds no params and closes its
        // activity.
        SelectUsersFragment fragment = new SelectUsersFragment();
        SelectUsersParams selectUsersParams = new SelectUsersParams(menu,inviteParam);
        fragment.setParams(selectUsersParams);
        return fragment;
    }
    @Override
    public void onSelectionChanged() {
        // The presenter calls this only in select mode for non-partner invites; the current count
        // is pushed to the host only when it is a WeddingInviteActivity, and other hosts are
        // ignored.
        FragmentActivity activity = getActivity();
        // 在邀请页中更新已选数量
        if (activity instanceof WeddingInviteActivity && !inviteParam.equals("partner")) {
            WeddingInviteActivity weddingShareActivity = (WeddingInviteActivity) activity;
            int count = presenter.getSelectedCount();
            weddingShareActivity.updateSelectionCount(count);
        }
    }


    public int getSelectedCount() {
        // Returns -1 outside select mode, so a caller can tell "not selecting" apart from
        // "selecting with zero chosen".
        return selectMode ? presenter.getSelectedCount() : -1;
    }

    /**
     * 确认按钮点击事件（供外部调用）
     * 选择模式下发送邀请，否则进入选择模式
     */
    public void onConfirmClick() {
        // This is a two-step button: the first press only switches select mode on, and a later
        // press sends to everyone chosen, refusing with a toast when nothing is chosen.
        if (selectMode) {
            // 选择模式：发送给选中的用户
            if (presenter.getSelectedCount() == 0) {
                showToast("请选择分享用户");
                return;
            }
            presenter.sendInvites();
        } else {
            // 进入选择模式
            selectMode = !selectMode;
            // Taps made before select mode may have marked users, so all marks and the id map are
            // wiped first; the three flags are then raised and a full rebind shows the
            // now-visible, unchecked boxes.
            presenter.clearSelection(true);
            adapter.selectMode = true;
            presenter.setSelectMode(true);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void refreshItemCheck(int position, User user) {
        if (recyclerView != null) {
            // Redraws only the check icon of a row on screen; an off-screen row gives null here
            // and gets the right state from convert when it is next bound.
            View child = recyclerView.getLayoutManager().findViewByPosition(position);
            if (child != null) {
                AnsenImageView iv_check = child.findViewById(R.id.iv_check);
                iv_check.setSelected(user.isSelect());
            }
        }
    }

    @Override
    public void onDataLoaded(boolean isEmpty) {
        // Stops both refresh spinners, rebinds every row, and shows the empty-state text only when
        // the whole list, not just the last page, is empty.
        requestDataFinish();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setVisibility(R.id.tv_empty, isEmpty);
    }

    /**
     * 退出选择模式（供外部调用）
     */
    public void exitSelectMode() {
        // Mirrors entering select mode: marks are cleared, then all three flags are lowered and
        // the rebind hides the check boxes.
        if (selectMode) {
            selectMode = !selectMode;
            presenter.clearSelection(false);
            adapter.selectMode = false;
            presenter.setSelectMode(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishAfterInvite() {
        // The 200 ms delay lets the result toast appear before the activity closes; the catch also
        // covers getActivity() being null once the fragment is detached.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    @Override
    public SelectUsersPresenter getPresenter() {
        // Created lazily on first request, and then the same instance is returned for the
        // fragment's lifetime.
        if (presenter == null) {
            presenter = new SelectUsersPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onInviteSent(User partner) {
        // 伴侣邀请发送成功后的处理
        if (partner != null) {
            // 发送总线事件
            CustomBus bus = new CustomBus(74, "", partner);
            // Subscribers on the default EventBus receive the chosen partner in a CustomBus tagged
            // 74; with a null partner nothing is posted, but the activity still closes after 200
            // ms.
            EventBus.getDefault().post(bus);
        }
        delayFinishActivity(200);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_select_users);
        SelectUsersParams params = getParams(SelectUsersParams.class);
        // Without params there is no URL or invite data to work with, so the host is closed and no
        // views are set up.
        if (params == null) {
            if (activity != null){
                activity.finish();
            }
            return;
        }

        menu = params.getMenu();
        inviteParam = params.getInviteParam();
        if (menu != null) {
            // loadUsers and loadMore log and do nothing while the URL is empty, so a menu without
            // a URL leaves the list blank.
            presenter.setApiUrl(menu.getUrl());
        }
        if (inviteParam != null){
            presenter.setInviteParam(inviteParam);
        }

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads rows straight from the presenter's list, so presenter changes appear
        // after a notifyDataSetChanged.
        adapter = new WeddingSelectAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadUsers();
    }

    @Override
    public void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        // Reloads whenever the page becomes visible with no users, for example after an earlier
        // load failed or returned nothing.
        if ((presenter.getUsers() == null || presenter.getUsers().size() == 0)) {
            presenter.loadUsers();

        }

    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadUsers();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // The same data callback serves both refresh and load-more, so both indicators are
        // finished every time.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

}
