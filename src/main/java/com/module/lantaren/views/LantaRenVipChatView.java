/*
 * Shows a queue of user entrance notices one at a time as an overlay inside this frame. enqueue
 * appends a LantaRen to pendingRooms, and playNext takes the next one and has showRoom inflate a
 * layout chosen by the room's action and by the width parameter of its enter SVGA URL. Rooms with
 * an enter SVGA wait for the file to download and load before the info block slides in; the others
 * start their slide at once. The playing flag and the queue are the shared state that orders the
 * shows: onAnimationEnd or finishCurrent clear the flag and pull the next room. reset and
 * onDetachedFromWindow stop SVGA playback and drop the queue.
 */
package com.module.lantaren.views;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.BaseRuntimeData;
import app.config.ResultCallback;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import app.weex.WeexCallback;
import app.gift.presenter.ImageLoader;
import svga.SvgaCallback;
import download.DownloadResult;

import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.params.RequestParam;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.torviren.livemessage.R;

import java.util.LinkedList;

/**
 * The frame listens to the enter animation it starts on infoLayout, and uses the end of that
 * animation to advance the queue.
 */
public class LantaRenVipChatView extends FrameLayout implements Animation.AnimationListener {
    // 用于保存待显示的VoiceRoom对象
    public LinkedList<LantaRen> pendingRooms = new LinkedList<>();
    public boolean playing = false;
    /*以下是控件*/
    public ImageView avatarView;
    public TextView contentView;
    public LevelView levelView;
    public TextView nicknameView;
    public ImageView nobleIcon;
    public ImageView mountIcon;

    public View infoLayout;

    /**
     * This is the single inflated child for the room on screen. It is removed before the next
     * layout is added, so at most one room layout sits in the frame.
     */
    public View currentView;

    /**
     * Reassigned by bindRoom from each inflated layout, so it refers to the mount view of the
     * latest bound layout, or null when that layout has no such view.
     */
    public SVGAImageView mountSvga;

    /**
     * Assigned only in the enter-SVGA branch of showRoom, where the entrance background is played
     * after the download.
     */
    public SVGAImageView comingBgSvga;

    public ImageLoader imageLoader;

    public SVGAImageView nameplateSvga;

    public LantaRenVipChatView(Context context) {
        this(context, null);
    }

