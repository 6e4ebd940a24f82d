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

/**
 * Looks up child views of itemView by id and caches them. Setters ignore ids that are not found
 * and return this so calls can be chained.
 */
@Keep
public class ZViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds only successful lookups, so an id that is missing is searched for again on every call.
     */
    private final SparseArray<View> views;

    private final Lazy imagePresenter$delegate;

    public ZViewHolder(View view) {
        super(view);
        this.imagePresenter$delegate = LazyKt.lazy(ImageLoaderFactory.INSTANCE);
        this.views = new SparseArray<>();
    }

    private final ImageLoader getImagePresenter() {
        return (ImageLoader) this.imagePresenter$delegate.getValue();
    }

    public void displayImage(int i, String str) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayNoPlaceholder(str, imageView);
        }
    }

    public void displayImageCircle(int i, String str, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayWithPlaceholder(str, imageView, i2);
        }
    }

    public void displayImageWithCacheable(int i, String str) {
        // Same as the three-argument overload, with -1 as the last argument.
        displayImageWithCacheable(i, str, -1);
    }

    /**
     * Despite the name, this goes through the loader's displayCircle.
     */
    public void displayResGifImage(int i, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayCircle(i2, imageView);
        }
    }

    public void displayResImage(int i, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayImage(i2, imageView);
        }
    }

    /**
     * Despite the name, this goes through the loader's displayRounded.
     */
    public void displayResWebPImage(int i, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayRounded(i2, imageView);
        }
    }

    /**
     * Throws IllegalStateException when the id is missing. The cast is unchecked, so a wrong T
     * fails with ClassCastException where the result is assigned.
     */
    public <T extends View> T getView(int i) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            return (T) viewOrNull;
        }
        throw new IllegalStateException("No view found with id " + i);
    }

    /**
     * Checks the cache first and falls back to findViewById. Returns null when absent. The cast is
     * unchecked.
     */
    public <T extends View> T getViewOrNull(int i) {
        View view = this.views.get(i);
        if (view == null) {
            view = this.itemView.findViewById(i);
            if (view != null) {
                this.views.put(i, view);
            }
        }
        return (T) view;
    }

    public ZViewHolder hide(int i) {
        setShowHide(i, false);
        return this;
    }

    /**
     * Touches no view. The bitmap only arrives through the callback.
     */
    public void loadBitmap(String str, RequestCallback<Bitmap> requestCallback) {
        getImagePresenter().loadBitmapAsync(str, requestCallback);
    }

    public ZViewHolder setBackgroundColor(int i, int i2) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            viewOrNull.setBackgroundColor(i2);
        }
        return this;
    }

    public ZViewHolder setBackgroundResource(int i, int i2) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            viewOrNull.setBackgroundResource(i2);
        }
        return this;
    }

    public ZViewHolder setEnabled(int i, boolean z) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            viewOrNull.setEnabled(z);
        }
        return this;
    }

    public ZViewHolder setImageBitmap(int i, Bitmap bitmap) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    public ZViewHolder setImageDrawable(int i, Drawable drawable) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    public ZViewHolder setImageResource(int i, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            imageView.setImageResource(i2);
        }
        return this;
    }

    public ZViewHolder setSelect(int i, boolean z) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            viewOrNull.setSelected(z);
        }
        return this;
    }

    public ZViewHolder setShowHide(int i, boolean z) {
        // Hiding removes the view from layout rather than leaving a blank space.
        setVisible(i, z ? View.VISIBLE : View.GONE);
        return this;
    }

    public ZViewHolder setText(int i, CharSequence charSequence) {
        TextView textView = getViewOrNull(i);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return this;
    }

    public ZViewHolder setTextColor(int i, int i2) {
        TextView textView = getViewOrNull(i);
        if (textView != null) {
            textView.setTextColor(i2);
        }
        return this;
    }

    /**
     * i2 is a color resource id, resolved with the item view's context. setTextColor expects an
     * already resolved color.
     */
    public ZViewHolder setTextColorRes(int i, int i2) {
        TextView textView = getViewOrNull(i);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this.itemView.getContext(), i2));
        }
        return this;
    }

    public ZViewHolder setVisible(int i, int i2) {
        View viewOrNull = getViewOrNull(i);
        if (viewOrNull != null) {
            viewOrNull.setVisibility(i2);
        }
        return this;
    }

    public ZViewHolder show(int i) {
        setShowHide(i, true);
        return this;
    }

    public void displayImageWithCacheable(ImageView imageView, String str) {
        displayImageWithCacheable(imageView, str, -1);
    }

    /**
     * An int argument picks this overload and is read as a string resource id, not as text.
     */
    public ZViewHolder setText(int i, int i2) {
        TextView textView = getViewOrNull(i);
        if (textView != null) {
            textView.setText(i2);
        }
        return this;
    }

    public void displayImageWithCacheable(int i, String str, int i2) {
        ImageView imageView = getViewOrNull(i);
        if (imageView != null) {
            getImagePresenter().displayWithFallback(str, imageView, i2);
        }
    }

    /**
     * A null imageView is ignored.
     */
    public void displayImageWithCacheable(ImageView imageView, String str, int i) {
        if (imageView != null) {
            getImagePresenter().displayWithFallback(str, imageView, i);
        }
    }
}
