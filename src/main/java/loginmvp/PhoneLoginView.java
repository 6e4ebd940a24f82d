/*
 * PhoneLoginPresenter calls these alongside the base view's progress and toast calls.
 * showSendCodeSuccess follows only a stored token.
 */
package loginmvp;

import views.ActivityBaseView;

/** The phone and SMS-code login page as PhoneLoginPresenter drives it. */
public interface PhoneLoginView extends ActivityBaseView {
    void showSendCodeSuccess();

    /** Sending the code failed: the send button may be used again at once. */
    void resetCountDown();

    /** The code was refused: the code field is emptied for another try. */
    void clearCodeInput();
}
