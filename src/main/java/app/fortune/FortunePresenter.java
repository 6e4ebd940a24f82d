package app.fortune;

import com.app.model.protocol.bean.UpgradedFortune;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.RoomUserPresenter;
import app.userdetail2.GiftPresenterView;

/**
 * 锦鲤presenter
 */
public class FortunePresenter extends RoomUserPresenter {

    public int fortuneLevel = 0;
    /** Send to everyone instead of picked ids; in a full voice room that means everyone on the mics. */
    public boolean selectAll;
    /** How many receivers a send reaches, multiplying the shown price; 0 means no multiplier. */
    public int selectSize;
    /** Comma-joined ids of group members picked outside the panel (groupmember_batch). */
    public String memberIds = "";
    /** The total price shown for the current pick. */
    public String giftValue;
    public FortunePresenter(GiftPresenterView giftView) {
        super(giftView);
    }

    /**
     * The user's level info is updated before the view is notified, so the view sees the new
     * level. A null result or missing level info leaves the user unchanged but still reaches the
     * view.
     */
    public RequestCallback<UpgradedFortune> upgradedFortuneCallback=new RequestCallback<UpgradedFortune>(this) {
        @Override
        public void dataCallback(UpgradedFortune upgradedFortune) {
            if (upgradedFortune!=null&&upgradedFortune.getFortune_level_info()!=null){
                FortunePresenter.this.getCurrentUser().setFortune_level_info(upgradedFortune.getFortune_level_info());
            }
            // Skipped when no view is attached.
            if (FortunePresenter.this.view!=null){
                FortunePresenter.this.view.onUpgradedFortune(upgradedFortune);
            }
        }
    };


    /**
     * 获取锦鲤等级
     */
    public int getFortuneLevel() {
        return fortuneLevel;
    }

    public void loadUpgradedFortune(String targetUserId){
        // The result arrives through upgradedFortuneCallback.
        ProtoProvider.getSocialApi().fetchUpgradedFortune(targetUserId,upgradedFortuneCallback);
    }

    /**
     * 设置锦鲤等级
     */
    public void setFortuneLevel(int fortuneLevel) {
        this.fortuneLevel = fortuneLevel;
    }

    public void setAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public boolean isSelectAllMic() {
        return selectAll && isFullLantaRen();
    }

    public void setSelectSize(int selectSize) {
        this.selectSize = selectSize;
    }

    public int getSelectSize() {
        return selectSize;
    }

    public void setSelectIds(String memberIds) {
        this.memberIds = memberIds;
    }

    public String getSelectedMemberIds() {
        return memberIds;
    }

    public void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }

    /** Drops the loaded pages and gifts, so the next load fills them afresh. */
    public void clearGiftData() {
        giftPages.clear();
        gifts.clear();
    }
}
