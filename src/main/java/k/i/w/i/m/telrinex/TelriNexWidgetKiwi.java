/*
 * Runs a full-screen matching flow for audio or video calls. onCreateContent inflates the layout
 * and registers with EventBus; onAfterCreate reads the media type parameter and either uses a
 * cached TelriNex or asks the presenter to load one; onTelriNexLoaded then shows first-use tip
 * dialogs or calls startMatching. The presenter answers through the TelriNexMatchView callbacks,
 * and onStartSucceeded pages the returned users into the SVGA avatar slots, which cycle each time
 * the animation finishes. An intercepted incoming call pauses matching; after hang-up the widget
 * either counts down and resumes or restarts at once, with goOnSpeed, countDown, pageIndex and
 * paused carrying that state between callbacks.
 */
package k.i.w.i.m.telrinex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.TelriNex;
import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.User;
import com.app.svga.SVGAImageView;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.dorderix.view.SpanTextView;
import com.bravatro.kiwi.dialog.FastDialogLimitDialog;
import com.bravatro.kiwi.dialog.TipPopupDialog;
import com.bravatro.kiwi.view.LoadingTextView;
import com.bravatro.kiwi.view.VerticalScrollTextView;

import app.audio2.AudioRecorderHelper;

import app.audio3.AudioPlayHelper;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.chat.api.BaseAppRouter;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.telrinex.TelriNexPresenter;
import app.telrinex.TelriNexUtil;
import app.telrinex.TelriNexMatchView;
import app.ui.TabAndGiftUtil;
import videocall.CallDialogManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import call.CallListener;
import svga.SvgaCallback;
import listener.NormalClickListener;

public class TelriNexWidgetKiwi extends BaseWidget implements TelriNexMatchView {

