/*
 * Shows the mic-connect beginner guide only while the presenter reports the
 * "see_live_mic_connect_guide" user flag as set. If the flag is set, run() builds a guide pointing
 * at the connect-mic button with no highlight and shows it. A GuideDismissListener holds this
 * runnable, and the static onGuideDismissed lets it reach the private clearGuideFlag.
 * clearGuideFlag resets the flag through the presenter.
 */
package k.i.w.i.m.live.seelive.au;

import com.app.views.guideview.GuideComponent;

import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.HighlightStyle;

import k.i.w.i.m.live.R;

import app.live.room3.GuideDismissListener;

/**
 * 语音连麦新手引导
 */
public class MicConnectGuideRunnable implements Runnable {
    public final SeeLiveWidgetBlockAu widget;

    public MicConnectGuideRunnable(SeeLiveWidgetBlockAu widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        if (!widget.presenter.getUserIdFlag("see_live_mic_connect_guide")) {
            // 检测是否展示过
            return;
        }
        GuideBuilder builder = new GuideBuilder(widget.getActivity());
        builder.addComponent(R.id.iv_connect_mic, new GuideComponent(R.layout.guide_seelive_mic_connect, R.id.iv_point))
                .setHighlightStyle(HighlightStyle.NOLIGHT)
                .setCallback(new GuideDismissListener(this))
                .build();
        builder.show();
    }

    // 展示完毕后删除标记
    private void clearGuideFlag() {
        widget.presenter.resetUserFlag("see_live_mic_connect_guide");
    }

    public static void onGuideDismissed(MicConnectGuideRunnable runnable) {
        runnable.clearGuideFlag();
    }
}
