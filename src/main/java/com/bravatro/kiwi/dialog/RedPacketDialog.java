/*
 * Shows a red packet in a centred dialog in one of four states: a send form, an unopened packet
 * with an open button, an opened result, or a timed-out view. The constructor picks the state from
 * the packet's send flag, status and received flag. Clicks go through one shared listener. Network
 * work goes to RedPacketPresenter, which reports back through the RedPacketView callbacks such as
 * onSendSettingsLoaded, onRedPacketGrabbed, onOpenFailed and onRedPacketSent. Opening plays a
 * short pulse, then a repeating spin whose first repeat switches the layout to match the returned
 * status and may arm an auto-close message. The packet field is shared state: onRedPacketGrabbed
 * replaces it and onSendSettingsLoaded patches it.
 */
package com.bravatro.kiwi.dialog;

import albert.ui.module.utils.ViewUtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.presenter.RedPacketPresenter;
import app.ui.ChatViewUtils;
import app.view.callback.RedPacketView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.PopupList;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.views.LevelView;
import com.bravatro.kiwi.R;
import com.bravatro.kiwi.view.EventListener;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedPacketDialog extends BaseDialog implements RedPacketView {
    /**
     * Preference key for the "rob later" choice. Its stored value is the host context's hashCode,
     * so setupSendView preselects "rob later" only for the same context instance; a new instance
     * normally has a different hash and defaults to "rob now".
     */
    public static String robLaterKey = "rob_later";
    public ImageView bgImage, closeButton, openImage, avatarBg, avatar, authIcon, nobleIcon;
    public View sendLayout, timeOutLayout, topInfoLayout, userInfoLayout, noOpenLayout, openLayout, bgView, redPacketNumLayout, chooseTypeLayout;
    public TextView noOpenContent, timeOutContent, timeOutTips, openContent, valueText, openStatusText, seeDetailText, openDescription, nickName, conditionText, joinFamilyTip;
    public AnsenTextView sendButton, backGiftButton, joinButton, robNowButton, robLaterButton;
    public EditText diamondNumInput, redPacketNumInput, contentInput;
    public ImageLoader imageLoader;
    public EventListener popupMenu;
    /**
     * Packet currently shown. It is set in the constructor, replaced by the grabbed result in
     * onRedPacketGrabbed, and read by most other methods without a null check.
     */
    public RedPacket packet;
    public RedPacketCallback callback;
    public LevelView userLevel, fortuneLevel;
    public Context hostContext;
    /**
     * Holds whichever animation started last, first the pulse and then the spin, so
     * animator.cancel() elsewhere stops only the current one.
     */
    public ObjectAnimator animator;
    /**
     * Counts spin repeats over the dialog's life and is never reset.
     */
    public int repeatCount;
    public RedPacketPresenter presenter;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Cleared on every click before branching, so any dismiss reached from this listener
            // runs with it false.
            notifyOnDismiss = false;
            if (v.getId() == R.id.iv_open) {
                joinFamilyTip.setVisibility(View.GONE);
                // Starts the open request and the pulse together; the result arrives later through
                // onRedPacketGrabbed or onOpenFailed while the animation is still running.
                presenter.openRedPacket();
                playPulseAnimation(openImage);
            } else if (v.getId() == R.id.iv_close) {
                // For any status other than 1, asks the presenter to load the detail before
                // closing. The pending auto-close message is then removed so it cannot fire
                // against a closed dialog.
                if (packet != null && packet.getStatus() != 1)
                {
                    presenter.loadDetail();
                }
                handler.removeMessages(0);
                dismiss();
            } else if (v.getId() == R.id.view_bg) {
                // Tapping the backdrop closes the dialog only for a non-zero status or the send
                // form, so an unopened status-0 packet stays up until it is opened or closed.
                if (packet.getStatus() != 0 || packet.isSendRedPacket())
                {
                    dismiss();
                }
            } else if (v.getId() == R.id.tv_red_packet_see_open_detail) {
                ProtoProvider.getAppRouter().handleUrl(packet.getClient_url());
                dismiss();

            } else if (v.getId() == R.id.tv_send_redpacket) {
                sendRedPacket();
            } else if (v.getId() == R.id.atv_apply_join) {
                // Reads the presenter's copy, which shadows the field, and does nothing when that
                // copy or its client URL is missing.
                RedPacket packet = presenter.getRedPacket();
                if (packet == null || TextUtils.isEmpty(packet.getClient_url())) {
                    return;
                }
                // Broadcasts the boxed integer 41 to EventBus subscribers before closing and
                // routing to the packet's client URL.
                EventBus.getDefault().post(41);

                dismiss();
                presenter.getAppRouter().handleUrl(packet.getClient_url());

            } else if (v.getId() == R.id.tv_get_condition) {
                showConditionPopup(v);

            } else if (v.getId() == R.id.tv_back_give_gift) {
                dismiss();
                if (callback == null) {
                    return;
                }
                // The dialog closes even when no callback is set; with a callback, the sender's
                // id, nickname and avatar are handed on for a return gift.
                callback.onGiftBack(packet.getSender_id(), packet.getNickname(), packet.getAvatar_url());
            } else if (v.getId() == R.id.tv_rob_later) {
                // The two rob buttons act as a radio pair, and tapping the already selected one
                // does nothing. "Later" stores the host hash and "now" removes the key; both steps
                // are skipped when hostContext is null.
                if (robLaterButton.isSelected()) {//重复点击
                    return;
                }
                if (hostContext != null) {
                    SPManager.getInstance().putInt(robLaterKey, hostContext.hashCode());
                }
                robLaterButton.setSelected(true);
                robNowButton.setSelected(false);
            } else if (v.getId() == R.id.tv_rob_now) {
                if (robNowButton.isSelected()) {//重复点击
                    return;
                }
                if (hostContext != null) {
                    SPManager.getInstance().remove(robLaterKey);
                }
                robNowButton.setSelected(true);
                robLaterButton.setSelected(false);
            }
        }
    };
    /**
     * Handles a pick in the condition popup. Indices 0 and 1 match the two entries in the order
     * showConditionPopup adds them. The popup is closed and released first, and the raw index is
     * passed to presenter.setMode even when it is neither 0 nor 1.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (popupMenu != null) {
                popupMenu.dismiss();
                popupMenu = null;
            }
            if(i==0)//加入家族可抢
            {
                conditionText.setText("加入家族可抢");
            }
            else if(i==1)
            {
                conditionText.setText("所有人可抢");
            }
            presenter.setMode(i);
        }
    };
    // after the first rotation turn, switches the dialog to the state matching the packet status
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animation) {
            MLog.i("rowan", "onAnimationCancel animation:" + animation);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // The counter is already positive after the increment, so the first repeat, one full
            // 700 ms turn, cancels the spin and applies the status; later repeats do not arrive
            // once the spin is cancelled.
            repeatCount++;
            if (repeatCount > 0) {
                if (animator != null) {
                    animator.cancel();
                }
                // Status 1 shows the open state. Status 4 shows it with the description in place
                // of the value and status lines, plus the join button only when button content is
                // present. Statuses 2 and 3 show the timeout view, and any other status leaves the
                // layout as it is.
                if (packet.getStatus() == 1) {
                    showOpenState();
                } else if (packet.getStatus() != 2 && packet.getStatus() != 3) {
                    if (packet.getStatus() == 4) {
                        showOpenState();
                        openDescription.setText(packet.getDescription());
                        openDescription.setVisibility(View.VISIBLE);
                        valueText.setVisibility(View.GONE);
                        openStatusText.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(packet.getButton_content())) {
                            joinButton.setVisibility(View.GONE);
                        } else {
                            joinButton.setVisibility(View.VISIBLE);
                            joinButton.setText(packet.getButton_content());
                        }
                    }
                } else {
                    showTimeOut();
                }
            }
            // Arms the auto-close only for a positive show time; for example, show_seconds 3 posts
            // message 0 after 3000 ms. Any earlier message is removed first, so at most one stays
            // pending.
            if (packet.getShow_seconds() > 0) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, packet.getShow_seconds() * 1000);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    };
    // closes the dialog once the display time has passed
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is posted by this class.
            if (msg.what == 0) {
                MLog.i("rowan", "关闭弹窗");
                notifyOnDismiss = false;
                dismiss();
            }
        }
    };

    /**
     * Switches to the opened layout. It uses active_bg_url for a received packet and bg_url
     * otherwise, falling back to the bundled open background when the URL is empty. Layout
     * visibility is set before the null check, so a null packet still swaps the layout but fills
     * nothing.
     */
    public void showOpenState() {
        setViewVisibility(openLayout, View.VISIBLE);
        setViewVisibility(noOpenLayout, View.GONE);
        valueText.setVisibility(View.VISIBLE);
        if (packet == null) {
            return;
        }
        String bgUrl;
        if (packet.isReceived()) {
            bgUrl = packet.getActive_bg_url();
        } else {
            bgUrl = packet.getBg_url();
        }
        if (TextUtils.isEmpty(bgUrl)) {
            bgImage.setImageResource(R.mipmap.icon_red_packet_open_bg);
        } else {
            // The size is derived from the URL and converted from dp to pixels, so a width of 300
            // becomes dp2px(300). A null size leaves the view at its current size.
            Size bgImageSize = BaseUtil.getImageSizeByUrl(bgUrl);
            if (bgImageSize != null) {
                ViewUtil.setViewSize(bgImage, DisplayHelper.dp2px(bgImageSize.getWidth()), DisplayHelper.dp2px(bgImageSize.getHeight()));
            }
            imageLoader.displayWithFallback(bgUrl, bgImage, R.mipmap.icon_red_packet_open_bg);
        }
        // Amount and unit are both required; if either is empty the value line is hidden, which
        // undoes the VISIBLE set at the start of the method.
        if (!TextUtils.isEmpty(packet.getAmount()) && !TextUtils.isEmpty(packet.getUnit_text())) {
            // Passes the amount plus a tab and then the unit text, together with two colours and
            // two text sizes, to ChatViewUtils to build the styled value.
            valueText.setText(ChatViewUtils.buildColoredSpannable(packet.getAmount() + "\t", packet.getUnit_text(), "#C06700", "#B36D28", 48, 14));
        } else {
            valueText.setVisibility(View.GONE);
        }
        // Overrides the colour that showUserInfo sets, so the nickname reads on the opened
        // background.
        nickName.setTextColor(Color.parseColor("#333333"));
        openContent.setText(packet.getTitle());
        openStatusText.setText(packet.getDescription());
        // Compares the sender id with the current user's id and expects getCurrentUser to return a
        // user.
        boolean isSender = packet.getSender_id() == presenter.getCurrentUser().getId();
        // The return-gift button appears only for a status-1 packet from a family or LantaRen
        // source that the current user did not send.
        if (packet.getStatus() == 1 && (packet.isFromFamily() || packet.isFromLantaRen()) && !isSender) {
            backGiftButton.setVisibility(View.VISIBLE);
        } else {
            backGiftButton.setVisibility(View.GONE);
        }
    }

    /**
     * The pulse runs 13 keyframes over 200 ms: alpha and both scales dip to 0.9, hold, then climb
     * back to 1.0 in steps of 0.01. The listener is added after start() but still receives the end
     * callback, which hands off to the spin.
     */
    public void playPulseAnimation(View view) {
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f, 0.97f,
                        0.98f, 0.99f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f,
                        0.97f, 0.98f, 0.99f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 0.9f, 0.91f, 0.92f, 0.93f, 0.94f, 0.95f, 0.96f,
                        0.97f, 0.98f, 0.99f, 1.0f));
        animator.setDuration(200);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startRotateAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
    }

    public void startRotateAnimation() {
        // Replaces the pulse in the animator field, so later cancels target the spin.
        animator = ObjectAnimator.ofFloat(openImage, "rotationY", 0.0f, 360.0f);
        // 1000 repeats of 700 ms is roughly 11.7 minutes, so in practice the spin runs until
        // animatorListener or onOpenFailed cancels it.
        animator.setRepeatCount(1000);
        animator.setDuration(700);
        animator.start();
        // The listener is attached after start(); its first effective callback is the repeat after
        // 700 ms.
        animator.addListener(animatorListener);
    }

    @Override
    public void onRedPacketGrabbed(RedPacket packet) {
        // Undoes the non-cancelable state set by showNoOpenState once a result exists, and
        // re-enables the open image.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        openImage.setEnabled(true);
        this.packet = packet;
        // With a callback, every result is passed on except status 4 from a family or LantaRen
        // source. Without one, the packet is posted on EventBus, with its id filled from red_id
        // when the id is 0.
        if (callback != null) {
            if ((packet.isFromFamily() || packet.isFromLantaRen()) && packet.getStatus() == 4) {
            } else {
                callback.onPacketChanged(this.packet);
            }
        } else {
            if (packet.getId() == 0) {
                packet.setId(packet.getRed_id());
            }
            EventBus.getDefault().post(packet);
        }
        User user = presenter.getCurrentUser();
        // Mirrors the server's diamond balance onto the cached user, but only when that user has
        // diamond info.
        if (user.getDiamond_info() != null) {
            user.getDiamond_info().setAmount(packet.getDiamond_amount());
        }
        // When the detail link is allowed, only the button is updated. Otherwise a status-1 packet
        // outside the "live" scene routes straight to the client URL and closes without waiting
        // for the spin.
        if (packet.canShowSeeOpenDetail()) {
            updateDetailButton(packet);
        } else if (!TextUtils.equals(packet.getScene(), "live") &&
                packet.getStatus() == 1) {
            notifyOnDismiss = false;
            ProtoProvider.getAppRouter().handleUrl(packet.getClient_url());
            dismiss();
        }
    }

    /**
     * Builds the send form. It requests scene settings, which arrive through onSendSettingsLoaded
     * or onSendSettingsFailed. Outside chat, the count row is shown, and the rob-type chooser is
     * shown unless the packet is from family recruit. In chat the chooser is hidden, because
     * sendRedPacket forces the count to 1 there.
     */
    public final void setupSendView(RedPacket packet) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        notifyOnDismiss = false;
        presenter.loadSceneInfo();
        if (!packet.isFromChat()) {
            setViewVisibility(redPacketNumLayout, View.VISIBLE);
            if (packet.isFromFamilyRecruit()) {
                setViewVisibility(chooseTypeLayout, View.GONE);
            } else {
                setViewVisibility(chooseTypeLayout, View.VISIBLE);
                // Preselects "rob later" only when the stored value equals this host context's
                // hash; the default of -1 or a missing context selects "rob now".
                boolean robLater = hostContext != null && SPManager.getInstance().getInt(robLaterKey, -1) == hostContext.hashCode();
                robLaterButton.setSelected(robLater);
                robNowButton.setSelected(!robLater);
            }
        } else {
            setViewVisibility(chooseTypeLayout, View.GONE);
        }
        if (packet.isFromFamily() || packet.isFromLantaRen()) {
            // The pick condition row appears only for family or LantaRen packets and is never
            // hidden here.
            setViewVisibilityById(R.id.ll_get_condition, View.VISIBLE);
        }
        setViewVisibility(sendLayout, View.VISIBLE);
        // Waits 300 ms before focusing the diamond field and requesting the soft keyboard through
        // hostContext.
        diamondNumInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                diamondNumInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(diamondNumInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
        // The IME send action on the message field takes the same path as the send button. Other
        // actions are not consumed, so default handling still applies.
        contentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendRedPacket();
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only delegates to the base dialog's lifecycle handling.
        super.onStateChanged(source, event);
    }

    /**
     * Sets up a full-width, wrap-content, centred window and binds every view and click listener
     * before looking at the packet. Because dismiss() hides the keyboard through diamondNumInput,
     * the null-packet exit must come after binding.
     */
    public RedPacketDialog(Context context, RedPacket packet) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_red_packet_layout);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        hostContext = context;
        imageLoader = new ImageLoader();
        bgImage = findViewById(R.id.iv_bg);
        sendLayout = findViewById(R.id.rl_send_redpacket);
        redPacketNumLayout = findViewById(R.id.rl_redpacket_num);
        sendButton = findViewById(R.id.tv_send_redpacket);
        // Starts in the same two-argument selected and enabled state that onSendFinished restores.
        sendButton.setSelected(true, true);
        sendButton.setEnabled(true);
        diamondNumInput = findViewById(R.id.et_diamond_num);
        redPacketNumInput = findViewById(R.id.et_redpacket_num);
        contentInput = findViewById(R.id.et_redpacket_content);
        chooseTypeLayout = findViewById(R.id.fl_choose_type);
        robNowButton = findViewById(R.id.tv_rob_now);
        robLaterButton = findViewById(R.id.tv_rob_later);
        robNowButton.setOnClickListener(clickListener);
        robLaterButton.setOnClickListener(clickListener);
        timeOutLayout = findViewById(R.id.rl_time_out);
        topInfoLayout = findViewById(R.id.fl_top_info);
        userInfoLayout = findViewById(R.id.ll_user_info_container);
        closeButton = findViewById(R.id.iv_close);
        noOpenLayout = findViewById(R.id.rl_no_open);
        openImage = findViewById(R.id.iv_open);
        bgView = findViewById(R.id.view_bg);
        noOpenContent = findViewById(R.id.tv_red_packet_no_open_content);
        timeOutContent = findViewById(R.id.tv_red_packet_time_out_content);
        timeOutTips = findViewById(R.id.tv_red_packet_time_out_tips);
        openLayout = findViewById(R.id.rl_open);
        openContent = findViewById(R.id.tv_red_packet_open_content);
        valueText = findViewById(R.id.tv_red_packet_value);
        openStatusText = findViewById(R.id.tv_red_packet_open_status);
        seeDetailText = findViewById(R.id.tv_red_packet_see_open_detail);
        openDescription = findViewById(R.id.tv_red_packet_open_description);
        avatarBg = findViewById(R.id.iv_avatar_bg);
        avatar = findViewById(R.id.iv_avatar);
        authIcon = findViewById(R.id.iv_auth);
        nickName = findViewById(R.id.tv_nick_name);
        fortuneLevel = findViewById(R.id.lv_fortune_level);
        userLevel = findViewById(R.id.lv_user_level);
        nobleIcon = findViewById(R.id.iv_noble);
        bgImage.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        bgView.setOnClickListener(clickListener);
        openImage.setOnClickListener(clickListener);
        joinButton = findViewById(R.id.atv_apply_join);
        joinButton.setOnClickListener(clickListener);
        conditionText = findViewById(R.id.tv_get_condition);
        conditionText.setOnClickListener(clickListener);
        joinFamilyTip = findViewById(R.id.tv_join_family_tip);
        backGiftButton = findViewById(R.id.tv_back_give_gift);
        backGiftButton.setOnClickListener(clickListener);
        if (packet == null) {
            notifyOnDismiss = false;
            dismiss();
            return;
        }
        this.packet = packet;
        // The presenter keeps its own reference, which the join button reads back through
        // getRedPacket.
        presenter.setRedPacket(packet);

        // Branches are tried in order: send form first, then status 2 or 3, then a received
        // packet, and otherwise an unopened packet.
        if (packet.isSendRedPacket()) {
            notifyOnDismiss = false;
            setupSendView(packet);
            // The close icon is hidden on the send form, but a backdrop tap still closes it
            // because isSendRedPacket is true.
            setViewVisibility(closeButton, View.GONE);

        } else if (packet.getStatus() == 2 || packet.getStatus() == 3) {
            showTimeOut();
            showUserInfo();
        } else if (packet.isReceived()) {
            showUserInfo();
            showNoOpenState(packet);
            joinFamilyTip.setVisibility(View.GONE);
            onRedPacketGrabbed(packet);
            playPulseAnimation(openImage);
            return;
        } else {
            showNoOpenState(packet);
            showUserInfo();
        }
        updateDetailButton(packet);
        if (TextUtils.isEmpty(packet.getBottom_tip())) {
            joinFamilyTip.setVisibility(View.GONE);
        } else {
            joinFamilyTip.setVisibility(View.VISIBLE);
            joinFamilyTip.setText(packet.getBottom_tip());
        }
    }

    /**
     * With the detail link allowed, the link shows for status 1 or 3. Otherwise it shows only for
     * status 3 outside live. The click listener is attached only when the link is shown.
     */
    public final void updateDetailButton(RedPacket packet) {
        if (packet.canShowSeeOpenDetail()) {
            if (packet.getStatus() == 3 || packet.getStatus() == 1) {
                seeDetailText.setOnClickListener(clickListener);
                setViewVisibility(seeDetailText, View.VISIBLE);
            } else {
                setViewVisibility(seeDetailText, View.GONE);
            }
        } else {
            if (packet.getStatus() == 3 && !packet.isFromLive()) {
                seeDetailText.setOnClickListener(clickListener);
                setViewVisibility(seeDetailText, View.VISIBLE);
            } else {
                setViewVisibility(seeDetailText, View.GONE);
            }
        }
    }

    /**
     * Shows the unopened layout. The dialog becomes non-cancelable until onRedPacketGrabbed
     * re-enables cancelling. A null packet closes the dialog instead.
     */
    public final void showNoOpenState(final RedPacket redPacket)
    {
        if (redPacket == null) {
            notifyOnDismiss = false;
            if (hostContext != null) {
                MLog.i("tobi", "activity: " + hostContext.getClass().getSimpleName());
            }
            MLog.i("tobi", "RedPacketDialog: redPacket null");
            dismiss();
            return;
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Without an open-image URL, the open button keeps the image from the layout.
        if (!TextUtils.isEmpty(redPacket.getOpen_url())) {
            Size imageSize = BaseUtil.getImageSizeByUrl(redPacket.getOpen_url());
            if (imageSize != null) {
                ViewUtil.setViewSize(openImage, DisplayHelper.dp2px(imageSize.getWidth()), DisplayHelper.dp2px(imageSize.getHeight()));
            }
            imageLoader.displayNoPlaceholder(redPacket.getOpen_url(), openImage);
        }
        setViewVisibility(noOpenLayout, View.VISIBLE);
        if (TextUtils.isEmpty(redPacket.getBg_url())) {
            bgImage.setImageResource(R.mipmap.icon_red_packet_bg);
        } else {
            Size bgImageSize = BaseUtil.getImageSizeByUrl(redPacket.getBg_url());
            if (bgImageSize != null) {
                ViewUtil.setViewSize(bgImage, DisplayHelper.dp2px(bgImageSize.getWidth()), DisplayHelper.dp2px(bgImageSize.getHeight()));
            }
            imageLoader.displayWithFallback(redPacket.getBg_url(), bgImage, R.mipmap.icon_red_packet_bg);
        }
        noOpenContent.setText(redPacket.getTitle());
    }

    /**
     * Fills the sender header from the packet. The fortune level falls back to the charm level
     * when fortune info is null. The noble icon and the auth badge are only ever shown here, never
     * hidden.
     */
    public void showUserInfo() {
        setViewVisibility(topInfoLayout, View.VISIBLE);
        setViewVisibility(userInfoLayout, View.VISIBLE);
        imageLoader.displayNoPlaceholder(packet.getAvatar_url(), avatar);
        if (!TextUtils.isEmpty(packet.getNoble_frame_url())) {
            imageLoader.displayNoPlaceholder(packet.getNoble_frame_url(), avatarBg);
        }
        if (!TextUtils.isEmpty(packet.getNoble_icon_url())) {
            imageLoader.displayNoPlaceholder(packet.getNoble_icon_url(), nobleIcon);
            setViewVisibility(nobleIcon, View.VISIBLE);
        }
        fortuneLevel.setLevel(packet.getFortune_level_info() == null ? packet.getCharm_level_info() : packet.getFortune_level_info());
        userLevel.setLevel(packet.getLive_level_info());
        nickName.setText(packet.getNickname());
        nickName.setTextColor(Color.parseColor("#FFD5BD"));
        if (packet.isRealAuthPerson()) {
            setViewVisibility(authIcon, View.VISIBLE);
        }
    }

    /**
     * Validates and submits the send form. An empty diamond field counts as 0 and must reach
     * min_amount; with a minimum of 10, input "5" shows a toast and stops. Outside chat the count
     * must lie within min_number and max_number inclusive, so 1..20 rejects 0 and 21.
     * Integer.parseInt throws NumberFormatException for text outside int range.
     */
    public void sendRedPacket() {
        int diamondNum = TextUtils.isEmpty(diamondNumInput.getText().toString()) ? 0 : Integer.parseInt(diamondNumInput.getText().toString());
        if (diamondNum < packet.getMin_amount()) {
            showToast("至少需" + packet.getMin_amount() + "钻石");
            return;
        }
        int redPacketNum = TextUtils.isEmpty(redPacketNumInput.getText().toString()) ? 0 : Integer.parseInt(redPacketNumInput.getText().toString());
        if (packet.isFromChat()) {//红包个数写死1
            redPacketNum = 1;
        }
        if (!packet.isFromChat() && (redPacketNum > packet.getMax_number() || redPacketNum < packet.getMin_number())) {
            showToast("红包个数不符合");
            return;
        }
        String contentToDisplay = contentInput.getText().toString();
        // An empty message falls back to the hint, which onSendSettingsLoaded fills from
        // default_title.
        if (TextUtils.isEmpty(contentToDisplay)) {
            contentToDisplay = contentInput.getHint().toString();
        }
        // The button stays disabled until onSendFinished enables it again, so one tap sends
        // one request.
        sendButton.setEnabled(false);
        sendButton.setSelected(false, true);
        // "Rob later" passes a delay of 300 to the presenter and "rob now" passes 0.
        long delay = robLaterButton.isSelected() ? 300 : 0;
        presenter.sendRedPacket(diamondNum, redPacketNum, contentToDisplay, (int) delay);
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new RedPacketPresenter(this);
        }
        return presenter;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public synchronized void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(diamondNumInput.getWindowToken(), 0);
        super.dismiss();
        ServiceProvider.getAppApi().reportStatus("red", 0, null);
    }

    @Override
    public void onDismissDelayed() {
        MLog.i("redpacketDialog", "tryShowAfterActivityDestroy");
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity != null) {
            try {
                new RedPacketDialog(activity, packet).show();
            } catch (Exception e) {
                MLog.d("elsa", "tryOnActivityDestroy  " + e.getMessage());
            }
        }
    }

    @Override
    public void onSendSettingsLoaded(RedPacket packet) {
        this.packet.setMin_amount(packet.getMin_amount());
        this.packet.setMin_number(packet.getMin_number());
        this.packet.setMax_amount(packet.getMax_amount());
        if (!TextUtils.isEmpty(packet.getScene())) {
            this.packet.setScene(packet.getScene());
        }
        this.packet.setMax_number(packet.getMax_number());
        this.packet.setBg_url(packet.getBg_url());
        diamondNumInput.setHint(packet.getMin_amount() + "钻石起");
        redPacketNumInput.setHint(packet.getMin_number() + "-" + packet.getMax_number() + "个");
        if (!TextUtils.isEmpty(packet.getDefault_title())) {
            this.contentInput.setHint(packet.getDefault_title());
        }
        // With no background URL, family and LantaRen packets use one bundled background and every
        // other packet uses the send background.
        if (TextUtils.isEmpty(this.packet.getBg_url())) {//场景，红包形式区分背景图
            if (this.packet.isFromFamily() || this.packet.isFromLantaRen()) {
                bgImage.setImageResource(R.mipmap.icon_red_packet_bg_two);
            } else {
                bgImage.setImageResource(R.mipmap.icon_send_redpacket);
            }
        } else {
            Size bgImageSize = BaseUtil.getImageSizeByUrl(this.packet.getBg_url());
            if (bgImageSize != null) {
                ViewUtil.setViewSize(bgImage, DisplayHelper.dp2px(bgImageSize.getWidth()), DisplayHelper.dp2px(bgImageSize.getHeight()));
            }
            imageLoader.displayWithFallback(this.packet.getBg_url(), bgImage, R.mipmap.icon_send_redpacket);
        }
    }

    @Override
    public void onSendFinished() {
        if (sendButton != null) {
            sendButton.setSelected(true, true);
            sendButton.setEnabled(true);
        }
    }

    /**
     * Builds a two-item dropdown 10 dp below and to the right of the condition label; its order
     * must match the indices that itemClickListener handles. The keyboard is hidden first.
     */
    public void showConditionPopup(View button) {
        hideKeyboard(button);
        List<PopupList> menus = new ArrayList<>();
        PopupList menu = new PopupList("加入家族可抢");
        menus.add(menu);
        menu = new PopupList("所有人可抢");
        menus.add(menu);
        popupMenu = new EventListener(getContext(), menus, itemClickListener);
        popupMenu.showAsDropDown(button, DisplayHelper.dp2px(10), DisplayHelper.dp2px(10));
    }

    @Override
    public void onOpenFailed(RedPacket packet) {
        if (animator != null) {
            animator.cancel();
        }
        if (packet == null) {
            return;
        }

        notifyOnDismiss = false;
        showToast(packet.getError_reason());
        openImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    /**
     * Shows the timeout layout with the packet's title and description, using the timeout
     * background when bg_url is empty.
     */
    public void showTimeOut() {
        setViewVisibility(timeOutLayout, View.VISIBLE);
        setViewVisibility(noOpenLayout, View.GONE);
        timeOutContent.setText(packet.getTitle());
        timeOutTips.setText(packet.getDescription());
        if (packet != null && !TextUtils.isEmpty(packet.getBg_url())) {
            Size bgImageSize = BaseUtil.getImageSizeByUrl(packet.getBg_url());
            if (bgImageSize != null) {
                ViewUtil.setViewSize(bgImage, DisplayHelper.dp2px(bgImageSize.getWidth()), DisplayHelper.dp2px(bgImageSize.getHeight()));
            }
            imageLoader.displayWithFallback(packet.getBg_url(), bgImage, R.mipmap.icon_red_packet_timeout_bg);

        } else {
            bgImage.setImageResource(R.mipmap.icon_red_packet_timeout_bg);
        }
    }

    @Override
    public void onSendSettingsFailed() {
        notifyOnDismiss = false;
        // Closes one second after the failed load, without notifying.
        openImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }

    @Override
    public void onRedPacketSent(RedPacket packet) {
        notifyOnDismiss = false;
        showToast(packet.getError_reason());
        User user = presenter.getCurrentUser();
        if (user.getDiamond_info() != null) {
            user.getDiamond_info().setAmount(packet.getDiamond_amount());
        }
        dismiss();
    }

    /**
     * Returns this dialog, so the callback can be set in the same chain that creates it.
     */
    public RedPacketDialog setCallback(RedPacketCallback callbackListener) {
        callback = callbackListener;
        return this;
    }

    /**
     * Receives the return-gift tap and each grabbed result. When no callback is set, grabbed
     * results go to EventBus instead.
     */
    public interface RedPacketCallback {
        void onGiftBack(int sendId, String nickName, String avatar);

        void onPacketChanged(RedPacket packet);
    }
}