    public LantaRenVipChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LantaRenVipChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = new ImageLoader(-1);
    }

    /**
     * Tag states used by the SVGA views: 1 means loading, 0 means idle, 2 means cancelled. A load
     * callback that finds 2 calls stopAnimation(true) and clears the view. After 100 ms the tag
     * returns to 0, so later loads are not treated as cancelled.
     */
    public void reset() {
        // The frame's own animation and the queue are cleared before the SVGA views are stopped,
        // so nothing queued starts while the views are being torn down.
        clearAnimation();
        pendingRooms.clear();
        playing = false;

        if (mountSvga != null) {
            mountSvga.stopAnimation(true);
            mountSvga.setAnimation(null);
            mountSvga.setImageDrawable(null);
            mountSvga.setTag(2);
            mountSvga.setVisibility(GONE);
            mountSvga.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mountSvga.setTag(0);
                }
            }, 100);
        }

        if (comingBgSvga != null) {
            comingBgSvga.stopAnimation(true);
            comingBgSvga.setAnimation(null);
            comingBgSvga.setImageDrawable(null);
            comingBgSvga.setTag(2);
            comingBgSvga.setVisibility(GONE);
            comingBgSvga.postDelayed(new Runnable() {
                @Override
                public void run() {
                    comingBgSvga.setTag(0);
                }
            }, 100);
        }

        // Removing the child and hiding the frame leaves it empty until the next enqueue.
        if (currentView != null) removeView(currentView);

        setVisibility(GONE);
    }

    // 新添加一个VoiceRoom到队列中
    public void enqueue(LantaRen room) {
        // The queue is first in, first out: offer appends at the tail and playNext polls from the
        // head.
        pendingRooms.offer(room);
        MLog.d("jdoe", "getAnimation：" + getAnimation());
        // getAnimation reads an animation set on this frame itself, while the enter animation runs
        // on infoLayout. The playing check at the top of playNext is what stops a second room from
        // starting during a show.
        if (getAnimation() == null) {// 如果自己当前无动画才开始下一次动画
            playNext();
        }
    }

    // 播放下一个VoiceRoom
    public final void playNext() {
        MLog.d("jdoe", "startAnim");
        // Only one room shows at a time. The flag is cleared in onAnimationEnd, which then
        // pulls the next queued room, or when a room cannot be shown or the view is reset.
        if (playing) {
            MLog.d("jdoe", "isStart");
            return;
        }

        // The flag is set before polling, so a call from a callback that arrives while the room is
        // being inflated returns early.
        playing = true;
        LantaRen room = pendingRooms.poll();
        if (room != null) {
            showRoom(room);
            // With an enter SVGA, the slide-in is started later, from playSvga, once the
            // downloaded file has loaded. Without one it starts right away.
            if (!TextUtils.isEmpty(room.getEnter_svga_url())) {
                downloadEnterSvga(room);
            } else {
                playEnterAnimation(room);
            }
        }
    }

    // 显示当前voiceRoom的UI
    public final void showRoom(final LantaRen room) {
        // showRoom builds the whole layout for one room, with the info block hidden, and adds it
        // to the frame. It does not start any animation itself.
        if (currentView != null) removeView(currentView);
        //开通贵宾
        if (TextUtils.equals(room.getAction(), "open_noble")) {
            // The noble-opening layout is filled directly and skips bindRoom, so only the content
            // text and the noble icon are set for it.
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.view_noble_open, null);
            contentView = currentView.findViewById(R.id.tv_content);
            nobleIcon = currentView.findViewById(R.id.iv_noble);
            imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            contentView.setText(Html.fromHtml(room.getContent()));
        }
        else if (!TextUtils.isEmpty(room.getEnter_svga_url())) {
            // The width query value is read from the enter SVGA URL. For example, a URL ending in
            // "?width=wide" picks the wide layout with an avatar, "narrow" picks the layout
            // without a mount, and a missing or other value picks the regular layout.
            RequestParam requestParam = RequestParam.build(room.getEnter_svga_url());
            String width = requestParam.getStringAndRemove("width");
            if (TextUtils.equals(width, "narrow")) {//窄屏
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_effect_no_mount, null);
            } else if (TextUtils.equals(width, "wide")) {//宽屏
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_effect, null);
                avatarView = currentView.findViewById(R.id.iv_avatar);
                imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarView);
            } else {//常规
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_new, null);
            }
            // bindRoom must run before the noble icon branch below, because it is what assigns
            // nobleIcon from this layout.
            bindRoom(currentView, room);
            comingBgSvga = currentView.findViewById(R.id.iv_coming_bg_svga);
            nameplateSvga = currentView.findViewById(R.id.svga_nameplate_tag);
            // icon
            if (!TextUtils.isEmpty(room.getNoble_icon_url()) && !TextUtils.isEmpty(width)) {
                nobleIcon.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            } else {
                nobleIcon.setVisibility(GONE);
            }
            MLog.i("进场特效", "enter_svga_url width = " + width);
        } else {
            if (room.getMount_info() != null) {
                //有坐骑的容器
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat, null);
                // 头像
                avatarView = currentView.findViewById(R.id.iv_avatar);
                imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarView);
                //头像框
                nameplateSvga = currentView.findViewById(R.id.svga_nameplate_tag);
                //绑定数据
                bindRoom(currentView, room);
                // icon
                if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                    nobleIcon.setVisibility(VISIBLE);
                    imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
                } else {
                    nobleIcon.setVisibility(GONE);
                }
            } else {
                //无坐骑的容器
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_no_mount, null);
                // 绑定数据
                bindRoom(currentView, room);
                // icon
                if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                    nobleIcon.setVisibility(VISIBLE);
                    imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
                } else {
                    nobleIcon.setVisibility(GONE);
                }
            }
        }

        // Every layout inflated above must contain rl_info. It stays hidden until
        // playEnterAnimation makes it visible together with its animation.
        infoLayout = currentView.findViewById(R.id.rl_info);
        infoLayout.setVisibility(GONE);

        //坐骑全屏SVGA
        if (!BaseRuntimeData.getInstance().getUser().isMountSpecialEffectShieldingClose() && mountSvga != null && room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // The view is sized to the full display in pixels, so the mount effect covers the
            // screen whatever the layout's own size.
            params.width = DisplayHelper.getWidthPixels();
            params.height = DisplayHelper.getHeightPixels();
            mountSvga.setLayoutParams(params);
            imageLoader.displayNoPlaceholder(room.getMount_info().getImage_url(), mountIcon);
            playFullSvga(mountSvga, room);
        }

        if (nameplateSvga != null) {
            ChatViewUtils.setSvgaOrImage(nameplateSvga, room.getNameplate_url());
        }

        // The child is attached only after all views are bound.
        addView(currentView);
    }

    // 初始化VoiceRoom到UI控件里面
    public void bindRoom(View currentView, final LantaRen room) {
        // Looks up the shared view fields in the given layout, so later code in showRoom works on
        // this room's views. The layout must contain tv_content, tv_nickname and lv_level, because
        // these are used without a null check.
        contentView = currentView.findViewById(R.id.tv_content);
        nobleIcon = currentView.findViewById(R.id.iv_noble);
        mountSvga = currentView.findViewById(R.id.iv_mount_svga);
        levelView = currentView.findViewById(R.id.lv_level);
        nicknameView = currentView.findViewById(R.id.tv_nickname);
        mountIcon = currentView.findViewById(R.id.iv_mount);
        nicknameView.setTextColor(ResourceHelper.getColor(R.color.white_normal));
        contentView.setTextColor(ResourceHelper.getColor(R.color.white_normal));
        contentView.setText(room.getContent());
        nicknameView.setText(room.getNickname());
        levelView.setLevel(room.getFortune_level_info());
    }

    // 执行进场的动画
    public void playEnterAnimation(LantaRen room) {
        // Rooms whose mount has a full-screen SVGA use the longer mount variant of the slide
        // animation.
        int enterAnim = R.anim.vip_message_anim;
        //是否要暂时全屏
        if (room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            enterAnim = R.anim.vip_message_anim_with_mount;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), enterAnim);
        animation.setAnimationListener(this);
        // Starting the animation on infoLayout triggers onAnimationStart, which makes the frame
        // visible, and onAnimationEnd, which moves the queue on.
        infoLayout.startAnimation(animation);
        infoLayout.setVisibility(VISIBLE);
    }

    /**
     * Loads a downloaded enter SVGA into the given view. When loading succeeds it starts the
     * room's slide-in; when it fails it skips to the next room.
     */
    public void playSvga(final SVGAImageView svga, String url, final LantaRen room) {
        if (!TextUtils.isEmpty(url) && svga != null) {
            svga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    svga.setTag(0);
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
            // Tag 1 marks the view as loading, so a reset during the load can be detected when the
            // callback returns.
            svga.setTag(1);
            svga.setImageDrawable(null);

            svga.loadFile(url, new ResultCallback() {
                @Override
                public void customerCallback(int errorType) {
                    // An error type of -1 means the file did not load. The room is then dropped
                    // through finishCurrent, without any slide-in.
                    if (errorType == -1) {
                        svga.setTag(0);
                        finishCurrent();
                    } else {
                        svga.setVisibility(VISIBLE);
                        playEnterAnimation(room);
                    }

                    // This check runs after the branch above. If reset set the tag to 2 while
                    // loading, playback is stopped and the tag is returned to idle.
                    if (svga.getTag() != null && (int) svga.getTag() == 2) {
                        svga.stopAnimation(true);
                        svga.setAnimation(null);
                        svga.setTag(0);
                    }
                }
            });
        }
    }

    /**
     * Plays the mount's full-screen SVGA once. Its result does not affect the queue, so the room's
     * slide-in goes ahead whether or not this effect loads.
     */
    public void playFullSvga(final SVGAImageView svga, LantaRen room) {
        svga.setLoops(1);
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                svga.setTag(0);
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
        svga.setTag(1);
        svga.setImageDrawable(null);

        svga.loadUrlInternal(room.getMount_info().getFull_svga_url(), new ResultCallback() {
            @Override
            public void customerCallback(int errorType) {
                if (errorType == -1) {
                    svga.setTag(0);
                } else {
                    svga.setVisibility(VISIBLE);
                }
                if (svga.getTag() != null && (int) svga.getTag() == 2) {
                    svga.stopAnimation(true);
                    svga.setAnimation(null);
                    svga.setTag(0);
                }
            }
        });

    }

    //开始下载svga 特效文件
    public final void downloadEnterSvga(final LantaRen room) {
        // Downloads the enter SVGA file and passes the resulting local uri to playSvga. The work
        // is handed to the view through postWhenAttached before any view is touched.
        DownloadUtil.load(room.getEnter_svga_url(), new WeexCallback() {
            @Override
            public void weexCallback(final String uri, DownloadResult result) {
                TabAndGiftUtil.postWhenAttached(LantaRenVipChatView.this, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty uri means the download gave nothing to play. The room's
                            // layout is hidden and the queue moves on.
                            if (!TextUtils.isEmpty(uri)) {
                                MLog.d("jdoe", "下载svga");
                                // When no background SVGA view exists, the room cannot be shown
                                // this way and is skipped.
                                if (comingBgSvga != null) {
                                    playSvga(comingBgSvga, uri, room);
                                } else {
                                    finishCurrent();
                                }
                            } else {
                                MLog.d("jdoe", "下载svga uri 为空");
                                if (currentView != null) {
                                    currentView.setVisibility(GONE);
                                }
                                finishCurrent();
                            }
                        } catch (Exception e) {
                            MLog.d("jdoe", "Exception");
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*动画对应的事件从此往下*/
    @Override
    public void onAnimationStart(Animation animation) {
        // reset leaves the frame GONE, so it becomes visible again only when an info block starts
        // to slide in.
        this.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画当前播放完毕了，就将标志设为动画已经播放完了
        playing = false;
        this.setVisibility(INVISIBLE); // 如果要保留当前view的位置，就将可视性设为INVISIBLE
        if (pendingRooms.size() > 0) {
            // 如果还有待播放，则继续播放下一个动画
            playNext();
        } else {
            // 如果当前待播放的列表为空，则移除当前视图
            if (currentView != null && currentView.getParent() != null)
                removeView(currentView);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Advances the queue the same way as onAnimationEnd, but leaves the frame's visibility as it
     * is. It is used when an enter SVGA cannot be downloaded or loaded.
     */
    private void finishCurrent() {
        playing = false;
        if (pendingRooms.size() > 0) {
            playNext();
        } else if (currentView != null && currentView.getParent() != null) {
            removeView(currentView);
        }
    }

    /**
     * Calls stopAnimation(true) on every SVGA view and drops queued rooms, so nothing resumes after
     * the view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (mountSvga != null) {
            mountSvga.stopAnimation(true);
        }

        if (nameplateSvga != null) {
            nameplateSvga.stopAnimation(true);
        }

        if (comingBgSvga != null) {
            comingBgSvga.stopAnimation(true);
        }

        if (pendingRooms != null) {
            pendingRooms.clear();
        }
        // Clearing the flag lets a room enqueued after the view is attached again start without
        // waiting for an animation end that will never come.
        playing = false;

        // This also removes currentView, although the view fields still reference the removed
        // views until the next showRoom.
        removeAllViews();
    }
}
