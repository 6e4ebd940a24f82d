/*
 * A bottom gift panel that shows gift tabs in a pager with swiping turned off, lets the user pick
 * a gift, a count and recipients, and passes send requests to a FortunePresenter that init
 * creates. The presenter reports back through the GiftPresenterView methods (onGiftsLoaded,
 * onUsersLoaded, onGiftDetailLoaded, onGiftSendSuccess and others), and the view rebuilds tab
 * labels, pages and buttons from presenter state. The listeners and send methods share the fields
 * currentTab, currentTabIndex, selectedGift, selectedIndex and selectNum. init must run before any
 * other method, because it inflates the layout, binds the views and creates the presenter. release
 * tears this down and nulls the references.
 */
package com.bravatro.giftview;

import albert.ui.module.utils.ViewUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import app.adapter.SelectNumberAdapter;
import app.api.ProtoProvider;
import app.config.AppRuntime;
import app.userdetail2.GiftPresenterView;
import widget.WidgetRequestHelper;
import listener.NormalClickListener;
import app.fortune.FortunePresenter;
import app.popup.SelectNumberPopup;
import app.gift.presenter.ImageLoader;
import app.chat.input.RecyclerPagerAdapter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.braletia.shape.AnsenView;
import com.app.activity.BaseActivity;
import com.app.dialog.GiftConfirmDialog;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.UpgradeGiftEvent;
import com.app.model.protocol.bean.AssociationGiftInfo;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.EasterEggGiftInfo;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SelectNumber;
import com.app.model.protocol.bean.UpgradeGiftInfo;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserItem;
import com.app.svga.SVGAImageView;
import com.app.svga.SVGAParser;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecorationK;
import com.app.views.HtmlSpanView;
import com.app.views.HtmlTextView;
import com.app.views.LevelView;
import com.app.views.NoScrollViewPager;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.y.c.m.giftview.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself on the default EventBus in init, and unregisters in both onDetachedFromWindow
 * and release.
 */
public class GiftView extends LinearLayout implements GiftPresenterView {

    /**
     * Each page is a RecyclerView built per GiftP tab in loadGiftPages. init turns off swiping, so
     * pages change only through setCurrentItem, which the tab labels call when clicked.
     */
    public NoScrollViewPager pager;
    public RecyclerPagerAdapter pagerAdapter;
    public ImageLoader helper;
    public SVGAParser svgaParser;

    public FortunePresenter presenter;
    public SmartRefreshHorizontal refreshLayout;

    public RecyclerView userList, associationList;
    public AnsenImageView selectAllView;
    public ImageView bannerBgView, bannerIconView, namingIconView, namingTagView;
    public app.gift.ui.GiftViewCallback callback;
    public AnsenTextView sendButton, numberView;
    public TextView bannerNameView, redeemedView;
    public LinearLayout typeTabs;
    public RelativeLayout giftBanner;
    public View nobleBanner;
    public SelectNumberPopup numberDialog;
    /**
     * Count sent per recipient. resetSelectNumber puts it back to 1 each time a normal gift is
     * chosen, numberListener changes it, and getTotalPrice multiplies by it.
     */
    public int selectNum = 1;
    public HtmlTextView tipView, namingTitleView, namingNicknameView;
    public HtmlSpanView bannerDescView;
    public CountDownTimer upgradeTimer;
    public View rootView = null;
    /**
     * Adapter position of the last gift tapped on the current page. associationListener uses it to
     * index presenter.getGifts() and to refresh that row, so it must stay within that list.
     */
    public int selectedIndex;
    /**
     * onGiftsLoaded sets this to true, and loadData then skips fetching gifts again. reloadGifts
     * ignores it and always fetches.
     */
    public boolean dataLoaded = false;
    /**
     * Scene source passed to loadGifts, sendGiftById and the association send. setFr sets it and
     * it defaults to empty.
     */
    public String source = "";
    public TextView diamondView;
    public UserSelectAdapter userAdapter;
    public PresentTitleDialog designationDialog;
    public AssociationGiftAdapter associationAdapter;
    /**
     * Cached page for currentTabIndex. It is read again from pagerAdapter before each use, because
     * the tab may have changed since the last read.
     */
    public RecyclerView currentRecycler;

    /**
     * Also fires when a tab label calls setCurrentItem. The details of the old page are hidden
     * first. Tab state is then rebuilt only when pages exist.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // This runs before the guards, so the association list and the detail containers close
            // even when no pages are loaded.
            hideGiftDetails();
            if (presenter == null)
                return;
            if (presenter.getGiftPages() == null || presenter.getGiftPages().size() <= 0)
                return;

            changeSelectTab(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Works in two modes. With isSend and a non-empty id, it asks for confirmation and then sends
     * the association gift. Otherwise it swaps the selected grid row to the tapped association
     * variant.
     */
    public AssociationGiftAdapter.OnAssociationGiftSelectListener associationListener = new AssociationGiftAdapter.OnAssociationGiftSelectListener() {
        @Override
        public void onGiftSelected(int position, String associationId, boolean isSend) {
            if (null == associationAdapter) {
                return;
            }

            if (isSend && !TextUtils.isEmpty(associationId)) {
                String sendOption = "";
                String sendId = "";

                // Finds the recipients. A personal scene leaves both values empty.
                // groupmember_batch uses the selected member ids or "all". Other batch scenes pass
                // the guard only with joined ids or the select-all flag, and then choose "all_mic"
                // first, then "all", then the joined ids.
                if (!isPersonal()) {
                    if ("groupmember_batch".equals(optionType)) {
                        if (TextUtils.isEmpty(presenter.getSelectedMemberIds()) && !presenter.isSelectAll()) {
                            presenter.showToast("请选择送礼物对象");
                            return;
                        }
                        if (presenter.isSelectAll()) {
                            sendOption = "all";
                            sendId = "";
                        } else {
                            sendId = presenter.getSelectedMemberIds();
                            sendOption = "";
                        }
                    } else {
                        if (TextUtils.isEmpty(presenter.joinSelectedIds()) && !presenter.isSelectAll()) {
                            presenter.showToast("请选择送礼物对象");
                            return;
                        }
                        if (presenter.isSelectAllMic()) {
                            sendOption = "all_mic";
                            sendId = "";
                        } else if (presenter.isSelectAll()) {
                            sendOption = "all";
                            sendId = "";
                        } else {
                            sendId = presenter.joinSelectedIds();
                            sendOption = "";
                        }
                    }
                }

                // The lambda captures copies of the values resolved now. The request is sent only
                // when GiftConfirmDialog runs the lambda, so later selection changes do not alter
                // it.
                final String showSendId = sendId;
                final String showSendOption = sendOption;
                final String showSourceId = source;
                final String showAssociationId = associationId;
                new GiftConfirmDialog(getContext(), () -> confirmSend(showSourceId, showAssociationId, showSendOption, showSendId)).show();

            } else {
                // Selection mode. It clears the select flag on every association gift and marks
                // the tapped one. A position past the end of the list is ignored.
                List<Gift> gifs = associationAdapter.getGifts();
                if (position < gifs.size()) {
                    for (int i = 0; i < gifs.size(); i++) {
                        if (null != gifs.get(i)) {
                            gifs.get(i).setSelect(false);
                        }
                    }

                    Gift gift = gifs.get(position);
                    if (null != gift) {
                        gift.setSelect(true);
                        associationAdapter.notifyDataSetChanged();
                        // Copies id, price, name, association id, image and animation into the
                        // grid row at selectedIndex. A later send from the grid then sends the
                        // variant. notifyItemChanged with rowData as payload redraws only that
                        // cell.
                        Gift rowData = presenter.getGifts().get(selectedIndex);
                        if (null != rowData) {
                            rowData.setId(gift.getId());
                            rowData.setPrice(gift.getPrice());
                            rowData.setName(gift.getName());
                            rowData.setAssociation_id(associationId);
                            rowData.setImage_url(gift.getImage_url());
                            rowData.setAnimation_url(gift.getAnimation_url());
                            currentRecycler = pagerAdapter.getPage(currentTabIndex);
                            if (null != currentRecycler) {
                                ((GiftAdapter) currentRecycler.getAdapter()).notifyItemChanged(selectedIndex, rowData);
                            }
                        }
                    }
                }
            }
        }

        // Callback body for the confirm dialog. It calls sendGiftRequest with the captured values
        // and returns true.
        private Boolean confirmSend(String showSourceId, String showAssociationId, String showSendOption, String showSendId) {
            presenter.sendGiftRequest(showSourceId, showAssociationId, showSendOption, showSendId);
            return true;
        }
    };

