/*
 * The queue can only move on if destroy is reached on every path: when there is no svga view, when
 * the load result is not 0, or when the single loop ends.
 */
package svga;

import android.view.View;

import com.app.base.R;
import com.app.svga.SVGAImageView;

import java.util.HashMap;
import java.util.List;

import albert.z.module.fast.globalshow.ViewWrapper;
import app.globalview.ViewStrategy;

/**
 * Plays a server-sent svga animation over the current page (layout_animation_svga_global). The global view queue
 * starts a wrapper with onHide and ends it with onShow (see DefaultViewStrategy): here onHide attaches the view and
 * plays the svga, which destroys the wrapper when it finishes or fails to load, so the next one can show. The
 * message names no image keys, so the i-th image url replaces the svga image keyed by its position ("0", "1", …).
 */
public class SvgaAnimation implements ViewStrategy {
    private final String svgaUrl;
    private final List<String> imageUrls;

    public SvgaAnimation(String svgaUrl, List<String> imageUrls) {
        this.svgaUrl = svgaUrl;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onShow(ViewWrapper viewWrapper) {
        // Ending the wrapper is all onShow does; the animation itself starts in onHide.
        viewWrapper.destroy();
    }

    @Override
    public void onHide(final ViewWrapper viewWrapper) {
        viewWrapper.attachToActivity();
        View contentView = viewWrapper.getContentView();
        // A missing content view or svga view ends the wrapper at once, so the queue is not held
        // up.
        SVGAImageView svgaView = contentView == null ? null : (SVGAImageView) contentView.findViewById(R.id.svga);
        if (svgaView == null) {
            viewWrapper.destroy();
            return;
        }
        if (imageUrls != null) {
            HashMap<String, String> urlMap = new HashMap<>();
            // Example: urls [a, b] map "0" to a and "1" to b. A null list leaves the svga's own
            // images in place.
            for (int i = 0; i < imageUrls.size(); i++) {
                urlMap.put(String.valueOf(i), imageUrls.get(i));
            }
            svgaView.setDynamicImages(urlMap);
        }
        // One loop, so onFinished comes once and ends the wrapper.
        svgaView.setLoops(1);
        svgaView.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                viewWrapper.destroy();
            }
        });
        svgaView.loadUrlInternal(svgaUrl, result -> {
            // 0 counts as a successful load; any other result ends the wrapper right away.
            if (result != 0) {
                viewWrapper.destroy();
            }
        });
    }
}
