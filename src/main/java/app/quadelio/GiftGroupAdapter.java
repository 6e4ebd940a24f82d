/*
 * Renders the contents of one gift group inside a row of the container list. Each instance is
 * bound to a single GiftGroups and to the presenter that runs the send flow. Layout resource IDs
 * double as view types, so getItemViewType picks the layout and getItemLayoutIdByType hands it
 * back unchanged. All items share one click listener, which reads the item position from the view
 * tag that convert sets.
 */
package app.quadelio;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.api.ServiceProvider;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.GiftGroups;
import com.app.model.protocol.bean.Series;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.views.WGridLayoutManager;

import java.util.List;

import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;

/**
 * 礼物分组适配器
 * 根据分组是否为系列切换布局：普通分组逐个展示礼物（名称、数量，未高亮时置灰），
 * 系列分组展示系列标题和收集数量，并内嵌 GiftInnerAdapter 展示系列中的礼物。
 * 点击项时，分组带跳转地址则打开该地址或礼物墙，否则交给 presenter 处理对应礼物。
 */
public class GiftGroupAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Every position indexes into either this group's gifts list or its series list, depending on
     * is_series.
     */
    private GiftGroups groups;

    private QuadeLioPresenter presenter;

    private ColorMatrix colorMatrix;

    /**
     * Built once in the constructor and shared by every row of this adapter.
     */
    private ColorMatrixColorFilter grayFilter;

    /**
     * Any group with a client_url navigates the same way whichever item was tapped. "app:" URLs
     * are routed directly after the group name is cached under "gift_group_name". Other URLs open
     * the gift wall with a fresh User that carries only the viewer's id; this wall gets no group
     * id. A group without a URL sends the tapped gift instead, passing its id as sendGift's first
     * argument.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (!TextUtils.isEmpty(groups.getClient_url())) {
                if (groups.getClient_url().startsWith("app:")) {
                    ServiceProvider.getAppApi().putCache("gift_group_name", groups.getName());
                    ProtoProvider.getAppRouter().handleUrl(groups.getClient_url());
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
                presenter.getAppRouter().showGiftGroupWall(giftGroupMenuWall);
            } else {
                int index;
                if (v.getTag() instanceof Integer) {
                    index = (Integer) v.getTag();
                } else {
                    // Views not yet bound by convert carry no Integer tag, so their taps are
                    // ignored.
                    return;
                }
                List<Gift> g = groups.getGifts();
                // A series card's position counts series, not gifts, so it picks no gift here.
                if (g == null || g.isEmpty() || groups.getIs_series()) {
                    return;
                }
                // The tag position matches the gifts index because, for non-series groups,
                // getItemCount is the gifts list size.
                Gift gift = g.get(index);
                if (gift == null) {
                    return;
                }
                presenter.sendGift(gift.getId(), gift, groups);
            }
        }
    };

    public GiftGroupAdapter(GiftGroups groups, QuadeLioPresenter presenter) {
        this.groups = groups;
        this.presenter = presenter;

        colorMatrix = new ColorMatrix();
        // A saturation of 0 renders images in grayscale.
        colorMatrix.setSaturation(0);//削减饱和度
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // View types are layout IDs, so the type is already the layout to inflate.
        return viewType;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Series groups show at most four cards; for example, 6 series give 4 items. A series
        // group with a null series list falls through to the gifts count, but convert then uses
        // the series layout and returns early.
        if (groups != null) {
            if (groups.getIs_series() && groups.getSeries() != null)
                return Math.min(groups.getSeries().size(), 4);
            else if (groups.getGifts() != null)
                return groups.getGifts().size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the group, so every item in one adapter uses the same layout.
        if (groups != null) {
            if (groups.getIs_series())
                return R.layout.item_gift_group;
            else
                return R.layout.item_gift_singel_group;
        }
        return 0;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        List<Series> series;
        if (getItemViewType(position) == R.layout.item_gift_singel_group) {
            List<Gift> g = groups.getGifts();
            if (g == null || g.isEmpty()) {
                return;
            }
            String url;
            String str;
            int num;
            Gift gift = g.get(position);
            if (gift == null) {
                return;
            }
            // The filter is cleared explicitly because a recycled view may still carry the gray
            // filter from an earlier position.
            if (gift.isIs_highlight()) {
                holder.getImageView(R.id.iv_gift).clearColorFilter();
            } else {
                holder.getImageView(R.id.iv_gift).setColorFilter(grayFilter);//未高亮时滤镜置灰
            }
            url = gift.getImage_url();
            holder.displayImage(R.id.iv_gift, url);
            str = gift.getName();
            holder.setText(R.id.tv_gift_name, str);
            num = gift.getNum();
            holder.setText(R.id.tv_num, num + "");
        } else {
            RelativeLayout root = holder.getView(R.id.rl_gift_set);
            if (root != null) {
                ViewGroup.LayoutParams rootParams = root.getLayoutParams();
                // Two cards fit across the screen with 45dp of margins in total. For example, if
                // dp2px(45) gives 135 on a 1080px-wide screen, each card is (1080 - 135) / 2 =
                // 472px wide after integer division.
                rootParams.width = (DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(45)) / 2;
                rootParams.height = DisplayHelper.dp2px(184);
                root.setLayoutParams(rootParams);
            }
            series = groups.getSeries();
            if (series == null || series.isEmpty()) {
                return;
            }
            Series series1 = series.get(position);
            if (series1 == null) {
                return;
            }
            // A series with no gifts returns before the tag and listener are set, so this pass
            // gives its card no click handling.
            if (series1.getGifts() == null || series1.getGifts().isEmpty())
                return;
            holder.setText(R.id.tv_title, series1.getName());
            // Shows collected versus total, for example "3/8".
            holder.setText(R.id.tv_gift_num, series1.getUser_gift_num() + "/" + series1.getGift_total_num());
            RecyclerView recyclerView = holder.getView(R.id.rv_gift_in_group);
            if (recyclerView != null) {
                // A new two-column grid and inner adapter are created on every bind. The inner
                // adapter receives the group's URL, id and name so that taps on thumbnails open
                // the same destination as the group.
                recyclerView.setLayoutManager(new WGridLayoutManager(mContext, 2));
                GiftInnerAdapter adapter = new GiftInnerAdapter(series1.getGifts(), presenter, groups.getClient_url());
                adapter.setGroupId(String.valueOf(groups.getId()));
                adapter.setName(groups.getName());
                recyclerView.setAdapter(adapter);
            }
        }
        // The click listener reads this position back to pick the gift.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);

    }
}
