/*
 * Shows a refreshable, paged list of wedding rooms with a banner, a horizontal row of filter tabs
 * and a booking button. Start-up loads only the tabs. showTabs makes the presenter select the
 * flagged tab and reload, and each tab tap likewise sets the presenter's tab and reloads, so the
 * presenter holds the filter state and pushes rooms back through showWeddingRooms. Pull-to-refresh
 * and load-more only forward to the presenter, and requestDataFinish ends both indicators. The
 * booking button's label and action both depend on the presenter's room list data.
 */
package com.module.wedding_room.weddinglist;

import albert.ui.module.utils.ResourceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.StatusBarHelper;
import com.app.views.WLinearLayoutManager;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.wedding2.WeddingListView;
import app.wedding2.DrabeZaAdapter;
import app.wedding2.WeddingListPresenter;

import app.refresh.OnRefreshLoadMoreListener;

import app.adapter.ImageBannerAdapter;
import app.drabeza.WeddingTabAdapter;

import listener.NormalClickListener;

import java.util.List;

import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

/**
 * 婚礼列表页面
 */
public class WeddingListActivity extends BaseActivity implements WeddingListView, OnRefreshLoadMoreListener {

    public WeddingListPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public SwipeRecyclerView tabRecyclerView;
    public SwipeRecyclerView roomRecyclerView;
    public WeddingTabAdapter tabAdapter;
    public DrabeZaAdapter roomAdapter;
    public Banner banner;
    public ImageBannerAdapter bannerAdapter;
    public View layoutTitle;
    /**
     * The left area closes the screen, and the right area opens the user's weddings with the key
     * my_wedding_apply_list. The booking button does nothing until room list data has loaded.
     */
    public NormalClickListener listener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (v.getId() == R.id.view_top_right) {
                presenter.getAppRouter().showMyWedding("my_wedding_apply_list");
            } else if(v.getId()== R.id.booking_wedding){
                if (presenter.getRoomListData()==null){
                    return;
                }
                // A room list that allows preparing routes to the tip page; otherwise an invite
                // tip is requested with check set to 1. This matches the 筹备婚礼 / 预约婚礼 label that
                // showWeddingRooms sets from the same flag.
                if (presenter.getRoomListData().isCan_prepare()){
                    presenter.routeUrl("url://m/wedding_rooms/wedding_tip");
                }else {
                    WeddingInviteParam param = new WeddingInviteParam();
                    param.setCheck(1);
                    presenter.loadInviteTip(param);
                }

            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //刷新
        presenter.reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        //加载更多
        presenter.loadMore();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();

        // This activity receives both the refresh and the load-more callbacks, and both only
        // forward to the presenter.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //点击快速预约
        setViewOnClick(R.id.booking_wedding,listener);
    }


