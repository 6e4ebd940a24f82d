/*
 * Shows a centred, cancelable prompt built from a TipPopup: a background image, title, subtitle,
 * HTML tip text, a four-column grid of benefit banners, and a confirm button labelled from the
 * first entry of the popup's buttons. initContentView fills the views, and initViewAction wires
 * the close and confirm clicks to one listener. Confirm offers the first button's client_url to
 * the optional ActionListener; if the listener declines it, the URL goes to the app router. Both
 * clicks end in dismiss, which notifies the listener and then drops it.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.TipPopup;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.R;

import java.util.List;

import app.gift.ui.ActionListener;
import listener.NormalClickListener;
import app.gift.presenter.ImageLoader;
import app.api.ProtoProvider;
import app.adapter2.BenefitBannerAdapter;
import kotlin.collections.CollectionsKt;
import util.ObjectUtils;

public final class RealPersonAuthDialog extends BaseDialogK {
    public RecyclerView rvBenefits;
    public ImageLoader imageLoader;
    public SpanTextView tvAuthTips;
    public ActionListener callback;
    public TipPopup tipPopup;

    /**
     * Runs for both the close icon and the confirm button. Only confirm routes a URL, and both
     * then dismiss. The URL stays null when there are no buttons, and the router is still called
     * with that null when no listener accepts it.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_confirm) {
                List<Button> buttons = getTipPopup().getButtons();
                String clientUrl = null;
                if (buttons != null) {
                    Button button = CollectionsKt.getOrNull(buttons, 0);
                    if (button != null) {
                        clientUrl = button.getClient_url();
                    }
                }
                ActionListener callback = RealPersonAuthDialog.this.getCallback();
                if (!(callback != null && callback.accepts(clientUrl))) {
                    ProtoProvider.getAppRouter().handleUrl(clientUrl);
                }
            }
            dismiss();
        }
    };

    public RealPersonAuthDialog(Context context, TipPopup tipPopup) {
        super(context, R.style.base_dialog, android.view.Gravity.CENTER, -1, -2);
        this.tipPopup = tipPopup;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public final ActionListener getCallback() {
        return callback;
    }

    /**
     * An empty TipPopup closes the dialog at once, which also fires the listener's handle(null) if
     * one is set by then.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        if (ObjectUtils.isEmpty(tipPopup)) {
            dismiss();
            return;
        }
        imageLoader = new ImageLoader(-1);
        imageLoader.displayNoPlaceholder(tipPopup.getBg_url(), (ImageView) findViewById(R.id.iv_bg));
        View findViewById = findViewById(R.id.tv_auth_tips);
        tvAuthTips = (SpanTextView) findViewById;
        setTextById(R.id.tv_auth_title, tipPopup.getContent());
        setTextById(R.id.tv_sub_auth_title, tipPopup.getSub_title());
        SpanTextView tvAuthTips2 = tvAuthTips;
        String str = tipPopup.getTip();
        tvAuthTips2.setHtmlText(str);
        List<Button> buttons = tipPopup.getButtons();
        if (buttons != null) {
            Button button = CollectionsKt.getOrNull(buttons, 0);
            if (button != null) {
                setTextById(R.id.tv_confirm, button.getContent());
                // The values 8 and 0 are View.GONE and View.VISIBLE. The tip line shows only when
                // the first button has tip text, which is rendered as HTML.
                if (TextUtils.isEmpty(button.getTip())) {
                    setViewVisibilityById(R.id.tv_button_tip, 8);
                } else {
                    setViewVisibilityById(R.id.tv_button_tip, 0);
                    setTextById(R.id.tv_button_tip, Html.fromHtml(button.getTip()));
                }
            }
        }
        View findViewById2 = findViewById(R.id.rv_auth_benefits);
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        rvBenefits = recyclerView;
        // Shows four banners per row; the adapter takes the popup's banner list as it is.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(new BenefitBannerAdapter(getTipPopup().getBanners()));
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setClickListenerById(R.id.iv_close, clickListener);
        setClickListenerById(R.id.tv_confirm, clickListener);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_real_person_auth;
    }

    public final TipPopup getTipPopup() {
        return tipPopup;
    }

    public final void setCallback(ActionListener actionListener) {
        this.callback = actionListener;
    }

    /**
     * Notifies the listener with null after closing and then clears it, so repeated dismiss calls
     * report only once.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ActionListener actionListener = this.callback;
        if (actionListener != null) {
            actionListener.handle(null);
        }
        this.callback = null;
    }
}
