/*
 * Shows the header of a voice-room auction: the lot content, the starting price, a status line or
 * countdown, three rank slots and one action button whose label depends on the viewer's role and
 * the auction status. After the layout inflates, init binds the child views and schedules the
 * first updateView, and later refresh or updateView calls re-read the auction info from the
 * presenter's room info. updateView writes the button label, and the click listener picks its
 * action by comparing that same label text, so both places must use identical strings. The
 * countdown runs off the server's current and expiry times in seconds, and the presenter's session
 * time records which expiry already has a timer.
 */
package com.module.voiceroom.newviews;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.AuctionInfo;
import com.app.util.MLog;
import com.module.voiceroom.R;
import com.module.voiceroom.dialog.auction.AuctionPriceSettingDialog;
import com.module.voiceroom.dialog.payauction.PayAuctionDialog;

import app.lantaren.presenter.VoiceHallPresenter;

import app.gift.presenter.ImageLoader;

import app.lantaren.presenter2.LantaRenPresenter;

import listener.NormalClickListener;

import videocall.TimeFormatter;

import app.api.ServiceProvider;

public class LantaRenAuctionTopView extends AnsenRelativeLayout {

    /**
     * Host-supplied role queries and actions: updateView reads the three role checks to choose the
     * button, and the click listener calls joinSeat or dealNow.
     */
    public static interface AudioVolumeData {
        boolean isOnSeat();
        boolean isRoomOwner();
        boolean isAuctioneer();
        void joinSeat();
        void dealNow(); //立即成交
    }

    public TextView statusText;
    public AnsenTextView contentText;
    public AnsenTextView priceText;
    public TextView buttonText;
    public AuctionRankItemView rankItem1;
    public AuctionRankItemView rankItem2;
    public AuctionRankItemView rankItem3;
    /**
     * Null until setCallBack; while it is null, updateView leaves the button untouched and does
     * not record the status.
     */
    public AudioVolumeData callBack;
    public LantaRenPresenter presenter;
    public PayAuctionDialog payAuctionDialog; //个人投币框
    public AuctionPriceSettingDialog priceSettingDialog; //拍主设置投币框


    /**
     * Status from the last updateView that got past the callback check; it gates the bid dialog
     * and decides whether a selling auction needs a new countdown.
     */
    public int auctionStatus = 0;

    public LantaRenAuctionTopView(Context context) {
        this(context, null);
    }

    public LantaRenAuctionTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Dismisses the bid dialog only when the auction is not started, failed or succeeded, so it
     * stays open while selling or while the price is being set. Nothing happens if any link from
     * presenter to auction info is null.
     */
    public synchronized void hidePayAuctionDialog() {
        if (presenter == null || presenter.getRoomInfo() == null || presenter.getRoomInfo().getAuction_info() == null) {
            return ;
        }
        AuctionInfo auctionInfo = presenter.getRoomInfo().getAuction_info();
        if (auctionInfo.getStatus() == AuctionInfo.STATUS_NOT_STARTED
                || auctionInfo.getStatus() == AuctionInfo.STATUS_FAIL
                || auctionInfo.getStatus() == AuctionInfo.STATUS_SUCCESS) {
            if (payAuctionDialog != null && payAuctionDialog.isShowing()) {
                payAuctionDialog.dismiss();
            }
        }

    }

    /**
     * Dismisses the owner's price dialog whatever the status, but only when auction info exists.
     */
    public synchronized void hidePriceSettingDialog() {
        if (presenter == null || presenter.getRoomInfo() == null || presenter.getRoomInfo().getAuction_info() == null) {
            return ;
        }
        if (priceSettingDialog != null && priceSettingDialog.isShowing()) {
            priceSettingDialog.dismiss();
        }

    }


    /**
     * Must run after the child views exist, since every findViewById result is used without a null
     * check; the presenter must be a LantaRenPresenter or the cast throws.
     */
    public void init(VoiceHallPresenter presenter) {
        this.presenter = (LantaRenPresenter) presenter;
        new ImageLoader(-1);
        statusText = findViewById(R.id.tv_auction_status);
        contentText = findViewById(R.id.tv_auction_content);
        priceText = findViewById(R.id.tv_auction_price);
        buttonText = findViewById(R.id.tv_auction_button);
        // The button is the only clickable child, and its handler routes by the button's current
        // label.
        buttonText.setOnClickListener(clickListener);
        rankItem1 = findViewById(R.id.auction_rank_item_view_no1);
        rankItem2 = findViewById(R.id.auction_rank_item_view_no2);
        rankItem3 = findViewById(R.id.auction_rank_item_view_no3);
        // All three slots get the same presenter; resetRankItems then numbers them 0, 1 and 2.
        rankItem1.bind(getContext(), presenter);
        rankItem2.bind(getContext(), presenter);
        rankItem3.bind(getContext(), presenter);
        // Starting from not-started means the first updateView that sees a selling auction passes
        // the status check before the countdown step.
        auctionStatus = AuctionInfo.STATUS_NOT_STARTED;
        resetRankItems();
        // The first render is posted to the view's queue 50 ms later instead of running inside
        // init.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        }, 50);
    }