    /**
     * One listener serves every clickable view and dispatches by view id or identity. When
     * presenter is null, for example after release, it only logs and returns.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (null == presenter) {
                MLog.i("发送礼物", " presetner is null");
                return;
            }
            // The kind of the current tab picks the send path: a bag tab sends from the inventory,
            // a designation tab goes through sendDesignation, and any other tab sends a normal
            // gift.
            if (v.getId() == R.id.tv_give) {
                if (currentTab != null && currentTab.isBag()) {
                    MLog.i("发送礼物", " isBag");
                    sendBagGift();
                } else if (currentTab != null && currentTab.isDesignation()) {
                    MLog.i("发送礼物", " isDesignation");
                    sendDesignation();
                } else {
                    MLog.i("发送礼物", " sendClick");
                    sendGift();
                }
            } else if (v == redeemedView) {
                ProtoProvider.getMiscApi().reportEvent("", "recharge");
                ProtoProvider.getAppRouter().showRechargeB(presenter.getRecharge());
            } else if (v == numberView) {
                if (selectedGift == null) {
                    presenter.showToastRes(R.string.please_select_gift);
                    return;
                }
                numberView.setSelected(true);
                numberDialog = new SelectNumberPopup(getContext(), presenter.getSelectNumbers(), resetSelectNumber());
                numberDialog.setData(presenter.getSelectNumbers(), selectedGift.getTrigger_num());
                numberDialog.showWithRefresh(sendButton, 15, 20);
                numberDialog.setItemClickListener(numberListener);
                numberDialog.setDismissListener(numberDismissListener);
            } else if (v.getId() == R.id.view_line_top) {
                hide();
            } else if (v.getId() == R.id.tv_bottom_left_tip) {
                if (isBatchChat()) {
                    presenter.loadUserList();
                }
            } else if (v.getId() == R.id.rl_noble_banner) {
                if (presenter.getGiftListResult() != null)
                    presenter.routeUrl(presenter.getGiftListResult().getNoble_recharge_url());
            } else if (v.getId() == R.id.iv_select_all) {
                boolean currentSelected = selectAllView.isSelected();
                currentSelected = !currentSelected;
                selectAllView.setSelected(currentSelected);
                if (!currentSelected) {
                    if (TextUtils.equals(presenter.getRoomType(), "full_voice_room")) {
                        selectAllView.setImageResource(R.mipmap.icon_gift_all_select_mic);
                    } else {
                        selectAllView.setImageResource(R.mipmap.icon_gift_all_select);
                    }
                } else {
                    selectAllView.setImageResource(R.mipmap.icon_gift_all_select_cancle);
                }
                selectAllUsers(currentSelected);
            }
        }
    };
    /**
     * Toggles one recipient. On a designation tab the adapter marks the user and the user becomes
     * the single receiver. Elsewhere the flag changes in place and only that row redraws. The
     * presenter's selected list then follows the user's new flag.
     */
    public UserSelectAdapter.OnUserSelectListener userSelectListener = new UserSelectAdapter.OnUserSelectListener() {
        @Override
        public void onUserClicked(int position, User user) {
            if (null == presenter){
                return;
            }
            boolean isSelect = !user.isSelect();
            if (currentTab != null && currentTab.isDesignation()) {
                userAdapter.setUserSelected(user, isSelect);
                presenter.setReceiverId(user.getId());
            } else {
                user.setSelect(isSelect);
                userAdapter.notifyItemChanged(position, user);
            }
            if (user.isSelect()) {
                presenter.addSelectedUser(user);
            } else {
                presenter.removeSelectedUser(user);
            }

            // When select-all was on, a single tap turns it off. selectAllUsers(false) also clears
            // the presenter's selected users, including the one just added.
            if (presenter.isSelectAll()) {
                selectAllUsers(false);
                selectAllView.setSelected(false);
            }
        }
    };

    public PresentTitleDialog.OnConfirmListener designationListener = new PresentTitleDialog.OnConfirmListener() {
        @Override
        public void onConfirm(Designation designation) {
            presenter.sendDesignation(designation);
        }
    };
    /**
     * Set only by changeSelectTab. It is null until the first tab is selected, so every reader
     * checks it before use.
     */
    public GiftP currentTab = null;
    public int currentTabIndex = 0;

    /**
     * Closes the popup, stores the chosen count and shows it on the number button.
     */
    public SelectNumberAdapter.OnItemSelectListener numberListener = new SelectNumberAdapter.OnItemSelectListener() {
        @Override
        public void onSelect(int position, SelectNumber item) {
            numberDialog.dismiss();
            selectNum = item.getNum();
            setTextSafely(numberView, String.valueOf(selectNum));
        }
    };
    public SelectNumberPopup.Dismissable numberDismissListener = new SelectNumberPopup.Dismissable() {

        @Override
        public void dismiss() {
            numberView.setSelected(false);
        }

    };
    /**
     * Receives events from the GiftAdapter of every page. loadGiftPages attaches it to each
     * adapter it creates.
     */
    public GiftAdapter.OnGiftItemListener giftListener = new GiftAdapter.OnGiftItemListener() {

        @Override
        public void onGiftSelected(int position, Gift gift) {
            // The total price goes to the presenter before the position is recorded and the gift
            // detail is requested.
            setGiftValue(getTotalPrice(gift.getPrice(), selectNum));
            onGiftItemSelected(position, gift);
        }

        @Override
        public void onGiftClicked(final int position, final Gift gift) {
            GiftView.this.onGiftClicked(position, gift);
        }

        // Runs on each countdown tick. Negative remaining time is shown as zero. While a live-free
        // gift's timer is running, the button shows the wait and is dimmed to 0.5. In every other
        // case the text and full opacity come back.
        @Override
        public synchronized void onCountdownTick(long ms) {
            if (sendButton == null) {
                return;
            }

            if (null != selectedGift && selectedGift.isLiveFree()) {
                if (!selectedGift.isLiveFreeTimerStopped()) {
                    ms = ms >= 0 ? ms : 0;
                    sendButton.setText(BaseUtil.getDuration(ms) + " 后可送");
                    sendButton.setAlpha(0.5f);
                } else {
                    sendButton.setText("赠送");
                    sendButton.setAlpha(1f);
                }
            } else {
                sendButton.setText("赠送");
                sendButton.setAlpha(1f);
            }
        }
    };
    public Gift selectedGift;
    /**
     * Scene string. It is compared with groupchat_batch, groupmember_batch, familychat_batch,
     * groupchat_personal and familychat_personal. It decides the recipient area in loadData and
     * the send path. Null counts as personal.
     */
    public String optionType;

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public GiftView(Context context) {
        super(context);
    }

