/*
 * Builds each item in code instead of inflating a layout. Every item is a 30 dp square ImageView
 * with a 4 dp end margin. Binding loads the icon URL of the medal at that position into the item
 * with no placeholder image. The list is held by reference, and a null list shows no items.
 */
package app.medal;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Medals;
import com.app.util.DisplayHelper;

import java.util.List;

import app.gift.presenter.ImageLoader;

/**
 * A row of medal icons, one small square per medal the user holds.
 */
public class RechargeMedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Medals> medals;
    public ImageLoader imageLoader = new ImageLoader(-1);

    public RechargeMedalAdapter(Context context, List<Medals> medals) {
        this.context = context;
        this.medals = medals;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(context);
        int size = DisplayHelper.dp2px(30);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(DisplayHelper.dp2px(4));
        icon.setLayoutParams(params);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the icon.
        // onBindViewHolder then casts itemView back to ImageView.
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        imageLoader.displayNoPlaceholder(medals.get(position).getIcon_url(), (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return medals == null ? 0 : medals.size();
    }
}
