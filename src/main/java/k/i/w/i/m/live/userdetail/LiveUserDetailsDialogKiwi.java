/*
 * Shows a live-room user's profile as a bottom-sheet dialog and offers the follow, chat, report,
 * mic and room-management actions that apply to them. The constructor picks a layout by noble
 * level and routes every clickable view to one shared tapListener. getReleasable lazily creates
 * the UserProfilePresenter, and configureRole (reached also through configureViewer and setData)
 * dereferences that presenter, so getReleasable must run first. onUserLoaded then fills the views
 * and decides visibility from managerMode, viewerBanned, viewerAllowed, followAnchorMode, the
 * viewer's own roles and isWheatHeld, so those setters must be called before the user loads. Taps
 * and menu picks go to presenter actions, to confirmation dialogs answered through dialogListener,
 * or to the app router, and presenter callbacks such as onFollowChanged, onMicMuteChanged and
 * onOperationDone update views or close the dialog.
 */
package k.i.w.i.m.live.userdetail;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import userprofile.ProfileActions;
import userprofile.UserProfilePresenter;
import userprofile.UserProfileView;

import app.ui.ChatViewUtils;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialog;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.form.UserForm;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.Medals;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.bravatro.kiwi.view.UidUserDetailTagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.i.w.i.m.live.R;
import k.i.w.i.m.user_tag_m.UserNameplateTagsView;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.popup.GeneralDialogCallbacks;

import app.adapter2.TagAdapter;

import app.medal.RechargeMedalAdapter;

import app.api.ProtoProvider;

import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;

/**
 * 直播间用户详情弹窗
 */
public class LiveUserDetailsDialogKiwi extends BaseDialog implements UserProfileView {

    /**
     * Receives onConnect(roomId, type) only after requestConnect has been granted the audio or
     * video permission; when null, a grant is only logged.
     */
    public MicConnectListener micListener;
    /**
     * Told of every follow change before followView is updated; may be null.
     */
    public FollowStateListener followListener;

    /**
     * Kept for building the child dialogs: the report reason list, the manager menu and the
     * confirmation dialogs.
     */
    public Context context;

    /**
     * Null until onUserLoaded stores a non-null user; the medal, mic and audio/video branches of
     * tapListener read this field rather than presenter.getUser().
     */
    public User user;


    /**
     * Overwritten by configureRole. When true, onUserLoaded hides private chat, details and report
     * and shows the manager button, the details tap does nothing, report opens the local reason
     * picker, and the manager menu gains the operator and blacklist entries.
     */
    public boolean managerMode = false;

    /**
     * These five type strings tag the menu categories and the GeneralDialog instances;
     * onCategoryPicked and dialogListener compare them with TextUtils.equals, so a menu entry and
     * its confirmation dialog must use the same string.
     */
    public String kickOutType = "kick_out";
    public String forbiddenType = "forbidden";
    public String managerType = "living_manger";
    public String blackType = "black";
    public String reportType = "report";
    /**
     * Created lazily in getReleasable; nearly every handler dereferences it without a null check.
     */
    public UserProfilePresenter presenter;

    /**
     * Report reason list, built on the first showReportReasons call and reused afterwards.
     */
    public List<Category> categories;
    /**
     * Built on the first showReportReasons call and reused afterwards.
     */
    public SelectCategoryDialog categoryDialog;
    /**
     * Holds the most recent confirmation dialog; each show*Dialog method replaces it with a new
     * one.
     */
    public GeneralDialog generalDialog;
    public ImageLoader imageLoader;
    /**
     * When true, onUserLoaded shows the report button and hides the manager button and the
     * hold-mic control for other users.
     */
    public boolean viewerBanned = false;

    /**
     * Defaults to true; false hides the bottom container in manager mode and takes the limited
     * viewer branch otherwise.
     */
    public boolean viewerAllowed = true;

    public View enterLiveView;

    public TextView privateChatView;

    public AnsenImageView avatarView;
    public TextView nickNameView;
    public AnsenTextView ageView;
    public AnsenTextView followView;
    public TextView detailsView;
    public TextView reportView;
    public ImageView authView;
    public ImageView mountView;
    public ImageView nobleFrameView;
    public ImageView nobleBgView;
    public TextView managerView;
    public RecyclerView bigTagsList;
    public RecyclerView medalList;

    public AnsenImageView guardAvatarView;

    public ImageView guardEyeView;

    /**
     * Its selected state mirrors whether the user's mic is open; it is shown only while
     * isWheatHeld is true.
     */
    public AnsenTextView micStateView;

