package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为 RecyclerView.Adapter 提供透明度动画的适配器
 */
public class AlphaAnimationAdapter extends BaseAnimationAdapter {
    public final float startAlpha;

    /**
     * 创建透明度动画适配器，透明度初始值为0
     *
     * @param adapter 被适配的RecyclerView.Adapter
     */
    public AlphaAnimationAdapter(RecyclerView.Adapter adapter) {
        // With the default start value, items fade in from fully transparent.
        this(adapter, 0f);
    }

    /**
     * 执行动画的方法，实现改变View的透明度
     *
     * @param view 动画操作的View对象
     * @return 动画执行器集合
     */
    @Override
    public Animator[] getAnimators(View view) {
        // Animates alpha from startAlpha up to fully opaque. startAlpha is written to View alpha,
        // so it belongs in 0..1.
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)};
    }

    /**
     * 创建动画适配器的方法，初始化被适配的RecyclerView.Adapter，设置透明度初始值
     *
     * @param adapter    被适配的RecyclerView.Adapter
     * @param startAlpha 透明度初始值
     */
    public AlphaAnimationAdapter(RecyclerView.Adapter adapter, float startAlpha) {
        super(adapter);
        this.startAlpha = startAlpha;
    }
}
