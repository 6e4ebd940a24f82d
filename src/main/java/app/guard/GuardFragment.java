/*
 * Shows one guard list, either the people the user guards or those guarding the user depending on
 * guardType, with a header card for the top guard above a scrolling list. GuardPresenter fetches
 * the data and calls back through GuardView: onListUpdated refreshes the adapter, the empty text
 * and the header, while showUserOptions opens an action sheet whose choices turn into presenter
 * calls. The presenter's userId is the shared selection that the gift panel and the removal
 * confirm dialog both read. setGuardType must run before onBeforeCreate, which copies the type
 * into the presenter.
 */
package app.guard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.GuardRemove;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.giftview.GiftView;

import java.util.ArrayList;
import java.util.List;

import albert.ui.module.utils.ResourceHelper;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;
import listener.NormalClickListener;
import app.popup.GeneralDialogCallbacks;
import span.SpanTextUtils;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;

import k.i.w.i.m.guard.R;

public class GuardFragment extends BaseFragment implements GuardView, GiftViewCallback {
    /**
     * Type keys for the action sheet entries; showUserOptions tags each Category with one, and
     * onItemClick matches the chosen item's type against them through the getters below.
     */
    public static String anonymousGuardType = "anonymous_guard";
    public static String releaseAnonymousGuardType = "release_anonymous_guard";
    public static String tailInfoType = "tail_info";
    public static String deleteGuardType = "delete_guard";
    public static String upIntimacyType = "up_intimacy";
    /**
     * Expected to be GuardInfo.MY_GUARD or GuardInfo.GUARD_ME; any other value skips every
     * type-specific branch in this class and is still sent to the presenter as its list key.
     */
    public String guardType;
    public RecyclerView guardList;
    public GuardUserAdapter guardAdapter;
    public GuardPresenter presenter;
    public TextView nicknameView;
    public ImageView avatarView;

    public SVGAImageView nameplateView;
    public ImageView nobleView;
    public ImageView frameView;
    public AnsenTextView ageView;
    public TextView emptyView;
    public GiftView giftView;
    public TextView guardDayView;
    public static String releaseGuardType = "release_guard";

    public static String getReleaseAnonymousGuardType() {
        return releaseAnonymousGuardType;
    }

    public static String getAnonymousGuardType() {
        return anonymousGuardType;
    }

    public static String getTailInfoType() {
        return tailInfoType;
    }

    public static String getDeleteGuardType() {
        return deleteGuardType;
    }

    public static String getUpIntimacyType() {
        return upIntimacyType;
    }

    /**
     * Must be called before onBeforeCreate; a later change reaches the branches here but not the
     * presenter's list key.
     */
    public void setGuardType(String guardType) {
        this.guardType = guardType;
    }

    public static String getReleaseGuardType() {
        return releaseGuardType;
    }

    /**
     * Created anew on every getPresenter call; bindGuardInfo loads all header images through it.
     */
    public ImageLoader statusHelper;
    public SeekBar progressBar;

    public TextView levelView;
    public ImageView tagView;

    /**
     * Opens the gift panel for the user currently selected in the presenter. Nothing happens while
     * userId is still -1 (none selected) or the panel is missing; showUserOptions sets the id
     * before this runs.
     */
    public void showQuadeLio() {
        if (giftView != null && presenter.getUserId() > 0) {
            giftView.setUserId(presenter.getUserId());
            giftView.setFr("guard");
            giftView.loadData();
            giftView.show();
        }
    }

    /**
     * Listener for the second removal step. Confirming repeats the removal with resetUser 1, so
     * the presenter clears its selected userId once that reply arrives.
     */
    public GeneralDialog.GeneralListener dialogCallback = new GeneralDialog.GeneralListener() {
        @Override
        public void onCancel(String second) {
        }

        @Override
        public void onConfirm(String first, String second) {
            if (presenter.getUserId() > 0) {
                // The dialog's first value is sent to the server as the confirm key.
                presenter.removeGuard(presenter.getUserId(),first, 1);
            }
        }

        @Override
        public void onDismiss(String second) {
            GeneralDialogCallbacks.applySecond(this, second);
        }
    };

