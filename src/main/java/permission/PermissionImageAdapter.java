/*
 * Shows one image per row from an array of image URLs and, when a row's image is tapped, opens a
 * preview of the whole array starting at that row's index.
 */
package permission;

import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import com.app.util.PictureSelectUtil;
import com.draviria.permissionset.R;

public class PermissionImageAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public String[] images;


    /**
     * A null array is swapped for an empty one, so getItemCount returns 0 and convert is never
     * asked for a row.
     */
    public PermissionImageAdapter(String[] images) {
        this.images = images;
        if (this.images == null) {
            this.images = new String[0];
        }
    }

    /**
     * 具体绑定数据方法
     */
    @Override
    public void convert(CommonViewHolder helper, final int position) {
        helper.displayImageWithCacheable(R.id.iv_image, images[position]);
        helper.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured as final per row, and the full array is passed so the
                // preview can page through every image from the tapped one.
                PictureSelectUtil.previewUrls(position, images);
            }
        });

    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_permission_setting;
    }
}
