/*
 * Bottom sheet listing applicants for a FamilyLantaRenP room, with pull-to-refresh and paging
 * through LantaRenApplyPresenter. showWithData shows the sheet, hands the room to the presenter
 * and loads the first page. Pull-down reloads the first page, and load-more asks for the next
 * page. The presenter reports back through onDataLoaded, which stops the indicators, updates the
 * title count, the empty hint and the description, and redraws the adapter, which reads the
 * presenter's data.
 */
package com.module.lantaren.applylist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.views.HtmlTextView;
import com.module.lantaren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshLoadMoreListener;

import voiceapply.LantaRenApplyAdapter;
import voiceapply.LantaRenApplyPresenter;
import voiceapply.LantaRenApplyView;

public class LantaRenApplyDialog extends BaseDialog implements OnRefreshLoadMoreListener, LantaRenApplyView {

    /**
     * Assigned only in getReleasable; the constructor and initView both use it, so it must already
     * exist when the constructor runs.
     */
    public LantaRenApplyPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public SwipeRecyclerView recyclerView;
    public LantaRenApplyAdapter adapter;

    public LantaRenApplyDialog(Context context, FamilyLantaRenP room) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_voice_room_apply_user);
        // Anchors the sheet to the bottom edge, and a dimAmount of 0 leaves the content behind
        // undimmed.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().getAttributes().dimAmount = 0;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width, with the height following the list content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Set here and again in showWithData, so a later show with another room replaces it.
        presenter.setRoom(room);
        initView();
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    public void refreshData() {
        presenter.loadFirstPage();
    }

    /**
     * Creates the presenter on the first call; later calls return that same instance.
     */
    @Override
    public LantaRenApplyPresenter getReleasable() {
        if (presenter == null) {
            presenter = new LantaRenApplyPresenter(this);
        }
        return presenter;
    }

    public View rootView;
    public TextView titleView;//标题
    public TextView emptyView;  //无数据提示
    public HtmlTextView bottomTitle;  //描述

    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rootView = findViewById(R.id.rl_root);
        titleView = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.tv_empty);
        bottomTitle = findViewById(R.id.tv_bottom_title);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the presenter rather than a list, so both work from the same applicant
        // data.
        adapter = new LantaRenApplyAdapter(presenter);
        recyclerView.setAdapter(adapter);

        // The id check in the listener matches because the listener is attached only to rl_root;
        // tapping the backdrop closes the sheet.
        rootView.setOnClickListener(rootClickListener);
    }

    public View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_root) {
                dismiss();
            }
        }
    };

    /**
     * Shows the sheet before setting the room and loading, so the list fills in after it appears.
     */
    public synchronized void showWithData(FamilyLantaRenP room) {
        super.show();
        presenter.setRoom(room);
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
            // On the last page load-more is marked exhausted, so further swipes up trigger no more
            // requests.
            if (presenter.getListP().isLastPaged()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        bottomTitle.setHtmlText(presenter.getListP().getDescribe()); //描述文案
        if(presenter.getApplyUsers().size()>0){
            // Three applicants gives "申请列表(3)"; an empty list drops the count and shows the empty
            // hint.
            titleView.setText("申请列表("+presenter.getApplyUsers().size()+")");
            setViewVisibility(emptyView, View.GONE);
        }
        else{
            titleView.setText("申请列表");
            setViewVisibility(emptyView, View.VISIBLE);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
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
}
