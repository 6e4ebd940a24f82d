/*
 * The room owner's bottom sheet for auction settings. Three grids for relation, duration and gift
 * share one presenter that holds the config and the form. Each show() reloads the config,
 * onConfigLoaded redraws all three grids, the confirm button calls presenter.save(), and
 * onSubmitSuccess closes the sheet.
 */
package com.module.voiceroom.dialog.auction;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.module.voiceroom.R;

import app.gift.presenter.ProtocolPresenter;
import auction.AuctionDurationAdapter;
import auction.AuctionGiftAdapter;
import auction.AuctionPriceSettingPresenter;
import auction.AuctionPriceSettingView;
import auction.AuctionRelationAdapter;
import listener.NormalClickListener;

/**
 * The room owner's auction setting sheet: relation, duration (days) and gift are chosen from the
 * room's auction config, and the confirm button starts the auction (/api/voice_room_auctions/create).
 */
public class AuctionPriceSettingDialog extends BaseDialog implements AuctionPriceSettingView {
    /**
     * Created lazily in getReleasable. The field has no initializer, so an instance created while
     * the super constructor runs is kept.
     */
    public AuctionPriceSettingPresenter presenter;
    public AuctionRelationAdapter relationAdapter;
    public AuctionDurationAdapter durationAdapter;
    public AuctionGiftAdapter giftAdapter;

    public AuctionPriceSettingDialog(Context context, FamilyLantaRenP lantaRen) {
        super(context, R.style.base_bottom_dialog);
        // The room id is written into the form only when a room is given, and this needs the
        // presenter to exist already at this point.
        if (lantaRen != null) presenter.getForm().id = lantaRen.getId();
        setContentView(R.layout.dialog_auction_price_setting);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        relationAdapter = new AuctionRelationAdapter(presenter);
        durationAdapter = new AuctionDurationAdapter(presenter);
        giftAdapter = new AuctionGiftAdapter(presenter);
        // Span counts set the columns per row: three for relations and durations, four for gifts.
        initList(R.id.recyclerview_relation, relationAdapter, 3);
        initList(R.id.recyclerview_duration, durationAdapter, 3);
        initList(R.id.recyclerview_gift, giftAdapter, 4);
        // clickListener is a field initializer, which runs before this constructor body, so it is
        // already set here.
        setClickListenerById(R.id.tv_confirm, clickListener);
    }

    public final void initList(int id, RecyclerView.Adapter adapter, int spanCount) {
        RecyclerView list = findViewById(id);
        list.setItemAnimator(null);
        list.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        list.setAdapter(adapter);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only the confirm button is wired to this listener here; the id check keeps other
            // views from triggering a save.
            if (v.getId() == R.id.tv_confirm) {
                presenter.save();
            }
        }
    };

    /** Each show reloads the config, so the choices follow the room's current settings. */
    @Override
    public synchronized void show() {
        // The load starts before the sheet appears, and the grids fill when onConfigLoaded
        // arrives.
        presenter.loadConfig();
        super.show();
    }

    @Override
    public void onConfigLoaded() {
        // All three adapters read from the presenter's config, so all three are redrawn together.
        relationAdapter.notifyDataSetChanged();
        durationAdapter.notifyDataSetChanged();
        giftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess() {
        // Only a successful save closes the sheet here; after a failed save the sheet and its
        // choices stay open.
        dismiss();
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new AuctionPriceSettingPresenter(this);
        }
        return presenter;
    }
}
