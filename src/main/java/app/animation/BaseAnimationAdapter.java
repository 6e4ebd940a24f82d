/*
 * Wraps another RecyclerView.Adapter and forwards item count, ids, view types, holder creation,
 * binding and lifecycle callbacks to it, adding an entrance animation on bind. Subclasses supply
 * the animators through getAnimators. The base class applies the shared duration and interpolator
 * and uses lastPosition to decide which binds animate. The wrapped adapter is used without null
 * checks, so it must be non-null before any forwarded call.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 包装 RecyclerView.Adapter 并为其条目提供动画的基础适配器
 */
public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public Interpolator interpolator;
    public int duration;
    /**
     * Highest adapter position animated so far while animateFirstOnly is true; it starts at -1 so
     * position 0 animates on its first bind.
     */
    public int lastPosition;
    /**
     * When true, a position animates only when it is beyond every position animated before; when
     * false, every bind animates.
     */
    public boolean animateFirstOnly;

    /**
     * 创建动画适配器
     * 1. 初始化需要包装的RecyclerView.Adapter子类
     *
     * @param adapter 被包装的RecyclerView.Adapter的子类
     */
    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        // Animator durations are in milliseconds, so each item animation lasts 250 ms unless
        // changed.
        duration = 250;
        interpolator = new LinearInterpolator();
        lastPosition = -1;
        animateFirstOnly = true;
        this.adapter = adapter;
    }

    /**
     * 获得适配器内Item的个数
     *
     * @return 适配器的内Item的个数
     */
    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * 获得适配器内Item的ID
     *
     * @param position 需要获取ID的Item索引
     * @return 适配器内Item的ID
     */
    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    /**
     * 获得适配器内Item的类型
     *
     * @param i 需要获取类型的Item索引
     * @return 适配器内的类型值
     */
    @Override
    public int getItemViewType(int i) {
        return adapter.getItemViewType(i);
    }

    /**
     * 当适配器被附加到RecyclerView上时调用的方法
     * 1. 调用父类的附加到RecyclerView上的方法
     * 2. 通知被包装的RecyclerView.Adapter被附加到RecyclerView上
     *
     * @param recyclerView 被附加的RecyclerView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * 当View被绑定到RecyclerView的方法
     * 1. 调用被包装适配器的绑定方法
     * 2. 获取View的动画执行器
     * 3. 当需要执行动画时，运行动画并记录位置
     * 4. 当不需要执行动画时，重置View的状态
     *
     * @param viewHolder View对象
     * @param pos        当前View对象在RecyclerView中的位置索引
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        adapter.onBindViewHolder(viewHolder, pos);
        int adapterPosition = viewHolder.getAdapterPosition();
        // Example with animateFirstOnly true and lastPosition 5: binding position 6 animates and
        // sets lastPosition to 6, while scrolling back and binding position 3 takes the else
        // branch.
        if (!animateFirstOnly || adapterPosition > lastPosition) {
            Animator[] animators = getAnimators(viewHolder.itemView);
            for (Animator animator : animators) {
                // Each animator returned by the subclass gets the shared duration before it
                // starts.
                animator.setDuration(duration).start();
                animator.setInterpolator(interpolator);
            }
            lastPosition = adapterPosition;
        } else {
            AudioVolumeData.reset(viewHolder.itemView);
        }
    }

    /**
     * 由被包装的适配器生成ViewHolder
     *
     * @param viewGroup 父容器视图组
     * @param type      View对象的类型
     * @return 生成的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return adapter.onCreateViewHolder(viewGroup, type);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewAttachedToWindow(viewHolder);
        adapter.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        adapter.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Unlike the other lifecycle hooks, the wrapped adapter is notified before super here.
        adapter.onViewRecycled(viewHolder);
        super.onViewRecycled(viewHolder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering the RecyclerView's observer on the wrapped adapter too lets that adapter's
        // notify calls reach the RecyclerView directly, with positions unchanged.
        super.registerAdapterDataObserver(observer);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }

    /**
     * Called once per animated bind with the holder's item view; onBindViewHolder starts the
     * returned animators at once.
     */
    public abstract Animator[] getAnimators(View view);
}
