/*
 * A single-method callback that receives the AgoraDialog of each incoming call; whoever registers
 * it decides how the call is shown.
 */
package call;

import com.app.model.protocol.bean.AgoraDialog;

/**
 * Interceptor that CallDialogManager hands each incoming call dialog to, instead of showing its own
 * call window, while a room screen owns the call UI.
 */
public interface CallListener {
    void onCallDialog(AgoraDialog dialog);
}
