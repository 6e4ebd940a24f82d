/*
 * Keeps the screen awake on every watch-live screen. The flag goes on the window before the base
 * builds the content and stays for the activity's whole life, since this class never clears it.
 */
package k.i.w.i.m.live.seelive;

import android.os.Bundle;
import android.view.WindowManager;

import com.app.activity.BaseActivity;

/**
 * Base of the watch-live screens; the router checks for it to hold back message tips while the
 * user watches. The screen stays on while a live room is open.
 */
public class SeeLiveActivityKiwi extends BaseActivity {

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreateContent(savedInstanceState);
    }
}
