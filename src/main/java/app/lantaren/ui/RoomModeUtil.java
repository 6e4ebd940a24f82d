/*
 * Final utility class with one static method that accepts a mode-action listener and a room mode.
 */
package app.lantaren.ui;

import com.app.model.protocol.bean.RoomMode;
import com.module.lantaren.adapter.LantaRenModeAdapter;

public final class RoomModeUtil {

    public static void bindMode(LantaRenModeAdapter.OnModeActionListener listener,
                                RoomMode mode) {
    }

}
