/*
 * Keeps the wedding room alive as a floating bubble, reached through a lazily created singleton.
 * It holds soft references to the room presenter and room activity, adds the bubble once overlay
 * permission is granted, and parks the presenter in the app cache while floating. Taps either go
 * back into the room or close the bubble and leave the room. While floating it also takes over
 * incoming calls, either ending the floating room before a call dialog appears or showing a top
 * banner whose action ends it. floatWindowOpen marks the room as floating; floatShowing follows
 * only the window.
 */
package calvalix;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.DrabeZa;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.MusicManageUtil;
import com.app.util.Util;
import com.module.wedding_room.R;
import com.yhao.floatwindow.FloatActivity;
import com.bravatro.kiwi.view.CallTopDialogView;

import app.api.ServiceProvider;
import app.api.ProtoProvider;
import app.gift.ui.CallTopDialogCallback;
import app.thread.ExecutorFacade;

import app.config.AppRuntime;

import java.lang.ref.SoftReference;

import videocall.CallDialogManager;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.PermissionUtil;

import call.CallListener;

import wedding.room4.DrabeZaPresenter;

import app.gift.presenter.ImageLoader;

/**
 * 婚礼房悬浮窗管理
 **/
public class DrabeZaFloatManager {
    private static final String TAG = "DrabeZaActivity";
    public static final String WEDDING_PRESENTER_KEY = "wedding_room_presenter";
    public static final String WEDDING_FLOAT_WINDOW_KEY = "floatwindow_wedding_room";

    public static DrabeZaFloatManager instance;
    /**
     * Soft references let the presenter and activity still be reclaimed, so every reader must
     * handle a cleared reference returning null.
     */
    public SoftReference<DrabeZaPresenter> pageRef;
    public SVGAImageView svgaView;
    public DrabeZa drabeZa;
    public FloatWindowCallback callback;
    public FloatDismissListener dismissListener;
    public CallTopDialogView topDialogView;

    /**
     * floatShowing follows the window being added and destroyed; floatWindowOpen stays true until
     * resetFloatState, and isFloatActive relies on it.
     */
    public boolean floatShowing = false;
    public boolean floatWindowOpen = false;
    public SoftReference<BaseActivity> activityRef;

    public interface FloatDismissListener {
        void onDismiss();
    }

    public interface FloatWindowCallback {
        void onReady();
    }

    public void notifyDismissListener() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @NonNull
    public static DrabeZaFloatManager getInstance() {
        // Created on first use; later calls return the same object.
        if (instance == null) {
            instance = new DrabeZaFloatManager();
        }
        return instance;
    }

    public DrabeZaFloatManager() {
        new ImageLoader(-1);
    }

    public void closeFloatWindow() {
        // Destroys only the window; the room stays joined until resetFloatState runs.
        FloatWindow.destroy(WEDDING_FLOAT_WINDOW_KEY);
        floatShowing = false;
    }

    public void resetFloatState() {
        floatWindowOpen = false;
        // With a live presenter and current user, the user leaves the seat and the room; otherwise
        // only the views are released.
        if (getRoomPage() != null && getRoomPage().getCurrentUserInfo() != null) {
            getRoomPage().removeSeatUser(getRoomPage().getCurrentUserInfo().getId());
            getRoomPage().exitRoom(getRoomPage().getRoomId());
        }
        releaseViews();
    }

    public void closeOrFinish() {
        // Floating room: destroy the window and leave the room. Otherwise finish the held room
        // activity, if it is still alive, and drop its reference.
        if (floatWindowOpen) {
            closeFloatWindow();
            resetFloatState();
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
            activityRef.clear();
        }
    }

    @Nullable
    public DrabeZaPresenter getRoomPage() {
        if (pageRef == null) {
            return null;
        }
        return pageRef.get();
    }

    public boolean isFloatActive() {
        // Active while floating, or while the room activity is still referenced and not reclaimed.
        if (floatWindowOpen || (activityRef != null && activityRef.get() != null)) {
            return true;
        }
        return false;
    }

    /**
     * This leaves the flags, the views and drabeZa untouched.
     */
    public void clearReferences() {
        // Afterwards getRoomPage returns null and isFloatActive depends only on floatWindowOpen.
        dismissListener = null;
        callback = null;
        activityRef = null;
        pageRef = null;
    }

