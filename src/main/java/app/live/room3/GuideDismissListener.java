/*
 * Guide-view callback tied to one MicConnectGuideRunnable: showing defers to the interface
 * default, and dismissal calls the runnable's static onGuideDismissed with the stored widget.
 */
package app.live.room3;

import com.app.views.guideview.GuideView;

import com.app.views.guideview.GuideView;

import k.i.w.i.m.live.seelive.au.MicConnectGuideRunnable;

public final class GuideDismissListener implements GuideView.Callback {
    public final MicConnectGuideRunnable liveWidget;

    public GuideDismissListener(MicConnectGuideRunnable liveWidget) {
        this.liveWidget = liveWidget;
    }

    @Override
    public void onShown() {
        GuideView.Callback.super.onShown();
    }

    @Override
    public final void dismiss() {
        MicConnectGuideRunnable.onGuideDismissed(this.liveWidget);
    }
}
