/*
 * Shows a notification banner that slides in at the top of an activity's content area, stays for a
 * given number of seconds, then slides out and removes itself. attachTo must run first: it
 * inflates the layout into this view and adds it to the activity content, and only then can show
 * find its child views. show fills the views from a Notify and sets the click url; when the
 * slide-in ends it posts message 1 to the handler, which triggers animateOut, and an upward fling
 * triggers animateOut earlier. animateOut plays the exit animation and calls hide, which clears
 * isShowing and removes the view from the content area.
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
import androidx.core.view.ViewCompat;

import com.app.form.ChatForm;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Notify;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.HtmlSpanView;
import com.bravatro.kiwi.R;

import app.gift.presenter.ImageLoader;
import app.api.ProtoProvider;

import shape.RoundBackgroundDrawable;
import shape.ShapeBuilder;

/**
 * 顶部消息提示框
 */
public class TopTipView extends FrameLayout implements GestureDetector.OnGestureListener{

    public boolean isShowing = false;
    /**
     * Message 1 is the only one handled; it is the auto-dismiss timer posted at the end of the
     * slide-in animation.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                animateOut();
            }
        }
    };

    public ViewGroup contentParent;
    public HtmlSpanView titleView;
    public HtmlSpanView contentView;
    public TextView confirmButton;

    public String clickUrl;
    public boolean newMaleInMain;
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            MLog.i("ansen","TopTipView onClick");
            if(!TextUtils.isEmpty(clickUrl)){
                if(newMaleInMain){
                    if (clickUrl.startsWith("app://chats/send")) {
                        ClientUrl clientUrl = new ClientUrl(clickUrl);
                        String receiverID = clientUrl.getQuery("receiver_id");
                        if (TextUtils.isEmpty(receiverID)) {
                            return;
                        }
                        String tip = clientUrl.getQuery("open");
                        String from = clientUrl.getQuery("from");
                        ChatForm chatForm = new ChatForm(Integer.parseInt(receiverID),tip,from);
                        chatForm.content = clientUrl.getQuery("content");

                        ProtoProvider.getAppRouter().showChatForm(chatForm);
                    }
                }else{
                    ProtoProvider.getAppRouter().handleUrl(clickUrl);
                }
            }

        }
    };
    public ImageLoader imageLoader;
    public GestureDetector gestureDetector;

    public TopTipView(Context context) {
        this(context, null);
    }

    public TopTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = new ImageLoader(-1);
        gestureDetector=new GestureDetector(getContext(),this);
    }

    /**
     * Every event goes to the gesture detector before normal dispatch so flings are seen even when
     * a child handles the touch. Returning true claims the whole gesture for this view regardless
     * of what the children did.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MLog.i("ansen","dispatchTouchEvent");

        gestureDetector.onTouchEvent(ev);

        super.dispatchTouchEvent(ev);

        return true;
    }
    /**
     * Because inflate is given this view as root, it returns this view itself, so the click
     * listener, the margins and the background all apply to this banner. It sits full width inside
     * 10 dp side margins and 30 dp below the top of the activity content.
     */
    public void attachTo(int viewId, AppCompatActivity activity) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DisplayHelper.dp2px(10);
        lp.rightMargin = DisplayHelper.dp2px(10);
        lp.topMargin = DisplayHelper.dp2px(30);
        View content = LayoutInflater.from(getContext()).inflate(viewId, this);
        content.setOnClickListener(clickListener);
        contentParent = activity.findViewById(android.R.id.content);
        contentParent.addView(content, lp);
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShadowColor(520093696);
        builder.setShadowRadius(DisplayHelper.dp2px(3));
        builder.setShadowOffset(DisplayHelper.dp2px(1));
        builder.setCornerRadius(DisplayHelper.dp2px(10));
        builder.setShadowSides(4369);
        ViewCompat.setBackground(content, new RoundBackgroundDrawable(builder, -1, 0.0F, 0.0F));
    }

    /**
     * Removing the pending message 1 first stops the timer from starting a second exit after a
     * fling already started one.
     */
    public final void animateOut() {
        handler.removeMessages(1);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hide();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShow(boolean isShowing) {
        this.isShowing = isShowing;
    }

    /**
     * Depends on contentParent set by attachTo.
     */
    public void hide() {
        isShowing = false;
        contentParent.removeView(this);

    }

    /**
     * Looks up child views on every call, so it needs the layout added by attachTo. Both normal
     * styles only toggle the authentication and noble icons. Other styles hide the avatar frame
     * when there is no avatar url, and otherwise show the second avatar for throw-ball notices and
     * the first avatar for the rest.
     */
    public void show(Notify notify) {
        isShowing = true;
        clickUrl =notify.getClick_url();
        newMaleInMain = notify.isNewMaleInMain();
        ImageView avatar = findViewById(R.id.iv_avatar);
        if (notify.isNormalStyleTwo() || notify.isNormalStyleOne()) {
            ImageView iv_auth = findViewById(R.id.iv_auth);
            ImageView iv_noble = findViewById(R.id.iv_noble);
            if (iv_auth != null) {
                if (notify.getReal_person_status() == 1) {
                    iv_auth.setVisibility(View.VISIBLE);
                } else {
                    iv_auth.setVisibility(View.GONE);
                }
            }
            if (iv_noble != null) {
                if (TextUtils.isEmpty(notify.getNoble_icon())) {
                    iv_noble.setVisibility(View.GONE);
                } else {
                    iv_noble.setVisibility(View.VISIBLE);
                    imageLoader.displayNoPlaceholder(notify.getNoble_icon(), iv_noble);
                }
            }
        } else {
            ImageView avatar2 = findViewById(R.id.iv_avatar_two);
            if (TextUtils.isEmpty(notify.getAvatar_url())) {
                findViewById(R.id.fl_avatar).setVisibility(View.GONE);
            } else {
                findViewById(R.id.fl_avatar).setVisibility(View.VISIBLE);
                if (notify.isThrowBall()) {
                    avatar.setVisibility(View.GONE);
                    avatar2.setVisibility(View.VISIBLE);
                } else {
                    avatar.setVisibility(View.VISIBLE);
                    avatar2.setVisibility(View.GONE);
                }
            }
            imageLoader.displayNoPlaceholder(notify.getAvatar_url(), avatar2);
        }
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmButton = findViewById(R.id.tv_confirm);
        if (titleView != null) {
            titleView.setHtmlText(notify.getTitle());
        }
        if (contentView != null) {
            contentView.setHtmlText(notify.getContent());
            // Empty content or button text hides that view; the button shares the banner's click
            // handling.
            if (TextUtils.isEmpty(notify.getContent())) {
                contentView.setVisibility(View.GONE);
            }
        }
        if (confirmButton != null) {
            confirmButton.setText(notify.getButton_content());
            if (TextUtils.isEmpty(notify.getButton_content())) {
                confirmButton.setVisibility(View.GONE);
            }
            confirmButton.setOnClickListener(clickListener);
        }
        if (avatar != null) {
            imageLoader.displayNoPlaceholder(notify.getAvatar_url(), avatar);
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sb_top_in);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The display time is in seconds, so a duration of 3 posts the dismiss after 3000
                // ms, counted from the end of the slide-in.
                handler.sendEmptyMessageDelayed(1, notify.getDuration() * 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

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
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Counts as an upward fling when the finger ends more than 50 pixels above where it started,
     * at any nonzero vertical speed. For example, a start y of 300 and an end y of 200 give 100,
     * which dismisses the banner. The x values are read but not used in the check.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final float xMove = e1.getX();
        final float xMove2 = e2.getX();
        final float yMove = e1.getY();
        final float yMove2 = e2.getY();
        //向上滑动
        if (yMove - yMove2 > 50 && Math.abs(velocityY) > 0) {
            animateOut();
        }
        return false;
    }
}