    public ImageLoader holder;
    public LinearLayout goOnView;
    /**
     * Seconds shown by the resume countdown; goOnSpeedMatching replaces it with next_wait_time
     * only when that value exceeds 1, and countDownHandler decrements it.
     */
    public int countDown = 5;
    public AnsenTextView goOnSpeedText;
    public AnsenTextView goOnCountDownText;
    public ImageView bgImage;
    public SpanTextView priceTipText;
    /**
     * Set by agoraDialogListener when the intercepted call's fr is "fast". On hang-up it selects
     * the countdown view over an immediate restart, and while true onResume does not restart
     * matching; the hang-up handler clears it.
     */
    public boolean goOnSpeed;
    public VerticalScrollTextView callingTextView;
    public ImageView closeImage;
    public LoadingTextView titleTipView;
    public String mediaType;
    public TelriNexPresenter presenter;
    public TelriNexTipDialog tipDialog;
    public GotoBeautyTipDialog gotoBeautyDialog;
    public SVGAImageView svgaView;
    /**
     * Pages of at most 21 users built in onStartSucceeded; pageIndex is the page bindAvatarsToSvga
     * will use next and wraps back to 0.
     */
    public List<List<User>> userPages;
    public int pageIndex = 0;
    /**
     * Set in onPause and not cleared in this class, so every resume after the first pause restarts
     * matching unless goOnSpeed is set or the tip dialog is showing.
     */
    public boolean paused;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {
                closeWidget();
                finish();
            } else if (v.getId() == R.id.tv_backend) {
                if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                    return;
                }
                // Reaching here means no call is in progress; the widget finishes without
                // closeWidget, so only the "wait" choice is reported and the close event is not
                // posted.
                presenter.reportUserChoice("wait");
                CustomBus ev = new CustomBus(8, mediaType);
                EventBus.getDefault().post(ev);
                finish();
            } else if (v.getId() == R.id.tv_rule) {
                // The rule page opens only when the current dating exists and carries a non-empty
                // rule_url; otherwise the tap does nothing.
                if (presenter.getCurrentDating() == null || TextUtils.isEmpty(presenter.getCurrentDating().getRule_url())) {
                    return;
                } else {
                    ServiceProvider.getAppApi().getRouter().openLink(presenter.getCurrentDating().getRule_url());
                    return;
                }
            } else if (v.getId() == R.id.ll_go_on_view) {
                startMatching();
            }
        }

    };
    /**
     * Message 0 drives a one-second countdown: each message shows the current count, schedules the
     * next message and decrements. With countDown 3 the text shows 3, 2, 1 at 0 s, 1 s and 2 s,
     * and at 3 s the count is 0, so pending messages are cleared, the text emptied and matching
     * started.
     */
    public Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (countDown > 0) {
                    goOnCountDownText.setText(String.format("%ss后自动参与匹配", countDown));
                    countDownHandler.sendEmptyMessageDelayed(0, 1000);
                    countDown--;
                } else {
                    countDownHandler.removeMessages(0);
                    goOnCountDownText.setText("");
                    startMatching();
                }
            }
        }
    };
    /**
     * Handles a two-step first use: confirming "request_permission" stores that flag and, after
     * 500 ms, shows the introduction dialog; confirming any other type stores start_speed_ plus
     * the media type and starts matching. Closing either dialog closes the widget.
     */
    public TelriNexTipDialog.ActionListener tipDialogListener = new TelriNexTipDialog.ActionListener() {
        @Override
        public void onConfirm(String type) {
            if (TextUtils.equals("request_permission", type)) {
                SPManager.getInstance().putUserIdBoolean("request_permission", true);
                showProgress(0, true);
                TabAndGiftUtil.postDelayedWhenAttached(svgaView, this::showStartTipDialog, 500);
            } else {
                SPManager.getInstance().putUserIdBoolean("start_speed_" + presenter.getTelriNexType(), true);
                startMatching();
            }
        }

        private void showStartTipDialog() {
            hideProgress();
            tipDialog = new TelriNexTipDialog(getActivity());
            // The follow-up dialog is filled from the current dating's permission_info and typed
            // "start_speed_", so confirming it takes the branch that stores the start flag.
            tipDialog.populate(presenter.getCurrentDating().getPermission_info(), "start_speed_");
            tipDialog.setListener(tipDialogListener);
            tipDialog.show();
        }

        @Override
        public void onClose(String type) {
            closeWidget();
            finish();
        }
    };
    /**
     * Only onFinished does work: each completed play binds the next page of avatars and reloads
     * the animation, so the pages rotate one per cycle.
     */
    public SvgaCallback svgaCallback = new SvgaCallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            bindAvatarsToSvga();
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }

    };
    /**
     * Installed as the call interceptor. Null, rejected, closed, timed-out or cancelled calls are
     * ignored; for a live call it pauses recorder playback, removes itself as interceptor so the
     * dialog shows normally, and remembers whether the call came from fast matching. The hang-up
     * handler reinstalls it.
     */
    public CallListener agoraDialogListener = new CallListener() {
        @Override
        public void onCallDialog(AgoraDialog dialog) {
            if (dialog == null || dialog.isReject() || dialog.isClose() || dialog.isTimeout() || dialog.isCancel()) {
                return;
            }
            AudioRecorderHelper.getInstance().pausePlayback();
            CallDialogManager.getInstance().setInterceptor(null);
            CallDialogManager.getInstance().showDialog(dialog);
            goOnSpeed = TextUtils.equals(dialog.getFr(), "fast");
            if (goOnSpeed) {
                showMatchingWaiting();
            }
        }

    };
    public ActionListener realAuthListener = new ActionListener() {

        @Override
        public void handle(Object o) {

        }

        @Override
        public void onReset() {
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object object) {
            return ListenerHelper.tryHandle(this, object);
        }

        @Override
        public boolean accepts(Object t) {
            MLog.d("snn", "onRealAuthDialogConfirm : url ：  " + t);
            // Checks run in this order because a URL holding "api/dialogs/fast/finish" contains
            // both markers and must close rather than restart. The argument is cast to String, so
            // a non-String value throws.
            if (t != null && ((String) t).contains("dialogs/fast/finish")) {
                closeWidget();
                finish();
            } else if (t != null && ((String) t).contains("api/dialogs/fast")) {
                MLog.d("snn", " : url ：  " + t);
                startMatching();
            } else if (t != null && !TextUtils.isEmpty((String) t)) {
                ProtoProvider.getAppRouter().openLink((String) t);
            } else {
                startMatching();
            }
            // Every value counts as handled, including null, which restarts matching.
            return true;
        }
    };

    public TelriNexWidgetKiwi(Context context) {
        super(context);
    }

    public TelriNexWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TelriNexWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onGeneralError(TelriNex telriNex) {
        // The close is posted one second later through closeImage so the toast can appear before
        // the screen finishes.
        showToast(telriNex.getError_reason());
        TabAndGiftUtil.postDelayedWhenAttached(closeImage, this::closeAndFinish, 1000);
    }

    private void closeAndFinish() {
        closeWidget();
        finish();
    }

    private String getSpeedTypeSvga() {
        // The animation file depends on the user's gender, not on the media type.
        if (presenter.getCurrentUser().isMan()) {
            return "svga_speed_dating_man.svga";
        } else {
            return "svga_speed_dating_women.svga";
        }
    }

    @Override
    public void onEventDispatched(Object event) {
        TelriNexUtil.dispatchTelriNexEvent(this, event);
    }

    @Override
    public void onTelriNexLoaded(TelriNex telriNex) {
        // handleTelriNex may show a tip dialog or start matching; the screen details are bound
        // afterwards either way.
        if (telriNex == null) {
            return;
        }
        // handleTelriNex may show a tip dialog instead of matching; the screen details are bound
        // either way.
        handleTelriNex(telriNex);
        bindTelriNexInfo(telriNex);
    }

    public void handleTelriNex(TelriNex telriNex) {
        if (showTipIfNeeded(telriNex)) {
            return;
        }
        startMatching();
    }

    @Override
    public void addViewAction() {
        // The same listener serves all four views and branches on the view id.
        setViewOnClick(R.id.view_top_left, this.clickListener);
        setViewOnClick(R.id.tv_backend, this.clickListener);
        setViewOnClick(R.id.tv_rule, this.clickListener);
        setViewOnClick(R.id.ll_go_on_view, this.clickListener);
        if (svgaView != null) {
            svgaView.setCallback(svgaCallback);
        }
        // From here on incoming calls pass through agoraDialogListener before any call dialog
        // appears.
        CallDialogManager.getInstance().setInterceptor(agoraDialogListener);
    }

    /**
     * Cancels the countdown, posts CLOSE_SPEED_DATING and reports "close"; it does not finish the
     * screen, so exit paths call finish after it.
     */
    public void closeWidget() {
        if (countDownHandler != null) {
            countDownHandler.removeMessages(0);
        }
        EventBus.getDefault().post(BaseConst.EventBus.CLOSE_SPEED_DATING);
        presenter.reportUserChoice("close");
    }

    /**
     * Replaces the status area with the continue view and starts the countdown by sending message
     * 0 at once. Icon and selected state follow the presenter's type rather than mediaType. With
     * next_wait_time 8 the count starts at 8; with 1 or 0 the previous countDown stays.
     */
    public void goOnSpeedMatching() {
        setVisibility(R.id.rl_speed_status, View.INVISIBLE);
        setVisibility(R.id.ll_go_on_view, View.VISIBLE);
        stopSvgaAnimation();
        Drawable goOnDrawable = null;
        Resources resources = getResources();
        if (TextUtils.equals(presenter.getTelriNexType(), "audio")) {
            goOnDrawable = resources.getDrawable(R.mipmap.icon_speed_go_on_audio);
            goOnView.setSelected(false);
        } else {
            goOnView.setSelected(true);
            goOnDrawable = resources.getDrawable(R.mipmap.icon_speed_go_on_video);
        }
        goOnSpeedText.setText("继续匹配");
        goOnSpeedText.setCompoundDrawablesWithIntrinsicBounds(goOnDrawable, null, null, null);
        if (presenter.getCurrentDating().getNext_wait_time() > 1) {
            countDown = presenter.getCurrentDating().getNext_wait_time();
        }
        countDownHandler.sendEmptyMessage(0);
    }

    public void showMatchingState(TelriNex telriNex) {
        setVisibility(R.id.rl_speed_status, View.VISIBLE);
        setVisibility(R.id.ll_go_on_view, View.INVISIBLE);
        if (svgaView != null) {
            // The animation is loaded here without avatar images; onStartSucceeded binds them
            // afterwards when users are present.
            svgaView.loadSource(getSpeedTypeSvga());
        }
        bindTelriNexInfo(telriNex);
        if (TextUtils.equals(mediaType, "audio")) {
            titleTipView.setText("语音匹配中");
        } else {
            titleTipView.setText("视频匹配中");
        }
        // Recorder playback is paused before the looping matching sound starts.
        AudioRecorderHelper.getInstance().pausePlayback();
        AudioPlayHelper.playAudio("speed_dating.mp3", true, 2);
        titleTipView.startLoading();
    }

    public final void stopSvgaAnimation() {
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }

    /**
     * Takes the current page, then advances pageIndex with wrap-around before the empty check, so
     * an empty page is skipped next time. With 45 users and pages of 21, 21 and 3, calls use pages
     * 0, 1, 2, 0. Users fill img_tx_1 onward in order; a null user leaves its key unset. The own
     * avatar always goes under img_touxiang.
     */
    public final void bindAvatarsToSvga() {
        if (svgaView == null) {
            return;
        }
        if (userPages == null || userPages.isEmpty()) {
            return;
        }
        List<User> users = userPages.get(pageIndex);
        pageIndex++;
        if (pageIndex >= userPages.size()) {
            pageIndex = 0;
        }
        if (users == null || users.isEmpty()) {
            return;
        }
        HashMap<String, String> imgList = new HashMap<>();
        String[] keys = new String[]{"img_tx_1", "img_tx_2", "img_tx_3", "img_tx_4", "img_tx_5", "img_tx_6", "img_tx_7", "img_tx_8",
                "img_tx_9", "img_tx_10", "img_tx_11", "img_tx_12", "img_tx_13", "img_tx_14", "img_tx_15", "img_tx_16",
                "img_tx_17", "img_tx_18", "img_tx_19", "img_tx_20", "img_tx_21",};
        // Caps the loop at the 21 slot keys, so a page larger than the key array fills only the
        // first 21 slots.
        if (users.size() >= keys.length) {
            for (int i = 0; i < keys.length; i++) {
                if (users.get(i) != null) {
                    imgList.put(keys[i], users.get(i).getAvatar_url());
                }
            }
        } else {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i) != null) {
                    imgList.put(keys[i], users.get(i).getAvatar_url());
                }
            }
        }
        imgList.put("img_touxiang", presenter.getCurrentUser().getAvatar_url());
        // svgaView is re-checked before use; onDestroy sets it to null.
        if (svgaView != null) {
            svgaView.parseDynamicImages(imgList, true);
            svgaView.loadSource(getSpeedTypeSvga());
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Presenter and image loader are created lazily on first request; onAfterCreate and the
        // listeners dereference presenter and need it to exist by then.
        if (presenter == null) {
            presenter = new TelriNexPresenter(this);
        }
        if (holder == null) {
            holder = new ImageLoader(-1);
        }
        return presenter;
    }

    public void bindTelriNexInfo(TelriNex telriNex) {
        if (telriNex == null) {
            return;
        }
        // Always resets to the status view, hiding the continue view, before binding details.
        setVisibility(R.id.rl_speed_status, View.VISIBLE);
        setVisibility(R.id.ll_go_on_view, View.INVISIBLE);
        Drawable drawable;
        Resources resources = getResources();
        if (TextUtils.equals(mediaType, "audio")) {
            closeImage.setImageResource(R.mipmap.icon_back_white);
            drawable = resources.getDrawable(R.mipmap.icon_speed_audio);
            bgImage.setImageResource(R.mipmap.bg_speed_dating_kiwi_audio);
        } else {
            closeImage.setImageResource(R.mipmap.icon_back_white);
            bgImage.setImageResource(R.mipmap.bg_speed_dating_kiwi_video);
            drawable = resources.getDrawable(R.mipmap.icon_speed_video);
        }
        titleTipView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // profit_text is rendered as HTML; an empty value hides the price line entirely.
        if (!TextUtils.isEmpty(telriNex.getProfit_text())) {
            priceTipText.setHtmlText(telriNex.getProfit_text());
            priceTipText.setVisibility(VISIBLE);
        } else {
            priceTipText.setVisibility(GONE);
        }
        if (telriNex.getContents() != null && telriNex.getContents().size() > 0) {
            // The scroller is stopped before its list is replaced and restarted afterwards; with
            // no contents it is hidden but keeps its place in the layout.
            callingTextView.stop();
            callingTextView.setTextList(telriNex.getContents());
            callingTextView.restart();
            setVisibility(callingTextView, View.VISIBLE);
        } else {
            setVisibility(callingTextView, View.INVISIBLE);
        }
    }

    /**
     * Returns true when it shows a dialog, so the caller skips matching. Any user who is not a man
     * and lacks the request_permission flag sees the permission dialog first; anyone lacking
     * start_speed_ plus the type then sees the introduction. The dialog object is reused across
     * calls.
     */
    public final boolean showTipIfNeeded(TelriNex telriNex) {
        if (tipDialog == null) {
            tipDialog = new TelriNexTipDialog(getActivity());
        }
        tipDialog.setListener(tipDialogListener);
        if (!presenter.getCurrentUser().isMan()
                && !SPManager.getInstance().getUserIdBoolean("request_permission", false)) {
            tipDialog.populate(telriNex.getPermission_application_info(), "request_permission");
            tipDialog.show();
            return true;
        }
        if (!SPManager.getInstance().getUserIdBoolean("start_speed_" + presenter.getTelriNexType(), false)) {
            tipDialog.populate(telriNex.getIntroduce_info(), "start_speed_");
            tipDialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void onStartFinished(TelriNex telriNex) {
        showMatchingWaiting();
    }

    public final void startMatching() {
        // Women in video mode who have not been shown the beauty prompt get it first. Closing
        // marks it shown and calls startMatching again; confirming marks it and opens beauty
        // settings without starting, leaving onResume or onActivityResult to restart.
        if (presenter.getCurrentUser().isWomen() && TextUtils.equals(mediaType, "video") && !presenter.hasGotoBeauty()) {
            if (gotoBeautyDialog == null) {
                gotoBeautyDialog = new GotoBeautyTipDialog(getContext());
            }
            // A fresh listener replaces the previous one on every pass, so the dialog only ever
            // holds the latest callbacks.
            gotoBeautyDialog.setListener(new GotoBeautyTipDialog.ActionListener() {
                @Override
                public void onClose() {
                    presenter.markGotoBeautyShown();
                    //关闭弹窗，继续开始匹配
                    startMatching();
                }

                @Override
                public void onConfirm() {
                    presenter.markGotoBeautyShown();
                    ((BaseAppRouter) ServiceProvider.getAppApi().getRouter()).openBeautySettings();
                }
            });
            gotoBeautyDialog.show();
            return;
        }
        presenter.startTelriNex();
    }

    @Override
    public void onEventHandled(Object object) {
        // Routes the value exactly as realAuthListener.accepts does, including the
        // finish-before-fast order and restarting on null or empty.
        if (object != null && ((String) object).contains("dialogs/fast/finish")) {
            closeWidget();
            finish();
        } else if (object != null && ((String) object).contains("api/dialogs/fast")) {
            startMatching();
        } else if (object != null && !TextUtils.isEmpty((String) object)) {
            ProtoProvider.getAppRouter().openLink((String) object);
        } else {
            startMatching();
        }
    }

    /**
     * Idle state used after onStartFinished and when a fast call is intercepted: cancels the
     * countdown, stops the title loading animation, shows the plain mode title and stops the SVGA.
     */
    public void showMatchingWaiting() {
        Handler handler = countDownHandler;
        if (handler != null) {
            handler.removeMessages(0);
        }
        titleTipView.stopLoading();
        setVisibility(R.id.rl_speed_status, View.VISIBLE);
        setVisibility(R.id.ll_go_on_view, View.INVISIBLE);
        if (TextUtils.equals(mediaType, "audio")) {
            titleTipView.setText("语音匹配");
        } else {
            titleTipView.setText("视频匹配");
        }
        stopSvgaAnimation();
    }

    /**
     * Example with 45 users and pageSize 21: ceil(45 / 21.0) is 3, giving ranges [0,21), [21,42)
     * and [42,45). Pages are subList views of the input list. An empty list or a non-positive size
     * yields a single page holding the whole list; a null list throws.
     */
    public List<List<User>> splitUsersIntoPages(List<User> userList, int pageSize) {
        List<List<User>> pages = new ArrayList<>();

        int totalUsers = userList.size();

        if (totalUsers <= 0 || pageSize <= 0) {
            pages.add(userList);
            return pages;
        }

        int totalPages = (int) Math.ceil(totalUsers / (double) pageSize);

        for (int i = 0; i < totalPages; i++) {
            int start = i * pageSize;
            // The last page always ends at totalUsers; for other pages min keeps end within range.
            int end = (i == totalPages - 1) ? totalUsers : Math.min((i + 1) * pageSize, totalUsers);
            List<User> page = userList.subList(start, end);
            pages.add(page);
        }

        return pages;
    }

    @Override
    public void onStartSucceeded(TelriNex telriNex) {
        if (telriNex == null) {
            return;
        }
        // backend_wait equal to 1 reveals the option to wait in the background, labelled with the
        // tip text.
        if (telriNex.getBackend_wait() == 1) {
            setVisibility(R.id.tv_backend, true);
            setText(R.id.tv_backend, telriNex.getBackend_wait_tip());
        }
        showMatchingState(telriNex);
        if (telriNex.getUsers() == null || telriNex.getUsers().size() == 0) {
            return;
        }
        // Pages of 21 match the 21 img_tx slots in bindAvatarsToSvga; resetting pageIndex makes
        // the first bind use page 0.
        userPages = splitUsersIntoPages(telriNex.getUsers(), 21);
        pageIndex = 0;
        bindAvatarsToSvga();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 37 restarts matching whatever the result code.
        if (requestCode == 37) {
            startMatching();
        }
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        mediaType = getParamStr();
        // A cached TelriNex is taken before the media type is checked, so it is taken even when
        // the screen then finishes.
        TelriNex telriNex = (TelriNex) app.api.ServiceProvider.getAppApi().takeCache("speed_dating_obj", true);
        if (TextUtils.isEmpty(mediaType)) {
            finish();
            return;
        }
        stopSvgaAnimation();
        presenter.setTelriNexType(mediaType);
        if (telriNex == null) {
            presenter.loadTelriNex();
        } else {
            // The cached object becomes the current dating before onTelriNexLoaded, because later
            // steps read getCurrentDating rather than the argument.
            presenter.setCurrentDating(telriNex);
            onTelriNexLoaded(telriNex);
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_speed_dating_kiw);
        bgImage = findViewById(R.id.iv_bg);
        svgaView = findViewById(R.id.svga_speed_dating);
        callingTextView = findViewById(R.id.tv_someone_calling);
        titleTipView = findViewById(R.id.tv_title_tip);
        closeImage = findViewById(R.id.iv_close);
        priceTipText = findViewById(R.id.tv_price_tip);
        goOnSpeedText = findViewById(R.id.tv_go_on_speed);
        goOnCountDownText = findViewById(R.id.tv_go_on_speed_count_down);
        goOnView = findViewById(R.id.ll_go_on_view);
        StatusBarHelper.fullScreen(mActivity);
        // Registration here pairs with the unregister in onDestroy; onEventMainThread receives the
        // posted Integer events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioRecorderHelper.getInstance().stopPlayback();
        // Clearing the interceptor stops incoming calls from reaching this destroyed widget.
        CallDialogManager.getInstance().setInterceptor(null);
        EventBus.getDefault().unregister(this);
        callingTextView.stop();
        if (countDownHandler != null) {
            countDownHandler.removeMessages(0);
        }
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.clear();
            // Nulling svgaView makes later animation calls fall through their null checks.
            svgaView = null;
        }
    }

    @Subscribe
    public void onEventMainThread(Integer v) {
        if (v == BaseConst.EventBus.VIDEO_CALL_HANG_UP) {
            MLog.d("onEventMainThread", "VIDEO_CALL_HANG_UP");
            // While the tip dialog is open a hang-up is ignored entirely, including reinstalling
            // the interceptor.
            if (tipDialog != null && tipDialog.isShowing()) {
                return;
            }
            CallDialogManager.getInstance().setInterceptor(agoraDialogListener);
            // A call from fast matching shows the countdown before resuming; any other call
            // restarts matching immediately.
            if (goOnSpeed) {
                MLog.d("onEventMainThread", "VIDEO_CALL_HANG_UP goOnSpeed");
                goOnSpeedMatching();
            } else {
                MLog.d("onEventMainThread", "VIDEO_CALL_HANG_UP startTelriNex");
                startMatching();
            }
            goOnSpeed = false;
        } else if (v == BaseConst.EventBus.CALL_DIALOG_SHOW_FLOAT_WINDOW) {
            // When the call moves into a floating window the matching screen closes.
            closeWidget();
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs closeWidget and then the default key handling, which does the actual exit.
            this.closeWidget();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when a fast call set goOnSpeed, since the hang-up handler resumes matching for
        // that case.
        if (paused && !goOnSpeed) {
            if (tipDialog != null && tipDialog.isShowing()) {
                return;
            }
            MLog.d("onEventMainThread", "onResume startTelriNex");
            startMatching();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Recorder playback is paused whenever the screen stops; onDestroy stops it fully.
        AudioRecorderHelper.getInstance().pausePlayback();
    }

    @Override
    public void showLimitPopup(TipPopup tipPopup) {
        FastDialogLimitDialog limitDialog = new FastDialogLimitDialog(getActivity(), tipPopup);
        // The limit dialog's choice is routed through realAuthListener, so finish, retry and link
        // URLs behave as in accepts.
        limitDialog.setCallback(realAuthListener);
        limitDialog.show();
    }

    @Override
    public void showTipPopup(TipPopup tipPopup) {
        TipPopupDialog tipPopupDialog = new TipPopupDialog(getActivity(), tipPopup);
        // The tip popup uses the same listener, giving both popups identical URL routing.
        tipPopupDialog.setPopupListener(realAuthListener);
        tipPopupDialog.show();
    }
}
