/*
 * Full-screen pager that shows preview pictures from dynamic posts and lets the viewer swipe
 * between them, like, comment, follow or greet the author. onCreateContent inflates the layout and
 * finds the views. onAfterCreate reads the PictureForm, seeds the presenter, builds the adapter
 * and asks for the opening post. showDynamic moves the pager to the picture that was opened and,
 * after a short delay, requests neighbouring feeds in both orders. Gesture callbacks store the
 * swipe direction in moveDirection and flingDirection. onPageSelected and onPageScrolled read
 * those fields to load more items at either end, or to warn that the last picture is reached. The
 * presenter owns the preview list that PreviewAdapter also reads.
 */
package com.draviria.dynamic.preview;

import app.api.ProtoProvider;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.form.PictureForm;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.FeedPreview;
import com.app.model.protocol.bean.User;
import com.app.util.StatusBarHelper;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import app.dynamic4.DynamicPresenter;
import app.dynamic4.DynamicView;

import app.thread.CoreExecutor;

import transform.PagerTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ProtocolPresenter;

import svga.SvgaCallback;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

/**
 * Acts as the DynamicView the presenter reports to, and as the gesture listener that
 * onInterceptTouchEvent feeds.
 */
public class DynamicPreviewWidget extends BaseWidget implements DynamicView,
        GestureDetector.OnGestureListener {

    public View topTitleView;
    public ViewPager2 viewPager;

    /**
     * Created lazily in getPresenter. Every other method reads this field directly and assumes it
     * is already set.
     */
    public DynamicPresenter presenter;

    public PreviewAdapter adapter;

    /**
     * Updated in onPageSelected. Comment and detail clicks use it to pick their item, and
     * setFlingDirection uses it to act only on the last page.
     */
    public int currentPosition = 0;
    public int moveDirection = 0; //0 无 1左 2右
    public int flingDirection = 3; //3无碰撞 4碰撞
    /**
     * Built in onCreateContent with this widget as its listener. onInterceptTouchEvent passes it
     * every intercepted event.
     */
    public GestureDetector gestureDetector;

    public PictureForm pictureParam;

    /**
     * Greeting animation view, played once in showRingSuccess.
     */
    public com.app.svga.SVGAImageView accostSvga;

    public DynamicPreviewWidget(Context context) {
        super(context);
    }

    public DynamicPreviewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicPreviewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Built only on first request. Later calls return the same instance, so the adapter and
        // the widget share one preview list.
        if (this.presenter == null) {
            this.presenter = new DynamicPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public void showFeeds(List<Dynamic> dynamicList, int count, int oldCount, String order) { // 增量load来的数据
        // The presenter already holds the list and the adapter reads it on every bind, so only a
        // range notification is needed: count is the start index and oldCount is the number of
        // items.
        adapter.notifyItemRangeInserted(count, oldCount);
    }

    @Override
    public void showDynamic(Dynamic dynamic) {
        bindUserInfo();
        adapter.notifyDataSetChanged();
        presenter.setDynamic(dynamic);
        // Looks for the preview URL that matches the picture that was opened. At index 0 the pager
        // already shows the first page, so only the title is set, for example "1/3" when there are
        // three URLs. For any other index the pager jumps there without animation and
        // onPageSelected sets the title. The loop stops at the first match, and no match leaves
        // the pager where it is.
        if (dynamic.getPreview_urls() != null
                && dynamic.getPreview_urls().length > 0) {
            for (int i = 0; i < dynamic.getPreview_urls().length; i++) {
                if (TextUtils.equals(presenter.getFeedPreview().getPreviewUrl(), dynamic.getPreview_urls()[i])) {
                    if (i == 0) {
                        setText(R.id.tv_top_title, (i + 1) + "/" + dynamic.getPreview_urls().length);
                    } else {
                        viewPager.setCurrentItem(i, false);
                    }
                    break;
                }
            }
        }

        setDynamicContent(dynamic);

        // Neighbour feeds are requested 200 ms later on the main executor, after the pager
        // position above has been set.
        CoreExecutor.instance.getMainExecutor().postDelayed(() -> {
            loadPreviewNeighbors(dynamic);
        }, 200L);
    }

    /**
     * Makes two requests, one for each order, both anchored on this post's type and id.
     */
    private void loadPreviewNeighbors(Dynamic dynamic) {
        presenter.loadFeeds(dynamic.getType(), dynamic.getId(), "asc");
        presenter.loadFeeds(dynamic.getType(), dynamic.getId(), "desc");
    }

    /**
     * A null dynamic or empty content clears the content text. A null dynamic leaves the like and
     * comment views unchanged.
     */
    private void setDynamicContent(Dynamic dynamic) {
        if (dynamic != null) {
            if (!TextUtils.isEmpty(dynamic.getContent())) {
                setText(R.id.tv_dynamic_content, dynamic.getContent());
            } else {
                setText(R.id.tv_dynamic_content, "");
            }

            setSelected(R.id.iv_like, dynamic.isIs_like());
            setText(R.id.tv_preview_like, dynamic.getLike_num_text());
            setText(R.id.tv_comment, dynamic.getComment_num_text());
        } else {
            setText(R.id.tv_dynamic_content, "");
        }
    }

    @Override
    public void addViewAction() {
        // All seven click targets share one listener, which dispatches on the view id.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        setViewOnClick(R.id.rl_preview_like, clickListener);
        setViewOnClick(R.id.iv_top_back, clickListener);
        setViewOnClick(R.id.rl_comment, clickListener);
        setViewOnClick(R.id.rl_accost, clickListener);
        setViewOnClick(R.id.tv_follow, clickListener);
        setViewOnClick(R.id.tv_check, clickListener);
        setViewOnClick(R.id.iv_avatar_title, clickListener);
    }

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Runs only when the pager rests exactly on the last item, with offset 0 and 0 pixels.
            // The toast appears only if the last fling on that page went left, which
            // flingDirection 4 records.
            if (position == presenter.getPreviewList().size() - 1 && positionOffset == 0
                    && positionOffsetPixels == 0) {
                if (flingDirection == 4) {
                    showToast("已经是最后一张");
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            // On the first page after a rightward swipe, loads "asc" feeds anchored on that item's
            // id. On the last page after a leftward swipe, loads "desc" feeds instead. For
            // example, with 5 items, selecting position 4 with moveDirection 1 triggers a "desc"
            // load.
            if (position == 0 && moveDirection == 2) {
                Dynamic dynamic = (Dynamic) presenter.getPreviewList().get(position);
                if (dynamic != null) {
                    presenter.loadFeeds(presenter.getFeedPreview().getType(), dynamic.getId(), "asc");
                }
            } else if (presenter.getPreviewList().size() > 0
                    && position == presenter.getPreviewList().size() - 1 && moveDirection == 1) {
                // With a single item, position 0 is also the last page, so a left swipe there
                // loads nothing.
                if (position > 0) {
                    try {
                        Dynamic dynamic = (Dynamic) presenter.getPreviewList().get(position);
                        if (dynamic != null) {
                            presenter.loadFeeds(presenter.getFeedPreview().getType(), dynamic.getId(), "desc");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Stops any like animation still playing from the previous page.
            SVGAImageView svgaImageView = (com.app.svga.SVGAImageView) findViewById(R.id.svga_like);
            if (svgaImageView != null) {
                svgaImageView.stopAnimation(); // 停止动画
            }
            setViewText(currentPosition);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    private void setMoveDirection(int moveDirection) {
        this.moveDirection = moveDirection;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.rl_preview_like) {
                presenter.likeDynamic(presenter.getDynamic());
            } else if (v.getId() == R.id.rl_accost) {
                presenter.openChat();
            } else if (v.getId() == R.id.tv_follow) {
                presenter.toggleFollow(presenter.getUser());
            } else if (v.getId() == R.id.iv_top_back) {
                finish();
            } else if (v.getId() == R.id.rl_comment) {
                // Comment opens the detail screen with flag true, and tv_check opens it with
                // false. Both read the item at currentPosition and print any exception, such as an
                // out-of-range index, instead of opening anything.
                try {
                    Dynamic dynamic = (Dynamic) presenter.getPreviewList().get(currentPosition);
                    if (dynamic != null) {
                        UserForm userParams = new UserForm(dynamic.getId(), true);
                        ProtoProvider.getAppRouter().showDynamicDetail(userParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.tv_check) {
                try {
                    Dynamic dynamic = (Dynamic) presenter.getPreviewList().get(currentPosition);
                    if (dynamic != null) {
                        UserForm userParams = new UserForm(dynamic.getId(), false);
                        presenter.getAppRouter().showDynamicDetail(userParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (v.getId() == R.id.iv_avatar_title) {
                // Does nothing until the presenter has an author.
                if (presenter.getUser() != null) {
                    presenter.getAppRouter().openUserDetailById(presenter.getUser().getId());
                }
            }
        }
    };

    @Override
    public void showLikeCount(String newLikeCount, String strLakeDesc) {
        // Marks the count as selected and shows newLikeCount, then plays the heart animation,
        // which leaves the icon selected when it finishes.
        AnsenTextView tv_preview_like = findViewById(R.id.tv_preview_like);
        if (tv_preview_like != null) {
            tv_preview_like.setSelected(true);
        }
        setText(R.id.tv_preview_like, newLikeCount);

        playLikeAnimation();
    }

    /**
     * Hides the static heart and clears its selection while the SVGA plays, and onFinished shows
     * it selected again. If the SVGA view is missing, the method returns first and the heart is
     * untouched.
     */
    public final void playLikeAnimation() {
        com.app.svga.SVGAImageView svgaImageView = findViewById(R.id.svga_like);
        if (svgaImageView == null) {
            return;
        }
        setSelected(R.id.iv_like, false);
        setVisibility(R.id.iv_like, View.INVISIBLE);
        svgaImageView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.iv_like, View.VISIBLE);
                setSelected(R.id.iv_like, true);
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        // A single loop, so onFinished fires after one pass and restores the heart.
        svgaImageView.setLoops(1);
        // svga 播放红心的动画
        svgaImageView.loadSource("svag_dynamic_like.svga");

    }

    /**
     * Fills the header from the presenter's author: the nickname when it is non-empty, the avatar
     * (hidden when there is no URL), the real-person badge when the status is 1, and the noble
     * icon when a URL exists. A null author only hides rl_user_info.
     */
    public final void bindUserInfo() {
        User user = presenter.getUser();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getNickname())) {
                setText(R.id.tv_title_nickname, user.getNickname());
            }
            if (!TextUtils.isEmpty(user.getAvatar_url())) {
                imagePresenter.displayNoPlaceholder(user.getAvatar_url(), (ImageView) findViewById(R.id.iv_avatar_title));
                setVisibility(R.id.iv_avatar_title, View.VISIBLE);
            } else {
                setVisibility(R.id.iv_avatar_title, View.GONE);
            }

            setVisibility(R.id.iv_title_auth, user.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(user.getNoble_icon_url())) {
                setVisibility(R.id.iv_title_noble, View.GONE);
            } else {

                setVisibility(R.id.iv_title_noble, View.VISIBLE);
                imagePresenter.displayNoPlaceholder(user.getNoble_icon_url(), (ImageView) findViewById(R.id.iv_title_noble));
            }

            // The age always appears, and each later part is added only when it is non-empty. For
            // example, age 25 with no income and the occupation "Designer" gives "25岁 | Designer".
            StringBuilder tagString = new StringBuilder();
            tagString.append(String.format("%s岁", user.getAge()));
            if (!TextUtils.isEmpty(user.getIncome())) {
                tagString.append(String.format(" | %s", user.getIncome()));
            }
            if (!TextUtils.isEmpty(user.getOccupation())) {
                tagString.append(String.format(" | %s", user.getOccupation()));
            }
            setText(R.id.tv_title_tags, tagString);
            setSelected(R.id.tv_follow, user.isFollowing());
            // 隐藏标签
            setVisibility(R.id.rl_user_info, View.GONE);
            setVisibility(R.id.tv_check, View.VISIBLE);
            // The greeting state is mirrored on the container, the icon and the label.
            setSelected(R.id.rl_accost, user.isIs_ringed());
            setSelected(R.id.iv_accost, user.isIs_ringed());
            setSelected(R.id.tv_preview_accost, user.isIs_ringed());
            // On the viewer's own posts, the greet and follow buttons are hidden. onCreateContent
            // finishes the widget when there is no current user, so this comparison has a user to
            // read.
            if (user.getId() == presenter.getCurrentUser().getId()) {
                setVisibility(R.id.rl_accost, View.GONE);
                setVisibility(R.id.tv_follow, View.GONE);
            } else {
                setVisibility(R.id.rl_accost, View.VISIBLE);
                setVisibility(R.id.tv_follow, View.VISIBLE);
            }
        } else {
            setVisibility(R.id.rl_user_info, View.GONE);
        }
    }

    @Override
    public void showFollowState(boolean following) {
        // Besides updating the button, posts event 95. This widget is registered too, so its own
        // subscriber also stores the state on the presenter's user.
        setSelected(R.id.tv_follow, following);
        CustomBus bus = new CustomBus(95);
        bus.setMsg(following);
        EventBus.getDefault().post(bus);
    }

    @Override
    public void showRingSuccess() {
        // Plays the greeting SVGA once over the hidden icon. At frame 55 the label becomes
        // selected, and on finish the icon and container are shown selected. Event 96 is posted
        // immediately, without waiting for the animation.
        setVisibility(R.id.iv_accost, View.INVISIBLE);
        accostSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.iv_accost, View.VISIBLE);
                setSelected(R.id.iv_accost, true);
                setSelected(R.id.rl_accost, true);

            }

            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 55) {
                    setSelected(R.id.tv_preview_accost, true);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        accostSvga.setLoops(1);
        accostSvga.loadSource("svag_dynamic_picture_like.svga");


        CustomBus bus = new CustomBus(96);
        bus.setMsg(true);
        EventBus.getDefault().post(bus);
    }

    @Override
    public void onAfterCreate() {
        // A failed read, or a missing form, feed preview or user, finishes the widget. Otherwise
        // the presenter is seeded before the adapter is built, because the adapter takes its item
        // count from the presenter. Then the opening dynamic is requested by the feed preview's
        // id.
        super.onAfterCreate();

        try {
            pictureParam = (PictureForm) getParam(PictureForm.class);
        } catch (Exception e) {
            finish();
            // Returns here because pictureParam was never assigned.
            return;
        }
        if (pictureParam == null
                || pictureParam.getFeedPreview() == null || pictureParam.getUser() == null) {
            finish();
        } else {
            presenter.setUser(pictureParam.getUser());
            presenter.setFeedPreview(pictureParam.getFeedPreview());
            presenter.setSource(pictureParam.getFromType());

            adapter = new PreviewAdapter(presenter, adapterListener);
            viewPager.setAdapter(adapter);

            presenter.loadDynamic(presenter.getFeedPreview().getId());
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_dynamic_preview);
        if (presenter.getCurrentUser() == null) {
            finish();
        } else {
            EventBus.getDefault().register(this);
            topTitleView = findViewById(com.bravatro.kiwi.R.id.tv_top_title);
            viewPager = findViewById(R.id.preview_pager);
            accostSvga = findViewById(R.id.svga_accost);

            viewPager.setPageTransformer(new PagerTransformer());

            gestureDetector = new GestureDetector(getContext(), this);

            StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent, true);
            StatusBarHelper.setStatusBarDarkMode(getActivity());
            ImmersiveBar.getInstance().fitTitleBar(getActivity(), topTitleView);
        }
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every callback here returns false, so the widget watches gestures to record direction
        // without taking touches away from the pager.
        return gestureDetector.onTouchEvent(ev);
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
        float x1 = e1.getX();
        float y1 = e1.getY();
        float x2 = e2.getX();
        float y2 = e2.getY();
        setMoveDirection(0);
        // Takes effect only on the last page, as setFlingDirection requires.
        setFlingDirection(3);
        if (x1 - x2 > 50 && Math.abs(distanceX) > 0) {
            // 向左滑
            setMoveDirection(1);
        } else if (x2 - x1 > 50 && Math.abs(distanceX) > 0) {
            // 向右滑动
            setMoveDirection(2);
        } else if (y2 - y1 > 50 && Math.abs(distanceX) > 0) {
            //向下滑
            finish();
        } else if (y2 - y1 < 50) {
            Math.abs(distanceX);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Sets 4 when the fling ends more than 50 px left of where it started, and 3 otherwise.
        // Both values are recorded only on the last page.
        float x1 = e1.getX();
        float x2 = e2.getX();
        setFlingDirection(3);
        if (x1 - x2 > 50 && Math.abs(velocityX) > 0) {
            // 向左滑
            setFlingDirection(4);
        }
        return false;
    }


    @Override
    public void onDestroy() {
        // Ends the subscription made in onCreateContent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(CustomBus event) {
        switch (event.what) {
            case 95: // 关注Event
                if (event != null && event.msg instanceof Boolean) {
                    setSelected(com.bravatro.kiwi.R.id.tv_follow, (Boolean) event.msg);
                    if (presenter.getUser() != null) {
                        presenter.getUser().setFollowing((Boolean) event.msg);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setFlingDirection(int flingDirection) {
        // Elsewhere flingDirection keeps its previous value. For example, with 5 items only
        // currentPosition 4 records it.
        if (currentPosition == presenter.getPreviewList().size() - 1) {
            this.flingDirection = flingDirection;
        }
    }

    /**
     * 设置当前位置
     */
    private void setViewText(int position) {
        // Shows "index+1/total" from the FeedPreview at this position, so index 2 of 10 gives
        // "3/10". It then takes the full Dynamic cached under that id in the presenter's map and
        // shows its content. A missing entry clears the content text. Any exception, including an
        // out-of-range position, is printed.
        try {
            FeedPreview previewConfig = (FeedPreview) presenter.getPreviewList().get(position);
            if (previewConfig != null) {
                // 查看大图/动态数量
                setText(R.id.tv_top_title, (previewConfig.getIndex() + 1) + "/" + previewConfig.getTotal_entries());

                Dynamic dynamic = presenter.getDynamicMap().get(previewConfig.getId());
                presenter.setDynamic(dynamic);
                //显示动态详情
                setDynamicContent(dynamic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a picture in the adapter closes the widget.
     */
    public PreviewAdapter.Listener adapterListener = new PreviewAdapter.Listener() {
        @Override
        public void onBackRequested() {
            finish();
        }
    };
}