    @Override
    public void showRemoveConfirm(GuardRemove guardRemove, String confirmKey) {
        if (guardRemove == null) {
            return;
        }
        // Reached when a removeGuard reply has confirm == 1; the server's error_reason text
        // becomes the dialog message, and confirmKey is handed to the dialog together with
        // dialogCallback.
        new GeneralDialog(getContext(), guardRemove.getError_reason(), confirmKey, dialogCallback)
                .show();
    }

    @Override
    public void onListUpdated(boolean isEmpty) {
        // Tells the refresh layout whether more pages remain, using the paging state the presenter
        // has just stored.
        requestDataFinish(presenter.getGuardListPData().isLastPaged());
        if (guardAdapter != null) {
            guardAdapter.notifyDataSetChanged();
        }
        // isEmpty covers the whole accumulated list, so the empty text appears only when no user
        // has been loaded; for any other guard type the view is shown without its text being
        // changed.
        if (isEmpty) {
            setVisibility(R.id.tv_empty, true);
            if (TextUtils.equals(guardType, GuardInfo.MY_GUARD)) {
                emptyView.setText("还没有守护的人~");
            } else if (TextUtils.equals(guardType, GuardInfo.GUARD_ME)) {
                emptyView.setText("快去寻找属于你的守护吧~");
            }
        } else {
            setVisibility(R.id.tv_empty, false);
        }
        // The header is rebound on every update, with null when the reply carried no guard info.
        bindGuardInfo(presenter.getGuardInfo());
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Tapping the top guard's avatar opens the same action sheet as a list row, through
        // itemClickListener.
        avatarView.setOnClickListener(itemClickListener);
        // the progress bar only displays intimacy and ignores touches
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        if (giftView != null) {
            giftView.setCallback(this);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created lazily, but the image loader is replaced on each call;
        // bindGuardInfo needs this to have run at least once so that statusHelper is set.
        if (presenter == null) {
            presenter = new GuardPresenter(this);
        }
        statusHelper = new ImageLoader(-1);
        return presenter;
    }

    /**
     * Fills the header card from the top guard's info, or puts it back into its placeholder state
     * when there is none.
     */
    public final void bindGuardInfo(GuardInfo updateinfo) {
        // No guard: hide the frame, age, noble and nameplate views, hide the info row for this
        // type, and show the default avatar with placeholder text; the tag is made INVISIBLE, so
        // it keeps its space.
        if (updateinfo == null) {
            setVisibility(R.id.iv_guard_bg, false);
            setVisibility(R.id.tv_age, View.GONE);
            setVisibility(R.id.iv_noble, View.GONE);
            setVisibility(R.id.svga_nameplate_tag, View.GONE);
            setVisibility(R.id.iv_guard_tag, View.INVISIBLE);
            setVisibility(R.id.ll_nickname, View.VISIBLE);
            if (TextUtils.equals(guardType, GuardInfo.MY_GUARD)) {
                setVisibility(R.id.ll_i_guard, View.GONE);
            } else if (TextUtils.equals(guardType, GuardInfo.GUARD_ME)) {
                setVisibility(R.id.ll_guard_me, View.GONE);
            }
            nicknameView.setText("暂无守护");
            avatarView.setImageResource(R.mipmap.icon_guard_avatar_empty);
        } else {
            avatarView.setVisibility(View.VISIBLE);
            setVisibility(R.id.iv_guard_bg, true);

            if (TextUtils.equals(guardType, GuardInfo.MY_GUARD)) {
                setVisibility(R.id.ll_i_guard, View.VISIBLE);
                setVisibility(R.id.ll_guard_me, View.GONE);
            } else if (TextUtils.equals(guardType, GuardInfo.GUARD_ME)) {
                setVisibility(R.id.ll_i_guard, View.GONE);
                setVisibility(R.id.ll_guard_me, View.VISIBLE);
            }
            setVisibility(R.id.ll_nickname, View.VISIBLE);
            setVisibility(R.id.tv_no_guard, View.GONE);
            // The anonymous marker appears only in the my-guard list and only when
            // anonymous_status is 1. Both types show the describe tag only for a non-empty URL,
            // and the frame falls back to a bundled image.
            if (TextUtils.equals(guardType, GuardInfo.MY_GUARD)) {
                setVisibility(R.id.iv_guard_anonymous, updateinfo.getAnonymous_status() == 1 ? View.VISIBLE : View.INVISIBLE);
                setVisibility(R.id.iv_guard_tag, !TextUtils.isEmpty(updateinfo.getDescribe_tag_url()) ? View.VISIBLE : View.INVISIBLE);
                statusHelper.displayNoPlaceholder(updateinfo.getDescribe_tag_url(), tagView);
                statusHelper.displayWithFallback(updateinfo.getFrame_url(), frameView, R.mipmap.icon_guard_me_avatar_bg_kiwi);
            } else if (TextUtils.equals(guardType, GuardInfo.GUARD_ME)) {
                setVisibility(R.id.iv_guard_tag, !TextUtils.isEmpty(updateinfo.getDescribe_tag_url()) ? View.VISIBLE : View.INVISIBLE);
                statusHelper.displayNoPlaceholder(updateinfo.getDescribe_tag_url(), tagView);
                statusHelper.displayWithFallback(updateinfo.getFrame_url(), frameView, R.mipmap.icon_guard_me_avatar_bg_kiwi);
            }
            // The avatar placeholder is chosen from the guard's sex.
            statusHelper.displayWithPlaceholder(updateinfo.getAvatar_url(), avatarView, BaseUtil.getDefaultAvatar(updateinfo.getSex()));
            nicknameView.setText(updateinfo.getNickname());

            ageView.setVisibility(View.VISIBLE);
            ageView.setText("" + updateinfo.getAge());

            // The age badge is drawn in its selected state when sex is 1.
            ageView.setSelected(updateinfo.getSex() == 1, true);

            ChatViewUtils.setSvgaOrImage(nameplateView, updateinfo.getNameplate_url());

            // The noble badge needs both isNoble and a static icon URL; when an SVGA URL also
            // exists, that is loaded instead of the static icon.
            if (updateinfo.isNoble() && !TextUtils.isEmpty(updateinfo.getNoble_icon_url())) {
                nobleView.setVisibility(View.VISIBLE);
                statusHelper.displayNoPlaceholder(TextUtils.isEmpty(updateinfo.getNoble_icon_svga_url()) ? updateinfo.getNoble_icon_url() : updateinfo.getNoble_icon_svga_url(), nobleView);
            } else {
                nobleView.setVisibility(View.GONE);
            }
            // Integer percentage rounded down: molecule 37 and denominator 120 give 3700 / 120 =
            // 30. A denominator of 0 or less shows 0 rather than dividing by zero.
            if (updateinfo.getDenominator() > 0) {
                progressBar.setProgress(updateinfo.getMolecule() * 100 / updateinfo.getDenominator());
            } else {
                progressBar.setProgress(0);
            }
            setText(R.id.tv_guard_day_bottom, updateinfo.getGuard_days() + "");
            setText(R.id.tv_guard_me_intimacy, updateinfo.getIntimacy_text());
            setText(R.id.tv_intimacy, updateinfo.getIntimacy_text());
            setText(R.id.tv_upgrade_intimacy, updateinfo.getUpgrade_score_text());
            // Raw progress text such as "37/120", written to tv_guard_me_progress at the end of
            // this branch.
            StringBuilder sb1 = new StringBuilder();
            sb1.append(updateinfo.getMolecule()).append("/").append(updateinfo.getDenominator());
            // setSpans takes parallel arrays with one entry per text segment: the text, a number,
            // a flag and an ARGB colour. Here the description and the level text each get their
            // own entry.
            SpanTextUtils.setSpans(levelView, new String[] {updateinfo.getDescribe(),
                    " " + updateinfo.getLevel_text()
            }, new int[] {12, 13}, new boolean[] {false,
                    true
            }, new int[] {0xffe4e0ff,
                    0xffffffff
            });
            // Three segments, label, day count and unit, with the count given its own number and
            // flag.
            SpanTextUtils.setSpans(guardDayView, new String[] {"守护天数：",String.valueOf(updateinfo.getGuard_days()),"天"
            }, new int[] {12, 14,12}, new boolean[] {false,
                    true,false
            }, new int[] {0xffe4e0ff,0xffffffff,0xffffffff
            });
            setText(R.id.tv_guard_me_progress,sb1);
        }
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        MLog.d("devtag","guardType onBeforeCreate "+guardType);
        // Copies the fragment's type into the presenter before any request is made; the presenter
        // must already exist at this point, and a null guardType is copied as it is.
        presenter.setGuardListType(guardType);
        setShowAd(false);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_guard_kiwi);
        super.onCreateContent(savedInstanceState);
        nameplateView = findViewById(R.id.svga_nameplate_tag);
        avatarView = findViewById(R.id.iv_guard_no1);
        frameView = findViewById(R.id.iv_guard_bg);
        nicknameView = findViewById(R.id.tv_nickname);
        ageView = findViewById(R.id.tv_age);
        nobleView = findViewById(R.id.iv_noble);
        TextView noGuardView = findViewById(R.id.tv_no_guard);
        emptyView = findViewById(R.id.tv_empty);
        guardDayView =(TextView)findViewById(R.id.tv_guard_day);
        levelView = findViewById(R.id.tv_guard_me_level);
        giftView = findViewById(R.id.giftview);
        tagView = findViewById(R.id.iv_guard_tag);
        progressBar = findViewById(R.id.guard_progress);
        giftView.init(getActivity(), -1, null, false);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-up loading is switched off for this list.
        smartRefreshLayout.setEnableLoadMore(false);
        guardList = findViewById(R.id.recyclerview);
        // No item animator, so notifyDataSetChanged redraws rows without change animations.
        guardList.setItemAnimator(null);
        guardList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        guardList.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1f), 0, 0));
        // The adapter is given the presenter rather than a list; the presenter owns the users list
        // whose changes onListUpdated announces.
        guardAdapter = new GuardUserAdapter(presenter);
        guardList.setAdapter(guardAdapter);

    }

    public void bindTabViews(SlidingTabLayout tabLayout, ImageView ivAvatar, ImageView ivVip) {
    }

    @Override
    public void onDestroy() {
        // Releases the gift panel and closes leftover dialogs through the app router before the
        // base teardown.
        if (giftView != null) {
            giftView.release();
        }
        ProtoProvider.getAppRouter().dismissStaleDialogs();
        super.onDestroy();
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // The first showing displays progress and requests the list; later showings refresh only
        // when the presenter reports expired data.
        showProgress();
        presenter.refreshGuardList();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Refreshes only when becoming visible with stale data; when the list has rows it is
        // scrolled to the top first, because the refresh replaces its contents.
        if (presenter != null && presenter.isExpired() && isVisible) {
            if (guardList != null && guardAdapter != null && presenter.getUsers().size() > 0) {
                guardList.scrollToPosition(0);
            }
            presenter.refreshGuardList();
        }
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // The presenter ends the loading state after a short delay when the last page has already
        // been loaded.
        presenter.loadMore();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        presenter.refreshGuardList();
    }

    @Override
    public void showGift(Gift gift) {
        // After a gift is sent, the panel is hidden and the list refetched, then the combo effect
        // plays with the chat scene and the selected userId.
        if (giftView != null) {
            giftView.setVisibility(View.GONE);
        }
        presenter.refreshGuardList();
        TabAndGiftUtil.showGiftCombo(gift, null,
                GiftSendRequest.SceneType.CHAT.getValue(), presenter.getUserId());
    }

    @Override
    public void showGiftWithMessage(Gift gift, String message) {
        GiftHelper.onGiftSentWithText(this, gift, message);
    }

    @Override
    public void showLoading() { GiftHelper.onLoading(this); }

    @Override
    public void hideLoading() { GiftHelper.onLoaded(this); }

    @Override
    public void showError() { GiftHelper.clear(this); }

    @Override
    public void showUserOptions(User user) {
        // Builds the action sheet for one guard: an intimacy entry, a removal entry (release in
        // my-guard, kick out in guard-me), the profile entry, an anonymous toggle only for
        // my-guard entries whose guard_status is GUARDING_KNIGHT, and cancel. Selecting the user
        // first sets the presenter's userId, which the gift panel and the removal dialog read.
        this.presenter.setUserId(user.getId());
        List<Category> categories = new ArrayList<Category>();
        categories.add(new Category("提升亲密度", upIntimacyType, ResourceHelper.getColor(R.color.black_color)));
        if (TextUtils.equals(guardType, GuardInfo.MY_GUARD)) {
            categories.add(new Category("解除守护", releaseGuardType, ResourceHelper.getColor(R.color.black_color)));
        } else if (TextUtils.equals(guardType, GuardInfo.GUARD_ME)) {
            categories.add(new Category("剔除守护", deleteGuardType, ResourceHelper.getColor(R.color.black_color)));
        }
        categories.add(new Category("查看资料", tailInfoType, ResourceHelper.getColor(R.color.black_color)));
        if (TextUtils.equals(guardType, GuardInfo.MY_GUARD) && user.getGuard_status() ==
                GuardInfo.GUARDING_KNIGHT) {
            // The toggle offers the opposite of the current state: anonymous_status 1 offers
            // ending anonymity, and any other value offers turning it on.
            if (user.getAnonymous_status() == 1) {
                categories.add(new Category("解除匿名守护", releaseAnonymousGuardType, ResourceHelper.getColor(R.color.black_color)));
            } else {
                categories.add(new Category("匿名守护", anonymousGuardType, ResourceHelper.getColor(R.color.black_color)));
            }
        }
        // The cancel entry carries no type, so onItemClick matches none of its branches.
        categories.add(new Category(getResString(R.string.cancel)));

        SelectCategoryDialog categoryDialog = new SelectCategoryDialog(getContext(), categories,
                0, user);
        categoryDialog.setListener(new SelectCategoryDialog.OnCategoryClickListener() {
                    @Override
                    public void onItemClick(int position, Category item) {
                        if (TextUtils.equals(item.getType(), getUpIntimacyType())) {//提升亲密度
                            showQuadeLio();
                        } else if (TextUtils.equals(item.getType(), getReleaseGuardType())) {//解除守护
                            // First removal step, with resetUser 0 and the list key as the confirm
                            // key; if the reply asks for confirmation, showRemoveConfirm opens the
                            // dialog that repeats the call.
                            presenter.removeGuard(user.getId(), "my_guard", 0);
                        } else if (TextUtils.equals(item.getType(), getAnonymousGuardType())) {//匿名守护
                            presenter.setAnonymousStatus(user.getId(), 1);
                        } else if (TextUtils.equals(item.getType(), getReleaseAnonymousGuardType())) {//解除匿名守护
                            presenter.setAnonymousStatus(user.getId(), 0);
                        } else if (TextUtils.equals(item.getType(), getTailInfoType())) {//查看资料
                            presenter.getAppRouter().openUserDetailById(user.getId());
                        } else if (TextUtils.equals(item.getType(), getDeleteGuardType())) {
                            presenter.removeGuard(user.getId(), "guard_me", 0);
                        }
                    }
                }
        );
        categoryDialog.show();
    }

    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_guard_no1) {
                GuardInfo info = presenter.getGuardInfo();
                if (info == null) {
                    return;
                }
                // GuardInfo is turned into a User by a JSON round trip, so only fields whose JSON
                // names match User's carry over.
                String jsonObject = com.alibaba.fastjson.JSON.toJSONString(info);
                User user = com.alibaba.fastjson.JSON.parseObject(jsonObject,User.class);
                showUserOptions(user);
            }
        }
    };
}
