/*
 * Shows the friend-permission settings screen. It inflates its layout and starts the layout's
 * PermissionSettingWidget with this activity. The top bar gets a back icon that closes the screen
 * and a right-hand text that opens settings through BaseUtil.openSetting for permissions this
 * screen does not cover.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.util.BaseUtil;
import com.app.widget.CoreWidget;
import com.draviria.permissionset.PermissionSettingWidget;

import k.i.w.i.m.assemble.R;

import listener.NormalClickListener;

public class KiwiPermissionSettingActivity extends BaseActivity {

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle("交友权限设置");

        setRightTextColor(0xFF8736FA, 15.0F);
        // Tapping this passes the current activity to BaseUtil.openSetting rather than handling
        // anything on this screen.
        setRightText("其他权限", new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                BaseUtil.openSetting(getActivity());
            }
        });
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_permission_setting);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The widget is kept in a local variable; the activity keeps no reference apart from this
        // return value.
        PermissionSettingWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