    /**
     * 回到婚礼房
     */
    public final void backToRoom() {
        // The callback set by registerCallListener dismisses the incoming-call banner before
        // returning to the room.
        if (callback != null) {
            callback.onReady();
        }
        int roomId = 0;
        // Room id falls back to the stored room data: with no presenter and a room of id 12, room
        // 12 opens, while missing data or a non-positive id opens room 0. The window is closed
        // here only when the presenter is still present.
        if (getRoomPage() == null) {
            roomId = drabeZa != null && drabeZa.getId() > 0 ? drabeZa.getId() : 0;
        } else {
            roomId = getRoomPage().getRoomId();
            //关闭悬浮窗
            closeFloatWindow();
        }
        ProtoProvider.getAppRouter().openWeddingRoom(roomId);
    }

    /**
     * 释放资源
     **/
    public final void releaseViews() {
        if (pageRef != null) {
            pageRef.clear();
        }
        // Dropping this cache entry pairs with the putCache call in addFloatWindow.
        ServiceProvider.getAppApi().removeCache(WEDDING_PRESENTER_KEY);
        if (svgaView != null) {
            // Stops the bubble animation and drops the view; addFloatWindow inflates a new one
            // next time.
            svgaView.stopAnimation(true);
            svgaView = null;
        }
    }

    public void setRoomPage(DrabeZaPresenter pageRef) {
        this.pageRef = new SoftReference<>(pageRef);
    }

    public void setActivity(BaseActivity activityRef) {
        this.activityRef = new SoftReference<>(activityRef);
    }

    public void setCallback(FloatWindowCallback cb) {
        callback = cb;
    }

    public void setDrabeZa(DrabeZa drabeZa) {
        this.drabeZa = drabeZa;
    }

