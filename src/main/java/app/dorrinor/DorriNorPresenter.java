/*
 * Drives the post-call evaluation screen: init closes the call room, a non-null close reply
 * triggers loading the comment options, and that reply fills allOptions and the rated user.
 * setLevel filters allOptions into options for the chosen rating, which the adapter shows and
 * toggles, and submitComment sends the selected ids with the level and comment text. Follow and
 * unfollow act on the loaded user. callId and level are shared state that submitComment reads, so
 * init must run before a submit.
 */
package app.dorrinor;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.CommentOptionListP;
import com.app.model.protocol.bean.Close;
import com.app.model.protocol.bean.CommentOption;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.api.VideoChatApi;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.evaluate.R;

import app.gift.presenter.BasePresenter;

public class DorriNorPresenter extends BasePresenter {
    public User user;
    public DorriNorView view;
    public List<CommentOption> allOptions = new ArrayList<>();
    public List<CommentOption> options = new ArrayList<>();
    public VideoChatApi commentRepository;
    public SocialApi userRepository;
    /**
     * Rating level used before the user picks one; loadOptions filters with it.
     */
    public int level = 5;
    public String callId;

    public DorriNorPresenter(DorriNorView view) {
        this.view = view;
        commentRepository = ProtoProvider.getVideoChatApi();
        userRepository = ProtoProvider.getSocialApi();
    }

    public int getCurrentLevel() {
        return level;
    }

    public void init(String id) {
        callId = id;
        // The cached flag is looked up with a key built from the call id; a missing entry counts
        // as false, so the room is closed with an empty reason.
        Boolean videoCallHasClosed = (Boolean) getRouter().takeCache("videoCallId" + id, true);
        if (videoCallHasClosed == null)
            videoCallHasClosed = false;
        closeRoom(id, videoCallHasClosed);
    }

    public void closeRoom(final String roomId, final boolean isTimeout) {
        String reason = "";
        // Only a timed-out call sends the reason "timeout"; otherwise the reason stays empty.
        if (isTimeout)
            reason = "timeout";
        MLog.r("close(" + roomId + "," + isTimeout + ")");
        commentRepository.fetchCloseInfo(roomId, reason, new RequestCallback<Close>(true) {
            @Override
            public void dataCallback(Close data) {
                // Options are requested only after the server returns close info.
                if (data != null) {
                    loadOptions(roomId);
                }
            }
        });
    }

    public void loadOptions(String roomId) {
        commentRepository.fetchCommentOptions(roomId, new RequestCallback<CommentOptionListP>() {
            @Override
            public void dataCallback(CommentOptionListP data) {
                if (handleProtocol(data, true)) {
                    if (data.getError() == 0) {
                        allOptions.clear();
                        // allOptions is cleared on each successful reply, but setLevel reruns only
                        // when options arrive.
                        if (data.getComment_options() != null && data.getComment_options().size() > 0) {
                            allOptions.addAll(data.getComment_options());
                            setLevel(level);
                        }
                        // A null user in the reply keeps the previously loaded one.
                        if (data.getUser() != null) {
                            user = data.getUser();
                        }
                        view.showAnchorInfo(data);
                    } else {
                        view.showToast(data.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds options from allOptions: with allOptions at levels 5, 5 and 3 and level 5, options
     * holds the first two, and the view is refreshed.
     */
    public void setLevel(int level) {
        this.level = level;
        options.clear();
        for (int i = 0; i < allOptions.size(); i++) {
            CommentOption comment = allOptions.get(i);
            if (comment.getLevel() == level) {
                // Selections are reset for every option of the new level, so switching levels
                // drops earlier picks.
                comment.setSelect(false);
                options.add(comment);
            }
        }
        view.refreshOptions();
    }

    public CommentOption getOption(int index) {
        return options.get(index);
    }

    public List<CommentOption> getOptions() {
        return options;
    }

    public User getUser() {
        return user;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Selected ids are joined with a trailing comma: ids 3 and 7 selected give "3,7,", and none
     * selected gives an empty string.
     */
    public String getSelectedOptionIds() {
        String ids = "";
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isSelect()) {
                ids += options.get(i).getId() + ",";
            }
        }
        return ids;
    }

    public void submitComment(String comment) {
        String ids = getSelectedOptionIds();
        commentRepository.submitTopicAction(callId, comment, ids, level, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // requestDataFinish runs on every reply, before the protocol check, so the view
                // ends its loading state even when the submit fails.
                view.requestDataFinish();
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                    view.onSubmitSuccess();
                }
            }
        });
    }

    public void onFollowClicked() {
        // user is set only by loadOptions, so a tap before the options load shows the failure
        // toast.
        if (getUser() == null) {
            view.showToast(R.string.get_user_info_fail);
            return;
        }
        if (user.isFollowing())
            unfollow();
        else
            follow();
    }

    public void follow() {
        userRepository.deleteByCode(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                // The following flag is set and onFollowed called only when error_code is 0; the
                // toast shows either way.
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                    if (data.getError_code() == 0) {
                        user.setFollowing(true);
                        view.onFollowed();
                    }
                }
            }
        });
    }

    /**
     * 取消关注
     */
    public void unfollow() {
        userRepository.deleteByIndex(user.getId(), new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol data) {
                if (handleProtocol(data, true)) {
                    view.showToast(data.getError_reason());
                    // The flag is cleared only when getError returns 0.
                    if (data.getError() == 0) {
                        user.setFollowing(false);
                        view.onUnfollowed();
                    }
                }
            }
        });
    }


}
