/*
 * ItemTouchHelper that keeps a reference to its SwipeCallback, so the callback's switches and
 * listeners can be set through the helper. Each setter passes its argument to the callback
 * unchanged. Attach it to a RecyclerView like any ItemTouchHelper.
 */
package app.swipe2;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 滑动删除列表类
 */

public class SwipeTouchHelper extends ItemTouchHelper {

    /**
     * The same object given to the superclass, so changes made through these setters apply to the
     * helper's later touch handling.
     */
    public SwipeCallback touchCallback;

    public SwipeTouchHelper() {
        // The default callback starts with drag and swipe off and no listeners.
        this(new SwipeCallback());
    }

    public SwipeTouchHelper(SwipeCallback callback) {
        super(callback);
        this.touchCallback = callback;
    }

    /**
     * 设置item是否可以长按拖拽
     */
    public void setLongPressDragEnabled(boolean enabled) {
        touchCallback.setLongPressDragEnabled(enabled);
    }

    /**
     * 设置item是否可以滑动
     */
    public void setSwipeEnabled(boolean enabled) {
        touchCallback.setSwipeEnabled(enabled);
    }

    /**
     * 设置拖拽监听器对象
     */
    public void setDropListener(DropListener dropListener) {
        touchCallback.setDropListener(dropListener);
    }

    /**
     * 设置item拖拽滑动标记获取对象
     */
    public void setMovementFlagsProvider(MovementFlagsProvider provider) {
        touchCallback.setMovementFlagsProvider(provider);
    }

    /**
     * 设置item 选取监听类对象
     */
    public void setSelectedListener(SelectedListener listener) {
        touchCallback.setSelectedListener(listener);
    }

}
