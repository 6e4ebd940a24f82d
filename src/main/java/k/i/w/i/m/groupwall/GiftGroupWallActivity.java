/*
 * Shows one gift group wall: an optional header with avatar and nickname, a list of gift groups,
 * and a lit/total counter. onCreateContent sets the layout and adapter. onAfterCreate reads the
 * GiftGroupWall parameter and configures the presenter's user, filter and source, and then every
 * onResume or pull-to-refresh calls loadGiftGroups, whose result comes back through showGroups.
 * Gifts go out through one lazily built GiftSingleSendDialog whose callback calls sendGiftToWall,
 * and updateGiftCount then redraws the counter. A scroll listener fades the title bar in over the
 * first 100dp.
 */
package k.i.w.i.m.groupwall;

import albert.ui.module.utils.ActivityViewBindingProperty;
import albert.ui.module.utils.ViewBindingDelegate;
import albert.ui.module.utils.ViewUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.userdetail.UserDetailBinding;

import app.quadelio.GiftGroupContainerAdapter;
import app.quadelio.QuadeLioPresenter;
import app.quadelio.QuadeLioView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GiftGroupsListP;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.dialog.GiftSingleSendDialog;

import k.i.w.i.m.userdetail.R;

import kotlin.text.StringsKt;

import listener.NormalClickListener;

import kotlin.Unit;

import util.ObjectUtils;
import span.SpanTextUtils;

public final class GiftGroupWallActivity extends BaseActivity implements QuadeLioView, OnRefreshListener {

    public QuadeLioPresenter presenter;
    public GiftGroupContainerAdapter adapter;
    public ImageLoader imageLoader = new ImageLoader(-1);

    /**
     * This is the total from the last showGroups, kept so updateGiftCount can rebuild the "/total"
     * part without reloading.
     */
    public int giftTotalNum;
    /**
     * This is the counter's prefix; it is replaced by the parameter's title when that title is not
     * empty.
     */
    public String titleText = "已点亮";
    /**
     * This is 100dp converted to pixels and marks the scroll distance over which the title bar
     * becomes opaque.
     */
    public final int scrollThreshold = DisplayHelper.dp2px(100);


    public GiftSingleSendDialog sendDialog;

    /**
     * The binding comes from the activity's root view via BindingFactory, so it is only usable
     * after setContentView in onCreateContent.
     */
    public final ViewBindingDelegate bindingDelegate = new ActivityViewBindingProperty<>(new BindingFactory());

    public final UserDetailBinding getBinding() {
        return (UserDetailBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * getBinding reads index 0 of this array as the property key passed to the delegate.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(GiftGroupWallActivity.class, "binding", "getBinding()Lk/i/w/i/m/userdetail/databinding/ActivityGiftWallBinding;", 0))
    };

    @Override
    public void addViewAction() {
        SmartRefreshLayout refreshLayout = getBinding().refreshLayout;
        refreshLayout.setOnRefreshListener(GiftGroupWallActivity.this);
        // Load-more is off, so the list only ever reloads as a whole through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        // Each scroll change is forwarded to the static onNestedScroll together with this
        // activity.
        getBinding().scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onNestedScroll(GiftGroupWallActivity.this, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
        setViewOnClick(R.id.iv_back,backClickListener);
    }

    public final NormalClickListener backClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_back) {
                GiftGroupWallActivity.this.finish();
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is also rebuilt when ObjectUtils.isValid rejects it, not only when it is
        // null.
        if (presenter == null || !ObjectUtils.isValid(presenter)) {
            presenter = new QuadeLioPresenter(this);
        }
        return presenter;
    }


