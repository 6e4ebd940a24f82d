/*
 * Base activity for the fee setting page: every subclass gets ads switched off in onBeforeCreate
 * without overriding anything.
 */
package k.i.w.i.m.feesetting;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class TcwlFeeSettingBaseActivity extends BaseActivity {

    /**
     * Runs the base setup first, then turns ads off, like the other Tcwl setting pages.
     */
    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

}
