/*
 * Receives the loaded sign-in list and the SignIn record after a sign-in completes.
 */
package app.view.callback;

import com.app.model.protocol.SignInListP;
import com.app.model.protocol.bean.SignIn;

import app.view.BaseView;

/**
 * SignIn callback view
 */
public interface SignInView extends BaseView {
    void onSignInListLoaded(SignInListP signInListP);
    void onSignInDone(SignIn signIn);
}
