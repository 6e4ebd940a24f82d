/*
 * Fluent request taking a Uri and a touch controller, each setter returning a MediaRequest.
 */
package app.gesture;

import android.net.Uri;

public interface MediaRequest {
    MediaRequest withUri(Uri uri);

    MediaRequest withTouchController(TouchController controller);

    TouchController getTouchController();
}
