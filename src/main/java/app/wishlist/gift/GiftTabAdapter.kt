/*
 * Binds the row of gift-category tabs and keeps a single selection. Each bind sets the title, the
 * container's selected state and a drawable pair chosen by the item's category flag. selectItem
 * moves the isSelect flag from the old tab to the new one and refreshes both rows.
 * selectedPosition and selectedItem hold the current choice between calls.
 */
package app.wishlist.gift

import android.view.View
import android.widget.TextView
import com.braletia.shape.AnsenTextView
import com.app.model.protocol.bean.GiftP
import app.adapter.BaseQuickAdapter
import app.adapter.CommonViewHolder
import giftlist.GiftListPresenter
import z.albert.wish_list_f.R

class GiftTabAdapter(presenter: GiftListPresenter?) :
    BaseQuickAdapter<GiftP, CommonViewHolder>() {

    var selectedItem: GiftP? = null
    /**
     * -1 means nothing is selected yet, so there is no old tab to clear.
     */
    var selectedPosition = -1

    override fun getLayoutResId(position: Int): Int {
        return R.layout.item_wish_gift_tab

    }

    override fun convert(holder: CommonViewHolder, item: GiftP, position: Int) {
        holder.setText(R.id.tv_title, item.title)
        holder.setSelected(R.id.cl_container, !item.isSelect)

        val view: TextView = holder.getTextView(R.id.tv_title)
        val textview: AnsenTextView = view as AnsenTextView
        // The first true flag wins, and if none is set the view keeps the drawables it already
        // had.
        if (item.isNormal) {
            textview.unselectDrawable = R.mipmap.icon_general_gift_select
            textview.selectDrawable = R.mipmap.icon_general_gift_normal
        } else if (item.isNoble) {
            textview.unselectDrawable = R.mipmap.icon_vip_gift_select
            textview.selectDrawable = R.mipmap.icon_vip_gift_normal
        } else if (item.isBag) {
            textview.unselectDrawable = R.mipmap.icon_packet_select
            textview.selectDrawable = R.mipmap.icon_packet_normal
        } else if (item.isMore) {
            textview.unselectDrawable = R.mipmap.icon_giftview_more
            textview.selectDrawable = R.mipmap.icon_giftview_more
        } else if (item.isDesignation) {
            textview.unselectDrawable = R.mipmap.icon_designation_select
            textview.selectDrawable = R.mipmap.icon_designation_normal
        }
        textview.resetStateDrawable()

        val view1: View = holder.itemView
        assignDefaultId(view1)


    }

    override fun onItemClick(holder: CommonViewHolder, item: GiftP, position: Int, view: View) {
        super.onItemClick(holder, item, position, view)

        selectItem(position, item)

    }

    fun selectItem(position: Int, item: GiftP) {
        // Clicking the tab that is already selected does nothing, not even a refresh.
        if (item.isSelect && selectedPosition == position) {
            return
        }

        // Example: with tab 0 selected, clicking tab 2 flags and refreshes row 2, then unflags and
        // refreshes row 0, leaving selectedPosition at 2.
        item.isSelect = true

        notifyItemChanged(position)
        selectedItem = item
        // Deselect the previously selected tab
        if (selectedPosition != -1) {
            // If no item is found at the old position, only the refresh happens.
            getItem(selectedPosition)?.isSelect = false
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = position
        selectedItem = item
    }

    /**
     * Null until the first selectItem call.
     */
    fun getSelected(): GiftP? {
        return selectedItem
    }
}
