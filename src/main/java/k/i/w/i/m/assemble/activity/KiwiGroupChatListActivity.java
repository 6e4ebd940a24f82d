/*
 * Shows the group chat list from a GroupChatListWidget under R.id.widget. The screen is titled
 * with R.string.hi_everybody and has a back icon that finishes the activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.groupchat.list.GroupChatListWidget;

import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

public class KiwiGroupChatListActivity extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Ads are turned off here in onBeforeCreate, earlier than in the other screens here, which
        // do it in onCreateContent.
        setShowAd(false);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.hi_everybody);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_group_chat_list);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The activity keeps no field for this widget; its only handle here is the return value.
        GroupChatListWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
