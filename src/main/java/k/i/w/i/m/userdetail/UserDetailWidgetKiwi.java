/*
 * Shows one user's profile screen. It reads the target user from the launch parameter, builds a
 * three-page pager, and asks the presenter for the user on every resume and pull-to-refresh. Each
 * result arrives in onUserDetailLoaded, which repaints the header and bottom bar; firstLoad and
 * needRefresh decide which parts are bound only once. One click listener dispatches by view id to
 * router calls, presenter actions, audio playback or dragon animations. Fields such as
 * voicePlaying, currentPage, mountVisible and dragonPending carry state between listeners,
 * animation callbacks and lifecycle methods. onPause stops audio, the guide timer and all three
 * dragon animations, and clears dragonPending.
 */
package k.i.w.i.m.userdetail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import anim.SimpleAnimatorListener;
import app.audio2.AudioPlayManager;
import app.audio2.AudioRecorderHelper;
import app.audio2.PlayListeners;
import app.config.AppRuntime;
import app.dynamic.list.UserDynamicFragment;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;
import app.userdetail2.UserDetailFragment;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import app.uservideo.UserVideoFragment;
import app.weex.WeexCallback;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.ConversationSelectCategoryDialog;
import com.app.dialog.CustomConfirmDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.GiftSendRequest;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.DivineBeast;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.Mount;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.TaskGuide;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sylevik.userdetail.userdetail.view.UserMediaGalleryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.AddUserNameRemarkDialog;
import com.bravatro.kiwi.dialog.SayVoiceHelloDialog;
import com.bravatro.kiwi.view.LevelViewTwo;
import com.bravatro.kiwi.view.UidUserDetailTagView;
import com.bravatro.kiwi.view.WeekRankTagView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import svga.SvgaCallback;

import download.DownloadResult;

import userdetail.UserDetailPresenter;
import userdetail.UserDetailView;

import videocall.CallDialogManager;

import listener.ConfirmListener;
import listener.NormalClickListener;

import kotlin.Unit;

import span.SpanTextUtils;

import statusbar.ImmersiveBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile page for one user: header with gallery, voice clip, guard, dragon, levels and tags, over
 * three tabs (about, dynamic, video). It receives presenter results through UserDetailView and
 * gift events through GiftViewCallback.
 */
public class UserDetailWidgetKiwi extends BaseWidget implements UserDetailView, GiftViewCallback {


    /**
     * Loads every remote image on the page. It is created lazily in getPresenter together with the
     * presenter, with -1 passed to its constructor.
     */
    public ImageLoader imageLoader;
    /**
     * Created lazily in getPresenter. Holds the loaded target user (getUser) and the logged-in
     * user (getCurrentUser), and both are read throughout the widget.
     */
    public UserDetailPresenter presenter;
    public FragmentListPagerAdapter pagerAdapter;
    public UserDetailFragment profileFragment;//个人信息
    public UserDynamicFragment dynamicFragment;//动态
    /**
     * Launch parameter read in onAfterCreate. Its userid, action and from fields supply
     * targetUserId, the presenter source and fromSource.
     */
    public UserForm userForm;
    public UserVideoFragment videoFragment;//视频
    public GiftView giftView;
    /**
     * Decided once in onAfterCreate by comparing the target id with the logged-in user's id. It
     * switches the more button, the bottom bar, the recording entry, auto-play and the create
     * button.
     */
    public boolean isSelf;
    public int targetUserId;
    /**
     * Stays true until the first onUserDetailLoaded reaches its end. Until then it gates gallery
     * binding, the dynamic list load and the initial tab choice, and it keeps page changes from
     * requesting the guide.
     */
    public boolean firstLoad = true;
    public UserMediaGalleryView mediaGalleryView;
    public ImageView moreView;
    public ImageView  redPacketView;
    public View titleTopView;
    public ImageView nobleView;
    public AnsenTextView voiceLengthView,voiceLikeCountView;
    public AnsenTextView ageView;
    public SVGAImageView accostView,audioPlayView,
            mountView,accostGuideView,supperStarTagView,roomTagView,
            voiceStatusView;
    public ViewPager viewPager;
    public ImageView userBgView,voiceLikeView;
    public SlidingTabLayout tabLayout;
    public AppBarLayout appBarLayout;
    public RelativeLayout fillDragonLayout;
    public LevelViewTwo fortuneLevelView,charmLevelView;
    /**
     * guideShown is recomputed from the stored timestamp in each showUserGuide call. resumed is
     * cleared in onPause, and the guide timer plays the guide only while resumed is still true.
     */
    public boolean guideShown=true,resumed=true;
    /**
     * guideTimer is a 6-second countdown built once in showUserGuide. voiceCountdownTimer is built
     * on the first playback in startVoiceRecordAnimation and restarted on later ones.
     */
    public CountDownTimer guideTimer,voiceCountdownTimer;
    public SVGAImageView followView,nameplateView,dragonView,detailsTransitDragonView,fillTransitDragonView;
    public SayVoiceHelloDialog voiceHelloDialog;
    /**
     * Five fixed slots. onUserDetailLoaded fills them in order from the week rank tag list.
     */
    public WeekRankTagView weekRankTagViews[];
    /**
     * When equal to "feed", scheduleTabSwitch moves to the dynamic page and collapses the app bar.
     */
    public String fromSource;
    /**
     * Holds the most recent fade on fillDragonLayout. show and hide both reassign it, so only the
     * latest fade can be cancelled by setDivineBeastInfo or onDestroy.
     */
    public  ObjectAnimator alphaAnimator;
    /**
     * Records whether the mount icon should be visible. The page listener can then restore it
     * after hiding it on page 2.
     */
    public boolean  mountVisible=false;

    public UserDetailWidgetKiwi(Context context) {
        super(context);
    }

