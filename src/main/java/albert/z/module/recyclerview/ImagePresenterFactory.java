package albert.z.module.recyclerview;

import ir.a_2;

import app.util.m_2;

import app.gift.presenter.ImageLoader;

/**
 * Each invoke builds a new ImageLoader. Whether one is shared depends on the caller.
 */
public final class ImagePresenterFactory extends m_2<ImageLoader> implements a_2<ImageLoader> {
    public static final ImagePresenterFactory INSTANCE = new ImagePresenterFactory();

    public ImagePresenterFactory() {
        super(0);
    }

    @Override
    public final ImageLoader invoke() {
        return new ImageLoader(-1);
    }
}
