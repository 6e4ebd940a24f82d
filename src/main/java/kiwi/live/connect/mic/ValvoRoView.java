/*
 * Displays one mic-link participant as a rounded card that switches between a joining state, an
 * avatar state and a video state by showing and hiding child views. Callers bind a LiveRoomValvoRo
 * through bindValvoRo, showConnecting or showConnected, and each copies the bean's user and mic
 * ids into fields. The video surface is a TextureView that is created lazily and attached to the
 * container on demand. A one-shot SVGA wave can play over the card, and a running flag stops
 * overlapping starts. Close clicks (after confirmation) and card clicks go to a ValvoRoListener,
 * and detaching from the window releases the video view, dialog and image loader.
 */
package kiwi.live.connect.mic;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;

import app.gift.presenter.ImageLoader;

import app.popup.GeneralDialogCallbacks;

import svga.SvgaCallback;

import viewoutline.RoundRectOutline;

import listener.NormalClickListener;

/**
 * 连麦视图 - 显示单个连麦用户的视频或头像
 *
 * 两种显示状态：
 * 1. 已加入：显示视频画面或头像 + 昵称
 * 2. 加入中：显示加入中图标 + 加入中提示（mic_loading）
 */
public class ValvoRoView extends ConstraintLayout {

    /**
     * userId and micId are copied from valvoRo on every bind and are the values the click
     * callbacks report.
     */
    private LiveRoomValvoRo valvoRo;  // 连麦数据
    private long micId;  // 连麦ID
    private int userId;  // 用户ID
    /**
     * Set when playWave starts an animation and cleared by its onFinished callback or by stopWave;
     * while it is true, playWave returns without restarting.
     */
    private boolean waveRunning;  // 波形是否正在播放

    // View references
    private View rootView;  // 根布局
    private TextView titleView;  // 昵称
    private TextView loadingTitle;  // 加入中提示
    private ImageView avatarView;  // 头像
    private ImageView loadingIcon;  // 加入中图标
    private ImageView connectOffIcon;  // 连麦关闭麦克风icon
    private ImageView closeButton;  // 关闭按钮
    private SVGAImageView waveView;  // 波形动画view
    private LinearLayout titleLayout;  // 昵称布局
    private FrameLayout videoContainer;  // 视频容器

    /**
     * Created lazily by getVideoView and dropped by releaseVideoView, after which the next
     * getVideoView call builds a new TextureView.
     */
    private TextureView videoView;  // 视频渲染view

    /**
     * Confirmation dialog built on the first close click and reused for later clicks until release
     * clears it.
     */
    private GeneralDialog dialog;
    /**
     * May stay null; both click paths check it before reporting.
     */
    private ValvoRoListener callback;
    /**
     * Set to null by release, after which every image load in this view is skipped by its null
     * check.
     */
    private ImageLoader imageLoader;  // 图片加载器

    public ValvoRoView(Context context) {
        this(context, null);
    }

    public ValvoRoView(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr rather than 0.
        this(context, attrs, -1);
    }

