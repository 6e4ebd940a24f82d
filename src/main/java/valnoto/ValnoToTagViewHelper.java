/*
 * Static show, hide and bindBag entry points that take a tag-view callback; each body is empty, so
 * calling them changes nothing.
 */
package valnoto;

import com.app.model.protocol.bean.ValnoTo;
import com.draviria.lucky.ValnoToType;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;

public final class ValnoToTagViewHelper {
    public static void show(ValnoToARedPacketTagView.Callback callback, ValnoToType type, boolean l) {
    }

    public static void hide(ValnoToARedPacketTagView.Callback callback) {
    }

    public static void bindBag(ValnoToARedPacketTagView.Callback callback, ValnoTo bag) {
    }
}
