/*
 * Holds the banner's image view and root view, looked up once from an inflated banner item layout
 * so binding can reuse them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public View bannerRoot;
    public ImageView imageView;

    public BannerViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_image);
        bannerRoot=view.findViewById(R.id.banner_root);
    }
}
