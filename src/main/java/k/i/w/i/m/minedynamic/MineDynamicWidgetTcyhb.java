/*
 * Shows the user's own dynamic feed in a pull-to-refresh list, plays the first fully visible video
 * once scrolling stops, and runs the like animation and view-count updates on single rows. The
 * lazily created DynamicPresenter holds the feed data. The widget implements DynamicItemCallback,
 * so the presenter reports changes back through onListUpdated, playLikeAnimation and
 * updateSeeNumText. The widget registers with EventBus in onCreateContent and unregisters in
 * onDestroy. One inherited videoView is moved from row to row, and currentHolder and
 * playingPosition record which row holds it.
 */
package k.i.w.i.m.minedynamic;

import app.api.ProtoProvider;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Dynamic;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import app.adapter.CommonViewHolder;
import app.dynamic3.DynamicItemCallback;
import app.dynamic3.DynamicListAdapter;
import app.dynamic3.DynamicPresenter;
import com.app.util.BaseConst;
import com.app.util.DisplayHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.view.RoundOutlineProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.ProtocolPresenter;

import listener.NormalClickListener;

import app.ui.TabAndGiftUtil;

import com.torvedor.tmshipin.dynamic.userdynamicauth.RecyclerViewVideoWidgetT;
import k.i.w.i.m.dynamiclist.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineDynamicWidgetTcyhb extends RecyclerViewVideoWidgetT implements DynamicItemCallback {
    /**
     * Built in initRecyclerView from the presenter, so rows read their data from the same
     * DynamicPresenter that the callbacks below query by position.
     */
    public DynamicListAdapter adapter;
    public DynamicPresenter presenter;
    public Group emptyGroup;
    public ImageView createDynamicButton;

    /**
     * The row that last received the shared videoView; its iv_video cover stays hidden while it
     * plays and is shown again when another row takes over or the player releases.
     */
    public CommonViewHolder currentHolder;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Autoplay is checked only once scrolling has stopped.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                playFirstVisibleVideo(recyclerView);
            }
        }

        // Scans only completely visible positions, first to last, and plays the first video among
        // them; for example, if first is 2, last is 4, row 2 is text and row 3 is a video, row 3
        // plays and the loop stops.
        public final void playFirstVisibleVideo(RecyclerView recyclerView) {
            if (recyclerView == null) {
                return;
            }
            // The cast relies on initRecyclerView having installed a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                // Adapter positions are passed straight to the presenter, so list rows and
                // presenter entries must share the same indexes.
                Dynamic dynamic = presenter.getDynamic(i);
                if (dynamic != null && dynamic.isVideo()) {
                    playVideo(recyclerView, dynamic, i);
                    break;
                }
            }
        }
    };

    /**
     * Each constructor only forwards to the superclass.
     */
    public MineDynamicWidgetTcyhb(Context context) {
        super(context);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Created on first call and reused afterwards, so every later caller gets the same
        // instance.
        if (null == presenter)
            presenter = new DynamicPresenter(this);
        return presenter;
    }

    @Override
    public void onCreateContent() {
        // The layout must be inflated before super.onCreateContent and the findViewById calls
        // below, which look views up inside it.
        loadLayout(R.layout.wiget_mine_dynamic_tcyhb);
        super.onCreateContent();
        createDynamicButton = findViewById(R.id.iv_create_dynamic);
        emptyGroup = findViewById(R.id.g_empty);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        // Paired with unregister in onDestroy; this widget receives Integer events through
        // onEventMainThread.
        EventBus.getDefault().register(this);
        presenter.requestFeed();
    }

    @Override
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview);
        // With no animator, notifyItemChanged rebinds a row in place, with no default change
        // animation over the like or view-count updates.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DynamicListAdapter(getContext(), presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        if (smartRefreshLayout != null) {
            // Routes pull and load-more gestures to onRefresh and onLoadMore below.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
        setViewOnClick(createDynamicButton, clickListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Ensures the presenter exists before asking it for the first page; onResume calls this on
     * every resume.
     */
    public final void loadFirstPage() {
        if (presenter == null) {
            getPresenter();
        }
        presenter.requestFeed();
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_create_dynamic) {
                ProtoProvider.getAppRouter().showCreateDynamic();
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // The adapter owns its own player, released here along with the EventBus registration.
            adapter.releasePlayer();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListUpdated(boolean success, int position) {
        // Tells the base class whether the presenter's feed page reports the last page, which ends
        // the refresh or load-more state.
        requestDataFinish(presenter.getFeedPage().isLastPaged());
        setVisibility(emptyGroup, success);

        RecyclerView.Adapter adt = this.adapter;
        if (null == adt)
            return;
        // A position of -1 means the whole list changed; any other value rebinds only that row,
        // for example 3 rebinds row 3 alone.
        if (position == -1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void playLikeAnimation(boolean followed, int position) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // Only rows on screen have a view, so a like on a row scrolled off screen plays no
        // animation here.
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            SVGAImageView likeAnim = itemView.findViewById(R.id.svga_like);
            AnsenImageView likeIcon = itemView.findViewById(R.id.iv_like);
            AnsenTextView likeCountView = itemView.findViewById(R.id.tv_like);
            TextView seeNumView = itemView.findViewById(R.id.tv_see_num_text);
            if (seeNumView != null && likeCountView != null) {
                // The view count is written only when the text is non-empty, so a blank value
                // leaves the shown count in place.
                if (!TextUtils.isEmpty(presenter.getDynamic(position).getSee_num_text())) {
                    seeNumView.setText(presenter.getDynamic(position).getSee_num_text());
                }
                likeCountView.setText(presenter.getDynamic(position).getLike_num_text());
                // Deselected first, so the icon ends in the selected state only through onFinished
                // after the animation.
                likeIcon.setSelected(false);
                // The static icon is hidden while the one-loop animation runs, and onFinished() shows
                // it again in the selected state.
                likeIcon.setVisibility(View.INVISIBLE);
                likeAnim.setCallback(new com.opensource.svgaplayer.SVGACallback() {

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        likeIcon.setVisibility(View.VISIBLE);
                        likeIcon.setSelected(true);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });
                // One loop, so onFinished fires after a single pass and restores the icon.
                likeAnim.setLoops(1);
                likeAnim.loadSource("svag_dynamic_like.svga");
            }
        }

    }

    @Override
    public void finish() {
        // The presenter is torn down before the base finish runs.
        presenter.onDestroy();
        super.finish();
    }

    @Override
    public void updateSeeNumText(int position, String tips) {
        // Empty tips are ignored, so the existing text stays when there is nothing new to show.
        if (recyclerView == null || recyclerView.getLayoutManager() == null || TextUtils.isEmpty(tips)) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView != null) {
            TextView tvSeeNumText = itemView.findViewById(R.id.tv_see_num_text);
            setText(tvSeeNumText, tips);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page; a selected index other than -1 also has the
        // presenter refresh that entry.
        loadFirstPage();
        if (presenter.getSelectedIndex() != -1) {
            presenter.refreshSelected();
        }
    }

    public final void playVideo(RecyclerView recyclerView, Dynamic dynamic, int position) {
        if (dynamic == null || !dynamic.isVideo() || recyclerView == null || recyclerView.getLayoutManager() == null || videoView == null) {
            return;
        }
        // Returning when this row already plays keeps repeated idle scroll events from restarting
        // the same video.
        if (playingPosition == position) {
            return;
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // The holder is read from the item view's tag, so the adapter must store its
        // CommonViewHolder there.
        CommonViewHolder holder = (CommonViewHolder) itemView.getTag();
        if (holder == null) {
            return;
        }
        TabAndGiftUtil.postWhenAttached(recyclerView, new Runnable() {
            @Override
            public void run() {
                // The previous row's cover is restored before the player is released and moved, so
                // that row does not stay blank.
                if (currentHolder != null) {
                    currentHolder.setVisibility(R.id.iv_video, View.VISIBLE);
                }
                releaseVideo();
                currentHolder = holder;
                if (currentHolder != null) {
                    currentHolder.setVisibility(R.id.iv_video, View.GONE);
                }
                videoView.setUrl(dynamic.getVideoForm().url);
                // The prepare view and player container are both clipped to 8dp rounded outlines,
                // so the video follows the rounded card corners.
                PrepareView prepareView = (PrepareView) currentHolder.getView(R.id.prepare_view);
                prepareView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                prepareView.setClipToOutline(true);
                videoController.addControlComponent(prepareView, true);
                removeFromParent(videoView);
                // The view is detached from its old parent first, since a view can have only one
                // parent; index 0 places it behind the prepare view's other children.
                prepareView.addView(videoView, 0);

                RelativeLayout playerContainer = (RelativeLayout) currentHolder.getView(R.id.player_container);
                playerContainer.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
                playerContainer.setClipToOutline(true);

                videoView.attachToContainer(playerContainer, false);

                videoView.setStateChangedCallback(new IjkVideoView.StateCallback() {
                    @Override
                    public void onRelease() {
                        // Reads the currentHolder field when the release happens, not the holder
                        // captured for this call.
                        ImageView imageView = (ImageView) currentHolder.getView(R.id.iv_video);
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPlayState(IjkVideoView video, int state) {
                    }

                    @Override
                    public void onPlayerState(IjkVideoView video, int playerState) {

                    }
                });
                videoView.start();
                // Recorded only after start, inside the posted runnable, so the same-position
                // check in playVideo sees it only after the swap has run.
                playingPosition = position;
            }
        });
    }

    @Subscribe
    public void onEventMainThread(Integer event) {
        // Only REFRESH_DYNAMIC_DATA is handled; other Integer events pass through unused.
        if (event.intValue() == BaseConst.EventBus.REFRESH_DYNAMIC_DATA) {
            if (adapter == null) {
                return;
            }
            // The presenter first merges its local state; a negative see index then means no row
            // needs redrawing.
            presenter.mergeLocalState();
            int index = presenter.getSeeIndex();
            if (index < 0) {
                return;
            }
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only audio that is playing is stopped; video playback is left to the base class.
        if (adapter != null && adapter.isAudioPlaying()) {
            adapter.stopAudio();
        }
    }

    /**
     * pull to refresh
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh reloads from the first page, the same request loadFirstPage makes.
        presenter.requestFeed();
    }

    /**
     * load more
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging is left to the presenter, which reports back through onListUpdated.
        presenter.loadMore();
    }

    public MineDynamicWidgetTcyhb(Context context, AttributeSet set) {
        super(context, set);
    }

    public MineDynamicWidgetTcyhb(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
