/*
 * Shows a claimed-reward dialog built entirely from one FamilyRewardPop, with a title, an action
 * button, a horizontal reward list and a close icon. initContentView fills each view only if it is
 * found in the layout, so a missing view is skipped rather than causing a crash. The button opens
 * its client URL through the app router when one is set, and then dismisses. The close icon only
 * dismisses. RewardAdapter draws one image-and-amount item per FamilyReward.
 */
package com.draviria.family.detailnew.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.FamilyReward;
import com.app.model.protocol.bean.FamilyRewardPop;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WLinearLayoutManager;
import com.draviria.family.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import kotlin.jvm.internal.Intrinsics;

import util.ObjectUtils;

import java.util.List;

/**
 * 领取成果
 */
public final class FamilyRewardDialog extends BaseDialogK {

    /**
     * Supplies every piece of text, link and reward shown; it is non-null by the constructor
     * check.
     */
    public final FamilyRewardPop rewardPop;

    public FamilyRewardDialog(Context context, FamilyRewardPop rewardPop) {
        super(context, R.style.base_dialog, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rewardPop, "rewardPop");
        this.rewardPop = rewardPop;
    }

    /**
     * Routing comes before dismiss, so the link is handed off even as the dialog closes. A null or
     * empty client_url skips routing and just closes.
     */
    public static final void onRewardButtonClick(Button button, FamilyRewardDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(button, "$bt");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (!TextUtils.isEmpty(button.getClient_url())) {
            ProtoProvider.getAppRouter().handleUrl(button.getClient_url());
        }
        dialog.dismiss();
    }

    public static final void onCloseClick(FamilyRewardDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        FamilyRewardPop pop = rewardPop;
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(pop.getTitle());
        }
        // With no button info the confirm view keeps its layout text and gets no listener, leaving
        // the close icon and the back key as the only ways out.
        Button button = pop.getButton_info();
        if (button != null) {
            TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            if (tvConfirm != null) {
                tvConfirm.setText(button.getContent());
                tvConfirm.setOnClickListener(v -> FamilyRewardDialog.onRewardButtonClick(button, FamilyRewardDialog.this, v));
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_reward);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new WLinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            // Without a non-empty reward list, no adapter or spacing is set and the list stays
            // blank.
            if (ObjectUtils.isValid(pop.getRewards()) && !pop.getRewards().isEmpty()) {
                List<FamilyReward> rewards = pop.getRewards();
                Intrinsics.checkNotNullExpressionValue(rewards, "pop.rewards");
                recyclerView.setAdapter(new RewardAdapter(rewards));
                // Spacing depends on item count: 3 rewards give dp2px(20), while 1 or 2 give
                // dp2px(40) so a short row spreads wider.
                recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(pop.getRewards().size() > 2 ? 20 : 40), 0, 0));
            }
        }
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> FamilyRewardDialog.onCloseClick(FamilyRewardDialog.this, v));
        }
        // Same cancel rules as the description dialog: back closes it, an outside tap does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_family_task_reward;
    }

    /**
     * Binds one row per list entry, with item count equal to the list size.
     */
    public static final class RewardAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

        public final List<FamilyReward> rewards;

        public RewardAdapter(List<FamilyReward> rewards) {
            Intrinsics.checkNotNullParameter(rewards, "rewards");
            this.rewards = rewards;
        }

        @Override
        public void convert(CommonViewHolder viewHolder, int position) {
            // The reward is fetched before the null check, so position must be below
            // rewards.size() even when the holder is null.
            FamilyReward reward = rewards.get(position);
            if (viewHolder != null) {
                // Image and amount text go to iv_reward and tv_content in item_family_reward.
                viewHolder.displayImageWithCacheable(R.id.iv_reward, reward.getImage_url());
                viewHolder.setText(R.id.tv_content, reward.getAmount_text());
            }
        }

        @Override
        public int getItemCount() {
            return rewards.size();
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_family_reward;
        }
    }
}
