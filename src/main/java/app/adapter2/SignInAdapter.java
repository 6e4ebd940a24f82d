/*
 * Shows the sign-in calendar from the presenter, one cell per day, styled by status: signed,
 * available today, or not yet signed. Early cells use the small image and later ones the large
 * image, while the status picks the icon, the day text and its color, and whether the signed tag
 * and name label appear.
 */
package app.adapter2;

import android.graphics.Color;
import android.view.View;

import com.braletia.shape.AnsenConstraintLayout;
import com.app.model.protocol.bean.SignIn;
import com.bravatro.kiwi.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;
import app.presenter.SignInPresenter;

/**
 * 签到记录列表的适配器
 *
 **/
public class SignInAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public SignInPresenter presenter;
    /**
     * Overwritten on every bind, so it only holds the container of the most recently bound cell.
     */
    public AnsenConstraintLayout container;

    public SignInAdapter(SignInPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_sign_in;
    }

    @Override
    public int getItemCount() {
        return presenter.getSignInCount();
    }

    @Override
    public void convert(CommonViewHolder helper, int realPosition) {
        SignIn signIn = presenter.getSignIn(realPosition);
        if (signIn == null) {
            return;
        }
        container = helper.getView(R.id.acl_container);
        // Positions 0 to 5, the first six cells, use iv_img; from position 6 on, iv_big_img is
        // used instead.
        if (realPosition <= 5) {
            helper.setVisibility(R.id.iv_img, View.VISIBLE);
            helper.setVisibility(R.id.iv_big_img, View.GONE);
        } else {
            helper.setVisibility(R.id.iv_img, View.GONE);
            helper.setVisibility(R.id.iv_big_img, View.VISIBLE);
        }
        // Both optional views are hidden first so a recycled cell never keeps the tag or name from
        // its previous status.
        helper.setVisibility(R.id.iv_signed_tag, View.GONE);
        helper.setVisibility(R.id.tv_name, View.GONE);
        // Statuses 1 and 2 are matched by their case labels even though default sits between them;
        // any other value falls to default.
        switch (signIn.getStatus()) {
            case 1:   // 已经签过了
                container.setSelected(false);
                // Signed cells use the active icon instead of the regular one and are the only
                // ones to show the signed tag.
                imageLoader.displayNoPlaceholder(signIn.getActive_icon(), helper.getImageView(R.id.iv_img));
                imageLoader.displayNoPlaceholder(signIn.getActive_icon(), helper.getImageView(R.id.iv_big_img));
                helper.setText(R.id.tv_day, signIn.getDay_text());
                helper.setTextColor(R.id.tv_day, Color.parseColor("#C8AA99"));
                helper.setVisibility(R.id.iv_signed_tag, View.VISIBLE);
                break;
            default:  // 未签到
                container.setSelected(false);
                imageLoader.displayNoPlaceholder(signIn.getIcon(), helper.getImageView(R.id.iv_img));
                imageLoader.displayNoPlaceholder(signIn.getIcon(), helper.getImageView(R.id.iv_big_img));
                helper.setText(R.id.tv_day, signIn.getDay_text());
                helper.setTextColor(R.id.tv_day, Color.parseColor("#604434"));
                helper.setTextOrGone(R.id.tv_name, signIn.getName());
                break;
            case 2: // 可以签到
                container.setSelected(true);
                imageLoader.displayNoPlaceholder(signIn.getIcon(), helper.getImageView(R.id.iv_img));
                imageLoader.displayNoPlaceholder(signIn.getIcon(), helper.getImageView(R.id.iv_big_img));
                // The available cell replaces the day text with a fixed label and is the only
                // status that sets the container selected.
                helper.setText(R.id.tv_day, "今日可领");
                helper.setTextColor(R.id.tv_day, Color.parseColor("#FE4A80"));
                helper.setTextOrGone(R.id.tv_name, signIn.getName());
                break;
        }
    }
}
