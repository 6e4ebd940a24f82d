/*
 * Lets the user build one wish from a gift, a quantity and an optional return way, and submits it
 * through WishPresenter. Each choice is written straight into the presenter's Wish: the gift comes
 * back from a GiftListDialog, and the quantity and way come from two grids fed by the presenter's
 * options. isFormValid and updateConfirmColor read that same Wish, so confirm only acts once a
 * gift and a quantity are set. resetWish starts a fresh Wish and asks for options, onDataLoaded
 * shows the dialog, and onWishListUpdated hands the resulting list to the caller and closes.
 */
package z.albert.wish_list_f.add;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.SimpleBaseDialogK;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Wish;
import com.app.model.protocol.bean.WishChild;
import com.app.util.SpaceItemDecorationK;

import app.adapter.CommonViewHolder;

import app.gift.presenter.MvpPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import wish.WishAdapter;
import wish.WishPresenter;
import wish.WishView;

import z.albert.wish_list_f.R;
import z.albert.wish_list_f.gift.list.GiftListDialog;

import util.ObjectUtils;
import util.NumberUtils;

public final class AddWishDialog extends SimpleBaseDialogK implements WishView {
    /**
     * Receives the wish list the presenter reports after a submit; it is required non-null by the
     * constructor.
     */
    public Function1<? super List<Wish>, Unit> callback;
    /**
     * Holds the Wish being edited and the option lists; every listener below reads or writes it
     * directly rather than keeping its own copy.
     */
    public WishPresenter presenter;
    /**
     * Grid of quantity options, filled from the presenter's gift_num options each time the dialog
     * is shown.
     */
    public WishAdapter numberAdapter;
    /**
     * Grid of return way options; unlike the quantity grid it is toggleable, which is why its
     * click handler checks whether anything is still selected.
     */
    public WishAdapter wayAdapter;
    public RecyclerView rvNumber;
    public RecyclerView rvWay;
    public TextView tvWay;
    public TextView tvGift;
    public TextView tvNumber;
    public TextView tvConfirm;

    public AddWishDialog(Context context, Function1<? super List<Wish>, Unit> callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.callback = callback;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_add_wish;
    }

    @Override
    public MvpPresenter getReleasable() {
        // Create the presenter when missing or when the current one can no longer be used
        if (this.presenter == null || ObjectUtils.isInvalid(this.presenter)) {
            this.presenter = new WishPresenter(this);
        }
        // The stored presenter is returned, so the listeners and this method share one instance
        // until it is replaced.
        WishPresenter presenterK = this.presenter;
        return presenterK;
    }

    @Override
    public void onWishListUpdated(List<Wish> wishDataList) {
        // The caller gets the list before the dialog closes, so it can update its own screen while
        // this one is still attached.
        callback.invoke(wishDataList);
        dismiss();
    }

