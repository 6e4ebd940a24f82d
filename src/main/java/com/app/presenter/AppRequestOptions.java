package com.app.presenter;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o6.h_2;

import w5.c_2;
import w5.e_2;

import y5.j_2;

/**
 * Each override only calls the parent and casts the result, so option chains keep the
 * AppRequestOptions type. A parent method without an override here returns the parent type and
 * breaks such a chain.
 */
public final class AppRequestOptions extends h_2 {

    /**
     * The casts succeed only when the parent returns an AppRequestOptions instance; otherwise the
     * call throws ClassCastException.
     */
    @Override
    public AppRequestOptions i(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    public AppRequestOptions j(int resourceId) {
        return (AppRequestOptions) super.j(resourceId);
    }

    @Override
    public AppRequestOptions k(int resourceId) {
        return (AppRequestOptions) super.k(resourceId);
    }

    @Override
    public AppRequestOptions m(DecodeFormat format) {
        return (AppRequestOptions) super.m(format);
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions Z(int width, int height) {
        return (AppRequestOptions) super.Z(width, height);
    }

    @Override
    public AppRequestOptions a0(int timeoutMs) {
        return (AppRequestOptions) super.a0(timeoutMs);
    }

    @Override
    public AppRequestOptions b0(Priority priority) {
        return (AppRequestOptions) super.b0(priority);
    }

    @Override
    public <Y> AppRequestOptions g0(e_2<Y> option, Y value) {
        return (AppRequestOptions) super.g0(option, value);
    }

    @Override
    public AppRequestOptions h0(c_2 signature) {
        return (AppRequestOptions) super.h0(signature);
    }

    @Override
    public AppRequestOptions i0(float sizeMultiplier) {
        return (AppRequestOptions) super.i0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions j0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.j0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions m0(w5.h_2<Bitmap> transformation) {
        return (AppRequestOptions) super.m0(transformation);
    }

    @Override
    public AppRequestOptions p0(boolean onlyRetrieveFromCache) {
        return (AppRequestOptions) super.p0(onlyRetrieveFromCache);
    }

    @Override
    public AppRequestOptions a(o6.a_2<?> toApply) {
        return (AppRequestOptions) super.a(toApply);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * Covariant clone. The copy must still be an AppRequestOptions, or the cast throws.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions f(Class<?> clazz) {
        return (AppRequestOptions) super.f(clazz);
    }

    @Override
    public AppRequestOptions g(j_2 diskCacheStrategy) {
        return (AppRequestOptions) super.g(diskCacheStrategy);
    }

}
