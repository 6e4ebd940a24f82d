/*
 * Fetches the current user's profile, keeps it, and passes its real-person and ID-card
 * verification statuses to the view.
 */
package verify;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class VerifyPresenter extends BasePresenter {
	
	public VerifyView view;
	public SocialApi model;
	public User user;
	
	public VerifyPresenter(VerifyView view) {
		this.view=view;
		this.model = ProtoProvider.getSocialApi();
	}

	@Override
	public BaseView getView() {
		return this.view;
	}

	public User getUser() {
		return user;
	}

	/**
	 * 获取用户的认证状态
	 */
	public void loadVerifyStatus() {
		model.fetchUserProfile(new RequestCallback<User>() {
			@Override
			public void dataCallback(User result) {
				// The user stays null, and the view gets no update, unless handleProtocol accepts
				// the response and it reports success.
				if (handleProtocol(result,false)) {
	                if (result.isSuccess()) {
	                    user = result;
	                    view.setRealPersonStatus(result.getReal_person_status());
	                    view.setIdCardStatus(result.getId_card_status());
	                } 
	            }
			}
		});
	}
}
