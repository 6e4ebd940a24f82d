/*
 * Fills a non-cancelable popup with a level badge, two ranking lines and a score text from a
 * LevelUpgradeInfo. The caller hands the data to setUpgradeInfo. initContentView then binds the
 * views and copies the data into them, and initViewAction makes the close view dismiss the popup.
 */
package k.i.w.i.m.upgrade_remind;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.LevelUpgradeInfo;
import com.app.util.BaseUtil;
import com.app.views.LevelView;

import kotlin.jvm.internal.Intrinsics;

import listener.NormalClickListener;

public final class FamilyUpgradeRemindDialog extends BaseDialogK {

    public LevelUpgradeInfo upgradeInfo;

    public LevelView levelView;
    public TextView weekRankView;
    public TextView allRankView;
    public TextView activeValueView;

    public FamilyUpgradeRemindDialog(Context context) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -1, -1);
        // Back presses and outside taps don't close it, so the close view is the user's way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initContentView() {
        super.initContentView();

        View lvFamily = findViewById(R.id.lv_family);
        // A layout without this id fails here with an exception rather than at a later use of the
        // view.
        Intrinsics.checkNotNullExpressionValue(lvFamily, "findViewById(R.id.lv_family)");
        levelView = (LevelView) lvFamily;

        View tvWeekRank = findViewById(R.id.tv_week_rank);
        Intrinsics.checkNotNullExpressionValue(tvWeekRank, "findViewById(R.id.tv_week_rank)");
        weekRankView = (TextView)tvWeekRank;

        View tvAllRank = findViewById(R.id.tv_all_rank);
        Intrinsics.checkNotNullExpressionValue(tvAllRank, "findViewById(R.id.tv_all_rank)");
        allRankView = (TextView) tvAllRank;

        View tvLevelTextValue = findViewById(R.id.tv_level_text_value);
        Intrinsics.checkNotNullExpressionValue(tvLevelTextValue, "findViewById(R.id.tv_level_text_value)");
        activeValueView = (TextView)tvLevelTextValue;

        // upgradeInfo is read only here, so setUpgradeInfo must come before the views are built;
        // with no info the views keep their layout defaults.
        LevelUpgradeInfo info = upgradeInfo;
        if (info != null) {

            levelView.setLevel(info.getLevel_info());

            // Despite its name, weekRankView gets the day rank and the daily label.
            activeValueView.setText(info.getDiffer_score_text());
            // unranked entries get a muted highlight color
            weekRankView.setText(BaseUtil.getShipString(info.getDay_rank() + "\n","日榜",
                    Intrinsics.areEqual("未上榜",info.getDay_rank()) ? "#FFB08ED8" : "#FFA329FF",
                    "#FFC99DFB",25,12,true,false));
            // The rank plus a newline is the first text part and the label is the second, e.g.
            // rank 8 gives "8\n". A null rank gives "null\n" and the brighter color, since it
            // doesn't equal the unranked text.
            allRankView.setText(BaseUtil.getShipString(info.getTotal_rank() + "\n","总榜",
                    Intrinsics.areEqual("未上榜",info.getTotal_rank()) ? "#FFB08ED8" : "#FFA329FF",
                    "#FFC99DFB",25,12,true,false));
        }

    }

    @Override
    public void initViewAction() {
        super.initViewAction();

        View closeView = findViewById(R.id.tv_close);
        setViewClickListener(closeView, new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                dismiss();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_family_upgrade_remind;
    }

    public final void setUpgradeInfo(LevelUpgradeInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.upgradeInfo = info;
    }

    /**
     * Adds nothing to the base cancel; this popup sends no report on closing.
     */
    @Override
    public void cancel() {
        super.cancel();
    }
}
