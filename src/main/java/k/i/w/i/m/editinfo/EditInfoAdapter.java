/*
 * Renders the rows of a profile-editing list from the items a ProfileEditPresenter holds, with one
 * layout per numeric item type: subtitle, voice recording, plain text, tag list, avatar, album
 * strip and cover video. Each row's type goes from getItemViewType to getItemLayoutIdByType, and
 * convert then fills the inflated view from the item and the presenter's user data. The last bound
 * voice row stores its two animation views in shared fields, which audioPlayListener updates while
 * a recording started by loadAudio and downloadAndPlayAudio plays. A tap on an editable row passes
 * its position to presenter.setSelectedIndex.
 */
package k.i.w.i.m.editinfo;

import albert.ui.module.utils.ResourceHelper;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.audio2.AudioPlayManager;
import app.audio2.AudioRecorderHelper;
import app.gift.presenter.ImageLoader;
import com.app.model.protocol.bean.EditInfoB;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.DownloadUtil;
import com.app.views.HtmlTextView;
import app.weex.WeexCallback;
import com.braletia.chatinput.tagflow.FlowLayout;
import com.braletia.chatinput.tagflow.TagAdapter;
import com.braletia.chatinput.tagflow.UsefulExpressionsLayout;
import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenTextView;
import com.lihang.ShadowLayout;
import java.util.List;
import download.DownloadResult;
import videocall.CallDialogManager;
import listener.NormalClickListener;
import app.ui.editalbum.AlbumAdapter;
import app.ui.editalbum.ProfileEditPresenter;

/**
 * 编辑资料适配器
 */
public class EditInfoAdapter extends BaseRecyclerAdapter {

    /**
     * Source of every row: item count, item lookup by position, user info and the grouped item
     * lists used to decide which row closes a group.
     */
    public ProfileEditPresenter presenter;
    /**
     * Loads avatar and tag icons from URLs; it is constructed with the default avatar image
     * resource.
     */
    public ImageLoader imageLoader;

