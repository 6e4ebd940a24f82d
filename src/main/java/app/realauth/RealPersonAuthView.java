/*
 * Callbacks the verification presenter uses to drive the screen: toggle loading, report failure,
 * or hand over the completed response.
 */
package app.realauth;

import com.app.model.protocol.bean.RealPersonAuth;

import app.view.BaseView;

/**
 * 真人认证
 */
public interface RealPersonAuthView extends BaseView {

    void showLoading(boolean isLoading);

    void onAuthFailed();

    void onAuthSuccess(RealPersonAuth auth);
}
