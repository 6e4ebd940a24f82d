/*
 * Callbacks the create-post presenter drives: upload failure, created post, add-button state,
 * loaded config, media preview, item removal and topic dialog.
 */
package belvarix;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

public interface CreateDynamicView extends BaseView{

    void onUploadFailed();

    void onDynamicCreated(Dynamic dynamic);

    void updateAddButton(boolean paramBoolean);

    void onConfigLoaded();

    void previewMedia(int paramInt);

    void notifyItemRemoved(int paramInt);

    void showTopicDialog(boolean paramBoolean);

    }
