/*
 * Bottom-sheet dialog that shows family rankings in three modes: fortune and charm, which share a
 * paged user list with a podium header for the top three and a row for the viewer's own rank, and
 * love, which uses a separate list with its own header. It serves as the RankingView for a
 * RankingPresenter. Tab taps and pull gestures set the ranking type and period on the presenter
 * and ask it for pages. The callbacks showMyInfo, showEmptyState and showTabs then read the
 * presenter's lists and paging state to fill views and close the refresh layout. The presenter
 * holds the shared state (type, period, user and love lists), and resetRankState clears it and
 * switches the visible list before each type change.
 */
package com.draviria.family.ranking;

import android.content.Context;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Love;
import com.app.model.protocol.bean.TabMenu;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.views.LevelView;
import com.app.views.WLinearLayoutManager;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.family2.FamilyLoveRankAdapter;
import app.family2.FamilyRankAdapter;
import app.family2.RankingPresenter;
import app.family2.RankingView;

import app.refresh.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.ui.ChatViewUtils;

import java.util.List;

public class FamilyRankingDialog extends BaseDialog implements RankingView, OnRefreshLoadMoreListener {

    /**
     * Outer container; a tap on it dismisses the dialog through clickListener.
     */
    public View rootView;
    /**
     * List for both fortune and charm rankings; the podium header is attached to it in
     * initHeaderView.
     */
    public SwipeRecyclerView userRecyclerView;
    /**
     * List for the love ranking; only one of the two lists is visible at a time, as chosen by
     * resetRankState.
     */
    public SwipeRecyclerView loveRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public RankingPresenter presenter;
    public ImageLoader imageLoader;
    public FamilyRankAdapter userAdapter;
    public FamilyLoveRankAdapter loveAdapter;
    /**
     * Row showing the viewer's own rank under the user list; bindSelfRank fills it and
     * showEmptyState hides it in love mode.
     */
    public AnsenRelativeLayout selfRankLayout;

    /**
     * Empty-state views, shown when the current mode's list is empty.
     */
    public Group emptyGroup;
    public Group goldMedalGroup;
    public Group silverMedalGroup;
    public Group bronzeMedalGroup;

    public LevelView goldMedalLevel;
    public LevelView silverMedalLevel;
    public LevelView bronzeMedalLevel;

    public TextView goldNickname;
    public TextView silverNickname;
    public TextView bronzeNickname;

    public TextView silverCharmValue;
    public TextView goldCharmValue;
    public TextView bronzeCharmValue;

    public ImageView goldAvatar;
    public ImageView silverAvatar;
    public ImageView bronzeAvatar;
    public SVGAImageView goldNameplate;
    public SVGAImageView silverNameplate;
    public SVGAImageView bronzeNameplate;

    public AnsenImageView goldNoble;
    public AnsenImageView silverNoble;
    public AnsenImageView bronzeNoble;

    public AnsenTextView goldMedalAge;
    public AnsenTextView silverMedalAge;
    public AnsenTextView bronzeMedalAge;

    public View headerView;
    public ConstraintLayout headerLayout;
    public TextView weekRankTab;
    public TextView dayRankTab;

    /**
     * Header of the love list; it receives the love entries through setLoveData.
     */
    public LoveRankingHeaderView loveHeaderView;

    /**
     * Starts true and is set to false at the end of the constructor, so each show() after
     * construction reloads the first page.
     */
    public boolean firstLoad = true;

