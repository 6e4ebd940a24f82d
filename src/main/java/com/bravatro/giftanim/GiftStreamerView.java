/*
 * Shows a gift-sent banner. showGift binds a GiftMessage into a child layout, and only when the
 * message carries a banner SVGA URL does it slide that child in with the enter animation.
 * bindGiftView reuses the child it finds by id or inflates it, builds the two-part styled text
 * with buildGiftText, and leaves the child GONE until playEnterAnimation makes it visible.
 * playExitAnimation runs the exit animation, and this class's AnimationListener callbacks turn the
 * whole view INVISIBLE when it ends. rootView, svgaView and contentText are the state that binding
 * and the animation methods share.
 */
package com.bravatro.giftanim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.svga.SVGAImageView;

import app.gift.GiftMessage;

/**
 * 显示礼物赠送信息的横幅view
 */
public class GiftStreamerView extends FrameLayout implements Animation.AnimationListener {
  public TextView contentText;
  public View rootView;

  public SVGAImageView svgaView;//礼物赠送后,装饰的动画
  public GiftStreamerView(Context context) {
    this(context, null);
  }

  public GiftStreamerView(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public GiftStreamerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  /**
   * Styles the two joined pieces. The range [0, sendUserName.length) gets color and nameFontSize
   * dp. The following giftUserName range gets giftColor, bold, and the size passed as giftCount
   * (in dp). E.g. "Ann sent Rose" + " x 3" makes the first 13 chars white at 14 and the next 4
   * yellow and bold at 17. Both color strings go through Color.parseColor, so they must be
   * parseable, such as "#FFDC60".
   */
  public static SpannableStringBuilder buildGiftText(String sendUserName, String giftUserName, String color, String giftColor, int nameFontSize, int giftCount) {
    int nameLength = sendUserName.length();
    int giftStartIndex = 0;
    // An empty second piece gives a zero-length second range, so its three spans cover no
    // characters.
    if (!TextUtils.isEmpty(giftUserName))
      giftStartIndex = giftUserName.length();
    int nameIndex = nameLength + giftStartIndex;
    SpannableStringBuilder spanStr = new SpannableStringBuilder(sendUserName + giftUserName);
    ForegroundColorSpan foregroundColorForName = new ForegroundColorSpan(Color.parseColor(color));
    ForegroundColorSpan foregroundColorForGift = new ForegroundColorSpan(Color.parseColor(giftColor));
    spanStr.setSpan(foregroundColorForName, 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanStr.setSpan(foregroundColorForGift, nameLength, nameIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanStr.setSpan(new AbsoluteSizeSpan(nameFontSize, true), 0, nameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spanStr.setSpan(new AbsoluteSizeSpan(giftCount, true), nameLength, nameIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    spanStr.setSpan(boldSpan, nameLength, nameIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置粗体
    return spanStr;
  }

  /**
   * Null messages are ignored. Without a banner SVGA URL the text is still bound, but the child
   * stays GONE because only playEnterAnimation makes it visible.
   */
  public void showGift(GiftMessage message) {
    if (message == null)
      return;
    bindGiftView(message);
    if(!TextUtils.isEmpty(message.getBannerSvgaUrl())){
      playEnterAnimation();
    }
  }

  /**
   * Hides any previously bound child first, then resolves the child. An existing one with id
   * root_giftstreamer is reused; otherwise the layout is inflated without a parent and added
   * further down.
   */
  public final void bindGiftView(GiftMessage message) {
    if (rootView != null) {
      rootView.setVisibility(View.GONE);
    }
    rootView = findViewById(R.id.root_giftstreamer);
    if (rootView == null)
      rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_giftview_streamer, null);
    rootView.setVisibility(View.GONE);
    svgaView = rootView.findViewById(R.id.iv_giftstreamer_svga);
    contentText = rootView.findViewById(R.id.tv_content);


    String userName = message.getUserName();
    String showReceiverNickName = message.getReceiverNickname();
    // Names longer than 5 characters are cut to their first 4 plus "...", so "abcdefg" becomes
    // "abcd...", while a 5-character name is kept whole.
    if (userName != null && userName.length() > 5) {
      userName = userName.substring(0, 4) + "...";
    }
    if (showReceiverNickName != null && showReceiverNickName.length() > 5) {
      showReceiverNickName = showReceiverNickName.substring(0, 4) + "...";
    }
    // Messages from "chat" or "room" use the send-string format without a receiver; any other
    // source names the receiver.
    if (TextUtils.equals(message.getFrom(), "chat") || TextUtils.equals(message.getFrom(), "room")) {
      //格式: xxx [gift_anmim_streamer_send] xxxx
      String content = userName + " " + getContext().getString(R.string.gift_anmim_streamer_send) + " " + message.getGiftName();

      String giftCount = " x " + message.getGiftNum();
      contentText.setText(buildGiftText(content, giftCount, "#FFFFFF", "#FFDC60", 14, 17));
    } else {
      String receiverNickName = showReceiverNickName;
      // A missing receiver nickname falls back to a fixed placeholder name.
      if (showReceiverNickName == null) {
        //如果没有收礼人昵称,默认显示 神秘人
        receiverNickName = "神秘人";
      }
      //格式: xxx 送给 xxx xxxxx
      String content = userName + " 送给 " + receiverNickName + " " + message.getGiftName();
      String giftCount = " x " + message.getGiftNum();
      contentText.setText(buildGiftText(content, giftCount, "#FFFFFF", "#FFDC60", 14, 17));
    }
    svgaView.loadSource("svga_gift_streamer.svga");

    // Adding only when the child has no parent keeps repeated binds from attaching the same child
    // twice.
    if (rootView.getParent() == null) {
      addView(rootView);
    }

  }

  public final void playEnterAnimation() {
    Animation enterAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.svga_gift_streamer_enter_anim);
    if (rootView != null) {
      rootView.startAnimation(enterAnimation);
      rootView.setVisibility(View.VISIBLE);
    }
    this.setVisibility(View.VISIBLE);
  }


  /**
   * In this class only the exit animation gets the listener, so onAnimationStart and
   * onAnimationEnd react to exit, hiding this whole view at the end; the enter animation has no
   * listener.
   */
  public void playExitAnimation() {
    Animation exitAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.svga_gift_streamer_exit_anim);

    if (rootView != null) {
      rootView.startAnimation(exitAnimation);
    }
    exitAnimation.setAnimationListener(this);

  }


  @Override
  public void onAnimationStart(Animation animation) {
    this.setVisibility(View.VISIBLE);

  }

  /**
   * INVISIBLE hides the banner but keeps its layout space.
   */
  @Override
  public void onAnimationEnd(Animation animation) {

    this.setVisibility(View.INVISIBLE);

  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }



}
