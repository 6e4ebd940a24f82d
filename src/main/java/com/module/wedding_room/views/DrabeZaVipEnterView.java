/*
 * Queues room entry events and shows them one at a time as an overlay. Each polled DrabeZa is
 * inflated into a layout chosen by its action, its enter SVGA url and that url's width parameter.
 * Then either the SVGA background is downloaded and played before the info row slides in, or the
 * slide starts at once. This view is the slide animation's listener, so onAnimationEnd clears
 * isPlaying and calls playNext for the next room, or removes the entry view once the queue is
 * empty. SVGA views use an integer tag as state: 1 while loading, 2 after a reset, and 0 when
 * idle.
 */
package com.module.wedding_room.views;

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

import com.app.model.protocol.bean.DrabeZa;
import com.app.model.protocol.params.RequestParam;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.util.MLog;
import com.app.views.LevelView;
import com.torviren.livemessage.R;

import app.gift.presenter.ImageLoader;

import java.util.LinkedList;

import svga.SvgaCallback;

import download.DownloadResult;

public class DrabeZaVipEnterView  extends FrameLayout implements Animation.AnimationListener {

    /**
     * The layout of the entry now on screen. inflateEnterView removes the old one before adding
     * the new one, so only one entry is attached at a time.
     */
    public View enterView;
    /**
     * These child views are looked up again on each inflate, mostly by bindRoomViews, so they
     * always refer to views inside the current or a previous enterView.
     */
    public TextView contentText;
    public TextView nicknameText;
    public LevelView levelView;
    public ImageView nobleIcon;
    public ImageView avatarView;
    public ImageView mountIcon;
    public SVGAImageView mountSvga;
    public View infoLayout;

    /**
     * Assigned only in the enter-SVGA branch of inflateEnterView. It is the view that
     * loadEnterSvga plays into.
     */
    public SVGAImageView comingBgSvga;
    public SVGAImageView nameplateSvga;

    /**
     * FIFO of pending entries. addRoom offers to it, playNext polls from it, and resetViews and
     * onDetachedFromWindow clear it.
     */
    public LinkedList<DrabeZa> roomQueue= new LinkedList<>();

    public boolean isPlaying = false;
    public ImageLoader imageLoader = new ImageLoader(-1);


    public DrabeZaVipEnterView(Context context) {
        this(context, null);
    }

