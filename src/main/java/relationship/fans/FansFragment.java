/*
 * Shows the user's fans in a single-column list with pull-to-refresh and load-more, backed by a
 * lazily created FansPresenter. Loads start on first show, on refresh, on load-more, and when the
 * fragment becomes visible while the presenter reports itself expired. Presenter callbacks end the
 * refresh state, redraw the rows and set the empty-state text and icon; a follow change redraws
 * one row. The adapter's audio player is released whenever the fragment is hidden, and again on
 * destroy.
 */
package relationship.fans;

import albert.ui.module.utils.ViewUtil;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import t.c.w.l.relationship.R;

public class FansFragment extends BaseFragment implements FansView {

    public FansAdapter adapter;
    public RecyclerView recyclerView;
    public FansPresenter presenter;

    public FansFragment() {
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FansPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_fans);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        // presenter is set only in getPresenter(), which must have run before the adapter is built
        // with it here.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
        adapter = new FansAdapter(presenter);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        showProgress();
        presenter.reload();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (presenter != null && presenter.isExpired() && isVisible) {
            // For a non-empty list, jump to the top before reloading, so the fresh first page is
            // in view.
            if (recyclerView != null && adapter != null && presenter.getUsers().size() > 0)
                recyclerView.scrollToPosition(0);
            presenter.reload();
        }
        // Hiding the page frees the shared audio player, so a clip does not keep playing off
        // screen.
        if (!isVisible && adapter != null)
            adapter.releasePlayer();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null)
            adapter.releasePlayer();
    }

    @Override
    public void onFansDataChanged(boolean isEmpty) {
        // isLastPaged on the newest response tells the refresh layout whether more pages remain.
        requestDataFinish(presenter.getResponse().isLastPaged());
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // The empty label's text and icon are reapplied on every data change, even when the label
        // is hidden.
        setVisibility(R.id.tv_empty, isEmpty);
        setText(R.id.tv_empty, "暂时还没有粉丝～");
        ViewUtil.setTextStyleSimple((TextView) findViewById(R.id.tv_empty), R.mipmap.icon_relationship_fans_empty, 48);
    }


    @Override
    public void onItemFollowChanged(int index) {
        // Only the changed row is redrawn, with the follow text view id passed as the payload.
        if (adapter != null)
            adapter.notifyItemChanged(index, R.id.tv_follow);
    }

    @Override
    public void onItemUnfollowChanged(int index) {
        if (adapter != null)
            adapter.notifyItemChanged(index, R.id.tv_follow);
    }

}
