/*
 * Shows a paged, pull-to-refresh list of notices whose loading and comment posting are delegated
 * to a lazily created NoticePresenter, which reports back through the NoticeView callbacks. A chat
 * input floats over the list for replying to the comment the presenter holds as selected. The
 * input is hidden when the list starts scrolling, when Back is pressed, or once a comment has been
 * posted. A one-shot SVGA animation plays on a single list row when the presenter reports a
 * ring-state update for that position.
 */
package k.i.w.i.m.dynamicnotify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenConstraintLayout;
import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.svga.SVGAImageView;
import com.app.util.DoubleUtils;
import com.app.util.MLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.ProtocolPresenter;

import app.dynamic.notice.NoticeAdapter;
import app.dynamic.notice.NoticePresenter;
import app.dynamic.notice.NoticeView;

import svga.SvgaCallback;

public class DynamicNotifyWidgetTcyhb extends BaseWidget implements NoticeView {
    /**
     * Reply input; it stays hidden until showCommentInput makes it visible.
     */
    public ChatInput2 chatInput;
    /**
     * Built with the presenter instance current when initRecyclerView runs, so the presenter must
     * already exist at that point or the adapter receives null.
     */
    public NoticeAdapter adapter;
    public NoticePresenter presenter;
    public RecyclerView recyclerView;

    public DynamicNotifyWidgetTcyhb(Context context) {
        super(context);
    }


    public DynamicNotifyWidgetTcyhb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicNotifyWidgetTcyhb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A vertical linear list whose adapter shares the widget's presenter, so row actions and this
     * widget act on the same state.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NoticeAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll start, whether a drag or a fling settling, hides a visible input so it
                // never stays open over the moving list.
                if (newState != RecyclerView.SCROLL_STATE_IDLE
                        && chatInput != null
                        && chatInput.getVisibility() == View.VISIBLE) {
                    chatInput.closeKeyboard();
                    chatInput.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void showEmptyState(boolean empty) {
        // Ends the pending refresh or load-more and tells the refresh layout whether the last page
        // has been reached.
        requestDataFinish(presenter.getNoticeList().isLastPaged());
        setVisibility(R.id.tv_empty, empty);
        // Redraws every row, since the presenter's list may have been replaced or appended to.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void addViewAction() {
        super.addViewAction();

        // Hooks up the send handler defined below before the hint and layout options are set.
        chatInput.setCallback(inputCallback);

        chatInput.setHint("有爱的评论，说点好听的!");
        chatInput.setShowBottom(false);
        chatInput.setShowVoiceBtn(false);

    }

    public ChatInput2.ChatInputCallback inputCallback = new ChatInput2.ChatInputCallback() {
        @Override
        public void onSendMessage(int inputType, String content, String extra) {
            // Drops rapid repeat taps so one comment isn't posted twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            // Without a selected comment the typed content is discarded rather than posted.
            if (presenter.getSelectedComment() != null) {
                presenter.postComment(content);
            }
        }
    };

    @Override
    public void updateRingState(boolean isSuccess, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null)
            return;
        // Returns null when the row at this position is not currently laid out, such as when
        // scrolled off screen, and then no animation plays.
        View childViewByPosition = recyclerView.getLayoutManager().findViewByPosition(position);

        if (childViewByPosition != null) {
            SVGAImageView svgaAccost = childViewByPosition.findViewById(R.id.svga_accost);
            AnsenConstraintLayout cardLayout = childViewByPosition.findViewById(R.id.cl_accost);
            AnsenTextView svgaContainer = childViewByPosition.findViewById(R.id.iv_svga_container);
            AnsenImageView accostImage = childViewByPosition.findViewById(R.id.iv_accost);
            TextView seeNumText = childViewByPosition.findViewById(R.id.tv_see_num_text);
            // Only the container is checked; if it is missing, the row is left untouched.
            if (svgaContainer == null) {
                MLog.d("ansen", "svgaContainer==null");
                return;
            }
            // The accost image is hidden until the animation starts, then shown again in its
            // selected state.
            setVisibility(accostImage, View.INVISIBLE);
            svgaAccost.setCallback(new SvgaCallback() {
                @Override
                public void onStart() {
                    setSelected(cardLayout, true);
                    setSelected(accostImage, true);
                    setVisibility(accostImage, VISIBLE);
                }

                @Override
                public void onStep(int frame, double percentage) {
                    // select the container once the animation reaches frame 44
                    if (frame == 44) {
                        setSelected(svgaContainer, true);
                    }
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onPause() {

                }
            });
            // Plays the animation once rather than repeating it.
            svgaAccost.setLoops(1);
            svgaAccost.loadSource("svga_dynamic_accost.svga");
        }


    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first call and reused afterward, so the adapter and later callbacks share one
        // presenter.
        if (presenter == null) {
            presenter = new NoticePresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Starts the first page load once creation is complete.
        presenter.refresh();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_dynamic_notify_tcyhb);
        chatInput = findViewById(R.id.chat_input);
        // Stored in the inherited field so the base widget can drive the refresh and load-more
        // gestures.
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        initRecyclerView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes a visible input and consumes the event; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && chatInput != null && chatInput.getVisibility() == View.VISIBLE) {
            chatInput.closeKeyboard();
            chatInput.setVisibility(GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onCommentPosted() {
        // Clears the text so the next reply starts empty, then hides the input.
        chatInput.setContent("");
        chatInput.closeKeyboard();
        chatInput.setVisibility(GONE);
    }

    @Override
    public void showCommentInput() {
        chatInput.setVisibility(VISIBLE);
        // Puts the input's bottom area back after it is shown.
        chatInput.restoreBottom();
        if (presenter.getSelectedComment() != null) {
            // Changes the hint to a reply to the selected comment's author; with no selection, the
            // previous hint stays.
            chatInput.setHint("回复@" + presenter.getSelectedComment().getNickname());
        }
    }


}
