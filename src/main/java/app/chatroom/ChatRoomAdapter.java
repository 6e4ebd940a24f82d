/*
 * Lays out the room list as a grid with two kinds of row: ordinary room cards and a row holding
 * the presenter's banner carousel. getItemViewType picks the kind from the room at each position.
 * convert then either binds a card's avatars, labels and overlay images or hands the banner list
 * to bindBanners. Each row keeps its position as a tag so a row click can look up the room and
 * open its redirect URL through the app router. The room list lives in the presenter; the adapter
 * keeps only the carousel adapter, created once and refilled on later binds.
 */
package app.chatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Room;
import com.bravatro.kiwi.view.AutoSizeImgeView;
import com.youth.banner.indicator.CircleIndicator;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.adapter.ImageBannerAdapter;

import java.util.List;

import k.i.w.i.m.live.R;

import listener.NormalClickListener;

public class ChatRoomAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Created on the first banner bind and reused afterwards, so the carousel's lifecycle
     * observer, indicator and click listener are attached once.
     */
    public ImageBannerAdapter bannerAdapter;
    public ChatRoomPresenter presenter;

    public class RoomClickListener extends NormalClickListener {
        /**
         * The holder is not kept; the room is found from the tag on the clicked view.
         */
        public RoomClickListener(CommonViewHolder commonViewHolder) {}

        @Override
        public void onNormalClick(View view) {
            // The listener is attached to itemView, whose tag convert sets to the adapter
            // position.
            int intValue = ((Integer) view.getTag()).intValue();
            // getRoom returns null for a position that is out of range, and the check below
            // handles that.
            Room room = ChatRoomAdapter.this.presenter.getRoom(intValue);
            if (room != null && !TextUtils.isEmpty(room.getRedirect_url())) {
                ChatRoomAdapter.this.presenter.getAppRouter().handleUrl(room.getRedirect_url());
            }
        }
    }

    public ChatRoomAdapter(Context context, ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    private void onBannerClick(Banner banner, int i) {
        // A banner without a redirect URL does nothing when tapped.
        if (banner != null && !TextUtils.isEmpty(banner.getRedirect_url())) {
            this.presenter.getAppRouter().handleUrl(banner.getRedirect_url());
        }
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int i) {
        Room room = this.presenter.getRoom(i);
        if (room != null) {
            // Type 0 is an ordinary room card and type 1 is the banner row, as chosen in
            // getItemViewType.
            if (commonViewHolder.getItemViewType() == 0) {
                // The paired layout needs both side avatars. If either is missing, the single
                // avatar is shown instead.
                if (TextUtils.isEmpty(room.getRight_avatar_url()) || TextUtils.isEmpty(room.getLeft_avatar_url())) {
                    commonViewHolder.setVisibility(R.id.rl_top_avatars_container, View.GONE);
                    commonViewHolder.setVisibility(R.id.iv_avatar, View.VISIBLE);
                    commonViewHolder.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url());
                } else {
                    commonViewHolder.setVisibility(R.id.rl_top_avatars_container, View.VISIBLE);
                    commonViewHolder.displayImageWithCacheable(R.id.iv_avatar_left, room.getLeft_avatar_url());
                    commonViewHolder.displayImageWithCacheable(R.id.iv_avatar_right, room.getRight_avatar_url());
                    commonViewHolder.setVisibility(R.id.iv_avatar, View.GONE);
                }
                // The hot text view is hidden when the room has no hot text.
                commonViewHolder.setTextOrGone(R.id.tv_num, room.getHot_text());
                commonViewHolder.setText(R.id.tv_content, room.getName());
                AutoSizeImgeView autoSizeImgeView = commonViewHolder.getView(R.id.iv_pk_status);
                // A mode image takes precedence over the PK icon. INVISIBLE hides the icon but
                // keeps its space.
                commonViewHolder.setVisibility(R.id.iv_mode, TextUtils.isEmpty(room.getMode_url()) ? View.INVISIBLE : View.VISIBLE);
                if (!TextUtils.isEmpty(room.getMode_url())) {
                    commonViewHolder.displayImageWithCacheable(R.id.iv_mode, room.getMode_url());
                    autoSizeImgeView.setVisibility(View.INVISIBLE);
                } else if (room.isPkFight()) {
                    autoSizeImgeView.setImageResource(R.drawable.icon_live_list_pk_status);
                    autoSizeImgeView.setVisibility(View.VISIBLE);
                } else {
                    autoSizeImgeView.setVisibility(View.INVISIBLE);
                }
                // Without a URL the recycled iv_bg is hidden.
                commonViewHolder.setVisibility(R.id.iv_bg, TextUtils.isEmpty(room.getBg_url()) ? View.INVISIBLE : View.VISIBLE);
                if (!TextUtils.isEmpty(room.getBg_url())) {
                    commonViewHolder.displayImageWithCacheable(R.id.iv_bg, room.getBg_url());
                }
                // The countdown tag uses GONE, unlike iv_mode and iv_bg, so it takes no space when
                // absent.
                if (TextUtils.isEmpty(room.getCount_down_tag_url())) {
                    commonViewHolder.setVisibility(R.id.iv_countdown_tag, View.GONE);
                } else {
                    commonViewHolder.displayImageWithCacheable(R.id.iv_countdown_tag, room.getCount_down_tag_url());
                    commonViewHolder.setVisibility(R.id.iv_countdown_tag, View.VISIBLE);
                }
            } else if (commonViewHolder.getItemViewType() == 1) {
                // The banners come from the presenter's latest list, not from the room object at
                // this position.
                bindBanners((com.youth.banner.Banner) commonViewHolder.getView(R.id.slider), this.presenter.getBanners());
            }
            // Set for both kinds of row; RoomClickListener reads it back on a tap.
            commonViewHolder.itemView.setTag(Integer.valueOf(i));
        }
    }

    public void bindBanners(com.youth.banner.Banner banner, List<Banner> list) {
        if (banner != null) {
            // A null or empty list hides the whole carousel instead of showing a blank slider.
            if (list == null || list.size() < 1) {
                banner.setVisibility(View.GONE);
                return;
            }
            banner.setVisibility(View.VISIBLE);
            ImageBannerAdapter imageBannerAdapter = this.bannerAdapter;
            if (imageBannerAdapter != null) {
                // Later binds only swap the data, so observers and listeners are not stacked on
                // the same carousel.
                imageBannerAdapter.replaceDatas(list);
                return;
            }
            ImageBannerAdapter newAdapter = new ImageBannerAdapter(list, "person");
            this.bannerAdapter = newAdapter;
            banner.setAdapter(newAdapter);
            // mContext must be an AppCompatActivity here, or the cast throws ClassCastException.
            banner.addBannerLifecycleObserver((AppCompatActivity) this.mContext).setIndicator(new CircleIndicator(this.mContext));
            this.bannerAdapter.setOnBannerListener((data, position) -> onBannerClick(data, position));
        }
    }

    @Override
    public int getItemCount() {
        return this.presenter.getRooms().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_chatroom_list;
    }

    @Override
    public int getItemLayoutIdByType(int i) {
        // Every type other than 1 uses the room card layout.
        if (1 == i) {
            return R.layout.item_live_banner;
        }
        if (i == 0) {
            return R.layout.item_chatroom_list;
        }
        return R.layout.item_chatroom_list;
    }

    @Override
    public int getItemViewType(int i) {
        Room room = this.presenter.getRoom(i);
        // Matches the span lookup in ChatRoomListFragment: a room with at least one banner is the
        // full-width banner row. For example, the placeholder the presenter inserts at index 4
        // carries the banner list, so position 4 returns 1.
        if (room == null || room.getBanners() == null || room.getBanners().size() <= 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void initView(CommonViewHolder commonViewHolder) {
        super.initView(commonViewHolder);
        // Only the whole row gets a listener; no child view has its own.
        commonViewHolder.itemView.setOnClickListener(new RoomClickListener(commonViewHolder));
    }
}
