/*
 * Pages a user's chat messages of type 2 for an image preview, 10 at a time on worker threads,
 * starting from the message given in the preview form. Older results are appended to the end of
 * messages, while newer results are reversed and inserted at the front. Each direction stops
 * querying once a fetch returns fewer than 10. The view is told through dataChange after each
 * load, and after each load its flag skips, with a count only for front insertions. setPreviewForm
 * must be called first, or the load calls do nothing.
 */
package app.gift.presenter;

import com.app.form.ImagePreviewForm;
import com.app.model.dao.bean.ChatMsgDM;

import app.thread.ExecutorFacade;
import app.view.BaseView;
import app.view.EventListener;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImagePreviewPresenter extends BasePresenter {
    public final EventListener iView;
    /**
     * Set when a fetch for older messages returns fewer than 10; from then on loadOlder only
     * notifies the view.
     */
    public boolean mReachedEnd;
    /**
     * Same rule for the newer direction, checked by loadNewer.
     */
    public boolean mReachedStart;
    public ArrayList<ChatMsgDM> messages;
    public ImagePreviewForm previewForm;

    public ImagePreviewPresenter(EventListener eventListener) {
        super();
        this.iView = eventListener;
        this.messages = new ArrayList<>();
    }

    public final ImagePreviewForm getPreviewForm() {
        return this.previewForm;
    }

    public final void setPreviewForm(ImagePreviewForm imagePreviewForm) {
        this.previewForm = imagePreviewForm;
    }

    public final synchronized int getMessageCount() {
        return this.messages.size();
    }

    public final synchronized ChatMsgDM getMessage(int position) {
        // Out-of-range positions, including any position on an empty list, give null instead of
        // throwing.
        if (position < 0 || position >= this.messages.size()) {
            return null;
        }
        return this.messages.get(position);
    }

    public final void loadOlder() {
        if (this.mReachedEnd) {
            this.iView.dataChange(true, false, 0);
            return;
        }
        ImagePreviewForm form = this.previewForm;
        if (form != null) {
            // The query runs on a worker thread, and dataChange is called from that thread. Loads
            // run one at a time under the presenter's lock, which the list's readers also take.
            ExecutorFacade.getInstance().startThread(() -> { synchronized (this) { loadOlderInBackground(form, this); } });
        }
    }

    public static final void loadOlderInBackground(ImagePreviewForm imagePreviewForm, ImagePreviewPresenter imagePreviewPresenter) {
        // Example: with no messages loaded and a form createAt of 0, the query starts from the
        // current time.
        long startTime = System.currentTimeMillis();
        // Start after the form's own message when nothing is loaded yet, otherwise after the last loaded one
        if (imagePreviewForm.getCreateAt() > 0 && imagePreviewPresenter.messages.isEmpty()) {
            startTime = imagePreviewForm.getCreateAt() + 1;
        } else if (imagePreviewPresenter.messages.size() > 0) {
            startTime = imagePreviewPresenter.messages.get(imagePreviewPresenter.messages.size() - 1).getCreated_at();
        }
        List<ChatMsgDM> msgsByType = ChatMsgDM.getMsgsByType(imagePreviewForm.getUserId(), 2, startTime, 10, true);
        boolean isEmpty = msgsByType == null ? true : msgsByType.isEmpty();
        // A full batch of 10 means more may follow; example: 7 results are appended and
        // mReachedEnd is set, so the next loadOlder skips the query.
        if (isEmpty || msgsByType.size() < 10) {
            imagePreviewPresenter.mReachedEnd = true;
        }
        if (msgsByType.size() > 0) {
            imagePreviewPresenter.messages.addAll(msgsByType);
        }
        imagePreviewPresenter.iView.dataChange(true, false, 0);
    }

    public final void loadNewer() {
        if (this.messages.isEmpty() || this.mReachedStart) {
            this.iView.dataChange(false, true, 0);
            return;
        }
        ImagePreviewForm form = this.previewForm;
        if (form != null) {
            ExecutorFacade.getInstance().startThread(() -> { synchronized (this) { loadNewerInBackground(this, form); } });
        }
    }

    public static final void loadNewerInBackground(ImagePreviewPresenter imagePreviewPresenter, ImagePreviewForm imagePreviewForm) {
        // Anchors on the first message in the list, which is why loadNewer refuses to run on an
        // empty list.
        List<ChatMsgDM> msgsByType = ChatMsgDM.getMsgsByType(imagePreviewForm.getUserId(), 2, imagePreviewPresenter.messages.get(0).getCreated_at(), 10, false);
        boolean isEmpty = true;
        if (msgsByType != null && !msgsByType.isEmpty()) {
            isEmpty = false;
        }
        if (isEmpty || msgsByType.size() < 10) {
            imagePreviewPresenter.mReachedStart = true;
        }
        if (msgsByType.size() > 0) {
            // Reversed before going in at index 0, so the block sits in the reverse of the query's
            // order; dataChange then receives how many were inserted.
            ListUtils.reverse(msgsByType);
            imagePreviewPresenter.messages.addAll(0, msgsByType);
        }
        imagePreviewPresenter.iView.dataChange(false, true, msgsByType.size());
    }

    @Override
    public BaseView getView() {
        return this.iView;
    }
}
