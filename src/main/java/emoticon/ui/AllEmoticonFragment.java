/*
 * Shows a seven-column grid of built-in emoticons split into titled sections, and passes taps to
 * an outside listener. onAfterCreate splits the list parsed from the emoji XML into a main part
 * and a trailing line part, and wires up the grid. refreshEmoticons then rebuilds displayList on
 * every resume and whenever an UPDATE_COMMON_EMOTICON_LIST integer event arrives on the EventBus.
 * Section headers are bare Emoticon objects with only a sub title set, which is how the span
 * lookup tells them apart. Taps pass from the adapter to adapterListener and then to the listener
 * given through setListener.
 */
package emoticon.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.BaseConst;
import com.app.util.EmoticonUtil;
import com.app.views.WGridLayoutManager;
import com.chat.emoticon.R;
import com.chat.emoticon.adapter.EmoticonAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AllEmoticonFragment extends BaseFragment {

    /**
     * Reloaded from EmoticonUtil on each refresh; when it is empty, its section header is left out
     * too.
     */
    public List<Emoticon> commonEmoticons;
    public List<Emoticon> allEmoticons;
    public List<Emoticon> lineEmoticons;
    public EmoticonAdapter adapter;
    /**
     * The flat list the adapter shows, with headers placed between emoticons; the same instance is
     * cleared and refilled by every refresh.
     */
    public List<Emoticon> displayList;
    public SwipeRecyclerView recyclerView;

    public static AllEmoticonFragment newInstance() {
        return new AllEmoticonFragment();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_emotion);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.all_recyclerview);
        // Registered here and unregistered in onDestroy, so update events reach refreshEmoticons
        // for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        displayList = new ArrayList<>();

        List<Emoticon> emoticons = EmoticonUtil.getEmoticonList(getContext(), "emoji/emoji.xml");
        // the last 46 entries are the line emoticons
        allEmoticons = emoticons.subList(0, emoticons.size() - 46);
        // Both lists are subList views of the parsed list, so the file must yield at least 46
        // entries, or the negative start index makes subList throw. With 150 entries, allEmoticons
        // covers 0..103 and lineEmoticons covers 104..149.
        lineEmoticons = emoticons.subList(emoticons.size() - 46, emoticons.size());


        GridLayoutManager layoutManager = new WGridLayoutManager(getContext(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Out-of-range positions and entries without a sub title fill one column. With 3
            // common emoticons, positions 0 and 4 are headers spanning all 7 columns.
            @Override
            public int getSpanSize(int position) {
                // section titles take the whole row
                if (getEmoticon(position) == null || TextUtils.isEmpty(getEmoticon(position).getSub_title()))
                    return 1;
                return 7;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EmoticonAdapter(getContext());
        adapter.setListener(adapterListener);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Bounds-checked lookup used by the span lookup; it returns null instead of throwing for a
     * position outside displayList.
     */
    public Emoticon getEmoticon(int position) {
        if (position < displayList.size() && position >= 0)
            return displayList.get(position);
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Persists the frequently used emoticons before the fragment stops listening for updates.
        EmoticonUtil.saveCommonEmoticons();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Must run after onAfterCreate, since it reads allEmoticons and lineEmoticons and calls the
     * adapter created there. Sections come in a fixed order: common (only when non-empty), then
     * all, then line.
     */
    public void refreshEmoticons() {
        //显示我经常发的表情
        commonEmoticons = EmoticonUtil.getCommonEmoticonList();
        displayList.clear();
        if (!commonEmoticons.isEmpty()) {
            Emoticon commonTipsEmoticon = new Emoticon();
            commonTipsEmoticon.setSub_title("常用");
            displayList.add(commonTipsEmoticon);
            displayList.addAll(commonEmoticons);
        }

        Emoticon allTipsEmoticon = new Emoticon();
        allTipsEmoticon.setSub_title("全部表情");
        displayList.add(allTipsEmoticon);
        displayList.addAll(allEmoticons);


        //显示line表情
        Emoticon lineTipsEmoticon = new Emoticon();
        lineTipsEmoticon.setSub_title("line");
        displayList.add(lineTipsEmoticon);
        displayList.addAll(lineEmoticons);

        adapter.setEmoticons(displayList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume picks up emoticons that were used since the page was last
        // shown.
        refreshEmoticons();
    }

    @Subscribe
    public void onEventMainThread(Integer type) {
        switch (type) {
            // Other integer event values are ignored.
            case BaseConst.EventBus.UPDATE_COMMON_EMOTICON_LIST:
                refreshEmoticons();
                break;
        }
    }

    public OnEmoticonClickListener listener;

    public AllEmoticonFragment setListener(OnEmoticonClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Bridges adapter taps to the outer listener; a tap that comes before setListener is dropped.
     */
    public EmoticonAdapter.OnEmoticonClickListener adapterListener = new EmoticonAdapter.OnEmoticonClickListener() {
        @Override
        public void onEmoticonClick(Emoticon emoticon) {
            if (listener != null)
                listener.onEmoticonClick(emoticon);
        }
    };

    public interface OnEmoticonClickListener {
        void onEmoticonClick(Emoticon emoticon);
    }
}
