/*
 * Drives an appeal form. loadComplain fetches the appeal settings, filtered by the type and scene
 * from an optional TypeForm. The loaded PunishComplain sets the image and reason limits and the
 * fields sent later by submitComplaint. submitComplaint posts the reason directly when there are
 * no images. Otherwise it uploads each image on a new thread and posts the comma-joined keys with
 * it. mediaList is the single list shared with AppealImageAdapter, and the main coroutine scope is
 * cancelled in onDestroy.
 */
package appeal;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import kotlin.coroutines.CoroutineContext;

import collections.CollectionUtils;
import collections.ListUtils;

import com.app.form.TypeForm;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.PunishComplain;
import com.app.model.protocol.params.RequestParam;
import com.app.util.MLog;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.report.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppealPresenter extends BasePresenter implements CoroutineScope {

  public final AppealView view;
  /**
   * Must be set through setForm before loadComplain to take effect; while it is null the request
   * carries no type or scene_id.
   */
  public TypeForm typeForm;
  public final CoroutineScope scope;
  public final List<LocalMedia> mediaList;
  /**
   * Stays null until a successful load, and until then the limit getters fall back to their
   * defaults.
   */
  public PunishComplain complain;

  public AppealPresenter(AppealView iView) {
    super();
    this.view = iView;
    // This MainScope backs getCoroutineContext, so cancelling the presenter as a scope in
    // onDestroy cancels it.
    scope = CoroutineScopeKt.MainScope();
    mediaList = new ArrayList<>();
  }

  @Override
  public BaseView getView() {
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CoroutineScopeKt.cancel(this, null);
  }

  public final void loadComplain() {
    RequestParam requestParam = new RequestParam();
    if (typeForm != null) {
      if (!TextUtils.isEmpty(typeForm.getType())) {
        requestParam.put("type", typeForm.getType());
      }
      if (!TextUtils.isEmpty(typeForm.getScene_id())) {
        requestParam.put("scene_id", typeForm.getScene_id());
      }
    }
    ProtoProvider.getMiscApi().submitPunishComplain(requestParam, complainCallback);
  }

  public final RequestCallback<PunishComplain> complainCallback = new RequestCallback<PunishComplain>(this) {
    @Override
    public void dataCallback(PunishComplain data) {
      // The response is stored and passed on only when handleProtocol accepts it and the server
      // marks it successful; any other non-null reply shows its error reason instead.
      if (AppealPresenter.this.handleProtocol(data, true) && data != null) {
        if (data.isSuccess()) {
          complain = data;
          view.onComplainLoaded(data);
        } else {
          view.showToast(data.getError_reason());
        }
      }
    }
  };

  public final void submitComplaint(final String reason) {
    final RequestParam requestParam = new RequestParam();
    if (complain != null) {
      PunishComplain pc = complain;
      // A null type is sent as an empty string. If no settings were loaded, only the content is
      // sent.
      requestParam.put("type", pc.getType() == null ? "" : pc.getType());
      requestParam.put("scene_id", pc.getScene_id());

    }
    requestParam.put("content", reason);
    if (mediaList.size() == 0) {
      // With no images the request is posted directly. Otherwise progress is shown and the uploads
      // run on a new thread, because computeToken returns each key synchronously.
      ProtoProvider.getMiscApi().postRequestParam(requestParam, submitCallback);
    } else {
      view.showProgress(R.string.loading, false, true);
      new Thread(() -> uploadImages(this, requestParam)).start();
    }
  }

  // Uploads every image, joins the returned urls with commas and then submits the complaint.
  public static final void uploadImages(AppealPresenter presenter, RequestParam requestParam) {
    String imageKey = "";
    int i = 0;
    for (Object item : presenter.mediaList) {
      int index = i++;
      // The counter is checked for wrapping to a negative value before it is used as an index.
      if (index < 0) {
        CollectionUtils.throwIndexOverflow();
      }
      LocalMedia media = (LocalMedia)item;
      String key = ProtoProvider.getMiscApi().computeToken(media.getAvailablePath(), "complain");
      // An empty key marks a failed upload for that image. It is logged and left out, and the loop
      // goes on with the next image.
      if (TextUtils.isEmpty(key)) {
        MLog.i("jdoe", "阿里云上传失败");
      } else {
        // Every key except the one for the last list position gets a trailing comma, so keys a, b
        // and c become "a,b,c".
        if (index != presenter.getMediaList().size() - 1) {
          key = key + ",";
        }
        imageKey = imageKey + key;
      }
    }

    // When every upload failed, progress is hidden, a failure toast is shown, and nothing is
    // submitted.
    if (TextUtils.isEmpty(imageKey)) {
      presenter.view.hideProgress();
      presenter.view.showToast(R.string.upload_fail);
      return;
    }

    requestParam.put("file_oss_url", imageKey);
    ProtoProvider.getMiscApi().postRequestParam(requestParam, presenter.submitCallback);
  }

  public final RequestCallback<BaseProtocol> submitCallback = new RequestCallback<BaseProtocol>(this) {
    @Override
    public void dataCallback(BaseProtocol data) {
      if (AppealPresenter.this.handleProtocol(data, true)) {
        // The server's message is shown first, then the view is told about the result.
        view.showToast(data.getError_reason());
        view.onSubmitted(data);
      }
    }
  };

  public final int getImageMaxNum() {
    // Before the settings load, the limit is 4, so one picked image leaves getRemainingImageCount
    // at 3.
    return complain == null ? 4 : complain.getImage_max_num_limit();
  }

  public final int getRemainingImageCount() {
    return getImageMaxNum() - mediaList.size();
  }

  public final int getReasonMaxNum() {
    // Falls back to 200 until the settings are loaded.
    return complain == null ? 200 : complain.getReason_max_num_limit();
  }

  public final void setForm(TypeForm typeForm) {
    this.typeForm = typeForm;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return scope.getCoroutineContext();
  }

  public final void onImageClick(int index) {
    view.showPreview(index);
  }

  public final void removeImage(int index) {
    // Removes by index, and the view is then told the same index.
    mediaList.remove(index);
    view.onImageRemoved(index);
  }

  public final LocalMedia getMedia(int index) {
    return ListUtils.getOrNull(mediaList, index);
  }

  public final void addImages(List<LocalMedia> img) {
    // Appends in the given order; this method itself does not check the limit.
    mediaList.addAll(img);
  }

  public final List<LocalMedia> getMediaList() {
    // Returns the live list rather than a copy, so the adapter always sees the current images.
    return this.mediaList;
  }
}
