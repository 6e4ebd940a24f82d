/*
 * A detail screen for one dynamic. It reads the dynamic id and a keyboard flag from the launch
 * parameter and hands them to a DynamicCommentPresenter. The dynamic is shown in a one-column
 * RecyclerView above a two-tab pager that holds a comment list and a like list. The presenter
 * reports back through the DynamicCommentView methods to redraw items, play animations, update tab
 * counts and close the screen, and both fragments report taps and long presses through
 * CommentCallback. replyComment and replyPosition are shared by the menus, the chat input callback
 * and the send path, and hold the target of the next reply. addViewAction does nothing until
 * onCreateContent has found smartRefreshLayout, and the EventBus registration made there is undone
 * in onDestroy.
 */
package com.torvedor.tmshipin.dynamic.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.chat.input2.ChatInputEvents;
import app.dynamic8.DynamicAdapter;
import app.dynamic8.DynamicCommentPresenter;
import app.dynamic8.DynamicCommentView;
import app.dynamic8.DynamicCommentViewDefaults;
import app.ui.ChatViewUtils;

import com.braletia.chatinput.au.ChatInput2Auth;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.views.CustomGridLayoutManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvedor.tmshipinauth.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the presenter's view and as the fragments' callback, so every comment action from
 * either side arrives here.
 */
public class DynamicDetailWidgetAuthT extends BaseWidget implements DynamicCommentView, DynamicCommentFragment.CommentCallback {

    public RecyclerView recyclerView;
    public DynamicCommentPresenter presenter;
    public DynamicAdapter adapter;
    /**
     * Taken from UserForm.dynamicid in initView and passed to the presenter and to both fragments.
     */
    public String dynamicId;

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;

    /**
     * The comment tab is set up with type 1 and the like tab with type 2; onCountChanged uses the
     * same numbers to pick a tab.
     */
    public DynamicCommentFragment commentFragment;
    public DynamicCommentFragment likeFragment;
    public ChatInput2Auth chatInput;
    /**
     * Null means the next send is a top-level comment. replyTo sets it; addComment and
     * removeComment clear it, and onHide clears it when the input is empty.
     */
    public DynamicComment replyComment;
    public AppBarLayout appBarLayout;

    /**
     * -1 means no comment is selected. onCommentClick sets it and removeComment resets it.
     */
    public int replyPosition = -1;
    public boolean needShowSoftInput = false;//是否需要默认显示软键盘

    public DynamicDetailWidgetAuthT(Context context) {
        super(context);
    }

    public DynamicDetailWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicDetailWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Switches to the comments tab at index 0, updates the tab strip directly, and collapses the
     * app bar. addComment reaches it through resetInputDelayed.
     */
    private void resetScroll() {
        if (appBarLayout != null) {
            viewPager.setCurrentItem(0, true);
            tabLayout.onPageSelected(0);
            appBarLayout.setExpanded(false);
        }
    }

    /**
     * One listener serves the back button, the menu button and the tip close icon, and onViewClick
     * tells them apart by view id.
     */
    public View.OnClickListener clickListener = v -> onViewClick(v);

    private void onViewClick(View v) {
        if (v.getId() == R.id.view_top_right) {
            showDynamicMenu();
        } else if (v.getId() == R.id.view_top_left) {
            finish();
        } else if (v.getId() == R.id.iv_dynamic_comment_tip) {
            // Hides the comment tip and lets the presenter record that it was dismissed.
            setVisibility(R.id.rl_dynamic_comment_tip, GONE);
            presenter.markCommentTipShown();
        }
    }

    private void hideChatInput() {
        chatInput.showSoftInput();
    }

    private void hideChatInputLater() {
        chatInput.showSoftInput();
    }


    /**
     * Closes the host activity directly rather than calling this widget's finish().
     */
    @Override
    public void onDeleteSuccess() {
        getActivity().finish();
    }

    @Override
    public void addComment(DynamicComment comment) {
        chatInput.setContent("");
        chatInput.setHint("有爱的评论，说点好听的!");
        chatInput.hideInput();
        resetInputDelayed();
        replyComment = null;
        if (commentFragment != null) {
            commentFragment.addComment(comment);
        }
        EventBus.getDefault().post(BaseConst.EventBus.REFRESH_DYNAMIC_DATA);
    }

    @Override
    public void removeComment(int position) {
        if (commentFragment != null) {
            commentFragment.removeComment(position);
        }
        replyComment = null;
        replyPosition = -1;
        chatInput.setHint("有爱的评论，说点好听的!");
        EventBus.getDefault().post(BaseConst.EventBus.REFRESH_DYNAMIC_DATA);
    }

    public void resetInputDelayed() {
        // The 300 ms delay runs resetScroll after the input has had time to hide.
        postDelayed(() -> resetScroll(), 300);
    }

