/*
 * Extends the svgaplayer library's SVGACallback and gives every method an empty default, so an
 * anonymous class such as SvgaAnimation's can override onFinished alone.
 */
package svga;

/**
 * Events of an SVGA animation as the player reports them: start, each frame (onStep with the
 * frame and the fraction played), each repeat, pause and finish, and the seek events of players
 * that can seek. Every event is optional, so listeners override only the ones they use.
 */
public interface SvgaCallback extends com.opensource.svgaplayer.SVGACallback {
    default void onStart() {
    }

    default void onStep(int frame, double percentage) {
    }

    default void onRepeat() {
    }

    default void onPause() {
    }

    default void onFinished() {
    }

    /** Some players report the end of the last loop as onEnd, after onFinished. */
    default void onEnd() {
    }

    default void onSeekStart() {
    }

    /** While seeking: the frame and the fraction it corresponds to. */
    default void onSeekHint(int frame, double percentage) {
    }

    default void onSeekEnd() {
    }
}
