/*
 * Host screen for the teenager password widget: ads are turned off before creation and className
 * is set before the base class completes creation.
 */
package k.i.w.i.m.teenages.pwd;

import android.os.Bundle;

import com.app.activity.BaseActivity;

import app.share.sheet.ShareSheetContract;

public class TcwlTeenagersPasswordBaseActivity extends BaseActivity implements ShareSheetContract {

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
}
