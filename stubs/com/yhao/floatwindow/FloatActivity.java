// Stand-in for FloatWindow's FloatActivity: asks for the draw-over-other-apps permission through the system settings
// screen and tells every waiting listener the outcome; with the permission already granted the listener is told at
// once. The activity must be in the manifest.
package com.yhao.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public class FloatActivity extends Activity {
    private static final List<PermissionListener> LISTENERS = new ArrayList<>();

    public static synchronized void request(Context context, PermissionListener listener) {
        if (Settings.canDrawOverlays(context)) {
            listener.onSuccess();
            return;
        }
        LISTENERS.add(listener);
        if (LISTENERS.size() == 1) {
            context.startActivity(new Intent(context, FloatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, 756);
        } catch (Exception e) {
            finishWith(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finishWith(Settings.canDrawOverlays(this));
    }

    private void finishWith(boolean granted) {
        List<PermissionListener> waiting;
        synchronized (FloatActivity.class) {
            waiting = new ArrayList<>(LISTENERS);
            LISTENERS.clear();
        }
        for (PermissionListener listener : waiting) {
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        finish();
    }
}
