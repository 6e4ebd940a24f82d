/*
 * Binds each TagInfo in the list to a card with its description, background image and tag image.
 * The tag image goes to the SVGA player when its URL contains ".svga" and to the cached image
 * loader otherwise. Tapping a card passes the tag's click URL to the app router.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.TagInfo;
import com.app.svga.AutoSvgaImageView;
import com.app.svga.SVGAImageView;
import com.bravatro.kiwi.R;

import java.util.List;

import app.api.ProtoProvider;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public class TagAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public List<TagInfo> tags;

    public TagAdapter(List<TagInfo> tags, TagCallback callback) {
        this.tags = tags;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {

        TagInfo tag = tags.get(position);
        // A null entry returns before any view is set, so nothing is bound for that row.
        if (tag == null) {
            return;
        }
        holder.setText(R.id.tv_desc, tag.getDescription());
        holder.displayImageWithCacheable(R.id.iv_bg, tag.getBg_url());
        SVGAImageView imageView =
                (AutoSvgaImageView) holder.getView(R.id.iv_tags);
        // This is a plain substring test, so a URL with ".svga" anywhere in it goes to the SVGA
        // view; getImage_url must not return null here.
        if (tag.getImage_url().contains(".svga")) {
            imageView.loadUrl(tag.getImage_url());
        } else {
            holder.displayImageWithCacheable(R.id.iv_tags, tag.getImage_url());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty click URL makes the tap do nothing; the listener uses the tag
                // captured when the row was bound.
                if (!TextUtils.isEmpty(tag.getClick_url())) {
                    ProtoProvider.getAppRouter().handleUrl(tag.getClick_url());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_user_label_cards_infos;
    }

    public interface TagCallback {

    }
}
