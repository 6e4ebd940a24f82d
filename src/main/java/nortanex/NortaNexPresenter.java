/*
 * Fetches pages of users from the social API and keeps them in one growing list that the adapter
 * reads directly. refresh and loadMore both send the shared response object with the same
 * callback. On success the callback appends the page's users and asks the view to redraw the whole
 * list; on failure it shows the error reason.
 */
package nortanex;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.gift.presenter.BasePresenter;

public class NortaNexPresenter extends BasePresenter {

	public NortaNexView view;

	public UserListP response;
	public SocialApi api;
	public List<User> users;

	public RequestCallback<UserListP> userCallback = new RequestCallback<UserListP>() {
		@Override public void dataCallback(UserListP p) {
			view.requestDataFinish();
			if (handleProtocol(p, true)) {
				if (p.getError() == 0) {
					// 刷新时清空旧数据
					if (getResponse().getUsers() == null) getUsers().clear();
					// The old response is replaced only after the check above. Afterwards it holds
					// the new page's users, so a following loadMore extends the list instead of
					// clearing it.
					setResponse(p);
					if (p.getUsers() != null) getUsers().addAll(p.getUsers());
					view.refreshList(getUsers().isEmpty(), -1);
				} else view.showToast(p.getError_reason());
			}
		}
	};

	private UserListP getResponse() {
		return response;
	}

	private UserListP setResponse(UserListP p) {
		response = p;
		return p;
	}

	private List getUsers() {
		return users;
	}

	@Override public BaseView getView() {
		return view;
	}

	public NortaNexPresenter(NortaNexView view) {
		this.view = view;
		response = new UserListP();
		this.users = new ArrayList<>();
        api = ProtoProvider.getSocialApi();
	}

	public void refresh() {
		// A null user list on the request object marks a refresh; the callback then empties the
		// accumulated list before adding the new page.
		response.setUsers(null);
		api.fetchUserListByPage(1, response, userCallback);
	}

	public User getUser(int position) {
		// Negative or out-of-range positions, such as -1, return null instead of throwing.
		if (users == null || position >= users.size() || position < 0) return null;
		return users.get(position);
	}

	public List<User> getUserList() {
		return users;
	}

	public UserListP getResponseData() {
		return response;
	}

	public void loadMore() {
		// On the last page, this ends the view's loading state without a request. Otherwise it
		// requests page number 1 with the current response object.
		if (response.isLastPaged()) view.requestDataFinish();
		else api.fetchUserListByPage(1,response, userCallback);
	}
}
