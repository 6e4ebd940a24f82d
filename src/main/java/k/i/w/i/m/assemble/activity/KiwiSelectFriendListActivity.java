/*
 * Shows the select-friend list on top of TcwlAboutMeBaseActivity. It sets the layout, a fixed
 * title and a back icon that finishes, then uses a SelectFriendListWidget found by id and started
 * with this activity as content.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import listener.NormalClickListener;

import com.app.widget.CoreWidget;

import k.i.w.i.m.aboutme.TcwlAboutMeBaseActivity;
import k.i.w.i.m.assemble.R;

import t.c.w.l.relationship.selectfriends.SelectFriendListWidget;

public class KiwiSelectFriendListActivity extends TcwlAboutMeBaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_select_friend_list);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The title here is a literal string, not a string resource as the other screens in this
        // package use.
        setTitle("密友");
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        SelectFriendListWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
