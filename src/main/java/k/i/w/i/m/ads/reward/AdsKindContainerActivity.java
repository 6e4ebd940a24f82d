/*
 * Activity that never shows content: on creation it shows a toast saying ads are not supported
 * yet, logs the same message and finishes at once.
 */
package k.i.w.i.m.ads.reward;

import android.os.Bundle;

import com.app.activity.BaseActivity;
import com.app.util.MLog;

/**
 * 广告容器
 */
public final class AdsKindContainerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToast("暂不支持广告");
        MLog.i("AdsKindContainerActivity", "暂不支持广告");
        finish();
    }
}
