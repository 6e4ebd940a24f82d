/*
 * Each plugin owns one FrameHolder, created with it. The holder's frame field is public and
 * mutable, and it stays null until something assigns it.
 */
package dorbevan;

import anim.MaskAnimFrame;

/**
 * The masked-animation plugin; its frame holder keeps the frame being played for the renderer.
 */
public final class DorbeVanPlugin {
    public final FrameHolder frameHolder = new FrameHolder();

    public final FrameHolder getFrameHolder() {
        return frameHolder;
    }

    public static final class FrameHolder {
        public MaskAnimFrame frame;

        public final MaskAnimFrame getFrame() {
            return frame;
        }
    }
}
