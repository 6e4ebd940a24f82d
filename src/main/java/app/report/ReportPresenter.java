/*
 * Holds the state of a report form and sends it. The state is a fixed list of complaint types, an
 * optional list of sub-types, the selected media and the target described by a UserForm.
 * uploadAndReport uploads each media file on a new thread, joins the returned URLs and then calls
 * sendReport, which builds the request parameters from the form and the selected types.
 * MediaAdapter and SubTypeAdapter read the same lists, and removeMedia and the selection calls
 * change them in place. setUserForm must be called before submitting, because sendReport does
 * nothing without a form.
 */
package app.report;

import android.text.TextUtils;

import com.app.model.form.UserForm;
import com.app.model.protocol.BaseProtocol;
import com.app.util.MLog;
import com.app.util.Util;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import media.MimeTypeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.report.R;

/**
 * 举报presenter
 */
public class ReportPresenter extends BasePresenter {
    public ReportView view; // 视图层
    public List<ReportType> complaintTypes; // 投诉类型
    public List<ReportType> subTypes; // 子类型
    /**
     * Cap on attachments read by MediaAdapter; removing a video raises it to 6.
     */
    public int maxMediaCount = 4; // 最大图片数量
    public List<LocalMedia> mediaList; // 图片集合

    public SocialApi api;

    public UserForm userForm; // 举报入参对象
    public String mobile = ""; // 电话

    public ReportPresenter(ReportView view) {
        this.view = view;
        this.mediaList = new ArrayList<>();
        complaintTypes = new ArrayList<>();
        subTypes = new ArrayList<>();
        // Each type carries a code sent as complain_type, which is not its list position; e.g. 广告
        // at index 1 sends code 1, and 其他 at index 4 sends code 3.
        complaintTypes.add(new ReportType("传播色情，暴力，反动等不良信息", false, "4"));
        complaintTypes.add(new ReportType("广告", false, "1"));
        complaintTypes.add(new ReportType("欺诈", false, "2"));
        complaintTypes.add(new ReportType("未成年", false, "5"));
        complaintTypes.add(new ReportType("其他", false, "3"));
        this.api = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }


    /**
     * Single selection: every type is cleared before the one at position is set, which leaves
     * exactly one selected; a position outside the list throws.
     */
    public void selectComplaintType(int position) {
        for (ReportType reportType : complaintTypes) {
            reportType.setSelected(false);
        }
        complaintTypes.get(position).setSelected(true);
    }

    public void selectSubType(int position) {
        for (ReportType reportType : subTypes) {
            reportType.setSelected(false);
        }
        subTypes.get(position).setSelected(true);
    }

