/*
 * Drives the family detail screen: it shows one family's header, level, tags, rankings and
 * description, and switches many controls between a member view and a visitor or tourist view. The
 * presenter must already exist when onCreateContent runs, because that method hands it the family
 * id read from getParamStr. onResume and pull-to-refresh call loadFamilyDetail(firstLoad), and the
 * presenter answers through the FamilyDetailView callbacks, mainly onFamilyDetail. On the first
 * non-null result, onFamilyDetail also builds the member and feed tabs. Taps on every bound view
 * go through one click listener, and an EventBus subscription, registered in onCreateContent and
 * removed in onDestroy, receives description updates.
 */
package com.draviria.family.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabMenuStatePagerAdapter;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.CustomConfirmDialog;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.GuideInfo;
import com.app.model.protocol.bean.Level;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.PictureSelectUtil;
import com.app.views.LevelView;
import com.app.views.WLinearLayoutManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.draviria.family.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import familydetail.FamilyDescCallback;
import familydetail.FamilyDetailPresenter;
import familydetail.FamilyDetailView;
import familydetail.FamilyMembersAdapter;

import app.family.dynamic.FamilyDynamicFragment;

import family.detail.FamilyMemberListFragment;

import java.util.List;

import listener.ConfirmListener;
import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import span.SpanTextUtils;

import statusbar.ImmersiveBar;

import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;

/**
 * 家族信息详情页面
 */
public class FamilyDetailWidgetTcyhb extends BaseWidget implements FamilyDetailView
{
    /**
     * These views are bound by findViewById in onCreateContent and stay null until it has run.
     */
    public ImageView backImage, moreImage;
    public AnsenTextView dailyBonusView;
    public ProgressBar levelProgress;
    public LevelView levelView;
    public SVGAImageView tagSvga;
    public ImageView avatarImage, avatarFrameImage;
    public AppBarLayout appBar;
    public View titleNameView;

    /**
     * The adapter is created in onAfterCreate around the presenter, so it reads member data from
     * the presenter, and onFamilyDetail only has to notify it.
     */
    public RecyclerView membersRecycler;
    public FamilyMembersAdapter memberAdapter;
    public SlidingTabLayout tabLayout;
    public TabMenuStatePagerAdapter pagerAdapter;
    public ViewPager viewPager;
    /**
     * memberFragment is created only when the viewer is in the family; feedFragment is always
     * created by initTabs. Once created, both are reused if initTabs runs again.
     */
    public FamilyMemberListFragment memberFragment;
    public FamilyDynamicFragment feedFragment;
    /**
     * getPresenter creates the presenter once but builds a new loadingHelper on every call.
     */
    public FamilyDetailPresenter presenter;
    public ImageLoader loadingHelper;

    public FamilyDetailWidgetTcyhb(Context context) {
        super(context);
    }

