/*
 * Loads the user's current live room, starts a live session from it, and closes it on the server.
 * A successful loadRoomInfo stores the room, and startLive later reads its face attributes and
 * poster URL, so loading should come first or empty strings are sent. closeLive reloads the room
 * info after the server accepts the close. Beauty-guide state lives in per-user SPManager flags.
 * The constructor registers the presenter as a UI listener, and onReset releases it through
 * ListenerHelper.
 */
package app.live.room;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.net.callbacks.RequestCallback;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Room;
import com.app.util.SPManager;

import app.view.BaseView;
import beauty.BeautyManager;

/**
 * 管理直播间开关
 */
public class LiveRoomPresenter extends BasePresenter implements ActionListener {

    /**
     * Every result and error from the requests below is reported to this view.
     */
    public ExitLiveView exitLiveView;

    /**
     * Null until loadRoomInfo succeeds, and replaced only on success, so a failed reload keeps the
     * previous room.
     */
    public Room room;
    public BeautyManager beautyManager;

    public LiveRoomPresenter(ExitLiveView view) {

        this.exitLiveView = view;
        beautyManager = ProtoProvider.getAppRouter().getBeautyManager();
        addUiListener(this);
    }

    public void startLive() {
        // Empty strings are what the request gets when no room has been loaded yet.
        String face = "";
        String posterUrl = "";
        if (room != null) {
            face = room.getFace_attributes();
            posterUrl = room.getPoster_url();
        }
        ProtoProvider.getRoomApi().fetchRoomPair(face, posterUrl, new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room data) {
                // If handleProtocol rejects the response, nothing reaches the view.
                if (!handleProtocol(data, true)) {
                    return;
                }

                if (data.getError() == 0) {
                    if (room != null) {
                        // The pair response is handed to the view with the loaded room's gift
                        // version copied onto it; without a loaded room it keeps its own.
                        data.setGift_version_code(room.getGift_version_code());
                    }
                    exitLiveView.onStartLiveSuccess(data);
                } else {
                    exitLiveView.showToast(data.getError_reason());
                    exitLiveView.onStartLiveFailed(data);
                }
            }
        });
    }

    public void loadRoomInfo() {
        ProtoProvider.getRoomApi().fetchCurrentRoom(new RequestCallback<Room>() {
            @Override
            public void dataCallback(Room data) {

                if (!handleProtocol(data, true)) {
                    return;
                }

                if (data.getError() == 0) {

                    room = data;
                    // The notice callback fires only for a non-empty notice, but face attributes
                    // are always pushed, even when null.
                    if (TextUtils.isEmpty(data.getLive_notice()) == false) {
                        exitLiveView.showLiveNotice(data);
                    }
                    exitLiveView.showFaceAttributes(room.getFace_attributes());
                } else {
                    // -301：没有直播间
                    if (data.getError_code() == -301) {
                        // Only this error code gets a dialog; every other failure is shown as a
                        // toast.
                        exitLiveView.showErrorDialog(data.getError_reason());
                    } else {
                        exitLiveView.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    public BeautyManager getBeautyManager() {
        return beautyManager;
    }

    /**
     * Both flags default to false, so a user with neither flag stored gets true; marking the guide
     * shown or using the beauty effect turns it off.
     */
    public boolean shouldShowBeautyTip() {
        return !hasShownBeautyGuide() &&
                !SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false);
    }

    @Override
    public boolean accepts(Object msg) {
        // Any message, whatever its type, tells the view that the beauty guide closed, and the
        // method then returns false.
        exitLiveView.onBeautyGuideClosed();
        return false;
    }

    @Override
    public void handle(Object msg) {
        exitLiveView.onBeautyGuideClosed();
    }

    @Override
    public BaseView getView() {
        return exitLiveView;
    }

    @Override
    public void onReset() {
        ListenerHelper.release(this);
    }

    @Override
    public boolean isPending(Object o) {
        return ListenerHelper.tryHandle(this, o);
    }

    // 设置服务端状态  关闭直播
    public void closeLive() {
        // The progress indicator is hidden before the protocol check, so it is cleared even when
        // the response is rejected.
        ProtoProvider.getVideoChatApi().submitVideoChatStatus("close",new RequestCallback<BaseProtocol>(this){
            @Override
            public void dataCallback(BaseProtocol object){
                exitLiveView.hideProgress();
                if (!handleProtocol(object, false)) {
                    return;
                }
                if (object.isErrorNone()) {
                    // On success the room is reloaded, so room and the view reflect the state
                    // after closing.
                    loadRoomInfo();
                } else {
                    exitLiveView.showToast(object.getError_reason());
                }
            }
        });
    }

    public boolean hasShownBeautyGuide() {
        return SPManager.getInstance().getUserIdBoolean("live_has_show_beauty_guide", false);
    }

    public void markBeautyGuideShown() {
        // Sets the flag that hasShownBeautyGuide reads, which makes shouldShowBeautyTip return
        // false from then on.
        SPManager.getInstance().putUserIdBoolean("live_has_show_beauty_guide", true);
    }

    public void clearLiveStatus() {
        // An empty status is sent with no callback, so the outcome is never observed.
        ProtoProvider.getVideoChatApi().submitVideoChatStatus("", null);

    }
}
