/*
 * Base for privacy-setting screens that turns off ads during onBeforeCreate, after the base setup
 * runs.
 */
package k.i.w.i.m.privacysetting;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class TcwlPrivacySettingBaseActivity extends BaseActivity {
    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
