/*
 * Callbacks through which ProfileEditPresenter passes request results, progress and selection to
 * the screen.
 */
package app.ui.editalbum;

import com.app.model.protocol.AbilitiesP;

import app.view.BaseView;

public interface ProfileEditView extends BaseView {
    void onAvatarSaved();

    void onProfileSaved();

    void updateProgress(int progress);

    void onAvatarUploaded(AbilitiesP p);

    void onIndexSelected(int index);
}
