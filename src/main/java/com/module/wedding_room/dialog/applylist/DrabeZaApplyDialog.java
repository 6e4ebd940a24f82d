/*
 * Shows a bottom-anchored sheet that lists applications for a room. A presenter loads the list and
 * an adapter renders its users. Opening goes through showForRoom, which shows the dialog, hands
 * the room to the presenter and asks it to load, and pull-to-refresh repeats that load. The
 * presenter reports back through the view callbacks: showEmpty updates the title count, empty
 * label, footer text and list, while showLoadError and onApplyCancelled close the dialog. The
 * views and adapter are shared fields set up once in initViews.
 */
package com.module.wedding_room.dialog.applylist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.DrabeZa;
import com.app.views.HtmlSpanView;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshListener;

import app.lormevan.WeddingApplyAdapter;
import app.lormevan.WeddingApplyPresenter;
import app.lormevan.WeddingApplyView;

/**
 * 申请列表弹窗
 */
public class DrabeZaApplyDialog extends BaseDialog implements OnRefreshListener,WeddingApplyView {

    public View rootView;
    public SwipeRecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView,titleView;
    public HtmlSpanView bottomTitleView;
    public WeddingApplyPresenter presenter;
    public WeddingApplyAdapter adapter;

    public DrabeZaApplyDialog(@NonNull Context context, DrabeZa room) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_wedding_room_apply_user);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//把dialog放到屏幕底部
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The room is set here and again in showForRoom, so one dialog instance can be pointed at
        // a new room before each load.
        presenter.setRoom(room);
        initViews();
    }

    @Override
    public void showLoadError() {
        dismiss();
    }

    public void requestData() {
        presenter.loadApplyList();
    }

    /**
     * Creates the presenter on the first call, with this dialog as its view, and returns that same
     * instance afterwards; the other methods here read the presenter field directly instead of
     * calling this.
     */
    @Override
    public WeddingApplyPresenter getReleasable(){
        if (presenter == null){
            presenter = new WeddingApplyPresenter(this);
        }
        return presenter;
    }

    public void initViews(){
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);
        // Load-more is off, so the list only reloads by pulling down; the load-more calls in
        // showEmpty just close the footer state.
        refreshLayout.setEnableLoadMore(false);
        rootView = findViewById(R.id.rl_root);
        titleView = (TextView) findViewById(R.id.tv_title);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        bottomTitleView = (HtmlSpanView) findViewById(R.id.tv_bottom_title);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WeddingApplyAdapter(presenter);
        recyclerView.setAdapter(adapter);
        // rootClickListener has a field initializer, which Java runs before the constructor body,
        // so it is already non-null when initViews runs.
        rootView.setOnClickListener(rootClickListener);
    }

    public View.OnClickListener rootClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.rl_root){
                dismiss();
            }
        }
    };

    /**
     * Shows the dialog first, then sets the room and starts the load.
     */
    public synchronized void showForRoom(DrabeZa room){
        super.show();
        presenter.setRoom(room);
        requestData();
    }

    @Override
    public void onApplyCancelled() {
        dismiss();
    }

    @Override
    public void showEmpty(boolean hasError) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (presenter.getApplyList().isLastPaged()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        bottomTitleView.setHtmlText(presenter.getApplyList().getDescribe());
        // The title carries the count only when users exist, so three users give 申请列表(3); with
        // none, the plain title and the empty label show.
        if (presenter.getUsers().size() > 0) {
            titleView.setText("申请列表(" + presenter.getUsers().size() + ")");
            setViewVisibility(emptyView,View.GONE);
        }else {
            titleView.setText("申请列表");
            setViewVisibility(emptyView,View.VISIBLE);
        }
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * After the base handling, this stops the pull-to-refresh spinner.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        refreshLayout.finishRefresh();
    }
}
