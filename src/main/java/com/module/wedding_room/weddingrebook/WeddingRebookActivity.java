/*
 * Lets the user move a wedding to another date and time slot. The wedding id comes from the screen
 * parameter. Date tabs and time slots arrive from the presenter through showDates and showRanks,
 * and loadDates is called on creation, on pull-to-refresh and after a failed rebook. The presenter
 * holds the chosen date and rank. A tab tap or the default marked date sets the date and then
 * calls refreshRanks, and a slot tap sets the rank. The rebook button submits only when both are
 * set. A successful rebook closes the screen, and so does completing a tip popup.
 */
package com.module.wedding_room.weddingrebook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.app.util.StatusBarHelper;
import com.module.wedding_room.R;
import com.module.wedding_room.dialog.rebook.WeddingRebookDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshListener;

import wedding.room2.DrabeZaDatePresenter;
import wedding.room2.DrabeZaDateView;
import wedding.room2.DrabeZaRankAdapter;

import java.util.List;

import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

import adapter.GiftAdapter.OnItemClickListener;

/**
 * 婚礼改签页面
 */
public class WeddingRebookActivity extends BaseActivity implements
        DrabeZaDateView, OnRefreshListener {
    // ==================== 成员变量 ====================

    public String weddingId;

    // 顶部区域
    public View titleTop;
    // 日期标签
    public RecyclerView rvTabMenu;
    // 时间列表
    public RecyclerView rvRebookTimeList;
    // 改签按钮
    public AnsenTextView tvRebook;
    // 刷新布局
    public SmartRefreshLayout refreshLayout;
    // 时间列表适配器
    public DrabeZaRankAdapter timeAdapter;
    // 日期标签适配器
    public WeddingRebookTabAdapter tabAdapter;
    // Presenter
    public DrabeZaDatePresenter presenter;


    // ==================== 生命周期方法 ====================

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // Any exception from reading the parameter is printed, and weddingId stays null, so the
        // check below closes the screen.
        try {
            weddingId = getParamStr();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before setContentView, so a missing id returns before any layout is inflated or any
        // view is bound.
        if (weddingId == null || TextUtils.isEmpty(weddingId)) {
            getActivity().finish();
            return;
        }

        setContentView(R.layout.activity_wedding_rebook);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);

        // 初始化视图
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down refresh is offered. Load-more stays off because the dates come as one
        // list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);


        titleTop = findViewById(R.id.title_top);
        tvRebook = findViewById(R.id.tv_rebook);
        rvTabMenu = findViewById(R.id.rv_tab_menu);
        rvRebookTimeList = findViewById(R.id.rv_rebook_time_list);
        // 初始化时间列表
        timeAdapter = new DrabeZaRankAdapter();
        rvRebookTimeList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvRebookTimeList.setAdapter(timeAdapter);

        // tabSelectListener is a field initializer, so it is already assigned when it is passed in
        // here.
        tabAdapter = new WeddingRebookTabAdapter(tabSelectListener);
        rvTabMenu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvTabMenu.setAdapter(tabAdapter);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleTop);
    }

    /**
     * Sets the title and back button, then requests the date list that feeds showDates.
     */
    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("婚礼改签");
        setLeftPic(R.mipmap.icon_back_white, clickListener);

        // 加载数据
        presenter.loadDates();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_rebook, clickListener);
        if (timeAdapter != null) {
            timeAdapter.setOnItemClickListener(rankClickListener);
        }

        //刷新
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }

    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DrabeZaDatePresenter(this);
        }
        return presenter;
    }


    // ==================== 回调接口实现 ====================


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down refresh reloads the dates, which resets the tabs and the default selection
        // through showDates.
        presenter.loadDates();

    }



    @Override
    public void requestDataFinish(){
        super.requestDataFinish();
        if (refreshLayout!=null){
            // Stops the refresh spinner each time a request finishes, whatever started it.
            refreshLayout.finishRefresh();
        }

    }

    /**
     * 显示日期列表数据
     */
    @Override
    public void showDates(List<DrabeZaDate> dates) {
        if (dates != null) {
            // A null list leaves the current tabs untouched. A non-null list replaces them and
            // reapplies the default date.
            tabAdapter.setNewData(dates);
            selectDefaultDate(dates);
        }
    }

    /**
     * 显示具体时间点列表
     */
    @Override
    public void showRanks(List<DrabeZaDateRank> ranks) {
        // Replaces the whole slot list with the ranks for the currently selected date.
        timeAdapter.setNewData(ranks);
    }

    /**
     * 改签成功回调
     */
    @Override
    public void onRebookSuccess() {
        finish();
    }

    @Override
    public void onRebookFailed() {
        // 刷新数据
        presenter.loadDates();
    }

    @Override
    public void showTipPopup(TipPopup tipPopup) {
        // Closing the screen is tied to the popup's completion callback rather than to showing it.
        WeddingRebookDialog dialog = new WeddingRebookDialog(this, tipPopup);
        dialog.setCallback(new WeddingRebookDialog.RebookListener() {
            @Override
            public void onRebookComplete() {
                finish();
            }
        });
        dialog.show();
    }

    // ==================== 私有方法 ====================

    /**
     * 选中默认日期
     */
    public final void selectDefaultDate(List<DrabeZaDate> dates) {
        // The first date marked is_select wins, for example [A false, B true, C true] selects B.
        // If none is marked, the presenter keeps its earlier date, and refreshRanks still runs.
        if (dates == null || dates.isEmpty()) return;

        for (DrabeZaDate date : dates) {
            if (date.isIs_select()) {
                presenter.setSelectedDate(date);
                break;
            }
        }
        presenter.refreshRanks();
    }

    // ==================== 点击事件 ====================

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (v.getId() == R.id.tv_rebook) {
                // Only the selected rank's time is sent with the wedding id. The date check only
                // gates the button.
                if (presenter.getSelectedDate() != null && presenter.getSelectedRank() != null) {
                    presenter.submitRebook(weddingId, presenter.getSelectedRank().getTime());
                } else {
                    showToast("请先选择改签日期");
                }
            }
        }
    };

    /**
     * 日期标签点击
     */
    public final WeddingRebookTabAdapter.OnTabSelectedListener tabSelectListener =
            (position, date) -> {
                // Scrolls the tapped tab into view, switches the presenter's date, rebuilds the
                // slots, and marks the button selected only if a rank is still chosen afterwards.
                if (rvTabMenu != null) {
                    rvTabMenu.smoothScrollToPosition(position);
                }
                presenter.setSelectedDate(date);
                presenter.refreshRanks();
                tvRebook.setSelected(presenter.getSelectedRank() != null);

            };

    /**
     * 时间项点击
     */
    public final OnItemClickListener rankClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            // Ignores taps on an empty list. Entries are cast to DrabeZaDateRank, so the list must
            // hold only that type.
            if (adapter.getData().isEmpty()) {
                return;
            }
            List<?> list = adapter.getData();
            DrabeZaDateRank drabeZaDateRank = (DrabeZaDateRank) list.get(position);
            // Status 1 marks a slot as booked. It only shows a toast and leaves the current
            // selection unchanged.
            if (drabeZaDateRank.getStatus() == 1) {
                presenter.getAppRouter().showToast("当前时间已被预定");
            } else {
                // Clears every other slot first, skipping null entries, so only the tapped slot
                // stays selected after the redraw.
                for (Object rank : list) {
                    if (rank == null) continue;
                    ((DrabeZaDateRank) rank).setSelect(false);
                }
                drabeZaDateRank.setSelect(true);
                adapter.notifyDataSetChanged();

                presenter.setSelectedRank(drabeZaDateRank);
                // The button shows as selected only when a date is also chosen.
                tvRebook.setSelected(presenter.getSelectedDate() != null);

            }

        }
    };

}
