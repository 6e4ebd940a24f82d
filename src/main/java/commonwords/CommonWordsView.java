/*
 * Screen callbacks for picking a saved phrase and toggling the empty placeholder.
 */
package commonwords;

import com.app.model.protocol.bean.PellaTix;

import app.view.BaseView;

public interface CommonWordsView extends BaseView {
    void selectWord(PellaTix word);

    void setEmptyState(boolean isEmpty);
}
