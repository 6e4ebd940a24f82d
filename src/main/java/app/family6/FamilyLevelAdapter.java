/*
 * Binds each family level card of the top banner into an inflated item_family_level view.
 * onBindView fills counts, level texts and images, colours the labels from the card's font colour,
 * sets the ranking text through bindRanking, styles the level badge with a gradient and a rule
 * link, and configures the activity progress bar last. It reads the current family from the shared
 * presenter to adjust the week-rank margin for tourists. Colour strings fall back to fixed
 * defaults when absent, and parse failures are caught so the rest of the binding still runs.
 */
package app.family6;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.res.ResourcesCompat;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.FamilyLevelCard;
import com.app.util.DisplayHelper;
import com.app.views.StrongProgressBar;
import com.bravatro.kiwi.view.TagGroup;
import com.draviria.family.R;
import com.youth.banner.adapter.BannerAdapter;

import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import span.SpanTextUtils;
import util.ViewVisibility;

/**
 * 家族顶部卡片的Adapter
 */
public final class FamilyLevelAdapter extends BannerAdapter<FamilyLevelCard, CommonViewHolder> {

    /**
     * Source of the current family; getFamily may return null, and then the tourist margin
     * adjustment is skipped.
     */
    public final FamilyPresenter presenter;

    public final FamilyPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Returns at once on a null holder or card. The progress-bar section runs last because it can
     * return early, so any step added after it would be skipped when both fraction and molecule
     * are zero.
     */
    @Override
    public void onBindView(final CommonViewHolder holder, final FamilyLevelCard data, int position, int size) {
        if (holder == null || data == null) {
            return;
        }
        holder.setText(R.id.tv_family_number_limit, String.valueOf(data.getMax_user_num()));
        holder.setText(R.id.tv_family_bg_level, data.getBg_level());
        holder.setText(R.id.tv_family_tag_level, data.getTag_level());
        holder.setTextOrGone(R.id.tv_active_offset, data.getDescriptions());
        holder.displayImageWithCacheable(R.id.iv_family_level_bg, data.getBg_url());
        holder.displayImageWithCacheable(R.id.iv_family_level, data.getRule_icon_url());
        Family family = getPresenter().getFamily();
        if (family != null) {
            // Clones the card root's constraints, changes only the week-rank view's margin, and
            // applies them back: 20dp for tourists, 16dp otherwise.
            ConstraintLayout cardRoot = holder.getView(R.id.cl_family_level_card_root);
            ConstraintSet public_constraint_set = new ConstraintSet();
            public_constraint_set.clone(cardRoot);
            public_constraint_set.setMargin(R.id.tv_family_week_rank, 6, DisplayHelper.dp2px(family.isTourist() ? 20 : 16));
            public_constraint_set.applyTo(cardRoot);
        }
        // The whole colour block is one try, so if the font colour fails to parse, none of these
        // colours or the total-activity spans are applied, but binding continues after the catch.
        try {
            String font_color_string = data.getFont_color();
            // Only null is replaced with the default; an empty or malformed string reaches
            // Color.parseColor and throws into the catch.
            String font_color_string_fixed = font_color_string == null ? "#7D4CAD" : font_color_string;
            int font_color = Color.parseColor(font_color_string_fixed);
            holder.setTextColor(R.id.tv_family_week_rank, font_color);
            holder.setTextColor(R.id.tv_family_number_limit, font_color);
            holder.setTextColor(R.id.tv_family_number_limit_sub, font_color);
            holder.setTextColor(R.id.tv_family_bg_level, font_color);
            holder.setTextColor(R.id.tv_family_bg_level_sub, font_color);
            holder.setTextColor(R.id.tv_family_tag_level, font_color);
            holder.setTextColor(R.id.tv_family_tag_level_sub, font_color);
            TextView tv_total_active_num = holder.getView(R.id.tv_total_active_num);
            Intrinsics.checkNotNullExpressionValue(tv_total_active_num, "getView<TextView>(R.id.tv_total_active_num)");
            // Builds the total-activity text from parallel arrays: a size 11 regular label
            // followed by the size 13 bold score, both in the font colour; a null score leaves
            // just the label.
            String[] strArr = new String[2];
            strArr[0] = "总活跃度: ";
            String active_score_text = data.getActive_score_text();
            strArr[1] = active_score_text == null ? "" : active_score_text;
            int[] color = {font_color, font_color};
            boolean[] bold = {false, true};
            int[] size13 = {11, 13};
            SpanTextUtils.setSpans(tv_total_active_num, strArr, size13, bold, color);
            holder.setTextColor(R.id.tv_active_offset, font_color);
            holder.setBackgroundColor(R.id.view_family_limit, font_color);
            holder.setBackgroundColor(R.id.view_family_bg_level, font_color);
            holder.setBackgroundColor(R.id.view_family_limit, font_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the ranking text appears even when colour parsing fails.
        bindRanking(holder, data);

        AnsenTextView tv_family_level = holder.getView(R.id.tv_family_level);
        // The level font is loaded and applied on each bind.
        Typeface typeface = ResourcesCompat.getFont(tv_family_level.getContext(), R.font.family_card_level);
        tv_family_level.setTypeface(typeface);
        tv_family_level.setText(data.getCurrent_level());
        // Start and end colours default separately when null; if the start parses but the end
        // throws, only the start colour has been set.
        try {
            String current_level_start_color = data.getCurrent_level_start_color();
            String s_current_level_start_color = current_level_start_color == null ? "#7F62D1" : current_level_start_color;
            int i_current_level_start_color = Color.parseColor(s_current_level_start_color);
            tv_family_level.setStartColor(i_current_level_start_color);
            String current_level_end_color = data.getCurrent_level_end_color();
            String s_current_level_end_color = current_level_end_color == null ? "#B196FE" : current_level_end_color;
            int i_current_level_end_color = Color.parseColor(s_current_level_end_color);
            tv_family_level.setEndColor(i_current_level_end_color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The level text and the level icon both open the card's rule URL through the app router.
        tv_family_level.setOnClickListener(v -> {
            String rule_url = data.getRule_url();
            ProtoProvider.getAppRouter().handleUrl(rule_url);
        });
        holder.setOnClickListener(R.id.iv_family_level, v -> {
            String rule_url = data.getRule_url();
            ProtoProvider.getAppRouter().handleUrl(rule_url);
        });

        StrongProgressBar progress_bar_family_active_level = holder.getView(R.id.progress_bar_family_active_level);
        // With fraction and molecule both zero the bar is hidden and binding stops here; otherwise
        // it is shown and coloured.
        if (data.getFraction() == 0 && data.getMolecule() == 0) {
            ViewVisibility.hide(progress_bar_family_active_level);
            return;
        }
        ViewVisibility.show(progress_bar_family_active_level);
        // Null, empty or malformed falls back to the default here.
        String progress_color = data.getProgress_color();
        // TextUtils.isEmpty sends an empty string to the same default as null before parsing.
        String s_progress_color = !TextUtils.isEmpty(progress_color) ?
                data.getProgress_color() :
                "#A395FD";
        int progress_color_int = TagGroup.parse(s_progress_color, Color.parseColor("#A395FD"));
        progress_bar_family_active_level.setProgressColor(progress_color_int);
        String progress_bg_color = data.getProgress_bg_color();
        String s_progress_bg_color = !TextUtils.isEmpty(progress_bg_color) ?
                data.getProgress_bg_color() :
                "#F3ECFF";
        int progress_bg_color_int = TagGroup.parse(s_progress_bg_color, Color.parseColor("#F3ECFF"));
        progress_bar_family_active_level.setBackgroundColor(progress_bg_color_int);

        // A zero fraction with a non-zero molecule shows a full bar at 100 of 100 rather than
        // using a zero maximum. Otherwise fraction is the maximum and molecule the progress:
        // fraction 200 with molecule 50 fills a quarter.
        if (data.getFraction() == 0) {
            progress_bar_family_active_level.setMax(100.0f);
            progress_bar_family_active_level.setProgress(100.0f);
            return;
        }
        progress_bar_family_active_level.setMax(data.getFraction());
        progress_bar_family_active_level.setProgress(data.getMolecule());
    }

    @Override
    public CommonViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View item = from.inflate(R.layout.item_family_level, parent, false);
        return new CommonViewHolder(item);
    }

    /**
     * Shows the weekly ranking when the card's lc_change_text flag is set, otherwise the total
     * ranking. Null becomes an empty string, so a reused holder never keeps stale ranking text.
     */
    public final void bindRanking(CommonViewHolder holder, FamilyLevelCard data) {
        if (data.isLc_change_text()) {
            holder.setText(R.id.tv_family_week_rank, data.getWeek_ranking() != null ? data.getWeek_ranking() : "");
        } else {
            holder.setText(R.id.tv_family_week_rank, data.getTotal_ranking() != null ? data.getTotal_ranking() : "");
        }
    }

    /**
     * Starts with an empty card list and rejects a null presenter through Kotlin's null check.
     */
    public FamilyLevelAdapter(FamilyPresenter presenter) {
        super(new ArrayList());
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }
}
