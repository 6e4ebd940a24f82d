/*
 * Profile edit screen built on an EditInfoWidgetAuthT. The back icon and the back key ask the
 * widget to confirm exit, and onBackPressed saves through the widget before the base handling. The
 * title bar depends on whether the widget reports another user.
 */
package com.torvedor.tmshipin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.User;
import com.app.widget.CoreWidget;
import com.torvedor.tmshipin.editinfo.EditInfoWidgetAuthT;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;

public class EditInfoActivityAuthT extends BaseActivity {

    public EditInfoWidgetAuthT widget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (widget != null)
                    widget.confirmExit();
            }
        });
        // Runs only once onCreateWidget has stored the widget; with no other user, the edit title
        // and a save text wired to saveInfo are shown, otherwise the other user's nickname becomes
        // the title and there is no save text.
        if (widget != null) {
            User otherUser = widget.getOtherUser();
            if (otherUser == null) {
                setTitle(R.string.title_edit_info);
                setRightText(R.string.title_edit_save, new NormalClickListener() {
                    @Override
                    public void onNormalClick(View v) {
                        if (widget != null)
                            widget.saveInfo();
                    }
                });
                setRightTextColor(Color.parseColor("#FF09DD"),14.0F);
            } else {
                setTitle(otherUser.getNickname());
            }
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_editinfo_auth_t);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press going down with a widget present asks the widget to confirm exit; every
        // key, back or not, returns false without calling the base onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (widget != null) {
                    widget.confirmExit();
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Saves through the widget, when it exists, before the base back handling runs.
        if (widget != null)
            widget.saveInfo();
        super.onBackPressed();
    }

    @Override
    public CoreWidget onCreateWidget() {
        widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
