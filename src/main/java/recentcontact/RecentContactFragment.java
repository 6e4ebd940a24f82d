/*
 * Hosts the recent-contact list for a wedding invite, wiring a RecyclerView, pull-to-refresh and
 * the presenter together. Arguments from newInstance are read in onCreateContent, which hands the
 * tab menu and invite param to the presenter and builds the adapter around it. The presenter loads
 * contacts on first load, on refresh and load-more, and whenever the page becomes visible with an
 * empty list. The invite button drives a two-step flow: the first press switches to multi-select
 * and the next sends the invites. Presenter callbacks then update the host activity's count, row
 * check marks or the empty hint, or close the activity.
 */
package recentcontact;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.activity.BaseFragment;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.module.wedding_room.R;
import com.module.wedding_room.weddingapply.share.select.WeddingInviteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import params.SelectUsersParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 最近相关联系人选择页
 */
public class RecentContactFragment extends BaseFragment implements InviteContactView {
    public BaseTabMenu menu;//标签菜单
    public RecentContactAdapter adapter;//适配器
    public RecyclerView recyclerView;//recyclerView
    public RecentContactPresenter presenter;//presenter
    public WeddingInviteParam inviteParam;//婚恋邀请param
    /**
     * Mirrors adapter.multiSelect and the presenter's flag; onInviteButtonClick and
     * exitMultiSelect change all three together.
     */
    public boolean multiSelect = false;//是否多选模式

    /**
     * 创建最近相关联系人选择页的实例
     */
    public static RecentContactFragment newInstance(BaseTabMenu tabMenu, WeddingInviteParam param) {
        RecentContactFragment recentContactFragment = new RecentContactFragment();
        SelectUsersParams params = new SelectUsersParams(tabMenu, param);
        recentContactFragment.setParams(params);
        return recentContactFragment;
    }

    /**
     * 更新选择数量
     */
    public void updateSelectedCount() {
        // Only a WeddingInviteActivity host shows a count; other hosts are left untouched.
        if (getActivity() instanceof WeddingInviteActivity) {
            WeddingInviteActivity viewActivity = (WeddingInviteActivity) getActivity();
            viewActivity.updateSelectionCount(presenter.getSelectedCount());//更新发送数量的UI
        }
    }

    /**
     * 获取当前被选中的联系人数量，非多选模式返回-1
     */
    public int getSelectedCount() {
        if (multiSelect) {//多选模式
            return presenter.getSelectedCount();
        }
        // Returning -1 lets callers tell single-select apart from a multi-select state with zero
        // picks.
        return -1;
    }

    /**
     * 邀请按钮的点击事件，多选模式下确认邀请，否则进入多选模式
     */
    public void onInviteButtonClick() {
        if (multiSelect) {
            // Confirming with nothing picked only shows a toast and keeps multi-select on.
            if (presenter.getSelectedCount() == 0) {
                showToast("请选择分享用户");
                return;
            }
            presenter.confirmInvites();//确定邀请
        } else {
            multiSelect = !multiSelect;
            // Picks made in single-select mode are dropped so the multi-select count starts at
            // zero; notifyDataSetChanged then rebinds every row to show the check icons.
            presenter.clearSelection(true);//清除所有被选中的联系人
            adapter.multiSelect = true;
            presenter.setMultiSelect(true);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // Stops the refresh and load-more indicators before updating the list and the empty hint.
        requestDataFinish();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setVisibility(R.id.tv_empty, isEmpty);

    }

    /**
     * 退出多选模式
     */
    public void exitMultiSelect() {
        if (multiSelect) {
            multiSelect = !multiSelect;
            presenter.clearSelection(false);
            adapter.multiSelect = false;
            presenter.setMultiSelect(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 当前fragment所在activity延迟结束
     */
    public void finishWithDelay() {
        delayFinishActivity(200L);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void refreshItemCheck(int position, ChatListDM dm) {
        if (recyclerView != null) {
            // Only a row that is currently laid out is updated. An off-screen row returns null
            // here and picks up its flag from isSelect when convert binds it again.
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                AnsenImageView ivCheck = (AnsenImageView) itemView.findViewById(R.id.iv_check);
                ivCheck.setSelected(dm.isSelect());
            }
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_select_recent_contact);
        SelectUsersParams params = getParams(SelectUsersParams.class);
        // Without arguments there is nothing to select for, so the host activity is closed.
        if (params == null) {
            activity.finish();
            return;
        }
        this.menu = params.getMenu();
        this.inviteParam = params.getInviteParam();

        if (menu != null) {
            presenter.setTabUrl(menu.getUrl());
        }
        if (inviteParam != null) {
            presenter.setInviteParam(inviteParam);
        }
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter(presenter);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.refreshContacts();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reloads on becoming visible only when no contacts are loaded yet, so switching tabs
        // keeps an existing list.
        if (presenter.getContactList() == null || presenter.getContactList().size() == 0) {
            presenter.refreshContacts();
        }
    }

    @Override
    public RecentContactPresenter getPresenter() {
        // Created on first request and reused afterwards, so the adapter and the fragment share
        // one presenter and its selection state.
        if (presenter == null) {
            presenter = new RecentContactPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.refreshContacts();
    }

    @Override
    public void notifyInviteSent(User user) {
        if (user != null) {
            // The chosen partner is posted on the default EventBus inside a CustomBus carrying 74,
            // and the activity closes 200 ms later.
            CustomBus customBus = new CustomBus(74, "", user);
            EventBus.getDefault().post(customBus);
        }
        delayFinishActivity(200L);
    }


}
