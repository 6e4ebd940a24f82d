/*
 * Fetches the user's ID card upload status for an IdCardView and copies the returned auth state
 * onto the current user before handing the result to the view. It also answers whether the client
 * config lists a "live" main menu, and forwards an image path to the social API. The view given to
 * the constructor is the only receiver of results.
 */
package app.idcard;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.UploadIdCard;

import app.view.BaseView;

public class IdCardPresenter extends BasePresenter {

    private IdCardView view;

    private SocialApi dataManager;

    public IdCardPresenter(IdCardView view) {
        this.view = view;
        dataManager = ProtoProvider.getSocialApi();
    }

    /**
     * Results reach the view only when handleProtocol returns true. Error 0 counts as success, and
     * the current user's status and status text are updated before onIdCardUploaded, so the view
     * can read fresh values from the user. Any other error code shows its reason as a toast.
     */
    public void loadIdCardStatus() {

        dataManager.fetchUploadIdCardStatus(new RequestCallback<UploadIdCard>() {
            @Override
            public void dataCallback(UploadIdCard card) {
                if (handleProtocol(card, true)) {
                    if (card.getError() == 0) {
                        getCurrentUser().setId_card_status(card.getAuth());
                        getCurrentUser().setId_card_status_text(card.getAuth_text());
                        view.onIdCardUploaded(card);
                    } else {
                        view.showToast(card.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Returns true as soon as any main menu's code equals "live" exactly. A missing config or a
     * null menu list gives false.
     */
    public boolean hasLiveMenu() {

        ClientConfigP configP = getClientConfig();
        if (configP != null && configP.getMain_menus() != null) {
            for (BaseTabMenu tabMenu : configP.getMain_menus()) {
                if (TextUtils.equals(tabMenu.getCode(), "live")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The path goes to cancelItem, and the response callback is empty, so the view hears nothing
     * back.
     */
    public void submitIdCard(String imagePath) {
        dataManager.cancelItem(imagePath, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
            }
        });
    }
}
