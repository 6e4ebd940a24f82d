/*
 * Shows a user's profile page as a widget. onCreateContent binds the layout's views and the album
 * pager. onAfterCreate reads the UserForm parameter, decides whether the profile is the viewer's
 * own, and sets up the horizontal feed list. onResume and pull-to-refresh ask the presenter to
 * load the user, and the presenter returns data through the ProfileView callbacks that fill the
 * page, its feeds, remarks, audio likes and follow state. The isSelf flag switches most branches
 * between editing one's own profile and acting on someone else's, and voice playback downloads the
 * file before playing it through a lazily created AudioPlayManager.
 */
package com.torvedor.tmshipin.userdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.BaseUserForm;
import com.app.form.PictureForm;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Album;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.views.WLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.AddUserNameRemarkDialog;
import com.torvedor.tmshipinauth.R;

import app.audio3.AudioPlayManager;
import app.gift.presenter.ProtocolPresenter;
import videocall.CallDialogManager;
import download.DownloadResult;
import listener.NormalClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import statusbar.ImmersiveBar;
import svga.SvgaCallback;
import app.userprofile.ProfileHelper;
import app.userprofile.ProfileView;
import app.userprofile.TagListAdapter;
import app.userprofile.UserProfilePresenter;
import app.ui.ChatViewUtils;
import app.ui.TimeFormatUtils;
import app.weex.WeexCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详细资料页面
 */
public class UserDetailWidgetAuthT extends BaseWidget implements ProfileView {

    /**
     * Add-feed button shown only on one's own profile; showFeeds sizes it to a sixth of the screen
     * width minus 75dp.
     */
    public AnsenImageView addDynamicIcon;

    public AnsenImageView moreIcon;

    public AnsenImageView titleBackIcon;

    public AnsenImageView tagShowIcon;

    public AnsenTextView nameText;

    public AnsenTextView placeText;

    public AnsenTextView likeText;

    public AnsenTextView uidText;

    public AnsenTextView copyUidText;

    public AnsenTextView voiceLengthText;

    public AnsenTextView voiceLikeNumText;

    public AnsenImageView voiceLikeIcon;

    public AnsenTextView monologueText;

    public AnsenTextView tagShowText;

    /**
     * Collapsed title bar: scrollListener hides it near the top of the page and fades it in as the
     * scroll distance grows.
     */
    public View titleLayout;

    public RelativeLayout titleTopLayout;

    public AnsenImageView bgImage;

    /**
     * Holds one dot ImageView per album, rebuilt in showUserDetail; the dot at the pager's current
     * index gets the selected icon.
     */
    public LinearLayout pageContainer;

    public LinearLayout tagShowContainer;

    public NestedScrollView scrollView;

    public ViewPager bannerPager;

    /**
     * Voice play button. Whether its SVGA animation is running is what clickListener uses to
     * decide between stopping and starting playback.
     */
    public SVGAImageView voiceStatusView;

    public RecyclerView dynamicRecycler;

    /**
     * Two-column tag grid whose adapter is replaced on every showUserDetail call.
     */
    public RecyclerView dataRecycler;

    /**
     * Created once in onAfterCreate and only notified afterwards, in showFeeds.
     */
    public DynamicAdapter dynamicAdapter;

    public TagListAdapter dataAdapter;

    /**
     * Created lazily by getPresenter. Most methods read this field directly and assume it is
     * non-null, and many also need getUser() to be loaded.
     */
    public UserProfilePresenter presenter;

    //展示的用户id
    public int userId;
    //标签是否展开全部
    public boolean tagExpanded = false;
    //是否为我的资料
    public boolean isSelf;
    //是否是第一次自动播放语音
    public boolean firstAutoPlay = true;
    //是否加载完了数据
    public boolean dataLoaded = false;
    //滚动最大距离大于这个就不再有渐变
    public final int scrollThreshold = (int) DisplayHelper.dp2px(240);

    //页面传入的参数
    public UserForm userForm;

    /**
     * The constructors only pass through to BaseWidget; the view fields stay null until
     * onCreateContent binds them.
     */
    public UserDetailWidgetAuthT(Context context) {
        super(context);
    }

