/*
 * Bottom-anchored first-recharge dialog that lists products in a three-column grid and payment
 * channels in a two-column grid, lets the user pick one of each, and starts a payment through the
 * PaymentPresenter. bindRecharge feeds it the server data: it fills both lists, restores the
 * product already flagged selected and picks the first channel. The recharge button runs
 * submitPayment, whose answer arrives in onPaymentsLoaded and goes to the WeChat or Alipay payer
 * or to a web page. Payment success or cancel comes back as local broadcasts caught by
 * PayResultReceiver, which is registered in the constructor and unregistered when the window
 * detaches. The presenter is assigned only in getReleasable, and dismiss, the click handlers and
 * the receiver use it directly, so getReleasable has to have run first.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ViewUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.bean.PaymentChannel;
import com.app.model.protocol.bean.Product;
import com.app.model.protocol.bean.Recharge;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.R;

import alipay.AlipayPayer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.config.AppRuntime;

import adapter.ProductAdapter;
import app.adapter2.RechargePaymentAdapter;
import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.pay.wechat.WechatPay;
import app.presenter.PaymentPresenter;
import app.view.callback.PaymentsView;
import videocall.CallDialogManager;
import listener.NormalClickListener;

import java.util.Iterator;

/**
 * 新用户首充弹窗
 */
public class NewRechargeDialog extends BaseDialog implements PaymentsView {

    public SwipeRecyclerView productList;
    public ImageView bgImage;
    public SwipeRecyclerView channelList;
    public ProductAdapter productAdapter;
    public RechargePaymentAdapter channelAdapter;
    public ImageLoader imageLoader;
    public PayResultReceiver payResultReceiver;
    public PaymentPresenter presenter;

    /**
     * Current product choice, set by a product tap or by bindRecharge from the first product
     * flagged is_selected; while null, submitPayment stops early.
     */
    public Product selectedProduct;
    /**
     * Current channel choice, set by bindRecharge to the first channel in the list and replaced
     * when another channel is tapped.
     */
    public PaymentChannel selectedChannel;
    /**
     * Data from bindRecharge; while null, the close icon just dismisses, the more-payment arrow
     * does nothing and submitPayment stops early.
     */
    public Recharge recharge;
    public AnsenTextView rechargeButton;
    public ImageView rechargeTagImage;
    /**
     * Created on the first close tap whose data carries a close guide popup, then reused on later
     * taps.
     */
    public NewRechargeConfirmDialog confirmDialog;

    public NewRechargeDialog(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_new_recharge);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The back key and outside taps cannot close the dialog, so it closes only through the
        // close icon or a successful payment broadcast.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        imageLoader = new ImageLoader(-1);
        bgImage = findViewById(R.id.iv_bg);
        productList = findViewById(R.id.rv_products);
        channelList = findViewById(R.id.rv_payment_channel);

        rechargeTagImage = findViewById(R.id.iv_recharge_tag);
        rechargeButton = findViewById(R.id.tv_recharge);

        productAdapter = new ProductAdapter();
        productList.setLayoutManager(new WGridLayoutManager(context, 3));
        productList.setAdapter(productAdapter);
        channelAdapter = new RechargePaymentAdapter();
        channelList.setLayoutManager(new WGridLayoutManager(context, 2));
        channelList.setAdapter(channelAdapter);
        setViewClickListener(rechargeButton, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
        //支付更多
        setClickListenerById(R.id.iv_right_arrow, clickListener);
        productAdapter.setOnItemClickListener(productClickListener);
        channelAdapter.setOnItemClickListener(channelClickListener);

        // Receives the success and cancel actions for as long as the registration lasts; it is
        // undone in onDetachedFromWindow.
        payResultReceiver = new PayResultReceiver();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.com.google.web.load");
        filter.addAction("action.pay.cancel");
        manager.registerReceiver(payResultReceiver, filter);
    }

