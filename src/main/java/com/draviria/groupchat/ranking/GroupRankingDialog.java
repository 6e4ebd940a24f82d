/*
 * Shows a bottom dialog with a group's fortune, charm and love rankings, backed by one
 * RankingPresenter that both list adapters and the love header read from. A tab tap goes through
 * selectType, which clears the presenter's lists, swaps the adapter and reloads if the dialog is
 * visible. show() loads the first page, and the pull-to-refresh layout drives reloads and further
 * pages. The presenter reports back through showUserEmpty, showLoveEmpty, showTabs and
 * requestDataFinish, which rebind the views from its lists and settle the refresh layout.
 * setGroupId must run before show, because the group id is the page the presenter loads.
 */
package com.draviria.groupchat.ranking;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.draviria.groupchat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import ranking.LoveRankingAdapter;
import ranking.RankingPresenter;
import ranking.RankingView;
import ranking.UserRankingAdapter;

/**
 * Bottom dialog with a group's fortune, charm and love rankings. The presenter's page is the group
 * id. Both adapters hide rows 1 to 3, so the top three users show in three slots above the list,
 * and the top three pairs of the love ranking in the LoveRankingHeaderView.
 */
public class GroupRankingDialog extends BaseDialog implements RankingView, OnRefreshLoadMoreListener {

    /**
     * Single source of data for the whole dialog: both adapters, the love header and the top-user
     * slots all read from this presenter's user and love lists, so clearing those lists empties
     * every view at once.
     */
    private final RankingPresenter presenter = new RankingPresenter(this);
    private final ImageLoader imageLoader = new ImageLoader(-1);
    private final UserRankingAdapter userAdapter = new UserRankingAdapter(presenter);
    private final LoveRankingAdapter loveAdapter = new LoveRankingAdapter(presenter);
    /**
     * The three podium slots for ranks 1 to 3, filled by bindTopUsers from
     * presenter.getUser(0..2).
     */
    private final View[] topUserViews = new View[3];
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoveRankingHeaderView loveHeaderView;

