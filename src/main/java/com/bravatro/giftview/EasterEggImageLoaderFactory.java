/*
 * Builds a new ImageLoader on every invoke() call. The one shared INSTANCE is a zero-argument
 * Kotlin function object, so the object is reused while the loaders it returns are not.
 */
package com.bravatro.giftview;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

import kotlin.jvm.functions.Function0;

/**
 * Passed to LazyKt.lazy. Each holder creates its own ImageLoader on first access, and the
 * singleton INSTANCE is shared.
 */
public final class EasterEggImageLoaderFactory
  extends Lambda<ImageLoader>
  implements Function0<ImageLoader> {

  public static final EasterEggImageLoaderFactory INSTANCE;

  @Override
  public final ImageLoader invoke() {
    return new ImageLoader();
  }

  public EasterEggImageLoaderFactory() {
    // The arity passed to Lambda is 0, which matches Function0.
    super(0);
  }

  static {
   INSTANCE = new EasterEggImageLoaderFactory();
  }

}
