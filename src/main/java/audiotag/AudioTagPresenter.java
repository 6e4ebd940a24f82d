/*
 * Loads the audio_tag user options, hands their prompts out in turn and uploads a recorded clip as
 * the user's voice tag. uploadAudio shows progress, then calls computeToken on a new thread. An
 * empty url goes back to the main executor as a failure toast. Otherwise the user is updated with
 * the url and the clip's whole seconds. The progress indicator is hidden on both of those
 * outcomes.
 */
package audiotag;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.thread.ExecutorFacade;

/**
 * Loads the voice-tag prompts and duration limits, hands out the prompts in turn, and uploads a
 * recorded clip as the user's voice tag.
 */
public class AudioTagPresenter extends BasePresenter {
    public AudioTagView view;
    /**
     * Null until loadOptions succeeds. A failed or rejected reply keeps any earlier value.
     */
    public UserOptionP option;
    /** Index of the prompt last shown; -1 before the first. */
    public int contentIndex = -1;

    public AudioTagPresenter(AudioTagView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadOptions() {
        ProtoProvider.getSocialApi().fetchUserOptions("audio_tag", new RequestCallback<UserOptionP>(this) {
            @Override
            public void dataCallback(UserOptionP userOptionP) {
                // handleProtocol gets true here. When it returns false, the view is not called.
                if (!handleProtocol(userOptionP, true)) {
                    return;
                }
                if (userOptionP.isSuccess()) {
                    option = userOptionP;
                    view.getOptionSuccess();
                } else {
                    view.showErrorAndClose(userOptionP.getError_reason());
                }
            }
        });
    }

    public UserOptionP getOption() {
        return option;
    }

    /** The next prompt, from the first again after the last; "" while there are none. */
    public String getNextContent() {
        List<String> contents = option == null ? null : option.getAudio_tag_options();
        if (contents == null || contents.isEmpty()) {
            return "";
        }
        // With three prompts, the index goes from -1 to 0, then 1, 2 and back to 0. The modulo
        // also keeps it in range if a reload brings a shorter list.
        contentIndex = (contentIndex + 1) % contents.size();
        return contents.get(contentIndex);
    }

    /**
     * Uploads the clip (duration in ms) off the main thread, then saves its url and length in
     * seconds on the user.
     */
    public void uploadAudio(final String path, final long duration) {
        // Shown before the thread starts. The empty-url branch hides it through the main executor,
        // and the request branch hides it in its callback.
        view.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread. TextUtils.isEmpty treats null and "" alike, and
                // both end the upload.
                String url = ProtoProvider.getMiscApi().computeToken(path, "user");
                if (TextUtils.isEmpty(url)) {
                    // The failure touches the view, so it is posted to the main executor rather
                    // than run on this thread.
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            view.hideProgress();
                            view.showToast("上传失败");
                        }
                    });
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("audio_oss_url", url);
                // Milliseconds become whole seconds, truncated: 5999 ms is sent as "5", and
                // anything under 1000 ms as "0".
                params.put("audio_duration", String.valueOf(duration / 1000));
                // AudioTagPresenter.this is needed because a plain this here would be the
                // Runnable.
                ProtoProvider.getSocialApi().updateUserByMap(params, new RequestCallback<User>(AudioTagPresenter.this) {
                    @Override
                    public void dataCallback(User user) {
                        // Hidden before handleProtocol, so the progress indicator goes away even
                        // when the reply is rejected.
                        view.hideProgress();
                        if (!handleProtocol(user, true)) {
                            return;
                        }
                        if (user.isSuccess()) {
                            // On success the page closes through showErrorAndClose, carrying the
                            // reply's error_reason as its message. On failure the page stays open
                            // with a toast.
                            view.showErrorAndClose(user.getError_reason());
                        } else {
                            view.showToast(user.getError_reason());
                        }
                    }
                });
            }
        }).start();
    }
}
