package app.realname;

import com.app.model.protocol.bean.UploadIdCard;

import app.view.BaseView;

/**
 * Description: 提交身份信息
 */
public interface RealnameView extends BaseView {
    /***
     * 认证结果返回通知
     */
    public void onAuthResult(UploadIdCard result);
}
