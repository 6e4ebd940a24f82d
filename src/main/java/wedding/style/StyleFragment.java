/*
 * Shows the backgrounds in a three-column grid with pull-to-refresh and a next button that
 * forwards the chosen background to the host activity. The presenter loads the list on first load,
 * whenever the fragment becomes visible, on resume while it was last visible, and on
 * pull-to-refresh; a response ends the refresh through requestDataFinish. Tapping a row makes it
 * the only selected item, tells the presenter and turns the next button on. The next button acts
 * only while it is selected and the presenter holds a background.
 */
package wedding.style;

import android.os.Bundle;
import android.view.View;

import app.api.ProtoProvider;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaBackground;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WGridLayoutManager;
import com.module.wedding_room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.GiftAdapter.OnItemClickListener;

import java.util.List;

import listener.NormalClickListener;

import app.gift.presenter.ProtocolPresenter;

public class StyleFragment extends BaseFragment implements StyleListView {

    public SwipeRecyclerView recyclerView;
    public BackgroundAdapter adapter;
    public AnsenTextView nextButton;
    public SelectStylePresenter presenter;

    /**
     * True after first load and while visible; false once hidden, which stops onResume from
     * reloading.
     */
    public boolean needsRefresh;

    @Override
    public void showBackgrounds(List<DrabeZaBackground> bgs) {
        // The button is only switched on here, when some item arrives selected; a list with no
        // selection leaves it as it was.
        adapter.setList(bgs);
        for (DrabeZaBackground b : bgs) {
            if (b == null) {
                continue;
            }
            if (b.isIs_select()) {
                nextButton.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void addViewAction() {
        setViewClickListener(R.id.tv_next, nextClickListener);
        smartRefreshLayout.setOnRefreshListener(this);
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    public NormalClickListener nextClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.tv_next) {
                // The button's selected state gates the action; an unselected button only shows a
                // toast asking for a background choice.
                if (!nextButton.isSelected()) {
                    showToast("请先选择背景");
                } else {
                    // Even with the button on, nothing is sent while the presenter holds no
                    // background.
                    if (presenter.getSelectedBackground() != null) {
                        WeddingInviteParam weddingInviteParam = new WeddingInviteParam();
                        weddingInviteParam.setBg_id(presenter.getSelectedBackground().getId());
                        weddingInviteParam.setType("style");
                        // hand the chosen background on to the host activity
                        CustomBus bus = new CustomBus(76, "", weddingInviteParam);
                        ((BaseActivity) getActivity()).customBus(bus);
                    }
                }
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first call and reused afterwards.
        if (presenter == null) {
            presenter = new SelectStylePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_select_style);
        super.onCreateContent(savedInstanceState);
        smartRefreshLayout = ((SmartRefreshLayout) this.findViewById(R.id.refreshLayout));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);

        nextButton = ((AnsenTextView) this.findViewById(R.id.tv_next));
        recyclerView = ((SwipeRecyclerView) this.findViewById(R.id.recyclerview));
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationK(null, DisplayHelper.dp2px(7.5f),
                DisplayHelper.dp2px(14f)));
        // The adapter keeps the presenter field as it is now, so getPresenter must already have
        // run; a null presenter would throw when a selected row is bound.
        adapter = new BackgroundAdapter(presenter);
        recyclerView.setAdapter(adapter);
        adapter.setPreviewListener(new BackgroundAdapter.PreviewListener() {
            @Override
            public void onPreview(DrabeZaBackground background) {
                // ask the host activity to show the background preview
                CustomBus bus = new CustomBus(75, "", background);
                ((BaseActivity) getActivity()).customBus(bus);
            }
        });

    }

    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            List<?> data = adapter.getData();
            DrabeZaBackground bg = (DrabeZaBackground) data.get(position);
            // A row with a tip popup shows the popup and leaves the selection unchanged.
            if (bg.getTip_popup() != null) {
                ProtoProvider.getAppRouter().showTipPopup(bg.getTip_popup());
                return;
            }
            // Clearing every flag first keeps at most one item selected; null entries are skipped.
            for (Object object : data) {
                DrabeZaBackground b = (DrabeZaBackground) object;
                if (b == null) {
                    continue;
                }
                b.setIs_select(false);
            }
            bg.setIs_select(true);
            adapter.notifyDataSetChanged();
            // The pick goes to the presenter now (rebinding the rows does it only later), so the
            // button is enabled by this tap.
            presenter.setSelectedBackground(bg);
            nextButton.setSelected(presenter.getSelectedBackground() != null);
        }
    };

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        needsRefresh = true;
        presenter.loadBackgrounds();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        needsRefresh = isVisible;
        if (isVisible) {
            presenter.loadBackgrounds();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBackgrounds();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            presenter.loadBackgrounds();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            // Posted to the layout's message queue, so finishRefresh runs on the UI thread after
            // the current work; nothing happens when the layout was never set.
            smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh(0);
                }
            });
        }
    }

}
