/*
 * Shows one feed post's comments or its likes in a single-column list, and reports taps and count
 * text to a host listener. The host calls loadComments with a tab and a post id. The presenter,
 * created lazily by getPresenter, then loads that tab's list, and results come back through the
 * DynamicView callbacks such as updateEmptyState. Load-more from the refresh layout goes to the
 * comment or like pager, chosen by currentTab. Both lists share one presenter, adapter and
 * recycler view.
 */
package app.dynamicdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.views.CustomGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.ProtocolPresenter;

import app.dynamic.detail.CommentAdapter;
import app.dynamic.detail.DynamicPresenter;
import app.dynamic.detail.DynamicView;
import app.dynamic.detail.FeedViewHelper;

public class DynamicCommentFragment extends BaseFragment implements DynamicView {
    public RecyclerView recyclerView;

    public CommentAdapter adapter;
    public DynamicPresenter presenter;
    /**
     * Host callback; each method that reports to it returns early when it is null.
     */
    public CommentActionListener listener;

    // Tab value of the comment list; any other value shows the like list.
    public int commentTab = 1;
    /**
     * Tab currently shown, set by loadComments; it starts equal to commentTab, so the comment list
     * is the default.
     */
    public int currentTab = 1;

    @Override
    public void onCommentPosted(DynamicComment comment) {
        // Finishes load-more with the last-page flag of whichever list is showing, e.g. the like
        // pager's flag on the like tab.
        boolean isLastPage = (currentTab == commentTab)
                ? presenter.getCommentListDataItems().isLastPaged()
                : presenter.getLikeListDataItems().isLastPaged();

        requestDataFinish(isLastPage);
        // A newly posted comment means the list is not empty, so the placeholder is hidden at
        // once.
        setVisibility(R.id.rl_empty, false);

        if (presenter == null) getPresenter();
        presenter.addComment(comment);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Scrolls to index size minus one; with 3 comments that is position 2, the newly added end
        // of the list.
        if (presenter.getCommentListItems().size() > 0 && recyclerView != null) {
            recyclerView.scrollToPosition(presenter.getCommentListItems().size() - 1);
        }

        updateCommentCount();
    }

    @Override
    public void onCommentDeleted(int position) {
        // For a list of 4 only positions 0 to 3 remove anything; other values return without
        // touching the list or adapter.
        if (position >= presenter.getCommentListItems().size() || position < 0) return;

        presenter.getCommentListItems().remove(position);
        // notifyItemRemoved instead of a full reset lets the item animator play the removal.
        adapter.notifyItemRemoved(position);

        // Sends the post's own comment count text, not the pager's, tagged with the current tab.
        if (listener != null && presenter.getCurrentDynamicItem() != null) {
            listener.onCountUpdated(presenter.getCurrentDynamicItem().getComment_num_text(), currentTab);
        }
    }

    public void loadComments(int tab, String dynamicId, CommentActionListener listener) {
        if (presenter == null) getPresenter();

        // Tab and listener are stored before the reload, so the callbacks that follow read the new
        // mode and reach the new host.
        this.currentTab = tab;
        this.listener = listener;
        presenter.setDynamicId(dynamicId);
        presenter.setCommentMode(tab);

        refreshComments();
    }

    public void updateCommentCount() {
        if (listener == null) return;

        String countText;
        // Prefers the post's count text and falls back to the pager's num text when the post is
        // unset or its text is empty; e.g. an empty comment_num_text on the comment tab gives the
        // comment pager's text.
        if (currentTab == commentTab) {
            countText = (presenter.getCurrentDynamicItem() != null && !TextUtils.isEmpty(presenter.getCurrentDynamicItem().getComment_num_text()))
                    ? presenter.getCurrentDynamicItem().getComment_num_text()
                    : presenter.getCommentListDataItems().getNum_text();
        } else {
            countText = (presenter.getCurrentDynamicItem() != null && !TextUtils.isEmpty(presenter.getCurrentDynamicItem().getLike_num_text()))
                    ? presenter.getCurrentDynamicItem().getLike_num_text()
                    : presenter.getLikeListDataItems().getNum_text();
        }
        listener.onCountUpdated(countText, currentTab);
    }

    @Override
    public void showCommentActionsAt(int position) {
        // Any failure in the lookup or cast, such as an index past the list end, is caught and the
        // tap is dropped.
        try {
            if (listener == null) return;

            // Compares with the literal 1, the default value of commentTab.
            if (currentTab == 1) {
                listener.onItemClick((DynamicComment) presenter.getCommentListItems().get(position), position);
            } else {
                listener.onItemClick((DynamicComment) presenter.getLikeListItems().get(position), position);
            }
        } catch (Exception ignored) {
        }
    }

