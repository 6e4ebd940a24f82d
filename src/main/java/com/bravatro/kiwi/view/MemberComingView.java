/*
 * Queues member-entrance events and plays them one at a time as an animated banner. setData adds
 * an event to the queue and calls playNext. For a sender with an entrance SVGA URL, playNext
 * downloads it through SvgaLoadCallback, which posts an SvgaShowTask to the main thread to bind
 * the banner and load the background SVGA; a successful load starts the entrance animation.
 * Senders without that URL are bound and animated at once. When the animation ends, the playing
 * flag clears and the next queued item starts; reset empties the queue and marks in-flight SVGA
 * loads with tag 2 so their completion clears the view.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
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

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.MemberGroup;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.params.RequestParam;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.bravatro.kiwi.R;

import java.util.LinkedList;

import svga.SvgaCallback;

/**
 * Plays member entrance banners one at a time from a queue. The playing flag is set when an item
 * starts and cleared when the banner animation ends or on reset.
 */
public class MemberComingView extends FrameLayout implements Animation
        .AnimationListener {
    /**
     * The fields from infoView to nameplateView point into whichever banner layout bindComingView
     * chose last, and they are looked up again on each bind.
     */
    public View infoView;
    public SVGAImageView mountSvga;
    public SVGAImageView comingBgSvga;
    public LevelView levelView;
    public TextView nicknameView;
    public TextView contentView;
    public ImageView nobleIconView;
    public ImageView mountIconView;
    public AnsenImageView avatarView;
    public SVGAImageView nameplateView;
    public ImageLoader imageLoader = new ImageLoader(-1);

    /**
     * Holds pending events with the oldest at the head; setData caps its growth and playNext takes
     * items from the head.
     */
    public LinkedList<MemberGroup> queue = new LinkedList<>();
    /**
     * Guards playNext so only one banner runs at a time; onAnimationEnd and reset clear it.
     */
    public boolean playing = false;
    /**
     * The banner currently bound; it stays a child of this view and is reused when its id is found
     * again.
     */
    public View comingView;

    public MemberComingView(Context context) {
        this(context, null);
    }

    public MemberComingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemberComingView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks one of five banner layouts, reuses it if it is already a child or inflates and adds
     * it, then fills the avatar, noble icon, nameplate and mount views. An entrance SVGA URL whose
     * width value is "narrow" or "wide" gets the matching effect layout, and any other width gets
     * the noble layout; without that URL, mount info selects the mount layout, otherwise the
     * no-mount one.
     */
    public final void bindComingView(User user) {
        //根据svga宽度设置v贵族进场
        if (comingView != null)
            comingView.setVisibility(GONE);
        comingView = findViewById(R.id.cl_comming_no_mount);
        int layoutId = R.layout.layout_member_comming_no_mount;
        if (!TextUtils.isEmpty(user.getEnter_svga_url())) {
            RequestParam param = RequestParam.build(user.getEnter_svga_url());
            String width = param.getStringAndRemove("width");
            if (TextUtils.equals(width, "narrow")) {//窄
                layoutId = R.layout.layout_member_comming_effect_no_mount;
                comingView = findViewById(R.id.cl_member_comming_effect_no_mount);
            } else if (TextUtils.equals(width, "wide")) {//宽
                layoutId = R.layout.layout_member_comming_effect;
                comingView = findViewById(R.id.cl_member_comming_effect);
            } else {
                layoutId = R.layout.layout_noble_member_comming;
                comingView = findViewById(R.id.cl_noble_member_comming);
            }
            MLog.i("贵族进场特效", "enter_svga_url width = " + width);
        } else if (user.getMount_info() != null) {
            layoutId = R.layout.layout_member_comming;
            comingView = findViewById(R.id.cl_member_comming);
        }

        // findViewById returns null when that layout has not been added yet, so it is inflated
        // here and attached by addView at the end.
        if (comingView == null) {
            comingView = LayoutInflater.from(getContext()).inflate(layoutId,
                    null);
        }
        // The banner stays hidden while binding; startEnterAnimation makes it visible.
        comingView.setVisibility(GONE);
        infoView = comingView.findViewById(R.id.rl_info);
        mountSvga = comingView.findViewById(R.id.iv_mount_svga);
        levelView = comingView.findViewById(R.id.lv_level);
        nicknameView = comingView.findViewById(R.id.tv_nickname);
        contentView = comingView.findViewById(R.id.tv_content);
        nobleIconView = comingView.findViewById(R.id.iv_noble);
        mountIconView = comingView.findViewById(R.id.iv_mount);
        avatarView = comingView.findViewById(R.id.iv_avatar);
        imageLoader.displayNoPlaceholder(user.getAvatar_url(), avatarView);
        imageLoader.displayNoPlaceholder(user.getNoble_icon_url(), nobleIconView);
        comingBgSvga = comingView.findViewById(R.id.iv_coming_bg_svga);

        // The noble layout is excluded, so this separate noble icon shows only in the other
        // layouts.
        if (!TextUtils.isEmpty(user.getNoble_icon_url()) && layoutId != R.layout.layout_noble_member_comming) {
            nobleIconView.setVisibility(VISIBLE);
        } else {
            nobleIconView.setVisibility(GONE);
        }
        nameplateView = comingView.findViewById(R.id.svga_nameplate_tag);
        if (nameplateView != null) {
            ChatViewUtils.setSvgaOrImage(nameplateView, user.getNameplate_url());
        }
        //当前用户关闭座驾特效或没有座驾svga时不播放
        User owner = BaseRuntimeData.getInstance().getUser();
        // Ids are looked up per layout, so mountSvga is null when the chosen layout has no mount
        // view. The mount effect is also skipped when the local user has turned mount effects off
        // or the sender lacks a full mount SVGA URL.
        if (owner.isMountSpecialEffectShieldingClose() || mountSvga == null ||
                user.getMount_info() == null ||
                user.getMount_info().getFull_svga_url() == null) {
            if (mountSvga != null) {
                MLog.i("贵族进场动画", "没有座驾或特效关闭 :" + owner
                        .isMountSpecialEffectShieldingClose());
                mountSvga.setVisibility(GONE);
                mountSvga.stopAnimation(true);
                if (mountIconView != null) {
                    mountIconView.setVisibility(GONE);
                }
            }
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout
                    .LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // The mount animation covers the whole screen: its width and height are set to the
            // display size in pixels, replacing the WRAP_CONTENT values.
            params.width = DisplayHelper.getWidthPixels();
            params.height = DisplayHelper.getHeightPixels();
            mountSvga.setLayoutParams(params);
            // Stays hidden until playMountSvga gets a successful load result.
            mountSvga.setVisibility(GONE);

            if (mountIconView != null) {
                mountIconView.setVisibility(VISIBLE);
            }
            imageLoader.displayNoPlaceholder(user.getMount_info().getImage_url
                    (), mountIconView);
            MLog.i("贵族进场动画", "svga :" + user.getMount_info().getFull_svga_url());
            playMountSvga(mountSvga, user);
        }
        // A reused layout already has this view as its parent, so it is added only after a fresh
        // inflation.
        if (comingView.getParent() == null) {
            addView(comingView);
        }
    }

    /**
     * Uses a tag protocol shared with playMountSvga and reset: 1 while loading or playing, 0 when
     * idle, and 2 after reset has asked for cleanup. A successful load shows the view and starts
     * the banner animation for the user; the group argument is not read.
     */
    public void playSvgaUrl(SVGAImageView svga, String url, User user, MemberGroup group) {
        if (null == svga)
            return;
        // An empty URL hides the view and returns without starting the entrance animation.
        if (TextUtils.isEmpty(url)){
            svga.setVisibility(View.GONE);
            return;
        }
        // Stops and clears any previous animation before loading, so frames from an earlier banner
        // do not show.
        svga.stopAnimation(true);
        svga.setImageDrawable(null);
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                SVGAImageView r = svga;
                if (r == null)
                    return;
                r.stopAnimation(true);
                r.setImageDrawable(null);
                r.setTag(0);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        svga.setTag(1);//显示中
        svga.loadUrlInternal(url, new ResultCallback() {
            @Override
            public void customerCallback(int status) {
                ImageView r = svga;
                if (r == null)
                    return;
                // A status of -1 is treated as a failed load: the tag returns to 0 and the banner
                // animation is not started.
                if (status == -1) {
                    r.setTag(0);//重置
                } else {
                    r.setVisibility(View.VISIBLE);
                    startEnterAnimation(user);
                }
                //已调用reset时清理
                if (svga.getTag() != null && (int) svga.getTag() == 2) {
                    svga.stopAnimation(true);
                    svga.setImageDrawable(null);
                    svga.setTag(0);
                }
            }
        });
    }

    /**
     * Loads the sender's full mount SVGA into the given view and plays it once. It shares the tag
     * protocol of playSvgaUrl but never starts the entrance animation. The user must have mount
     * info with a full SVGA URL, as bindComingView checks before calling.
     */
    public void playMountSvga(SVGAImageView svga, User user) {
        final SVGAImageView r = svga;
        svga.stopAnimation(true);
        svga.setImageDrawable(null);
        // A single loop makes onFinished fire after one pass, and that callback clears the
        // drawable.
        svga.setLoops(1);
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                if (r == null)
                    return;
                r.setTag(0);
                r.stopAnimation(true);
                r.setImageDrawable(null);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        r.setTag(1);//显示中
        r.loadUrlInternal(user.getMount_info().getFull_svga_url(), new ResultCallback() {
            @Override
            public void customerCallback(int status) {
                if (r == null)
                    return;
                if (status == -1) {
                    r.setTag(0);//重置
                } else {
                    r.setVisibility(View.VISIBLE);//显示
                }
                //已调用reset时清理
                if (r.getTag() != null && (int) r.getTag() == 2) {
                    r.stopAnimation(true);
                    r.setImageDrawable(null);
                    r.setTag(0);
                }
            }
        });

    }

    /**
     * Clears the queue and the playing flag, hides everything and stops both SVGA views. Tag 2
     * tells a still-pending load callback to clear its view; after 100 ms the tag returns to 0 so
     * later plays are not cleared.
     */
    public void reset() {
        clearAnimation();
        if (queue != null)
            queue.clear();
        playing = false;
        if (mountSvga != null) {
            mountSvga.stopAnimation(true);
            mountSvga.setAnimation(null);
            mountSvga.setImageDrawable(null);
            mountSvga.setTag(2);
            mountSvga.setVisibility(View.GONE);
            mountSvga.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mountSvga != null) {
                        mountSvga.setTag(0);
                    }
                }
            }, 100);
        }
        if (comingBgSvga != null) {
            comingBgSvga.stopAnimation(true);
            comingBgSvga.setAnimation(null);
            comingBgSvga.setImageDrawable(null);
            comingBgSvga.setTag(2);
            comingBgSvga.setVisibility(View.GONE);
            comingBgSvga.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (comingBgSvga != null) {
                        comingBgSvga.setTag(0);
                    }
                }
            }, 100);
        }
        if (comingView != null) {
            comingView.setVisibility(View.GONE);
        }
        setVisibility(GONE);
    }

    /**
     * The download result arrives in SvgaLoadCallback, which hands off to the main thread before
     * touching any views.
     */
    public final void loadEnterSvga(final User user, final MemberGroup group) {
        DownloadUtil.load(user.getEnter_svga_url(), new SvgaLoadCallback(this, user, group));
    }

    /**
     * Sets playing before polling, so a second call made while an item is loading or animating
     * returns at once.
     */
    public final void playNext() {
        if (playing) {
            return;
        }
        playing = true;
        MemberGroup nextGroup = queue.poll();
        if (nextGroup == null) {
            return;
        }
        final User user = nextGroup.getSender();
        // With an entrance URL, binding and animation wait for the download; without one, they
        // happen immediately.
        if (!TextUtils.isEmpty(user.getEnter_svga_url())) {
            final MemberGroup group = nextGroup;
            loadEnterSvga(user, group);
        } else {
            showMember(user, nextGroup);
            startEnterAnimation(user);
        }
    }

    public void stopSvga() {
        if (mountSvga != null) {
            mountSvga.clear();
        }
        if (comingBgSvga != null) {
            comingBgSvga.clear();
        }
    }

    /**
     * Binds the layout, then fills in the level, nickname and message. Senders with mount info or
     * a noble level above 2 show the message alone; others show nickname and message joined by a
     * colon, so nickname "A" and content "hi" give "A:hi".
     */
    public void showMember(User user, MemberGroup group) {
        bindComingView(user);
        levelView.setLevel(user.getFortune_level_info());
        nicknameView.setText(user.getNickname());
        if (user.getMount_info() != null || user.getNoble_level() > 2) {
            contentView.setText(group.getContent());
        } else {
            contentView.setText(String.format("%s:%s", user.getNickname(),
                    group.getContent()));
        }
    }

    /**
     * The mount variant of the animation is used only when the sender has a full mount SVGA URL,
     * which matches when bindComingView plays the mount effect.
     */
    public void startEnterAnimation(User user) {
        int animId = R.anim.vip_message_anim;
        if (user.getMount_info() != null && user.getMount_info().getFull_svga_url() != null) {
            animId = R.anim.vip_message_anim_with_mount;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
        // This view is the listener, so the end of the animation drives the queue through
        // onAnimationEnd.
        animation.setAnimationListener(this);
        infoView.startAnimation(animation);
        comingView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE, so the view keeps its layout space between banners; reset
        // uses GONE.
        setVisibility(INVISIBLE);
        // Cleared before playNext so that call is not rejected by its own guard.
        playing = false;
        if (queue.size() > 0) {
            playNext();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public void setData(MemberGroup group) {
        if (group == null || group.getSender() == null) {
            return;
        }
        // When more than 100 items are pending, the 50 oldest are dropped first; with 101 queued,
        // 51 remain and the new item makes 52.
        if (queue.size() > 100) {
            //队列数据过多时先删除50条
            for (int i = 0; i < 50; i++) {
                queue.remove();
            }
        }
        queue.offer(group);
        playNext();
    }
}
