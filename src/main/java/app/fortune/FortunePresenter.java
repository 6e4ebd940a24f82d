package app.fortune;

import com.app.model.protocol.bean.UpgradedFortune;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.RoomUserPresenter;
import app.userdetail2.GiftView2;

/**
 * 锦鲤presenter
 */
public class FortunePresenter extends RoomUserPresenter {

    public int fortuneLevel = 0;
    public FortunePresenter(GiftView2 giftView) {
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
}