    public void showFloatWindow() {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            return;
        }
        // Without overlay permission a request screen is shown, and the window is added only if
        // permission is granted.
        if (PermissionUtil.hasPermission(context)) {//有权限
            addFloatWindow();
        } else {
            FloatActivity.request(context, new PermissionListener() {

                @Override
                public void onFail() {
                    MLog.d(TAG, "请求悬浮窗权限失败");
                    //请求权限失败，直接关闭房间
                    closeFloatWindow();
                    releaseViews();
                }

                @Override
                public void onSuccess() {
                    MLog.d(TAG, "请求悬浮窗权限成功");
                    //请求成功，开启悬浮窗
                    addFloatWindow();
                }
            });
        }
    }

    /**
     * 添加悬浮窗
     **/
    public final void addFloatWindow() {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            return;
        }
        //布局视图
        View floatView = LayoutInflater.from(context).inflate(R.layout.layout_float_wedding_room, null);
        ImageView ivClose = (ImageView) floatView.findViewById(R.id.iv_window_close);
        svgaView = (SVGAImageView) floatView.findViewById(R.id.svga_wedding_voice);
        svgaView.loadSource("wedding_room_small_enter.svga");
        // Taps on the bubble and on its close icon share clickListener, which tells them apart by
        // view id.
        floatView.setOnClickListener(clickListener);
        ivClose.setOnClickListener(clickListener);
        // Both flags go true before the window is built, so isFloatActive reports the room as
        // floating from here on.
        floatShowing = true;
        floatWindowOpen = true;
        // A 60 dp square placed 77 dp left of the right screen edge and 190 dp above the bottom,
        // also shown over the home screen, and tagged with the key that closeFloatWindow destroys.
        FloatWindow.with(context).setView(floatView)
                .setWidth(Util.dip2px(60.0F)).setHeight(Util.dip2px(60.0F))
                .setX(DisplayHelper.getWidthPixels() - Util.dip2px(77.0F))
                .setY(DisplayHelper.getHeightPixels() - Util.dip2px(190.0F))
                .setMoveType(3, 15, 15)
                .setMoveStyle(500L, new BounceInterpolator())
                .setDesktopShow(true)
                .setTag(WEDDING_FLOAT_WINDOW_KEY)
                .build();
        try {
            // The presenter is cached so it can be picked up again; a cleared or null reference
            // throws here, and that is only logged.
            ServiceProvider.getAppApi().putCache(WEDDING_PRESENTER_KEY, pageRef.get());
        } catch (NullPointerException e) {
            MLog.e(TAG, "presenter == null");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DrabeZaPresenter page = getRoomPage();
        if (page != null) {
            // The presenter keeps running with no view attached while the room is floating.
            page.setView(null);
        }
    }

    /**
     * 悬浮窗内容点击事件
     **/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The close icon ends everything: the window, the seat and room membership, and music
            // playback.
            if (view.getId() == R.id.iv_window_close) {
                closeFloatWindow();
                resetFloatState();
                MusicManageUtil.Companion.getInstance().release();
            } else {
                if (AppRuntime.getInstance().getCurrentActivity() == null) {
                    return;
                }
                Context context = AppRuntime.getInstance().getContext();
                if (context == null) {
                    return;
                }
                // In the foreground the room opens at once; from the background the app is first
                // brought to the front and the room opens 500 ms later.
                if (!AppRuntime.getInstance().isBackground()) {
                    backToRoom();
                    return;
                }
                // 先把应用切回前台，再延迟回到房间
                BaseUtil.setTopApp(context, true);
                ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backToRoom();
                    }
                }, 500L);
            }
        }
    };

    public void registerAgoraListener() {
        CallDialogManager.getInstance().setActionCallback(agoraListener);
    }

    public CallDialogManager.ActionCallback agoraListener = new CallDialogManager.ActionCallback() {
        @Override
        public void onDialog(@Nullable final AgoraDialog dialog) {
            // Any call dialog ends the floating room first; a non-null dialog is shown 300 ms
            // later, after this listener is removed from CallDialogManager.
            getInstance().closeFloatWindow();
            getInstance().resetFloatState();
            if (dialog != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            CallDialogManager.getInstance().setActionCallback(null);
                            CallDialogManager.getInstance().showDialogInternal(dialog, true);
                        }
                    }
                }, 300L);
            }
        }
    };

    /**
     * 悬浮窗口中注册呼叫监听
     **/
    public void registerCallListener() {
        if (getRoomPage() != null) {
            // The presenter's own call dialog is cleared so that the interceptor below handles
            // calls while the room is floating.
            getRoomPage().setCallDialog(null);
        }
        CallDialogManager.getInstance().setInterceptor(new CallListener() {
            @Override
            public void onCallDialog(AgoraDialog dialog) {
                if (dialog == null) {
                    return;
                }
                // End-of-call states only dismiss a banner showing this same dialog; no new banner
                // is built.
                if (dialog.isReject()
                        || dialog.isCancel()
                        || dialog.isClose()
                        || dialog.isTimeout()) {
                    if (topDialogView != null) {
                        topDialogView.dismissIfSame(dialog);
                    }
                    return;
                }
                // The banner shows the other party: the receiver on a call this user placed, the
                // sender otherwise.
                User user = dialog.isICall() ? dialog.getReceiver() : dialog.getSender();
                final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (user == null || activity == null) {
                    return;
                }
                // Banner work is posted to the main executor because it creates and shows views.
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        topDialogView = new CallTopDialogView(activity);
                        // backToRoom runs this callback, so returning to the room dismisses a
                        // visible banner.
                        getInstance().setCallback(new FloatWindowCallback() {
                            @Override
                            public void onReady() {
                                if (topDialogView != null
                                        && topDialogView.isShowing()) {
                                    topDialogView.dismiss(true);
                                }
                            }
                        });
                        topDialogView.setCallBack(new CallTopDialogCallback() {
                            @Override
                            public void onAction() {
                                // Acting on the banner ends the floating room, as the reminder
                                // text below tells the user.
                                closeFloatWindow();
                                resetFloatState();
                            }
                        });
                        topDialogView.attachToActivity(R.layout.layout_video_top_tip, activity);
                        topDialogView.setSence(3);
                        topDialogView.bindDialog(dialog);
                        topDialogView.setTvRemindText("接听后婚礼房会自动关闭");
                        topDialogView.showWithAnimation();
                    }
                });
            }
        });
    }
}
