/*
 * Presenter shared by the cover-video editor and player. In the editor, loadOptions and
 * loadExamples fill userOption and examples, which ExampleAdapter reads through getExamples and
 * getExample; onMediaSelected stores the picked video, and commitCoverVideo uploads it and then
 * sets cover_video_oss_url on the user. In the player, setUser must be called before like or
 * accost, which return silently while user is null. Every server answer passes handleProtocol
 * before the view is told.
 */
package covervideo;

import android.text.TextUtils;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.Ring;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.VideoExample;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.weex.WeexCallback;
import download.DownloadResult;

/**
 * Serves both cover-video screens: the editor loads the duration options and examples and
 * commits a picked video as the own cover; the player likes or accosts the shown user.
 */
public class CoverVideoPresenter extends BasePresenter {
    public final CoverVideoView view;
    public final SocialApi api;
    /**
     * Set by loadOptions on every success, but by loadExamples only while it is still null; read
     * through getUserOption.
     */
    public UserOptionP userOption;
    /**
     * setExamples changes this list in place, so the same list object is kept and only its content
     * changes.
     */
    public List<VideoExample> examples = new ArrayList<>();
    /**
     * Null until a video is picked; commitCoverVideo does nothing while it is null.
     */
    public LocalMedia selectedMedia;
    /**
     * The user shown by the player. like and accost read its id, and accost also updates it.
     */
    public User user;

    public CoverVideoPresenter(CoverVideoView view) {
        this.view = view;
        this.api = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public UserOptionP getUserOption() {
        return userOption;
    }

    public LocalMedia getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(LocalMedia media) {
        this.selectedMedia = media;
    }

    public void onMediaSelected(LocalMedia media) {
        setSelectedMedia(media);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<VideoExample> getExamples() {
        return examples;
    }

    /** Out-of-range positions give null. */
    public VideoExample getExample(int position) {
        // With 3 examples, for example, positions 0 to 2 give items while -1 or 3 give null, which
        // ExampleAdapter uses to skip binding.
        return position < 0 || position >= examples.size() ? null : examples.get(position);
    }

    /** The duration limits of the picker; the examples come along when the server sends them. */
    public void loadOptions() {
        api.fetchUserOptions("", new RequestCallback<UserOptionP>(this) {
            @Override
            public void dataCallback(UserOptionP option) {
                // Both handleProtocol and isErrorNone must pass; otherwise userOption and examples
                // stay as they were.
                if (handleProtocol(option, false) && option.isErrorNone()) {
                    userOption = option;
                    // setExamples ignores a null or empty list, so earlier examples stay when this
                    // answer has none.
                    setExamples(option.getExamples());
                    view.showDurationTip(option);
                }
            }
        });
    }

    /**
     * HttpManager keeps one call a path, so this request cancels loadOptions' one when it is still
     * on its way; the duration limits of this answer then count.
     */
    public void loadExamples() {
        api.fetchUserOptions("cover_video", new RequestCallback<UserOptionP>(this) {
            @Override
            public void dataCallback(UserOptionP option) {
                if (handleProtocol(option, false) && option.isErrorNone()) {
                    // Keeps an option already stored by loadOptions; this answer becomes
                    // userOption only when none is stored yet.
                    if (userOption == null) {
                        userOption = option;
                    }
                    setExamples(option.getExamples());
                    // Shows the stored userOption, which may have come from the other request.
                    view.showDurationTip(userOption);
                }
            }
        });
    }

    /** Replaces the examples with a non-empty list; returns whether it did. */
    public boolean setExamples(List<VideoExample> list) {
        // Null or empty input leaves the current list untouched and returns false.
        if (list == null || list.isEmpty()) {
            return false;
        }
        examples.clear();
        examples.addAll(list);
        return true;
    }

    /**
     * Uploads the picked video, then sets its url as the own cover; on success the screen closes.
     */
    public void commitCoverVideo() {
        if (selectedMedia == null) {
            return;
        }
        // Progress stays shown across both the upload and the update; every exit path below hides
        // it.
        view.showProgress();
        ProtoProvider.getMiscApi().uploadWithProgress(selectedMedia.getAvailablePath(), "video", new WeexCallback() {
            @Override
            public void weexCallback(String url, DownloadResult result) {
                // An empty url means the upload failed: progress is hidden, a retry toast is
                // shown, and no update request is made.
                if (TextUtils.isEmpty(url)) {
                    view.hideProgress();
                    view.showToast("视频上传失败，请重试");
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                param.put("cover_video_oss_url", url);
                // The update sends only cover_video_oss_url; the returned User carries any error
                // reason.
                api.updateUserByMap(param, new RequestCallback<User>() {
                    @Override
                    public void dataCallback(User result) {
                        // Hidden before handleProtocol, so a rejected answer still removes the
                        // progress.
                        view.hideProgress();
                        if (!handleProtocol(result, true)) {
                            return;
                        }
                        // Any non-empty error reason is shown first; if the answer is also
                        // error-free, the toast shows and the screen closes.
                        if (!TextUtils.isEmpty(result.getError_reason())) {
                            view.showToast(result.getError_reason());
                        }
                        if (result.isErrorNone()) {
                            view.close();
                        }
                    }
                });
            }
        }, null);
    }

    /** Likes the shown user's cover video. */
    public void like() {
        if (user == null) {
            return;
        }
        api.likeByPair(String.valueOf(user.getId()), "cover", new RequestCallback<Like>(this) {
            @Override
            public void dataCallback(Like like) {
                // A successful like hands the Like to the view, and an error shows the server's
                // reason as a toast.
                if (handleProtocol(like, true)) {
                    if (like.isErrorNone()) {
                        view.showLike(like);
                    } else {
                        view.showToast(like.getError_reason());
                    }
                }
            }
        });
    }

    /** Accosts the shown user; on success the user is marked rung in place. */
    public void accost() {
        if (user == null) {
            return;
        }
        // The ring request names this screen as its source and carries the user's id as text.
        HashMap<String, String> param = new HashMap<>();
        param.put("from", "cover_video");
        param.put("user_id", String.valueOf(user.getId()));
        api.fetchRingByMap(param, new RequestCallback<Ring>(this) {
            @Override
            public void dataCallback(Ring ring) {
                if (handleProtocol(ring, true)) {
                    if (ring.isSuccess()) {
                        // Sets is_ringed on the same User object held here, so later reads of it
                        // see the accost; the Ring itself is not stored.
                        user.setIs_ringed(true);
                        view.showAccostLike();
                    } else {
                        view.showToast(ring.getError_reason());
                    }
                }
            }
        });
    }
}
