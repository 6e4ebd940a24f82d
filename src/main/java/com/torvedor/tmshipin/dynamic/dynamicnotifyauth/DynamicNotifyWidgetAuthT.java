/*
 * Lists notification entries from a DynamicNotifyPresenter with pull-to-refresh and load-more, and
 * lets the user reply through an inline ChatInput2Auth. onCreateContent inflates the layout and
 * finds the input, the refresh layout and the list, so it has to run before addViewAction, which
 * wires the input callback and the create-post button. The presenter holds the data and the
 * selected comment. showCommentDialog opens the input for that comment, onSend posts through the
 * presenter, and onCommentSent clears and hides the input again. Scrolling the list or pressing
 * back also hides an open input.
 */
package com.torvedor.tmshipin.dynamic.dynamicnotifyauth;

import app.dynamic.notify.DynamicNotifyAdapter;
import app.dynamic.notify.DynamicNotifyPresenter;
import app.dynamic.notify.DynamicNotifyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.au.ChatInput2Auth;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.svga.SVGAImageView;
import com.app.util.DoubleUtils;
import com.app.util.MLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvedor.tmshipinauth.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import app.chat.input2.ChatInputEvents;

import svga.SvgaCallback;

public class DynamicNotifyWidgetAuthT extends BaseWidget implements DynamicNotifyView {
    public RecyclerView recyclerView;
    public DynamicNotifyAdapter adapter;
    public DynamicNotifyPresenter presenter;
    public ChatInput2Auth chatInput;

    /**
     * Inside this anonymous callback, this is the callback object, so the event methods pass the
     * callback, not the widget, to ChatInputEvents.
     */
    public ChatInput2Auth.InputCallback inputListener = new ChatInput2Auth.InputCallback() {
        @Override
        public void onSend(int type, String comment, String files) {
            // Drops a repeat send tapped in quick succession.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Text is posted only as a reply to the comment selected in the presenter. With none
            // selected the input is ignored, and the type and files arguments are never sent.
            if (presenter.getSelectedComment() != null) {
                presenter.sendComment(comment); // 发送回复
            }
        }

        @Override
        public void onPause() {
            ChatInputEvents.onPause(this);
        }

        @Override
        public void onEmoticonSelected(EmoticonImage emoticonImage) {
            ChatInputEvents.onEmoticonSelected(this, emoticonImage);
        }

        @Override
        public void onTextChanged(CharSequence charSequence) {
            ChatInputEvents.onTextChanged(this, charSequence);
        }

        @Override
        public void onHide() {
            ChatInputEvents.onHide(this);
        }

        @Override
        public void onCancel() {
            ChatInputEvents.onCancel(this);
        }

        @Override
        public void onReset() {
            ChatInputEvents.onReset(this);
        }


        @Override
        public void onViewClicked(View view) {
            ChatInputEvents.onViewClicked(this, view);
        }

        @Override
        public void onVisibilityChanged(boolean b) {
            ChatInputEvents.onVisibilityChanged(this, b);
        }

        @Override
        public void onShow() {
            ChatInputEvents.onShow(this);
        }

        @Override
        public void onDestroy() {
            ChatInputEvents.onDestroy(this);
        }

        @Override
        public void onResume() {
            ChatInputEvents.onResume(this);
        }
    };


    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DynamicNotifyAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() { // 添加滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { // 滚动状态改变时调用
                // 判断是否开始滚动
                if (newState != RecyclerView.SCROLL_STATE_IDLE) { // 如果不是空闲状态
                    // Any drag or fling closes an open reply input and its keyboard, so the input
                    // is not left over the moving list.
                    if (chatInput != null && chatInput.getVisibility() == View.VISIBLE) {
                        chatInput.hideKeyboard();
                        chatInput.setVisibility(View.GONE); // 隐藏聊天输入
                    }
                }
            }
        });
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // Ends the current refresh or load-more, telling the layout whether the last page was
        // reached.
        requestDataFinish(presenter.getDynamicList().isLastPaged());
        // The empty text and the create-post shortcut are shown and hidden together.
        setVisibility(R.id.tv_empty, isEmpty);
        setVisibility(R.id.iv_goto_create_dynamic, isEmpty);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
        // Uses chatInput, which only onCreateContent looks up.
        chatInput.setCallback(inputListener);
        chatInput.setHint("有爱的评论，说点好听的!");
        // The bottom panel and the voice button are turned off, which leaves text entry only.
        chatInput.setShowBottom(false);
        chatInput.setShowVoiceBtn(false);
        findViewById(R.id.iv_goto_create_dynamic).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getAppRouter().showCreateDynamic();
            }
        });
    }

    /**
     * 播放搭讪动画
     */
    @Override
    public void updateRingState(boolean isVisible, int position) {
        // Only rows that are currently laid out have a view, so the animation is skipped for a
        // position scrolled off screen.
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        SVGAImageView svgaImageView = itemView.findViewById(R.id.svga_accost);
        AnsenTextView tvSvgaContainer = itemView.findViewById(R.id.tv_svga_container);
        if (tvSvgaContainer == null) {
            MLog.d("dev", "DynamicNotifyWidget accosting tvSvgaContainer==null");
            return;
        }
        // The container stays deselected while the animation plays and is selected again in
        // onFinished.
        tvSvgaContainer.setSelected(false);
        svgaImageView.setCallback(new SvgaCallback() {

            @Override
            public void onStep(int count, double progress) {

            }

            @Override
            public void onFinished() {
                tvSvgaContainer.setSelected(true);
            }


            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });
        // Plays the SVGA asset once rather than looping.
        svgaImageView.setLoops(1);
        svgaImageView.loadSource("svag_dynamic_accost.svga");
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created once on demand and reused afterwards.
        if (presenter == null) {
            presenter = new DynamicNotifyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Loads the first page once the widget has been created.
        presenter.refresh();
    }


    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_dynamic_notify_auth_t);
        chatInput = findViewById(R.id.chat_input);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        initRecyclerView();
    }

    public DynamicNotifyWidgetAuthT(Context context) {
        super(context);
    }

    public DynamicNotifyWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicNotifyWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open reply input and consumes the key; otherwise the key goes to the
            // base class.
            if (chatInput != null && chatInput.getVisibility() == VISIBLE) {
                chatInput.hideKeyboard();
                chatInput.setVisibility(GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(RefreshLayout p0) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout p0) {
        presenter.refresh();
    }

    /**
     * 清空并隐藏聊天输入
     */
    @Override
    public void onCommentSent() {
        // Leaves the input empty for the next reply before hiding it.
        chatInput.setContent("");
        chatInput.hideKeyboard();
        chatInput.setVisibility(GONE);
    }

    /**
     * 显示聊天输入
     */
    @Override
    public void showCommentDialog() {
        chatInput.setVisibility(VISIBLE);
        chatInput.showKeyboard();
        // The hint names the user being replied to, as 回复@ followed by the nickname. Without a
        // selected comment the previous hint stays.
        if (presenter.getSelectedComment() != null) {
            chatInput.setHint("回复@" + presenter.getSelectedComment().getNickname());
        }
    }
}
