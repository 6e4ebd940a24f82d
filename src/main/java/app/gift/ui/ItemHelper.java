/*
 * Offers a static call to select a position in a ListItemView.
 */
package app.gift.ui;

public final class ItemHelper {

    public static void selectItem(ListItemView view, int position) {}
}
