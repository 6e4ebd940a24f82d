/*
 * The presenter calls this view's single callback only when the create response reports success.
 */
package createroom;

import com.app.model.protocol.bean.FamilyLantaRenP;

import app.view.BaseView;

/**
 * The create-voice-room screen: told when the room was created (a non-empty message) so it can
 * open it.
 */
public interface CreateVoiceRoomView extends BaseView {
    void onLantaRenResult(FamilyLantaRenP familyLantaRenP, String message);
}
