/*
 * Shows the end screen after watching a live room: the host's avatar, nickname, two level badges,
 * noble icon, violation notice and nameplate, plus a two-column grid of other rooms.
 * onCreateContent inflates the layout, wires the views and reads the room id from the widget
 * parameter, finishing at once if it is empty. Otherwise it asks the presenter to load that room
 * and the room list. The presenter reports back through showRoom, showEmptyState and
 * setFollowState, and clicks on follow or change-batch go back to the presenter. getPresenter
 * creates the presenter lazily and also builds the imageLoader that showRoom and loadNameplate
 * use.
 */
package k.i.w.i.m.live.seelive.finish;

import albert.ui.module.utils.ResourceHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.BaseRuntimeData;

import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.Room;
import com.app.svga.SVGAImageView;
import com.app.views.LevelView;

import tornelor.TorneLorAdapter;
import tornelor.TorneLorPresenter;
import tornelor.TorneLorView;

import k.i.w.i.m.live.R;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

public class FinishSeeLiveWidgetKiwi extends BaseWidget implements TorneLorView {

    public TorneLorPresenter presenter;

    public ImageLoader imageLoader;

    public TextView followButton;

    public TextView nicknameText;

    public ImageView avatarView;

    public ImageView nobleIcon;

    public LevelView fortuneLevel;

    public LevelView liveLevel;

    public TextView backHomeText;

    public TextView changeBatchText;

    public TextView emptyText;

    public RecyclerView recyclerView;

    public TorneLorAdapter adapter;

    public String liveParam;

    public TextView violationsText;

    public View errorTipLayout;

    public SVGAImageView nameplateView;

    public FinishSeeLiveWidgetKiwi(Context context) {
        super(context);
    }

    public FinishSeeLiveWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinishSeeLiveWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dispatches by view id: follow asks the presenter to toggle, change-batch reloads the room
     * list, back-home closes the widget, and an avatar click returns early when no room has been
     * loaded.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_follow) {
                presenter.toggleFollow();
            } else if (v.getId() == R.id.tv_change_batch) {
                presenter.loadRooms();
            } else if (v.getId() == R.id.tv_backhome) {
                finish();
            } else if (v.getId() == R.id.iv_avatar) {
                if (presenter.getRoom() == null)
                    return;
                presenter.getRoom().getUser_id();
            }
        }
    };

    public void initViews() {

        errorTipLayout = findViewById(R.id.ll_error_tip);
        violationsText = findViewById(R.id.tv_violations_description);
        nobleIcon = findViewById(R.id.iv_noble);
        avatarView = findViewById(R.id.iv_avatar);
        followButton = findViewById(R.id.tv_follow);
        nicknameText = findViewById(R.id.tv_nickname);
        fortuneLevel = findViewById(R.id.fortune_level);
        liveLevel = findViewById(R.id.live_level);
        changeBatchText = findViewById(R.id.tv_change_batch);
        emptyText = findViewById(R.id.tv_empty);
        backHomeText = findViewById(R.id.tv_backhome);

        recyclerView = findViewById(R.id.recyclerview);
        // Two rooms per row; the adapter is built with whatever presenter the field holds at this
        // point.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new TorneLorAdapter(presenter);
        recyclerView.setAdapter(adapter);
        nameplateView = findViewById(R.id.svga_nameplate_tag);

        followButton.setOnClickListener(clickListener);
        changeBatchText.setOnClickListener(clickListener);
        backHomeText.setOnClickListener(clickListener);
        avatarView.setOnClickListener(clickListener);

        // The empty-state text and the section title both switch on whether the user has turned
        // recommendations off; with no user the layout's own text stays.
        if (BaseRuntimeData.getInstance().getUser() != null) {
            int title = !BaseRuntimeData.getInstance().getUser().isCloseRecommend() ?
                    R.string.personalized_live_finish_not_recommend :
                    R.string.personalized_live_finish_not_live;
            setText(R.id.tv_empty,
                    ResourceHelper.getString(title));
            title = !BaseRuntimeData.getInstance().getUser().isCloseRecommend() ?
                    R.string.personalized_live_finish_like_live :
                    R.string.personalized_live_finish_select_live;
            setText(R.id.textView3,
                    ResourceHelper.getString(title));
        }

    }

    /**
     * 加载铭牌
     */
    public final void loadNameplate(SVGAImageView imageView, String nameplateUrl) {
        // A null view is ignored. Any running animation is stopped first so a reused view does not
        // keep playing an old nameplate. An empty url hides the view; a url containing ".svga"
        // anywhere, such as "a.svga?v=2", goes to the SVGA loader, and anything else goes to the
        // image loader.
        if (imageView == null) {
            return;
        }
        imageView.stopAnimation(true);
        if (TextUtils.isEmpty(nameplateUrl)) {
            imageView.setVisibility(View.GONE);
        } else {
            setVisibility(imageView, VISIBLE);
            if (nameplateUrl.contains(".svga")) {
                imageView.loadSource(nameplateUrl);
            } else {
                imageLoader.displayNoPlaceholder(nameplateUrl, imageView);
            }
        }
    }

    @Override
    public void addViewAction() {
        setViewOnClick(followButton, clickListener);
    }

    @Override
    public void onRoomClick(int position) {
        // Positions with no room are ignored; otherwise the selected index is stored in the list
        // response so the live room opens on that room with the whole list behind it.
        if (presenter.getRoomAt((position)) == null)
            return;
        presenter.getRoomListResponse().setSelectIndex(position);
        presenter.getAppRouter().showLiveRoom(presenter.getRoomListResponse());
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The adapter is refreshed whether or not the list is empty, so the grid always matches
        // the presenter's current data.
        setVisibility(emptyText, isEmpty ? VISIBLE : GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is reused once created, but a new image loader is built on every call.
        if (presenter == null) {
            presenter = new TorneLorPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void setFollowState(boolean isFollow) {
        followButton.setSelected(isFollow);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_finish_live_kiwi);
        initViews();
        // The widget parameter is the room id; without one the widget closes and returns before
        // any presenter call.
        liveParam = getParamStr();
        if (TextUtils.isEmpty(liveParam)) {
            finish();
            return;
        }
        // The room id must be set before loadRoom so the presenter knows which room to fetch.
        presenter.setRoomId(liveParam);
        presenter.loadRoom();
        presenter.loadRooms();
    }

    @Override
    public void showRoom(Room room) {
        if (room == null)
            return;
        // Uses the default avatar icon when the room's avatar cannot be shown.
        imageLoader.displayWithFallback(room.getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
        nicknameText.setText(room.getNickname());
        followButton.setSelected(room.isFollowing());
        fortuneLevel.setLevel(room.getFortune_level_info());
        liveLevel.setLevel(room.getLive_level_info());

        // The noble icon and the violation notice are optional and are hidden when their text is
        // empty, so a view reused for another room does not keep stale content.
        if (!TextUtils.isEmpty(room.getNoble_icon_url())) {
            nobleIcon.setVisibility(VISIBLE);
            imageLoader.displayNoPlaceholder(room.getNoble_icon_url(), nobleIcon);
        } else {
            nobleIcon.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(room.getViolations_description())) {
            errorTipLayout.setVisibility(VISIBLE);
            violationsText.setText(room.getViolations_description());
        } else {
            errorTipLayout.setVisibility(GONE);
        }

        loadNameplate(nameplateView, room.getNameplate_url());
    }
}