    public UserDetailWidgetAuthT(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public UserDetailWidgetAuthT(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    /**
     * Marks the dot for currentItem as selected and every other dot as normal. It loops over the
     * presenter's album count rather than the container's child count, so getChildAt can return
     * null where no dot exists, and those indexes are skipped. Example: with three albums and
     * currentItem 1, dot 1 gets the selected icon and dots 0 and 2 the normal one.
     */
    private void setImageBackground(int currentItem) {
        //更新分页指示器
        for (int i = 0; i < (presenter.getUser().getAlbums().size()); i++) {
            ImageView imageView = (ImageView) pageContainer.getChildAt(i);
            if (imageView != null) {
                imageView.setBackgroundDrawable(null);
                if (i == currentItem) {
                    imageView.setImageResource(R.mipmap.icon_page_select_auth_t);
                } else {
                    imageView.setImageResource(R.mipmap.icon_page_normal_auth_t);
                }
            }
        }
    }


    /**
     * Rebuilds the tag grid on each load. The presenter first builds its tag list from the user,
     * then a fresh TagListAdapter over that presenter is attached with item animations off. The
     * toggle appears only for more than six tags: seven tags show it in the expanded state
     * labelled '更多', while six or fewer hide it and leave tagExpanded unchanged.
     */
    private void setUserDataInfo(User entity) {
        presenter.buildTagList(entity);

        dataAdapter = new TagListAdapter(presenter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        dataRecycler.setItemAnimator(null);
        dataRecycler.setLayoutManager(gridLayoutManager);
        dataRecycler.setAdapter(dataAdapter);

        if (presenter.getTags().size() > 6) {
            setVisibility(R.id.ll_tag_show, View.VISIBLE);
            setTagShow(true);
            tagExpanded = true;
        } else {
            setVisibility(R.id.ll_tag_show, View.GONE);
        }
    }

    /**
     * Fills the page from a loaded user and may be called again after each reload, so the tag
     * grid, album list and dots are rebuilt every time; dataLoaded turns true only after the text
     * and voice sections are written.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showUserDetail(User entity) {

        setUserDataInfo(entity);

        // Name and city are written only when non-empty, so a blank value leaves whatever the view
        // already showed; city and location are joined with a middle dot.
        if (!TextUtils.isEmpty(entity.getNickname())) {
            setText(nameText, entity.getNickname());
        }
        if (!TextUtils.isEmpty(entity.getCity_name())) {
            setText(placeText, entity.getCity_name() + "·" + entity.getLocation_text());
        }
        setText(R.id.tv_marriage_title, isSelf ? "我发表的观点" : "TA发表的观点");

        //我发表的观点
        if (entity.getMarriage_view() != null && entity.getMarriage_view().getNum() > 0) {
            setVisibility(R.id.cl_marriage_container, View.VISIBLE);
            // The count is appended in parentheses, e.g. a count of 3 renders as ' (3条)'.
            setText(R.id.tv_marriage_num, " (" + entity.getMarriage_view().getNum() + "条)");
            setText(R.id.tv_marriage_question, entity.getMarriage_view().getQuestion());
            setText(R.id.tv_marriage_answer, entity.getMarriage_view().getAnswer());

        } else {
            setVisibility(R.id.cl_marriage_container, View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getPraise_num())) {
            setText(likeText, " | " + entity.getPraise_num() + "获赞");
        } else {
            setVisibility(likeText, View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getMonologue())) {
            setText(monologueText, entity.getMonologue());
        } else {
            setVisibility(monologueText, View.GONE);
        }

        // The header and title names come from getShowName, a separate getter from the getNickname
        // value written above.
        setName(entity);

        setText(R.id.tv_dynamic, isSelf ? "我的动态" : "TA的动态");

        // A non-empty audio URL reveals the voice row with duration, like state and like count. On
        // another user's profile it also calls autoPlayVoice, which plays at most once per widget
        // even though this method can run repeatedly. The duration string goes through
        // Integer.valueOf, so it has to be numeric.
        if (!TextUtils.isEmpty(entity.getAudio_url())) {
            setText(voiceLengthText, TimeFormatUtils.formatAudioDuration(Integer.valueOf(entity.getAudio_duration())));
            voiceLikeIcon.setSelected(entity.isIs_like_audio());
            voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_stop_auth_t);
            setVisibility(R.id.tv_voice_likenum, View.VISIBLE);
            setVisibility(R.id.rl_voice_like, View.VISIBLE);
            setVisibility(R.id.rl_voice, View.VISIBLE);
            setVisibility(R.id.view_voice_line, View.VISIBLE);

            voiceLikeNumText.setText(String.valueOf(entity.getAudio_like_num()));

            if (!isSelf) {
                autoPlayVoice();
            }
        }
        // On one's own profile with any audio status other than 1, this block runs after the one
        // above and overrides it: the voice row stays visible but the like count, divider and like
        // button are hidden. Status 0 shows the supplied status text, -1 or 2 switch to the record
        // icon labelled '录制', and other values keep the current icon and text.
        if (isSelf && entity.getAudio_status() != 1) {
            setVisibility(R.id.rl_voice, View.VISIBLE);
            if (entity.getAudio_status() == 0) {
                setText(voiceLengthText, entity.getAudio_status_text());
            } else if (entity.getAudio_status() == -1 || entity.getAudio_status() == 2) {
                voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_record_auth_t);
                setText(voiceLengthText, "录制");
            }
            setVisibility(voiceLengthText, View.VISIBLE);
            setVisibility(R.id.tv_voice_likenum, View.GONE);
            setVisibility(R.id.view_voice_line, View.GONE);
            setVisibility(R.id.rl_voice_like, View.GONE);
        }
        setText(uidText, "UID: " + entity.getId());
        // The edit-profile tap on one's own profile is ignored until this turns true.
        dataLoaded = true;

        // With albums, the pager and dots replace the plain background image. Without any, the
        // background shows and the pager is hidden with INVISIBLE, so it keeps its place in the
        // layout.
        if (entity.getAlbums() != null && entity.getAlbums().size() > 0) {
            bannerPager.setVisibility(View.VISIBLE);
            pageContainer.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.INVISIBLE);
            if (bannerAdapter != null) {
                // The pager gets its own copy of the album list, and the dot row is cleared and
                // rebuilt to the same length, with dot 0 drawn as selected.
                List<Album> albums = new ArrayList<>(entity.getAlbums());
                bannerAdapter.setAlbums(albums);
                pageContainer.removeAllViews();
                for (int i = 0; i < albums.size(); i++) {
                    ImageView imageView = new ImageView(mActivity);
                    if (i == 0) {
                        imageView.setImageResource(R.mipmap.icon_page_select_auth_t);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_page_normal_auth_t);
                    }
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) DisplayHelper.dp2px(6), (int) DisplayHelper.dp2px(6));
                    imageView.setLayoutParams(layoutParams);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams((int) DisplayHelper.dp2px(6), (int) DisplayHelper.dp2px(6)));
                    lp.leftMargin = 6;
                    lp.rightMargin = 6;
                    pageContainer.addView(imageView, lp);

                }
                // One album leaves the dot row INVISIBLE; two or more make it VISIBLE.
                pageContainer.setVisibility(entity.getAlbums().size() > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            bannerPager.setVisibility(View.INVISIBLE);
            pageContainer.setVisibility(View.INVISIBLE);
            bgImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAudioLikeNum(String like_audio_num) {
        // Plays a one-loop like animation over the voice like button. The count text updates at
        // once, the icon is hidden while the animation runs, and onFinished shows it again in the
        // selected state. If the layout has no svga_like view, nothing changes, not even the
        // count.
        SVGAImageView svgaImageView = findViewById(R.id.svga_like);
        if (svgaImageView == null) {
            return;
        }
        voiceLikeNumText.setText(like_audio_num + "");
        voiceLikeIcon.setVisibility(View.INVISIBLE);
        svgaImageView.setCallback(new SvgaCallback() {

            @Override
            public void onFinished() {
                voiceLikeIcon.setVisibility(View.VISIBLE);
                voiceLikeIcon.setSelected(true);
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
        svgaImageView.setLoops(1);
        svgaImageView.loadSource("svag_dynamic_like.svga");
    }

    /**
     * After a remark is saved, refreshes the three name views and dismisses and forgets the remark
     * dialog, so the next add_remark choice builds a new one.
     */
    @Override
    public void onRemarkUpdated(User entity) {
        setName(entity);
        if (remarkDialog != null) {
            remarkDialog.dismiss();
            remarkDialog = null;
        }
    }

    /**
     * Wires the scroll fade, pull-to-refresh and clickListener. The header and title bar each have
     * back and more buttons (iv_back/iv_title_back, iv_more/iv_title_more), and each pair leads to
     * the same branch.
     */
    @Override
    public void addViewAction() {
        scrollView.setOnScrollChangeListener(scrollListener);
        smartRefreshLayout.setOnRefreshListener(this);

        //view不同的点击事件
        setViewOnClick(tagShowContainer, clickListener);
        setViewOnClick(titleBackIcon, clickListener);
        setViewOnClick(voiceStatusView, clickListener);
        setViewOnClick(moreIcon, clickListener);
        setViewOnClick(R.id.rl_dynamic, clickListener);
        setViewOnClick(R.id.rl_voice, clickListener);
        setViewOnClick(R.id.tv_voice_length_time, clickListener);
        setViewOnClick(R.id.tv_voice_likenum, clickListener);
        setViewOnClick(copyUidText, clickListener);
        setViewOnClick(R.id.iv_dynamic_right, clickListener);
        setViewOnClick(R.id.ll_private_chat, clickListener);
        setViewOnClick(R.id.iv_back, clickListener);
        setViewOnClick(R.id.iv_title_more, clickListener);
        setViewOnClick(R.id.cl_marriage_container, clickListener);
    }

    /**
     * Notifies the feed adapter first, then decides the section's visibility. With no feeds,
     * another user's section is left as it was, while one's own still shows so the add button
     * stays reachable. Example: on a 1080-pixel screen where dp2px(75) is 225, the add button
     * becomes (1080 - 225) / 6 = 142 pixels square.
     */
    @Override
    public void showFeeds(List<Dynamic> dynamicList, int feedNums) {
        if (dynamicAdapter != null) {
            dynamicAdapter.notifyDataSetChanged();
        }

        if (dynamicList == null || dynamicList.size() == 0) {
            if (isSelf) {
                dynamicList = new ArrayList<>();
            } else {
                return;
            }
        }
        // 自己的资料显示添加动态按钮，宽高按屏幕宽度计算
        if (isSelf) {
            ViewGroup.LayoutParams layoutParams = addDynamicIcon.getLayoutParams();
            layoutParams.width = (int) ((DisplayHelper.getWidthPixels() - (DisplayHelper.dp2px(75))) / 6);
            layoutParams.height = (int) ((DisplayHelper.getWidthPixels() - (DisplayHelper.dp2px(75))) / 6);
            addDynamicIcon.setLayoutParams(layoutParams);
            setVisibility(R.id.iv_add_dynamic, View.VISIBLE);
        } else {
            setVisibility(R.id.iv_add_dynamic, View.GONE);
        }
        setVisibility(R.id.rl_dynamic, View.VISIBLE);

    }

    /**
     * Creates the presenter on the first call and returns the same instance afterwards;
     * onAfterCreate and the click handlers read the field directly and need this to have run
     * first.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new UserProfilePresenter(this);
        }
        return presenter;
    }

    /**
     * Acts only on the first call per widget, because showUserDetail may call it on each load. It
     * plays only when the user_voice_auto_play preference is true (default true). On other users'
     * profiles, clickListener sets that preference to false when playback is stopped and back to
     * true when it is started, so a stop carries over to later profiles.
     */
    public final void autoPlayVoice() {
        if (!firstAutoPlay) {
            return;
        }
        firstAutoPlay = false;
        boolean isAutoPlay = SPManager.getInstance().getBoolean("user_voice_auto_play", true);
        if (isAutoPlay) {
            playVoice(false);
        }
    }

    /**
     * Opens the more menu with status -1, which adds no feed_forbidden entry and leaves report,
     * the block toggle and cancel.
     */
    public void getUserFeedSealStatus() {
        showMoreDialog(-1);
    }

    /**
     * 示操作菜单的弹窗
     */
    public final void showMoreDialog(int status) {
        // Builds the action menu and does nothing until the user is loaded. Status 1 or 0 adds a
        // feed_forbidden entry that carries the status as its object, and categoryListener later
        // flips it; any other status adds none. The block entry's label follows isBlacking, so a
        // blocked user gets the remove-from-blacklist label.
        if (presenter.getUser() == null) {
            return;
        }
        List<Category> list = new ArrayList<>();
        if (status == 1) {
            list.add(new Category(getString(R.string.feed_forbidden), "feed_forbidden", -1, status));
        } else if (status == 0) {
            list.add(new Category(getString(R.string.feed_unforbidden), "feed_forbidden", -1, status));
        }
        list.add(new Category(getString(R.string.report), "report", -1));
        list.add(new Category(getString(presenter.getUser().isBlacking() ? R.string.remove_black_list : R.string.pull_black), "change_black", -1));
        list.add(new Category(getString(R.string.cancel), "cancle", -1));
        SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog(mActivity, list);
        selectCategoryDialog.setListener(categoryListener);
        selectCategoryDialog.show();
    }

    /**
     * 打开该用户的动态
     */
    public final void submitBaseUserForm() {
        // Opens another user's feed page with id, nickname, avatar and ring popup info;
        // presenter.getUser() must already be loaded, since each getter is called on it directly.
        BaseUserForm form = new BaseUserForm();
        form.setUserid(userId);
        form.setNickName(presenter.getUser().getNickname());
        form.setAvatar_url(presenter.getUser().getAvatar_url());
        form.setRingPopupInfo(presenter.getUser().getRing_popup_info());

        presenter.getAppRouter().showUserDynamic(form);
    }

    /**
     * 按类型(video/audio)交给presenter处理
     */
    public final void updateUserText(String message) {
        // Passes the type string unchanged to presenter.sendMessage; categoryListener calls it
        // with 'video' or 'audio' when no tip popup takes over.
        presenter.sendMessage(message);
    }

    /**
     * 语音播放帮助类
     */
    public AudioPlayManager audioPlayer;

    /**
     * 播放语音
     */
    public final void playVoice(final boolean autoPlay) {
        // The prompt id stays 0 unless the page was opened from live, in which case
        // video_audio_using is passed. If CallDialogManager.checkCallStatus returns true, the
        // method stops here before the player is created or the download starts.
        int message = 0;
        if (userForm != null && TextUtils.equals(userForm.from, "fromlive")) {
            message = R.string.video_audio_using;
        }
        if (CallDialogManager.getInstance().checkCallStatus(autoPlay, message)) {
            return;
        }
        // The player is created lazily and reused. The stop tap and onDestroy release it and set
        // it to null, so a later play creates a new one.
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayManager(audioListener);
        }
        // The audio URL is downloaded first and played from its local path, and an empty path
        // plays nothing. The callback posts to voiceStatusView so playInternal runs on the main
        // thread. It checks audioPlayer again inside the Runnable because a stop tap may have
        // released and cleared it while the download was running.
        DownloadUtil.load(presenter.getUser().getAudio_url(), new WeexCallback() {
            @Override
            public void weexCallback(String filePath, DownloadResult result) {
                if (!TextUtils.isEmpty(filePath)) {
                    if (audioPlayer != null && voiceStatusView != null) {
                        voiceStatusView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (audioPlayer != null) {
                                    audioPlayer.playInternal(getContext(), "file://" + filePath, null, false, false, autoPlay);
                                }
                            }
                        });
                    }
                }

            }
        });
        // The play animation starts at once, before the download finishes. While it runs, a tap on
        // the button counts as a stop.
        playLikeAnimation();
    }

    // 播放监听事件
    public AudioPlayManager.PlayCallback audioListener = new AudioPlayManager.PlayCallback() {
        @Override
        public void onPlay() {
            // 播放语音

        }

        @Override
        public void onProgress(int currentPosition) {
            // 播放过程的进度
        }

        // Stops and clears the animation and restores the idle icon, so the next tap finds
        // isAnimating false and plays again.
        @Override
        public void onComplete() {
            voiceStatusView.setClearsAfterStop(true);
            voiceStatusView.stopAnimation();
            voiceStatusView.setAnimation(null);
            voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_stop_auth_t);
        }

        @Override
        public void onPause() {
            // 播放暂停
        }

        @Override
        public void onError(String msg) {
            // 播放发生错误
        }
    };

    /**
     * Loads the voice-playing animation onto voiceStatusView; while it runs, clickListener treats
     * playback as active.
     */
    public final void playLikeAnimation() {
        if (voiceStatusView != null) {
            voiceStatusView.loadSource("svga_user_detail_voice_play.svga");
        }
    }


    /**
     * Reads the UserForm passed to the page. A failed cast is caught and, like a missing
     * parameter, closes the page. Otherwise it stores the user id, sets isSelf, attaches the feed
     * adapter to a horizontal list with the load-more listener, and sets the header. One's own
     * profile gets the edit icon and no bottom bar or title more button; other users get the more
     * icon, the bottom bar and private chat.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();

        // 获取页面传入的参数
        try {
            userForm = (UserForm) getParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userForm == null) {
            finish();
            return;
        }
        userId = userForm.userid;

        // isSelf has to be settled here, before any data arrives, because showUserDetail,
        // showFeeds and the click handlers all branch on it.
        isSelf = userId == presenter.getCurrentUser().getId();

        dynamicAdapter = new DynamicAdapter(presenter);
        dynamicAdapter.setListener(dynamicListener);

        LinearLayoutManager linearlayoutManager = new WLinearLayoutManager(getContext());
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dynamicRecycler.setLayoutManager(linearlayoutManager);
        dynamicRecycler.setAdapter(dynamicAdapter);

        /**
         *dynamicRecycler滚动监听，当滚动快要完了的时候进行加载
         */
        dynamicRecycler.addOnScrollListener(dataScrollListener);

        if (isSelf) {
            setImageResource(moreIcon, R.mipmap.icon_edit_profile_auth_t);
            setVisibility(R.id.ll_bottom, View.GONE);
            setVisibility(R.id.iv_title_more, View.GONE);
        } else {
            setImageResource(moreIcon, R.mipmap.icon_more_auth_t);
            setVisibility(R.id.ll_bottom, View.VISIBLE);
        }
        setVisibility(R.id.ll_private_chat, !isSelf);
    }

    /**
     * Loads the layout, makes the status bar transparent and binds every view field; onAfterCreate
     * and the data callbacks use these fields, so this must run first. Pull-to-refresh is on and
     * load-more off, because feed paging comes from dataScrollListener instead.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.userdetail_widget_auth_t);
        StatusBarHelper.setStatusBarColor(mActivity, android.R.color.transparent);

        nameText = ((AnsenTextView) findViewById(R.id.tv_name));
        placeText = ((AnsenTextView) findViewById(R.id.tv_place_and_distance));
        likeText = ((AnsenTextView) findViewById(R.id.tv_like));
        uidText = ((AnsenTextView) findViewById(R.id.tv_uid));
        copyUidText = ((AnsenTextView) findViewById(R.id.tv_copy_uid));
        voiceLengthText = ((AnsenTextView) findViewById(R.id.tv_voice_length_time));
        voiceLikeNumText = ((AnsenTextView) findViewById(R.id.tv_voice_likenum));
        voiceLikeIcon = ((AnsenImageView) findViewById(R.id.iv_voice_like));
        monologueText = ((AnsenTextView) findViewById(R.id.tv_monologue));
        tagShowText = ((AnsenTextView) findViewById(R.id.tv_tag_show));
        addDynamicIcon = ((AnsenImageView) findViewById(R.id.iv_add_dynamic));
        bannerPager = ((ViewPager) findViewById(R.id.vp_banner));//设置banner界面
        voiceStatusView = ((SVGAImageView) findViewById(R.id.svga_voice_status));
        titleLayout = findViewById(R.id.rl_title);
        titleTopLayout = findViewById(R.id.rl_title_top);
        bgImage = findViewById(R.id.iv_user_detail_bg);
        pageContainer = findViewById(R.id.ll_page);//设置分页器父view
        tagShowIcon = findViewById(R.id.iv_tag_show);
        titleBackIcon = findViewById(R.id.iv_title_back);
        moreIcon = findViewById(R.id.iv_more);
        tagShowContainer = findViewById(R.id.ll_tag_show);
        scrollView = findViewById(R.id.scroll_view);
        dynamicRecycler = findViewById(R.id.dynamic_recycler_view_t);
        dataRecycler = findViewById(R.id.data_recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        bannerPager.addOnPageChangeListener(pageChangeListener);
        // The album adapter starts with no albums, and showUserDetail fills it later. The pager
        // keeps three offscreen pages built on each side while the user swipes.
        bannerAdapter = new AlbumPagerAdapter(mActivity, null);
        bannerAdapter.setListener(albumListener);
        bannerPager.setOffscreenPageLimit(3);
        bannerPager.setAdapter(bannerAdapter);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleTopLayout);
    }

    /**
     * A pull reloads the same user id; requestDataFinish stops the refresh spinner.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadUserDetail(userId);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Reloads the user on every resume, including the first, so returning from another page
     * fetches fresh data. It also sets the tag adapter back to expanded and redraws the album
     * pager.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadUserDetail(userId);
        if (dataAdapter != null) {
            dataAdapter.setExpanded(true); //默认展开
        }
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Releases and clears the player before the base teardown, so audio does not go on after the
     * page closes.
     */
    @Override
    public void onDestroy() {
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Dispatches on view id for every view registered in addViewAction.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_title_back || v.getId() == R.id.iv_back) {
                if (getActivity() != null) {
                    // Both back buttons set the activity result before finishing.
                    getActivity().setResult();
                }
                finish();
            } else if (v.getId() == R.id.ll_tag_show) {
                //tag展开
                if (dataAdapter != null) {
                    // The container's selected state and tagExpanded flip together: expanding
                    // labels the toggle '更多', collapsing labels it '展开'.
                    tagShowContainer.setSelected(!tagShowContainer.isSelected());

                    if (tagExpanded) {
                        dataAdapter.setExpanded(false); //收起
                        setTagShow(false);
                        tagExpanded = false;
                    } else {
                        tagExpanded = true;
                        dataAdapter.setExpanded(true); //更多
                        setTagShow(true);
                    }

                }

            } else if (v.getId() == R.id.rl_dynamic || v.getId() == R.id.iv_dynamic_right) {
                // One's own profile opens the personal feed list; another user's profile opens
                // their feed page through submitBaseUserForm. dynamicListener does the same for
                // item taps.
                if (isSelf) {
                    presenter.getAppRouter().openMyDynamics();
                } else {
                    submitBaseUserForm();
                }
            } else if (v.getId() == R.id.cl_marriage_container) {
                // The loaded user's id goes into the opinions page route, so nothing opens before
                // the user is loaded.
                if (presenter.getUser() == null) {
                    return;
                }
                //婚恋观点
                String weex_param = "url://m/users/marriage_views?user_id=" + presenter.getUser().getId();
                presenter.getAppRouter().openUrl(weex_param, null);
            } else if (v.getId() == R.id.svga_voice_status) {

                // On one's own profile with audio status -1 or 2, the button opens the recording
                // page instead of playing; the voice row branch below checks the same condition.
                if (isSelf && presenter.getUser() != null && (presenter.getUser().getAudio_status() == -1 || presenter.getUser().getAudio_status() == 2)) {
                    //录制语音
                    presenter.getAppRouter().openAudioTag();
                    return;
                }

                //点击用户声音
                if (voiceStatusView != null && voiceStatusView.isAnimating()) {
                    // A running animation means playback is active, so the tap stops it, restores
                    // the idle icon, and releases and clears the player. On someone else's
                    // profile, stopping also turns auto-play off for later profiles, and starting
                    // turns it back on.
                    voiceStatusView.stopAnimation();
                    voiceStatusView.setImageResource(R.mipmap.icon_userdetail_voice_stop_auth_t);
                    if (audioPlayer != null) {
                        audioPlayer.release();
                    }
                    audioPlayer = null;
                    if (!isSelf) {
                        SPManager.getInstance().putBoolean("user_voice_auto_play", false);
                    }

                } else {
                    //播放声音
                    playVoice(true);
                    if (!isSelf) {
                        SPManager.getInstance().putBoolean("user_voice_auto_play", true);
                    }
                }

            } else if (v.getId() == R.id.tv_copy_uid) {
                //复制Id
                if (presenter.getUser() != null) {
                    ChatViewUtils.copyToClipboard(presenter.getUser().getId() + "");
                }
                showToast("复制成功");

            } else if (v.getId() == R.id.ll_private_chat) {
                //私聊
                presenter.getAppRouter().showChatWithUser(userForm);

            } else if (v.getId() == R.id.iv_more || v.getId() == R.id.iv_title_more) {
                //右上角更多
                //先判断是不是自己
                if (isSelf) {
                    // Editing one's own profile waits until showUserDetail has run at least once;
                    // other users get the action menu instead.
                    if (!dataLoaded) {
                        return;
                    }
                    presenter.getAppRouter().openEditProfile();

                } else {
                    getUserFeedSealStatus();
                }
            } else if (v.getId() == R.id.rl_voice || v.getId() == R.id.tv_voice_likenum || v.getId() == R.id.tv_voice_length_time) {
                //点赞当前的语音
                //先判断是不是自己
                if (isSelf && presenter.getUser() != null && (presenter.getUser().getAudio_status() == -1 || presenter.getUser().getAudio_status() == 2)) {
                    //录制语音
                    presenter.getAppRouter().openAudioTag();
                    return;
                }

                // Audio status 0 ignores the like tap. Any other status, and also no loaded user,
                // goes on to presenter.likeAudio.
                if (presenter.getUser() != null && presenter.getUser().getAudio_status() == 0) {
                    return;
                }
                presenter.likeAudio();
            }
        }
    };

    /**
     * true shows '更多' with the bottom-arrow icon, and false shows '展开' with the top-arrow icon;
     * both icons are drawn through imagePresenter.
     */
    public void setTagShow(boolean expended) {
        if (expended) {
            setText(tagShowText, "更多");
            imagePresenter.displayImage(R.mipmap.icon_item_bottom_auth_t, tagShowIcon);

        } else {
            setText(tagShowText, "展开");
            imagePresenter.displayImage(R.mipmap.icon_item_top_auth_t, tagShowIcon);
        }
    }

    /**
     * Holds the open remark dialog so onRemarkUpdated can dismiss it after the presenter saves the
     * remark.
     */
    public AddUserNameRemarkDialog remarkDialog;

    // 点击菜单里的某项后，用此监听接收数据并处理
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        // Acts on the chosen menu entry by its type string; a type with no branch, such as the
        // cancel entry's, does nothing.
        @Override
        public void onItemClick(int position, Category category) {
            if (TextUtils.equals(category.getType(), "report")) {
                //举报用户
                presenter.getAppRouter().openReport(new UserForm(presenter.getUser().getId(), "", ""));
            } else if (TextUtils.equals(category.getType(), "change_black")) {
                //移除黑名单或者拉黑
                presenter.toggleBlacklist();
            } else if (TextUtils.equals(category.getType(), "change_follow")) {
                //切换关注
                presenter.toggleFollow();
            } else if ("video".equals(category.getType())) {
                // For video or audio, a dialog button with a tip popup takes priority: its error
                // code is set to -2 and the presenter handles it as a protocol instead of the
                // message being sent.
                DialogButton dialogButton = presenter.findDialogButton("video");
                if (dialogButton != null && dialogButton.getTip_popup() != null) {
                    dialogButton.setError_code(-2);
                    presenter.handleProtocol(dialogButton, false);
                    return;
                }
                updateUserText("video");
            } else if ("audio".equals(category.getType())) {
                DialogButton dialogButton = presenter.findDialogButton("audio");

                if (dialogButton != null && dialogButton.getTip_popup() != null) {
                    dialogButton.setError_code(-2);
                    presenter.handleProtocol(dialogButton, false);
                    return;
                }
                updateUserText("audio");
            } else if (TextUtils.equals("add_remark", category.getType())) {
                // The remark dialog needs the loaded user and reports back through remarkListener.
                if (presenter.getUser() == null) {
                    return;
                }
                remarkDialog = new AddUserNameRemarkDialog(getActivity(), presenter.getUser());
                remarkDialog.setListener(remarkListener);
                remarkDialog.show();
            } else if (TextUtils.equals("feed_forbidden", category.getType())) {
                //屏蔽他人动态/解屏蔽
                int status = (int) category.getObject();

                // The entry's object holds the status given to showMoreDialog, and the request
                // sends the opposite value: status 1 sends 0, and status 0 sends 1.
                presenter.reportDynamic(status == 1 ? 0 : 1);
            }
        }
    };

    /**
     * Confirm hands the text to presenter.updateRemark, and onRemarkUpdated then closes the
     * dialog; cancel does nothing here.
     */
    public AddUserNameRemarkDialog.RemarkListener remarkListener = new AddUserNameRemarkDialog.RemarkListener() {
        @Override
        public void confirm(String remarkText) {
            presenter.updateRemark(remarkText);
        }

        @Override
        public void cancel() {

        }
    };

    //滚动监听，改变头部的状态
    public final NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {

        // Only the vertical offset counts. Example: if dp2px(240) gives 720 pixels, the bar stays
        // GONE up to 360 pixels, appears at 361 with alpha 361/720, about 0.5, and is fully opaque
        // from 720 on.
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int dy = Math.abs(scrollY);
            if (dy <= scrollThreshold / 2) {
                titleLayout.setVisibility(View.GONE);
            } else {
                titleLayout.setVisibility(View.VISIBLE);
            }
            if (dy <= scrollThreshold) {
                //改变滚动的透明度
                titleLayout.setAlpha((float) dy / scrollThreshold);
            } else {
                titleLayout.setAlpha(1f);
            }
        }
    };

    /**
     * Writes the same display name to the header and both title bar views, so a remark change
     * shows in all three at once.
     */
    public void setName(User entity) {
        setText(R.id.tv_title_nickname_one, entity.getShowName());
        setText(R.id.tv_title_nickname, entity.getShowName());
        setText(R.id.tv_nickname, entity.getShowName());
    }

    // 监听滑动
    public RecyclerView.OnScrollListener dataScrollListener = new RecyclerView.OnScrollListener() {
        // Loads more feeds when scrolling stops with the last item fully visible. The cast holds
        // because onAfterCreate installs a WLinearLayoutManager, and the count comes from the
        // presenter's list. Example: with 10 feeds, a last fully visible position of 9 gives 10 -
        // 9 = 1 and loads, while position 7 gives 3 and does not. When no item is fully visible
        // the position is -1, so only an empty list (0 + 1 = 1) passes.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //获取能完全显示的位置
            int lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            //动态总数
            int itemCount = presenter.getDynamicList().size();
            // 判断是否滚动到末尾并且已停止滚动
            if ((itemCount - lastItemPosition) <= 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                //加载更多,请求动态数据
                presenter.loadMoreFeeds();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * 动态的点击事件
     */

    public DynamicAdapter.OnDynamicClickListener dynamicListener = new DynamicAdapter.OnDynamicClickListener() {
        // Any feed item tap opens the whole feed list rather than that item; the position is not
        // used.
        @Override
        public void onItemClick(int position) {
            if (isSelf) {
                presenter.getAppRouter().openMyDynamics();
            } else {
                submitBaseUserForm();
            }
        }
    };

    //ViewPager改变监听
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Keeps the dot row in step with the album the user swiped to.
        @Override
        public void onPageSelected(int position) {
            setImageBackground(position);
        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }
    };

    //图片的pageradapter
    public AlbumPagerAdapter bannerAdapter;

    /**
     * Opens the picture viewer at the tapped album index with the user's id, nickname and full
     * album list; the user must be loaded.
     */
    public final AlbumPagerAdapter.OnAlbumClickListener albumListener = new AlbumPagerAdapter.OnAlbumClickListener() {
        @Override
        public void onItemClick(int currentItem) {
            List<Album> list = presenter.getUser().getAlbums();
            List<LocalMedia> localMedias = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(list.get(i).getFile_url());
                localMedias.add(localMedia);
            }
            PictureForm pictureForm = new PictureForm(presenter.getUser().getId(), "from_album", currentItem, list);
            pictureForm.setNickname(presenter.getUser().getNickname());
            presenter.getAppRouter().showPicture(pictureForm);
        }
    };

    /**
     * Hands follow-state changes to ProfileHelper along with this view and the updated user.
     */
    @Override
    public void onFollowChanged(User entity) {
        ProfileHelper.handleUser(this, entity);
    }
}
