package com.app.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

import o6.g_2;

import w5.e_2;

/**
 * Typed wrapper over Glide's RequestBuilder. Every method delegates to the parent and casts back,
 * so chains started here stay AppRequestBuilder<TranscodeType>. Add an override here for any
 * parent method that callers chain through.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {


    /**
     * Arguments go straight to RequestBuilder; nothing is stored here.
     */
    public AppRequestBuilder(Glide cm, RequestManager manager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(cm, manager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> q0(g_2<TranscodeType> targetListener) {
        // The generic casts are unchecked. At run time only the raw class is checked, so a parent
        // returning another RequestBuilder subclass fails here with ClassCastException.
        return (AppRequestBuilder<TranscodeType>) super.q0(targetListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(o6.a_2<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>)super.c();
    }

    /**
     * Public alias for d(); it adds no behaviour of its own.
     */
    public AppRequestBuilder<TranscodeType> withoutTransition() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.f(clazz);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(y5.j_2 diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.g(diskCacheStrategy);
    }

    /**
     * Public alias for h(); it adds no behaviour of its own.
     */
    public AppRequestBuilder<TranscodeType> thumbnailOfRequest() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.k(resourceId);
    }

    /**
     * Public alias for l(); it adds no behaviour of its own.
     */
    public AppRequestBuilder<TranscodeType> thumbnail() {
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        return (AppRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer integer) {
        return (AppRequestBuilder<TranscodeType>)super.load(integer);
    }

    /**
     * Catch-all overload. The compiler picks a typed load overload when one matches the static
     * argument type, and this one otherwise.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Object o) {
        return (AppRequestBuilder<TranscodeType>) super.load(o);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String s) {
        return (AppRequestBuilder<TranscodeType>) super.load(s);
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.Z(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(int timeoutMs) {
        return (AppRequestBuilder<TranscodeType>) super.a0(timeoutMs);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.b0(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> g0(e_2<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.g0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(w5.c_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.h0(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.i0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.j0(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m0(w5.h_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.m0(transformation);
    }

    @Override
    public AppRequestBuilder o0(w5.h_2... transformations) {
        return (AppRequestBuilder) super.o0(transformations);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p0(boolean onlyRetrieveFromCache) {
        return (AppRequestBuilder<TranscodeType>) super.p0(onlyRetrieveFromCache);
    }

}
