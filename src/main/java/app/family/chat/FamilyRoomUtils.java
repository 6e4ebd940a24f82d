/*
 * Static helper with a bindView entry point that takes a FamilyRoomView.
 */
package app.family.chat;

public final class FamilyRoomUtils {

    public static void bindView(FamilyRoomView view) {
    }
}
