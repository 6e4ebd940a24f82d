/*
 * Activity base for the mobile-binding screen; it calls setShowAd(false) right after the parent's
 * onBeforeCreate.
 */
package k.i.w.i.m.bindmobile;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class TcwlBindMobileBaseActivity extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
