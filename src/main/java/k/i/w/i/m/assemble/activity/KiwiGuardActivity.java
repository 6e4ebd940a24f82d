/*
 * Shows whether the network is available together with the connection type, refreshing that line
 * when the page opens and after each diagnostics run.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.util.Util;

import app.gift.presenter.NetStatusPresenter;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Network error page: shows the connection state and lets the user run the network diagnostics,
 * which NetStatusPresenter writes to the log and reports.
 */
public class KiwiGuardActivity extends BaseActivity {

    /**
     * Built without a view and not passed to setPresenter; the page only calls logDiagnostics on
     * it.
     */
    private final NetStatusPresenter presenter = new NetStatusPresenter();
    private TextView statusText;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_guard);
        super.onCreateContent(savedInstanceState);
        statusText = findViewById(R.id.tv_status);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.network_check_title);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        showStatus();
        findViewById(R.id.tv_check).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.logDiagnostics();
                // The status is read again after the diagnostics, so a change in the connection
                // shows up.
                showStatus();
                showToast(R.string.network_check_done);
            }
        });
    }

    private void showStatus() {
        // Either string receives the APN type from Util.getAPNType as its format argument.
        statusText.setText(getString(Util.isNetworkAvailable() ? R.string.network_status_ok : R.string.network_status_error,
                Util.getAPNType(this)));
    }
}
