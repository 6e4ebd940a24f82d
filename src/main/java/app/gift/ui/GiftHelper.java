/*
 * Gathers static gift-view notifications for clearing, a sent gift, a gift sent with text, loading
 * and loaded, each given its GiftViewCallback.
 */
package app.gift.ui;

import com.app.model.protocol.bean.Gift;

public final class GiftHelper {

    public static void clear(GiftViewCallback view) {
    }

    public static void onGiftSent(GiftViewCallback view, Gift gift) {
    }

    public static void onGiftSentWithText(GiftViewCallback view, Gift gift, String msg) {
    }

    public static void onLoading(GiftViewCallback view) {
    }

    public static void onLoaded(GiftViewCallback view) {
    }
}