    /**
     * 显示banners
     *
     * @param banners 加载banner的元素集合
     */
    @Override
    public void showBanners(List<com.app.model.protocol.bean.Banner> banners) {
        // A missing banner view makes this a no-op, and a null or empty list hides the banner.
        if (this.banner == null) return;
        if (null != banners && banners.size() >= 1) {
            //更新banner数据集
            this.banner.setVisibility(View.VISIBLE);
            // The adapter, indicator, lifecycle observer and click listener are set up only for
            // the first non-empty list. Later lists just replace the data, so the observer and
            // listener are not added twice.
            if (bannerAdapter != null) {
                this.banner.setDatas(banners);
            } else {
                bannerAdapter = new ImageBannerAdapter(banners);
                this.banner.setAdapter(bannerAdapter);
                this.banner.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
                bannerAdapter.setOnBannerListener(new OnBannerListener<com.app.model.protocol.bean.Banner>() {
                    @Override
                    public void OnBannerClick(com.app.model.protocol.bean.Banner data, int position) {
                        // Banners without a redirect URL do nothing on click; the others go
                        // through the app router.
                        if (!TextUtils.isEmpty(data.getRedirect_url())) {
                            presenter.getAppRouter().handleUrl(data.getRedirect_url());
                        }
                    }
                });
            }
        } else {
            //没有数据或者条数为0，不显示控件
            this.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTabs(List<BaseTabMenu> tabs) {
        // Setting the tab data does not load rooms by itself; selectDefaultTab starts the load.
        tabAdapter.setNewData(tabs);
        selectDefaultTab(tabs);
    }

    @Override
    public void showWeddingRooms(List<DrabeZa> rooms, boolean isRefresh) {
        // rooms must be non-null. It is the presenter's whole list, the pages loaded so far, so it
        // replaces the shown one; load-more is enabled once a first page is here.
        setVisibility(R.id.tv_empty, rooms.isEmpty() ? View.VISIBLE : View.GONE);
        roomAdapter.setNewData(rooms);
        refreshLayout.setEnableLoadMore(true);
        //更新底部按钮文字
        if (presenter.getRoomListData() != null) {
            setText(R.id.booking_wedding, presenter.getRoomListData().isCan_prepare()?"筹备婚礼":"预约婚礼");
        }
    }

    public final WeddingTabAdapter.OnTabSelectListener tabSelectListener = new WeddingTabAdapter.OnTabSelectListener() {
        @Override
        public void onTabSelected(int position, BaseTabMenu baseTabMenu) {
            //点击了tab，滚动到该位置
            if (tabRecyclerView != null) {
                // The scroll is only visual; the filter change comes from handing the tab to the
                // presenter and reloading.
                tabRecyclerView.smoothScrollToPosition(position);
            }
            presenter.setSelectedTab(baseTabMenu);
            presenter.reload();
        }
    };

    public final void selectDefaultTab(List<BaseTabMenu> tabs) {
        // A null or empty tab list triggers no load at all.
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        // Only the first flagged tab is taken. If none is flagged, the presenter keeps whatever
        // tab it had and the reload still runs.
        for (BaseTabMenu tab : tabs) {
            if (tab.isIs_select()) {
                presenter.setSelectedTab(tab);
                break;
            }
        }
        //加载数据
        presenter.reload();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // presenter is assigned only here, and onCreateContent hands it to the room adapter, so
        // this must run before content creation for the adapter to get a non-null presenter.
        if (presenter == null) {
            presenter = new WeddingListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Only the tabs are requested at start; rooms follow once showTabs selects a tab.
        presenter.loadTabs();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_wedding_list);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        //标题栏布局控件初始化
        viewLeft = findViewById(R.id.view_top_left);
        ivLeft= findViewById(R.id.iv_top_left);
        btnRight = findViewById(R.id.btn_top_right);
        viewRight = findViewById(R.id.view_top_right);
        txtTitle = findViewById(R.id.txt_top_center);
        layoutTitle = findViewById(R.id.layout_title);
        //刷新布局控件初始化
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        //banner控件初始化
        banner = findViewById(R.id.banner);
        // tab控件初始化
        tabRecyclerView = findViewById(R.id.rv_tab_menu);
        tabAdapter = new WeddingTabAdapter(tabSelectListener);
        tabRecyclerView.setAdapter(tabAdapter);
        tabRecyclerView.setLayoutManager(new WLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //初始化roomlist列表控件
        roomRecyclerView = findViewById(R.id.recyclerview);
        // presenter must already exist here, because getPresenter is the only place it is
        // assigned.
        roomAdapter = new DrabeZaAdapter(presenter);
        roomRecyclerView.setAdapter(roomAdapter);
        roomRecyclerView.setLayoutManager(new WLinearLayoutManager(this, RecyclerView.VERTICAL, false));




        setTitle("婚礼列表");
        setLeftPic(R.mipmap.icon_back_white, listener);
        setRightText("我的婚礼",listener);
        setRightTextColor(ResourceHelper.getColor(R.color.white_normal), 13F);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), layoutTitle);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Ends both the refresh and the load-more indicator, whichever request just finished.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

}
