/*
 * Extends CoreLaunchActivity and puts a gate before its afterPrivacyPolicyDialog step: a stored
 * agreement launches at once, otherwise a PrivacyPolicyDialog decides. launch runs the parent's
 * step and then starts the SplashPresenter, whose result comes back through toMain, which picks
 * main or login and finishes this activity.
 */
package com.app.activity;

import android.content.Intent;

import com.app.dialog.PrivacyPolicyDialog;

import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.config.ResultCallback;
import app.gift.presenter.ProtocolPresenter;
import app.gift.presenter.SplashPresenter;
import views.SplashView;

/**
 * The launcher's base: nothing starts before the privacy agreement. On the first start the
 * privacy dialog is shown; refusing closes the app, accepting (or an earlier acceptance) runs the
 * launch steps of CoreLaunchActivity and fetches the client config, then opens the main screen
 * for a logged-in user and the login screen otherwise.
 */
public class BaseLauncherActivity extends CoreLaunchActivity implements SplashView {
    /** The codes showPrivacyPolicyDialog hands to its callback. */
    public static final int PRIVACY_AGREED = 1;
    public static final int PRIVACY_REFUSED = 0;
    private SplashPresenter presenter;

    /** Made on first use, which is CoreActivity.onBeforeCreate, so the page attaches it. */
    @Override
    public ProtocolPresenter getPresenter() {
        // Made lazily as a SplashPresenter, so the cast in launch always holds.
        if (presenter == null) presenter = new SplashPresenter(this);
        return presenter;
    }

    @Override
    public void afterPrivacyPolicyDialog() {
        if (AppRuntime.getInstance().isPrivacyAgreed()) {
            launch();
            return;
        }
        // Any code other than PRIVACY_AGREED, including PRIVACY_REFUSED, finishes the activity.
        showPrivacyPolicyDialog(resultCode -> {
            if (resultCode == PRIVACY_AGREED) {
                launch();
            } else {
                finish();
            }
        });
    }

    private void launch() {
        // The parent's step is called here rather than in afterPrivacyPolicyDialog, so it runs
        // only after agreement.
        super.afterPrivacyPolicyDialog();
        ((SplashPresenter) getPresenter()).start();
    }

    @Override
    public void showPrivacyPolicyDialog(ResultCallback callback) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        // Confirm maps to PRIVACY_AGREED and cancel to PRIVACY_REFUSED; this method does not store
        // the answer.
        dialog.setListener(new PrivacyPolicyDialog.PrivacyPolicyListener() {
            @Override
            public void onConfirm() {
                callback.customerCallback(PRIVACY_AGREED);
            }

            @Override
            public void onCancel() {
                callback.customerCallback(PRIVACY_REFUSED);
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {
        // Login state is read at this point, after the splash work, not when the activity started.
        if (AppRuntime.getInstance().isLoggedIn()) {
            // The start sequence's template step asks for the server's protocol URLs (tab:// links).
            appStart();
            gotoMain();
        } else {
            ProtoProvider.getAppRouter().gotoLogin(false);
        }
        // The launcher finishes whichever screen it opened.
        finish();
    }

    /** The config request shows its own progress only when it has to retry. */
    @Override
    public void startRequestData() {
    }

    @Override
    public boolean isPermissionDialogShown() {
        // Reads the flag from AppRuntime on every call instead of caching it.
        return AppRuntime.getInstance().isShowPermissionDialog;
    }
}
