/*
 * Shows a one-column list of users to greet and a voice-greeting dialog for a chosen row, with the
 * list data held by a lazily created presenter. onAfterCreate shows progress and loads the first
 * page, pull-to-refresh reloads it and scrolling loads more. Each result returns through
 * refreshList, which finishes paging, redraws the adapter, pushes the remaining chat-card count to
 * the host activity and toggles the empty label. The dialog callback removes the greeted user and
 * updates the count, and activity results either feed text into the dialog or trigger a reload.
 * The host activity must be a SayHelloBaseActivityKiwi, because the hint is sent through a cast.
 */
package k.i.w.i.m.sayhello;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.User;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.SayVoiceHelloDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import hello.SayHelloAdapter;
import hello.SayHelloPresenter;
import hello.SayHelloView;

import app.gift.presenter.ProtocolPresenter;

public class SayHelloWidgetKiwi extends BaseWidget implements SayHelloView {


    public SayHelloPresenter presenter;
    public RecyclerView mRecyclerView;
    public SayHelloAdapter mSayHelloAdapter;

    public SayHelloWidgetKiwi(Context context) {
        super(context);
    }

    public SayHelloWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SayHelloWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }


    @Override
    public void refreshList(boolean isEmpty) {
        // The presenter's last-page flag is passed on to finish the pending refresh or load-more
        // before the rows are redrawn.
        requestDataFinish(presenter.getInfo().isLastPaged());
        if (mSayHelloAdapter != null) {
            mSayHelloAdapter.notifyDataSetChanged();
        }
        ((SayHelloBaseActivityKiwi) getActivity()).setRemainingChatHint(remainingChatText(presenter.getInfo().getFree_chat_num()));
        // INVISIBLE rather than GONE hides the empty label but keeps its layout space.
        if (isEmpty) {
            setVisibility(R.id.tv_empty, View.VISIBLE);
        } else {
            setVisibility(R.id.tv_empty, View.INVISIBLE);
        }
    }

    @Override
    public void showVoiceHelloDialog(int position, String commonWords) {
        // The dialog is built once and reused, but the callback is set again before every show.
        if (mSayVoiceHelloDialog == null) {
            mSayVoiceHelloDialog = new SayVoiceHelloDialog(getContext());
        }

        mSayVoiceHelloDialog.setCallback(mCallback);
        mSayVoiceHelloDialog.show();
        // The row's user is looked up by adapter position, so the position must still match the
        // presenter's list.
        mSayVoiceHelloDialog.setSelectedUser(presenter.getUserAt(position));
    }


    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SayHelloPresenter(this);
        }
        return presenter;
    }

    public SayVoiceHelloDialog mSayVoiceHelloDialog;
    public SayVoiceHelloDialog.SayVoiceCallback mCallback = new SayVoiceHelloDialog.SayVoiceCallback() {
        @Override
        public void onUserSelected(User user, int free_chat_num) {
            // The greeted user leaves the selection, and the list is shown as empty once none
            // remain.
            presenter.getSelectedUsers().remove(user);
            refreshList(presenter.getSelectedUsers().isEmpty());
            // refreshList above sent the old count from the presenter info, so the new count from
            // the dialog is stored here and then sent again.
            presenter.getInfo().setFree_chat_num(free_chat_num);
            ((SayHelloBaseActivityKiwi) getActivity()).setRemainingChatHint(remainingChatText(free_chat_num));
        }

        @Override
        public void onCommonWordsClick() {
            presenter.getAppRouter().showCommonWords();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and request 28 reads its extra without a null check
        // on data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 28:
                String str = data.getStringExtra("str");
                // Empty text is ignored, and so is text that arrives before any dialog was
                // created.
                if (!TextUtils.isEmpty(str) && mSayVoiceHelloDialog != null) {
                    mSayVoiceHelloDialog.setContentText(str);
                }
                break;
            case 29:
                presenter.loadData();
                break;
        }
    }

    public SpannableString remainingChatText(int remaining_count) {
        // The count is wrapped in a red font tag, so a count of 3 renders the 3 in red inside the
        // fixed label text.
        Spanned spanned = Html.fromHtml("剩余聊天卡 : <font color='#FF2E2E'>" + remaining_count + "</font> 张");
        SpannableString spannableString = new SpannableString(spanned);
        // The second argument true makes 12 a dip size, and the span covers the whole text.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        showProgress();
        // This relies on getPresenter having already created the presenter.
        presenter.loadData();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_say_hello_kiwi);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.recyclerview);
        // Without an item animator, notifyDataSetChanged redraws rows with no change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0, 0));
        // The adapter reads from the presenter, so the presenter must exist before this content is
        // created.
        mSayHelloAdapter = new SayHelloAdapter(presenter);
        mRecyclerView.setAdapter(mSayHelloAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreData();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadData();
    }
}
