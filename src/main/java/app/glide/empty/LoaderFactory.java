/*
 * Builds a Loader from a Glide DataSource and a flag; EmptyLoaderFactory ignores both.
 */
package app.glide.empty;

import com.bumptech.glide.load.DataSource;

public interface LoaderFactory<R> {
    Loader<R> create(DataSource dataSource, boolean flag);
}
