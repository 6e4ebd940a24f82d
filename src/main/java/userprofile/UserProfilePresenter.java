/*
 * Drives a user-profile screen: it holds a target userId and type, sends requests through a room
 * API and a social API taken from ProtoProvider, and reports results to a UserProfileView.
 * loadUserInfo stores the fetched User in the user field through userInfoCallback. The toggle
 * methods read a flag from that stored User to choose between two requests, and their shared
 * callbacks invert the same flag on success and notify the view. setUserId and setType must run
 * before loading. loadStatus and every toggle return early until a profile has loaded. Most
 * replies end with a toast of the reply's error reason once handleProtocol accepts them.
 */
package userprofile;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Forbidden;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.api.RoomApi;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import app.view.BaseView;

public class UserProfilePresenter extends BasePresenter {

	/**
	 * Target user's id; loadUserInfo sends nothing while it is null or empty.
	 */
	public String userId;
	/**
	 * Sent with userId on most requests, either as an int or as its decimal string; loadUserInfo
	 * requires it to be positive.
	 */
	public int type;
	public UserProfileView view;
	public RoomApi userApi;
	/**
	 * Last successfully fetched profile, null until userInfoCallback stores one; callbacks invert
	 * its flags in place, so it matches the server only while every change goes through them.
	 */
	public User user;
	public SocialApi followApi;

	/**
	 * Both APIs are obtained once here and kept for the presenter's lifetime.
	 */
	public UserProfilePresenter(UserProfileView viewImpl) {
		view = viewImpl;
		userApi = ProtoProvider.getRoomApi();
		followApi = ProtoProvider.getSocialApi();
	}

	public void loadUserInfo() {
		// With userId "" or type 0 no request is sent, so the view never gets requestDataFinish
		// for this call.
		if (!TextUtils.isEmpty(userId) && type > 0) {
		    userApi.fetchUser(userId, type, userInfoCallback);
		}
	}

