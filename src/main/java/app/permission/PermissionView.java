/*
 * Declares the same callbacks as BasePermissionView without extending it, plus onFinish and
 * onDelayed with a millisecond delay; PermissionHelper.scheduleCheck accepts this type.
 */
package app.permission;

public interface PermissionView {
    /**
     * 显示toast消息
     */
    void showToast(String msg);

    /**
     * 隐藏消息
     */
    void hideMessage();

    void showError(String err);

    void showTimedMessage(String msg, long delayMillis);

    /**
     * 跳回上一页
     */
    void onBack();

    /**
     * 点击重新加载按钮
     */
    void onRetry();

    /**
     * 隐藏加载等待
     */
    void hideLoading();

    /**
     * 显示加载等待
     */
    void showLoading();

    boolean isReady();

    /**
     * 动态请求权限
     */
    boolean requestPermission();

    void onFinish();

    void onDelayed(long millis);
}
