/*
 * Bottom sheet with two tabs, applicants waiting for a seat and applicants waiting for the
 * auction, backed by LantaRenAuctionApplyPresenter, which is given the room's LantaRenPresenter.
 * Switching tabs stores the tab type in the presenter, restyles the tabs and reloads the first
 * page; results return through onDataLoaded, which also marks the host buttons with the hosting
 * state. The host button of the current tab either closes hosting through the presenter or, when
 * not hosting, reports 0 (seat tab) or -2 (auction tab) to ActionListener and dismisses. Managers
 * see no host buttons.
 */
package com.module.lantaren.auctionapply;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.views.HtmlTextView;
import com.module.lantaren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshLoadMoreListener;

import listener.NormalClickListener;

import voiceauctionapply.LantaRenAuctionApplyAdapter;
import voiceauctionapply.LantaRenAuctionApplyPresenter;
import voiceauctionapply.LantaRenAuctionApplyView;

import app.lantaren.presenter2.LantaRenPresenter;

public class LantaRenAuctionApplyDialog extends BaseDialog implements OnRefreshLoadMoreListener, LantaRenAuctionApplyView {

    /**
     * Assigned only in getReleasable; the constructor calls setLantaRenPresenter on it, so it must
     * already exist by then.
     */
    public LantaRenAuctionApplyPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public SwipeRecyclerView recyclerView;
    public LantaRenAuctionApplyAdapter adapter;

