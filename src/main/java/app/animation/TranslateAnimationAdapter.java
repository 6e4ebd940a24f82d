/*
 * Entrance animation for the wrapped adapter's items: each animated item slides along the Y axis
 * into its resting place.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TranslateAnimationAdapter extends BaseAnimationAdapter {
    /**
     * 构造器中初始化被适配的RecyclerView.Adapter
     *
     * @param adapter 被适配的RecyclerView.Adapter
     */
    public TranslateAnimationAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    /**
     * 执行动画的方法，实现View沿Y轴从自身高度处移动到原位
     *
     * @param view 动画操作的View对象
     * @return 动画执行器集合
     */
    @Override
    public Animator[] getAnimators(View view) {
        // Starts offset by the measured height; before the view's first measure that height is 0,
        // so it does not move.
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f)};
    }
}
