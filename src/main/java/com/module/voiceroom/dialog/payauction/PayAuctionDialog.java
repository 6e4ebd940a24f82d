/*
 * Bottom sheet for a paid gift auction, built on an AuctionPresenter that both loads the bid
 * configuration and feeds the three-column gift grid. The constructor hands the lantaRen to the
 * presenter, lays out the sheet full-width at the bottom and binds the views. Each show() asks the
 * presenter for the bid config and registers its listener, and each dismiss() unregisters it. The
 * presenter answers through the AuctionBidView callbacks: showAuctionInfo fills the header and
 * onConfigLoaded redraws the grid.
 */
package com.module.voiceroom.dialog.payauction;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import auction.AuctionBidView;
import auction.AuctionGiftAdapter;
import auction.AuctionPresenter;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.AuctionBidConfigP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.module.voiceroom.R;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

/**
 * @describe 付费拍卖弹窗(送礼竞拍)
 */
public class PayAuctionDialog extends BaseDialog implements AuctionBidView {
    /**
     * Created lazily in getReleasable together with the presenter; showAuctionInfo relies on it
     * being set by then.
     */
    public ImageLoader imageLoader;
    public TextView descriptionText; // 拍卖说明文字
    public ImageView giftImage;      // 礼物图片
    public TextView titleText;       // 礼物标题
    public TextView priceText;       // 礼物价格
    public TextView nameText;        // 礼物名称
    public TextView numText;         // 数量说明
    public RecyclerView giftList;    // 礼物列表
    public AuctionGiftAdapter adapter;
    public AuctionPresenter presenter;

    public PayAuctionDialog(Context context, FamilyLantaRenP lantaRen) {
        this(context, R.style.base_bottom_dialog, lantaRen);
    }

    /**
     * The presenter must already exist here (getReleasable() creates it lazily), because
     * setLantaRen runs before the layout is even set.
     */
    public PayAuctionDialog(Context context, int themeResId, FamilyLantaRenP lantaRen) {
        super(context, themeResId);
        presenter.setLantaRen(lantaRen);
        // The layout is only inflated after the presenter call above, so no view may be touched
        // before this line.
        setContentView(R.layout.dialog_pay_auction);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initViews();
        initData();
    }

    @Override
    public synchronized void show() {
        // The config request and the listener registration happen before the window appears;
        // dismiss() undoes the registration.
        presenter.loadBidConfig();
        presenter.registerListener();
        super.show();
    }

    /**
     * 初始化数据
     */
    public final void initData() {

    }

    /**
     * 初始化view操作
     */
    public final void initViews() {
        descriptionText = (TextView) findViewById(R.id.tv_description);
        giftImage = (ImageView) findViewById(R.id.iv_gift);
        titleText = (TextView) findViewById(R.id.tv_gift_title);
        priceText = (TextView) findViewById(R.id.tv_gift_price);
        nameText = (TextView) findViewById(R.id.tv_gift_name);
        numText = (TextView) findViewById(R.id.tv_num);
        giftList = (RecyclerView) findViewById(R.id.recyclerview_gift);
        // With no item animator, the notifyDataSetChanged calls below redraw cells without change
        // animations.
        giftList.setItemAnimator(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        giftList.setLayoutManager(gridLayoutManager);
        // The adapter receives the presenter itself rather than a list.
        adapter = new AuctionGiftAdapter(presenter);
        giftList.setAdapter(adapter);
    }

    @Override
    public void showAuctionInfo(AuctionBidConfigP bidConfigP) {
        // A null config leaves every view as it was.
        if (bidConfigP == null) {
            return;
        }
        // Description and quantity texts are parsed as HTML, and only when non-empty; an empty
        // value keeps whatever text was shown before.
        if (!TextUtils.isEmpty(bidConfigP.getDescription())) {
            descriptionText.setText(Html.fromHtml(bidConfigP.getDescription()));
        }
        titleText.setText(bidConfigP.getTitle());
        nameText.setText(bidConfigP.getName());
        // The price is turned into a string first, so it is displayed as text.
        priceText.setText(String.valueOf(bidConfigP.getPrice()));
        if (!TextUtils.isEmpty(bidConfigP.getNum())) {
            numText.setText(Html.fromHtml(bidConfigP.getNum()));
        }
        imageLoader.displayWithFallback(bidConfigP.getImage_url(), giftImage, -1);
        // The gift grid is redrawn here as well as in onConfigLoaded, so whichever callback
        // arrives the grid reflects the presenter's current data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The auction's gifts arrived: the grid is redrawn. */
    @Override
    public void onConfigLoaded() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ProtocolPresenter getReleasable() {
        // Both objects are created on first call only and reused afterwards.
        if (presenter == null) {
            presenter = new AuctionPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        presenter.unregisterListener();
        super.dismiss();
    }
}
