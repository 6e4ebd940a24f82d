/*
 * Shows a wedding's preparation screen: the couple's avatars, the emcee slot and three guest role
 * lists (groomsmen, bridesmaids, friends), filled from data the presenter loads for the wedding id
 * passed as the screen parameter. onCreateContent reads that id, gives it to the presenter, binds
 * the views and builds the three adapters, which all share the presenter. onAfterCreate and
 * onResume then call loadPrepare, and the result comes back through onPrepareLoaded. Avatar taps
 * open user detail pages through the presenter's router. Removing a guest goes through a
 * confirmation dialog whose confirm button calls removeGuest, and onRemoveSuccess reloads
 * everything.
 */
package com.module.wedding_room.weddingprepare;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.model.protocol.WeddingPrepareP;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingPrepareRole;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.util.StatusBarHelper;
import com.app.views.WGridLayoutManager;
import com.app.views.WLinearLayoutManager;
import com.module.wedding_room.R;
import com.module.wedding_room.dialog.delete.WeddingDeleteDialog;

import wedding.room.WeddingPrepareView;
import wedding.room.WeddingPreparePresenter;
import wedding.room.WeddingRoleAdapter;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import listener.NormalClickListener;

/**
 * 婚前筹备页面
 * 显示新郎新娘信息和角色分配
 */
public class WeddingPrepareActivity extends BaseActivity implements WeddingPrepareView {

    /**
     * Created once, on the first getPresenter call, and shared with every role adapter, so all
     * lists and counts read the same loaded state.
     */
    public WeddingPreparePresenter presenter;
    public ImageLoader imageLoader;
    /**
     * Read from the screen parameter in onCreateContent and reused for every loadPrepare and
     * removeGuest call.
     */
    public String weddingId;

    // 顶部信息
    public AnsenTextView tvWeddingName;
    public AnsenTextView tvWeddingTip;
    public AnsenImageView ivBridegroom;
    public AnsenImageView ivBride;

    // 主持人
    public AnsenTextView tvEmcee;
    public AnsenImageView ivAvatarEmcee;

    // 伴郎
    public AnsenTextView tvGroomsman;
    public RecyclerView recyclerGroomsman;
    public WeddingRoleAdapter groomsmanAdapter;

    // 伴娘
    public AnsenTextView tvBridesmaid;
    public RecyclerView recyclerBridesmaid;
    public WeddingRoleAdapter bridesmaidAdapter;

    // 亲友
    public AnsenTextView tvFriends;
    public RecyclerView recyclerFriends;
    public WeddingRoleAdapter friendsAdapter;

    public View titleTop;

    // 删除确认弹窗
    public WeddingDeleteDialog deleteDialog;

