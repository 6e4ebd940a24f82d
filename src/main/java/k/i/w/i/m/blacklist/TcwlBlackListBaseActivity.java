/*
 * Activity base for the blacklist screen; it calls setShowAd(false) right after the parent's
 * onBeforeCreate.
 */
package k.i.w.i.m.blacklist;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class TcwlBlackListBaseActivity extends BaseActivity {
    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }
}
