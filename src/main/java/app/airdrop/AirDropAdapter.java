/*
 * Binds each airdrop user from the presenter's list into a row: avatar, nickname, age, an optional
 * noble icon and a gift that is either an SVGA animation or a plain image. Both the item count and
 * the users are read through presenter.getUsers() on every call, so a list the presenter replaces
 * shows up at the next bind.
 */
package app.airdrop;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.AirDropUser;
import com.app.svga.SVGAImageView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

import k.i.w.i.m.airdrop.R;

public final class AirDropAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public final AirDropPresenter presenter;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_airdrop_user;
    }

    public AirDropAdapter(AirDropPresenter airDropPresenter) {
        Intrinsics.checkNotNullParameter(airDropPresenter, "presenter");
        this.presenter = airDropPresenter;
    }

    public final AirDropUser getUser(int position) {
        // A position outside the list yields null, and convert then leaves that row unbound.
        return (position >= this.presenter.getUsers().size() || position < 0) ? null : this.presenter.getUsers().get(position);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int i) {
        Intrinsics.checkNotNullParameter(commonViewHolder, "holder");
        AirDropUser user = getUser(i);
        if (user != null) {
            commonViewHolder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
            commonViewHolder.setText(R.id.tv_nickname, user.getNickname());
            commonViewHolder.setText(R.id.tv_age, user.getAge());
            // The age view's selected state carries isMan, so it is true for male users.
            commonViewHolder.setSelected(R.id.tv_age, user.isMan());
            CharSequence sub_noble_icon_url = user.getSub_noble_icon_url();
            // The noble icon shows only for a non-blank url that is not the literal "null"
            if (!(sub_noble_icon_url == null || StringsKt.equals(StringsKt.trim(sub_noble_icon_url).toString(), "null", true) || StringsKt.trim(sub_noble_icon_url).toString().length() <= 0)) {
                commonViewHolder.setVisibility(R.id.iv_noble, View.VISIBLE);
                commonViewHolder.displayImageWithCacheable(R.id.iv_noble, user.getSub_noble_icon_url());
            } else {
                commonViewHolder.setVisibility(R.id.iv_noble, View.GONE);
            }
            View view = commonViewHolder.getView(R.id.iv_gift);
            Intrinsics.checkNotNullExpressionValue(view, "holder.getView(R.id.iv_gift)");
            SVGAImageView svgaView = (SVGAImageView) view;
            // With no image url the gift view is hidden.
            if (!TextUtils.isEmpty(user.getImage_url())) {
                commonViewHolder.setVisibility(R.id.iv_gift, View.VISIBLE);
                String image_url = user.getImage_url();
                Intrinsics.checkNotNullExpressionValue(image_url, "it.image_url");
                Locale locale = Locale.CHINESE;
                Intrinsics.checkNotNullExpressionValue(locale, "CHINESE");
                // Lowercasing with a fixed locale makes the extension check ignore case, so
                // "GIFT.SVGA" matches ".svga".
                String lowerCase = image_url.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (StringsKt.contains(lowerCase, ".svga", false)) {
                    // SVGA sources are loaded by the view itself, and the method returns here. The
                    // view was already made visible above.
                    svgaView.loadSource(user.getImage_url());
                    return;
                }
                // Any other url goes through the holder's cacheable image loader.
                commonViewHolder.displayImageWithCacheable(R.id.iv_gift, user.getImage_url());
            } else {
                // INVISIBLE keeps the gift view's space in the layout, unlike the noble icon,
                // which uses GONE.
                commonViewHolder.setVisibility(R.id.iv_gift, View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.presenter.getUsers().size();
    }
}