    /**
     * The parameter shadows the field, which is why the field is reached through this.presenter.
     */
    public LantaRenAuctionApplyDialog(Context context, LantaRenPresenter presenter) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_voice_room_auction_apply_user);
        // Bottom-anchored with no dimming, full width and content height.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.presenter.setLantaRenPresenter(presenter);
        initView();
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    public void refreshData() {
        presenter.loadFirstPage();
    }

    @Override
    public LantaRenAuctionApplyPresenter getReleasable() {
        if (presenter == null) {
            presenter = new LantaRenAuctionApplyPresenter(this);
        }
        return presenter;
    }

    public View rootView;
    public TextView emptyView;  //无数据提示
    public AnsenTextView waitSeatText;
    public AnsenTextView waitAuctionText;
    public AnsenTextView waitSeatTagText;
    public AnsenTextView waitAuctionTagText;
    public AnsenTextView seatActionText;
    public AnsenTextView auctionActionText;

    /**
     * The active tab gets the selected state, 20sp text and a visible tag, while the other tab
     * gets 15sp and a hidden tag. Any tab type other than TAB_WAIT_AUCTION is styled as the seat
     * tab.
     */
    public final void updateTabs() {
        //根据选项卡，显示拍卖提示/上麦提示
        if (presenter.getTabType() == LantaRenAuctionApplyAdapter.TAB_WAIT_AUCTION) {
            waitSeatText.setSelected(false);
            waitSeatTagText.setSelected(false);
            waitAuctionText.setSelected(true);
            waitAuctionTagText.setSelected(true);
            waitSeatText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            waitAuctionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            waitSeatTagText.setVisibility(View.GONE);
            waitAuctionTagText.setVisibility(View.VISIBLE);
        } else {
            waitSeatText.setSelected(true);
            waitSeatTagText.setSelected(true);
            waitAuctionText.setSelected(false);
            waitAuctionTagText.setSelected(false);
            waitSeatText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            waitAuctionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            waitSeatTagText.setVisibility(View.VISIBLE);
            waitAuctionTagText.setVisibility(View.GONE);
        }

        //管理员去掉主持按钮
        if (presenter.getRoom().isManager()) {
            seatActionText.setVisibility(View.GONE);
            auctionActionText.setVisibility(View.GONE);
            return;
        }

        //一次性显示一个主持按钮
        seatActionText.setVisibility(presenter.getTabType() == LantaRenAuctionApplyAdapter.TAB_WAIT_SEAT ? View.VISIBLE : View.GONE);
        auctionActionText.setVisibility(presenter.getTabType() == LantaRenAuctionApplyAdapter.TAB_WAIT_AUCTION ? View.VISIBLE : View.GONE);
    }

    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rootView = findViewById(R.id.rl_root);
        HtmlTextView bottomTitle;  //描述
        TextView titleView = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
        bottomTitle = findViewById(R.id.tv_bottom_title);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the presenter, so tab changes and loaded pages reach it without any
        // handoff.
        adapter = new LantaRenAuctionApplyAdapter(presenter);
        recyclerView.setAdapter(adapter);
        waitSeatText = findViewById(R.id.tv_wait_seat);
        waitAuctionText = findViewById(R.id.tv_wait_auction);
        waitSeatTagText = findViewById(R.id.tv_wait_seat_tag);
        waitAuctionTagText = findViewById(R.id.tv_wait_auction_tag);
        seatActionText = findViewById(R.id.tv_seat_action);
        auctionActionText = findViewById(R.id.tv_auction_action);

        // One listener serves the root, both tab rows and both host buttons, and onNormalClick
        // tells them apart by view id.
        rootView.setOnClickListener(clickListener);
        setClickListenerById(R.id.ll_wait_seat, clickListener);
        setClickListenerById(R.id.ll_wait_auction, clickListener);
        seatActionText.setOnClickListener(clickListener);
        auctionActionText.setOnClickListener(clickListener);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_root) {
                dismiss();
            } else if (v.getId() == R.id.ll_wait_seat) {
                // Tapping the tab that is already active returns early, so no reload happens.
                if (presenter.getTabType() == LantaRenAuctionApplyAdapter.TAB_WAIT_SEAT) return;
                presenter.setTabType(LantaRenAuctionApplyAdapter.TAB_WAIT_SEAT);
                updateTabs();
                refreshData();
            } else if (v.getId() == R.id.ll_wait_auction) {
                if (presenter.getTabType() == LantaRenAuctionApplyAdapter.TAB_WAIT_AUCTION) return;
                presenter.setTabType(LantaRenAuctionApplyAdapter.TAB_WAIT_AUCTION);
                updateTabs();
                refreshData();
            } else if (v.getId() == R.id.tv_seat_action) {
                // Hosting state decides the action; closing passes "" for the seat tab and
                // "auction" for the auction tab.
                if (presenter.isHosting()) {
                    //关闭主持
                    presenter.closeHosting("");
                } else {
                    //打开主持
                    if (listener != null) {
                        listener.onActionSelected(0);
                        dismiss();
                    }
                }
            } else if (v.getId() == R.id.tv_auction_action) {
                if (presenter.isHosting()) {
                    //关闭主持，拍卖专用
                    presenter.closeHosting("auction");
                } else {
                    //打开主持，拍卖专用
                    if (listener != null) {
                        // -2 tells the caller this is an auction-hosting request, as opposed to 0
                        // for the seat tab.
                        listener.onActionSelected(-2);
                        dismiss();
                    }
                }
            }
        }
    };

    /**
     * Shows the sheet, restyles the tabs for the presenter's current tab type and loads its first
     * page.
     */
    public synchronized void showWithData(FamilyLantaRenP room) {
        super.show();
        updateTabs();
        refreshData();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onDataLoaded(boolean isSuccess) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // The last page marks load-more as exhausted; otherwise the load-more indicator is
            // simply stopped.
            if (presenter.getListP().isLastPaged()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        // The empty hint appears only when the current tab has no applicants.
        if (presenter.getApplyUsers().size() > 0) {
            setViewVisibility(emptyView, View.GONE);
        } else {
            setViewVisibility(emptyView, View.VISIBLE);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
        // Both buttons follow the single hosting flag, so whichever one is visible shows whether
        // hosting is on.
        seatActionText.setSelected(presenter.isHosting());
        auctionActionText.setSelected(presenter.isHosting());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Stops only the refresh indicator after the base handling; load-more state is settled in
     * onDataLoaded.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        refreshLayout.finishRefresh();
    }

    /**
     * Null until setListener; until then, taps that would open hosting are ignored.
     */
    public ActionListener listener;

    public interface ActionListener {
        /**
         * Receives 0 for seat hosting or -2 for auction hosting.
         */
        void onActionSelected(int type);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
