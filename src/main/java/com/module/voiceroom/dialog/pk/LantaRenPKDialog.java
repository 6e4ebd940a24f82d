/*
 * Bottom-sheet list of voice-room PK entries with two tabs, "setup" (list type "invite",
 * PKSetupAdapter) and "history" (PKHistoryAdapter), sharing one RecyclerView and one
 * VoiceRoomPKPresenter. Switching tabs swaps the adapter, tells the presenter the list type and
 * reloads from the first page; pull-to-refresh and load-more map to first and next page. The
 * presenter reports back through VoiceRoomPKView: updateEmptyView toggles the empty hint and
 * refreshes the active adapter, and requestDataFinish ends the refresh animations. Every show()
 * resets to the setup tab and reloads, and dismiss() notifies the presenter.
 */
package com.module.voiceroom.dialog.pk;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import pklist.PKHistoryAdapter;
import pklist.PKSetupAdapter;
import pklist.VoiceRoomPKPresenter;
import pklist.VoiceRoomPKView;

import com.braletia.shape.AnsenTextView;
import com.braletia.shape.AnsenView;
import com.app.dialog.BaseDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.util.MLog;
import com.app.views.WGridLayoutManager;
import com.module.voiceroom.R;
import com.module.voiceroom.dialog.pk.setting.VoiceRoomPKSettingActivityDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshLoadMoreListener;

import app.gift.presenter.ProtocolPresenter;

import app.api.ProtoProvider;

import listener.NormalClickListener;

/**
 * @describe PK列表弹窗
 */
public class LantaRenPKDialog extends BaseDialog implements VoiceRoomPKView, OnRefreshLoadMoreListener {
    public String logTag = "LantaRenPKActivityDialog";
    /**
     * Room passed in by the caller; its id becomes the presenter's room id and it is forwarded to
     * the PK settings screen.
     */
    public FamilyLantaRenP lantaRen = null;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VoiceRoomPKPresenter presenter;
    public PKSetupAdapter setupAdapter;
    public PKHistoryAdapter historyAdapter;
    /**
     * Built on first use by showCancelDialog and reused afterwards.
     */
    public GeneralDialog confirmDialog;
    //持有view
    public AnsenTextView setupTab;
    public AnsenView setupIndicator;
    public AnsenTextView historyTab;
    public AnsenView historyIndicator;

