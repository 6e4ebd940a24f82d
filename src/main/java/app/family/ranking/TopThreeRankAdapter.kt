/*
 * Binds the leading family entries of the head grid, picking a layout, avatar background and side
 * margin by adapter position. Positions 0 and 1 get their own view types and layouts, and every
 * later position shares the third, so the position checks in convert line up with the layout each
 * holder received. Entries whose id is -1 or 0 are placeholders: they show an empty avatar without
 * activity or level, and clicks on them are ignored.
 */
package app.family.ranking

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.BaseQuickAdapter
import app.adapter.CommonViewHolder
import app.api.ProtoProvider
import com.app.model.protocol.bean.Family
import com.app.util.DisplayHelper
import com.draviria.family.R

class TopThreeRankAdapter : BaseQuickAdapter<Family, CommonViewHolder> {


    constructor(
        presenter: FamilyRankPresenter
    ) : super() {
    }

    override fun onItemClick(holder: CommonViewHolder, item: Family, pos: Int, view: View) {
        super.onItemClick(holder, item, pos, view)
        // Placeholder slots have no family to open.
        if (item.id == -1 || item.id == 0) return

        ProtoProvider.getAppRouter().showFamilyDetail(item)
    }


    /**
     * Type follows position: 0 and 1 map to themselves and every other position to 2, which
     * getLayoutResId sends to the brown layout.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> return 0
            1 -> return 1
            else -> return 2
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        when (viewType) {
            0 -> return R.layout.item_rank_for_family_silvery
            1 -> return R.layout.item_rank_for_family_gold
        }
        return R.layout.item_rank_for_family_brown
    }
    /**
     * id 为 -1 或 0 表示空位：
     * 头像显示空人物，等级和活跃度不显示
     */
    override fun convert(holder: CommonViewHolder, item: Family, position: Int) {
        when (position) {
            0 -> {
                // Position 0 uses the second-place background with a 15 dp end margin; position 1
                // uses the first-place background with no margin change; any other position uses
                // the third-place background with a 15 dp start margin.
                holder.displayResImage(R.id.iv_avatar_bg,R.mipmap.bg_rank_for_family_two)
                ((holder.getView(R.id.root_container) as ConstraintLayout).getLayoutParams() as ConstraintLayout.LayoutParams).marginEnd=DisplayHelper.dp2px(15)

            }
            1 -> {
                holder.displayResImage(R.id.iv_avatar_bg,R.mipmap.bg_rank_for_family_one)
            }
            else -> {
                holder.displayResImage(R.id.iv_avatar_bg,R.mipmap.bg_rank_for_family_three)
                ((holder.getView(R.id.root_container) as ConstraintLayout).getLayoutParams() as ConstraintLayout.LayoutParams).marginStart=DisplayHelper.dp2px(15)
            }
        }
        holder.setText(R.id.tv_name, item.name)//昵称
        if (item.id == -1||item.id == 0) {
            holder.setVisibility(R.id.tv_active, View.INVISIBLE)
            holder.setVisibility(R.id.levelView, View.INVISIBLE)
            holder.displayResImage(R.id.iv_avatar, R.mipmap.icon_family_rank_empty_avatar)
        } else {
            holder.setTextOrGone(R.id.tv_active, item.active_score_text)
            holder.getLevelView(R.id.levelView).setLevel(item.level_info)//等级图片
            holder.displayImageWithCacheable(R.id.iv_avatar, item.avatar_url)
            assignDefaultId(holder.itemView)
        }

    }


}
