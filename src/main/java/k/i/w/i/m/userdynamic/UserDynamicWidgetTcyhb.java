/*
 * Shows one user's feed of posts in a paged, pull-to-refresh list, with a like animation,
 * auto-play of the first fully visible video, a gift panel, greeting and private-message buttons,
 * and a per-post action menu. The user form passed in at creation gives the user id to the
 * presenter, and its refresh or load-more results come back through onListUpdated, which redraws
 * the adapter. Most methods read the presenter field directly, so getPresenter must have created
 * it before they run. Scroll-idle events pick a video row, and playVideo moves the single shared
 * videoView into that row's holder, recording currentHolder and playingPosition. EventBus
 * registration made in onCreateContent is undone in onDestroy.
 */
package k.i.w.i.m.userdynamic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.list.DynamicAdapter;
import app.dynamic.list.DynamicView;
import app.dynamic.list.OtherUserDynamicPresenter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseUserForm;
import com.app.form.GiftSendRequest;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.Gift;
import com.app.moudle.Category;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.CustomGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.view.RoundOutlineProvider;

import app.adapter.CommonViewHolder;
import app.config.AppRuntime;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;
import app.ui.TabAndGiftUtil;

import java.util.ArrayList;
import java.util.List;

import com.torvedor.tmshipin.dynamic.userdynamicauth.RecyclerViewVideoWidgetT;
import k.i.w.i.m.dynamiclist.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import svga.SvgaCallback;

import listener.NormalClickListener;

public class UserDynamicWidgetTcyhb extends RecyclerViewVideoWidgetT implements DynamicView, GiftViewCallback {

    public CommonViewHolder currentHolder;
    public DynamicAdapter adapter;
    public OtherUserDynamicPresenter presenter;
    public GiftView giftView;
    public UserForm userForm;
    public SVGAImageView accostSvga;
    public Dynamic dynamic;

    public UserDynamicWidgetTcyhb(Context context) {
        super(context);
    }

