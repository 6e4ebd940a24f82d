/*
 * Binds the live room grid, where each row comes from the presenter's room list and is shown as a
 * title row, a full-width image banner, a redirecting card or a normal room card. getItemViewType
 * picks the type from the Room, getItemLayoutIdByType picks the layout, and convert fills it,
 * sizing cards from the attached RecyclerView's width. Clicks go through one shared listener that
 * reads the position from the item view's tag, and banner rows share one ImageBannerAdapter built
 * on first use.
 */
package app.live2;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Room;
import com.app.util.DisplayHelper;
import com.bravatro.kiwi.view.AutoSizeImgeView;
import com.youth.banner.indicator.CircleIndicator;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.adapter.ImageBannerAdapter;
import app.config.BaseRuntimeData;

import java.util.List;

import k.i.w.i.m.live.R;

public class LiveListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Source of every row: the count, the rooms, the banner list and the app router all come from
     * it, and this class keeps no room list itself.
     */
    public RoomListPresenter presenter;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; convert reads its width for card
     * sizing, so rows of types 2 and 3 can only be bound while attached.
     */
    public RecyclerView recyclerView;

    public LiveListAdapter(Context context, RoomListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Created by the first setBanners call that has data; later calls only replace its contents.
     */
    public ImageBannerAdapter bannerAdapter;

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so a title room is type 1 even if it carries banners; a room with a
        // non-empty banner list is 4, a room with isLantaRen is 3, and everything else, including
        // a null room, is 2.
        Room room = presenter.getRoom(position);

        if (room != null) {
            if (room.isTitle()) {
                return 1;
            } else if (room.getBanners() != null && room.getBanners().size() > 0) {
                return 4;
            } else if (room.isLantaRen()) {
                return 3;
            }
        }

        return 2;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the position that convert stores on the item view just before this
            // listener is attached.
            int position = (int) v.getTag();
            // Type 3 cards open their redirect_url through the app router and do nothing when it
            // is empty; every other type, titles and banner rows included, goes to
            // presenter.onRoomClick.
            if (getItemViewType(position) == 3) {
                final Room room = presenter.getRoom(position);
                if (room == null) {
                    return;
                }
                if (!TextUtils.isEmpty(room.getRedirect_url())) {
                    presenter.getAppRouter().handleUrl(room.getRedirect_url());
                }
            } else {
                presenter.onRoomClick(position);
            }
        }
    };

    @Override
    public void convert(final CommonViewHolder helper, int position) {
        final Room room = presenter.getRoom(position);
        // A null room leaves the holder untouched, including its tag and click listener.
        if (room == null) {
            return;
        }

        if (helper.getItemViewType() == 2) {

            helper.setText(R.id.tv_nickname, room.getShowName());

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            // Two columns share the width minus a 9dp gap and the height follows a 171:200 ratio;
            // e.g. 1080px wide with 9dp = 27px gives (int)(1053 / 2f) = 526, then 526 * 200 / 171
            // = 615 in integer math.
            layoutParams.height = (int) ((recyclerView.getWidth() - DisplayHelper.dp2px(9)) / 2f) * 200 / 171;
            helper.itemView.setLayoutParams(layoutParams);
            helper.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url(), R.mipmap.icon_default_avatar);

            helper.setTextOrGone(R.id.tv_location, room.getLocation_text());
            helper.setTextOrGone(R.id.tv_num, room.getHot_text());

            AutoSizeImgeView iv_pk_status = helper.getView(R.id.iv_pk_status);
            if (room.isPkFight()) {
                iv_pk_status.setImageResource(R.drawable.icon_live_list_pk_status);
                iv_pk_status.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space so the card layout does not
                // shift.
                iv_pk_status.setVisibility(View.INVISIBLE);
            }

            if (room.isValvoRo()) {
                helper.setVisibility(R.id.iv_mic_connect_status, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.iv_mic_connect_status, View.GONE);
            }

            AutoSizeImgeView prettyIdIv = helper.getView(R.id.iv_tag);
            if (room.getTag_info() != null && !TextUtils.isEmpty(room.getTag_info().getIcon())) {
                prettyIdIv.loadUrl(room.getTag_info().getIcon());
                prettyIdIv.setVisibility(View.VISIBLE);
            } else {
                prettyIdIv.setVisibility(View.GONE);
            }
        } else if (helper.getItemViewType() == 4) {
            // Banner rows ignore the room's own banners and show the presenter's shared banner
            // list.
            setBanners(helper.getView(R.id.slider), presenter.getBannerList());
        } else if (helper.getItemViewType() == 3) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            // Same column width as type 2 but set explicitly; a width of 526 gives a height of 200
            // * 526 / 171 = 615.
            layoutParams.width = (int) ((recyclerView.getWidth() - DisplayHelper.dp2px(9)) / 2f);
            layoutParams.height = (200 * layoutParams.width / 171);
            // Even positions get the 4.5dp gap on the end side and odd ones on the start side, the
            // two halves adding up to the 9dp taken from the width.
            if (position % 2 == 0) {
                layoutParams.setMarginEnd(DisplayHelper.dp2px(4.5f));
                layoutParams.setMarginStart(DisplayHelper.dp2px(0));
            } else {
                layoutParams.setMarginEnd(DisplayHelper.dp2px(0));
                layoutParams.setMarginStart(DisplayHelper.dp2px(4.5f));
            }
            helper.itemView.setLayoutParams(layoutParams);
            helper.setText(R.id.tv_nickname, room.getName());
            helper.displayImageWithCacheable(R.id.iv_avatar, room.getAvatar_url());
            helper.setText(R.id.tv_num, room.getHot_text());
            helper.setText(R.id.tv_content, room.getName());
            AutoSizeImgeView iv_pk_status = helper.getView(R.id.iv_pk_status);
            if (!TextUtils.isEmpty(room.getMode_url())) {
                helper.displayImageWithCacheable(R.id.iv_bg, room.getMode_url());
                helper.setVisibility(R.id.iv_bg, View.VISIBLE);
            } else {
                helper.setVisibility(R.id.iv_bg, View.INVISIBLE);
            }
            if (room.isPkFight()) {
                iv_pk_status.setImageResource(R.drawable.icon_live_list_pk_status);
                iv_pk_status.setVisibility(View.VISIBLE);
            } else {
                iv_pk_status.setVisibility(View.INVISIBLE);
            }
        } else if (BaseRuntimeData.getInstance().getUser() != null) {
            helper.setText(R.id.tv_personalized_recommend, ResourceHelper.getString(BaseRuntimeData.getInstance().getUser().isCloseRecommend() ? R.string.personalized_hot : R.string.personalized_recommend));
        }
        // Tag and listener are set for every type so itemClickListener can recover the position.
        helper.itemView.setTag(position);
        helper.setItemViewClickListener(itemClickListener, position);
    }

    @Override
    public void onViewAttachedToWindow(CommonViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Hides the banner view for a null or empty list; otherwise shows it and either feeds the list
     * to the existing adapter or, on the first call, attaches a new ImageBannerAdapter, its click
     * handler, a lifecycle observer and a circle indicator. The cast requires mContext to be an
     * AppCompatActivity.
     */
    public void setBanners(com.youth.banner.Banner bannerview, List<Banner> banners) {
        if (bannerview == null) {
            return;
        }

        if (banners == null || banners.size() < 1) {
            bannerview.setVisibility(View.GONE);
            return;
        }

        bannerview.setVisibility(View.VISIBLE);

        if (bannerAdapter != null) {
            bannerAdapter.replaceDatas(banners);
        } else {
            bannerAdapter = new ImageBannerAdapter(banners, "person");
            bannerview.setAdapter(bannerAdapter);

            //点击添加监听
            bannerAdapter.setOnBannerListener((data, position) -> onBannerClick((Banner) data, position));
            bannerview.addBannerLifecycleObserver((AppCompatActivity) mContext)
                    //添加自定义指示器
                    .setIndicator(new CircleIndicator(mContext));
        }
    }

    /**
     * Banners without a redirect_url are ignored; others are routed the same way as type 3 cards.
     */
    private void onBannerClick(Banner banner, int position) {
        if (banner == null || TextUtils.isEmpty(banner.getRedirect_url())) {
            return;
        }
        presenter.getAppRouter().handleUrl(banner.getRedirect_url());
    }


    @Override
    public int getItemCount() {
        // Row count is the presenter's full room list, titles and banner rows included.
        return presenter.getRoomList().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live_list;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // Types 2 and 3 share item_live_list and differ only in how convert fills it.
        if (1 == viewType) {
            return R.layout.item_live_list_title;
        } else if (4 == viewType) {
            return R.layout.item_live_banner;
        }
        return R.layout.item_live_list;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so convert can size cards from the list's current width.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
