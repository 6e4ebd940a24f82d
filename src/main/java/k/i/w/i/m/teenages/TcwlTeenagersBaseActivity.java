/*
 * Base screen for teenager mode: it turns ads off before creation, sets className ahead of the
 * base creation step, and can open the teenager status page.
 */
package k.i.w.i.m.teenages;

import android.os.Bundle;

import com.app.activity.BaseActivity;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class TcwlTeenagersBaseActivity extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "TeenagersPasswordActivity";
        super.onAfterCreate(savedInstanceState);
    }

    public void launchPasswordPage() {
        // A presenter with no view is built here only to reach its app router.
        BasePresenter presenter = new BasePresenter() {
            @Override
            public BaseView getView() {
                return null;
            }
        };
        presenter.getAppRouter().openTeenagersStatus();
    }
}
