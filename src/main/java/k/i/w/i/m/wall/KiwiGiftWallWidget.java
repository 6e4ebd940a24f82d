/*
 * Shows the gift wall for one gift group passed in as a parameter: a paged four-column grid of
 * gifts, a counter of lit gifts against the total, and a title bar that turns opaque as the page
 * scrolls. onAfterCreate reads the group, gives it to GiftWallPresenter and starts a refresh.
 * Pull-to-refresh and load-more go to the presenter, and its results come back through
 * onGiftListLoaded, which updates the grid and the counter. Tapping a gift opens a reusable send
 * dialog whose callback calls presenter.sendGift, and onGiftCountChanged then redraws one cell and
 * the counter.
 */
package k.i.w.i.m.wall;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.activity.BaseWidget;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.util.DisplayHelper;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.dialog.GiftSingleSendDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import hq.GiftWallAdapter;
import hq.GiftWallPresenter;
import hq.GiftWallView;

import kotlin.jvm.functions.Function2;

import app.gift.presenter.ProtocolPresenter;

import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;

import kotlin.Unit;

import span.SpanTextUtils;

public class KiwiGiftWallWidget extends BaseWidget implements GiftWallView {

    public GiftWallPresenter presenter;
    public SwipeRecyclerView recyclerView;
    public GiftWallAdapter adapter;
    public TextView countText;
    public GiftSingleSendDialog sendDialog;
    /**
     * Required for this screen: when it cannot be read, onAfterCreate closes the screen before any
     * loading starts.
     */
    public GiftGroupWall giftGroup;
    /**
     * Total from the last list load, kept so onGiftCountChanged can rebuild the "/total" part; it
     * is null until the first load.
     */
    public String totalGiftNum;
    public NestedScrollView scrollView;
    public View titleBar;
    /**
     * The scroll distance over which the title bar fades from clear to opaque white.
     */
    public int titleHeight = DisplayHelper.dp2px(100);

    /**
     * Default counter label, replaced by a non-empty group name taken from the router cache on
     * each list load.
     */
    public String lightedText = "已点亮";

    public KiwiGiftWallWidget(Context context) {
        super(context);
    }


    @Override
    public void onGiftClick(Gift g) {
        if (g == null) return;
        // The dialog is built once and reused; setWishData refreshes its receiver and gift on
        // every tap, and the callback sends the chosen count for the gift it reports.
        if (sendDialog == null) {
            sendDialog = new GiftSingleSendDialog(getContext(), new Function2<Integer, Gift, Unit>() {
                @Override
                public Unit invoke(Integer count, Gift gift) {
                    presenter.sendGift(gift, count);
                    return null;
                }
            });
        }
        sendDialog.setWishData(presenter.getReceiver(), g);
        sendDialog.show();
    }


    public KiwiGiftWallWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KiwiGiftWallWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onGiftListLoaded(GiftListP p) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            // Ends both refresh and load-more, and on the last page it also turns off further
            // load-more.
            if (presenter.getListProtocol().isLastPaged()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        String tempText = (String) presenter.getRouter().takeCache("gift_group_name", true);
        if(!TextUtils.isEmpty(tempText)) {
            lightedText = tempText;
        }
        totalGiftNum = p.getGift_total_num();
        // Builds the counter from three spans, white label, highlighted user count and white
        // "/total", so label "X" with 3 of 10 shows "X: 3/10".
        SpanTextUtils.setSpanText(countText, new String[]{ lightedText + ": ", p.getUser_gift_num(), "/" + p.getGift_total_num()}, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFF592"), Color.parseColor("#FFFFFF")});
    }


    @Override
    public void onGiftCountChanged(Gift g, int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        // Uses the group count carried by the changed gift together with the total from the last
        // load, because this callback carries no new total.
        SpanTextUtils.setSpanText(countText, new String[]{ lightedText + ": ", String.valueOf(g.getGroup_user_gift_num()), "/" + totalGiftNum}, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#FFF592"), Color.parseColor("#FFFFFF")});
    }

    @Override
    public void addViewAction() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        setViewOnClick(R.id.iv_back, clickListener);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Within the fade distance the alpha rises linearly, so a scroll of 50 dp out of
                // 100 dp gives (int)(0.5 × 255) = 127, with white text and a white back icon. Past
                // that distance the bar is fully opaque with dark text and a black icon.
                int h = Math.abs(scrollY);
                if (h <= titleHeight) {
                    int alpha = (int) ((float)h / titleHeight * 255);
                    titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    setTextColor(R.id.tv_title_nickname, Color.parseColor("#FFFFFF"));
                    setImageResource(R.id.iv_back, R.mipmap.icon_back_white);
                } else {
                    setTextColor(R.id.tv_title_nickname, Color.parseColor("#333333"));
                    setImageResource(R.id.iv_back, R.mipmap.icon_back_black);
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }


    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new GiftWallPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        try {
            // A failed read is logged and leaves giftGroup null, which the check below treats the
            // same as a missing parameter.
            giftGroup = (GiftGroupWall) getParam(GiftGroupWall.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == giftGroup) {
            finish();
            return;
        }
        // The group must be set before refresh, because the presenter loads that group's gifts.
        presenter.setGiftGroup(giftGroup);
        presenter.refresh();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_gift_wall_kiwi);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        scrollView = findViewById(R.id.scrollView);
        titleBar = findViewById(R.id.rl_title);
        countText = findViewById(R.id.tv_count);
        recyclerView = findViewById(R.id.recyclerview);
        // Turning off item animations means notifyItemChanged redraws a cell without a change
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        WGridLayoutManager layoutManager = new WGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads its items and click handling from the presenter, so presenter must
        // already exist when content is created.
        adapter = new GiftWallAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.refresh();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_back) {
                finish();
            }
        }
    };
}
