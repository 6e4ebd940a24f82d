/*
 * Runs the speed-matching screen for one type, audio or video, taken from the screen parameter.
 * onAfterCreate closes the screen when the type is empty. Otherwise it shows a static stop image,
 * hands the type to TelriNexPresenter, and either asks the presenter to load match data or passes
 * it a cached TelriNex and displays that directly. Displaying styles the views for the type,
 * switches the title to a matching state with sound and loading text, splits the listed users into
 * groups of five, and starts an SVGA animation with the current user's avatar injected.
 * svgaCallback restarts the animation each time it finishes, onStop and onDestroy pause or stop
 * AudioRecorderHelper playback, and onDestroy also releases the animation view.
 */
package com.torvedor.tmshipin.telrinex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.StatusBarHelper;
import com.bravatro.kiwi.view.LoadingTextView;
import com.torvedor.tmshipinauth.R;

import app.audio2.AudioRecorderHelper;

import app.audio3.AudioPlayHelper;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dating.TelriNexMatchView;
import dating.TelriNexPresenter;

import listener.NormalClickListener;

import svga.SvgaCallback;

public class TelriNexWidgetAuthT  extends BaseWidget implements TelriNexMatchView {

    public TelriNexPresenter presenter; //该界面的Presenter

    public ImageView bgImage;

    /**
     * Holds "audio" or "video" as read in onAfterCreate; any other non-empty value takes the video
     * branch in the styling code but gets no animation file.
     */
    public String speedType;

    public ImageView closeIcon;


    public SVGAImageView speedSvga;

    public AnsenTextView subTitleTip;

    public AnsenTextView ruleText;

    public LoadingTextView titleTip;

    public ImageLoader loadingTimer;

    public TelriNexWidgetAuthT(Context context) {
        super(context);
    }


    public TelriNexWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TelriNexWidgetAuthT(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_speed_dating_auth_t);

