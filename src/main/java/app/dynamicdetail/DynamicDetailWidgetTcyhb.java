/*
 * Shows the detail screen for one dynamic post. onCreateContent reads a UserForm param for the
 * post id and asks DynamicPresenter to fetch the post. The post is shown in a one-column
 * RecyclerView through DynamicDetailAdapter, above a ViewPager that holds two
 * DynamicCommentFragment pages: type 1 for comments and type 2 for likes. Presenter callbacks from
 * DynamicView update the title bar, tab counts and row animations. Fragment callbacks open action
 * dialogs, and every dialog choice returns through categoryListener to the presenter. The chat
 * input posts either top-level comments or replies to the shared replyComment target, and EventBus
 * is registered in onCreateContent and unregistered in onDestroy.
 */
package app.dynamicdetail;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.MLog;
import com.app.views.CustomGridLayoutManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.FragmentListPagerAdapter;
import app.dynamic.detail.DynamicDetailAdapter;
import app.dynamic.detail.DynamicPresenter;
import app.dynamic.detail.DynamicView;
import app.gift.presenter.ImageLoader;
import svga.SvgaCallback;
import app.ui.ChatViewUtils;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.dynamiclist.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.util.BaseConst;

/**
 * Serves both as the presenter's view and as the listener that both comment fragments call back
 * into.
 */
public class DynamicDetailWidgetTcyhb extends BaseWidget implements DynamicView, DynamicCommentFragment.CommentActionListener {
    /**
     * Created in getPresenter with -1 and used to load the title avatar and noble icon without a
     * placeholder.
     */
    public ImageLoader configHelper;
    /**
     * Taken from the UserForm param and passed to the presenter and to both fragments.
     */
    public String dynamicId;

    public AppBarLayout appBarLayout;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public FragmentListPagerAdapter pagerAdapter;
    /**
     * Like page and comment page are the same fragment class and differ only by the type passed to
     * loadComments: 2 here, 1 for commentFragment.
     */
    public DynamicCommentFragment likeFragment;
    public DynamicCommentFragment commentFragment;

    public AnsenImageView avatarView;
    public ImageView nobleIcon;

    public DynamicPresenter presenter;
    /**
     * Target of the next sent text; null means a top-level comment. It is cleared after a post,
     * after a delete, or when the panel hides while the input is empty.
     */
    public DynamicComment replyComment;
    /**
     * Set by onItemClick when a comment dialog opens and reset to -1 after a delete; the delete
     * action passes it to the presenter.
     */
    public int replyPosition = -1;

    public RecyclerView recyclerView;
    public DynamicDetailAdapter adapter;
    /**
     * When true, onAfterCreate opens the keyboard 500 ms after creation.
     */
    public boolean needShowSoftInput = false;
    public ChatInput2 chatInput;

    /**
     * Panels are hidden first so that only the soft keyboard is left open.
     */
    private void showChatInputKeyboard() {
        chatInput.hidePanelsImmediate();
        chatInput.showSoftInputDelayed();
    }

    private void showChatInputKeyboardDelayed() {
        chatInput.hidePanelsImmediate();
        chatInput.showSoftInputDelayed();
    }

    @Override
    public void onDynamicDeleted() {
        // Once the post is gone there is nothing left to show, so the host activity closes.
        getActivity().finish();
    }

    @Override
    public void onCommentPosted(DynamicComment comment) {
        // Reached after a successful post, so the input is emptied and reset. The scheduled reset
        // then switches to the comment tab and collapses the app bar.
        chatInput.setContent("");
        chatInput.setHint("评论一下，开启缘分");
        chatInput.resetPanels();
        scheduleResetTabs();
        replyComment = null;
        if (commentFragment != null) {
            commentFragment.onCommentPosted(comment);
        }
        // This widget receives the event too, in onEventMainThread, where it resyncs the post from
        // cache and redraws.
        EventBus.getDefault().post(BaseConst.EventBus.REFRESH_DYNAMIC_DATA);
    }

