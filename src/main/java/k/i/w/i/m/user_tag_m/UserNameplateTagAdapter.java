/*
 * Shows a list of image urls as ImageViews built in code rather than inflated from a layout.
 * setItems replaces the list and redraws it, and onBindViewHolder loads each url with one shared
 * ImageLoader.
 */
package k.i.w.i.m.user_tag_m;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.util.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.ImageLoader;

/**
 * Nameplates of UserNameplateTagsView: one image per nameplate url, 18dp high, in a row.
 */
public final class UserNameplateTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ImageLoader imageLoader = new ImageLoader(-1);
    private List<String> items = new ArrayList<>();

    public void setItems(List<String> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing. A
        // non-null list is kept as passed, so later edits by the caller show at the next bind.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView nameplate = new ImageView(parent.getContext());
        // With a wrap-content width and a fixed 18dp height, this lets each image's width follow
        // its own aspect ratio.
        nameplate.setAdjustViewBounds(true);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayHelper.dp2px(18));
        // Leaves a 4dp gap after every nameplate, the last one included.
        params.rightMargin = DisplayHelper.dp2px(4);
        nameplate.setLayoutParams(params);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image
        // view.
        return new RecyclerView.ViewHolder(nameplate) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        imageLoader.displayNoPlaceholder(items.get(position), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
