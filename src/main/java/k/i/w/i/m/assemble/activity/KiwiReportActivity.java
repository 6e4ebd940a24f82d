/*
 * Shows the report screen: a report layout, the report title, a back icon that finishes the
 * activity, and a ReportWidgetKiwi found by id and started with this activity as the content
 * widget.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import listener.NormalClickListener;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.report.ReportWidgetKiwi;

public class KiwiReportActivity extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_report);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // className is assigned before the super call, so anything the base onAfterCreate does
        // with it sees this value.
        className = "ReportActivity";
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.report);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        ReportWidgetKiwi reportWidget = findViewById(R.id.widget);
        reportWidget.start(this);
        return reportWidget;
    }
}
