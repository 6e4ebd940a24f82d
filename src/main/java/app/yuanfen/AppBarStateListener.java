/*
 * Maps AppBarLayout offsets to three states and passes them to a subclass's onStateChanged. The
 * state field keeps the last state, so EXPANDED and COLLAPSED are reported once on entry, while
 * IDLE is reported on every in-between offset.
 */
package app.yuanfen;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于AppbarLayout的折叠效果监听类
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED, //完全展开
        COLLAPSED, //完全折叠
        IDLE; //折叠中
    }

    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0)
        {
            if (state != State.EXPANDED)
            {
                onStateChanged(appBarLayout, State.EXPANDED, verticalOffset);
            }
            state = State.EXPANDED;
        }
        else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange())
        {
            // Offsets run from zero down to minus the scroll range, so an offset of -300 with a
            // total scroll range of 300 counts as collapsed.
            if (state != State.COLLAPSED)
            {
                onStateChanged(appBarLayout, State.COLLAPSED, verticalOffset);
            }
            state = State.COLLAPSED;
        }
        else
        {
            // 折叠过程中每次偏移都回调
            onStateChanged(appBarLayout, State.IDLE, verticalOffset);
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset);
}
