/*
 * Collects the media picked for a new post and uploads each file, plus an optional audio clip, on
 * a worker thread. It then publishes the post with the joined upload results, the topic id and the
 * city. The image limit and the audio and video durations start at defaults, and loadConfiguration
 * replaces them with server values. DynamicImageAdapter reads and reorders selectedMedia in place
 * through getMediaList, so list order is both display order and upload order. The first item
 * decides the published media type.
 */
package belvarix;

import android.text.TextUtils;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicConfiguration;
import com.app.model.protocol.bean.Location;
import com.app.model.protocol.bean.PritaDex;
import com.app.model.protocol.bean.PritaDexP;
import com.app.util.MLog;
import com.luck.picture.lib.entity.LocalMedia;

import app.view.BaseView;

import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.dynamiclist.R;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;

import com.luck.picture.lib.config.PictureMimeType;

public class CreateDynamicPresenter extends BasePresenter
{
  /**
   * Defaults of 15, 6 and 60 apply until loadConfiguration succeeds; removeMedia also falls back
   * to 6 when no configuration has arrived.
   */
  public int audioDuration = 15;
  public DynamicConfiguration dynamicConfiguration;
  public int imageNum = 6;
  public SocialApi model;
  /**
   * Shared with DynamicImageAdapter, which moves entries in place; the entry at index 0 sets the
   * post's media type.
   */
  public List<LocalMedia> selectedMedia;
  public int topicId;
  public List<PritaDex> topics;
  public CreateDynamicView view;
  public int videoDuration = 60;

  public CreateDynamicPresenter(CreateDynamicView paramCreateDynamicView)
  {
    this.view = paramCreateDynamicView;
    this.selectedMedia = new ArrayList();
    this.topics = new ArrayList();
    this.model = ProtoProvider.getSocialApi();
  }

  /**
   * Runs on the worker thread started by submitDynamic. It uploads the audio first, then every
   * selected file in list order. The first empty result from computeToken ends the request and
   * reports onUploadFailed without publishing.
   */
  private void uploadAndPublish(String audioPath, String desc, long audioDuration)
  {
    String audioUrl = ProtoProvider.getMiscApi().computeToken(audioPath, "feed");
    if (TextUtils.isEmpty(audioUrl))
    {
      this.view.requestDataFinish();
      MLog.i("jorin", "阿里云上传失败");
      this.view.onUploadFailed();
      return;
    }
    StringBuilder builder = new StringBuilder();
    // Results are comma-joined with no trailing comma: three files returning a, b and c produce
    // "a,b,c".
    for (int i = 0; i < getMediaList().size(); i++)
    {
      LocalMedia localLocalMedia = getMedia(i);
      if (localLocalMedia != null)
      {
        String str = ProtoProvider.getMiscApi().computeToken(localLocalMedia.getAvailablePath(), "feed");
        if (TextUtils.isEmpty(str))
        {
          this.view.requestDataFinish();
          MLog.i("jorin", "阿里云上传失败");
          this.view.onUploadFailed();
          return;
        }
        builder.append(str);
        builder.append(i == getMediaList().size() - 1 ? "" : ",");
      }
    }
    // Checked again after the uploads: if the list was emptied meanwhile, getMedia(0) is null and
    // the post is abandoned rather than dereferenced.
    if (getMedia(0) == null)
    {
      MLog.e("KiwiCreateDynamicPresenter", "页面关闭零界点，子线程文件列表可能已经回收");
      this.view.hideProgress();
      this.view.onUploadFailed();
      return;
    }
    // The audio length is sent as a decimal string, so 12 becomes "12"; the media type comes from
    // the first file's MIME type.
    publish(desc, audioUrl, String.valueOf(audioDuration), builder.toString(), PictureMimeType.getMimeType(getMedia(0).getMimeType()));
  }

