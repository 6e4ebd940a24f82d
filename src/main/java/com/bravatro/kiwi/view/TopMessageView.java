/*
 * Shows one pinned chat message in a constraint layout: the sender's avatar, name, age, noble
 * icon, role badge, time, rich-text content, an optional tag and an optional animated background.
 * setChat stores the message and showAvatarFrame, but only draws it through bindChat while isShown
 * is true, so onResume is what fills the view after a pause. A long press on the root builds a
 * menu from the current chat and forwards the chosen item to the MenuConfig listener, while an
 * avatar tap goes to the ChatClickListener. release stops and drops both animation views, after
 * which bindChat hides the whole view.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.EmoticonUtil;
import com.app.util.PopupTipList;
import com.app.util.PopupTipList;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlTextView;
import com.bravatro.kiwi.R;

import app.config.ResultCallback;
import app.gift.presenter.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import listener.NormalClickListener;

/**
 * 置顶消息控件
 */
public class TopMessageView extends ConstraintLayout implements View.OnLongClickListener{

    public FrameAvatarView avatarView;

    public HtmlTextView contentView;

    public AnsenTextView nameView;

    public AnsenTextView timeView;

    public AnsenTextView ageView;

    public ImageView nobleIconView;

    public AnsenTextView roleTagView;

    public SVGAImageView tagSvgaView;

    public ConstraintLayout rootLayout;

    public SVGAImageView svgaView;

    public View bgView;

    public Chat chat;

    public boolean showAvatarFrame;
    public ImageLoader imageLoader;

    public boolean isShown;

    public ChatClickListener chatClickListener;
    public MenuConfig menuConfig;

    public List<menu.TipMenuItem> tipMenuList;
    public PopupTipList popupTipList;
    public CountDownTimer countDownTimer;

    /**
     * Runs when loadUrlInternal in bindChat finishes; only result 0 swaps the plain background for
     * the animation, so any other result keeps whatever bindChat last made visible.
     */
    public ResultCallback svgaCallback = new ResultCallback() {
        @Override
        public void customerCallback(int result) {
            if (result == 0) {
                applyVisibility(bgView, View.INVISIBLE);
                applyVisibility(svgaView, View.VISIBLE);
            }
        }
    };

    public TopMessageView(Context context) {
        super(context);
        initView();
    }

    public TopMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TopMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Checks run in a fixed priority, so a user who is both patriarch and elder gets the patriarch
     * badge; a user with none of the three roles has the badge removed from layout.
     */
    public void updateRoleTag(User user) {
        if (user.isPatriarch()) {
            roleTagView.setVisibility(VISIBLE);
            applyRoleStyle(roleTagView, -7706113, -1148929, "族长");
        } else if (user.isElder()) {
            roleTagView.setVisibility(VISIBLE);
            applyRoleStyle(roleTagView, -11558657, -11558657, "长老");
        } else if (user.isVisitor()) {
            roleTagView.setVisibility(VISIBLE);
            applyRoleStyle(roleTagView, -8745294, -6838589, "游客");
        } else {
            roleTagView.setVisibility(GONE);
        }
    }

    /**
     * Sets both gradient end values and the label, then calls resetBackground so the new values
     * take effect.
     */
    public final void applyRoleStyle(AnsenTextView textView, int startColor, int endColor, String text) {
        if (textView == null) {
            return;
        }
        textView.setStartColor(startColor);
        textView.setEndColor(endColor);
        textView.setText(text);
        textView.resetBackground();
    }

    /**
     * Rebuilds the list from empty on every call so items from an earlier message never linger.
     * Someone else's text, image or audio message gets "report", the user's own message gets
     * "recall", and any text message also gets "copy". For example, an own text message yields
     * recall then copy, while someone else's message of another type yields an empty list and
     * showPopup then shows nothing.
     */
    private void setTipMenuLists(Chat chat) {
        if (tipMenuList == null) {
            tipMenuList = new ArrayList<>();
        }
        tipMenuList.clear();
        if (!chat.isSelfSend()) {
            if (chat.isText() || chat.isImage() || chat.isAudio()) {
                tipMenuList.add(new menu.TipMenuItem("report",
                        getContext().getResources().getString(R.string.report)));
            }
        } else {
            tipMenuList.add(new menu.TipMenuItem("recall",
                    getContext().getResources().getString(R.string.recall)));

        }
        if (chat.isText()) {
            tipMenuList.add(new menu.TipMenuItem("copy",
                    getContext().getResources().getString(R.string.copy)));
        }
    }

