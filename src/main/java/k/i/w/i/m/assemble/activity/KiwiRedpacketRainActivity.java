/*
 * Runs a timed red packet rain from an InterAction param. A chain of one-second posts on the
 * main-thread handler counts down, then a second chain drops a packet every 400 ms until
 * rainEndAt. A tapped packet is removed and reported to the server. When the time is up, the
 * packet detail is fetched and shown in the tip text. Both chains share the handler, which
 * onDestroy clears.
 */
package k.i.w.i.m.assemble.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.RedPacket;
import com.app.util.DisplayHelper;

import java.util.Random;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Red packet rain pushed by the server (the page param): after ready_duration seconds of
 * countdown, red packets fall for red_packet_duration seconds; each one tapped is robbed, and at
 * the end the rain's result is shown.
 */
public class KiwiRedpacketRainActivity extends BaseActivity {

    /**
     * Bound to the main looper, so every posted step touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final MiscApi api = ProtoProvider.getMiscApi();
    private InterAction interAction;
    private FrameLayout rainLayout;
    private TextView tipText;
    /**
     * Wall-clock time in milliseconds at which dropPacket stops and shows the result; set once
     * when the countdown reaches zero.
     */
    private long rainEndAt;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_redpacket_rain);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        rainLayout = findViewById(R.id.fl_rain);
        tipText = findViewById(R.id.tv_tip);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        interAction = getParam(InterAction.class);
        // Without the param there is no packet id or durations to run on, so the page closes at
        // once.
        if (interAction == null) {
            finish();
            return;
        }
        findViewById(R.id.iv_close).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        // A ready_duration of 0 or less skips the countdown and starts the rain straight away.
        countDown(interAction.getReady_duration());
    }

    /**
     * Counts down by calling itself once a second: with 3 the tip reads 3, 2, 1, and the fourth
     * call (seconds 0) starts the rain.
     */
    private void countDown(final int seconds) {
        if (seconds <= 0) {
            tipText.setText(TextUtils.isEmpty(interAction.getTitle()) ? "" : interAction.getTitle());
            // The 1000L makes the multiplication long, so a large duration cannot overflow int; a
            // 10 s rain ends 10000 ms from now.
            rainEndAt = System.currentTimeMillis() + interAction.getRed_packet_duration() * 1000L;
            dropPacket();
            return;
        }
        tipText.setText(String.valueOf(seconds));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(seconds - 1);
            }
        }, 1000);
    }

    /** Drops one packet at a random x, then the next one, until the rain ends. */
    private void dropPacket() {
        if (System.currentTimeMillis() >= rainEndAt) {
            showResult();
            return;
        }
        final ImageView packet = new ImageView(this);
        packet.setImageResource(R.drawable.shape_red_packet_rain);
        int size = DisplayHelper.dp2px(56);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // nextInt needs a positive bound, so Math.max(1, ...) keeps it at least 1; when the layout
        // is narrower than a packet, or not yet measured, the margin is 0.
        params.leftMargin = random.nextInt(Math.max(1, rainLayout.getWidth() - size));
        rainLayout.addView(packet, params);
        packet.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                rainLayout.removeView(packet);
                // The rob response is not read here; what the user won is shown by showResult from
                // the packet detail.
                api.robRedPacketRain(String.valueOf(interAction.getRed_packet_id()), new RequestCallback<BaseProtocol>() {
                    @Override
                    public void dataCallback(BaseProtocol protocol) {
                    }
                });
            }
        });
        // Each packet falls from just above the top to the bottom edge in 2500 ms, and a new one
        // comes every 400 ms, so about six are in the air at once; a 10 s rain drops about 25.
        ObjectAnimator animator = ObjectAnimator.ofFloat(packet, View.TRANSLATION_Y, -size, Math.max(rainLayout.getHeight(), size));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2500);
        animator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dropPacket();
            }
        }, 400);
    }

    private void showResult() {
        api.fetchRedPacketDetail(String.valueOf(interAction.getRed_packet_id()), new RequestCallback<RedPacket>() {
            @Override
            public void dataCallback(RedPacket redPacket) {
                // The detail can arrive after the page has closed; the check stops it from
                // touching a finishing activity's views.
                if (isFinishing()) {
                    return;
                }
                // Clears every packet still in the layout, since packets are never removed after
                // their fall ends.
                rainLayout.removeAllViews();
                if (redPacket != null && redPacket.isSuccess()) {
                    // The server's content text wins; the amount is shown only when content is
                    // empty.
                    tipText.setText(TextUtils.isEmpty(redPacket.getContent()) ? redPacket.getAmount() : redPacket.getContent());
                } else {
                    tipText.setText(R.string.redpacket_rain_over);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown or drop step so neither chain keeps running after the page
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
