/*
 * Shows a slide-up gift picker for a seat-based room and sends the chosen gift. init inflates the
 * layout and creates a GiftPresenter; the presenter loads gift pages and reports back through the
 * GiftPresenterView callbacks, and buildPages turns each page into a type tab plus a four-column
 * RecyclerView. Choosing a tab or a gift sets shared state (selectedType, selectedTabIndex,
 * selectedGift, selectedGiftIndex, selectNumber) that the send, count, price and overlay code all
 * read. The send target comes from optionType, the presenter's quick-send flags and the seat users
 * ticked in the per-seat row. Most methods do nothing while presenter is null, so init must run
 * first, and release drops the presenter, timer and EventBus registration.
 */
package k.i.w.i.lantaren.giftview;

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
import android.widget.FrameLayout;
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

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.braletia.shape.AnsenView;
import com.app.activity.BaseActivity;
import com.app.dialog.GiftConfirmDialog;
import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.UpgradeGiftEvent;
import com.app.model.protocol.bean.AssociationGiftInfo;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.EasterEggGiftInfo;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftP;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SelectNumber;
import com.app.model.protocol.bean.UpgradeGiftInfo;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserItem;
import com.app.svga.SVGAImageView;
import com.app.svga.SVGAParser;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecorationK;
import com.app.views.HtmlSpanView;
import com.app.views.HtmlTextView;
import com.app.views.LevelView;
import com.app.views.NoScrollViewPager;
import com.bravatro.giftview.GiftEasterEggView;
import com.bravatro.giftview.GiftLevelView;
import com.bravatro.giftview.AssociationGiftAdapter;
import com.bravatro.giftview.GiftAdapter;

import app.userdetail2.GiftPresenterView;
import widget.WidgetRequestHelper;

import app.adapter.SelectNumberAdapter;

import app.config.AppRuntime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;

import app.gift.presenter.GiftPresenter;

import app.popup.SelectNumberPopup;

import listener.NormalClickListener;

import app.chat.input.RecyclerPagerAdapter;

import app.api.ProtoProvider;

import app.fortune.GiftHelper;

import app.thread.ExecutorFacade;

public class LantarenGiftView extends LinearLayout implements GiftPresenterView {
    /**
     * Created in init and set to null in release. Many public methods check it first, so before
     * init or after release they do nothing.
     */
    public GiftPresenter presenter;
    public ImageLoader imageLoader;
    public AssociationGiftAdapter associationAdapter;
    /**
     * Holds the two-second timer started by onUpgradedFortune. It is cancelled and replaced on
     * each new result, and cancelled in release.
     */
    public CountDownTimer fortuneTimer; //计时器

