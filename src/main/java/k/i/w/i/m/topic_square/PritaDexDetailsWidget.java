/*
 * Shows one topic's detail page: a collapsing header with the topic's image, name, tag,
 * description and participant count, above a paged feed of dynamics loaded by topic id.
 * onCreateContent reads the PritaDex param, wires the views and starts the first load through the
 * FeedPresenter that getPresenter creates. The presenter then calls back into showPritaDex,
 * onListUpdated and the animation methods. The like and accost SVGA animations play inside the row
 * found by adapter position. An EventBus subscription, registered only once a topic is present and
 * dropped in onDestroy, redraws the row the presenter tracks.
 */
package k.i.w.i.m.topic_square;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseUserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PritaDex;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import svga.SvgaCallback;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import app.feed.DynamicListAdapter;
import app.feed.FeedPresenter;
import app.feed.PritaDexView;

import app.ui.TabAndGiftUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.NormalClickListener;

/**
 * Topic detail screen: a topic header above a feed of dynamics for that topic. It needs a
 * PritaDex passed as its param.
 */
public class PritaDexDetailsWidget extends BaseWidget implements PritaDexView {
    public RecyclerView recyclerView;
    public DynamicListAdapter adapter;
    public FeedPresenter presenter;
    public PritaDex topic;
    public ImageLoader imageLoader;
    public ImageView avatarView;
    public TextView titleNameView;
    public ImageView tagView;
    public TextView personNumView;
    public TextView contentView;
    public AnsenTextView pushButton;
    public AppBarLayout appBarLayout;
    /**
     * Holds the dynamic whose menu showDynamicMenu last opened; categoryListener acts on it, so it
     * must be set before any menu choice is handled.
     */
    public Dynamic dynamic;

    public ImageView backView;
    public ImageView secondBackView;

    /**
     * titleTopView is fitted to the status bar; titleBar is the compact bar that offsetListener
     * shows once the header has scrolled far enough.
     */
    public View titleTopView;
    public View titleBar;

    public void scheduleDeferredInit() {
        postDelayed(this::deferredInit, 300);
    }

    private void deferredInit() {
        // Currently no deferred work.
    }


    public PritaDexDetailsWidget(Context context) {
        super(context);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(backView, clickListener);
        setViewOnClick(secondBackView, clickListener);
        setViewOnClick(pushButton, clickListener);
    }