    public DrabeZaVipEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrabeZaVipEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Picks the layout in this order. The action "open_noble" gets the noble-open layout with HTML
     * content. With no enter SVGA url, a room gets the mount or no-mount VIP layout depending on
     * mount_info. Otherwise the url's width parameter chooses between the narrow, wide and default
     * effect layouts. After binding, the info row is hidden so startSlideAnim can reveal it.
     */
    public final void inflateEnterView(DrabeZa room){
        //显示 vip进场特效
        if (enterView != null) {
            removeView(enterView);
        }
        if (TextUtils.equals(room.getAction(), "open_noble")) {
            //开通贵族进场特效
            enterView = LayoutInflater.from(getContext()).inflate(R.layout.view_noble_open, null);
            contentText = enterView.findViewById(R.id.tv_content);
            nobleIcon = enterView.findViewById(R.id.iv_noble);
            imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
            contentText.setText(Html.fromHtml(room.getContent()));
        } else {
            // Both branches here use nobleIcon without a null check. It is set by bindRoomViews,
            // so these layouts must contain iv_noble.
            if (TextUtils.isEmpty(room.getEnter_svga_url())) {
                //vip进场特效
                if (room.getMount_info() != null) {
                    enterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat, null);
                    avatarView = enterView.findViewById(R.id.iv_avatar);
                    imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarView);
                    nameplateSvga = enterView.findViewById(R.id.svga_nameplate_tag);
                    bindRoomViews(enterView, room);
                    if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                        nobleIcon.setVisibility(VISIBLE);
                        imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
                    } else {
                        nobleIcon.setVisibility(GONE);
                    }
                } else {
                    enterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_no_mount, null);
                    bindRoomViews(enterView, room);
                    if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
                        nobleIcon.setVisibility(VISIBLE);
                        imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
                    } else {
                        nobleIcon.setVisibility(GONE);
                    }
                }
            } else {
                // 新进场特效
                RequestParam param = RequestParam.build(room.getEnter_svga_url());
                // The width is read from the enter SVGA url itself. For example, a url carrying
                // width=narrow picks the narrow layout, while a url without it gives an empty or
                // null value and falls through to the default layout.
                String entranceWidth = param.getStringAndRemove("width");
                if (TextUtils.equals(entranceWidth, "narrow")) {
                    //窄版进场特效
                    enterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_effect_no_mount, null);
                } else if (TextUtils.equals(entranceWidth, "wide")) {
                    //宽版的进场特效
                    enterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_effect, null);
                    avatarView = enterView.findViewById(R.id.iv_avatar);
                    imageLoader.displayNoPlaceholder(room.getAvatar_url(), avatarView);
                } else {
                    enterView = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_chat_new, null);
                }
                bindRoomViews(enterView, room);
                comingBgSvga = enterView.findViewById(R.id.iv_coming_bg_svga);
                nameplateSvga = enterView.findViewById(R.id.svga_nameplate_tag);
                // The noble icon shows only when the url carries a width parameter, so the default
                // layout always hides it.
                if (!TextUtils.isEmpty(room.getNoble_icon_url()) && !TextUtils.isEmpty(entranceWidth)) {
                    nobleIcon.setVisibility(VISIBLE);
                    imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
                } else {
                    nobleIcon.setVisibility(GONE);
                }
                // Log tag means "entrance effect".
                MLog.i("进场特效", "enter_svga_url width = " + entranceWidth);
            }
        }
        // Every layout inflated above must contain rl_info, because it is dereferenced here
        // without a check. It stays GONE until startSlideAnim sets it VISIBLE.
        infoLayout = enterView.findViewById(R.id.rl_info);
        infoLayout.setVisibility(GONE);

        // The full-screen mount SVGA plays only when the user's isMountSpecialEffectShieldingClose
        // flag is false and the layout provided an iv_mount_svga view.
        if (!BaseRuntimeData.getInstance().getUser().isMountSpecialEffectShieldingClose()&& mountSvga !=null) {
            if (room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // The mount animation is stretched to the full screen size in pixels, not wrapped
                // to its content.
                params.width = DisplayHelper.getWidthPixels();
                params.height = DisplayHelper.getHeightPixels();
                mountSvga.setLayoutParams(params);
                imageLoader.displayNoPlaceholder(room.getMount_info().getImage_url(), mountIcon);
                playMountSvga(mountSvga, room);
            }
        }
        // Only some layouts contain the nameplate view, so this step is skipped for the others.
        if (nameplateSvga != null) {
            ChatViewUtils.setSvgaOrImage(nameplateSvga, room.getNameplate_url());
        }
        addView(enterView);
    }

    /**
     * Stops everything and empties the queue. Tag 2 marks each SVGA as reset, so a load that
     * finishes later is stopped in its callback (see playEnterSvga and playMountSvga). After 100
     * ms the tag goes back to 0, making the view usable again.
     */
    public void resetViews() {
        this.clearAnimation();
        roomQueue.clear();
        isPlaying = false;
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
        if (enterView!=null)
            removeView(enterView);
        setVisibility(GONE);
    }

    /**
     * 加载进场svga
     */
    public final void loadEnterSvga(final DrabeZa room) {
        // The download result is posted through postWhenAttached before any view is touched, and
        // the SVGA is played only once a local path exists.
        DownloadUtil.load(room.getEnter_svga_url(), new WeexCallback() {
            @Override
            public void weexCallback(final String svgaPath, final DownloadResult result) {
                TabAndGiftUtil.postWhenAttached(DrabeZaVipEnterView.this, new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!TextUtils.isEmpty(svgaPath)) {
                                MLog.d("zalbert","下载svga");
                                if (comingBgSvga != null)
                                    playEnterSvga(comingBgSvga, svgaPath, room);
                            } else {
                                // An empty path means no file is available. No slide animation
                                // will run to fire the listener, so onAnimationEnd is called
                                // directly to hide this entry and move the queue on.
                                MLog.d("zalbert","下载svga uri 为空");
                                if (enterView != null)
                                    enterView.setVisibility(GONE);
                                onAnimationEnd(null);
                            }
                        }  catch (Exception e) {
                            MLog.d("zalbert","Exception");
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public final void playNext(){
        MLog.d("zalbert","startAnim");
        // isPlaying is cleared in onAnimationEnd or by a reset or detach, so a room added while an
        // entrance runs waits in the queue until that animation ends.
        if (isPlaying) {
            MLog.d("zalbert","isStart");
            return;
        }
        // The flag is set before polling, so a reentrant call through addRoom cannot start a
        // second entry.
        isPlaying = true;
        DrabeZa room = roomQueue.poll();
        if(room != null) {
            inflateEnterView(room);
            // Rooms with an enter SVGA start sliding only after the file loads, inside
            // playEnterSvga. Rooms without one slide at once.
            if (!TextUtils.isEmpty(room.getEnter_svga_url())) {
                loadEnterSvga(room);
            } else {
                startSlideAnim(room);
            }
        }
    }

    /**
     * Every layout passed here must contain tv_content, tv_nickname and lv_level, since they are
     * used without null checks. The noble, mount and mount-SVGA views may be absent and are then
     * left null.
     */
    public void bindRoomViews(View v, DrabeZa room) {
        contentText = v.findViewById(R.id.tv_content);
        nobleIcon = v.findViewById(R.id.iv_noble);
        mountSvga = v.findViewById(R.id.iv_mount_svga);
        levelView = v.findViewById(R.id.lv_level);
        nicknameText = v.findViewById(R.id.tv_nickname);
        mountIcon = v.findViewById(R.id.iv_mount);

        nicknameText.setTextColor(ResourceHelper.getColor(R.color.white_normal));
        contentText.setTextColor(ResourceHelper.getColor(R.color.white_normal));

        contentText.setText(room.getContent());
        nicknameText.setText(room.getNickname());
        levelView.setLevel(room.getFortune_level_info());
    }

    /**
     * Rooms with a full mount SVGA use the longer mount variant of the slide animation. Because
     * this view is the listener, the end of this animation is what moves the queue forward.
     */
    public void startSlideAnim(DrabeZa room) {
        int res = R.anim.vip_message_anim;
        if (room.getMount_info() != null && room.getMount_info().getFull_svga_url() != null) {
            res = R.anim.vip_message_anim_with_mount;
        }
        Animation anim = AnimationUtils.loadAnimation(getContext(), res);
        anim.setAnimationListener(this);
        infoLayout.startAnimation(anim);
        infoLayout.setVisibility(VISIBLE);
    }

    /**
     * Sets tag 1 before loading. State -1 from loadFile counts as failure: the tag is reset and
     * onAnimationEnd is called so the queue continues. Any other state shows the SVGA and starts
     * the slide. If resetViews ran during the load, the tag is now 2 and the animation is stopped
     * right away.
     */
    public void playEnterSvga(final SVGAImageView svga, String svgaPath, DrabeZa room){
        if (TextUtils.isEmpty(svgaPath) || svga == null) return;
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                svga.setTag(0);
            }
        });
        svga.setTag(1);
        svga.setImageDrawable(null);
        svga.loadFile(svgaPath,new ResultCallback() {
            @Override
            public void customerCallback(int state) {
                if(state == -1){
                    svga.setTag(0);
                    onAnimationEnd(null);
                }else {
                    svga.setVisibility(VISIBLE);
                    startSlideAnim(room);
                }
                if (svga.getTag() != null && (int) svga.getTag() == 2) {
                    svga.stopAnimation(true);
                    svga.setAnimation(null);
                    svga.setTag(0);
                }
            }
        });
    }

    /**
     * Plays the mount once from its URL, using the same tag handshake as playEnterSvga. A failure
     * here only resets the tag and does not advance the queue, because the slide animation drives
     * that.
     */
    public void playMountSvga(final SVGAImageView svga, DrabeZa room) {
        svga.setLoops(1);
        svga.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                svga.setTag(0);
            }
        });
        svga.setTag(1);
        svga.setImageDrawable(null);
        svga.loadUrlInternal(room.getMount_info().getFull_svga_url(), new ResultCallback() {
            @Override
            public void customerCallback(int state) {
                if (state == -1) {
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

    /**
     * The slide animation runs on infoLayout, not on this view, so the getAnimation() check seldom
     * blocks. What keeps a room waiting while another plays is the isPlaying check in playNext.
     */
    public void addRoom(DrabeZa room) {
        roomQueue.offer(room);
        MLog.d("zalbert","getAnimation："+getAnimation());
        if (getAnimation() == null) {
            playNext();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Shows the container when the slide begins, undoing the INVISIBLE or GONE set by
        // onAnimationEnd or resetViews.
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is also called with null when an SVGA fails to load or download, so the animation
        // argument is never used.
        isPlaying = false;
        setVisibility(INVISIBLE);
        // If more rooms are queued, the next entry replaces this one inside inflateEnterView.
        // Otherwise the finished entry view is detached here.
        if (roomQueue.size() > 0) {
            playNext();
        }else {
            if (enterView != null && enterView.getParent() != null) {
                removeView(enterView);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Stops all three SVGA views and drops pending rooms so nothing plays after detach. Clearing
     * isPlaying lets playNext start again if the view is reattached and fed new rooms.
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
        if (roomQueue != null){
            roomQueue.clear();
        }
        isPlaying = false;
        removeAllViews();
    }
}
