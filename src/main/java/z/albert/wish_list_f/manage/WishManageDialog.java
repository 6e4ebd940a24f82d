/*
 * Shows a dialog for managing wishes, with one vertical list that places the presenter's
 * manageable wishes above its ranking entries, a generate action, and a delete confirmation panel.
 * The presenter is created lazily in getReleasable and holds the data. refreshData copies both of
 * its lists into the two adapters and updates the generate button. Tapping a row's delete icon
 * stores the wish and its position in fields, which the confirm handler then passes to the
 * presenter. Presenter callbacks close the dialog after publishing, redraw it on refresh, and show
 * it on request.
 */
package z.albert.wish_list_f.manage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ObjectUtils;

import com.app.dialog.SimpleBaseDialogK;
import com.app.model.protocol.bean.Wish;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecorationK;

import kotlin.Unit;

import app.gift.presenter.ProtocolPresenter;

import wishmanage.RankAdapter;
import app.wish.manage.WishManageAdapter;
import wishmanage.WishManagePresenter;
import wishmanage.WishManageView;

import z.albert.wish_list_f.R;
import z.albert.wish_list_f.add.AddWishDialog;

public final class WishManageDialog extends SimpleBaseDialogK implements WishManageView {

    private WishManagePresenter presenter;
    private WishManageAdapter manageAdapter;
    private RankAdapter rankAdapter;
    private RecyclerView recyclerView;
    private TextView generateWishView;
    /**
     * Created on first request and then reused; see showAddWishDialog.
     */
    private AddWishDialog addWishDialog;

    // 选中删除的 wish
    private Wish selectedWish;
    /**
     * Position of the wish waiting for deletion, where -1 means none has been picked; the confirm
     * handler refuses to delete while this is -1 or selectedWish is null.
     */
    private int selectedPosition = -1;

    public WishManageDialog(Context context) {
        super(context);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        generateWishView = (TextView) findViewById(R.id.tv_generate_wish);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        TextView bottomTip = (TextView) findViewById(R.id.tv_bottom_tip);
        TextView titleDes = (TextView) findViewById(R.id.tv_title_des);
        // Both adapters get the same presenter, so item actions from either list reach one data
        // owner.
        manageAdapter = new WishManageAdapter(presenter);
        rankAdapter = new RankAdapter(presenter);
        // ConcatAdapter shows the manage items first and the rank items after them in one
        // scrolling list, so rank rows start at manageAdapter's item count.
        recyclerView.setAdapter(new ConcatAdapter(
            manageAdapter, rankAdapter
        ));

        // Adds 10 dp of spacing between rows of both adapters.
        recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(10)));
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        // 点击删除
        if (manageAdapter != null) {
            manageAdapter.setItemClickListener((holder, item, pos, v) -> {
                // Only the delete icon in a row reacts, and other child clicks in the manage list
                // are ignored. The wish is not removed yet; it is only remembered until the user
                // confirms.
                if (v.getId() == R.id.iv_delete) {
                    selectedWish = item;
                    selectedPosition = pos;
                    setViewVisibilityById(R.id.cl_delete_container, View.VISIBLE);
                }
                return Unit.INSTANCE;
            });
        }
        setSafeClickListenerById(R.id.root_container, it -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // 拦截内容区点击，不关闭弹窗
        setSafeClickListenerById(R.id.content_container, it -> Unit.INSTANCE);

        // 点击生成心愿
        setSafeClickListenerById(R.id.tv_generate_wish, it -> {
            // With no manageable wishes the presenter is not called and only a toast is shown.
            if (presenter.getManageWishes().isEmpty()) {
                showToast("添加1-3个心愿才能生成哟");
            } else {
                presenter.generateWish();
            }
            return Unit.INSTANCE;
        });

        // 删除
        setSafeClickListenerById(R.id.tv_agree_cancel, it -> {
            setViewVisibilityById(R.id.cl_delete_container, View.GONE);
            return Unit.INSTANCE;
        });
        setSafeClickListenerById(R.id.tv_agree_delete, it -> {
            if (selectedWish == null || selectedPosition == -1) {
                MLog.i("wishdebug", "试图删除WISH ,但是点击的Wish 为 " + selectedWish + " 或者 position = " + selectedPosition);
            } else {
                // The stored position goes along with the id so the presenter can find the row.
                presenter.deleteWish(selectedWish.getId(), selectedPosition);
            }
            // The confirmation panel is hidden whether or not a delete was issued.
            setViewVisibilityById(R.id.cl_delete_container, View.GONE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onWishesPublished() {
        dismiss();
    }

    @Override
    public void onRefresh(int fun_id) {
        // The function id is ignored, and every refresh redraws both lists from the presenter.
        refreshData();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_wish_manage;
    }

    @Override
    public ProtocolPresenter getReleasable() {
        // The presenter is reused unless it is missing or ObjectUtils reports it invalid. In that case
        // a new one is bound to this view.
        if (presenter == null || ObjectUtils.isInvalid(presenter)) {
            presenter = new WishManagePresenter(this);
        }
        return presenter;
    }

    @Override
    public void show() {
        super.show();
        // Redraws after the base show, so each display reflects the presenter's current lists.
        refreshData();
    }

    public final void requestWishes() {
        // Asks the presenter to load wishes with its flag set to true; nothing is redrawn here.
        presenter.loadWishes(true);
    }

    public void refreshData() {
        if (manageAdapter != null) {
            manageAdapter.setItems(presenter.getManageWishes());
        }
        if (manageAdapter != null) {
            manageAdapter.notifyDataSetChanged();
        }
        if (rankAdapter != null) {
            rankAdapter.setItems(presenter.getRankWishes());
        }
        if (rankAdapter != null) {
            rankAdapter.notifyDataSetChanged();
        }
        // The generate button is selected exactly when there are no manageable wishes, and
        // unselected once at least one exists.
        generateWishView.setSelected(presenter.getManageWishes().isEmpty());
    }

    @Override
    public void showAddWishDialog() {
        WishManageView.super.showAddWishDialog();

        // The add dialog is built once and reused while ObjectUtils considers it valid. Its callback
        // replaces the presenter's wish list and redraws both lists.
        if (ObjectUtils.isInvalid(addWishDialog)) {
            addWishDialog = new AddWishDialog(getContext(), list -> {
                presenter.getWishData().setWishes(list);
                refreshData();
                return Unit.INSTANCE;
            });
        }
        // Runs on every request, for both a new dialog and a reused one.
        addWishDialog.resetWish();
    }

    @Override
    public void onShowRequested() {
        // Presenter-driven showing goes through show, so the data is redrawn as well.
        show();
    }

}
