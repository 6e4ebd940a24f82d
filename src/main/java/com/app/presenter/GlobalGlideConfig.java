package com.app.presenter;

import android.content.Context;

import com.app.model.net.Img403To302Interceptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;

import app.dns.DnsManager;
import app.net.callbacks.TrafficEventListener;
import app.net.callbacks.TrafficMonitor;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Glide setup for the app: sizes the memory and disk caches and routes GlideUrl loads through the
 * OkHttp client built below.
 */
public final class GlobalGlideConfig extends m6.a_2 {

    @Override
    public void a(Context context, GlideBuilder builder) {

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).b(2.0F).a();
        int defaultMemoryCacheSize;
        // 内存缓存上限约15MB，磁盘缓存为其5倍
        if(calculator.d()<15000000){
            defaultMemoryCacheSize = calculator.d();
        } else {
            defaultMemoryCacheSize = 15*1024*1024;
        }

        builder.c(new a6.b_2(defaultMemoryCacheSize));
        // Disk size is five times the memory figure, in bytes: 15,728,640 gives 78,643,200. Five
        // times any value below 15,000,000 stays within int range.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideManagerImages", defaultMemoryCacheSize*5));

    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void b(Context context, Glide glide, Registry registry) {
        super.b(context, glide, registry);
        OkHttpClient okHttpClient = createOkHttpClient(context);
        if (null != okHttpClient) {
            registry.t(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        } else {
            // Fallback when createOkHttpClient returns null; this factory uses Glide's default
            // client.
            registry.t(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
        }
    }

    /**
     * Builds a new client on every call, with DnsManager, Img403To302Interceptor and the "img"
     * traffic entry.
     */
    public final OkHttpClient createOkHttpClient(Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .k(true)
                .l(true)
                .V(true)
                .e(null)
                .f(15, TimeUnit.SECONDS)
                .m0(15, TimeUnit.SECONDS)
                .U(15, TimeUnit.SECONDS)
                .h(DnsManager.getInstance())
                .a(new Img403To302Interceptor())
                .j(TrafficEventListener.createFactory(TrafficMonitor.getInstance().getEntry("img")));
        if (null != builder) {
            return builder.d();
        }
        return null;
    }


}
