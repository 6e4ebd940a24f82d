/*
 * Plays one SVGA animation at a time for entries that a tag view hands over, working on that tag
 * view's ValnoToQueue. playAnimation makes the SVGA view visible and loads the entry's svga URL,
 * and it drops any further calls while the view is visible. When the single loop finishes, the
 * callback polls the pending entries, hides the view, then asks the queue to dispatch the next
 * pending entry.
 */
package com.draviria.m.luckyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.model.protocol.bean.ValnoTo;
import com.app.svga.SVGAImageView;
import com.draviria.m.valnoto.R;

import valnoto.ValnoToQueue;

import svga.SvgaCallback;

public class ValnoToAnimView extends RelativeLayout {

    public SVGAImageView svgaView;
    public ValnoToQueue controller;

    public ValnoToAnimView(Context context) {
        this(context, null);
    }

    public ValnoToAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_lucky_bag_anim_view, this, true);
        svgaView = rootView.findViewById(R.id.svga);
        // A single loop makes onFinished fire after one play, and that is what moves the queue
        // forward.
        svgaView.setLoops(1);
        svgaView.setCallback(callback);
    }

    /**
     * Dropping the queue reference first makes any later onFinished return early.
     */
    public void release() {
        controller = null;
        if (svgaView != null) {
            svgaView.startAnimation();
            svgaView = null;
        }
    }


    public void playAnimation(ValnoTo bag) {
        if (svgaView == null) return;
        // Visibility acts as the busy flag: it is set before loading and cleared only in
        // onFinished.
        if (svgaView.getVisibility() == VISIBLE) return;

        svgaView.setVisibility(View.VISIBLE);
        svgaView.setTag(bag);
        svgaView.loadSource(bag.getSvga_url());
    }

    public void setController(ValnoToQueue controller) {
        this.controller = controller;
    }

    public SvgaCallback callback = new SvgaCallback() {

        @Override
        public void onFinished() {
            if (controller == null) return;
            controller.pollPending();
            if (svgaView != null) {
                svgaView.setVisibility(View.GONE);
            }
            controller.dispatchPending();
        }

        @Override
        public void onStep(int frame, double percentage) {
            SvgaCallback.super.onStep(frame, percentage);
        }

        @Override
        public void onRepeat() {
            SvgaCallback.super.onRepeat();
        }

        @Override
        public void onPause() {
            SvgaCallback.super.onPause();
        }

    };


}
