/*
 * Slides a call-invitation banner in at the top of an activity's content view, showing the other
 * party's name, avatar, age, tag and level, plus accept and cancel buttons. The expected order is
 * attachToActivity to inflate the layout and insert this view, then setSence and setCallBack, then
 * showDialog, which binds the invitation and plays the entrance animation. Once the banner has
 * entered, a handler auto-dismisses it after 60 seconds; an upward fling, either button, or
 * dismiss also removes it. The confirmed flag ensures TipCallback gets exactly one of onConfirm or
 * onCancel per shown invitation.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.AutoSvgaImageView;
import com.app.util.DisplayHelper;
import com.app.views.LevelView;
import com.bravatro.kiwi.R;

import app.config.BaseRuntimeData;
import app.gift.presenter.ImageLoader;

public class VideoTopTipView extends FrameLayout implements android.view.GestureDetector.OnGestureListener{

    /**
     * Set only after the entrance animation finishes and cleared in removeTip, so it stays false
     * while the banner is still sliding in.
     */
    public boolean showing = false;
    /**
     * Marks that a button has already reported the outcome, which stops the exit animation from
     * sending a second onCancel.
     */
    public boolean confirmed = false;
    public GestureDetector mGestureDetector;

    public TextView nameText;
    public TextView contentText;
    public TextView remindText;

    public TextView cancelText;
    public TextView confirmText;
    public ImageLoader imageLoader = new ImageLoader( -1);

    public int scene;
    public ViewGroup container;
    public TipCallback callBack;

    public interface TipCallback {
        void onConfirm();

        void onCancel();
    }

    public VideoTopTipView(Context context) {
        this(context, null);
    }

    public VideoTopTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTopTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the gesture detector before normal dispatch, so flings are seen even
        // over child views; returning true claims the whole gesture for this banner.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    public void attachToActivity(int resLayout, AppCompatActivity activity) {
        LayoutParams pa = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pa.leftMargin = DisplayHelper.dp2px(10);
        pa.rightMargin = DisplayHelper.dp2px(10);
        pa.topMargin = DisplayHelper.dp2px(30);
        // Inflating with this as root and attaching returns this view itself, so the banner, not
        // just the layout, is what gets added to the activity's content view with 10 dp side
        // margins and a 30 dp top margin.
        View view = LayoutInflater.from(getContext()).inflate(resLayout, this);
        view.setOnClickListener(clickListener);
        container = activity.findViewById(android.R.id.content);
        container.addView(view, pa);
    }

    public void dismissTip() {
        dismiss(false);
    }

    public void dismiss(boolean immediate) {
        // Cancels the pending 60-second auto-dismiss so it cannot fire after a manual dismissal.
        if (dismissHandler != null)
            dismissHandler.removeMessages(1);

        if (immediate) {
            removeTip();
            return;
        }

        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_out);
        out.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Any animated dismissal not already reported by a button is reported as a cancel.
                if (callBack != null && !confirmed) {
                    callBack.onCancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeTip();
            }
        });
        startAnimation(out);
    }

    public void bindDialog(AgoraDialog dialog) {

        // These lookups need the layout inflated by attachToActivity first; otherwise they return
        // null.
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        ImageView iv_noble = findViewById(R.id.iv_noble);
        TextView tv_age = findViewById(R.id.tv_age);
        AutoSvgaImageView tv_tag = findViewById(R.id.svga_tag);
        LevelView lv_silver_medal = findViewById(R.id.lv_silver_medal);
        nameText = findViewById(R.id.tv_name);
        contentText = findViewById(R.id.tv_content);
        remindText = findViewById(R.id.tv_remind);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);
        User sender = dialog.getSender();
        // Show the other party when the current user is the sender
        if (TextUtils.equals(sender.getId() + "", BaseRuntimeData.getInstance().getUserId())) {
            sender = dialog.getReceiver();
        }

        nameText.setText(sender.getShowName());
        contentText.setText(dialog.isAudio() ? "发来语音邀请…" : "发来视频邀请…");
        // Scene 2 and scene 3 each show their own warning that the current room closes on
        // answering; any other scene hides the warning line.
        if (scene == 2) {
            remindText.setText("接听后直播间会自动关闭");
        } else if (scene == 3) {
            remindText.setText("接听后语音房会自动关闭");
        } else {
            remindText.setVisibility(View.GONE);
        }
        tv_age.setText(sender.getAge());
        tv_age.setSelected(sender.isMan());
        bindTag(tv_tag, sender.getTag());
        lv_silver_medal.setLevel(sender.getFortune_level_info());

        imageLoader.displayNoPlaceholder(sender.getAvatar_url(), iv_avatar);
        imageLoader.displayNoPlaceholder(sender.getNoble_icon_url(), iv_noble);
        // Reset for each newly bound invitation so that the cancel-on-exit rule applies to it
        // afresh.
        confirmed = false;

        confirmText.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
    }



    public boolean isShowing() {
        return showing;
    }

    public void dismissImmediately() {
        dismiss(true);
    }

    /**
     * Relies on container from attachToActivity; both the immediate path and the end of the exit
     * animation end here.
     */
    public void removeTip() {
        showing = false;
        container.removeView(VideoTopTipView.this);
    }

    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_cancel) {
                if (callBack != null)
                    callBack.onCancel();
                // onCancel is already sent, so confirmed is set to keep the exit animation from
                // calling it again.
                confirmed = true;
                dismissTip();
            } else if (v.getId() == R.id.tv_confirm) {
                // Setting confirmed before the confirm callback means any dismissal triggered from
                // inside onConfirm also skips the cancel report.
                confirmed = true;
                if (callBack != null) {
                    callBack.onConfirm();
                }
                dismissTip();
            }
        }
    };

    public void show() {
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_in);
        in.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The auto-dismiss timer starts only once the banner is fully on screen, 60000 ms
                // being one minute.
                dismissHandler.sendEmptyMessageDelayed(1, 60000);
                showing = true;
            }
        });
        startAnimation(in);
    }

    public void showDialog(AgoraDialog dialog) {
        showDialogWithFlag(dialog, 0);
    }

    public void showDialogWithFlag(AgoraDialog dialog, int flag) {
        bindDialog(dialog);
        show();
    }

    public final void bindTag(AutoSvgaImageView tv_tag, TagInfo tag) {
        if (tag == null) {
            tv_tag.setVisibility(GONE);
            return;
        }

        // A tag view that is already visible on screen is left as it is, so its content is not
        // reloaded.
        if (tv_tag == null || tv_tag.isShown())
            return;

        tv_tag.setVisibility(VISIBLE);
        if (tag.isSvga()) {
            tv_tag.loadUrl(tag.getTag_url());
        } else {
            imageLoader.displayNoPlaceholder(tag.getTag_url(), tv_tag);
        }
    }

    /**
     * Posts nothing itself; show queues message 1, which leads to an animated dismissal reported
     * as a cancel unless a button was pressed.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                dismissTip();
            }
        }
    };

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        float sildingYDistance;
        sildingYDistance = e1.getY() - e2.getY();
        // An upward swipe counts when the finger ends more than 30 px above where it started, e.g.
        // from y 200 to y 150 gives 50 and dismisses; downward flings give a negative distance and
        // are ignored.
        if (sildingYDistance > 30) {
            dismissTip();
        }

        return false;
    }

    public void setCallBack(TipCallback callBack) {
        this.callBack = callBack;
    }

    public void setSence(int sence) {
        this.scene = sence;
    }

    /**
     * Overrides the flag directly, without playing any animation or touching the auto-dismiss
     * timer.
     */
    public void setShow(boolean show) {
        showing = show;
    }

    public void setTvRemindText(String text) {
        // remindText is only assigned in bindDialog, so calls made before binding, or with empty
        // text, change nothing.
        if (remindText != null && !TextUtils.isEmpty(text)) {
            remindText.setText(text);
        }
    }
}
