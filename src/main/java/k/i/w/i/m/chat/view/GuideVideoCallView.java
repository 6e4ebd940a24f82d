/*
 * Shows a dismissible guide card for an InterAction: a rotating banner that alternates the avatar
 * with a fixed icon, a text line, and a countdown that hides the card when the item's expiry
 * passes. Callers set the data and the callback, then call showGuide, which builds the banners,
 * starts the timer, fills the text and makes the view visible. Taps on the card body or on a
 * banner page report the InterAction, and the close icon reports onClose. The banner stops
 * rotating after four page changes, and an activity destroy event cancels the timer.
 */
package k.i.w.i.m.chat.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.ImageBannerAdapter;
import com.app.activity.CoreActivity;
import com.app.model.protocol.bean.InterAction;
import com.app.util.MLog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.chat.R;

import listener.NormalClickListener;

public class GuideVideoCallView extends ConstraintLayout implements LifecycleEventObserver {

    public Banner banner;
    public TextView contentText;
    public ImageView closeView;
    public ImageBannerAdapter bannerAdapter;
    public Callback callback;
    public InterAction interAction;
    public CountDownTimer countDownTimer;
    /**
     * Counts page selections since the last setupBanners call and is compared against maxPageCount
     * to stop the auto loop.
     */
    public int pageCount = 0;
    public int maxPageCount = 4;
    public List<com.app.model.protocol.bean.Banner> banners = new ArrayList<>();

    /**
     * onClick receives the current interAction for a tap on the card body or on any banner page;
     * onClose is called only for the close icon.
     */
    public interface Callback {
        void onClick(InterAction interAction);

        void onClose();
    }

    public GuideVideoCallView(Context context) {
        this(context, null);
    }

    public GuideVideoCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The observer is registered only when the context is a CoreActivity; in any other context
     * only cancelCountDown or the timer running out stops the countdown.
     */
    public GuideVideoCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof CoreActivity) {
            ((CoreActivity) context).getLifecycle().addObserver(this);
        }
        initView();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Branches on view id: the close icon goes to onClose, and any other view using this
            // listener (the root from initView) goes to onClick.
            if (v.getId() == R.id.iv_guide_video_call_close) {
                if (callback != null) {
                    callback.onClose();
                }
            } else {
                if (callback != null) {
                    callback.onClick(interAction);
                }
            }
        }
    };

    /**
     * Returns without doing anything until both the inflated banner and interAction exist, so
     * setData has to come first.
     */
    public final void setupBanners() {
        if (banner == null || interAction == null) {
            return;
        }
        // The five pages alternate avatar, icon, avatar, icon, avatar; with the stop rule below,
        // rotation ends after four page selections.
        banners.clear();
        banners.add(new com.app.model.protocol.bean.Banner(interAction.getAvatar_url()));
        banners.add(new com.app.model.protocol.bean.Banner(R.mipmap.icon_guide_video_call));
        banners.add(new com.app.model.protocol.bean.Banner(interAction.getAvatar_url()));
        banners.add(new com.app.model.protocol.bean.Banner(R.mipmap.icon_guide_video_call));
        banners.add(new com.app.model.protocol.bean.Banner(interAction.getAvatar_url()));
        // The reset gives a repeated showGuide a fresh run of four page selections before the loop
        // stops again.
        pageCount = 0;
        // On later calls the adapter and the page listener already exist, so only the data is
        // swapped and the loop is restarted.
        if (bannerAdapter != null) {
            bannerAdapter.replaceDatas(banners);
            banner.isAutoLoop(true);
            banner.start();
        } else {
            bannerAdapter = new ImageBannerAdapter(banners, "chat_guide_video_call");
            // The cast assumes the view's context is a CoreActivity, the same type the constructor
            // checks for.
            banner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver((CoreActivity) getContext())
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Example: with maxPageCount 4, the fourth selection stops the banner
                            // and turns off the auto loop, leaving it on that page.
                            pageCount++;
                            MLog.d("GuideView count=", pageCount + "");
                            if (pageCount >= maxPageCount) {
                                MLog.d("GuideView stop count=", pageCount + "");
                                banner.stop();
                                banner.isAutoLoop(false);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
            // Pages change every 3000 ms with a 400 ms slide; user swiping is disabled, so only
            // the auto loop moves the pages.
            banner.setLoopTime(3000);
            banner.setScrollTime(400);
            banner.isAutoLoop(true);
            banner.setUserInputEnabled(false);
            bannerAdapter.setOnBannerListener(new OnBannerListener<com.app.model.protocol.bean.Banner>() {
                @Override
                public void OnBannerClick(com.app.model.protocol.bean.Banner data, int position) {
                    if (callback != null) {
                        callback.onClick(interAction);
                    }
                }
            });
        }
    }

    /**
     * expiredAt is read as epoch seconds, since it is compared with the current time divided by
     * 1000. Any running timer is cancelled first, so only one timer can hide the view.
     */
    public final void startCountDown(long expiredAt) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long countDownSeconds = expiredAt - System.currentTimeMillis() / 1000;
        MLog.d("GuideVideoCallView", "countDownSeconds = " + countDownSeconds);
        // Example: an expiredAt 30 seconds ahead gives a 30000 ms timer ticking each second; an
        // expiry at or before now starts no timer and leaves the visibility unchanged.
        if (countDownSeconds <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                MLog.d("GuideVideoCallView", "countDownTimer finish");
                setVisibility(GONE);
            }
        };
        countDownTimer.start();
    }

    public final void initView() {
        // With attachToRoot true the returned view is this layout itself, so the root listener
        // makes a tap anywhere on the card outside the close icon call onClick.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.guide_video_call_view, this, true);
        banner = view.findViewById(R.id.guide_video_avatar_banner);
        contentText = view.findViewById(R.id.tv_guide_video_call_content);
        closeView = view.findViewById(R.id.iv_guide_video_call_close);
        view.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);
    }

    /**
     * Nulling the field leaves no reference to the stopped timer; a later startCountDown creates a
     * new one. Called on activity destroy.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Visibility is set last, after the timer has started; if the expiry has already passed, the
     * view still becomes visible because no timer exists to hide it.
     */
    public void showGuide() {
        if (interAction != null) {
            setupBanners();
            startCountDown(interAction.getExpired_at());
            contentText.setText(interAction.getContent());
            setVisibility(VISIBLE);
        }
    }

    /**
     * Only ON_DESTROY is handled: it stops the timer so onFinish cannot change the visibility
     * after the activity is gone.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelCountDown();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setData(InterAction interAction) {
        this.interAction = interAction;
    }

}
