/*
 * Eagerly created singleton that starts an AuthUIConfig.Builder with two agreement links, each url
 * resolved through AppRuntime.
 */
package login;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIConfig;

import app.config.AppRuntime;

/**
 * Starts the look of the one-key login page: the service agreement and the privacy policy as the
 * page's two links, on the API host in use.
 */
public class AuthUiConfigFactory {
    private static final AuthUiConfigFactory instance = new AuthUiConfigFactory();

    public static AuthUiConfigFactory getInstance() {
        return instance;
    }

    public AuthUIConfig.Builder buildAuthUiConfig(Context context, String agreementUrl, String privacyUrl) {
        // The builder is returned without create, so the caller can add more settings;
        // LoginManager.startLogin calls create.
        return new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", AppRuntime.getInstance().getUrl(agreementUrl))
                .setAppPrivacyTwo("《隐私政策》", AppRuntime.getInstance().getUrl(privacyUrl));
    }
}