    public void loadMoreComments() {
        if (currentTab == commentTab) {
            presenter.loadMoreComments();
        } else {
            presenter.loadMoreLikes();
        }
    }

    @Override
    public void onDynamicLoaded(Dynamic dynamic) {
        if (presenter == null) {
            getPresenter();
        }
        presenter.setCurrentDynamicItem(dynamic);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void updateEmptyState(boolean isEmpty, int totalCount) {
        // Placeholder icon and text are marked selected only on the like tab.
        setSelected(R.id.tv_empty, currentTab != commentTab);
        setSelected(R.id.iv_empty, currentTab != commentTab);
        setVisibility(R.id.rl_empty, isEmpty);

        boolean isLastPage = (currentTab == commentTab)
                ? presenter.getCommentListDataItems().isLastPaged()
                : presenter.getLikeListDataItems().isLastPaged();

        requestDataFinish(isLastPage);

        // The adapter is built on the first result once a context exists; initRecyclerView builds
        // it when this has not yet happened.
        if (adapter == null && getContext() != null) {
            adapter = new CommentAdapter(getContext(), presenter, currentTab);
            recyclerView.setAdapter(adapter);
        }

        // Count text is sent before the adapter refresh, after the paging state is settled.
        updateCommentCount();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshComments() {
        if (presenter == null) getPresenter();

        if (currentTab == commentTab) {
            presenter.reloadComments();
        } else {
            presenter.reloadLikes();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter once and reuses it; other methods call this while the field is
        // null, so any of them can run first.
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        return presenter;
    }

    @Override
    public void openCommentAt(int position) {
        if (listener == null) return;

        if (currentTab == 1) {
            if (position < 0 || position >= presenter.getCommentListItems().size()) return;
            listener.onItemLongClick((DynamicComment) presenter.getCommentListItems().get(position), position);
        } else {
            if (position < 0 || position >= presenter.getLikeListItems().size()) return;
            listener.onItemLongClick((DynamicComment) presenter.getLikeListItems().get(position), position);
        }
    }

    public void initRecyclerView() {
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(animator);
        // A span count of 1 gives a single column.
        RecyclerView.LayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // A first result that came before this view has no adapter yet (updateEmptyState waits for a context).
        if (adapter == null) {
            adapter = new CommentAdapter(getContext(), presenter, currentTab);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The content view is set before the super call and before any findViewById below.
        setContentView(R.layout.fragment_dynamic_comment_tcyhb);
        super.onCreateContent(savedInstanceState);

        setShowAd(false);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only load-more at the bottom is on, and it reaches onLoadMore.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        initRecyclerView();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Only the like tab reloads each time the fragment becomes visible; the comment tab keeps
        // its list until reloaded another way.
        if (isVisible && currentTab != commentTab) {
            refreshComments();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreComments();
    }

    @Override
    public void onListRefreshed() {
        // Reloads the current tab's list, then re-sends the count text to the host.
        refreshComments();
        updateCommentCount();
    }

    // The remaining view callbacks use the shared default handling.
    @Override
    public void onDynamicDeleted() {
        FeedViewHelper.hideCommentPanel(this);
    }

    @Override
    public void showContentMenu(String text) {
        FeedViewHelper.showMessageText(this, text);
    }

    @Override
    public void onLikeChanged(boolean isLiked, int position) {
        FeedViewHelper.showFollowState(this, isLiked, position);
    }

    @Override
    public void onRingSent(boolean isLiked, int position) {
        FeedViewHelper.showRingState(this, isLiked, position);
    }

    @Override
    public void onSeeNumChanged(int visible, String newText) {
        FeedViewHelper.showSeeNumText(this, visible, newText);
    }

    @Override
    public void updateRingState(boolean isLiked, int position) {
        FeedViewHelper.showLikeState(this, isLiked, position);
    }

    /**
     * Implemented by the host: onItemClick comes from showCommentActionsAt, onItemLongClick from
     * openCommentAt, and onCountUpdated carries count text with the tab it belongs to.
     */
    public interface CommentActionListener {
        void onItemLongClick(DynamicComment comment, int position);

        void onCountUpdated(String countText, int tab);

        void onItemClick(DynamicComment comment, int position);
    }
}