    public LantaRenPKDialog(Context context, FamilyLantaRenP familyLantaRenP) {
        super(context, R.style.bottom_dialog);
        // Must be stored before initView runs, since initView checks it and reads its id.
        this.lantaRen = familyLantaRenP;
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new VoiceRoomPKPresenter(this);
        }
        return presenter;
    }

    /**
     * 给视图绑定事件监听
     */
    public void bindClicks() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // root_container is registered as a click target that closes the dialog.
        setClickListenerById(R.id.root_container, clickListener);
        setClickListenerById(R.id.iv_pk_setting, clickListener);
        setClickListenerById(R.id.ll_setup, clickListener);
        setClickListenerById(R.id.ll_history, clickListener);
    }

    /**
     * 点击事件处理
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.root_container) {
                dismiss();
            } else if (v.getId() == R.id.iv_pk_setting) {
                ProtoProvider.getAppRouter().openActivityWithParams(VoiceRoomPKSettingActivityDialog.class, lantaRen);
            } else if (v.getId() == R.id.ll_setup) {
                // A click on the tab that is already selected is ignored, so it does not reload
                // the list it is showing.
                if (setupTab.isSelected()) {
                    return;
                }
                switchTab(true);
                recyclerView.setAdapter(setupAdapter);
                // The list type is set before getFirstPage so the request is made for the newly
                // chosen tab.
                presenter.setListType("invite");
                presenter.getFirstPage();
            } else if (v.getId() == R.id.ll_history) {
                if (historyTab.isSelected()) {
                    return;
                }
                switchTab(false);
                recyclerView.setAdapter(historyAdapter);
                presenter.setListType("history");
                presenter.getFirstPage();
            }
        }
    };

    /**
     * 刷新加载更多处理
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getNextPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getFirstPage();
    }

    @Override
    public void requestDataFinish() {
        // Both refresh and load-more are ended, since this callback does not say which request
        // finished.
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 设置页码
     */
    public void setPageIndex(int index) {
        // Forwarded only once the presenter exists; otherwise the index is dropped.
        if (presenter != null) {
            presenter.setPage(index);
        }
    }

    public void initView() {
        setContentView(R.layout.dialog_voice_room_pk_list);
        // Without a room the dialog closes right after inflating and returns early, leaving the
        // tab views, list and adapters unset.
        if (lantaRen == null) {
            dismiss();
            MLog.e(logTag, "familyLantaRenP is null");
            return;
        }
        presenter.setRoomId(lantaRen.getId());

        setupTab = findViewById(R.id.tv_setup);
        setupIndicator = findViewById(R.id.view_setup);
        historyTab = findViewById(R.id.tv_history);
        historyIndicator = findViewById(R.id.view_history);
        // Selects the setup tab at start, matching the setupAdapter attached below.
        switchTab(true);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setItemAnimator(null);
        WGridLayoutManager layoutManager = new WGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Each adapter is created once and kept, so tab switches only swap which one is attached.
        if (setupAdapter == null) {
            setupAdapter = new PKSetupAdapter(presenter);
        }
        if (historyAdapter == null) {
            historyAdapter = new PKHistoryAdapter(presenter);
        }
        recyclerView.setAdapter(setupAdapter);
        bindClicks();
    }

    @Override
    public void show() {
        // After the window is shown the dialog always returns to the setup tab and reloads page
        // one, whichever tab was open when it was last dismissed.
        super.show();
        presenter.onDialogShow();
        switchTab(true);
        recyclerView.setAdapter(setupAdapter);
        presenter.setListType("invite");
        presenter.getFirstPage();
    }

    @Override
    public synchronized void dismiss() {
        // The window closes first, then the presenter is told.
        super.dismiss();
        presenter.onDialogDismiss();
    }

    @Override
    public void showCancelDialog(final int position) {
        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(getContext(), "撤销PK申请？", "", confirmListener);
        }
        confirmDialog.show();
    }

    public GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String event, String type) {
            // Confirming calls cancelPkApply on the presenter whichever list is shown.
            if (presenter.isInviteList()) {
                presenter.cancelPkApply();
            } else {
                presenter.cancelPkApply();
            }
        }
    };

    @Override
    public void updateEmptyView(boolean isEmpty) {
        // The empty hint is shown only when isEmpty is true. Then only the adapter of the active
        // list type is refreshed, as reported by isInviteList.
        setViewVisibilityById(R.id.tv_empty, isEmpty ? View.VISIBLE : View.GONE);
        if (presenter.isInviteList()) {
            if (setupAdapter != null) {
                setupAdapter.refreshInviteList();
            }
        } else {
            if (historyAdapter != null) {
                historyAdapter.refreshHistoryList();
            }
        }
    }

    /**
     * The two tabs mirror each other: passing true gives setup a 20sp label with its indicator
     * shown, and history a 15sp label with its indicator hidden. Passing false does the reverse.
     * Each of the four views then calls resetBackground after its selected state changes.
     */
    public final void switchTab(boolean isSetup) {
        setupTab.setSelected(isSetup);
        setupIndicator.setSelected(isSetup);
        historyTab.setSelected(!isSetup);
        historyIndicator.setSelected(!isSetup);
        setupTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSetup ? 20 : 15);
        historyTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSetup ? 15 : 20);
        setupIndicator.setVisibility(isSetup ? View.VISIBLE : View.GONE);
        historyIndicator.setVisibility(isSetup ? View.GONE : View.VISIBLE);
        setupTab.resetBackground();
        setupIndicator.resetBackground();
        historyTab.resetBackground();
        historyIndicator.resetBackground();
    }
}
