/*
 * Shows a non-cancelable level-up popup for either the fortune or the charm level, chosen by the
 * InterAction given to setInterAction. initContentView binds the avatar, background, level badge
 * and texts, and copies in whichever LevelUpgradeInfo fields are usable. It then starts a sparkle
 * image whatever the data. The close view runs dismiss, which first sends a popup report through
 * the app API with the shared callback and then closes.
 */
package k.i.w.i.m.upgrade_remind;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.Level;
import com.app.model.protocol.bean.LevelUpgradeInfo;
import com.app.views.LevelView;

import app.api.ServiceProvider;
import app.gift.presenter.ImageLoader;
import app.net.callbacks.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import listener.NormalClickListener;

public final class FortuneOrCharmUpgradeDialog extends BaseDialogK {

    /**
     * The fortune wording is used until setInterAction supplies the popup kind.
     */
    public boolean fortuneMode = true;

    public LevelUpgradeInfo upgradeInfo;

    public AnsenImageView avatarView;
    public LevelView levelView;
    public AnsenTextView levelTextView;
    public ImageView bgView;
    public TextView contentView;

    public FortuneOrCharmUpgradeDialog(Context context) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -1, -1);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The loader and callback are created once per dialog and reused by initContentView and by
        // every dismiss.
        this.imageLoader = new ImageLoader();
        this.callback = new FortuneOrCharmUpgradeCallback();
    }

    @Override
    public void initContentView() {
        super.initContentView();

        View imageView = findViewById(R.id.iv_avatar);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.iv_avatar)");
        this.avatarView = (AnsenImageView) imageView;

        View tvLevel = findViewById(R.id.tv_level);
        Intrinsics.checkNotNullExpressionValue(tvLevel, "findViewById(R.id.tv_level)");
        this.levelTextView = (AnsenTextView) tvLevel;

        View lvFortuneCharm = findViewById(R.id.lv_fortune_charm);
        Intrinsics.checkNotNullExpressionValue(lvFortuneCharm, "findViewById(R.id.lv_fortune_charm)");
        this.levelView = (LevelView) lvFortuneCharm;

        View tvContent = findViewById(R.id.tv_content);
        Intrinsics.checkNotNullExpressionValue(tvContent, "findViewById(R.id.tv_content)");
        this.contentView = (TextView) tvContent;

        View ivBg = findViewById(R.id.iv_bg);
        Intrinsics.checkNotNullExpressionValue(ivBg, "findViewById(R.id.iv_bg)");
        this.bgView = (ImageView) ivBg;

        // Only info set before the views are built is shown; if setInterAction stored a null
        // upgrade info, just the sparkle image is loaded.
        LevelUpgradeInfo info = upgradeInfo;
        if (info != null) {
            levelView.setLevel(info.getLevel_info());

            // values are used only when not null, not blank and not the text "null"
            String avatar_url = info.getAvatar_url();
            // The "null" match ignores case and surrounding spaces, so " NULL " is skipped too;
            // the URL itself is passed to the loader untrimmed.
            boolean hasAvatarUrl = avatar_url != null && !StringsKt.equals(StringsKt.trim(avatar_url).toString(), "null", true)
                    && (StringsKt.trim(avatar_url).toString().length() > 0);
            if (hasAvatarUrl) {
                imageLoader.display(info.getAvatar_url(), avatarView);
            }
            String bg_url = info.getBg_url();
            boolean  hasBgUrl = bg_url != null && !StringsKt.equals(StringsKt.trim(bg_url).toString(), "null", true)
                    && (StringsKt.trim(bg_url).toString().length() > 0);
            if (hasBgUrl) {
                imageLoader.display(info.getBg_url(), bgView);
            }

            String fonts_color = info.getFonts_color();
            boolean  hasFontsColor = fonts_color != null
                    && !StringsKt.equals(StringsKt.trim(fonts_color).toString(), "null", true)
                    && (StringsKt.trim(fonts_color).toString().length() > 0);
            if (hasFontsColor) {
                // The color is trimmed before parsing. Color.parseColor throws
                // IllegalArgumentException on text it can't read, e.g. "red1", which stops the
                // rest of this setup.
                contentView.setTextColor(Color.parseColor(StringsKt.trim(fonts_color).toString()));
            }

            contentView.setText(fortuneMode ? "财富等级已升到" : "魅力等级已升到");
            // A gradient needs two colors: entries 0 and 1 become start and end, and any extras
            // are ignored. With fewer than two, the badge keeps its layout colors.
            if (info.getLevel_color().size() >= 2) {
                levelTextView.setStartColor(Color.parseColor(info.getLevel_color().get(0)));
                levelTextView.setEndColor(Color.parseColor(info.getLevel_color().get(1)));
            }
            TextView textView = levelTextView;
            Level level = info.getLevel_info();
            // stringPlus appends the level's string form, so level 12 shows "LV12" and missing
            // level info shows "LVnull".
            textView.setText(Intrinsics.stringPlus("LV", level != null ? Integer.valueOf(level.level) : null));
        }

        imageLoader.displayRounded(R.mipmap.anim_bulingbuling, (ImageView)findViewById(R.id.iv_bulingbuling));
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
        return R.layout.dialog_fortune_upgrade_remind;
    }

    /**
     * Both fields come from the same InterAction; call this before the dialog builds its views.
     */
    public final void setInterAction(InterAction info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.fortuneMode = info.isFortuneUpgradePopup();
        this.upgradeInfo = info.getUpgrade_info();
    }

    public final RequestCallback<GeneralResultP> callback;

    public ImageLoader imageLoader;

    @Override
    public void dismiss() {
        // Each dismiss, including the one from the close view, sends the report before closing;
        // the empty callback gives the reply no special handling.
        ServiceProvider.getAppApi().reportUser("", "popup", "upgrade", 0, callback);
        super.dismiss();
    }
}
