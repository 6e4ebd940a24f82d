/*
 * GiftMessage holds the display state of one gift event: sender and receiver, gift image and
 * animation sources, count, and combo, highlight and removal flags. updateFromGift copies a Gift
 * into these fields. Most setters return this, so calls can be chained after it. The animation
 * checks are worked out from the VAP, SVGA and PAG info objects, and @JSONField(serialize = false)
 * keeps them out of fastjson output.
 */
package app.gift;

import android.text.TextUtils;

import com.app.model.protocol.bean.Gift;
import com.tellevio.pag.PagInfo;
import com.tellevio.videovap.VapInfo;

import com.alibaba.fastjson.annotation.JSONField;
import app.svga.SvgaInfo;

/**
 * 礼物消息类
 */
public class GiftMessage {
    /**
     * Stays 1 until setComboCount or updateFromGift overwrites it.
     */
    public int comboCount = 1;
    /**
     * userName, userAvatar and senderId come only from the gift's sender, so they stay null or 0
     * until an update brings a sender.
     */
    public String userName;
    public String userAvatar;
    public int senderId;
    public int receiverId;
    /**
     * updateFromGift writes the same number here and into comboCount, so the two are equal right
     * after that call.
     */
    public int giftNum;
    public String content;
    public String giftName;
    public String giftUrl;
    /**
     * Raw svga_url of the gift. It is also wrapped into svgaInfo when the gift has no SVGA info of
     * its own.
     */
    public String svgaGiftUrl;
    public String bannerSvgaUrl;
    /**
     * False by default and changed only through setComboAnimationOver; updateFromGift leaves it as
     * it was.
     */
    public boolean comboAnimationOver;
    public long updateTime;// 更新时间
    public boolean noble;// 是否是高贵的礼物
    public String from;// 来源
    public int highlight;// 是否高亮显示
    public VapInfo vapInfo;//vap礼物动效
    public PagInfo pagInfo;
    public SvgaInfo svgaInfo;
    public String receiverNickname;
    /**
     * 是否正在删除
     */
    public boolean removing = false;

    /**
     * Order matters: new GiftMessage().updateFromGift(g).setComboCount(3) ends with 3, while
     * setComboCount(3).updateFromGift(g) ends with g's num.
     */
    public GiftMessage setComboCount(int count) {
        comboCount = count;
        return this;
    }

    /**
     * Sender and receiver fields keep their previous values when the gift lacks them. The other
     * fields are always overwritten.
     */
    public GiftMessage updateFromGift(Gift messageGift) {
        // The sender is fetched again for each field, and this null check guards all three reads.
        if (messageGift.getSender() != null) {
            userName = messageGift.getSender().getNickname();
            userAvatar = messageGift.getSender().getAvatar_url();
            senderId = messageGift.getSender().getId();
        }
        if (messageGift.getReceiver() != null) {
            receiverId = messageGift.getReceiver().getId();
            receiverNickname = messageGift.getReceiver().getNickname();
        }
        // From here on, a null value from the gift also replaces the old value, so an update can
        // clear these fields.
        giftName = messageGift.getName();
        giftUrl = messageGift.getImage_url();
        svgaGiftUrl = messageGift.getSvga_url();
        vapInfo = messageGift.getVap_info();
        pagInfo = messageGift.getPag_info();
        svgaInfo = messageGift.getSvga_info();
        // Without its own SVGA info, the plain svga_url is wrapped. That way hasSvgaAnimation
        // still reflects that URL.
        if(svgaInfo == null){
            svgaInfo = new SvgaInfo();
            svgaInfo.setUrl(svgaGiftUrl);
        }
        giftNum = messageGift.getNum();
        content = messageGift.getContent();
        // Every type other than "normal" counts as noble, including a null type.
        noble = !"normal".equals(messageGift.getType());
        highlight = messageGift.getHighlight();
        from = messageGift.getFrom();
        bannerSvgaUrl = messageGift.getBanner_svga_url();
        // The count follows the gift number, so any combo count set before this call is lost.
        comboCount = messageGift.getNum();
        return this;
    }

