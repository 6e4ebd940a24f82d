/*
 * Binds Wish items to rows of item_wish_manage, loading the gift image either as an SVGA animation
 * or as a cached static image, and rendering title, progress and return-way texts as HTML.
 */
package app.wish.manage

import android.text.Html
import android.view.View
import app.adapter.BaseQuickAdapter
import app.adapter.CommonViewHolder
import com.app.model.protocol.bean.Wish
import com.app.svga.SVGAImageView
import wishmanage.WishManagePresenter
import z.albert.wish_list_f.R

class WishManageAdapter(presenter: WishManagePresenter?) : BaseQuickAdapter<Wish, CommonViewHolder>() {
    override fun getLayoutResId(viewType: Int) = z.albert.wish_list_f.R.layout.item_wish_manage

    override fun convert(
        holder: CommonViewHolder,
        item: Wish,
        position: Int
    ) {
        with(holder){
            // Registers the row and the delete icon as click targets so that onItemClick receives
            // their taps.
            assignDefaultId(itemView)
            addClickableIds(R.id.iv_delete)
            item.gift_image_url?.let {
                // A ".svga" suffix, in any case, selects the animation loader; a null URL leaves
                // the image view untouched.
                if (it.endsWith(".svga", ignoreCase = true)) {
                    val svgaImageImageView = holder.getView(R.id.svga_head) as SVGAImageView
                    svgaImageImageView.loadSource(item.gift_image_url)
                } else {
                    displayImageWithCacheable(R.id.svga_head, item.gift_image_url)

                }
            }
            // Html.fromHtml parses each field as markup, so tags in these texts are rendered
            // rather than shown.
            setText(R.id.tv_title, Html.fromHtml(item.title))
            setText(R.id.tv_number, Html.fromHtml(item.progress_text))
            setText(R.id.tv_way, Html.fromHtml(item.return_way_text))

        }
    }

    override fun onItemClick(
        holder: CommonViewHolder,
        item: Wish,
        position: Int,
        view: View
    ) {
        super.onItemClick(holder, item, position, view)
        // Taps on the row and on the delete icon get no handling here beyond the base class.
        when(view.id){
            holder.itemView.id->{

            }
            else->{}
        }
    }



}
