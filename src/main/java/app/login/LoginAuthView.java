/*
 * Login view contract with one hook for the auth SDK's activity layout.
 */
package app.login;

import views.ActivityBaseView;

/**
 * 闪验登录界面
 */
public interface LoginAuthView extends ActivityBaseView {
    public void adjustAuthSdkLayout();
}
