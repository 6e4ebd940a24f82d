/*
 * Runs a four-step wedding setup wizard in one activity: choose partner, time, style and gift,
 * each a fragment in a ViewPager with swiping turned off. The WeddingSelectPresenter holds the
 * current step index and the WeddingInviteParam being filled in. moveStep raises or lowers that
 * index, updates the tab highlights, title and progress bar, and copies the field each finished
 * step produced into the shared param. Steps move forward on CustomBus event 76, while the
 * title-bar back button and the back key move backward; stepping back from the first step closes
 * the activity. Event 75 opens a background preview overlay, and a gift-type 76 event submits the
 * collected params instead of moving.
 */
package com.module.wedding_room.weddingselect;

import albert.ui.module.utils.ResourceHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.model.protocol.bean.DrabeZaBackground;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.views.NoScrollViewPager;
import com.module.wedding_room.R;
import com.module.wedding_room.dialog.invite.WeddingInviteDialog;

import app.adapter.FragmentListPagerAdapter;

import selection.WeddingSelectPresenter;
import selection.WeddingSelectView;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import statusbar.ImmersiveBar;

import wedding.partner.SelectPartnerFragment;
import wedding.style.StyleFragment;
import wedding.room3.SelectTimeFragment;
import app.talretec.TalreTecFragment;

import listener.NormalClickListener;

public class WeddingSelectActivity extends BaseActivity implements WeddingSelectView {
    public WeddingSelectPresenter presenter;
    public View titleView;
    public ImageLoader imageLoader;
    public NoScrollViewPager viewPager;
    public SeekBar progressBar;
    /**
     * Each tab's icon and text are marked selected together as the wizard reaches that step.
     */
    public AnsenImageView partnerIcon, giftIcon, timeIcon, styleIcon;
    public AnsenTextView partnerText, giftText, timeText, styleText;
    public ImageView bgPreview, bgSolidPreview;//预览背景
    public FragmentListPagerAdapter pagerAdapter;
    public SelectPartnerFragment partnerFragment;
    public SelectTimeFragment timeFragment;
    public StyleFragment styleFragment;//婚礼风格选择
    public TalreTecFragment giftFragment;//选择礼品Fragment

