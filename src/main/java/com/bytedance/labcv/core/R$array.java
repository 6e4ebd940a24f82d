package com.bytedance.labcv.core;

/**
 * Array resource IDs use type byte 0x03; array_takepic is entry 0x0001.
 */
public final class R$array {
  public static final int array_takepic = 0x7f030001;

  private R$array() {
  }
}
