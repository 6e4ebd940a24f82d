package app.gift.ui;

import com.app.model.protocol.bean.Gift;

/**
 * Every method here has an empty body, so none of them touches the view.
 */
public final class GiftHelper {

    public static void clear(GiftView2 view) {
    }

    public static void onGiftSent(GiftView2 view, Gift gift) {
    }

    public static void onGiftSentWithText(GiftView2 view, Gift gift, String msg) {
    }

    public static void onLoading(GiftView2 view) {
    }

    public static void onLoaded(GiftView2 view) {
    }
}
