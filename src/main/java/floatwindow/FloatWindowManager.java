/*
 * Keeps a voice room alive in a small floating window after its screen closes, and tears it down
 * again. The room screen registers its activity and presenter through soft references.
 * showFloatWindowIfPermitted obtains overlay permission; createFloatWindow then builds the window,
 * marks the room as in call, caches the presenter under "voice_room_presenter" and finishes the
 * activity. Tapping the window leaves the room, and the close button destroys the window and
 * exits. Call dialogs are intercepted so that a top banner or the call dialog takes over from the
 * floating room; all state sits in public fields shared through getInstance.
 */
package floatwindow;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.config.AppRuntime;
import app.gift.presenter.ImageLoader;
import app.gift.ui.CallTopDialogCallback;
import app.thread.ExecutorFacade;
import app.lantaren.presenter2.LantaRenPresenter;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.MusicManageUtil;
import com.app.util.Util;
import com.module.lantaren.R;
import com.yhao.floatwindow.FloatActivity;
import com.bravatro.kiwi.view.CallTopDialogView;

import java.lang.ref.SoftReference;

import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.PermissionUtil;

import call.CallListener;

import videocall.CallDialogManager;

public class FloatWindowManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static FloatWindowManager instance;

    public ReleaseListener releaseListener;

    /**
     * Soft reference, so the activity can be reclaimed under memory pressure; readers must handle
     * get() returning null.
     */
    public SoftReference<BaseActivity> activityRef;

    public SoftReference<LantaRenPresenter> presenterRef;

    public PresenterCallback callbackListener;

    public FamilyLantaRenP familyLantaRen;

    /**
     * True from createFloatWindow until dismissFloatWindow destroys the window tagged
     * "floatwindow_voice_room".
     */
    public boolean isFloatShowing = false;

    /**
     * Set in createFloatWindow and cleared in closeLantaRen; exitLantaRen and isInRoom branch on
     * it.
     */
    public boolean inCall = false;

    public CallTopDialogView callTopDialog;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }

        return instance;
    }

    public void notifyRelease() {
        if (releaseListener != null) {
            releaseListener.onRelease();
        }
    }

    /**
     * The window body and its close button share this listener; the id check separates them, and
     * any other view leaves the room.
     */
    public View.OnClickListener floatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_window_close) {
                dismissFloatWindow();
                closeLantaRen();
                MusicManageUtil.Companion.getInstance().release();
                return;
            }

            if (AppRuntime.getInstance().getCurrentActivity() == null) {
                return;
            }

            Context context = AppRuntime.getInstance().getContext();
            if (context == null) {
                return;
            }

            // From the background the room is left at once, without bringing the app forward.
            if (AppRuntime.getInstance().isBackground()) {
                leaveLantaRen();
                return;
            }

            BaseUtil.setTopApp(context, true);

            //先将应用切到前台，延迟后再退出房间
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    leaveLantaRen();
                }
            }, 500);
        }
    };

    /**
     * The server-side exit and presenter teardown happen only while both the presenter and its
     * room info are present; the presenter is cleared and uncached either way.
     */
    public void closeLantaRen() {
        inCall = false;
        if (getPresenter() != null && getPresenter().getRoomInfo() != null) {
            getPresenter().exitLantaRen(getPresenter().getRoomInfo().getId());
            getPresenter().onDestroy();
        }
        clearPresenter();
    }

    public void dismissFloatWindow() {
        FloatWindow.destroy("floatwindow_voice_room");
        isFloatShowing = false;
    }

    /**
     * presenterRef itself stays non-null; only its target is cleared, so later getPresenter calls
     * return null.
     */
    public final void clearPresenter() {
        if (presenterRef != null) {
            presenterRef.clear();
        }
        ServiceProvider.getAppApi().removeCache("voice_room_presenter");
    }

    /**
     * A floating room is torn down; otherwise the room screen is finished if it is still alive and
     * its reference dropped.
     */
    public void exitLantaRen() {
        if (inCall) {
            dismissFloatWindow();
            closeLantaRen();
        } else {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
                activityRef.clear();
            }
        }
    }

    /**
     * callbackListener runs first; when set by the call banner, it dismisses that banner. The room
     * id comes from the live presenter, otherwise from familyLantaRen when positive, otherwise 0.
     * exitFamilyRoom is called in every case, and the window is dismissed only when a presenter
     * exists.
     */
    public final void leaveLantaRen() {
        if (callbackListener != null) {
            callbackListener.onDone();
        }

        //房间完全退出
        int roomId = 0;
        // For example, with no presenter and a familyLantaRen whose family id is 42,
        // requestRoomExit(42, null) is sent; with family id 0 or no familyLantaRen, 0 is sent.
        if (getPresenter() == null) {
            if (familyLantaRen != null && familyLantaRen.getFamily_id() > 0) {
                roomId = familyLantaRen.getFamily_id();
            }
        } else {
            roomId = getPresenter().getFamilyId();
            dismissFloatWindow();
        }
        ProtoProvider.getLantaRenApi().requestRoomExit(roomId, null);
    }

    /**
     * inCall, isFloatShowing, familyLantaRen and callTopDialog are left untouched.
     */
    public void reset() {
        releaseListener = null;
        callbackListener = null;
        activityRef = null;
        presenterRef = null;
    }

    public void setReleaseListener(ReleaseListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    /**
     * Each call wraps the activity in a new soft reference, replacing the earlier one.
     */
    public void setActivity(BaseActivity activity) {
        activityRef = new SoftReference<>(activity);
    }

    public void setPresenter(LantaRenPresenter presenter) {
        presenterRef = new SoftReference<>(presenter);
    }

    /**
     * Returns null before any setPresenter and after the target is cleared or reclaimed, so two
     * calls in a row can differ.
     */
    public LantaRenPresenter getPresenter() {
        if (presenterRef == null) {
            return null;
        }

        return presenterRef.get();
    }

    public void setCallbackListener(PresenterCallback callbackListener) {
        this.callbackListener = callbackListener;
    }

    public void setFamilyLantaRen(FamilyLantaRenP familyLantaRen) {
        this.familyLantaRen = familyLantaRen;
    }

    /**
     * Without a context nothing happens; if permission is refused, the window is destroyed and the
     * cached presenter dropped, so the room is not kept.
     */
    public void showFloatWindowIfPermitted() {
        final Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            return;
        }

        if (PermissionUtil.hasPermission(context)) {
            createFloatWindow();
            return;
        }

        FloatActivity.request(context, new PermissionListener() {
            @Override
            public void onFail() {
                MLog.d("float_debug", "请求悬浮窗权限失败");
                dismissFloatWindow();
                clearPresenter();
            }

            @Override
            public void onSuccess() {
                MLog.d("float_debug", "请求悬浮窗权限成功");
                createFloatWindow();
            }
        });
    }

    public final void createFloatWindow() {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null) {
            return;
        }

        View view = LayoutInflater.from(context)
            .inflate(R.layout.layout_float_voice_room, null);
        ImageView avatar = view.findViewById(R.id.iv_window_avatar);
        ImageView close = view.findViewById(R.id.iv_window_close);

        // The avatar is loaded only when both the presenter and its family are present; otherwise
        // the layout's own image stays.
        if (getPresenter() != null &&
            getPresenter().getFamily() != null) {
            eventHelper.display(
                getPresenter().getFamily().getAvatar_url(), avatar);
        }

        view.setOnClickListener(floatClickListener);
        close.setOnClickListener(floatClickListener);

        // Set before the window is built, so isInRoom stays true after the activity is finished
        // below.
        isFloatShowing = true;
        inCall = true;
        // The window is 60 dp square, placed 77 dp from the right edge and 190 dp from the bottom,
        // leaving 17 dp to its right and 130 dp below it; the tag matches the one
        // dismissFloatWindow destroys.
        FloatWindow.with(context)
                .setView(view)
                .setWidth(Util.dip2px(60)) //设置悬浮控件宽高
                .setHeight(Util.dip2px(60))
                .setX(DisplayHelper.getWidthPixels() - Util.dip2px(77))  //设置显示的位置
                .setY(DisplayHelper.getHeightPixels() - Util.dip2px(190))
                .setMoveType(3, 15, 15)
                .setMoveStyle(500, new BounceInterpolator())
                .setDesktopShow(true)
                .setTag("floatwindow_voice_room")
                .build();

        // The presenter is cached for the room screen to take back; if presenterRef is gone, the
        // NullPointerException is logged and the window stays up.
        try {
            ServiceProvider.getAppApi()
                .putCache("voice_room_presenter", presenterRef.get());
        } catch (NullPointerException e) {
            MLog.e("voice_room", "NullPointerException " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The room screen closes while the room lives on in the window.
        if (activityRef != null && activityRef.get() != null) {
            activityRef.get().finish();
        }
    }

    /**
     * Created with the instance, so it exists before createFloatWindow loads the avatar.
     */
    public ImageLoader eventHelper = new ImageLoader(-1);

    /**
     * True while floating, or while the room screen is still referenced and not reclaimed.
     */
    public boolean isInRoom() {
        if (!inCall) {
            if (activityRef == null) {
                return false;
            } else if (activityRef.get() == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Fired by notifyRelease when a listener is set.
     */
    public interface ReleaseListener {
        void onRelease();
    }

    /**
     * Invoked first by leaveLantaRen; the call banner sets one that dismisses itself.
     */
    public interface PresenterCallback {
        void onDone();
    }

    public void registerCallStatusListener() {
        CallDialogManager.getInstance().setActionCallback(callStatusListener);
    }

    public CallDialogManager.ActionCallback callStatusListener
        = new CallDialogManager.ActionCallback() {
        // Any dialog event tears down the floating room first; if a dialog was given, after 300 ms
        // this callback unregisters itself and asks CallDialogManager to show it.
        @Override
        public void onDialog(final AgoraDialog dialog) {
            getInstance().dismissFloatWindow();
            getInstance().closeLantaRen();
            if (dialog != null) {
                // The no-argument Handler binds to the looper of the calling thread.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (dialog != null) {
                            CallDialogManager.getInstance().setActionCallback(null);
                            CallDialogManager.getInstance().showDialogInternal(dialog, true);
                        }
                    }
                }, 300);
            }
        }
    };

    /**
     * Clears the presenter's call controller, if there is one, then installs an interceptor on
     * CallDialogManager.
     */
    public void registerCallListener() {
        if (getPresenter() != null) {
            getPresenter().setCallController(null);
        }

        CallDialogManager.getInstance().setInterceptor(new CallListener() {
            @Override
            public void onCallDialog(final AgoraDialog dialog) {
                if (dialog == null) {
                    return;
                }

                // An ended call only removes the banner, and only when dismissIfSame returns true
                // for this dialog.
                if (dialog.isReject()
                    || dialog.isCancel()
                    || dialog.isClose()
                    || dialog.isTimeout()) {
                    if (callTopDialog != null &&
                        callTopDialog.dismissIfSame(dialog)) {
                        callTopDialog.dismissAnimated();
                    }
                    return;
                }

                // The receiver is used when isICall is true, otherwise the sender; without a user
                // or a current activity nothing is shown.
                User user = dialog.isICall() ? dialog.getReceiver() : dialog.getSender();
                final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
                if (user == null || activity == null) {
                    return;
                }

                // The banner is built and attached to the captured activity on the main executor.
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        callTopDialog = new CallTopDialogView(activity);
                        // This replaces any earlier callbackListener, so leaveLantaRen will
                        // dismiss this banner.
                        FloatWindowManager.getInstance().setCallbackListener(new PresenterCallback() {
                            @Override
                            public void onDone() {
                                if (callTopDialog != null && callTopDialog.isShowing()) {
                                    callTopDialog.dismiss(true);
                                }
                            }
                        });
                        // Dismissing the banner also destroys the floating window and closes the
                        // room.
                        callTopDialog.setCallBack(new CallTopDialogCallback() {
                            @Override
                            public void onDismiss() {
                                dismissFloatWindow();
                                closeLantaRen();
                            }
                        });
                        callTopDialog.attachToActivity(R.layout.layout_video_top_tip, activity);
                        callTopDialog.setSence(3);
                        callTopDialog.show(dialog);
                    }
                });
            }
        });
    }
}