    /**
     * One listener serves the back button and the three avatar targets, telling them apart by view
     * id.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.view_top_left || viewId == R.id.iv_top_left) {
                finish();
            } else if (viewId == R.id.iv_bridegroom) {
                // 新郎头像
                WeddingPrepareP prepareData = presenter.getPrepareData();
                // The left user is the bridegroom. Before the first load the data is null, and an
                // id of 0 or less means no user, so the tap does nothing in either case.
                if (prepareData != null && prepareData.getLeft_user_id() > 0) {
                    presenter.getAppRouter().openUserDetailById(prepareData.getLeft_user_id());
                }
            } else if (viewId == R.id.iv_bride) {
                // 新娘头像
                WeddingPrepareP prepareData = presenter.getPrepareData();
                if (prepareData != null && prepareData.getRight_user_id() > 0) {
                    presenter.getAppRouter().openUserDetailById(prepareData.getRight_user_id());
                }
            } else if (viewId == R.id.cl_emcee_avatar) {
                // 主持人头像
                User host = presenter.getHost();
                // Unlike the couple's ids, the host is only checked for null before its id is
                // passed to the router.
                if (host != null) {
                    presenter.getAppRouter().openUserDetailById(host.getId());
                }
            }
        }
    };

    /**
     * These ids must exist in activity_wedding_prepare, because clicks are wired by id rather than
     * through the bound fields.
     */
    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("婚前筹备");
        setLeftPic(R.mipmap.icon_back_white, clickListener);
        setViewOnClick(R.id.iv_bridegroom, clickListener);
        setViewOnClick(R.id.iv_bride, clickListener);
        setViewOnClick(R.id.cl_emcee_avatar, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new WeddingPreparePresenter(this);
        }
        // imageLoader is assigned only here, so onPrepareLoaded needs getPresenter to have run
        // first. It is replaced on every call, while the presenter is kept.
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    @Override
    public void onPrepareLoaded(WeddingPrepareP prepareData) {
        // A null result is ignored and the screen keeps its current content.
        if (prepareData == null) {
            return;
        }

        // 婚礼名称
        if (!TextUtils.isEmpty(prepareData.getName())) {
            // An empty name or tip leaves the previous text in place instead of clearing it.
            tvWeddingName.setText(prepareData.getName());
        }
        // 婚礼提示
        if (!TextUtils.isEmpty(prepareData.getTitle())) {
            tvWeddingTip.setText(prepareData.getTitle());
        }

        // 新郎新娘头像
        imageLoader.displayNoPlaceholder(prepareData.getLeft_avatar_url(), ivBridegroom);
        imageLoader.displayNoPlaceholder(prepareData.getRight_avatar_url(), ivBride);

        // 主持人信息
        WeddingPrepareRole host = prepareData.getHost();
        if (host != null) {
            // The emcee totals come from the role object itself, for example num 1 and total_num 1
            // give "司仪(1/1)".
            tvEmcee.setText("司仪" + "(" + host.getNum() + "/" + host.getTotal_num() + ")");
            if (!TextUtils.isEmpty(host.getDescription())) {
                setText(R.id.tv_emcee_tip, host.getDescription());
            }

            // Only the first user is shown. If the list has entries but that user is null or has
            // no avatar, nothing changes, so the previous visibility state stays.
            if (host.getUsers() != null && !host.getUsers().isEmpty()) {
                User hostUser = host.getUsers().get(0);
                if (hostUser != null && !TextUtils.isEmpty(hostUser.getAvatar_url())) {
                    imageLoader.displayNoPlaceholder(hostUser.getAvatar_url(), ivAvatarEmcee);
                    setText(R.id.tv_emcee_name, hostUser.getNickname());
                    setVisibility(R.id.cl_emcee_avatar, View.VISIBLE);
                    setVisibility(R.id.tv_emcee_name, View.VISIBLE);
                    setVisibility(R.id.iv_host_empty, View.GONE);
                }
            } else {
                // An empty or missing user list shows the "待分配" placeholder and the empty icon in
                // place of the avatar.
                setText(R.id.tv_emcee_name, "待分配");
                setVisibility(R.id.tv_emcee_name, View.VISIBLE);
                setVisibility(R.id.cl_emcee_avatar, View.GONE);
                setVisibility(R.id.iv_host_empty, View.VISIBLE);
            }
        }

        // 伴郎信息
        if (prepareData.getGroomsman() != null) {
            // The count comes from the role object but the total from the presenter, for example
            // num 2 with getGroomsmenTotal 4 gives "伴郎(2/4)".
            tvGroomsman.setText("伴郎" + "(" + prepareData.getGroomsman().getNum() + "/" + presenter.getGroomsmenTotal() + ")");
        }

        // 伴娘信息
        if (prepareData.getBridesmaid() != null) {
            tvBridesmaid.setText("伴娘" + "(" + prepareData.getBridesmaid().getNum() + "/" + presenter.getBridesmaidsTotal() + ")");
        }

        // 亲友信息
        if (prepareData.getFriend() != null) {
            tvFriends.setText("亲友" + "(" + prepareData.getFriend().getNum() + "/" + presenter.getFriendsTotal() + ")");
        }

        // 刷新各个列表
        groomsmanAdapter.notifyDataSetChanged();
        bridesmaidAdapter.notifyDataSetChanged();
        friendsAdapter.notifyDataSetChanged();
    }