    public UserDetailWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDetailWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Shared by the ids registered in addViewAction. Each branch below matches one or more view
     * ids.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The activity result is set only when an activity is attached. finish() also runs
            // presenter.checkDynamicChanged before closing.
            if (v.getId() == R.id.iv_back||v.getId()==R.id.view_top_left||v.getId()==R.id.iv_title_back) {
                if (getActivity()!=null)
                {
                    getActivity().setResult();
                }
                finish();
            }else if (v.getId() == R.id.tv_private_message) {  // 私信
                if (presenter.getUser()!=null) {
                    // The chat router gets a minimal form holding only the user id and avatar.
                    UserForm form=new UserForm();
                    form.setUserid(presenter.getUser().getId());
                    form.setAvatar_url(presenter.getUser().getAvatar_url());
                    presenter.getAppRouter().showChatWithUser(form);
                }
            } else  if (v.getId() == R.id.tv_bottom_gift||v.getId() == R.id.ll_bottom_gift) {
                if (presenter.getUser()==null){
                    return;
                }
                // The bottom button does two jobs. While the user is not followed, a tap toggles
                // follow, and onFollowChanged then switches the icon. Once followed, a tap opens
                // the gift panel with an empty fr.
                if (presenter.getUser().isFollowing()) {
                    if (giftView != null) {
                        giftView.setFr("");
                        giftView.loadData();
                        giftView.show();
                    }
                } else {
                    presenter.toggleFollow();
                }
            }else if (v.getId() == R.id.iv_guard) {
                User u=presenter.getUser();
                // Acts only when guard info carries a non-empty click URL.
                if (u!=null&&u.getGuard_info()!=null&&!TextUtils.isEmpty(u.getGuard_info().getClick_url())){
                    presenter.loadPage(u.getGuard_info().getClick_url());
                }
            }else if (v.getId() == R.id.rl_accost) {  // 搭讪
                    presenter.ringUser();
            }else if (v.getId() == R.id.iv_more) {  // 更多菜单，是自己为编辑，不是自己为屏蔽等
                    // On the user's own profile the button opens the profile editor, but only
                    // after the first load has set dataLoaded. On others it opens the more menu
                    // through getUserFeedSealStatus.
                    if (isSelf) {
                        if (!dataLoaded) {
                            return;
                        }
                        presenter.getAppRouter().openEditProfile();//编辑个人资料
                    }else{
                        getUserFeedSealStatus();
                    }
            } else if (v.getId() == R.id.iv_title_more) {  // 标题更多
                getUserFeedSealStatus();
            }else if (v.getId() == R.id.svga_voice_status) {//播放语音
                // On the user's own profile with audio status -1 or 2, the tap opens recording.
                // Otherwise it toggles playback using voicePlaying. For other users, the choice is
                // saved under "user_voice_auto_play", and playAutoVoice reads that value on the
                // next visit.
                if (isSelf&&presenter.getUser()!=null&&(presenter.getUser().getAudio_status() ==-1||  presenter.getUser().getAudio_status() ==2)) {
                    presenter.getAppRouter().openAudioTag();
                }else  if (voicePlaying) {
                    AudioRecorderHelper.getInstance().pausePlayback();
                    if (!isSelf){
                        SPManager.getInstance().putBoolean("user_voice_auto_play", false);
                    }
                } else {
                    playAudio(true);
                    if (!isSelf){
                        SPManager.getInstance().putBoolean("user_voice_auto_play", true);
                    }
                }
            }  else if (v.getId()==R.id.rl_voice||v.getId() == R.id.tv_voice_lenth_time) {  // 为自己展示的p点击语音区域去录音
                // This area reacts only on the user's own profile with audio status -1 or 2, and
                // it opens the recording page.
                if (isSelf&&presenter.getUser()!=null&&(presenter.getUser().getAudio_status() ==-1||  presenter.getUser().getAudio_status() ==2)) {
                    presenter.getAppRouter().openAudioTag();
                }
            }else if (v.getId() == R.id.rl_voice_like) { // 喜欢语音
                presenter.likeAudio();
            }else if (v.getId() == R.id.tv_create_dynamic) { // 发动态
                // Page 1 creates a dynamic post and page 2 creates a video. Page 0 does nothing,
                // and pageChangeListener hides the button there.
                if (currentPage==1) {
                    presenter.getAppRouter().showCreateDynamic();
                }else if (currentPage==2){
                    presenter.getAppRouter().openCreateVideo();
                }
            }else if (v.getId() == R.id.fortune_level) {//财力等级
                // Level badges open their click URL only on the user's own profile. Other users
                // get no action.
                if (isSelf) {
                    presenter.getAppRouter().handleUrl(presenter.getUser().getFortune_level_info().getClick_url());
                }
            }else if (v.getId() == R.id.charm_level) {//魅力等级
                if (isSelf) {
                    presenter.getAppRouter().handleUrl(presenter.getUser().getCharm_level_info().getClick_url());
                }
            }else if (v.getId() == R.id.iv_mount_svga) {
                if (presenter.getUser()==null){
                    return;
                }
                // Returns quietly when the user or mount info has not loaded. A mount without a
                // click URL is ignored.
                Mount mount = presenter.getUser().getMount_info();
                if (mount == null) {
                    return;
                }
                if (!TextUtils.isEmpty(mount.getClick_url())){
                    presenter.getAppRouter().handleUrl(mount.getClick_url());
                }
            }else if (v.getId() == R.id.rl_free_chat_num) {
                 onFreeChatClick();
            }else  if (v.getId() == R.id.iv_redpacket) {
                // A task guide URL takes precedence. Without one, only the user's own profile
                // falls back to the profile editor.
                TaskGuide guide=presenter.getUser().getTask_guide();
                if (guide!=null&&!TextUtils.isEmpty(guide.getProfile_client_url())){
                    presenter.getAppRouter().handleUrl(guide.getProfile_client_url());
                }else {
                    if (isSelf) {
                        presenter.getAppRouter().openEditProfile();//编辑个人资料
                    }
                }
            }else  if (v.getId() == R.id.svga_details_dragon) {
                if (presenter.getUser()==null){
                    return;
                }
                DivineBeast divineBeast = presenter.getUser().getDivine_beast_info();
                // A full icon URL is required. The large transit animation plays once. On its
                // frame 0 it hides the small dragonView so the two do not show together, and
                // setClearsAfterStop(false) keeps its last frame on screen. showDragonAnimation
                // then fades in the overlay, and the end of that fade sets dragonPending.
                if (divineBeast != null && !TextUtils.isEmpty(divineBeast.getFull_icon_url())) {
                    detailsTransitDragonView.stopAnimation(true);
                    detailsTransitDragonView.setVisibility(View.VISIBLE);
                    detailsTransitDragonView.loadUrl(divineBeast.getFull_icon_url());
                    detailsTransitDragonView.setClearsAfterStop(false);
                    detailsTransitDragonView.setCallback(new SvgaCallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                            if (frame == 0) {
                                setVisibility(dragonView,View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onRepeat() {

                        }
                    });
                    detailsTransitDragonView.setLoops(1);
                    showDragonAnimation();
                }
            }else  if (v.getId() == R.id.rl_fill_dragon) {
                // showDragonFill acts only while the overlay is visible and dragonPending is set.
                // A tap made during the fade-in is ignored.
                showDragonFill();
            }else if (v.getId()==R.id.tv_cover_video){//封面视频
                if (isSelf){
                    // Own profile only. A non-zero cover status opens the cover video page. Status
                    // 0 shows the under-review toast instead.
                    if ( presenter.getCurrentUser() != null&&presenter.getCurrentUser().getCover_status()!= 0) {
                        presenter.getAppRouter().handleUrl("app://users/cover_video");
                    } else {
                        showToast("封面视频审核中");
                    }
                }
            }
        }
    };

    /**
     * Reads and validates the launch parameter, derives identity and source, shapes the header for
     * own or other profiles, then builds the pager and selects the first page. A parameter that
     * fails the cast or is null ends the page before any view is touched.
     */
    @Override
    public void onAfterCreate() {
        try {
            userForm = (UserForm) getParam();
        } catch (Exception e) {
            finish();
            return;
        }
        if (userForm == null) {
            finish();
            return;
        }
        // The form's action becomes the presenter's source.
        presenter.setSource(userForm.action);
        targetUserId = userForm.userid;
        isSelf = targetUserId == presenter.getCurrentUser().getId();
        // An empty "from" falls back to the router cache entry stored under "open".
        if (TextUtils.isEmpty(userForm.from)) {
            fromSource = (String) presenter.getRouter().takeCache("open", true);
        } else {
            fromSource = userForm.from;
        }
        // On the user's own profile the more button shows the edit icon, and the bottom action bar
        // and title more button are hidden.
        if (isSelf) {
            setImageResource(moreView, R.mipmap.icon_edit_profile_tcyhb);
            setVisibility(R.id.ll_bottom, View.GONE);
            setVisibility(R.id.iv_title_more,View.GONE);
        } else {
            setImageResource(moreView, R.mipmap.icon_more_kiwi);
            setVisibility(R.id.ll_bottom, View.VISIBLE);
        }
        if (giftView != null){
            // The gift panel is bound to the target user in the "chat" scene, using the current
            // activity.
            giftView.init(AppRuntime.getInstance().getCurrentActivity(), targetUserId, "chat", false);
        }
        if (accostView != null){
            accostView.loadSource("svga_userdetail_accost_heart.svga");
        }
        // The pager must exist before selecting an item. tabLayout.onPageSelected(0) is called
        // directly so the tab strip marks the first tab.
        setupPager();//加载viewpager页面
        viewPager.setCurrentItem(0, true);
        tabLayout.onPageSelected(0);
        // Runs after the item-0 selection, so a "feed" source can still move the pager to page 1
        // 300 ms later.
        scheduleTabSwitch();
    }

    /**
     * Set by pull-to-refresh and cleared after each load result. The gallery rebinds only while
     * this or firstLoad is true.
     */
    public boolean needRefresh = true;
    /**
     * Becomes true at the end of each bind in onUserDetailLoaded. The edit button stays inert
     * until then.
     */
    public boolean dataLoaded = false;

    /**
     * Inflates the layout and caches the views that later methods use. Registering this widget as
     * the gift callback routes gift events to showGift, showGiftWithMessage and onGiftsOpened.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.user_detail_widget_kiwi);
        // Starts transparent to match the expanded app bar. offsetListener switches the color when
        // the bar collapses.
        StatusBarHelper.setStatusBarColor(mActivity, android.R.color.transparent);
        moreView = findViewById(R.id.iv_more);
        redPacketView= findViewById(R.id.iv_redpacket);
        mediaGalleryView = findViewById(R.id.vp_banner);
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorlayout);
        AnsenTextView createDynamicView = findViewById(R.id.tv_create_dynamic);
        nobleView = findViewById(R.id.iv_noble);
        ageView = findViewById(R.id.tv_age);
        nameplateView=findViewById(R.id.svga_nameplate_tag);
        followView=findViewById(R.id.svga_follow);
        userBgView = findViewById(R.id.iv_user_bg);
        appBarLayout = findViewById(R.id.app_bar);
        viewPager = findViewById(R.id.viewpager);
        giftView = findViewById(R.id.giftview);
        giftView.setCallback(this);

        SVGAImageView tagView=findViewById(R.id.svga_tag);
        accostGuideView=findViewById(R.id.svga_accost_guide);

        voiceLengthView = findViewById(R.id.tv_voice_lenth_time);
        voiceLikeCountView = findViewById(R.id.tv_voice_likenum);
        voiceLikeView =findViewById(R.id.iv_voice_like);
        voiceStatusView=findViewById(R.id.svga_voice_status);
        accostView=findViewById(R.id.svga_accost);
        mountView=findViewById(R.id.iv_mount_svga);
        SVGAImageView uidTagSvgaView=findViewById(R.id.svga_uid_tag);
        dragonView=findViewById(R.id.svga_details_dragon);
        detailsTransitDragonView =findViewById(R.id.svga_details_transit_dragon);
        fillTransitDragonView =findViewById(R.id.svga_fill_transit_details_dragon);
        fillDragonLayout=findViewById(R.id.rl_fill_dragon);
        tabLayout=findViewById(R.id.slidingTabLayout);
        titleTopView=findViewById(R.id.rl_title_top);
        audioPlayView=findViewById(R.id.svga_audio_play);
        fortuneLevelView=findViewById(R.id.fortune_level);
        charmLevelView=findViewById(R.id.charm_level);
        roomTagView=findViewById(R.id.svga_room_tag);
        supperStarTagView=findViewById(R.id.svga_supper_star_tag);
        // The order here is the display order. Week rank tag i from the server goes to slot i.
        weekRankTagViews=new WeekRankTagView[]{(WeekRankTagView) findViewById(R.id.wrtv_tag_zero),(WeekRankTagView) findViewById(R.id.wrtv_tag_one),
                (WeekRankTagView) findViewById(R.id.wrtv_tag_two),(WeekRankTagView) findViewById(R.id.wrtv_tag_three), (WeekRankTagView) findViewById(R.id.wrtv_tag_four)};
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh only: onRefresh reloads, and load-more is disabled.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        // Pads the title area so it sits below the status bar.
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleTopView);
    }

    /**
     * Posts a check 300 ms later. It moves to page 1 and collapses the app bar only when
     * fromSource is "feed", and it is skipped when appBarLayout is null.
     */
    public void scheduleTabSwitch() {
        postDelayed(() -> {
            if (appBarLayout != null) {
                if (TextUtils.equals(fromSource, "feed")) {
                    viewPager.setCurrentItem(1);
                    appBarLayout.setExpanded(false);
                }
            }
        }, 300);
    }

    /**
     * Tapping the free chat card row hands the greeting check to the presenter.
     */
    public final void onFreeChatClick() {
        presenter.checkGreet();
    }

    /**
     * Handles the more menu by the category type string. The "cancle" entry matches no branch and
     * so does nothing.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {

        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                if (presenter.getUser() != null) {
                    presenter.getAppRouter().openReport(new UserForm(presenter.getUser().getId(), "", ""));//跳转举报页面
                }
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                presenter.toggleBlock();
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                presenter.toggleFollow();
            } else if (TextUtils.equals("add_remark", category.getType())) {
                if (presenter.getUser() == null) {
                    return;
                }
                // The dialog is kept in a field so onRemarkChanged can dismiss it once the
                // presenter confirms the new remark.
                remarkDialog = new AddUserNameRemarkDialog(getActivity(), presenter.getUser());
                remarkDialog.setListener(remarkListener);
                remarkDialog.show();
            } else if (TextUtils.equals("feed_forbidden", category.getType())) {
                // The item carries the visit status the menu was built with, and the opposite
                // value is sent. For example, status 1 sends loadDynamic(0), and status 0 sends 1.
                int visitStatus = (int) category.getObject();
                presenter.loadDynamic(visitStatus == 1 ? 0 : 1);
            }
        }
    };

    /**
     * Open remark dialog, or null. onRemarkChanged dismisses it and clears it.
     */
    public AddUserNameRemarkDialog remarkDialog;
    public AddUserNameRemarkDialog.RemarkListener remarkListener = new AddUserNameRemarkDialog.RemarkListener() {


        @Override
        public void confirm(String msg) {
            // The remark text goes to the presenter. The updated user returns through
            // onRemarkChanged. Cancel does nothing.
            presenter.updateRemark(msg);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Attached to the sealed-account dialog in onUserDetailLoaded. Confirming closes the whole
     * page.
     */
    public ConfirmListener confirmListener=new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            finish();
        }
    };

    /**
     * Auto-play is tried at most once per widget instance. playAutoVoice clears this on its first
     * call, so later reloads do not restart the clip.
     */
    public boolean autoPlayChecked = true;
    /**
     * For "video" or "audio", the presenter's dialog button of that type is checked first. If it
     * has a tip popup, error code -2 is set and the protocol handler runs instead of sending the
     * message.
     */
    private ConversationSelectCategoryDialog.CategorySelectListener createGreetListener = new ConversationSelectCategoryDialog.CategorySelectListener() {

        @Override
        public void onCategorySelected(int position, Category category) {
            if ("video".equals(category.getType())) {
                DialogButton b = presenter.getDialogButton("video");
                if (b != null && b.getTip_popup() != null) {
                    b.setError_code(-2);
                    presenter.handleProtocol(b,false);
                    return;
                }
                sendCategory("video");
            } else if ("audio".equals(category.getType())) {
                DialogButton b = presenter.getDialogButton("audio");
                if (b != null && b.getTip_popup() != null) {
                    b.setError_code(-2);
                    presenter.handleProtocol(b,false);
                    return;
                }
                sendCategory("audio");
            }
        }
    };

    /**
     * Wires the shared clickListener to the clickable ids. It also connects pull-to-refresh to
     * onRefresh, app-bar offsets to offsetListener and page changes to pageChangeListener.
     */
    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_redpacket, clickListener);
        setViewOnClick(R.id.iv_title_back, clickListener);
        setViewOnClick(R.id.iv_more, clickListener);
        setViewOnClick(R.id.iv_back, clickListener);
        setViewOnClick(R.id.iv_title_more, clickListener);
        setViewOnClick(R.id.tv_private_message, clickListener);
        setViewOnClick(R.id.rl_accost, clickListener);
        setViewOnClick(R.id.iv_guard, clickListener);
        setViewOnClick(R.id.rl_voice, clickListener);
        setViewOnClick(R.id.tv_voice_likenum, clickListener);
        setViewOnClick(R.id.tv_create_dynamic, clickListener);
        setViewOnClick(R.id.tv_bottom_gift, clickListener);
        setViewOnClick(R.id.ll_bottom_gift, clickListener);
        setViewOnClick(R.id.svga_voice_status, clickListener);
        setViewOnClick(R.id.tv_cover_video, clickListener);
        setViewOnClick(R.id.fortune_level, clickListener);
        setViewOnClick(R.id.charm_level, clickListener);
        setViewOnClick(R.id.iv_mount_svga, clickListener);
        setViewOnClick(R.id.rl_free_chat_num, clickListener);
        setViewOnClick(R.id.svga_details_dragon, clickListener);
        setViewOnClick(R.id.rl_fill_dragon,clickListener);
        setViewOnClick(R.id.rl_voice_like,clickListener);
        smartRefreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(offsetListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Fades the dragon overlay from 1 to 0 over 1000 ms after a 2000 ms delay. When the fade ends,
     * the overlay is set to GONE so it no longer covers the header.
     */
    public void hideDragonAnimation() {
         alphaAnimator= ObjectAnimator.ofFloat(fillDragonLayout, "alpha", 1f, 0f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.setStartDelay(2000);
        alphaAnimator.start();
        alphaAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fillDragonLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化vp的三个页面
     */
    public void setupPager() {
        // Fragments are created once and reused if this runs again, while the adapter is rebuilt
        // each time. The video fragment reports its count through videoCountListener.
        if (profileFragment == null){
            profileFragment = new UserDetailFragment();
        }
        if (dynamicFragment == null){
            dynamicFragment = new UserDynamicFragment();
        }
        if (videoFragment == null) {
            videoFragment = UserVideoFragment.newInstance(targetUserId);
            videoFragment.setCountListener(videoCountListener);
        }

        pagerAdapter = new FragmentListPagerAdapter(mActivity.getSupportFragmentManager());
        // The first tab title depends on isSelf.
        String tab1Title = isSelf ? "关于我" : "关于Ta";
        String tab2Title = getString(R.string.dynamic);
        String tab3Title = "视频" ;
        pagerAdapter.addFragmentWithTitle(profileFragment, tab1Title);
        pagerAdapter.addFragmentWithTitle(dynamicFragment, tab2Title);
        pagerAdapter.addFragmentWithTitle(videoFragment, tab3Title);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Passed to loadUserDynamic on the first load. The reported total is ignored.
     */
    public UserDynamicFragment.OnTotalChangedListener giftListener = new UserDynamicFragment.OnTotalChangedListener() {
        @Override
        public void onTotalChanged(int total) {
        }
    };
    /**
     * Rewrites the third tab title with the video count and shrinks the text from index 2 to 12sp.
     * For example, count 7 gives "视频(7)", and the span covers "(7)".
     */
    public UserVideoFragment.CountListener videoCountListener=new UserVideoFragment.CountListener() {
        @Override
        public void onCount(int count) {
            TextView textVideo= tabLayout.getTitleView(2);
            SpannableString spanText = new SpannableString("视频("+count+")");
            spanText.setSpan(new AbsoluteSizeSpan(DisplayHelper.sp2Px(12f)),2,spanText.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textVideo.setText(spanText);
        }
    };

    /**
     * Follows the player callbacks. The voice button uses it to choose between pause and play.
     */
    public boolean voicePlaying = false;
    /**
     * Player events drive the voice UI. Start begins the countdown animation. Stop, complete and
     * destroy reset the view. An error only clears the flag. Volume updates are passed to
     * PlayListeners.ignoreEvent.
     */
    public AudioPlayManager.PlayListener audioPlayerListener = new AudioPlayManager.PlayListener() {
        @Override
        public void onPlayStart() {
            voicePlaying = true;
            startVoiceRecordAnimation();
        }

        @Override
        public void onPlayStop() {
            voicePlaying = false;
            resetVoiceView();
        }

        @Override
        public void onPlayComplete() {
            voicePlaying = false;
            resetVoiceView();
        }

        @Override
        public void onPlayDestroy() {
            voicePlaying = false;
            resetVoiceView();
        }

        @Override
        public void onPlayError(String errorMsg) {
            voicePlaying = false;
        }

        @Override
        public void onPlayTime(long currentTime) {
        }

        @Override
        public void onPlayVolume(int volume) {
            PlayListeners.ignoreEvent(this, volume);
        }

    };
    /**
     * Opens the gift panel with fr "guard", unlike the bottom gift button, which uses an empty fr.
     */
    @Override
    public void onGiftsOpened() {
        if (giftView != null) {
            giftView.setFr("guard");
            giftView.loadData();
            giftView.show();
        }
    }
    /**
     * Callback for the gallery's bindUser in Kotlin form. It only marks the guide as requested.
     */
    private Unit onUserLoadedCallback(){
        guideRequested=true;
        return null;
    }
    /**
     * Set by the gallery callback and by page changes after the first load. onResume clears it
     * after calling showUserGuide.
     */
    public boolean guideRequested=false;
    @Override
    public void onUserDetailLoaded(User user) {
        if (user == null) {
            return;
        }
        // The gallery rebinds only on the first load or after a pull-to-refresh. The reloads that
        // each onResume triggers leave it untouched.
        if (firstLoad || needRefresh) {
            mediaGalleryView.bindUser(user, this::onUserLoadedCallback);
        }
        // Cleared before the activity check, so the flag is consumed even when the bind stops
        // early.
        needRefresh = false;
        // Stops when Util reports the activity unusable. firstLoad then stays true for the next
        // result.
        if (!Util.isActivityUseable(mActivity)) {
            return;
        }
        if (redPacketView!=null) {
            if (user.getTask_guide() != null && !TextUtils.isEmpty(user.getTask_guide().getProfile_icon_url())) {
                imageLoader.displayNoPlaceholder(user.getTask_guide().getProfile_icon_url(), redPacketView);
                redPacketView.setVisibility(View.VISIBLE);
            } else {
                redPacketView.setVisibility(View.GONE);
            }
        }
        // The praise count shows as a two-color label "获赞数：" plus the number, and is hidden when
        // empty.
        if (!TextUtils.isEmpty(user.getPraise_num())) {
            setText(R.id.tv_like_num, ChatViewUtils.buildColoredSpannable("获赞数：",user.getPraise_num(),"#666666","#333333",12,12));
            setVisibility(R.id.tv_like_num,View.VISIBLE);
        }else{
            setVisibility(R.id.tv_like_num,View.GONE);
        }
        // The dynamic list is loaded from here only once. Later refreshes go through onRefresh.
        if (firstLoad) {
            dynamicFragment.loadUserDynamic(user.getId(), giftListener);
        }
        profileFragment.bindUser(user,userForm);
        setVisibility(R.id.rl_user_info, View.VISIBLE);
        setName(user);
        ageView.setText(user.getAge());
        // The age badge is marked selected when sex equals 1.
        ageView.setSelected(user.getSex() == 1, true);
        ageView.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(user.getSub_noble_icon_url())) {
            imageLoader.displayNoPlaceholder(user.getSub_noble_icon_url(), nobleView);
            setVisibility(nobleView,View.VISIBLE);
        }else{
            setVisibility(nobleView,View.GONE);
        }
        // City and location text are joined with "·". For example, "A" and "B" give "A·B", and "A"
        // with empty location gives "A".
        setText(R.id.tv_location, TextUtils.isEmpty(user.getCity_name()) ? "" : user.getCity_name() + (TextUtils.isEmpty(user.getLocation_text()) ? "" : "·" + user.getLocation_text()));
        if (!TextUtils.isEmpty(user.getCity_name()) || !TextUtils.isEmpty(user.getLocation_text())) {
            setVisibility(R.id.tv_location, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_location, View.GONE);
        }
        // The cover video entry appears only on the user's own profile when the logged-in user is
        // a woman. Status 0 shows it unselected, -1 or 2 shows it selected, and any other status
        // hides it.
        if (isSelf && presenter.getCurrentUser().isWomen()) {
             if (user.getCover_status()==0){
                setSelected(R.id.tv_cover_video,false);
                setVisibility(R.id.tv_cover_video, View.VISIBLE);
            }else if (user.getCover_status()== -1||user.getCover_status()==2){
                setSelected(R.id.tv_cover_video,true);
                setVisibility(R.id.tv_cover_video, View.VISIBLE);
            }else {
                setVisibility(R.id.tv_cover_video, View.GONE);
            }
        } else {
            setVisibility(R.id.tv_cover_video, View.GONE);
        }
        // The plain background shows only when the user has no albums.
        if (user.getAlbums() != null && user.getAlbums().size() > 0) {
            userBgView.setVisibility(View.INVISIBLE);
        } else {
            userBgView.setVisibility(View.VISIBLE);
        }
        // The level row is visible if either level exists, and each badge is shown or hidden on
        // its own.
        setVisibility(R.id.rl_level, user.getFortune_level_info() != null || user.getCharm_level_info() != null);
        if (user.getFortune_level_info() != null) {
            setVisibility(R.id.fortune_level,View.VISIBLE);
            fortuneLevelView.setLevelInfo(user.getFortune_level_info(),"财富等级");
        } else {
            setVisibility(R.id.fortune_level, View.GONE);
        }
        if (user.getCharm_level_info() != null) {
            setVisibility(R.id.charm_level,View.VISIBLE);
            charmLevelView.setLevelInfo(user.getCharm_level_info(),"魅力等级");
        } else {
            setVisibility(R.id.charm_level, View.GONE);
        }

        // Follow state sets both the selected flag and the icon of the bottom gift/follow button.
        setSelected(R.id.tv_bottom_gift, user.isFollowing());
        followView.setImageResource(user.isFollowing()?R.mipmap.icon_user_detail_bottom_gift_kiwi:R.mipmap.icon_user_detail_bottom_follow);
        setTagView(roomTagView,user.getRoom_tag());
        setTagView(supperStarTagView,user.getSupper_star_tag());
        ChatViewUtils.setSvgaOrImage(nameplateView,user.getNameplate_url());
        List<TagInfo> weekRankTags=user.getWeek_rank_tags();
        if (weekRankTags!=null&&weekRankTags.size()>0){
            // Each tag goes to the slot with the same index in weekRankTagViews.
            for (int i = 0; i <weekRankTags.size(); i++) {
                weekRankTagViews[i].bindTag(weekRankTags.get(i));
            }
        }
        UidUserDetailTagView uidTagView = findViewById(R.id.uid_tag_view);
        uidTagView.setCopyVisible(true);
        uidTagView.bindUser(user);
        // The dragon, voice and guard sections each reset and redraw themselves from this user.
        setDivineBeastInfo(user);
        setUserAudio(user);
        setGuardInfo(user.getGuard_info());
        // Outside page 2 the mount icon is shown and mountVisible is set. On page 2 the icon stays
        // hidden and mountVisible does not change. Without mount info, mountVisible is cleared.
        if (user.getMount_info() != null && !TextUtils.isEmpty(user.getMount_info().getImage_url())) {
            imageLoader.displayNoPlaceholder(user.getMount_info().getImage_url(),mountView);
            if (currentPage!=2) {
                mountVisible=true;
                mountView.setVisibility(View.VISIBLE);
            }
        } else {
            mountVisible=false;
         }
        // Only the first result picks the tab. A select_tab of "feed" goes to page 1, and any
        // other value goes to page 0.
        if (firstLoad){
            if (TextUtils.equals("feed",user.getSelect_tab())){
                viewPager.setCurrentItem(1);
            }else {
                viewPager.setCurrentItem(0);
            }
        }
        dataLoaded = true;
        // A sealed account gets a one-button dialog with the status text. Confirming it closes the
        // page through confirmListener.
        if (user.isSealAccount()) {
            CustomConfirmDialog sealDialog = new CustomConfirmDialog(getContext(), user.getStatus_text());
            sealDialog.setConfirmText(getString(R.string.got_it));
            sealDialog.setListener(confirmListener);
            sealDialog.show();
        }
        // Once the user has been greeted, the private message button hides and the accost button
        // turns into the chat entry labelled "私信".
        setVisibility(R.id.tv_private_message,!user.isIs_ringed());
        accostView.setImageResource(user.isIs_ringed()? R.mipmap.icon_user_details_chat:R.mipmap.icon_user_details_accost);
        setText(R.id.tv_accost,user.isIs_ringed()? "私信":"搭讪");
        // The free chat card row shows only for a count above zero. Its label reads "聊天卡X" plus
        // the count, for example "聊天卡X3".
        setVisibility(R.id.rl_free_chat_num, user.getFree_chat_num() > 0);
        setText(R.id.tv_free_chat_num, "聊天卡X" + presenter.getUser().getFree_chat_num());
        firstLoad = false;
    }

    /**
     * Loading and error hooks are passed to GiftHelper with this widget.
     */
    @Override
    public void showLoading() {
        GiftHelper.onLoading(this);
    }

    @Override
    public void hideLoading() {
        GiftHelper.onLoaded(this);
    }

    @Override
    public void showError() {
        GiftHelper.clear(this);
    }
    /**
     * Sends a chat message of the given category through the presenter. The greeting category
     * listener calls it for "video" and "audio".
     */
    public final void sendCategory(String category) {
        presenter.sendChatMessage(category);
    }
    /**
     * Applies the greeted state in place, with the same views as onUserDetailLoaded but without a
     * reload.
     */
    @Override
    public void onRingSuccess() {
        setVisibility(R.id.tv_private_message,View.GONE);
        accostView.setImageResource(R.mipmap.icon_user_details_chat);
        setText(R.id.tv_accost,"私信");
    }

    /**
     * Updates the gift/follow button. It then posts a CustomBus with code 95 carrying the new
     * follow flag to EventBus subscribers.
     */
    @Override
    public void onFollowChanged(User mUser) {
        setSelected(R.id.tv_bottom_gift, mUser.isFollowing());
        followView.setImageResource(mUser.isFollowing()?R.mipmap.icon_user_detail_bottom_gift_kiwi:R.mipmap.icon_user_detail_bottom_follow);
        CustomBus bus = new CustomBus(95);
        bus.setMsg(mUser.isFollowing());
        EventBus.getDefault().post(bus);
    }

      @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 26) {
            onUserDetailLoaded(presenter.getCurrentUser());
        } else if (requestCode == 16){
            presenter.loadUserDetail(targetUserId);
        } else if (requestCode == 28) {
            String serialGreetText = data.getStringExtra("str");
            if (!TextUtils.isEmpty(serialGreetText) && voiceHelloDialog != null) {
                voiceHelloDialog.setContentText(serialGreetText);
            }
        }
    }

    @Override
    public void finish() {
        presenter.checkDynamicChanged();
        super.finish();
    }

    /**
     * Once the dialog picks a user, the remaining free chat count is stored on the loaded user and
     * the free chat row is hidden.
     */
    public SayVoiceHelloDialog.SayVoiceCallback voiceHelloListener=new SayVoiceHelloDialog.SayVoiceCallback() {
        @Override
        public void onUserSelected(User user, int freeNumber) {
            presenter.getUser().setFree_chat_num(freeNumber);
            setVisibility(R.id.rl_free_chat_num, View.GONE);

        }

        @Override
        public void onCommonWordsClick() {
            presenter.getAppRouter().showCommonWords();
        }
    };
    /**
     * Builds a new dialog on each call and keeps it in voiceHelloDialog so request code 28 can
     * fill its content. The selected user is set after show().
     */
    public final void showSayVoiceHelloDialog(String text) {
        voiceHelloDialog = new SayVoiceHelloDialog(getContext());
        voiceHelloDialog.setCallback(voiceHelloListener);
        voiceHelloDialog.show();
        voiceHelloDialog.setSelectedUser(presenter.getUser());
    }

    /**
     * Reached from the presenter with a greeting, and opens the voice hello dialog.
     */
    @Override
    public void showDefaultGreet(String greet) {
        showSayVoiceHelloDialog(greet);
    }
    /**
     * Hides the gift panel, reloads the target user and shows the gift combo in the chat scene for
     * the target user.
     */
    @Override
    public void showGift(Gift g) {
        if (giftView != null){
            giftView.setVisibility(View.GONE);
        }
        presenter.loadUserDetail(targetUserId);
        TabAndGiftUtil.showGiftCombo(g, null, GiftSendRequest.SceneType.CHAT.getValue(), targetUserId);

    }

    @Override
    public void showGiftWithMessage(Gift gift, String message) {
        GiftHelper.onGiftSentWithText(this, gift, message);
    }

    /**
     * Every resume shows progress and reloads the user. The guide check runs with isResumed true
     * before guideRequested is reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgress();
        presenter.loadUserDetail(targetUserId);
        showUserGuide(true);
        guideRequested=false;
    }

    /**
     * Receives the visit status from the presenter and builds the more menu with it.
     */
    @Override
    public void showDynamicStatus(int visitStatus) {
        showMoreMenu(visitStatus);
    }
    /**
     * 播放语音
     */
    public final void playAudio(boolean userClick) {
        // The busy-call tip is used only when the page was opened with from "fromlive". A true
        // result from checkCallStatus stops playback here.
        int tip = userForm != null && TextUtils.equals(userForm.from,"fromlive") ? R.string.video_audio_using : 0;
        if (CallDialogManager.getInstance().checkCallStatus(userClick, tip)) {
            return;
        }
        if (presenter.getUser() == null) {
            return;
        }
        DownloadUtil.load(presenter.getUser().getAudio_url(), new WeexCallback() {
            @Override
            public void weexCallback(String path, DownloadResult s) {
                if (TextUtils.isEmpty(path) || voiceStatusView == null) return;
                voiceStatusView.post(new Runnable() {
                    @Override
                    public void run() {
                        AudioRecorderHelper.getInstance().playFile("file://" + path, audioPlayerListener);
                    }
                });
            }
        });

    }

    /**
     * 自动播放语音
     */
    public final void playAutoVoice() {
        // Runs once per widget. Playback starts only when the saved preference, true by default,
        // allows it, and the user's last tap on the voice button controls that preference.
        if (autoPlayChecked) {
            autoPlayChecked = false;
            boolean play = SPManager.getInstance().getBoolean("user_voice_auto_play", true);
            if (play) {
                playAudio(false);
            }
        }
    }

    /**
     * 加载个人语音
     */
    private void setUserAudio(User user) {
        // Skipped entirely while the player is busy, so a reload does not overwrite the playing
        // state of the voice area.
        if (AudioRecorderHelper.getInstance().isPlayerBusy()){
            return;
        }
        // When a clip exists, the duration is shown as two spans, for example 12 becomes "12S",
        // along with the like count and the liked or unliked heart.
        if (!TextUtils.isEmpty(user.getAudio_url())) {
            setVisibility(R.id.cl_voice_container, View.VISIBLE);
            SpanTextUtils.setSpans(voiceLengthView,new String[]{user.getAudio_duration() + "", "S"}, new int[]{13, 10}, new boolean[]{false, false}, new int[]{-1, -1});
            setVisibility(R.id.view_voice_line, View.VISIBLE);
            setVisibility(R.id.rl_voice_like, View.VISIBLE);
            if (user.isIs_like_audio()){
                setVisibility(R.id.iv_voice_like,View.VISIBLE);
                setVisibility(R.id.iv_voice_unlike,View.INVISIBLE);
            }else{
                setVisibility(R.id.iv_voice_like,View.INVISIBLE);
                setVisibility(R.id.iv_voice_unlike,View.VISIBLE);
            }
            // The audio state icon shows only for status 0.
            if (user.getAudio_status()==0){
                setVisibility(R.id.iv_audio_state,View.VISIBLE);
            }else{
                setVisibility(R.id.iv_audio_state,View.GONE);
            }
            voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_stop_kiwi);
            setText(R.id.tv_voice_likenum, String.valueOf(user.getAudio_like_num()));
            // Only other users' clips auto-play on load.
            if (!isSelf){
                playAutoVoice();
            }
        } else {
            // Without a clip, the area is hidden for other users and for status 1. On the user's
            // own profile, status 0 shows the duration row, and status -1 or 2 shows the "录制语音"
            // prompt with the like row hidden.
            if (!isSelf || user.getAudio_status() ==1) {
                setVisibility(R.id.cl_voice_container, View.GONE);
            } else {
                if (user.getAudio_status() == 0) {
                    SpanTextUtils.setSpans(voiceLengthView,new String[]{user.getAudio_duration() + "", "S"}, new int[]{13, 10}, new boolean[]{false, false}, new int[]{-1, -1});
                    setVisibility(R.id.view_voice_line, View.VISIBLE);
                    setVisibility(R.id.rl_voice_like, View.VISIBLE);
                }
                setVisibility(R.id.cl_voice_container, View.VISIBLE);
                setVisibility(R.id.rl_voice_like, View.GONE);
                if (user.getAudio_status() ==-1|| user.getAudio_status() ==2) {
                    voiceStatusView.setImageResource(R.mipmap.icon_editinfo_noaudio_tcyhb);
                    setText(R.id.tv_voice_lenth_time, "录制语音");
                    setVisibility(R.id.tv_voice_lenth_time, View.VISIBLE);
                    setVisibility(R.id.view_voice_line, View.GONE);
                    setVisibility(R.id.rl_voice_like, View.GONE);
                }
            }
        }
    }

    /**
     * Creates the presenter and image loader on first call and returns the same presenter
     * afterwards. The rest of the widget reads both fields directly.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserDetailPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    /**
     * Users with noble level 8 or higher first ask the presenter for the visit status, which comes
     * back through showDynamicStatus. Everyone else gets the menu with -1, which leaves out the
     * feed toggle.
     */
    public void getUserFeedSealStatus() {
        if (presenter.getCurrentUser().getNoble_level() >= 8) {
            presenter.loadVisitStatus();
        } else {
            showMoreMenu(-1);
        }
    }

    /**
     * The menu order is remark, the optional feed toggle, report, block and follow, then cancel.
     * Block and follow appear only once the user has loaded. For example, status -1 with a loaded
     * user gives five items.
     */
    public final void showMoreMenu(int  visitStatus) {
        List<Category> menuList = new ArrayList<>();

        menuList.add(new Category(getString(R.string.add_remark), "add_remark", -1));
        if (visitStatus == 1) {
            // The feed toggle carries visitStatus as its object, and categoryListener inverts it.
            menuList.add(new Category(getString(R.string.feed_forbidden), "feed_forbidden", -1, visitStatus));
        } else if (visitStatus == 0) {
            menuList.add(new Category(getString(R.string.feed_unforbidden), "feed_forbidden", -1, visitStatus));
        }
        menuList.add(new Category(getString(R.string.report), "report", -1));
        if (presenter.getUser() != null) {
            menuList.add(new Category(getString(presenter.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
            menuList.add(new Category(getString(presenter.getUser().isFollowing() ? R.string.cancel_follow : R.string.follow), "change_follow", -1));
        }
        menuList.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(mActivity, menuList);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    @Override
    public void onRemarkChanged(User u) {
        setName(u);
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }
    }

    /**
     * The display name fills the two title labels and the main nickname. When a remark exists, a
     * second line shows the real nickname after "昵称：".
     */
    public void setName(User user) {
        setText(R.id.tv_title_nickname_one, user.getShowName());
        setText(R.id.tv_title_nickname, user.getShowName());
        setText(R.id.tv_nickname, user.getShowName());
        if (TextUtils.isEmpty(user.getRemark())) {
            setVisibility(R.id.tv_sub_nickname, View.GONE);
        } else {
            setVisibility(R.id.tv_sub_nickname, View.VISIBLE);
            setText(R.id.tv_sub_nickname, "昵称：" + user.getNickname());
        }
    }

    /**
     * 开始语音按钮动画
     */
    public final void startVoiceRecordAnimation() {
        // Switches the voice area to its playing look. The timer is built on the first playback
        // and lasts duration plus one seconds. For example, 5 gives 6000 ms, and ticks count down
        // from about "5S".
        if (presenter.getUser() == null) {
            return;
        }
        voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_record_kiwi);
        audioPlayView.loadSource("icon_editinfo_audiotag.svga");
        setVisibility(R.id.rl_voice_like, View.GONE);
        setVisibility(R.id.svga_audio_play, View.VISIBLE);
        setVisibility(R.id.view_voice_line, View.GONE);
        if (voiceCountdownTimer == null) {
            voiceCountdownTimer = new CountDownTimer(1000L * (presenter.getUser().getAudio_duration() + 1), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (voiceLengthView != null) {
                        SpanTextUtils.setSpans(voiceLengthView,new String[]{(millisUntilFinished / 1000 )+ "", "S"},
                                new int[]{13, 10}, new boolean[]{false, false}, new int[]{-1, -1});
                    }
                }

                @Override
                public void onFinish() {
                    // When the count ends, the full duration text is restored.
                    voiceCountdownTimer.cancel();
                    if (voiceLengthView != null) {
                            SpanTextUtils.setSpans(voiceLengthView,new String[]{presenter.getUser().getAudio_duration() + "", "S"}, new int[]{13, 10}, new boolean[]{false, false}, new int[]{-1, -1});
                    }
                }
            };
        }
        voiceCountdownTimer.start();
    }
    /**
     * Fades the dragon overlay from 0 to 1 over 1000 ms after a 1000 ms delay. Only the end of the
     * fade sets dragonPending, which unlocks showDragonFill.
     */
    public void showDragonAnimation() {
        alphaAnimator= ObjectAnimator.ofFloat(fillDragonLayout, "alpha", 0f, 1f);
        alphaAnimator.setDuration(1000);
        alphaAnimator.setStartDelay(1000);
        alphaAnimator.start();
        alphaAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fillDragonLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dragonPending =true;
            }
        });

    }

    public void showDragonFill() {
        // Requires a visible overlay and a set flag. Clearing the flag first lets each fade-in
        // start at most one fill, even though offsetListener calls this on every scroll step.
        if (fillDragonLayout!=null&&fillDragonLayout.getVisibility()==View.VISIBLE&&dragonPending){
            dragonPending=false;
            DivineBeast divineBeast = presenter.getUser().getDivine_beast_info();
            // Plays the fill transit once. Its frame 0 hides the large transit, and when it
            // finishes the small dragon shows again. The overlay is then faded out.
            if (divineBeast!=null&&!TextUtils.isEmpty(divineBeast.getFull_icon_transit_url())){
                fillTransitDragonView.stopAnimation(true);
                fillTransitDragonView.setVisibility(View.VISIBLE);
                fillTransitDragonView.loadUrl(divineBeast.getFull_icon_transit_url());
                fillTransitDragonView.setCallback(new SvgaCallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                        if (frame==0){
                            detailsTransitDragonView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFinished() {
                       dragonView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRepeat() {

                    }
                });
                fillTransitDragonView.setLoops(1);
                hideDragonAnimation();
            }
        }

    }

    /**
     * The selected pager page, set by pageChangeListener. It drives the create button action and
     * whether the mount icon may show.
     */
    public int currentPage=0;
    /**
     * Set only when the overlay fade-in ends. It is cleared by showDragonFill, setDivineBeastInfo
     * and onPause.
     */
    public boolean dragonPending=false;
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadUserDetail(targetUserId);
        needRefresh = true;
        if (dynamicFragment != null && dynamicFragment.isAdded()) {
            dynamicFragment.refreshData();
        }
        if (videoFragment != null && videoFragment.isAdded()) {
            videoFragment.loadData();
        }
    }

    /**
     * Plays the guide animation once and stores the current time under the user id followed by
     * "user_detail_guide_time". showUserGuide reads that key.
     */
    public final void playAccostGuide(){
        accostGuideView.setLoops(1);
        accostGuideView.loadSource("svga_userdetail_accost_heart_guide.svga");
        SPManager.getInstance().putLong(AppRuntime.getInstance().getUserId() + "user_detail_guide_time", System.currentTimeMillis());
    }
    public final void showUserGuide(boolean isResumed) {
        // A missing timestamp (0) or one from another day leaves guideShown false. The guide
        // applies only to a male logged-in user viewing someone else.
        long guideTime = SPManager.getInstance().getLong(AppRuntime.getInstance().getUserId() + "user_detail_guide_time");
        guideShown = guideTime == 0 ? false : Util.isToday(guideTime);
        if (presenter.getCurrentUser().isMan()&& !guideShown && accostGuideView != null&&!isSelf) {
            // The first resume starts a 6-second timer that plays the guide if the page is still
            // resumed. Once the timer exists, later calls play at once only when guideRequested is
            // set.
            if (guideTimer == null && isResumed) {
                guideTimer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        if (UserDetailWidgetKiwi.this.resumed) {
                            playAccostGuide();
                        }
                        guideTimer.cancel();
                    }
                };
                guideTimer.start();
            }else if (guideRequested){
                playAccostGuide();
            }
        }
    }
    @Override
    public void showAudioLikeNum(String number) {
        final SVGAImageView svga_like = findViewById(R.id.svga_like);
        if (svga_like == null) {
            return;
        }
        voiceLikeCountView.setText(""+number);
        voiceLikeView.setVisibility(View.INVISIBLE);
        setVisibility(R.id.iv_voice_unlike, View.INVISIBLE);
        svga_like.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onFinished() {
                voiceLikeView.setVisibility(View.VISIBLE);
                voiceLikeView.setSelected(true);
            }

            @Override
            public void onRepeat() {

            }
            @Override
            public void onPause() {

            }
        });
        svga_like.setLoops(1);
        svga_like.loadSource("svga_audio_like.svga");
    }
    /**
     * Resets all dragon state on each bind. Listeners are removed before cancel so a cancelled
     * fade cannot run its end callback and set dragonPending or hide the overlay afterwards.
     */
    public final void setDivineBeastInfo(User user) {
        if (dragonView==null||detailsTransitDragonView ==null||fillTransitDragonView==null){
            return;
        }
        dragonPending=false;
        detailsTransitDragonView.stopAnimation(true);
        dragonView.stopAnimation(true);
        fillTransitDragonView.stopAnimation(true);
        if (alphaAnimator!=null) {
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
        }
        setVisibility(detailsTransitDragonView, View.GONE);
        setVisibility(dragonView, View.GONE);
        setVisibility(fillTransitDragonView, View.GONE);
        setVisibility(fillDragonLayout, View.GONE);
        DivineBeast divineBeast = user.getDivine_beast_info();
        if (divineBeast == null) {
            return;
        }
        // Content and family name are shown only when non-empty.
        setTextVisible(R.id.tv_dragon_content, divineBeast.getContent());
        setTextVisible(R.id.tv_dragon_family_name, divineBeast.getFamily_name());
        // One color string, for example "#FF0000", tints the three dragon labels through
        // Color.parseColor.
        if (!TextUtils.isEmpty(divineBeast.getColor())) {
            setTextColor(R.id.tv_dragon_content, Color.parseColor(divineBeast.getColor()));
            setTextColor(R.id.tv_dragon_family_name, Color.parseColor(divineBeast.getColor()));
            setTextColor(R.id.tv_dragon, Color.parseColor(divineBeast.getColor()));
        }
        // The small dragon shows only when an icon URL exists. Tapping it starts the transit
        // sequence.
        if (!TextUtils.isEmpty(divineBeast.getIcon_url())) {
            dragonView.loadUrl(divineBeast.getIcon_url());
            setVisibility(dragonView, View.VISIBLE);
        } else {
            setVisibility(dragonView, View.GONE);
        }

    }
    /**
     * With no guard info, the guard block becomes invisible and keeps its space. Otherwise avatar,
     * tag and the anonymous eye are each shown or hidden from their own fields.
     */
    public final void setGuardInfo(GuardInfo guardInfo) {
        if (guardInfo != null) {
            setVisibility(R.id.rl_guard,View.VISIBLE);
            if (!TextUtils.isEmpty(guardInfo.getAvatar_url())) {
                ImageView guardAvatar=findViewById(R.id.iv_guard_avatar);
                imageLoader.display(guardInfo.getAvatar_url(), guardAvatar);
                setVisibility(R.id.iv_guard_avatar,View.VISIBLE);
            } else {
                setVisibility(R.id.iv_guard_avatar,View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(guardInfo.getDescribe_tag_url())){
                ImageView tagView=findViewById(R.id.iv_guard_tag);
                setVisibility(R.id.iv_guard_tag,View.VISIBLE);
                imageLoader.displayNoPlaceholder(guardInfo.getDescribe_tag_url(),tagView);
            }else {
                setVisibility(R.id.iv_guard_tag,View.INVISIBLE);
            }
            if (guardInfo.getAnonymous_status()==1){
                setVisibility(R.id.iv_anonymous_eye,View.VISIBLE);
            }else {
                setVisibility(R.id.iv_anonymous_eye,View.INVISIBLE);
            }
           final SVGAImageView guardSVGAImageView=findViewById(R.id.iv_guard);
            // A guard animation plays once, and when it finishes the static frame image is loaded
            // into the same view. Without an animation, only the frame shows. With neither, the
            // default no-guard icon and tag are used.
            if (!TextUtils.isEmpty(guardInfo.getSvga_url())) {
                guardSVGAImageView.setLoops(1);
                guardSVGAImageView.setVisibility(View.VISIBLE);
                guardSVGAImageView.setCallback(new SvgaCallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }

                    @Override
                    public void onFinished() {
                        imageLoader.displayNoPlaceholder(guardInfo.getFrame_url(),guardSVGAImageView);
                        guardSVGAImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRepeat() {

                    }
                });
                guardSVGAImageView.loadUrl(guardInfo.getSvga_url());
            } else if (!TextUtils.isEmpty(guardInfo.getFrame_url())){
                imageLoader.displayNoPlaceholder(guardInfo.getFrame_url(),guardSVGAImageView);
                guardSVGAImageView.setVisibility(View.VISIBLE);
            }else{
                setImageResource(R.id.iv_guard,R.mipmap.icon_no_guard);
                setImageResource(R.id.iv_guard_tag,R.mipmap.userdetail_guard_tag_kiwi);
                guardSVGAImageView.setVisibility(View.VISIBLE);
                setVisibility(R.id.iv_guard_tag,View.VISIBLE);
            }
        } else {
            setVisibility(R.id.rl_guard,View.INVISIBLE);
        }
    }

    /**
     * A null tag or view leaves the view as it was. An SVGA tag is loaded as an animation, and any
     * other tag is loaded as a plain image.
     */
    public final void setTagView(SVGAImageView tagView,TagInfo tagInfo) {
        if (tagInfo == null||tagView == null) {
            return;
        }
        if (tagInfo.isSvga()) {
            setVisibility(tagView, View.VISIBLE);
            tagView.loadUrl(tagInfo.getTag_url());
        }
        else {
            setVisibility(tagView, View.VISIBLE);
            imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), tagView);
        }
    }

    /**
     * Tracks currentPage and adjusts page-dependent controls. The create button shows on pages 1
     * and 2 only on the user's own profile, and the mount icon hides on page 2 and returns to
     * mountVisible elsewhere.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage=position;
            if (position == 1||position==2) {
                setVisibility(R.id.tv_create_dynamic, isSelf ? View.VISIBLE : View.GONE);
            } else {
                setVisibility(R.id.tv_create_dynamic, View.GONE);

            }
            if (position == 2) {
                setVisibility(R.id.iv_mount_svga, View.INVISIBLE);
            } else {
                setVisibility(R.id.iv_mount_svga, mountVisible);
            }
            // After the first load, each page change requests the guide, and showUserGuide runs
            // without starting the timer.
            if (!firstLoad) {
                guideRequested=true;
                showUserGuide(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Offsets below -649 px switch to a white status bar and show the title bar. For example, -700
     * collapses and -300 stays transparent. Every offset change also tries showDragonFill.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener=new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (i < -649) {
                StatusBarHelper.setStatusBarColor(mActivity, R.color.white_normal);
                setVisibility(R.id.rl_title, View.VISIBLE);
            } else {
                StatusBarHelper.setStatusBarColor(mActivity, android.R.color.transparent);
                setVisibility(R.id.rl_title,View.INVISIBLE);
            }
            showDragonFill();
        }
    };

    /**
     * 重置音频播放状态
     */
    public final void resetVoiceView() {
        // Restores the idle voice look. The duration text is reset only if a countdown timer was
        // built.
        if (presenter.getUser() == null) {
            return;
        }
        voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_stop_kiwi);
        setVisibility(R.id.rl_voice_like, View.VISIBLE);
        setVisibility(R.id.svga_audio_play, View.GONE);
        setVisibility(R.id.view_voice_line, View.VISIBLE);
        setVisibility(R.id.tv_voice_lenth_time, View.VISIBLE);
        if (voiceCountdownTimer != null) {
            voiceCountdownTimer.cancel();
            SpanTextUtils.setSpans(voiceLengthView,new String[]{presenter.getUser().getAudio_duration() + "", "S"}, new int[]{13, 10}, new boolean[]{false, false}, new int[]{-1, -1});
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        presenter.reportVisitor();
        if (giftView != null) {
            giftView.release();
        }
        giftView = null;
        AudioRecorderHelper.getInstance().stopPlayback();
        if (mediaGalleryView != null) {
            mediaGalleryView.release();
        }
        if (alphaAnimator!=null) {
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator=null;
        }
        if (guideTimer != null) {
            guideTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed=false;
        dragonPending=false;
        if (guideTimer != null) {
            guideTimer.cancel();
        }
        if (dragonView!=null){
            dragonView.stopAnimation(true);
        }
        if (fillTransitDragonView != null) {
            fillTransitDragonView.stopAnimation(true);
        }
        if (detailsTransitDragonView != null) {
            detailsTransitDragonView.stopAnimation(true);
        }
        setVisibility(detailsTransitDragonView, View.GONE);
        setVisibility(dragonView, View.GONE);
        setVisibility(fillTransitDragonView, View.GONE);
        setVisibility(fillDragonLayout, View.GONE);
        mediaGalleryView.pause();
        AudioRecorderHelper.getInstance().pausePlayback();
    }


}
