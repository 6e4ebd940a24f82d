/*
 * Plain FrameLayout with the two standard constructors, so it can be built in code or inflated
 * from XML.
 */
package app.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout of an item that {@link SwipeDismissHelper} lets the user swipe away.
 */
public class SwipeItemView extends FrameLayout {

    public SwipeItemView(Context context) {
        super(context);
    }

    public SwipeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
