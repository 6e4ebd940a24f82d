/*
 * Lists every gift group held by the presenter. Item count and each bind read
 * presenter.getGroups() live, so that list must be filled, as loadGiftGroups' callback does,
 * before the adapter is refreshed. Each row shows the group title and builds its own nested grid
 * with a new GiftGroupAdapter. Tapping a row opens the group's URL.
 */
package app.quadelio;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GiftGroups;
import com.app.model.protocol.bean.User;

import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;
import span.SpanTextUtils;
import app.api.ServiceProvider;

/**
 * 礼物分组容器适配器
 * 列出 presenter 中的所有礼物分组，每项展示分组标题，
 * 并内嵌一个 RecyclerView，用 GiftGroupAdapter 展示组内礼物或系列（系列占两列）。
 */
public class GiftGroupContainerAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private QuadeLioPresenter presenter;

    /**
     * A view without a tag falls back to index 0. A group without a client_url ignores taps.
     * "app:" URLs are routed after the group name is cached. Any other URL opens the gift wall,
     * and unlike the inner adapters this wall always carries the group id.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int index = 0;
            if (v.getTag() != null) {
                // The cast relies on convert storing the position as an Integer.
                index = (Integer) v.getTag();
            }
            GiftGroups groups = presenter.getGroups().get(index);

            if (groups == null || TextUtils.isEmpty(groups.getClient_url())) return;
            if (groups.getClient_url().startsWith("app:")) {
                ServiceProvider.getAppApi().putCache("gift_group_name", groups.getName());
                presenter.getAppRouter().handleUrl(groups.getClient_url());
                return;
            }
            GiftGroupWall giftGroupMenuWall = new GiftGroupWall();
            giftGroupMenuWall.setClient_url(groups.getClient_url());
            giftGroupMenuWall.setTitle(groups.getName());
            User user = new User();
            if (presenter.getUser() != null) {
                user.setId(presenter.getUser().getId());
            }
            giftGroupMenuWall.setUser(user);
            giftGroupMenuWall.setGroup_id(String.valueOf(groups.getId()));
            presenter.getAppRouter().showGiftGroupWall(giftGroupMenuWall);
        }
    };

    public GiftGroupContainerAdapter(QuadeLioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getGroups().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gift_group_container;
    }


    @Override
    public void convert(CommonViewHolder holder, int position) {
        GiftGroups groups = presenter.getGroups().get(position);
        if (groups != null) {
            // "More" appears only when a URL exists, which matches the only case in which the
            // click listener acts.
            holder.setVisibility(R.id.tv_more, (TextUtils.isEmpty(groups.getClient_url()) ? View.GONE : View.VISIBLE));

            holder.setText(R.id.tv_title, groups.getName());
            holder.setVisibility(R.id.tv_title, TextUtils.isEmpty(groups.getName()) ? View.GONE : View.VISIBLE);
            TextView num_text = holder.getView(R.id.tv_gift_num);
            if (num_text != null) {
                SpanTextUtils.setSpans(num_text, new String[]{}, new int[]{}, null, new int[]{});
            }

            RecyclerView rv_gift_group = holder.getView(R.id.rv_gift_group);

            if (rv_gift_group != null) {
                GiftGroupAdapter giftGroupAdapter = new GiftGroupAdapter(groups, presenter);
                rv_gift_group.setAdapter(giftGroupAdapter);
                // The grid has four spans and does not scroll horizontally.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                // Series cards take 2 of the 4 spans, so they sit two per row; plain gifts take 1,
                // giving four per row. With GiftGroupAdapter's cap of four series, a series group
                // fills at most two rows.
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (groups.getIs_series()) return 2;
                        else return 1;
                    }
                });
                rv_gift_group.setLayoutManager(gridLayoutManager);
            }

            // The listener reads this position back to find the group.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(clickListener);

        }
    }


}