    @Override
    public void onListUpdated(boolean empty, int position) {
        // The current feed list's last-page flag is passed as loadSuccess, so the final page ends
        // the footer with no more data.
        requestDataFinish(presenter.getCurrentFeedsList().isLastPaged());
        setVisibility(R.id.rl_empty, empty);
        if (null == adapter) {
            return;
        }
        // Positions -1 and -2 both ask for a whole-list redraw; any other value is the single
        // adapter position that changed.
        if (position == -1 || position == -2) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void playLikeAnimation(boolean empty, int position) {
        if (recyclerView == null) {
            return;
        }
        if (null == recyclerView.getLayoutManager()) {
            return;
        }
        // findViewByPosition returns null for rows that are not laid out, so the animation is
        // skipped for off-screen items.
        View childAt = recyclerView.getLayoutManager().findViewByPosition(position);
        if (childAt == null) {
            return;
        }

        SVGAImageView svgaLike = childAt.findViewById(R.id.svga_like);


        AnsenImageView likeImageView = childAt.findViewById(R.id.iv_like);
        AnsenTextView likeNumTextView = childAt.findViewById(R.id.tv_like);
        TextView view_nums = childAt.findViewById(R.id.tv_see_num_text);
        // The view count is replaced only when the presenter has a non-empty value; otherwise the
        // old text stays.
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            view_nums.setText(presenter.getDynamic(position).getSee_num_text());
        }
        setText(likeNumTextView, presenter.getDynamic(position).getLike_num_text());
        // The like icon is marked selected but hidden, then revealed by onStart, so the selected
        // state appears together with the animation.
        setVisibility(likeImageView, View.INVISIBLE);
        setSelected(likeImageView, true);
        svgaLike.setCallback(new SvgaCallback() {
            @Override
            public void onStart() {
                likeImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onPause() {

            }
        });
        // Plays a single loop.
        svgaLike.setLoops(1);
        svgaLike.loadSource("svag_dynamic_like.svga");
    }

    @Override
    public void playAccostAnimation(boolean empty, int position) {
        if (recyclerView == null) {
            return;
        }
        if (null == recyclerView.getLayoutManager()) {
            return;
        }
        View childAt = recyclerView.getLayoutManager().findViewByPosition(position);
        if (childAt == null) {
            return;
        }

        SVGAImageView giftSvga = childAt.findViewById(R.id.svga_accost);
        AnsenConstraintLayout container = childAt.findViewById(R.id.cl_accost);
        AnsenTextView svgaContainer = childAt.findViewById(R.id.iv_svga_container);
        AnsenImageView giftImageView = childAt.findViewById(R.id.iv_accost);
        TextView view_nums = childAt.findViewById(R.id.tv_see_num_text);
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            view_nums.setText(presenter.getDynamic(position).getSee_num_text());
        }
        // Without the container the animation is skipped, but the view count above has already
        // been updated.
        if (svgaContainer == null) {
            MLog.d("ansen", "svgaContainer==null");
            return;
        }

        // The gift icon stays hidden until onStart, where the icon and its container both switch
        // to selected.
        setVisibility(giftImageView, View.INVISIBLE);
        giftSvga.setCallback(new SvgaCallback() {
            @Override
            public void onStart() {
                setSelected(container, true);
                setSelected(giftImageView, true);
                setVisibility(giftImageView, View.VISIBLE);
            }

            @Override
            public void onStep(int frame, double percentage) {
                // At frame 44 the container text view also turns selected, partway through the
                // animation rather than at its start.
                if (frame == 44) {
                    setSelected(svgaContainer, true);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onPause() {
            }
        });
        giftSvga.setLoops(1);
        giftSvga.loadSource("svga_dynamic_accost.svga");
    }

    @Override
    public void updateSeeNumText(int position, String message) {
        if (recyclerView == null) {
            return;
        }
        if (null == recyclerView.getLayoutManager()) {
            return;
        }
        // An empty message leaves the current count text unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        View childAt = recyclerView.getLayoutManager().findViewByPosition(position);
        if (childAt == null) {
            return;
        }
        TextView view_nums = childAt.findViewById(R.id.tv_see_num_text);
        setText(view_nums, message);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            // Created once, so repeated calls return the same presenter that onCreateContent, the
            // adapter and every list callback share.
            presenter = new FeedPresenter(this);
        }
        // imageLoader is created only here, and showPritaDex depends on it.
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        scheduleDeferredInit();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_topic_square_kiwi);

        try {
            // A param of another type throws ClassCastException, which is caught and leaves topic
            // null, so the screen closes below.
            topic = (PritaDex) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //判断是否是空对象
        if (topic == null) {
            // Returning here skips EventBus registration, all view wiring and the first feed
            // request.
            finish();
            return;
        }

        EventBus.getDefault().register(this);

        smartRefreshLayout = findViewById(R.id.topic_refresh_layout);
        smartRefreshLayout.setEnableLoadMore(true);
        titleTopView = findViewById(R.id.rl_title_top);
        AnsenImageView topicBgView = findViewById(R.id.topic_bg);
        titleBar = findViewById(R.id.rl_title);
        backView = findViewById(R.id.iv_title_back);
        secondBackView = findViewById(R.id.iv_second_back);
        avatarView = findViewById(R.id.iv_avatar);
        titleNameView = findViewById(R.id.tv_title_name);
        tagView = findViewById(R.id.iv_tag);
        personNumView = findViewById(R.id.title_person_num);
        contentView = findViewById(R.id.tv_topic_content);
        pushButton = findViewById(R.id.push_the_topic);
        appBarLayout = findViewById(R.id.app_bar);
        // As the header collapses, the offset listener shows or hides the compact title bar.
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        RecyclerView recyclerView = this.recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter and the loadFeeds call below both need the presenter, so getPresenter must
        // have run before this point.
        adapter = new DynamicListAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1f), 0, 0));

        //沉浸式状态
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleTopView);

        // Loads the first page of dynamics for this topic; onLoadMore asks for later pages with
        // the same id.
        presenter.loadFeeds(topic.getId());

    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps events from reaching the adapter while the widget is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (adapter != null) {
            // Lets the feed adapter release its audio player when the screen goes away.
            adapter.releaseAudioPlayer();
        }
    }

    @Subscribe
    public void onEventMainThread(Integer event) {
        // Only REFRESH_DYNAMIC_DATA is handled; every other integer event is ignored.
        switch (event) {
            case BaseConst.EventBus.REFRESH_DYNAMIC_DATA:
                if (adapter == null)
                    return;
                // Like states are restored before the redraw; a negative position means no row is
                // tracked, so nothing is redrawn.
                presenter.restoreLikeStates();
                if (presenter.getPosition() < 0)
                    return;
                adapter.notifyItemChanged(presenter.getPosition());
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Asks for the next page for the same topic id that onCreateContent loaded.
        presenter.loadMoreFeeds(topic.getId());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadFeeds(topic.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen asks the presenter to check for changed dynamics, if the
        // presenter exists.
        if (presenter != null)
            presenter.checkDynamicChanged();
    }

    @Override
    public void requestDataFinish(boolean loadSuccess) {
        // loadSuccess carries the last-page flag from onListUpdated: true ends load-more with no
        // more data, and false lets the footer load again.
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            if (loadSuccess) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 设置话题展示
     */
    @Override
    public void showPritaDex(PritaDex pritaDex) {
        if (pritaDex == null) {
            return;
        }
        if (!TextUtils.isEmpty(pritaDex.getImage())) {
            imageLoader.displayNoPlaceholder(pritaDex.getImage(), avatarView);
        }
        if (!TextUtils.isEmpty(pritaDex.getName())) {
            setText(titleNameView, pritaDex.getName());
            setText((TextView) findViewById(R.id.tv_nick_name), pritaDex.getName());
        }


        // The tag view becomes visible at once, before the bitmap arrives. The callback then sizes
        // it by orientation: a 48x20 bitmap, wider than tall, gets 24x11 dp, and a square or tall
        // one gets 11x13 dp.
        if (!TextUtils.isEmpty(pritaDex.getTag_url())) {
            imageLoader.loadBitmapAsync(pritaDex.getTag_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    super.dataCallback(data);
                    if (data != null) {
                        tagView.setImageBitmap(data);
                        ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                        if (data.getWidth() > data.getHeight()) {
                            layoutParams.width = DisplayHelper.dp2px(24);
                            layoutParams.height = DisplayHelper.dp2px(11);
                        } else {
                            layoutParams.width = DisplayHelper.dp2px(11);
                            layoutParams.height = DisplayHelper.dp2px(13);
                        }
                        tagView.setLayoutParams(layoutParams);
                    }
                }
            });
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pritaDex.getDescribe())) {
            setVisibility(contentView, View.VISIBLE);
            setText(contentView, pritaDex.getDescribe());
            setVisibility(contentView, View.VISIBLE);
            // getLineCount is 0 until the TextView has been laid out, so the padding choice waits
            // for attachment instead of running right after setText.
            TabAndGiftUtil.postWhenAttached(contentView, this::adjustContentSpacing);
        } else {
            setVisibility(contentView, View.GONE);
        }
        if (!TextUtils.isEmpty(pritaDex.getUser_amount())) {
            // For example, a user amount of 128 shows as 128人参与中.
            setText(personNumView, pritaDex.getUser_amount() + "人参与中");
        }
        // The post button's visibility follows the topic's is_show_join_talk flag.
        setVisibility(pushButton, pritaDex.isIs_show_join_talk());
    }

    @Override
    public void showDynamicMenu(Dynamic dynamic) {
        // Kept in a field because the dialog answers later through categoryListener.
        this.dynamic = dynamic;
        List<Category> categoryList = new ArrayList<>();
        // The labels flip with the author's state: a followed user gets cancel_follow, otherwise
        // follow, and the blacklist entry works the same way. Each type string picks a branch in
        // categoryListener.
        categoryList.add(new Category(getString(dynamic.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        categoryList.add(new Category(getString(R.string.report), "report", -1));
        categoryList.add(new Category(getString(dynamic.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        // The cancel entry's type matches no branch in categoryListener, so choosing it triggers
        // no action here.
        categoryList.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(getActivity(), categoryList);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    private void adjustContentSpacing() {
        // A description of more than one line gets 15dp padding; a single line gets 24dp.
        if (contentView != null && contentView.getLineCount() > 1) {
            ViewUtil.setViewPadding(contentView, DisplayHelper.dp2px(15));
        } else {
            ViewUtil.setViewPadding(contentView, DisplayHelper.dp2px(24));
        }
    }

    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Both back icons, the header one and the one in the compact title bar, close the
            // screen.
            if (id == R.id.iv_title_back || id == R.id.iv_second_back) {
                finish();
            } else if (id == R.id.push_the_topic) {
                // The create-dynamic form is prefilled with this topic's id and name.
                BaseUserForm form = new BaseUserForm();
                form.setTopicId(topic.getId());
                form.setTopicName(topic.getName());
                presenter.getAppRouter().openCreateDynamic(form);
            }
        }
    };

    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                // Sends the dynamic id together with its author's id as a string.
                presenter.sendSceneForm(dynamic.getId(), dynamic.getUser().getId() + "");
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.toggleBlacking(dynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.toggleFollowing(dynamic.getUser());
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(dynamic.getUser().getId());
            }
        }
    };


    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // percent is how far the header has collapsed. With a scroll range of 600 and an
            // offset of -450, percent is 0.75; that is past -305, so the title bar shows at alpha
            // 0.75. At -200 the bar is hidden.
            float percent = Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
            if (verticalOffset < -305) {
                setVisibility(titleBar, View.VISIBLE);
                titleBar.setAlpha(percent);
                findViewById(R.id.tv_nick_name).setAlpha(percent);
                findViewById(R.id.iv_second_back).setAlpha(percent);
            } else {
                setVisibility(titleBar, View.GONE);
            }
        }
    };

    public PritaDexDetailsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PritaDexDetailsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
