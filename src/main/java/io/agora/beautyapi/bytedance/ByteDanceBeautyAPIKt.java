/*
 * Holds a version string and builds a new ByteDanceBeautyAPIImpl on each call, returned as a
 * ByteDanceBeautyAPI.
 */
package io.agora.beautyapi.bytedance;

public final class ByteDanceBeautyAPIKt {
    public static final String VERSION = "1.0.5";

    public static final ByteDanceBeautyAPI createByteDanceBeautyAPI() {
        return new ByteDanceBeautyAPIImpl();
    }
}
