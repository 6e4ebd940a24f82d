/*
 * Offers a static showGift method taking a gift item listener and a long value.
 */
package app.fortune;

import com.bravatro.giftview.GiftAdapter;

public final class GiftHelper {

    public static void showGift(final GiftAdapter.OnGiftItemListener itemListener,final long countTime){
    }
}
