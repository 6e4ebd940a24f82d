/*
 * Marker type for transformers that can be added to PageTransformerGroup.
 */
package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

public interface PageTransformerListener extends ViewPager.PageTransformer {
}
