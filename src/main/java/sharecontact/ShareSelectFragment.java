/*
 * Hosts the recent-contact list for one share tab. It reads the tab menu and share parameters
 * passed through newInstance, hands them to a lazily created presenter, and wires a linear
 * RecyclerView to the adapter. It also implements the view callbacks the presenter drives:
 * stopping the refresh and load-more indicators, showing the empty label, patching one visible
 * row, and reporting the selected count to the hosting ShareSelectActivity. Selection mode is
 * switched from outside through toggleSelectMode and exitSelectMode, which keep the fragment's
 * selecting flag and the adapter's selectMode in step.
 */
package sharecontact;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.activity.BaseFragment;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.TabMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.share.select.R;
import k.i.w.i.share.select.ShareSelectActivity;

import shareparams.SharePageParams;

public class ShareSelectFragment extends BaseFragment implements ShareSelectView {

    /**
     * 是否选择分享对象
     * */
    public boolean selecting = false;

    public RecyclerView recyclerView;
    public RecentContactAdapter adapter;
    public BaseTabMenu menu;

    public ShareParam shareParam;


    public static ShareSelectFragment newInstance(BaseTabMenu menu, ShareParam shareParam) {
        ShareSelectFragment fragment = new ShareSelectFragment();
        fragment.setParams(new SharePageParams(menu, shareParam));
        return fragment;
    }

    /**
     * Returns -1 outside selection mode so callers can tell "not selecting" apart from zero
     * contacts picked.
     */
    public int getSelectedCount() {
        return selecting ? presenter.getSelectedCount() : -1;
    }

    /***
     * 更新单个item
     * */
    @Override
    public void updateItemAt(ChatListDM chatItem, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // findViewByPosition returns null for rows that are off screen; those are skipped here and
        // read the flag again on their next bind.
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        AnsenImageView ivCheck = (AnsenImageView) view.findViewById(R.id.iv_check);
        ivCheck.setSelected(chatItem.isSelect());
    }

    /**
     * 刷新页面上的选中人数
     */
    @Override
    public void onSelectionChanged() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ShareSelectActivity){
            ((ShareSelectActivity) activity).updateSelectedCount(presenter.getSelectedCount());
        }
    }


    /**
     * 未在多选时进入多选模式，已在多选时提交分享
     */
    public void toggleSelectMode() {
        // Entering the mode wipes any earlier selection and rebinds every row so check marks
        // appear; submitting with nothing picked only shows a toast.
        if (selecting) {
            if (presenter.getSelectedCount() == 0) {
                showToast("请选择分享用户");
                return;
            }
            presenter.submitShare();
        } else {
            selecting = !selecting;
            presenter.clearSelection(true);
            adapter.selectMode = true;
            adapter.notifyDataSetChanged();
        }
    }


    public void exitSelectMode() {
        if (selecting) {
            selecting = !selecting;
            // Leaving the mode drops all picks, so a later entry starts empty, then rebinds the
            // rows to hide the check marks.
            presenter.clearSelection(false);
            adapter.selectMode = false;
            adapter.notifyDataSetChanged();
        }
    }


    public ShareSelectPresenter presenter;
    @Override
    public ShareSelectPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ShareSelectPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_select_recent_contact);

        SharePageParams params = getParams(SharePageParams.class);
        // Without page parameters there is nothing to share, so the hosting activity is closed.
        if (params == null) {
            activity.finish();
            return;
        }
        menu = params.getMenu();
        shareParam = params.getShareParam();

        if (menu != null) {
            presenter.setTabUrl(((TabMenu) menu).getUrl());
        }
        if (null != shareParam) {
            presenter.setShareParam(shareParam);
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
        presenter.loadFirstPage();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Becoming visible reloads only while the list is still empty, so switching back to a
        // filled tab keeps the pages it already has.
        if (presenter.getChatList() == null || presenter.getChatList().size() == 0) {
            presenter.loadFirstPage();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadFirstPage();
    }


    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (null != smartRefreshLayout) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The presenter calls this after every page result, so the indicators are ended here
        // before all rows are redrawn.
        requestDataFinish();
        if(null != adapter){
            adapter.notifyDataSetChanged();
        }
        setVisibility(R.id.tv_empty, isEmpty);
    }

    @Override
    public void finishShare() {
        // Closes the activity after a 200 ms delay; the presenter shows its result toast just
        // before calling this.
        delayFinishActivity(200L);
    }

}