    public GiftMessage setHighlight(int highlight) {
        this.highlight = highlight;
        return this;
    }

    public GiftMessage setRemoving(boolean removing) {
        this.removing = removing;
        return this;
    }
    /**
     * updateTime is set only here; updateFromGift does not touch it.
     */
    public GiftMessage setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getBannerSvgaUrl() {
        return bannerSvgaUrl;
    }

    public int getComboCount() {
        return comboCount;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getHighlight() {
        return highlight;
    }

    public PagInfo getPagInfo() {
        return pagInfo;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getReceiverNickname() {
        return receiverNickname;
    }

    /**
     * Returns senderId; toString prints the same value under the label sendId.
     */
    public int getSendId() {
        return senderId;
    }

    public String getSvgaGiftUrl() {
        return svgaGiftUrl;
    }

    public SvgaInfo getSvgaInfo() {
        return svgaInfo;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public VapInfo getVapInfo() {
        return vapInfo;
    }

    public void setFrom(String from) {
    }

    public boolean isComboAnimationOver() {
        return comboAnimationOver;
    }

    public boolean isNoble() {
        return noble;
    }

    @JSONField(serialize = false)
    public boolean hasPagAnimation(){
        // Computed from pagInfo rather than stored. A missing info object or an empty URL means no
        // animation.
        return pagInfo != null && !TextUtils.isEmpty(pagInfo.getUrl());
    }

    @Override
    public String toString() {
        // Prints the plain fields and URLs but not the VAP, PAG or SVGA info objects, so the log
        // text does not show which animation would play.
        return "GiftMessage{" + "receiver_nickname='" + receiverNickname + '\'' + ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' + ", sendId=" + senderId + ", receiverId=" + receiverId + ", giftNum=" + giftNum +
                ", content='" + content + '\'' + ", giftName='" + giftName + '\'' + ", giftUrl='" + giftUrl + '\'' +
                ", svgaGiftUrl='" + svgaGiftUrl + '\'' + ", banner_svga_url='" + bannerSvgaUrl + '\'' + ", ComboCount=" +
                comboCount + ", isComboAnimationOver=" + comboAnimationOver + ", updateTime=" + updateTime +
                ", isNoble=" + noble + ", from='" + from + '\'' + ", highlight=" + highlight +
                ", isRemoving=" + removing + '}';
    }

    /**
     * Reflects only the last setRemoving call, or false if it was never called.
     */
    public boolean isRemoving() {
        return removing;
    }

    /**
     * 包含动画
     */
    @JSONField(serialize = false)
    public boolean hasAnimation() {
        // True when any one of the VAP, SVGA or PAG infos carries a non-empty URL.
        return hasVapAnimation() || hasSvgaAnimation() || hasPagAnimation();
    }

    @JSONField(serialize = false)
    public boolean hasSvgaAnimation() {
        // After updateFromGift, svgaInfo is never null, so only the URL decides. A gift with no
        // SVGA info and a null svga_url gives false.
        return svgaInfo != null && !TextUtils.isEmpty(svgaInfo.getUrl());
    }

    @JSONField(serialize = false)
    public boolean hasVapAnimation() {
        // vapInfo is copied straight from the gift and may be null, so the null check comes before
        // the URL test.
        return vapInfo != null && !TextUtils.isEmpty(vapInfo.getUrl());
    }

    /**
     * 是否是高贵的礼物
     */
    @JSONField(serialize = false)
    public boolean isNobleGift() {
        // Same value as isNoble().
        return
                noble;
    }

    /**
     * Returns this, like the other chained setters, so a flag can be set in the same expression
     * that updates the message.
     */
    public GiftMessage setComboAnimationOver(boolean over) {
        comboAnimationOver = over;
        return this;
    }

}
