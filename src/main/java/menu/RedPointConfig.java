/*
 * A plain holder: fields are set directly or read through the matching is-getters. Every flag
 * defaults to false, so no entry shows a dot until one is set.
 */
package menu;

/**
 * Which entries of the chat input's "more" menu may show a red point (until first tapped);
 * showRedPoint switches the dot off as a whole.
 */
public class RedPointConfig {
    public boolean showRedPoint;
    public boolean loveFlower;
    public boolean drabeZa;
    public boolean guard;
    public boolean summonInvite;
    public boolean mapLocation;
    public boolean miniGame;
    public boolean familyMiniGame;

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    public boolean isLoveFlower() {
        return loveFlower;
    }

    public boolean isDrabeZa() {
        return drabeZa;
    }

    public boolean isGuard() {
        return guard;
    }

    public boolean isSummonInvite() {
        return summonInvite;
    }

    public boolean isMapLocation() {
        return mapLocation;
    }

    public boolean isMiniGame() {
        return miniGame;
    }

    public boolean isFamilyMiniGame() {
        return familyMiniGame;
    }
}
