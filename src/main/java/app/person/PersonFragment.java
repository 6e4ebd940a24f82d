/*
 * Renders the signed-in user's own profile page: the header with avatar, nickname, badges and
 * counters, up to four fixed cards, two menu grids, a real-person verification card and an ad
 * banner. The presenter loads user info and banners on first load, on resume and whenever the page
 * becomes visible. It reports back through onUserInfoLoaded, showBanners and onAvatarUpdated,
 * which fill the views. getPresenter creates both the presenter and the image loader, and most
 * methods use them without null checks, so it must run before them. The fragment registers itself
 * on EventBus and receives the same Integer events it posts to show or hide the new-fans tip.
 * Every click goes through one listener that dispatches on the view and mostly hands a URL or
 * target to the presenter's app router.
 */
package app.person;

import albert.ui.module.utils.ViewUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageBannerAdapter;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.ui.ChatViewUtils;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.model.protocol.bean.AppMenu;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.RealPersonCardGuide;
import com.app.model.protocol.bean.RealPersonFailInfo;
import com.app.model.protocol.bean.RealPersonInfo;
import com.app.model.protocol.bean.TaskGuide;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.PictureSelectUtil;
import com.app.util.SPManager;
import com.app.views.FrameAvatarView;
import com.app.views.LevelView;
import com.app.views.WGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.bravatro.kiwi.dialog.TcyhbAvatarTipDialog;
import com.bravatro.kiwi.view.UidTagView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import k.i.w.i.m.person.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import svga.SvgaCallback;

import listener.ConfirmListener;
import listener.NormalClickListener;
import com.app.util.BaseConst;

public class PersonFragment extends BaseFragment implements PersonalView {
    /**
     * 封面
     */
    public ImageView backgroundImage;
    /**
     * 头像
     */
    public FrameAvatarView avatarView;
    /**
     * 头像审核信息
     */
    public ImageView avatarInReviewImage;

    /**
     * 上传头像
     */
    public AnsenTextView uploadAvatarView;
    /**
     * 守护头像
     */
    public FrameAvatarView guardAvatarView;
    /**
     * 守护默认头像
     */
    public ImageView guardDefaultImage;
    /**
     * 家族头像
     */
    public AnsenImageView familyAvatarView;

    /* 另类菜单 */
    public RecyclerView topMenuList;
    public RecyclerView otherMenuList;

    /**
     * Both adapters read their items from the presenter; the boolean picks the top list (true) or
     * the "more" list (false).
     */
    public PersonalMenuAdapter topMenuAdapter;
    public PersonalMenuAdapter otherMenuAdapter;

    public PersonalPresenter presenter;

    public ImageLoader imageLoader;
    /**
     * 用户昵称
     */
    public TextView nicknameText;
    /**
     * 用户贵族图标
     */
    public SVGAImageView nobleSvga;
    /* svga 动效  用户实名 */
    public SVGAImageView realPersonSvga;
    public ImageView redpacketImage;
    public SVGAImageView redpacketSvga;
    public View realPersonInfoView;
    /**
     * 广告位
     */
    public Banner bannerView;
    /**
     * 广告
     */
    public ImageBannerAdapter bannerAdapter;

    public LevelView fortuneLevelView;
    public LevelView charmLevelView;


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set first, and every view lookup below runs after it.
        setContentView(R.layout.fragment_person_tcwl);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        // Paired with unregister in onDestroy; without it, the events posted by updateFansTip
        // would never reach onEventMainThread.
        EventBus.getDefault().register(this);
        avatarView = findViewById(R.id.iv_avatar);
        guardAvatarView = findViewById(R.id.iv_guard_avatar);
        familyAvatarView = findViewById(R.id.iv_family_avatar);
        backgroundImage = findViewById(R.id.iv_persaon_bg);

        topMenuList = findViewById(R.id.rv_top_menus);
        otherMenuList = findViewById(R.id.rv_other_menus);

