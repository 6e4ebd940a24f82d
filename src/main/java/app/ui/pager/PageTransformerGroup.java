/*
 * Lets one ViewPager use several page transformers by running each one in turn.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PageTransformerGroup implements ViewPager.PageTransformer {

    public ArrayList<PageTransformerListener> transformers = new ArrayList<>();

    @Override
    public void transformPage(View view, float page) {
        // The transformers run in the order they were added. An empty list leaves the page
        // untouched.
        if (transformers != null && transformers.size() > 0) {
            for (PageTransformerListener transformerListener : transformers) {
                transformerListener.transformPage(view, page);
            }
        }
    }
}
