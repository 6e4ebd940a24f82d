/*
 * Callbacks PublishPresenter sends to the publish screen: configuration loaded, upload failed,
 * post published, empty state, media preview, item removed, and whether the topic list is empty.
 */
package dynamic.publish;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

public interface PublishView extends BaseView{

    /**
     * 获取配置的回调
     */
    void onConfigLoaded();

    /**
     * 上传阿里云失败
     */
    void onUploadFailed();


    /**
     * 发布成功直接回调出去
     */
    void onPublishSuccess(Dynamic dynamic);

    /**
     * 显示空视图
     */
    void showEmptyState(boolean show);

    /**
     * 预览图片
     */
    void previewMedia(int position);

    /**
     * 删除变化
     */
    void onMediaRemoved(int deletePosition);

    void showTopicsEmpty(boolean empty);
}
