/*
 * Holds the state of the feedback form: the loaded type options, the chosen type and up to four
 * picked images. It then submits them. submit shows progress first. Without images, it sends the
 * feedback with an empty url string. With images, a new thread uploads each one through
 * computeToken and joins the returned urls before calling submitFeedback. The view is told when
 * types load, when an image is removed or previewed, and when a submission succeeds.
 */
package app.feedback;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.FeedBackTypeListP;
import com.app.model.protocol.bean.FeedBackType;
import com.app.util.MLog;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.feedback.R;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.BasePresenter;

import app.api.MiscApi;
import app.api.ProtoProvider;
import app.api.SocialApi;
import app.thread.ExecutorFacade;

public class FeedbackPresenter extends BasePresenter {
    public FeedbackView view;

    public List<FeedBackType> types;
    public List<LocalMedia> selectedImages;
    public MiscApi uploadRepository;
    public SocialApi repository;

    /**
     * This stays null until setType is called, and submitFeedback sends it as it is.
     */
    public String type;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
        types = new ArrayList<>();
        selectedImages = new ArrayList<>();

        uploadRepository = ProtoProvider.getMiscApi();
        repository = ProtoProvider.getSocialApi();
    }

    /**
     * FeedbackImageAdapter reads this limit to cap the number of grid cells and to hide the add
     * cell.
     */
    public int maxImageCount = 4;

    public void submitFeedback(String content, String url) {
        uploadRepository.submitTripleBase(type, content,
                url, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                // Loading ends first, whatever the result of the request.
                view.requestDataFinish();

                if (handleProtocol(protocol, false)) {
                    view.showToast(protocol.getError_reason());
                    if (protocol.getError() == 0) {
                        view.onFeedbackSubmitted(protocol);
                    }
                }
            }
        });
    }

    public String getType() {
        return type;
    }

    public LocalMedia getImage(int position) {
        // Reads straight from the list, so a position out of range throws
        // IndexOutOfBoundsException.
        return selectedImages.get(position);
    }

    public List<LocalMedia> getImages() {
        return selectedImages;
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public FeedBackType getTypeAt(int position) {
        return types.get(position);
    }

    public List<FeedBackType> getTypeList() {
        return types;
    }

    public void loadTypes() {
        repository.fetchFeedBackTypes(new RequestCallback<FeedBackTypeListP>() {
            @Override
            public void dataCallback(FeedBackTypeListP protocol) {
                if (handleProtocol(protocol, true)) {
                    // On success, the old options are replaced by the server's list before the
                    // view reloads.
                    if (protocol.isSuccess()) {
                        types.clear();
                        if (types != null) {
                            types.addAll(protocol.getOptions());
                        }
                        view.onTypesLoaded();
                    }
                }
            }
        });
    }

    public void removeImage(int position) {
        // This removes by index, so each later image moves down one position.
        selectedImages.remove(position);
        view.onImageRemoved();
    }

    public void previewImage(int position) {
        view.onImageSelected(position);
    }

    public void submit(final String content) {
        view.showProgress(R.string.loading, false, true);

        if (selectedImages.size() > 0) {
            // computeToken returns each url directly, so the upload loop runs on its own thread to
            // keep it off the caller's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String urls = "";

                    // Upload each image and collect the returned urls, comma separated
                    for (int i = 0; i < selectedImages.size(); i++) {
                        LocalMedia localMedia = getImage(i);

                        String newUrl = ProtoProvider.getMiscApi().computeToken(localMedia.getAvailablePath(), "advises");

                        if (TextUtils.isEmpty(newUrl)) {
                            MLog.i("devuser", "阿里云上传失败");
                        } else {
                            MLog.i("devuser", "宽度:" + localMedia.getWidth() + " 高度:" + localMedia.getHeight());
                            // For example, uploads returning "a" and "b" give "a,b,", and the
                            // trailing comma is kept. Images whose upload failed are left out.
                            urls += newUrl + ",";
                        }
                    }

                    // If every upload failed, the progress is closed and the error shown through
                    // the main executor, because view calls need the main thread.
                    if (TextUtils.isEmpty(urls)) {
                        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                view.hideProgress();
                                view.showToast(R.string.upload_fail);
                            }
                        });
                        return;
                    }
                    // If at least one image uploaded, the feedback is sent with only the urls that
                    // succeeded.
                    submitFeedback(content, urls);
                }
            }).start();
        } else {
            submitFeedback(content, "");
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
