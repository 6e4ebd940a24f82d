/*
 * Runs another user's detail page: loadUserDetail fetches that user by id and keeps it in user.
 * All follow, block, ring, greet, remark, like and report actions act on user's id. The toggles,
 * ringUser, checkGreet, sendChatMessage, reportVisitor and loadVisitStatus return early when no
 * user is loaded. The other actions read user directly and need a successful load first. The first
 * successful load sets enterTime, and reportVisitor later sends the seconds spent on the page.
 * Page URLs loaded through loadPage pass through giftListener, which intercepts gift links and
 * tells the view.
 */
package userdetail;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.net.HttpManager;
import com.app.model.net.NameValuePair;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.GreetCheck;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserDetailPresenter extends BasePresenter {
    public UserDetailView view;
    public User user;
    public SocialApi userService;
    /**
     * Zero until the first successful load; while it is zero, reportVisitor omits the seconds
     * field.
     */
    public long enterTime = 0;//进入的时间戳，主页上报使用
    /**
     * Stops later reloads, such as the one after a remark update, from resetting enterTime.
     */
    public boolean firstLoad = true; //第一次加载
    /**
     * When set and non-empty, replaces "user_detail" as the from value in the detail request.
     */
    public String source;
    /**
     * Only getDialogButton reads this; while it is null there are no dialog buttons.
     */
    public AbilitiesP abilities;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
        this.userService = ProtoProvider.getSocialApi();
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void loadPage(String url) {
        // Every URL loaded here is offered to giftListener.
        super.loadWithListener(url, giftListener);
    }


    public ActionListener giftListener = new ActionListener() {
        @Override
        public boolean accepts(Object o) {
            String url = (String) o;
            if (TextUtils.isEmpty(url) || !url.startsWith("app://gifts")) {
                return false;
            }
            view.onGiftsOpened();
            return true;
        }

        @Override
        public void handle(Object o) {

        }

        @Override
        public void onReset() {
            // Releases this listener's registration through ListenerHelper when the load state
            // resets.
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object o) {
            return ListenerHelper.tryHandle(this, o);
        }
    };

    public void loadUserDetail(int userId) {
        String from = "user_detail";
        if (!TextUtils.isEmpty(source)) {
            from = source;
        }

        // Passes the numeric id as a string, plus the from value chosen above.
        userService.fetchUserByPair("" + userId, from, new RequestCallback<User>(false, true, this) {
            @Override
            public void dataCallback(User user) {
                // Ends loading before the response is checked, so it ends even on failure.
                view.requestDataFinish();
                if (handleProtocol(user, true)) {
                    if (user.getError() == 0) {
                        UserDetailPresenter.this.user = user;
                        if (firstLoad) {
                            // Only the first successful load stamps the time, so a reload keeps
                            // the original entry time.
                            enterTime = System.currentTimeMillis();
                            firstLoad = false;
                        }
                        view.onUserDetailLoaded(UserDetailPresenter.this.user);
                    } else {
                        view.showToast(user.getError_reason());
                    }
                }
            }
        });
    }

    public void reportVisitor() {
        if (user == null) {
            return;
        }
        List<NameValuePair> pairs = new ArrayList<>();
        long newTime = System.currentTimeMillis();
        // Example: enterTime 10000 and now 25500 give 15 seconds, because integer division drops
        // the 500 ms.
        if (enterTime > 0) {
            long second = (newTime - enterTime) / 1000;
            pairs.add(new NameValuePair("seconds", "" + second));
        }
        pairs.add(new NameValuePair("type", "visitor"));
        pairs.add(new NameValuePair("user_id", "" + user.getId()));
        // Sent without a callback, so the report's result is not handled here.
        HttpManager.getInstance().requestAsync(GeneralResultP.class, "/api/users/report", pairs, null);
    }

    public void followUser() {
        userService.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, true)) {
                    // Only error code 0 marks the user as followed, posts the updated user on
                    // EventBus and notifies the view; the server's reason is shown as a toast in
                    // every handled case.
                    if (baseProtocol.getError() == 0) {
                        user.setFollowing(true);
                        EventBus.getDefault().post(user);
                        view.onFollowChanged(user);
                    }
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void unfollowUser() {
        userService.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, true)) {
                    // Success clears the following flag and broadcasts the same way as followUser.
                    if (baseProtocol.isSuccess()) {
                        user.setFollowing(false);
                        EventBus.getDefault().post(user);
                        view.onFollowChanged(user);
                    }
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }

    public void blockUser() {
        userService.submitIntResult(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (handleProtocol(generalResultP, true)) {
                    // Both branches show the server's reason; only success sets the blacking flag.
                    if (generalResultP.isSuccess()) {
                        user.setBlacking(true);
                        view.showToast(generalResultP.getError_reason());
                    } else {
                        view.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }


    public void unblockUser() {
        userService.submitIntCode(user.getId(), new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                if (handleProtocol(generalResultP, true)) {
                    // Success clears the blacking flag, so the next toggleBlock calls blockUser.
                    if (generalResultP.isSuccess()) {
                        user.setBlacking(false);
                        view.showToast(generalResultP.getError_reason());
                    } else {
                        view.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }

    public User getUser() {
        return user;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadDynamic(int num) {
        // Only the server's reason is shown; the Dynamic data itself is not passed to the view.
        userService.fetchDynamicByRange(user.getId(), num, new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    view.showToast(dynamic.getError_reason());
                }
            }
        });
    }

    public void loadVisitStatus() {
        if (user == null) {
            return;
        }
        // 获取动态状态
        userService.fetchDynamicById(user.getId(), new RequestCallback<Dynamic>() {
            @Override
            public void dataCallback(Dynamic dynamic) {
                if (handleProtocol(dynamic, true)) {
                    if (dynamic.isSuccess()) {
                        // A failed response reports status -1 to the view.
                        view.showDynamicStatus(dynamic.getStatus());
                    } else {
                        view.showDynamicStatus(-1);
                    }
                }
            }
        });
    }

    /**
     * 点赞音频
     */
    public void likeAudio() {
        userService.likeByPair(String.valueOf(user.getId()), "audio", new RequestCallback<Like>() {
            @Override
            public void dataCallback(Like like) {
                if (handleProtocol(like, true)) {
                    if (like.isSuccess()) {
                        // The like count arrives as a string and goes to the view unchanged.
                        view.showAudioLikeNum(like.getAudio_like_num());
                    } else {
                        view.showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 打招呼.
     */
    public void checkGreet() {
        if (user == null) {
            return;
        }
        view.showProgress();
        userService.checkGreetByUser(user.getId() + "", new RequestCallback<GreetCheck>(this) {
            @Override
            public void dataCallback(GreetCheck greetCheck) {
                // Hides progress before the response is checked, so it closes on any response.
                view.hideProgress();
                if (handleProtocol(greetCheck, true)) {
                    if (greetCheck.isSuccess()) {
                        // A failed check shows nothing beyond what handleProtocol itself does.
                        view.showDefaultGreet(greetCheck.getDefault_greet());
                    }
                }
            }
        });
    }

    public void toggleBlock() {
        if (user == null) {
            return;
        }
        // The current blacking flag picks the request; a successful response flips the flag for
        // the next toggle.
        if (user.isBlacking()) {
            unblockUser();
        } else {
            blockUser();
        }
    }

    public void toggleFollow() {
        if (user == null) {
            return;
        }
        // Picks unfollow or follow from the current following flag, which the success callbacks
        // update.
        if (user.isFollowing()) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    public void ringUser() {
        if (user == null) {
            return;
        }
        // An already rung user gets a chat opened instead of a second ring request.
        if (user.isIs_ringed()) {
            // The chat form carries only the user's id and avatar URL.
            UserForm form = new UserForm();
            form.setUserid(user.getId());
            form.setAvatar_url(user.getAvatar_url());
            getAppRouter().showChatWithUser(form);
        } else {
            userService.fetchRingByType("profile", user.getId(), new RequestCallback<Ring>() {
                @Override
                public void dataCallback(Ring ring) {
                    if (handleProtocol(ring, true)) {
                        if (ring.isSuccess()) {
                            // Marking the user as rung makes the next call open the chat.
                            user.setIs_ringed(true);
                            view.onRingSuccess();
                        }
                        view.showToast(ring.getError_reason());
                    }
                }
            });
        }
    }

    public void sendChatMessage(String text) {
        if (user == null) {
            return;
        }

        // Hands the user id and the typed text to the app router.
        getAppRouter().showResult(user.getId(), text);
    }

    public DialogButton getDialogButton(String type) {
        if (abilities == null) {
            return null;
        }
        List<DialogButton> dialog = abilities.getDialog();
        if (dialog != null) {
            for (DialogButton dialogButton : dialog) {
                // Returns the first button whose type matches and that has a tip popup; given two
                // "chat" buttons, one without a popup and one with, the second is returned.
                if (dialogButton.getTip_popup() != null && TextUtils.equals(type, dialogButton.getType())) {
                    return dialogButton;
                }
            }
        }
        return null;
    }

    public void updateRemark(String remark) {
        // Loading starts here, and the callback ends it on any response.
        view.startRequestData();
        userService.submitPairBaseRequest(user.getId() + "", remark, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                view.requestDataFinish();
                if (handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.isSuccess()) {
                        // The remark is applied locally first so the view can update at once; the
                        // reload then pulls the server's copy without resetting enterTime.
                        user.setRemark(remark);
                        view.onRemarkChanged(user);
                        loadUserDetail(user.getId());
                    }
                    view.showToast(baseProtocol.getError_reason());
                }
            }
        });
    }
}
