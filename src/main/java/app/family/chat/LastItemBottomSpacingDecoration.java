/*
 * Adds bottom spacing under the last item of a RecyclerView. It asks the shouldApply callback on
 * every offset pass, so the spacing can be turned on and off without replacing the decoration.
 */
package app.family.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class LastItemBottomSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing;

    public final Function0<Boolean> shouldApply;

    public LastItemBottomSpacingDecoration(int bottomSpacing, Function0<Boolean> shouldApply) {
        this.bottomSpacing = bottomSpacing;
        this.shouldApply = shouldApply;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // A null callback means no spacing is ever added.
        boolean apply = shouldApply != null && shouldApply.invoke();
        if (!apply) return;
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With 5 items only position 4 gets rect.bottom set to bottomSpacing; the offsets of every
        // other item are left as they are.
        boolean isLast = position == adapter.getItemCount() - 1;
        if (isLast) {
            rect.bottom = bottomSpacing;
        }
    }
}
