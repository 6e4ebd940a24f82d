/*
 * Configures Glide for the app: caps the in-memory cache, sizes an internal disk cache from that
 * cap, turns off manifest module lookup and routes network image loads through an OkHttp client.
 * Glide calls applyOptions while building its instance and registerComponents afterwards. The
 * client is built inside registerComponents, so its DNS, cookie and traffic singletons must be
 * ready by the first image load.
 */
package com.app.presenter;

import android.content.Context;

import com.app.model.net.Img403To302Interceptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.dns.DnsManager;
import app.net.callbacks.TrafficEventListener;
import app.net.callbacks.TrafficMonitor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import app.config.AppRuntime;

public final class GlobalGlideConfig extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Starts from Glide's own estimate of a memory cache able to hold two screens of pixels.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2.0F).build();
        int defaultMemoryCacheSize;
        // 内存缓存上限约15MB，磁盘缓存为其5倍
        if(calculator.getMemoryCacheSize()<15000000){
            defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        } else {
            // Example: an estimate of 20,000,000 bytes is replaced by 15,728,640, giving a disk
            // cache of 78,643,200 bytes; an estimate of 12,000,000 is kept, giving 60,000,000.
            defaultMemoryCacheSize = 15*1024*1024;
        }

        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        // The disk cache lives in a folder of that name inside the app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideManagerImages", defaultMemoryCacheSize*5));

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning AndroidManifest metadata for older-style
        // GlideModule entries, so only this module configures it.
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        OkHttpClient okHttpClient = createOkHttpClient(context);
        if (null != okHttpClient) {
            // Replacing the GlideUrl to InputStream loader makes URL fetches use this client
            // instead of Glide's default HttpURLConnection.
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        } else {
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        }
    }

    public final OkHttpClient createOkHttpClient(Context context) {

        // No OkHttp response cache is set, connect, read and write each time out after 15 seconds,
        // and the event listener records traffic under the "img" entry.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .dns(DnsManager.getInstance())
                .cookieJar(AppRuntime.getInstance().cookieStore)
                .addInterceptor(new Img403To302Interceptor())
                .eventListenerFactory(TrafficEventListener.createFactory(TrafficMonitor.getInstance().getEntry("img")));
        if (null != builder) {
            return builder.build();
        }
        return null;
    }


}
