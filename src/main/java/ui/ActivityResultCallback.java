/*
 * Its single method takes the same three arguments as an activity's onActivityResult, so a host
 * can pass them straight through.
 */
package ui;

import android.content.Intent;

/**
 * Receives a host activity's onActivityResult: widgets, fragments and presenters register with
 * CoreActivity.setActivityResult or SimpleCoreActivity.registerActivityResult, and the
 * permission flow gets back the result of the settings page it opened.
 */
public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
