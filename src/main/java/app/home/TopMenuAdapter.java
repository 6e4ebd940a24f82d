/*
 * Binds one page of home top-menu entries into a RecyclerView. The page index and size map each
 * row to an index in the presenter's shared menu list, convert sizes each cell by its slot in a
 * group of four, and tags the item view with its menu so the click listener can hand it back to
 * the presenter. tabType decides which entry shows the loading mark; clearTabType and
 * setTabTypeAndRefresh rebind, setTabType does not.
 */
package app.home;

import albert.ui.module.utils.ViewUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.yuanfen.R;

import app.gift.presenter.ImageLoader;

public class TopMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * One-based: page 1 starts at menu index 0.
     */
    public int pageIndex = 0;
    public int pageSize = 0;
    public HomeTabPresenter homePresenter;
    public ImageLoader imageLoader;
    public String tabType;

    public TopMenuAdapter(HomeTabPresenter homeTabPresenter, int index, int size) {
        this.homePresenter = homeTabPresenter;
        this.imageLoader = new ImageLoader(-1);
        this.pageIndex = index;
        this.pageSize = size;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_square_top_menu_tcyhb;
    }

    // Number of menus on this page: a full page, or the remainder on the last one
    @Override
    public int getItemCount() {
        int menuCount;
        if (this.homePresenter.getMenus() != null) {
            menuCount = this.homePresenter.getMenus().size();
        } else {
            menuCount = 0;
        }
        // A list that fits on one page is returned whole; an empty list returns 0 here before any
        // division.
        if (menuCount <= this.pageSize) {
            return menuCount;
        }
        if (menuCount % this.pageSize == 0) {
            return this.pageSize;
        }
        // Pages before the last are full: with 9 menus and pageSize 4 there are 3 pages, so pages
        // 1 and 2 return 4, and page 3 falls through to 9 % 4 = 1.
        if (this.homePresenter.getPageCount(this.pageSize) > this.pageIndex) {
            return this.pageSize;
        }
        return menuCount % this.pageSize;
    }

    public final BaseTabMenu getMenuAt(int position) {
        // The global index is (pageIndex - 1) * pageSize + position, so page 2, position 1 maps
        // to menu 5. An index past the end throws.
        return this.homePresenter.getMenu(((this.pageIndex - 1) * this.pageSize) + position);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int position) {
        BaseTabMenu menuAt = getMenuAt(position);
        // The tag is set even when the menu is null, and the click listener's instanceof check
        // then ignores that row.
        commonViewHolder.itemView.setTag(menuAt);
        if (menuAt != null) {
            ConstraintLayout constraintLayout = commonViewHolder.getView(R.id.cl_top_menu);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) constraintLayout.getLayoutParams();
            // Slots 0 and 1 of each group of four span both grid rows and get their own widths;
            // slots 2 and 3 are single-row cells.
            int positionInGroup = position % 4;
            if (positionInGroup == 0) {
                // With a 1080px screen and dp2px(1) equal to 3px, slot 0 is 270 + 51 - 36 = 285px,
                // slot 1 is 216 + 24 = 240px, and slots 2 and 3 are 540 - 75 - 36 = 429px.
                layoutParams.width = ((DisplayHelper.getWidthPixels() / 4) + DisplayHelper.dp2px(17)) - DisplayHelper.dp2px(12);
                ViewUtil.setViewMargin(constraintLayout, DisplayHelper.dp2px(12));
            } else if (positionInGroup == 1) {
                layoutParams.width = (DisplayHelper.getWidthPixels() / 5) + DisplayHelper.dp2px(8);
                ViewUtil.setViewMargin(constraintLayout, DisplayHelper.dp2px(8));
            } else if (positionInGroup == 2 || positionInGroup == 3) {
                layoutParams.width = ((DisplayHelper.getWidthPixels() / 2) - DisplayHelper.dp2px(25)) - DisplayHelper.dp2px(12);
                ViewUtil.setViewSize(constraintLayout, DisplayHelper.dp2px(8), DisplayHelper.dp2px(12));
            }
            // The modified params are set back so that the new width takes effect.
            constraintLayout.setLayoutParams(layoutParams);
            // The loading mark shows only on the menu that matches the
            // current tabType.
            if (menuAt.isFastAudio() && TextUtils.equals(this.tabType, "audio")) {
                commonViewHolder.setVisibility(R.id.iv_sub_loading, View.VISIBLE);
            } else if (menuAt.isFastVideo() && TextUtils.equals(this.tabType, "video")) {
                commonViewHolder.setVisibility(R.id.iv_sub_loading, View.VISIBLE);
            } else if (TextUtils.equals("app://dialogs/throw_ball", menuAt.getUrl()) && TextUtils.equals(this.tabType, "throw_ball")) {
                commonViewHolder.setVisibility(R.id.iv_sub_loading, View.VISIBLE);
            } else {
                commonViewHolder.setVisibility(R.id.iv_sub_loading, View.GONE);
            }
            bindMenuImages(menuAt, (AnsenImageView) commonViewHolder.getImageView(R.id.iv_bg), (SVGAImageView) commonViewHolder.getImageView(R.id.svga));
            if (!TextUtils.isEmpty(menuAt.getTag_url())) {
                commonViewHolder.displayImageWithCacheable(R.id.iv_free_tag, menuAt.getTag_url());
                commonViewHolder.setVisibility(R.id.iv_free_tag, View.VISIBLE);
            } else {
                commonViewHolder.setVisibility(R.id.iv_free_tag, View.INVISIBLE);
            }
            // The listener reads the menu from the item's tag, not from this position.
            commonViewHolder.setItemViewClickListener(this.clickListener, position);
        }
    }

    /**
     * An icon URL containing .svga plays in the SVGA view; any other icon is loaded as a still
     * image into that same view, and the background loads only when its URL is non-empty.
     */
    public final void bindMenuImages(BaseTabMenu baseTabMenu, ImageView imageView, SVGAImageView svgaView) {
        if (!TextUtils.isEmpty(baseTabMenu.getIcon_url()) && baseTabMenu.getIcon_url().contains(".svga")) {
            svgaView.loadUrl(baseTabMenu.getIcon_url());
        } else {
            this.imageLoader.displayWithPlaceholder(baseTabMenu.getIcon_url(), svgaView, -1);
            MLog.d("xiaoyu", baseTabMenu.toString());
        }
        if (!TextUtils.isEmpty(baseTabMenu.getBg_url())) {
            this.imageLoader.displayWithPlaceholder(baseTabMenu.getBg_url(), imageView, -1);
        }
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() instanceof BaseTabMenu) {
                TopMenuAdapter.this.homePresenter.openMenu((BaseTabMenu) view.getTag());
            }
        }
    };

    public void clearTabType() {
        // An empty tabType matches none of the three checks in convert, so the rebind hides every
        // loading mark.
        this.tabType = "";
        notifyDataSetChanged();
    }

    public void setTabType(String tabType) {
        // The mark changes only at the next rebind.
        this.tabType = tabType;
    }

    @Override
    public void onViewDetachedFromWindow(CommonViewHolder commonViewHolder) {
        super.onViewDetachedFromWindow(commonViewHolder);
        // Stops the animation of a cell once it leaves the window.
        SVGAImageView svgaView = commonViewHolder.getView(R.id.svga);
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }

    public void setTabTypeAndRefresh(String tabType) {
        this.tabType = tabType;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