    @Override
    public void onDataLoaded() {
        // Showing waits for loaded options, because show copies them into the two grids.
        show();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        View findViewById = findViewById(R.id.rv_number);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rv_number)");
        rvNumber = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.rv_way);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rv_way)");
        rvWay = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_way_name);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_way_name)");
        tvWay = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_gift_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_gift_name)");
        tvGift = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_number_name);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_number_name)");
        tvNumber = (TextView) findViewById5;
        View findViewById6 = findViewById(R.id.tv_confirm);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tv_confirm)");
        tvConfirm = (TextView) findViewById6;
        // Both adapters take the presenter field as it stands when this runs, so getReleasable
        // needs to have stored one by then.
        numberAdapter = new WishAdapter(presenter);
        wayAdapter = new WishAdapter(presenter);
        wayAdapter.setToggleable(true);
        RecyclerView recyclerView = rvNumber;
        RecyclerView recyclerView2 = null;
        if (recyclerView == null) {
            // This Kotlin helper throws UninitializedPropertyAccessException, so the null
            // assignment after it is never reached; the same pattern repeats throughout.
            Intrinsics.throwUninitializedPropertyAccessException("rvNumber");
            recyclerView = null;
        }
        recyclerView.setAdapter(numberAdapter);
        RecyclerView recyclerView3 = rvNumber;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvNumber");
            recyclerView3 = null;
        }
        // Quantity options are laid out three per row, scrolling vertically.
        recyclerView3.setLayoutManager(new GridLayoutManager(getContext(), 3, 1, false));
        RecyclerView recyclerView4 = rvNumber;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvNumber");
            recyclerView4 = null;
        }
        recyclerView4.addItemDecoration(new SpaceItemDecorationK(null, Integer.valueOf(10), Integer.valueOf(10)));
        RecyclerView recyclerView5 = rvWay;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvWay");
            recyclerView5 = null;
        }
        recyclerView5.setAdapter(wayAdapter);
        RecyclerView recyclerView6 = rvWay;
        if (recyclerView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvWay");
            recyclerView6 = null;
        }
        // Return ways use four columns instead of three.
        recyclerView6.setLayoutManager(new GridLayoutManager(getContext(), 4, 1, false));
        RecyclerView recyclerView7 = rvWay;
        if (recyclerView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvWay");
        } else {
            recyclerView2 = recyclerView7;
        }
        recyclerView2.addItemDecoration(new SpaceItemDecorationK(null, Integer.valueOf(10), Integer.valueOf(10)));
        // Unlike the tip dialog, this one may be dismissed by back press or an outside tap,
        // leaving the presenter's Wish as it was.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        TextView textView = tvGift;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGift");
            textView = null;
        }
        textView.setOnClickListener(clicked -> {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The picked gift arrives through this callback; a null gift leaves both the label and
            // the stored gift id unchanged.
            new GiftListDialog(context, new Function1<Gift, Unit>() {
                @Override
                public Unit invoke(Gift gift) {
                    if (gift != null) {
                        TextView giftView = tvGift;
                        if (giftView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvGift");
                            giftView = null;
                        }
                        giftView.setText(gift.getName());
                        WishPresenter wishPresenter = presenter;
                        if (wishPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            wishPresenter = null;
                        }
                        // Storing the gift id is what satisfies half of isFormValid, so the colour
                        // is refreshed right after.
                        wishPresenter.getWish().setGift_id(gift.getId());
                        updateConfirmColor();
                    }
                    return Unit.INSTANCE;
                }
            }).showDialog();
        });
        setSafeClickListenerById(R.id.iv_back, it -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView textView2 = tvConfirm;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
            textView2 = null;
        }
        // A tap while the form is incomplete does nothing; only the muted button colour signals
        // why.
        setSafeClickListener(textView2, it -> {
            if (isFormValid()) {
                WishPresenter wishPresenter = presenter;
                if (wishPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    wishPresenter = null;
                }
                wishPresenter.submitWish();
            }
            return Unit.INSTANCE;
        });
        WishAdapter wishAdapter = numberAdapter;
        if (wishAdapter != null) {
            wishAdapter.setItemClickListener(new Function4<CommonViewHolder, WishChild, Integer, View, Unit>() {
                @Override
                public Unit invoke(CommonViewHolder holder, WishChild item, Integer position, View view) {
                    WishPresenter wishPresenter = presenter;
                    if (wishPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        wishPresenter = null;
                    }
                    // Only the option's number is kept; the quantity label is left as show cleared
                    // it.
                    wishPresenter.getWish().setGift_num(item.getNum());
                    updateConfirmColor();
                    return Unit.INSTANCE;
                }
            });
        }
        WishAdapter wishAdapter2 = wayAdapter;
        if (wishAdapter2 != null) {
            wishAdapter2.setItemClickListener(new Function4<CommonViewHolder, WishChild, Integer, View, Unit>() {
                @Override
                public Unit invoke(CommonViewHolder holder, WishChild item, Integer position, View view) {
                    WishAdapter selectionAdapter = wayAdapter;
                    // The adapter's selection after the tap, not the tapped item alone, decides
                    // between clearing and setting the way, so tapping the selected way again
                    // takes the first branch.
                    if ((selectionAdapter == null ? null : selectionAdapter.getSelectedItem()) == null) {
                        // Nothing selected any more: clear the chosen way
                        TextView wayView = tvWay;
                        if (wayView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tvWay");
                            wayView = null;
                        }
                        wayView.setText("");
                        WishPresenter wishPresenter = presenter;
                        if (wishPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            wishPresenter = null;
                        }
                        // Zero is what this dialog writes when no way is chosen, and isFormValid
                        // does not look at the way, so clearing it never disables confirm.
                        wishPresenter.getWish().setReturn_way_id(0);
                    } else {
                        WishPresenter wishPresenter = presenter;
                        if (wishPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            wishPresenter = null;
                        }
                        // Id and title are stored together so the Wish carries both for the chosen
                        // way.
                        wishPresenter.getWish().setReturn_way_id(item.getId());
                        WishPresenter wishPresenter2 = presenter;
                        if (wishPresenter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            wishPresenter2 = null;
                        }
                        wishPresenter2.getWish().setSelect_way_text(item.getTitle());
                    }
                    // Runs on both branches so the button always matches the Wish after a way tap.
                    updateConfirmColor();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Sets the confirm text to the accent colour when isFormValid passes and to the muted colour
     * otherwise; it is called after every selection and at the end of show.
     */
    public final void updateConfirmColor() {
        if (isFormValid()) {
            TextView textView = tvConfirm;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                textView = null;
            }
            textView.setTextColor(Color.parseColor("#ffF23476"));
            return;
        }
        TextView textView2 = tvConfirm;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
            textView2 = null;
        }
        textView2.setTextColor(Color.parseColor("#ff999999"));
    }

    /**
     * A wish counts as ready when its gift number is not empty by NumberUtils and its gift id is
     * non-null and has at least one character. For example, a chosen gift with no quantity tapped
     * yet gives false, and adding a quantity turns it true whatever the return way is.
     */
    public final boolean isFormValid() {
        WishPresenter wishPresenter = presenter;
        if (wishPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wishPresenter = null;
        }
        Wish wish = wishPresenter.getWish();
        CharSequence gift_id = wish.getGift_id();
        return !NumberUtils.isEmpty(wish.getGift_num()) && !(gift_id == null || gift_id.length() == 0);
    }

    /**
     * Replaces the Wish before loading options, so selections from an earlier wish cannot leak
     * into the new one once the grids are refilled.
     */
    public final void resetWish() {
        WishPresenter wishPresenter = presenter;
        WishPresenter wishPresenter2 = null;
        if (wishPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wishPresenter = null;
        }
        wishPresenter.setWish(new Wish());
        WishPresenter wishPresenter3 = presenter;
        if (wishPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        } else {
            wishPresenter2 = wishPresenter3;
        }
        wishPresenter2.loadOptions();
    }

    @Override
    public void show() {
        // The base show runs first; the labels and grids are then reset on the already shown
        // dialog.
        super.show();

        TextView textView = tvWay;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvWay");
            textView = null;
        }
        // Labels are blanked here without touching the presenter's Wish, so the form state comes
        // from whatever Wish the presenter currently holds.
        textView.setText("");
        TextView textView2 = tvGift;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvGift");
            textView2 = null;
        }
        textView2.setText("");
        TextView textView3 = tvNumber;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNumber");
            textView3 = null;
        }
        textView3.setText("");
               WishAdapter wishAdapter = numberAdapter;
        if (wishAdapter != null) {
            WishPresenter wishPresenter = presenter;
            if (wishPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                wishPresenter = null;
            }
            // Each grid is refilled from the presenter's current options, which onDataLoaded waits
            // for before calling show.
            wishAdapter.setItems(wishPresenter.getOptions().getGift_num());
        }
        WishAdapter wishAdapter2 = wayAdapter;
        if (wishAdapter2 != null) {
            WishPresenter wishPresenter2 = presenter;
            if (wishPresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                wishPresenter2 = null;
            }
            wishAdapter2.setItems(wishPresenter2.getOptions().getReturn_way());
        }
        // Forces both grids to rebind against the lists just set.
        RecyclerView.Adapter adapter2 = numberAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        RecyclerView.Adapter adapter3 = wayAdapter;
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }
        // Recomputed last so the button matches the Wish after the reset of the views.
        updateConfirmColor();
    }
}
