package app.idcard;

import com.app.model.protocol.bean.UploadIdCard;

import base.BaseView;

public interface IdCardView extends BaseView {

    void onIdCardUploaded(UploadIdCard card);

}
