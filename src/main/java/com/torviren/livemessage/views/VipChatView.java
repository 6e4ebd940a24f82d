/*
 * Shows room-entry messages one at a time. enqueue queues Room objects, and playNext polls one and
 * has showRoom inflate a layout picked from the room's action, enter SVGA URL and mount info.
 * showRoom binds texts and images and may start a full-screen mount SVGA. Then either the
 * downloaded enter SVGA plays before the info panel animation, or the panel animates at once. This
 * view listens to that animation, so onAnimationEnd clears the animating flag and plays the next
 * room or removes the finished layout. SVGA views carry an Integer tag: 1 while loading or
 * playing, 2 after clearAll, 0 when idle.
 */
package com.torviren.livemessage.views;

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
import app.gift.presenter.ImageLoader;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;
import app.weex.WeexCallback;

import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.torviren.livemessage.R;

import java.util.LinkedList;

import svga.SvgaCallback;

import download.DownloadResult;

/**
 * 进场消息界面
 */
public class VipChatView extends FrameLayout implements Animation.AnimationListener {
    
    /**
     * The layout for the room on screen; showRoom removes it before inflating the next one, and
     * onAnimationEnd removes it when the queue runs dry.
     */
    public View currentView;
    public ImageLoader imageLoader;
    /**
     * Pending rooms in arrival order; enqueue offers at the tail and playNext polls from the head.
     */
    public LinkedList<Room> roomQueue = new LinkedList<>();
    /**
     * Set by playNext and cleared by onAnimationEnd, clearAll and onDetachedFromWindow; while
     * true, playNext returns at once so only one room plays at a time.
     */
    public boolean animating = false;

    /**
     * These widget fields are reassigned from each newly inflated layout; a branch that skips a
     * lookup leaves the field holding the view found for an earlier room.
     */
    public TextView contentText;
    public TextView nicknameText;
    public LevelView levelView;
    public ImageView avatarImage;
    public ImageView mountImage;
    public ImageView nobleIcon;
    public SVGAImageView mountSvga;
    public SVGAImageView comingBgSvga;
    public SVGAImageView nameplateSvga;

    /**
     * The rl_info panel of the current layout; startEnterAnimation animates it, and the end of
     * that animation drives the queue.
     */
    public View infoView;

    public VipChatView(Context context) {
        this(context, null);
    }

