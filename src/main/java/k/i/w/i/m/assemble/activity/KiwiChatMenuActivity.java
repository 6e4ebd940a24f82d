/*
 * Hosts KiwiChatMenuWidget. A single back listener kept in a field finishes the activity and is
 * attached in addViewAction after the base step. onCreateWidget finds the widget in the layout and
 * starts it.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import listener.NormalClickListener;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.chatmenu.KiwiChatMenuWidget;

public class KiwiChatMenuActivity extends BaseActivity {

    /**
     * Created together with the instance so addViewAction can hand it to setLeftPic. Any click on
     * it finishes the activity.
     */
    public NormalClickListener backListener=new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The base content step runs before setContentView here. onCreateWidget can only find
        // R.id.widget once this layout is the content view.
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_kiwi_chat_menu);

    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setLeftPic(R.mipmap.icon_back_black, backListener);
    }

    @Override
    public CoreWidget onCreateWidget() {
        KiwiChatMenuWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }
}
