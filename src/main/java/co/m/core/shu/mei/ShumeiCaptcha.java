/*
 * Tracks captcha web views added to activities and tears them down when their activity is
 * destroyed. webViews maps an activity's simple class name to a weak reference to the FrameLayout
 * holding the SmCaptchaWebView, so the map alone does not keep the layout alive. When registered
 * as a lifecycle observer, each ON_DESTROY from an Activity triggers destroyCaptcha for that
 * activity.
 */
package co.m.core.shu.mei;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.MLog;
import com.ishumei.sdk.captcha.SmCaptchaWebView;

import app.config.ActivityStackManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ShumeiCaptcha implements LifecycleEventObserver {

    public Map<String, WeakReference<FrameLayout>> webViews = new HashMap<>();

    private ShumeiCaptcha(){

    }

    /**
     * A null activity falls back to the top activity on the stack. The entry is removed first; if
     * its layout is still reachable, the web view is destroyed, the layout is detached from the
     * content view and emptied, and the reference is cleared. Any exception is only logged.
     */
    public final void  destroyCaptcha(Activity activity){
        if (webViews != null) {
            if (activity == null) {
                activity = ActivityStackManager.getInstance().getTopActivity();
            }
            try {
                // Keys are simple class names, so any instance of the same activity class finds
                // the same entry.
                WeakReference<FrameLayout> remove = webViews.remove(activity.getClass().getSimpleName());

                if (remove != null && remove.get() != null) {
                    SmCaptchaWebView webView = remove.get().findViewById(R.id.sm_captcha_webview);
                    webView.destroy();
                    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                    viewGroup.removeView((View) remove.get());
                    remove.get().removeAllViews();
                    remove.clear();
                }
            } catch (Exception e) {
                MLog.e("ShumeiCaptcha" ,"error "+ e.getMessage());
            }
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events and owners that are not activities are ignored.
        if(event == Lifecycle.Event.ON_DESTROY && source instanceof Activity){
            destroyCaptcha((Activity) source);
            MLog.i("ShumeiCaptcha", "销毁"+source);
        }
    }
}
