/*
 * Renders the family list held by FamilyPresenter in a RecyclerView, where each view type is
 * itself a layout id: a row whose family carries banners becomes a banner carousel, and any other
 * row becomes a family card with avatar, stats, tag, voice-room status and an action button. The
 * adapter never copies the list; the count and the items are read from the presenter on every
 * call. One FamilyClickListener per holder looks up the family at click time and routes to a URL
 * or to the family detail through the presenter's router.
 */
package app.family3;

import albert.ui.module.utils.ViewUtil;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.adapter.ImageBannerAdapter;
import app.gift.presenter.ImageLoader;

import com.braletia.shape.AnsenTextView;
import com.app.adapter.BannerNested;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.TagInfo;
import com.app.svga.AutoSvgaImageView;
import com.app.util.DisplayHelper;
import com.app.views.FrameAvatarView;
import com.app.views.LevelView;
import com.draviria.family.R;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import listener.NormalClickListener;

public class FamilyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * Shared with the fragment, which calls notifyDataSetChanged after the presenter changes its
     * list in place.
     */
    public FamilyPresenter presenter;
    public ImageLoader imageLoader;
    public FragmentActivity activity;

    public FamilyAdapter(FragmentActivity fragmentActivity, FamilyPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader();

        this.activity = fragmentActivity;
    }

    public static FamilyPresenter presenterOf(FamilyAdapter adapter) {
        return adapter.presenter;
    }

    /**
     * The position is unused; a banner without a redirect URL is ignored.
     */
    private void onBannerClick(Banner bean, int position) {
        if (bean == null || TextUtils.isEmpty(bean.getRedirect_url())) {
            return;
        }
        presenter.getAppRouter().openUrl(bean.getRedirect_url(), null);
    }

    /**
     * Does nothing for a null view or an empty list; otherwise every call builds a new
     * ImageBannerAdapter and ties the banner to the activity lifecycle with a circle indicator.
     */
    public void bindBanners(BannerNested bannerNested, List<Banner> banners) {
        if (bannerNested == null || banners == null || banners.size() == 0) {
            return;
        }
        ImageBannerAdapter mAdapter = new ImageBannerAdapter(banners);
        bannerNested.setVisibility(View.VISIBLE);
        bannerNested.setIntercept(true);
        bannerNested.setAdapter(mAdapter);
        bannerNested.addBannerLifecycleObserver(this.activity).setIndicator(new CircleIndicator(this.activity));
        mAdapter.setOnBannerListener((OnBannerListener<Banner>) (data, position) -> onBannerClick(data, position));
    }

    /**
     * 绑定家族语音房状态
     */
    public final void bindLantaRenStatus(CommonViewHolder viewHolder, Family family) {
        View statusView = viewHolder.getView(R.id.ll_user_voice_room_status);
        ImageView ivLantaRenStatus = viewHolder.getView(R.id.iv_voice_room_status);

        // The row is hidden when there is no voice-room object, and further down when the status
        // is anything but 1.
        if (family == null || family.getVoice_room() == null) {
            ViewUtil.setGone(statusView);
            return;
        }

        // The label follows the room mode in the order normal, auction, birthday, default; a
        // fight_status of 1 then overwrites it, so an auction room in a fight shows the PK label.
        if (family.getVoice_room_status() == 1) {
            ViewUtil.setVisible(statusView);
            //后面根据房间类型动态替换房间内容
            if (family.getVoice_room().isNormalMode()) {
                viewHolder.setText(R.id.tv_voice_room_status, "语音中");
            } else if (family.getVoice_room().isAuction()) {
                viewHolder.setText(R.id.tv_voice_room_status, "拍卖中");
            } else if (family.getVoice_room().isBirthdayMode()) {
                viewHolder.setText(R.id.tv_voice_room_status, "生日中");
            } else {
                viewHolder.setText(R.id.tv_voice_room_status, "语音中");
            }
            if (family.getVoice_room().getFight_status() == 1) {
                viewHolder.setText(R.id.tv_voice_room_status, "PK中");
            }
            imageLoader.displayRounded(R.mipmap.icon_active_status_anim, ivLantaRenStatus);
        } else {
            ViewUtil.setGone(statusView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-empty banner list makes the row a carousel; the presenter attaches banners to
        // index 2 of a first page, so that row shows banners instead of that family's card.
        Family family = presenter.getFamily(position);
        if (family != null && family.getBanners() != null && family.getBanners().size() > 0) {
            return R.layout.layout_banner_view_family;
        }

        return R.layout.item_family_recommend_adapter;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // View types are layout ids, so each is returned unchanged as the layout.
        return viewType;
    }

    @Override
    public int getItemCount() {
        // The presenter fills this list in its constructor and afterwards only clears or appends
        // to it.
        return presenter.getFamilies().size();
    }

    @Override
    public void initView(final CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder serves the join button, the avatar container and the whole card;
        // it reads the position at click time, so recycling needs no rebinding.
        FamilyClickListener listener = new FamilyClickListener(holder);
        holder.setOnClickListener(R.id.tv_join, listener);
        holder.setOnClickListener(R.id.cl_avatar_container, listener);
        holder.itemView.setOnClickListener(listener);
    }

    /**
     * An unrecognised type leaves the colors and text untouched but still resets the background.
     * Eight-digit colors are #AARRGGBB, so the 17 prefix makes each gradient about 9% opaque (0x17
     * = 23 of 255) under white text.
     */
    public void applyButtonStyle(AnsenTextView joinView, String type) {
        if (TextUtils.equals("join", type)) {
            joinView.setTextColor(Color.parseColor("#FFFFFF"));
            joinView.setStartColor(Color.parseColor("#17FF8C8C"));
            joinView.setEndColor(Color.parseColor("#17EF319D"));
            joinView.setText("申请加入");
        } else if (TextUtils.equals("chat", type)) {
            joinView.setTextColor(Color.parseColor("#FFFFFF"));
            joinView.setStartColor(Color.parseColor("#176D8AFC"));
            joinView.setEndColor(Color.parseColor("#17A722FF"));
            joinView.setText("进入聊天");
        } else if (TextUtils.equals("voice", type)) {
            joinView.setTextColor(Color.parseColor("#FFFFFF"));
            joinView.setStartColor(Color.parseColor("#176D8AFC"));
            joinView.setEndColor(Color.parseColor("#17A722FF"));
            joinView.setText("进入语音");
        }
        joinView.resetBackground();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        Family family = presenter.getFamily(position);
        // A missing family, from an out-of-range position or a null entry, hides the row and binds
        // nothing else.
        if (family == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        int viewType = getItemViewType(position);
        if (viewType == R.layout.layout_banner_view_family) {
            BannerNested bannerNested = holder.getView(R.id.banner_home_top);
            bindBanners(bannerNested, family.getBanners());
        } else {
            // A recycled holder may have been hidden by the branch above, so the card is shown
            // again.
            holder.itemView.setVisibility(View.VISIBLE);
            FrameAvatarView frameAvatarView = holder.getView(R.id.iv_avatar);
            frameAvatarView.setAvatar(family.getAvatar_url(), R.mipmap.icon_default_avatar, family.getAvatar_frame_info());
            holder.setText(R.id.tv_name, family.getName());
            holder.setText(R.id.tv_man_proportion, family.getMale_num_percent() + "%");
            // A share of 0 hides its label; a share of 35 shows "35%".
            holder.setVisible(R.id.tv_man_proportion, family.getMale_num_percent() != 0);
            holder.setText(R.id.tv_wo_man_proportion, family.getFemale_num_percent() + "%");
            holder.setVisible(R.id.tv_wo_man_proportion, family.getFemale_num_percent() != 0);
            holder.setText(R.id.tv_family_member_num, family.getUser_num() + "人");
            holder.setText(R.id.tv_family_hot, family.getActive_score_text());
            // An empty description falls back to the fixed welcome text.
            holder.setText(R.id.tv_detail, TextUtils.isEmpty(family.getDescriptions()) ? "欢迎加入我们的家族" : family.getDescriptions());
            holder.itemView.setTag(family);
            LevelView levelView = holder.getLevelView(R.id.levelView);
            // getLevelView may return null, so it is checked first.
            if (levelView != null) {
                levelView.setLevel(family.getLevel_info());
            }
            AutoSvgaImageView tagImageView = holder.getView(R.id.svga_tag);
            TagInfo tagInfo = family.getTag();
            // SVGA tags play through the view's own loader; other tags load as a still image into
            // the same view.
            if (tagInfo != null) {
                holder.setVisibility(R.id.svga_tag, View.VISIBLE);
                if (tagInfo.isSvga()) {
                    tagImageView.loadUrl(tagInfo.getTag_url());
                } else {
                    imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), tagImageView);
                }
            } else {
                // INVISIBLE keeps the tag's space; stopping the animation and clearing the
                // drawable keep a recycled holder from showing the previous family's tag.
                holder.setVisibility(R.id.svga_tag, View.INVISIBLE);
                tagImageView.stopAnimation();
                tagImageView.setImageDrawable(null);
            }
            bindLantaRenStatus(holder, family);

            // The button style is chosen in order: server button info, then joined (chat),
            // tourist-supported (chat), a live voice room open to visitors (voice), and otherwise
            // the apply-to-join style.
            Button button_data = family.getButton_info();
            AnsenTextView joinView = holder.getView(R.id.tv_join);
            if (button_data != null) {
                // Each server color is applied only when non-empty, so a missing one leaves the
                // color already on the view; Color.parseColor throws IllegalArgumentException on a
                // malformed value.
                if (!TextUtils.isEmpty(button_data.getText_color())) {
                    joinView.setTextColor(Color.parseColor(button_data.getText_color()));
                }
                if (!TextUtils.isEmpty(button_data.getStart_color())) {
                    joinView.setStartColor(Color.parseColor(button_data.getStart_color()));
                }
                if (!TextUtils.isEmpty(button_data.getEnd_color())) {
                    joinView.setEndColor(Color.parseColor(button_data.getEnd_color()));
                }
                // A stroke color adds a 0.5dp outline; without one the width is reset to 0.
                if (!TextUtils.isEmpty(button_data.getStroke_color())) {
                    joinView.setStrokeColor(Color.parseColor(button_data.getStroke_color()));
                    joinView.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                } else {
                    joinView.setStrokeWidth(DisplayHelper.dp2px(0.0f));
                }
                joinView.setText(button_data.getContent());
                joinView.resetBackground();
            } else if (family.isIs_join()) {
                //已经加入
                applyButtonStyle(joinView, CHAT);
            } else {
                if (family.isIs_supported_tourist()) {
                    //游客模式支持加入语聊
                    applyButtonStyle(joinView, CHAT);
                } else {
                    // Both flags must be 1: a live room with visitor pattern 0 still gets the
                    // apply-to-join style.
                    if (family.getVoice_room_status() == 1 && family.getVisitor_pattern_status() == 1) {
                        //游客模式支持进入语音
                        applyButtonStyle(joinView, VOICE);
                    } else {
                        //申请加入
                        applyButtonStyle(joinView, AUDIT);
                    }
                }
            }
        }
    }

    /**
     * AUDIT holds "join", matching the apply-to-join branch of applyButtonStyle.
     */
    private static final String CHAT = "chat";
    private static final String AUDIT = "join";
    private static final String VOICE = "voice";


    public class FamilyClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public FamilyClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // During a pending layout the position is RecyclerView.NO_POSITION (-1), which
            // getFamily turns into null, so the click is dropped.
            int position = holder.getAdapterPosition();
            Family family = presenterOf(FamilyAdapter.this).getFamily(position);
            if (family == null) {
                return;
            }

            Button button = family.getButton_info();
            // Without button info, the join button and the card both open the family detail.
            if (button == null) {
                presenterOf(FamilyAdapter.this).getAppRouter().showFamilyDetail(family);
                return;
            }

            // With button info, only the join button opens its client URL; the avatar and the card
            // still open the family detail.
            if (v.getId() == R.id.tv_join) {
                presenterOf(FamilyAdapter.this).getAppRouter().openUrl(button.getClient_url(), null);
            } else {
                presenterOf(FamilyAdapter.this).getAppRouter().showFamilyDetail(family);
            }
        }
    }
}
