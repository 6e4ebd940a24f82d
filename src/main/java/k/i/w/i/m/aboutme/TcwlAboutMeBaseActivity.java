/*
 * Base activity for the about-me screens that turns off ads before base creation completes.
 */
package k.i.w.i.m.aboutme;

import android.os.Bundle;

import com.app.activity.BaseActivity;

public class TcwlAboutMeBaseActivity extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        //关闭广告
        setShowAd(false);
    }

}
