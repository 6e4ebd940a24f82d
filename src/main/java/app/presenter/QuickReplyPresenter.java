/*
 * Manages chat quick-reply templates and their upload. loadTemplates fetches the list from
 * ChatApi, keeps the whole reply, and copies its template strings into the local list that the
 * view reads through getTemplate. uploadInBackground shows progress and starts a thread that gets
 * a file key for the file from MiscApi. sendMedia then creates the quick reply with that key, the
 * id, and the extension as content. Each reply, and the upload failure path, ends loading on the
 * view.
 */
package app.presenter;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.QuickReplyListP;
import com.app.util.MLog;
import com.bravatro.kiwi.R;

import java.util.ArrayList;
import java.util.List;

import app.api.ChatApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.QuickReplyView;

public class QuickReplyPresenter extends BasePresenter{

	public QuickReplyView view;
	public ChatApi quickReplyController;
	public QuickReplyListP quickReply;
	/**
	 * The list object is never replaced, only cleared and refilled, so a list handed out by
	 * getTemplates reflects later loads.
	 */
	public List<String> templates;

	public QuickReplyPresenter(QuickReplyView view){
		super();
		this.view = view;
		quickReplyController = ProtoProvider.getChatApi();
		templates = new ArrayList<String>();
	}

	public String getTemplate(int position){
		if(templates!=null&&templates.size()>0){
			// A position outside the list throws; an empty list returns the empty string instead.
			return templates.get(position);
		}
		return "";
	}
	public List<String> getTemplates() {
		return templates;
	}

	@Override
	public BaseView getView() {
		return view;
	}

	public QuickReplyListP getQuickReply(){
		return quickReply;
	}

	// 获取快捷输入文字
	public void loadTemplates(){
		quickReplyController.getQuickReplyTemplate(new RequestCallback<QuickReplyListP>(){
			@Override
			public void dataCallback(QuickReplyListP quichReplyListP) {
				viewOf(QuickReplyPresenter.this).requestDataFinish(); // 请求结束
				if(handleProtocol(quichReplyListP,false)){
					if(quichReplyListP.isSuccess()){
						//更新快捷回复
						quickReply = storeQuickReply(QuickReplyPresenter.this, quichReplyListP);
						// An empty or missing template list keeps the previous templates rather
						// than clearing them.
						if(quickReply.getTemplates()!=null&&quickReply.getTemplates().size()>0){
							templatesOf(QuickReplyPresenter.this).clear();
							templatesOf(QuickReplyPresenter.this).addAll(quickReply.getTemplates());
						}
						//视图处理
						viewOf(QuickReplyPresenter.this).onQuickRepliesLoaded(quickReply);
					}else{
						viewOf(QuickReplyPresenter.this).showToast(quichReplyListP.getError_reason());
					}
				}
			}
		});
	}

	// 快捷输入
	public void uploadInBackground(final String extension, final String filepath, final long id){
		view.showProgress(R.string.loading, false, true);
		// computeToken runs on a new thread, and the view calls made from uploadToCloud, the
		// failure path included, run on that same thread.
		new Thread(() -> uploadToCloud(filepath, id, extension)).start();
	}

	private void uploadToCloud(final String filepath, final long id, final String extension){
		String filekey = ProtoProvider.getMiscApi().computeToken(filepath, "feed");
        // An empty file key counts as an upload failure: loading ends, the view is told and
        // nothing is sent.
        if (!TextUtils.isEmpty(filekey)) {
            sendMedia(id, filekey, extension);
        }
        else{// 上传失败
            view.requestDataFinish(); // 请求结束
            MLog.i("devtag", "阿里云上传失败");
            view.onUploadFailed();
        }
	}

	/**
	 * The extension given to uploadInBackground arrives here as content, and the first argument is
	 * sent empty.
	 */
	public void sendMedia(long id,String filekey, String content){
		quickReplyController.createQuickReply("", String.valueOf(id), filekey,content, new RequestCallback<BaseProtocol>(){

			@Override
			public void dataCallback(BaseProtocol bean) {
				// Loading ends before the protocol check, closing the indicator opened by
				// uploadInBackground on every reply.
				viewOf(QuickReplyPresenter.this).requestDataFinish(); // 请求结束
				// 协议处理
				if(handleProtocol(bean, true)){
					if(bean.isSuccess()){
						// 视图处理
						viewOf(QuickReplyPresenter.this).onQuickReplySent(bean.getError_reason());
					}else{
						viewOf(QuickReplyPresenter.this).showToast(bean.getError_reason());
					}
				}
			}
		});
	}

	public static QuickReplyView viewOf(QuickReplyPresenter quickReplyPresenter) {
		return quickReplyPresenter.view;
	}

	public static QuickReplyListP storeQuickReply(QuickReplyPresenter quickReplyPresenter, QuickReplyListP quickReplyListP) {
		quickReplyPresenter.quickReply = quickReplyListP;
		return quickReplyListP;
	}

	/**
	 * Returns the same list instance, so the callback can clear and refill it in place.
	 */
	public static List templatesOf(QuickReplyPresenter quickReplyPresenter) {
		return quickReplyPresenter.templates;
	}
}
