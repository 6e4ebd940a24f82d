/*
 * Shows an air-drop gift in a centred, cancelable dialog with two reward slots. setAirDrop must be
 * called before show(), because show() walks the stored AirDrop's rewards and passes each one,
 * with the views of slot 1 or slot 2, to bindDrop. bindDrop chooses SVGA playback or a plain image
 * load from the image URL, and hides the image frame, title or tip when their data is empty. The
 * close button dismisses the dialog through one shared click listener, which is wired in
 * initViewAction.
 */
package k.i.w.i.m.airdrop;

import app.airdrop.AirDropListView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.AirDropListP;
import com.app.model.protocol.bean.AirDrop;
import com.app.svga.SVGAImageView;

import java.util.Iterator;
import java.util.Locale;

import app.gift.presenter.ImageLoader;

import kotlin.text.StringsKt;

import util.ViewVisibility;

/**
 * 空投礼物弹窗
 */
public final class AirDropGiftDialog extends BaseDialogK implements AirDropListView {
    public ImageLoader imageLoader;
    public AirDrop airDrop;
    public final View.OnClickListener clickListener;

    public AirDropGiftDialog(Context context) {
        super(context, R.style.base_dialog, android.view.Gravity.CENTER, -1, -1);
        final AirDropGiftDialog dialog = this;
        // The lambda only forwards to the static onCloseClick, and that method dismisses only when
        // the clicked view is iv_close.
        this.clickListener = view -> onCloseClick(dialog, view);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The loader is built with the default gift icon resource, and bindDrop uses it for every
        // image that is not SVGA.
        imageLoader = new ImageLoader(R.mipmap.icon_gift_default);
    }

    public static final void onCloseClick(AirDropGiftDialog dialog, View view) {
        if (view.getId() == R.id.iv_close) {
            dialog.dismiss();
        }
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setViewClickListener(findViewById(R.id.iv_close), clickListener);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_air_drop_gift;
    }

    /**
     * Fills one reward slot. The URL is lowercased only for the extension test, so "A.SVGA" still
     * counts as SVGA while the unchanged URL is the one loaded. When the name is empty the title
     * is hidden and the tip is not touched at all, so it keeps whatever state it had.
     */
    public final void bindDrop(FrameLayout fl, SVGAImageView iv, TextView tvTitle, AnsenTextView tvTip, AirDrop airDrop) {
        if (!TextUtils.isEmpty(airDrop.getImage_url())) {
            ViewVisibility.show(fl);
            String image_url = airDrop.getImage_url();
            Locale locale = Locale.CHINESE;
            String lowerCase = image_url.toLowerCase(locale);
            if (StringsKt.contains(lowerCase, ".svga", false)) {
                iv.loadSource(airDrop.getImage_url());
            } else {
                imageLoader.displayNoPlaceholder(airDrop.getImage_url(), iv);
            }
        } else {
            ViewVisibility.hide(fl);
        }
        if (airDrop.getName() == null || airDrop.getName().length() == 0) {
            ViewVisibility.hide(tvTitle);
        } else {
            ViewVisibility.show(tvTitle);
            tvTitle.setText(airDrop.getName());
            // The tip is hidden only when both the background colour and the reward text are
            // empty. Otherwise the colour, when present, is parsed and applied.
            if (airDrop.getBgcolor() == null || airDrop.getBgcolor().length() == 0) {
                if (airDrop.getReward_text() == null || airDrop.getReward_text().length() == 0) {
                    ViewVisibility.hide(tvTip);
                    return;
                }
            }
            ViewVisibility.show(tvTip);
            if (!TextUtils.isEmpty(airDrop.getBgcolor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // for example a colour without the leading '#'.
                tvTip.setSolidColor(Color.parseColor(airDrop.getBgcolor()));
            }
            tvTip.setText(airDrop.getReward_text());
            tvTip.resetBackground();
        }
    }

    public final void setAirDrop(AirDrop airDrop) {
        this.airDrop = airDrop;
    }

    @Override
    public void show() {
        // The slots are filled only after super.show(). airDrop must already be set here, since
        // getRewards() is called on it directly.
        super.show();
        int idx = 0;
        Iterator<AirDrop> iterator = this.airDrop.getRewards().iterator();
        while (iterator.hasNext()) {
            AirDrop it = iterator.next();
            // The index picks the slot. For rewards A, B and C, A fills slot 1, B fills slot 2,
            // and C falls to default and binds slot 1 again, so the last extra reward wins there.
            // With a single reward, slot 2 keeps its layout state.
            switch (idx) {
                // 超出两个的奖励显示在第一个位置
                case 0:
                default: {
                    FrameLayout fl = findViewById(R.id.fl_gift_1);
                    SVGAImageView iv = findViewById(R.id.iv_gift_1);
                    TextView tvTitle = findViewById(R.id.tv_gift_title_1);
                    AnsenTextView tvTip = findViewById(R.id.tv_tip_1);
                    bindDrop(fl, iv, tvTitle, tvTip, it);
                }
                break;
                case 1: {
                    FrameLayout fl2 = findViewById(R.id.fl_gift_2);
                    SVGAImageView iv2 = findViewById(R.id.iv_gift_2);
                    TextView tvTitle2 = findViewById(R.id.tv_gift_title_2);
                    AnsenTextView tvTip2 = findViewById(R.id.tv_tip_2);
                    bindDrop(fl2, iv2, tvTitle2, tvTip2, it);
                }
                break;
            }
            idx++;
        }
    }

    @Override
    public void onListResult(AirDropListP p) {
        // Delegates to the interface's default implementation and adds no behaviour of its own.
        AirDropListView.DefaultImpls.onListResultDefault(this, p);
    }
}
