/*
 * Shows thumbnails of one series' gifts inside a series card. The group's URL, title and id come
 * from the outer adapter, and setName and setGroupId must be called before a tap for the title and
 * id to reach the wall. Every thumbnail shares one listener, so the tap destination never depends
 * on which gift was tapped.
 */
package app.quadelio;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.api.ServiceProvider;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupWall;
import com.app.model.protocol.bean.User;

import java.util.List;

import k.i.w.i.m.userdetail.R;

import listener.NormalClickListener;

/**
 * 礼物内层适配器
 * 展示系列中的礼物图片，未高亮的礼物以灰色滤镜显示；
 * 点击时按分组的跳转地址打开对应页面或礼物墙。
 */
public class GiftInnerAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private List<Gift> gifts;

    private QuadeLioPresenter presenter;

    private ColorMatrix colorMatrix;

    private ColorMatrixColorFilter grayFilter;

    private String clientUrl;

    /**
     * Also used as the cached "gift_group_name" value for "app:" URLs.
     */
    private String name;//分组标题名字

    /**
     * Copied into the wall only when it is non-empty.
     */
    private String groupId;

    public GiftInnerAdapter(List<Gift> gifts, QuadeLioPresenter presenter, String url) {
        this.gifts = gifts;
        clientUrl = url;

        colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);//削减饱和度
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
        this.presenter = presenter;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemCount() {
        // The gifts list must not be null. For example, 7 gifts show 4 thumbnails.
        return Math.min(gifts.size(), 4);//最多只展示4个
    }

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // With an empty URL a tap does nothing.
            if (!TextUtils.isEmpty(clientUrl)) {
                if (clientUrl.startsWith("app:")) {
                    ServiceProvider.getAppApi().putCache("gift_group_name", name);
                    ProtoProvider.getAppRouter().handleUrl(clientUrl);
                    return;
                }
                GiftGroupWall giftGroupMenuWall = new GiftGroupWall();
                giftGroupMenuWall.setClient_url(clientUrl);
                giftGroupMenuWall.setTitle(name);
                User user = new User();
                if (presenter.getUser() != null) {
                    user.setId(presenter.getUser().getId());
                }
                giftGroupMenuWall.setUser(user);
                if (!TextUtils.isEmpty(groupId))
                    giftGroupMenuWall.setGroup_id(groupId);
                presenter.getAppRouter().showGiftGroupWall(giftGroupMenuWall);
            }
        }
    };

    @Override
    public void convert(CommonViewHolder holder, int position) {

        Gift gift = gifts.get(position);
        if (gift == null) {
            return;
        }
        String url;
        if (gift.isIs_highlight()) {
            // The filter is cleared because recycled views may keep the gray filter from another
            // gift.
            holder.getImageView(R.id.iv_gift).clearColorFilter();
        } else {
            holder.getImageView(R.id.iv_gift).setColorFilter(grayFilter);//未高亮时滤镜置灰
        }
        url = gift.getImage_url();
        holder.displayImage(R.id.iv_gift, url);

        // No tag is needed, since the listener never looks at the position.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gift_group_inner;
    }
}
