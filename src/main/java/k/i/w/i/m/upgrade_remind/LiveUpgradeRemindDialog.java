/*
 * Shows a non-cancelable level-up popup with a background image, a content text and a gradient
 * level number. The data comes from a LevelUpgradeInfo given to setUpgradeInfo before the views
 * are built. initContentView binds the views and applies only the fields that pass a usability
 * check, then loads a sparkle image whatever the data. The close view calls dismiss, which sends a
 * popup report through the app API before the dialog closes.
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
import com.app.model.protocol.bean.Level;
import com.app.model.protocol.bean.LevelUpgradeInfo;

import app.api.ServiceProvider;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import listener.NormalClickListener;

public final class LiveUpgradeRemindDialog extends BaseDialogK {

    public LevelUpgradeInfo upgradeInfo;

    public TextView contentView;
    public ImageView bgView;
    public AnsenTextView levelTextView;

    public LiveUpgradeRemindDialog(Context context) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -2, -2);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.imageLoader = new ImageLoader();
        this.callback = new LiveUpgradeRemindCallback();
    }

    @Override
    public void initContentView() {
        super.initContentView();

        View contentView = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(R.id.tv_content)");
        this.contentView = (TextView)contentView;

        View imageView = findViewById(R.id.iv_bg);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.iv_bg)");
        this.bgView = (ImageView)imageView;

        View tvLevel = findViewById(R.id.tv_level);
        Intrinsics.checkNotNullExpressionValue(tvLevel, "findViewById(R.id.tv_level)");
        this.levelTextView = (AnsenTextView) tvLevel;

        LevelUpgradeInfo info = upgradeInfo;
        // With no info set, the views keep their layout defaults and only the sparkle image is
        // loaded.
        if (info != null) {
            // values are used only when not null, not blank and not the text "null"
            String bg_url = info.getBg_url();
            // The check trims and ignores case, so " Null " counts as missing; the URL itself goes
            // to the loader as given.
            boolean z = bg_url != null && !StringsKt.equals(StringsKt.trim(bg_url).toString(), "null", true)
                    && (StringsKt.trim(bg_url).toString().length() > 0);
            if (z) {
                imageLoader.display(info.getBg_url(), bgView);
            }

            String fonts_color = info.getFonts_color();
            z = fonts_color != null && !StringsKt.equals(StringsKt.trim(fonts_color).toString(), "null", true) && (StringsKt.trim(fonts_color).toString().length() > 0);
            if (z) {
                // Parsing the trimmed value lets " #FF3366 " work; text Color.parseColor can't
                // read throws IllegalArgumentException.
                this.contentView.setTextColor(Color.parseColor(StringsKt.trim(fonts_color).toString()));
            }

            // textView is the same view as levelTextView, so the colors set below and the text
            // land on one view.
            TextView textView = levelTextView;
            // At least two colors are needed: the first two become the gradient ends and any more
            // are ignored.
            if (info.getLevel_color().size() >= 2) {
                levelTextView.setStartColor(Color.parseColor(info.getLevel_color().get(0)));
                levelTextView.setEndColor(Color.parseColor(info.getLevel_color().get(1)));
            }
            Level level = info.getLevel_info();
            // Only the number is shown, with no prefix: level 7 gives "7". Missing level info
            // gives "null", because String.valueOf receives a null Integer.
            textView.setText(String.valueOf(level != null ? Integer.valueOf(level.level) : null));
        }

        imageLoader.displayRounded(R.mipmap.anim_bulingbuling_wa_wa, (ImageView)findViewById(R.id.iv_bulingbuling));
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
        return R.layout.dialog_live_upgrade_remind;
    }

    public final void setUpgradeInfo(LevelUpgradeInfo info) {
        // A null argument throws here, so the caller must handle a missing upgrade info.
        Intrinsics.checkNotNullParameter(info, "mUpgradeInfo");
        this.upgradeInfo = info;
    }

    public final RequestCallback<GeneralResultP> callback;

    public ImageLoader imageLoader;

    @Override
    public void dismiss() {
        // Every dismiss sends the report first, so each call reports once more.
        ServiceProvider.getAppApi().reportUser("", "popup", "upgrade", 0, callback);
        super.dismiss();
    }
}
