/*
 * Glide model loader that turns a GlideUrl into an HTTP fetch that yields an InputStream.
 * buildLoadData can swap the incoming URL for an equal one already held in a shared ModelCache. It
 * then pairs that URL with an HttpUrlFetcher that uses the TIMEOUT option. The nested Factory owns
 * one cache of 500 entries and gives it to every loader it builds.
 */
package model.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Class for loading {@link InputStream}s from {@link GlideUrl}s over HTTP.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * An integer option holding the HTTP timeout passed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    /**
     * @param modelCache An optional {@link ModelCache} for caching {@link GlideUrl}s.
     */
    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = model;
        // Width and height are fixed at 0 in the cache key, so all requested sizes of one URL
        // share a single entry; on a miss, the model itself is stored and used.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }

        // Falls back to the option's default of 2500 when the request sets no timeout.
        int timeout = options.get(TIMEOUT);
        // The same URL serves as the LoadData key and as the fetcher's source.
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl.
        return true;
    }


    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory, so all loaders built by this factory share cached URLs.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