    /**
     * Inflates the layout attached to this view, so every lookup below must find its id in that
     * layout. The emoticon map must be set before any content is bound for emoticons in the HTML
     * text to render.
     */
    public final void initView() {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.chat_top_message, this, true);
        imageLoader = new ImageLoader();

        avatarView = content.findViewById(R.id.aiv_avatar);
        contentView = content.findViewById(R.id.htv_content);
        nameView = content.findViewById(R.id.atv_name);
        timeView = content.findViewById(R.id.atv_time);
        ageView = content.findViewById(R.id.atv_age);

        avatarView.setOnClickListener(avatarClickListener);
        contentView.setEmoticonMap(EmoticonUtil.getEmoticonMap(getContext()));

        nobleIconView = content.findViewById(R.id.iv_noble);
        tagSvgaView = content.findViewById(R.id.svga_tag);
        rootLayout = content.findViewById(R.id.cl_root);
        svgaView = content.findViewById(R.id.svga);
        bgView = content.findViewById(R.id.view_bg);
        roleTagView = content.findViewById(R.id.tv_role_tag);

        rootLayout.setOnLongClickListener(this);
    }

    /**
     * Both animation fields are set to null here, which makes the view-null check in bindChat hide
     * this view on any later bind.
     */
    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.clear();
            svgaView = null;
        }
        if (tagSvgaView != null) {
            tagSvgaView.stopAnimation(true);
            tagSvgaView.clear();
            tagSvgaView = null;
        }
    }

    /**
     * With isShown false, setChat only stores the message until onResume binds it.
     */
    public void onPause() {
        isShown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void onResume() {
        isShown = true;
        bindChat();
    }

    /**
     * A message set while paused is not drawn now, but onResume draws the latest one.
     */
    public void setChat(Chat chat, boolean showAvatarFrame) {
        this.chat = chat;
        this.showAvatarFrame = showAvatarFrame;
        if (isShown) {
            bindChat();
        }
    }

    /**
     * Null and empty text both give GONE with an empty string.
     */
    public final void setTextOrHide(AnsenTextView textView, String text) {
        if (textView != null) {
            textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
            textView.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    public final void applyVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Builds the menu from the stored chat field rather than the chat argument, and does nothing
     * without a chat, a sender or a MenuConfig.
     */
    public void showTipMenu(View view, Chat chat) {
        if (this.chat== null || this.chat.getSender() == null || menuConfig == null){
            return;
        }
        setTipMenuLists(this.chat);
        showPopup();
    }

    /**
     * The popup is anchored at this view's screen position, offset by contentView's position
     * inside it and by DisplayHelper.pxToDp(300) to the right. One PopupTipList is created lazily
     * and reused for later long presses.
     */
    public final void showPopup() {
        int x[] = new int[2];
        getLocationOnScreen(x);
        if (tipMenuList != null && !tipMenuList.isEmpty()) {
            if (popupTipList == null) {
                popupTipList = new PopupTipList(getContext());
            }
            popupTipList.showPopupListWindow(this, x[0] + contentView.getX() + DisplayHelper.pxToDp(300.0F),
                    x[1] + contentView.getY(), new PopupTipList.PopupListListener() {
                        @Override
                        public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                            return true;
                        }

                        @Override
                        public List<menu.TipMenuItem> getTipMenuList() {
                            return tipMenuList;
                        }

                        @Override
                        public void onPopupListClick(View contextView, int contextPosition, int position, String string) {
                            // Passes on the string the popup reports together with the chat held
                            // when the item is clicked.
                            if (menuConfig != null && menuConfig.getMenuItemListener() != null) {
                                menuConfig.getMenuItemListener().onMenuItemClick(string, chat);
                            }
                        }

                        @Override
                        public void onPopupListDismiss() {
                            PopupTipList.PopupListListener.super.onPopupListDismiss();
                        }
                    });
        }

    }

    /**
     * Hides the view when there is no chat, sender or content, or when a needed view or the image
     * loader is gone, and shows it again on the next bind that passes these checks.
     */
    public final void bindChat() {
        if (chat == null || chat.getSender() == null || TextUtils.isEmpty(chat.getContent())) {
            setVisibility(GONE);
            return;
        }
        if (imageLoader == null || ageView == null || contentView == null ||
                svgaView == null) {
            setVisibility(GONE);
            return;
        }
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }

        User user = chat.getSender();

        avatarView.setAvatarInfo(user.getAvatar_url(),
                BaseUtil.getDefaultAvatar(user.getSex()),
                showAvatarFrame ? user.getAvatar_frame_info() : null,
                false);

        // The noble icon shows only when its static url is present, and then loads the animated
        // url in preference when one exists.
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            nobleIconView.setVisibility(GONE);
        } else {
            nobleIconView.setVisibility(VISIBLE);
            imageLoader.displayNoPlaceholder(
                    TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getNoble_icon_url()
                            : user.getNoble_icon_svga_url(), nobleIconView);
        }

        updateRoleTag(user);

        setTextOrHide(nameView, user.getNickname());
        setTextOrHide(ageView, user.getAge());

        if (chat.getContentObject() == null) {
            contentView.setText("");
        } else {
            String content = chat.getContentObject().getContent();
            contentView.setHtmlText(content);
        }

        setTextOrHide(timeView, BaseUtil.getP2PChatTime(chat.getCreated_at(), getContext()));
        ageView.setSelected(user.isMan(), true);

        // The svga view's tag caches the url last loaded, so rebinding the same message skips
        // reloading. With tag "a", url "a" does nothing while url "b" clears the image, stops the
        // old animation and loads "b"; the background then switches in svgaCallback. An empty url
        // clears the tag, shows the background and hides the animation.
        if (svgaView.getTag() == null ||
                !TextUtils.equals((String) svgaView.getTag(), chat.getTop_svga_url())) {
            if (!TextUtils.isEmpty(chat.getTop_svga_url())) {
                svgaView.setTag(chat.getTop_svga_url());
                svgaView.setImageDrawable(null);
                svgaView.stopAnimation(true);
                svgaView.loadUrlInternal(chat.getTop_svga_url(), svgaCallback);
            } else {
                svgaView.setTag(null);
                if (bgView != null) {
                    bgView.setVisibility(VISIBLE);
                }
                svgaView.setVisibility(INVISIBLE);
            }
        }

        TagInfo tagInfo = chat.getTag();
        // An "svga" tag type plays as an animation; any other type is loaded as a still image into
        // the same view.
        if (tagInfo != null) {
            tagSvgaView.setVisibility(VISIBLE);
            if (TextUtils.equals("svga", tagInfo.getTag_type())) {
                tagSvgaView.stopAnimation(true);
                tagSvgaView.loadUrl(tagInfo.getTag_url());
            } else {
                imageLoader.displayNoPlaceholder(tagInfo.getTag_url(), tagSvgaView);
            }
        } else {
            tagSvgaView.setVisibility(GONE);
            tagSvgaView.stopAnimation(true);
        }

    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        showTipMenu(this, chat);
        return false;
    }

    public void setCallback(ChatClickListener onChatClickListener) {
        this.chatClickListener = onChatClickListener;
    }

    public void setTopViewParams(MenuConfig config) {
        this.menuConfig = config;
    }

    /**
     * Ignores taps while no chat has been set or no ChatClickListener is registered.
     */
    public NormalClickListener avatarClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (chat != null && chatClickListener != null) {
                chatClickListener.onChatClick(view, chat);
            }
        }
    };

    public interface ChatClickListener {
        void onChatClick(View view, Chat chat);
    }

    public interface MenuItemListener {
        void onMenuItemClick(String string, final Chat chat);
    }


    /**
     * Keeps only the item listener; the icon arguments are not stored.
     */
    public static class MenuConfig {
        public MenuItemListener menuItemListener;

        public MenuConfig(String leftIconUrl, int leftIconResId, MenuItemListener menuItemListener) {
            this.menuItemListener = menuItemListener;
        }

        public MenuItemListener getMenuItemListener() {
            return menuItemListener;
        }
    }

}
