/*
 * Adapts java.net.URL models to Glide: each URL is wrapped in a GlideUrl and handed, with the same
 * size and options, to a GlideUrl loader. The Factory gets that delegate from
 * MultiModelLoaderFactory, so whichever GlideUrl-to-InputStream loader is registered does the
 * actual fetching.
 */
package model.loader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * A wrapper for {@link ModelLoader}s that handles loading
 * {@link URL}s by translating them to {@link GlideUrl}s and delegating to the
 * given {@link ModelLoader}.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // A new GlideUrl is made on each call.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Accepts every URL without asking the delegate's own handles method.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Resolves the delegate when Glide builds this loader, not on each request.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
