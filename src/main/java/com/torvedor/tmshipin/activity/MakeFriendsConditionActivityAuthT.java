/*
 * Hosts the dating-requirements editing screen around a MakeFriendsConditionWidgetAuthT held in a
 * public field. Both exits go through the widget: the title bar's left icon calls its save
 * handler, and a hardware back key press calls its back check. This class itself calls finish on
 * neither path.
 */
package com.torvedor.tmshipin.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.make_friend.MakeFriendsConditionWidgetAuthT;
import com.torvedor.tmshipinauth.R;

/**征友条件界面*/
public class MakeFriendsConditionActivityAuthT extends BaseActivity {

    public MakeFriendsConditionWidgetAuthT makeFriendsConditionWidget;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_make_freinds_condition_auth_t);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        makeFriendsConditionWidget = findViewById(R.id.widget);
        makeFriendsConditionWidget.start(this);
        return makeFriendsConditionWidget;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(makeFriendsConditionWidget != null){
                makeFriendsConditionWidget.onBackPressedCheck();
            }
        }
        return false;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setLeftPic(R.mipmap.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(makeFriendsConditionWidget != null) {
                    makeFriendsConditionWidget.onSaveClick();
                }
            }
        });
        setTitle("征友条件");
    }
}
