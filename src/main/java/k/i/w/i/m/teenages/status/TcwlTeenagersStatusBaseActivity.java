/*
 * Host screen for the teenager status widget: ads are turned off before creation and className is
 * set before the base class completes creation.
 */
package k.i.w.i.m.teenages.status;

import android.os.Bundle;

import com.app.activity.BaseActivity;

import tp.StatusViewContract;

public class TcwlTeenagersStatusBaseActivity extends BaseActivity implements StatusViewContract {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        className = "TeenagersStatusActivity";
        super.onAfterCreate(savedInstanceState);
    }
}
