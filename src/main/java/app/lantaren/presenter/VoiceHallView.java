package app.lantaren.presenter;

import app.view.BaseView;

/**
 * What a voice hall screen (voice room, family chat room, wedding room) shows for VoiceHallPresenter beyond BaseView.
 */
public interface VoiceHallView extends BaseView {
    /**
     * Shows ("visible") or hides ("gone") the screen's apply-for-mic entry: it goes while the user is on a seat.
     */
    void updateMicViewVisibility(String visibility);
}