    public VipChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = new ImageLoader(-1);
    }

    /**
     * 显示用户进场
     */
    public final void showRoom(Room room) {
        // Only one entry layout is shown at a time, so the previous one is detached before a new
        // one is inflated.
        if (currentView != null)
            removeView(currentView);

        if (TextUtils.equals(room.getAction(), "open_noble")) {
            // 贵族开通
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.view_noble_open, null);
            contentText = currentView.findViewById(R.id.tv_content);
            nobleIcon = currentView.findViewById(R.id.iv_noble);

            imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            contentText.setText(Html.fromHtml(room.getContent()));
        } else if (!TextUtils.isEmpty(room.getEnter_svga_url())) {
            // RequestParam reads the width parameter from the enter SVGA URL. "narrow" picks the
            // no-mount effect layout, "wide" picks the effect layout with an avatar, and any other
            // value, including none, falls back to layout_vip_chat_new.
            RequestParam requestParam = RequestParam.build(room.getEnter_svga_url());
            String width = requestParam.getStringAndRemove("width");
            if (TextUtils.equals(width, "narrow")) {
                currentView = LayoutInflater.from(
                        getContext()).inflate(R.layout.layout_vip_chat_effect_no_mount, null);
            } else if(TextUtils.equals(width, "wide")) {
                currentView = LayoutInflater.from(
                        getContext()).inflate(R.layout.layout_vip_chat_effect, null);
                avatarImage = currentView.findViewById(R.id.iv_avatar);
                imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarImage);
            } else {
                currentView = LayoutInflater.from(
                        getContext()).inflate(R.layout.layout_vip_chat_new, null);
            }
            // bindRoomViews must run before the noble icon lines below, since it assigns nobleIcon
            // from this layout.
            bindRoomViews(currentView, room);
            comingBgSvga = currentView.findViewById(R.id.iv_coming_bg_svga);
            nameplateSvga = currentView.findViewById(R.id.svga_nameplate_tag);
            // The noble icon shows only when both the icon URL and the width parameter are
            // non-empty. For example, a URL with no width parameter hides the icon even when the
            // room has a noble icon URL.
            if (!TextUtils.isEmpty(room.getNoble_icon_url()) && !TextUtils.isEmpty(width)) {
                nobleIcon.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            } else  {
                nobleIcon.setVisibility(GONE);
            }
            MLog.i("进场特效", "enter_svga_url width = " + width);
        } else if (room.getMount_info() != null) {
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat, null);
            avatarImage = currentView.findViewById(R.id.iv_avatar);
            imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarImage);
            nameplateSvga = currentView.findViewById(R.id.svga_nameplate_tag);
            bindRoomViews(currentView, room);
            if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                nobleIcon.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            } else {
                nobleIcon.setVisibility(GONE);
            }
        } else {
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_no_mount, null);
            bindRoomViews(currentView, room);

            if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                nobleIcon.setVisibility(VISIBLE);
                imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            } else {
                nobleIcon.setVisibility(GONE);
            }
        }

        // The panel starts hidden; startEnterAnimation makes it visible, after the enter SVGA has
        // loaded when there is one.
        infoView = currentView.findViewById(R.id.rl_info);
        infoView.setVisibility(GONE);

        User user = BaseRuntimeData.getInstance().getUser();
        MLog.i("贵族进场动画", "isMountSpecialEffectShieldingClose:" + user.isMountSpecialEffectShieldingClose());
        // The mount SVGA runs only when the current user's isMountSpecialEffectShieldingClose() is
        // false, the layout has a mount SVGA view, and the room carries a full SVGA URL.
        if (!user.isMountSpecialEffectShieldingClose()) {
            if (mountSvga != null && room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
                // The WRAP_CONTENT values are overwritten right away with the screen's pixel size,
                // so the mount SVGA covers the whole display.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.width = DisplayHelper.getWidthPixels();
                layoutParams.height = DisplayHelper.getHeightPixels();
                mountSvga.setLayoutParams(layoutParams);
                imageLoader.displayNoPlaceholder(room.getMount_info().getImage_url(), mountImage);
                playMountSvga(mountSvga, room);
            }
        }

        if (nameplateSvga != null) {
            ChatViewUtils.setSvgaOrImage(nameplateSvga, room.getNameplate_url());
        }

        // The layout is attached only after all bindings and SVGA setups are done.
        addView(currentView);
    }

    /**
     * Drops queued rooms and stops the effects. Tag 2 marks a view as cleared. A load callback that
     * completes while the tag is still 2 calls stopAnimation(true), drops the animation and resets
     * the tag. The tag returns to 0 after 100 ms either way.
     */
    public void clearAll() {
        // clearAnimation acts on this view itself; emptying the queue and resetting animating lets
        // the next enqueue start playback afresh.
        clearAnimation();
        roomQueue.clear();
        animating = false;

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
            },100);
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
            },100);
        }

        if (currentView != null) {
            removeView(currentView);
        }

        // Hidden as GONE here; onAnimationStart makes the view visible again for the next room.
        setVisibility(GONE);
    }
    
    /**
     * Looks up the widgets shared by the chat layouts and stores them in the fields, then sets
     * white nickname and content text and the fortune level. Content is set as plain text here,
     * unlike the HTML in the open_noble branch. tv_content, tv_nickname and lv_level must exist in
     * the layout, since they are used without null checks.
     */
    public void bindRoomViews(View view, Room room) {
        contentText = view.findViewById(R.id.tv_content);
        nobleIcon = view.findViewById(R.id.iv_noble);
        mountSvga = view.findViewById(R.id.iv_mount_svga);
        levelView = view.findViewById(R.id.lv_level);
        nicknameText = view.findViewById(R.id.tv_nickname);
        mountImage = view.findViewById(R.id.iv_mount);
        nicknameText.setTextColor(ResourceHelper.getColor(R.color.white_normal));
        contentText.setTextColor(ResourceHelper.getColor(R.color.white_normal));

        contentText.setText(room.getContent());
        nicknameText.setText(room.getNickname());
        levelView.setLevel(room.getFortune_level_info());
    }

    /**
     * Plays the info panel's entry animation with this view as listener. It uses
     * vip_message_anim_with_mount when the room has a full mount SVGA URL, and its end triggers
     * onAnimationEnd and so the next room.
     */
    public void startEnterAnimation(Room room) {
        int vip_message_anim = R.anim.vip_message_anim;
        if (room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            vip_message_anim = R.anim.vip_message_anim_with_mount;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), vip_message_anim);
        animation.setAnimationListener(this);
        infoView.startAnimation(animation);
        infoView.setVisibility(VISIBLE);
    }

    /**
     * Loads the downloaded enter SVGA into svga and, once loaded, shows it and starts the info
     * animation; does nothing when url is empty or svga is null.
     */
    public void playSvga(final SVGAImageView svga, String url, final Room room) {
        if (!TextUtils.isEmpty(url) && svga != null) {
            svga.setCallback(new SvgaCallback() {
                @Override
                public void onFinished() {
                    svga.setTag(0);
                }

                @Override
                public void onStep(int frame, double percentage) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }
            });
            // Tag 1 marks a load in progress; onFinished sets it back to 0.
            svga.setTag(1);
            svga.setImageDrawable(null);
            svga.loadFile(url, new ResultCallback() {
                @Override
                public void customerCallback(int result) {
                    // A result of -1 counts as a failed load: the tag is reset and
                    // onAnimationEnd(null) advances the queue without showing this room's panel.
                    if (result == -1) {
                        svga.setTag(0);
                        onAnimationEnd(null);
                    } else {
                        svga.setVisibility(VISIBLE);
                        startEnterAnimation(room);
                    }

                    // If clearAll set tag 2 while the load was pending, the freshly loaded
                    // animation is stopped and the tag reset.
                    if (svga.getTag() != null && (Integer)svga.getTag() == 2) {
                        svga.stopAnimation(true);
                        svga.setAnimation(null);
                        svga.setTag(0);
                    }
                }
            });
        }
    }

    /**
     * Plays the mount's full SVGA once. A failed load only resets the tag and leaves the queue
     * alone, since the queue advances through the info animation.
     */
    public void playMountSvga(final SVGAImageView svga, Room room) {
        svga.setLoops(1);
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                svga.setTag(0);
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }
        });
        svga.setTag(1);
        svga.setImageDrawable(null);
        // The mount SVGA is loaded straight from its URL, while the enter SVGA goes through
        // DownloadUtil first.
        svga.loadUrlInternal(room.getMount_info().getFull_svga_url(), new ResultCallback() {
            @Override
            public void customerCallback(int result) {
                if (result == -1) {
                    svga.setTag(0);
                } else {
                    svga.setVisibility(VISIBLE);
                }

                if (svga.getTag() != null && (Integer)svga.getTag() == 2) {
                    svga.stopAnimation(true);
                    svga.setAnimation(null);
                    svga.setTag(0);
                }
            }
        });
    }

    /**
     * Queues the room and calls playNext only when this view has no Animation set on it;
     * playNext's own animating check keeps a second call from interrupting a running room.
     */
    public void enqueue(Room room) {
        roomQueue.offer(room);
        MLog.i("lumo", "getAnimation：" + getAnimation());
        if (getAnimation() == null)
            playNext();
    }

    /**
     * Downloads the enter SVGA and handles the result through TabAndGiftUtil.postWhenAttached.
     * Non-empty content is played in comingBgSvga. Empty content hides the current layout and
     * calls onAnimationEnd(null), so the next room can play.
     */
    public final void loadEnterSvga(final Room room) {
        DownloadUtil.load(room.getEnter_svga_url(), new WeexCallback() {
            @Override
            public void weexCallback(final String content, DownloadResult downloadResult) {
                TabAndGiftUtil.postWhenAttached(VipChatView.this, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!TextUtils.isEmpty(content)) {
                                if (comingBgSvga != null) {
                                    playSvga(comingBgSvga, content, room);
                                }
                            } else {
                                if (currentView != null) {
                                    currentView.setVisibility(GONE);
                                }
                                onAnimationEnd(null);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes the head of the queue and shows it. If the room has an enter SVGA, it waits for that
     * download; otherwise it starts the info animation at once.
     */
    public final void playNext() {
        if (animating)
            return;
        // The flag is set before polling, so any further playNext call returns early until the
        // animation ends.
        animating = true;
        MLog.i("lumo", "startAnim");
        final Room room = roomQueue.poll();
        if (room != null) {
            showRoom(room);
            if (!TextUtils.isEmpty(room.getEnter_svga_url())) {
                loadEnterSvga(room);
            } else {
                startEnterAnimation(room);
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // onAnimationEnd and clearAll hide this view, so each new animation makes it visible
        // again.
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // animating must be cleared before playNext, or playNext would return early and the queue
        // would stall.
        animating = false;
        setVisibility(INVISIBLE);
        if (roomQueue.size() > 0) {
            playNext();
        } else {
            // With nothing left, the finished layout is detached; the getParent check skips a
            // layout that clearAll already removed.
            if (currentView != null && currentView.getParent() != null) {
                removeView(currentView);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onDetachedFromWindow() {
        // Stops all three SVGA views, drops pending rooms and removes every child, so a reattached
        // view starts with an empty queue and animating false.
        super.onDetachedFromWindow();

        if (mountSvga != null) mountSvga.stopAnimation(true);
        if (nameplateSvga != null) nameplateSvga.stopAnimation(true);
        if (comingBgSvga != null) comingBgSvga.stopAnimation(true);

        if (roomQueue != null) {
            roomQueue.clear();
        }
        animating = false;
        removeAllViews();
    }
}
