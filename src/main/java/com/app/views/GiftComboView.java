/*
 * Shows a combo button for the gift last sent. bindGift loads the gift's SVGA animation or static
 * image, sets the count text and starts a circular countdown. Each tap on the root view resends
 * the same gift through the RoomUserPresenter and restarts that countdown with a bounce on the
 * number and a pulse on the button. When the countdown reaches zero, clearAnimation hides the view
 * and reports onClear to the ComboCallback. init must run before bindGift or a tap, since it
 * creates the presenter and finds the child views.
 */
package com.app.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.RoomUserPresenter;
import app.config.AppRuntime;
import app.config.ResultCallback;

import com.app.activity.BaseActivity;
import com.app.base.R;
import com.app.form.GiftSendRequest.GiftSendArgs;
import com.app.form.GiftSendRequest.SceneType;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserItem;
import com.app.svga.SVGAImageView;
import com.app.widget.MagicTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.userdetail2.GiftPresenterView;
import widget.WidgetRequestHelper;

import kotlin.Unit;

/**
 * 礼物连击视图
 */
public  class GiftComboView extends LinearLayout implements GiftPresenterView {
    /**
     * 视图
     */
    public View contentView;
    /**
     * 根视图，点击连击
     */
    public View rootView;
    /**
     * 礼物数量
     */
    public MagicTextView numberText;
    /**
     * 进度条
     */
    public CircularProgressBar progressBar;
    /**
     * 礼物
     */
    public SVGAImageView giftImage;
    /**
     * presenter
     */
    public RoomUserPresenter presenter;
    /**
     * 当前显示礼物
     */
    public Gift gift;

    /**
     * 礼物来源
     */
    public String source;
    /**
     * 呼吸动画
     */
    public ObjectAnimator pulseAnimator;
    /**
     * Fallback countdown length in milliseconds, used when the gift's continued time is not
     * positive.
     */
    public long durationMs =  5 * 1000;

    /**
     * Value the progress bar is reset to before each countdown animates it down to 0.
     */
    public float progress = 5;
    /**
     * Set by bindGift; the values groupchat_batch and familychat_batch switch taps to the group
     * sending paths.
     */
    public String batchType;

    public ImageLoader imageLoader;

    /**
     * Optional listener; every call site checks it for null before use.
     */
    public ComboCallback callback = null;
    /**
     * combo回调
     */
    public interface ComboCallback {
        /**
         * Called from onGiftSendSuccess, only for a non-null gift and after the user's diamond
         * amount is updated.
         */
        void onGiftSent(Gift gift);
        /**
         * 消失回调
         */
        void onClear();
    }

