/*
 * Shows a centred dialog for sending one gift in a chosen quantity. setWishData stores the
 * quantity options and the gift, and show asks the GiftPresenter to refresh that gift. onRefresh
 * then fills the option list, picks the last option, and paints the gift name, image and confirm
 * colours from the presenter's gift. Tapping the quantity label fades a GiftNumAdapter list in or
 * out; picking a row or tapping the content area closes it, and each pick rewrites the quantity
 * and total price texts. Confirm hands the quantity and gift to the callback and always closes the
 * dialog. The presenter comes from getReleasable and must exist before show, onRefresh or a price
 * update run.
 */
package com.bravatro.kiwi.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;
import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.WishChild;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.R;
import app.view.callback.RefreshView;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.presenter.GiftPresenter;
import util.ObjectUtils;
import span.SpanTextUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GiftSingleSendDialog extends BaseDialogK implements RefreshView {
    /**
     * Receives the quantity to send and the gift when confirm is pressed. It may be null, in which
     * case confirm only closes the dialog.
     */
    public Function2<? super Integer, ? super Gift, Unit> callback;

    /**
     * Option currently shown in the quantity label. onRefresh sets it to the last list entry and
     * updateSelectedChild replaces it; while it stays null, confirm sends a quantity of 1.
     */
    public WishChild selectedChild;

    public TextView tvName;

    public AnsenTextView tvNum;

    public TextView tvPrice;

    public AnsenTextView tvConfirm;

    /**
     * Gift handed in by setWishData and passed to the presenter in show. The texts and the status
     * check read the presenter's gift instead of this field.
     */
    public Gift gift;

    public SVGAImageView svgaHead;

    public RecyclerView rv;

    public GiftNumAdapter adapter;

    /**
     * Stays 0 until initContentView reads the platform's short animation time.
     */
    public int animDuration;

    public GiftPresenter presenter;

    /**
     * Quantity options from setWishData; onRefresh copies them into the adapter and defaults the
     * selection from them.
     */
    public List<WishChild> wishChildren;

    /**
     * Start and end colours of the confirm button's gradient. onRefresh sets both to the same
     * value according to the gift status, so the button is a flat colour.
     */
    public String startColor = "#965EFF";

    public String endColor = "#965EFF";

    public GiftSingleSendDialog(Context context, Function2<? super Integer, ? super Gift, Unit> function2) {
        super(context, R.style.base_dialog, android.view.Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = function2;
    }

    /**
     * RefreshView callback that applies the options and the presenter's gift to the views. With a
     * null list the selection is left untouched and only the gift part runs.
     */
    @Override
    public void onRefresh() {
        List<WishChild> list = this.wishChildren;
        if (list != null) {
            if (!list.isEmpty()) {
                // Defaults the selection to the last option, so with options 1, 10 and 99 the
                // label starts at 99.
                this.selectedChild = list.get(list.size() - 1);
                GiftNumAdapter giftNumAdapter = this.adapter;
                if (giftNumAdapter != null) {
                    // Hands the whole list to the adapter, then redraws every row.
                    giftNumAdapter.setItems_clear(list);
                }
                GiftNumAdapter giftNumAdapter2 = this.adapter;
                if (giftNumAdapter2 != null) {
                    giftNumAdapter2.notifyDataSetChanged();
                }
            }
            // Also runs for an empty list, so the label and price are redrawn from whatever
            // selection is kept.
            updateSelectedChild(this.selectedChild);
        }

        GiftPresenter presenter = this.presenter;
        if (presenter == null) {
            // The presenter is created in getReleasable; reaching this without it throws the
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        Gift gift = presenter.getGift();
        if (gift != null) {
            // The image is loaded only when a URL exists, so a missing URL leaves the head view as
            // it was.
            if (gift.getImage_url() != null) {
                ImageLoader imageLoader = new ImageLoader(R.mipmap.icon_gift_default);
                String image_url = gift.getImage_url();
                SVGAImageView sVGAImageView = this.svgaHead;
                if (sVGAImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("svgaHead");
                    sVGAImageView = null;
                }
                imageLoader.displayNoPlaceholder(image_url, sVGAImageView);
            }
            TextView textView = this.tvName;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvName");
                textView = null;
            }
            textView.setText(gift.getName());
            // Status 0 marks the gift as not sendable: the button turns #D8D8D8 and the confirm
            // click shows a toast instead of calling back. Any other status restores #965EFF.
            if (gift.getStatus() == 0) {
                this.endColor = "#D8D8D8";
                this.startColor = "#D8D8D8";

            }else {
                this.endColor = "#965EFF";
                this.startColor = "#965EFF";
            }

            AnsenTextView ansenTextView = this.tvConfirm;
            if (ansenTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                ansenTextView = null;
            }
            ansenTextView.setStartColor(Color.parseColor(this.startColor));
            AnsenTextView ansenTextView2 = this.tvConfirm;
            if (ansenTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                ansenTextView2 = null;
            }
            ansenTextView2.setEndColor(Color.parseColor(this.endColor));
            AnsenTextView ansenTextView3 = this.tvConfirm;
            if (ansenTextView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvConfirm");
                ansenTextView3 = null;
            }
            // The new colours only show once resetBackground rebuilds the button's background.
            ansenTextView3.resetBackground();
        }
    }

    /**
     * Binds every view from the layout and attaches a vertical list with a fresh GiftNumAdapter.
     * initViewAction and onRefresh rely on these fields, so this must run first.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        View viewById = findViewById(R.id.tv_num);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.tv_num)");
        this.tvNum = (AnsenTextView) viewById;
        View viewById2 = findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.tv_name)");
        this.tvName = (TextView) viewById2;
        View viewById3 = findViewById(R.id.tv_confirm);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.tv_confirm)");
        this.tvConfirm = (AnsenTextView) viewById3;
        View viewById4 = findViewById(R.id.svga_head);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.svga_head)");
        this.svgaHead = (SVGAImageView) viewById4;
        View viewById5 = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.tv_price)");
        this.tvPrice = (TextView) viewById5;
        View viewById6 = findViewById(R.id.rv);
        Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(R.id.rv)");
        RecyclerView recyclerView = (RecyclerView) viewById6;
        this.rv = recyclerView;
        RecyclerView recyclerView2 = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
            recyclerView = null;
        }
        // Vertical, non-reversed order puts row 0 at the top, which matches the adapter giving row
        // 0 the rounded top corners.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new GiftNumAdapter();
        RecyclerView recyclerView3 = this.rv;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rv");
        } else {
            recyclerView2 = recyclerView3;
        }
        recyclerView2.setAdapter(this.adapter);
        // Fade length for showing and hiding the quantity list.
        this.animDuration = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Wires the quantity label, content area, confirm, close and row clicks. The row listener is
     * attached only if initContentView has already created the adapter.
     */
    @Override
    public void initViewAction() {
        super.initViewAction();
        AnsenTextView tvCount = this.tvNum;
        if (tvCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNum");
            tvCount = null;
        }
        // The label's selected state doubles as the open flag of the option list, so one tap opens
        // it and the next closes it.
        setSafeClickListener(tvCount, new Function1<View, Unit>() {
            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                toggleGiftList();
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        });
        // A tap on the content area only closes an open list and otherwise does nothing.
        setSafeClickListenerById(R.id.acl_content_contaienr, new Function1<View, Unit>() {
            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                TextView textView = tvNum;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvNum");
                    textView = null;
                }
                if (textView.isSelected()) {
                    hideGiftList();
                }
            }

            @Override
            public Unit invoke(View view2) {
                handle(view2);
                return Unit.INSTANCE;
            }
        });
        setSafeClickListenerById(R.id.tv_confirm, new Function1<View, Unit>() {
            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                GiftPresenter giftPresenter = presenter;
                if (giftPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    giftPresenter = null;
                }
                // Reads the presenter's current gift rather than the field set by setWishData. A
                // null gift skips straight to dismiss.
                Gift gift = giftPresenter.getGift();
                if (gift != null) {
                    if (gift.getStatus() == 0) {
                        showToast("该礼物当前不能赠送哦~");

                    } else {
                        // Without a selection the callback receives 1. Otherwise it receives the
                        // selected option's num, for example 10 when the row showing 10 was
                        // picked.
                        if (selectedChild == null) {
                            Function2<Integer, Gift, Unit> callbackRef = getCallback();
                            if (callbackRef != null) {
                                callbackRef.invoke(1, gift);
                            }
                        } else {
                            Function2 function2 = getCallback();
                            if (function2 != null) {
                                WishChild wishData = selectedChild;
                                Intrinsics.checkNotNull(wishData);
                                function2.invoke(wishData.getNum(), gift);
                            }
                        }
                    }
                }
                // Runs for every outcome, including a blocked gift, a null gift or a null
                // callback, so confirm always closes the dialog.
                dismiss();
            }

            @Override
            public Unit invoke(View view2) {
                handle(view2);
                return Unit.INSTANCE;
            }
        });
        setSafeClickListenerById(R.id.iv_close, new Function1<View, Unit>() {
            public final void handle(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                dismiss();
            }

            @Override
            public Unit invoke(View view) {
                handle(view);
                return Unit.INSTANCE;
            }
        });
        GiftNumAdapter giftNumAdapter = this.adapter;
        if (giftNumAdapter != null) {
            // Picking a row updates the label and price texts first, then closes the list if it is
            // open.
            giftNumAdapter.setItemClickListener(new Function4<CommonViewHolder, WishChild, Integer, View, Unit>() {
                public final void handle(CommonViewHolder commonViewHolder, WishChild wishData, int i, View view) {
                    Intrinsics.checkNotNullParameter(commonViewHolder, "holder");
                    Intrinsics.checkNotNullParameter(wishData, "item");
                    Intrinsics.checkNotNullParameter(view, "view");
                    updateSelectedChild(wishData);
                    TextView textView = tvNum;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvNum");
                        textView = null;
                    }
                    if (textView.isSelected()) {
                        hideGiftList();
                    }
                }

                @Override
                public Unit invoke(CommonViewHolder commonViewHolder, WishChild wishData, Integer num, View view) {
                    // Unboxes the position for handle; a null Integer here would throw.
                    handle(commonViewHolder, wishData, num.intValue(), view);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_single_send_gift;
    }

    // Creates the presenter when it is missing or no longer usable.
    @Override
    public ProtocolPresenter getReleasable() {

        // Builds the presenter with this dialog as its RefreshView, reusing an existing one unless
        // ObjectUtils.isEmpty rejects it.
        if (presenter == null || ObjectUtils.isEmpty(presenter)) {
            presenter = new GiftPresenter(this);
        }

        return presenter;
    }

    /**
     * Closes the option list first, so the label's selected state and the container are reset
     * before the dialog goes away.
     */
    @Override
    public void dismiss() {
        hideGiftList();
        super.dismiss();
    }

    /**
     * Writes the label as "送 N 个" with the number in #A864FF, and the price line as price × N plus
     * intimacy × N. For example, price 20, intimacy 2 and N 5 give "100钻石(亲密度+10°C)".
     */
    public final void updateSelectedChild(WishChild wishChild) {
        if (ObjectUtils.isEmpty(wishChild)) {
            // Entries that ObjectUtils.isEmpty rejects are ignored, which keeps the previous
            // selection and texts.
            return;
        }
        this.selectedChild = wishChild;
        AnsenTextView ansenTextView = this.tvNum;
        TextView textView = null;
        if (ansenTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNum");
            ansenTextView = null;
        }
        SpanTextUtils.setSpanText(ansenTextView, new String[]{"送", " " + wishChild.getNum() + " ", "个"}, new int[]{Color.parseColor("#555555"), Color.parseColor("#A864FF"), Color.parseColor("#555555")});
        GiftPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // The price line needs the presenter's gift; when that is null, only the quantity label
        // changes.
        Gift gift = presenter.getGift();
        if (gift != null) {
            TextView textView2 = this.tvPrice;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
            } else {
                textView = textView2;
            }
            SpanTextUtils.setSpanText(textView, new String[]{gift.getPrice() * wishChild.getNum() + "钻石", "(亲密度+" + (wishChild.getNum() * gift.getIntimacy()) + "°C)"}, new int[]{Color.parseColor("#A864FF"), Color.parseColor("#999999")});
        }
    }

    /**
     * Casts the stored wildcard function to concrete Integer and Gift parameters for the confirm
     * handler.
     */
    public final Function2<Integer, Gift, Unit> getCallback() {
        return (Function2<Integer, Gift, Unit>) this.callback;
    }

    /**
     * Clears the open flag and hides the container at once, then fades its alpha from 1 to 0.
     * HideAnimatorListener sets GONE again when that fade ends.
     */
    public final void hideGiftList() {
        TextView textView = this.tvNum;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNum");
            textView = null;
        }
        textView.setSelected(false);
        // Looks up the container on every call instead of caching it.
        ViewGroup viewGroup2 = findViewById(R.id.rv_container);
        viewGroup2.setAlpha(1.0f);
        viewGroup2.setVisibility(View.GONE);
        viewGroup2.animate().alpha(0.0f).setDuration(this.animDuration).setListener(new HideAnimatorListener(viewGroup2));
    }

    /**
     * Chooses between showing and hiding from the label's selected state.
     */
    public final void toggleGiftList() {
        TextView textView = this.tvNum;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNum");
            textView = null;
        }
        if (textView.isSelected()) {
            hideGiftList();
        } else {
            showGiftList();
        }
    }

    /**
     * Marks the list open, makes the container visible at alpha 0 and fades it to 1 over
     * animDuration.
     */
    public final void showGiftList() {
        TextView textView = this.tvNum;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNum");
            textView = null;
        }
        textView.setSelected(true);
        ViewGroup viewGroup = findViewById(R.id.rv_container);
        viewGroup.setAlpha(0.0f);
        viewGroup.setVisibility(View.VISIBLE);
        // The null listener removes the HideAnimatorListener that hideGiftList left on this view's
        // animator, so that listener is not attached to the fade-in.
        viewGroup.animate().alpha(1.0f).setDuration(this.animDuration).setListener(null);
    }

    // Hides the list container once the fade-out animation has ended.
    static final class HideAnimatorListener extends AnimatorListenerAdapter {
        private final ViewGroup group;


        HideAnimatorListener(ViewGroup viewGroup) {
            this.group = viewGroup;
        }


        @Override
        public void onAnimationEnd(Animator animator) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            group.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the data; it must be called before show, which sends the gift to the presenter,
     * while the list is applied later in onRefresh.
     */
    public final void setWishData(List<WishChild> list, Gift gift) {
        this.wishChildren = list;
        this.gift = gift;
    }

    /**
     * Shows the dialog, then asks the presenter to refresh the gift given to setWishData; this
     * throws if getReleasable has not created the presenter.
     */
    @Override
    public void show() {
        super.show();
        GiftPresenter giftPresenter = this.presenter;
        if (giftPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            giftPresenter = null;
        }
        giftPresenter.refreshGift(this.gift);
    }

    /**
     * Rows for the quantity options, each showing num and, when present, a title. The corners and
     * dividers are set by position so that the rows read as one card.
     */
    public static final class GiftNumAdapter extends BaseQuickAdapter<WishChild, CommonViewHolder> {
        @Override
        public int getLayoutResId(int i) {
            return R.layout.item_single_gift_num_choose;
        }

        @Override
        public void convert(CommonViewHolder commonViewHolder, WishChild wishData, int i) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "holder");
            Intrinsics.checkNotNullParameter(wishData, "item");
            // 5 dp corner radius converted to pixels.
            float dp2px = DisplayHelper.dp2px(5);
            View view = commonViewHolder.getView(R.id.acl_container);
            Intrinsics.checkNotNullExpressionValue(view, "holder.getView(R.id.acl_container)");
            AnsenConstraintLayout aCL = (AnsenConstraintLayout) view;
            // The last-row check comes first, so a single row gets only bottom corners and no
            // divider. With three rows, row 0 gets top corners, row 1 none, and row 2 bottom
            // corners with no divider.
            if (i == getItemCount() - 1) {
                commonViewHolder.setVisibility(R.id.v_line, View.GONE);
                aCL.setTopLeftRadius(0.0f);
                aCL.setTopRightRadius(0.0f);
                aCL.setBottomRightRadius(dp2px);
                aCL.setBottomLeftRadius(dp2px);
            } else if (i == 0) {
                aCL.setTopLeftRadius(dp2px);
                aCL.setTopRightRadius(dp2px);
                aCL.setBottomRightRadius(0.0f);
                aCL.setBottomLeftRadius(0.0f);
                commonViewHolder.setVisibility(R.id.v_line, View.VISIBLE);
            } else {
                aCL.setTopLeftRadius(0.0f);
                aCL.setTopRightRadius(0.0f);
                aCL.setBottomRightRadius(0.0f);
                aCL.setBottomLeftRadius(0.0f);
                commonViewHolder.setVisibility(R.id.v_line, View.VISIBLE);
            }
            // Rebuilds the background so the radii just set take effect.
            aCL.resetBackground();
            commonViewHolder.setText(R.id.tv_num, String.valueOf(wishData.getNum()));
            // When the title is null, tv_title is not written.
            if (wishData.getTitle() != null) {
                commonViewHolder.setText(R.id.tv_title, wishData.getTitle());
            }
            assignDefaultId(commonViewHolder.itemView);
        }
    }
}