    @Override
    public void onAfterCreate(Bundle bundle) {
        super.onAfterCreate(bundle);
        GiftGroupWall gw = (GiftGroupWall) getParam(GiftGroupWall.class);
        // Without a parameter the presenter gets no user, filter or source, and the header keeps
        // its layout state.
        if (gw == null) return;
        // When the user, avatar or nickname is missing, the header is hidden and the list gets
        // 35dp of padding instead of 15dp to fill the gap.
        if (gw.getUser()==null || TextUtils.isEmpty(gw.getUser().getAvatar_url()) ||
                TextUtils.isEmpty(gw.getUser().getNickname())){
            setVisibility(R.id.cl_top_container, View.GONE);
            ViewUtil.setViewPadding(getBinding().llRecyclerview, DisplayHelper.dp2px(35));
        }else {
            ViewUtil.setViewPadding(getBinding().llRecyclerview, DisplayHelper.dp2px(15));
            setVisibility(R.id.cl_top_container, View.VISIBLE);
        }
        User u = gw.getUser();
        if (u != null) {
            presenter.setUser(u);
            if (imageLoader != null) {
                // The fallback avatar is chosen by the user's sex for when the url fails or is
                // empty.
                imageLoader.displayWithFallback(u.getAvatar_url(), findViewById(R.id.iv_avatar), BaseUtil.getDefaultAvatar(u.getSex()));
            }
            setText(R.id.tv_nickname, u.getShowName());
        }

        String apiUrl = gw.getClient_url();
        if (apiUrl != null && !TextUtils.isEmpty(apiUrl) && StringsKt.contains(apiUrl, "api:", false)) {
            presenter.setFilter(StringsKt.replace(apiUrl, "api://", "", false));
        }
        MLog.d("GiftGroupWall", "group_id : " + gw.getGroup_id());
        presenter.setSource(gw.getGroup_id());

        if (!TextUtils.isEmpty(gw.getTitle())) {
            String title = gw.getTitle();
            titleText = title;
        }
    }


    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        setContentView(R.layout.activity_gift_wall);
        StatusBarHelper.fullScreen(this);
        SwipeRecyclerView recyclerView = getBinding().recyclerview;
        // With no item animator, the full notifyDataSetChanged calls redraw the rows without
        // change animations.
        recyclerView.setItemAnimator(null);
        adapter = new GiftGroupContainerAdapter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
    }


    public static final void onNestedScroll(GiftGroupWallActivity activity, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, with a threshold of 300px a scrollY of 150 gives alpha 0.5 and a white
        // background alpha of 127, while the text and back icon stay white.
        int actualScroll = Math.abs(scrollY);
        if (actualScroll <= activity.scrollThreshold) {
            float alpha = (float) actualScroll / (float) activity.scrollThreshold;
            activity.getBinding().rlTitle.setBackgroundColor(Color.argb((int) (alpha * 255),255,255,255));
            activity.getBinding().tvTitleNickname.setTextColor(Color.parseColor("#FFFFFF"));
            activity.getBinding().ivBack.setImageResource(R.mipmap.icon_back_white);
        } else {
            activity.getBinding().tvTitleNickname.setTextColor(Color.parseColor("#333333"));
            activity.getBinding().ivBack.setImageResource(R.mipmap.icon_back_black);
            // Alpha 1 * 255 is 255, which is fully opaque.
            activity.getBinding().rlTitle.setBackgroundColor(Color.argb(1 * 255,255,255,255));
        }
    }

    @Override
    public void showGroups(GiftGroupsListP obj) {
        // Stopping the refresh indicator here also ends a pull-to-refresh started by onRefresh.
        getBinding().refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
        giftTotalNum = obj.getGift_total_num();
        // The counter is built from three spans; for example, 12 lit out of 40 gives "title:
        // 12/40", with the 12 in yellow (#FFF592) and the rest in white.
        SpanTextUtils.setSpanText(getBinding().tvCount,new String[]{titleText + ": ", String.valueOf(obj.getUser_gift_num()),"/" + obj.getGift_total_num()},
                new int[]{Color.parseColor("#FFFFFF"),Color.parseColor("#FFF592"),Color.parseColor("#FFFFFF")});
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadGiftGroups();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the counts current after the user returns from another
        // screen.
        presenter.loadGiftGroups();
    }

    @Override
    public void showSendGiftDialog(Gift gift) {
        // The dialog is built once and reused, and later calls only reset its data and show it
        // again.
        if (sendDialog == null) {
            // This local class adapts the dialog's two-argument Kotlin callback (count, gift) to
            // sendGiftToWall, which takes the gift first.
            final class SendGiftAction extends Lambda implements kotlin.jvm.functions.Function2 {
                /**
                 * @param count 赠送的数量
                 * @param gift  赠送的礼物。
                 */
                public final void send(int count, Gift gift) {
                    presenter.sendGiftToWall(gift, count);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    send(((Number) o).intValue(), (Gift) o2);
                    // Kotlin functions that return nothing must return Unit.INSTANCE from the
                    // generic invoke.
                    return Unit.INSTANCE;
                }

                public SendGiftAction() {
                    super(2);
                }
            }
            sendDialog = new GiftSingleSendDialog(this, new SendGiftAction());
        }

        GiftSingleSendDialog dialog = sendDialog;
        if (dialog != null) {
            // The number choices and the selected gift are set before every show, so a reused
            // dialog always reflects the latest gift.
            dialog.setWishData(presenter.getGiftNumList(), gift);
            dialog.show();
        }
    }

    @Override
    public void updateGiftCount(Gift gift) {
        TextView view = getBinding().tvCount;
        // The lit count comes from the gift's group_user_gift_num, and the total comes from the
        // giftTotalNum cached by showGroups.
        SpanTextUtils.setSpanText(view, new String[]{titleText + ": ", String.valueOf(gift == null ? null : gift.getGroup_user_gift_num()),
                "/" + giftTotalNum},
                new int[]{Color.parseColor("#FFFFFF"),Color.parseColor("#FFF592"),Color.parseColor("#FFFFFF")});
        adapter.notifyDataSetChanged();
    }
}
