/*
 * View contract through which the presenter delivers a fetched dynamic list.
 */
package app.album2;

import com.app.model.protocol.DynamicListP;

import app.view.BaseView;

public interface DynamicListView extends BaseView{
    void showDynamicList(DynamicListP dynamicListP);

}
