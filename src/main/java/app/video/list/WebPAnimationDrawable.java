/*
 * Wraps an animated WebP in a drawable. The frame-animation base class gets its decoder through
 * createFrameSeqDecoder, which builds a WebPDecoder from the Loader and the render callback. A
 * ready decoder can also be passed in directly. release stops playback and drops the animation
 * callbacks.
 */
package app.video.list;

import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.webp.decode.WebPDecoder;
import com.github.penfeizhou.animation.loader.Loader;

public class WebPAnimationDrawable extends FrameAnimationDrawable<WebPDecoder> {
    public WebPAnimationDrawable(Loader resource) {
        super(resource);
    }

    @Override
    public WebPDecoder createFrameSeqDecoder(Loader resource, FrameSeqDecoder.RenderListener callback) {
        return new WebPDecoder(resource, callback);
    }

    public WebPAnimationDrawable(WebPDecoder item) {
        super(item);
    }

    /** Stops the animation for good and drops its callbacks. */
    public void release() {
        stop();
        clearAnimationCallbacks();
    }
}
