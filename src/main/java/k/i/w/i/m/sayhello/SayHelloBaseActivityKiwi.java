/*
 * Base screen for the say-hello flow: names itself before the parent pre-create step, turns ads
 * off after it, and leaves the chat hint hook empty.
 */
package k.i.w.i.m.sayhello;

import android.os.Bundle;
import android.text.SpannableString;

import com.app.activity.BaseActivity;

public class SayHelloBaseActivityKiwi extends BaseActivity {

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        className = "SayHelloActivity";
        super.onBeforeCreate(savedInstanceState);
        setShowAd(false);
    }

    public void setRemainingChatHint(SpannableString text) {

    }

}