        bgImage = findViewById(R.id.iv_bg);
        speedSvga = findViewById(R.id.svga_speed_dating);
        subTitleTip = findViewById(R.id.tv_sub_title_tip);
        titleTip = findViewById(R.id.tv_title_tip);
        closeIcon = findViewById(R.id.iv_close);
        AnsenTextView backendView = findViewById(R.id.tv_backend);
        ruleText = findViewById(R.id.tv_rule);
        ImageView speedUserAva = findViewById(R.id.iv_speed_user_ava);
        StatusBarHelper.fullScreen(mActivity);

    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TelriNexPresenter(this);
        }
        // getPresenter also creates loadingTimer on its first call, so loadingTimer exists
        // whenever the presenter does.
        if (loadingTimer == null) {
            loadingTimer = new ImageLoader(-1);
        }
        return presenter;
    }

    /**
     * Picks the animation asset from the type and the current user's isMan flag: a user who is not
     * a man gets the _man file and a man gets the _women file; any type other than audio or video
     * gives null.
     */
    private String getSpeedTypeSvga() {
        String svga = null;
        if (TextUtils.equals(speedType, "audio")) {
            if (!presenter.getCurrentUser().isMan()) {
                svga = "speed_dating_audio_man.svga";
            } else {
                svga = "speed_dating_audio_women.svga";
            }

        } else if (TextUtils.equals(speedType, "video")) {
            if (!presenter.getCurrentUser().isMan()) {
                svga = "speed_dating_video_man.svga";
            } else {
                svga = "speed_dating_video_women.svga";
            }
        }
        return svga;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        speedType = getParamStr();
        // Reads a TelriNex stored under speed_dating_obj, which may be null.
        TelriNex dating = (TelriNex) app.api.ServiceProvider.getAppApi().takeCache("speed_dating_obj",true);
        // An empty type ends the screen before any presenter call.
        if (TextUtils.isEmpty(speedType)) {
            finish();
            return;
        }

        // Shows the static stop image for the type before anything is loaded.
        stopSvga();
        // The type string, not a user id, is what setUserId receives here.
        presenter.setUserId(speedType);
        // With no cached object the presenter loads one; with a cached object, the presenter is
        // told about it and the screen shows it at once.
        if (dating == null) {
            presenter.loadDating();
        } else {
            presenter.onDatingLoaded(dating);
            showTelriNex(dating);
        }
    }


    @Override
    public void showTelriNex(TelriNex dating) {
        bindTelriNex(dating);
        showMatching(dating);
        // Users are grouped, and the avatar animation started, only when the list is non-empty;
        // for example, 12 users give groups of 5, 5 and 2.
        if (dating.getUsers() != null && dating.getUsers().size() != 0) {
            List<User> lastUsers = dating.getUsers();
            userGroups = partitionUsers(lastUsers, 5);
            playAvatarSvga();
        }
    }

    public final void stopSvga() {
        if (speedSvga != null) {
            // After the animation stops, a fixed per-type stop image replaces the view's content.
            speedSvga.stopAnimation(true);
            if (TextUtils.equals(speedType, "audio")) {
                speedSvga.setImageResource(R.mipmap.speed_dating_stop_audio_t);
            } else {
                speedSvga.setImageResource(R.mipmap.speed_dating_stop_video_t);
            }
        }
    }

    public final void playAvatarSvga() {
        if (speedSvga == null) {
            return;
        }
        HashMap<String, String> imgMap = new HashMap<>();
        // Only an audio screen for a user who is not a man uses slot img_23; every other case puts
        // the avatar into img_64.
        if (TextUtils.equals(speedType, "audio")) {
            if (!presenter.getCurrentUser().isMan()) {
                imgMap.put("img_23", presenter.getCurrentUser().getAvatar_url());
            } else {
                imgMap.put("img_64", presenter.getCurrentUser().getAvatar_url());
            }
        } else {
            imgMap.put("img_64", presenter.getCurrentUser().getAvatar_url());
        }

        if (speedSvga != null) {
            // The avatar map is registered on the view before the asset for the type is loaded.
            speedSvga.parseDynamicImages(imgMap, true);
            speedSvga.loadSource(getSpeedTypeSvga());
        }
    }


    /**
     * bindTelriNex hides the subtitle and sets the plain title. This method runs it first, then
     * overwrites the title with the "matching" text and shows the subtitle, so that order must
     * stay.
     */
    public void showMatching(TelriNex dating) {
        setVisibility(R.id.rl_speed_status, VISIBLE);
        if (speedSvga != null) {
            speedSvga.loadSource(getSpeedTypeSvga());
        }
        bindTelriNex(dating);

        if (TextUtils.equals(speedType, "audio")) {
            titleTip.setText("语音匹配中");
        } else {
            titleTip.setText("视频匹配中");
        }

        subTitleTip.setVisibility(VISIBLE);

        // Pauses AudioRecorderHelper playback before starting speed_dating.mp3 through
        // AudioPlayHelper.
        AudioRecorderHelper.getInstance().pausePlayback();
        AudioPlayHelper.playAudio("speed_dating.mp3", true, 2);
        titleTip.startLoading();
    }

    public void bindTelriNex(TelriNex dating) {
        // A null object leaves the views unchanged, but showMatching still sets the matching title
        // after this method returns.
        if (dating == null) {
            return;
        }

        setVisibility(R.id.rl_speed_status, VISIBLE);

        Resources resources = getResources();

        Drawable drawableLeft = null;
        if (TextUtils.equals(speedType, "audio")) {
            closeIcon.setImageResource(R.mipmap.icon_speed_dating_close_audio_t);
            ruleText.setSelected(true);
            subTitleTip.setSelected(true);
            // Audio uses dark text and selected rule and subtitle views; video uses white text and
            // unselected views, and each type has its own icons and background.
            drawableLeft = resources.getDrawable(R.mipmap.icon_speed_audio_t);
            titleTip.setTextColor(Color.parseColor("#333333"));
            titleTip.setText("语音匹配");
            bgImage.setImageResource(R.mipmap.bg_speed_dating_audio_t);
        } else {
            closeIcon.setImageResource(R.mipmap.icon_speed_dating_close_video_t);
            bgImage.setImageResource(R.mipmap.bg_speed_dating_video_t);
            ruleText.setSelected(false);
            subTitleTip.setSelected(false);
            drawableLeft = resources.getDrawable(R.mipmap.icon_speed_video_t);
            titleTip.setText("视频匹配");
            titleTip.setTextColor(Color.parseColor("#ffffff"));
        }
        subTitleTip.setVisibility(GONE);
        titleTip.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }

    public List<List<User>> userGroups;

    // 方法：将List<User>分割为子列表，每个子列表最多包含size个User对象
    public List<List<User>> partitionUsers(List<User> allUsers, int size) {
        List<List<User>> partitions = new ArrayList<List<User>>();
        // allUsers must not be null, because its size is read first.
        int userCount = allUsers.size();

        // 如果size小于等于0或者allUsers为空，则返回包含原列表的单个分区
        if (size <= 0 || userCount <= 0) {
            partitions.add(allUsers);
            return partitions;
        }

        // The group count rounds up: 12 users at size 5 give ceil(2.4) = 3.
        int fullPartitions = (int) Math.ceil((double) userCount / size);

        // 添加子列表
        for (int i = 0; i < fullPartitions; i++) {
            // 计算子列表的起始和结束索引
            int start = i * size;
            // 对最后一个子列表进行特殊处理，确保它包含所有剩余的元素
            int end = (i == fullPartitions - 1) ? userCount : (i + 1) * size;
            // 截取子列表并添加到结果列表中
            partitions.add(allUsers.subList(start, end));
        }
        // Each group is a subList view of allUsers, so later structural changes to that list make
        // the groups unusable.
        return partitions;
    }

    public SvgaCallback svgaCallback = new SvgaCallback() {
        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int count, double frameIndex) {

        }

        @Override
        public void onFinished() {
            // Restarting on finish keeps the animation playing; the callback is attached in
            // addViewAction only when speedSvga exists.
            playAvatarSvga();
        }

        @Override
        public void onPause() {

        }
    };

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.view_top_left, clickListener);
        setViewOnClick(R.id.tv_backend, clickListener);
        setViewOnClick(R.id.tv_rule, clickListener);
        if (speedSvga != null) {
            speedSvga.setCallback(svgaCallback);
        }
    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only the top-left area closes the screen; the listener acts on no other id.
            if (v.getId() == R.id.view_top_left) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops recorder playback, then stops and clears the animation; setting speedSvga to null
        // makes the null checks in the other methods skip the view afterwards.
        AudioRecorderHelper.getInstance().stopPlayback();
        if (speedSvga != null) {
            speedSvga.stopAnimation(true);
            speedSvga.clear();
            speedSvga = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground pauses recorder playback, the same call showMatching makes before
        // its sound starts.
        AudioRecorderHelper.getInstance().pausePlayback();
    }
}
