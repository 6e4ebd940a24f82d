/*
 * Lights a medal for another user by giving a gift. The screen calls setMedal first, then
 * loadGiftList or sendGift, and both use the medal's user id. Each request shows a loading
 * indicator and hides it in the callback. On success, each reports the returned diamond amount and
 * the medal id through onMedalLit; a failure shows the error reason. The progress and toast steps
 * check the view for null first.
 */
package app.presenter;

import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.Medals;
import com.app.util.MLog;
import com.bravatro.kiwi.R;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.MedalGiftView;

public class MedalGiftPresenter extends BasePresenter{
    public MedalGiftView view;
    public GiftApi giftController;// 赠送礼物
    public SocialApi userController;// 用户操作
    /**
     * Set by setMedal and read by both requests, so it must be set before either one is called.
     */
    public Medals medal;

    public MedalGiftPresenter(MedalGiftView view){
        super();
        this.view = view;
        giftController = ProtoProvider.getGiftApi();
        userController = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setMedal(Medals medals){
        medal = medals;
    }
    // 获取礼物列表
    public void loadGiftList(){
        if(view != null){
            view.showProgress(R.string.loading, false, true);
        }
        MLog.d("sendtag", " 送给： id : " + String.valueOf(medal.getUserid()));
        // Sends the medal's user id and medal id as strings. The GiftListP reply is used only for
        // its diamond amount: success lights the medal through onMedalLit.
        userController.fetchGiftList(String.valueOf(medal.getUserid()), String.valueOf(medal.getId()), new RequestCallback<GiftListP>(){

            @Override
            public void dataCallback(GiftListP bean) {
                // The indicator is hidden before the protocol check, so it closes on every reply.
                if(view != null){
                    view.hideProgress();
                }
                // 协议处理
                if (handleProtocol(bean, false)){
                    if(bean.isSuccess()){
                        viewOf(MedalGiftPresenter.this).onMedalLit(bean.getDiamond_amount(),medalOf(MedalGiftPresenter.this).getId());
                    }else{
                        if(view != null){
                            viewOf(MedalGiftPresenter.this).showToast(bean.getError_reason());
                        }
                    }
                }
            }
        });
    }

    // 赠送
    public void sendGift(Gift gift){
        if(view != null){
            view.showProgress(R.string.loading, false, true);
        }
        // Only the receiver id, gift id and count are filled in; the other string arguments are
        // sent empty.
        giftController.sendGiftLegacy("", "", String.valueOf(medal.getUserid()), gift.getId(), gift.getNum(), "",new RequestCallback<Gift>(){
            @Override
            public void dataCallback(Gift bean) {
                if(view != null){
                    view.hideProgress();
                }
                // 协议处理
                if (handleProtocol(bean, false)){
                    if (bean.isSuccess()){
                        viewOf(MedalGiftPresenter.this).onMedalLit(bean.getDiamond_amount(),medalOf(MedalGiftPresenter.this).getId());
                    }else{
                        if(view != null){
                            viewOf(MedalGiftPresenter.this).showToast(bean.getError_reason());
                        }
                    }
                }

            }
        });
    }

    public static MedalGiftView viewOf(MedalGiftPresenter medalGiftPresenter) {
        return medalGiftPresenter.view;
    }

    public static Medals medalOf(MedalGiftPresenter medalGiftPresenter) {
        return medalGiftPresenter.medal;
    }
}