    @Override
    public void postUserUpdate(User user) {
        if (user != null) {
            // Posts the updated user on EventBus as CustomBus what 74; a null user posts nothing.
            CustomBus customBus = new CustomBus(74, "", user);
            EventBus.getDefault().post(customBus);
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wedding_select);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);//设置状态栏暗黑模式
        super.onCreateContent(savedInstanceState);
        titleView = findViewById(R.id.title_top);
        ImmersiveBar.getInstance().fitTitleBar(getActivity(), titleView);
        progressBar = (SeekBar) findViewById(R.id.sb_wedding_progress);
        partnerIcon = (AnsenImageView) findViewById(R.id.iv_partner);
        partnerText = (AnsenTextView) findViewById(R.id.tv_partner);
        timeIcon = (AnsenImageView) findViewById(R.id.iv_time);
        timeText = (AnsenTextView) findViewById(R.id.tv_time);
        styleIcon = (AnsenImageView) findViewById(R.id.iv_style);
        styleText = (AnsenTextView) findViewById(R.id.tv_style);
        giftIcon = (AnsenImageView) findViewById(R.id.iv_gift);
        giftText = (AnsenTextView) findViewById(R.id.tv_gift);
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        bgPreview = (ImageView) findViewById(R.id.iv_bg_preview);
        bgSolidPreview = (ImageView) findViewById(R.id.iv_bg_solid_preview);
        // The seek bar only displays progress; disabling it keeps the user from dragging it.
        progressBar.setEnabled(false);
        progressBar.setClickable(false);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        //解析参数
        String param = getParamStr();
        // An empty or missing param string is not handed to the presenter at all.
        if (!TextUtils.isEmpty(param)) {
            presenter.initFromParams(param);
        }
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // Pages change only through moveStep and showTimeStep, never by swiping.
        viewPager.setNoScroll(true);
        initPager();
    }

    /**
     * 初始化ViewPager
     */
    public final void initPager() {
        partnerFragment = new SelectPartnerFragment();
        timeFragment = new SelectTimeFragment();
        styleFragment = new StyleFragment();
        giftFragment = new TalreTecFragment();
        // The fragment order below must match the step numbers in moveStep: 0 partner, 1 time, 2
        // style, 3 gift.
        presenter.setStep(0);
        pagerAdapter.addFragment(partnerFragment);
        pagerAdapter.addFragment(timeFragment);
        pagerAdapter.addFragment(styleFragment);
        pagerAdapter.addFragment(giftFragment);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every page, so all four fragments stay attached while the user moves
        // between steps.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(presenter.getStep());
        // Only the partner tab starts highlighted; later tabs light up as moveStep goes forward.
        partnerText.setSelected(true);
        partnerIcon.setSelected(true);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setTitle("选择伴侣");
        setRightTextColor(ResourceHelper.getColor(R.color.white_normal), 13);
        setLeftPic(R.mipmap.icon_back_white, normalClickListener);
        setViewOnClick(R.id.tv_wedding_back, normalClickListener);
    }

    @Override
    public void customBus(Object object) {
        if (object instanceof CustomBus) {
            CustomBus customBus = (CustomBus) object;
            // Event 75 carries a DrabeZaBackground whose two images fill the preview; the overlay
            // is shown even when imageLoader is null and nothing is drawn.
            if (customBus.getWhat() == 75) {
                //选中了背景
                DrabeZaBackground background = (DrabeZaBackground) customBus.getMsg();
                if (imageLoader != null) {
                    imageLoader.displayNoPlaceholder(background.getImage_url(), bgPreview);
                    imageLoader.displayNoPlaceholder(background.getSolid_url(), bgSolidPreview);
                }
                setVisibility(R.id.rl_preview_container, View.VISIBLE);
            } else if (customBus.getWhat() == 76) {
                //邀请
                WeddingInviteParam param = (WeddingInviteParam) customBus.getMsg();
                if (param == null) {
                    return;
                }
                // A positive user id is stored under wedding_right_userId before the step moves;
                // zero or negative ids are not stored.
                if (param.getUser_id() > 0) {
                    SPManager.getInstance().putInt("wedding_right_userId", param.getUser_id());
                }
                // A type of gift submits the params instead of moving; an empty or any other type
                // advances one step.
                if (!TextUtils.isEmpty(param.getType()) && param.getType().equals("gift")) {
                    //处理来自选礼页出过来的param
                    handleGiftParam(param);
                } else {
                    moveStep(param, true);
                }
            }
        }
    }

    /**
     * 移动步骤
     *
     * @param param   移动携带的参数
     * @param forward 正向前进，后退
     */
    public void moveStep(WeddingInviteParam param, boolean forward) {
        // Each call changes the step by exactly one, and the new value is then read back from the
        // presenter.
        if (forward) {
            presenter.setStep(presenter.getStep() + 1);
        } else {
            presenter.setStep(presenter.getStep() - 1);
        }
        final int currentIndex = presenter.getStep();
        MLog.d("WeddingSelectActivity", "currentIndex = " + currentIndex);
        // Going back clears the tab just left, going forward lights the new one. For example, a
        // back press at step 1 gives step 0: the time tab is cleared, the title returns to
        // choosing a partner and progress becomes 25.
        switch (currentIndex) {
            case 0:
                timeText.setSelected(false);
                timeIcon.setSelected(false);
                setTitle("选择伴侣");
                progressBar.setProgress(25);
                break;
            case 1:
                if (forward) {
                    timeText.setSelected(forward);
                    timeIcon.setSelected(forward);
                } else {
                    styleText.setSelected(forward);
                    styleIcon.setSelected(forward);
                }
                setTitle("选择举办时间");
                progressBar.setProgress(50);
                // Data is copied only on a forward move with both params present: arriving at step
                // 1 takes the partner's id and avatar, step 2 the start time, and step 3 the
                // background id.
                if (forward && presenter.getParam() != null && param != null) {
                    presenter.getParam().setUser_id(param.getUser_id());
                    presenter.getParam().setAvatar_url(param.getAvatar_url());
                }
                break;
            case 2:
                if (forward) {
                    styleText.setSelected(forward);
                    styleIcon.setSelected(forward);
                } else {
                    giftText.setSelected(forward);
                    giftIcon.setSelected(forward);
                }
                setTitle("选择婚礼风格");
                progressBar.setProgress(75);
                if (forward && presenter.getParam() != null && param != null) {
                    presenter.getParam().setBegin_at(param.getBegin_at());
                }
                break;
            case 3:
                giftText.setSelected(true);
                giftIcon.setSelected(true);
                setTitle("挑选求婚礼物");
                progressBar.setProgress(100);
                if (forward && presenter.getParam() != null && param != null) {
                    presenter.getParam().setBg_id(param.getBg_id());
                }
                break;
        }
        // A back move from step 0 gives -1, which matches no case above and closes the activity
        // instead of paging.
        if (presenter.getStep() < 0) {
            finish();
        } else {
            viewPager.setCurrentItem(presenter.getStep());
        }
    }


    //选取时间发起邀请
    @Override
    public void onTimeSelected(WeddingInviteParam param) {
        showTimeStep(param, "time");
    }

    /**
     * 显示时间步骤
     *
     * @param param 选中伴侣的参数
     * @param type  来自什么类型的步骤
     */
    public void showTimeStep(WeddingInviteParam param, String type) {
        // Only the time type is acted on; any other type does nothing.
        if (type.equals("time")) {
            presenter.setStep(1);
            styleText.setSelected(false);
            styleIcon.setSelected(false);
            giftText.setSelected(false);
            giftIcon.setSelected(false);
            setTitle("选择举办时间");
            progressBar.setProgress(50);
            // A fresh param replaces the presenter's one and keeps only the partner id and avatar,
            // so any time, background or gift set earlier is dropped.
            WeddingInviteParam params = new WeddingInviteParam();
            params.setUser_id(param.getUser_id());
            params.setAvatar_url(param.getAvatar_url());
            presenter.setParam(params);
            if (presenter.getStep() < 0) {
                finish();
            } else {
                viewPager.setCurrentItem(presenter.getStep());
            }
        }
    }

    public WeddingInviteParam getCurrentParam() {
        return presenter.getParam();
    }


    public NormalClickListener normalClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            // Both parts of the title-bar left button step back once, as the back key does when no
            // preview is open.
            if (id == R.id.view_top_left || id == R.id.iv_top_left) {
                moveStep(null, false);
            } else if (id == R.id.tv_wedding_back) {
                // Hides the preview overlay and drops its images.
                setVisibility(R.id.rl_preview_container, View.GONE);
                bgPreview.setImageDrawable(null);
                bgSolidPreview.setImageDrawable(null);
            }
        }
    };

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter and imageLoader are created together on the first call, and later calls
        // reuse both.
        if (presenter == null) {
            presenter = new WeddingSelectPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader();
        }
        return presenter;
    }

    /**
     * 展示提示弹窗
     *
     * @param tip 提示数据
     */
    @Override
    public void showTipPop(DrabeZaTipPop tip) {
        WeddingInviteDialog dialog = new WeddingInviteDialog(this);
        dialog.bindTip(tip);
        // Closing the tip dialog ends the whole activity.
        dialog.setListener(new WeddingInviteDialog.OnCloseListener() {
            @Override
            public void close() {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 处理从选礼页传来的参数
     */
    public void handleGiftParam(WeddingInviteParam param) {
        // The gift product id is copied only when both params exist, but submitParams runs either
        // way.
        if (presenter.getParam() != null && param != null) {
            presenter.getParam().setGift_product_id(param.getGift_product_id());
        }
        presenter.submitParams();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled, and it is always consumed: it first
        // closes an open preview, otherwise it steps back, which closes the activity from the
        // first step.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //处理返回键
            View preview = findViewById(R.id.rl_preview_container);
            View back = findViewById(R.id.tv_wedding_back);
            if (preview != null && preview.getVisibility() == View.VISIBLE) {
                if (back != null) {
                    // performClick reuses the tv_wedding_back handler, so hiding the overlay and
                    // clearing its images happen in one place.
                    back.performClick();
                }
                return true;
            } else {
                moveStep(null, false);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