        redpacketImage = findViewById(R.id.iv_redpacket);
        nicknameText = findViewById(R.id.tv_nickname);
        nobleSvga = findViewById(R.id.iv_noble);
        realPersonSvga = findViewById(R.id.svga_real_person);
        avatarInReviewImage = findViewById(R.id.iv_avatar_in_review);
        realPersonInfoView = findViewById(R.id.cl_real_person_info);
        bannerView = findViewById(R.id.banner);
        guardDefaultImage = findViewById(R.id.iv_guard_default_avatar);

        redpacketSvga = findViewById(R.id.svga_redpacket);
        fortuneLevelView = findViewById(R.id.level_person_forture);
        charmLevelView = findViewById(R.id.level_person_charm);
        uploadAvatarView = findViewById(R.id.tv_upload_avatar);

        // Top padding is the status-bar height plus dp2px(10). For example, if the status bar
        // returns 72 and dp2px(10) returns 30, the real-person info block is padded by 102.
        int padding = DisplayHelper.getStatusBarHeight(getContext()) + DisplayHelper.dp2px(10);
        ViewUtil.setViewPadding(realPersonInfoView, padding);

    }

    /**
     * Lazily builds the presenter and the image loader together. onResume, onUserInfoLoaded and
     * the click handler dereference both without checks, so this must have run before them.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new PersonalPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(R.mipmap.icon_circle_avatar_default);
        }
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses presenter without a null check and relies on getPresenter having run.
        // onFragmentVisibleChange checks for null instead.
        presenter.loadUserInfo();
        presenter.loadBanners();
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The presenter must already exist here, because both adapters keep the reference they are
        // given.
        topMenuAdapter = new PersonalMenuAdapter(presenter, true);
        // A null item animator stops RecyclerView from animating items when notifyDataSetChanged
        // is called on every user-info load.
        topMenuList.setItemAnimator(null);
        topMenuList.setHasFixedSize(true);
        // Four columns, laid out vertically; the "more" grid below uses the same shape.
        topMenuList.setLayoutManager(new WGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        topMenuList.setAdapter(topMenuAdapter);

        otherMenuAdapter = new PersonalMenuAdapter(presenter, false);
        otherMenuList.setItemAnimator(null);
        otherMenuList.setHasFixedSize(true);
        otherMenuList.setLayoutManager(new WGridLayoutManager(getContext(),4, RecyclerView.VERTICAL, false));
        otherMenuList.setAdapter(otherMenuAdapter);
    }

    // 37 显示粉丝提示，38 隐藏粉丝提示
    @Subscribe
    public void onEventMainThread(Integer eventId) {
        // updateFansTip posts these same values, so each user-info load ends up here. INVISIBLE
        // hides the tip but keeps its layout space.
        if (eventId == BaseConst.EventBus.SHOW_NEW_FANS_TIP) {
            setVisibility(R.id.tv_fans_tip, View.VISIBLE);
        } else if (eventId == BaseConst.EventBus.HIDE_NEW_FANS_TIP) {
            setVisibility(R.id.tv_fans_tip, View.INVISIBLE);
        }
    }

    @Override
    public void onUserInfoLoaded(User user) {
        // Skips null users and callbacks that arrive while the fragment is not attached, before
        // any view or resource is touched.
        if (user == null || !isAdded()) {
            return;
        }

        // With a task-guide animation URL, the red-packet entry replaces the profile entry. The
        // animation plays first, and its finish callback swaps in the static icon.
        if (user.getTask_guide() != null && !TextUtils.isEmpty(user.getTask_guide().getMine_svga_url())) {
            redpacketSvga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    setVisibility(R.id.iv_redpacket, View.VISIBLE);
                    setVisibility(R.id.svga_redpacket, View.INVISIBLE);
                    // Reads the icon URL from the user captured from this load, not from the
                    // presenter's current user.
                    imageLoader.displayNoPlaceholder(user.getTask_guide().getMine_icon_url(), redpacketImage);
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onPause() {

                }
            });
            // One loop, so the animation plays a single time before the finish callback shows the
            // static image.
            redpacketSvga.setLoops(1);
            redpacketSvga.loadUrl(user.getTask_guide().getMine_svga_url());

            setVisibility(R.id.iv_profile, View.GONE);

            setVisibility(R.id.cl_redpacket, View.VISIBLE);
            // The static image stays INVISIBLE, keeping its space, until the animation finishes.
            setVisibility(R.id.iv_redpacket, View.INVISIBLE);
            setVisibility(R.id.svga_redpacket, View.VISIBLE);
        } else {
            // Stopping the animation and clearing the callback keeps a pending finish from an
            // earlier load from re-showing the red-packet image.
            redpacketSvga.stopAnimation(true);
            redpacketSvga.setCallback(null);
            setVisibility(R.id.iv_profile, View.VISIBLE);

            setVisibility(R.id.cl_redpacket, View.GONE);
        }


        // A guide nickname takes priority and keeps whatever text color is already set; only the
        // plain nickname applies nickname_color.
        if (!TextUtils.isEmpty(user.getNickname_guide())) {
            setText(nicknameText, user.getNickname_guide());
        } else {
            setText(nicknameText, user.getNickname());
            if (!TextUtils.isEmpty(user.getNickname_color())) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on anything it cannot parse.
                nicknameText.setTextColor(Color.parseColor(user.getNickname_color()));
            } else {
                nicknameText.setTextColor(getResColor(R.color.title_color));
            }
        }

        // The badge is driven by presenter.getCurrentUser(), not by the user passed in here.
        updateRealAuthBadge();

        // avatar_status 0 shows the in-review mark. Status -1 selects the upload button, and the
        // click handler uses the same -1 test to choose between picking an avatar and opening the
        // detail page.
        avatarInReviewImage.setVisibility(user.getAvatar_status() == 0 ? View.VISIBLE : View.GONE);

        uploadAvatarView.setSelected(user.getAvatar_status() == -1 ? true : false);


        if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
            nobleSvga.setVisibility(View.VISIBLE);
            imageLoader.displayNoPlaceholder(user.getNoble_icon_url(), nobleSvga);
        } else {
            nobleSvga.setVisibility(View.GONE);
        }

        // Passes a default avatar chosen by sex along with the URL and frame info.
        avatarView.setAvatarInfo(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info(), false);

        UidTagView tagView = findViewById(R.id.uid_tag_view);
        tagView.setCopyVisible(true);
        tagView.setFixedTag(true);
        tagView.bindUser(user);

        // The label begins with "\n", so each counter shows the number and its label on two lines
        // in the two given colors and sizes.
        setText(R.id.tv_likes, ChatViewUtils.buildStyledSpannable(user.getIntimacy_num(), "\n密友", "#FFFFFF", "#E4E0FF", 17,
                12, false,
                false));
        setText(R.id.tv_follow, ChatViewUtils.buildStyledSpannable(user.getMy_follow_num(), "\n关注", "#FFFFFF", "#E4E0FF",
                17, 12, false, false));
        setText(R.id.tv_fans, ChatViewUtils.buildStyledSpannable(user.getFollow_me_num(), "\n粉丝", "#FFFFFF", "#E4E0FF", 17
                , 12, false,
                false));
        setText(R.id.tv_friends, ChatViewUtils.buildStyledSpannable(user.getFriend_num(), "\n好友", "#FFFFFF", "#E4E0FF", 17
                , 12, false, false));

        // For example, 3 new followers gives "+3". Whether the tip shows is decided by
        // updateFansTip below.
        setText(R.id.tv_fans_tip, "+" + user.getNew_follow_me_num());

        fortuneLevelView.setLevel(user.getFortune_level_info());
        charmLevelView.setLevel(user.getCharm_level_info());


        // A count of 0 posts the hide event; any positive count posts the show event.
        // onEventMainThread then toggles tv_fans_tip.
        updateFansTip(user.getNew_follow_me_num() > 0);

        // Forwarded to the host activity through customBus.
        customBus(new CustomBus(39));

        if (presenter.getClientConfig() != null && !TextUtils.isEmpty(presenter.getClientConfig().getSelf_bg_url())) {
            imageLoader.displayNoPlaceholder(presenter.getClientConfig().getSelf_bg_url(), backgroundImage);
        }

        // All four cards are hidden first, and only positions present in top_menus are shown
        // again. For example, a two-item list shows guard and family while income and diamond stay
        // hidden.
        setVisibility(R.id.rl_guard, View.GONE);
        setVisibility(R.id.ll_family, View.GONE);
        setVisibility(R.id.rl_income, View.GONE);
        setVisibility(R.id.rl_diamond, View.GONE);
        if (user.getTop_menus() != null) {
            for (int i = 0; i < user.getTop_menus().size(); i++) {
                AppMenu menu = user.getTop_menus().get(i);
                if (menu == null) {
                    return;
                }
                // The card is chosen by list position, not by any field of the menu; entries past
                // index 3 match no case.
                switch (i) {
                    // 守护
                    case 0:
                        setVisibility(R.id.rl_guard, View.VISIBLE);
                        setText(R.id.tv_guard_title, menu.getTitle());
                        setText(R.id.tv_guard_desc, menu.getSub_head());
                        setVisibility(R.id.tv_guard_desc, TextUtils.isEmpty(menu.getSub_head()) ? View.INVISIBLE :
                                View.VISIBLE);
                        // A frame URL selects the framed avatar view; otherwise the plain image is
                        // shown. Exactly one of the two is visible.
                        if (!TextUtils.isEmpty(menu.getIcon_frame_url())) {
                            guardAvatarView.setAvatarFrameUrlWithFlag(menu.getIcon_url(),
                                    BaseUtil.getDefaultAvatar(user.getSex()), menu.getIcon_frame_url(), false);
                            setVisibility(guardDefaultImage, View.GONE);
                            setVisibility(guardAvatarView, View.VISIBLE);
                        } else {
                            setVisibility(guardDefaultImage, View.VISIBLE);
                            setVisibility(guardAvatarView, View.GONE);
                            imageLoader.displayNoPlaceholder(menu.getIcon_url(), guardDefaultImage);
                        }
                        // warning_status 1 shows the unread mark; any other value hides it.
                        setVisibility(R.id.tv_guard_unread_count, menu.getWarning_status() == 1 ? View.VISIBLE : View
                                .GONE);
                        setVisibilityText(R.id.tv_guard_reminder_num, menu.getRemind_num_text());

                        break;
                    // 家族
                    case 1:
                        setVisibility(R.id.ll_family, View.VISIBLE);
                        setText(R.id.tv_family_title, menu.getTitle());
                        setText(R.id.tv_family_desc, menu.getSub_head());
                        setVisibility(R.id.tv_family_desc, TextUtils.isEmpty(menu.getSub_head()) ? View.INVISIBLE :
                                View.VISIBLE);
                        imageLoader.displayWithFallback(menu.getIcon_url(), familyAvatarView, R.mipmap
                                .icon_default_avatar);
                        setVisibility(R.id.tv_family_unread_count, menu.getWarning_status() == 1 ? View.VISIBLE : View
                                .GONE);
                        setVisibilityText(R.id.tv_family_reminder_num, menu.getRemind_num_text());
                        setVisibilityText(R.id.tv_description, menu.getDescription());

                        break;
                    // 收益
                    case 2:
                        // Boolean visibility by sex: men see the money image, women see the money
                        // layout.
                        setVisibility(R.id.iv_income_money_img, user.isMan());
                        setVisibility(R.id.ll_income_money, user.isWomen());
                        setVisibility(R.id.rl_income, View.VISIBLE);
                        setText(R.id.tv_income_title, menu.getTitle());
                        setVisibilityText(R.id.tv_income_money, menu.getDescription());
                        setText(R.id.tv_income_desc, menu.getSub_head());
                        setVisibility(R.id.tv_income_desc, TextUtils.isEmpty(menu.getSub_head()) ? View.INVISIBLE :
                                View.VISIBLE);
                        if (!TextUtils.isEmpty(menu.getTag_url())) {
                            displayImageWithCacheable(R.id.iv_income_tag, menu.getTag_url(), R.mipmap.icon_income_tag);
                        } else {
                            setVisibilityText(R.id.tv_income_reminder_num, menu.getRemind_num_text());
                        }
                        setVisibility(R.id.iv_income_tag, TextUtils.isEmpty(menu.getTag_url()) ? false : true);
                        break;
                    // 钻石
                    case 3:
                        // The diamond card follows the same tag-or-reminder rule as income, and
                        // its subtitle is shown only when non-empty.
                        setText(R.id.tv_diamond_title, menu.getTitle());
                        setVisibilityText(R.id.tv_diamond_desc, menu.getSub_head());
                        setVisibility(R.id.rl_diamond, View.VISIBLE);
                        if (!TextUtils.isEmpty(menu.getTag_url())) {
                            displayImageWithCacheable(R.id.iv_diamond_tag, menu.getTag_url(), R.mipmap.icon_income_tag);
                        } else {
                            setVisibilityText(R.id.tv_diamond_reminder_num, menu.getRemind_num_text());
                        }
                        setVisibility(R.id.iv_diamond_tag, TextUtils.isEmpty(menu.getTag_url()) ? false : true);
                        break;
                }
            }
        }
        RealPersonCardGuide realPersonCardGuide = user.getReal_person_card_guide();
        RealPersonFailInfo realPersonFailInfo = user.getReal_person_card_info();

        // The outer container hides only when both the guide and the fail info are absent.
        if (realPersonFailInfo == null && realPersonCardGuide == null) {
            setVisibility(R.id.cl_real_person_info, View.GONE);
        } else {
            setVisibility(R.id.cl_real_person_info, View.VISIBLE);

            if (realPersonCardGuide != null) {
                setVisibility(R.id.cl_real_person, View.VISIBLE);
                setText(R.id.tv_real_person_title, realPersonCardGuide.getGuide_title());
                setText(R.id.tv_real_person_content, realPersonCardGuide.getGuide_content());
                setText(R.id.tv_real_person_auth, realPersonCardGuide.getButton_content());
                imageLoader.displayNoPlaceholder(realPersonCardGuide.getImage_url(), (ImageView) findViewById(R.id
                        .iv_real_person));
            } else {
                setVisibility(R.id.cl_real_person, View.GONE);
            }

            // The fail card takes precedence and hides the guide card even when a guide exists.
            // Closing the fail card in the click handler shows the guide again.
            if (realPersonFailInfo != null) {
                setVisibility(R.id.cl_real_person_fail, View.VISIBLE);
                setVisibility(R.id.cl_real_person, View.GONE);

                setText(R.id.tv_real_person_fail_title, realPersonFailInfo.getTitle());
                setText(R.id.tv_real_person_fail_content, realPersonFailInfo.getContent());
            } else {
                setVisibility(R.id.cl_real_person_fail, View.GONE);
            }

        }

        // These grids are driven by the presenter's own menu lists, not by user.getTop_menus().
        // The adapter null checks cover a load that finishes before onAfterCreate has built them.
        setVisibility(R.id.ll_top_menus, View.VISIBLE);
        if (!presenter.getTopMenus().isEmpty()) {
            setVisibility(R.id.rl_top_menus, View.VISIBLE);
            if (topMenuAdapter != null) {
                topMenuAdapter.notifyDataSetChanged();
            }
        } else {
            setVisibility(R.id.rl_top_menus, View.GONE);
        }

        if (!presenter.getMoreMenus().isEmpty()) {
            setVisibility(R.id.rl_other_menus, View.VISIBLE);
            if (otherMenuAdapter != null) {
                otherMenuAdapter.notifyDataSetChanged();
            }
        } else {
            setVisibility(R.id.rl_other_menus, View.GONE);
        }

        setVisibility(R.id.rl_info, View.VISIBLE);

    }

    /**
     * Index 0 to 3 matches the guard, family, income and diamond cards. A null menu from the
     * presenter is ignored.
     */
    public void openMenu(int index) {
        AppMenu menu = presenter.getTopMenu(index);
        if (menu != null) {
            presenter.getAppRouter().handleUrl(menu.getUrl());
        }
    }

    /**
     * Refreshes only the avatar views from the presenter's profile user, using the same status
     * rules as onUserInfoLoaded.
     */
    @Override
    public void onAvatarUpdated() {
        User user = presenter.getProfileUser();
        if (user == null) {
            return;
        }
        avatarView.setAvatarInfo(user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()), user.getAvatar_frame_info(), false);
        avatarInReviewImage.setVisibility(user.getAvatar_status() == 0 ? View.VISIBLE : View.GONE);

        uploadAvatarView.setSelected(user.getAvatar_status() == -1 ? true : false);
        // Called after the selected state changes, so the button's background is rebuilt for the
        // new state.
        uploadAvatarView.resetBackground();
    }

    /**
     * Posts an Integer event that this fragment's own subscriber receives.
     */
    public final void updateFansTip(boolean has) {
        if (has) {
            EventBus.getDefault().post(BaseConst.EventBus.SHOW_NEW_FANS_TIP);
        } else {
            EventBus.getDefault().post(BaseConst.EventBus.HIDE_NEW_FANS_TIP);
        }
    }

    public void selectAvatar() {
        PictureSelectUtil.selectAvatar();
    }

    /**
     * getCurrentUser() is dereferenced directly, so a current user must exist. The icon is set
     * only for verified users, and the badge is hidden for everyone else.
     */
    public final void updateRealAuthBadge() {
        User user = presenter.getCurrentUser();
        if (user.isRealAuthPerson()) {
            realPersonSvga.setImageResource(R.drawable.icon_main_auth);
        }
        setVisibility(realPersonSvga, user.isRealAuthPerson());
    }

    /**
     * 实名状态为 1 或 0 时已处理（0 时提示文案），返回 true 表示不再跳转
     */
    public final boolean handleRealPersonStatus(int status, String statusText) {
        if (status == 1) {
            return true;
        }
        if (status == 0) {
            showToast(statusText);
            return true;
        }
        // Any other status, for example 2, returns false so the caller goes on to open the
        // verification URL.
        return false;
    }

    @Override
    public void addViewAction() {
        // Every clickable view shares clickListener, which dispatches by id or, for
        // realPersonSvga, by object reference.
        setViewClickListener(R.id.cl_redpacket, clickListener);
        setViewClickListener(R.id.tv_follow, clickListener);
        setViewClickListener(R.id.tv_fans, clickListener);
        setViewClickListener(R.id.tv_friends, clickListener);
        setViewClickListener(R.id.tv_likes, clickListener);
        setViewClickListener(realPersonSvga, clickListener);
        setViewClickListener(R.id.tv_nickname, clickListener);
        setViewClickListener(R.id.ll_uid, clickListener);
        setViewClickListener(R.id.tv_real_person_auth, clickListener);
        setViewClickListener(R.id.tv_real_person_fail_auth, clickListener);
        setViewClickListener(R.id.iv_real_person_fail_close, clickListener);

        setViewClickListener(R.id.ll_family, clickListener);
        setViewClickListener(R.id.ll_guard, clickListener);
        setViewClickListener(R.id.rl_diamond, clickListener);
        setViewClickListener(R.id.rl_income, clickListener);


        setViewClickListener(R.id.rl_info, clickListener);
        setViewClickListener(R.id.iv_profile, clickListener);
        setViewClickListener(R.id.tv_upload_avatar, clickListener);
    }

    @Override
    public void customBus(Object object) {
        // Only CustomBus objects are forwarded. The cast requires the host activity to be a
        // BaseActivity.
        if (object instanceof CustomBus) {
            CustomBus customBus = (CustomBus) object;
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).customBus(customBus);
            }
        }
    }


    @Override
    public void showBanners(List<com.app.model.protocol.bean.Banner> banners) {
        if (null == bannerView) {
            return;
        }
        // A null or empty list hides the banner. The adapter is created once, and later loads only
        // replace its data.
        if (null != banners && banners.size() >= 1) {

            bannerView.setVisibility(View.VISIBLE);
            if (null != bannerAdapter) {
                bannerAdapter.replaceDatas(banners);
            } else {
                bannerAdapter = new ImageBannerAdapter(banners, "person");
                bannerView.setAdapter(bannerAdapter);
                // The lifecycle observer ties banner playback to the activity.
                bannerView.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                        .setIndicator(new CircleIndicator(getActivity()));

                bannerAdapter.setOnBannerListener(new OnBannerListener<com.app.model.protocol.bean.Banner>() {
                    @Override
                    public void OnBannerClick(com.app.model.protocol.bean.Banner bannerBean, int position) {
                        onBannerClicked(bannerBean, position);
                    }
                });
            }

        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming the avatar-rules dialog goes straight to the avatar picker.
     */
    public ConfirmListener confirmListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            selectAvatar();
        }
    };

    /**
     * Ignores clicks after the banner view has been destroyed, clicks on a null banner, and
     * banners with no redirect URL.
     */
    private void onBannerClicked(com.app.model.protocol.bean.Banner mBanner, int targetPosition) {
        if (null == bannerView) {
            return;
        }
        if (null == mBanner) {
            return;
        }
        if (TextUtils.isEmpty(mBanner.getRedirect_url())) {
            return;
        }
        presenter.getAppRouter().handleUrl(mBanner.getRedirect_url());
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // Ensures the presenter exists before the loads below. A progress indicator is shown for
        // this first load only.
        getPresenter();
        showProgress();
        presenter.loadUserInfo();
        presenter.loadBanners();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Each time the page becomes visible it reloads user info and banners. The null check
        // covers a visibility change that happens before the presenter is created.
        if (isVisible) {
            if (null != presenter) {
                presenter.loadUserInfo();
                presenter.loadBanners();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != bannerView) {
            // Nulling the field makes later showBanners and onBannerClicked calls return early.
            bannerView.destroy();
            bannerView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity activity) {
        // Registers this fragment so that onActivityResult receives the picker's result.
        activity.registerActivityResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 15 are handled. Each selected item's path is
        // uploaded separately.
        if (resultCode == Activity.RESULT_OK && requestCode == 15) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : selectList) {
                String path = media.getAvailablePath();
                presenter.uploadAvatar(path);
            }
        }
    }

    /* 点击事件 */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.rl_info) {
                // Opens the detail page of the presenter's profile user.
                presenter.getAppRouter().openUserDetailById(presenter.getProfileUser().getId());
            } else if (view.getId() == R.id.tv_follow) {
                presenter.getAppRouter().openRelationship("follow_fragment");
            } else if (view.getId() == R.id.tv_fans) {
                presenter.getAppRouter().openRelationship("fans_fragment");
            } else if (view.getId() == R.id.tv_friends) {
                presenter.getAppRouter().openRelationship("friends_fragment");
            } else if (view.getId() == R.id.tv_likes) {
                // Forwarded to the host activity like the event sent on each load.
                customBus(new CustomBus(90));
            } else if (view.getId() == R.id.cl_redpacket) {
                // Uses the guide's client URL when one is set; otherwise it falls back to the
                // current user's detail page.
                TaskGuide guide = presenter.getCurrentUser().getTask_guide();
                if (guide != null && !TextUtils.isEmpty(guide.getMine_client_url())) {
                    presenter.getAppRouter().handleUrl(guide.getMine_client_url());
                } else {
                    presenter.getAppRouter().openUserDetailById(presenter.getCurrentUser().getId());
                }
            } else if (view == realPersonSvga) {
                RealPersonInfo realPersonInfo = presenter.getCurrentUser().getReal_person_info();
                if (realPersonInfo == null) {
                    return;
                }
                // Status 1 does nothing and status 0 only shows the status text; any other status
                // opens client_url.
                if (handleRealPersonStatus(realPersonInfo.getReal_person_status(), realPersonInfo
                        .getReal_person_status_text())) {
                    return;
                }
                presenter.getAppRouter().handleUrl(realPersonInfo.getClient_url());
            } else if (view.getId() == R.id.ll_uid) {
                // Copies the current user's numeric id as text and confirms with a toast.
                ChatViewUtils.copyToClipboard(String.valueOf(presenter.getCurrentUser().getId()));
                showToast("复制成功");
            } else if (view.getId() == R.id.tv_real_person_auth) {
                RealPersonCardGuide realPersonCardGuide = presenter.getCurrentUser().getReal_person_card_guide();
                if (realPersonCardGuide == null) {
                    return;
                }
                if (TextUtils.isEmpty(realPersonCardGuide.getClick_url())) {
                    return;
                }
                presenter.getAppRouter().handleUrl(realPersonCardGuide.getClick_url());
            } else if (view.getId() == R.id.tv_real_person_fail_auth) {
                RealPersonFailInfo realPersonFailInfo = presenter.getCurrentUser().getReal_person_card_info();
                if (realPersonFailInfo == null) {
                    return;
                }
                if (TextUtils.isEmpty(realPersonFailInfo.getClick_url())) {
                    return;
                }
                presenter.getAppRouter().handleUrl(realPersonFailInfo.getClick_url());
            } else if (view.getId() == R.id.iv_real_person_fail_close) {
                // Tells the presenter the fail card was closed, then restores the guide card if
                // the user has one.
                presenter.closeRealPersonCard();
                setVisibility(R.id.cl_real_person_fail, View.GONE);
                if (presenter.getCurrentUser().getReal_person_card_guide() != null) {
                    setVisibility(R.id.cl_real_person, View.VISIBLE);
                }
            } else if (view.getId() == R.id.ll_guard) {
                openMenu(0);
            } else if (view.getId() == R.id.ll_family) {
                AppMenu menu = presenter.getTopMenu(1);
                // Closes the family guide only when the menu URL points to family detail and a
                // description is present, then opens the menu as usual.
                if (!TextUtils.isEmpty(menu.getUrl()) && menu.getUrl().contains("app://family/detail") && !TextUtils.isEmpty(menu.getDescription())) {
                    presenter.closeMineFamilyGuide();
                }
                openMenu(1);
            } else if (view.getId() == R.id.rl_income) {
                openMenu(2);
            } else if (view.getId() == R.id.rl_diamond) {
                openMenu(3);
            } else if (view.getId() == R.id.iv_profile) {
                if (presenter.getCurrentUser() != null) {
                    // Tags the current user with the entry point before opening profile editing.
                    presenter.getCurrentUser().setFrom("person_tab");
                }
                presenter.getAppRouter().openEditProfile();
            }else if (view.getId() == R.id.tv_upload_avatar) {
                // Status -1 leads to avatar upload; any other status opens the profile detail
                // page.
                if (presenter.getProfileUser().getAvatar_status() == -1) {
                    boolean firstClick = SPManager.getInstance().getUserIdBoolean("first_click_upload_avatar", true);
                    if (firstClick) { //首次点击去上传头像时需要弹出文案规范提示弹窗
                        TcyhbAvatarTipDialog avatarTipDialog = new TcyhbAvatarTipDialog(getContext());
                        avatarTipDialog.setCallback(confirmListener);
                        avatarTipDialog.show();
                        // The per-user flag is cleared as soon as the dialog is shown, so it
                        // appears only once even if dismissed without confirming. After that,
                        // clicks go straight to the picker.
                        SPManager.getInstance().putUserIdBoolean("first_click_upload_avatar", false);
                    } else {
                        selectAvatar();
                    }
                } else {
                    presenter.getAppRouter().openUserDetailById(presenter.getProfileUser().getId());
                }
            }
        }
    };



}
