/*
 * Callbacks the bind-phone presenter uses to report code-sending and binding results.
 */
package bindmobile;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface BindMobileView extends BaseView {

    void onBindSuccess(User user);

    void onCodeSent();

    void onCodeFailed();

}
