/*
 * Runs Brivivia's MSponge setup at most once through the shared instance, using a static flag that
 * is set before the setup call, so a throwing setup is not retried.
 */
package app.brivivia;

import com.pika.brivivia_core.Brivivia;

/**
 * Mooner组件初始化器
 * 确保Mooner的MSponge初始化只执行一次
 */
public final class BriviviaInitializer {

    public static final BriviviaInitializer instance = new BriviviaInitializer();
    private static boolean initialized = false;

    /**
     * 确保Mooner组件已初始化
     * 此方法可以安全地多次调用，只有第一次会执行初始化
     */
    public void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            // 调用Mooner的MSponge初始化
            Brivivia.INSTANCE.initMSponge();
        }
    }

}
