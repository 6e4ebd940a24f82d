/*
 * Handles a tap on one preview cell. An image opens the picture viewer with that preview and the
 * presenter's user. A video finds its post in the presenter's feeds by id and opens the post list
 * at that index. Before the list opens, the shared user's ring and follow flags are copied onto
 * every video post.
 */
package app.dynamic5;

import android.text.TextUtils;
import android.view.View;

import listener.NormalClickListener;

import com.app.form.PictureForm;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.FeedPreview;
import com.app.model.protocol.form.ListPForm;

public final class PreviewClickListener extends NormalClickListener {

    public final FeedPreview preview;
    public final PreviewAdapter adapter;
    public final int position;

    public PreviewClickListener(FeedPreview preview, PreviewAdapter adapter, int position) {
        this.preview = preview;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onNormalClick(View v) {
        // The preview is fetched again by position, so the viewer receives the current list's item
        // at that index. Any exception, such as an index past a shrunk list, is printed and the
        // tap is ignored.
        if (!preview.isVideo()) {//图片点击
            try {
                PictureForm form = new PictureForm("from_dynamic_preview", PreviewAdapter.getPresenter(adapter).getPreviews().get(position), PreviewAdapter.getPresenter(adapter).getUser());
                PreviewAdapter.getPresenter(adapter).getAppRouter().showPicture(form);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Stays 0 until a matching post is found; if no id matches, nothing opens.
            int ringFeedPosition = 0;
            for (int i = 0, size = PreviewAdapter.getPresenter(adapter).getFeeds().size(); i < size; i++) {
                // For example, a preview whose id equals the post at index 2 opens the list at
                // position 2 for userId.
                if (TextUtils.equals(preview.getId(), PreviewAdapter.getPresenter(adapter).getFeeds().get(i).getId())) {
                    ringFeedPosition = i;
                    PreviewAdapter.getPresenter(adapter).syncRingStatus();
                    ListPForm<Dynamic> listForm = null;
                    // The result of buildListForm is checked for null before updatePosition sets
                    // the start index and user id.
                    PreviewAdapter.getPresenter(adapter).getAppRouter().showDynamicList((listForm = PreviewAdapter.getPresenter(adapter).buildListForm()) == null ? null : listForm.updatePosition(ringFeedPosition,PreviewAdapter.getPresenter(adapter).getUserId()));
                }
            }
        }
    }
}
