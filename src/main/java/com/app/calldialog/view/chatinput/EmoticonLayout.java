/*
 * Emoticon panel that, on construction, inflates its layout and loads the emoticon list from
 * emoji/emoji.xml. It splits that list into pages of grid views shown in a ViewPager with a dot
 * indicator. Each page holds itemsPerPage emoticons, padded with empty Emoticon objects, and has
 * its own click listener that turns a tapped cell into either a selection or a delete request for
 * the callback. Because paging runs in the constructor, columns and rows only take effect with
 * their initial values.
 */
package com.app.calldialog.view.chatinput;

import android.content.Context;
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

import com.braletia.chatinput.indicator.CirclePageIndicator;
import com.app.calldialog.R;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;

import app.chat.input.GridPagerAdapter;

import app.chat.input.EmoticonGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板，表情使用viewpager分页显示，带viewpager指示点
 */
public class EmoticonLayout extends FrameLayout {

    /**
     * Read at click time, so it can be set after the pages are built. While it is null, taps do
     * nothing.
     */
    public EmoticonSelectListener callback;//表情选择Listener

    public int columns = 7;
    public int rows = 4;
    /**
     * 7 x 4 - 1 = 27 emoticons per page, leaving the last of the 28 cells for delete.
     */
    public int itemsPerPage = columns * rows - 1;//每页的表情数量，需要减1，后面我们会添加一个删除按钮


    public EmoticonLayout(Context context) {
        this(context, null);
    }

    public EmoticonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoticonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPager();
    }


    public final void setupPager() {
        //获取viewpager
        ViewPager viewPager = (ViewPager) (LayoutInflater.from(getContext()).inflate(R.layout.layout_video_chat_emoticon, this, true))
                .findViewById(R.id.viewpager_emoticon);
        // Without the pager, the indicator is not bound either.
        if (viewPager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The height is fixed at 50dp per row, which gives 200dp for four rows.
        layoutParams.height = DisplayHelper.dp2px(rows * 50);
        viewPager.setLayoutParams(layoutParams);
        List<Emoticon> emoticons = EmoticonUtil.getEmoticonList(getContext(), "emoji/emoji.xml");

        final int size = emoticons.size();
        // Ceiling division: 60 emoticons give 60 / 27 = 2 full pages plus one page for the
        // remaining 6, so 3 pages.
        int pageSets = size / itemsPerPage + ((size % itemsPerPage == 0) ? 0 : 1);
        final GridView gridViews[] = new GridView[pageSets];

        for (int i = 0; i < pageSets; i++) {
            int start = i * itemsPerPage;
            // Exclusive end index, clamped to size. For page 3 of 60 emoticons this is min(81, 60)
            // = 60.
            int count = ((start + itemsPerPage) > size ? size : (start + itemsPerPage));
            // The list is copied so that the padding below does not write through the subList into
            // the source list.
            List<Emoticon> subEmoticons = new ArrayList<>(emoticons.subList(start, count));
            //不足一页时用空表情补齐
            if (subEmoticons.size() < itemsPerPage) {
                int left = subEmoticons.size();
                for (int s = left; s < itemsPerPage; s++) {
                    // The last page of 60 gets 6 real entries plus 21 filler entries. This keeps
                    // every page at 27, so the delete cell lands in the same spot on every page.
                    subEmoticons.add(new Emoticon());
                }
            }
            GridView gridView = new GridView(getContext());
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            EmoticonGridAdapter adapter = new EmoticonGridAdapter(getContext(), subEmoticons);
            gridView.setAdapter(adapter);
            gridView.setNumColumns(columns);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each page gets a listener over its own padded list, so positions are page-local.
            gridView.setOnItemClickListener(new EmoticonItemClickListener(subEmoticons));
            gridViews[i] = gridView;
        }

        GridPagerAdapter adapter = new GridPagerAdapter(gridViews);
        viewPager.setAdapter(adapter);

        //indicator
        CirclePageIndicator circlePageIndicator = findViewById(R.id.cpi);
        circlePageIndicator.setViewPager(viewPager);
    }


    public void setCallback(EmoticonSelectListener callback) {
        this.callback = callback;
    }

    public interface EmoticonSelectListener {

        void onEmoticonSelected(Emoticon emoticon);

        void onDeleteClicked();
    }

    public class EmoticonItemClickListener implements AdapterView.OnItemClickListener {

        public List<Emoticon> emoticons;

        public EmoticonItemClickListener(List<Emoticon> subEmoticons) {
            emoticons = subEmoticons;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (callback != null) {
                // Position 27, just past the page list, is the delete cell.
                if (position == emoticons.size()) {
                    callback.onDeleteClicked();
                } else {
                    Emoticon emoticon = emoticons.get(position);
                    // Cells whose emoticon has a null or empty file name are ignored.
                    if (TextUtils.isEmpty(emoticon.getFile())) {
                        return;
                    }
                    callback.onEmoticonSelected(emoticon);
                }
            }
        }
    }

}
