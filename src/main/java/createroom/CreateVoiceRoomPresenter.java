/*
 * Holds the create-room choices that the screen sets through public fields and setters: family id,
 * mode and room type. createLantaRen sends them with the theme and the two status flags. The
 * response first ends the progress, then goes through handleProtocol; only a success reaches
 * onLantaRenResult. openLantaRen jumps to an existing family's room through the app router.
 */
package createroom;

import android.text.TextUtils;

import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLantaRenP;

import app.api.LantaRenApi;
import app.api.ProtoProvider;
import app.chat.api.BaseAppRouter;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Creates a family voice room: the family id (set from the prepare data), the room type ("full"
 * or "inside") and the mode (normal, birthday, auction) picked on the screen go with the theme.
 */
public class CreateVoiceRoomPresenter extends BasePresenter {
    public CreateVoiceRoomView view;
    public LantaRenApi api;
    /**
     * Empty until setId is called, and it is sent as it stands.
     */
    public String id = "";
    /**
     * Null until setMode is called, and it is passed to the request as it stands.
     */
    public String mode;
    /**
     * Defaults to "full" when the screen never calls setRoomType.
     */
    public String roomType = "full";

    public CreateVoiceRoomPresenter(CreateVoiceRoomView view) {
        this.view = view;
        api = ProtoProvider.getLantaRenApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public BaseAppRouter getAppController() {
        return getAppRouter();
    }

    /** Opens the family's voice room (the room screen reads the family from its param). */
    public void openLantaRen(int familyId) {
        // The Family carries only its id; nothing else is filled in before the router gets it.
        Family family = new Family();
        family.setId(familyId);
        getAppController().showFamilyRoom(family);
    }

    /**
     * from names the entry that opened the screen; the create request has no field for it. On
     * success the view gets the room and the theme as its message.
     */
    public void createLantaRen(String from, final String theme, int noticeStatus, int visitorStatus) {
        // Progress starts before the request, and requestDataFinish ends it first in the callback
        // whatever the outcome.
        view.showProgress();
        // The two status ints are sent as decimal strings, so 1 becomes "1".
        api.requestLantaRenCreate(id, theme, String.valueOf(noticeStatus), String.valueOf(visitorStatus), roomType,
                mode, FamilyLantaRenP.class, new RequestCallback<FamilyLantaRenP>(this) {
            @Override
            public void dataCallback(FamilyLantaRenP data) {
                view.requestDataFinish();
                if (!handleProtocol(data, true)) return;
                // An error reason is toasted even when the response also reports success.
                if (!TextUtils.isEmpty(data.getError_reason())) view.showToast(data.getError_reason());
                if (data.isSuccess()) view.onLantaRenResult(data, theme);
            }
        });
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
