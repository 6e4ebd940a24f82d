/*
 * Shows online notices and room entries one at a time from a queue filled by enqueue. playNext
 * guards with the animating flag, and playNextTwo polls a room and has showRoom inflate a layout
 * picked from isOnlineNotice, noble level and mount info. It then starts the info panel animation,
 * and onAnimationEnd plays the next room or removes the finished layout. Noble SVGAs come from
 * bundled asset names and mount SVGAs from the room's URL. SVGA views carry an Integer tag: 1
 * while loading, 2 after clearAll, 0 when idle.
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

import app.config.ResultCallback;
import app.gift.presenter.ImageLoader;
import app.ui.ChatViewUtils;

import com.app.model.protocol.bean.Room;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.torviren.livemessage.R;

import java.util.LinkedList;

import svga.SvgaCallback;

/**
 * 信息通知，比如上线和进场
 */
public class VipOnlineNoticeView extends FrameLayout implements Animation.AnimationListener {
    
    /**
     * Layout for the room on screen; replaced in showRoom and removed by onAnimationEnd when the
     * queue is empty.
     */
    public View currentView;
    public ImageLoader imageLoader;
    public LinkedList<Room> roomQueue = new LinkedList<>();
    /**
     * True from playNext until onAnimationEnd, clearAll or detach; playNext does nothing while it
     * is set.
     */
    public boolean animating = false;

    /**
     * Widget fields are reassigned from each inflated layout, so they refer to the views found for
     * the latest room that looked them up.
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

    public View infoView;

    public VipOnlineNoticeView(Context context) {
        this(context, null);
    }

    public VipOnlineNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipOnlineNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = new ImageLoader(-1);
    }

    /**
     * 显示用户上线或进场
     */
    public final void showRoom(Room room) {
        if (currentView != null)
            removeView(currentView);
        
        // Online notices use their own layout with HTML-parsed content and skip bindRoomViews, so
        // the nickname and level fields keep their earlier values.
        if (room.isOnlineNotice()) {
            currentView = LayoutInflater.from(getContext()).inflate(R.layout.view_vip_online_notice, null);
            contentText = currentView.findViewById(R.id.tv_content);
            nobleIcon = currentView.findViewById(R.id.iv_noble);

            imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            contentText.setText(Html.fromHtml(room.getContent()));
        } else {
            // Entries above noble level 2 get the new layout plus a rank SVGA background. For
            // example, level 3 takes this branch even with a mount, while level 2 falls through to
            // the mount or no-mount layout.
            if (room.getNoble_level() > 2) {
                //贵族等级高于2时使用新的svga
                currentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_new, null);
                comingBgSvga = currentView.findViewById(R.id.iv_coming_bg_svga);
                nameplateSvga = currentView.findViewById(R.id.svga_nameplate_tag);

                // The noble SVGA starts before bindRoomViews; it only needs comingBgSvga, looked
                // up just above.
                playNobleSvga(comingBgSvga,room);

                bindRoomViews(currentView, room);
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
        }

        // No visibility change here: the panel stays as inflated, and playNextTwo animates it
        // right after showRoom returns.
        infoView = currentView.findViewById(R.id.rl_info);

        // Only online notices of noble level 8 or more swap the panel background. For example,
        // level 7 keeps the layout's own background, while level 9 gets the eight background.
        if (room.isOnlineNotice()) {
            if (room.getNoble_level() >= 8) {
                infoView.setBackgroundResource(R.mipmap.bg_vip_online_notice_eight);
            }
        }

        // The mount SVGA plays whenever the layout has a mount SVGA view and the room has a full
        // SVGA URL; no user setting is consulted here.
        if (mountSvga != null && room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // Screen pixel size overrides the WRAP_CONTENT values, making the mount SVGA
            // full-screen.
            layoutParams.width = DisplayHelper.getWidthPixels();
            layoutParams.height = DisplayHelper.getHeightPixels();
            mountSvga.setLayoutParams(layoutParams);
            imageLoader.displayNoPlaceholder(room.getMount_info().getImage_url(), mountImage);
            playMountSvga(mountSvga, room);
        }

        if (nameplateSvga != null) {
            ChatViewUtils.setSvgaOrImage(nameplateSvga, room.getNameplate_url());
        }

        addView(currentView);
    }