    /**
     * 提交举报
     */
    public void uploadAndReport(final String desc, final int blackUser) {
        view.showProgress(R.string.loading, false, true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Collects the uploaded URLs separated by commas; e.g. three successful uploads a,
                // b and c give a,b,c, and a file whose upload returns empty is left out.
                String filesUrl = "";
                // 上传文件
                for (int i = 0; i < getMediaList().size(); i++) {
                    LocalMedia file = getMedia(i);
                    String fileUrl = ProtoProvider.getMiscApi().computeToken(file.getAvailablePath(), "complain");
                    if (TextUtils.isEmpty(fileUrl)) {
                        // 上传错误
                        MLog.i("devtag", "阿里云上传失败");
                    } else {
                        if (i == (getMediaList().size() - 1)) {
                            filesUrl += fileUrl;
                        } else {
                            filesUrl += (fileUrl + ",");
                        }
                    }
                }
                //处理图片为空或上传失败
                if (getMediaList().size() == 0) {

                    view.hideProgress();
                } else if (TextUtils.isEmpty(filesUrl)) {
                    view.hideProgress();
                    getRouter().getRouter().showToast(Util.getResString(R.string.upload_fail));
                    return;
                }

                sendReport(desc, blackUser, filesUrl);
            }
        }).start();
    }

    /**
     * 发送举报到服务器
     */
    public void sendReport(String desc, int blackUser, String filesUrl) {

        if (userForm == null) {
            return;
        }

        String uid = "";
        String familyId = "";
        // Only one of user_id and family_id gets a value: family_id for report_family forms and
        // the numeric user id otherwise; the other is sent empty.
        boolean isFamily = TextUtils.equals(userForm.getFrom(), "report_family");
            if (isFamily) {
                familyId = userForm.getFamily_id();
            } else {
                uid = String.valueOf(userForm.getUserid());
            }

        Map<String, String> params = new HashMap<>();
        // Form entries go in first, so the fixed keys added below replace any entry with the same
        // name.
        if (userForm.getForm() != null && !userForm.getForm().isEmpty()) {
            for (Map.Entry<String, String> entry : userForm.getForm().entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        if (getSelectedComplaintType() != null && !TextUtils.isEmpty(getSelectedComplaintType().getCode())) {
            params.put("complain_type", getSelectedComplaintType().getCode());
        }
        if (getSelectedSubType() != null && !TextUtils.isEmpty(getSelectedSubType().getCode())) {
            params.put("complain_child_type", getSelectedSubType().getCode());
        }

        params.put("user_id", uid);
        params.put("family_id", familyId);
        params.put("content", desc);
        // black is sent only when a form map exists and its scene is not voice_room.
        if (userForm.getForm() != null && !TextUtils.equals("voice_room", userForm.getForm().get("scene"))) {
            params.put("black", String.valueOf(blackUser));
        }
        params.put("file_oss_url", filesUrl);
        params.put("report_mobile", mobile);

        api.deleteItem(params, new RequestCallback<BaseProtocol>() {

            @Override
            public void dataCallback(BaseProtocol resp) {
                view.requestDataFinish();
                // A handled reply shows its error_reason as a toast and signals success only when
                // it carries no error; a null reply gets a generic server-failure toast.
                if (handleProtocol(resp, true)) {
                    view.showToast(resp.getError_reason());
                    if (resp.isErrorNone()) {
                        view.onReportSuccess();
                    }
                } else if (resp == null) {
                    view.showToast(R.string.access_server_fail);
                }
            }
        });
    }


    public void removeMedia(int position) {
        // The type is checked before removal because afterwards the same index points at the next
        // item.
        if (MimeTypeUtils.isVideo(getMedia(position).getMimeType())) {
            maxMediaCount = 6;
        }
        mediaList.remove(position);
        // Tells the view whether any media remain and which row disappeared.
        view.updateEmptyView(mediaList.isEmpty());
        view.onItemRemoved(position);
    }

    public LocalMedia getMedia(int position) {
        return mediaList.get(position);
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public int getMaxMediaCount() {
        return maxMediaCount;
    }


    public List<ReportType> getComplaintTypes() {
        return complaintTypes;
    }

    /**
     * Returns the first selected type, or null when none is selected, in which case sendReport
     * omits complain_type.
     */
    public ReportType getSelectedComplaintType() {
        for (int i = 0; i < complaintTypes.size(); i++) {
            ReportType type = complaintTypes.get(i);
            if (type.isSelected()) {
                return type;
            }
        }
        return null;
    }


    public ReportType getSelectedSubType() {
        for (int i = 0; i < subTypes.size(); i++) {
            ReportType type = subTypes.get(i);
            if (type.isSelected()) {
                return type;
            }
        }
        return null;
    }

    /**
     * 加载子投诉类型
     */
    public List<ReportType> loadSubTypes() {
        subTypes.add(new ReportType("聊天内容违规", false, "1"));
        subTypes.add(new ReportType("房间名称违规", false, "2"));
        subTypes.add(new ReportType("麦位声音违规", false, "3"));
        return subTypes;
    }

    public void previewMedia(int position) {
        view.previewMedia(position);
    }

    public void onReasonClick(int position) {
        view.selectReason(position);
    }

    public void setUserForm(UserForm userForm) {
        this.userForm = userForm;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMaxMediaCount(int maxMediaCount) {
        this.maxMediaCount = maxMediaCount;
    }


}