    public UserDynamicWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDynamicWidgetTcyhb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initRecyclerView() {
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // With no item animator, the single-row notifyItemChanged calls below redraw rows in place
        // without an animation.
        recyclerView.setItemAnimator(null);
        // findVideoToPlay casts this manager to LinearLayoutManager, so it must stay a subclass of
        // that type.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(customGridLayoutManager);
        // The adapter gets the presenter held at this moment, so rows can pass their actions to
        // it.
        adapter = new DynamicAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1f), 0, 0));
    }

    @Override
    public void addViewAction() {
        // This widget is both the refresh and the load-more listener; onRefresh and onLoadMore
        // pass each request to the presenter.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(scrollListener);

        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.rl_accost, clickListener);
        setViewOnClick(R.id.ll_bottom_gift, clickListener);
        setViewOnClick(R.id.ll_private_message, clickListener);
    }

    @Override
    public void onListUpdated(boolean empty, int index) {
        // Tells the refresh layout that loading has ended, along with whether the presenter holds
        // the last page, before redrawing.
        requestDataFinish(presenter.getDynamicList().isLastPaged());
        setVisibility(R.id.rl_empty, empty);
        if (adapter == null) return;
        // A negative index means the whole list changed; otherwise only that row is redrawn, so an
        // index of 3 rebinds row 3 alone.
        if (index < 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void playLikeAnimation(boolean is_favorite, int index) {
        // Works only on a row that is laid out now; a row off screen is not touched here.
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(index);
                if (view != null) {
                    SVGAImageView svga_like = view.findViewById(R.id.svga_like);
                    AnsenImageView iv_like = view.findViewById(R.id.iv_like);
                    AnsenTextView tv_like = view.findViewById(R.id.tv_like);
                    tv_like.setText(presenter.getDynamicAt(index).getLike_num_text());

                    TextView tv_see_num_text = view.findViewById(R.id.tv_see_num_text);
                    // An empty count leaves the text the row already shows.
                    if (!TextUtils.isEmpty(presenter.getDynamicAt(index).getSee_num_text())) {
                        tv_see_num_text.setText(presenter.getDynamicAt(index).getSee_num_text());
                    }
                    // The static icon stays hidden and unselected while the animation plays once,
                    // and the callback below shows it again as selected when it ends.
                    iv_like.setSelected(false);
                    iv_like.setVisibility(View.INVISIBLE);
                    svga_like.setCallback(new SvgaCallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            iv_like.setVisibility(View.VISIBLE);
                            iv_like.setSelected(true);
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                        }
                    });
                    svga_like.setLoops(1);
                    svga_like.loadSource("svag_dynamic_like.svga");
                }
            }
        }
    }


    @Override
    public void updateSeeNumText(int index, String tips) {
        // Changes nothing when the row is off screen or when tips is null or empty.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (!TextUtils.isEmpty(tips)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View view = layoutManager.findViewByPosition(index);
                if (view != null) {
                    TextView tv_see_num_text = view.findViewById(R.id.tv_see_num_text);
                    setText(tv_see_num_text, tips);
                }
            }
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter on first call only, so every later call and every use of the field
        // share one instance.
        if (presenter == null) presenter = new OtherUserDynamicPresenter(this);
        return presenter;
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Waits until scrolling stops, so videos are not started and stopped during a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                findVideoToPlay((RecyclerView) recyclerView);
            }
        }
    };

    private void findVideoToPlay(RecyclerView view) {
        if (view == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        if (layoutManager == null) return;
        // Only fully visible rows are scanned, top to bottom; the first video row ends the scan,
        // whether or not it starts playback.
        int firstPos = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();
        for (int i = firstPos; i <= lastPos; i++) {
            Dynamic dynamic = presenter.getDynamicAt(i);
            if (dynamic != null && dynamic.isVideo()) {
                // If rows 2 to 4 are fully visible and rows 3 and 4 are videos while row 3 plays,
                // nothing changes and row 4 is never tried.
                if (i != playingPosition) {
                    playVideo(view, dynamic, i);
                }
                return;
            }
        }
    }

    public final void playVideo(RecyclerView view, final Dynamic dynamic, final int position) {
        if (dynamic == null || !dynamic.isVideo() || view == null)
            return;
        if (view.getLayoutManager() == null || videoView == null) {
            return;
        }
        View targetView = view.getLayoutManager().findViewByPosition(position);
        if (targetView == null) return;
        // The holder is read from the item view's tag, so the adapter must store its
        // CommonViewHolder there or nothing plays.
        final CommonViewHolder holder = (CommonViewHolder) targetView.getTag();
        if (holder == null) return;

        // The swap is posted to the view's message queue and runs after the current callback
        // returns.
        view.post(new Runnable() {
            @Override
            public void run() {
                // Stops the current playback, then shows the thumbnail of the previous row again
                // before the player leaves it.
                releaseVideo();
                if (currentHolder != null) {
                    PrepareView pv = (PrepareView) currentHolder.getView(R.id.prepare_view);
                    if (pv != null) {
                        ImageView thumb = pv.getThumbView();
                        thumb.setVisibility(View.VISIBLE);
                    }
                }
                currentHolder = holder;
                if (currentHolder != null) {
                    currentHolder.setVisibility(R.id.iv_video, View.GONE);
                    PrepareView pv2 = (PrepareView) currentHolder.getView(R.id.prepare_view);
                    ImageView thumb2 = pv2.getThumbView();
                    thumb2.setVisibility(View.VISIBLE);
                }

                // Only the URL changes; the same videoView is reused for every row.
                videoView.setUrl(dynamic.getVideoForm().url);


                PrepareView prepareView = (PrepareView) currentHolder.getView(R.id.prepare_view);
                prepareView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                prepareView.setClipToOutline(true);
                videoController.addControlComponent(prepareView, true);
                // A view can have only one parent, so the player is detached from its old row
                // before being added at the bottom of the new prepare view.
                removeFromParent(videoView);
                prepareView.addView(videoView, 0);

                RelativeLayout viewById = (RelativeLayout) currentHolder.getView(R.id.player_container);
                viewById.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                viewById.setClipToOutline(true);

                videoView.attachToContainer(viewById, false);
                // onRelease reads currentHolder when it fires, so it shows the video icon of
                // whichever row is current at that moment.
                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onPlayerState(IjkVideoView ijkVideoView, int playerState) {
                    }

                    @Override
                    public void onPlayState(IjkVideoView ijkVideoView, int playerState) {

                    }

                    @Override
                    public void onRelease() {
                        ImageView thumbView = (ImageView) currentHolder.getView(R.id.iv_video);
                        thumbView.setVisibility(View.VISIBLE);
                    }
                });
                MLog.d("rowan", "111 开始播放:" + position);
                videoView.start();
                // Recording the position lets findVideoToPlay skip this row while it is still
                // playing.
                playingPosition = position;
            }
        });
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_top_left) {
                finish();
            } else if (id == R.id.rl_accost) {
                //点击打招呼
                presenter.loadProfile();
            } else if (id == R.id.ll_bottom_gift) {
                //礼物
                if (giftView != null) {
                    // The source tag is cleared before each load, then the panel loads its data
                    // and opens.
                    giftView.setFr("");
                    giftView.loadData();
                    giftView.show();
                }
            } else if (id == R.id.ll_private_message) {
                // userForm is null until onAfterCreate has accepted a parameter.
                if (userForm != null) {
                    presenter.getAppRouter().showChatWithUser(userForm);
                }
            }
        }
    };


    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The parameter must be a BaseUserForm; null closes the screen, and any other type throws
        // a ClassCastException here.
        UserForm object = (BaseUserForm) getParam();
        if (object == null) {
            finish();
            return;
        }
        this.userForm = object;
        // The user id is set before refresh, since the presenter loads posts for that user.
        presenter.setUserId(this.userForm.userid);
        // A null or empty nickname leaves the title blank.
        setText(R.id.txt_top_center, TextUtils.isEmpty(this.userForm.getNickName()) ? "" : this.userForm.getNickName());
        setImageResource(R.id.iv_top_left, R.mipmap.icon_back_black);
        presenter.refresh();

        if (giftView != null) {
            // The gift panel is tied to the current activity and this user's id, so gifts go to
            // the user shown.
            giftView.init(AppRuntime.getInstance().getCurrentActivity(), userForm.userid, null, false);
        }

        if (accostSvga != null) {
            accostSvga.loadSource("svga_userdetail_accost_heart.svga");
        }
    }

    @Override
    public void onCreateContent() {
        // The layout must be loaded before the lookups below, which would otherwise find no views.
        loadLayout(R.layout.widget_user_dynamic);
        super.onCreateContent();
        giftView = findViewById(R.id.giftview);
        // This widget receives the panel's gift results through showGift and showGiftWithMessage.
        giftView.setCallback(this);
        accostSvga = findViewById(R.id.svga_accost);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Registers the subscriber for onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        imagePresenter = new ImageLoader();
    }

    /**
     * Loading, loaded and error states are all passed to GiftHelper, which receives this widget.
     */
    @Override
    public void showLoading() {
        GiftHelper.onLoading(UserDynamicWidgetTcyhb.this);
    }

    @Override
    public void hideLoading() {
        GiftHelper.onLoaded(UserDynamicWidgetTcyhb.this);
    }

    @Override
    public void showError() {
        GiftHelper.clear(UserDynamicWidgetTcyhb.this);
    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public void showGift(Gift gift) {
        if (giftView != null) {
            // The panel is hidden before the combo effect plays, which is sent in the chat scene
            // to the user shown.
            giftView.setVisibility(View.GONE);
        }
        TabAndGiftUtil.showGiftCombo(gift, null, GiftSendRequest.SceneType.CHAT.getValue(), userForm.userid);
    }

    @Override
    public void showGiftWithMessage(Gift gift, String message) {
        GiftHelper.onGiftSentWithText(UserDynamicWidgetTcyhb.this, gift, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) adapter.release();
        if (giftView != null) giftView.release();
        // Setting the field to null makes the null checks in the click listener and showGift skip
        // the released panel.
        giftView = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is stopped only if it is playing, so it does not run on after the screen leaves
        // the foreground.
        if (adapter != null && adapter.isAudioPlaying()) {
            adapter.stopAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return the presenter checks whether posts changed while the screen was away.
        presenter.checkDynamicChanged();
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(Integer uid) {
        // Only the refresh code does anything, and only once the adapter exists; any other integer
        // is ignored.
        if (uid == BaseConst.EventBus.REFRESH_DYNAMIC_DATA && adapter != null) {
            presenter.syncLocalState();
            // A negative position means no row has to be redrawn.
            if (presenter.getSeePosition() < 0) return;
            adapter.notifyItemChanged(presenter.getSeePosition());
        }
    }

    /**
     * Called by SmartRefreshLayout, through the listeners set in addViewAction, when the user
     * pulls past the end of the list.
     */
    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        presenter.refresh();
    }

    @Override
    public void showDynamicMenu(Dynamic dynamic) {
        // 简单的选项列表实现
        this.dynamic = dynamic;
        List<Category> list = new ArrayList<>();
        // The follow and block labels switch with the user's current state, so one item both sets
        // and clears it.
        list.add(new Category(getString(dynamic.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        list.add(new Category(getString(R.string.report), "report", -1));
        list.add(new Category(getString(dynamic.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        list.add(new Category(getString(R.string.cancel), "cancle", -1));
        
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), list);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    /**
     * The types here must match the strings passed to Category in showDynamicMenu. "cancle" and
     * any unmatched type take no action.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                // The user id is turned into a string by joining it to an empty string.
                presenter.reportFeed(dynamic.getId(), "" + dynamic.getUser().getId());
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.toggleBlock(dynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.toggleFollow(dynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(dynamic.getUser().getId());
            }
        }
    };

}