    public ValvoRoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_mic_connect_view, this, true);

        imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);

        // 初始化View
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        titleLayout = findViewById(R.id.ll_title);
        loadingTitle = findViewById(R.id.tv_loading_title);
        waveView = findViewById(R.id.svga_host_waves);
        avatarView = findViewById(R.id.iv_avatar);
        loadingIcon = findViewById(R.id.iv_loading);
        connectOffIcon = findViewById(R.id.img_connect_off_mic);
        videoContainer = findViewById(R.id.sv_container);
        rootView = findViewById(R.id.cl_root);

        // 设置圆角背景
        rootView.setOutlineProvider(new RoundRectOutline(DisplayHelper.dp2px(4)));
        // Clips children to the 4dp rounded outline, so the video and avatar corners are rounded
        // as well.
        rootView.setClipToOutline(true);

        // 设置点击事件
        bindClickListeners();

        // 默认隐藏
        ViewUtil.setGone(this);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // clickListener is a field initializer, which runs after super() returns and before
        // initView, so it is already set when these listeners are attached.
        closeButton.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
    }

    /**
     * 绑定连麦数据
     */
    public void bindValvoRo(LiveRoomValvoRo valvoRo) {
        this.valvoRo = valvoRo;
        this.userId = valvoRo.getUser_id();
        this.micId = valvoRo.getId();
        // Binding shows the avatar state; showConnected is the path to the video state.
        refreshContent(false);
    }

    /**
     * 重置状态
     */
    public void resetView() {
        // Clears the wave flag first so that a later playWave can start again.
        stopWave();
        ViewUtil.setGone(waveView, videoView, titleView, loadingTitle,
                avatarView, loadingIcon, closeButton, this);
        if (videoContainer != null) {
            // Detaches the TextureView and any other children. The reference is dropped next, so
            // getVideoView then builds and attaches a fresh view.
            videoContainer.removeAllViews();
        }
        releaseVideoView();
    }

    /**
     * 显示加入中状态（加入中图标 + 提示）
     */
    public void showConnecting(LiveRoomValvoRo valvoRo) {
        // Stores ids like bindValvoRo does but shows the joining state. getVideoView below may
        // create and attach a TextureView only to hide it.
        this.valvoRo = valvoRo;
        this.userId = valvoRo.getUser_id();
        this.micId = valvoRo.getId();
        
        // 加入中状态显示：ValvoRoView 自身、加入中图标、加入中提示
        ViewUtil.setVisible(this, loadingIcon, loadingTitle);
        
        // 隐藏其它View
        ViewUtil.setGone(waveView, getVideoView(), avatarView, closeButton, titleLayout);

        // 设置加入中提示
        loadingTitle.setText("对方即将登场");

        // 显示加入中图标
        if (imageLoader != null) {
            imageLoader.displayCircle(R.mipmap.wp_live_connect_mic_loading, loadingIcon);
        }
    }

    /**
     * 设置麦克风状态（关麦时显示关麦图标）
     */
    public void updateMicStatus(boolean micOn) {
        if (connectOffIcon != null) {
            // The icon shows only while muted: micOn true hides it and false shows it.
            connectOffIcon.setVisibility(micOn ? GONE : VISIBLE);
        }
        if (valvoRo != null) {
            // Writes the state back into the bound bean as 1 for on and 0 for off, so getValvoRo
            // reflects it.
            valvoRo.setMic_status(micOn ? 1 : 0);
        }
    }

    /**
     * 显示已加入状态（视频画面或头像）
     */
    public void showConnected(LiveRoomValvoRo valvoRo) {
        this.valvoRo = valvoRo;
        this.userId = valvoRo.getUser_id();
        this.micId = valvoRo.getId();
        refreshContent(true);
    }

    /**
     * 刷新Content显示状态
     * @param isAttached 是否有视频流连接（true=显示视频画面，false=显示头像）
     */
    public void refreshContent(boolean isAttached) {
        // Video mode goes through getVideoView, which attaches a TextureView on demand. Avatar
        // mode only hides an existing videoView and never creates one. Either way valvoRo must
        // already be bound.
        if (isAttached) {
            // 已加入状态显示：ValvoRoView 自身、视频View、昵称
            ViewUtil.setVisible(this, getVideoView(), titleLayout);
            
            // 隐藏其它View
            ViewUtil.setGone(waveView, loadingTitle, avatarView, loadingIcon, closeButton);
        } else {
            // 显示头像模式
            if (imageLoader != null && !TextUtils.isEmpty(valvoRo.getAvatar_url())) {
                // The avatar is reloaded only when a URL is present; with an empty URL, avatarView
                // keeps whatever it showed before.
                imageLoader.displayNoPlaceholder(valvoRo.getAvatar_url(), avatarView);
            }
            ViewUtil.setVisible(this, avatarView, titleLayout);
            ViewUtil.setGone(videoView, loadingIcon, loadingTitle, closeButton);
        }

        // The nickname is overwritten only when it is non-empty, so an empty nickname leaves the
        // previous text in place.
        if (titleView != null && !TextUtils.isEmpty(valvoRo.getNickname())) {
            titleView.setText(valvoRo.getNickname());
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // 清理 videoContainer 中的 video view
        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }

        // Release video view
        releaseVideoView();

        // Release dialog
        if (dialog != null) {
            dialog = null;
        }

        // Release image loader
        if (imageLoader != null) {
            // onDestroy is called before the reference is dropped.
            imageLoader.onDestroy();
            imageLoader = null;
        }
    }

    /**
     * 释放 video view 资源
     */
    private void releaseVideoView() {
        if (videoView != null) {
            videoView = null;
        }
    }

    /**
     * 恢复波形动画
     */
    public void resumeWave() {
        playWave();
    }

    /**
     * 显示关闭按钮
     */
    public void showCloseButton() {
        ViewUtil.setVisible(closeButton);
    }

    /**
     * 设置关闭按钮显示状态
     */
    public void setCloseVisible(boolean visible) {
        if (visible) {
            ViewUtil.setVisible(closeButton);
        } else {
            ViewUtil.setGone(closeButton);
        }
    }

    /**
     * 播放波形动画
     */
    public void playWave() {
        // Returns early while a run is in progress or when the layout has no wave view.
        if (waveRunning || waveView == null) return;

        // Stops any earlier animation before a new callback is installed.
        waveView.stopAnimation();
        waveView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                // Clearing the flag when the run finishes lets the next playWave call start again.
                waveRunning = false;
            }

            @Override
            public void onStep(int frame, double percentage) {
                SvgaCallback.super.onStep(frame, percentage);
            }

            @Override
            public void onRepeat() {
                SvgaCallback.super.onRepeat();
            }

            @Override
            public void onPause() {
                SvgaCallback.super.onPause();
            }
        });
        // The flag is set before loading, so a second playWave call during loading returns early.
        this.waveRunning = true;
        // Plays a single loop, so onFinished fires after one pass.
        waveView.setLoops(1);
        waveView.setVisibility(VISIBLE);
        waveView.loadSource("connect_mic_wave.svga");
    }

    /**
     * 停止波形动画
     */
    public void stopWave() {
        waveRunning = false;
        if (waveView != null) {
            waveView.stopAnimation(true);
        }
    }

    /**
     * 获取视频 TextureView
     */
    public TextureView getVideoView() {
        if (videoView == null) {
            videoView = new TextureView(getContext());
        }
        // Checked so that an attached view is not added twice, which Android rejects with an
        // IllegalStateException. Index 0 places the view first in the container's drawing order.
        if (videoView.getParent() == null) {
            videoContainer.addView(videoView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return videoView;
    }

    /**
     * 点击事件监听
     */
    private View.OnClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                // 关闭按钮：确认后结束连麦
                if (dialog == null) {
                    // Built only on the first close click; the same dialog is shown again on later
                    // clicks.
                    dialog = new GeneralDialog(getContext(),
                            "确定要结束此次连麦？", "action",
                            new GeneralDialog.GeneralListener() {
                                @Override
                                public void onConfirm(String action, String value) {
                                    if (callback != null) {
                                        // micId is read when the user confirms, so a rebind or
                                        // setMicId between opening the dialog and confirming
                                        // changes the reported id.
                                        callback.onMicEnd(micId);
                                    }
                                }

                                @Override
                                public void onCancel(String action) {
                                    GeneralDialogCallbacks.onCancel(this, action);
                                }

                                @Override
                                public void onDismiss(String action) {
                                    GeneralDialogCallbacks.onDismiss(this, action);
                                }
                            });

                    dialog.setConfirmTextColor(Color.parseColor("#9C50FE"));
                }
                dialog.show();
            } else if (v.getId() == R.id.cl_root) {
                // 点击卡片
                if (callback != null) {
                    // A card click reports the userId stored by the last bind.
                    callback.onUserLeave(userId);
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the video view, dialog and image loader. The loader is only created
        // in initView, so image loading stays off for the rest of this instance's life.
        release();
    }

    // Getter/setter methods
    public LiveRoomValvoRo getValvoRo() {
        return valvoRo;
    }

    public void setValvoRo(LiveRoomValvoRo valvoRo) {
        // Replaces only the bean; userId, micId and the displayed content keep their earlier
        // values.
        this.valvoRo = valvoRo;
    }

    public long getMicId() {
        return micId;
    }

    /**
     * Changes the id reported by the close confirmation without touching valvoRo.
     */
    public void setMicId(long micId) {
        this.micId = micId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * 设置回调接口
     */
    public void setCallback(ValvoRoListener callback) {
        this.callback = callback;
    }

    /**
     * 回调接口
     */
    public interface ValvoRoListener {
        /** 结束连麦 */
        void onMicEnd(long micId);

        /** 点击卡片 */
        void onUserLeave(int userId);
    }
}
