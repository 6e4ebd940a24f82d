/*
 * Shows a non-cancelable popup with a medal image, a content text and the medal name, all filled
 * from a LevelUpgradeInfo given to setUpgradeInfo before the views are built. initContentView
 * colors the two texts, loads the medal image when its URL passes a usability check, and always
 * starts a star sparkle image. Dismissing, which the close view triggers, first sends a popup
 * report through the app API with this dialog's callback.
 */
package k.i.w.i.m.upgrade_remind;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.LevelUpgradeInfo;

import app.api.ServiceProvider;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import listener.NormalClickListener;

public final class MedalLightUpRemindDialog extends BaseDialogK {

    public LevelUpgradeInfo upgradeInfo;

    public TextView contentView;
    public ImageView medalView;
    public AnsenTextView levelTextView;

    public MedalLightUpRemindDialog(Context context) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -2, -2);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.imageLoader = new ImageLoader();
        this.callback = new MedalLightUpRemindCallback();
    }

    @Override
    public void initContentView() {
        super.initContentView();

        View contentView = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(R.id.tv_content)");
        this.contentView = (TextView)contentView;

        View imageView = findViewById(R.id.iv_bg);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.iv_bg)");
        ImageView bgView = (ImageView)imageView;

        View tvLevel = findViewById(R.id.tv_level);
        Intrinsics.checkNotNullExpressionValue(tvLevel, "findViewById(R.id.tv_level)");
        this.levelTextView = (AnsenTextView) tvLevel;

        View ivMedal = findViewById(R.id.iv_medal);
        Intrinsics.checkNotNullExpressionValue(ivMedal, "findViewById(R.id.iv_medal)");
        this.medalView = (ImageView) ivMedal;

        // upgradeInfo is read once while the views are built; with no info, only the sparkle image
        // is loaded and the texts keep their layout values.
        LevelUpgradeInfo info = upgradeInfo;
        if (info != null) {
            // values are used only when not null, not blank and not the text "null"
            String left_color = info.getLeft_color();
            // Trimming and case-insensitive matching make " NULL " count as missing.
            boolean z = left_color != null && !StringsKt.equals(StringsKt.trim(left_color).toString(), "null", true)
                    && (StringsKt.trim(left_color).toString().length() > 0);
            if (z) {
                // The left color goes to the content text and the right color, below, to the name
                // text. Color.parseColor throws IllegalArgumentException on text it can't read.
                this.contentView.setTextColor(Color.parseColor(info.getLeft_color()));
            }

            String right_color = info.getRight_color();
            z = right_color != null && !StringsKt.equals(StringsKt.trim(right_color).toString(), "null", true) && (StringsKt.trim(right_color).toString().length() > 0);
            if (z) {
                levelTextView.setTextColor(Color.parseColor(info.getRight_color()));
            }

            String content_url = info.getContent_url();
            z = content_url != null && !StringsKt.equals(StringsKt.trim(content_url).toString(), "null", true) && (StringsKt.trim(content_url).toString().length() > 0);
            if (z) {
                // A usable URL loads into the medal view; otherwise the view keeps its layout
                // image.
                imageLoader.display(info.getContent_url(), medalView);
            }

            // The name is set even when null or blank, unlike the checked fields above; here
            // levelTextView holds the medal name rather than a level.
            levelTextView.setText(info.getName());
        }

        imageLoader.displayRounded(R.mipmap.anim_bulingbuling_star, (ImageView)findViewById(R.id.iv_bulingbuling));
    }

    @Override
    public void initViewAction() {
        super.initViewAction();

        View ivClose = findViewById(R.id.iv_close);
        setViewClickListener(ivClose, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                dismiss();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_medal_light_up_remind;
    }

    public final void setUpgradeInfo(LevelUpgradeInfo info) {
        // Throws on null, so callers must pass a non-null info.
        Intrinsics.checkNotNullParameter(info, "mUpgradeInfo");
        this.upgradeInfo = info;
    }

    public final RequestCallback<GeneralResultP> callback;

    public ImageLoader imageLoader;

    @Override
    public void dismiss() {
        // The report is sent before super.dismiss on every close; the callback adds no reply
        // handling of its own.
        ServiceProvider.getAppApi().reportUser("", "popup", "upgrade", 0, callback);
        super.dismiss();
    }
}
