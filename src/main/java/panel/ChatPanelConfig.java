/*
 * Configures the extra entries of a private chat's "more" panel by setting the red-point flags
 * inherited from RedPointConfig. A new config always shows red points, and each setter turns one
 * entry on or off.
 */
package panel;

import menu.RedPointConfig;

/**
 * The extra entries a private chat's "more" panel offers for one peer; each offered entry keeps
 * a red point until it is first tapped.
 */
public class ChatPanelConfig extends RedPointConfig {

    public ChatPanelConfig() {
        // Red points are on for every new config.
        showRedPoint = true;
    }

    /** The love tree is reached through the "love_flower" entry. */
    public void setSupportLoveTree(boolean support) {
        // Writes the same flag as setShowLoveFlower, so whichever of the two is called last
        // decides.
        loveFlower = support;
    }

    public void setShowLoveFlower(boolean show) {
        loveFlower = show;
    }

    public void setShowInviteWedding(boolean show) {
        // The wedding invite entry is kept in the inherited drabeZa flag.
        drabeZa = show;
    }

    public void setShowSummonInvite(boolean show) {
        summonInvite = show;
    }

    public void setShowGame(boolean show) {
        miniGame = show;
    }
}
