/*
 * Identity Glide transformation that returns the given resource unchanged. One stateless shared
 * instance serves every type argument through an unchecked cast.
 */
package app.image.decode;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class UnitTransformation<T> implements Transformation<T> {

    private static final Transformation<?> IDENTITY = new UnitTransformation<>();

    public static <T> UnitTransformation<T> getInstance() {
        return (UnitTransformation<T>) IDENTITY;
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource,
                                 int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Nothing is written to the cache key, because the output always equals the input.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