    /**
     * Dispatches on view id for the three wired views: the close icon, the more-payment arrow and
     * the recharge button.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_close) {
                // With no close guide popup the dialog simply closes. Otherwise the popup data is
                // bound, the confirmation dialog is shown, and this dialog is dismissed behind it,
                // so only the confirmation stays on screen.
                if (recharge == null || recharge.getClose_guide_popup() == null) {
                    dismiss();
                    return;
                }
                if (confirmDialog == null) {
                    confirmDialog = new NewRechargeConfirmDialog(getContext());
                }
                confirmDialog.bindPopup(recharge.getClose_guide_popup());
                confirmDialog.show();
                dismiss();
            } else if (view.getId() == R.id.iv_right_arrow) {
                if (recharge == null || TextUtils.isEmpty(recharge.getRecharge_url())) {
                    return;
                }
                // Opens the recharge URL through the presenter's router.
                presenter.getAppRouter().handleUrl(recharge.getRecharge_url());
            } else if (view.getId() == R.id.tv_recharge) {
                AppRuntime.getInstance().onEvent("recharge", "app_first_recharge_dialog");
                submitPayment();
            }
        }
    };

    /**
     * Single-choice selection over products. Tapping the product already selected returns early.
     * Otherwise every item's flag is cleared, the tapped one is set, and the whole list is redrawn
     * so the old highlight goes away. Example: with id 12 selected, tapping 12 changes nothing,
     * while tapping 15 flags only 15 and makes it selectedProduct.
     */
    public final GiftAdapter.OnItemClickListener productClickListener = new GiftAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            Product product = (Product) adapter.getItem(position);
            // TextUtils.equals also treats two null ids as equal, so the tap is then ignored.
            if (selectedProduct != null && TextUtils.equals(product.getId(), selectedProduct.getId())) {
                return;
            }
            Iterator iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                Product data = (Product) iterator.next();
                data.setIs_selected(false);
            }
            product.setIs_selected(true);
            adapter.notifyDataSetChanged();
            selectedProduct = product;
        }
    };

    /**
     * Same single-choice rule as the product listener, applied to payment channels.
     */
    public final GiftAdapter.OnItemClickListener channelClickListener = new GiftAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            PaymentChannel channel = (PaymentChannel) adapter.getItem(position);
            if (selectedChannel != null && TextUtils.equals(channel.getId(), selectedChannel.getId())) {
                return;
            }
            Iterator iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                PaymentChannel data = (PaymentChannel) iterator.next();
                data.setIs_selected(false);
            }
            channel.setIs_selected(true);
            adapter.notifyDataSetChanged();
            selectedChannel = channel;
        }
    };

    /**
     * Checks its preconditions in order and stops at the first failure, logging a distinct
     * analytics event for each. The order is: a missing product, channel or recharge; then a
     * WeChat channel without the WeChat app; then an Alipay channel without Alipay. Only if every
     * check passes does it show progress and request payment data with the channel id, product id
     * and fee_fr; the answer comes back in onPaymentsLoaded.
     */
    public final void submitPayment() {
        if (selectedProduct == null || selectedChannel == null || recharge == null) {
            AppRuntime.getInstance().onEvent("recharge", "nopaymentchannel");
            return;
        }
        if (!Util.isWeChatAppInstalled(getContext()) && selectedChannel.isWeixin()) {
            AppRuntime.getInstance().onEvent("recharge", "noweixin");
            showToast(R.string.phone_isweixinavilible);
            return;
        }
        if (!Util.isInstallAliPAy(getContext()) && selectedChannel.isAlipay()) {
            AppRuntime.getInstance().onEvent("recharge", "noAlipay");
            showToast(R.string.phone_isalipayavilible);
            return;
        }
        showProgress();
        presenter.requestPayments(selectedChannel.getId(), selectedProduct.getId(), recharge.getFee_fr());
        CallDialogManager.getInstance().refreshCallDialog();
    }

    /**
     * Needs recharge to be non-null; bindRecharge calls it only after its own null check. It flags
     * the first channel only if the list is non-empty and that entry is non-null; otherwise
     * selectedChannel keeps its old value. The whole list, even a null one, is then handed to the
     * channel adapter.
     */
    public final void selectDefaultChannel() {
        if (recharge.getPayment_channels() != null && recharge.getPayment_channels().size() > 0) {
            PaymentChannel channel = recharge.getPayment_channels().get(0);
            if (channel != null) {
                channel.setIs_selected(true);
                selectedChannel = channel;
            }
        }
        if (channelAdapter != null) {
            channelAdapter.setNewData(recharge.getPayment_channels());
        }
    }

    /**
     * A null recharge is stored and the method returns, leaving the views as they were;
     * submitPayment and the close and arrow taps then take their null paths.
     */
    public void bindRecharge(Recharge recharge) {
        this.recharge = recharge;
        if (recharge == null) {
            return;
        }
        if (!TextUtils.isEmpty(this.recharge.getBg_url())) {
            imageLoader.displayWithPlaceholder(this.recharge.getBg_url(), bgImage, R.mipmap.bg_new_first_recharge);
        }

        // The button text and tag image come from the first button only when it has a tag URL.
        // Otherwise the tag is hidden and the button text stays unchanged.
        if (this.recharge.getButtons() != null && !this.recharge.getButtons().isEmpty() && !TextUtils.isEmpty(this.recharge.getButtons().get(0).getTag_url())) {
            this.rechargeTagImage.setVisibility(View.VISIBLE);
            setTextView(rechargeButton, this.recharge.getButtons().get(0).getContent());
            imageLoader.displayNoPlaceholder(this.recharge.getButtons().get(0).getTag_url(), this.rechargeTagImage);
        } else {
            this.rechargeTagImage.setVisibility(View.GONE);
        }

        // When is_more is false the arrow is hidden and the product list gets a 5dp margin
        // instead.
        setViewVisibilityById(R.id.iv_right_arrow, this.recharge.isIs_more() ? View.VISIBLE : View.GONE);
        if (this.recharge.isIs_more() == false) {
            ViewUtil.setViewMargin(productList, DisplayHelper.dp2px(5));
        }

        if (this.productAdapter != null) {
            productAdapter.setNewData(this.recharge.getProducts());
        }
        // Takes the first product whose flag is already set. If none is flagged, selectedProduct
        // keeps its previous value. Both branches then pick the default channel.
        if (this.recharge.getProducts() != null && this.recharge.getProducts().size() > 0) {
            Iterator iterator = this.recharge.getProducts().iterator();
            while (iterator.hasNext()) {
                Product p = (Product) iterator.next();
                if (p.isIs_selected()) {
                    selectedProduct = p;
                    break;
                }
            }
            selectDefaultChannel();
        } else {
            selectDefaultChannel();
        }
    }

    @Override
    public void onPaymentsLoaded(PaymentsP p) {
        if (TextUtils.isEmpty(p.getUrl())) {
            if (selectedChannel.isWeixin()) {
                AppRuntime.getInstance().onEvent("recharge", "weixinpay");
                WechatPay.getInstance().handlePayments(p);
            } else if (selectedChannel.isAlipay()) {
                AlipayPayer.getInstance().handlePayments(p);
                AppRuntime.getInstance().onEvent("recharge", "alipay");
            }
        } else {
            AppRuntime.getInstance().onEvent("recharge", "app_web");
            ProtoProvider.getAppRouter().openWebActivity(p.getUrl(), true);
        }
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new PaymentPresenter(this);
        }
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        CallDialogManager.getInstance().refreshCallDialog();
        presenter.reset();
        super.dismiss();
    }

    /**
     * On the success action it opens the payments' success URL if there is one, or otherwise shows
     * a success toast, and then closes the dialog. On cancel it only shows a toast and stays open,
     * so the user can pay again.
     */
    public class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.com.google.web.load")) {
                MLog.i(NewRechargeDialog.class.getSimpleName(), "支付成功");
                // Falls back to the toast when there is no payments object or its success_url is
                // empty.
                if (presenter.getPayments() == null || TextUtils.isEmpty(presenter.getPayments().getSuccess_url())) {
                    showToast(R.string.wxpay_success);
                } else {
                    ProtoProvider.getAppRouter().handleUrl(presenter.getPayments().getSuccess_url());
                }
                dismiss();
            } else if (action.equals("action.pay.cancel")) {
                MLog.i(NewRechargeDialog.class.getSimpleName(), "支付取消");
                showToast(R.string.wxpay_cancel);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.i(NewRechargeDialog.class.getSimpleName(), NewRechargeDialog.class.getSimpleName() + " onDetachedFromWindow");
        if (payResultReceiver != null) {
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getContext());
            manager.unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        MLog.i(NewRechargeDialog.class.getSimpleName(), NewRechargeDialog.class.getSimpleName() + " show");
    }
}
