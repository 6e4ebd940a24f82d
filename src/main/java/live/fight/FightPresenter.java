/*
 * Requests a fight for a given id through the social API. It notifies FightView only when
 * handleProtocol accepts the reply and the reply reports success; other outcomes produce no view
 * call here.
 */
package live.fight;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;

import com.app.model.protocol.bean.ApiResult;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class FightPresenter extends BasePresenter {

    private FightView view;

    public FightPresenter(FightView view) {
        this.view = view;
    }

    public void requestFight(String fight_id){
        ProtoProvider.getSocialApi().fetchApiResult(fight_id, fightCallback);
    }

    /**
     * One callback instance is reused by every request.
     */
    private RequestCallback<ApiResult> fightCallback = new RequestCallback<ApiResult>() {
        @Override
        public void dataCallback(ApiResult result) {
            super.dataCallback(result);
            if (handleProtocol(result, false)) {
                if (result.isSuccess()) {
                    view.getDataSuccess();
                }
            }
        }
    };

    @Override
    public BaseView getView() {
        return view;
    }
}
