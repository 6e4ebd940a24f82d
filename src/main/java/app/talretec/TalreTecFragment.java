/*
 * Lets the user pick one gift product and continue with it. onFirstLoad and pull-to-refresh ask
 * TalreTecPresenter for products, and the presenter answers through showGiftProducts, which fills
 * TalreTecAdapter. A card tap rewrites every product's is_select flag and rebinds the list, and
 * the adapter then records the selected product in the presenter. The Next button reads that
 * product back and, if one exists, sends it to the host activity as an invite parameter.
 */
package app.talretec;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenLinearLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaGiftProduct;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WGridLayoutManager;
import com.module.wedding_room.R;
import com.module.wedding_room.weddingselect.WeddingSelectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.gift.presenter.ProtocolPresenter;

import adapter.GiftAdapter;

import adapter.GiftAdapter.OnItemClickListener;

import listener.NormalClickListener;

public class TalreTecFragment extends BaseFragment implements TalreTecView {

    public SwipeRecyclerView recyclerView;
    public ImageView avatarView;
    public AnsenLinearLayout nextButton;
    public AnsenTextView nextText;
    public TalreTecAdapter adapter;
    public TalreTecPresenter presenter;

    public final NormalClickListener nextClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.ll_next) {
                // Does nothing until some product has been selected, so Next with no choice is
                // ignored.
                if (presenter.getSelectedProduct() != null) {
                    WeddingInviteParam param = new WeddingInviteParam();
                    param.setGift_product_id(presenter.getSelectedProduct().getId());
                    // Marks the parameter as a gift choice; the product id identifies which gift
                    // product.
                    param.setType("gift");
                    // The host activity must be a BaseActivity, since the bus is delivered through
                    // that cast.
                    CustomBus bus = new CustomBus(61 + 15, "", param);
                    ((BaseActivity) getActivity()).customBus(bus);
                }
            }
        }
    };

    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            List<?> data = adapter.getData();
            // Unchecked cast: the adapter's data is taken to be DrabeZaGiftProduct items.
            List<DrabeZaGiftProduct> products = (List<DrabeZaGiftProduct>) data;
            DrabeZaGiftProduct selectedProduct = products.get(position);
            // Clearing every non-null product first leaves only the tapped product flagged,
            // whatever was selected before.
            for (DrabeZaGiftProduct product : products) {
                if (product == null) {
                    continue;
                }
                product.setIs_select(false);
            }
            selectedProduct.setIs_select(true);
            // A full rebind redraws the backgrounds and lets TalreTecAdapter push the new
            // selection into the presenter.
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_select_gift);
        super.onCreateContent(savedInstanceState);
        avatarView = findViewById(R.id.iv_avatar);
        nextButton = findViewById(R.id.ll_next);
        nextText = findViewById(R.id.tv_next);
        recyclerView = findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads the full list through onRefresh; load-more stays off.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecorationK(null, null, DisplayHelper.dp2px(19)));
        // The adapter receives the presenter field as it is now, so getPresenter must already have
        // created it for selections to reach the presenter.
        adapter = new TalreTecAdapter(getActivity(), presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        presenter.loadGiftProducts();
        loadAvatar();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGiftProducts();
    }

    @Override
    public void requestDataFinish() {
        if (smartRefreshLayout != null) {
            // Posting defers finishRefresh to the layout's message queue, so it runs on the UI
            // thread whichever thread delivers the response.
            smartRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    smartRefreshLayout.finishRefresh(0);
                }
            });
        }
    }

    @Override
    public void showGiftProducts(List<DrabeZaGiftProduct> drabeZaGiftProducts) {
        adapter.setNewData(drabeZaGiftProducts);
        // The Next button and its text become selected as soon as one selected product is found;
        // when none is flagged, their current state is left unchanged.
        for (DrabeZaGiftProduct p : drabeZaGiftProducts) {
            if (p != null && p.isIs_select()) {
                nextButton.setSelected(true);
                nextText.setSelected(true);
                return;
            }
        }
    }

    @Override
    public void addViewAction() {
        setViewClickListener(R.id.ll_next, nextClickListener);
        smartRefreshLayout.setOnRefreshListener(this);
        // The item listener is attached only if onCreateContent has already built the adapter.
        if (adapter != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    public final void loadAvatar() {
        // The avatar comes from the hosting WeddingSelectActivity's current parameter, with the
        // default avatar image as fallback; under any other host nothing is loaded.
        if (getActivity() instanceof WeddingSelectActivity) {
            WeddingSelectActivity activity = (WeddingSelectActivity) getActivity();
            if (activity.getCurrentParam() != null) {
                imagePresenter.displayWithFallback(activity.getCurrentParam().getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
            }
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on the first call and reused afterwards, so every caller shares one presenter.
        if (presenter == null) {
            presenter = new TalreTecPresenter(this);
        }
        return presenter;
    }
}
