package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 主题工具类
 * 解析 Context 的主题资源ID 和覆盖主题资源ID，并用覆盖主题包装 Context
 */
public class ThemeOverlayUtils {
    /**
     * 主题属性的整数数组，包含android:theme和app:theme
     */
    public static final int[] THEME_ATTRS =
            new int[]{
                    android.R.attr.theme,
                    R.attr.theme
            };

    /**
     * 主题覆盖属性的整数数组，包含 app:materialThemeOverlay
     */
    public static final int[] OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};

    /**
     * 获得主题ID的方法
     * 1. 获取主题资源
     * 2. 获取主题资源的值
     * 3. 回收TypedArray
     * 4. 返回主题资源值，优先使用android:theme
     *
     * @param context 当前上下文
     * @param attrs   资源配置项的AttributeSet对象
     * @return 需要切换的主题ID
     */
    public static int resolveThemeResId(Context context, AttributeSet attrs) {
        // Index 0 is android:theme and index 1 is app:theme, matching the order of THEME_ATTRS. A
        // result of 0 means the attribute is not set.
        final TypedArray array = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        final int systemAttributesThemeId = array.getResourceId(0, 0);
        final int folmeAttributesThemeId = array.getResourceId(1, 0);
        array.recycle();
        // android:theme wins when both are set. Returns 0 when neither is set.
        return systemAttributesThemeId == 0 ? folmeAttributesThemeId : systemAttributesThemeId;
    }

    /**
     * 获得主题覆盖ID的方法
     * 1. 获取主题资源
     * 2. 获取主题覆盖资源的值
     * 3. 回收TypedArray
     * 4. 返回主题覆盖资源值
     *
     * @param context      当前上下文
     * @param attrs        资源配置项的AttributeSet对象
     * @param defStyleAttr 主题属性
     * @param defStyleRes  主题资源
     * @return 需要覆盖的主题ID
     */
    public static int resolveOverlayResId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Unlike the theme lookup, the overlay also falls back to defStyleAttr and defStyleRes, so
        // a default style can supply it.
        final TypedArray array = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        final int overlayThemeResId = array.getResourceId(0, 0);
        array.recycle();
        return overlayThemeResId;
    }

    /**
     * 用覆盖主题包装上下文的方法
     * 1. 获取当前的覆盖主题ID
     * 2. 判断当前上下文是否已经是包装了该覆盖主题的上下文
     * 3. 需要包装时创建包装上下文，并应用上下文中主题属性指定的主题
     * 4. 返回包装后的上下文，无需包装时返回原上下文
     *
     * @param context      需要更换的上下文
     * @param attrs        资源配置项的AttributeSet对象
     * @param defStyleAttr 主题属性
     * @param defStyleRes  主题ID
     * @return 修改主题资源覆盖后的上下文
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int overlayId = resolveOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // A context already wrapped with this same overlay is returned as is, so nested calls do
        // not stack identical wrappers.
        final boolean wrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        if (overlayId != 0 && !wrapped) {
            Context wrappedContext = new ContextThemeWrapper(context, overlayId);
            final int themeId = resolveThemeResId(context, attrs);
            if (themeId != 0) {
                // The view's own theme is applied after the overlay with force=true, so its values
                // override the overlay's.
                wrappedContext.getTheme().applyStyle(themeId, true);
            }
            return wrappedContext;
        }
        return context;
    }
}
