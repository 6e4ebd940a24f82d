/*
 * Extends libpag's listener with a failure callback that carries a reason, and gives the update
 * and surface-update callbacks empty defaults.
 */
package com.tellevio.pag;

import android.view.View;

import org.libpag.PAGView;

public interface PagViewListener extends PAGView.PAGViewListener {
    @Override
    default void onAnimationUpdate(PAGView pagView) {
    }
    default void onSurfaceUpdate(View pagOrSvgaView) {
    }
    void onFailed(String reason);
}
