/*
 * Card-stack layout manager: it centres up to three item views on top of each other, with position
 * 0 in front and the cards behind it shrunk and shifted down and right. Only the front card gets
 * touchListener. Once a drag passes 10 px, that listener hands the card's view holder to the
 * ItemTouchHelper, so the helper drives swiping rather than scrolling. downX and downY keep the
 * touch-down point between events.
 */
package k.i.w.i.m.cardswipelayout;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    public RecyclerView recyclerView;
    public ItemTouchHelper helper;
    public float downX = 0F;
    public float downY = 0F;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper helper) {
        // Both collaborators are required; a null throws NullPointerException from checkNotNull
        // during construction.
        this.recyclerView = checkNotNull(recyclerView);
        this.helper = checkNotNull(helper);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout pass scraps all attached views and rebuilds the stack from scratch, so every
        // card's transform is set again each time.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        //最多显示3张
        if (itemCount > 2) {
            // Views are added back to front, 2 then 1 then 0, so position 0 is added last and
            // drawn on top.
            for (int position = 2; position >= 0; position--) {
                View cardView = recycler.getViewForPosition(position);
                addView(cardView);
                measureChildWithMargins(cardView, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(cardView);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(cardView);
                // Halving the free space centres the card, e.g. a 1080-wide parent and a 900-wide
                // card give a left offset of 90.
                int widthOffset = widthSpace / 2;
                int heightOffset = heightSpace / 2;
                layoutDecoratedWithMargins(cardView, widthOffset, heightOffset,
                        widthOffset + getDecoratedMeasuredWidth(cardView),
                        heightOffset + getDecoratedMeasuredHeight(cardView));

                if (position == 2) {
                    // The third card copies the second card's transform (scale 0.9) but is fully
                    // transparent, hidden behind it.
                    cardView.setScaleY(1 - 0.1f * (position - 1));
                    cardView.setTranslationY(cardView.getMeasuredHeight() * (position - 1) / 8);
                    cardView.setTranslationX(cardView.getMeasuredWidth() * (position - 1) / 30);
                    cardView.setAlpha(0f);
                } else if (position > 0) {
                    cardView.setScaleY(1 - 0.1f * position);
                    // Integer arithmetic: a card 800 px tall and 600 px wide at position 1 moves
                    // down 100 px and right 20 px.
                    cardView.setTranslationY(cardView.getMeasuredHeight() * position / 8);
                    cardView.setTranslationX(cardView.getMeasuredWidth() * position / 30);
                    cardView.setAlpha(0.5f);
                } else {
                    cardView.setOnTouchListener(touchListener);
                }
            }
        } else {
            // With zero items this loop does not run; with one or two, the same stacking applies
            // but no alpha is set.
            for (int position = itemCount - 1; position >= 0; position--) {
                View cardView = recycler.getViewForPosition(position);
                addView(cardView);
                measureChildWithMargins(cardView, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(cardView);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(cardView);
                int widthOffset = widthSpace / 2;
                int heightOffset = heightSpace / 2;
                layoutDecoratedWithMargins(cardView, widthOffset, heightOffset,
                        widthOffset + getDecoratedMeasuredWidth(cardView),
                        heightOffset + getDecoratedMeasuredHeight(cardView));
                if (position > 0) {
                    cardView.setScaleY(1 - 0.1f * position);
                    cardView.setTranslationY(cardView.getMeasuredHeight() * position / 8);
                    cardView.setTranslationX(cardView.getMeasuredWidth() * position / 30);
                } else {
                    cardView.setOnTouchListener(touchListener);
                }
            }
        }
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(v);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // The horizontal test includes exactly 10 px while the vertical one needs more
                // than 10; either one starts the swipe.
                if (Math.abs(downX - event.getX()) >= 10 || Math.abs(downY - event.getY()) > 10) {
                    helper.startSwipe(viewHolder);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    };
}
