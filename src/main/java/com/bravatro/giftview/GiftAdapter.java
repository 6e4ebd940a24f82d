/*
 * Renders the gift grid and picks a price label for each gift. Red packets, luck draws and
 * isValnoTo gifts show their description; the live-free gift shows a countdown; free chat cards
 * show nothing; all others show price text or a price with a diamond tag. Only one live-free gift
 * is tracked at a time: convert records it with its holder, and startCountDown runs a single
 * CountDownTimer that rewrites that holder's price text and reports each tick through
 * OnGiftItemListener. reset clears this state whenever convert meets a different live-free gift.
 * Selected gifts are highlighted, animated and reported, and the first eligible selected gift is
 * auto-clicked once.
 */
package com.bravatro.giftview;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;

import com.app.model.protocol.bean.Gift;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.y.c.m.giftview.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.config.ResultCallback;

import app.gift.presenter.GiftPresenter;
import app.gift.presenter.ImageLoader;

import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<Gift> gifts;

    public Context context;

    public boolean showVip;

    public ImageLoader imageLoader;

    public OnGiftItemListener listener;

    /**
     * Cleared after the first auto-click in convert and never set back to true in this class, so
     * the preselected gift is clicked at most once per adapter.
     */
    public boolean autoSelectPending = true;

    /**
     * Non-null only while a timer built by startCountDown is alive; cancelTimer nulls it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Guards the check-and-start in startCountDown so that two calls cannot both create a timer;
     * cancelTimer and reset do not take it.
     */
    public Object lock = new Object();

    /**
     * Seconds left on the live-free countdown, or -1 when none. It is also passed to
     * onCountdownTick on every click.
     */
    public long leftTime = -1;

    /**
     * Holder last bound to the live-free gift, into whose price view the timer writes. Holders are
     * recycled, so the timer checks the tv_price tag before writing.
     */
    public CommonViewHolder holder;

    /**
     * convert compares this by identity (!=), so a different Gift object for the same gift
     * restarts tracking.
     */
    public Gift liveFreeGift = null;

    /**
     * Set when a timer is created and cleared only by reset. startCountDown therefore starts at
     * most one timer until reset runs, even after that timer has finished.
     */
    public boolean timerRunning = false;

    /**
     * A null list is replaced by an empty one, so getItemCount can read its size directly.
     */
    public GiftAdapter(Context context, List<Gift> gifts, boolean showVipLevel, GiftPresenter giftPresenter, boolean diamond) {
        this.context = context;
        this.gifts = gifts;
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
        this.showVip = showVipLevel;
        this.imageLoader = new ImageLoader(-1);
    }

    @Override
    public void convert(final CommonViewHolder holder, final int position) {

        Gift gift = gifts.get(position);
        // The Gift tag on tv_price lets the timer callbacks check whether a recycled holder still
        // shows a live-free gift before they overwrite its text.
        holder.setTag(R.id.tv_price, gift);
        // Puts back views that an earlier binding of this reused holder may have changed.
        holder.setVisibility(R.id.rl_original_price, View.GONE);
        holder.setVisibility(R.id.tv_price, View.VISIBLE);
        if (gift.isRedPacket() || gift.isLuckDraw() || gift.isValnoTo()) {
            holder.setVisibility(R.id.iv_diamond_tag, View.GONE);
            holder.setText(R.id.tv_price, gift.getDescription());
        } else if (gift.isLiveFree()) {

            holder.setVisibility(R.id.iv_diamond_tag, View.GONE);
            // Switching to a different live-free gift cancels the old timer and clears its state
            // before the new gift is recorded.
            if (liveFreeGift != gift) {
                reset();
                liveFreeGift = gift;
            }
            this.holder = holder;

            // A stopped gift gets the fixed finished label and any timer is cancelled. Otherwise a
            // positive cached leftTime is written at once, because startCountDown returns without
            // writing when a timer is already running.
            if (liveFreeGift.isLiveFreeTimerStopped()) {
                holder.setText(R.id.tv_price, "已获得");
                cancelTimer();
            } else {
                if (leftTime > 0) {
                    holder.setText(R.id.tv_price, BaseUtil.getDuration(leftTime) + " 后可送");
                }
                startCountDown(gift);
            }
        } else if (gift.isFreeChatCard()) {

            holder.setVisibility(R.id.iv_diamond_tag, View.GONE);
            holder.setVisibility(R.id.tv_price, View.GONE);
        } else {
            // Price text takes precedence over the numeric price. The original-price row appears
            // only when both prices are positive; for example, price 80 with original 100 shows
            // 100 beside 80, with the diamond tag.
            holder.setVisibility(R.id.rl_original_price, View.GONE);
            holder.setVisibility(R.id.iv_diamond_tag, View.GONE);
            if (!TextUtils.isEmpty(gift.getPrice_text())) {
                holder.setVisibility(R.id.iv_diamond_tag, View.GONE);
                holder.setText(R.id.tv_price, gift.getPrice_text());
            } else if (gift.getPrice() > 0 && gift.getOriginal_price() > 0) {
                holder.setVisibility(R.id.rl_original_price, View.VISIBLE);
                holder.setVisibility(R.id.iv_diamond_tag, View.VISIBLE);
                holder.setText(R.id.tv_original_price, String.valueOf(gift.getOriginal_price()));
                holder.setText(R.id.tv_price, String.valueOf(gift.getPrice()));
            } else {
                holder.setVisibility(R.id.iv_diamond_tag, View.VISIBLE);
                holder.setText(R.id.tv_price, String.valueOf(gift.getPrice()));
            }
        }

        holder.setVisibility(R.id.iv_vip, showVip ? View.VISIBLE : View.INVISIBLE);

        // isValnoTo gifts show their tag in iv_luck_tag and hide iv_tag; all other gifts do the
        // reverse.
        if (gift.isValnoTo()) {
            if (!TextUtils.isEmpty(gift.getTag_url())) {
                holder.setVisibility(R.id.iv_luck_tag, View.VISIBLE);
                imageLoader.displayNoPlaceholder(gift.getTag_url(), holder.getImageView(R.id.iv_luck_tag));
            } else {
                holder.setVisibility(R.id.iv_luck_tag, View.GONE);
            }
            holder.setVisibility(R.id.iv_tag, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.iv_luck_tag, View.GONE);
            ImageView view = holder.getImageView(R.id.iv_tag);
            if (TextUtils.isEmpty(gift.getTag_url())) {
                holder.setVisibility(R.id.iv_tag, View.INVISIBLE);
            } else {
                holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                // Width and height parsed from the tag URL are converted from dp and applied
                // through ViewUtil. When no size is found, 26 by 12 dp is used.
                Size imageSize = BaseUtil.getImageSizeByUrl(gift.getTag_url());
                if (imageSize != null) {
                    ViewUtil.setViewTranslation(view,
                            DisplayHelper.dp2px(imageSize.getWidth()),
                            DisplayHelper.dp2px(imageSize.getHeight()));
                } else {
                    ViewUtil.setViewTranslation(view,
                            DisplayHelper.dp2px(26),
                            DisplayHelper.dp2px(12));
                }

                holder.displayImageWithCacheable(R.id.iv_tag, gift.getTag_url());
            }
        }

        imageLoader.displayNoPlaceholder(gift.getImage_url(), holder.getImageView(R.id.iv_image));

        holder.setText(R.id.tv_name, gift.getName());

        // The remaining-count badge, such as x3, appears only when the count is positive.
        if (gift.getSurplus_num() > 0) {
            holder.setVisibility(R.id.tv_number, View.VISIBLE);
            holder.setText(R.id.tv_number, "x" + gift.getSurplus_num());
        } else {
            holder.setVisibility(R.id.tv_number, View.GONE);
        }

        Gift.CustomTagInfo tagInfo = gift.getCustom_tag_info();
        if (tagInfo != null) {
            holder.setVisibility(R.id.tv_naming_gift, View.VISIBLE);
            holder.setText(R.id.tv_naming_gift, tagInfo.getText());
            if (!TextUtils.isEmpty(tagInfo.getColor())) {
                // An unparseable color string makes Color.parseColor throw; an empty one falls
                // back to the fixed light color.
                holder.setTextColor(R.id.tv_naming_gift, Color.parseColor(tagInfo.getColor()));
            } else {
                holder.setTextColor(R.id.tv_naming_gift, 0xffE3E5F2);
            }

            if (!TextUtils.isEmpty(tagInfo.getBg_url())) {
                // The background bitmap loads asynchronously. Without a URL, the bundled
                // custom-tag background is used.
                imageLoader.loadBitmapAsync(tagInfo.getBg_url(), new RequestCallback<Bitmap>() {
                    @Override
                    public void dataCallback(Bitmap object) {
                        if (object != null) {
                            holder.getView(R.id.tv_naming_gift).setBackground(new BitmapDrawable(context.getResources(), object));
                        }
                    }
                });
            } else {
                holder.setBackgroundRes(R.id.tv_naming_gift, R.mipmap.bg_gift_customtag);
            }

        } else {
            holder.setVisibility(R.id.tv_naming_gift, View.INVISIBLE);
        }

        // A selected gift is highlighted. If it has an animation URL, the SVGA view replaces the
        // static image only when loading reports event 0; any other event keeps the static image.
        if (gift.isSelect()) {
            holder.setBackgroundRes(R.id.rootview, R.drawable.icon_gift_item_select_bg);
            if (!TextUtils.isEmpty(gift.getAnimation_url())) {
                ((SVGAImageView) holder.getView(R.id.gift_svg)).loadUrlInternal(gift.getAnimation_url(), new ResultCallback() {
                    @Override
                    public void customerCallback(int event) {
                        if (event == 0) {
                            holder.setVisibility(R.id.gift_svg, View.VISIBLE);
                            holder.setVisibility(R.id.iv_image, View.INVISIBLE);
                        } else {
                            holder.setVisibility(R.id.gift_svg, View.GONE);
                            holder.setVisibility(R.id.iv_image, View.VISIBLE);
                        }
                    }
                });

            } else {
                ((SVGAImageView) holder.getView(R.id.gift_svg)).stopAnimation();
                holder.setVisibility(R.id.gift_svg, View.GONE);
                holder.setVisibility(R.id.iv_image, View.VISIBLE);
            }

            // This fires on every bind of a selected gift, not only after a tap, so listeners can
            // receive it repeatedly.
            if (listener != null) {
                listener.onGiftSelected(position, gift);
            }
        } else {
            holder.getView(R.id.rootview).setBackground(null);
            ((SVGAImageView) holder.getView(R.id.gift_svg)).stopAnimation();
            holder.setVisibility(R.id.gift_svg, View.GONE);
            holder.setVisibility(R.id.iv_image, View.VISIBLE);

        }


        // The handler captures this bind's position and gift. Each click also reports the current
        // leftTime through onCountdownTick.
        holder.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGiftClicked(position, gift);
                    listener.onCountdownTick(leftTime);
                }
            }
        });

        // auto-select the preselected gift once
        if (gift.isSelect() && autoSelectPending && !gift.isRedPacket() && !gift.isLuckDraw() && !gift.isValnoTo()) {
            // performClick runs the handler set just above, so onGiftClicked fires without a tap.
            // Red packets, luck draws and isValnoTo gifts are excluded.
            holder.getView(R.id.rootview).performClick();
            autoSelectPending = false;
        } else {
            // Every other binding, including selected gifts after the first auto-click, sets the
            // SVGA view to INVISIBLE here and shows the static image. A load callback that arrives
            // later can still change this.
            holder.setVisibility(R.id.gift_svg, View.INVISIBLE);
            holder.setVisibility(R.id.iv_image, View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gift_new;
    }

    /**
     * Drops the timer but leaves timerRunning set, so only reset lets startCountDown start a new
     * one.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setListener(OnGiftItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns without effect in four cases: a timer has already been started, no live-free holder
     * or gift is recorded, current_at is below 1, or send_at has already passed. Example: send_at
     * 1000 and current_at 940 give 60 seconds, which becomes a 60000 ms timer ticking each second.
     * The gift argument supplies the times, while the recorded liveFreeGift receives the left
     * time.
     */
    public final void startCountDown(Gift gift) {
        synchronized (lock) {

            if (timerRunning || holder == null || liveFreeGift == null)
                return;

            if (gift.getCurrent_at() < 1) {
                return;
            }

            // remaining seconds until the gift can be sent
            long leftTimeSend = gift.getSend_at() - gift.getCurrent_at();
            if (leftTimeSend < 0) {
                return;
            }
            leftTime = leftTimeSend;
            liveFreeGift.setLeftTime(leftTimeSend);
            holder.setText(R.id.tv_price, BaseUtil.getDuration(leftTimeSend) + " 后可送");
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(leftTimeSend * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 59999 ms becomes 59 seconds.
                        leftTime = millisUntilFinished / 1000;
                        if (holder != null && liveFreeGift != null) {
                            liveFreeGift.setLeftTime(leftTime);
                            if (listener != null) {
                                listener.onCountdownTick(leftTime);
                            }
                            // Writes only if the holder's tagged gift is still live-free, since
                            // the holder may have been rebound to another gift.
                            if (((Gift) holder.getView(R.id.tv_price).getTag()).isLiveFree()) {
                                String content = BaseUtil.getDuration(leftTime >= 0 ? leftTime : 0) + " 后可送";
                                holder.setText(R.id.tv_price, content);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (holder != null && liveFreeGift != null) {
                            // The gift's left time becomes -1, but the field leftTime keeps its
                            // last tick value, and that value is what onCountdownTick receives.
                            liveFreeGift.setLeftTime(-1);
                            if (((Gift) holder.getView(R.id.tv_price).getTag()).isLiveFree()) {
                                holder.setText(R.id.tv_price, "已获得");
                            }
                        }
                        if (listener != null) {
                            listener.onCountdownTick(leftTime);
                        }
                    }
                }.start();
                timerRunning = true;
            }
        }
    }

    /**
     * Clears every piece of countdown state, including timerRunning, so that startCountDown can
     * start a new timer.
     */
    public void reset() {
        cancelTimer();
        timerRunning = false;
        holder = null;
        leftTime = -1;
        liveFreeGift = null;
    }

    /**
     * Swaps the list reference, replacing null with an empty list, and redraws. The live-free
     * countdown state is kept.
     */
    public void updateData(List<Gift> gifts, boolean showVip, boolean showDiamond) {
        this.gifts = gifts;
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
        this.showVip = showVip;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    public interface OnGiftItemListener {
        void onGiftSelected(int position, Gift gift);

        void onGiftClicked(int position, Gift model);

        void onCountdownTick(long leftTime);
    }
}
