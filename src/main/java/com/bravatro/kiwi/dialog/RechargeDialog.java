/*
 * Presents a recharge dialog: setRecharge fills a product grid and a payment-channel list from a
 * Recharge, and choosing a channel or tapping purchase asks PaymentPresenter for a payment order.
 * The order comes back through onPaymentsLoaded, which either opens a web page from its URL or
 * hands it to the WeChat or Alipay SDK for the selected channel. Payment results arrive as local
 * broadcasts: the constructor registers PaymentResultReceiver, onDetachedFromWindow unregisters
 * it, and a success broadcast closes the dialog. The presenter is created lazily by getReleasable,
 * so that must have run before purchase or dismiss use it.
 */
package com.bravatro.kiwi.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.PaymentsP;
import com.app.model.protocol.bean.PaymentChannel;
import com.app.model.protocol.bean.Product;
import com.app.model.protocol.bean.Recharge;
import com.app.util.MLog;
import com.app.util.Util;
import com.bravatro.kiwi.R;

import alipay.AlipayPayer;
import app.config.AppRuntime;
import app.pay.wechat.WechatPay;
import app.presenter.PaymentPresenter;
import app.gift.presenter.ProtocolPresenter;
import app.view.callback.PaymentsView;
import app.adapter2.PaymentChannelAdapter;
import app.adapter2.ProductAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.api.ServiceProvider;
import app.api.ProtoProvider;
import videocall.CallDialogManager;

import java.util.List;

public class RechargeDialog extends BaseDialog implements PaymentsView {

    public ProductAdapter productAdapter;
    public PaymentChannelAdapter channelAdapter;
    public RecyclerView rvMoney;
    public RecyclerView rvPaymentChannel;
    public AnsenTextView tvGuideInfo;

    public PaymentPresenter presenter;

    public Recharge recharge;

    public RechargeDialog(Context context) {
        this(context, R.style.base_dialog);
    }

