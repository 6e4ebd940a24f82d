package app.view.callback;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

/**
 * Dynamic feed callback view
 */
public interface DynamicView extends BaseView {
    /**
     * Identifies the loaded page by date key, source and page index.
     */
    void onDynamicLoaded(String dateKey, String source, int pageIndex);
    void onDynamicToggle(boolean isLoading);
    void onDynamicUpdate(Dynamic dynamic);
}
