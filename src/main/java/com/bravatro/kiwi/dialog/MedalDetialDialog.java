/*
 * Binds a medal's details into views that bindMedals shows or hides. A MedalGiftPresenter, created
 * on demand by getReleasable, handles sending and lighting. A gift picked in the horizontal list
 * goes straight to presenter.sendGift. When the presenter reports through onMedalLit, the current
 * user's diamond amount is updated, the code goes to the MedalResultListener and the dialog
 * closes.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.GiftListAdapter;
import app.gift.presenter.ImageLoader;
import app.presenter.MedalGiftPresenter;
import app.view.callback.MedalGiftView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.User;
import com.bravatro.kiwi.R;

import listener.NormalClickListener;

/**
 * Medal details. An owned medal shows its status and a confirm button. An unowned gift medal with
 * gifts shows the gift list, the total price and "一键点亮". Results from the presenter arrive through
 * onMedalLit.
 */
public class MedalDetialDialog extends BaseDialog implements MedalGiftView {
    public ImageView closeView;
    public ImageView medalIcon;
    public TextView titleView;
    public TextView descView;
    public TextView confirmView;
    public RecyclerView recyclerView;
    public View rightLayout;
    public TextView statusView;
    public View diamondsLayout;
    public TextView diamondsView;
    public GiftListAdapter adapter;
    public MedalGiftPresenter presenter;
    public ImageLoader imageLoader;
    public Medals medals;

    public MedalDetialDialog(Context context, Medals medals, MedalResultListener listener) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_medal_detail);
        // The listener must not be null: onMedalLit calls it without a check.
        this.listener = listener;
        Window wd = this.getWindow();
        WindowManager.LayoutParams attr = wd.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wd.setAttributes(attr);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        imageLoader = new ImageLoader(-1);

        closeView = findViewById(R.id.iv_close);
        medalIcon = findViewById(R.id.iv_medal);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        confirmView = findViewById(R.id.tv_confirm);
        recyclerView = findViewById(R.id.recyclerView);
        rightLayout = findViewById(R.id.rl_right);
        statusView = findViewById(R.id.tv_status);
        diamondsLayout = findViewById(R.id.ll_diamonds);
        diamondsView = findViewById(R.id.tv_diamonds);

        // Gifts scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GiftListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnGiftSelectedListener(giftListener);
        closeView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        bindMedals(medals);
    }

    public void bindMedals(Medals medals) {
        this.medals = medals;
        presenter.setMedal(medals);
        imageLoader.displayNoPlaceholder(medals.getIcon_url(), medalIcon);
        titleView.setText(medals.getName());
        descView.setText(medals.getDescribe());
        // Every optional view is reset to hidden first, so binding another medal never leaves
        // views from the previous one visible.
        resetViews();
        // An owned medal shows its status text and a "确定" button, and its description loses the
        // bottom padding.
        if (medals.isIs_possess()) {
            setVisible(statusView, true);
            setVisible(confirmView, true);
            confirmView.setText("确定");
            statusView.setText(medals.getStatus_text());
            descView.setPadding(0, 0, 0, 0);
        } else if (!medals.isIs_possess() && medals.isGift()) {
            if (null != medals.getGifts() && medals.getGifts().size() > 0) {
                confirmView.setText("一键点亮");
                diamondsView.setText(String.valueOf(medals.getTotal_price()));
                adapter.setGifts(medals.getGifts());
                descView.setPadding(0, 0, 0, 30);
                // The right-hand layout appears only for more than three gifts: four gifts show
                // it, three do not.
                if (medals.getGifts().size() > 3) {
                    setVisible(rightLayout, true);
                }
                setVisible(diamondsLayout, true);
                setVisible(confirmView, true);
                setVisible(recyclerView, true);
            }
        }
    }

    public void resetViews() {
        // 150 bottom padding suits the state with no button or list below the description;
        // bindMedals lowers it for each case that adds content.
        descView.setPadding(0, 0, 0, 150);
        setVisible(recyclerView, false);
        setVisible(statusView, false);
        setVisible(confirmView, false);
        setVisible(rightLayout, false);
        setVisible(diamondsLayout, false);
    }

    public MedalResultListener listener;

    public interface MedalResultListener {
        void onResult(int code);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                // An owned medal just closes. Otherwise the presenter loads the gift list, and the
                // outcome comes back through onMedalLit.
                if (medals.isIs_possess()) {
                    dismiss();
                } else {
                    presenter.loadGiftList();
                }
            }
        }
    };

    public GiftListAdapter.OnGiftSelectedListener giftListener = new GiftListAdapter.OnGiftSelectedListener() {
        @Override
        public void onGiftSelected(Gift gift) {
            presenter.sendGift(gift);
        }
    };

    /**
     * Hidden views use GONE so they take no space in the layout.
     */
    public void setVisible(View view, boolean visible) {
        if (null == view) return;
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMedalLit(int diamondCount, int code) {
        User user = presenter.getCurrentUser();
        if (null != user) {
            user.getDiamond_info().setAmount(diamondCount);
        }
        listener.onResult(code);
        dismiss();
    }

    @Override
    public MedalGiftPresenter getReleasable() {
        // The presenter is created on the first request and the same instance is returned after
        // that.
        if (null == presenter) {
            presenter = new MedalGiftPresenter(this);
        }
        return presenter;
    }
}
