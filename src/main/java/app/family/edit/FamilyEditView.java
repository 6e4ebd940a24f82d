package app.family.edit;

import app.view.BaseView;

/**
 * <p>
 * 家族编辑页
 */
public interface FamilyEditView extends BaseView {

    /**
     * 家族的更新信息或是退出后的回调
     */
    void onFamilyUpdated();

}