    @Override
    public void onCommentItemClick(DynamicComment comment, int position) {
        if (comment.getUser_id() == presenter.getCurrentUser().getId()) {
            replyTo(null);
            return;
        }
        replyTo(comment);
    }

    public void initView() {
        // Any failure to read or cast the launch parameter, including errors caught as Throwable,
        // or a null parameter, closes the widget before any view is set up.
        UserForm param = null;
        try {
            param = (UserForm) getParam();
        } catch (Exception e) {
            finish();
            return;
        } catch (Throwable throwable) {
            finish();
            return;
        }
        if (param == null) {
            finish();
            return;
        }
        dynamicId = param.dynamicid;
        needShowSoftInput = param.isNeedStartShowSofterInput;
        // The presenter needs the id before loadDynamic so it knows which dynamic to fetch.
        presenter.setDynamicId(dynamicId);
        presenter.loadDynamic();
        recyclerView = findViewById(R.id.recyclerview);
//        关闭RecyclerView刷新动画，禁止item局部刷新闪烁的效果
        recyclerView.setItemAnimator(null);
        // A grid with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 1));
        adapter = new DynamicAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);

        // The fragments are built only once and reused if initView runs again. The second setup
        // argument selects comments (1) or likes (2).
        if (commentFragment == null) {
            commentFragment = new DynamicCommentFragment();
            commentFragment.setup(1, dynamicId, this);
        }
        if (likeFragment == null) {
            likeFragment = new DynamicCommentFragment();
            likeFragment.setup(2, dynamicId, this);
        }
        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        // The order of addition fixes the tab indexes, 0 for comments and 1 for likes.
        // onCountChanged, resetScroll and onAfterCreate rely on these indexes.
        pagerAdapter.addFragmentWithTitle(commentFragment, "评论");
        pagerAdapter.addFragmentWithTitle(likeFragment, "点赞");
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while either tab is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showDynamicDetail(Dynamic dynamic) {
        if (likeFragment != null) {
            likeFragment.showDynamicDetail(dynamic);
        }
        if (commentFragment != null) {
            commentFragment.showDynamicDetail(dynamic);
        }
    }

    @Override
    public void addViewAction() {
        if (smartRefreshLayout == null) {
            return;
        }
        setViewOnClick(R.id.view_top_left, clickListener);
        setViewOnClick(R.id.view_top_right, clickListener);
        smartRefreshLayout.setOnRefreshListener(this);

        chatInput.setCallback(chatInputCallback);
        chatInput.setHint("有爱的评论，说点好听的!");
        chatInput.setShowBottom(false);
        chatInput.setShowVoiceBtn(false);
        chatInput.setBtnText("评论");

        setViewOnClick(R.id.iv_dynamic_comment_tip, clickListener);
    }

