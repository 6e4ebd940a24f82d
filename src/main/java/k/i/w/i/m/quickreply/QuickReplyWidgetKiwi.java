/*
 * Lists the user's quick replies in a pull-to-refresh view and lets the user record a new audio
 * reply, edit a reply's remark, or delete a reply after confirming. QuickReplyPresenter holds the
 * loaded list response and does the loads, edits and removals. The widget reacts through the
 * QuickReplyView callbacks and reloads the list after each message, sent reply or pull. The
 * presenter is only created in getPresenter, so that must run before onCreateContent and
 * onAfterCreate, which use the field directly. An "open_dialog" page parameter opens the recording
 * dialog once, when the first list result arrives.
 */
package k.i.w.i.m.quickreply;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.QuickReplyRemarkDialog;
import com.bravatro.kiwi.dialog.RecordAudioReplyDialog;

import quickreply.QuickReplyAdapter;
import quickreply.QuickReplyPresenter;
import quickreply.QuickReplyView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

public class QuickReplyWidgetKiwi extends BaseWidget implements QuickReplyView {
    public QuickReplyPresenter presenter;
    public RecyclerView recyclerView;
    public QuickReplyAdapter adapter;
    public QuickReplyRemarkDialog remarkDialog;
    /**
     * A non-empty create_tip in the current list response blocks creation: the tip is shown as a
     * toast and the recording dialog is not opened.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_commit) {
                if (!TextUtils.isEmpty(presenter.getListResponse().getCreate_tip())) {
                    showToast(presenter.getListResponse().getCreate_tip());
                }else{
                    showAudioReplyDialog();
                }
            }
        }
    };

    public QuickReplyWidgetKiwi(Context context) {
        super(context);
    }

    public QuickReplyWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickReplyWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showDeleteConfirm(final int section, final int position) {
        // Removal happens only on confirm, since cancel and dismiss do nothing; section and
        // position go to the presenter unchanged.
        GeneralDialog dialog = new GeneralDialog(getContext(), "确定删除这条语音吗？", "",
                new GeneralDialog.GeneralListener() {
                    @Override
                    public void onConfirm(String string, String telNo) {
                        presenter.removeReply(section, position);
                    }

                    @Override
                    public void onCancel(String string) {

                    }

                    @Override
                    public void onDismiss(String string) {
                    }
                });
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.show();
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_commit, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new QuickReplyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Starts the first load; paramStr, assigned next, is read later in showEmptyState.
        presenter.loadReplies();
        paramStr = getActivity().getParamStr();
    }

    public String paramStr;
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_quickreply_kiwi);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used, and it reloads the whole list, so load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setPrimaryColors(Color.parseColor("#F5F6F9"));
        recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, notifyDataSetChanged redraws rows without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0, 0));
        // The adapter receives the presenter itself, so getPresenter must already have run.
        adapter = new QuickReplyAdapter(getActivity(), presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.release();
        }
        // Stops any recording in progress and drops the dialog, so a later showAudioReplyDialog
        // builds a fresh one.
        if (audioReplyDialog != null) {
            audioReplyDialog.stopRecordingAudio();
            audioReplyDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        presenter.loadReplies();
    }

    @Override
    public void requestEdit(final QuickReply quickReply) {
        // Built once and reused; its submit callback edits the reply handed to onSubmit, which is
        // the one set through setQuickReply below.
        if (remarkDialog == null) {
            remarkDialog = new QuickReplyRemarkDialog(getActivity(), new QuickReplyRemarkDialog.QuickReplySubmitListener() {
                @Override
                public void onSubmit(String text, ChatMsgDM chatMsgDM, QuickReply quickReply) {
                    presenter.editReply(quickReply.getId(), text);
                }
            });
        }
        // Hint and length limits are applied again on every open from the latest list response, so
        // they follow any reload.
        remarkDialog.setHintAndLimits(presenter.getListResponse().getRemark_tip(), presenter.getListResponse().getMax_length(), presenter.getListResponse().getMin_length());
        remarkDialog.setContent(quickReply.getRemark());
        remarkDialog.setQuickReply(quickReply);
        remarkDialog.show();
    }

    @Override
    public void showMessage(String s) {
        // Any presenter message closes the remark editor, reloads the list and shows a toast, so
        // an edit result both closes the editor and refreshes the rows.
        if (remarkDialog != null) {
            remarkDialog.dismiss();
        }
        presenter.loadReplies();
        showToast(s);
    }

    @Override
    public void showEmptyState(boolean empty) {
        setVisibility(R.id.tv_empty, empty);
        adapter.notifyDataSetChanged();
        // Opening it automatically needs creation to be allowed (an empty create_tip) and a page
        // parameter of "open_dialog". Clearing paramStr afterwards means later reloads never
        // reopen it.
        if (TextUtils.isEmpty(presenter.getListResponse().getCreate_tip()) && TextUtils.equals("open_dialog", paramStr)) {
            showAudioReplyDialog();
        }
        paramStr = null;
    }

    public void showAudioReplyDialog() {
        // Reused across opens; audioDialogListener reloads the list whenever a reply is sent.
        if(audioReplyDialog == null){
            audioReplyDialog = new RecordAudioReplyDialog(getActivity());
            audioReplyDialog.setReplySentListener(audioDialogListener);
        }
        audioReplyDialog.show();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Ends the refresh spinner once a request finishes; the null check covers a call made
        // before onCreateContent has found the layout.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    public RecordAudioReplyDialog audioReplyDialog;
    public RecordAudioReplyDialog.ReplySentListener audioDialogListener = new RecordAudioReplyDialog.ReplySentListener() {
        @Override
        public void onReplySent() {
            presenter.loadReplies();
        }
    };

}
