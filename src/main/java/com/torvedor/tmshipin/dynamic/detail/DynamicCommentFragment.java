/*
 * Shows one post's comments or likes in a paged list, fed by a DynamicCommentPresenter that owns
 * the lists and calls back through the DynamicCommentView methods here. setup binds the post id
 * and the mode, then starts the first load. The presenter's answers arrive in setEmptyState,
 * addComment and removeComment, which update the adapter and then push the current total to the
 * CommentCallback. The mode is comments when type equals mainType and likes otherwise, while the
 * click handlers instead test type against 1. Paging comes only from the refresh layout's
 * load-more, since pull-to-refresh is disabled.
 */
package com.torvedor.tmshipin.dynamic.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.views.CustomGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvedor.tmshipinauth.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import app.dynamic8.DynamicCommentAdapter;
import app.dynamic8.DynamicCommentPresenter;
import app.dynamic8.DynamicCommentView;
import app.dynamic8.DynamicCommentViewDefaults;

public class DynamicCommentFragment extends BaseFragment implements DynamicCommentView {
    public RecyclerView recyclerView;
    public DynamicCommentPresenter presenter;
    public CommentCallback listener;
    /**
     * Both start at 1, and setup overwrites only type because its mainType parameter shadows this
     * field, so while the field stays 1 the mode is comments exactly when setup is given 1.
     */
    public int type = 1;
    public int mainType = 1;
    public DynamicCommentAdapter adapter;

    // 回调方法，用于通知外部的处理
    public interface CommentCallback {
        /**
         * Called from replyToCommentAt with the tapped comment and its index in the chosen list.
         */
        void onCommentItemClick(DynamicComment comment, int position);

        /**
         * Called from showUserAt after its bounds check.
         */
        void onCommentClick(DynamicComment comment, int position);

        /**
         * Called from refreshCount with the total for the active tab and the current type.
         */
        void onCountChanged(int count, int commentType);
    }

    public void setup(int mainType, String dynamicId, CommentCallback onCommentItemClick) {
        // 初始化
        getPresenter();
        this.type = mainType;
        listener = onCommentItemClick;
        // The presenter was created just above, so it exists before it is given the id and type.
        presenter.setDynamicId(dynamicId);
        presenter.setCommentType(mainType);
        // 加载数据
        loadData();
    }

    @Override
    public void addComment(DynamicComment comment) {
        // Ends the load-more state, marking no more pages if the active list says it is on its
        // last page.
        if (type == mainType) {
            requestDataFinish(presenter.getCommentList().isLastPaged());
        } else {
            requestDataFinish(presenter.getLikeList().isLastPaged());
        }
        // A new comment means the list is no longer empty, so the placeholder is hidden.
        setVisibility(R.id.rl_empty, false);
        getPresenter();
        presenter.addTopComment(comment);
        // 通知 RecyclerView 刷新
        if (adapter != null) {
            adapter.notifyDataSetChanged(); // 刷新整个列表
        }
        // 滚动到列表末尾
        if (presenter.getTopComments().size() > 0 && recyclerView != null) {
            // Scrolls to the last index; for example, 5 top comments gives position 4.
            recyclerView.scrollToPosition(presenter.getTopComments().size() - 1);
        }
        refreshCount();
    }

    /**
     * 刷新评论数或点赞数
     */
    public void refreshCount() {
        if (listener != null) {
            int commentNum = 0;
            // The post's own count string is preferred, so comment_num "12" gives 12 even if only
            // 10 comments are loaded. The code falls back to the list's getNum only when no post
            // is stored or the string is empty.
            if (type == mainType) {
                if (presenter.getCurrentDynamic() != null && !TextUtils.isEmpty(presenter.getCurrentDynamic().getComment_num())) {
                    commentNum = Integer.parseInt(presenter.getCurrentDynamic().getComment_num());
                } else {
                    commentNum = presenter.getCommentList().getNum();
                }
            } else {
                if (presenter.getCurrentDynamic() != null && !TextUtils.isEmpty(presenter.getCurrentDynamic().getLike_num())) {
                    commentNum = Integer.parseInt(presenter.getCurrentDynamic().getLike_num());
                } else {
                    commentNum = presenter.getLikeList().getNum();
                }
            }
            listener.onCountChanged(commentNum, type);// 更新总数
        }
    }

