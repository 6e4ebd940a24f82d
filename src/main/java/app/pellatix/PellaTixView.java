/*
 * Presenter-to-screen callbacks for picking a phrase and refreshing the list state.
 */
package app.pellatix;

import com.app.model.protocol.bean.PellaTix;

import app.view.BaseView;

/**
 * Des: 快捷短语
 */
public interface PellaTixView extends BaseView {

    void onPellaTixSelected(PellaTix pellaTix);

    void setEmptyState(boolean isEmpty);
}
