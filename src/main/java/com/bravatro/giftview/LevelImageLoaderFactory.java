/*
 * Zero-argument Kotlin function object whose invoke() creates a new ImageLoader on every call;
 * INSTANCE is the single shared copy.
 */
package com.bravatro.giftview;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

import kotlin.jvm.functions.Function0;

public final class LevelImageLoaderFactory
  extends Lambda<ImageLoader>
  implements Function0<ImageLoader> {

  public static final LevelImageLoaderFactory INSTANCE;

  @Override
  public final ImageLoader invoke() {
    return new ImageLoader();
  }

  public LevelImageLoaderFactory() {
    // Arity 0 matches Function0.
    super(0);
  }

  static {
   INSTANCE = new LevelImageLoaderFactory();
  }

}
