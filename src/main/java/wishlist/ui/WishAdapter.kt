/*
 * Binds each Wish to an item_wish row. The row shows a title chosen by position and the gift
 * image, loaded as SVGA animation or as a cached picture. It also fills the HTML-formatted
 * return-way and progress texts and the progress bar. A finished or unfinished state sets the goto
 * icon, the title and the completion mark. Three contributor slots are filled from
 * contribute_rank. The goto and contributor images are registered as clickable ids for the base
 * adapter.
 */
package wishlist.ui

import android.text.Html
import android.view.View
import android.widget.ProgressBar
import app.adapter.BaseQuickAdapter
import app.adapter.CommonViewHolder
import com.app.model.protocol.bean.ContributeRank
import com.app.model.protocol.bean.Wish
import com.app.svga.SVGAImageView
import com.app.util.MLog
import wish.WishPresenter
import z.albert.wish_list_f.R

/**
 *  心愿列表
 */
class WishAdapter(presenter: WishPresenter?, @JvmField var hideGoto: Boolean) : BaseQuickAdapter<Wish, CommonViewHolder>() {

    override fun getLayoutResId(position: Int): Int {
        return R.layout.item_wish
    }

    override fun convert(helper: CommonViewHolder, item: Wish, position: Int) {

        helper.run {

            // Positions 0 to 2 get their own fixed titles, and every later position gets the
            // generic one.
            setText(R.id.tv_title, when (position) {
                0 -> {
                    "心愿一"
                }

                1 -> {
                    "心愿二"
                }
                2 -> {
                    "心愿三"
                }
                else -> {
                    "心愿"
                }
            })

            addClickableIds(R.id.iv_goto, R.id.iv_contribution_one, R.id.iv_contribution_two, R.id.iv_contribution_three)
            if (item.gift_image_url != null) {
                // A case-insensitive ".svga" anywhere in the URL selects the animated loader; any
                // other URL is shown as a cached image in the same view.
                if (item.gift_image_url.contains(".svga", true)) {
                    val svgaImageView = getView<SVGAImageView>(R.id.svga_head)
                    svgaImageView.loadSource(item.gift_image_url)
                } else {
                    displayImageWithCacheable(R.id.svga_head, item.gift_image_url)
                }
            }
            setTextOrGone(R.id.tv_way, Html.fromHtml(item.return_way_text))

            // The goto icon's visibility follows the inverse of hideGoto.
            setVisibilityInvisible(R.id.iv_goto, !hideGoto)


            //判断是否完成
            if (item.isIs_finished) {
                //心愿完成
                setImageRes(R.id.iv_goto, R.mipmap.icon_wish_goto_continue)
                // A finished wish shows the completion mark in place of the title, and an
                // unfinished wish does the reverse.
                setVisibilityInvisible(R.id.tv_title, false)
                setVisibilityInvisible(R.id.iv_complete, true)

            } else {
                setImageRes(R.id.iv_goto, R.mipmap.icon_wish_goto_help)

                setVisibilityInvisible(R.id.tv_title, true)
                setVisibilityInvisible(R.id.iv_complete, false)
            }

            setTextOrGone(R.id.tv_contribution_progress_txt, Html.fromHtml(item.progress_text))
            val pBar = getView<ProgressBar>(R.id.progress_bar)
            // progress_bar is assigned as is, so it is read against the ProgressBar's own max.
            pBar.progress = item.progress_bar

            // Each of the three slots is bound on every pass, whether or not it has a contributor.
            for (index in 0 until 3) {
                MLog.d("wishlog", "index in 0 until 3 = $index")
                when (index) {
                    0 -> setWishContributionRankItem(index, item.contribute_rank, R.id.iv_contribution_one, R.id.tv_contribution_one, R.mipmap.icon_wish_contribution_one)
                    1 -> setWishContributionRankItem(index, item.contribute_rank, R.id.iv_contribution_two, R.id.tv_contribution_two, R.mipmap.icon_wish_contribution_two)
                    2 -> setWishContributionRankItem(index, item.contribute_rank, R.id.iv_contribution_three, R.id.tv_contribution_three, R.mipmap.icon_wish_contribution_three)
                }
            }

        }

    }

    /**
     * Fills slot index from contributes. An entry gets its avatar only when the trimmed URL is
     * non-null, non-blank and not the text "null"; otherwise the slot gets the default medal
     * image. Its count label shows as "x" plus gift_num when that is above zero and is hidden
     * otherwise. With a list of size 1, slot 0 is filled and slots 1 and 2 get the default image
     * with no count.
     */
    private fun CommonViewHolder.setWishContributionRankItem(index: Int, contributes: MutableList<ContributeRank>, ivId: Int, tvId: Int, defaultRes: Int) {
        if (contributes.size > index) {
            // The literal text "null", in any case, is handled like a missing avatar URL.
            if (contributes[index].avatar_url != null && !contributes[index].avatar_url.trim().equals("null", ignoreCase = true)) {
                if (contributes[index].avatar_url.trim().isNotEmpty()) {
                    displayImageWithCacheable(ivId, contributes[index].avatar_url)
                } else {
                    setImageRes(ivId, defaultRes)
                }
            } else {
                setImageRes(ivId, defaultRes)
            }
            if (contributes[index].gift_num > 0) {
                setVisibility(tvId, View.VISIBLE)
                // For example, gift_num 3 is shown as "x3".
                setText(tvId, "x${contributes[index].gift_num}")
            } else {
                setVisibility(tvId, View.GONE)
            }
        } else {
            // Slots past the end of the list get the default image and a hidden count.
            setVisibility(tvId, View.GONE)
            setImageRes(ivId, defaultRes)
        }
    }
}
