/*
 * Shows the nickname screen with a back icon that always finishes the activity and a save text
 * button that calls save on the widget kept in nicknameWidget. The save colour comes from a fixed
 * ARGB string rather than a colour resource.
 */
package k.i.w.i.m.assemble.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.subinfo.nickname.NicknameWidgetTcwl;
import listener.NormalClickListener;

public class TcwlNickNameActivity extends BaseActivity {

    public NicknameWidgetTcwl nicknameWidget;

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setLeftPic( R.mipmap.icon_back_black, backClickListener);
        setTitle( R.string.title_nickname );
        setRightText( R.string.title_edit_save, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Guarded so a save tap made while nicknameWidget is still null does nothing.
                if (nicknameWidget != null) {
                    nicknameWidget.save();
                }
            }
        });
        // The eight-digit string is read alpha first, so FF makes the colour fully opaque and
        // B067FC gives the RGB part.
        setRightTextColor( Color.parseColor( "#FFB067FC" ), 14.0F );
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tcwl_nick_name);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public CoreWidget onCreateWidget() {
        // The layout must hold a NicknameWidgetTcwl under R.id.widget, since the lookup result is
        // cast to that type.
        nicknameWidget = findViewById(R.id.widget);
        nicknameWidget.start(this);
        return nicknameWidget;
    }
}
