package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A base {@link Resource} wrapping subclasses of {@link Drawable} that offers basic Drawable-specific initialization.
 *
 * @param <T> The type of the enclosed {@link Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        // The wrapped drawable must be non-null; it is checked once here, so get() and
        // initialize() never test for null.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    /**
     * Returns a new drawable from the constant state, or the wrapped drawable itself if it has none.
     */
    @Override
    public final T get() {
        Drawable.ConstantState drawableConstantState = drawable.getConstantState();
        // With a constant state, each call returns a fresh instance, so callers do not share
        // bounds or alpha. Without one, every caller gets the same drawable.
        if (drawableConstantState == null) {
            return drawable;
        } else {
            @SuppressWarnings("unchecked")
            T result = (T) drawableConstantState.newDrawable();
            return result;
        }
    }

    @Override
    public void initialize() {
        // Bitmaps and a GIF's first frame are readied for drawing ahead of first use. Other
        // drawable types are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
