/*
 * View contract that receives the created Family after a successful save.
 */
package family;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

/**
 * @description: 家族上传.
 */

public interface FamilyUploadView extends BaseView {
    void onFamilySaved(Family family);
}
