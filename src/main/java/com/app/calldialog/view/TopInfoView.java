/*
 * Fills the call screen's top bar from an AgoraDialog, plus separate setters for the price tip,
 * reminds and the recharge tip. update picks the peer and toggles the close button. Every text
 * line goes through showText, so an empty string both clears and hides it. A tap on close goes to
 * the TopInfoCallback given to setCallBack, and a tap on the recharge tip opens rechargeUrl
 * through the app router; neither does anything until that state is set.
 */
package com.app.calldialog.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.calldialog.R;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;

/**
 * Top bar of the call screen: the other side's avatar and name, the price tip, server reminders, the
 * "balance soon runs out" tip (a tap opens the recharge page) and the close button of a running call.
 */
public class TopInfoView extends RelativeLayout {
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView priceTipView;
    private TextView remindView;
    private TextView rechargeTipView;
    private View closeView;
    /**
     * Set only by showRechargeSoon; until then, or when the recharge has no URL, a tap on the
     * recharge tip does nothing.
     */
    private String rechargeUrl;
    private TopInfoCallback callback;
    private ImageLoader imageLoader = new ImageLoader(-1);

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                if (callback != null) {
                    callback.onCloseClick();
                }
            } else if (v.getId() == R.id.tv_recharge_soon && !TextUtils.isEmpty(rechargeUrl)) {
                ProtoProvider.getAppRouter().handleUrl(rechargeUrl);
            }
        }
    };

    public TopInfoView(Context context) {
        this(context, null);
    }

    public TopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_call_top_info, this, true);
        avatarView = view.findViewById(R.id.iv_avatar);
        nicknameView = view.findViewById(R.id.tv_nickname);
        priceTipView = view.findViewById(R.id.tv_price_tip);
        remindView = view.findViewById(R.id.tv_remind);
        rechargeTipView = view.findViewById(R.id.tv_recharge_soon);
        closeView = view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(clickListener);
        rechargeTipView.setOnClickListener(clickListener);
    }

    public void setCallBack(TopInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the other side of the call; the close button belongs to an accepted call only (a
     * ringing call is hung up from the answer view).
     */
    public void update(AgoraDialog dialog) {
        if (dialog == null) {
            return;
        }
        // The peer is the receiver when this side placed the call and the sender otherwise; a null
        // peer leaves the previous name and avatar on screen.
        User peer = dialog.isICall() ? dialog.getReceiver() : dialog.getSender();
        if (peer != null) {
            nicknameView.setText(peer.getNickname());
            // The placeholder for the avatar image is the default avatar for the peer's sex.
            imageLoader.displayWithPlaceholder(peer.getAvatar_url(), avatarView, BaseUtil.getDefaultAvatar(peer.getSex()));
        }
        closeView.setVisibility(dialog.isAccept() ? VISIBLE : GONE);
    }

    /** An empty tip hides the line. */
    public void setPriceTip(String tip) {
        showText(priceTipView, tip);
    }

    public void setRemind(String remind) {
        showText(remindView, remind);
    }

    public void showRechargeSoon(Recharge recharge) {
        rechargeUrl = recharge.getRecharge_url();
        // The recharge content wins; its tips show only when the content is empty, and an empty
        // result hides the tip line.
        showText(rechargeTipView, TextUtils.isEmpty(recharge.getContent()) ? recharge.getTips() : recharge.getContent());
    }

    /** The paid time starts: its title shows for pay_tip_show_seconds seconds. */
    public void onHeartbeatChallengeEnd(AgoraDialog.HeartBeatChallengeInfo info) {
        if (info == null || TextUtils.isEmpty(info.getPay_tip_title())) {
            return;
        }
        setRemind(info.getPay_tip_title());
        // Example: pay_tip_show_seconds 3 clears the remind after 3000 ms, and the long multiplier
        // keeps the product from overflowing int. The delayed call clears whatever remind shows at
        // that moment, including one set later through setRemind.
        remindView.postDelayed(() -> setRemind(""), info.getPay_tip_show_seconds() * 1000L);
    }

    public void hideWithAnimation(Animation animation) {
        startAnimation(animation);
        setVisibility(GONE);
    }

    public void showWithAnimation(Animation animation) {
        setVisibility(VISIBLE);
        startAnimation(animation);
    }

    /**
     * Used by every text line: null or empty text sets the line GONE so it takes no space, and
     * anything else makes it VISIBLE.
     */
    private void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public interface TopInfoCallback {
        void onCloseClick();
    }
}
