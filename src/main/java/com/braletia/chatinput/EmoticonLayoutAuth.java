/*
 * An emoticon picker with the same paging, padding and click rules as EmoticonLayout. It uses the
 * au resources for attributes and layout, and EmoticonGridAdapterAu to draw each page. Column and
 * row counts come from XML, each page holds columnCount*rowCount-1 emoticons, and the spare cell
 * position reports a delete click. clear() can also tear the picker down: it removes every child
 * view and drops the callback.
 */
package com.braletia.chatinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.braletia.chatinput.au.R;
import com.braletia.chatinput.indicator.CirclePageIndicator;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.MLog;

import java.util.ArrayList;
import java.util.List;

import app.chat.input.EmoticonGridAdapterAu;
import app.chat.input.GridPagerAdapter;

public class EmoticonLayoutAuth extends FrameLayout {

    public Callback callback;
    public int columnCount;        //列数
    public int rowCount;            //行数
    public int itemsPerPage;        //每页展示数量

    public EmoticonLayoutAuth(Context context) {
        this(context, null);
    }

    public EmoticonLayoutAuth(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonLayoutAuth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmoticonLayout);
        // If unset, the defaults are 7 columns and 4 rows.
        columnCount = typedArray.getInt(R.styleable.EmoticonLayout_column_count, 7);
        rowCount = typedArray.getInt(R.styleable.EmoticonLayout_row_count, 4);
        MLog.d("xiaoming", "columnCount:" + columnCount + "--rowCount:" + rowCount);
        // The defaults give 27 emoticons per page, with one position left for delete. The product
        // must be at least 2 so that the division below has a positive divisor.
        itemsPerPage = columnCount * rowCount - 1;
        typedArray.recycle();
        initViews();
    }

    /**
     * After this call, the picker holds no views. Any click reaching a handler is ignored because
     * the callback is null. initViews is not run again here.
     */
    public void clear() {
        // 移除所有子视图
        removeAllViews();
        // 置空回调接口
        callback = null;
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_emoticon, this, true);
        ViewPager mViewPager = (ViewPager) view.findViewById(R.id.vp_emoticon);
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        // 50 dp per row, so the default 4 rows give 200 dp in pixels.
        layoutParams.height = DisplayHelper.dp2px(rowCount * 50);    //设置高度
        mViewPager.setLayoutParams(layoutParams);

        List<Emoticon> emoticons = EmoticonUtil.getEmoticonList(getContext(), "emoji/emoji.xml");
        int totalCount = emoticons.size();
        // Rounds up. For example, 60 emoticons at 27 per page give 2 full pages plus a third for
        // the remaining 6.
        int pageCount = totalCount / itemsPerPage + (totalCount % itemsPerPage == 0 ? 0 : 1);
        GridView[] gridViews = new GridView[pageCount];

        for (int i = 0; i < pageCount; i++) {
            int startIndex = i * itemsPerPage;
            // Clamps the final slice. With 60 items, the third page covers indices 54 to 60.
            int endIndex = startIndex + itemsPerPage > totalCount ? totalCount : startIndex + itemsPerPage;
            // A copy, so adding padding leaves the source list unchanged.
            final List<Emoticon> itemEmoticons = new ArrayList<>(emoticons.subList(startIndex, endIndex));
            if (itemEmoticons.size() < itemsPerPage) {
                for (int index = itemEmoticons.size(); index < itemsPerPage; index++) {
                    // Pads with blank Emoticon objects up to itemsPerPage. The 6-item page in the
                    // example gets 21 of them.
                    itemEmoticons.add(new Emoticon());
                }
            }
            final GridView gridView = new GridView(getContext());
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setAdapter(new EmoticonGridAdapterAu(getContext(), itemEmoticons));
            gridView.setNumColumns(columnCount);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The handler and the adapter share one padded list, so positions line up.
            gridView.setOnItemClickListener(new ItemClickHandler(itemEmoticons));
            gridViews[i] = gridView;
        }
        mViewPager.setAdapter(new GridPagerAdapter(gridViews));

        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) findViewById(R.id.cpi);
        // Attached once the pager has its adapter.
        circlePageIndicator.setViewPager(mViewPager);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class ItemClickHandler implements AdapterView.OnItemClickListener {
        public List<Emoticon> emoticons;

        public ItemClickHandler(List<Emoticon> emoticons) {
            this.emoticons = emoticons;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (callback != null) {
                // Position equal to the list size is the cell after the last emoticon, and it
                // triggers delete.
                if (position == emoticons.size()) {
                    callback.onDeleteClick();
                } else {
                    Emoticon emoticon = emoticons.get(position);
                    // Entries without a file name, such as blank padding, produce no selection.
                    if (TextUtils.isEmpty(emoticon.getFile())) {
                        return;
                    }
                    callback.onEmoticonSelected(emoticon);
                }
            }
        }
    }

    public interface Callback {
        public void onEmoticonSelected(Emoticon emoticon);

        public void onDeleteClick();
    }
}
