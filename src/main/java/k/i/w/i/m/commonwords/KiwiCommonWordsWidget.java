/*
 * Shows the user's common phrases in a swipeable list with pull-to-refresh and load-more, backed
 * by a CommonWordsPresenter for which this widget is the view. The list is reloaded on every
 * resume and refresh, and further pages come from loadMore. The presenter calls setEmptyState to
 * toggle the empty label, end paging and redraw. Picking a word returns its content as the
 * activity result, caches the item and posts a selection event, and user-added words can be
 * deleted from a right-side swipe menu.
 */
package k.i.w.i.m.commonwords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ServiceProvider;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.PellaTix;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import commonwords.CommonWordsAdapter;
import commonwords.CommonWordsPresenter;
import commonwords.CommonWordsView;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.MvpPresenter;

public class KiwiCommonWordsWidget extends BaseWidget implements CommonWordsView {
    public CommonWordsPresenter presenter;
    public CommonWordsAdapter adapter;
    public SwipeRecyclerView recyclerView;

    public KiwiCommonWordsWidget(Context context) {
        super(context);
    }

    public KiwiCommonWordsWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KiwiCommonWordsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CommonWordsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
    }

    /**
     * The presenter is used here without a null check, so getPresenter must already have created
     * it. smartRefreshLayout is an inherited field, not one declared in this class.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_common_words_kiwi);
        this.recyclerView = findViewById(R.id.recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        this.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        adapter = new CommonWordsAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestStatus();
            }
        });
    }

    /**
     * Reloads on every resume, using the same call as pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.submitWords();
    }

    /**
     * Ignored when there is no word or no host activity; besides the activity result, the
     * selection is also stored in the app cache under a fixed key and announced on the EventBus.
     */
    @Override
    public void selectWord(PellaTix pellaTix) {
        if (pellaTix != null && this.mActivity != null) {
            this.mActivity.setResult(pellaTix.getContent());
            ServiceProvider.getAppApi().putCache("KIWI_COMMON_WORDS_ADAPTER", pellaTix);
            EventBus.getDefault().post(BaseConst.EventBus.SELECT_COMMON_WORD_MANAGE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.submitWords();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadMore();
    }

    /**
     * isLastPaged tells requestDataFinish whether more pages can still be loaded; the whole list
     * is then redrawn.
     */
    @Override
    public void setEmptyState(boolean show) {
        setVisibility(R.id.tv_empty, show);
        requestDataFinish(presenter.getWordList().isLastPaged());
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Built per row: a null or system entry gets an empty menu and cannot be swiped to delete, and
     * every other row gets one delete item, 43 dp high.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            PellaTix words = presenter.getWord(position);
            // 判断是否是官方内容
            if (words == null || words.isIs_system()) {
                return;
            }
            // 添加右侧删除按钮
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.mipmap.icon_common_word_bg) // 设置背景。
                    .setImage(R.mipmap.icon_common_word_delete) // 设置图标。
                    .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_70))
                    .setHeight(DisplayHelper.dp2px(43));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    public OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The open menu is closed before anything else, whichever side was tapped.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            // Only the right menu deletes; the adapter position from the callback is passed on as is.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                //删除短语
                presenter.deleteWord(position);
            }
        }
    };
}
