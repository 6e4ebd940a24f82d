/*
 * Shows a looping, page-by-page list of users: the selected page plays its cover video or shows
 * its cover image, and two guide animations are layered on top. onCreateContent reads a cached id
 * string, has the presenter parse it, and jumps the pager to the chosen index. Each page change
 * then goes through onItemSelected, which rebinds the one shared videoView and the page's guide
 * views. A finger guide starts from a delayed handler message, and cancelling it marks the guide
 * shown and starts the call guide, which is a delayed scale-up of the page's guide image.
 */
package k.i.w.i.m.usertransition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.model.form.UserForm;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoView;
import com.app.player.TikTokView;
import com.app.player.VideoWidget;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.StatusBarHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.sh.commonviews.recyclerview.LoopPageLayoutManager;
import com.sh.commonviews.recyclerview.LoopPageRecyclerView;

import cq.UserTransitionAdapter;
import cq.UserTransitionPresenter;
import cq.UserTransitionView;

import widget.WidgetRequestHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.api.ProtoProvider;

public class UserTransitionVideoWidget extends VideoWidget implements UserTransitionView {

    public ImageLoader imageLoader;
    public LoopPageRecyclerView pageRecyclerView;
    public UserTransitionAdapter adapter;
    public UserTransitionPresenter presenter;
    public ImageView guideImage;
    public SVGAImageView followSvga;
    public ImageView fingerImage;
    public AnimatorSet coverAnimator;
    public AnimatorSet guideAnimator;
    public LoopPageLayoutManager layoutManager;
    public User currentUser;
    /**
     * Message codes for messageHandler: hideGuideWhat reveals the finger guide container and
     * starts its animation, and showGuideWhat reveals guideImage and starts whichever
     * coverAnimator was built last.
     */
    public int hideGuideWhat = 1;
    public int showGuideWhat = 2;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the widget; onDestroy removes all its pending messages.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == hideGuideWhat) {
                setVisibility(R.id.cl_guide_container, VISIBLE);
                startGuideFingerAnimation();
            } else if (msg.what == showGuideWhat) {
                setVisibility(guideImage, VISIBLE);
                if (coverAnimator != null) {
                    coverAnimator.start();
                }
            }
        }
    };

    public UserTransitionVideoWidget(Context context) {
        super(context);
    }

    public UserTransitionVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserTransitionVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {
    }

    @Override
    public void requestDataFail(String message) {
        WidgetRequestHelper.requestDataFail(this, message);
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void openProfile(int position) {
        // The position indexes the presenter's user list, the same index the pager reports.
        User item = presenter.getUser(position);
        presenter.getAppRouter().openUserDetailById(item.getId());
    }

    @Override
    public void onPrivateMessage(int position) {
        User item = presenter.getUser(position);
        if (item.getId() == presenter.getCurrentUser().getId()) {//不能和自己私聊
            showToast("\u4e0d\u80fd\u79c1\u4fe1\u81ea\u5df1");
        } else {
            // The chat screen receives only the chosen user's id and avatar.
            UserForm form = new UserForm();
            form.setUserid(item.getId());
            form.setAvatar_url(item.getAvatar_url());
            ProtoProvider.getAppRouter().showChatWithUser(form);
        }
    }

    @Override
    public void pauseVideo() {
        super.pauseVideo();
    }

    @Override
    public void onFollowAnimate(int position) {
        // Called so presenter exists before it is used below; it also replaces imageLoader with a
        // new instance.
        getPresenter();
        if (followSvga != null) {
            followSvga.loadAsset("svga_user_transition_follow.svga", 0, 1000);
        }
        // Marks the cached user as followed so the list shows it without a reload.
        presenter.getUser(position).setFollowing(true);
    }

    public VideoView.OnStateChangeListener stateListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Play state 4 cancels a running finger guide, and its cancel listener then marks the
            // guide shown and tries the call guide for currentUser.
            if (playState == 4) {
                if (guideAnimator != null) {
                    guideAnimator.cancel();
                    setVisibility(R.id.cl_guide_container, GONE);
                }
            }
        }
    };
    public MyVideoView.PlayCallback playCallback = new MyVideoView.PlayCallback() {
        @Override
        public boolean canPlay() {
            // Playback is refused while the app router reports a busy call.
            return !ProtoProvider.getAppRouter().isCallBusy();
        }
    };

    public final void preloadMoreUsers(int index) {
        int size = presenter.getUsers().size();
        // Loads more once the index is within five of the end. For example, with 20 users index 15
        // triggers it and index 14 does not; nothing loads after the last page.
        if (index >= (size - 5) && !presenter.isLastPage()) {
            presenter.loadMore();
        }
    }

    public void startGuideFingerAnimation() {
        if (fingerImage == null) {
            return;
        }

        // Moves the finger from 100dp above its rest spot to 100dp below and back, 1500 ms per
        // pass, repeating until cancelled.
        ObjectAnimator fingerAnimator = ObjectAnimator.ofFloat(fingerImage, "translationY",
                -DisplayHelper.dp2px(100), 0, DisplayHelper.dp2px(100));
        fingerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fingerAnimator.setRepeatMode(ValueAnimator.REVERSE);
        fingerAnimator.setDuration(1500);

        guideAnimator = new AnimatorSet();
        guideAnimator.setInterpolator(new LinearInterpolator());
        guideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            // Only cancellation, from a page change or a play state, moves the guide on, since an
            // infinite repeat never ends by itself.
            @Override
            public void onAnimationCancel(Animator animation) {
                presenter.markGuideShown();
                startCallGuideAnimation(currentUser, guideImage);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        guideAnimator.play(fingerAnimator);
        guideAnimator.start();
    }

    public final void startCallGuideAnimation(User user, ImageView iv) {
        if (iv == null || user == null) {
            return;
        }
        // A zero call guide time, or a user the presenter already reports as shown, hides the
        // image instead of animating it.
        if (user.getCall_guide_time() == 0 || presenter.isCallGuideShown(user)) {
            setVisibility(iv, GONE);
            return;
        }

        // Scaling grows from this fixed point, 94.5dp across and 57dp down from the image's
        // top-left corner.
        iv.setPivotX(DisplayHelper.dp2px(94.5F));
        iv.setPivotY(DisplayHelper.dp2px(57));

        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, "ScaleX", 0.0f, 0.2f, 0.5f, 0.8f, 1f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, "ScaleY", 0.0f, 0.2f, 0.5f, 0.8f, 1f);
        scaleX.setDuration(2500);
        scaleY.setDuration(2500);

        // Kept in a field so the showGuideWhat message, onItemSelected and onDestroy can start or
        // cancel this set.
        coverAnimator = new AnimatorSet();
        coverAnimator.setInterpolator(new DecelerateInterpolator());
        coverAnimator.playTogether(scaleX, scaleY);

        coverAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The presenter is told and the user's id is saved as soon as the scale-up begins.
                presenter.onCallGuideStart(user);
                presenter.saveCallGuideUser(String.valueOf(user.getId()));
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The image stays at full size for another 2500 ms before it is hidden.
                iv.postDelayed(()->{
                    setVisibility(iv, GONE);
                    if (coverAnimator != null) {
                        coverAnimator.cancel();
                    }
                }, 2500);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        if (messageHandler != null) {
            // The set is only built here. The delay is in seconds, so a delay time of 3 posts
            // showGuideWhat after 3000 ms.
            messageHandler.sendEmptyMessageDelayed(showGuideWhat, user.getCall_guide_delay_time() * 1000L);
        }
    }

    @Override
    public void onDataLoaded(boolean hasMore) {
        if (pageRecyclerView != null) {
            pageRecyclerView.notifyDataChanged();
            // Restores the current page after the list changes; position 0 is left as it is.
            if (currentPosition > 0) {
                pageRecyclerView.setCurrentItem(currentPosition);
            }
        }
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void onItemSelected(int position, View itemView) {
        preloadMoreUsers(position);
        // Leaving the first page ends the finger guide, which hands over to the call guide through
        // its cancel listener.
        if (position != 0 && guideAnimator != null) {
            guideAnimator.cancel();
            setVisibility(R.id.cl_guide_container, GONE);
        }
        if (videoView == null) {
            return;
        }
        // The single videoView is released and detached from the previous page before it is
        // attached to the new one.
        videoView.release();
        removeFromParent(videoView);
        if (itemView == null) {
            return;
        }
        TikTokView mTiktokEntity = itemView.findViewById(R.id.tiktok_view);
        if (mTiktokEntity == null) {
            return;
        }

        // Cleared first so a page without a User tag leaves no stale user for the guide and event
        // code.
        currentUser = null;
        if (itemView.getTag(R.id.tiktok_view) instanceof User) {
            currentUser = (User) itemView.getTag(R.id.tiktok_view);
        }

        if (currentUser == null) {
            return;
        }
        if (currentUser.isVideoCover()) {
            // Video covers play through the player manager's proxy URL. Other covers are shown as
            // a still image in the page's thumbnail view.
            String videoUrl = playerManager.getProxyUrl(currentUser.getCover_url());
            videoView.setUrl(videoUrl);
            controller.removeAllControlComponent();
            controller.addControlComponent(mTiktokEntity, true);
            RelativeLayout root = itemView.findViewById(R.id.container);
            videoView.setCallback(this.playCallback);
            videoView.setRootView(root);
            videoView.setOnStateChangeListener(stateListener);
            videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                @Override
                public void onPlayState(IjkVideoView videoRootView, int state) {

                }

                @Override
                public void onPlayerState(IjkVideoView videoRootView, int playerState) {

                }

                @Override
                public void onRelease() {
                    // When the player releases, the page's play icon is shown again through a post
                    // to the view's queue.
                    if (itemView != null) {
                        final ImageView playView = itemView.findViewById(R.id.iv_play);
                        playView.post(new Runnable() {
                            @Override
                            public void run() {
                                playView.setVisibility(VISIBLE);
                            }
                        });
                    }
                }
            });

            videoView.start();

        } else {
            imageLoader.displayNoPlaceholder(currentUser.getCover_url(), mTiktokEntity.getThumbView());
        }

        // Pending or running call guide work from the previous page is stopped before guideImage
        // and followSvga point at this page's views.
        messageHandler.removeMessages(showGuideWhat);
        if (coverAnimator != null) {
            coverAnimator.cancel();
        }

        guideImage = itemView.findViewById(R.id.svga_guide);
        followSvga = itemView.findViewById(R.id.iv_follow);


        // The call guide starts here only when the presenter does not report the finger guide as
        // showing. Otherwise it waits for that guide to be cancelled.
        if (!presenter.isShowGuide()) {
            startCallGuideAnimation(currentUser, guideImage);
        }

    }



    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserTransitionPresenter(this);
        }
        // Runs on every call, not only when the presenter is first created.
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        // The finger guide appears 3000 ms after creation, and only when this layout has the
        // finger view and the presenter asks for the guide.
        if (fingerImage != null && presenter.isShowGuide()) {
            messageHandler.sendEmptyMessageDelayed(hideGuideWhat, 3000);
        }
    }

    @Override
    public void onCreateContent() {

        loadLayout(R.layout.user_transition_widget_kiwi_new);

        EventBus.getDefault().register(this);

        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);

        // presenter is dereferenced directly, so it must already exist here. A missing or empty
        // cached id string finishes the activity.
        String ids = (String) presenter.getRouter().takeCache("user_list_key", true);
        if (TextUtils.isEmpty(ids)) {
            getActivity().finish();
            return;
        }
        presenter.parseUserList(ids);
        //点击的位置
        int currentIndex = presenter.getUserList().getSelectIndex();

        fingerImage = findViewById(R.id.iv_guide_finger);

        pageRecyclerView = findViewById(R.id.lprv);
        attachRecyclerView(pageRecyclerView);

        adapter = new UserTransitionAdapter(presenter);
        layoutManager = new LoopPageLayoutManager(getContext(), 1, 25.0F);
        pageRecyclerView.setLayoutManager(layoutManager);
        pageRecyclerView.setPageAdapter(adapter);
        //直接跳到点击的位置
        pageRecyclerView.setCurrentItem(currentIndex);


    }

    @Override
    public void onDestroy() {
        // Undoes the EventBus registration made in onCreateContent.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (coverAnimator != null) {
            coverAnimator.cancel();
            coverAnimator = null;
        }
        if (guideAnimator != null) {
            guideAnimator.cancel();
            guideAnimator = null;
        }
        // Drops both delayed message codes so neither guide can start after destruction.
        messageHandler.removeCallbacksAndMessages(null);

        if (followSvga != null) {
            followSvga.setImageDrawable(null);
            followSvga.stopAnimation();
        }
    }


    @Subscribe
    public void onEventMainThread(User user) {
        // Only an event for the user on the current page changes state. Following hides the follow
        // animation view, and unfollowing shows it again.
        User target = presenter.getUser(currentPosition);
        if (user.getId() == target.getId()) {
            target.setFollowing(user.isFollowing());
            followSvga.setVisibility(target.isFollowing() ? GONE : View.VISIBLE);
        }
    }

    /**
     * Both overloads ignore a missing view, so callers need no null checks.
     */
    public void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setVisibility(int id, int visibility) {
        View view = findViewById(id);
        if (view != null)
            view.setVisibility(visibility);
    }
}
