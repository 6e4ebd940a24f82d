/*
 * Changes the text size of sliding-tab titles while a pager scrolls. The tab being left and the
 * next tab share the scroll offset between them, and every other tab is reset to scale 1.
 */
package app.ui.pager;

import android.util.TypedValue;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

public class TabTextScaler implements OnPageScrolledListener {

    public SlidingTabLayout tabLayout;

    public float startSize;

    public float endSize;

    public TabTextScaler(SlidingTabLayout tabLayout, float startSize, float endSize) {
        this.tabLayout = tabLayout;
        this.startSize = startSize;
        this.endSize = endSize;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // When both sizes are equal there is nothing to animate, so the method returns and no
        // posts are made.
        if (startSize == endSize) {
            return;
        }
        for (int i=0; i<tabLayout.getTabCount(); i++) {
            if (i != position && i != position+1) {
                setTabTextScale(i, 1);
            }
        }
        applyScaleForPage(position, positionOffset);
    }

    public final void applyScaleForPage(int position, float positionOffset) {
        setTabTextScale(position, positionOffset);
        int next = position+1;
        // The last tab has no next tab, so that title is not touched.
        if (next < tabLayout.getTabCount()) {
            setTabTextScale(next, 1-positionOffset);
        }
    }

    public final void setTabTextScale(int header, float process) {
        final TextView tab = tabLayout.getTitleView(header);
        // Values under 0.02 snap to 0, so the title ends exactly at startSize.
        final float scale = process < 0.02f ? 0 : process;
        tab.post(new Runnable() {
            @Override
            public void run() {
                // For example, with startSize 20, endSize 14 and scale 0.5, the size is 20 - 3 =
                // 17px. Comparing before setting skips a relayout when the size has not changed.
                final float size = startSize - Math.abs((startSize - endSize) * scale);
                if (tab.getTextSize() != size) {
                    tab.setTextSize(TypedValue.COMPLEX_UNIT_PX ,size);
                    tab.requestLayout();
                }
            }
        });
    }
}
