/*
 * Callback contract through which the presenter hands a fetched ID card status to its screen.
 */
package app.idcard;

import com.app.model.protocol.bean.UploadIdCard;

import app.view.BaseView;

public interface IdCardView extends BaseView {

    void onIdCardUploaded(UploadIdCard card);

}