    public FamilyDetailWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FamilyDetailWidgetTcyhb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_family_detail_tcwl);
        // This id string is later reused for the feed fragment, for sharing, and as a parsed
        // integer in the chat fallback, so it must be set before any load starts.
        String id = getParamStr();
        presenter.setFamilyId(id);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        membersRecycler = findViewById(R.id.recyclerview_members);
        dailyBonusView = findViewById(R.id.tv_daily_bonus);
        levelView = findViewById(R.id.iv_family_level);
        tagSvga = findViewById(R.id.svga_tag);
        avatarImage = findViewById(R.id.iv_family_avatar);
        avatarFrameImage = findViewById(R.id.iv_family_avatar_tag);
        moreImage = findViewById(R.id.iv_more);
        levelProgress = findViewById(R.id.pb_level);
        backImage = findViewById(R.id.iv_back);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        titleNameView = findViewById(R.id.rl_title_name);
        // Pull-down triggers onRefresh; load-more stays off because the header has no paging.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        appBar = findViewById(R.id.app_bar);
        // Both top buttons are shifted below the status bar by the immersive bar helper.
        ImmersiveBar.getInstance().fitTitleBar(mActivity, backImage);
        ImmersiveBar.getInstance().fitTitleBar(mActivity, moreImage);
        appBar.addOnOffsetChangedListener(offsetListener);
        // Registration is needed for onEventMainThread to receive description updates, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    {
        DisplayHelper.dp2px(240);
    }

    /**
     * A CustomBus event whose what equals this code carries the new description in getAction.
     */
    public int descriptionEventCode = 21;
    /**
     * Fades in the compact title as the app bar collapses. For example, with a total scroll range
     * of 600 and an offset of -450, the ratio is 0.75; since -450 < -305, the title is shown at
     * alpha 0.75. At -200 it is hidden. The -305 threshold is fixed and does not depend on the
     * total range.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            float offset = Math.abs(verticalOffset);
            float total = (float) appBarLayout.getTotalScrollRange();
            // verticalOffset runs from 0 when fully expanded down to the negative scroll range, so
            // the ratio lies between 0 and 1.
            float ratio = offset / total;
            if (verticalOffset < -305) {
                setVisibility(titleNameView, View.VISIBLE);
                titleNameView.setAlpha(ratio);
                findViewById(R.id.tv_nick_name).setAlpha(ratio);
                findViewById(R.id.iv_second_back).setAlpha(ratio);
            } else {
                setVisibility(titleNameView, View.GONE);
            }
        }
    };

    /**
     * A null or empty description is replaced by a placeholder text. Ellipsizing is posted until
     * the view is attached, because measured widths and the text Layout are not ready before
     * measurement.
     */
    private void setFamilyDescription(String desc) {
        TextView tvRight = findViewById(R.id.tv_announcement_right);
        TextView tvDesc = findViewById(R.id.tv_announcement);
        if (tvDesc != null) tvDesc.setText(TextUtils.isEmpty(desc) ? "暂无家族简介~" : desc);
        TabAndGiftUtil.postWhenAttached(tvDesc, () -> ellipsizeText(tvRight, tvDesc));
    }

    /**
     * Shortens tv2 so that its end leaves room for tv1 plus 10dp. It examines only the first line,
     * or the second line when there are several, so it assumes the text spans at most two lines.
     */
    public static void ellipsizeText(TextView tv1, TextView tv2) {
        try {
            int totalWidth = tv2.getMeasuredWidth();
            int reservedWidth = DisplayHelper.dp2px(10) + tv1.getMeasuredWidth();
            Layout layout = tv2.getLayout();
            if (layout != null && layout.getLineCount() >= 1) {
                int lastLineEnd = (int) layout.getLineRight(layout.getLineCount() == 1 ? 0 : 1);
                // remainingWidth is the free space after the examined line; trimming happens only
                // when that space is smaller than the reserved width.
                int remainingWidth = totalWidth - lastLineEnd;
                if (remainingWidth < reservedWidth) {
                    String text = tv2.getText().toString();
                    float maxEllipsizeWidth = reservedWidth;
                    // Example: totalWidth 300px, tv1 50px and 10dp = 30px give a reserved width of
                    // 80. With two lines, 520px are available; if 40 of 60 characters fit, the
                    // text becomes the first 39 characters plus "...".
                    float availableWidth = totalWidth * (layout.getLineCount() == 1 ? 1 : 2) - maxEllipsizeWidth;
                    int keepCharCount = tv2.getPaint().breakText(text, true, availableWidth, null);
                    // The text is left unchanged when it already fits whole. Requiring at least 2
                    // characters to fit keeps at least one character before the dots.
                    if (keepCharCount < text.length() && keepCharCount >= 2) {
                        tv2.setText(text.substring(0, keepCharCount - 1) + "...");
                    }
                }
            }
        } catch (IndexOutOfBoundsException iOBE) {
            iOBE.printStackTrace();
        }
    }

    /**
     * 在家族中显示底部操作栏, 否则显示申请加入按钮
     */
    private void setBottomButton(Family family) {
        // Members see the bottom action bar; everyone else sees the display bar and the apply
        // button.
        if (family.isInFamily()) {
            setVisibility(R.id.ll_bottom, View.VISIBLE);
            setVisibility(R.id.ll_bottom_display, View.GONE);
            setVisibility(R.id.tv_apply, View.GONE);
        } else {
            setVisibility(R.id.ll_bottom, View.GONE);
            setVisibility(R.id.ll_bottom_display, View.VISIBLE);
            setVisibility(R.id.tv_apply, View.VISIBLE);
        }
    }

    /**
     * 家族语音房设置
     */
    private void setLantaRenStatus(Family family) {
        LantaRenBaseP voice_room = family.getVoice_room();
        // A missing voice room, or one with id 0, hides the status badge.
        if (voice_room == null || voice_room.getId() == 0) {
            setVisibility(R.id.iv_voice_room_status, View.GONE);
        } else {
            setVisibility(R.id.iv_voice_room_status, View.VISIBLE);
            loadingHelper.displayRounded(R.mipmap.icon_family_details_voice_room_status, findViewById(R.id.iv_voice_room_status));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This flag stays true until initTabs finishes and is passed to every loadFamilyDetail call,
     * so the first load and later loads are told apart.
     */
    public boolean firstLoad = true;

    private void setFamilyTagInfo(Family family) {
        TagInfo tag = family.getTag();
        // The tag view is first made INVISIBLE so it keeps its space; a null tag leaves it that
        // way.
        setVisibility(R.id.svga_tag, View.INVISIBLE);
        if (tag != null) {
            setVisibility(R.id.svga_tag, View.VISIBLE);
            if (tag.isSvga()) {
                tagSvga.loadUrl(tag.getTag_url());
            } else {
                // For static images, the size parsed from the URL is treated as dp. For example,
                // 40x16 becomes dp2px(40) by dp2px(16). If no size is found, the current layout
                // size is kept. The cast assumes the parent is a LinearLayout.
                Size size = BaseUtil.getImageSizeByUrl(tag.getTag_url());
                if (size != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagSvga.getLayoutParams();
                    params.width = DisplayHelper.dp2px(size.getWidth());
                    params.height = DisplayHelper.dp2px(size.getHeight());
                    tagSvga.setLayoutParams(params);
                }
                displayImageWithCacheable(R.id.svga_tag, tag.getTag_url(), -1);
            }
        }
    }

    @Override
    public void onFamilyDetail(Family family) {
        // A null result is ignored and leaves the screen as it was.
        if (family == null) return;
        // Tabs are built before the dissolution check, so they exist even for a dissolved family.
        if (firstLoad) {
            initTabs(family);
        }
        // For a dissolved family, only the status dialog is shown and the header is not filled;
        // confirming the dialog opens the main screen.
        if (family.isFamilyDissolution()) {
            showConfirmDialog(family.getStatus_text());
            return;
        }
        setVisibility(R.id.root_view, View.VISIBLE);
        setText(R.id.tv_family_name, family.getName());
        setText(R.id.tv_nick_name, family.getName());
        setText(R.id.tv_family_id, "UID:" + family.getId());
        //男女生比例
        setText(R.id.tv_man_proportion, family.getMale_num_percent() + "%");
        // A percentage of 0 hides its label, and the same holds for the female share below.
        setVisibility(R.id.tv_man_proportion, family.getMale_num_percent() != 0);
        //女生比例
        setText(R.id.tv_wo_man_proportion, family.getFemale_num_percent() + "%");
        setVisibility(R.id.tv_wo_man_proportion, family.getFemale_num_percent() != 0);
        //成员数
        setText(R.id.tv_family_member_num, family.getUser_num() + "人");
        setText(R.id.tv_week_rank, "第" + family.getWeek_rank() + "名");
        setText(R.id.tv_member_num, String.valueOf(family.getUser_num()));
        setText(R.id.tv_rank, "第" + family.getRank() + "名");
        //设置描述
        setFamilyDescription(family.getDescriptions());
        //家族成员布局否显示
        if (family.isInFamily() || family.getMembers() == null) setVisibility(R.id.tv_family_members, View.GONE);
        else
            setText(R.id.tv_family_members, ChatViewUtils.buildStyledSpannable("成员 ", "(" + family.getUser_num() + ")", "#333333", "#999999", 17, 13, false, false));
        levelView.setLevel(family.getLevel_info());
        loadingHelper.displayNoPlaceholder(family.getAvatar_url(), avatarImage);
        loadingHelper.displayNoPlaceholder(family.getAvatar_frame_url(), avatarFrameImage);
        //不在家族中时显示
        setVisibility(R.id.ll_family_members, !family.isInFamily());
        // The member strip needs at least one member in the presenter and a viewer outside the
        // family.
        setVisibility(R.id.rl_members_container, presenter.getMembers().size() > 0 && !family.isInFamily());
        memberAdapter.notifyDataSetChanged();
        // The daily bonus button appears only for members, and its selected state reflects today's
        // sign-in.
        setVisibility(dailyBonusView, family.isInFamily());
        setDailyBonusw(family.isSign_in());
        setBottomButton(family);
        setLantaRenStatus(family);
        setLevelInfo(family.getLevel_info());
        //游客状态
        setTouristState(family);
        //引导图片
        setGuideImage(family);
        //家族标签
        setFamilyTagInfo(family);
    }

    /**
     * 设置引导图片
     */
    public final void setGuideImage(Family family) {
        GuideInfo guideInfo = family.getGuide_info();
        if (guideInfo == null || TextUtils.isEmpty(guideInfo.getImage_url())) {
            setVisibility(R.id.iv_voice_room_guide, View.GONE);
        } else {
            setVisibility(R.id.iv_voice_room_guide, View.VISIBLE);
            loadingHelper.displayNoPlaceholder(guideInfo.getImage_url(), findViewById(R.id.iv_voice_room_guide));
        }
    }

    /**
     * One listener serves every id registered in addViewAction and dispatches on the view id.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_more) {
                enterFamilyChat();
            } else if (v.getId() == R.id.iv_voice_room_guide) {
                GuideInfo guide_info = presenter.getFamily().getGuide_info();
                // A missing guide or an empty redirect URL makes the tap do nothing.
                if (guide_info == null || TextUtils.isEmpty(guide_info.getRedirect_url()))
                    return;
                presenter.openUrl(guide_info.getRedirect_url());
            } else if (v.getId() == R.id.iv_back || v.getId() == R.id.iv_second_back) {
                finish();
            } else if (v.getId() == R.id.iv_members_right || v.getId() == R.id.rl_members_container) {
                // Taps are ignored before the family loads and for tourists.
                if (presenter.getFamily() == null) return;
                if (presenter.getFamily().isTourist()) return;
                //成员信息点击
                presenter.getFamily().setAction("");
                presenter.getAppRouter().showFamilyMembers(presenter.getFamily());
            } else if (v.getId() == R.id.tv_chat) {//进入聊天
                Family family = null;
                // Before the family has loaded, a bare Family carrying only the parsed id is sent.
                // A non-numeric id makes parseInt throw NumberFormatException.
                if (presenter.getFamily() == null) {
                    family = new Family();
                    family.setId(Integer.parseInt(presenter.getFamilyId()));
                } else {
                    family = presenter.getFamily();
                }
                presenter.getAppRouter().showFamilyInfo(family);
            } else if (v.getId() == R.id.iv_copy_family_id) {
                if (presenter.getFamily() == null) return;
                ChatViewUtils.copyToClipboard(String.valueOf(presenter.getFamily().getId()));//复制id
                showToast("复制成功");
            } else if (v.getId() == R.id.rl_announcement) {//修改描述
                showUpdateDesDialog();
            } else if (v.getId() == R.id.tv_daily_bonus) {//每日成长奖励
                // Only members can claim the daily bonus; the result comes back through
                // onDailyBonusReceived.
                if (presenter.getFamily().isInFamily())
                    presenter.receiveDailyBonus();
            } else if (v.getId() == R.id.tv_apply) {//申请加入
                presenter.applyJoin();
            } else if (v.getId() == R.id.tv_share) {//分享
                ShareParam param = new ShareParam();
                param.setId(presenter.getFamilyId());
                param.setType("family");
                presenter.getAppRouter().showShareDialog(param);
            } else if (v.getId() == R.id.iv_family_doubt) {
                // Opens the in-app web page that explains family membership.
                presenter.getAppRouter().openWebActivity("url://m/product_channels/family_member_explain", true);
            } else if (v.getId() == R.id.all_tourist) {
                presenter.chatAsTourist();
            } else if (v.getId() == R.id.ll_week_rank || v.getId() == R.id.ll_total_rank) {
                //家族排行榜
                presenter.getAppRouter().showFamilyRank();
            }
        }
    };

    /**
     * Does nothing until the family has loaded. The dialog edits the description of the currently
     * loaded family.
     */
    public final void showUpdateDesDialog() {
        if (presenter.getFamily() == null)
            return;
        FamilyUpdateDesDialogTcyhb dialog = new FamilyUpdateDesDialogTcyhb(getContext(), presenter.getFamily());
        dialog.setCallback(new FamilyDescCallback(this));
        dialog.show();
    }

    /**
     * Used for both dissolution and disband notices; confirmListener opens the main screen
     * whatever dialog is passed in.
     */
    public final void showConfirmDialog(String message) {
        CustomConfirmDialog confirmDialog = new CustomConfirmDialog(getContext(), message);
        confirmDialog.setConfirmText(getString(R.string.got_it));
        confirmDialog.setListener(confirmListener);
        confirmDialog.show();
    }

    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            presenter.getAppRouter().openMain("");
        }
    };

    /**
     * Builds a new pager adapter on each call. Members get a member tab first, and every viewer
     * gets the feed tab loaded from /api/feeds/family. An offscreen limit of 2 keeps both pages
     * alive. Members see the tab strip; others see a plain title instead.
     */
    public final void initTabs(Family family) {
        pagerAdapter = new TabMenuStatePagerAdapter(getActivity().getSupportFragmentManager());
        if (family.isInFamily()) {
            if (memberFragment == null) memberFragment = new FamilyMemberListFragment(family);
            pagerAdapter.addTab(memberFragment, "成员");
        }
        if (feedFragment == null) {
            BaseTabMenu menu = new BaseTabMenu();
            menu.setTitle("动态");
            menu.setUrl("/api/feeds/family");
            feedFragment = FamilyDynamicFragment.newInstance(menu, presenter.getFamilyId());
        }
        pagerAdapter.addTab(feedFragment, "动态");
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        setVisibility(R.id.tv_family_tab_title, !family.isInFamily());
        setVisibility(R.id.slidingTabLayout, family.isInFamily());
        updateTabWidth(tabLayout, family);
        firstLoad = false;

        // The member tab title gets its count styled only if the fragment is already added; on a
        // first build it may not be, and onPageSelected restyles it later.
        if (memberFragment != null && memberFragment.isAdded()) {
            TextView tvTab1 = tabLayout.getTitleView(0);
            if (tvTab1 != null) {
                SpanTextUtils.setSpans(tvTab1, new String[]{"成员", "(" + family.getUser_num() + ")"}, new int[]{20, 15}, new boolean[]{true, false}, null);
            }
        }
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_back, clickListener);
        setViewOnClick(R.id.iv_more, clickListener);
        setViewOnClick(R.id.iv_members_right, clickListener);
        setViewOnClick(R.id.rl_members_container, clickListener);
        setViewOnClick(R.id.iv_copy_family_id, clickListener);
        setViewOnClick(R.id.tv_chat, clickListener);
        setViewOnClick(R.id.tv_daily_bonus, clickListener);
        setViewOnClick(R.id.tv_apply, clickListener);
        setViewOnClick(R.id.tv_share, clickListener);
        setViewOnClick(R.id.iv_family_doubt, clickListener);
        setViewOnClick(R.id.iv_voice_room_guide, clickListener);
        setViewOnClick(R.id.all_tourist, clickListener);
        setViewOnClick(R.id.rl_announcement, clickListener);
        setViewOnClick(R.id.ll_week_rank, clickListener);
        setViewOnClick(R.id.ll_total_rank, clickListener);
        setViewOnClick(R.id.iv_second_back, clickListener);
        // The widget itself handles refresh, through onRefresh.
        smartRefreshLayout.setOnRefreshListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every page change, tab 0 is rewritten as "成员(count)". The smaller 12sp span
                // starts at the length of the R.string.dynamic text and runs to the end of the
                // string.
                if (memberFragment != null && memberFragment.isAdded()) {
                    TextView tvTab1 = tabLayout.getTitleView(0);
                    if (tvTab1 != null && presenter.getFamily() != null) {
                        SpannableString ss = new SpannableString("成员(" + presenter.getFamily().getUser_num() + ")");
                        ss.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(12f)), getString(R.string.dynamic).length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTab1.setText(ss);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    /**
     * 延迟刷新
     */
    public void refreshDelayed(long delayedTime) {
        // After the delay, this opens the main screen instead of reloading; onApplyFamilySuccess
        // calls it with 200ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getAppRouter().openMain("");
            }
        }, delayedTime);
    }

    /**
     * Only a SlidingTabLayout is resized, and its parent must use RelativeLayout params. Members
     * get full width, others wrap content.
     */
    public final void updateTabWidth(View view, Family family) {
        if (family == null) return;
        if (view instanceof SlidingTabLayout) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (family.isInFamily()) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            else params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void onMemberGroupChanged(MemberGroup group) {
        // A kick reloads with false; a disband shows the notice; a rename updates the cached
        // family and tv_family_name, but not tv_nick_name.
        if (group.isKick()) {
            presenter.loadFamilyDetail(false);
        } else if (group.isDisband()) {
            showConfirmDialog(group.getContent());
        } else if (group.isUpdateName()) {
            if (presenter.getFamily() != null) presenter.getFamily().setName(group.getContent());
            setText(R.id.tv_family_name, group.getContent());
        }
    }

    /**
     * Bound to the more icon; nothing happens before load or for tourists. Otherwise, management
     * is opened by the family's string id.
     */
    public final void enterFamilyChat() {
        if (presenter.getFamily() == null) return;
        if (presenter.getFamily().isTourist()) return;
        presenter.getAppRouter().openFamilyManagementById(presenter.getFamily().getStrId());
    }

    /**
     * 设置游客状态
     */
    public final void setTouristState(Family family) {
        // The tourist chat button appears only when the viewer is a tourist and the presenter
        // allows tourist chat; it replaces the more icon and the members arrow.
        if (family.isTourist() && presenter.canChatAsTourist()) {
            SpanTextUtils.setSpans(findViewById(R.id.all_tourist), new String[]{"去聊天", "(游客身份)"}, new int[]{15, 9}, new boolean[]{true, false}, new int[]{0xFFFFFFFF, 0xFFE0CFFF});
            setVisibility(R.id.all_tourist, View.VISIBLE);
            setVisibility(R.id.iv_more, View.GONE);
            setVisibility(R.id.iv_members_right, View.GONE);
        } else {
            setVisibility(R.id.all_tourist, View.GONE);
            setVisibility(R.id.iv_more, View.VISIBLE);
            setVisibility(R.id.iv_members_right, View.VISIBLE);
        }
    }

    public final void setLevelInfo(Level level) {
        // A fraction of 0 is guarded, which avoids division by zero. Example: molecule 350 and
        // fraction 1000 give 0.35, so progress becomes 35; both numbers are shown truncated to
        // int.
        if (level != null && level.getFraction() != 0) {
            SpanTextUtils.setSpans(findViewById(R.id.tv_pb_level), new String[]{"当前：", "LV" + level.getLevel()}, new int[]{14, 11}, new boolean[]{true, false}, new int[]{0xFF333333, 0xFFFE4801});
            SpanTextUtils.setSpanText(findViewById(R.id.tv_pb_level_num), new String[]{(int) level.getMolecule() + "", "/" + (int) level.getFraction()}, new int[]{0xFFFE4801, 0xFF333333});
            float v = ((float) level.getMolecule()) / ((float) level.getFraction());
            levelProgress.setProgress((int) Math.floor(v * 100));
        } else {
            levelProgress.setProgress(0);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Along with reloading the header, member filters are reset and the feed is reloaded, but
        // only in fragments that are attached.
        presenter.loadFamilyDetail(firstLoad);
        if (memberFragment != null && memberFragment.isAdded()) memberFragment.resetFilters();
        if (feedFragment != null && feedFragment.isAdded()) feedFragment.loadDynamicList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail reloads every time the screen resumes, not only the first time.
        presenter.loadFamilyDetail(firstLoad);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyDetailPresenter(this);
        }
        // A new image loader replaces the previous one on every call.
        loadingHelper = new ImageLoader(-1);
        return presenter;
    }

    /**
     * 设置成员列表
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The horizontal member strip uses an adapter that reads directly from the presenter.
        membersRecycler.setLayoutManager(new WLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        memberAdapter = new FamilyMembersAdapter(presenter);
        membersRecycler.setAdapter(memberAdapter);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Stops the refresh animation once a request finishes; the null check covers finishing
        // before onCreateContent has bound the layout.
        if (this.smartRefreshLayout != null) {
            this.smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFamilyStateChanged() {
        // Broadcasts the integer event 41 to other subscribers. This widget's own subscriber takes
        // CustomBus, so it does not receive this event.
        EventBus.getDefault().post(41);
    }

    @Override
    public void onDailyBonusReceived(Family family) {
        // After a claim, the button is marked, the level is refreshed, and both ranks are written
        // as bare numbers. REFRESH_FAMILY_SING_IN is then posted.
        setDailyBonusw(true);
        setLevelInfo(family.getLevel_info());
        setText(R.id.tv_week_rank, String.valueOf(family.getWeek_rank()));
        setText(R.id.tv_rank, String.valueOf(family.getRank()));
        setText(R.id.tv_active, family.getActive_score_text());
        EventBus.getDefault().post(BaseConst.EventBus.REFRESH_FAMILY_SING_IN);
    }

    @Override
    public void onApplyFamilySuccess(Family family) {
        refreshDelayed(200);
    }

    public int finishRequestCode = 22;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK are ignored. Request 15 uploads picked images, and
        // finishRequestCode closes the screen.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 15) {
            //图片选择
            List<LocalMedia> medias = PictureSelectUtil.getSelectResult(data);
            // Each selected media item is uploaded separately through the presenter.
            for (LocalMedia media : medias) {
                String path = media.getAvailablePath();
                if (!TextUtils.isEmpty(media.getAvailablePath())) {
                    path = media.getAvailablePath();
                }
                presenter.uploadImage(path);
            }
        } else if (requestCode == finishRequestCode) {
            finish();
        }
    }

    @Subscribe
    public void onEventMainThread(CustomBus customBus) {
        // Only events whose what equals descriptionEventCode are handled; any other code is
        // ignored.
        if (customBus.what == descriptionEventCode) {
            setFamilyDescription(customBus.getAction());
        }
    }

    public void setDailyBonusw(boolean isSignIn) {
        // The null guard covers calls made before the views have been bound.
        if (dailyBonusView == null) return;
        dailyBonusView.setSelected(isSignIn);
    }
}