    /**
     * Empties the queue, clears animating and stops both SVGAs, tagging them 2 so load callbacks
     * still pending stop what they load. The tags go back to 0 after 100 ms. Then it detaches the
     * layout and hides this view as GONE.
     */
    public void clearAll() {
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

        setVisibility(GONE);
    }
    
    /**
     * Looks up the widgets common to the chat layouts, then sets white nickname and plain-text
     * content and the fortune level. tv_content, tv_nickname and lv_level must exist in the
     * layout, since they are used without null checks.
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
     * Entry point for playback: returns while a room is animating, otherwise marks the view busy
     * and plays the queue head.
     */
    public final void playNext() {
        if (animating)
            return;
        animating = true;
        MLog.i("lumo", "startAnim");
        playNextTwo();
    }

    /**
     * Expects at least one queued room: enqueue offers before calling playNext, and onAnimationEnd
     * checks the size first. The panel animation always starts right away, using
     * vip_message_anim_with_mount when the room has a full mount SVGA URL.
     */
    private void playNextTwo() {

        int vip_message_anim = R.anim.vip_message_anim;
        Room room = roomQueue.poll();
        showRoom(room);
        if (room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            vip_message_anim = R.anim.vip_message_anim_with_mount;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), vip_message_anim);
        animation.setAnimationListener(this);
        // Made visible here because onAnimationStart only logs and onAnimationEnd leaves the view
        // INVISIBLE.
        setVisibility(VISIBLE);
        infoView.startAnimation(animation);
    }

    /**
     * Picks a bundled SVGA asset by rank, testing king, duke, marquis, count, then emperor or
     * level above 7, in that order, so the first match wins. For example, level 9 with no rank
     * flag gets the seven asset. With no match the method returns before touching the view.
     */
    public void playNobleSvga(final SVGAImageView svga, Room room) {
        String svgaUrl = "";
        if (room.isKing()) {
            svgaUrl = "vip_coming_anmi_six.svga";
        } else if (room.isDuke()) {
            svgaUrl = "vip_coming_anmi_five.svga";
        } else if(room.isMarquis()) {
            svgaUrl = "vip_coming_anmi_four.svga";
        } else if(room.isCount()) {
            svgaUrl = "vip_coming_anmi_three.svga";
        } else if (room.isEmperor() || room.getNoble_level() > 7) {
            // 皇帝和及以后的等级都走皇帝资源
            svgaUrl = "vip_coming_anmi_seven.svga";
        }

        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }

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
        // Tag 1 while loading; onFinished, a failed load (-1) or a tag of 2 left by clearAll set
        // it back to 0.
        svga.setTag(1);
        svga.setImageDrawable(null);
        svga.loadWithCallback(svgaUrl, new ResultCallback() {
            @Override
            public void customerCallback(int result) {
                if (result == -1) {
                    svga.setTag(0);
                } else {
                    svga.setVisibility(VISIBLE);
                }

                // Tag 2 means clearAll ran during the load, so the loaded animation is stopped and
                // the tag reset.
                if (svga.getTag() != null && (Integer)svga.getTag() == 2) {
                    svga.stopAnimation(true);
                    svga.setAnimation(null);
                    svga.setTag(0);
                }
            }
        });
    }

    /**
     * Plays the mount's full SVGA once from its URL. A failed load only resets the tag, since the
     * queue moves on through the panel animation.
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
     * Offers the room and starts playback only when this view has no Animation of its own; the
     * animating flag in playNext blocks overlapping plays.
     */
    public void enqueue(Room room) {
        roomQueue.offer(room);
        MLog.i("lumo", "getAnimation：" + getAnimation());
        if (getAnimation() == null)
            playNext();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        MLog.i("lumo", "动画开始");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Cleared before playNext, which would otherwise return early and stall the queue.
        animating = false;
        MLog.i("lumo", "动画结束 size:" + roomQueue.size());
        setVisibility(INVISIBLE);
        if (roomQueue.size() > 0) {
            playNext();
        } else {
            // getParent guards against a layout that clearAll already removed.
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
        // Stops every SVGA view, drops pending rooms and removes all children, leaving the view
        // idle after detach.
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
