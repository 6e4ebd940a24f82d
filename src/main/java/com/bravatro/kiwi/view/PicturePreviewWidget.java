/*
 * Shows a full-screen pager of pictures, either album entries or a plain URL array, with like,
 * greeting ("accost"), follow and comment controls. A DynamicPresenter owns the form, data and
 * page count. onCreateContent finds the views and registers for EventBus. onAfterCreate then calls
 * bindData to load the PictureForm into the presenter, picks album or URL mode, sets the adapter
 * and jumps to the default page. Page-change callbacks keep currentIndex, the title counter and
 * the buttons in step. Intercepted touches feed a gesture detector whose fling direction, recorded
 * only on the last page, decides what a further swipe there does.
 */
package com.bravatro.kiwi.view;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.form.PictureForm;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.kiwi.R;

import transform.PagerTransformer;

import app.adapter2.PreviewAdapter;
import app.gift.presenter.ProtocolPresenter;
import app.presenter.DynamicPresenter;
import app.view.callback.DynamicView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import svga.SvgaCallback;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

public class PicturePreviewWidget extends BaseWidget implements DynamicView, GestureDetector.OnGestureListener {

    /**
     * Created lazily by getPresenter; the methods below use it without null checks.
     */
    public DynamicPresenter presenter;

    public ViewPager2 pager;

    public View titleView;

    public com.app.svga.SVGAImageView accostSvgaView;

    public AnsenImageView mUserAvatarView;

    public ImageView mNobleIconView;

    public View likeContainer;

    /**
     * Carries like results back to the calling activity in URL mode; onLiked fills it and sets it
     * as the result with code 200.
     */
    public Intent resultIntent;
    /**
     * Index of the visible page. bindData sets it from the form's default index and onPageSelected
     * updates it; isLocalImage, setViewText and setMoveDirection all read it.
     */
    public int currentIndex = 0;
    /**
     * 0 means no fling, 1 a right-to-left fling and 2 a left-to-right fling. It is written only
     * while the last page is shown, through setMoveDirection.
     */
    public int moveDirection = 0;
    /**
     * Fed from onInterceptTouchEvent, with this widget as its listener.
     */
    public GestureDetector gestureDetector;

    public PicturePreviewWidget(Context context) {
        super(context);
    }

