package albert.z.module.recyclerview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

/**
 * Each invoke builds a new ImageLoader. Whether one is shared depends on the caller.
 */
public final class ImagePresenterFactory extends Lambda<ImageLoader> implements Function0<ImageLoader> {
    public static final ImagePresenterFactory INSTANCE = new ImagePresenterFactory();

    public ImagePresenterFactory() {
        super(0);
    }

    @Override
    public final ImageLoader invoke() {
        return new ImageLoader(-1);
    }
}
