/*
 * RecyclerView holder that finds child views by id, caches them, and offers chainable setters and
 * image helpers that silently skip ids missing from the item view. Every helper looks views up
 * through getViewOrNull; getView is the strict form that throws instead. Image work goes to an
 * ImageLoader that is created lazily on first use, so holders that never show images never build
 * one.
 */
package albert.z.module.recyclerview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

@Keep
public class ZViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to child view. Only views that are found get stored, so an absent id is
     * searched with findViewById again on every call.
     */
    private final SparseArray<View> views;

    /**
     * Lazy built from ImageLoaderFactory.INSTANCE; getImagePresenter casts its value to
     * ImageLoader.
     */
    private final Lazy imagePresenterDelegate;

    public ZViewHolder(View view) {
        super(view);
        this.imagePresenterDelegate = LazyKt.lazy(ImageLoaderFactory.INSTANCE);
        this.views = new SparseArray<>();
    }

    private final ImageLoader getImagePresenter() {
        return (ImageLoader) this.imagePresenterDelegate.getValue();
    }

    /**
     * No placeholder is shown while loading, and when the id matches no view the request is never
     * made.
     */
    public void displayImage(int viewId, String url) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayNoPlaceholder(url, imageView);
        }
    }

    public void displayImageCircle(int viewId, String url, int placeholder) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayWithPlaceholder(url, imageView, placeholder);
        }
    }

    /**
     * Passes -1 as the placeholder, which the overload forwards unchanged to displayWithFallback.
     */
    public void displayImageWithCacheable(int viewId, String url) {
        displayImageWithCacheable(viewId, url, -1);
    }

    /**
     * Shows a drawable resource through the loader's displayCircle call.
     */
    public void displayResGifImage(int viewId, int resId) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayCircle(resId, imageView);
        }
    }

    /**
     * Shows a drawable resource through the loader's displayImage call.
     */
    public void displayResImage(int viewId, int resId) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayImage(resId, imageView);
        }
    }

    /**
     * Shows a drawable resource through the loader's displayRounded call.
     */
    public void displayResWebPImage(int viewId, int resId) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayRounded(resId, imageView);
        }
    }

    /**
     * The cast is unchecked, so requesting a TextView for an id that holds another view type fails
     * with ClassCastException at the caller's assignment, not here.
     */
    public <T extends View> T getView(int viewId) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            return (T) viewOrNull;
        }
        throw new IllegalStateException("No view found with id " + viewId);
    }

    public <T extends View> T getViewOrNull(int viewId) {
        // Checks the cache first and falls back to searching the item view's tree. For example,
        // the first call for an id searches and stores the view, and a second call returns it
        // straight from the array.
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            if (view != null) {
                this.views.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * Returns this so calls can be chained, as in hide(a).show(b).
     */
    public ZViewHolder hide(int viewId) {
        setShowHide(viewId, false);
        return this;
    }

    /**
     * Needs no view; the bitmap, or the failure, arrives through requestCallback.
     */
    public void loadBitmap(String url, RequestCallback<Bitmap> requestCallback) {
        getImagePresenter().loadBitmapAsync(url, requestCallback);
    }

    /**
     * Expects an already resolved colour int; pass a drawable or colour resource id through
     * setBackgroundResource instead.
     */
    public ZViewHolder setBackgroundColor(int viewId, int color) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            viewOrNull.setBackgroundColor(color);
        }
        return this;
    }

    public ZViewHolder setBackgroundResource(int viewId, int resId) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            viewOrNull.setBackgroundResource(resId);
        }
        return this;
    }

    public ZViewHolder setEnabled(int viewId, boolean enabled) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            viewOrNull.setEnabled(enabled);
        }
        return this;
    }

    public ZViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public ZViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public ZViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    public ZViewHolder setSelect(int viewId, boolean selected) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            viewOrNull.setSelected(selected);
        }
        return this;
    }

    public ZViewHolder setShowHide(int viewId, boolean show) {
        // Hiding removes the view from layout rather than leaving a blank space.
        setVisible(viewId, show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ZViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getViewOrNull(viewId);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public ZViewHolder setTextColor(int viewId, int color) {
        TextView textView = getViewOrNull(viewId);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    /**
     * colorResId is a color resource id, resolved with the item view's context. setTextColor expects an
     * already resolved color.
     */
    public ZViewHolder setTextColorRes(int viewId, int colorResId) {
        TextView textView = getViewOrNull(viewId);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), colorResId));
        }
        return this;
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE, which is passed to setVisibility unchanged.
     */
    public ZViewHolder setVisible(int viewId, int visibility) {
        View viewOrNull = getViewOrNull(viewId);
        if (viewOrNull != null) {
            viewOrNull.setVisibility(visibility);
        }
        return this;
    }

    public ZViewHolder show(int viewId) {
        setShowHide(viewId, true);
        return this;
    }

    public void displayImageWithCacheable(ImageView imageView, String url) {
        displayImageWithCacheable(imageView, url, -1);
    }

    /**
     * Any int argument selects this overload, so a number meant as literal text is looked up as a
     * string resource id instead.
     */
    public ZViewHolder setText(int viewId, int resId) {
        TextView textView = getViewOrNull(viewId);
        if (textView != null) {
            textView.setText(resId);
        }
        return this;
    }

    /**
     * Both placeholder overloads reach displayWithFallback; this form resolves the view by id
     * first, while the ImageView form only checks for null.
     */
    public void displayImageWithCacheable(int viewId, String url, int placeholder) {
        ImageView imageView = getViewOrNull(viewId);
        if (imageView != null) {
            getImagePresenter().displayWithFallback(url, imageView, placeholder);
        }
    }

    public void displayImageWithCacheable(ImageView imageView, String url, int placeholder) {
        if (imageView != null) {
            getImagePresenter().displayWithFallback(url, imageView, placeholder);
        }
    }
}
