/*
 * Joins the refresh, load-more and state-change callbacks with hooks for each phase of the header
 * and the footer. The phases are: moving (dragging flag, percent, offset, element height, maximum
 * drag height), released, animator start, and finish with a success flag. The header and footer
 * methods mirror each other one for one.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshEventListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
    void onHeaderStartAnimator(RefreshHeader header, int headHeight, int extendHeight);

    void onFooterMoving(RefreshFooter footer, boolean isDragging,
                        float percent, int offset, int footerHeight, int maxDragHeight);

    void onHeaderReleased(RefreshHeader header, int headHeight, int maxDragHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headHeight, int maxDragHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight);
}
