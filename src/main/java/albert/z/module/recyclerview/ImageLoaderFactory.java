/*
 * INSTANCE can be passed wherever Kotlin expects a () -> ImageLoader. Each invoke returns a fresh
 * ImageLoader made with -1.
 */
package albert.z.module.recyclerview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

/**
 * Each invoke builds a new ImageLoader. Whether one is shared depends on the caller.
 */
public final class ImageLoaderFactory extends Lambda<ImageLoader> implements Function0<ImageLoader> {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        // 0 is the lambda's arity, because invoke takes no arguments.
        super(0);
    }

    @Override
    public final ImageLoader invoke() {
        return new ImageLoader(-1);
    }
}