    public RechargeDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_recharge);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // clickListener is declared further down, but as a field initializer it is already set
        // when this body runs.
        findViewById(R.id.iv_more).setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);

        tvGuideInfo = findViewById(R.id.tv_guide_info);
        rvMoney = findViewById(R.id.rv_money);
        rvPaymentChannel = findViewById(R.id.rv_payment_channel);
        // Field initializers, including receiver = null further down, run before this body, so
        // this assignment is the one that stays.
        receiver = new PaymentResultReceiver();
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.com.google.web.load");
        filter.addAction("action.pay.cancel");
        instance.registerReceiver(receiver, filter);
    }

    /**
     * Handles the purchase, close, more and guide views. Close and guide both dismiss first; close
     * then refreshes the call dialog, while guide routes its click_url only when one exists.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_purchase) {
                AppRuntime.getInstance().onEvent("recharge", "app_dialog");
                purchase();
            } else if (v.getId() == R.id.iv_close) {
                dismiss();
                CallDialogManager.getInstance().refreshCallDialog();
            } else if (v.getId() == R.id.iv_more) {
                if (recharge != null && !TextUtils.isEmpty(recharge.getRecharge_url())) {
                    AppRuntime.getInstance().onEvent("recharge", "app_web");
                    ProtoProvider.getAppRouter().openWebActivity(recharge.getRecharge_url(), true);
                }
            } else if (v.getId() == R.id.tv_guide_info) {
                if (recharge != null && recharge.getGuide_info() != null && !TextUtils.isEmpty(recharge.getGuide_info().getClick_url())) {
                    dismiss();
                    ProtoProvider.getAppRouter().handleUrl(recharge.getGuide_info().getClick_url());
                }
            }
        }
    };

    @Override
    public void onPaymentsLoaded(PaymentsP p) {
        if (TextUtils.isEmpty(p.getUrl())) {
            PaymentChannel selectedChannel = channelAdapter.getSelectedChannel();
            if (selectedChannel.isWeixin()) {
                AppRuntime.getInstance().onEvent("recharge", "weixinpay");
                WechatPay.getInstance().handlePayments(p);
            } else if (selectedChannel.isAlipay()) {
                AlipayPayer.getInstance().pay(p);
                AppRuntime.getInstance().onEvent("recharge", "alipay");
            }
        } else {
            AppRuntime.getInstance().onEvent("recharge", "app_web");
            ProtoProvider.getAppRouter().openWebActivity(p.getUrl(), true);
        }
    }

    /**
     * Returns silently when either adapter was never created, and logs a no-channel event when
     * nothing is selected. WeChat is refused with a toast only when that channel is chosen and the
     * app is missing; other channels go ahead. The recharge's fee_fr is sent along with the
     * channel and product ids.
     */
    public void purchase() {
        if (productAdapter == null) {
            return;
        }
        if (channelAdapter == null) {
            return;
        }
        Product product = productAdapter.getSelectedProduct();
        PaymentChannel paymentChannel = channelAdapter.getSelectedChannel();
        if (product == null || paymentChannel == null) {
            AppRuntime.getInstance().onEvent("recharge", "nopaymentchannel");
            return;
        }
        if (!Util.isWeChatAppInstalled(getContext())) {
            if (paymentChannel.isWeixin()) {
                AppRuntime.getInstance().onEvent("recharge", "noweixin");
                showToast(R.string.phone_isweixinavilible);
                return;
            }
        }

        showProgress();
        presenter.requestPayments(paymentChannel.getId(), product.getId(), this.recharge.getFee_fr());
        CallDialogManager.getInstance().refreshCallDialog();
    }

    /**
     * Views are set up before adapters, so the grids have layout managers when the adapters
     * attach.
     */
    public void setRecharge(Recharge recharge) {
        this.recharge = recharge;
        setupViews();
        setupAdapters(recharge);
    }

    public final void setupViews() {
        if (this.recharge == null) {
            return;
        }
        Recharge recharge = this.recharge;
        // If products or payment channels are null, no layout managers are set.
        // setupAdapters still runs afterwards.
        if (recharge.getProducts() == null
                || recharge.getPayment_channels() == null) {
            return;
        }
        // A fee_fr of "in_dialog" keeps the dialog cancelable. Otherwise it becomes non-cancelable
        // only when the first banner has a description; in any other case the constructor's
        // cancelable setting stays.
        if ("in_dialog".equals(recharge.getFee_fr())) {
            //来自弹窗
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        } else {
            if (recharge.getBanners() != null && recharge.getBanners().size() > 0 && !TextUtils.isEmpty(recharge.getBanners().get(0).getDescription())) {
                setCancelable(false);
                setCanceledOnTouchOutside(false);
            }
        }

        // More than two products gives three columns, otherwise two: 5 products make rows of three
        // and two, while 2 products fill one row.
        rvMoney.setLayoutManager(new GridLayoutManager(getContext(), recharge.getProducts().size() > 2 ? 3 : 2));
        rvPaymentChannel.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // The guide line is made visible and clickable only when the guide has content.
        if (tvGuideInfo != null && recharge.getGuide_info() != null && !TextUtils.isEmpty(recharge.getGuide_info().getContent())) {
            tvGuideInfo.setVisibility(View.VISIBLE);
            tvGuideInfo.setText(Html.fromHtml(recharge.getGuide_info().getContent()));
            tvGuideInfo.setOnClickListener(clickListener);
        }
    }

    @Override
    public synchronized void dismiss() {
        presenter.reset();
        super.dismiss();
    }


    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new PaymentPresenter(this);
        }
        return presenter;
    }


    /**
     * Each adapter field is replaced only when its list is non-empty; otherwise it keeps its
     * earlier value, which may be null, and purchase works with that.
     */
    public void setupAdapters(Recharge recharge) {

        //Product recycler view
        List<Product> products = recharge.getProducts();
        if (products != null && products.size() > 0) {
            productAdapter = new ProductAdapter(getContext(), products);
            productAdapter.onTagText(recharge.getProduct_type());
            rvMoney.setAdapter(productAdapter);
        }

        List<PaymentChannel> channels = recharge.getPayment_channels();
        if (channels != null && channels.size() > 0) {
            channelAdapter = new PaymentChannelAdapter(channels);
            rvPaymentChannel.setAdapter(channelAdapter);
            // Selecting a channel starts a purchase right away with the currently selected
            // product.
            channelAdapter.setSelectListener(new PaymentChannelAdapter.PaymentSelectListener() {
                @Override
                public void onSelected() {
                    purchase();
                }
            });
        }
    }

    public PaymentResultReceiver receiver = null;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.i("ansen","RechargeDialog onDetachedFromWindow");
        if (receiver!=null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    @Override
    public synchronized void show() {
        super.show();
        MLog.i("Recharge","RechargeDialog show");
    }

    public class PaymentResultReceiver extends BroadcastReceiver {

        public PaymentResultReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.com.google.web.load")) {
                MLog.i("ansen","支付成功");
                showToast(R.string.wxpay_success);
                dismiss();
            } else if (action.equals("action.pay.cancel")) {
                MLog.i("ansen","支付取消");
                showToast(R.string.wxpay_cancel);
            }
        }
    }
}