	public void fetchById(long userId) {
		userApi.deleteLong(userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // Unlike the other one-shot actions here, this one passes true as handleProtocol's
                // second argument.
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                }
            }
        });
	}

	public void muteUser() {
		userApi.postString(userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // onMicMuteChanged(true) fires only on success, but the toast shows for any reply
                // that passes handleProtocol.
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        view.onMicMuteChanged(true);
                    }
                    view.showToast(data.getError_reason());
                }
            }
        });
	}

	public void blockUser() {
		userApi.postCount(userId, type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // The toast comes before onMicMuteChanged(true) here, the reverse of the order in
                // muteUser.
                if (handleProtocol(data, false)) {
                    view.showToast(data.getError_reason());
                    if (data.isSuccess()) {
                        view.onMicMuteChanged(true);
                    }
                }
            }
        });
	}

	public void submitFeedback() {
		userApi.updateInt(userId, type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, false)) {
                    view.showToast(data.getError_reason());
                }
            }
        });
	}

	public void loadStatus() {
		// The check needs a loaded profile even though the request sends only userId and type.
		if (user == null) {
			return;
		}
        userApi.submitAction(userId, String.valueOf(type), operationCallback);
	}

	public void unmuteUser() {
		userApi.postName(userId, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        view.onMicMuteChanged(false);
                    }
                    view.showToast(data.getError_reason());
                }
            }
        });
	}

	public void removeNotice() {
		userApi.postIndexAction(userId, type, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, false)) {
                    if (data.isSuccess()) {
                        view.onMicMuteChanged(false);
                    }

                    view.showToast(data.getError_reason());
                }
            }
        });
	}

    /**
     * Uses the given targetUserId, not the userId field, and sends reasonId as a decimal string.
     */
    public void reportUser(String targetUserId, int reasonId, String desc) {
        userApi.submitTriple(targetUserId, String.valueOf(reasonId), desc, reportCallback);
    }

    public void toggleBlack() {
		if (user == null) {
			return;
		}
		// The current flag picks the request: is_black true sends postStringPair, false sends
		// submitPairBlack, and blackCallback inverts the flag on success.
		if (user.isIs_black()) {
		    userApi.postStringPair(userId, String.valueOf(type), blackCallback);
		} else {
			userApi.submitPairBlack(userId, String.valueOf(type), blackCallback);
		}
	}

	public void toggleFollow() {
		if (user == null) {
			return;
		}
		// isFollowing true sends updateStatusByCode, false sends updateItemStatus; both share
		// followCallback.
		if (user.isFollowing()) {
		    followApi.updateStatusByCode(userId, type, followCallback);
		} else {
			followApi.updateItemStatus(userId, type, followCallback);
		}
	}

	public void toggleOperator() {
		if (user == null) {
			return;
		}
		if (user.isIs_operator()) {
			userApi.submitPair(userId, String.valueOf(type), operatorCallback);
		} else {
			userApi.submitGeneral(userId, String.valueOf(type), operatorCallback);
		}
	}

	public void toggleForbidden() {
		if (user == null) {
			return;
		}
		// fetchForbidden gets type as a string, while fetchForbiddenIndex gets it as an int.
		if (user.isForbidden()) {
		    userApi.fetchForbidden(userId, String.valueOf(type), forbiddenCallback);
		} else {
			userApi.fetchForbiddenIndex(userId, type, forbiddenCallback);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Shared by both branches of toggleBlack; on success it inverts is_black locally instead of
     * refetching, so false becomes true and onBlackChanged(true) is called.
     */
    public RequestCallback<BaseProtocol> blackCallback = new RequestCallback<BaseProtocol>(false, true, this) {
        @Override
        public void dataCallback(BaseProtocol data) {
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    user.setIs_black(!user.isIs_black());
                    view.onBlackChanged(user.isIs_black());
                }

                view.showToast(data.getError_reason());
            }
        }
    };
    public RequestCallback<BaseProtocol> followCallback = new RequestCallback<BaseProtocol>(false, true, this) {
        @Override
        public void dataCallback(BaseProtocol data) {
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    user.setFollowing(!user.isFollowing());
                    view.onFollowChanged(user.isFollowing());
                    // Posts the updated User on the default EventBus so other subscribers see the
                    // new following state.
                    EventBus.getDefault().post(user);
                }

                view.showToast(data.getError_reason());
            }
        }
    };
    public RequestCallback<Forbidden> forbiddenCallback = new RequestCallback<Forbidden>(false, true, this) {
        @Override
        public void dataCallback(Forbidden data) {
            // requestDataFinish runs before handleProtocol, so the view's loading state ends even
            // when the reply is rejected.
            view.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    user.setForbidden(!user.isForbidden());
                    view.onForbiddenChanged(user, data);
                    // Passes the reply's diamond value to the inherited setLiveStatus after the
                    // local flag and view are updated.
                    setLiveStatus(data.getDiamond());
                }
                view.showToast(data.getError_reason());
            }
        }
    };
    public RequestCallback<GeneralResultP> operationCallback = new RequestCallback<GeneralResultP>(false, true, this) {
        @Override
        public void dataCallback(GeneralResultP result) {
            // Called for every reply; onOperationDone fires for any reply that handleProtocol
            // accepts, whatever its success flag.
            view.requestDataFinish();
            if (handleProtocol(result, true)) {
                view.onOperationDone();
                view.showToast(result.getError_reason());
            }
        }
    };
    public RequestCallback<User> userInfoCallback = new RequestCallback<User>(false, true, this) {
        @Override
        public void dataCallback(User data) {
            view.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    // Replaces the stored profile, so later toggles read their flags from this
                    // reply.
                    user = data;
                    view.onUserLoaded(user);
                } else {
                    // A failed fetch keeps any previous user, so toggles still act on the older
                    // profile.
                    view.showToast(data.getError_reason());
                }
            }
        }
    };
    public RequestCallback<GeneralResultP> operatorCallback = new RequestCallback<GeneralResultP>(false, true, this) {
        @Override
        public void dataCallback(GeneralResultP status) {
            view.requestDataFinish();
            if (handleProtocol(status, true)) {
                if (status.isSuccess()) {
                    // Only the local flag changes; no view callback reports the new operator
                    // state, unlike block and follow.
                    user.setIs_operator(!user.isIs_operator());
                }
                view.showToast(status.getError_reason());
            }
        }
    };
    public RequestCallback<GeneralResultP> reportCallback = new RequestCallback<GeneralResultP>(false, true, this) {
        @Override
        public void dataCallback(GeneralResultP status) {
            // Passes false to handleProtocol, like the other one-shot actions.
            if (handleProtocol(status, false)) {
                view.showToast(status.getError_reason());
            }
        }
    };
}
