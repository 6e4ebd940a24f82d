/*
 * Inflates a bubble layout into this view and restyles it on every bind: text, emoticon map,
 * background, text and typing-indicator colors, margins, decoration images and mirroring are all
 * set by one call to updateBubble, which all four bind helpers reach with isHtml set to true. A
 * bubble box with an image URL takes precedence and loads its background asynchronously as a
 * nine-patch; otherwise buyLevel picks fixed resources, and level 7 is the only level that shows
 * the five decoration images kept in childViews. Each bind increments bindToken so that a late
 * bitmap from an earlier bind is dropped. Gravity is chosen after layout by a posted runnable,
 * once the line count is known.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ninepatch.NinePatchUtils;

import com.app.model.protocol.bean.BubbleBoxInfo;
import com.app.model.protocol.bean.Emoticon;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.HtmlTextView;
import com.bravatro.kiwi.R;

import java.util.Map;

import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;

public class ChatContentView extends ConstraintLayout {

    public HtmlTextView contentView;
    public ImageView startImage;
    public ImageView endImage;
    public ImageView topImage;
    public ImageView insideBottomImage;
    public ImageView insideTopImage;
    public ImageView nobleImage;
    public View containerView;
    public TypingView typingView;

    /**
     * Holds the five decoration images keyed by view id; updateBubble hides all of them at the
     * start of every bind and shows them again only for buyLevel 7.
     */
    public final SparseArray<View> childViews = new SparseArray<>();

    public ImageLoader imageLoader;

    /**
     * Incremented on each updateBubble call; an async background load applies its bitmap only if
     * the token it captured still equals this value, so a reused view never shows an earlier
     * bind's image.
     */
    private int bindToken;

    public ChatContentView(Context context) {
        this(context, null);
    }

    public ChatContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The three-argument constructor calls this, and the other two constructors chain into it, so
     * every field below is set before any bind. Inflating with attachToRoot true returns this view
     * itself as the root, so findViewById searches its own children.
     */
    public final void initViews(){
        imageLoader = new ImageLoader(-1);
        View rootView  = LayoutInflater.from(getContext()).inflate(R.layout.layout_bubble_style_view, this, true);
        contentView = rootView.findViewById(R.id.tv_content);
        typingView = rootView.findViewById(R.id.typing_view);
        typingView.setPaintColor(Color.parseColor("#9359A2"));

        startImage = rootView.findViewById(R.id.iv_start);
        topImage = rootView.findViewById(R.id.iv_top);
        endImage = rootView.findViewById(R.id.iv_end);
        insideBottomImage = rootView.findViewById(R.id.iv_inside_bottom);
        insideTopImage = rootView.findViewById(R.id.iv_inside_top);
        containerView = rootView.findViewById(R.id.cl_container);
        nobleImage = rootView.findViewById(R.id.iv_bubble_noble);
        childViews.put(startImage.getId(), startImage);
        childViews.put(topImage.getId(), topImage);
        childViews.put(endImage.getId(), endImage);
        childViews.put(insideBottomImage.getId(), insideBottomImage);
        childViews.put(insideTopImage.getId(), insideTopImage);
    }

    /**
     * Plain bind with no bubble box and type 0, so the typing indicator is stopped; text is
     * rendered as HTML.
     */
    public void bindBubble(String text, Map<String, Emoticon> emoticonMap, int buyLevel, ImageView defaultNobleImageView, String imageUrl, boolean isMe) {
        bindBubbleBox(text, emoticonMap, buyLevel, defaultNobleImageView, imageUrl, isMe, 0, null);
    }

    /**
     * Same as bindBubble but passes type through; type 1 starts the typing indicator.
     */
    public void bindBubbleLevel(String text, Map<String, Emoticon> emoticonMap, int buyLevel, ImageView defaultNobleImageView, String imageUrl, boolean isMe, int type) {
        updateBubble(true,text, emoticonMap, buyLevel, defaultNobleImageView, imageUrl, isMe,type, null);
    }

    public void bindBubbleBox(String text, Map<String, Emoticon> emoticonMap, int buyLevel, ImageView defaultNobleImageView, String imageUrl, boolean isMe, int type, BubbleBoxInfo bubbleBoxInfo) {
        updateBubble(true, text, emoticonMap, buyLevel, defaultNobleImageView, imageUrl, isMe, type, bubbleBoxInfo);
    }

    /**
     * Bind with a bubble box and type 0.
     */
    public void bindBubbleWithBox(String text, Map<String, Emoticon> emoticonMap, int buyLevel, ImageView defaultNobleImageView, String imageUrl, boolean isMe, BubbleBoxInfo bubbleBoxInfo) {
        bindBubbleBox(text, emoticonMap, buyLevel, defaultNobleImageView, imageUrl, isMe, 0, bubbleBoxInfo);
    }

    /**
     * When bubbleBoxInfo has a non-empty image URL it replaces the buyLevel styling, and buyLevel,
     * imageUrl and isMe are then not used for styling. isHtml selects setHtmlText over setText for
     * non-empty text, and empty or null text clears the view.
     */
    public void updateBubble(boolean isHtml, String text, Map<String, Emoticon> emoticonMap, int buyLevel, ImageView defaultNobleImageView, String imageUrl, boolean isMe, int type, BubbleBoxInfo bubbleBoxInfo) {
        // Guards against binding when the inflated views were not found.
        if(this.contentView == null || this.containerView == null) {
            MLog.i("chat", "view is null");
            return;
        }
        this.contentView.setEmoticonMap(emoticonMap);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) typingView.getLayoutParams();

        // Rotation from a previous mirrored bind is cleared before the branch below decides
        // whether to mirror again.
        containerView.setRotationY(0);
        contentView.setRotationY(0);
        nobleImage.setRotationY(0);
        // Captured for the async callback below and taken before any load starts, so the
        // comparison reflects only later binds.
        final int token = ++bindToken;
        for(int i =0; i < childViews.size(); i++) {
            childViews.valueAt(i).setVisibility(GONE);
        }
        // Reset so that a 9dp or 13dp margin from an earlier bind does not carry over; branches
        // that need a margin set it again and call setLayoutParams.
        layoutParams2.topMargin = 0;
        if(bubbleBoxInfo != null && !TextUtils.isEmpty(bubbleBoxInfo.getImage_url())) {
            layoutParams2.topMargin = DisplayHelper.dp2px(9);
            typingView.setLayoutParams(layoutParams2);
            imageLoader.loadBitmapAsync(bubbleBoxInfo.getImage_url(), new RequestCallback<Bitmap>() {
                @Override
                public void dataCallback(Bitmap data) {
                    super.dataCallback(data);
                    // Skips the bitmap if the load returned nothing or another bind has run since;
                    // for example, this call took token 3 and a later bind moved bindToken to 4.
                    if(data != null && contentView != null && token == bindToken) {
                        NinePatchDrawable ninePatchDrawable = NinePatchUtils.createNinePatchDrawable(ChatContentView.this.getContext(), data, "");
                        contentView.setBackground(ninePatchDrawable);
                    }
                }
            });
            // Bubble box styling hides the caller's noble badge view whatever buyLevel is.
            defaultNobleImageView.setVisibility(GONE);

            // Text and typing colors change only when the box supplies a color; otherwise the
            // colors from the previous bind remain.
            if(!TextUtils.isEmpty(bubbleBoxInfo.getColor())) {
                this.contentView.setTextColor(Color.parseColor(bubbleBoxInfo.getColor()));
                typingView.setPaintColor(Color.parseColor(bubbleBoxInfo.getColor()));
            }
        } else {
            // Levels below 4 hide the badge and drop the text's left margin to 0; level 4 and
            // above load imageUrl into nobleImage, show the caller's badge view and indent the
            // text by 9dp.
            if (buyLevel < 4) {
                // 和贵族勋章位置关联
                defaultNobleImageView.setVisibility(View.GONE);
                layoutParams1.leftMargin = DisplayHelper.dp2px(0);
            } else {
                imageLoader.displayNoPlaceholder(imageUrl, nobleImage);
                layoutParams1.leftMargin = DisplayHelper.dp2px(9);
                defaultNobleImageView.setVisibility(View.VISIBLE);
            }

            if (buyLevel >= 7) {
                this.contentView.setLayoutParams(layoutParams1);
            }

            // Default typing color for each side; levels 4 to 6, level 7 and levels 8 and up
            // overwrite it, while levels below 4 keep it.
            typingView.setPaintColor(Color.parseColor(isMe?"#9359a2":"#A991C9"));
            // Each level picks a left or right background by isMe, except level 7, which uses one
            // background for both sides and relies on the mirroring further down.
            if (buyLevel == 4) {
                this.contentView.setBackgroundResource(isMe ? R.mipmap.icon_msg_bubble_marquis_right : R.mipmap.icon_msg_bubble_marquis_left);
                this.contentView.setTextColor(0xFF00578A);
                typingView.setPaintColor(Color.parseColor("#2091d4"));

            } else if (buyLevel == 5) {
                this.contentView.setBackgroundResource(isMe ? R.mipmap.icon_msg_bubble_duke_right : R.mipmap.icon_msg_bubble_duke_left);
                this.contentView.setTextColor(0xFF480971);
                typingView.setPaintColor(Color.parseColor( "#bd59ff"));

            } else if (buyLevel == 6) {
                layoutParams2.topMargin = DisplayHelper.dp2px(13);
                typingView.setLayoutParams(layoutParams2);
                this.contentView.setBackgroundResource(isMe ? R.mipmap.icon_msg_bubble_king_right : R.mipmap.icon_msg_bubble_king_left);
                this.contentView.setTextColor(0xFF6D3304);
                typingView.setPaintColor(Color.parseColor( "#d76e19"));

            } else if (buyLevel == 7) {
                // Level 7 is the only case that re-shows the decoration images hidden at the top
                // of this method.
                for(int i =0; i < childViews.size(); i++) {
                    childViews.valueAt(i).setVisibility(VISIBLE);
                }
                ConstraintLayout.LayoutParams topLayout = (ConstraintLayout.LayoutParams)topImage.getLayoutParams();
                // Short text centers the top image and longer text pushes it to the end: "hi"
                // (length 2) gives a bias of 0.5, while "hello" (length 5) gives 1.
                if(text.length() < 4) {
                    topLayout.horizontalBias = 0.5f;
                } else {
                    topLayout.horizontalBias = 1f;
                }

                // This is the same params object as layoutParams1, so these margins replace the
                // 9dp left margin set above.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.leftMargin = DisplayHelper.dp2px(14);
                layoutParams.rightMargin = DisplayHelper.dp2px(18);
                this.contentView.setLayoutParams(layoutParams);
                this.topImage.setLayoutParams(topLayout);

                this.contentView.setBackgroundResource(R.mipmap.icon_chat_bubble_main);
                this.contentView.setTextColor(0xFFFFE396);
                typingView.setPaintColor(Color.parseColor("#FFE396"));
            } else if (buyLevel >= 8){
                layoutParams2.topMargin = DisplayHelper.dp2px(13);
                typingView.setLayoutParams(layoutParams2);
                this.contentView.setBackgroundResource(isMe ? R.mipmap.icon_msg_bubble_eight_right : R.mipmap.icon_msg_bubble_eight_left);
                this.contentView.setTextColor(Color.WHITE);
                typingView.setPaintColor(Color.parseColor("#FFD06F"));
            } else {
                this.contentView.setBackgroundResource(isMe ? R.mipmap.icon_msg_bubble_right : R.mipmap.icon_msg_bubble_left);
                this.contentView.setTextColor(0xFF333333);
            }
            // Own messages at level 7 or above are flipped around the Y axis; the resets at the
            // top of the method undo this for the next bind.
            if(isMe && buyLevel >= 7) {
                containerView.setRotationY(180);
                contentView.setRotationY(180);
                nobleImage.setRotationY(180);
            }
        }

        // Only type 1 shows and starts the typing indicator; any other type stops it without
        // changing its visibility.
        if(type == 1) {
            typingView.setVisibility(VISIBLE);
            typingView.startTyping();
        } else {
            typingView.stopTyping();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one clears the view.
        if (!TextUtils.isEmpty(text)) {
            if (isHtml) {
                this.contentView.setHtmlText(text);
            } else {
                this.contentView.setText(text);
            }
        } else {
            MLog.i("chat", "消息内容为空");
            this.contentView.setText("");
        }

        // Line count is only valid after the text has been laid out, so the gravity choice is
        // posted: one line or none is centered, and more lines align to the top start.
        this.contentView.post(new Runnable() {
            @Override
            public void run() {
                if(contentView.getLineCount() <= 1) {
                    contentView.setGravity(Gravity.CENTER);
                } else {
                    contentView.setGravity(Gravity.START | Gravity.TOP);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
