package com.bravatro.giftview;

import kotlin.jvm.internal.Lambda;

import app.gift.presenter.ImageLoader;

import kotlin.jvm.functions.Function0;

public final class LevelPresenterFactory
  extends Lambda<ImageLoader>
  implements Function0<ImageLoader> {

  public static final LevelPresenterFactory INSTANCE;

  @Override
  public final ImageLoader invoke() {
    return new ImageLoader();
  }

  public LevelPresenterFactory() {
    super(0);
  }

  static {
   INSTANCE = new LevelPresenterFactory();
  }

}
