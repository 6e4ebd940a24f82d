/*
 * Screen for one user's guard relationship, set by setUserId. It has a header card built from a
 * GuardInfo, a single-column list of users, and a gift panel. GuardListPresenter holds all the
 * data: the adapter reads users from it, and onGuardListLoaded redraws the list and the header
 * after each load. Call order matters: getPresenter must create the presenter, and setUserId and
 * setSource must have run, before onBeforeCreate passes those values on. onFirstLoad and
 * visibility changes trigger refreshes. Sending a gift hides the panel and refreshes the list.
 */
package app.guard2;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseFragment;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.GuardListP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.giftview.GiftView;

import app.api.ProtoProvider;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;
import span.SpanTextUtils;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;

import k.i.w.i.m.guard.R;

import listener.NormalClickListener;

public class GuardFragment extends BaseFragment implements GuardView, GiftViewCallback{

    /**
     * Created in getPresenter with -1, not at declaration, so showGuardInfo depends on
     * getPresenter having run.
     */
    private ImageLoader avatarLoader;
    private RecyclerView recyclerView;
    private GuardListAdapter guardAdapter;
    /**
     * Both are set through setters before creation; userId also targets gifts from the panel and
     * the combo.
     */
    private String source;
    private int userId;
    private SVGAImageView nameplateView;
    private TextView noGuardView;
    private ImageView avatarView;
    private TextView nicknameView;
    private AnsenTextView ageView;
    private ImageView nobleView;
    private ProgressBar progressBar;
    private TextView describeView;
    private TextView guardDayView;
    private TextView ratioView;
    private TextView guardMeLevelView;
    private AnsenTextView toGuardButton;
    private SeekBar guardProgressBar;
    private ImageView backgroundView;
    /**
     * Visible only when the guard's anonymous_status is 1; otherwise it is INVISIBLE, so the
     * layout keeps its space.
     */
    private ImageView anonymousEyeView;

    //礼物面板
    private GiftView giftView;

    /**
     * Created lazily in getPresenter and shared with the adapter, which reads its user list
     * directly.
     */
    private GuardListPresenter presenter;

    @Override
    public void addViewAction() {
        super.addViewAction();
        //点击事件
        toGuardButton.setOnClickListener(clickListener);
        // A tap on the avatar opens the guard's profile through clickListener, unless the guard is
        // anonymous.
        avatarView.setOnClickListener(clickListener);
        //进度条只用于展示，拦截触摸
        guardProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Routes the panel's gift events back to showGift, showLoading and the other
        // GiftViewCallback methods below.
        giftView.setCallback(this);
    }

    /**
     * One listener for both clickable views, told apart by view id; any other id does nothing.
     */
    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if(v.getId() == R.id.tv_to_guard){
                GuardListP.ButtonInfo buttonInfo = presenter.getButtonInfo();
                // Without button info from the last load there is no URL, so the tap is ignored.
                if(buttonInfo == null){
                    return;
                }
                presenter.loadPage(buttonInfo.getClick_url());
            }else if(v.getId() == R.id.iv_guard_no1){
                GuardInfo guardInfo = presenter.getGuardInfo();
                // No guard, or an anonymous one (status 1), means there is no profile to open.
                if(guardInfo == null || guardInfo.getAnonymous_status() == 1){
                    return;
                }
                // GuardInfo is turned into a User by a fastjson round trip: fields whose JSON
                // names match, such as id, carry over, and the rest keep User's defaults.
                String json = com.alibaba.fastjson.JSON.toJSONString(guardInfo);
                User user = com.alibaba.fastjson.JSON.parseObject(json,User.class);
                openUserProfile(user);
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new GuardListPresenter(this);
        }
        // The loader is replaced on every call, even when the presenter already exists.
        avatarLoader = new ImageLoader(-1);