    public GroupRankingDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_group_ranking);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = findViewById(R.id.recyclerview);
        // No item animator, so replacing the whole list does not run change animations on every
        // row.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        loveHeaderView = findViewById(R.id.love_ranking_header_view);
        loveHeaderView.setPresenter(presenter);
        topUserViews[0] = findViewById(R.id.top_user_first);
        topUserViews[1] = findViewById(R.id.top_user_second);
        topUserViews[2] = findViewById(R.id.top_user_third);
        // Each slot gets its fixed rank label, 1 to 3, once here. The click listener reads the
        // user at tap time, so it always opens whoever currently holds that rank.
        for (int i = 0; i < topUserViews.length; i++) {
            // The loop variable is copied into a final local because the lambda can only capture
            // effectively final values.
            final int index = i;
            setTextView((TextView) topUserViews[i].findViewById(R.id.tv_num), String.valueOf(i + 1));
            topUserViews[i].setOnClickListener(v -> {
                User user = presenter.getUser(index);
                // An empty slot has no user, for example when the ranking has fewer than three
                // entries, so the tap does nothing.
                if (user != null) {
                    presenter.getAppRouter().openUserDetailById(user.getId());
                }
            });
        }
        setClickListenerById(R.id.tv_fortune, v -> selectType(RankingPresenter.fortuneType));
        setClickListenerById(R.id.tv_charm, v -> selectType(RankingPresenter.charmType));
        setClickListenerById(R.id.tv_love, v -> selectType(RankingPresenter.loveType));
        // Runs before the dialog is showing, so it only sets up the fortune tab and its views; the
        // first load happens in show().
        selectType(RankingPresenter.fortuneType);
    }

    /**
     * Stores the group id as the presenter's page. It takes effect on the next load, so call it
     * before show() or before a refresh.
     */
    public void setGroupId(int groupId) {
        presenter.setPage(groupId);
    }

    /**
     * Reloads the first page of the current ranking on every show, so a reopened dialog is fresh.
     */
    @Override
    public synchronized void show() {
        // The dialog is shown first and then loaded, so isShowing() is already true if a tab is
        // tapped while the request is in flight.
        super.show();
        presenter.loadFirstPage();
    }

    /**
     * Switches the list, the headers and the selected tab to the type. Loading is left to the
     * caller, except when a tab is tapped while showing.
     */
    private void selectType(String rankingType) {
        boolean love = RankingPresenter.loveType.equals(rankingType);
        presenter.setRankingType(rankingType);
        // Both lists are cleared, whatever the new type is, so rows of the previous ranking never
        // appear under the new tab while it loads.
        presenter.getUsers().clear();
        presenter.getLoves().clear();
        userAdapter.replaceData(null);
        loveAdapter.replaceData(null);
        loveHeaderView.setData(null);
        // Called after the clear, so every podium slot without a user turns invisible until new
        // data arrives.
        bindTopUsers();
        findViewById(R.id.tv_fortune).setSelected(RankingPresenter.fortuneType.equals(rankingType));
        findViewById(R.id.tv_charm).setSelected(RankingPresenter.charmType.equals(rankingType));
        findViewById(R.id.tv_love).setSelected(love);
        setViewVisibilityById(R.id.ll_top_users, love ? View.GONE : View.VISIBLE);
        setViewVisible(loveHeaderView, love);
        // The cast gives both branches of the conditional a common adapter type so the expression
        // compiles.
        recyclerView.setAdapter(love ? (RecyclerView.Adapter) loveAdapter : userAdapter);
        // Before the first show, only the views are switched and show() does the loading. Later
        // tab taps reload at once.
        if (isShowing()) {
            presenter.loadFirstPage();
        }
    }

    private void bindTopUsers() {
        for (int i = 0; i < topUserViews.length; i++) {
            User user = presenter.getUser(i);
            View slot = topUserViews[i];
            // INVISIBLE rather than GONE keeps each empty slot's space, so the remaining podium
            // slots keep their positions.
            slot.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
            if (user == null) {
                continue;
            }
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), (ImageView) slot.findViewById(R.id.iv_avatar), R.mipmap.icon_circle_avatar_default);
            setTextView((TextView) slot.findViewById(R.id.tv_nickname), user.getNickname());
            setTextView((TextView) slot.findViewById(R.id.tv_contribution), user.getRank_value_text());
        }
    }

    @Override
    public void showUserEmpty(boolean isEmpty) {
        // The podium is rebound before the list, and the adapter gets the presenter's own list,
        // which selectType clears on the next switch.
        setViewVisibilityById(R.id.tv_empty, isEmpty ? View.VISIBLE : View.GONE);
        bindTopUsers();
        userAdapter.replaceData(presenter.getUsers());
    }

    @Override
    public void showLoveEmpty(boolean isEmpty) {
        setViewVisibilityById(R.id.tv_empty, isEmpty ? View.VISIBLE : View.GONE);
        // The header and the adapter share the same love list. The adapter hides the first three
        // pairs, and the header shows them.
        loveHeaderView.setData(presenter.getLoves());
        loveAdapter.replaceData(presenter.getLoves());
    }

    /**
     * Shows only the tabs whose url names their ranking; no tabs leaves them as they are.
     */
    @Override
    public void showTabs(List<BaseTabMenu> menuList) {
        if (menuList == null || menuList.isEmpty()) {
            return;
        }
        // A tab stays visible if any menu url contains its type string. For example, urls
        // containing only the fortune and love types hide the charm tab.
        boolean fortune = false, charm = false, love = false;
        for (BaseTabMenu tab : menuList) {
            String url = tab.getUrl();
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            fortune |= url.contains(RankingPresenter.fortuneType);
            charm |= url.contains(RankingPresenter.charmType);
            love |= url.contains(RankingPresenter.loveType);
        }
        setViewVisibilityById(R.id.tv_fortune, fortune ? View.VISIBLE : View.GONE);
        setViewVisibilityById(R.id.tv_charm, charm ? View.VISIBLE : View.GONE);
        setViewVisibilityById(R.id.tv_love, love ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // The refresh spinner is stopped on every finished request, whether the request was a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        // The last-page flag comes from the response of the type that is showing, so switching
        // tabs checks the right list.
        boolean lastPage = RankingPresenter.loveType.equals(presenter.getRankingType())
                ? presenter.getLoveListResponse().isLastPaged() : presenter.getUserListResponse().isLastPaged();
        if (lastPage) {
            // Puts the layout into its no-more-data state, so load-more stays off until onRefresh
            // calls resetNoMoreData.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears a previous no-more-data state, so pages can be loaded again after the first page
        // reloads.
        this.refreshLayout.resetNoMoreData();
        presenter.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public ProtocolPresenter getReleasable() {
        return presenter;
    }
}
