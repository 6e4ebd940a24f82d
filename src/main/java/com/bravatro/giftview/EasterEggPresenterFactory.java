package com.bravatro.giftview;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

import kotlin.jvm.functions.Function0;

/**
 * Passed to LazyKt.lazy. Each holder creates its own ImageLoader on first access, and the
 * singleton INSTANCE is shared.
 */
public final class EasterEggPresenterFactory
  extends Lambda<ImageLoader>
  implements Function0<ImageLoader> {

  public static final EasterEggPresenterFactory INSTANCE;

  @Override
  public final ImageLoader invoke() {
    return new ImageLoader();
  }

  public EasterEggPresenterFactory() {
    super(0);
  }

  static {
   INSTANCE = new EasterEggPresenterFactory();
  }

}