    public AnsenTextView switchAvView;

    public AnsenTextView holdWheatView;

    public TextView medalTitleView;

    public AnsenTextView dropMicView;

    /**
     * Set by the caller; isWheatHeld combines it with roomId.
     */
    public boolean onWheat = false;

    /**
     * 0 means no room: isWheatHeld is then false. Passed to presenter.fetchById and to
     * micListener.onConnect.
     */
    public long roomId;
    /**
     * Set by configureRole. In this mode the follow-anchor container replaces the bottom buttons,
     * medals and big tags stay hidden, and a follow change closes the dialog after 200 ms.
     */
    public boolean followAnchorMode;

    /**
     * The user argument only selects the layout (noble when noble_level > 0) and the initial noble
     * background; the user field stays null until onUserLoaded.
     */
    public LiveUserDetailsDialogKiwi(Context context, User user) {
        super(context, R.style.bottom_dialog);
        setContentView(user.getNoble_level() > 0 ? R.layout.dialog_live_user_detail_noble_kiwi : R.layout.dialog_live_user_detail_kiwi);
        // Makes the window a full-width sheet anchored to the bottom and sized to its content,
        // dismissable by back press or an outside touch.
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        this.context = context;
        this.imageLoader = new ImageLoader(-1);
        //头像框
        nobleFrameView = findViewById(R.id.iv_avatar_bg);
        //头像
        avatarView = findViewById(R.id.iv_avatar);
        //私聊
        privateChatView = findViewById(R.id.tv_private_chat);
        //守护头像
        guardAvatarView = findViewById(R.id.iv_guard_avatar);
        //守护匿名icon
        guardEyeView = findViewById(R.id.iv_guard_anonymous_eye);
        //真人认证
        authView = findViewById(R.id.iv_auth);
        //举报
        reportView = findViewById(R.id.tv_report);

        nickNameView = findViewById(R.id.tv_nick_name);
        ageView = findViewById(R.id.tv_age);
        followView = findViewById(R.id.tv_follow_state);
        detailsView = findViewById(R.id.tv_look_details);
        managerView = findViewById(R.id.tv_manager);

        //坐骑
        mountView = findViewById(R.id.iv_user_mount);
        //进其直播间

        enterLiveView = findViewById(R.id.tv_enter_other_live);

        bigTagsList = findViewById(R.id.rv_big_tags);

        medalList = findViewById(R.id.rv_medal);

        medalTitleView = findViewById(R.id.tv_medal_title);

        nobleBgView = findViewById(R.id.iv_noble_bg);

        //连麦管理:禁言 语音和视频切换 下麦
        micStateView = findViewById(R.id.tv_mic_state);
        switchAvView = findViewById(R.id.tv_switch_audio_and_video);
        holdWheatView = findViewById(R.id.tv_hold_the_wheat);
        dropMicView = findViewById(R.id.tv_dorp_wheat_mic);


        // Every clickable view shares tapListener, which dispatches on the view id.
        findViewById(R.id.tv_follow_state).setOnClickListener(tapListener);
        findViewById(R.id.tv_manager).setOnClickListener(tapListener);
        findViewById(R.id.tv_look_details).setOnClickListener(tapListener);
        findViewById(R.id.atv_follow).setOnClickListener(tapListener);
        findViewById(R.id.tv_private_chat).setOnClickListener(tapListener);
        findViewById(R.id.view_medal_top_click).setOnClickListener(tapListener);
        findViewById(R.id.tv_mic_state).setOnClickListener(tapListener);
        enterLiveView.setOnClickListener(tapListener);
        detailsView.setOnClickListener(tapListener);
        dropMicView.setOnClickListener(tapListener);
        holdWheatView.setOnClickListener(tapListener);
        switchAvView.setOnClickListener(tapListener);
        reportView.setOnClickListener(tapListener);

        // Sets the noble background right away so it matches the chosen layout; onUserLoaded sets
        // it again from the loaded user.
        setNobleLevel(user.getNoble_level());

    }

