/*
 * Hosts SayHelloWidgetKiwi on top of SayHelloBaseActivityKiwi. It sets the layout, the encounter
 * title and a back icon that finishes, then starts the widget as content. When
 * setRemainingChatHint is called, it shows a remaining-chat hint in the top-right button.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import listener.NormalClickListener;

import com.app.widget.CoreWidget;

import k.i.w.i.m.assemble.R;
import k.i.w.i.m.sayhello.SayHelloBaseActivityKiwi;
import k.i.w.i.m.sayhello.SayHelloWidgetKiwi;

/**
 * 聊一聊页面
 */
public class KiwiSayHelloActivity extends SayHelloBaseActivityKiwi {
    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_say_hello);
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.encounter);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
    }

    @Override
    public CoreWidget onCreateWidget() {
        SayHelloWidgetKiwi sayhi = findViewById(R.id.widget);
        sayhi.start(this);
        return sayhi;
    }
    @Override
    public void setRemainingChatHint(SpannableString finalString) {
        // The button may not have been looked up yet, so it is found by id on first use and cached
        // in btnRight. The hint is then set and the button made visible.
        if (btnRight == null) {
            btnRight = findViewById(R.id.btn_top_right);
        }
        btnRight.setText(finalString);
        btnRight.setVisibility(View.VISIBLE);
    }


}