    /**
     * Needs the recycler fields bound and presenter non-null. Each adapter gets the shared
     * presenter plus its own key string.
     */
    public final void initRecyclerViews() {
        // 伴郎列表
        recyclerGroomsman.setLayoutManager(new WLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Horizontal role lists pass 14dp as the first spacing argument. The friends grid passes
        // 10dp as the second.
        recyclerGroomsman.addItemDecoration(new SpaceItemDecorationK(Integer.valueOf(DisplayHelper.dp2px(14)),null,null));
        groomsmanAdapter = new WeddingRoleAdapter(presenter, "groomsman");
        recyclerGroomsman.setAdapter(groomsmanAdapter);

        // 伴娘列表
        recyclerBridesmaid.setLayoutManager(new WLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerBridesmaid.addItemDecoration(new SpaceItemDecorationK(Integer.valueOf(DisplayHelper.dp2px(14)),null,null));
        bridesmaidAdapter = new WeddingRoleAdapter(presenter, "bridesmaid");
        recyclerBridesmaid.setAdapter(bridesmaidAdapter);

        // 亲友列表
        recyclerFriends.setLayoutManager(new WGridLayoutManager(getActivity(), 6));
        friendsAdapter = new WeddingRoleAdapter(presenter, "friends");
        recyclerFriends.addItemDecoration(new SpaceItemDecorationK(null,DisplayHelper.dp2px(10),null));
        recyclerFriends.setAdapter(friendsAdapter);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // The first load runs once creation finishes. onResume loads again afterwards.
        presenter.loadPrepare(weddingId);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout and the transparent, dark-mode status bar are set before
        // super.onCreateContent runs.
        setContentView(R.layout.activity_wedding_prepare);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);
        super.onCreateContent(savedInstanceState);

        weddingId = getParamStr();
        // A missing id closes the screen before any view binding happens.
        if (TextUtils.isEmpty(weddingId)) {
            finish();
            return;
        }
        // Uses presenter directly, so getPresenter must already have created it by this point.
        presenter.setRoomId(weddingId);

        // 初始化视图
        tvWeddingName = findViewById(R.id.tv_wedding_name);
        tvWeddingTip = findViewById(R.id.tv_wedding_tip);
        ivBridegroom = findViewById(R.id.iv_bridegroom);
        ivBride = findViewById(R.id.iv_bride);
        tvEmcee = findViewById(R.id.tv_emcee);
        ivAvatarEmcee = findViewById(R.id.iv_avatar_emcee);
        AnsenTextView tvEmceeName = findViewById(R.id.tv_emcee_name);
        AnsenTextView tvEmceeTip = findViewById(R.id.tv_emcee_tip);
        tvGroomsman = findViewById(R.id.tv_groomsman);
        recyclerGroomsman = findViewById(R.id.recyclerview_groomsman);
        tvBridesmaid = findViewById(R.id.tv_bridesmaid);
        recyclerBridesmaid = findViewById(R.id.recyclerview_bridesmaid);
        tvFriends = findViewById(R.id.tv_friends);
        recyclerFriends = findViewById(R.id.recyclerview_friends);
        titleTop = findViewById(R.id.title_top);

        // Must follow the findViewById calls above, because it dereferences the recycler fields.
        initRecyclerViews();
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleTop);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up role changes made on other screens.
        presenter.loadPrepare(weddingId);
    }


    // ========== 移除嘉宾回调 ==========

    @Override
    public void onRemoveSuccess() {
        // 移除成功，关闭弹窗并刷新数据
        if (deleteDialog.isShowing()) {
            // deleteDialog is created only in showRemoveGuestDialog, so this path assumes that
            // dialog has been shown. After it closes, the data is reloaded to reflect the removal.
            deleteDialog.dismiss();
        }
        // 刷新数据
        presenter.loadPrepare(weddingId);
    }

    @Override
    public void showRemoveGuestDialog(String guestId) {
        // 显示删除确认弹窗
        deleteDialog = new WeddingDeleteDialog(this);
        deleteDialog.setListener(new WeddingDeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // 执行删除操作
                presenter.removeGuest(guestId, weddingId);
            }
        });
        deleteDialog.show();
    }
}