  /**
   * Same upload loop as uploadAndPublish but without audio, so publish receives empty voice URL
   * and duration strings.
   */
  private void uploadFilesAndPublish(String desc)
  {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < getMediaList().size(); i++)
    {
      LocalMedia localLocalMedia = getMedia(i);
      if (localLocalMedia != null)
      {
        String str = ProtoProvider.getMiscApi().computeToken(localLocalMedia.getAvailablePath(), "feed");
        if (TextUtils.isEmpty(str))
        {
          this.view.requestDataFinish();
          MLog.i("jorin", "阿里云上传失败");
          this.view.onUploadFailed();
          return;
        }
        builder.append(str);
        builder.append(i == getMediaList().size() - 1 ? "" : ",");
      }
    }
    if (getMedia(0) == null)
    {
      MLog.e("KiwiCreateDynamicPresenter", "页面关闭零界点，子线程文件列表可能已经回收");
      this.view.hideProgress();
      this.view.onUploadFailed();
      return;
    }
    publish(desc, "", "", builder.toString(), getMediaType(getMedia(0)));
  }

  /**
   * Sends the post with the current topicId and getCity(). The callback ends the progress state
   * first. If handleProtocol accepts the response, the server's error_reason is toasted on both
   * success and failure, and onDynamicCreated fires only on success.
   */
  public final void publish(String explain, String voiceUrl, String voiceDuration, String imgUrls, int type)
  {
    this.model.publishDynamic(this.topicId, explain, getCity(), voiceUrl, voiceDuration, imgUrls, type, new RequestCallback<Dynamic>()
    {
      @Override
      public void dataCallback(Dynamic paramDynamic)
      {
        view.requestDataFinish();
        if (handleProtocol(paramDynamic, true))
        {
          if (paramDynamic.isSuccess())
          {
            view.showToast(paramDynamic.getError_reason());
            view.onDynamicCreated(paramDynamic);
          }
          else
          {
            view.showToast(paramDynamic.getError_reason());
          }
        }
      }
    });
  }

  /**
   * Returns -1 for a missing item; otherwise the picture library maps the MIME string to its
   * numeric type.
   */
  public final int getMediaType(LocalMedia paramLocalMedia)
  {
    if (paramLocalMedia == null)
      return -1;
    return PictureMimeType.getMimeType(paramLocalMedia.getMimeType());
  }

  /**
   * Shows progress on the calling thread and moves the blocking uploads to a new thread;
   * requestDataFinish or hideProgress later clears it.
   */
  public void submitDynamic(final String desc, final String audioPath, final long audioDuration)
  {
    this.view.showProgress(R.string.loading, false, true);
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        uploadAndPublish(audioPath, desc, audioDuration);
      }
    }).start();
  }

  public void submitDynamicWithoutTime(final String desc)
  {
    this.view.showProgress(R.string.loading, false, true);
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        uploadFilesAndPublish(desc);
      }
    }).start();
  }

  /**
   * Expects position to point at an existing item. Removing a video restores the image limit from
   * the configuration, or 6 without one, before the item leaves the list. The add button is then
   * told whether the list is now empty.
   */
  public void removeMedia(int position)
  {
    // 移除视频后恢复图片数量上限
    if (PictureMimeType.isHasVideo(getMedia(position).getMimeType()))
    {
      if (this.dynamicConfiguration != null)
        this.imageNum = this.dynamicConfiguration.getImage_num();
      else
        this.imageNum = 6;
    }
    this.selectedMedia.remove(position);
    this.view.updateAddButton(this.selectedMedia.isEmpty());
    this.view.notifyItemRemoved(position);
  }

  public DynamicConfiguration getConfiguration()
  {
    return this.dynamicConfiguration;
  }

  @Override
  public BaseView getView()
  {
    return this.view;
  }

  /**
   * Out-of-range positions, including the add cell at index size, return null instead of throwing.
   */
  public LocalMedia getMedia(int position)
  {
    if ((position < 0) || (position >= this.selectedMedia.size())) {
      return null;
    }
    return this.selectedMedia.get(position);
  }

  public List<LocalMedia> getMediaList()
  {
    return this.selectedMedia;
  }

  /**
   * Yields an empty string when the runtime has no location yet.
   */
  public String getCity()
  {
    Location localLocation = AppRuntime.getInstance().getLocation();
    if (localLocation != null)
    {
      MLog.i("jorin", "getLocationCity location.getCity:" + localLocation.getCity());
      return localLocation.getCity();
    }
    return "";
  }

  public int getAudioDuration()
  {
    return this.audioDuration;
  }

  public int getImageNum()
  {
    return this.imageNum;
  }

  public int getVideoDuration()
  {
    return this.videoDuration;
  }

  public List<PritaDex> getTopicList()
  {
    return this.topics;
  }

  public boolean hasImage()
  {
    // Any single image MIME type makes this true; an empty list gives false.
    for (int i = 0; i < this.selectedMedia.size(); i++) {
      if (PictureMimeType.isHasImage(this.selectedMedia.get(i).getMimeType()))
        return true;
    }
    return false;
  }

  public boolean hasVideo()
  {
    for (int i = 0; i < this.selectedMedia.size(); i++) {
      if (PictureMimeType.isHasVideo(this.selectedMedia.get(i).getMimeType()))
        return true;
    }
    return false;
  }

  public void previewMediaAt(int position)
  {
    this.view.previewMedia(position);
  }

  /**
   * On success, stores the configuration and overwrites the image limit and both durations before
   * calling onConfigLoaded. On failure only a toast is shown, and the previous limits stay.
   */
  public void loadConfiguration()
  {
    this.model.fetchDynamicConfiguration(new RequestCallback<DynamicConfiguration>()
    {
      @Override
      public void dataCallback(int paramInt, DynamicConfiguration dynamicConfiguration)
      {
        if (handleProtocol(dynamicConfiguration, true))
        {
          if (dynamicConfiguration.isSuccess())
          {
            CreateDynamicPresenter.this.dynamicConfiguration = dynamicConfiguration;
            CreateDynamicPresenter.this.imageNum = CreateDynamicPresenter.this.dynamicConfiguration.getImage_num();
            CreateDynamicPresenter.this.audioDuration = CreateDynamicPresenter.this.dynamicConfiguration.getAudio_duration();
            CreateDynamicPresenter.this.videoDuration = CreateDynamicPresenter.this.dynamicConfiguration.getVideo_duration();
            view.onConfigLoaded();
          }
          else
          {
            view.showToast(dynamicConfiguration.getError_reason());
          }
        }
      }
    });
  }

  public void setImageNum(int imageNum)
  {
    this.imageNum = imageNum;
  }

  public void setTopicId(int topicId)
  {
    this.topicId = topicId;
  }

  /**
   * Requests topics with an empty query string. A non-empty result replaces the cached list, while
   * a null or empty one keeps the earlier topics. showTopicDialog is told whether the list ended
   * up empty.
   */
  public void loadTopics()
  {
    view.showProgress(R.string.loading, false, true);
    model.fetchPritaDex("", new RequestCallback<PritaDexP>(this){
        @Override
        public void dataCallback(PritaDexP result) {
            view.requestDataFinish();
            if (handleProtocol(result,false)) {
                if (result.isSuccess()) {
                    if ( result.getTalks()!=null && result.getTalks().size()>0) {
                        topics.clear();
                        topics.addAll(result.getTalks());
                    } 
                    view.showTopicDialog(topics.isEmpty());
                } else
                    view.showToast(result.getError_reason());
            }
        }
    });
  }
}
