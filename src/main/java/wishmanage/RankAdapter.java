/*
 * Draws the empty slots from getRankWishes and numbers them after the managed wishes, so the
 * titles continue the count.
 */
package wishmanage;

import android.view.View;

import com.app.model.protocol.bean.Wish;

import app.adapter.BaseQuickAdapter;
import app.adapter.CommonViewHolder;
import z.albert.wish_list_f.R;

/**
 * The free wish slots after the managed wishes, titled by their rank (心愿一 … 心愿三); a tap opens
 * the add dialog.
 */
public class RankAdapter extends BaseQuickAdapter<Wish, CommonViewHolder> {
    public static final String[] TITLES = {"心愿一", "心愿二", "心愿三"};
    public final WishManagePresenter presenter;

    public RankAdapter(WishManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_wish_rank;
    }

    @Override
    public void convert(CommonViewHolder holder, Wish item, int position) {
        // Example: with 1 managed wish, slot positions 0 and 1 get ranks 1 and 2, the second and
        // third titles. A rank past the table falls back to the plain title.
        int rank = presenter.getManageWishes().size() + position;
        holder.setText(R.id.tv_title, rank < TITLES.length ? TITLES[rank] : "心愿");
        assignDefaultId(holder.itemView);
    }

    @Override
    public void onItemClick(CommonViewHolder holder, Wish item, int position, View view) {
        // The item is not read; every slot opens the same add dialog.
        presenter.addWish();
    }
}
