/*
 * DefaultViewStrategy is the implementation that destroys on show and attaches on hide.
 */
package app.globalview;

import albert.z.module.fast.globalshow.ViewWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * 定义View的显示隐藏策略。
 */
public interface ViewStrategy {
    void onShow(@NotNull ViewWrapper viewWrapper);
    void onHide(@NotNull ViewWrapper viewWrapper);
}