    /**
     * 删除评论
     */
    @Override
    public void removeComment(int position) {
        // Positions outside the list, such as -1 or the list size, return early, so the removal
        // below cannot go out of range.
        if (position >= presenter.getTopComments().size() || position < 0) {
            return;
        }
        // 通知 RecyclerView 刷新
        presenter.getTopComments().remove(position);
        // Notifying after removing from the presenter's list keeps the adapter's count in step and
        // animates only that row.
        adapter.notifyItemRemoved(position);
        if (listener != null) {
            if (presenter.getCurrentDynamic() != null) {
                // The count is taken as in refreshCount(), not recomputed from the list. Without a
                // loaded Dynamic the listener is not told.
                refreshCount();
            }
        }
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Comments and likes page through separate presenter lists.
        if (type == mainType) {
            presenter.loadMoreComments();
        } else {
            presenter.loadMoreLikes();
        }
    }

    /**
     * 刷新
     */
    @Override
    public void refreshView() {
        // Reloads the active list from its first page. The count is pushed at once, from the
        // stored post if there is one, before the reload answers.
        loadData();
        refreshCount();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Covers calls that come before setup, such as a visibility change, by creating the
        // presenter on demand.
        if (presenter == null) {
            getPresenter();
        }
        if (type == mainType) {
            presenter.reloadComments();
        } else {
            presenter.reloadLikes();
        }
    }

    @Override
    public void showDynamicDetail(Dynamic dynamic) {
        getPresenter();
        // Stored so that refreshCount takes totals from the post rather than from the loaded
        // lists.
        presenter.setCurrentDynamic(dynamic);
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // Created once and reused, so every method here works on the same lists.
        if (presenter == null) {
            presenter = new DynamicCommentPresenter(this);
        }
        return presenter;
    }


    @Override
    public void onDeleteSuccess() {
        DynamicCommentViewDefaults.onRefreshDone(this);
    }

    @Override
    public void setEmptyState(boolean isEmpty, int total) {
        setVisibility(R.id.rl_empty, isEmpty);
        // Ends the pending load and tells the refresh layout whether the active list has reached
        // its last page.
        if (type == mainType) {
            requestDataFinish(presenter.getCommentList().isLastPaged());
        } else {
            requestDataFinish(presenter.getLikeList().isLastPaged());
        }
        // initRecyclerView builds the adapter with the fragment's view, so a load that came before the
        // view (no context, no adapter here) is drawn then; the notify below needs an adapter.
        if (adapter == null && getContext() != null) {
            adapter = new DynamicCommentAdapter(getContext(), presenter, type);
            recyclerView.setAdapter(adapter);
        }
        refreshCount();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showUserAt(int position) {
        if (listener != null) {
            // Uses top-level comments when type is 1 and replies otherwise; a position outside the
            // chosen list is dropped before the callback.
            if(type == 1){
                if (position < 0 || position >= presenter.getTopComments().size()) {
                    return;
                }
                listener.onCommentClick(presenter.getTopComments().get(position), position);
            }else {
                if (position < 0 || position >= presenter.getSubComments().size()) {
                    return;
                }
                listener.onCommentClick(presenter.getSubComments().get(position), position);
            }

        }
    }

    @Override
    public void replyToCommentAt(int position) {
        // Any exception, such as an out-of-range position from get, is caught and ignored, so the
        // callback is just skipped.
        try {
            if (listener != null) {
                if (this.type == 1) {
                    listener.onCommentItemClick(presenter.getTopComments().get(position), position);
                } else {
                    listener.onCommentItemClick(presenter.getSubComments().get(position), position);
                }
            }
        }catch (Exception e) {
        }
    }

    public void initRecyclerView() {
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(itemAnimator);
        // A grid with span 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));
        // The adapter reads rows through the presenter, so the notify calls elsewhere are what
        // make list changes visible.
        adapter = new DynamicCommentAdapter(getContext(), presenter, type);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onCreateContent(Bundle bundle) {
        // The layout is set before super.onCreateContent, and the views found below come from it.
        setContentView(R.layout.fragment_dynamic_comment_auth_t);
        super.onCreateContent(bundle);
        setShowAd(false);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Only load-more is enabled, so onLoadMore is the one way the refresh layout asks for
        // data.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        initRecyclerView();

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // In likes mode the list is reloaded from its first page every time the fragment becomes
        // visible.
        if (isVisible && type != mainType) {
            this.loadData();
        }
    }

    @Override
    public void updateSeeNum(int position, String seeNumText) {
        DynamicCommentViewDefaults.updateSeeNum(this, position, seeNumText);
    }

    @Override
    public void showContentMenu(String message) {
        DynamicCommentViewDefaults.showText(this, message);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pages whichever list is active, comments or likes.
        this.loadMore();
    }

    @Override
    public void playLikeAnimation(boolean isLike, int position) {
        DynamicCommentViewDefaults.updateFollowState(this, isLike, position);
    }

    @Override
    public void updateRingState(boolean isRinged, int position) {
        DynamicCommentViewDefaults.updateEmptyState(this, isRinged, position);
    }


}
