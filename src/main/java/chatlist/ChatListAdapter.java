/*
 * Binds each row of a chat list from ChatListDM records that the ChatListPresenter supplies by
 * position, and turns taps and long presses into presenter calls. convert resets every optional
 * badge, tag and label, then enables only those the record calls for, because row holders are
 * reused. Each bound row and its content view carry the record under a view tag. The shared
 * listeners read that tag back: a tap opens the chat detail. A long press builds a popup from the
 * shared menuItems list, and the popup's item click indexes that same list to send the chosen
 * action key to the presenter.
 */
package chatlist;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ExtInfo;
import com.app.model.protocol.bean.ChatTag;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.HtmlImageGetter;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.HtmlTextView;
import com.app.views.HtmlTextView;
import com.draviria.chatlist.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import popup.ActionPopup;
import popup.PopupMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    /**
     * When true, rows whose record is a family or family-tourist chat are collapsed to GONE
     * instead of bound.
     */
    public boolean hideFamily = false;
    public Context context;
    public ChatListPresenter dataProvider;
    /**
     * Reused for every popup; showPopupMenu overwrites x and y before each show.
     */
    public Point popupPosition;
    /**
     * Rebuilt in place by buildMenuItems; the popup's item click resolves its index against this
     * list, so the index is valid only until the next long press rebuilds it.
     */
    public List<PopupMenuItem> menuItems;
    /**
     * Loaded once in the constructor and handed to every content view, so emoticon codes in
     * message text can be rendered.
     */
    public Map<String, Emoticon> emoticonMap;

    public ChatListAdapter(Context context, ChatListPresenter presenter) {
        this.context = context;
        this.dataProvider = presenter;
        popupPosition = new Point();
        menuItems = new ArrayList<>();
        emoticonMap = EmoticonUtil.getEmoticonMap(context);

    }

    @Override
    public void convert(@NonNull CommonViewHolder holder, int position) {
        // The adapter keeps no list of its own; each bind asks the presenter for the record at
        // this position.
        ChatListDM chatListDM = dataProvider.getChatAt(position);
        if (MLog.debug)
            MLog.d("chatlist", "convert " + holder.getAdapterPosition() + "; position " + position);
        // A missing record leaves the row hidden and returns before any listener or tag is set.
        if (chatListDM == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.setVisibility(R.id.v_line, View.VISIBLE);
        // A hidden family row also drops its divider and tint, so nothing of the collapsed row
        // stays visible.
        if (hideFamily && (chatListDM.isFamily() || chatListDM.isFamilyTourist())) {
            ViewUtil.setGone(holder.itemView);
            ViewUtil.setViewTint(holder.itemView, 0);
            holder.setVisibility(R.id.v_line, View.GONE);
            return;
        }
        ViewUtil.setVisible(holder.itemView);
        // Holders are reused, so the row is cleared and made visible before the per-record setup
        // below.
        ViewUtil.clearView(holder.itemView);
        holder.setVisibility(R.id.tv_assistant_tag, chatListDM.isAssistant() ? View.VISIBLE : View.GONE);
        if (MLog.debug) {
            MLog.d("chatlist", "groupId:" + chatListDM.getGroupId());
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Status 1 is the same test isTop uses, so pinned rows get a grey background and all
        // others a near-transparent white.
        holder.itemView.setBackgroundColor(Color.parseColor(chatListDM.getStatus() == 1 ? "#F3F4F7" : "#01ffffff"));
        AnsenImageView ivAvatar = (AnsenImageView) holder.getView(R.id.iv_avatar);
        // Family avatars get a 1dp grey outline; other avatars get zero stroke width.
        if (chatListDM.isFamily()) {
            ivAvatar.setStrokeWidth(Util.dip2px(1));
            ivAvatar.setStrokeColor(Color.parseColor("#E1E1E1"));
        } else {
            ivAvatar.setStrokeWidth(0);
            ivAvatar.setStrokeColor(R.color.transparent);
        }
        holder.displayImageWithCacheable(ivAvatar, chatListDM.getAvatar_url(),
                BaseUtil.getDefaultAvatar(chatListDM.getSex()));
        holder.setText(R.id.tv_nickname, chatListDM.getShowName());
        // The nickname turns red only from noble level 2 upward, while the noble icon below needs
        // level 1. A level-1 user therefore shows the icon with the normal title color.
        if (chatListDM.getExtInfo().getNobleLevel() > 1) {
            holder.setTextColor(R.id.tv_nickname, 0xFFFF0808);
        } else {
            holder.setTextColor(R.id.tv_nickname, ResourceHelper.getColor(R.color.title_color));
        }
        holder.setText(R.id.tv_time, BaseUtil.getRecentChatTime(chatListDM.getUpdatedAt(), context));
        // All three unread indicators start hidden, and at most one style is switched back on
        // below.
        holder.setVisibility(R.id.tv_unread_count, View.INVISIBLE);
        holder.setVisibility(R.id.tv_waring_tip, View.INVISIBLE);
        holder.setVisibility(R.id.iv_dont_disturb, View.GONE);
        ExtInfo extInfo = chatListDM.getExtInfo();
        // Muted chats and family-tourist chats show only a warning dot for unread messages, never
        // the numeric count.
        if (extInfo.isDontDisturb() || chatListDM.isFamilyTourist()) {
            if (chatListDM.getUnReadCount() > 0) {
                holder.setVisibility(R.id.tv_waring_tip, View.VISIBLE);
            }
            holder.setVisibility(R.id.iv_dont_disturb, View.VISIBLE);
        } else {
            if (chatListDM.getUnReadCount() > 0) {
                holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
                holder.setText(R.id.tv_unread_count, chatListDM.getShowCount());
            }
        }
        // The noble icon needs both a positive level and a non-empty icon URL; otherwise it is
        // hidden.
        if (extInfo.getNobleLevel() > 0 && !TextUtils.isEmpty(extInfo.getChatListNobleIconUrl())) {
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_noble, extInfo.getChatListNobleIconUrl());
        } else {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        }
        holder.setVisibility(R.id.iv_auth, extInfo.isRealPerson() ? View.VISIBLE : View.GONE);
        // A saved draft for this user takes precedence over the last message and is shown behind a
        // red marker.
        String draft = dataProvider.getLastContent(chatListDM.getUserId());
        HtmlTextView textView = (HtmlTextView) holder.getView(R.id.tv_content);
        textView.setEmoticonMap(emoticonMap);
        if (!TextUtils.isEmpty(draft)) {
            setContentHtml(textView, "<font color='#ff0000'>[草稿]</font>" + draft);
        } else if (!TextUtils.isEmpty(chatListDM.getContent())) {
            // Family text is built as unread suffix, then optional sender nickname, then message.
            // For example, a muted family with 3 unread and nickname Ann gives
            // "[3条未读消息]Ann:hello".
            if (chatListDM.isFamily() || chatListDM.isFamilyTourist()) {
                String content = "";
                content = appendUnreadSuffix(chatListDM, content);
                content += chatListDM.canAddNickName() ?
                        (chatListDM.getExtInfo().getSendNickname() + ":") : "";
                content += chatListDM.getContent();
                // Every font color in a message holding both an @ and a font tag is forced to
                // grey. This runs before the red @-me marker is prepended, so that marker keeps
                // its red.
                if (content.contains("@") && content.contains("<font")) {
                    content = content.replaceAll("color='.+?'", "color='#999999'");
                }

                if (extInfo.getAtCount() > 0) {
                    content = "<font color='#ff0000'>[有人@我]</font>" + content;
                }
                setContentHtml(textView, content);
            } else {
                // The red pin marker on a private chat needs both the pinned flag and a non-zero
                // top status.
                if (chatListDM.isTop() && extInfo.getTopStatus() != 0) {
                    setContentHtml(textView, "<font color='#ff0000'>[置顶消息]</font>"
                            + chatListDM.getContent());
                } else {
                    setContentHtml(textView, chatListDM.getContent());
                }
            }
        } else {
            // Empty content is still passed in so a reused view does not keep the previous row's
            // text.
            setContentHtml(textView, chatListDM.getContent());
        }

        // The text view gets the row's listeners and tag because it takes taps itself; each
        // listener reads the record from the tag of the view that was touched.
        textView.setCallback(htmlCallback);
        textView.setOnClickListener(clickListener);
        textView.setOnLongClickListener(longClickListener);
        textView.setTag(R.id.chatlist_adapter_key, chatListDM);
        // Only the first matching rule sets the content color; anything unmatched falls to the
        // default other_color.
        if (((chatListDM.isMissCall() || chatListDM.isTypePrivate() || chatListDM.isGift() ||
                chatListDM.isRedPacket())) && chatListDM.getUnReadCount() > 0 && !chatListDM.isFamily()) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.chat_content_color));
        } else if (!chatListDM.isFamily() && chatListDM.isAudio() && chatListDM.getMsgStatus() != 10) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.main_button_bg_end));
        } else if (chatListDM.isFamily() && chatListDM.isRedPacket() && chatListDM.getUnReadCount() > 0) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.chat_content_color));
        } else if (chatListDM.isTextGift() && ((!dataProvider.getCurrentUser().isMan())
                || chatListDM.getUnReadCount() > 0)) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.chat_content_color));
        } else if (chatListDM.isTextGiftCupid()) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.chat_content_color));
        } else if (chatListDM.isSummonInvite() && !chatListDM.getIs_self_send()) {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.chat_content_color));
        } else {
            holder.setTextColor(R.id.tv_content, ResourceHelper.getColor(R.color.other_color));
        }

        // The look-family button starts hidden each bind and is shown only for group id -4 below.
        holder.setVisibility(R.id.atv_look_family, View.GONE);
        if (chatListDM.isSendFailed()) {
            holder.setVisibility(R.id.iv_resend, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.iv_resend, View.GONE);
        }
        // Family rows show the family label, a level image and, when an active mode matches, a
        // gradient state badge.
        if (chatListDM.isFamily() || chatListDM.isFamilyTourist()) {
            holder.setVisibility(R.id.tv_my_family, View.VISIBLE);
            holder.setVisibility(R.id.fl_level, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_level, extInfo.getLevelUrl());
            String active_mode = extInfo.getActive_mode();
            AnsenTextView atvAvActiveView = (AnsenTextView) holder.getTextView(R.id.tv_active_state);
            // Modes are tested in the order birthday, auction, normal; a mode matching none hides
            // the badge.
            if (LantaRenBaseP.isBirthdayMode(active_mode)) {
                atvAvActiveView.setStartColor(Color.parseColor("#FF6B9E"));
                atvAvActiveView.setEndColor(Color.parseColor("#FFB9D1"));
                holder.setVisibility(R.id.tv_active_state, View.VISIBLE);
                holder.setText(R.id.tv_active_state, "生日中");
            } else if (LantaRenBaseP.isAuctionMode(active_mode)) {
                atvAvActiveView.setStartColor(Color.parseColor("#FFC57C"));
                atvAvActiveView.setEndColor(Color.parseColor("#FF9E9C"));
                holder.setVisibility(R.id.tv_active_state, View.VISIBLE);
                holder.setText(R.id.tv_active_state, "拍卖中");
            } else if (LantaRenBaseP.isNormalMode(active_mode)) {
                atvAvActiveView.setStartColor(Color.parseColor("#91FAFB"));
                atvAvActiveView.setEndColor(Color.parseColor("#63CDF2"));
                holder.setVisibility(R.id.tv_active_state, View.VISIBLE);
                holder.setText(R.id.tv_active_state, "语音中");
            } else {
                holder.setVisibility(R.id.tv_active_state, View.GONE);
            }
            // Runs for every family row, whether or not the badge is shown.
            atvAvActiveView.resetBackground();
            TextView tvFamily = holder.getView(R.id.tv_my_family);
            if (tvFamily != null) {
                // Group id -4 selects the family label and reveals the look-family button, and -3
                // deselects the label. Other ids leave the selected state untouched.
                if (chatListDM.getGroupId() == -4) {
                    holder.setSelected(R.id.tv_my_family, true);
                    holder.setVisibility(R.id.atv_look_family, View.VISIBLE);
                } else if (chatListDM.getGroupId() == -3) {
                    holder.setSelected(R.id.tv_my_family, false);
                }
            }
        } else {
            holder.setVisibility(R.id.tv_my_family, View.GONE);
            holder.setVisibility(R.id.fl_level, View.GONE);
            holder.setVisibility(R.id.tv_active_state, View.GONE);
        }
        holder.setVisibility(R.id.tv_new_people, extInfo.isNewUser() ? View.VISIBLE : View.GONE);
        // For a male current user, the location text shows only while intimacy is at most 0. It is
        // grey once the location has been clicked and red before that.
        if (dataProvider.getCurrentUser().isMan()) {
            if (!TextUtils.isEmpty(extInfo.getChat_location_text()) && extInfo.getIntimacy() <= 0) {
                holder.setText(R.id.tv_nearby_location, "[" + extInfo.getChat_location_text() + "]");
                holder.setTextColor(R.id.tv_nearby_location, Color.parseColor(extInfo.isLocationClick() ? "#999999" : "#FF3355"));
                holder.setVisibility(R.id.tv_nearby_location, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_nearby_location, View.GONE);
            }
            holder.setVisibility(R.id.tv_nearby, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_nearby, extInfo.isNearUser() ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tv_nearby_location, View.GONE);
        }
        // City, intimacy text, image, animation and tag image are all reset before the chat tag
        // decides which one to show.
        holder.setVisibility(R.id.tv_city, View.GONE);
        holder.setVisibility(R.id.tv_intimacy, View.GONE);
        // The reused animation view is released before being hidden, so a previous row's SVGA does
        // not keep running.
        SVGAImageView svgaIntimacy = holder.getView(R.id.svga_intimacy);
        if (svgaIntimacy != null) {
            svgaIntimacy.release();
        }
        holder.setVisibility(R.id.svga_intimacy, View.GONE);
        holder.setVisibility(R.id.iv_intimacy, View.GONE);
        holder.setVisibility(R.id.iv_tag, View.GONE);
        // A chat tag is drawn as an image, text with an optional icon, or an SVGA animation. The
        // city label is considered only when there is no tag.
        ChatTag chatTag = extInfo.getChatTag();
        if (chatTag != null) {
            if (chatTag.isImage()) {
                holder.setVisibility(R.id.iv_intimacy, View.VISIBLE);
                holder.setVisibility(R.id.svga_intimacy, View.GONE);
                holder.setVisibility(R.id.iv_tag, View.GONE);
                holder.displayImageWithCacheable(R.id.iv_intimacy, chatTag.getContent());
            } else if (chatTag.isText()) {
                if (!TextUtils.isEmpty(chatTag.getImage_url())) {
                    holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                    // Width and height are read from the image URL and treated as dp. If they
                    // cannot be read, the view keeps whatever layout size it already had.
                    Size size = BaseUtil.getImageSizeByUrl(chatTag.getImage_url());
                    if (size != null) {
                        ImageView tagImage = holder.getView(R.id.iv_tag);
                        ViewGroup.LayoutParams layoutParams = tagImage.getLayoutParams();
                        layoutParams.width = DisplayHelper.dp2px(size.getWidth());
                        layoutParams.height = DisplayHelper.dp2px(size.getHeight());
                        tagImage.setLayoutParams(layoutParams);
                    }

                    holder.displayImageWithCacheable(R.id.iv_tag, chatTag.getImage_url());

                } else {
                    holder.setVisibility(R.id.iv_tag, View.GONE);
                }

                holder.setVisibility(R.id.tv_intimacy, View.VISIBLE);
                // The image getter is bound to the intimacy view, so images inside the tag HTML
                // are loaded into that view.
                Spanned spanned = Html.fromHtml(chatTag.getContent(),
                        new HtmlImageGetter(holder.getView(R.id.tv_intimacy)), null);
                holder.setText(R.id.tv_intimacy, spanned);
            } else if (chatTag.isSvga()) {
                holder.setVisibility(R.id.iv_tag, View.GONE);
                SVGAImageView view = holder.getView(R.id.svga_intimacy);
                if (view != null) {
                    holder.setVisibility(R.id.svga_intimacy, View.VISIBLE);
                    holder.setVisibility(R.id.iv_intimacy, View.GONE);
                    view.loadUrl(chatTag.getContent());
                }
            } else {
                holder.setVisibility(R.id.iv_tag, View.GONE);
            }
        } else {
            // The city shows only when the presenter enables it and the record has a non-empty
            // city name.
            if (dataProvider.isShowCity() && !TextUtils.isEmpty(chatListDM.getExtInfo().getCity_name())) {
                holder.setVisibility(R.id.tv_city, View.VISIBLE);
                holder.setText(R.id.tv_city, chatListDM.getExtInfo().getCity_name());
            }
        }

        // 树图
        String loveTreeUrl = extInfo.getLoveTreeUrl();
        if (TextUtils.isEmpty(loveTreeUrl)) {
            holder.setVisibility(R.id.iv_love_tree, View.GONE);
        } else {
            holder.setVisibility(R.id.iv_love_tree, View.VISIBLE);
            holder.displayImageWithCacheable(R.id.iv_love_tree, loveTreeUrl);
        }

        // The record is attached to the row last; the tap and long-press listeners read it back
        // from this tag.
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setOnLongClickListener(longClickListener);
        holder.itemView.setTag(R.id.chatlist_adapter_key, chatListDM);
    }

    /**
     * Adds an unread marker only for family-tourist chats or muted family chats with unread
     * messages. The count is capped as text, so 7 gives "[7条未读消息]" and 150 gives "[99+条未读消息]".
     * Zero or negative counts return the input unchanged.
     */
    public final String appendUnreadSuffix(ChatListDM dm, String content) {
        if (dm.getUnReadCount() <= 0) {
            return content;
        }
        ExtInfo extInfo = dm.getExtInfo();
        if (dm.isFamilyTourist() || (dm.isFamily() && extInfo.isDontDisturb())) {
            if (dm.getUnReadCount() > 99) {
                content += "[99+条未读消息]";
            } else {
                content += "[" + dm.getUnReadCount() + "条未读消息]";
            }
        }
        return content;
    }

    /**
     * A null record counts as not pinned; otherwise status 1 means pinned.
     */
    public boolean isTop(ChatListDM chatListDM) {
        return chatListDM != null && chatListDM.getStatus() == 1;
    }

    /**
     * Single point through which all row content reaches the HTML text view.
     */
    public final void setContentHtml(HtmlTextView textView, String content) {
        textView.setHtmlText(content);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the presenter, so it must match what getChatAt can
        // return.
        return dataProvider.getChatCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_chat_list;
    }

    /**
     * Only stores the flag; rows change when they are next bound.
     */
    public void setHideFamily(boolean hideFamily) {
        this.hideFamily = hideFamily;
    }

    /**
     * Shared by every row and content view; an untagged view is ignored, and a tagged one opens
     * that chat's detail.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            Object object = v.getTag(R.id.chatlist_adapter_key);
            if (object == null) return;
            final ChatListDM chatListDM = (ChatListDM) object;
            dataProvider.showChatDetail(chatListDM);
        }
    };

    /**
     * The tapped link's address is not used; a link tap opens the same chat detail as a row tap.
     */
    public HtmlTextView.LinkClickCallback htmlCallback = new HtmlTextView.LinkClickCallback() {
        @Override
        public void onLinkClick(View view, String link) {
            Object object = view.getTag(R.id.chatlist_adapter_key);
            if (object == null) return;
            final ChatListDM chatListDM = (ChatListDM) object;
            dataProvider.showChatDetail(chatListDM);
        }
        @Override
        public void onEmptyLinkClick() {
            HtmlTextView.LinkClickCallback.super.onEmptyLinkClick();
        }
    };

    /**
     * Returns true to consume the press only when a record is tagged; otherwise the press is
     * passed on.
     */
    public View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Object object = v.getTag(R.id.chatlist_adapter_key);
            if (object == null) return false;
            final ChatListDM chatListDM = (ChatListDM) object;
            showPopupMenu(v, chatListDM);
            return true;
        }
    };

    /**
     * Builds the menu for this record and places it at the view's vertical centre, shifted 70dp
     * left of its horizontal centre. For example, a row at x=0 with width 1080 at density 3 gives
     * x = 540 - 210 = 330.
     */
    public void showPopupMenu(View view, final ChatListDM chatListDM) {
        if (chatListDM == null) return;
        ActionPopup popupMenu = new ActionPopup(context, view);
        popupMenu.setOnItemClickListener(new ActionPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int location) {
                // Out-of-range indexes are dropped, and a null item sends an empty action key.
                if (location >= menuItems.size()) return;
                dataProvider.onChatAction(menuItems.get(location) == null ? "" :
                        menuItems.get(location).getKey(), chatListDM);
            }
        });
        popupMenu.setItems(buildMenuItems(chatListDM));
        int[] location = new int[2];
        view.getLocationInWindow(location);
        popupPosition.x = location[0] + view.getWidth() / 2 - DisplayHelper.dp2px(70);
        popupPosition.y = location[1] + view.getHeight() / 2;
        popupMenu.show(popupPosition);
    }

    /**
     * Refills the shared list in this order: a pin toggle, then check, then delete. Check is left
     * out for user ids 1, 2 and 5 and for family and family-tourist chats. The returned list is
     * the same instance the popup's click handler indexes.
     */
    public List<PopupMenuItem> buildMenuItems(ChatListDM chatListDM) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        } else {
            menuItems.clear();
        }
        if (isTop(chatListDM)) {
            menuItems.add(new PopupMenuItem(getString(R.string.cancel_top), "cancel_top"));
        } else {
            menuItems.add(new PopupMenuItem(getString(R.string.set_top), "set_top"));
        }
        if (chatListDM.getUserId() == 1 || chatListDM.getUserId() == 2 ||
                chatListDM.getUserId() == 5 || chatListDM.isFamily()
                || chatListDM.isFamilyTourist()) {
        } else {
            menuItems.add(new PopupMenuItem(getString(R.string.check), "check"));
        }
        menuItems.add(new PopupMenuItem(getString(R.string.delete_chat), "delete_chat"));
        return menuItems;
    }
}