    /**
     * Position of the chosen gift within presenter.getGifts(). The gift item listener and
     * selectGiftAt write it. The association listener uses it to find the gift it overwrites.
     */
    public int selectedGiftIndex;
    /**
     * Number of copies to send. resetNumber puts it back to 1 on every new gift, and the count
     * popup sets it.
     */
    public int selectNumber = 1;
    public View rootView = null;
    /**
     * Passed as the source argument to sendGifts, sendGiftById and the association send. It stays
     * empty unless setFr sets it.
     */
    public String fromId = "";
    public Gift selectedGift;
    /**
     * onGiftsLoaded reads this flag once the pages are built. selectBagPage clears it after moving
     * to the first bag page.
     */
    public boolean selectBagMode = false; //礼物列表加载完成后是否切换到背包
    public app.gift.ui.GiftViewCallback callback;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Hides the association, easter-egg and upgrade overlays before the new tab is set up,
            // so panels from a gift on the old tab do not stay on screen.
            refreshOverlays();
            selectTab(position);
        }

    };

    public String optionType;
    public NoScrollViewPager giftPager; //礼物界面ViewPager控件
    public RecyclerPagerAdapter pagerAdapter; //礼物列表页适配器

    public TextView giveView;
    public TextView redeemedView;
    public AnsenTextView numberView;
    public SelectNumberPopup numberPopup;
    public TextView diamondNumberView;


    public HtmlTextView bottomLeftTipView;
    public ImageView bannerBgView;
    public ImageView bannerIconView;
    public TextView bannerNameView;
    public HtmlSpanView bannerDescView;
    public RelativeLayout giftBannerLayout;
    public View nobleBannerView;
    public LinearLayout typeTabContainer;

    public ImageView namingIconView;
    public HtmlTextView namingTitleView;
    public ImageView namingTagView;
    public HtmlTextView namingNicknameView;

    /*关联礼物*/
    public RecyclerView associationRecycler;
    public SVGAParser svgaParser;

    public LinearLayout userContainer;
    public AnsenImageView selectAllView;
    public AssociationGiftAdapter.OnAssociationGiftSelectListener associationListener = new AssociationGiftAdapter.OnAssociationGiftSelectListener() {
        // Always reports true once the send is handed to the presenter. The confirm dialog calls
        // it only after the user accepts.
        private Boolean confirmSend(String fr, String prizeId, String sendType, String toUserIds) {
            presenter.sendAssociationGift(fr, prizeId, sendType, toUserIds);
            return Boolean.TRUE;
        }

        @Override
        public void onGiftSelected(int position, String prizeId, boolean isDiffer) {
            if (associationAdapter == null) {
                return;
            }
            // An empty prizeId or a gift that is not different means the tap only swaps the gift.
            // The picked association gift replaces the selected grid gift in place, and nothing is
            // sent.
            if (TextUtils.isEmpty(prizeId) || !isDiffer) {
                //关联礼物未选中或者没有prizeId
                List<Gift> gifts = associationAdapter.getGifts();
                if (position >= gifts.size()) {
                    return;
                }
                // Clears every flag first so only the tapped association entry stays marked. An
                // index past the end returns before any flag is changed.
                for (int i = 0; i < gifts.size(); i++) {
                    if (gifts.get(i) != null) {
                        gifts.get(i).setSelect(false);
                    }
                }
                Gift selectedGift = gifts.get(position);
                if (selectedGift == null) {
                    return;
                }
                selectedGift.setSelect(true);
                associationAdapter.notifyDataSetChanged();
                //当关联礼物选中的时候  需要替换掉原来礼物列表里面选中的礼物
                Gift curGift = presenter.getGifts().get(selectedGiftIndex);
                if (curGift == null) {
                    return;
                }
                // Copies id, price, name, images and the association id into the Gift object held
                // by the presenter list. Sends and price code that read that list then use the
                // associated gift.
                curGift.setId(selectedGift.getId());
                curGift.setPrice(selectedGift.getPrice());
                curGift.setName(selectedGift.getName());
                curGift.setAssociation_id(prizeId);
                curGift.setImage_url(selectedGift.getImage_url());
                curGift.setAnimation_url(selectedGift.getAnimation_url());
                // Only the item at selectedGiftIndex on the current tab page is redrawn. The gift
                // itself is passed as the payload.
                giftRecyclerView = pagerAdapter.getPage(selectedTabIndex);
                if (giftRecyclerView != null) {
                    ((GiftAdapter) giftRecyclerView.getAdapter()).notifyItemChanged(selectedGiftIndex, curGift);
                }
            } else {
                //选中的是关联礼物
                String sendType = "";
                String roomId = "";
                // isBatchMode() is false only when optionType is one of the three batch values.
                // Only then is a receiver needed and a send type picked. Other option types send
                // with both strings empty.
                if (!isBatchMode()) {
                    if (TextUtils.isEmpty(presenter.getToUserIds())) {
                        presenter.showToast("请选择送礼物对象");
                        return;
                    }
                    // The checks run in order: full quick send gives "all_mic", no quick send
                    // sends to the explicit user ids, and plain quick send gives "all". For
                    // example, quick send on and full quick send off gives sendType "all" with an
                    // empty id string.
                    if (presenter.isFullLantaRenQuickSend()) {
                        sendType = "all_mic";
                    } else if (!presenter.isQuickSend()) {
                        roomId = presenter.getToUserIds();
                    } else {
                        sendType = "all";
                    }
                }
                // Copies into final locals so the dialog lambda can capture them. The send happens
                // only when the dialog calls confirmSend.
                final String fr = fromId;
                final String finalSendType = sendType;
                final String finalRoomId = roomId;
                new GiftConfirmDialog(getContext(), () -> confirmSend(fr, prizeId, finalSendType, finalRoomId)).show();
            }
        }
    };


    public LantarenGiftView(Context context) {
        super(context);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (presenter == null) {
                return;
            }
            // The give button uses giveGift on a bag tab and giveGiftBatch on any other tab or
            // when no tab is selected yet. The two take different presenter send paths.
            if (v.getId() == R.id.tv_give) {
                if (selectedType != null && selectedType.isBag()) {
                    giveGift();
                } else {
                    giveGiftBatch();
                }
            } else if (v == redeemedView) {
                ProtoProvider.getMiscApi().reportEvent("", "recharge");
                ProtoProvider.getAppRouter().showRechargeB(presenter.getRecharge());
            } else if (v == numberView) {
                // The popup needs a gift for its upper limit, which comes from resetNumber's
                // getMax_num, and for its trigger numbers. Without a gift, only the toast is
                // shown.
                if (selectedGift == null) {
                    presenter.showToastRes(R.string.please_select_gift);
                    return;
                }
                // Marks the count label selected while the popup is open. popupDismissListener
                // clears the mark when the popup closes.
                numberView.setSelected(true);
                numberPopup = new SelectNumberPopup(LantarenGiftView.this.getContext(), presenter.getSelectNumbers(), resetNumber());
                numberPopup.setData(presenter.getSelectNumbers(), selectedGift.getTrigger_num());
                numberPopup.showWithRefresh(giveView, 15, 20);
                numberPopup.setItemClickListener(numberSelectListener);
                numberPopup.setDismissListener(popupDismissListener);

            } else if (v.getId() == R.id.view_line_top) {
                closeGiftView();
            } else if (v.getId() == R.id.rl_noble_banner) {
                if (presenter.getGiftListResult() == null) {
                    return;
                }
                presenter.getAppRouter().openUrl(presenter.getGiftListResult().getNoble_recharge_url(), null);
            } else if (v.getId() == R.id.iv_select_all) {
                // Flips the select-all icon and applies the new state to the presenter and to
                // every seat view.
                boolean isSelect = !selectAllView.isSelected();
                selectAllView.setSelected(isSelect);
                setAllUsersSelected(isSelect);
            }
        }
    };


    /**
     * Builds one tab view for page index. The click handler captures the index, so tabs must be
     * added in the same order as presenter.getGiftPages().
     */
    public final void addTypeTab(final int index, final GiftP giftP) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.giftview_banner_type_item, null);
        TextView title = view.findViewById(R.id.tv_two_type);
        title.setText(giftP.getTitle());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                MLog.i("发送礼物", "index: " + index + "; giftP.type: " + giftP.getType());
                // A page with a client_url works as a link. Tapping it opens the url and does not
                // switch pages. Otherwise setCurrentItem moves the pager, and pageChangeListener
                // then runs selectTab.
                GiftP tab = presenter.getGiftPages().get(index);
                if (tab != null && !TextUtils.isEmpty(tab.getClient_url())) {
                    presenter.getAppRouter().openUrl(tab.getClient_url(), null);
                    return;
                }
                giftPager.setCurrentItem(index);
            }
        });
        view.setLayoutParams(params);
        if (typeTabContainer != null) {
            typeTabContainer.addView(view);
        }
    }

    public final void setTotalPrice(String priceText) {
        if (presenter == null) {
            return;
        }
        presenter.setTotalPrice(priceText);
    }

    @Override
    public void onGiftSendSuccess(Gift gift) {
        // Updates the diamond count from the returned gift. It then hides the association list and
        // this whole view.
        updateDiamonds(gift);
        setVisibilityOf(associationRecycler, View.GONE);
        ViewUtil.setGone(this);
    }

    public void loadGiftData() {
        if (presenter == null) {
            return;
        }
        // For personal option types the single receiver row is filled from the presenter's
        // receiver. The family batch type shows the seat-user row. Other types leave the user rows
        // as they are.
        if ("familychat_personal".equals(optionType)) {
            //单人送礼物，显示接收者
            showSingleUser(presenter.getReceiver());
        } else if ("familychat_batch".equals(optionType)) {
            showBatchUsers();
        }
        // After the target rows, the presenter loads the selectable counts and is called with
        // sendGifts(fromId). This is the same pair of calls that reloadGifts makes.
        presenter.loadSelectNumbers();
        presenter.sendGifts(fromId);
    }

    public final void buildPages() {
        if (presenter == null) {
            return;
        }
        List<GiftP> giftPageList = presenter.getGiftPages();
        // One page per GiftP. The tab row is cleared and rebuilt in the same loop, so tab i and
        // page i always refer to the same GiftP.
        RecyclerView[] pageArray = new RecyclerView[giftPageList.size()];
        if (typeTabContainer != null) {
            typeTabContainer.removeAllViews();
        }
        GiftP giftP;
        RecyclerView recyclerView;
        for (int i = 0; i < giftPageList.size(); i++) {
            giftP = giftPageList.get(i);
            addTypeTab(i, giftP);
            recyclerView = new RecyclerView(getContext());
            recyclerView.setVerticalScrollBarEnabled(false);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // Bag pages list their props and all other pages list their gifts. The same choice is
            // repeated wherever a page's adapter is refreshed.
            List<Gift> gifts = giftP.isBag() ? giftP.getProps() : giftP.getGifts();
            GiftAdapter giftAdapter = new GiftAdapter(getContext(), gifts, giftP.isVipGifts(), presenter, giftP.isBag());
            giftAdapter.setListener(giftClickListener);
            recyclerView.setAdapter(giftAdapter);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.addItemDecoration(new SpaceItemDecorationK(DisplayHelper.dp2px(12), DisplayHelper.dp2px(10)));
            recyclerView.setBackgroundColor(0);
            recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            pageArray[i] = recyclerView;
        }
        pagerAdapter = new RecyclerPagerAdapter(pageArray);

        giftPager.setAdapter(pagerAdapter);
        // selectedGift can still be left from before the rebuild. A null gift hides both buttons
        // until a tab selection restores one.
        updateGiveVisibility(selectedGift);
        updateNumberVisibility(selectedGift);
    }

    public void reloadGifts() {
        if (presenter == null) {
            return;
        }
        refreshOverlays();
        presenter.loadSelectNumbers();
        presenter.sendGifts(fromId);
    }

    /**
     * @param targetGiftId  需要刷新的礼物的id
     * @param isNotBagFrom  需要刷新的礼物页类型
     * @param indexPosition 礼物在列表中的位置
     */
    @Override
    public void onGiftUpgraded(String targetGiftId, String isNotBagFrom, int indexPosition) {
        refreshGiftsOfType(targetGiftId, isNotBagFrom, indexPosition);
    }

    /**
     * 刷新指定类型的礼物列表界面
     *
     * @param targetGiftId  需要刷新的礼物的id
     * @param isNotBagFrom  需要刷新的礼物页类型
     * @param indexPosition 礼物在列表中的位置
     */
    public final void refreshGiftsOfType(String targetGiftId, String isNotBagFrom, int indexPosition) {
        // Refreshes only pages whose type equals isNotBagFrom. Each page's list is chosen the way
        // buildPages does, with an extra branch for designation pages. Pages whose view is not a
        // RecyclerView with a GiftAdapter are skipped.
        List<GiftP> giftPageList = presenter.getGiftPages();
        GiftP giftP;
        View itemView;
        List<Gift> mGiftData;
        for (int i = 0; i < giftPageList.size(); i++) {
            giftP = giftPageList.get(i);
            itemView = pagerAdapter.getPage(i);
            if (giftP.isBag()) {
                mGiftData = giftP.getProps();
            } else if (giftP.isDesignation()) {
                mGiftData = giftP.getDesignations();
            } else {
                mGiftData = giftP.getGifts();
            }
            if (!TextUtils.equals(giftP.getType(), isNotBagFrom)) {
                continue;
            }
            MLog.d("upgradeGift 刷新礼物 开始");
            if (!(itemView instanceof RecyclerView)) {
                continue;
            }
            RecyclerView itemRecycler = (RecyclerView) itemView;
            if (!(itemRecycler.getAdapter() instanceof GiftAdapter)) {
                continue;
            }
            GiftAdapter adapter = (GiftAdapter) itemRecycler.getAdapter();
            adapter.updateData(mGiftData, giftP.isVipGifts(), giftP.isBag());
            // When the upgraded gift is the selected one, selecting the same index again reruns
            // onGiftClick. This recomputes the price, count, naming row and banner from the
            // refreshed object at indexPosition.
            if (selectedGift != null && TextUtils.equals(selectedGift.getId(), targetGiftId)) {
                MLog.d("FUCK", "selectGift");
                selectGiftAt(indexPosition, mGiftData.get(indexPosition));
            }
            adapter.notifyItemChanged(indexPosition);
        }
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public final void selectTab(int index) {
        // Each tab change starts with no gift. restoreSelectedGift below can then set one from the
        // server's is_selected flag.
        selectedGift = null;
        setVisibilityOf(findViewById(R.id.ll_naming), GONE);
        setTabSelect(index);
        if (presenter == null) {
            return;
        }
        selectedTabIndex = index;
        // Stored both here and in the presenter so the presenter's gift list and the send paths
        // match the visible tab. pagerAdapter must already be built, because the page is fetched
        // by the same index.
        this.selectedType = presenter.getGiftPages().get(index);
        presenter.setSelectedGiftP(selectedType);
        giftBannerLayout.setVisibility(GONE);
        restoreSelectedGift();
        RecyclerView recyclerView = pagerAdapter.getPage(index);
        if (recyclerView == null) {
            return;
        }

        GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
        findViewById(R.id.rl_head).setVisibility(VISIBLE);
        // The noble recharge banner shows only on a noble tab when the gift list result has a
        // non-empty recharge url. The banner's click handler opens that url.
        if (presenter.getGiftListResult() != null && selectedType.isNoble() && !TextUtils.isEmpty(presenter.getGiftListResult().getNoble_recharge_url())) {
            setVisibilityOf(nobleBannerView, VISIBLE);
        } else {
            setVisibilityOf(nobleBannerView, GONE);
        }

        // A null selectedType also shows the empty label, the same as a tab whose current list is
        // empty.
        if (selectedType != null && !selectedType.isCurListEmpty()) {
            //判断当前Tab是否存在Item
            setViewVisibility(R.id.tv_empty, View.GONE);
        } else {
            //说明当前没有数据
            setViewVisibility(R.id.tv_empty, View.VISIBLE);
        }

        // Updated last because restoreSelectedGift may have set selectedGift. With no flagged
        // gift, both buttons stay hidden.
        updateGiveVisibility(selectedGift);
        updateNumberVisibility(selectedGift);
    }

    public void setSelectBag(boolean selectBagMode) {
        this.selectBagMode = selectBagMode;
    }

    public final void selectBagPage() {
        if (presenter == null) {
            return;
        }
        if (giftPager == null) {
            return;
        }
        List<GiftP> pages = presenter.getGiftPages();

        // If pages are not loaded yet, it runs itself again on the main executor every 200 ms
        // until the list is non-empty. It then moves to the first bag page and clears
        // selectBagMode.
        if (presenter.getGiftPages().isEmpty()) {
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectBagPage();
                }
            }, 200L);
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).isBag()) {
                giftPager.setCurrentItem(i);
                break;
            }
        }
        selectBagMode = false;
    }

    /**
     * 恢复接口标记为默认选中的礼物
     */
    public void restoreSelectedGift() {
        if (presenter == null) {
            return;
        }
        // Clears every select flag, and each gift with is_selected becomes selectedGift. If
        // several are flagged, the last one in list order is kept. Its count and give buttons are
        // updated, and the count resets to 1.
        for (Gift gift : presenter.getGifts()) {
            gift.setSelect(false);
            if (gift.isIs_selected() == true) {
                selectedGift = gift;
                selectedGift.setSelect(true);
                updateNumberVisibility(gift);
                updateGiveVisibility(gift);
                resetNumber();
            }
        }
    }

    public final void showSingleUser(User user) {
        if (user == null) {
            return;
        }
        setViewVisibility(R.id.ll_more_user, View.GONE);
        setViewVisibility(R.id.ll_single, View.VISIBLE);
        ImageView avatar_url = findViewById(R.id.iv_single_avatar);
        TextView nick_name = findViewById(R.id.tv_single_nickname);

        // Loads the avatar with the default-avatar image as fallback. A null user returns before
        // any row visibility changes.
        imageLoader.displayWithFallback(user.getAvatar_url(), avatar_url, R.mipmap.icon_default_avatar);

        nick_name.setText(user.getNickname());
    }

    public final void giveGift() {
        if (presenter == null) {
            return;
        }
        if (selectedGift == null) {
            presenter.showToastRes(R.string.please_select_gift);
            return;
        }

        // When optionType is not a batch value, the gift goes to the single receiver id. Otherwise
        // at least one ticked user id is required. Both cases send with an empty last argument.
        if (isBatchMode()) {
            presenter.sendGiftToRoom(selectedGift, selectNumber, String.valueOf(presenter.getReceiverId()), "");
        } else {
            if (TextUtils.isEmpty(presenter.getToUserIds())) {
                presenter.showToast("请选择送礼物对象");
                return;
            } else {
                presenter.sendGiftToRoom(selectedGift, selectNumber, presenter.getToUserIds(), "");
            }
        }

    }

    /**
     * optionType 不属于批量送礼类型时返回 true
     *
     * @return
     */
    public boolean isBatchMode() {
        // True when optionType is none of "groupchat_batch", "groupmember_batch" or
        // "familychat_batch". A null optionType also gives true.
        return !"groupchat_batch".equals(optionType) && !"groupmember_batch".equals(optionType) && !"familychat_batch".equals(optionType);
    }

    public final void giveGiftBatch() {
        if (presenter == null) {
            return;
        }
        if (selectedGift == null) {
            presenter.showToastRes(R.string.please_select_gift);
            return;
        }

        // When optionType is not a batch value, the gift is sent by id with fromId. Otherwise the
        // same all_mic / all / explicit ids order as the association send is used. The empty-ids
        // check comes before it.
        if (isBatchMode()) {
            presenter.sendGiftById(selectedGift, fromId, selectNumber);
        } else {
            if (TextUtils.isEmpty(presenter.getToUserIds())) {
                presenter.showToast("请选择送礼物对象");
                return;
            }
            if (!TextUtils.isEmpty(presenter.getToUserIds()) || presenter.isQuickSend()) {
                if (presenter.isFullLantaRenQuickSend()) {
                    presenter.sendGiftToSelect("all_mic", "", selectedGift, selectNumber);
                } else if (presenter.isQuickSend()) {
                    presenter.sendGiftToSelect("all", "", selectedGift, selectNumber);
                } else {
                    presenter.sendGiftToSelect("", presenter.getToUserIds(), selectedGift, selectNumber);
                }
            } else {
                presenter.showToast("请选择送礼物对象");
            }
        }
    }

    /**
     * 礼物送出后的处理
     *
     * @param gift
     */
    public final void notifyGiftSent(Gift gift) {
        //点击礼物后隐藏选择礼物的界面
        ViewUtil.setGone(this);
        // Hides the picker before the callback shows the gift animation and the gift message for
        // the current user ids.
        if (callback != null) {
            callback.showGift(gift);
            callback.showGiftWithMessage(gift, presenter.getToUserIds());
        }
    }

    public final void setTextIfPresent(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public final void setViewVisibility(int resId, int visibility) {
        View view = findViewById(resId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void setVisibilityOf(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void bindBanner(final Gift gift) {
        // The banner uses the gift's banner_info. With no info it is hidden and its click handler
        // removed, so an earlier gift's url cannot be opened.
        final Gift.GuideInfo guide = gift.getBanner_info();
        if (guide == null) {
            setVisibilityOf(giftBannerLayout, GONE);
            giftBannerLayout.setOnClickListener(null);
        } else {
            setVisibilityOf(giftBannerLayout, VISIBLE);
            imageLoader.displayNoPlaceholder(guide.getBg_url(), bannerBgView);
            imageLoader.displayNoPlaceholder(guide.getIcon_url(), bannerIconView);
            setTextIfPresent(bannerNameView, guide.getName());
            bannerDescView.setHtmlText(guide.getContent());
            giftBannerLayout.setOnClickListener(new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    if (!TextUtils.isEmpty(guide.getClient_url())) {
                        presenter.routeUrl(guide.getClient_url());
                    }
                }
            });
        }
    }

    public final void bindNaming(final Gift gift) {
        if (presenter == null) {
            return;
        }
        // The naming row uses guide_info, unlike the banner. Its click handler is cleared first so
        // a tap never opens the previous gift's url.
        final Gift.GuideInfo guide = gift.getGuide_info();
        findViewById(R.id.ll_naming).setOnClickListener(null);
        if (guide == null) {
            setVisibilityOf(findViewById(R.id.ll_naming), GONE);
        } else {
            setVisibilityOf(findViewById(R.id.ll_naming), VISIBLE);
            // The icon and title come from the gift, while the nickname text and tag image come
            // from the guide. The tag is hidden when the guide has no image url.
            imageLoader.displayNoPlaceholder(gift.getImage_url(), namingIconView);
            namingTitleView.setHtmlText(gift.getName());
            namingNicknameView.setHtmlText(guide.getContent());
            if (!TextUtils.isEmpty(guide.getImage_url())) {
                namingTagView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(guide.getImage_url(), namingTagView);
            } else {
                namingTagView.setVisibility(View.GONE);
            }

            findViewById(R.id.ll_naming).setOnClickListener(new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    if (!TextUtils.isEmpty(guide.getClient_url())) {
                        if (presenter == null) {
                            return;
                        }
                        presenter.getAppRouter().openUrl(guide.getClient_url(), null);
                    }
                }
            });
        }
    }

    /**
     * 礼物详情返回后，为关联礼物、彩蛋礼物、升级礼物赋值
     *
     * @param gift 选中的礼物信息
     */
    @Override
    public void onGiftDetailLoaded(Gift gift, GiftDetailListP giftDetailListP) {
        // Ignores a detail response for a gift that is no longer selected, matched by id. This
        // stops a late reply from showing another gift's overlays. With no selected gift the
        // response is still used.
        if (gift == null || (selectedGift != null && !TextUtils.equals(gift.getId(), selectedGift.getId()))) {
            return;
        }
        AssociationGiftInfo associationGiftInfo = giftDetailListP.getAssociation_info();
        EasterEggGiftInfo easterEggGiftInfo = giftDetailListP.getEaster_egg_info();
        UpgradeGiftInfo upgradeGiftInfo = giftDetailListP.getUpgrade_gift_info();
        if (associationGiftInfo != null) {
            bindAssociation(gift.getId(), associationGiftInfo);
        } else {
            associationRecycler.setVisibility(View.GONE);
        }
        // The easter-egg and upgrade panels are bound even when their info is null, and each
        // panel's bind method receives the null.
        bindEasterEgg(easterEggGiftInfo);
        bindUpgradeGift(upgradeGiftInfo);
    }

    /**
     * 显示礼物界面
     */
    public void showGiftView() {
        if (presenter == null) {
            return;
        }
        // Bag counts may have changed while the picker was hidden, so a bag tab reloads the whole
        // list before it is shown.
        if (selectedType != null && selectedType.isBag()) {
            reloadGifts();
        }
        User user = presenter.getCurrentUser();
        if (user.getDiamond_info() != null) {
            setDiamonds(user.getDiamond_info().getAmount()); //判断设置钻石数
        }

        this.setVisibility(View.VISIBLE);
        this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_enter));
        // Requests the selected gift's detail again, because changing pages hides the overlays and
        // onGiftDetailLoaded brings them back.
        if (selectedGift != null) {
            MLog.d("FUCK", "selectGift");
            presenter.loadGiftDetail(selectedGift);
        }
    }

    /**
     * 绑定关联礼物
     *
     * @param associationGiftInfo 礼物信息
     */
    public void bindAssociation(String targetGiftId, AssociationGiftInfo associationGiftInfo) {
        List<Gift> associated_gifts = associationGiftInfo.getGifts();
        if (associated_gifts != null && !associated_gifts.isEmpty()) {
            associationRecycler.setVisibility(View.VISIBLE);
            Gift gift;
            for (int i = 0; i < associated_gifts.size(); i++) {
                gift = associated_gifts.get(i);
                if (gift == null) {
                    continue;
                }
                // Marks the association entry whose id equals the grid gift's id. An empty target
                // id leaves every entry's flag as it was. The adapter receives the info even when
                // the list is empty and hidden.
                if (!TextUtils.isEmpty(targetGiftId)) {
                    gift.setSelect(TextUtils.equals(gift.getId(), targetGiftId));
                }
            }
        } else {
            associationRecycler.setVisibility(View.GONE);
        }
        if (associationAdapter != null) {
            associationAdapter.setAssociationGiftInfo(associationGiftInfo);
        }
    }

    public final void updateDiamonds(Gift gift) {
        // The new balance is the gift's diamond_amount. It is stored on the current user, when
        // that user has diamond info, and shown in the label either way.
        User user = presenter.getCurrentUser();
        if (user != null && user.getDiamond_info() != null) {
            user.getDiamond_info().setAmount(gift.getDiamond_amount());
        }
        setDiamonds(gift.getDiamond_amount());
    }

    /**
     * 绑定彩蛋礼物
     *
     * @param easterEggGiftInfo 礼物信息
     */
    public void bindEasterEgg(EasterEggGiftInfo easterEggGiftInfo) {
        GiftEasterEggView eggView = findViewById(R.id.geev_container);
        if (eggView != null) {
            eggView.bindInfo(easterEggGiftInfo);
        }
    }

    /**
     * 绑定升级礼物
     *
     * @param upgradeGiftInfo 升级礼物信息
     */
    public final void bindUpgradeGift(UpgradeGiftInfo upgradeGiftInfo) {
        GiftLevelView glContainer = findViewById(R.id.glv_container);
        if (glContainer != null) {
            glContainer.bindUpgradeInfo(upgradeGiftInfo);
        }
    }

    @Override
    public synchronized void onUpgradedFortune(final UpgradedFortune upgradedFortune) {
        // Synchronized and cancels any running timer first, so a fast second result cannot let the
        // older timer's onFinish overwrite the newer text.
        if (fortuneTimer != null) {
            fortuneTimer.cancel();
            fortuneTimer = null;
        }
        // A null or failed result only hides the fortune progress block.
        if (upgradedFortune == null || upgradedFortune.isSuccess() == false) {
            setViewVisibility(com.y.c.m.giftview.R.id.cl_fortune_progress_container, View.GONE);
            return;
        }
        MLog.d("postUpgradedFortuneFinish" + upgradedFortune.toString());
        final LevelView lv_fortune_progress = findViewById(com.y.c.m.giftview.R.id.lv_fortune_progress);
        lv_fortune_progress.setLevel(presenter.getCurrentUser().getFortune_level_info());
        final HtmlSpanView tv_fortune_progress = findViewById(com.y.c.m.giftview.R.id.tv_fortune_progress);
        if (!TextUtils.isEmpty(upgradedFortune.getAdd_score_text())) {
            tv_fortune_progress.setVisibility(View.VISIBLE);
            tv_fortune_progress.setHtmlText(upgradedFortune.getAdd_score_text());
        } else {
            tv_fortune_progress.setVisibility(View.GONE);
        }
        // The progress first shows the added-score text and the pending score as secondary
        // progress. After two seconds onFinish swaps in the upgrade text and clears the secondary
        // bar.
        fortuneTimer = new CountDownTimer(2 * 1000, 1000) {//2秒
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (tv_fortune_progress != null && upgradedFortune != null && upgradedFortune.isSuccess()) {
                    if (!TextUtils.isEmpty(upgradedFortune.getUpgrade_text())) {
                        tv_fortune_progress.setVisibility(View.VISIBLE);
                        tv_fortune_progress.setHtmlText(upgradedFortune.getUpgrade_text());
                    } else {
                        tv_fortune_progress.setVisibility(View.GONE);
                    }
                    updateFortuneProgress(upgradedFortune, true);
                }
            }
        }.start();
        updateFortuneProgress(upgradedFortune, false);
        setViewVisibility(com.y.c.m.giftview.R.id.cl_fortune_progress_container, View.VISIBLE);
    }

    public final void updateFortuneProgress(UpgradedFortune upgradedFortune, boolean cancelSecondaryPro) {
        ProgressBar pb_fortune_progress = findViewById(com.y.c.m.giftview.R.id.pb_fortune_progress);
        int addPro = 0;
        int currentPro;
        try {
            // Progress is a percentage of total_score, capped at 100. For example, score 30,
            // add_score 20 and total 100 give current 30 and secondary 50. Score 120 of 100 gives
            // current 100, and the secondary 100 equals it, so the secondary becomes 0.
            if (upgradedFortune.getScore() >= upgradedFortune.getTotal_score()) {
                currentPro = 100;
            } else {
                currentPro = Math.min(100, (int) (upgradedFortune.getScore() / ((float) upgradedFortune.getTotal_score()) * 100));
            }
            addPro = Math.min(100, (int) ((upgradedFortune.getAdd_score() + upgradedFortune.getScore()) / ((float) upgradedFortune.getTotal_score()) * 100));
            if (addPro == currentPro) {
                addPro = 0;
            }
        } catch (Exception e) {
            // On an exception the main bar falls back to 0. addPro keeps any value already set
            // before the exception.
            currentPro = 0;
        }
        MLog.d("add_score", "currentPro = " + currentPro + "... addPro = " + addPro);
        pb_fortune_progress.setProgress(currentPro);
        if (cancelSecondaryPro) {
            pb_fortune_progress.setSecondaryProgress(0);
        } else {
            pb_fortune_progress.setSecondaryProgress(addPro);
        }
    }

    @Subscribe
    public void onEventMainThread(UpgradeGiftEvent event) {
        if (presenter == null) {
            return;
        }
        if (event.getGift() == null) {
            return;
        }
        MLog.d("FUCK", "GIFT: FromType:" + event.getFromType() + " / PFromType:" + presenter.getRoomType() + "Gift = " + event.getGift().getUpgrade_gift_info());
        // Only upgrade events whose from-type equals this presenter's room type are passed on.
        // Other rooms' pickers registered on the same bus ignore the event.
        if (!TextUtils.equals(event.getFromType(), presenter.getRoomType())) {
            return;
        }
        presenter.upgradeGift(event.getGift());
    }

    /**
     * @param isSingle 单人/多人
     */
    public void onSingleModeChanged(boolean isSingle) {
        if (presenter == null) {
            return;
        }
        // Single mode hides both user rows. Leaving single mode shows only the multi-user row and
        // leaves the single row as it is.
        if (isSingle) {
            setViewVisibility(R.id.ll_more_user, View.GONE);
            setViewVisibility(R.id.ll_single, View.GONE);
        } else {
            setViewVisibility(R.id.ll_more_user, View.VISIBLE);
        }
    }

    public final String computePriceText(int price, int multiplier) {
        // Uses the presenter's price multiple as the third factor. See computePrice.
        return computePrice(price, multiplier, presenter.getPriceMultiple());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void addUserView(int seatNumber, String title) {
        // Each seat view starts hidden and is stored in userViews by seat number. showBatchUsers
        // later looks it up by SeatUser.getNumber() to show and bind it.
        LantarenGiftUserView lantarenGiftUserView = new LantarenGiftUserView(getContext());
        lantarenGiftUserView.setUserInfo(seatNumber, title);
        lantarenGiftUserView.setCallBack(seatUserListener);
        userContainer.addView(lantarenGiftUserView);
        lantarenGiftUserView.setVisibility(View.GONE);
        userViews.put(seatNumber, lantarenGiftUserView);
    }

    public final void selectFirstUser() {
        if (userContainer == null) {
            return;
        }
        if (userContainer.getChildCount() < 1) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Walks the container in insertion order, for example seats -1, -2, 1..8 in the full
        // layout. It ticks the first visible seat that the presenter has a user for, then stops.
        for (int i = 0; i < userContainer.getChildCount(); i++) {
            LantarenGiftUserView lantarenGiftUserView = (LantarenGiftUserView) userContainer.getChildAt(i);
            if (lantarenGiftUserView == null || lantarenGiftUserView.getVisibility() != View.VISIBLE) {
                continue;
            }
            SeatUser seatUser = presenter.getSeatUser(lantarenGiftUserView.seatNumber);
            if (seatUser == null) {
                continue;
            }
            lantarenGiftUserView.setChecked(true);
            presenter.addSelectedUser(seatUser);
            selectAllView.setSelected(presenter.isAllSelected());
            break;
        }
    }

    /**
     * 隐藏关联礼物、彩蛋、升级礼物浮层
     */
    public final void refreshOverlays() {
        // Hides all three panels in one call. onGiftDetailLoaded shows them again for the next
        // gift.
        ViewUtil.setGone(associationRecycler, findViewById(R.id.geev_container), findViewById(R.id.glv_container));
    }

    public final void setGiveHidden(boolean hidden) {
        setVisibilityOf(giveView, hidden ? INVISIBLE : VISIBLE);
    }

    public final void setNumberHidden(boolean hidden) {
        setVisibilityOf(numberView, hidden ? INVISIBLE : VISIBLE);
    }

    public final void updateGiveVisibility(Gift gift) {
        if (gift == null) {
            setGiveHidden(true);
            return;
        }
        // The give button is hidden when no tab is selected, the tab's list is empty, or the
        // gift's isCanSelfSend flag is true.
        setGiveHidden(selectedType == null || selectedType.isCurListEmpty() || gift.isCanSelfSend());
    }

    public final void updateNumberVisibility(Gift gift) {
        if (gift == null) {
            setNumberHidden(true);
            return;
        }
        // The count button is hidden on empty bag tabs. Otherwise it is hidden when the gift's
        // isCanSelectNumber flag is true.
        if (selectedType != null && selectedType.isEmptyBags()) {
            setNumberHidden(true);
        } else {
            setNumberHidden(gift.isCanSelectNumber());
        }
    }

    @Override
    public void onGiftSent(Gift gift) {
        if (gift == null || presenter == null) {
            return;
        }
        updateDiamonds(gift);
        // On a bag tab the sent item's count is copied onto the matching prop by id. A count of 0
        // removes the prop, and the loop breaks at once, so the list is never iterated after the
        // removal.
        if (selectedType != null && selectedType.isBag()) {
            List<Gift> gifts = selectedType.getProps();
            for (int i = 0; i < gifts.size(); i++) {
                Gift selectGift = gifts.get(i);
                if (selectGift == null) {
                    continue;
                }
                if (TextUtils.equals(selectGift.getId(), gift.getId())) {
                    selectGift.setNum(gift.getNum());
                    if (gift.getNum() == 0) {
                        gifts.remove(selectGift);
                    }
                    MLog.d("zhangsan", "gift.getNum() " + gift.getNum());
                    gift.setBag(true);
                    selectGift.setBag(true);
                    break;
                }
            }
            // Redraws the whole current page, because removing an item shifts the positions after
            // it.
            RecyclerView recycler = pagerAdapter.getPage(selectedTabIndex);
            if (recycler != null) {
                GiftAdapter adapter = (GiftAdapter) recycler.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        notifyGiftSent(gift);
    }

    public SelectNumberAdapter.OnItemSelectListener numberSelectListener = new SelectNumberAdapter.OnItemSelectListener() {
        @Override
        public void onSelect(int position, SelectNumber selectNumber) {
            // Dismisses first, then stores the picked count and writes it into the count label.
            numberPopup.dismiss();
            LantarenGiftView.this.selectNumber = selectNumber.getNum();
            setTextIfPresent(numberView, String.valueOf(LantarenGiftView.this.selectNumber));
        }
    };

    public SelectNumberPopup.Dismissable popupDismissListener = new SelectNumberPopup.Dismissable() {
        @Override
        public void dismiss() {
            // Closing the popup clears the selected state that the count click set.
            numberView.setSelected(false);
        }
    };

    @Override
    public void onDiamondChanged(UserItem userItem) {
        if (presenter == null) {
            return;
        }
        User user = presenter.getCurrentUser();
        if (user != null && user.getDiamond_info() != null) {
            // Stores the new amount on the current user so showGiftView, which reads the user's
            // diamond info, shows the same number later.
            user.getDiamond_info().setAmount(userItem.getAmount());
        }
        //更新送礼
        setDiamonds(userItem.getAmount());
    }

    /**
     * Total seat views built by ensureUserViews: 10 for the full layout and 11 for the other one.
     * Only the last ensureUserViews call that builds views sets it.
     */
    public int maxSeats = 10;
    /**
     * Maps seat number to seat view. Host-style seats use negative keys, and numbered seats use 1
     * upward.
     */
    public Map<Integer, LantarenGiftUserView> userViews = new HashMap<>();

    public LantarenGiftUserView.CallBack seatUserListener = new LantarenGiftUserView.CallBack() {
        @Override
        public void onUserSelected(SeatUser user) {
            if (presenter != null && user != null) {
                // The seat view's select flag decides whether the user is added to or removed from
                // the presenter's selection. The select-all icon then mirrors
                // presenter.isAllSelected().
                if (user.isSelect()) {
                    presenter.addSelectedUser(user);
                } else {
                    presenter.removeSelectedUser(user);
                }
                selectAllView.setSelected(presenter.isAllSelected());
            }
        }
    };

    public final void ensureUserViews() {
        // Views are built only once. Later calls hide every existing seat view so showBatchUsers
        // can show just the occupied seats.
        if (userContainer != null && userContainer.getChildCount() > 0) {
            for (LantarenGiftUserView giftUserView : userViews.values()) {
                giftUserView.setVisibility(View.GONE);
            }
            return;
        }
        // The full layout adds seats -1 and -2 and then 1..8, which is 10 views. The other layout
        // adds -2, -3 and -1 and then 1..8, which is 11 views. Any other room type adds no views.
        if (presenter.isFullLantaRen()) {
            maxSeats = 10;
            addUserView(-1, "主持");
            addUserView(-2, "嘉宾");
            for (int i = 1; i <= maxSeats - 2; i++) {
                addUserView(i, "" + i);
            }
        } else if (presenter.isDrabeZa()) {
            maxSeats = 11;
            addUserView(-2, "新郎");
            addUserView(-3, "新娘");
            addUserView(-1, "司仪");
            for (int i = 1; i <= maxSeats - 3; i++) {
                addUserView(i, "" + i);
            }
        }
    }

    /**
     * 显示麦位上可选择的送礼对象
     */
    public final void showBatchUsers() {
        setViewVisibility(R.id.ll_more_user, View.GONE);
        setViewVisibility(R.id.ll_single, View.GONE);
        if (presenter == null) {
            return;
        }
        // Needs at least one seat user. Otherwise both user rows stay hidden.
        if (presenter.getSeatUsers() != null && presenter.getSeatUsers().size() >= 1) {
            ensureUserViews();
            for (Map.Entry<Integer, SeatUser> entry : presenter.getSeatUsers().entrySet()) {
                SeatUser seatUser = entry.getValue();
                if (seatUser == null) {
                    continue;
                }
                LantarenGiftUserView giftUserView = userViews.get(seatUser.getNumber());
                if (giftUserView != null) {
                    giftUserView.setVisibility(View.VISIBLE);
                    giftUserView.bindUser(seatUser);
                }
                setViewVisibility(R.id.ll_more_user, View.VISIBLE);
            }
            // The selection is cleared before the first user is ticked. If the order were
            // reversed, resetSelectAll would untick the user selectFirstUser had just chosen.
            resetSelectAll();
            selectFirstUser();
            return;
        }
        setViewVisibility(R.id.ll_more_user, View.GONE);
        setViewVisibility(R.id.ll_single, View.GONE);
    }

    public void updateSeatUser(int seatNumber, SeatUser seatUser) {
        // Only seats that have a view can be updated, so seat numbers not created by
        // ensureUserViews are ignored.
        LantarenGiftUserView giftUserView = userViews.get(seatNumber);
        if (giftUserView == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (seatUser != null) {
            presenter.putSeatUser(seatNumber, seatUser);
            giftUserView.setVisibility(View.VISIBLE);
            giftUserView.bindUser(seatUser);
        } else {
            // A seat being emptied first drops its old user from the selection, then stores null
            // for the seat and clears the view. The select-all icon is updated either way.
            SeatUser removedUser = presenter.getSeatUser(seatNumber);
            presenter.removeSelectedUser(removedUser);
            presenter.putSeatUser(seatNumber, seatUser);
            giftUserView.setVisibility(View.GONE);
            giftUserView.clearUser();
        }
        selectAllView.setSelected(presenter.isAllSelected());
    }

    public final void selectGiftAt(int index, Gift gift) {
        if (presenter == null) {
            return;
        }
        // Clears the select flag on every presenter gift before onGiftClick marks the new one, so
        // at most this gift is marked by the click.
        for (int i = 0; i < presenter.getGifts().size(); i++) {
            Gift selectGift = presenter.getGift(i);
            if (selectGift == null) {
                continue;
            }
            selectGift.setSelect(false);
        }
        selectedGiftIndex = index;
        //选中礼物
        onGiftClick(gift);
    }

    /**
     * 选中或取消选中所有人
     */
    public final void setAllUsersSelected(boolean selected) {
        if (presenter == null) {
            return;
        }
        // Clears the selection, then lets the presenter select or deselect everyone. Every seat
        // view in userViews is ticked to match, including hidden ones.
        presenter.clearSelectedUsers();
        presenter.selectAllUsers(selected);
        if (userViews == null) {
            return;
        }
        for (Map.Entry<Integer, LantarenGiftUserView> entry : userViews.entrySet()) {
            final LantarenGiftUserView item = entry.getValue();
            if (item == null) {
                continue;
            }
            item.setChecked(selected);
        }
    }

    /**
     * 重置全选按钮选中状态。
     */
    public final void resetSelectAll() {
        // Used when the seat row is rebuilt, so ticks left from the last time the picker opened do
        // not carry over.
        selectAllView.setSelected(false);
        setAllUsersSelected(false);
    }


    public void setSeatUsers(Map<Integer, SeatUser> seats) {
        if (seats != null) {
            if (presenter == null) {
                return;
            }
            presenter.setSeatUsers(seats);
        }
    }

    /**
     * 礼物选中、没选中逻辑
     */
    public void onGiftClick(Gift gift) {
        // Visibility is updated before the presenter check, so the buttons change even when
        // presenter is null.
        updateNumberVisibility(gift);
        updateGiveVisibility(gift);
        if (presenter == null) {
            return;
        }
        // Red packet, lucky draw, the isValnoTo gifts and free-chat cards start their own flows
        // and do not change selectedGift. The first three close the picker.
        if (gift.isRedPacket()) {
            closeGiftView();
            ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "voice_room", presenter.getOptionId()));
        } else if (gift.isLuckDraw()) {
            closeGiftView();
            presenter.getAppRouter().openUrl(gift.getClick_url(), null);
        } else if (gift.isValnoTo()) {
            closeGiftView();
            if (callback != null) {
                callback.showError();
            }
        } else if (gift.isFreeChatCard()) {
            //免费聊天
            InterAction interAction = gift.infoToInterAction();
            if (interAction == null) {
                showToast("出错啦！重新试试吧");
            } else {
                ProtoProvider.getAppRouter().showFreeChatCard(interAction);//走免费聊天卡交互流程
            }
        } else {
            //普通礼物
            gift.setSelect(true);
            selectedGift = gift;

            //重新刷新礼物列表界面
            RecyclerView recyclerView = pagerAdapter.getPage(selectedTabIndex);
            if (recyclerView != null) {
                // Posted to the recycler's queue so the full redraw runs after the current click
                // handling returns.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        GiftAdapter adapter = (GiftAdapter) recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
            if (TextUtils.isEmpty(gift.getAssociation_id())) { //未选中关联礼物，则隐藏关联礼物列表
                associationRecycler.setVisibility(View.GONE);
            }
            // A new gift starts at count 1. The total is computed for that count, for example
            // price 50 gives "50" times the presenter's multiple when that multiple is non-zero.
            resetNumber();
            setTotalPrice(computePriceText(gift.getPrice(), selectNumber));
            bindNaming(gift);
            bindBanner(gift);
        }
    }

    /**
     * Sets the count and label back to 1 and returns the selected gift's max_num, which the count
     * popup uses as its limit. selectedGift must be non-null.
     */
    public int resetNumber() {
        selectNumber = 1;
        numberView.setText("1");
        return selectedGift.getMax_num();
    }

    public final String computePrice(int price, int multiplier, int computeType) {
        // The multiple is checked on the presenter, not on computeType. For example, price 10 and
        // multiplier 3 give "60" when computeType is 2 and the presenter multiple is non-zero, and
        // "30" when the presenter multiple is 0.
        if (presenter.getPriceMultiple() != 0) {
            return String.valueOf(price * multiplier * computeType);
        } else {
            return String.valueOf(price * multiplier);
        }
    }

    @Override
    public void onGiftsLoaded(int diamondAmount) {
        if (presenter == null) {
            return;
        }
        // Pages must exist before selectTab(0) reads pagerAdapter. The bag switch comes last so
        // its page change runs selectTab again on the bag tab.
        buildPages();
        selectTab(0);
        setDiamonds(diamondAmount);
        if (selectBagMode) {
            selectBagPage();
        }
    }

    @Override
    public void requestDataFinish() {
        this.hideProgress();
    }


    public void init(Context context, int receiveId, String roomType, boolean isLoadData) {
        // Inflates into this view, attached. Every findViewById call below depends on that layout,
        // and the constructors do not call init.
        rootView = LayoutInflater.from(context).inflate(R.layout.lantaren_gift_view_new, this, true);
        presenter = new GiftPresenter(this);
        presenter.setReceiverId(receiveId);
        imageLoader = new ImageLoader();
        if (!TextUtils.isEmpty(roomType)) {
            presenter.setRoomType(roomType);
        }
        nobleBannerView = findViewById(R.id.rl_noble_banner);

        typeTabContainer = findViewById(R.id.rl_types);
        giftBannerLayout = findViewById(R.id.rl_gift_banner);
        bannerBgView = findViewById(R.id.iv_gift_banner_bg);
        bannerIconView = findViewById(R.id.iv_gift_banner_icon);
        bannerNameView = findViewById(R.id.tv_banner_name);
        bannerDescView = findViewById(R.id.tv_banner_desc);
        namingIconView = findViewById(R.id.iv_naming_icon);
        namingTitleView = findViewById(R.id.tv_naming_title);
        namingTagView = findViewById(R.id.iv_naming_tag);
        namingNicknameView = findViewById(R.id.tv_naming_nickname);
        numberView = rootView.findViewById(R.id.tv_number);
        diamondNumberView = rootView.findViewById(R.id.tv_my_diamond_number);
        bottomLeftTipView = rootView.findViewById(R.id.tv_bottom_left_tip);
        bottomLeftTipView.setOnClickListener(clickListener);
        nobleBannerView.setOnClickListener(clickListener);

        selectAllView = findViewById(R.id.iv_select_all);
        selectAllView.setOnClickListener(clickListener);
        selectAllView.setSelected(false);
        selectAllView.setImageResource(R.mipmap.icon_gift_all_select_mic);

        associationRecycler = findViewById(R.id.rv_association);
        // The association list scrolls horizontally. Its adapter reports taps to
        // associationListener.
        associationRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        associationAdapter = new AssociationGiftAdapter();
        associationAdapter.setListener(associationListener);
        associationRecycler.setAdapter(associationAdapter);

        giveView = rootView.findViewById(R.id.tv_give);
        giveView.setOnClickListener(clickListener);
        redeemedView = rootView.findViewById(R.id.tv_redeemed);
        redeemedView.setOnClickListener(clickListener);
        numberView.setOnClickListener(clickListener);

        giftPager = rootView.findViewById(R.id.viewpager);
        // Swiping is turned off, so pages change only through the tab clicks or setCurrentItem
        // calls in this class.
        giftPager.setNoScroll(true);
        giftPager.addOnPageChangeListener(pageChangeListener);
        rootView.findViewById(R.id.view_line_top).setOnClickListener(clickListener);


        userContainer = findViewById(R.id.ll_voice_room_users);
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }

        setVisibilityOf(diamondNumberView, VISIBLE);
        setVisibilityOf(redeemedView, VISIBLE);
        setVisibilityOf(numberView, VISIBLE);

        if (isLoadData) {
            loadGiftData();
        }
        // Registration is wrapped because EventBus throws when a subscriber is registered twice.
        // The failure is only logged.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            MLog.e("GiftView EVENTBUS");
        }
    }

    private void setTabSelect(int position) {
        // Styles each tab: the selected one gets the divider, 15dp bold text, the others 13dp
        // normal. A tab that is already selected, or a null page, ends the method at that tab.
        if (presenter.getGiftPages() == null) {
            return;
        }
        AnsenTextView textView;
        AnsenView viewTwoDivider;
        View tabRelativeLayout;
        for (int i = 0; i < typeTabContainer.getChildCount(); i++) {
            tabRelativeLayout = typeTabContainer.getChildAt(i);
            textView = tabRelativeLayout.findViewById(R.id.tv_two_type);
            viewTwoDivider = tabRelativeLayout.findViewById(R.id.view_two_divider);
            if (presenter.getGiftPages().size() > i) {
                GiftP giftP = presenter.getGiftPages().get(i);
                if (giftP == null) {
                    return;
                }
                if (i == position) {
                    if (tabRelativeLayout.isSelected()) {
                        return;
                    } else {
                        setVisibilityOf(viewTwoDivider, VISIBLE);
                        tabRelativeLayout.setSelected(true);
                        textView.setSelected(true);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                } else {
                    setVisibilityOf(viewTwoDivider, GONE);
                    tabRelativeLayout.setSelected(false);
                    textView.setSelected(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * The GiftP of the current tab, set by selectTab. It is null until the first selection.
     */
    public GiftP selectedType = null;
    /**
     * Index of the current tab and page. It is used with pagerAdapter.getPage to find the page to
     * redraw.
     */
    public int selectedTabIndex = 0;

    /**
     * Temporary slot used only by the association listener to reach the current page.
     */
    public RecyclerView giftRecyclerView;

    public LantarenGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置接收者id
     */
    public void setUserId(int userId) {
        if (presenter == null) {
            return;
        }
        presenter.setReceiverId(userId);
    }

    /**
     * 设置用户信息
     */
    public void setSingleUser(User user) {
        if (presenter == null) {
            return;
        }
        presenter.setReceiver(user);
    }

    public void setOptionId(String id) {
        if (presenter == null) {
            return;
        }
        presenter.setOptionId(id);
    }

    public void setNickName(String nickName) {
        if (!TextUtils.isEmpty(nickName)) {
            setLeftBottomTip("送给 " + nickName);
        }
    }

    /**
     * Forwards the value to presenter.setRoomId.
     */
    public void setSex(String sex) {
        if (presenter == null) {
            return;
        }
        presenter.setRoomId(sex);
    }

    /**
     * Shows the single-user row with the avatar hidden and puts the given text in the nickname
     * label.
     */
    public void setLeftBottomTip(String mSingleSourceId) {
        setViewVisibility(R.id.ll_more_user, View.GONE);
        setViewVisibility(R.id.ll_single, View.VISIBLE);
        setViewVisibility(R.id.iv_single_avatar, View.GONE);
        ((TextView) findViewById(R.id.tv_single_nickname)).setText(mSingleSourceId);
    }

    public void setFr(String fr) {
        fromId = fr;
    }

    public void setSelectIds(String groupIds) {
        if (presenter == null) {
            return;
        }
        presenter.setSourceId(groupIds);
    }

    public void setDiamonds(int diamonds) {
        if (diamondNumberView == null) {
            return;
        }
        diamondNumberView.setText(String.valueOf(diamonds));
    }

    public void release() {
        // Stops the timer so its onFinish cannot reach views after release.
        if (fortuneTimer != null) {
            fortuneTimer.cancel();
            fortuneTimer = null;
        }
        removeAllViews();
        EventBus.getDefault().unregister(this);
        // Releases every SVGA view in the gift pages before the adapter is removed, then drops the
        // pager so later calls skip this work.
        if (giftPager != null) {
            stopSvgaAnimations(giftPager);
            giftPager.setAdapter(null);
            giftPager.removeAllViews();
            giftPager = null;
        }
        popupDismissListener = null;
        numberSelectListener = null;
        giftClickListener = null;
        pagerAdapter = null;
        // The presenter is told to destroy before the field is cleared. After that, the
        // presenter-guarded methods do nothing.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
        callback = null;
        imageLoader = null;
        rootView = null;
        svgaParser = null;
    }

    public void setCallback(app.gift.ui.GiftViewCallback callback) {
        this.callback = callback;
    }

    public void closeGiftView() {
        // Dismisses the count popup and plays the exit animation. The view is hidden 200 ms later,
        // when the animation has had time to run.
        if (numberPopup != null) {
            numberPopup.dismiss();
        }
        this.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_dialog_exit));
        this.postDelayed(this::dismissView, 200);
    }

    private void dismissView() {
        if (callback != null) {
            // Asks the callback to show loading, then hides the picker.
            callback.showLoading();
        }
        this.setVisibility(View.GONE);
    }

    public final void stopSvgaAnimations(View view) {
        if (view == null) {
            return;
        }
        // Walks depth-first through the tree. Each SVGAImageView found is set to clear after
        // stopping and then released.
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                stopSvgaAnimations(parent.getChildAt(i));
            }
        } else if (view instanceof SVGAImageView) {
            SVGAImageView imageView = (SVGAImageView) view;
            imageView.setClearsAfterStop(true);
            imageView.release();
        }
    }

    public void setAll(boolean isAll) {
        if (presenter != null) {
            // Sets the presenter's quick-send flag, which makes the send paths use "all" or
            // "all_mic" in place of explicit user ids.
            presenter.setQuickSend(isAll);
        }
    }

    @Override
    public void hideProgress() {
        // Progress and toasts go through the current activity only when it is a BaseActivity. With
        // any other activity, or none, the call does nothing.
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.hideProgress();
    }

    public GiftAdapter.OnGiftItemListener giftClickListener = new GiftAdapter.OnGiftItemListener() {
        @Override
        public void onGiftSelected(int type, Gift gift) {
            // Shows the price for the current count, stores the item's index and asks for the
            // gift's detail. The reply arrives in onGiftDetailLoaded.
            setTotalPrice(computePrice(gift.getPrice(), selectNumber, presenter.getPriceMultiple()));
            selectedGiftIndex = type;
            presenter.loadGiftDetail(gift);
            if (TextUtils.isEmpty(gift.getAssociation_id())) {
                associationRecycler.setVisibility(View.GONE);
            }
        }

        @Override
        public void onGiftClicked(int index, final Gift gift) {
            selectGiftAt(index, gift);
        }

        @Override
        public void onCountdownTick(long currentId) {
            // Passes this listener object, not the view, together with the id to
            // GiftHelper.showGift.
            GiftHelper.showGift(this, currentId);
        }
    };


    @Override
    public void requestDataFail(String errorMessage) {
        WidgetRequestHelper.requestDataFail(this, errorMessage);
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    @Override
    public void showToast(int resId) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showToast(getContext().getString(resId));

    }

    @Override
    public void showToast(String mString) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showToast(mString);

    }

    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int hintResId, boolean isShowCloseButton, boolean cancelAble) {
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (activity == null || !(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        baseActivity.showProgress(hintResId, isShowCloseButton, cancelAble);
    }

    @Override
    public void onShowStateChanged(boolean show) {
        // Uses the interface's default behaviour with no extra handling here.
        GiftPresenterView.super.onShowStateChanged(show);
    }

    @Override
    public void onDesignationChanged(Designation designation) {
        GiftPresenterView.super.onDesignationChanged(designation);
    }
}