    public PicturePreviewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicturePreviewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If there is no current user, the widget finishes before any view is looked up, so the view
     * fields stay null.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_picature_preview);
        // Paired with the unregister in onDestroy; onEventMainThread depends on this registration.
        EventBus.getDefault().register(this);
        if (presenter.getCurrentUser() == null) {
            finish();
            return;
        }

        titleView = findViewById(R.id.tv_top_title);
        AnsenTextView likeView = findViewById(R.id.tv_preview_like);
        pager = findViewById(R.id.preview_pager);
        accostSvgaView = (com.app.svga.SVGAImageView) findViewById(R.id.svga_accost);
        mUserAvatarView = findViewById(R.id.iv_avatar_title);
        mNobleIconView = findViewById(R.id.iv_title_noble);
        likeContainer = findViewById(R.id.rl_preview_like);
        pager.setPageTransformer(new PagerTransformer());
        resultIntent = new Intent();
        // Gives this widget onScroll and onFling callbacks so it can record the swipe direction
        // without consuming touches.
        gestureDetector = new GestureDetector(getContext(), this);

        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(getActivity());
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleView);

    }

    /**
     * When the preview was opened from a topic, a "from_album_pre" flag is put into the app API
     * cache before the EventBus subscription is dropped.
     */
    @Override
    public void onDestroy() {
        if (presenter.getForm() != null && presenter.getForm().isFromTopic()) {
            app.api.ServiceProvider.getAppApi().putCache("from_album_pre", true);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Album mode centres the like control, deselects it and hides the comment, content, check and
     * accost views. URL mode pins the like control to the start, selects it and shows the comment
     * control and accost. Both modes then store the page count and open on currentIndex.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        bindData();
        if (presenter.hasAlbums()) {
            if (presenter.getForm().getAlbums() == null) {
                finish();
                return;
            }
            ConstraintLayout root = findViewById(R.id.cl_picture_container);
            ConstraintSet set = new ConstraintSet();
            if (root != null) {
                set.clone(root);
                set.setHorizontalBias(R.id.rl_preview_like, 0.5f);
                set.applyTo(root);
            }
            setSelected(R.id.rl_preview_like, false);
            ViewUtil.setViewAlpha(likeContainer, DisplayHelper.dp2px(24));
            ViewUtil.setViewRotation(likeContainer, DisplayHelper.dp2px(10));
            setVisibility(R.id.rl_comment, GONE);
            setVisibility(R.id.tv_dynamic_content, GONE);
            setVisibility(R.id.tv_check, GONE);
            setVisibility(R.id.rl_accost, GONE);
            pager.setAdapter(new PreviewAdapter(presenter.getForm().getAlbums(), closeListener));
            // The page count is stored as the presenter's position, and getPosition() - 1 is the
            // last page index. For example, 5 albums give position 5 and last index 4.
            presenter.setPosition(presenter.getAlbumCount());
        } else {
            if (presenter.getPicUrls() == null) {
                finish();
                return;
            }
            ConstraintLayout root = findViewById(R.id.cl_picture_container);
            ConstraintSet set = new ConstraintSet();
            if (root != null) {
                set.clone(root);
                set.setHorizontalBias(R.id.rl_preview_like, 0.0f);
                set.applyTo(root);
            }
            setSelected(R.id.rl_preview_like, true);
            ViewUtil.setViewAlpha(likeContainer, 0);
            ViewUtil.setViewRotation(likeContainer, 0);
            // The content text and the check link are left hidden when the preview was opened from
            // the dynamic detail page.
            if (!TextUtils.equals(presenter.getForm().getFromType(), "from_dynamic_detail")) {
                setVisibility(R.id.tv_dynamic_content, VISIBLE);
                setVisibility(R.id.tv_check, VISIBLE);
            } else {
                setVisibility(R.id.tv_dynamic_content, GONE);
                setVisibility(R.id.tv_check, GONE);
            }
            setVisibility(R.id.rl_comment, VISIBLE);
            if (!TextUtils.isEmpty(presenter.getForm().getContent())) {
                setText(R.id.tv_dynamic_content, presenter.getForm().getContent());
            }
            if (!TextUtils.isEmpty(presenter.getForm().getCommentNum())) {
                setText(R.id.tv_comment, presenter.getForm().getCommentNum());
            }
            pager.setAdapter(new PreviewAdapter(presenter.getPicUrls(), closeListener));
            presenter.setPosition(presenter.getPicUrls().length);
            setVisibility(R.id.rl_accost, VISIBLE);
        }
        presenter.copyFormToDynamic();
        // Passing false skips the smooth scroll, so the pager opens straight on the default page.
        // The title and like state are then set directly for that page.
        pager.setCurrentItem(currentIndex, false);
        setViewText(currentIndex);
    }

    /**
     * Any exception while reading the param finishes the widget. So does a null form or a form
     * whose urlIsEmpty() is true. Otherwise the presenter is loaded with the albums and URLs,
     * currentIndex is taken from the form, and the user header, like and accost controls are set
     * up.
     */
    public final void bindData() {
        try {
            presenter.setForm((PictureForm) this.getParam());
            if (presenter.getForm() != null) {
                presenter.setAlbums(presenter.getForm().getAlbums());
                presenter.setPicUrls(presenter.getForm().getUrls());
            }
        } catch (Exception e) {
            finish();
            return;
        }
        if (presenter.getForm() == null || presenter.getForm().urlIsEmpty()) {
            finish();
            return;
        }

        PictureForm form = presenter.getForm();
        currentIndex = form.getDefaultIndex();
        String fromType = form.getFromType();
        // Only switches the accost views to selected; a form that is not ringed leaves them as
        // laid out.
        if (form.isRinged()) {
            setSelected(R.id.rl_accost, form.isRinged());
            setSelected(R.id.iv_accost, form.isRinged());
            setSelected(R.id.tv_preview_accost, form.isRinged());
        }

        // The header is filled only for these three sources. Both branches centre the title and
        // hide rl_user_info.
        if (TextUtils.equals(form.getFromType(), "from_dynamic") || TextUtils.equals(form.getFromType(), "from_dynamic_list") || TextUtils.equals(form.getFromType(), "from_album")) {
            ConstraintLayout root = findViewById(R.id.cl_picture_container);
            ConstraintSet set = new ConstraintSet();
            if (root != null) {
                set.clone(root);
                set.setHorizontalBias(R.id.tv_top_title, 0.5f);
                set.applyTo(root);
            }
            setVisibility(R.id.rl_user_info, GONE);
            User user = form.getUser();
            if (user != null) {
                // The follow button is hidden when the shown user is the current user.
                if (user.getId() == presenter.getCurrentUser().getId()) {
                    setVisibility(R.id.tv_follow, GONE);
                } else {
                    setVisibility(R.id.tv_follow, VISIBLE);
                }
                if (!TextUtils.isEmpty(user.getNickname())) {
                    setText(R.id.tv_title_nickname, user.getNickname());
                }
                if (!TextUtils.isEmpty(user.getAvatar_url())) {
                    imagePresenter.display(user.getAvatar_url(), mUserAvatarView);
                    setVisibility(R.id.iv_avatar_title, VISIBLE);
                } else {
                    setVisibility(R.id.iv_avatar_title, GONE);
                }
                // The verified icon appears only when real_person_status equals 1.
                setVisibility(R.id.iv_title_auth, (user.getReal_person_status() == 1) ? VISIBLE : GONE);
                if (TextUtils.isEmpty(user.getNoble_icon_url())) {
                    setVisibility(R.id.iv_title_noble, GONE);
                } else {
                    setVisibility(R.id.iv_title_noble, VISIBLE);
                    imagePresenter.display(user.getNoble_icon_url(), mNobleIconView);
                }
                // Builds the tag line from the age with its suffix, then " | income" and " |
                // occupation" for each that is non-empty. For example, age 25 and income "10k"
                // give "25岁 | 10k".
                StringBuilder builder = new StringBuilder();
                String age = String.format("%s岁", user.getAge());
                builder.append(age);
                if (!TextUtils.isEmpty(user.getIncome())) {
                    builder.append(String.format(" | %s", user.getIncome()));
                }
                if (!TextUtils.isEmpty(user.getOccupation())) {
                    builder.append(String.format(" | %s", user.getOccupation()));
                }
                setText(R.id.tv_title_tags, builder);
                setSelected(R.id.tv_follow, user.isFollowing());
            }
        } else {
            ConstraintLayout root = findViewById(R.id.cl_picture_container);
            ConstraintSet set = new ConstraintSet();
            if (root != null) {
                set.clone(root);
                set.setHorizontalBias(R.id.tv_top_title, 0.5f);
                set.applyTo(root);
            }
            setVisibility(R.id.rl_user_info, GONE);
        }
        // Checked against the default index that was just stored in currentIndex.
        if (isLocalImage()) {
            setVisibility(R.id.rl_preview_like, GONE);

        }
        // The accost control is hidden when the form's user id matches the current user's id.
        if (presenter.getForm().getUserId() == presenter.getCurrentUser().getId()) {
            setVisibility(R.id.rl_accost, GONE);
        } else {
            setVisibility(R.id.rl_accost, VISIBLE);
        }
    }

    /**
     * Returns true only when an album exists at currentIndex and its file URL does not start with
     * "http". A missing list, an index out of range, a null entry or a null URL all give false,
     * and so does URL mode.
     */
    public final boolean isLocalImage() {
        List<Album> albums = presenter.getAlbums();
        if (albums != null && presenter.getAlbumCount() > 0) {
            if (presenter.getAlbumCount() > currentIndex) {
                if (albums.get(currentIndex) != null && albums.get(currentIndex).getFile_url() != null) {
                    return !albums.get(currentIndex).getFile_url().startsWith("http");
                }
            }
        }
        return false;
    }

    /**
     * Builds the presenter once on first call and returns the same instance afterwards.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        return presenter;
    }

    /**
     * In album mode, the album at position records the new count and the liked flag. In URL mode,
     * the adapter position, like count, liked flag and view-count text go into resultIntent so the
     * caller can update its item. Either way the like label is selected, shows the new count and
     * the animation plays.
     */
    @Override
    public void onLiked(String likeNum, String seeNumText, int position) {
        PictureForm form = presenter.getForm();
        form.setLike(true);
        form.setLikeNum(likeNum);
        if (presenter.hasAlbums()) {
            presenter.getAlbums().get(position).setLike_num(likeNum);
            presenter.getAlbums().get(position).setIs_like(true);
        } else {
            if (resultIntent == null) {
                resultIntent = new Intent();
            }
            resultIntent.putExtra("ADAPTER_POSITION", form.getAdapterPosition());
            resultIntent.putExtra("LIKE_NUM", form.getLikeNum());
            resultIntent.putExtra("IS_LIKE", form.isLike());
            resultIntent.putExtra("SEE_NUM_TEXT", seeNumText);
            mActivity.setResult(200, resultIntent);
        }
        TextView likeView = (AnsenTextView) findViewById(R.id.tv_preview_like);
        if (likeView != null) {
            likeView.setSelected(true);
        }
        setText(R.id.tv_preview_like, likeNum);
        //动画效果
        playLikeAnimation();
    }

    /**
     * The static like icon is hidden while the SVGA plays once, then shown again as selected when
     * it finishes. If the layout has no svga_like view, nothing happens.
     */
    public final void playLikeAnimation() {
        com.app.svga.SVGAImageView likeSvgaView = (com.app.svga.SVGAImageView) findViewById(R.id.svga_like);
        if (likeSvgaView == null) {
            return;
        }
        setSelected(R.id.iv_like, false);
        setVisibility(R.id.iv_like, INVISIBLE);
        likeSvgaView.setCallback(new SvgaCallback() {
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
        likeSvgaView.setLoops(1);
        likeSvgaView.loadSource("svag_dynamic_like.svga");
    }

    @Override
    public void onFollowStateChanged(boolean following) {
        setSelected(R.id.tv_follow, following);
    }

    /**
     * Hides the static accost icon while a one-loop SVGA plays. On finish the icon and its
     * container turn selected.
     */
    @Override
    public void onRingSucceeded(Dynamic dynamic) {
        setVisibility(R.id.iv_accost, INVISIBLE);
        accostSvgaView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(R.id.iv_accost, View.VISIBLE);
                setSelected(R.id.iv_accost, true);
                setSelected(R.id.rl_accost, true);
            }

            @Override
            public void onStep(int frame, double percentage) {
                // The label turns selected partway through the animation, when frame 55 is
                // reached, rather than at the end.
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
        accostSvgaView.setLoops(1);
        accostSvgaView.loadSource("svag_dynamic_picture_like.svga");
    }

    /**
     * Registers the page callback and routes seven views through the single clickListener.
     */
    @Override
    public void addViewAction() {
        pager.registerOnPageChangeCallback(pageChangeCallback);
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
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            PictureForm form = presenter.getForm();
            if (form != null && !TextUtils.equals(form.getFromType(), "from_dynamic_list")) {
                // A settled scroll on the last page (zero offset), after a right-to-left fling
                // recorded there, shows the "already the last one" toast.
                if (position == presenter.getPosition() - 1 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    if (moveDirection == 1) {
                        showToast("已经是最后一张");
                    }
                }
            } else if (form != null && TextUtils.equals(form.getFromType(), "from_dynamic_list")) {
                // For the dynamic list, a further right-to-left fling on the last page opens the
                // author's feed previews (the form's user and dynamic) and closes this preview.
                if (position == presenter.getPosition() - 1 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    if (moveDirection == 1) {
                        presenter.getAppRouter().showUserFeedPreview(form);
                        finish();
                    }
                }
            }
        }

        // Stops a running like animation so it does not carry over to the new page. The index,
        // buttons and text are then refreshed for the new page.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentIndex = position;
            SVGAImageView likeSvgaView = (com.app.svga.SVGAImageView) findViewById(R.id.svga_like);
            if (likeSvgaView != null) {
                likeSvgaView.stopAnimation();
            }

            updateButtonVisibility(position);
            setViewText(currentIndex);
        }
    };

    /**
     * An album entry with an empty id hides both like and accost. Otherwise like is shown, and
     * accost is hidden for the current user's own content or in album mode. It is visible only in
     * URL mode for another user's content.
     */
    public final void updateButtonVisibility(int position) {
        List<Album> albumList = presenter.getAlbums();
        if (albumList != null && position >= 0 && position < albumList.size() && albumList.get(position) != null
                && TextUtils.isEmpty(albumList.get(position).getId())) {
            setVisibility(R.id.rl_preview_like, GONE);
            setVisibility(R.id.rl_accost, GONE);
        } else {
            setVisibility(R.id.rl_preview_like, VISIBLE);
            if (presenter.getForm().getUserId() == presenter.getCurrentUser().getId()) {
                setVisibility(R.id.rl_accost, GONE);
            } else {
                setVisibility(R.id.rl_accost, presenter.hasAlbums() ? GONE : VISIBLE);
            }
        }

    }

    /**
     * Every listener method here returns false, so the detector reports events as unhandled and
     * nothing is intercepted. The pager still gets all touches while the detector watches the
     * gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    /**
     * The comment and check clicks both open the dynamic detail for the presenter's dynamic id and
     * close this preview. They differ only in the boolean passed to UserForm (true for comment,
     * false for check).
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_preview_like) {
                // 点赞
                presenter.onLikeClicked(currentIndex);
            } else if (id == R.id.rl_accost) {
                // 搭讪(招呼)
                presenter.onRingClicked();
            } else if (id == R.id.tv_follow) {
                // 关注
                presenter.onFollowClicked(presenter.getForm().getUser());
            } else if (id == R.id.iv_top_back) {
                // 返回
                finish();
            } else if (id == R.id.rl_comment) {
                // 评论
                UserForm form = new UserForm(presenter.getDynamic().getId(), true);
                presenter.getAppRouter().showDynamicDetail(form);
                finish();
            } else if (id == R.id.tv_check) {
                //查看动态详情页面
                UserForm form = new UserForm(presenter.getDynamic().getId(), false);
                presenter.getAppRouter().showDynamicDetail(form);
                finish();
            } else if (id == R.id.iv_avatar_title) {
                // The avatar opens the user detail only when the form carries a user.
                if (presenter.getForm().getUser() != null) {
                    presenter.getAppRouter().openUserDetailById(presenter.getForm().getUser().getId());
                }
            }
        }
    };

    /**
     * Event 95 with a Boolean payload updates the follow button and the form's user, keeping
     * follow state in step with changes made elsewhere. Other payload types are ignored.
     */
    @Subscribe
    public void onEventMainThread(CustomBus event) {
        if (event.what == 95) {
            if (event.msg instanceof Boolean) {
                setSelected(R.id.tv_follow, (boolean) event.msg);
                if (presenter.getForm() != null && presenter.getForm().getUser() != null) {
                    presenter.getForm().getUser().setFollowing((Boolean) event.msg);
                }
            }
        }
    }

    /**
     * Handed to the adapter, so tapping a page closes the preview.
     */
    public PreviewAdapter.PreviewClickListener closeListener = new PreviewAdapter.PreviewClickListener() {
        @Override
        public void onPreviewClick() {
            finish();
        }
    };

    @Override
    public void onLongPress(MotionEvent e) {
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

    /**
     * Any scroll resets the direction to 0 when on the last page, so a drag that ends without a
     * fling does not trigger the last-page actions.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float start_e1x = e1.getX();
        float start_e1y = e1.getY();
        float end_e2x = e2.getX();
        float end_e2y = e2.getY();
        setMoveDirection(0);
        return false;
    }

    /**
     * The checks run in order, and a horizontal move over 50 px wins first. A diagonal fling with
     * both dx and dy over 50 therefore counts as a swipe, not a close. For example, x 300→200
     * gives 100 > 50 and direction 1. A downward move over 50 px finishes the widget. Every branch
     * also requires a nonzero horizontal velocity.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float start_e1x = e1.getX();
        float start_e1y = e1.getY();
        float end_e2x = e2.getX();
        float end_e2y = e2.getY();
        setMoveDirection(0);
        //Fling的距离->左右，下滑
        //X轴方向最小距离->50
        if (start_e1x - end_e2x > 50 && (Math.abs(velocityX) > 0)) {
            //从右向左
            setMoveDirection(1);
        } else if (end_e2x - start_e1x > 50 && (Math.abs(velocityX) > 0)) {
            //从左向右
            setMoveDirection(2);
        } else if (end_e2y - start_e1y > 50 && (Math.abs(velocityX) > 0)) {
            finish();//从上向下
        } else if (start_e1y - end_e2y > 50 && (Math.abs(velocityX) > 0)) {
            //从下向上
        }
        return false;
    }

    /**
     * Writes only while the last page is shown; elsewhere moveDirection keeps its earlier value.
     * With 5 pages, it updates only at currentIndex 4.
     */
    private void setMoveDirection(int direction) {
        if(currentIndex == presenter.getPosition() -1 ){
            moveDirection = direction;
        }
    }

    /**
     * The title is 1-based, so index 2 of 5 shows "3/5". In album mode the title is written before
     * the range checks, and the like state comes from that album. In URL mode the like state comes
     * from the form, so it is the same for every page.
     */
    private void setViewText(int currentIndex) {
        if (presenter.hasAlbums()) {
            setText(R.id.tv_top_title, (currentIndex + 1) + "/" + presenter.getAlbumCount());
            if (currentIndex >= presenter.getAlbumCount()) {
                return;
            }
            if (currentIndex < 0) {
                return;
            }
            setSelected(R.id.iv_like, presenter.getAlbums().get(currentIndex).isIs_like());
            setText(R.id.tv_preview_like, presenter.getAlbums().get(currentIndex).getLike_num());
        } else {
            if (presenter.getForm() == null) {
                return;
            }
            setSelected(R.id.iv_like, presenter.getForm().isLike());
            setText(R.id.tv_preview_like, presenter.getForm().getLikeNum());
            // With no URL array the title is left unchanged and an error is logged.
            if (presenter.getPicUrls() != null)
                setText(R.id.tv_top_title, (currentIndex + 1) + "/" + presenter.getPicUrls().length);
            else {
                MLog.e("PicturePreviewWidget", "urls null ; isAlbum: " + presenter.hasAlbums());
            }
        }
    }

}