    public EditInfoAdapter(ProfileEditPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);
    }

    @Override
    public int getItemLayoutId() {
        // Layouts are chosen per view type in getItemLayoutIdByType, so this value is not used
        // for lookup.
        return 0;
    }

    @Override
    public int getItemLayoutIdByType(int viewType) {
        // Type codes come from EditInfoB.getType(); any unlisted code, including the 0 used for a
        // missing item, falls back to the plain-row layout.
        switch (viewType) {
            case 1://子标题
                return R.layout.item_editinfo_subtitle_tcwl;
            case 2://语音签名
                return R.layout.item_editinfo_audio_tcwl;
            case 3://普通条目 只有一个类似标题的东西
                return R.layout.item_editinfo_nomal_tcwl;
            case 4://带标签的东西
                return R.layout.item_editinfo_tag_tcwl;
            case 5://头像
                return R.layout.item_editinfo_avatar_tcwl;
            case 6://相册
                return R.layout.item_editinfo_album_tcwl;
            case 7://封面视频
                return R.layout.item_editinfo_cover_video_tcwl;
            default:
                return R.layout.item_editinfo_nomal_tcwl;
        }
    }

    @Override
    public int getItemViewType(int position) {
        EditInfoB editInfoB = presenter.getItem(position);
        // A null item maps to type 0, which getItemLayoutIdByType turns into the plain-row layout.
        return editInfoB == null ? 0 : editInfoB.getType();
    }

    @Override
    public int getItemCount() {
        // The count comes from getAllItems while rows are read through getItem, so both must index
        // the same list.
        return presenter.getAllItems().size();
    }

    @Override
    public void convert(final CommonViewHolder holder, final int position) {

        // convert calls edit.getType() directly, so a non-null item is required at every bound
        // position.
        EditInfoB edit = presenter.getItem(position);

        if (2 == edit.getType()) {
            //设置音频时长
            holder.setText(R.id.tv_duration, formatAudioDuration());
            // These fields are overwritten by each voice-row bind, so playback animations always
            // target the most recently bound voice row.
            svgaIcon = holder.getView(R.id.svga);
            svgaAudioPlay = holder.getView(R.id.svga_audio_play);

            // Status -1 or 2 shows the empty-recording view. Status 0 shows the recording without
            // the re-record button, and status 1 shows both. Any other value leaves the visibility
            // from the previous bind unchanged.
            if (presenter.getUserInfo().getAudio_status() == -1 || presenter.getUserInfo().getAudio_status() == 2) {
                holder.setVisibility(R.id.rl_no_audio, View.VISIBLE);
                holder.setVisibility(R.id.rl_has_audio, View.GONE);
                holder.setVisibility(R.id.iv_re_record, View.GONE);
            } else if (presenter.getUserInfo().getAudio_status() == 0) {
                holder.setVisibility(R.id.rl_no_audio, View.GONE);
                holder.setVisibility(R.id.rl_has_audio, View.VISIBLE);
                holder.setVisibility(R.id.iv_re_record, View.GONE);

                // A present recording marks this row's key as a score item in the presenter; the
                // cover-video row does the same when a cover URL exists.
                presenter.selectScoreItem(edit.getKey());
            } else if (presenter.getUserInfo().getAudio_status() == 1) {
                holder.setVisibility(R.id.rl_no_audio, View.GONE);
                holder.setVisibility(R.id.rl_has_audio, View.VISIBLE);
                holder.setVisibility(R.id.iv_re_record, View.VISIBLE);

                presenter.selectScoreItem(edit.getKey());
            }

            holder.setOnClickListener(R.id.rl_has_audio, new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    // When this check returns true, the tap is ignored and no audio is downloaded.
                    if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                        return;
                    }
                    loadAudio(holder);
                }
            });

        } else if (6 == edit.getType()) {//相册
            int viewId = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) holder.getView(viewId);

            // With no editable albums the strip is hidden and no adapter is attached.
            if (presenter.getEditableAlbums().isEmpty()) {
                holder.setVisibility(viewId, View.GONE);
            } else {
                holder.setVisibility(viewId, View.VISIBLE);
                // A new horizontal layout manager and AlbumAdapter are created on every bind; the
                // adapter gets this row's position.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview.setLayoutManager(layoutManager);
                AlbumAdapter adapter = new AlbumAdapter(presenter, position);
                recyclerview.setAdapter(adapter);
            }
        } else if (1 == edit.getType()) {//子标题

            holder.setText(R.id.tv_title, edit.getTitle());

            ShadowLayout shadowLayout = holder.getView(R.id.shadowLayout);

            if (shadowLayout != null) {
                // The top shadow shows only on the "personal_info" subtitle and only when the
                // presenter has a user.
                if (presenter.getUser() != null && TextUtils.equals("personal_info", edit.getKey())) {//基本信息
                    shadowLayout.setTopShow(true);
                } else {
                    shadowLayout.setTopShow(false);
                }
            }

            if (!TextUtils.isEmpty(edit.getContent())) {
                HtmlTextView tv_task_des = holder.getView(R.id.tv_task_des);

                if (!TextUtils.isEmpty(edit.getContent())) {
                    // The description HTML may embed an image; its size is read from the content
                    // URL so the text view can reserve the space.
                    Size size = BaseUtil.getImageSizeByUrl(edit.getContent());

                    if (size != null) {
                        tv_task_des.setImageSize(size.getWidth(), size.getHeight());
                    } else {
                        // When no size can be read from the URL, a fixed 9 by 12 image size is
                        // used.
                        tv_task_des.setImageSize(9, 12);
                    }

                }

                tv_task_des.setHtmlText(edit.getContent());
                tv_task_des.setVisibility(View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_task_des, View.GONE);
            }

            // The status icon shows only for the cover-video subtitle with cover status 0 or the
            // voice subtitle with audio status 0; matching is by exact title text.
            if (TextUtils.equals("封面视频", edit.getTitle()) && presenter.getUserInfo().getCover_status() == 0) {
                holder.setVisibility(R.id.iv_status, View.VISIBLE);
            } else if (TextUtils.equals("语音签名", edit.getTitle()) && presenter.getUserInfo().getAudio_status() == 0) {
                holder.setVisibility(R.id.iv_status, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_status, View.GONE);
            }

        } else if (5 == edit.getType()) {//头像
            // The avatar callback fires each time this row is bound, not on a tap, and receives
            // the row position.
            if (avatarClickListener != null) {
                avatarClickListener.onAvatarClick(position);
            }
            if (!TextUtils.isEmpty(presenter.getUserInfo().getSub_avatar_title())) {
                HtmlTextView tv_task_des = holder.getView(R.id.tv_task_des);

                if (!TextUtils.isEmpty(presenter.getUserInfo().getSub_avatar_title())) {
                    Size size = BaseUtil.getImageSizeByUrl(presenter.getUserInfo().getSub_avatar_title());
                    if (size != null) {
                        tv_task_des.setImageSize(size.getWidth(), size.getHeight());
                    } else {
                        tv_task_des.setImageSize(9, 12);
                    }

                }
                tv_task_des.setHtmlText(presenter.getUserInfo().getSub_avatar_title());
                tv_task_des.setVisibility(View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_task_des, View.GONE);
            }
            // For the avatar row, the item's content holds the image URL.
            imageLoader.displayNoPlaceholder(edit.getContent(), holder.getImageView(R.id.iv_avatar));
        } else if (3 == edit.getType() || 10 == edit.getType()) {//普通item、偏好
            //title
            holder.setText(R.id.tv_title, edit.getTitle());

            // Empty content or a single space counts as unset and shows the has_not_setted string
            // instead.
            if (!TextUtils.isEmpty(edit.getContent()) && !TextUtils.equals(" ", edit.getContent())) {
                holder.setText(R.id.tv_content, edit.getContent());
            } else {
                holder.setText(R.id.tv_content, getString(R.string.has_not_setted));
            }
            // Unset values are shown in the selected state, which lets the layout style them
            // differently.
            holder.setSelected(R.id.tv_content, !edit.isHasValue());

            // When the nickname row still shows the current nickname and the user has a non-empty
            // nickname guide, the guide text replaces it and the selected state is cleared.
            if (TextUtils.equals(edit.getKey(), "nickname") && TextUtils.equals(presenter.getUserInfo().getNickname(), edit.getContent()) && !TextUtils.isEmpty(presenter.getUserInfo().getNickname_guide())) {
                holder.setSelected(R.id.tv_content, false);
                holder.setText(R.id.tv_content, presenter.getUserInfo().getNickname_guide());
            }
            //箭头是否显示
            holder.setVisibilityInvisible(R.id.iv_arrow, edit.isEnableEdit());

            AnsenConstraintLayout layout = holder.getView(R.id.view_item_root);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    layout.getLayoutParams();
            if (params != null) {
                // Type 3 rows close the preference group and type 10 rows close the text group.
                // The last row of each group gets 9 dp bottom corners and a bottom shadow, while
                // the others get square corners and no shadow.
                if (3 == edit.getType()) {
                    List<EditInfoB> mPreferenceItems = presenter.getPreferenceItems();
                    // Each pass makes the same key comparison against the group's last item, so
                    // the final state depends only on whether this row is last; an empty list
                    // applies nothing.
                    for (int i = 0; i < mPreferenceItems.size(); i++) {
                        if (TextUtils.equals(edit.getKey(), mPreferenceItems.get(mPreferenceItems.size() - 1).getKey())) {
                            applyCornerRadius(layout, params, 9);
                            setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
                        } else {
                            applyCornerRadius(layout, params, 0);
                            setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), false);
                        }
                    }
                } else {
                    List<EditInfoB> textItems = presenter.getTextItems();

                    // A single text row is both first and last, so it is always rounded.
                    if (textItems.size() == 1) {
                        applyCornerRadius(layout, params, 9);
                        setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
                    } else {
                        for (int i = 0; i < textItems.size(); i++) {
                            if (TextUtils.equals(edit.getKey(), textItems.get(textItems.size() - 1).getKey())) {
                                applyCornerRadius(layout, params, 9);
                                setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
                            } else {
                                applyCornerRadius(layout, params, 0);
                                setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), false);
                            }
                        }
                    }
                }

                // Editable rows get the standard pressed color and others get white, so pressing a
                // read-only row shows no feedback.
                if (edit.isEnableEdit()) {
                    layout.setPressedSolidColor(ResourceHelper.getColor(R.color.default_pressed_solid_color));
                } else {
                    layout.setPressedSolidColor(ResourceHelper.getColor(R.color.white_normal));
                }
                // The background is rebuilt after the color change so the new pressed color takes
                // effect.
                layout.resetBackground();
            }
        } else if (4 == edit.getType()) {//带标签的item
            //标签列表
            final List<String> ls = edit.getTagData().getList();
            //是否显示默认的 没有标签时
            if (ls.isEmpty()) {
                // With no tags, the content text stands in for the tag cloud.
                holder.setVisibility(R.id.tv_content, View.VISIBLE);
                holder.setText(R.id.tv_content, edit.getContent());
            } else {
                holder.setVisibility(R.id.tv_content, View.GONE);
            }

            AnsenConstraintLayout layout = holder.getView(R.id.view_item_root);
            if (layout == null) {
                // Returning here also skips the item click listener at the end of convert.
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    layout.getLayoutParams();
            // The "personal_tags" row has no icon and is always rounded with a bottom shadow.
            if (TextUtils.equals("personal_tags", edit.getKey())) {
                holder.setVisibility(R.id.iv_tag_icon, View.GONE);
                applyCornerRadius(layout, params, 9);
                setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
            } else {
                int iv_tag_icon = R.id.iv_tag_icon;
                holder.setVisibility(iv_tag_icon, View.VISIBLE);

                // A tag URL takes priority; without one, the item's local resource id is shown.
                if (edit.getTagData() != null && !TextUtils.isEmpty(edit.getTagData().getTag_url())) {
                    imageLoader.displayNoPlaceholder(edit.getTagData().getTag_url(), holder.getImageView(iv_tag_icon));
                } else {
                    holder.setImageRes(iv_tag_icon, edit.getResId());
                }

                List<EditInfoB> tagItems = presenter.getTagItems();
                if (tagItems.size() == 1) {
                    applyCornerRadius(layout, params, 9);
                    setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
                } else {
                    for (int i = 0; i < tagItems.size(); i++) {
                        // Unlike the plain rows, the last tag row is found by comparing content,
                        // not key, so two tag rows with equal content would both be styled as
                        // last.
                        if (TextUtils.equals(edit.getContent(), tagItems.get(tagItems.size() - 1).getContent())) {
                            applyCornerRadius(layout, params, 9);
                            setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), true);
                        } else {
                            applyCornerRadius(layout, params, 0);
                            setBottomShadow((ShadowLayout) holder.getView(R.id.shadowLayout), false);
                        }
                    }
                }
            }

            UsefulExpressionsLayout tagsLayout = holder.itemView.findViewById(R.id.tag_group);
            // The tag cloud is hidden when the item reports empty tag data; otherwise a new
            // TagAdapter inflates one chip per tag.
            if (edit.isTagDataEmpty()) {
                holder.setVisibility(R.id.tag_group, View.GONE);
            } else {
                TagAdapter adapterP = new TagAdapter<String>(ls) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {

                        LinearLayout personalLabelButton = (LinearLayout) LayoutInflater
                                .from(mContext).
                                        inflate(R.layout.item_edit_tags_tcwl, tagsLayout, false);
                        AnsenTextView tv_content = personalLabelButton.findViewById(R.id.tv_content);

                        // Both colors must be strings that Color.parseColor accepts, such as
                        // "#RRGGBB", or it throws IllegalArgumentException.
                        tv_content.setSolidColor(Color.parseColor(edit.getTagData().getBack_color()));
                        tv_content.setTextColor(Color.parseColor(edit.getTagData().getText_color()));
                        tv_content.setText(o);
                        tv_content.resetBackground();
                        return personalLabelButton;
                    }
                };
                tagsLayout.setAdapter(adapterP);
                holder.setVisibility(R.id.tag_group, View.VISIBLE);
            }
            // The arrow visibility follows whether the row can be edited.
            holder.setVisibilityInvisible(R.id.iv_arrow, edit.isEnableEdit());

            if (edit.isEnableEdit()) {
                layout.setPressedSolidColor(ResourceHelper.getColor(R.color.default_pressed_solid_color));
            } else {
                layout.setPressedSolidColor(ResourceHelper.getColor(R.color.white_normal));
            }
            layout.resetBackground();
        } else if (edit.getType() == 7) {
            User user = presenter.getUserInfo();
            // Without a cover URL, the row shows the cover tips and a placeholder image. With one,
            // it loads the cover and marks the row as a score item.
            if (TextUtils.isEmpty(user.getCover_url())) {
                holder.setVisibility(R.id.tv_content, View.VISIBLE);
                holder.setText(R.id.tv_content, user.getCover_tips());
                holder.displayResImage(R.id.iv_cover_video, R.mipmap.icon_cover_video);
            } else {
                holder.displayImageWithCacheable(R.id.iv_cover_video, user.getCover_url());
                presenter.selectScoreItem(edit.getKey());
            }

        }
        // Every row type that reaches this point gets the shared click handler bound to its
        // position.
        holder.setItemViewClickListener(itemClickListener, position);
    }


    public final String formatAudioDuration() {

        // Seconds from the user info: 45 gives "45s", and 125 gives 2 and 5 joined by prime and
        // double-prime marks.
        int duration = presenter.getUserInfo().getAudio_duration();
        if (duration <= 60) {
            return duration + "s";
        } else if (duration <= 60 * 60) {
            // Integer division gives whole minutes and the remainder gives seconds; 3600 gives 60
            // minutes and 0 seconds.
            return duration / 60 + "\u2032" + duration % 60 + "\u2033";
        }
        // Durations over one hour yield an empty label.
        return "";
    }

    /**
     * 下载并播放音频
     */
    public final void downloadAndPlayAudio(String path, CommonViewHolder holder) {

        // The audio is downloaded first and played from the local file; the holder argument is not
        // used.
        DownloadUtil.load(path, new WeexCallback() {

            @Override
            public void weexCallback(String s, DownloadResult downloadResult) {
                // An empty path from the download callback means there is nothing to play.
                if (TextUtils.isEmpty(s)) return;

                if (svgaIcon == null) {
                    return;
                }
                // Posting through the view runs playback on the UI thread, where the listener
                // updates the views. It requires that a voice row has been bound.
                svgaIcon.post(new Runnable() {
                    @Override
                    public void run() {
                        AudioRecorderHelper.getInstance().playFileWithCallback("file://" + s, false, audioPlayListener);
                    }
                });
            }
        });
    }

    /**
     * Shared between convert and audioPlayListener; both stay null until a voice row is bound, and
     * every listener callback then returns early.
     */
    public SVGAImageView svgaIcon;
    public SVGAImageView svgaAudioPlay;

    /**
     * Switches the voice row between playing and idle visuals. Stop, complete and destroy all
     * restore the idle images.
     */
    public final AudioPlayManager.PlayListener audioPlayListener = new AudioPlayManager.PlayListener() {

        @Override
        public void onPlayStart() {
            if (svgaIcon == null || svgaAudioPlay == null) {
                return;
            }

            // Start swaps in the pause icon and starts the SVGA animation on the second view.
            svgaIcon.setImageResource(R.mipmap.icon_info_voice_pause);
            svgaAudioPlay.loadSource("icon_editinfo_audiotag.svga");
        }

        @Override
        public void onPlayStop() {
            if (svgaIcon == null || svgaAudioPlay == null) {
                return;
            }
            svgaIcon.setImageResource(R.mipmap.icon_audiotag_start_tcwl);
            svgaAudioPlay.setImageResource(R.mipmap.icon_audio_play_placeholder_edit_info);
        }

        // Errors, volume and time updates leave the views unchanged.
        @Override
        public void onPlayError(String s) {

        }

        @Override
        public void onPlayComplete() {
            if (svgaIcon == null || svgaAudioPlay == null) {
                return;
            }
            svgaIcon.setImageResource(R.mipmap.icon_audiotag_start_tcwl);
            svgaAudioPlay.setImageResource(R.mipmap.icon_audio_play_placeholder_edit_info);
        }

        @Override
        public void onPlayVolume(int volume) {
        }

        @Override
        public void onPlayTime(long l) {

        }

        @Override
        public void onPlayDestroy() {
            if (svgaIcon == null || svgaAudioPlay == null) {
                return;
            }
            svgaIcon.setImageResource(R.mipmap.icon_audiotag_start_tcwl);
            svgaAudioPlay.setImageResource(R.mipmap.icon_audio_play_placeholder_edit_info);
        }
    };

    /**
     * Stops playback through the same recorder helper that downloadAndPlayAudio uses to start it.
     */
    public void stopAudio() {
        AudioRecorderHelper.getInstance().stopPlayback();
    }

    /**
     * 点击事件
     */
    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The handler expects the row position stored as an Integer tag under the clicked
            // view's own id; any other tag is ignored.
            Object tag = v.getTag(v.getId());
            if (tag instanceof Integer) {
                // Only editable rows are passed on to the presenter as the selected index.
                if (presenter.getItem((((Integer) tag))).isEnableEdit()) {
                    presenter.setSelectedIndex((Integer) tag);
                }
            }
        }
    };

    /**
     * Receives the avatar row's position each time that row is bound.
     */
    public interface OnAvatarClickListener {
        void onAvatarClick(int position);
    }

    public OnAvatarClickListener avatarClickListener;

    public void setAvatarClickListener(OnAvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    /**
     * Used by the plain and tag rows to mark the last row of a group: a radius of 9 rounds its
     * bottom corners, and 0 squares them.
     */
    public final void applyCornerRadius(AnsenConstraintLayout layout, ViewGroup.MarginLayoutParams params, int radius) {
        if (layout == null || params == null) {
            return;
        }
        // Vertical margins are reset to zero on every bind so rows in a group sit flush.
        params.topMargin = DisplayHelper.dp2px(0);
        params.bottomMargin = DisplayHelper.dp2px(0);
        layout.setBottomLeftRadius(DisplayHelper.dp2px(radius));
        layout.setBottomRightRadius(DisplayHelper.dp2px(radius));
        // 控件被设置高度固定值, 故此处也必须重新设置
        layout.setLayoutParams(params);
    }

    /**
     * A null shadow layout is ignored, so layouts without one need no special case.
     */
    public final void setBottomShadow(ShadowLayout shadowLayout, boolean show) {
        if (shadowLayout != null) {
            shadowLayout.setBottomShow(show);
        }
    }

    public final void loadAudio(CommonViewHolder holder) {
        // Plays only when user info exists and has a non-empty audio URL; otherwise the tap does
        // nothing.
        if (presenter.getUserInfo() != null && !TextUtils.isEmpty(presenter.getUserInfo().getAudio_url())) {
            downloadAndPlayAudio(presenter.getUserInfo().getAudio_url(), holder);
        }
    }
}
