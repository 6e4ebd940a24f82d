/*
 * Shows a bottom-sheet list of comments on one dynamic post, with an input bar at the bottom, and
 * acts as the CommentView for a CommentPresenter that loads, sends, deletes and reports comments
 * and calls back into the methods here. Typing and replying happen in a separate
 * InputCommentDialog opened through the presenter's router. The draft is handed to it under the
 * router cache key "dialogComment", and it answers through EventBus CustomBus events 1000, 1001
 * and 1002. The fields replyComment and replyPosition carry the reply target from the moment input
 * opens until onCommentSent or onCommentDeleted uses it. bindDynamic supplies the post and the
 * context that onCreateView uses.
 */
package app.dynamic.comment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.EmoticonEditText;
import com.braletia.shape.AnsenTextView;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;
import com.app.moudle.Category;
import com.app.util.DoubleUtils;
import com.app.util.SPManager;
import com.app.views.CustomGridLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.draviria.dynamic.R;
import com.draviria.dynamic.dialog.InputCommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import albert.ui.module.utils.ResourceHelper;

import event.EventMessage;
import app.thread.CoreExecutor;
import app.gift.presenter.ProtocolPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.refresh.OnRefreshLoadMoreListener;
import widget.WidgetRequestHelper;
import app.ui.TimeFormatUtils;
import listener.NormalClickListener;
import toast.ToastManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicCommentDialog extends BottomSheetDialogFragment implements CommentView {
    /**
     * Lets the host show or hide its emoticon panel; each path that opens the input dialog first
     * calls setEmoticonVisible(true).
     */
    public interface EmoticonVisibilityListener {
        void setEmoticonVisible(boolean visible);
    }


    /**
     * The dialog built in onCreateDialog, which is later passed to onDismiss to close this sheet.
     */
    public Dialog dialog;
    public ImageView emoticonButton;
    public EmoticonEditText contentEdit;
    public TextView commentNumView;

    public Dynamic dynamic;
    public CommentPresenter presenter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CommentAdapter adapter;
    public Context context;
    /**
     * Comment being replied to, passed to presenter.sendComment; while it is null, the send button
     * posts a top-level comment.
     */
    public DynamicComment replyComment;
    public RelativeLayout closeLayout, emptyLayout, commentLayout;
    public ImageView closeButton;
    public AnsenTextView sendButton;
    public EmoticonVisibilityListener emoticonListener;
    /**
     * Adapter index of the top-level row that a pending reply or delete applies to; -1 means none.
     * It is set by showCommentDialog and showCommentActions and reset after a send or delete.
     */
    public int replyPosition = -1;


    //监听器
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Hiding the tip also stores today's per-user flag, so shouldShowCommentTip keeps it
            // hidden for the rest of the day.
            if (v.getId() == R.id.iv_comment_colse) {
                closeLayout.setVisibility(View.GONE);
                markCommentTipShown();
            } else if (v.getId() == R.id.iv_emoticon) {//表情
                if (emoticonListener != null) {
                    emoticonListener.setEmoticonVisible(true);
                }
                // The emoticon and text-field branches build the same draft and differ only in the
                // setTextContent flag. Copying the reply fields keeps the input dialog aimed at
                // the same reply target, and with no target the draft stays blank.
                DynamicComment comment = new DynamicComment();
                comment.setTextContent(false);
                if (replyComment != null) {
                    comment.setId(replyComment.getId());
                    comment.setUser_id(replyComment.getUser_id());
                    comment.setCharSequence(replyComment.getCharSequence());

                    comment.setParent_comment_id(replyComment.getParent_comment_id());
                    comment.setType(replyComment.getType());
                    comment.setReply_comment_id(replyComment.getReply_comment_id());
                    comment.setReply_user_id(replyComment.getReply_user_id());
                }
                // The input dialog reads its draft from this cache key, so it must be written
                // before showInputCommentDialog opens the page.
                presenter.getRouter().putCache("dialogComment", comment);

                showInputCommentDialog();
            } else if (v.getId() == R.id.tv_send) {
                // Sends the bottom edit box's text against the current replyComment.
                sendComment(replyComment, contentEdit.getText().toString());
            } else if (v.getId() == R.id.et_content) {
                if (emoticonListener != null) {
                    emoticonListener.setEmoticonVisible(true);
                }

                DynamicComment comment = new DynamicComment();
                comment.setTextContent(true);
                if (replyComment != null) {
                    comment.setId(replyComment.getId());
                    comment.setUser_id(replyComment.getUser_id());
                    comment.setCharSequence(replyComment.getCharSequence());

                    comment.setParent_comment_id(replyComment.getParent_comment_id());
                    comment.setType(replyComment.getType());
                    comment.setReply_comment_id(replyComment.getReply_comment_id());
                    comment.setReply_user_id(replyComment.getReply_user_id());
                }
                presenter.getRouter().putCache("dialogComment", comment);

                showInputCommentDialog();
            } else if (v.getId() == R.id.relativeLayout) {//dismiss Dialog
                onDismiss(dialog);
            }

        }
    };


    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void showProgress(int msg, boolean cancelable, boolean cancelOutside) {
        WidgetRequestHelper.showProgress(this, msg, cancelable, cancelOutside);
    }

    @Override
    public void hideProgress() {
        WidgetRequestHelper.hideProgress(this);
    }

    @Override
    public void requestDataFail(String message) {
        WidgetRequestHelper.requestDataFail(this, message);
    }

    /**
     * Ends both the load-more and refresh spinners; the null check covers calls that arrive before
     * onCreateView has run.
     */
    @Override
    public void requestDataFinish() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    public void sendComment(DynamicComment replyComment, String text) {
        // Drops rapid repeat taps so one press cannot post the same comment twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        presenter.sendComment(replyComment, text);
    }

    /**
     * Inserts the new comment at the replyPosition captured when the reply began, then clears the
     * input, restores the default hint, resets the reply index to -1 and redraws the count.
     */
    @Override
    public void onCommentSent(DynamicComment comment) {
        addComment(comment, replyPosition);
        presenter.checkDynamicChanged();

        contentEdit.setText("");
        contentEdit.setHint("\u6709\u7231\u7684\u8bc4\u8bba\uff0c\u8bf4\u70b9\u597d\u542c\u7684!");
        if (replyComment != null) {

            replyComment = new DynamicComment();
        }
        replyPosition = -1;
        refreshCommentCount();
    }


    @Override
    public void onCommentDeleted(DynamicComment comment) {
        removeComment(comment, replyPosition);
        refreshCommentCount();
        replyPosition = -1;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        presenter.checkDynamicChanged();
    }

    @Override
    public void showToast(String msg) {
        ToastManager.getInstance().show(msg);
    }

    @Override
    public void showToast(int text) {
        WidgetRequestHelper.showToast(this, text);
    }

    @Override
    public void showCommentDialog(DynamicComment comment, int position) {

        replyPosition = position;
        replyComment = comment;
        if (replyComment == null) {
            return;
        }

        if (emoticonListener != null) {
            emoticonListener.setEmoticonVisible(true);
        }


        replyComment.setCharSequence("");
        presenter.getRouter().putCache("dialogComment", replyComment);

        showInputCommentDialog();
    }

    @Override
    public void onRepliesLoaded(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Opens the input page through the router, then posts an "INPUT_COMMENT_DIALOG" event carrying
     * TRUE on the default EventBus.
     */
    public final void showInputCommentDialog() {
        presenter.getRouter().openPage(InputCommentDialog.class, null);
        EventMessage<Boolean> p = new EventMessage<>("INPUT_COMMENT_DIALOG", Boolean.TRUE);
        EventBus.getDefault().post(p);
    }

    public void setEmoticonListener(EmoticonVisibilityListener emoticonListener) {
        this.emoticonListener = emoticonListener;
    }

    /**
     * Takes one of two paths. When the presenter supports nested replies and the comment is a
     * reply (isComment false), it is appended to the reply_list of the parent row at position. The
     * list is created if missing, the row is unfolded, reply_num is incremented and only that row
     * is redrawn. For example, position 2 with reply_num 3 becomes 4, and row 2 is notified.
     * Otherwise the comment is inserted at index 0 of the top-level list.
     */
    public void addComment(DynamicComment comment, int position) {
        // The list is about to be non-empty, so the empty view is hidden up front.
        emptyLayout.setVisibility(View.GONE);

        if (presenter.isSupportParentComment() && !comment.isComment()) {
            // An out-of-range parent index, such as the -1 reset value, drops the reply silently.
            if (position >= presenter.getComments().size() || position < 0) return;
            DynamicComment parentComment = (DynamicComment) presenter.getComments().get(position);
            if (parentComment == null) {
                return;
            }
            parentComment.setUnFold(true);//设置选项为展开
            if (parentComment.getReply_list() == null) {
                List<DynamicComment> replies = new ArrayList<>();
                replies.add(comment);
                parentComment.setReply_list(replies);
            } else {
                parentComment.getReply_list().add(comment);
            }
            parentComment.setReply_num(parentComment.getReply_num() + 1);
            if (adapter != null) {
                adapter.notifyItemChanged(position);
            }
        } else {
            presenter.getComments().add(0, comment);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (presenter.getComments().size() > 0) {
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(presenter.getComments().size() - 1);
                }
            }
        }
        // Clears the presenter's clicked-reply index so a later delete cannot target this row.
        presenter.setClickedPosition(-1);

    }

    @Override
    public void showCommentActions(DynamicComment comment, int position) {
        replyPosition = position;
        showCommentMenu(comment);
    }

    /**
     * For a reply, presenter.getClickedPosition() is the index inside the parent's reply_list. For
     * example, index 1 in a list of 3 leaves 2 replies, decrements reply_num and redraws the
     * parent row. For a top-level comment, the row itself is removed and the empty view follows
     * whether any rows remain. Any out-of-range index returns without change.
     */
    public void removeComment(DynamicComment comment, int position) {
        if (position >= presenter.getComments().size() || position < 0) return;
        if (presenter.isSupportParentComment() && !comment.isComment()) {

            DynamicComment parentComment = (DynamicComment) presenter.getComments().get(position);
            if (parentComment == null || parentComment.getReply_list() == null || parentComment.getReply_list().isEmpty()) {
                return;
            }
            int size = parentComment.getReply_list().size();
            if (presenter.getClickedPosition() >= size || presenter.getClickedPosition() < 0) {
                return;
            }
            parentComment.getReply_list().remove(presenter.getClickedPosition());
            parentComment.setReply_num(parentComment.getReply_num() - 1);
            adapter.notifyItemChanged(position);
        } else {
            presenter.getComments().remove(position);
            adapter.notifyItemRemoved(position);
            if (presenter.getComments().isEmpty()) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
        presenter.setClickedPosition(-1);
    }

    /**
     * Shows the post's count text in parentheses, so "12" becomes "(12)". A null post or empty
     * text leaves the current label untouched.
     */
    @SuppressLint("SetTextI18n")
    public void refreshCommentCount() {
        if (presenter.getDynamic() != null && !TextUtils.isEmpty(presenter.getDynamic().getComment_num_text())) {
            commentNumView.setText("(" + presenter.getDynamic().getComment_num_text() + ")");
        }
    }

    /**
     * The key joins the current user id and today's date, so the tip is tracked per user and per
     * day. Storing false hides it until the date changes.
     */
    public void markCommentTipShown() {
        SPManager.getInstance().putBoolean(
                "dynamicCommentTip" + presenter.getCurrentUser().getId() + TimeFormatUtils.getCurrentDate(),
                false
        );
    }

    /**
     * The default true means the tip is shown until markCommentTipShown writes the flag for this
     * user and day.
     */
    public boolean shouldShowCommentTip() {
        return SPManager.getInstance().getBoolean(
                "dynamicCommentTip" + presenter.getCurrentUser().getId() + TimeFormatUtils.getCurrentDate(),
                true
        );
    }

    /**
     * Acts on the menu choice by its type string. The Category object is the comment the menu was
     * built for. The "cancle" entry matches no branch, so choosing it does nothing here.
     */
    public SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {

        @Override
        public void onItemClick(int position, Category category) {

            if (TextUtils.equals(category.getType(), "dynamic_reply")) {
                if (emoticonListener != null) {
                    emoticonListener.setEmoticonVisible(true);
                }
                DynamicComment comment = (DynamicComment) category.getObject();

                presenter.getRouter().putCache("dialogComment", comment);

                showInputCommentDialog();
            } else if (TextUtils.equals(category.getType(), "dynamic_delete")) {
                DynamicComment comment = (DynamicComment) category.getObject();
                presenter.deleteComment(comment);
            } else if (TextUtils.equals(category.getType(), "dynamic_comment_report")) {
                DynamicComment comment = (DynamicComment) category.getObject();
                presenter.reportComment(comment);
            }
        }

    };


    /**
     * Menu entries depend on ownership. When the post's author opens someone else's comment, the
     * menu offers reply, report and delete. On one's own comment, including the author's own, only
     * delete is offered. Anyone else gets reply and report. Cancel is appended in every case.
     */
    public void showCommentMenu(DynamicComment comment) {
        if (comment == null) {
            return;
        }
        List<Category> list = new ArrayList<>();
        // dynamic.getUser() is dereferenced here, so a bound post must carry a user.
        if (dynamic != null && dynamic.getUser().getId() == presenter.getCurrentUser().getId() && presenter.getCurrentUser().getId() != comment.getUser_id()) {
            list.add(new Category(ResourceHelper.getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            list.add(new Category(ResourceHelper.getString(R.string.report), "dynamic_comment_report", -1, comment));
            list.add(new Category(ResourceHelper.getString(R.string.delete), "dynamic_delete", -1, comment));
        } else if (comment.getUser_id() == presenter.getCurrentUser().getId()) {//自己的评论
            list.add(new Category(ResourceHelper.getString(R.string.delete), "dynamic_delete", -1, comment));
        } else {
            list.add(new Category(ResourceHelper.getString(R.string.dynamic_reply), "dynamic_reply", -1, comment));
            list.add(new Category(ResourceHelper.getString(R.string.report), "dynamic_comment_report", -1, comment));
        }
        list.add(new Category(ResourceHelper.getString(R.string.cancel), "cancle", -1, comment));

        SelectCategoryDialog dialog = new SelectCategoryDialog(context, list);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    /**
     * Stores the context that onCreateView later hands to the layout manager and adapter. A null
     * post returns before the presenter is touched. Otherwise the presenter is created if needed,
     * given the post and sort type, and told to reload.
     */
    public void bindDynamic(Context context, Dynamic dynamic, String type) {
        this.context = context;
        this.dynamic = dynamic;
        if (dynamic == null) {
            return;
        }
        if (presenter == null) {
            getPresenter();
        }
        presenter.setDynamic(dynamic);
        presenter.setSortType(type);
        presenter.reloadComments();
    }

    /**
     * Lazily creates the single presenter, so onCreateDialog and bindDynamic share one instance
     * whichever runs first.
     */
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CommentPresenter(this);
        }
        return presenter;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showEmptyState(boolean empty) {
        if (presenter.getComments() == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        } else if (presenter.getComments().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        requestDataFinish();
        refreshCommentCount();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        if (dynamic == null) {
            onDismiss(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Registration here is paired with unregister in onDestroy, so events reach this fragment
        // only between those two calls.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives results from the input dialog. Event 1000 returns the draft, 1001 changes the hint,
     * and 1002 asks for a send.
     */
    @Subscribe
    public void onEventMainThread(CustomBus event) {
        switch (event.what) {
            case 1000:
                // The returned draft becomes the reply target, and its text is copied into the
                // bottom edit box.
                if (event.getMsg() instanceof DynamicComment) {
                    replyComment = (DynamicComment) event.getMsg();
                    contentEdit.setText(replyComment.getCharSequence());
                }
                break;
            case 1001://修改提示内容
                if (event.getMsg() instanceof String) {
                    String content = (String) event.getMsg();
                    contentEdit.setHint(content);
                }
                break;
            case 1002://发送评论
                // The send runs 800 ms later on the main executor. The event's comment is passed
                // as the reply target, and its own content is passed as the text.
                if (event.getMsg() instanceof DynamicComment) {
                    //延时发送
                    CoreExecutor.instance.getMainExecutor().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DynamicComment comment = (DynamicComment) event.getMsg();
                            if (comment != null) {
                                sendComment(comment, comment.getContent());
                            }
                        }
                    }, 800L);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The window neither resizes nor pans for the soft keyboard. Outside touches cancel the
     * dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.base_bottom_dialog);
        dialog = super.onCreateDialog(savedInstanceState);
        // Ensures the presenter exists before onCreateView passes it to CommentAdapter.
        getPresenter();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dynamic_video_comment, null, false);
        commentNumView = v.findViewById(R.id.txt_dynamic_video_num);
        closeButton = v.findViewById(R.id.iv_comment_colse);
        emptyLayout = (RelativeLayout) v.findViewById(R.id.rl_empty);
        sendButton = v.findViewById(R.id.tv_send);
        emoticonButton = v.findViewById(R.id.iv_emoticon);
        contentEdit = v.findViewById(R.id.et_content);
        closeLayout = v.findViewById(R.id.rl_comment_colse);
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        recyclerView = v.findViewById(R.id.recyclerview);
        commentLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // A one-column grid, so comments stack as a single vertical list.
        recyclerView.setLayoutManager(new CustomGridLayoutManager(context, 1));
        adapter = new CommentAdapter(context, presenter);
        recyclerView.setAdapter(adapter);

        contentEdit.setHint("\u6709\u7231\u7684\u8bc4\u8bba\uff0c\u8bf4\u70b9\u597d\u542c\u7684!");
        sendButton.setText("\u8bc4\u8bba");
        closeButton.setOnClickListener(clickListener);
        contentEdit.setOnClickListener(clickListener);
        emoticonButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        commentLayout.setOnClickListener(clickListener);
        recyclerView.setNestedScrollingEnabled(false);
        // The tip row is shown until the user closes it, and again on each new day.
        if (shouldShowCommentTip()) {
            closeLayout.setVisibility(View.VISIBLE);
        } else {
            closeLayout.setVisibility(View.GONE);
        }
        // Pull-to-refresh is off, so only load-more at the bottom triggers paging. onRefresh is
        // reached only if refresh is enabled elsewhere.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.loadMoreComments();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.reloadComments();
                }
            }
        });

        contentEdit.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The send button is visible only while the edit box holds at least one character.
                if (s.length() > 0) {
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    sendButton.setVisibility(View.GONE);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posting defers the work until after layout, when the measured height is known. Setting
        // peek height to that height makes the sheet open fully, and turning off hideable stops it
        // from being dragged away.
        view.post(new Runnable() {
            @Override
            public void run() {

                View parent = (View) view.getParent();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            }
        });

    }


}