    /**
     * The live timer, or null when none runs; cancelCountDown keeps at most one alive.
     */
    public CountDownTimer countDownTimer;
    /**
     * Expiry in seconds from the latest startCountDown, compared in updateView to spot a changed
     * deadline.
     */
    public long expiredAt = 0;

    /**
     * 取消倒计时
     */
    public final void cancelCountDown(){
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时
     * @param info
     */
    public final void startCountDown(AuctionInfo info){
        // Cancelling first means a restarted deadline never leaves two timers writing the status
        // text.
        cancelCountDown(); //取消倒计时
        long current_at = info.getCurrent_at(); //获取当前时间
        expiredAt = info.getExpired_at(); //获取过期时间
        // Recording the expiry on the presenter lets updateView skip restarting the timer for a
        // deadline it already handles.
        presenter.setSessionTime(info.getExpired_at());
        // 倒计时时长 (秒)
        long countDownTimeLong = (expiredAt - current_at);
        // 判断倒计时长是否大于0
        if (countDownTimeLong > 0){
            // 创建倒计时的类
            countDownTimer = new CountDownTimer(countDownTimeLong*1000, 1000) {
                // 每次走的时候执行(毫秒)
                @Override
                public void onTick(long millisUntilFinished) {
                    if (statusText != null) {
                        // Example: current_at 1000 and expired_at 1090 give 90 s, so a 90000 ms
                        // timer ticking each second; a tick with 900 ms left shows 0 seconds
                        // because 900 / 1000 is 0.
                        statusText.setText("倒计时: " + TimeFormatter.format(millisUntilFinished / 1000 < 1 ? 0 : millisUntilFinished / 1000));
                    }
                }

                // 走完时候执行
                @Override
                public void onFinish() {
                    // Finishing only logs, so the status keeps its last tick text until updateView
                    // writes it again.
                    MLog.i("shizhe", "onFinish: ");
                }
            };
            // 启动倒计时
            countDownTimer.start();
        }else {
            // An expiry at or before the server time shows a zero countdown without starting a
            // timer.
            statusText.setText("倒计时: 00:00");
        }
    }

    /**
     * true gives the plain, smaller text used for the setting-in-progress label; false gives the
     * background image and larger text of an action button.
     */
    public final void setButtonStyle(boolean isPrice) {
        if (buttonText == null) {
            return;
        }
        if (isPrice) {
            buttonText.setBackground(null);
            buttonText.setTextColor(ResourceHelper.getColor(R.color.auction_button_setting));
            buttonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }  else {
            buttonText.setBackgroundResource(R.mipmap.bg_goto_auction);
            buttonText.setTextColor(ResourceHelper.getColor(R.color.auction_button_normal));
            buttonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_auction_button) {
                if (presenter == null || presenter.getRoomInfo() == null) {
                    return;
                }
                if (presenter.getRoomInfo().getAuction_info() == null) {
                    return;
                }
                // Returns early so a click on a button that updateView has hidden never triggers
                // that button's old action.
                if (buttonText.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The branches match the exact labels set in updateView; the setting-in-progress
                // label matches none of them, so tapping it does nothing.
                String text = buttonText.getText().toString();
                if (TextUtils.equals(text, "设置底价")) { //如果是拍主。可以设置底价
                    // Each dialog is built on first use with the room info of that moment and then
                    // reused.
                    if (priceSettingDialog == null) {
                        priceSettingDialog = new AuctionPriceSettingDialog(getContext(), presenter.getRoomInfo());
                    }
                    priceSettingDialog.show();
                } else if (TextUtils.equals(text, "立即成交")) { //如果是拍主。可以结束拍卖
                    if (callBack != null) {
                        callBack.dealNow();
                    }
                } else if (TextUtils.equals(text, "我要拍TA")) { //不是拍主，不能设置底价。只能拍
                    // auctionStatus decides here rather than fresh auction info; it holds the
                    // status from the last updateView.
                    if (auctionStatus != AuctionInfo.STATUS_IS_SELLING) {
                        ServiceProvider.getAppApi().getRouter().showToast("拍卖未开始");
                    }  else { //需要根据状态判断是否显示该窗口
                        if (payAuctionDialog == null) {
                            payAuctionDialog = new PayAuctionDialog(getContext(), presenter.getRoomInfo());
                        }
                        payAuctionDialog.show();
                    }
                } else if (TextUtils.equals(text, "我要上麦")) {
                    if (callBack != null) {
                        callBack.joinSeat();
                    }
                }
            }
        }
    };

    /**
     * Every refresh closes the price dialog (when auction info exists) and then redraws.
     */
    public void refresh() {
        hidePriceSettingDialog();
        updateView();
    }

    /**
     * Skips until init has found all three slots.
     */
    public synchronized void resetRankItems() {
        if (rankItem1 == null || rankItem2 == null || rankItem3 == null) {
            return;
        }
        rankItem1.setRank(0);
        rankItem2.setRank(1);
        rankItem3.setRank(2);
    }

    /**
     * Redraws from the presenter's current auction info; a null presenter, room info or auction
     * info leaves the view unchanged.
     */
    public synchronized void updateView() {

        if (presenter == null || presenter.getRoomInfo() == null) {
            return;
        }

        if (presenter.getRoomInfo().getAuction_info() == null) {
            return;
        }
        AuctionInfo auctionInfo = presenter.getRoomInfo().getAuction_info();

        contentText.setText("拍卖内容：" + auctionInfo.getContent());
        priceText.setText("起拍价：" + auctionInfo.getAmount());

        // Non-running states show the not-started label, while the selling state leaves the status
        // text to the countdown ticks.
        if (auctionInfo.getStatus() == AuctionInfo.STATUS_NOT_STARTED) {
            statusText.setText("竞拍未开始");
        } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_SETTING_PRICE) {
            statusText.setText("竞拍未开始");
        } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_IS_SELLING) {
            // Restarts only for a nonzero expiry the presenter has not recorded, and only if the
            // view was not already selling or the expiry differs from the local copy. Example: a
            // repeat update with the same expiry finds it equal to the session time and keeps the
            // running timer.
            if (auctionInfo.getExpired_at() != 0 && presenter.getSessionTime() != auctionInfo.getExpired_at()) {
                if (auctionStatus != AuctionInfo.STATUS_IS_SELLING || auctionInfo.getExpired_at() != expiredAt) {
                    startCountDown(auctionInfo); //开始倒计时
                }
            }
        } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_FAIL || auctionInfo.getStatus() == AuctionInfo.STATUS_SUCCESS) {
            // A finished auction stops the timer and resets the status label.
            cancelCountDown();
            statusText.setText("竞拍未开始");
        }

        if (callBack == null) {
            return;
        }

        // Role checks are ordered: auctioneer wins over room owner, and anyone else is handled as
        // audience.
        if (callBack.isAuctioneer()) {
            if (auctionInfo.getStatus() == AuctionInfo.STATUS_NOT_STARTED) {
                buttonText.setVisibility(View.INVISIBLE);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_SETTING_PRICE) {
                buttonText.setVisibility(View.VISIBLE);
                buttonText.setText("拍卖底价设置中…");
                setButtonStyle(true);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_IS_SELLING) {
                buttonText.setVisibility(View.INVISIBLE);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_FAIL || auctionInfo.getStatus() == AuctionInfo.STATUS_SUCCESS) {
                buttonText.setVisibility(View.INVISIBLE);
            } else {
                buttonText.setVisibility(View.INVISIBLE);
            }
        } else if (callBack.isRoomOwner()) {
            buttonText.setVisibility(View.VISIBLE);
            if (auctionInfo.getStatus() == AuctionInfo.STATUS_NOT_STARTED) {
                buttonText.setText("设置底价");
                setButtonStyle(false);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_SETTING_PRICE) {
                buttonText.setText("拍卖底价设置中…");
                setButtonStyle(true);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_IS_SELLING) {
                // The owner sees the deal-now action only when the auction info allows a deal;
                // otherwise the button hides.
                if (auctionInfo.canDeal()) {
                    buttonText.setVisibility(View.VISIBLE);
                    buttonText.setText("立即成交");
                    setButtonStyle(false);
                } else {
                    buttonText.setVisibility(View.INVISIBLE);
                }
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_FAIL || auctionInfo.getStatus() == AuctionInfo.STATUS_SUCCESS) {
                buttonText.setText("设置底价");
                setButtonStyle(false);
            } else {
                buttonText.setText("设置底价");
                setButtonStyle(false);
            }
        } else { //观众
            if (auctionInfo.getStatus() == AuctionInfo.STATUS_NOT_STARTED) {
                // Before the start, an audience member already on a seat gets no button.
                if (callBack.isOnSeat()) {
                    buttonText.setVisibility(View.INVISIBLE);
                } else {
                    buttonText.setVisibility(View.VISIBLE);
                    buttonText.setText("我要上麦");
                    setButtonStyle(false);
                }
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_SETTING_PRICE) {
                buttonText.setVisibility(View.VISIBLE);
                buttonText.setText("拍卖底价设置中…");
                setButtonStyle(true);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_IS_SELLING) {
                buttonText.setVisibility(View.VISIBLE);
                // While selling, a seated viewer gets the bid label and everyone else gets the
                // join-seat label.
                buttonText.setText(callBack.isOnSeat() ? "我要拍TA" : "我要上麦");
                setButtonStyle(false);
            } else if (auctionInfo.getStatus() == AuctionInfo.STATUS_FAIL || auctionInfo.getStatus() == AuctionInfo.STATUS_SUCCESS) {
                buttonText.setVisibility(View.VISIBLE);
                buttonText.setText("我要上麦");
                setButtonStyle(false);
            } else {
                buttonText.setVisibility(View.VISIBLE);
                buttonText.setText("我要上麦");
                setButtonStyle(false);
            }
        }

        // Saved last, after the button is set, and only when a callback exists.
        auctionStatus = auctionInfo.getStatus();

    }

    /**
     * Until this is called, updateView stops after the text fields.
     */
    public void setCallBack(AudioVolumeData callBack) {
        this.callBack = callBack;
    }
}
