/*
 * Shows one user's feed in a list backed by MyDynamicPresenter, acting as the presenter's
 * DynamicItemView so that list changes, like animations and view-count updates come back here.
 * loadUserDynamic is the entry point: it sets the user, decides whether rows are editable and
 * starts a first load. Pull-to-refresh is turned off, and paging arrives through onLoadMore. An
 * integer EventBus event re-syncs rows from local state and redraws the row whose view count was
 * last requested. The adapter's audio player is stopped on pause, resume and refresh, and released
 * on destroy.
 */
package app.dynamic.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.svga.SVGAImageView;
import com.app.views.WLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import k.i.w.i.m.userdetail.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ProtocolPresenter;
import com.app.util.BaseConst;

public class UserDynamicFragment extends BaseFragment implements DynamicItemView {
    public MyDynamicPresenter presenter;
    public OnTotalChangedListener totalListener;
    public UserDynamicAdapter adapter;
    public SwipeRecyclerView recyclerView;
    /**
     * True only when the shown user is the current user; kept here so initRecyclerView can apply
     * it if loadUserDynamic ran first.
     */
    private boolean editable;

    /**
     * With the item animator removed, row change notifications redraw without animation; the
     * adapter is built around the presenter.
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));
        adapter = new UserDynamicAdapter(getContext(), presenter);
        adapter.setEditable(editable);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onListUpdated(boolean isEmpty, int position) {
        // The refresh layout is told whether the last page was reached before anything is redrawn,
        // and the empty label follows isEmpty even when the adapter is not ready.
        requestDataFinish(this.presenter.getDynamicList().isLastPaged());
        setVisibility(R.id.tv_empty, isEmpty);
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        if (userDynamicAdapter == null) {
            return;
        }
        // -1 redraws every row and reports the new total_entries to the listener; any other value
        // redraws only that row. MyDynamicPresenter always passes -1.
        if (position == -1) {
            userDynamicAdapter.notifyDataSetChanged();
            OnTotalChangedListener onTotalChangedListener = this.totalListener;
            if (onTotalChangedListener != null) {
                onTotalChangedListener.onTotalChanged(this.presenter.getDynamicList().getTotal_entries());
                return;
            }
            return;
        }
        userDynamicAdapter.notifyItemChanged(position);
    }

    @Override
    public void playLikeAnimation(boolean isCollect, int position) {
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            // Rows that are off screen have no view, so no animation runs for them.
            View itemView = recycler.getLayoutManager().findViewByPosition(position);
            if (itemView != null) {
                final SVGAImageView svgaLike = itemView.findViewById(R.id.svga_like);
                final AnsenImageView ivLike = itemView.findViewById(R.id.iv_like);
                ((AnsenTextView) itemView.findViewById(R.id.tv_like)).setText(this.presenter.getDynamicAt(position).getLike_num_text());
                // The count text comes from the row the presenter already updated, and the static
                // icon is deselected before the single-loop animation starts.
                ivLike.setSelected(false);
                // INVISIBLE keeps the icon's space, so the row does not shift while the like
                // animation plays once in its place.
                ivLike.setVisibility(View.INVISIBLE);
                svgaLike.setCallback(new com.opensource.svgaplayer.SVGACallback() {
                    @Override
                    public void onPause() {
                    }

                    @Override
                    public void onStep(int i, double d) {
                    }

                    @Override
                    public void onFinished() {
                        // When the callback's onFinished() runs, the static icon becomes visible
                        // again and is shown as selected.
                        ivLike.setVisibility(View.VISIBLE);
                        ivLike.setSelected(true);
                    }

                    @Override
                    public void onRepeat() {
                    }
                });
                svgaLike.setLoops(1);
                svgaLike.loadSource("svag_dynamic_like.svga");
            }
        }
    }

    @Override
    public void updateSeeNumText(int position, String error) {
        RecyclerView recycler = this.recyclerView;
        if (recycler != null && recycler.getLayoutManager() != null && !TextUtils.isEmpty(error)) {
            View itemView = this.recyclerView.getLayoutManager().findViewByPosition(position);
        }
    }

    public void refreshData() {
        // getPresenter creates the presenter if needed, so refresh is never called on a null
        // field.
        getPresenter();
        this.presenter.refresh();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first call; loadUserDynamic and refreshData both call this before using the
        // field.
        if (this.presenter == null) {
            this.presenter = new MyDynamicPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        // The layout is set before super.onCreateContent, and pull-to-refresh is disabled, so the
        // list grows only through load-more.
        setContentView(R.layout.fragment_user_dynamic_kiwi);
        super.onCreateContent(bundle);
        this.smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.smartRefreshLayout.setEnableRefresh(false);
        initRecyclerView();
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        if (userDynamicAdapter != null) {
            userDynamicAdapter.releaseAudioPlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onPause() {
        super.onPause();
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        if (userDynamicAdapter != null && userDynamicAdapter.isAudioPlaying()) {
            this.adapter.stopAudioPlayer();
        }
    }

    @Subscribe
    public void onEventMainThread(Integer num) {
        UserDynamicAdapter userDynamicAdapter;
        // Only REFRESH_DYNAMIC_DATA is handled, and only once the adapter exists; other integers
        // are ignored.
        if (num.intValue() == BaseConst.EventBus.REFRESH_DYNAMIC_DATA && (userDynamicAdapter = this.adapter) != null) {
            this.presenter.syncLocalState();
            // All rows get synced data, but only the row recorded by addSeeNum is redrawn here,
            // and only when one was recorded.
            if (this.presenter.getSeePosition() >= 0) {
                this.adapter.notifyItemChanged(this.presenter.getSeePosition());
            }
        }
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity simpleCoreActivity) {
        simpleCoreActivity.registerActivityResult(this);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.presenter.loadMore();
    }

    public void loadUserDynamic(int userId, OnTotalChangedListener onTotalChangedListener) {
        this.totalListener = onTotalChangedListener;
        getPresenter();
        this.presenter.setUserId(userId);
        // e.g. current user 42 opening user 42 gives editable true; any other id gives false.
        this.editable = userId == this.presenter.getCurrentUser().getId();
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        if (userDynamicAdapter != null) {
            // Rows are editable only when the shown user is the current user. If the adapter is
            // not created yet, initRecyclerView applies the flag when it creates the adapter.
            userDynamicAdapter.setEditable(this.editable);
        }
        refreshData();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        // Audio is stopped before the list reloads.
        if (userDynamicAdapter != null && userDynamicAdapter.isAudioPlaying()) {
            this.adapter.stopAudioPlayer();
        }
        this.presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.checkDynamicChanged();
        UserDynamicAdapter userDynamicAdapter = this.adapter;
        if (userDynamicAdapter != null && userDynamicAdapter.isAudioPlaying()) {
            this.adapter.stopAudioPlayer();
        }
    }

    /**
     * Receives the total_entries of the last response after each full redraw.
     */
    public interface OnTotalChangedListener {
        void onTotalChanged(int total);
    }
}
