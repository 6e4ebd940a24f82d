// Stand-in for commonviews' LoopPageRecyclerView: a RecyclerView that snaps one page at a time and tells its
// listener which page (position and view) is shown after each settled scroll, setCurrentItem or data change. Pages
// do not wrap around from the last to the first.
package com.sh.commonviews.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LoopPageRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageSelectedListener onPageSelectedListener;
    private int currentPosition = NO_POSITION;

    public LoopPageRecyclerView(Context context) {
        this(context, null);
    }

    public LoopPageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopPageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position, View currentView);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        onPageSelectedListener = listener;
    }

    public void setPageAdapter(Adapter<?> adapter) {
        currentPosition = NO_POSITION;
        setAdapter(adapter);
    }

    /** Rebinds the pages and tells the listener the shown page again. */
    public void notifyDataChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        currentPosition = NO_POSITION;
        post(this::reportPage);
    }

    public void setSpeed(float speed) {
        if (getLayoutManager() instanceof LoopPageLayoutManager) {
            ((LoopPageLayoutManager) getLayoutManager()).setSpeed(speed);
        }
    }

    public void setCurrentItem(int position) {
        currentPosition = NO_POSITION;
        scrollToPosition(position);
        post(this::reportPage);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            reportPage();
        }
    }

    private void reportPage() {
        View view = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        int position = view == null ? NO_POSITION : getChildAdapterPosition(view);
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            if (onPageSelectedListener != null) {
                onPageSelectedListener.onPageSelected(position, view);
            }
        }
    }
}
