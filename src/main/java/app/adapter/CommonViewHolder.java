/*
 * Wraps one row view and caches its child views by id, so repeated lookups skip findViewById. An
 * id that is not found is not cached, and null is returned. Most setters fetch their view through
 * that cache, do nothing when it is absent, and return this so calls can be chained. Image helpers
 * forward to an ImageLoader owned by the holder. The click setters also pass the target view to
 * BeeProbe's disableAccessibility.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.views.LevelView;
import com.bee.beeprobe.BeeProbe;

import java.util.LinkedHashSet;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

/**
 * getView(int viewId) return <T extends View> is not necessary cast<br/>
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
        // Each holder gets its own ImageLoader, built with -1.
        imageLoader = new ImageLoader(-1);
    }

    /**
     * Not set by this class. BelmeZoAdapter writes it on each bind, and the click listeners in
     * this package read it back to find their item. It holds the last bound position, not a live
     * adapter position.
     */
    public int position;

    /**
     * 获取ViewHolder对应的内容页布局内部控件
     */
    public final SparseArray<View> views = new SparseArray<View>();
    /**
     * 图片加载
     */
    public ImageLoader imageLoader;

    public final LinkedHashSet<Integer> textviewSet = new LinkedHashSet<Integer>();

    public final LinkedHashSet<Integer> imageViewSet = new LinkedHashSet<Integer>();

    /**
     * 节约之道：View复用
     * 
     * @param viewId
     *            子视图的Id
     * @param <T>
     *            子视图泛型
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked, so asking for the wrong type fails with a ClassCastException at
        // the caller's assignment, not here. A missing id repeats findViewById on every call.
        View v = views.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            if (v != null) {
                views.put(viewId, v);
            }
        }
        return (T) v;
    }

    /**
     * These typed wrappers rely on generic inference from their return type to pick the type for
     * getView.
     */
    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public LevelView getLevelView(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    /**
     * 显示图片
     */
    public void displayImage(int imageViewId, String url) {
        ImageView imageView = getView(imageViewId);
        if (imageView != null) {
            imageLoader.displayNoPlaceholder(url, imageView);
        }
    }

    /**
     * 显示圆角图片
     */
    public void displayImageCircle(int imageViewId, String url, int defaultDrawa) {
        ImageView imageView = getView(imageViewId);
        if (imageView != null) {
            imageLoader.displayWithPlaceholder(url, imageView, defaultDrawa);
        }
    }

    /**
     * 显示图片并缓存
     */
    public void displayImageWithCacheable(int imageViewId, String url) {
        // Passes -1 as the default drawable to the overload that takes an id.
        displayImageWithCacheable(imageViewId, url, -1);
    }

    public void displayImageWithCacheable(ImageView v, String url) {
        displayImageWithCacheable(v, url, -1);
    }

    public void displayImageWithCacheable(int imageViewId, String url,
            int defaultDrawa) {
        ImageView imageView = getView(imageViewId);
        if (imageView != null) {
            imageLoader.displayWithFallback(url, imageView,
                    defaultDrawa);
        }
    }

    /**
     * Takes the ImageView directly and skips the id cache. This suits views that are not children
     * found under itemView, such as avatars inflated by an adapter.
     */
    public void displayImageWithCacheable(ImageView imageView, String url,
            int defaultDrawa) {
        if (imageView != null) {
            imageLoader.displayWithFallback(url, imageView,
                    defaultDrawa);
        }
    }

    /**
     * 显示本地图片
     */
    public void displayResImage(int imageViewId, int resId) {
        ImageView imageView = getView(imageViewId);
        if (imageView != null) {
            imageLoader.displayImage(resId, imageView);
        }
    }

    /**
     * 显示图片(支持WEBP格式)
     */
    public void displayResWebPImage(int imageViewId, int resId) {
        ImageView imageView = getView(imageViewId);
        if (imageView != null) {
            // Despite the name, this forwards to the loader's displayRounded.
            imageLoader.displayRounded(resId, imageView);
        }
    }

    public CommonViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    public ImageLoader getImagePresenter() {
        return this.imageLoader;
    }

    public CommonViewHolder setEnabled(int viewId, boolean flag) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(flag);
        }
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public CommonViewHolder setImageRes(int viewId, int resId) {
        ImageView iv = getView(viewId);
        if (iv != null) {
            iv.setImageResource(resId);
        }
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId,
            View.OnClickListener listener) {
        View v = getView(viewId);
        if (v != null) {
            v.setOnClickListener(listener);
            // Every click target set here also has accessibility disabled through BeeProbe.
            BeeProbe.instance().disableAccessibility(v);
        }
        return this;
    }

    public CommonViewHolder setOnClickListenerWithTag(int viewId,
            View.OnClickListener listener, Object tag) {
        View v = getView(viewId);
        if (v != null) {
            // The view id doubles as the tag key. View.setTag(int, Object) accepts only resource
            // ids as keys, which an R.id value satisfies.
            v.setTag(viewId, tag);
            v.setOnClickListener(listener);
            BeeProbe.instance().disableAccessibility(v);
        }
        return this;
    }

    public void loadBitmap(String url, RequestCallback<Bitmap> callback) {
        imageLoader.loadBitmapAsync(url, callback);
    }

    public CommonViewHolder setClickListener(int viewId,
                                             View.OnClickListener listener, boolean accessibility) {
        View v = getView(viewId);
        if (v != null) {
            v.setOnClickListener(listener);
            // BeeProbe is called only when the flag is true.
            if(accessibility) {
                BeeProbe.instance().disableAccessibility(v);
            }
        }
        return this;
    }

    public CommonViewHolder setItemViewClickListener(View.OnClickListener listener,
                                                     Object tag){
        // Gives itemView a fixed id and stores the tag under that same id, so a shared listener
        // can read it back with getTag(R.id.view_holder_item_view_id).
        itemView.setId(R.id.view_holder_item_view_id);
        itemView.setTag(R.id.view_holder_item_view_id,tag);
        itemView.setOnClickListener(listener);
        BeeProbe.instance().disableAccessibility(itemView);
        return this;
    }

    @Deprecated
    public CommonViewHolder setOnLongClickListener(int viewId,
            View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    public CommonViewHolder setOnLongClickListenerWithTag(int viewId,
            View.OnLongClickListener listener, Object tag) {
        View view = getView(viewId);
        if (view != null) {
            view.setTag(viewId, tag);
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    public CommonViewHolder setSelected(int viewId, boolean selected) {
        View view = getView(viewId);
        if (view != null) {
            view.setSelected(selected);
        }
        return this;
    }

    public CommonViewHolder setTag(int viewId, Object tag) {
        View view = getView(viewId);
        // Unlike the other setters, this one has no null check, so viewId must exist in the row.
        view.setTag(tag);
        return this;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        // A null text is ignored, so the view keeps whatever it showed before, possibly a recycled
        // row's text.
        if (tv != null && text != null) {
            tv.setText(text);
        }
        return this;
    }

    public CommonViewHolder setTextWithVisibility(int viewId,
            String text, boolean selected) {
        // A null text leaves the view untouched. An empty text is set and the view hidden with
        // GONE.
        TextView tv = getView(viewId);
        if (tv != null && text != null) {
            tv.setText(text);
            tv.setSelected(selected);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public CommonViewHolder setTextColor(int viewId, int color) {
        TextView textview = getView(viewId);
        if (textview != null) {
            textview.setTextColor(color);
        }
        return this;
    }

    /**
     * Sets the colour parsed from color (a form Color.parseColor accepts, such as "#FF3366"), or,
     * when color is empty, puts back the colours the view had when first given one here (kept
     * under its id as tag key), so a recycled row shows no earlier row's colour.
     */
    public CommonViewHolder setTextColorOrDefault(int viewId, String color) {
        TextView textview = getView(viewId);
        if (textview != null) {
            if (textview.getTag(viewId) == null) {
                textview.setTag(viewId, textview.getTextColors());
            }
            if (TextUtils.isEmpty(color)) {
                textview.setTextColor((ColorStateList) textview.getTag(viewId));
            } else {
                textview.setTextColor(Color.parseColor(color));
            }
        }
        return this;
    }

    /**
     * 如果显示的文字内容未空则隐藏，否则显示
     * 
     * @param textid
     *            TextView id
     * @param text
     *            内容文字
     */
    public CommonViewHolder setTextOrHide(int textid, CharSequence text) {
        // INVISIBLE keeps the view's layout space. An empty text also leaves the old text in place
        // behind the hidden view.
        TextView textView = getView(textid);
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * 如果显示的文字内容未空则隐藏，否则显示
     * 
     * @param textid
     *            TextView id
     * @param text
     *            内容文字
     */
    public CommonViewHolder setTextOrGone(int textid, CharSequence text) {
        // GONE removes the view from layout, unlike setTextOrHide, which keeps its space.
        TextView textView = getView(textid);
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(text);
                textView.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    public CommonViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    @Deprecated
    public CommonViewHolder setVisibilityInvisible(int viewId,
            boolean visibility) {
        View view = getView(viewId);

        if (view != null) {
            // False gives INVISIBLE here, where setVisible uses GONE.
            view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
        return this;
    }

    public CommonViewHolder bind(BaseRecyclerAdapter baseRecyclerAdapter) {

        // Returns the holder without using the adapter.
        return this;
    }
}
