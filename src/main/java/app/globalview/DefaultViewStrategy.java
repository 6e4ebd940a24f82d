/*
 * Default ViewStrategy with no state of its own. Each callback rejects a null wrapper, then either
 * tears down the global view or attaches it through the wrapper itself.
 */
package app.globalview;

import albert.z.module.fast.globalshow.ViewWrapper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 默认的View显示隐藏策略
 */
public class DefaultViewStrategy implements ViewStrategy {

    @Override
    public void onShow(@NotNull ViewWrapper viewWrapper) {
        // Kotlin's parameter check throws before any view work if a null slips past the
        // annotation.
        Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
        //显示的时候直接销毁全局的view
        viewWrapper.destroy();
    }

    @Override
    public void onHide(@NotNull ViewWrapper viewWrapper) {
        Intrinsics.checkNotNullParameter(viewWrapper, "viewWrapper");
        //销毁的时候直接创建全局view
        viewWrapper.attachToActivity();

    }
}
