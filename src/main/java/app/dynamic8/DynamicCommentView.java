package app.dynamic8;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;

import app.view.BaseView;

/**
 * Callbacks DynamicCommentPresenter invokes, mostly after server responses; position arguments
 * index the presenter's dynamic or comment lists.
 */
public interface DynamicCommentView extends BaseView {
    void addComment(DynamicComment dynamicComment);

    void notifyItemChanged(int i);

    void onDeleteSuccess();

    void refreshItem(boolean z, int i);

    void refreshView();

    void removeComment(int i);

    void setEmptyState(boolean z, int i);

    void showDynamicDetail(Dynamic dynamic);

    void showMessage(String str);

    void showUserAt(int i);

    void updateRingState(boolean z, int i);

    void updateSeeNum(int i, String str);
}
