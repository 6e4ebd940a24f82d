/*
 * Binds each family ranked below the top three to a row showing its name, activity score, level,
 * description, avatar and displayed rank. Tapping the row container opens that family's detail
 * screen. The position passed to convert sets both the rank number and whether the row gets
 * rounded top corners.
 */
package app.family.ranking;

import android.view.View;

import com.braletia.shape.AnsenConstraintLayout;
import com.app.model.protocol.bean.Family;
import com.app.util.DisplayHelper;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;

import app.api.ProtoProvider;

import z.y.c.family.R;

public final class FamilyRankAdapter extends BaseQuickAdapter<Family, CommonViewHolder> {
    public FamilyRankAdapter(FamilyRankPresenter presenter) {
        super();
    }

    @Override
    public int getLayoutResId(int n) {
        // Every row uses the same layout, whatever view type is passed in.
        return R.layout.item_rank_for_family_normal;
    }

    /**
     * The radii are set in both branches, so a reused holder that last showed row zero loses its
     * rounded corners. The displayed rank is position plus four, so position 0 shows 4 and
     * position 6 shows 10.
     */
    @Override
    public void convert(CommonViewHolder commonViewHolder, Family family, int i) {
        // the first row gets rounded top corners
        if (i == 0) {
            ((AnsenConstraintLayout) commonViewHolder.getView(R.id.acl_container)).setTopLeftRadius(DisplayHelper.dp2px(20));
            ((AnsenConstraintLayout) commonViewHolder.getView(R.id.acl_container)).setTopRightRadius(DisplayHelper.dp2px(20));
        } else {
            ((AnsenConstraintLayout) commonViewHolder.getView(R.id.acl_container)).setTopLeftRadius(0.0f);
            ((AnsenConstraintLayout) commonViewHolder.getView(R.id.acl_container)).setTopRightRadius(0.0f);
        }
        ((AnsenConstraintLayout) commonViewHolder.getView(R.id.acl_container)).resetBackground();
        commonViewHolder.setText(R.id.tv_name, family.getName());
        commonViewHolder.setText(R.id.tv_active, family.getActive_score_text());
        commonViewHolder.getLevelView(R.id.levelView).setLevel(family.getLevel_info());
        commonViewHolder.setText(R.id.tv_content, family.getDescriptions());
        // the top three are shown separately, so this list starts at rank 4
        commonViewHolder.setText(R.id.tv_rank, String.valueOf(i + 4));
        commonViewHolder.displayImageWithCacheable(R.id.iv_avatar, family.getAvatar_url());
        // Registering the container as clickable is what routes its taps to onItemClick below.
        addClickableIds(R.id.acl_container);
    }

    @Override
    public void onItemClick(CommonViewHolder commonViewHolder, Family family, int i, View view) {
        super.onItemClick(commonViewHolder, family, i, view);
        // Only taps on the row container open the detail screen; other clicks reach just the base
        // handler.
        if (view.getId() == R.id.acl_container) {
            ProtoProvider.getAppRouter().showFamilyDetail(family);
        }
    }
}
