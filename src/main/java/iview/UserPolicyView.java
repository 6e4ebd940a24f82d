/*
 * Receives the loaded privacy policy and user agreement, one callback for each document.
 */
package iview;

import com.app.model.protocol.bean.UserAgreement;

import app.view.BaseView;

/**
 * The agreement page: shows the privacy policy or the user agreement once loaded.
 */
public interface UserPolicyView extends BaseView {
    void privacy(UserAgreement privacy);

    void userAgreement(UserAgreement userAgreement);
}