    @Override
    public void showContentMenu(String value) {
        List<Category> list = new ArrayList<Category>();
        list.add(new Category(getString(R.string.copy), "dynamic_copy", -1));
        if (presenter.getCurrentDynamic().getUser().getId() != presenter.getCurrentUser().getId()) {
            list.add(new Category(getString(R.string.report), "dynamic_report", -1));
        }
        list.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), list);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    @Override
    public void setEmptyState(boolean isPullDown, int position) {
        if (adapter == null) {
            return;
        }
        if (position != -1 && position != -2) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (presenter.getCurrentDynamic().getComment_length() > 0) {
            chatInput.setMaxEms(presenter.getCurrentDynamic().getComment_length());
        }
        if (presenter.getCurrentDynamic() != null && presenter.getCurrentDynamic().isIs_official()) {
            setVisibility(R.id.view_top_right, GONE);
            setVisibility(R.id.iv_top_right, GONE);
        } else {
            if (presenter.getCurrentUser().getId() != presenter.getCurrentDynamic().getUser().getId()) {
                setVisibility(R.id.view_top_right, VISIBLE);
                setVisibility(R.id.iv_top_right, VISIBLE);
            }
        }
    }


    /**
     * There are three cases. The author of the dynamic looking at someone else's comment gets
     * reply, report and delete. Anyone looking at their own comment gets delete only. Everyone
     * else gets reply and report. Cancel is always last, and each entry carries the comment so
     * categoryListener can read it back.
     */
    public void showCommentMenu(DynamicComment comment) {
        List<Category> list = new ArrayList<Category>();
        if (presenter.getCurrentDynamic() != null && presenter.getCurrentDynamic().getUser().getId() == presenter.getCurrentUser().getId() && presenter.getCurrentUser().getId() != comment.getUser_id()) {
            list.add(new Category(getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            list.add(new Category(getString(R.string.report), "dynamic_comment_report", -1, comment));
            list.add(new Category(getString(R.string.delete), "dynamic_delete", -1, comment));
        } else if (comment.getUser_id() == presenter.getCurrentUser().getId()) {
            list.add(new Category(getString(R.string.delete), "dynamic_delete", -1, comment));
        } else {
            list.add(new Category(getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            list.add(new Category(getString(R.string.report), "dynamic_comment_report", -1, comment));
        }
        list.add(new Category(getString(R.string.cancel), "cancle", -1, comment));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), list);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    @Override
    public void onCountChanged(int count, int commentType) {
        String title;
        TextView tab;
        if (commentType == 1) {
            title = "评论";
            tab = tabLayout.getTitleView(0);
        } else {
            title = "点赞";
            tab = tabLayout.getTitleView(1);
        }
        SpannableString builder = new SpannableString(title + "(" + count + ")");
        int sp2Px12 = DisplayHelper.sp2Px(12);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sp2Px12);
        builder.setSpan(sizeSpan, title.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tab.setText(builder);
    }

    /**
     * Returns without effect when the item is not laid out, for example when it is scrolled off
     * screen. The static icon stays hidden while the one-loop animation plays, and the onFinished()
     * override shows it again as selected.
     */
    @Override
    public void playLikeAnimation(boolean isFirst, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // findViewByPosition returns null for an item that is not laid out, which ends the method
        // without effect.
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        SVGAImageView svga_like = view.findViewById(R.id.svga_like);
        AnsenImageView iv_like = view.findViewById(R.id.iv_like);
        AnsenTextView tv_like = view.findViewById(R.id.tv_like);
        tv_like.setText(presenter.getDynamic(position).getLike_num());
        iv_like.setSelected(false);
        iv_like.setVisibility(INVISIBLE);
        TextView tv_see_num_text = view.findViewById(R.id.tv_see_num_text);
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            tv_see_num_text.setText(presenter.getDynamic(position).getSee_num_text());
        }
        svga_like.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                iv_like.setVisibility(VISIBLE);
                iv_like.setSelected(true);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }
        });
        // A single loop makes onFinished fire after one play, which restores the selected icon.
        svga_like.setLoops(1);
        svga_like.loadSource("svag_dynamic_like.svga");
    }

    @Override
    public void updateRingState(boolean isFirst, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View view = recyclerView.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        SVGAImageView svga_like = view.findViewById(R.id.svga_accost);
        AnsenTextView iv_like = view.findViewById(R.id.iv_svga_container);
        iv_like.setSelected(false);
        TextView tv_see_num_text = view.findViewById(R.id.tv_see_num_text);
        if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
            tv_see_num_text.setText(presenter.getDynamic(position).getSee_num_text());
        }
        svga_like.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                iv_like.setSelected(true);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }
        });
        svga_like.setLoops(1);
        svga_like.loadSource("svag_dynamic_accost.svga");
    }

    /**
     * The blacklist entry's label depends on whether the author is currently blacklisted, and the
     * same "change_black" type toggles it either way.
     */
    public void showDynamicMenu() {
        List<Category> list = new ArrayList<Category>();
        list.add(new Category(getString(R.string.report), "report", -1));
        list.add(new Category(getString(presenter.getCurrentDynamic().getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        list.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getActivity(), list);
        dialog.setListener(categoryListener);
        dialog.show();
    }


    /**
     * Dispatches on the category type string. "cancle" matches no branch, so choosing it triggers
     * nothing here.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int i, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {//举报
                presenter.reportDynamic();
            } else if (TextUtils.equals(category.getType(), "change_black")) {//黑名单
                presenter.toggleBlacklist(presenter.getCurrentDynamic().getUser());
            } else if (TextUtils.equals(category.getType(), "change_follow")) {//关注
                presenter.toggleFollow(presenter.getCurrentDynamic().getUser());
            } else if (TextUtils.equals(category.getType(), "look_person_info")) {//查看用户详情
                presenter.getAppRouter().openUserDetailById(presenter.getCurrentDynamic().getUser().getId());
            } else if (TextUtils.equals(category.getType(), "dynamic_reply")) {//动态评论回复
                DynamicComment comment = (DynamicComment) category.getObject();
                replyTo(comment);
            } else if (TextUtils.equals(category.getType(), "dynamic_delete")) {//删除评论
                DynamicComment comment = (DynamicComment) category.getObject();
                // The position comes from replyPosition, which only onCommentClick sets, so
                // deletion relies on the menu having been opened by a long press.
                presenter.deleteComment(comment.getId(), replyPosition);
            } else if (TextUtils.equals(category.getType(), "dynamic_comment_report")) {//举报动态评论
                DynamicComment comment = (DynamicComment) category.getObject();
                presenter.reportComment(comment);
            } else if (TextUtils.equals(category.getType(), "dynamic_report")) {//动态举报
                presenter.reportDynamic();
            } else if (TextUtils.equals(category.getType(), "dynamic_copy")) {//复制动态
                // The toast is shown before the content is copied to the clipboard.
                showToast("复制成功");
                ChatViewUtils.copyToClipboard(presenter.getCurrentDynamic().getContent());
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (chatInput != null) {
            try {
                if (chatInput.handleTouchEvent(ev)) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Works as a toggle: while the input is showing, a call only hides it and leaves the target
     * unchanged. Otherwise it stores the target, clears the text, calls hideChatInputLater after
     * 300 ms, and sets the hint to "回复@" plus the nickname or to the default hint for null.
     */
    public void replyTo(DynamicComment comment) {
        if (chatInput != null && chatInput.isInputShowing()) {
            chatInput.hideInput();
            return;
        }
        replyComment = comment;
        if (chatInput != null) {
            chatInput.setContent("");
        }
        postDelayed(() -> hideChatInputLater(), 300);
        if (comment != null) {
            chatInput.setHint("回复@" + comment.getNickname());
        } else {
            chatInput.setHint("有爱的评论，说点好听的!");
        }
    }

    public ChatInput2Auth.InputCallback chatInputCallback = new ChatInput2Auth.InputCallback() {

        @Override
        public void onDestroy() {
            ChatInputEvents.onDestroy(this);
        }

        @Override
        public void onVisibilityChanged(boolean b) {
            ChatInputEvents.onVisibilityChanged(this, b);
        }

        @Override
        public void onViewClicked(View v) {
            ChatInputEvents.onViewClicked(this, v);
        }

        // A fast repeated tap is ignored. A reply sends the target's user id and comment id as
        // strings, and a top-level comment sends empty strings for both.
        @Override
        public void onSend(int what, String content, String extra_content) {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (replyComment != null) {
                presenter.sendComment(String.valueOf(replyComment.getUser_id()), String.valueOf(replyComment.getId()), content);
            } else {
                presenter.sendComment("", "", content);
            }
            chatInput.hideInput();

        }

        @Override
        public void onPause() {
            ChatInputEvents.onPause(this);
        }

        @Override
        public void onResume() {
            ChatInputEvents.onResume(this);
        }

        @Override
        public void onTextChanged(CharSequence s) {
            ChatInputEvents.onTextChanged(this, s);
        }

        @Override
        public void onShow() {
            ChatInputEvents.onShow(this);
        }

        @Override
        public void onHide() {
            chatInput.setHint("有爱的评论，说点好听的!");
            if (chatInput.isContentEmpty())
                replyComment = null;
        }

        @Override
        public void onEmoticonSelected(EmoticonImage emoticonImage) {
            ChatInputEvents.onEmoticonSelected(this, emoticonImage);
        }

        @Override
        public void onReset() {
            ChatInputEvents.onReset(this);
        }

        @Override
        public void onClear() {
            ChatInputEvents.onClear(this);
        }
    };

    /**
     * Changed dynamics are announced before the widget closes.
     */
    @Override
    public void finish() {
        presenter.checkDynamicChanged();
        super.finish();
    }

    @Override
    public void showUserAt(int position) {
        replyTo(null);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_dynamic_detail_auth_t);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        chatInput = findViewById(R.id.chat_input);
        appBarLayout = findViewById(R.id.app_bar);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        EventBus.getDefault().register(this);
        initView();

        boolean showTip = presenter.shouldShowCommentTip();
        setVisibility(R.id.rl_dynamic_comment_tip, showTip);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(0, true);
        tabLayout.onPageSelected(0);
        if (chatInput != null && needShowSoftInput) {
            postDelayed(() -> hideChatInput(), 500);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Integer type) {
        if (type == BaseConst.EventBus.REFRESH_DYNAMIC_DATA) {
            if (adapter != null) {
                presenter.syncDynamicState();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadDynamic();
        if (commentFragment != null) {
            commentFragment.loadData();
        }
        if (likeFragment != null) {
            likeFragment.loadData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.checkDynamicChanged();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onCommentClick(DynamicComment comment, int position) {
        replyPosition = position;
        showCommentMenu(comment);
    }

    @Override
    public void replyToCommentAt(int viewId) {
        DynamicCommentViewDefaults.refreshItemAt(this, viewId);
    }

    @Override
    public void refreshView() {
        if (likeFragment != null) {
            likeFragment.refreshView();
        }
    }

    @Override
    public void updateSeeNum(int position, String see_num_text) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        if (TextUtils.isEmpty(see_num_text)) {
            return;
        }
        View accost_panel = recyclerView.getLayoutManager().findViewByPosition(position);
        if (accost_panel == null) {
            return;
        }
        TextView tv_see_num_text = accost_panel.findViewById(R.id.tv_see_num_text);
        setText(tv_see_num_text, see_num_text);
    }

    @Override
    public DynamicCommentPresenter getPresenter() {
        if (presenter == null) {
            presenter = new DynamicCommentPresenter(this);
        }
        return presenter;
    }

}
