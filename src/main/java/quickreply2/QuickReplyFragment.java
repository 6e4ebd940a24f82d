/*
 * Hosts the voice quick-reply list. It builds the refreshable RecyclerView with QuickReplyAdapter,
 * asks QuickReplyPresenter to load replies, and implements QuickReplyView so the presenter can
 * push results, toasts and dialogs back. onCreateContent and onAfterCreate read the presenter
 * field directly, so getPresenter must already have created it. Adding a reply opens
 * RecordAudioReplyDialog, renaming goes through QuickReplyRemarkDialog, and deleting goes through
 * a confirm dialog; each path ends with the presenter reloading or trimming its list and calling
 * showReplies. Sending posts the reply on EventBus and finishes the host activity.
 */
package quickreply2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseFragment;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuickReply;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WLinearLayoutManager;
import com.chat.topicgroup.ChatTopicGroupActivityDialog;
import com.chat.topicgroup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.dialog.QuickReplyRemarkDialog;
import com.bravatro.kiwi.dialog.RecordAudioReplyDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class QuickReplyFragment extends BaseFragment implements QuickReplyView {
    public SwipeRecyclerView recyclerView;
    public QuickReplyAdapter adapter;
    public QuickReplyPresenter presenter;
    public QuickReplyRemarkDialog remarkDialog;
    public RecordAudioReplyDialog audioReplyDialog;

    public static QuickReplyFragment newInstance() {
        QuickReplyFragment fragment = new QuickReplyFragment();
        return fragment;
    }

    @Override
    public QuickReplyPresenter getPresenter() {
        // Created lazily; later calls return the same presenter.
        if (presenter == null) {
            presenter = new QuickReplyPresenter(this);
        }

        return presenter;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Starts the first load; the result comes back through showReplies.
        presenter.loadReplies();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_quik_common_words);
        // smartRefreshLayout is inherited. Load-more is disabled, so only pull-to-refresh triggers
        // reloads, although onLoadMore stays wired.
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));
        // The adapter keeps the presenter reference present at this moment.
        adapter = new QuickReplyAdapter(presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(9)));
    }

    public boolean isOverLimit() {
        // True at five or more replies, the same threshold showReplies passes to the host
        // activity.
        return this.presenter.getReplies().size() > 4;
    }

    @Override
    public void onSendReply(QuickReply quickReply) {
        // Wraps the reply in a CustomBus with code 3, then closes the host activity.
        CustomBus bus = new CustomBus(3, "", quickReply);
        EventBus.getDefault().post(bus);
        getActivity().finish();
    }

    @Override
    public void onRemarkSaved(String msg) {
        // Dismisses only if the dialog was created, then reloads so the new remark shows.
        if (remarkDialog != null) {
            remarkDialog.dismiss();
        }
        presenter.loadReplies();
    }

    public void showRecordAudioDialog() {
        // A new dialog is built on every tap; the reference is kept so onDestroy can stop its
        // recording.
        audioReplyDialog = new RecordAudioReplyDialog(getContext());
        audioReplyDialog.setReplySentListener(audioDialogListener);
        audioReplyDialog.show();
    }

    /**
     * Reloads the list once the dialog reports that a reply was sent.
     */
    public RecordAudioReplyDialog.ReplySentListener audioDialogListener = new RecordAudioReplyDialog.ReplySentListener() {
        @Override
        public void onReplySent() {
            // 重新加载回复列表
            presenter.loadReplies();
        }
    };

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(R.id.tv_add_quick_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordAudioDialog();
            }
        });
    }

    @Override
    public void showReplies(boolean showEmpty) {
        // Stops the refresh spinners before the views are updated.
        requestDataFinish();
        // The empty view and the long-press tip are shown mutually exclusively.
        setVisibility(R.id.ll_empty, showEmpty);
        setVisibility(R.id.tv_long_click_tips, !showEmpty);
        if (adapter != null) {
            adapter.replaceData(presenter.getReplies());
        }
        // isAdded is checked before requireActivity, which throws when the fragment is detached.
        // The cast requires the host to be ChatTopicGroupActivityDialog; with 5 replies it
        // receives true.
        if (!isAdded()) {
            return;
        }
        ChatTopicGroupActivityDialog activityDialog = (ChatTopicGroupActivityDialog) requireActivity();
        activityDialog.updateManagerVisibility(this.presenter.getReplies().size() > 4);
    }

    @Override
    public void showRemarkDialog(QuickReply quickReply) {
        // Built once and reused. The submit callback uses the reply handed to onSubmit, which
        // setQuickReply below refreshes, so the reused dialog edits the latest reply.
        if (remarkDialog == null) {
            remarkDialog = new QuickReplyRemarkDialog(getContext(),
                    new QuickReplyRemarkDialog.QuickReplySubmitListener() {
                        @Override
                        public void onSubmit(String name, ChatMsgDM chatMsgDM, QuickReply quickReply) {
                            presenter.updateRemark(quickReply.getId(), name);

                        }
                    });
        }
        // The hint and the length limits come from the most recent list response.
        String placeHolder = presenter.getReplyListData().getRemark_tip();
        remarkDialog.setHintAndLimits(placeHolder, presenter.getReplyListData().getMax_length(), presenter.getReplyListData().getMin_length());
        remarkDialog.setContent(quickReply.getRemark());
        remarkDialog.setQuickReply(quickReply);
        remarkDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the adapter's player, then stops any recording and drops the dialog reference.
        if (adapter != null) {
            adapter.releaseAudio();
        }

        // 确保录音对话框资源被释放
        if (audioReplyDialog != null) {
            audioReplyDialog.stopRecordingAudio();
            audioReplyDialog = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter only stops the spinners when the last page is already loaded.
        presenter.loadMoreReplies();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadReplies();
    }


    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Both finish calls run, so whichever spinner is active stops.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDeleteConfirm(int position, int id) {
        int layoutId = R.layout.dialog_delete_audio_confirm;
        GeneralDialog dialog = new GeneralDialog(getContext(), layoutId, "", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String tag, String value) {
                // Uses the position and id captured when the dialog opened.
                presenter.deleteReplyRemote(position, id);
            }

            @Override
            public void onCancel(String tag) {
            }

            @Override
            public void onDismiss(String tag) {
            }
        });
        dialog.setContentHtml("确定删除这条语音吗？");
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setConfirmTextColor(Color.parseColor("#000000"));
        dialog.show();
    }
}