    public void setCallback(ComboCallback callback) {
        this.callback = callback;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public  void init(Context context) {
        // Inflates with the context from AppRuntime rather than the passed one, attaching the
        // layout directly to this view.
        contentView = LayoutInflater.from(AppRuntime.getInstance().getContext()).inflate(R.layout.layout_gift_combo_view, this, true);
        presenter = new RoomUserPresenter(this, false, true);
        imageLoader = new ImageLoader(-1);
        progressBar = findViewById(R.id.progress_bar_gift_combo);
        numberText = findViewById(R.id.mtv_gift_num);
        giftImage = findViewById(R.id.iv_gift);
        rootView = findViewById(R.id.rootview);
        // A tap anywhere on the root view resends the gift.
        rootView.setOnClickListener(onClickListener);
    }

    /**
     * Does not call init, so a view built this way needs init before bindGift or any tap; until
     * then the child fields and the presenter are null.
     */
    public GiftComboView(Context context) {
        super(context);
    }

    public GiftComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setFrom(String source) {
        // The source set here is passed through setFrom on the non-bag sends made through
        // sendGiftWithBuilder.
        this.source = source;
    }

    /**
     * 按钮点击
     */
    public OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Requires a bound, non-null gift. Every path sends gift.getNum(), or 1 when that is
            // 0. Bag gifts go through sendGiftToRoom; other gifts go through a GiftSendArgs built
            // for the presenter's room type with combo enabled.
            if (view.getId() == R.id.rootview) {
                if (gift.isBag()) {
                    // In group or family batch mode with no single receiver (id 0), the target is
                    // the source id list; when that list is empty and isFullLantaRen is false, the
                    // send uses type all instead. Example: showGiftWithBatch binds an empty source
                    // id, so such a tap sends to all.
                    if ("groupchat_batch".equals(batchType) || "familychat_batch".equals(batchType)) {
                        if(presenter.getReceiverId() == 0){
                            if(presenter.isFullLantaRen()){
                                presenter.sendGiftToRoom(gift, gift.getNum() != 0 ? gift.getNum() : 1,
                                        presenter.getSourceId(), "");
                            }else {
                                if(TextUtils.isEmpty(presenter.getSourceId())) {
                                    presenter.sendGiftToRoom(gift, gift.getNum() != 0 ? gift.getNum() : 1, "", "all");
                                }else {
                                    presenter.sendGiftToRoom(gift, gift.getNum() != 0 ? gift.getNum() : 1, presenter.getSourceId(), "");
                                }
                            }
                        }else {
                            // A specific receiver gets the gift by its id, converted to a string.
                            presenter.sendGiftToRoom(gift, gift.getNum() != 0 ? gift.getNum() : 1,
                                    String.valueOf(presenter.getReceiverId()), "");
                        }
                    } else {
                        // Outside batch mode the receiver id is used even when it is 0.
                        presenter.sendGiftToRoom(gift, gift.getNum() != 0 ? gift.getNum() : 1,
                                String.valueOf(presenter.getReceiverId()), "");
                    }
                } else {
                    // Mirrors the bag branch, except that isDrabeZa also forces sending to the
                    // source id list.
                    if ("groupchat_batch".equals(batchType) || "familychat_batch".equals(batchType)) {
                        if(presenter.getReceiverId() == 0) {
                            if(presenter.isFullLantaRen() || presenter.isDrabeZa()){
                                presenter.sendGiftForm(new GiftSendArgs(SceneType.fromValue(presenter.getRoomType()))
                                        .setUserIds(presenter.getSourceId())
                                        .setGiftId(gift.getId())
                                        .enableCombo()
                                        .setNum(gift.getNum() != 0 ? gift.getNum() : 1));
                            }else {
                                if (TextUtils.isEmpty(presenter.getSourceId())) {
                                    presenter.sendGiftForm(new GiftSendArgs(SceneType.fromValue(presenter.getRoomType()))
                                            .setGiftId(gift.getId())
                                            .setType("all")
                                            .enableCombo()
                                            .setNum(gift.getNum() != 0 ? gift.getNum() : 1));
                                } else {
                                    presenter.sendGiftForm(new GiftSendArgs(SceneType.fromValue(presenter.getRoomType()))
                                            .setUserIds(presenter.getSourceId())
                                            .setGiftId(gift.getId())
                                            .enableCombo()
                                            .setNum(gift.getNum() != 0 ? gift.getNum() : 1));
                                }
                            }
                        }else {
                            // With a receiver set, the args carry the source from setFrom but no
                            // user ids.
                            presenter.sendGiftWithBuilder(new GiftSendArgs(SceneType.fromValue(presenter.getRoomType()))
                                    .setFrom(source)
                                    .setGiftId(gift.getId())
                                    .enableCombo()
                                    .setNum(gift.getNum() != 0 ? gift.getNum() : 1));
                        }
                    } else {
                        presenter.sendGiftWithBuilder(new GiftSendArgs(SceneType.fromValue(presenter.getRoomType()))
                                .setFrom(source)
                                .enableCombo()
                                .setGiftId(gift.getId())
                                .setNum(gift.getNum() != 0 ? gift.getNum() : 1));
                    }
                }
                // Resets the bar to its start value, so every tap restarts the countdown from
                // full. Example: a continued time of 3 gives a 3000 ms run down to 0; a continued
                // time of 0 uses durationMs, 5000 ms.
                progressBar.setProgress(progress);
                // 开始动画
                progressBar.setProgressWithAnimation(0, (gift.getContinued_time() > 0 ? gift.getContinued_time() * 1000 : durationMs), null, null);
                // 礼物数字弹动动画
                animateScaleBounce(numberText);
                // Each tap builds a new pulse animator and stores it in pulseAnimator.
                startBreathing(rootView);
            }
        }
    };

    /**
     * view颤动动画
     *
     * @param view
     */
    public void animateScaleBounce(View view) {
        // The pivot sits at the left-bottom corner, so the number shrinks from 1.3 times back
        // toward that corner.
        view.setPivotX(0);
        view.setPivotY(view.getMeasuredHeight());
        // 使用ObjectAnimator进行放大和缩小的动画
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f);
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f);
        // 创建AnimatorSet，并设置动画的持续时间和插值器
        AnimatorSet scaleBounceSet = new AnimatorSet();
        // Both axes run together for 180 ms; the overshoot makes the text dip slightly below
        // normal size before it settles.
        scaleBounceSet.setDuration(180);
        scaleBounceSet.setInterpolator(new OvershootInterpolator());
        // 将两个动画添加到AnimatorSet中
        scaleBounceSet.playTogether(scaleUp, scaleDown);
        // 启动组合动画
        scaleBounceSet.start();

        // The listener is added after start and still fires, since the animation ends on a later
        // frame. On end the text is refreshed to x plus the gift's current count, unless gift has
        // been cleared.
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if(null != view && null != gift){
                    ((MagicTextView)view).setText(("x"+gift.getNum()));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 显示礼物，批量类型为空字符
     *
     * @param gift
     * @param roomType
     * @param receiverId
     */
    public void showGift(Gift gift, String optionId, String roomType, int receiverId) {
        // Delegates with an empty batch type, so taps use the single-receiver paths.
        showGiftWithBatch(gift, optionId, roomType, receiverId, "");
    }

    /**
     * 显示礼物，来源为空字符
     *
     * @param gift
     * @param roomType
     * @param receiverId
     */
    public void showGiftWithBatch(Gift gift, String optionId, String roomType, int receiverId, String batchType) {
        // Binds an empty source id for the presenter.
        bindGift(gift, optionId, roomType, receiverId, "", batchType);
    }

    /**
     * 绑定礼物
     *
     * @param gift
     * @param roomType
     * @param receiverId
     */
    public  void bindGift(Gift gift, String optionId, String roomType, int receiverId, String sourceId, String batchType) {
        // Stored before the null check, so binding null clears the current gift but leaves the
        // view as it was.
        this.gift = gift;
        if (gift == null) {
            return;
        }
        // Designation gifts hide the view and return before the batch type or the presenter state
        // change.
        if (gift.isDesignation()) {
            setVisibility(GONE);
            return;
        }
        this.batchType = batchType;
        // The presenter holds the target state that each tap reads: receiver, option, room type
        // and source id.
        presenter.setReceiverId(receiverId);
        presenter.setOptionId(optionId);
        presenter.setRoomType(roomType);
        presenter.setSourceId(sourceId);
        // A count of 0 is shown as x1, matching the count that taps send.
        numberText.setText(String.format("x%d", (gift.getNum() != 0 ? gift.getNum() : 1)));
        // 如果有 svga，展示svga，否则展示图片
        if (!TextUtils.isEmpty(gift.getAnimation_url())) {
            // Result -1 marks a failed SVGA load, which falls back to the static image URL; any
            // other result makes the animation view visible.
            giftImage.loadUrlInternal(gift.getAnimation_url(), new ResultCallback() {
                @Override
                public void customerCallback(int result) {
                    // 播放svga失败则展示图片
                    if (result == -1) {
                        imageLoader.displayNoPlaceholder(gift.getImage_url(), giftImage);
                    } else {
                        giftImage.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            imageLoader.displayNoPlaceholder(gift.getImage_url(), giftImage);
        }
        // The countdown starts as soon as the gift is bound; the listener set below calls
        // clearAnimation when it reaches 0.
        progressBar.setProgress(progress);
        // 开始动画
        progressBar.setProgressWithAnimation(0, (gift.getContinued_time() > 0 ? gift.getContinued_time() * 1000 : durationMs), null, null);
        progressBar.setOnProgressChangeListener(this::onProgressChanged);
        this.setVisibility(VISIBLE);
    }

    /**
     * 准备隐藏
     *
     * @param progress
     * @return
     */
    private Unit onProgressChanged(Float progress) {
        // Only the exact value 0, reached at the end of the countdown, hides the view.
        if (progress == 0) {
            clearAnimation();
        }
        // Returns Unit because the listener is a Kotlin function type.
        return Unit.INSTANCE;
    }

    /**
     * 呼吸灯
     *
     * @param target
     */
    public void startBreathing(View target) {
        // The 13 keyframes are spread evenly over 200 ms, about 16.7 ms apart. Alpha and scale
        // drop from 1.0 to 0.8 in the first step, hold for one step, then rise by 0.02 per step
        // back to 1.0.
        float highAlpha = 1.0f;
        float lowAlpha = 0.8f;
        float highScale = 1.0f;
        float lowScale = 0.8f;
        int animationTimeMs = 200; // 总动画时间
        // 创建属性动画
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("alpha", highAlpha, lowAlpha, lowAlpha,0.82f,0.84f,0.86f,0.88f,0.9f,0.92f,0.94f,0.96f,0.98f, highAlpha),
                PropertyValuesHolder.ofFloat("scaleX", highScale, lowScale, lowScale,0.82f,0.84f,0.86f,0.88f,0.9f,0.92f,0.94f,0.96f,0.98f, highScale),
                PropertyValuesHolder.ofFloat("scaleY", highScale, lowScale, lowScale,0.82f,0.84f,0.86f,0.88f,0.9f,0.92f,0.94f,0.96f,0.98f, highScale)
        );
        pulseAnimator.setDuration(animationTimeMs); // 设置动画的总时间
        pulseAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        // clearAnimation hides the view and calls onClear, so detaching also notifies the
        // callback. The presenter is then destroyed and the inflated children removed, while the
        // fields still reference the removed children.
        super.onDetachedFromWindow();
        clearAnimation();
        if (null != presenter) {
            presenter.onDestroy();
        }
        // The cancel is wrapped so that an exception there does not skip removing the views.
        try {
            if (null != pulseAnimator) {
                pulseAnimator.cancel();
            }
        } catch (Exception ignored) {
        }
        if (numberText != null) {
            numberText.setAnimation(null);
        }
        removeAllViews();
    }

    @Override
    public void clearAnimation() {
        // Besides clearing view animations, this hides the view, stops SVGA playback and reports
        // onClear. It runs both when the countdown reaches 0 and on detach.
        if (numberText != null) {
            numberText.clearAnimation();
            numberText.setAnimation(null);
        }
        if (rootView != null) {
            rootView.clearAnimation();
            rootView.setAnimation(null);
        }
        setVisibility(View.GONE);
        if (giftImage != null) {
            giftImage.stopAnimation(true);
        }
        // 通知回调
        if (callback != null) {
            callback.onClear();
        }
    }

    /**
     * Empty: gift changes reported by the presenter are ignored by this view.
     */
    public void onGiftChanged(Gift gift) {
    }

    @Override
    public void onUpgradedFortune(UpgradedFortune upgradedFortune) {
        // Defers to the interface's default behavior, as do the fortune, detail and designation
        // hooks below.
        GiftPresenterView.super.onUpgradedFortune(upgradedFortune);
    }

    @Override
    public void onGiftSendSuccess(Gift gift) {
        if (gift == null) {
            return;
        }
        // Leaves the diamond amount unchanged when the presenter has no current user.
        User user = presenter.getCurrentUser();
        if (user != null) {
            user.getDiamond_info().setAmount(gift.getDiamond_amount());
        }
        // 通知回调
        if (callback != null) {
            callback.onGiftSent(gift);
        }
    }

    @Override
    public void onGiftDetailLoaded(Gift gift, GiftDetailListP p) {
        GiftPresenterView.super.onGiftDetailLoaded(gift, p);
    }

    public void onRemind(String desc, String url, int remind_type) {
    }

    @Override
    public void showDesignationDialog(Designation designation) {
        GiftPresenterView.super.showDesignationDialog(designation);
    }

    public void onSwitchChanged(boolean state) {
    }

    public void onOperateResult(boolean isSuccess) {

    }

    public void onTypeChanged(int type) {

    }

    @Override
    public void onDiamondChanged(UserItem userItem) {
        // Unlike onGiftSendSuccess, this also checks that the user has diamond info before writing
        // the new amount.
        User user = presenter.getCurrentUser();
        if (user != null && user.getDiamond_info() != null) {
            user.getDiamond_info().setAmount(userItem.getAmount());
        }
    }

    @Override
    public void showToast(String text) {
        // Shown only when the current activity is a BaseActivity; otherwise the message is
        // dropped.
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showToast(text);
        }
    }

    @Override
    public void showToast(int text) {
        // Resource-id messages and the request-state callbacks below go through
        // WidgetRequestHelper with this view.
        WidgetRequestHelper.showToast(this, text);
    }

    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int msgId, boolean cancelAble, boolean outsideCancel) {
        // Same rule as the text toast: does nothing unless the current activity is a BaseActivity.
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress(msgId, cancelAble, outsideCancel);
        }
    }

    @Override
    public void hideProgress() {
        Context context = AppRuntime.getInstance().getCurrentActivity();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgress();
        }
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void requestDataFail(String msg) {
        WidgetRequestHelper.requestDataFail(this, msg);
    }

    @Override
    public void requestDataFinish() {
        WidgetRequestHelper.requestDataFinish(this);
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }
}
