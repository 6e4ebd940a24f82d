/*
 * Switching off change animations makes a row updated with notifyItemChanged rebind its own holder
 * in place. Adds, removes and moves still animate.
 */
package anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator for refreshed lists: rows that only change are redrawn in place instead of
 * cross-fading, so updated rows don't flicker.
 */
public class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
