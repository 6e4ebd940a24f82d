/*
 * Robolectric tests of BaseRecyclerAdapter through a small subclass that binds a fixed two-name
 * list. One test creates a single holder and binds every position into it, reading text1 after
 * each bind. The other creates holders of view types 0 and 1. It checks that initView runs once
 * per created holder rather than once per bind, and that each holder inflated the layout of its
 * own type.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {
    /**
     * Parent passed to onCreateViewHolder for inflation; Robolectric supplies the application
     * context.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /** Rows of type 1 use a two-line layout, the others a one-line layout. */
    private static class NamesAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
        final List<String> names = List.of("ann", "bob");
        /**
         * Counts initView calls, so a test can tell holder creation apart from binding.
         */
        int initialised;

        @Override
        public int getItemLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public int getItemLayoutIdByType(int viewType) {
            // Type 1 maps to simple_list_item_2, which has a text2 view; every other type falls
            // back to the one-line layout, which lacks it.
            return viewType == 1 ? android.R.layout.simple_list_item_2 : getItemLayoutId();
        }

        @Override
        public void initView(CommonViewHolder holder) {
            initialised++;
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            ((TextView) holder.getView(android.R.id.text1)).setText(names.get(position));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    @Test
    public void bindingARowPutsItsItemIntoTheHolder() {
        NamesAdapter adapter = new NamesAdapter();
        // One holder is reused for both positions, and each bind overwrites text1, so the text is
        // read right after each bind.
        CommonViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.onBindViewHolder(holder, position);
            shown.add(((TextView) holder.getView(android.R.id.text1)).getText().toString());
        }
        assertEquals(List.of("ann", "bob"), shown);
    }

    @Test
    public void eachNewHolderIsInitialisedOnceWithTheLayoutOfItsType() {
        NamesAdapter adapter = new NamesAdapter();
        CommonViewHolder plain = adapter.onCreateViewHolder(parent, 0);
        CommonViewHolder twoLine = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(plain, 0);
        adapter.onBindViewHolder(plain, 1);
        // Two holders were created and plain was bound twice, yet the count is 2: one per
        // creation.
        assertEquals(2, adapter.initialised);
        assertNull(plain.getView(android.R.id.text2));
        assertNotNull(twoLine.getView(android.R.id.text2));
    }
}