    public GiftView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates one tab label and appends it to typeTabs. The click reads the tab again from the
     * presenter by index. A tab with a client url routes there; any other tab switches the pager.
     * loadGiftPages creates labels and pages in the same loop, so the indexes match.
     */
    public final void addTabView(final int index, final GiftP giftP) {

        View giftTypeItem = LayoutInflater.from(getContext()).inflate(R.layout.giftview_banner_type_item, null);
        AnsenTextView types = giftTypeItem.findViewById(R.id.tv_two_type);
        types.setText(giftP.getTitle());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftTypeItem.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                MLog.i("发送礼物", "index: " + index + "; giftP.type: " + giftP.getType());
                GiftP itemTab = presenter.getGiftPages().get(index);
                if (itemTab != null && !TextUtils.isEmpty(itemTab.getClient_url())) {
                    presenter.routeUrl(itemTab.getClient_url());
                } else {
                    pager.setCurrentItem(index);
                }
            }
        });
        giftTypeItem.setLayoutParams(layoutParams);
        if (typeTabs != null) {
            typeTabs.addView(giftTypeItem);
        }
    }

    /**
     * Styles label index as selected (15sp bold, divider shown) and the others as 13sp normal. It
     * stops at the first null GiftP. If the target label is already selected, it returns at once
     * and the labels after it are not restyled in that pass.
     */
    private void setTabSelect(int index) {

        if (presenter.getGiftPages() == null) return;

        for (int i = 0; i < typeTabs.getChildCount(); i++) {

            View itemView = typeTabs.getChildAt(i);
            AnsenTextView tv_two_type = itemView.findViewById(R.id.tv_two_type);
            AnsenView view_two_divider = itemView.findViewById(R.id.view_two_divider);

            if (presenter.getGiftPages().size() > i) {
                GiftP gp = presenter.getGiftPages().get(i);
                if (gp == null) return;
                if (i == index) {
                    if (itemView.isSelected()) return;
                    setViewVisibility(view_two_divider, View.VISIBLE);
                    itemView.setSelected(true);
                    tv_two_type.setSelected(true);
                    tv_two_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_two_type.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    setViewVisibility(view_two_divider, View.GONE);
                    itemView.setSelected(false);
                    tv_two_type.setSelected(false);
                    tv_two_type.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    tv_two_type.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Stores the source string that gift loads and sends pass on.
     */
    public void setFr(String source) {
        this.source = source;
    }

    /**
     * Sets the recipient count used as the multiplier in calculateTotalPrice. Ignored before init.
     */
    public void setSelectSize(int size) {
        if (presenter == null) return;
        presenter.setSelectSize(size);
    }

    /**
     * Hands a single receiver to the presenter. Ignored before init.
     */
    public void setSingleUser(User user) {
        if (presenter != null) {
            presenter.setReceiver(user);
        }
    }

    @Deprecated
    public void setNickName(final String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            setLeftBottomTip(nickName);
        }
    }

    /**
     * Switches the recipient area to single mode without an avatar and shows the given text as the
     * name.
     */
    public void setLeftBottomTip(final String nickName) {
        setVisibilityById(R.id.ll_more_user, View.GONE);
        setVisibilityById(R.id.ll_single, View.VISIBLE);
        setVisibilityById(R.id.iv_single_avatar, View.GONE);
        TextView nickNameView = findViewById(R.id.tv_single_nickname);
        nickNameView.setText(nickName);
    }

    /**
     * Writes the receiver id into the designation and opens the dialog, whose confirm calls
     * presenter.sendDesignation. The panel is hidden while the dialog is open.
     */
    @Override
    public void showDesignationDialog(Designation designation) {
        designation.setUserid(String.valueOf(presenter.getReceiverId()));
        designationDialog = new PresentTitleDialog(getContext(), designation, designationListener);
        designationDialog.show();
        setVisibility(View.GONE);
    }

    /**
     * Unregistering here and destroying the presenter keeps bus events and presenter callbacks
     * from reaching a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Subscribe
    public void onEventMainThread(UpgradeGiftEvent event) {
        MLog.d("FUCK", "GIFT: FromType:" + event.getFromType() + " / PFromType:" + presenter.getRoomType() + "Gift = " + event.getGift().getUpgrade_gift_info());
        if (presenter != null && event.getGift() != null && TextUtils.equals(event.getFromType(), presenter.getRoomType())) {
            presenter.upgradeGift(event.getGift());
        }
    }

    /**
     * A full select hides both recipient rows. Otherwise the adapter is created once over
     * presenter.getUsers(), and later pages appear through notifyDataSetChanged. On the first
     * page, selectRoomOwner may preselect the user at index 0. Load-more always ends.
     */
    @Override
    public void onUsersLoaded(boolean isFullSelect) {
        if (presenter == null) return;
        if (isFullSelect) {
            setVisibilityById(R.id.ll_more_user, View.GONE);
            setVisibilityById(R.id.ll_single, View.GONE);
        } else {
            setVisibilityById(R.id.ll_more_user, View.VISIBLE);
            if (userAdapter == null) {
                userAdapter = new UserSelectAdapter(getContext(), presenter.getUsers());
                userAdapter.setListener(userSelectListener);
                userList.setAdapter(userAdapter);
            }

            if (presenter.getUserListData() != null && presenter.getUserListData().isFirstPage()) {
                selectRoomOwner();
            }

            userAdapter.notifyDataSetChanged();
            finishLoadMore(false);
        }
    }

    /**
     * Only in full_voice_room, it selects the user at index 0 and adds that user to the
     * presenter's selection. An empty list does nothing.
     */
    public final void selectRoomOwner() {
        if (TextUtils.equals(presenter.getRoomType(), "full_voice_room")) {
            User owner = presenter.getUser(0);
            if (owner == null) return;
            owner.setSelect(true);
            presenter.addSelectedUser(owner);
        }
    }

    public final void showUserList() {
        setVisibilityById(R.id.ll_more_user, View.VISIBLE);
        setVisibilityById(R.id.ll_single, View.GONE);
        presenter.loadUserList();
    }

    /**
     * Puts the select-all button back to unselected with the icon for the room type, then clears
     * every selection through selectAllUsers.
     */
    public final void resetSelectAll() {
        selectAllView.setSelected(false);
        if (TextUtils.equals(presenter.getRoomType(), "full_voice_room")) {
            selectAllView.setImageResource(R.mipmap.icon_gift_all_select_mic);
        } else {
            selectAllView.setImageResource(R.mipmap.icon_gift_all_select);
        }

        selectAllUsers(false);
    }

    // 全选/取消全选的逻辑
    public final void selectAllUsers(boolean isAll) {
        // Clears the single picks first, so select-all and per-user choices never stack. Both
        // presenter flags then take the same value.
        presenter.clearSelectedUsers();
        presenter.setAll(isAll);
        presenter.setAllSelected(isAll);

        if (userAdapter != null) {
            userAdapter.notifyDataSetChanged();
        }
    }

    /**
     * reset is not used. The load-more indicator finishes after a 300 ms delay.
     */
    @Override
    public void finishLoadMore(boolean reset) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(300);
        }
    }

    /**
     * Hides the association list and the easter-egg and level containers together.
     * onGiftDetailLoaded shows them again for the chosen gift.
     */
    public final void hideGiftDetails() {
        ViewUtil.setGone(associationList, findViewById(R.id.geev_container), findViewById(R.id.glv_container));
    }

    /**
     * Setup that must run before anything else. attachToRoot is true, so findViewById on this view
     * finds the inflated children. The presenter exists before the receiver and room type are set.
     */
    public void init(Context context, int userId, String fromType, boolean loadNow) {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_view_new, this, true);
        presenter = new FortunePresenter(this);
        presenter.setReceiverId(userId);
        helper = new ImageLoader();
        // An empty fromType leaves the presenter's default room type and leaves the recipient row
        // as inflated. The CHAT scene hides the recipient row and all others show it.
        if (!TextUtils.isEmpty(fromType)) {
            presenter.setRoomType(fromType);
            if (GiftSendRequest.SceneType.fromValue(fromType) == GiftSendRequest.SceneType.CHAT) {
                ViewUtil.setGone(findViewById(R.id.rl_users));
            } else {
                ViewUtil.setVisible(findViewById(R.id.rl_users));
            }
        }
        nobleBanner = findViewById(R.id.rl_noble_banner);
        typeTabs = findViewById(R.id.rl_types);
        namingIconView = findViewById(R.id.iv_naming_icon);
        namingTitleView = findViewById(R.id.tv_naming_title);
        namingTagView = findViewById(R.id.iv_naming_tag);
        namingNicknameView = findViewById(R.id.tv_naming_nickname);
        giftBanner = findViewById(R.id.rl_gift_banner);
        bannerBgView = findViewById(R.id.iv_gift_banner_bg);
        bannerIconView = findViewById(R.id.iv_gift_banner_icon);
        bannerNameView = findViewById(R.id.tv_banner_name);
        bannerDescView = findViewById(R.id.tv_banner_desc);
        numberView = rootView.findViewById(R.id.tv_number);
        diamondView = rootView.findViewById(R.id.tv_my_diamond_number);
        tipView = rootView.findViewById(R.id.tv_bottom_left_tip);
        tipView.setOnClickListener(clickListener);
        nobleBanner.setOnClickListener(clickListener);
        associationList = findViewById(R.id.rv_association);
        associationList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        associationAdapter = new AssociationGiftAdapter();
        associationAdapter.setListener(associationListener);
        associationList.setAdapter(associationAdapter);
        selectAllView = findViewById(R.id.iv_select_all);
        selectAllView.setOnClickListener(clickListener);
        selectAllView.setSelected(false);
        // The room type was set above, so this choice of icon matches the scene.
        if (TextUtils.equals(presenter.getRoomType(), "full_voice_room")) {
            selectAllView.setImageResource(R.mipmap.icon_gift_all_select_mic);
        } else {
            selectAllView.setImageResource(R.mipmap.icon_gift_all_select);
        }
        userList = findViewById(R.id.recyclerview_users);
        // With no item animator and a fixed size, toggling a recipient redraws the row without
        // animation or relayout of the list.
        userList.setItemAnimator(null);
        userList.setHasFixedSize(true);
        userList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        refreshLayout = findViewById(R.id.refresh_layout);
        // Only load-more is enabled. Pulling past the end of the recipient list asks the presenter
        // for the next page, and onUsersLoaded later ends the indicator.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                presenter.loadMore();
            }
        });
        sendButton = rootView.findViewById(R.id.tv_give);
        sendButton.setOnClickListener(clickListener);
        sendButton.setAlpha(1f);
        redeemedView = rootView.findViewById(R.id.tv_redeemed);
        redeemedView.setOnClickListener(clickListener);
        numberView.setOnClickListener(clickListener);
        pager = rootView.findViewById(R.id.viewpager);
        pager.setNoScroll(true);
        pager.addOnPageChangeListener(pageChangeListener);
        rootView.findViewById(R.id.view_line_top).setOnClickListener(clickListener);
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        setViewVisibility(diamondView, View.VISIBLE);
        setViewVisibility(redeemedView, View.VISIBLE);
        // loadData reads optionType, so a caller that passes loadNow must set optionType before
        // init.
        if (loadNow) {
            loadData();
        }
        // EventBus throws when the same subscriber registers twice. That case and any other
        // failure here are logged and init continues.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            MLog.e("GiftView EVENTBUS");
        }
    }

    /**
     * Passes the value to presenter.setRoomId. Ignored before init.
     */
    public void setSex(String optionId) {
        if (presenter != null) {
            presenter.setRoomId(optionId);
        }
    }

    /**
     * Builds one label and one page per GiftP. A bag tab uses its props, a designation tab its
     * designations, and any other tab its gifts. A RecyclerView child already at the same index
     * with a GiftAdapter gets its data updated. Otherwise a new four-column grid is built.
     */
    public final void loadGiftPages() {
        if (presenter == null) return;

        List<GiftP> tabs = presenter.getGiftPages();
        RecyclerView[] views = new RecyclerView[tabs.size()];

        if (typeTabs != null) {
            typeTabs.removeAllViews();
        }

        for (int i = 0; i < tabs.size(); i++) {
            GiftP gp = tabs.get(i);
            addTabView(i, gp);
            List<Gift> items = null;
            if (gp.isBag()) {
                items = gp.getProps();
            } else if (gp.isDesignation()) {
                items = gp.getDesignations();
            } else {
                items = gp.getGifts();
            }
            View view = pager.getChildAt(i);
            RecyclerView recyclerView = null;
            if (view instanceof RecyclerView) {
                recyclerView = (RecyclerView) view;
                if (recyclerView.getAdapter() instanceof GiftAdapter) {
                    ((GiftAdapter) recyclerView.getAdapter()).updateData(items, gp.isVipGifts(), gp.isBag());
                } else {
                    recyclerView = new RecyclerView(getContext());
                    recyclerView.setVerticalScrollBarEnabled(false);
                    // Turning off change animations keeps the grid from flashing when
                    // notifyItemChanged toggles a selection.
                    SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                    animator.setSupportsChangeAnimations(false);
                    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(12), DisplayHelper.dp2px(10)));
                    GiftAdapter adapter = new GiftAdapter(getContext(), items, gp.isVipGifts(), presenter, gp.isBag());
                    adapter.setListener(giftListener);
                    recyclerView.setAdapter(adapter);
                    views[i] = recyclerView;
                }
            } else {
                recyclerView = new RecyclerView(getContext());
                recyclerView.setVerticalScrollBarEnabled(false);
                SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

                GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
                recyclerView.setLayoutManager(manager);
                recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(12), DisplayHelper.dp2px(10)));

                GiftAdapter adapter = new GiftAdapter(getContext(), items, gp.isVipGifts(), presenter, gp.isBag());
                adapter.setListener(giftListener);
                recyclerView.setAdapter(adapter);
                views[i] = recyclerView;
            }
        }

        // The pager adapter is built from the page array on the first call only. Later calls just
        // notify it. With offscreen limit 5, up to five pages on each side stay alive.
        if (pagerAdapter == null) {
            pagerAdapter = new RecyclerPagerAdapter(views);
            pager.setAdapter(pagerAdapter);
            pager.setOffscreenPageLimit(5);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        // Send and number buttons follow selectedGift. With no gift both become INVISIBLE, which
        // keeps their layout space.
        sendButton.setVisibility(View.VISIBLE);
        updateSendVisibility(selectedGift);
        updateNumberVisibility(selectedGift);
    }

    /**
     * Drops a late result when the user has since picked another gift. When selectedGift is null
     * the result is accepted. Each section has its own binder, and a null association info hides
     * the list.
     */
    @Override
    public void onGiftDetailLoaded(Gift gift, GiftDetailListP detail) {
        if (gift == null || (selectedGift != null && !TextUtils.equals(gift.getId(), selectedGift.getId())))
            return;
        AssociationGiftInfo associationGiftInfo = detail.getAssociation_info();
        EasterEggGiftInfo easterEggGiftInfo = detail.getEaster_egg_info();
        UpgradeGiftInfo upgradeGiftInfo = detail.getUpgrade_gift_info();

        if (null == associationGiftInfo) {
            associationList.setVisibility(View.GONE);
        } else {
            showAssociationGifts(gift.getId(), associationGiftInfo);
        }

        showEasterEgg(easterEggGiftInfo);
        showUpgradeInfo(upgradeGiftInfo);
    }

    /**
     * Hides the old details, clears the presenter's gift data and fetches again with source, even
     * when dataLoaded is set.
     */
    public void reloadGifts() {
        if (presenter == null) return;
        hideGiftDetails();
        presenter.clearGiftData();
        presenter.loadGifts(source);
    }

    /** An intimacy upgrade can unlock gifts, so the list is loaded again after one. */
    public void setIntimacyUpgrade(boolean upgraded) {
        if (upgraded) {
            reloadGifts();
        }
    }

    /**
     * Only the tab whose type equals giftType is refreshed. giftSize is used as the position in
     * that tab's list. When the upgraded gift is the selected one, it is clicked again at that
     * position, so giftSize must be below the list size.
     */
    public final void refreshUpgradedGift(String giftId, String giftType, int giftSize) {
        List<GiftP> tabs = presenter.getGiftPages();
        for (int i = 0; i < tabs.size(); i++) {
            GiftP gp = tabs.get(i);
            View view = pager.getChildAt(i);
            List<Gift> gifts = null;
            if (gp.isBag()) {
                gifts = gp.getProps();
            } else if (gp.isDesignation()) {
                gifts = gp.getDesignations();
            } else {
                gifts = gp.getGifts();
            }
            if (TextUtils.equals(gp.getType(), giftType)) {
                MLog.d("upgradeGift 刷新礼物 开始");
                if (view instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) view;
                    if (rv.getAdapter() instanceof GiftAdapter) {
                        GiftAdapter adapter = (GiftAdapter) rv.getAdapter();
                        adapter.updateData(gifts, gp.isVipGifts(), gp.isBag());
                        if (selectedGift != null && TextUtils.equals(selectedGift.getId(), giftId)) {
                            MLog.d("FUCK", "selectGift");
                            onGiftClicked(giftSize, gifts.get(giftSize));
                        }
                        adapter.notifyItemChanged(giftSize);
                    }
                }
            }
        }
    }

    /**
     * Reads presenter.getGifts(), which belong to the tab given to setSelectedGiftP. Every flag is
     * cleared and the server's is_selected gift is marked. If several are flagged, the last one
     * wins. resetSelectNumber needs selectedGift set first.
     */
    public void restoreSelectedGift() {
        if (presenter == null) return;
        for (Gift gift : presenter.getGifts()) {
            gift.setSelect(false);
            if (gift.isIs_selected()) {
                selectedGift = gift;
                selectedGift.setSelect(true);
                resetSelectNumber();
                updateNumberVisibility(gift);
                updateSendVisibility(gift);
            }
        }
    }

    /**
     * A null user leaves the area unchanged. Otherwise the single row shows the avatar, with a
     * default placeholder, and the nickname.
     */
    public final void showSingleUser(final User user) {
        if (user == null) return;

        setVisibilityById(R.id.ll_more_user, View.GONE);
        setVisibilityById(R.id.ll_single, View.VISIBLE);
        ImageView imageView = findViewById(R.id.iv_single_avatar);
        TextView nickNameView = findViewById(R.id.tv_single_nickname);
        helper.displayWithPlaceholder(user.getAvatar_url(), imageView, R.mipmap.icon_default_avatar);
        nickNameView.setText(user.getNickname());
    }

    /**
     * Sends from the inventory without the live-free wait check. A personal scene sends to the
     * presenter's receiver id with an empty option. Group scenes resolve recipients the same way
     * as the association send.
     */
    public final void sendBagGift() {
        if (presenter == null) return;
        if (selectedGift == null) {
            presenter.showToastRes(R.string.please_select_gift);
            return;
        }
        String sendOption = "", sendId = "";
        if (isPersonal()) {
            presenter.sendGiftToRoom(selectedGift, selectNum, String.valueOf(presenter.getReceiverId()), "");
        } else {
            if ("groupmember_batch".equals(optionType)) {
                if (TextUtils.isEmpty(presenter.getSelectedMemberIds()) && !presenter.isSelectAll()) {
                    presenter.showToast("请选择送礼物对象");
                    return;
                }
                if (presenter.isSelectAll()) {
                    sendOption = "all";
                    sendId = "";
                } else {
                    sendId = presenter.getSelectedMemberIds();
                    sendOption = "";
                }
            } else {
                if (TextUtils.isEmpty(presenter.joinSelectedIds()) && !presenter.isSelectAll()) {
                    presenter.showToast("请选择送礼物对象");
                    return;
                }
                if (presenter.isSelectAllMic()) {
                    sendOption = "all_mic";
                    sendId = "";
                } else if (presenter.isSelectAll()) {
                    sendOption = "all";
                    sendId = "";
                } else {
                    sendId = presenter.joinSelectedIds();
                    sendOption = "";
                }
            }
            presenter.sendGiftToRoom(selectedGift, selectNum, sendId, sendOption);
        }
    }

    public final void sendGift() {
        if (presenter == null) return;
        if (selectedGift == null) {
            presenter.showToastRes(R.string.please_select_gift);
            return;
        }
        // A live-free gift whose timer is still running is not sent. The remaining time, zero if
        // negative, is shown instead.
        if (selectedGift != null)
            if (selectedGift.isLiveFree() && !selectedGift.isLiveFreeTimerStopped()) {
                long ms = selectedGift.getLeftTime();
                ms = ms <= 0 ? 0 : ms;
                showToast(BaseUtil.getDuration(ms) + " 后可送");
                return;
            }

        String sendOption = "", sendId = "";
        // A personal send goes by gift id with source. Group sends resolve recipients and call
        // sendGiftToSelect with the option, the ids and the count.
        if (isPersonal()) {
            presenter.sendGiftById(selectedGift, source, selectNum);
        } else {
            if ("groupmember_batch".equals(optionType)) {
                if (TextUtils.isEmpty(presenter.getSelectedMemberIds()) && !presenter.isSelectAll()) {
                    presenter.showToast("请选择送礼物对象");
                    return;
                }
                if (presenter.isSelectAll()) {
                    sendOption = "all";
                    sendId = "";
                } else {
                    sendId = presenter.getSelectedMemberIds();
                    sendOption = "";
                }
            } else {
                if (TextUtils.isEmpty(presenter.joinSelectedIds()) && !presenter.isSelectAll()) {
                    presenter.showToast("请选择送礼物对象");
                    return;
                }
                if (presenter.isSelectAllMic()) {
                    sendOption = "all_mic";
                    sendId = "";
                } else if (presenter.isSelectAll()) {
                    sendOption = "all";
                    sendId = "";
                } else {
                    sendId = presenter.joinSelectedIds();
                    sendOption = "";
                }
            }
            presenter.sendGiftToSelect(sendOption, sendId, selectedGift, selectNum);
        }
    }

    /**
     * A designation goes to one receiver, so a receiver id below 1 is refused. The count is stored
     * on the gift itself before sending.
     */
    public final void sendDesignation() {
        if (presenter == null) return;
        if (selectedGift == null) {
            presenter.showToastRes(R.string.please_select_designations);
            return;
        }
        if (presenter.getReceiverId() < 1) {
            presenter.showToast("请选择送礼物对象");
            return;
        }
        selectedGift.setNum(selectNum);
        presenter.sendGift(selectedGift);
    }

    /**
     * Hides the panel at once, without the exit animation. The callback is told twice: once with
     * the gift, and once with the gift and the joined recipient ids.
     */
    public final void notifyGiftSent(Gift gift) {
        ViewUtil.setGone(this);
        if (callback != null) {
            callback.showGift(gift);
            callback.showGiftWithMessage(gift, presenter.joinSelectedIds());
        }
    }

    public void setCallback(app.gift.ui.GiftViewCallback callback) {
        this.callback = callback;
    }

    /**
     * A null target is skipped, so callers can pass views that may not be bound yet.
     */
    public final void setTextSafely(TextView target, String value) {
        if (target != null) {
            target.setText(value);
        }
    }

    @Deprecated
    public void setUserId(int userId) {
        if (presenter != null) {
            presenter.setReceiverId(userId);
        }
    }

    /**
     * Any optionType other than the three batch values, null included, counts as personal.
     */
    public boolean isPersonal() {
        return !"groupchat_batch".equals(optionType) && !"groupmember_batch".equals(optionType) && !"familychat_batch".equals(optionType);
    }

    /**
     * The recipient tip reloads the user list only for these two scenes. groupmember_batch is a
     * batch scene that is not included here.
     */
    public boolean isBatchChat() {
        return "groupchat_batch".equals(optionType) || "familychat_batch".equals(optionType);
    }

    public final void setVisibilityById(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * When banner_info is null, the banner is hidden and its click is cleared. Otherwise images,
     * name and HTML text are bound. The click routes only when the url is non-empty. Each call
     * replaces the listener, which holds this gift's info.
     */
    public final void showGiftBanner(Gift gift) {
        final Gift.GuideInfo guideInfo = gift.getBanner_info();
        if (guideInfo == null) {
            setViewVisibility(giftBanner, View.GONE);
            giftBanner.setOnClickListener(null);
            return;
        }

        setViewVisibility(giftBanner, View.VISIBLE);

        helper.display(guideInfo.getBg_url(), bannerBgView);
        helper.display(guideInfo.getIcon_url(), bannerIconView);

        setTextSafely(bannerNameView, guideInfo.getName());
        bannerDescView.setHtmlText(guideInfo.getContent());

        giftBanner.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (!TextUtils.isEmpty(guideInfo.getClient_url())) {
                    presenter.routeUrl(guideInfo.getClient_url());
                }
            }
        });
    }

    /**
     * Uses guide_info, not banner_info. The old listener is cleared first, so a gift without guide
     * info does not keep the previous gift's route. The tag image shows only when its url is
     * non-empty.
     */
    public final void showNamingInfo(Gift gift) {

        if (null == presenter) {
            return;
        }
        final Gift.GuideInfo guideInfo = gift.getGuide_info();
        findViewById(R.id.ll_naming).setOnClickListener(null);

        if (null == guideInfo) {
            setViewVisibility(findViewById(R.id.ll_naming), View.GONE);
            return;
        }
        setViewVisibility(findViewById(R.id.ll_naming), View.VISIBLE);
        helper.display(gift.getImage_url(), namingIconView);
        namingTitleView.setHtmlText(gift.getName());
        namingNicknameView.setHtmlText(guideInfo.getContent());

        if (!TextUtils.isEmpty(guideInfo.getImage_url())) {
            namingTagView.setVisibility(View.VISIBLE);
            helper.display(guideInfo.getImage_url(), namingTagView);
        } else {
            namingTagView.setVisibility(View.GONE);
        }

        findViewById(R.id.ll_naming).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (!TextUtils.isEmpty(guideInfo.getClient_url())) {
                    if (null == presenter) {
                        return;
                    }
                    presenter.routeUrl(guideInfo.getClient_url());
                }
            }
        });
    }

    /**
     * Opens without a forced reload. showPanel still reloads when the current tab is a bag.
     */
    public void show() {
        showPanel(false);
    }

    public void showPanel(boolean forceReload) {
        if (presenter == null) {
            return;
        }

        if (forceReload) {
            reloadGifts();
        } else {
            // A bag tab is always fetched again on open, so its counts come from a fresh load.
            if (currentTab != null && currentTab.isBag()) {
                reloadGifts();
            }
        }

        // getCurrentUser must not return null here. A missing diamond info only skips the balance
        // update.
        User user = presenter.getCurrentUser();
        if (user.getDiamond_info() != null) {
            setDiamonds(user.getDiamond_info().getAmount());
        }

        setVisibility(VISIBLE);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_enter));
        if (callback != null) {
            callback.hideLoading();
        }

        // A gift still selected from before gets its details requested again. The detail views can
        // be hidden by page changes and reloads.
        if (selectedGift != null) {
            MLog.d("FUCK", "selectGift");
            presenter.loadGiftDetail(selectedGift);
        }
    }

    /**
     * Marks the association gift whose id equals the current gift's id. An empty selected id
     * leaves the flags alone. The adapter gets the full info even when the list is empty and
     * hidden.
     */
    public void showAssociationGifts(String selectedGiftId, AssociationGiftInfo associationGiftListInfo) {
        List<Gift> gifts = associationGiftListInfo.getGifts();
        if (null == gifts || gifts.isEmpty()) {
            associationList.setVisibility(View.GONE);
        } else {
            associationList.setVisibility(View.VISIBLE);
            for (int i = 0; i < gifts.size(); i++) {
                Gift gift = gifts.get(i);
                if (null == gift || TextUtils.isEmpty(selectedGiftId)) {
                    continue;
                }
                boolean isSelect = TextUtils.equals(gift.getId(), selectedGiftId);
                gift.setSelect(isSelect);
            }
        }

        if (null != associationAdapter) {
            associationAdapter.setAssociationGiftInfo(associationGiftListInfo);
        }
    }

    public void setSelectIds(String ids) {
        if (presenter == null) return;
        presenter.setSelectIds(ids);
    }

    /**
     * Updates the balance, hides the association list and the panel, and closes the designation
     * dialog if it is showing.
     */
    @Override
    public void onDesignationSent(Gift gift) {
        updateDiamonds(gift);
        setViewVisibility(associationList, View.GONE);

        ViewUtil.setGone(this);
        if (designationDialog != null && designationDialog.isShowing()) {
            designationDialog.dismiss();
        }
    }

    /**
     * The balance from the gift response is saved on the current user and then shown. When the
     * user is present, its diamond info must not be null.
     */
    public final void updateDiamonds(Gift gift) {
        User user = presenter.getCurrentUser();
        if (user != null)
            user.getDiamond_info().setAmount(gift.getDiamond_amount());
        setDiamonds(gift.getDiamond_amount());
    }

    /**
     * Shows the balance as a plain integer string. Does nothing before init binds the view.
     */
    public void setDiamonds(int diamonds) {
        if (diamondView == null) return;
        diamondView.setText(String.valueOf(diamonds));
    }

    /**
     * Passes the info, which may be null, to the easter-egg container if the layout has one.
     */
    public void showEasterEgg(EasterEggGiftInfo list) {
        GiftEasterEggView g = findViewById(R.id.geev_container);
        if (g != null) {
            g.bindInfo(list);
        }
    }

    /**
     * Passes the upgrade info, which may be null, to the level container if the layout has one.
     */
    public final void showUpgradeInfo(UpgradeGiftInfo info) {
        GiftLevelView l = findViewById(R.id.glv_container);
        if (l != null) {
            l.bindUpgradeInfo(info);
        }
    }

    /**
     * synchronized, and any earlier timer is cancelled first, so two results that come close
     * together do not both finish. Failure or null hides the fortune block. On success the block
     * shows the new level and the added-score text.
     */
    @Override
    public synchronized void onUpgradedFortune(final UpgradedFortune upgradedFortune) {
        if (upgradeTimer != null) {
            upgradeTimer.cancel();
            upgradeTimer = null;
        }

        if (upgradedFortune == null || !upgradedFortune.isSuccess()) {
            setVisibilityById(R.id.cl_fortune_progress_container, View.GONE);
            return;
        }

        MLog.d("postUpgradedFortuneFinish" + upgradedFortune.toString());
        LevelView levelView = findViewById(R.id.lv_fortune_progress);
        levelView.setLevel(presenter.getCurrentUser().getFortune_level_info());
        final HtmlSpanView tv = findViewById(R.id.tv_fortune_progress);
        if (!TextUtils.isEmpty(upgradedFortune.getAdd_score_text())) {
            tv.setVisibility(View.VISIBLE);
            tv.setHtmlText(upgradedFortune.getAdd_score_text());
        } else {
            tv.setVisibility(View.GONE);
        }
        // The 2000 ms timer only acts in onFinish; the 1000 ms ticks do nothing. When it finishes,
        // it shows the upgrade text and clears the projected bar, so the gain appears for about
        // two seconds.
        upgradeTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (tv == null || upgradedFortune == null || !upgradedFortune.isSuccess()) {
                    return;
                }
                if (!TextUtils.isEmpty(upgradedFortune.getUpgrade_text())) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setHtmlText(upgradedFortune.getUpgrade_text());
                } else {
                    tv.setVisibility(View.GONE);
                }
                updateFortuneProgress(upgradedFortune, true);
            }
        };
        upgradeTimer.start();
        // The first draw shows the current and projected progress together. The container becomes
        // visible last, after its contents are set.
        updateFortuneProgress(upgradedFortune, false);
        setVisibilityById(R.id.cl_fortune_progress_container, View.VISIBLE);
    }


    /**
     * The primary bar is score over total as a percent, capped at 100. The secondary bar is score
     * plus gain over total. Example: score 30, total 120, gain 18 gives 25 and 40. If both round
     * to the same value, the secondary bar is 0.
     */
    public final void updateFortuneProgress(UpgradedFortune up, boolean justChange) {
        ProgressBar progressBar = findViewById(R.id.pb_fortune_progress);
        if (progressBar == null) {
            return;
        }

        int currentPro = 0;
        int addPro = 0;

        try {
            // A total of 0 takes this branch when score is zero or more, giving 100. The float
            // division for the gain then gives Infinity, which Math.min caps at 100, and that
            // equals current, so the gain becomes 0.
            if (up.getScore() >= up.getTotal_score()) {
                currentPro = 100;
            } else {
                currentPro = Math.min(100, (int) ((float) up.getScore() / up.getTotal_score() * 100f));
            }

            addPro = Math.min(100, (int) ((float) (up.getAdd_score() + up.getScore()) / up.getTotal_score() * 100f));

            if (addPro == currentPro) {
                addPro = 0;
            }
        } catch (Exception e) {
            currentPro = 0;
        }

        MLog.d("add_score", "currentPro = " + currentPro + "... addPro = " + addPro);
        progressBar.setProgress(currentPro);
        if (justChange) {
            progressBar.setSecondaryProgress(0);
        } else {
            progressBar.setSecondaryProgress(addPro);
        }
    }

    public void setOptionId(String id) {
        if (presenter != null) {
            presenter.setOptionId(id);
        }
    }

    /**
     * Writes the same presenter field as setOptionId, but needs init to have run.
     */
    public void setFamilyId(String familyId) {
        presenter.setOptionId(familyId);
    }

    /**
     * Marks the data as loaded, rebuilds the pages, and selects currentTabIndex again (0 on the
     * first load), so a reload returns to the same tab.
     */
    @Override
    public void onGiftsLoaded(int diamond) {
        if (presenter == null) return;
        dataLoaded = true;
        loadGiftPages();
        changeSelectTab(currentTabIndex);
        setDiamonds(diamond);
    }

    /**
     * Runs 200 ms after hide, once the exit animation has played. The callback shows loading, the
     * panel becomes GONE, and the page adapters are reset.
     */
    private void onHideFinished() {
        if (callback != null) {
            callback.showLoading();
        }
        setVisibility(GONE);
        releasePageAdapters();
    }

    // 注意：传入 true 时数量按钮被隐藏
    public final void updateNumberVisibility(Gift gift) {
        if (gift == null) {
            setNumberHidden(true);
            return;
        }

        // An empty bag tab always hides the count button, whatever gift is passed.
        if (currentTab != null && currentTab.isEmptyBags()) {
            setNumberHidden(true);
        } else {
            setNumberHidden(gift.isCanSelectNumber());
        }
    }

    public final void setNumberHidden(boolean isGone) {
        setViewVisibility(numberView, isGone ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Send is shown only when a tab is current, its list is not empty, and gift.isCanSelfSend() is
     * false. Every other case uses INVISIBLE, which keeps the layout space.
     */
    public final void updateSendVisibility(Gift gift) {
        if (gift == null) {
            setSendHidden(true);
            return;
        }
        setSendHidden(currentTab != null && !currentTab.isCurListEmpty() && !gift.isCanSelfSend() ? false : true);
    }

    public final void setSendHidden(boolean isGone) {
        setViewVisibility(sendButton, isGone ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Records the position for associationListener and requests details. A gift with no
     * association id hides the association list right away instead of waiting for the reply.
     */
    public final void onGiftItemSelected(int position, Gift gift) {
        selectedIndex = position;
        presenter.loadGiftDetail(gift);

        if (TextUtils.isEmpty(gift.getAssociation_id())) {
            associationList.setVisibility(View.GONE);
        }
    }

    /**
     * The main tab switch. selectedGift is cleared first, so only restoreSelectedGift can set it
     * again for the new tab. The label styling runs even when there are no pages.
     */
    public final void changeSelectTab(int position) {
        MLog.i("发送礼物", "changeSelectTab " + position);
        selectedGift = null;
        setViewVisibility(findViewById(R.id.ll_naming), View.GONE);

        setTabSelect(position);

        if (presenter == null || presenter.getGiftPages().isEmpty()) {
            return;
        }
        currentTabIndex = position;
        currentTab = presenter.getGiftPages().get(position);
        // setSelectedGiftP runs before restoreSelectedGift, which reads presenter.getGifts().
        presenter.setSelectedGiftP(currentTab);
        giftBanner.setVisibility(View.GONE);

        restoreSelectedGift();

        // pagerAdapter exists only after loadGiftPages. onGiftsLoaded keeps that order.
        currentRecycler = pagerAdapter.getPage(position);

        if (currentRecycler == null) {
            return;
        }
        currentRecycler.scrollToPosition(0);
        GiftAdapter adapter = (GiftAdapter) currentRecycler.getAdapter();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        findViewById(R.id.rl_head).setVisibility(View.VISIBLE);

        // The noble banner needs a loaded list result, a noble tab and a non-empty recharge url.
        if (presenter.getGiftListResult() != null && currentTab.isNoble() && !TextUtils.isEmpty(presenter.getGiftListResult().getNoble_recharge_url())) {
            setViewVisibility(nobleBanner, View.VISIBLE);
        } else {
            setViewVisibility(nobleBanner, View.GONE);
        }

        // The empty hint and send button follow the list that matches the tab kind: props for a
        // bag, gifts for vip or normal, designations for a designation tab. A tab flagged empty
        // always shows the hint.
        if (currentTab != null && !currentTab.isCurListEmpty()) {
            if (currentTab.isBag() && (currentTab.getProps() == null || currentTab.getProps().size() == 0)) {
                setVisibilityById(R.id.tv_empty, View.VISIBLE);
                setVisibilityById(R.id.tv_give, View.INVISIBLE);
            } else if ((currentTab.isVipGifts() || currentTab.isNormal()) && (currentTab.getGifts() == null || currentTab.getGifts().size() == 0)) {
                setVisibilityById(R.id.tv_empty, View.VISIBLE);
                setVisibilityById(R.id.tv_give, View.INVISIBLE);
            } else if (currentTab.isDesignation() && (currentTab.getDesignations() == null || currentTab.getDesignations().size() == 0)) {
                setVisibilityById(R.id.tv_empty, View.VISIBLE);
                setVisibilityById(R.id.tv_give, View.INVISIBLE);
            } else {
                setVisibilityById(R.id.tv_empty, View.GONE);
                setVisibilityById(R.id.tv_give, View.VISIBLE);
            }
        } else {
            setVisibilityById(R.id.tv_empty, View.VISIBLE);
            setVisibilityById(R.id.tv_give, View.INVISIBLE);
        }
        if (currentTab != null && currentTab.isEmptyBags()) {
            setViewVisibility(numberView, View.INVISIBLE);
        } else {
            setViewVisibility(numberView, View.VISIBLE);
        }
        // These two calls run after the direct settings above and decide the final state from
        // selectedGift.
        updateSendVisibility(selectedGift);
        updateNumberVisibility(selectedGift);

        // Puts back the text and opacity that onCountdownTick may have changed while the previous
        // tab was shown.
        if (currentTab != null && !currentTab.isNormal()) {
            sendButton.setText("赠送");
            sendButton.setAlpha(1.F);
        }

        // A designation tab hides select-all and clears the group selection, because
        // userSelectListener sets a single receiver on that tab.
        if (currentTab != null && currentTab.isDesignation()) {
            setViewVisibility(selectAllView, View.GONE);
            selectAllUsers(false);
        } else {
            if (!presenter.isSelectAll()) {
                selectAllView.setSelected(false);
            }
            setViewVisibility(selectAllView, View.VISIBLE);
        }
    }

    /**
     * Returns the gift's maximum count for the number popup. selectedGift must not be null.
     */
    public int resetSelectNumber() {
        selectNum = 1;
        numberView.setText("1");
        return selectedGift.getMax_num();
    }

    public final String getTotalPrice(int price, int selNum) {
        return calculateTotalPrice(price, selNum, presenter.getSelectSize());
    }

    /**
     * With a non-zero presenter selection size the total is price × count × size, for example 10 ×
     * 3 × 2 = 60; with size 0 it is 10 × 3 = 30. The result is a decimal string in int arithmetic.
     */
    public final String calculateTotalPrice(int price, int selNum, int selectSize) {
        if (presenter.getSelectSize() != 0) {
            return String.valueOf(price * selNum * selectSize);
        } else {
            return String.valueOf(price * selNum);
        }
    }

    /**
     * After a bag send, the local prop takes the remaining count from the server and is removed at
     * zero. The loop breaks right after, so the removal does not upset the iteration. The page
     * redraws, the panel hides, and any designation dialog closes.
     */
    @Override
    public void onGiftSendSuccess(final Gift gift) {
        if (gift == null || presenter == null) return;
        updateDiamonds(gift);

        if (currentTab != null && currentTab.isBag()) {
            List<Gift> propLists = currentTab.getProps();
            for (int i = 0; i < propLists.size(); i++) {
                Gift localGift = propLists.get(i);
                if (localGift != null && TextUtils.equals(localGift.getId(), gift.getId())) {
                    localGift.setNum(gift.getNum());
                    if (gift.getNum() == 0)
                        propLists.remove(localGift);
                    MLog.d("发送礼物", "gift.getNum() " + gift.getNum());
                    gift.setBag(true);
                    localGift.setBag(true);
                    break;
                }
            }
            currentRecycler = pagerAdapter.getPage(currentTabIndex);
            if (currentRecycler != null) {
                GiftAdapter adapter = (GiftAdapter) currentRecycler.getAdapter();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }

        notifyGiftSent(gift);

        if (designationDialog != null && designationDialog.isShowing()) {
            designationDialog.dismiss();
        }
    }

    /**
     * Saves the new balance on the current user when its diamond info exists, and always shows it.
     */
    @Override
    public void onDiamondChanged(UserItem userItem) {
        if (presenter == null) return;
        User user = presenter.getCurrentUser();
        if (user != null && user.getDiamond_info() != null)
            user.getDiamond_info().setAmount(userItem.getAmount());
        setDiamonds(userItem.getAmount());
    }

    /**
     * Clears the select flag on all gifts of the presenter's current tab before selectGift marks
     * the new one.
     */
    public final void onGiftClicked(int position, Gift gift) {
        if (presenter == null) return;
        for (int i = 0; i < presenter.getGifts().size(); i++) {
            Gift gift1 = presenter.getGift(i);
            if (gift1 != null)
                gift1.setSelect(false);
        }
        selectedIndex = position;
        selectGift(gift);
    }

    /**
     * The buttons update before the presenter check. Red packet, luck draw and isValnoTo gifts
     * close the panel and route elsewhere; they never become selectedGift.
     */
    public void selectGift(final Gift gift) {
        updateNumberVisibility(gift);
        updateSendVisibility(gift);
        if (presenter == null) return;
        if (gift.isRedPacket()) {
            hide();
            ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "live", presenter
                    .getOptionId()));
        } else if (gift.isLuckDraw()) {
            hide();
            presenter.routeUrl(gift.getClick_url());
        } else if (gift.isValnoTo()) {
            hide();
            if (callback != null) {
                callback.showError();
            }
        } else if (gift.isFreeChatCard()) {
            // A free-chat card is marked in the grid but not stored as selectedGift, and the card
            // opens at once. A null action shows an error toast instead.
            gift.setSelect(true);
            currentRecycler = pagerAdapter.getPage(currentTabIndex);
            if (currentRecycler != null) {
                currentRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        GiftAdapter adapter = (GiftAdapter) currentRecycler.getAdapter();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                });
            }
            InterAction action = gift.infoToInterAction();
            if (action == null) {
                showToast("出错啦！重新试试吧");
            } else {
                ProtoProvider.getAppRouter().showFreeChatCard(action);
            }
        } else {
            gift.setSelect(true);
            selectedGift = gift;
            currentRecycler = pagerAdapter.getPage(currentTabIndex);
            if (currentRecycler != null) {
                // post runs the redraw in a later main-loop pass, outside the adapter's own click
                // handling.
                currentRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        GiftAdapter adapter = (GiftAdapter) currentRecycler.getAdapter();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }
                });
            }

            //隐藏关联礼物提示
            if (TextUtils.isEmpty(gift.getAssociation_id())) {
                associationList.setVisibility(View.GONE);
            }
            // The count returns to 1 before the price is computed, so the total is for a single
            // item per recipient.
            resetSelectNumber();
            showNamingInfo(gift);
            setGiftValue(getTotalPrice(gift.getPrice(), selectNum));
            showGiftBanner(gift);
        }

    }

    /**
     * Ignored before init or after release.
     */
    public final void setGiftValue(String giftValue) {
        if (null == presenter) {
            return;
        }
        presenter.setGiftValue(giftValue);
    }

    public void setAll(boolean isAll) {
        presenter.setAll(isAll);
    }

    /**
     * Setting the selection size back to 0 means the next total leaves out the recipient
     * multiplier. presenter must not be null. The delayed runnable ends the hide after the 200 ms
     * exit animation.
     */
    public void hide() {
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
        presenter.setSelectSize(0);
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_exit));
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onHideFinished();
            }
        }, 200);
    }

    /**
     * Each page's failure is caught and logged, so the other pages still reset. Before the first
     * load, pagerAdapter is null and each call ends in the catch.
     */
    public final void releasePageAdapters() {
        if (presenter == null) return;
        List<GiftP> tabs = presenter.getGiftPages();
        if (tabs == null) return;
        for (int i = 0; i < tabs.size(); i++) {
            try {
                RecyclerView recyclerView = pagerAdapter.getPage(i);
                if (recyclerView != null) {
                    GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
                    adapter.reset();
                }
            } catch (Exception e) {
                MLog.e("gift", "releasePageAdapter " + e.getMessage());
            }
        }
    }

    /**
     * The page adapters are reset while pagerAdapter still exists, and SVGA playback stops before
     * the pager loses its children. After this every field is null, so the view needs init again
     * before reuse.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        removeAllViews();
        releasePageAdapters();
        if (null != pager) {
            stopSvgaAnimations(pager);
            pager.setAdapter(null);
            pager.removeAllViews();
            pager = null;
        }
        numberDismissListener = null;
        numberListener = null;
        giftListener = null;
        pagerAdapter = null;
        if (null != presenter) {
            presenter.onDestroy();
        }
        presenter = null;
        callback = null;
        helper = null;
        rootView = null;
        svgaParser = null;
    }

    /**
     * Walks the tree depth first. setClearsAfterStop(true) makes a stopped SVGA view clear its
     * frame.
     */
    public final void stopSvgaAnimations(final View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                stopSvgaAnimations(group.getChildAt(i));
            }
        } else if (view instanceof SVGAImageView) {
            ((SVGAImageView) view).setClearsAfterStop(true);
            ((SVGAImageView) view).stopAnimation();
        }
    }

    /**
     * optionType sets the recipient area. Personal group or family scenes show the presenter's
     * receiver. Batch group or family scenes reset select-all and load users. groupmember_batch
     * shows only the single row. Any other value hides both. Gifts are fetched only while
     * dataLoaded is false.
     */
    public void loadData() {
        if (presenter == null) return;
        if (!"groupchat_personal".equals(optionType) && !"familychat_personal".equals(optionType)) {
            if (!"groupchat_batch".equals(optionType) && !"familychat_batch".equals(optionType)) {
                if ("groupmember_batch".equals(optionType)) {
                    setVisibilityById(R.id.ll_more_user, View.GONE);
                    setVisibilityById(R.id.ll_single, View.VISIBLE);
                } else {
                    setVisibilityById(R.id.ll_more_user, View.GONE);
                    setVisibilityById(R.id.ll_single, View.GONE);
                }
            } else {
                setVisibilityById(R.id.ll_more_user, View.VISIBLE);
                setVisibilityById(R.id.ll_single, View.GONE);
                resetSelectAll();
                showUserList();
            }
        } else {
            showSingleUser(presenter.getReceiver());
        }
        if (dataLoaded) {
            return;
        }
        presenter.clearGiftData();
        presenter.loadGifts(source);
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void showToast(int resId) {
        // The toast appears only when the current activity is a BaseActivity; otherwise it is
        // dropped.
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(getContext().getString(resId));
        }
    }

    @Override
    public void showToast(String text) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(text);
        }
    }

    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int showProgress, boolean hasData, boolean refresh) {
        // Passes the progress state to the current activity when it is a BaseActivity; otherwise
        // it is ignored.
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress(showProgress, hasData, refresh);
        }
    }

    @Override
    public void requestDataFail(String error) {
        WidgetRequestHelper.requestDataFail(this, error);
    }

    @Override
    public void hideProgress() {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        }
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    /**
     * Ending a request hides the activity's progress through hideProgress.
     */
    @Override
    public void requestDataFinish() {
        hideProgress();
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    /**
     * Here optionType holds a tab type compared with GiftP.getType(), and select is the gift's
     * position in that tab.
     */
    @Override
    public void onGiftUpgraded(String giftId, String optionType, int select) {
        refreshUpgradedGift(giftId, optionType, select);

    }
}