        return presenter;
    }

    @Override
    public void openUserProfile(User user) {
        // The presenter records the selected id before the router opens the profile for that same
        // id.
        presenter.onItemSelected(user.getId());
        presenter.getAppRouter().openUserDetailById(user.getId());
    }

    @Override
    public void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Dereferences presenter, so getPresenter must already have run. The source goes to
        // onTextChanged and userId to setPageIndex, so both setters must be called before this
        // point.
        presenter.onTextChanged(source);
        presenter.setPageIndex(userId);
    }


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before any findViewById below, all of which look in this content view.
        setContentView(R.layout.fragment_guard_kiwi);
        super.onCreateContent(savedInstanceState);
        nameplateView = findViewById(R.id.svga_nameplate_tag);
        avatarView = findViewById(R.id.iv_guard_no1);
        anonymousEyeView = findViewById(R.id.iv_anonymous_eye);
        backgroundView = findViewById(R.id.iv_guard_bg);
        nicknameView = findViewById(R.id.tv_nickname);
        ageView = findViewById(R.id.tv_age);
        nobleView = findViewById(R.id.iv_noble);
        noGuardView = findViewById(R.id.tv_no_guard);
        progressBar = findViewById(R.id.progress_bar_guard);
        ratioView = findViewById(R.id.tv_ratio);
        describeView = findViewById(R.id.tv_describe);
        guardDayView = findViewById(R.id.tv_guard_day);
        guardMeLevelView = findViewById(R.id.tv_guard_me_level);
        toGuardButton = findViewById(R.id.tv_to_guard);
        TextView emptyTextView = findViewById(R.id.tv_empty);
        giftView = findViewById(R.id.giftview);
        ImageView guardTagView = findViewById(R.id.iv_guard_tag);
        guardProgressBar = findViewById(R.id.guard_progress);
        giftView.init(getActivity(),-1,null,false);

        //初始化列表刷新布局
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is active; the list comes back whole from presenter.refresh.
        smartRefreshLayout.setEnableLoadMore(false);

        //设置列表布局
        recyclerView = findViewById(R.id.recyclerview);
        // With no item animator, the full notifyDataSetChanged in onGuardListLoaded redraws rows
        // without change animations.
        recyclerView.setItemAnimator(null);
        // A grid with one span lays items out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // The spacing is 1dp converted to pixels, applied as the decoration's first argument.
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1), 0,0));
        // The adapter takes the presenter rather than a list, so whatever the presenter holds is
        // what gets shown.
        guardAdapter = new GuardListAdapter(presenter);
        recyclerView.setAdapter(guardAdapter);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before onCreateContent has bound the view.
        if (giftView!=null){
            giftView.release();
        }
        // Stale dialogs are dismissed through the app router before the base class finishes
        // destruction.
        ProtoProvider.getAppRouter().dismissStaleDialogs();
        super.onDestroy();
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        // The progress indicator shows until the load ends and onGuardListLoaded calls
        // requestDataFinish.
        showProgress();
        presenter.refresh();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // A refresh happens only when the presenter reports its data expired and the fragment is
        // becoming visible; hiding the fragment never reloads.
        if (null != presenter && presenter.isExpired()) {
            if (isVisible) {
                //刷新的时候让他回到顶部
                if (null != recyclerView && guardAdapter!= null && presenter.getUsers().size() > 0){
                    recyclerView.scrollToPosition(0);
                }
                presenter.refresh();
            }
        }
    }


    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onGuardListLoaded(boolean isSucceed) {
        // requestDataFinish is told whether the last page was reached; the list is then redrawn
        // wholesale and the header refilled from the presenter's current GuardInfo.
        requestDataFinish(presenter.getGuardList().isLastPaged());
        if(guardAdapter != null){
            guardAdapter.notifyDataSetChanged();
        }
        setVisibility(R.id.fragment_guard_header,true);
        showGuardInfo(presenter.getGuardInfo());
    }

    /**
     * Fills the header in three steps: a null or non-null branch for visibility and text, a second
     * pass for the SeekBar and styled spans (non-null only), and the action button, which depends
     * only on ButtonInfo.
     */
    public final void showGuardInfo(GuardInfo guardInfo) {
        // With no guard, the header shows the empty state: no avatar, the guard-me panel with
        // placeholder text, and the empty background.
        if(guardInfo == null){
            setVisibility(avatarView,View.GONE);
            setVisibility(R.id.ll_guard_me, View.VISIBLE);
            setVisibility(R.id.ll_i_guard, View.GONE);
            setVisibility(R.id.ll_progress, View.GONE);
            setVisibility(R.id.ll_nickname, View.GONE);
            setVisibility(R.id.ll_describe, View.GONE);
            setVisibility(R.id.tv_no_guard, View.VISIBLE);
            setText(noGuardView,"还没有守护的人哦");
            backgroundView.setImageResource(R.mipmap.icon_guard_me_empty_bg_kiwi);
        }else{
            setVisibility(avatarView,View.VISIBLE);
            // Matching ids mean the current user is this guard, so the i-guard panel replaces the
            // guard-me panel.
            if(guardInfo.getId() == presenter.getCurrentUser().getId()){
                setVisibility(R.id.ll_guard_me, View.GONE);
                setVisibility(R.id.ll_i_guard, View.VISIBLE);
            }else{
                setVisibility(R.id.ll_guard_me, View.VISIBLE);
                setVisibility(R.id.ll_i_guard, View.GONE);
            }
            setVisibility(R.id.ll_progress, View.VISIBLE);
            setVisibility(R.id.ll_nickname, View.VISIBLE);
            setVisibility(R.id.ll_describe, View.VISIBLE);
            setVisibility(R.id.tv_no_guard, View.GONE);
            backgroundView.setImageResource(R.mipmap.icon_guard_me_avatar_bg_kiwi);


          avatarLoader.displayWithPlaceholder(guardInfo.getAvatar_url(), avatarView, BaseUtil.getDefaultAvatar(guardInfo.getSex()));
          nicknameView.setText(guardInfo.getNickname());
          ageView.setText(guardInfo.getAge() + "");
          ageView.setSelected(guardInfo.getSex() == 1);
          ChatViewUtils.setSvgaOrImage(nameplateView,guardInfo.getNameplate_url());
          
          // The tag image shows only when a URL exists, falling back to the knight icon if loading
          // fails; without a URL it is INVISIBLE and keeps its space.
          if (!TextUtils.isEmpty(guardInfo.getTag_url())){
            setVisibility(R.id.iv_guard_tag, View.VISIBLE);
            ImageView imageView = findViewById(R.id.iv_guard_tag);
            avatarLoader.displayWithFallback(guardInfo.getTag_url(), imageView, R.mipmap.icon_guard_knight_kiwi);
          }else{
            setVisibility(R.id.iv_guard_tag, View.INVISIBLE);
          }
          // The noble icon needs both the noble flag and a static icon URL. When shown, an SVGA
          // URL is used in preference to the static one.
          if (!guardInfo.isNoble() || TextUtils.isEmpty(guardInfo.getNoble_icon_url())) {
                nobleView.setVisibility(View.GONE);
            } else {
                nobleView.setVisibility(View.VISIBLE);
                avatarLoader.displayNoPlaceholder(TextUtils.isEmpty(guardInfo.getNoble_icon_svga_url()) ?guardInfo.getNoble_icon_url() : guardInfo.getNoble_icon_svga_url(), nobleView);
            }
            anonymousEyeView.setVisibility(guardInfo.getAnonymous_status() == 1 ? View.VISIBLE : View.INVISIBLE);
          // The percentage uses integer division, so 37 of 120 gives 3700/120 = 30. A denominator
          // of 0 or less sets 0 instead of dividing.
          if (guardInfo.getDenominator() > 0) {
            progressBar.setProgress(guardInfo.getMolecule()*100/guardInfo.getDenominator());
          }else{
            progressBar.setProgress(0);
          }
          setText(ratioView,getResString(R.string.guard_ratio, guardInfo.getMolecule() + "",guardInfo.getDenominator() + ""));
          setText(describeView,guardInfo.getDescribe());
          // This overrides the VISIBLE set above: the describe row stays only if there are guard
          // days or a describe text.
          if (guardInfo.getGuard_days() > 0 || !TextUtils.isEmpty(guardInfo.getDescribe())) {
            setVisibility(R.id.ll_describe, View.VISIBLE);
          }else{
            setVisibility(R.id.ll_describe, View.GONE);
          }
          setText(guardDayView,getResString(R.string.guard_days, guardInfo.getGuard_days() + ""));
          setText(R.id.tv_guard_day_bottom, guardInfo.getGuard_days() + "");
          setText(R.id.tv_intimacy, guardInfo.getIntimacy_text());
          setText(R.id.tv_guard_level,guardInfo.getDescribe());
          setText(R.id.tv_upgrade_intimacy,guardInfo.getUpgrade_score_text());
        }

        // A second pass for non-null guards only. It fills the SeekBar with the same percentage
        // formula and restyles the texts.
        if (guardInfo != null) {
            if (guardInfo.getDenominator() > 0) {
                guardProgressBar.setProgress(guardInfo.getMolecule()*100/guardInfo.getDenominator());
            }else{
                guardProgressBar.setProgress(0);
            }
            setText(R.id.tv_guard_day_bottom, guardInfo.getGuard_days() + "");
            setText(R.id.tv_guard_me_intimacy, guardInfo.getIntimacy_text());
            setText(R.id.tv_intimacy, guardInfo.getIntimacy_text());
            setText(R.id.tv_upgrade_intimacy,guardInfo.getUpgrade_score_text());
            StringBuilder builder = new StringBuilder();
            // Builds the raw fraction, for example "37/120", shown at the end of the block in
            // tv_guard_me_progress.
            builder.append(guardInfo.getMolecule()).append("/").append(guardInfo.getDenominator());
            // The describe text is parsed as HTML, with null becoming an empty string, before
            // spans are applied over the two given parts.
            guardMeLevelView.setText(Html.fromHtml(guardInfo.getDescribe() == null ? "" : guardInfo.getDescribe()));
            SpanTextUtils.setSpans(guardMeLevelView, new String[] {guardInfo.getDescribe(),guardInfo.getLevel_text()}, new int[]{12,13}, new boolean[]{false,true}, new int[]{0xFF666666,0xFFF23476});
            // Three parts: the label, the day count and the unit, all size 12. Only the count is
            // flagged true, and the count and unit share the second color.
            SpanTextUtils.setSpans(guardDayView, new String[] {"守护天数：",guardInfo.getGuard_days() + "", "天"}, new int[]{12,12,12}, new boolean[]{false,true,false}, new int[]{0xFF292E36,0xFFF23476,0xFFF23476});

            setText(R.id.tv_guard_me_progress,builder);
        }
        // Runs for both null and non-null guards: the button shows only when ButtonInfo has a
        // non-empty title.
        GuardListP.ButtonInfo buttonInfo =  presenter.getButtonInfo();
        if(buttonInfo == null || TextUtils.isEmpty(buttonInfo.getTitle())){
            setVisibility(toGuardButton,View.GONE);
        }else{
            setVisibility(toGuardButton,View.VISIBLE);
            setText(toGuardButton,buttonInfo.getTitle());
        }
    }


    @Override
    public void setupGiftView() {
        if (giftView != null) {
            giftView.setUserId(userId);
            giftView.setFr("guard");
            giftView.loadData();
            giftView.show();

        }
    }

    /**
     * Must be called before onBeforeCreate, which hands this id to the presenter.
     */
    public void setUserId(int id){
        this.userId = id;
    }

    /**
     * Must be set before onBeforeCreate, which passes it to presenter.onTextChanged.
     */
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void showGift(Gift gift) {
        if (giftView!=null){
            giftView.setVisibility(View.GONE);
        }
        presenter.refresh();
        TabAndGiftUtil.showGiftCombo(gift,null, GiftSendRequest.SceneType.CHAT.getValue(),userId);

    }

    @Override
    public void showGiftWithMessage(Gift gift, String text) {
        // Gift messaging, loading states and errors are all delegated to GiftHelper with this
        // fragment.
        GiftHelper.onGiftSentWithText(this, gift, text);
    }

    @Override
    public void showLoading() {
        GiftHelper.onLoading(this);
    }

    @Override
    public void hideLoading() {
        GiftHelper.onLoaded(this);
    }

    @Override
    public void showError() {
        GiftHelper.clear(this);
    }
}
