package k.i.w.i.m.chat;

import android.graphics.Bitmap;

import com.app.util.BaseUtil;

import app.net.callbacks.RequestCallback;

import avatar.AvatarTarget;

public class ChatWidgetKiwi$RoundAvatarCallback116 extends RequestCallback<Bitmap> {
    public final AvatarTarget target;

    public ChatWidgetKiwi$RoundAvatarCallback116(final ChatWidgetKiwi widget, final AvatarTarget target) {
        this.target = target;
    }

    @Override
    public void dataCallback(final Bitmap bitmap) {
        // A null bitmap leaves the target's current image unchanged. Otherwise the target gets a
        // rounded copy tagged "img_116".
        if (bitmap != null) {
            this.target.setImage(BaseUtil.toRoundBitmap(bitmap), "img_116");
        }
    }
}