    @Override
    public void onCommentDeleted(int position) {
        if (commentFragment != null) {
            commentFragment.onCommentDeleted(position);
        }
        replyComment = null;
        replyPosition = -1;
        chatInput.setHint("评论一下，开启缘分");
        EventBus.getDefault().post(BaseConst.EventBus.REFRESH_DYNAMIC_DATA);
    }

    @Override
    public void onItemLongClick(DynamicComment comment, int position) {
        // A long press on your own comment starts a top-level comment instead of a reply to
        // yourself.
        if (comment.getUser_id() == presenter.getCurrentUser().getId()) {
            replyTo(null);
            return;
        }
        replyTo(comment);
    }

    @Override
    public void onDynamicLoaded(Dynamic dynamic) {
        if (likeFragment != null) {
            likeFragment.onDynamicLoaded(dynamic);

        }
        if (commentFragment != null) {
            commentFragment.onDynamicLoaded(dynamic);
        }
    }

    /**
     * One listener serves every clickable view, and onViewClicked dispatches by view id.
     */
    public View.OnClickListener clickListener = v -> onViewClicked(v);

    /**
     * Handles items from showContentMenu, showCommentActions and showUserActions, matched by type
     * string. The "cancle" items have no branch, so choosing cancel only closes the dialog.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category item) {
            if (TextUtils.equals(item.getType(), "report")) {
                presenter.reportDynamicUser();
            } else if (TextUtils.equals(item.getType(), "change_black")) {
                presenter.toggleBlock(presenter.getCurrentDynamicItem().getUser());
            } else if (TextUtils.equals(item.getType(), "change_follow")) {
                presenter.toggleFollow(presenter.getCurrentDynamicItem().getUser());
            } else if (TextUtils.equals(item.getType(), "look_person_info")) {
                presenter.getAppRouter().openUserDetailById(presenter.getCurrentDynamicItem().getUser().getId());
            } else if (TextUtils.equals(item.getType(), "dynamic_reply")) {
                DynamicComment comment = (DynamicComment) item.getObject();
                replyTo(comment);
            } else if (TextUtils.equals(item.getType(), "dynamic_delete")) {
                DynamicComment comment = (DynamicComment) item.getObject();
                // The row position comes from replyPosition, which onItemClick stored before this
                // dialog was shown.
                presenter.deleteComment(comment.getId(), replyPosition);
            } else if (TextUtils.equals(item.getType(), "dynamic_comment_report")) {
                DynamicComment comment = (DynamicComment) item.getObject();
                presenter.reportComment(comment);
            } else if (TextUtils.equals(item.getType(), "dynamic_report")) {
                presenter.reportDynamicUser();
            } else if (TextUtils.equals(item.getType(), "dynamic_copy")) {
                // The toast is shown before the post text is copied.
                showToast("复制成功");
                ChatViewUtils.copyToClipboard(presenter.getCurrentDynamicItem().getContent());
            }
        }
    };

    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The offset goes negative as the bar collapses. For example, -300 is past the -210
            // threshold and swaps to the folded title, while -100 keeps the full title.
            if (verticalOffset < -210) {
                // Official posts keep the full title and hide the accost button even when the bar
                // is collapsed.
                if(presenter.getCurrentDynamicItem()!=null&&presenter.getCurrentDynamicItem().isIs_official()){
                    //官方不显示
                    setVisibility(R.id.rl_title_fold, View.GONE);
                    chatInput.setAccostVisiblity(View.GONE);
                    setVisibility(R.id.rl_title, View.VISIBLE);
                }else
                if (presenter.getCurrentUser().getId() != presenter.getCurrentDynamicItem().getUser().getId()) {
                    setVisibility(R.id.rl_title_fold, View.VISIBLE);
                    chatInput.setAccostVisiblity(View.VISIBLE);
                    setVisibility(R.id.rl_title, View.INVISIBLE);
                }
            } else {
                setVisibility(R.id.rl_title_fold, View.GONE);
                chatInput.setAccostVisiblity(View.GONE);
                setVisibility(R.id.rl_title, View.VISIBLE);
            }
        }
    };

    private void onViewClicked(View v) {
        // The full and folded title bars each have left and right buttons, and each pair maps to
        // the same action.
        if (v.getId() == R.id.view_top_right || v.getId() == R.id.view_top_right_fold) {
            showUserActions();
        } else if (v.getId() == R.id.view_top_left || v.getId() == R.id.view_top_left_fold) {
            finish();
        } else if (v.getId() == R.id.iv_dynamic_comment_tip) {
            setVisibility(R.id.rl_dynamic_comment_tip, View.GONE);
            presenter.dismissCommentTip();
        } else if (v.getId() == R.id.iv_avatar_title) {
            // Item 0 is the post itself. Tapping the avatar does nothing for official posts and
            // opens the click URL only when one is set.
            com.app.model.protocol.bean.Dynamic dynamic = presenter.getDynamic(0);
            if (dynamic.isIs_official()) {
                return;
            }
            if (!TextUtils.isEmpty(dynamic.getClick_url())) {
                presenter.getAppRouter().openUrl(dynamic.getClick_url(), null);
            }
        }
    }

    public DynamicDetailWidgetTcyhb(Context context) {
        super(context);
    }

    public DynamicDetailWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicDetailWidgetTcyhb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.view_top_left, clickListener);
        setViewOnClick(R.id.view_top_left_fold, clickListener);
        setViewOnClick(R.id.view_top_right, clickListener);
        setViewOnClick(R.id.view_top_right_fold, clickListener);
        setViewOnClick(R.id.iv_avatar_title, clickListener);
        // This return also skips the chat input and app bar setup, so both depend on
        // onCreateContent having found the refresh layout.
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.setOnRefreshListener(this);
        chatInput.setCallback(chatInputListener);
        chatInput.setHint("评论一下，开启缘分");
        chatInput.setShowBottom(false);
        chatInput.setShowVoiceBtn(false);
        chatInput.setBtnText("发送");
        setViewOnClick(R.id.iv_dynamic_comment_tip, clickListener);
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void showContentMenu(String message) {
        // Copy is always offered, report only on other users' posts, and cancel always comes last.
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(getString(R.string.copy), "dynamic_copy", -1));
        if (presenter.getCurrentDynamicItem().getUser().getId() != presenter.getCurrentUser().getId()) {
            categories.add(new Category(getString(R.string.report), "dynamic_report", -1));
        }
        categories.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(getActivity(), categories);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    @Override
    public void updateEmptyState(boolean isEmpty, int position) {
        // Nothing is updated until initTabsAndPager has built the adapter.
        if (adapter == null) {
            return;
        }
        if (chatInput != null) {
            chatInput.setDynamic(presenter.getCurrentDynamicItem());
        }
        // A position of -1 or -2 triggers a full redraw; any other value redraws only that row.
        if (position == -1 || position == -2) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
        // A positive comment_length becomes the input's length cap; zero or less leaves the cap
        // unchanged.
        if (presenter.getCurrentDynamicItem().getComment_length() > 0) {
            chatInput.setMaxEms(presenter.getCurrentDynamicItem().getComment_length());
        }
        // The top-right menu is hidden for official posts and shown for other users' posts. For
        // your own post it is left as it was.
        if (presenter.getCurrentDynamicItem() != null && presenter.getCurrentDynamicItem().isIs_official()) {
            setVisibility(R.id.view_top_right, View.GONE);
            setVisibility(R.id.iv_top_right, View.GONE);
        } else {
            if (presenter.getCurrentUser().getId() != presenter.getCurrentDynamicItem().getUser().getId()) {
                setVisibility(R.id.view_top_right, View.VISIBLE);
                setVisibility(R.id.iv_top_right, View.VISIBLE);
            }
        }

        // The title bar always shows the author of item 0, the post row.
        User user = presenter.getDynamic(0).getUser();
        if (user != null) {
            setText(R.id.tv_title_nickname, user.getNickname());
            configHelper.displayNoPlaceholder(user.getAvatar_url(), avatarView);
            setVisibility(R.id.iv_title_auth, user.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
            if (TextUtils.isEmpty(user.getNoble_icon_url())) {
                setVisibility(R.id.iv_title_noble, View.GONE);
            } else {
                setVisibility(R.id.iv_title_noble, View.VISIBLE);
                configHelper.displayNoPlaceholder(user.getNoble_icon_url(), nobleIcon);
            }
            // Builds the tag line from its parts and skips blank ones. For example, age 25 with
            // height "170cm" and no city gives "25岁 | 170cm".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.format("%s岁", user.getAge()));
            if (!TextUtils.isEmpty(user.getHeight_text())) {
                stringBuilder.append(String.format(" | %s", user.getHeight_text()));
            }
            if (!TextUtils.isEmpty(user.getCity_name())) {
                stringBuilder.append(String.format(" | %s", user.getCity_name()));
            }
            setText(R.id.tv_title_tags, stringBuilder);
            // Same visibility rule as above, applied to the menu buttons of the folded title bar.
            if (presenter.getCurrentDynamicItem() != null && presenter.getCurrentDynamicItem().isIs_official()) {
                setVisibility(R.id.view_top_right_fold, View.GONE);
                setVisibility(R.id.iv_top_right_fold, View.GONE);
            } else {
                if (presenter.getCurrentUser().getId() != presenter.getCurrentDynamicItem().getUser().getId()) {
                    setVisibility(R.id.view_top_right_fold, View.VISIBLE);
                    setVisibility(R.id.iv_top_right_fold, View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onListRefreshed() {
        if (likeFragment != null) {
            likeFragment.onListRefreshed();
        }
    }

    @Override
    public void onLikeChanged(boolean liked, int position) {
        // Only a row that is currently laid out can animate. An off-screen row has no view, so
        // this returns and the row picks up the new data when it is bound.
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View root = recyclerView.getLayoutManager().findViewByPosition(position);
        if (root == null) {
            return;
        }
        SVGAImageView svgaLike = root.findViewById(R.id.svga_like);
        AnsenImageView likeImageView = root.findViewById(R.id.iv_like);
        AnsenTextView likeText = root.findViewById(R.id.tv_like);
        // The count updates at once. The heart icon is hidden while a one-loop SVGA plays and is
        // shown again, selected, in onFinished.
        likeText.setText(presenter.getDynamic(position).getLike_num_text());
        likeImageView.setSelected(false);
        likeImageView.setVisibility(View.INVISIBLE);
        svgaLike.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onFinished() {
                likeImageView.setVisibility(View.VISIBLE);
                likeImageView.setSelected(true);
            }
        });
        svgaLike.setLoops(1);
        svgaLike.loadSource("svag_dynamic_like.svga");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The input gets the first look at each touch, and a true result consumes it. Any
        // exception is swallowed, so the touch then goes through normal dispatch.
        if (chatInput != null) {
            try {
                if (chatInput.handleTouchDown(ev)) {
                    return true;
                }
            } catch (Exception e) {

            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRingSent(boolean send, int position) {
        // Hands the input the current post before the row animation, which runs only if the row is
        // on screen.
        if (chatInput != null) {
            chatInput.setDynamic(presenter.getCurrentDynamicItem());
        }
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View root = recyclerView.getLayoutManager().findViewByPosition(position);
        if (root == null) {
            return;
        }

        SVGAImageView svgaAccost = root.findViewById(R.id.svga_accost);
        AnsenConstraintLayout accostLayout = root.findViewById(R.id.cl_accost);


        AnsenTextView svgaContainer = root.findViewById(R.id.iv_svga_container);
        AnsenImageView accostIcon = root.findViewById(R.id.iv_accost);
        TextView seeNumText = root.findViewById(R.id.tv_see_num_text);
        // The seen count is refreshed from the presenter's item only when it has text.
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            seeNumText.setText(presenter.getDynamic(position).getSee_num_text());
        }

        // Without the container there is nothing to mark selected, so the animation is skipped and
        // the icon keeps its state.
        if (svgaContainer == null) {
            MLog.d("kavrin", "svgaContainer==null");
            return;
        }
        // The accost icon stays hidden while the one-loop animation runs. Mid-play the container
        // is selected, and on finish the layout and icon are selected and the icon is shown again.
        setVisibility(accostIcon, View.INVISIBLE);
        svgaAccost.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 44) {
                    setSelected(svgaContainer, true);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onFinished() {
                setSelected(accostLayout, true);
                setSelected(accostIcon, true);
                setVisibility(accostIcon, View.VISIBLE);
            }
        });
        svgaAccost.setLoops(1);
        svgaAccost.loadSource("svga_dynamic_accost.svga");
    }

    @Override
    public void finish() {
        // The presenter checks the post for changes before the screen closes; onResume runs the
        // same check.
        presenter.checkDynamicChanged();
        super.finish();
    }

    @Override

    public void onSeeNumChanged(int position, String seeText) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // Empty text is ignored, so the count already shown stays.
        if (TextUtils.isEmpty(seeText)) {
            return;
        }
        View root = recyclerView.getLayoutManager().findViewByPosition(position);
        if (root == null) {
            return;
        }
        TextView seeNumText = root.findViewById(R.id.tv_see_num_text);
        setText(seeNumText, seeText);

    }

    @Override
    public void onCountUpdated(String count, int type) {

        TextView tab;
        String label;
        // Type 1 updates tab 0 (comments) and any other type updates tab 1 (likes), matching the
        // order in which initTabsAndPager adds the pages.
        if (type == 1) {
            tab = tabLayout.getTitleView(0);
            label = "评论";
        } else {
            tab = tabLayout.getTitleView(1);
            label = "点赞";
        }


        // For label "评论" and count "12" the text is "评论(12)". The grey span covers "(12)", indices
        // 2 to 6, and the 12sp span runs from label.length() to the end, which is the same range
        // here.
        SpannableString span = new SpannableString(label + "(" + count + ")");
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                span.toString().indexOf("("), span.toString().indexOf(")") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(12.0F)), label.length(),
                span.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(span);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (viewPager == null) {
            return;
        }
        // Always starts on the comment tab.
        viewPager.setCurrentItem(0, true);
        tabLayout.onPageSelected(0);
        if (chatInput != null && needShowSoftInput) {
            postDelayed(() -> showChatInputKeyboard(), 500);
        }
    }

    public void scheduleResetTabs() {
        // The reset runs 300 ms later and does nothing if the app bar is missing.
        postDelayed(() -> resetTabsAndCollapse(), 300);
    }

    private void resetTabsAndCollapse() {
        if (appBarLayout != null) {
            DynamicDetailWidgetTcyhb.this.viewPager.setCurrentItem(0, true);
            DynamicDetailWidgetTcyhb.this.tabLayout.onPageSelected(0);
            appBarLayout.setExpanded(false);

        }
    }

    @Override
    public void onCreateContent() {
        // The layout must be loaded before any findViewById. EventBus is registered here and
        // unregistered in onDestroy.
        loadLayout(R.layout.widget_dynamic_detail_tcyhb);

        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        chatInput = findViewById(R.id.chat_input);
        appBarLayout = findViewById(R.id.app_bar);
        nobleIcon = findViewById(R.id.iv_title_noble);
        avatarView = findViewById(R.id.iv_avatar_title);

        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        EventBus.getDefault().register(this);
        initTabsAndPager();

        // The presenter decides whether the comment tip shows; its close button in onViewClicked
        // hides it and tells the presenter.
        boolean shouldShow = presenter.shouldShowCommentTip();
        setVisibility(R.id.rl_dynamic_comment_tip, shouldShow);
    }

    public void initTabsAndPager() {

        // If the param fails to cast or is null, the screen closes and the rest of setup is
        // skipped. The adapter then stays null, and the methods that check adapter do nothing.
        UserForm userForm = null;
        try {
            userForm = (UserForm) getParam();
        } catch (Exception e) {
            finish();
            return;
        } catch (Throwable throwable) {
            finish();
            return;
        }
        if (userForm == null) {
            finish();
            return;
        }
        dynamicId = userForm.dynamicid;
        needShowSoftInput = userForm.isNeedStartShowSofterInput;
        // The id must be set on the presenter before the fetch that uses it.
        presenter.setDynamicId(dynamicId);
        presenter.fetchDynamic();

        recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, notifyItemChanged redraws rows in place with no change animation.
        recyclerView.setItemAnimator(null);
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(customGridLayoutManager);
        adapter = new DynamicDetailAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);


        // The null checks create each fragment only once, so calling this again does not replace
        // fragments that are already loading.
        if (commentFragment == null) {
            commentFragment = new DynamicCommentFragment();
            commentFragment.loadComments(1, dynamicId, this);
        }
        if (likeFragment == null) {
            likeFragment = new DynamicCommentFragment();
            likeFragment.loadComments(2, dynamicId, this);
        }
        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        // The order of adding sets the tab indices: 0 for comments and 1 for likes, which
        // onCountUpdated and resetTabsAndCollapse rely on.
        pagerAdapter.addFragmentWithTitle(commentFragment, "评论");
        pagerAdapter.addFragmentWithTitle(likeFragment, "点赞");
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);


    }

    @Override
    public void openCommentAt(int position) {
        // The position is not used; this always starts a top-level comment.
        replyTo(null);
    }

    @Override
    public void showCommentActionsAt(int position) {
        // A tapped comment row gets the same action as a click in the comment list.
        List<DynamicComment> comments = presenter.getCommentListItems();
        // Out-of-range or null input is ignored, so a stale position opens no dialog.
        if (comments != null && position >= 0 && position < comments.size()) {
            onItemClick(comments.get(position), position);
        }
    }

    @Override
    public void updateRingState(boolean send, int position) {
        // Same row animation as onRingSent, except the input's accost animation is reset instead
        // of handing the input the post.
        if (chatInput != null) {
            chatInput.initSvgaAccost();
        }

        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View root = recyclerView.getLayoutManager().findViewByPosition(position);
        if (root == null) {

            return;
        }

        SVGAImageView svgaAccost = root.findViewById(R.id.svga_accost);
        AnsenConstraintLayout accostLayout = root.findViewById(R.id.cl_accost);


        AnsenTextView svgaContainer = root.findViewById(R.id.iv_svga_container);
        AnsenImageView accostIcon = root.findViewById(R.id.iv_accost);
        TextView seeNumText = root.findViewById(R.id.tv_see_num_text);
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            seeNumText.setText(presenter.getDynamic(position).getSee_num_text());
        }
        if (svgaContainer == null) {
            MLog.d("kavrin", "svgaContainer==null");
            return;
        }
        setVisibility(accostIcon, View.INVISIBLE);
        svgaAccost.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 44) {
                    setSelected(svgaContainer, true);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                setSelected(accostLayout, true);
                setSelected(accostIcon, true);
                setVisibility(accostIcon, View.VISIBLE);
            }
        });
        svgaAccost.setLoops(1);
        svgaAccost.loadSource("svga_dynamic_accost.svga");
    }

    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
        @Override
        public void onSendMessage(int type, String message, String chatInputText) {
            // A second send in quick succession is dropped.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // A reply sends the target's user id and comment id as strings; a top-level comment
            // sends two empty strings.
            if (replyComment != null) {
                presenter.publishComment(String.valueOf(replyComment.getUser_id()),
                        String.valueOf(replyComment.getId()),
                        message);
            } else {
                presenter.publishComment("", "", message);
            }
            // Only the panels reset here. The text, hint and reply target are cleared in
            // onCommentPosted once the post succeeds.
            chatInput.resetPanels();
        }

        @Override
        public void onPanelHidden() {
            // Hiding the panel restores the default hint. The reply target is kept if text was
            // typed, so that text still goes to the same comment.
            chatInput.setHint("评论一下，开启缘分");
            if (chatInput.etContentIsNull()) {
                replyComment = null;
            }
        }

        @Override
        public void onMoreClick() {

            // Acts on position 0, the post row.
            presenter.ringFeedUserAlt(0);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Audio stops on pause and is released on destroy.
            adapter.stopAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkDynamicChanged();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.releaseAudio();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Integer event) {
        // The presenter is resynced from cache only once the adapter exists; then all rows redraw.
        if (event == BaseConst.EventBus.REFRESH_DYNAMIC_DATA) {
            if (adapter != null) {
                presenter.syncDynamicFromCache();
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void showCommentActions(DynamicComment comment) {
        List<Category> categories = new ArrayList<>();
        // The post owner viewing someone else's comment gets reply, report and delete. The author
        // of a comment gets delete only, and anyone else gets reply and report. Cancel is always
        // added last.
        if (presenter.getCurrentDynamicItem() != null &&
                presenter.getCurrentDynamicItem().getUser().getId() == presenter.getCurrentUser().getId() && presenter.getCurrentUser().getId() != comment.getUser_id()) {
            categories.add(new Category(getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            categories.add(new Category(getString(R.string.report), "dynamic_comment_report", -1, comment));
            categories.add(new Category(getString(R.string.delete), "dynamic_delete", -1, comment));
        } else if (comment.getUser_id() == presenter.getCurrentUser().getId()) {
            categories.add(new Category(getString(R.string.delete), "dynamic_delete", -1, comment));
        } else {
            categories.add(new Category(getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            categories.add(new Category(getString(R.string.report), "dynamic_comment_report", -1, comment));
        }

        categories.add(new Category(getString(R.string.cancel), "cancle", -1, comment));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(getActivity(), categories);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    public void showUserActions() {
        List<Category> categories = new ArrayList<>();
        // Follow and block labels switch with the author's current state; both items act on the
        // post's author through categoryListener.
        categories.add(new Category(getString(presenter.getCurrentDynamicItem().getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        categories.add(new Category(getString(R.string.report), "report", -1));
        categories.add(new Category(getString(presenter.getCurrentDynamicItem().getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        categories.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(getActivity(), categories);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            // Stops the pull-to-refresh spinner once loading ends.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads the post and both the comment and like lists.
        presenter.fetchDynamic();
        if (commentFragment != null) {
            commentFragment.refreshComments();
        }
        if (likeFragment != null) {
            likeFragment.refreshComments();
        }
    }


    public void replyTo(DynamicComment comment) {
        // If a panel is open, the first call only closes it and sets no reply target, so a second
        // call is needed to start replying.
        if (chatInput != null && chatInput.hasOpenPanel()) {
            chatInput.resetPanels();
            return;
        }
        this.replyComment = comment;
        if (chatInput != null) {
            chatInput.setContent("");
        }
        // The keyboard opens 300 ms later, and the hint shows the reply target's nickname or the
        // default text.
        postDelayed(() -> showChatInputKeyboardDelayed(), 300);
        if (comment != null) {
            chatInput.setHint("回复@" + comment.getNickname());
        } else {
            chatInput.setHint("评论一下，开启缘分");

        }
    }

    @Override
    public void onItemClick(DynamicComment comment, int position) {
        // The position is stored first, because the delete action in categoryListener reads it.
        replyPosition = position;
        showCommentActions(comment);
    }

    @Override
    public DynamicPresenter getPresenter() {
        // Both objects are created lazily here, so the presenter field is set only after this has
        // run. onCreateContent relies on it already being set.
        if (presenter == null) {
            presenter = new DynamicPresenter(this);
        }
        if (configHelper == null) {
            configHelper = new ImageLoader(-1);
        }
        return presenter;
    }
}
