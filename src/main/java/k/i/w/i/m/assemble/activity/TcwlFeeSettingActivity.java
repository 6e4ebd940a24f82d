/*
 * Shows the fee settings screen on top of TcwlFeeSettingBaseActivity. After the base create step
 * it sets the title and a back icon that finishes the activity. The started TcwlFeeSettingWidget
 * found under R.id.widget becomes the screen's CoreWidget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.feesetting.TcwlFeeSettingBaseActivity;
import k.i.w.i.m.feesetting.TcwlFeeSettingWidget;
import listener.NormalClickListener;

public class TcwlFeeSettingActivity extends TcwlFeeSettingBaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        setTitle(R.string.fee_setting);

        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // findViewById in onCreateWidget only finds R.id.widget once this layout is set, so the
        // layout must hold a TcwlFeeSettingWidget there.
        setContentView(R.layout.activity_tcwl_fee_setting);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        TcwlFeeSettingWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