    /**
     * Sizes the window as a full-width sheet anchored to the bottom, builds the views, then starts
     * in fortune mode. The presenter must already exist when initViews runs, because
     * initHeaderView hands it to both adapters and the love header.
     */
    public FamilyRankingDialog(Context context, int position) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_family_ranking);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        initViews();

        // The position argument is passed through as the presenter's page.
        presenter.setPage(position);
        presenter.setRankingType(RankingPresenter.TYPE_FORTUNE);
        // Clears any old lists and shows the fortune indicator and user list to match the type
        // just set.
        resetRankState();
        // Passing false forces the tab highlight and the first-page load even though the period
        // already equals the presenter's own.
        selectTab(presenter.getPeriod(), false);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        firstLoad = false;
    }


    @Override
    public void showMyInfo(User user) {
        // Love mode reports through showEmptyState instead, so user data arriving then is ignored
        // here.
        if (RankingPresenter.TYPE_LOVE.equals(presenter.getRankingType())) return;

        // The empty views follow the user list, not the user argument: a null user with an empty
        // list shows the empty state and hides the self row.
        setViewVisible(emptyGroup, presenter.getUsers().isEmpty());

        if (user == null) {
            setViewVisibilityById(R.id.layout_user_single_rank, View.GONE);
        } else {
            setViewVisibilityById(R.id.layout_user_single_rank, View.VISIBLE);
            bindSelfRank(user);
        }

        if (refreshLayout != null){
            refreshLayout.finishRefresh();
            // Paging state comes from the user response; when it is the last page, the footer
            // switches to the no-more-data state and further load-more gestures stop.
            if (presenter.getUserResponse().isLastPaged()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }


        // 刷新数据
        if (userRecyclerView != null){
            // Podium first, then the list adapter, both read from the same presenter user list.
            bindTopThree();
        }
        if (userAdapter != null) {
            userAdapter.replaceUsers(presenter.getUsers());
        }
    }

    /**
     * Fills the self-rank row for the given user. The work is posted to the row's message queue so
     * it runs on the UI thread after pending layout. The level shown depends on the current type:
     * fortune level in fortune mode, charm level otherwise.
     */
    public final void bindSelfRank(User user) {
        selfRankLayout.post(new Runnable() {
            @Override
            public void run() {
                setTextView((TextView) selfRankLayout.findViewById(R.id.tv_num), user.getRank_text());
                setTextView((TextView) selfRankLayout.findViewById(R.id.tv_nickname), user.getNickname());
                // Rounds the top corners and raises the row so it sits above the list;
                // resetBackground applies the new radii.
                selfRankLayout.setTopLeftRadius(DisplayHelper.dp2px(8));
                selfRankLayout.setTopRightRadius(DisplayHelper.dp2px(8));
                selfRankLayout.setElevation(DisplayHelper.dp2px(10));
                selfRankLayout.resetBackground();
                // An empty contribution text hides the field rather than showing a blank gap.
                if (TextUtils.isEmpty(user.getRank_value_text())) {
                    setViewVisibility(selfRankLayout.findViewById(R.id.tv_contribution), View.GONE);
                } else {
                    setViewVisibility(selfRankLayout.findViewById(R.id.tv_contribution), View.VISIBLE);
                    setTextView((TextView) selfRankLayout.findViewById(R.id.tv_contribution), user.getRank_value_text());
                }
                imageLoader.display(user.getAvatar_url(), selfRankLayout.findViewById(R.id.iv_avatar));

                LevelView levelView = (LevelView) selfRankLayout.findViewById(R.id.lv_level);
                levelView.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE) ? user.getFortune_level_info() : user.getCharm_level_info());
                AnsenTextView ageTxtView=((AnsenTextView)selfRankLayout.findViewById(R.id.tv_age));
                ageTxtView.setSelected(user.isMan(),true);
                // The age badge is hidden when the age is empty; setSelected picks its styling
                // from isMan.
                setViewVisibility(ageTxtView,TextUtils.isEmpty(user.getAge())?View.GONE:View.VISIBLE);
                setTextView(ageTxtView, user.getAge());
                ImageView nobleIcon= (ImageView) selfRankLayout.findViewById(R.id.iv_noble);

                // A noble icon shows only when a static icon URL exists; if an SVGA URL is also
                // present, that URL is the one displayed.
                if(TextUtils.isEmpty(user.getNoble_icon_url()))
                {
                    setViewVisibility(nobleIcon,View.GONE);
                }else {
                    setViewVisibility(nobleIcon,View.VISIBLE);
                    imageLoader.display(TextUtils.isEmpty(user.getNoble_icon_svga_url())?user.getNoble_icon_url():user.getNoble_icon_svga_url(), findViewById(R.id.iv_noble));
                }
                ChatViewUtils.setSvgaOrImage((SVGAImageView)selfRankLayout.findViewById(R.id.svga_nameplate_tag),user.getNameplate_url());


                // Tapping the row opens the profile of the user bound at this moment; each rebind
                // replaces the listener.
                setClickListenerById(R.id.layout_user_single_rank, view -> {
                    presenter.getAppRouter().openUserDetailById(user.getId());
                });
            }
        });

    }

    /**
     * Creates the presenter lazily, so repeated calls keep the same instance, while a new image
     * loader is built on every call.
     */
    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new RankingPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    /**
     * Inflates the podium header for the user list and the love header for the love list, caches
     * the podium views that bindTopThree fills, and then attaches adapters. Headers are inflated
     * against their lists without attaching, so the lists supply the layout params, and each is
     * added before its adapter is set.
     */
    public void initHeaderView() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_family_ranking, userRecyclerView, false);
        headerLayout = (ConstraintLayout) headerView.findViewById(R.id.cl_honour_active_picker);
        dayRankTab = headerView.findViewById(R.id.tv_day_rank);
        dayRankTab.setOnClickListener(clickListener);
        weekRankTab = headerView.findViewById(R.id.tv_week_rank);
        weekRankTab.setOnClickListener(clickListener);
        View loveRankingHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_header_container, loveRecyclerView, false);
        loveHeaderView = (LoveRankingHeaderView) loveRankingHeaderView.findViewById(R.id.love_ranking_header_view);
        // The love header needs the presenter, so this method must run after getReleasable has
        // created it.
        loveHeaderView.setPresenter(presenter);
        goldMedalGroup = (Group) headerView.findViewById(R.id.g_gold_medal);
        silverMedalGroup = (Group) headerView.findViewById(R.id.g_silver_medal);
        bronzeMedalGroup = (Group) headerView.findViewById(R.id.g_bronze_medal);

        goldAvatar = (ImageView) headerView.findViewById(R.id.iv_gold_medal);
        silverAvatar = (ImageView) headerView.findViewById(R.id.iv_silver_medal);
        bronzeAvatar = (ImageView) headerView.findViewById(R.id.iv_bronze_medal);
        goldMedalLevel = (LevelView) headerView.findViewById(R.id.lv_gold_medal);
        silverMedalLevel = (LevelView) headerView.findViewById(R.id.lv_silver_medal);
        bronzeMedalLevel = (LevelView) headerView.findViewById(R.id.lv_bronze_medal);

        goldNameplate = (SVGAImageView) headerView.findViewById(R.id.svga_gold_nameplate_tag);
        silverNameplate = (SVGAImageView) headerView.findViewById(R.id.svga_silver_nameplate_tag);
        bronzeNameplate = (SVGAImageView) headerView.findViewById(R.id.svga_bronze_nameplate_tag);

        goldNickname = (TextView) headerView.findViewById(R.id.tv_gold_medal_nickname);
        silverNickname = (TextView) headerView.findViewById(R.id.tv_silver_medal_nickname);
        bronzeNickname = (TextView) headerView.findViewById(R.id.tv_bronze_medal_nickname);
        silverCharmValue = (TextView) headerView.findViewById(R.id.tv_silver_medal_charm_value);
        goldCharmValue =  headerView.findViewById(R.id.tv_gold_medal_charm_value);
        bronzeCharmValue = headerView.findViewById(R.id.tv_bronze_medal_charm_value);

        goldNoble = headerView.findViewById(R.id.iv_gold_noble);
        silverNoble = headerView.findViewById(R.id.iv_silver_noble);
        bronzeNoble = headerView.findViewById(R.id.iv_bronze_noble);

        goldMedalAge = headerView.findViewById(R.id.tv_gold_medal_age);
        silverMedalAge = headerView.findViewById(R.id.tv_silver_medal_age);
        bronzeMedalAge = headerView.findViewById(R.id.tv_bronze_medal_age);

        userRecyclerView.addHeaderView(headerView);
        userAdapter = new FamilyRankAdapter(presenter);
        userRecyclerView.setAdapter(userAdapter);
        loveRecyclerView.addHeaderView(loveRankingHeaderView);
        loveAdapter = new FamilyLoveRankAdapter(presenter);
        loveRecyclerView.setAdapter(loveAdapter);
    }

    /**
     * Looks up the dialog views and sets both lists to a linear layout with no item animations.
     * Both lists must be assigned before initHeaderView, which inflates headers against them.
     */
    public void initViews() {
        rootView = findViewById(R.id.rl_root);
        userRecyclerView = (SwipeRecyclerView) findViewById(R.id.user_recyclerview);
        loveRecyclerView = (SwipeRecyclerView) findViewById(R.id.love_family_recyclerview);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        emptyGroup = (Group) findViewById(R.id.g_empty);
        // The dialog itself handles refresh and load-more gestures through onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        userRecyclerView.setItemAnimator(null);
        userRecyclerView.setHasFixedSize(true);
        userRecyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));

        loveRecyclerView.setItemAnimator(null);
        loveRecyclerView.setHasFixedSize(true);
        loveRecyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));

        selfRankLayout = (AnsenRelativeLayout) findViewById(R.id.layout_user_single_rank);
        initHeaderView();
        rootView.setOnClickListener(clickListener);
        setClickListenerById(R.id.tv_fortune, clickListener);
        setClickListenerById(R.id.tv_charm, clickListener);
        setClickListenerById(R.id.tv_love, clickListener);
    }

    /**
     * Routes every tap in the dialog by view id. Fortune and charm each reset the lists, snap the
     * period back to day and reload. Love keeps the current period. The three podium avatars open
     * profiles 0 to 2, and the period tabs go through selectTab, which skips a reload when the
     * tapped period is already active.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_root) {
                dismiss();
            } else if (v.getId() == R.id.tv_fortune) {
                presenter.setRankingType(RankingPresenter.TYPE_FORTUNE);
                FamilyRankingDialog.this.resetRankState();
                // highlightTab stores the period on the presenter, so the reload on the next line
                // fetches the day ranking.
                highlightTab(RankingPresenter.PERIOD_DAY);
                presenter.loadFirstPage();
            } else if (v.getId() == R.id.tv_charm) {
                presenter.setRankingType(RankingPresenter.TYPE_CHARM);
                resetRankState();
                highlightTab(RankingPresenter.PERIOD_DAY);
                presenter.loadFirstPage();
            } else if (v.getId() == R.id.tv_love) {
                presenter.setRankingType(RankingPresenter.TYPE_LOVE);
                resetRankState();
                presenter.loadFirstPage();
            } else if (v.getId() == R.id.iv_gold_medal) {
                openUserProfileAt(0);
            } else if (v.getId() == R.id.iv_silver_medal) {
                openUserProfileAt(1);
            } else if (v.getId() == R.id.iv_bronze_medal) {
                openUserProfileAt(2);
            } else if (v.getId() == R.id.tv_day_rank) {
                selectTab(RankingPresenter.PERIOD_DAY, true);
            } else if (v.getId() == R.id.tv_week_rank) {
                selectTab(RankingPresenter.PERIOD_WEEK, true);
            }
        }
    };

    /**
     * Forwards the love entries to the love list's header view.
     */
    public void setLoveData(List<Love> loves) {
        loveHeaderView.setData(loves);
    }

    /**
     * A null or empty tab list leaves the current tab visibility untouched. Otherwise all three
     * tabs are hidden, and each one is shown again only if some tab URL contains its keyword.
     */
    @Override
    public void showTabs(List<BaseTabMenu> tabs) {
        if (tabs == null || tabs.size() == 0) {
            return;
        }
        setViewVisibilityById(R.id.tv_fortune, View.GONE);
        setViewVisibilityById(R.id.tv_charm, View.GONE);
        setViewVisibilityById(R.id.tv_love, View.GONE);
        for (TabMenu tab : tabs) {
            if (TextUtils.isEmpty(tab.getUrl())) {
                continue;
            }
            // Keywords are checked in the order fortune, charm, love, and a URL triggers only its
            // first match. For example, a URL containing both "fortune" and "love" shows just the
            // fortune tab.
            if (tab.getUrl().contains("fortune")) {
                setViewVisibilityById(R.id.tv_fortune, View.VISIBLE);
            } else if (tab.getUrl().contains("charm")) {
                setViewVisibilityById(R.id.tv_charm, View.VISIBLE);
            } else if (tab.getUrl().contains("love")) {
                setViewVisibilityById(R.id.tv_love, View.VISIBLE);
            }
        }

    }

    /**
     * Fills the podium from the first three presenter users. The method returns early if the
     * header has not been built yet.
     */
    public void bindTopThree() {
        if (goldMedalGroup == null || silverMedalGroup == null || bronzeMedalGroup == null) return;

        // Everything is hidden first so that podium slots from a longer earlier list do not
        // linger. With two users, gold and silver are shown and bronze stays hidden.
        goldMedalGroup.setVisibility(View.GONE);
        silverMedalGroup.setVisibility(View.GONE);
        bronzeMedalGroup.setVisibility(View.GONE);

        goldMedalLevel.setVisibility(View.GONE);
        silverMedalLevel.setVisibility(View.GONE);
        bronzeMedalLevel.setVisibility(View.GONE);

        goldNoble.setVisibility(View.GONE);
        silverNoble.setVisibility(View.GONE);
        bronzeNoble.setVisibility(View.GONE);

        goldMedalAge.setVisibility(View.GONE);
        silverMedalAge.setVisibility(View.GONE);
        bronzeMedalAge.setVisibility(View.GONE);

        goldNameplate.setVisibility(View.GONE);
        silverNameplate.setVisibility(View.GONE);
        bronzeNameplate.setVisibility(View.GONE);

        List<User> users = presenter.getUsers();
        // A null list leaves all slots hidden and skips the selected-state step at the end.
        if (users == null) return;
        if (users.size() > 0) {
            goldMedalGroup.setVisibility(View.VISIBLE);

            User user = users.get(0);
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), goldAvatar, R.mipmap.icon_circle_avatar_default);
            goldNickname.setText(user.getNickname());
            // INVISIBLE rather than GONE keeps the slot's space when the value text is empty.
            goldCharmValue.setVisibility(TextUtils.isEmpty(user.getRank_value_text()) ? View.INVISIBLE : View.VISIBLE);
            goldCharmValue.setText(user.getRank_value_text());
            goldMedalLevel.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE) ?
                    user.getFortune_level_info() : user.getCharm_level_info());
            // The avatar's click goes to clickListener, which maps the gold avatar id to index 0.
            goldAvatar.setOnClickListener(clickListener);
            if(!TextUtils.isEmpty(user.getNoble_icon_url()))
            {
                goldNoble.setVisibility(View.VISIBLE);
                // The SVGA noble URL takes precedence over the static icon URL when both are set.
                imageLoader.display(TextUtils.isEmpty(user.getNoble_icon_svga_url())?user.getNoble_icon_url():user.getNoble_icon_svga_url(),goldNoble);
            }else {
                goldNoble.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(user.getAge())){
                goldMedalAge.setVisibility(View.VISIBLE);
                goldMedalAge.setSelected(user.isMan(),true);
                goldMedalAge.setText(user.getAge());
            }else {
                goldMedalAge.setVisibility(View.GONE);
            }

            ChatViewUtils.setSvgaOrImage(goldNameplate,user.getNameplate_url());

        }

        // Silver slot, same binding as gold, for the second user; clicks open index 1.
        if (users.size() > 1) {
            silverMedalGroup.setVisibility(View.VISIBLE);

            User user = users.get(1);
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), silverAvatar, R.mipmap.icon_circle_avatar_default);
            silverNickname.setText(user.getNickname());
            silverCharmValue.setVisibility(TextUtils.isEmpty(user.getRank_value_text()) ? View.INVISIBLE : View.VISIBLE);
            silverCharmValue.setText(user.getRank_value_text());
            silverMedalLevel.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE) ?
                    user.getFortune_level_info() : user.getCharm_level_info());
            silverAvatar.setOnClickListener(clickListener);

            if(!TextUtils.isEmpty(user.getNoble_icon_url()))
            {
                silverNoble.setVisibility(View.VISIBLE);
                imageLoader.display(TextUtils.isEmpty(user.getNoble_icon_svga_url())?user.getNoble_icon_url():user.getNoble_icon_svga_url(),silverNoble);
            }else {
                silverNoble.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(user.getAge())){
                silverMedalAge.setVisibility(View.VISIBLE);
                silverMedalAge.setSelected(user.isMan(),true);
                silverMedalAge.setText(user.getAge());
            }else {
                silverMedalAge.setVisibility(View.GONE);
            }

            ChatViewUtils.setSvgaOrImage(silverNameplate,user.getNameplate_url());
        }

        // Bronze slot, same binding, for the third user; clicks open index 2.
        if (users.size() > 2) {
            bronzeMedalGroup.setVisibility(View.VISIBLE);

            User user = users.get(2);
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), bronzeAvatar, R.mipmap.icon_circle_avatar_default);
            bronzeNickname.setText(user.getNickname());
            bronzeCharmValue.setVisibility(TextUtils.isEmpty(user.getRank_value_text()) ? View.INVISIBLE : View.VISIBLE);
            bronzeCharmValue.setText(user.getRank_value_text());
            bronzeMedalLevel.setLevel(TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE) ?
                    user.getFortune_level_info() : user.getCharm_level_info());
            bronzeAvatar.setOnClickListener(clickListener);

            //貴族

            if(!TextUtils.isEmpty(user.getNoble_icon_url()))
            {
                bronzeNoble.setVisibility(View.VISIBLE);
                imageLoader.display(TextUtils.isEmpty(user.getNoble_icon_svga_url())?user.getNoble_icon_url():user.getNoble_icon_svga_url(),bronzeNoble);
            }else {
                bronzeNoble.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(user.getAge())){
                bronzeMedalAge.setVisibility(View.VISIBLE);
                bronzeMedalAge.setSelected(user.isMan(),true);
                bronzeMedalAge.setText(user.getAge());
            }else {
                bronzeMedalAge.setVisibility(View.GONE);
            }

            ChatViewUtils.setSvgaOrImage(bronzeNameplate,user.getNameplate_url());

        }
        // Set on all three value views regardless of how many slots were filled.
        goldCharmValue.setSelected(true);
        silverCharmValue.setSelected(true);
        bronzeCharmValue.setSelected(true);
    }

    /**
     * Asks the presenter for the next page; the callbacks end the load-more state once the data
     * arrives.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.presenter.loadNextPage();
    }

    /**
     * Reloads from the first page. The refresh header is also closed after 200 ms on its own,
     * because the love path (showEmptyState) never calls finishRefresh itself.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                FamilyRankingDialog.this.refreshLayout.finishRefresh();
            }
        }, 200);
        presenter.loadFirstPage();
    }

    /**
     * Clears both presenter lists and the user adapter. It re-enables load-more, which may have
     * been marked as having no more data. It then shows the tab indicator and list for the current
     * type only. An unknown type leaves both lists invisible and no indicator shown.
     */
    public void resetRankState() {
        presenter.getLoveRankList().clear();
        presenter.getUsers().clear();
        if (refreshLayout != null){
            refreshLayout.resetNoMoreData();
        }
        // Null clears the adapter so stale rows from the previous type do not show while the next
        // page loads.
        if (userAdapter != null) userAdapter.replaceUsers(null);

        setViewVisibilityById(R.id.view_fortune_indicator, View.GONE);
        setViewVisibilityById(R.id.view_charm_indicator, View.GONE);
        setViewVisibilityById(R.id.view_love_indicator, View.GONE);
        if (userRecyclerView != null) userRecyclerView.setVisibility(View.INVISIBLE);
        if (loveRecyclerView != null) loveRecyclerView.setVisibility(View.INVISIBLE);

        if (TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_FORTUNE)) {
            this.setViewVisibilityById(R.id.view_fortune_indicator, View.VISIBLE);
            if (userRecyclerView != null) userRecyclerView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_CHARM)) {
            this.setViewVisibilityById(R.id.view_charm_indicator, View.VISIBLE);
            if (userRecyclerView != null) userRecyclerView.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(presenter.getRankingType(), RankingPresenter.TYPE_LOVE)) {
            this.setViewVisibilityById(R.id.view_love_indicator, View.VISIBLE);
            if (loveRecyclerView != null) loveRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the load-more state from the love response's paging, after the base class has done its
     * own handling.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (presenter.getLoveResponse().isLastPaged()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * After construction firstLoad is false, so every show() triggers a fresh first-page load, on
     * top of the load started by selectTab in the constructor.
     */
    @Override
    public synchronized void show() {
        super.show();
        if(!firstLoad){
            presenter.loadFirstPage();
        }
    }

    /**
     * Opens the profile of the user at the given podium index. It does nothing when the list is
     * empty or the presenter has no user at that index.
     */
    public final void openUserProfileAt(int index) {
        List<User> users = presenter.getUsers();
        if (users == null || users.isEmpty()) return;
        User user = presenter.getUserAt(index);
        if (user == null) return;

        presenter.getAppRouter().openUserDetailById(user.getId());
    }

    /**
     * Moves the slider under the period tabs: a bias of 0 puts it on the left for day and 1 puts
     * it on the right for week, while any other period leaves it in place. beginDelayedTransition
     * must come before applyTo so the transition can record the start positions and animate the
     * move. The period is stored on the presenter even when the slider does not move.
     */
    public final void highlightTab(String period) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(headerLayout);
        if (TextUtils.equals(period, RankingPresenter.PERIOD_DAY)) {
            constraintSet.setHorizontalBias(R.id.view_slider, 0.0f);
        } else if (TextUtils.equals(period, RankingPresenter.PERIOD_WEEK)) {
            constraintSet.setHorizontalBias(R.id.view_slider, 1.0f);
        }
        TransitionManager.beginDelayedTransition(headerLayout);
        constraintSet.applyTo(headerLayout);

        presenter.setPeriod(period);
        if (dayRankTab != null) dayRankTab.setSelected(TextUtils.equals(period, RankingPresenter.PERIOD_DAY));
        if (weekRankTab != null) weekRankTab.setSelected(TextUtils.equals(period, RankingPresenter.PERIOD_WEEK));
    }

    // Does nothing when skipIfSelected is set and the period is already the current one
    public final void selectTab(String period, boolean skipIfSelected) {
        // Runs when the period changed or when skipping is off. The constructor passes false to
        // force the first load, while tab taps pass true.
        if (TextUtils.equals(period, presenter.getPeriod()) == false || !skipIfSelected) {
            highlightTab(period);
            presenter.loadFirstPage();
        }
    }

    @Override
    public void showEmptyState(boolean empty) {
        if (!RankingPresenter.TYPE_LOVE.equals(presenter.getRankingType())) return;
        setViewVisible(emptyGroup, empty);
        setViewVisibility(selfRankLayout, View.GONE);
        if (presenter.getLoveResponse().isLastPaged()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (loveRecyclerView != null){
            setLoveData(presenter.getLoveRankList());
        }
        if (loveAdapter != null)  loveAdapter.replaceLoves(presenter.getLoveRankList());
    }

}
