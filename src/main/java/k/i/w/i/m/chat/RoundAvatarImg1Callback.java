/*
 * Request callback that takes a loaded bitmap, rounds it with BaseUtil.toRoundBitmap, and puts the
 * result into an SVGA dynamic entity under the key img_1, so the animation draws it in that slot.
 */
package k.i.w.i.m.chat;

import android.graphics.Bitmap;

import com.app.util.BaseUtil;

import app.net.callbacks.RequestCallback;

import com.opensource.svgaplayer.SVGADynamicEntity;

public class RoundAvatarImg1Callback extends RequestCallback<Bitmap> {
    /**
     * Fixed at construction; every bitmap this callback receives goes into this same entity.
     */
    public final SVGADynamicEntity target;

    public RoundAvatarImg1Callback(final ChatWidgetKiwi widget, final SVGADynamicEntity target) {
        this.target = target;
    }

    @Override
    public void dataCallback(final Bitmap bitmap) {
        // A null bitmap leaves the target's current image unchanged. Otherwise the target gets a
        // rounded copy tagged "img_1".
        if (bitmap != null) {
            this.target.setDynamicImage(BaseUtil.toRoundBitmap(bitmap), "img_1");
        }
    }
}
