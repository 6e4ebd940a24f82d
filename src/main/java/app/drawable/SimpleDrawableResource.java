package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple implementation of {@link Resource} that wraps any {@link Drawable}.
 */
public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns null if drawable is null and returns a SimpleDrawableResource otherwise.
     *
     * @param drawable The drawable to wrap, or null to return null.
     * @return A new {@link app.drawable.SimpleDrawableResource} that wraps the given {@link android.graphics.drawable.Drawable}
     * or null if drawable is null.
     */
    public static Resource<Drawable> wrap(Drawable drawable) {
        // The constructor rejects null, so a null drawable maps to a null resource instead.
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimated bytes are width x height x 4, e.g. 100 x 50 gives 20000. An intrinsic size of
        // 0 or -1 can make the product zero or negative, so it is clamped to at least 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
