/*
 * Shows the gift wall page from a KiwiGiftWallWidget kept in giftWallWidget. Unlike the other
 * screens here, the title bar is set up in addViewAction after the base version runs. It gets the
 * title 礼物墙, dark grey #333333 text and a back icon wired to backListener, which finishes the
 * activity. The status bar is made transparent after content setup.
 */
package k.i.w.i.m.assemble.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.util.StatusBarHelper;
import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.wall.KiwiGiftWallWidget;
import listener.NormalClickListener;

public class KiwiGiftWallActivity extends BaseActivity {
    public KiwiGiftWallWidget giftWallWidget;
    public NormalClickListener backListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            finish();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("礼物墙");
        setTitleTextColor(Color.parseColor("#333333"));
        setLeftPic(R.mipmap.icon_back_black, backListener);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gift_wall_kiwi);
        super.onCreateContent(savedInstanceState);
        // Uses the app's R.color.transparent, not android.R.color.transparent as the chat screens
        // do.
        StatusBarHelper.setStatusBarColor(this, R.color.transparent, true);
    }

    @Override
    public CoreWidget onCreateWidget() {
        giftWallWidget = findViewById(R.id.widget);
        giftWallWidget.start(this);
        return giftWallWidget;
    }

}