    /**
     * Ignores every tap until the presenter holds a loaded user; this still requires presenter
     * itself to exist.
     */
    public View.OnClickListener tapListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (presenter.getUser() == null) {
                return;
            }
            // Does nothing in manager mode; otherwise opens the full profile with the source
            // "fromlive" and closes this dialog.
            if (v.getId() == R.id.tv_look_details) {
                if (managerMode || presenter.getUser() == null)
                    return;
                UserForm userForm = new UserForm(presenter.getUser().getId(), "", "fromlive");
                presenter.getAppRouter().openUserDetail(userForm);
                dismiss();
            } else if (v.getId() == R.id.tv_follow_state) {
                presenter.toggleFollow();
            } else if (v.getId() == R.id.tv_manager) {
                showManagerMenu();
            } else if (v.getId() == R.id.atv_follow) {
                presenter.toggleFollow();
            } else if (v.getId() == R.id.tv_private_chat) {
                UserForm userForm = new UserForm();
                userForm.setUserid(presenter.getUser().getId());
                userForm.setAvatar_url(presenter.getUser().getAvatar_url());
                ProtoProvider.getAppRouter().showChatWithUser(userForm);
            } else if (v.getId() == R.id.tv_enter_other_live) {
                if (presenter.getUser() == null)
                    return;
                LiveRoomP liveRoomP = new LiveRoomP();
                List<Room> rooms = new ArrayList<>();
                rooms.add(presenter.getUser().toRoom());
                liveRoomP.setRooms(rooms);
                presenter.getAppRouter().showLiveRoom(liveRoomP);
                dismiss();
            } else if (v.getId() == R.id.view_medal_top_click) {
                UserForm userForm = new UserForm();
                userForm.setUserid(user.getId());
                userForm.setSex(user.getSex());
                userForm.setNickName(user.getNickname());
                userForm.setAvatar_url(user.getAvatar_url());
                presenter.getAppRouter().showMedalInfo(userForm);
            } else if (v.getId() == R.id.tv_mic_state) {
                if (managerMode || (presenter.getCurrentUser().isIs_operator() && presenter.getCurrentUser().getId() != user.getId())) {//场控禁言
                    if (user.isMicOpen()) {
                        presenter.unmuteUser();
                    } else {
                        presenter.muteUser();
                    }
                } else {//用户禁麦
                    if (user.isMicOpen()) {
                        presenter.removeNotice();
                    } else {
                        presenter.blockUser();
                    }
                }
                dismiss();
            } else if (v.getId() == R.id.tv_dorp_wheat_mic) {
                presenter.fetchById(roomId);
                dismiss();
            } else if (v.getId() == R.id.tv_hold_the_wheat) {
                if (isWheatHeld()) {
                    presenter.fetchById(roomId);
                } else {
                    presenter.submitFeedback();
                }
                dismiss();
            } else if (v.getId() == R.id.tv_switch_audio_and_video) {
                requestConnect(user.isMicVideo() ? "audio" : "video");
                dismiss();
            } else if (v.getId() == R.id.tv_report) {
                if (presenter.getUser() == null)
                    return;
                if (managerMode) {
                    showReportReasons(presenter.getUser().getId());
                } else {
                    HashMap<String, String> form = new HashMap<>();
                    form.put("scene", "live");
                    form.put("scene_id", presenter.getUserId());

                    UserForm userForm = new UserForm();
                    userForm.setUserid(presenter.getUser().getId());
                    userForm.setForm(form);
                    presenter.getAppRouter().openReport(userForm);
                }
            }
        }
    };

    /**
     * Forwards picks from the manager menu built in showManagerMenu.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = (index, category) -> onCategoryPicked(index, category);

    /**
     * Manager, kick and forbidden picks open a confirmation dialog that is answered through
     * dialogListener. A blacklist pick toggles at once with no confirmation. A report pick follows
     * the same path as the report tap. The menu's "cancle" entry, like any other unmatched type,
     * does nothing.
     */
    private void onCategoryPicked(int index, Category category) {
        if (TextUtils.equals(category.getType(), managerType)) {
            showSetManagerDialog();
        } else if (TextUtils.equals(category.getType(), kickOutType)) {
            showKickDialog();
        } else if (TextUtils.equals(category.getType(), forbiddenType)) {
            showForbiddenDialog();
        } else if (TextUtils.equals(category.getType(), blackType)) {
            presenter.toggleBlack();
        } else if (TextUtils.equals(category.getType(), reportType)) {
            if (presenter.getUser() == null)
                return;
            if (managerMode) {
                showReportReasons(presenter.getUser().getId());
            } else {
                HashMap<String, String> form = new HashMap<>();
                form.put("scene", "live");
                form.put("scene_id", presenter.getUserId());

                UserForm userForm = new UserForm();
                userForm.setUserid(presenter.getUser().getId());
                userForm.setForm(form);
                presenter.getAppRouter().openReport(userForm);
            }
        }
    }

    /**
     * Reports the target with the picked category's type as the reason code; a category with an
     * empty type skips the report. Either way the picker closes.
     */
    private void onReasonPicked(int userId, int index, Category category) {
        if (!TextUtils.isEmpty(category.getType())) {
            presenter.reportUser("", userId, category.getType());
        }
        categoryDialog.dismiss();
    }

    /**
     * The reason list and the picker are built on the first call and reused on later calls.
     */
    public final void showReportReasons(int targetUserId) {
        if (categories == null) {
            categories = new ArrayList<>();
            categories.add(new Category("政治敏感", "7"));
            categories.add(new Category("色情低俗", "4"));
            categories.add(new Category("垃圾广告", "1"));
            categories.add(new Category("诽谤辱骂", "6"));
            categories.add(new Category("欺诈行为", "2"));
            categories.add(new Category("未成年", "5"));
            categories.add(new Category("取消", ResourceHelper.getColor(R.color.color_tab_text_unselect)));
        }
        if (categoryDialog == null) {
            categoryDialog = new SelectCategoryDialog(context, categories);
            categoryDialog.setListener((index, category) -> onReasonPicked(targetUserId, index, category));
        }
        categoryDialog.show();
    }

    /**
     * Runs on the confirm button of a confirmation dialog: type names the action, so forbidden
     * toggles mute, manager toggles operator, kick calls loadStatus and black toggles the
     * blacklist. Cancel does nothing, and dismiss is forwarded to GeneralDialogCallbacks.
     */
    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String type, String code) {
            if (TextUtils.equals(type, forbiddenType)) {
                presenter.toggleForbidden();
            } else if (TextUtils.equals(type, managerType)) {
                presenter.toggleOperator();
            } else if (TextUtils.equals(type, kickOutType)) {
                presenter.loadStatus();
            } else if (TextUtils.equals(type, blackType)) {
                presenter.toggleBlack();
            }
        }

        @Override
        public void onCancel(String type) {

        }

        @Override
        public void onDismiss(String type) {
            GeneralDialogCallbacks.onDismiss(this, type);
        }
    };

    /**
     * Notifies followListener first, then marks followView as selected when following. In
     * follow-anchor mode it posts a dismiss 200 ms later on followView, so the change is briefly
     * visible before the dialog closes.
     */
    @Override
    public void onFollowChanged(boolean following) {
        if (followListener != null) {
            followListener.onFollowChanged(following);
        }
        if (null != followView) {
            followView.setSelected(following);
            if (followAnchorMode) {
                followView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 200);
            }
        }
    }

    /**
     * Creates the presenter bound to this view only once, makes sure imageLoader exists, and
     * returns the presenter.
     */
    @Override
    public ProtocolPresenter getReleasable() {
        if (null == presenter) {
            presenter = new UserProfilePresenter(this);
        }
        if (null == imageLoader) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    /**
     * A null user is ignored. Blocks run in this order: basic info, guard, role visibility, self
     * or other overrides, mount, medals, nameplates, big tags. Later blocks override earlier ones;
     * for example, the self block hides managerView even after manager mode showed it.
     */
    @Override
    public void onUserLoaded(User user) {
        if (null == user) {
            return;
        }
        this.user = user;

        //标签
        UidUserDetailTagView uidUserDetailTagView = findViewById(R.id.uid_tag_view);
        // Shows the id tag in its fixed form with the copy action hidden.
        uidUserDetailTagView.setFixedTag(true);
        uidUserDetailTagView.setCopyVisible(false);
        uidUserDetailTagView.bindUser(user);

        // Each image loads only when its URL is non-empty. With no frame URL the frame becomes
        // INVISIBLE rather than GONE, so it still takes up its space.
        if (!TextUtils.isEmpty(user.getAvatar_url())) {
            imageLoader.displayWithPlaceholder(user.getAvatar_url(), avatarView, BaseUtil.getDefaultAvatar(user.getSex()));
        }
        if (!TextUtils.isEmpty(user.getNoble_frame_url())) {
            imageLoader.displayWithFallback(user.getNoble_frame_url(), nobleFrameView, BaseUtil.getDefaultAvatar(user.getSex()));
        }
        setViewVisibility(nobleFrameView, TextUtils.isEmpty(user.getNoble_frame_url()) ? View.INVISIBLE : View.VISIBLE);
        // The nickname is parsed as HTML before display.
        nickNameView.setText(Html.fromHtml(user.getNickname()));
        ageView.setText(String.valueOf(user.getAge()));
        ageView.setSelected(user.getSex() == 1, true);
        setNobleLevel(user.getNoble_level());
        followView.setSelected(user.isFollowing());
        authView.setVisibility(user.isRealAuthPerson() ? View.VISIBLE : View.GONE);

        //守护信息
        if (user.getGuard_info() != null &&
                (!user.isHiddenMyGuard() || user.getId() == presenter.getCurrentUser().getId())) {

            //守护头像
            if (user.getGuard_info().getAvatar_url() != null) {
                guardAvatarView.setVisibility(View.VISIBLE);
                imageLoader.displayWithPlaceholder(user.getGuard_info().getAvatar_url(), guardAvatarView, BaseUtil.getDefaultAvatar(user.getSex()));
            } else {
                guardAvatarView.setVisibility(View.GONE);
            }
            //匿名状态 1-匿名 0-不匿名
            if (user.getGuard_info().getAnonymous_status() == 1) {
                setViewVisibility(guardEyeView, View.VISIBLE);
            } else {
                setViewVisibility(guardEyeView, View.GONE);
            }

        } else {
            guardAvatarView.setVisibility(View.GONE);
            guardEyeView.setVisibility(View.GONE);
        }

        // The first matching branch wins: manager mode, banned viewer, viewer not allowed, a
        // viewer who is an operator, king or emperor looking at a non-anchor, and finally
        // follow-anchor or default.
        if (managerMode) {
            privateChatView.setVisibility(View.GONE);
            detailsView.setVisibility(View.GONE);
            managerView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.GONE);

            //下麦，禁言，切换 连接时才显示
            setViewVisible(micStateView, isWheatHeld());
            setViewVisible(holdWheatView, isOnWheat());

            setViewSelected(micStateView, user.isMicOpen());


            setViewSelected(holdWheatView, isWheatHeld());

            switchAvView.setVisibility(View.GONE);
            dropMicView.setVisibility(View.GONE);

            // In manager mode, either a banned viewer or a viewer who is not allowed hides the
            // whole bottom container.
            if (isViewerBanned()) {
                setViewVisibilityById(R.id.ll_bottom_container, View.GONE);
            }
            if (!isViewerAllowed()) {
                setViewVisibilityById(R.id.ll_bottom_container, View.GONE);
            }
        } else if (isViewerBanned()) {
            privateChatView.setVisibility(View.VISIBLE);
            detailsView.setVisibility(View.VISIBLE);
            enterLiveView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.VISIBLE);
            setViewVisibility(managerView, View.GONE);

        } else if (!isViewerAllowed()) {
            privateChatView.setVisibility(View.VISIBLE);
            detailsView.setVisibility(View.VISIBLE);
            managerView.setVisibility(View.GONE);
            reportView.setVisibility(View.VISIBLE);

        } else if ((presenter.getCurrentUser().isIs_operator() || presenter.getCurrentUser().isKing() || presenter.getCurrentUser().isEmperor()) && !user.isAnchor()) {
            privateChatView.setVisibility(View.VISIBLE);
            detailsView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.GONE);
            managerView.setVisibility(View.VISIBLE);
        } else {
            //底部关注 粉丝指引
            if (followAnchorMode) {
                guardAvatarView.setVisibility(View.GONE);
                authView.setVisibility(View.GONE);
            } else {
                privateChatView.setVisibility(View.VISIBLE);
                detailsView.setVisibility(View.VISIBLE);
                managerView.setVisibility(View.GONE);

                // The report button is hidden on the viewer's own profile.
                if (user.getId() == (presenter.getCurrentUser().getId())) {
                    setViewVisibility(reportView, View.GONE);
                } else {
                    setViewVisibility(reportView, View.VISIBLE);
                }
            }

        }

        // On the viewer's own profile, the switch, mic and drop controls show only while a slot is
        // held, and chat, follow, manager and hold are always hidden. The bottom container follows
        // isWheatHeld, so with roomId 0 the whole container disappears.
        if (user.getId() == (presenter.getCurrentUser().getId())) {
            setViewVisible(switchAvView, isWheatHeld());
            setViewSelected(switchAvView, user.isMicVideo());

            setViewVisible(micStateView, isWheatHeld());
            setViewSelected(micStateView, user.isMicOpen());
            setViewVisible(dropMicView, isWheatHeld());

            setViewVisibility(privateChatView, View.GONE);
            setViewVisibility(followView, View.GONE);
            setViewVisibility(managerView, View.GONE);
            setViewVisibility(holdWheatView, View.GONE);

            setViewVisibilityById(R.id.ll_bottom_container, isWheatHeld() ? View.VISIBLE : View.GONE);
        } else {

            // An operator viewing a non-anchor gets the mic state and hold controls. If the viewer
            // is banned, the hold control and the manager button give way to report; the switch
            // and drop controls stay hidden.
            if (presenter.getCurrentUser().isIs_operator() && !user.isAnchor()) {
                setViewVisible(micStateView, isWheatHeld());
                setViewSelected(micStateView, user.isMicOpen());
                setViewSelected(holdWheatView, isWheatHeld());
                setViewVisible(holdWheatView, isViewerBanned() ? false : isOnWheat());

                setViewVisibility(managerView, isViewerBanned() ? View.GONE : View.VISIBLE);
                setViewVisibility(reportView, isViewerBanned() ? View.VISIBLE : View.GONE);

                setViewVisibility(switchAvView, View.GONE);
                setViewVisibility(dropMicView, View.GONE);
            }

            // For a banned viewer, report replaces the manager button whatever the earlier
            // branches set.
            if (isViewerBanned()) {
                setViewVisibility(managerView, View.GONE);
                setViewVisibility(reportView, View.VISIBLE);
            }
            // The follow button is always shown for other users.
            followView.setVisibility(View.VISIBLE);
        }

        //坐骑
        if (user.getMount_info() != null && !TextUtils.isEmpty(user.getMount_info().getImage_url())) {
            imageLoader.displayNoPlaceholder(user.getMount_info().getImage_url(), mountView);
            mountView.setVisibility(View.VISIBLE);
        }

        List<Medals> datas = user.getMedals();

        // Medals show unless in follow-anchor mode or hidden by the user. The title is a two-line
        // styled text that includes medal_num, and the list is a reverse-layout horizontal list
        // stacked from the end.
        if (!followAnchorMode && !user.isHiddenMedal()) {
            CharSequence roomTitle = ChatViewUtils.buildStyledSpannable("荣耀殿堂", "\n已收集" + user.getMedal_num() + "枚", "#E68B20", "#C09C69", 14, 11, true, false);
            medalTitleView.setText(roomTitle);

            setViewVisibilityById(R.id.arl_medal, View.VISIBLE);
            RechargeMedalAdapter rechargeMedalAdapter = new RechargeMedalAdapter(getContext(), datas);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);
            linearLayoutManager.setStackFromEnd(true);
            medalList.setLayoutManager(linearLayoutManager);

            medalList.setAdapter(rechargeMedalAdapter);
        } else {
            setViewVisibilityById(R.id.arl_medal, View.GONE);
        }
        // Nameplate tags are set on every load, whatever the mode.
        UserNameplateTagsView untv = findViewById(R.id.untv);
        untv.setTags(user.getNameplate_urls());
        // Big tags show only when the list is non-empty and the dialog is not in follow-anchor
        // mode.
        if (user.getNoble_big_tags() != null && user.getNoble_big_tags().size() > 0 && !followAnchorMode) {
            setViewVisibilityById(R.id.rv_big_tags, View.VISIBLE);
            TagAdapter adapter = new TagAdapter(user.getNoble_big_tags(), null);
            bigTagsList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            bigTagsList.setAdapter(adapter);
        } else {
            setViewVisibilityById(R.id.rv_big_tags, View.GONE);
        }

    }

    /**
     * Only "audio" and "video" do anything; any other type is ignored. A grant calls
     * micListener.onConnect with the current roomId and type, and a denial only logs. The audio
     * request passes an extra true flag that the video request does not.
     */
    public void requestConnect(String type) {
        if ("audio".equals(type)) {
            //获取录音权限
            PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
                @Override
                public void onPermissionsGranted(int requestCode) {
                    MLog.i("seelive", "语音连麦 有麦克风权限");
                    if (null != micListener) {
                        micListener.onConnect(roomId, type);
                    }
                }

                @Override
                public void onForceDenied(int requestCode) {
                    MLog.i("seelive", "语音连麦 拒绝给麦克风权限");
                }

                @Override
                public void onCancel() {
                    // Cancellation and permanent denial are handed to PermissionHelper with this
                    // callback.
                    PermissionHelper.skipCancel(this);
                }

                @Override
                public void onForceDenied(int requestCode, boolean never) {
                    PermissionHelper.logForceDenied(this, requestCode, never);
                }
            }, true);
        } else if ("video".equals(type)) {
            //获取视频通话权限
            PermissionDialogUtils.requestVideoPermissionAnyDevice(new PermissionCallback() {
                @Override
                public void onPermissionsGranted(int requestCode) {
                    MLog.i("seelive", "视频连麦 有视频通话权限");
                    if (null != micListener) {
                        micListener.onConnect(roomId, type);
                    }
                }

                @Override
                public void onForceDenied(int requestCode) {
                    MLog.i("seelive", "视频连麦 拒绝给视频通话权限");
                }

                @Override
                public void onCancel() {
                    PermissionHelper.skipCancel(this);
                }

                @Override
                public void onForceDenied(int requestCode, boolean never) {
                    PermissionHelper.logForceDenied(this, requestCode, never);
                }
            });
        }
    }

    /**
     * Delegates the background choice for the given level to ChatViewUtils on nobleBgView.
     */
    public void setNobleLevel(int level) {

        ChatViewUtils.setUserCategoryBg(level, nobleBgView);
    }

    public void setOnWheat(boolean onWheat) {
        this.onWheat = onWheat;
    }

    public boolean isOnWheat() {
        return onWheat;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * True only when both a room is set and the user is on a slot: roomId 5 with onWheat true
     * gives true, and roomId 0 gives false whatever onWheat is.
     */
    public boolean isWheatHeld() {
        return roomId != 0 && isOnWheat();
    }

    /**
     * Marks micStateView selected when silenced, and records mic_status 1 (silenced) or 0 on the
     * loaded user, if there is one.
     */
    @Override
    public void onMicMuteChanged(boolean silenced) {
        setViewSelected(micStateView, silenced);
        if (user != null) {
            user.setMic_status(silenced ? 1 : 0);
        }
    }

    public boolean isViewerBanned() {
        return viewerBanned;
    }

    public boolean isViewerAllowed() {
        return viewerAllowed;
    }

    /**
     * The two viewer setters only take effect on the next onUserLoaded, so they must be called
     * before the user loads.
     */
    public void setViewerBanned(boolean viewerBanned) {
        this.viewerBanned = viewerBanned;
    }

    public void setViewerAllowed(boolean viewerAllowed) {
        this.viewerAllowed = viewerAllowed;
    }

    /**
     * Loads the user outside follow-anchor mode.
     */
    public void configureViewer(int uid, String userId, boolean managerMode) {
        configureRole(uid, userId, managerMode, false);
    }

    public boolean fightOpponent;
    public boolean supportConnectMics;
    public long micId;
    public boolean hasAtFun;

    public void setFightOpponent(boolean fightOpponent) {
        this.fightOpponent = fightOpponent;
    }

    public void setSupportConnectMics(boolean supportConnectMics) {
        this.supportConnectMics = supportConnectMics;
    }

    public void setMicId(long micId) {
        this.micId = micId;
    }

    /** Stores hasAtFun, then loads the user through configureViewer with the current managerMode. */
    public void setData(int userId, String scene, boolean hasAtFun) {
        this.hasAtFun = hasAtFun;
        configureViewer(userId, scene, managerMode);
    }

    /**
     * Stores managerMode, hands uid and userId to the presenter and starts loadUserInfo, then
     * stores followAnchorMode. The follow-anchor container is hidden first; in follow-anchor mode
     * it is shown and the bottom buttons, big tags and medals are hidden, otherwise follow and the
     * bottom container are shown. onUserLoaded may hide the bottom container again later.
     */
    public void configureRole(int uid, String userId, boolean managerMode, boolean followAnchorMode) {
        this.managerMode = managerMode;
        presenter.setType(uid);
        presenter.setUserId(userId);
        presenter.loadUserInfo();
        this.followAnchorMode = followAnchorMode;

        setViewVisibilityById(R.id.ll_bottom_follow_anchor_container, View.GONE);
        if (followAnchorMode) {
            presenter.setType(uid);
            setViewVisibilityById(R.id.ll_bottom_follow_anchor_container, View.VISIBLE);
            setViewVisibilityById(R.id.ll_bottom_container, View.GONE);
            setViewVisibilityById(R.id.rv_big_tags, View.GONE);
            setViewVisibilityById(R.id.arl_medal, View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
            setViewVisibilityById(R.id.ll_bottom_container, View.VISIBLE);
        }
    }

    /**
     * Asks to revoke when the user is already an operator and to appoint otherwise. Confirming
     * reaches dialogListener with managerType and calls toggleOperator.
     */
    public void showSetManagerDialog() {
        User value = presenter.getUser();
        if (value == null)
            return;
        String content;
        if (value.isIs_operator()) {
            content = "你确定要撤销该场控吗？";
        } else {
            content = "你确定要" + value.getNickname() + "设置为场控吗？";
        }
        generalDialog = new GeneralDialog(context, content, managerType, dialogListener);
        generalDialog.setContentHtml(content);
        generalDialog.setCancelText("再想想");
        generalDialog.show();
    }

    /**
     * The default kick tip is replaced by the server's kick_tip when that is non-empty. Confirming
     * calls loadStatus through dialogListener.
     */
    public void showKickDialog() {
        User value = presenter.getUser();
        if (value == null)
            return;
        String content;
        String tip;

        content = "您确定将" + value.getNickname() + "踢出吗？";
        tip = "踢出后，此用户本场直播间不可进入";
        if (!TextUtils.isEmpty(value.getKick_tip())) {
            tip = value.getKick_tip();
        }
        generalDialog = new GeneralDialog(context, content, tip, "", "再想想", kickOutType, dialogListener);

        generalDialog.setContentTextColor(ResourceHelper.getColor(R.color.body_color));
        generalDialog.show();

    }

    /**
     * Builds a new menu on every call, according to the viewer's permissions. For example, with
     * managerMode false, can_forbidden true and can_kick false the items are mute (or unmute),
     * report and cancel. Picks go to onCategoryPicked.
     */
    public final void showManagerMenu() {
        User value = presenter.getUser();
        if (value == null)
            return;
        List<Category> items = new ArrayList<>();
        if (managerMode) {
            items.add(new Category(value.isIs_operator() ? "撤销场控" : "设为场控", managerType, -1));
        }
        if (value.isCan_forbidden()) {
            // The remaining-count texts are attached as a suffix when non-empty and as ""
            // otherwise.
            items.add(new Category(value.isForbidden() ? "解除禁言" : "禁言", forbiddenType, -1, TextUtils.isEmpty(value.getPunish_free_num_text()) ? "" : value.getPunish_free_num_text()));
        }
        if (value.isCan_kick()) {
            items.add(new Category("踢出房间", kickOutType, -1, TextUtils.isEmpty(value.getKick_surplus_num_text()) ? "" : value.getKick_surplus_num_text()));
        }
        if (managerMode) {
            items.add(new Category(value.isIs_black() ? "解除拉黑" : "拉黑", blackType, -1, ""));
        }
        items.add(new Category("举报", reportType, -1, ""));
        items.add(new Category(context.getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog dialog = new SelectCategoryDialog(context, items);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    /**
     * The wording depends on whether the user is already muted and whether a nickname is present;
     * both cases pass an empty submit text. Confirming calls toggleForbidden.
     */
    public void showForbiddenDialog() {
        String content;
        String tip;
        String submit;
        User value = presenter.getUser();
        if (value == null)
            return;
        if (value.isForbidden()) {
            content = !TextUtils.isEmpty(value.getNickname()) ? "您确定将" + value.getNickname() + "恢复发言吗？" : "您确定将该用户恢复发言吗？";
            tip = "恢复后，此用户可以继续在房间发言";
            submit = "";
        } else {
            content = !TextUtils.isEmpty(value.getNickname()) ? "您确定将" + value.getNickname() + "禁言吗？" : "您确定将该用户禁言吗？";
            tip = "禁言后，此用户本场直播间不可发言";
            submit = "";
        }
        generalDialog = new GeneralDialog(context, content, tip, submit, "再想想", forbiddenType, dialogListener);
        generalDialog.show();
    }

    /**
     * Closes the dialog once the presenter reports an action finished.
     */
    @Override
    public void onOperationDone() {
        dismiss();
    }

    /**
     * Delegates the profile update after a forbidden change to ProfileActions.
     */
    @Override
    public void onForbiddenChanged(User user, Forbidden forbidden) {
        ProfileActions.updateProfile(this, user, forbidden);
    }

    @Override
    public void onBlackChanged(boolean black) {

    }


    /**
     * Implemented by the host to connect the mic after a permission grant in requestConnect.
     */
    public interface MicConnectListener {
        void onConnect(long roomId, String type);
    }

    public void setMicListener(MicConnectListener micListener) {
        this.micListener = micListener;
    }

    /**
     * Implemented by the host to learn the new follow state from onFollowChanged.
     */
    public interface FollowStateListener {
        void onFollowChanged(boolean isFollow);
    }

    public void setFollowListener(FollowStateListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Tolerates a null view, since some controls may be missing from the chosen layout.
     */
    public final void setViewSelected(AnsenTextView ansenTextView, boolean flag) {
        if (ansenTextView != null)
            ansenTextView.setSelected(flag);
    }

}
