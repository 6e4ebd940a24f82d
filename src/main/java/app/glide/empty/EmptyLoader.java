/*
 * Loader that turns down every model, since canHandle always returns false. There is one shared
 * loader and one shared factory; the factory returns that same loader for any DataSource and flag,
 * and getEmptyFactory casts the factory to the caller's type.
 */
package app.glide.empty;

import com.bumptech.glide.load.DataSource;

public class EmptyLoader<R> implements Loader<R> {
    public static final EmptyLoader<?> empty = new EmptyLoader<>();
    public static final LoaderFactory<?> emptyFactory = new EmptyLoaderFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> LoaderFactory<R> getEmptyFactory() {
        return (LoaderFactory<R>) emptyFactory;
    }

    public static class EmptyLoaderFactory<R> implements LoaderFactory<R> {
        @Override @SuppressWarnings("unchecked")
        public Loader<R> create(DataSource dataSource, boolean flag) {
            return (Loader<R>) empty;
        }
    }

    @Override
    public boolean canHandle(Object model, Loader.Adapter adapter) {
        return false;
    }
}
