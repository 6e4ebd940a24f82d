/*
 * Holds a static bindView hook that takes an InviteShareView and does nothing with it.
 */
package app.share;

public final class ShareHelper {

    public static void bindView(InviteShareView inviteShareView) {
    }
}
