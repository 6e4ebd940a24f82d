/*
 * A screen for creating a room. The user types a theme, picks a full-screen or family room type,
 * picks a normal, birthday or auction mode, and sets two checkboxes. onCreateContent binds the
 * views that addViewAction and onAfterCreate then use. onAfterCreate reads a LantaRenPrepare
 * parameter that supplies limits, defaults and tips. A valid commit opens a confirm dialog, and
 * confirmCallback forwards the theme and checkbox states to the presenter. The presenter reports
 * back through onLantaRenResult, which may open the new room and then closes the widget.
 */
package com.draviria.family.lantaren;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.braletia.shape.AnsenEditText;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.LantaRenPrepare;
import com.app.util.MLog;
import com.draviria.family.R;
import com.bravatro.kiwi.dialog.LantaRenConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import app.agora.AgoraVideoEngine;
import app.gift.presenter.ProtocolPresenter;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;
import app.thread.ExecutorFacade;
import floatwindow.FloatWindowManager;
import createroom.CreateVoiceRoomPresenter;
import createroom.CreateVoiceRoomView;
import listener.NormalClickListener;

/**
 * Implements CreateVoiceRoomView so the presenter can deliver the create result to
 * onLantaRenResult.
 */
public class CreateLantaRenWidget extends BaseWidget implements CreateVoiceRoomView {

    /**
     * Created lazily in getPresenter. The methods below use it without a null check, so
     * getPresenter must have run before them.
     */
    public CreateVoiceRoomPresenter presenter;

    public AnsenEditText themeEditText;
    public CheckBox noticeCheckBox;
    public CheckBox touristsCheckBox;
    public AnsenTextView fullScreenTab;
    public AnsenTextView familyTab;
    public AnsenTextView normalTab, birthdayTab, auctionTab;
    public AnsenTextView commitView;
    /**
     * Assigned in onAfterCreate from the widget parameter. It supplies the id, theme length
     * limits, checkbox defaults, dialog tips and auction support.
     */
    public LantaRenPrepare prepare;

    /**
     * Both limits are defaults only. onAfterCreate replaces them with the values from prepare.
     */
    public int themeMaxLength = 10;// 房间名称
    public int themeMinLength = 3;

    /**
     * Switching room type also resets the mode to normal, because setFullScreenMode hides some
     * mode tabs.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_close) {
                finish();
            } else if (v.getId() == R.id.tv_commit) {
                commitTheme();
            } else if (v.getId() == R.id.tv_model_full_screen) {
                setFullScreenMode(true);
                selectMode(LantaRenPrepare.MODE_NORMAL);
            } else if (v.getId() == R.id.tv_model_family) {
                setFullScreenMode(false);
                selectMode(LantaRenPrepare.MODE_NORMAL);
            }

        }
    };

    public NormalClickListener normalClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_normal) {
                selectMode(LantaRenPrepare.MODE_NORMAL);
            } else if (v.getId() == R.id.tv_birthday) {
                selectMode(LantaRenPrepare.MODE_BIRTHDAY);
            } else if (v.getId() == R.id.tv_auction) {
                selectMode(LantaRenPrepare.MODE_AUCTION);
            }
        }
    };

    /**
     * Given to the confirm dialog together with the theme string, which arrives here as the Object
     * argument of accepts.
     */
    public ActionListener confirmCallback = new ActionListener() {

        @Override
        public boolean isPending(Object o) {
            return ListenerHelper.tryHandle(this, o);
        }

        @Override
        public boolean accepts(Object o) {
            // While a live room is the current page, no room is created. Both paths return false. A
            // missing prepare sends an empty "from", and each checkbox is sent as 1 or 0.
            if (presenter.getAppController().isInRoom()) return false;
            String theme = (String) o;
            presenter.createLantaRen(null == prepare ? "" : prepare.getFrom(), theme, noticeCheckBox.isChecked() ? 1 : 0, touristsCheckBox.isChecked() ? 1 : 0);

            return false;
        }

        @Override
        public void onReset() {
            ListenerHelper.release(this);
        }

        @Override
        public void handle(Object o) {
            // Makes the commit view clickable again.
            commitView.setClickable(true);
        }
    };

    public TextWatcher themeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Strips every space as it is typed: the text is split on spaces and the pieces are
            // joined, so "a b c" becomes "abc". The setText call fires this watcher again, but the
            // new text has no spaces, so it stops there.
            if (s.toString().contains(" ")) {
                String[] str = s.toString().split(" ");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < str.length; i++) {
                    stringBuffer.append(str[i]);
                }
                try {
                    themeEditText.setText(stringBuffer.toString());
                    themeEditText.setSelection(stringBuffer.length());
                } catch (Exception e) {
                    MLog.i("create_voice_widget", " onTextChanged editText 越界");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length is checked on the trimmed text, but the cut is taken from the untrimmed
            // text. With a max of 10 and 12 characters typed, the first 10 are kept and a toast is
            // shown. The setText call re-enters with 10 characters, which passes.
            String input = s.toString().trim();
            if (null != input && input.length() > themeMaxLength) {
                try {
                    themeEditText.setText(s.subSequence(0, themeMaxLength));
                    showToast(String.format("最多输入%d个字", themeMaxLength));
                    themeEditText.setSelection(themeEditText.getText().length());
                } catch (Exception e) {
                    MLog.i("create_voice_widget", " afterTextChanged editText 越界");
                }
            }
        }
    };

    public CreateLantaRenWidget(Context context) {
        super(context);
    }

    public CreateLantaRenWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateLantaRenWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so the 500 ms tap guard in commitTheme is shared by every instance.
     */
    public static long lastCommitTime;

    @Override
    public void onLantaRenResult(FamilyLantaRenP familyLantaRenP, String message) {

        // A non-empty message opens the room for family-type (inside) and full-type results, then
        // closes the widget. For an inside result, it returns early without opening or closing
        // when the video engine is initialised and the float window reports being in a room.
        if (!TextUtils.isEmpty(message)) {
            if (familyLantaRenP.isInsideLantaRen()) {
                if (AgoraVideoEngine.getInstance().isInit() && FloatWindowManager.getInstance().isInRoom()) {
                    return;
                }
                presenter.openLantaRen(familyLantaRenP.getFamily_id());
            } else if (familyLantaRenP.isFullLantaRen()) {
                presenter.openLantaRen(familyLantaRenP.getFamily_id());
            }
            finish();
        } else {
            // With an empty message, the widget is closed 200 ms later on the main executor.
            ExecutorFacade.getInstance().getMainExecutor()
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finish();
                        }
                    }, 200);
        }
    }

    /**
     * Pool of background views that have left the container, reused by showBackground before
     * inflating a new one.
     */
    public List<View> recycledBgViews = new ArrayList<>();

    /*给房间选择背景图*/
    public final void showBackground(String mode) {
        // The previous mode is read from the presenter before selectMode stores the new one.
        // Re-selecting the current mode does nothing, but an empty previous mode always redraws.
        String lastMode = presenter.getMode();
        if (!TextUtils.isEmpty(lastMode)) {
            if (TextUtils.equals(mode,lastMode)) return;
        }

        ViewGroup bgContent = (ViewGroup) findViewById(R.id.rl_bg_content);
        View parent = null;
        if (recycledBgViews.isEmpty()) {
            parent = LayoutInflater.from(getContext()).inflate(R.layout.layout_create_voice_room_bg, bgContent, false);
        } else {
            parent = recycledBgViews.remove(0);
        }

        ImageView bgView = (ImageView) parent.findViewById(R.id.iv_bg);
        ImageView bgViewLabel = (ImageView) parent.findViewById(R.id.iv_bg_icon);
        // The mode is matched against the literals "birthday" and "auction". Any other value gets
        // the normal images.
        if (TextUtils.equals(mode, "birthday")) {

            bgView.setImageResource(R.mipmap.bg_create_lantaren_birthday);
            bgViewLabel.setImageResource(R.mipmap.bg_icon_create_lantaren_birthday);
        } else if (TextUtils.equals(mode, "auction")) {

            bgView.setImageResource(R.mipmap.bg_create_lantaren_auction);
            bgViewLabel.setImageResource(R.mipmap.bg_icon_create_lantaren_auction);
        } else {
            bgView.setImageResource(R.mipmap.bg_create_lantaren_normal);
            bgViewLabel.setImageResource(R.mipmap.bg_icon_create_lantaren_normal);
        }
        bgViewLabel.setScaleType(ImageView.ScaleType.FIT_XY);

        // For an empty container, index -1 gives null, so on first display nothing slides out.
        View old = bgContent.getChildAt(bgContent.getChildCount() - 1);
        if (old != null) {
            // The outgoing view is animated, removed and pooled before the new one is added. Both
            // animations take their direction from the same isSlideRight result.
            old.startAnimation(AnimationUtils.loadAnimation(getContext(), isSlideRight(lastMode, mode) ? R.anim.lantaren_bg_right_exit : R.anim.lantaren_bg_left_exit));
            bgContent.removeView(old);
            recycledBgViews.add(old);
        }
        bgContent.addView(parent);
        parent.startAnimation(AnimationUtils.loadAnimation(getContext(), isSlideRight(lastMode, mode) ? R.anim.lantaren_bg_left_enter : R.anim.lantaren_bg_right_enter));
    }

    public void selectMode(String mode) {
        // Must run before presenter.setMode, because showBackground compares against the mode the
        // presenter still holds.
        showBackground(mode);
        birthdayTab.setSelected(TextUtils.equals(mode, LantaRenPrepare.MODE_BIRTHDAY));
        normalTab.setSelected(TextUtils.equals(mode, LantaRenPrepare.MODE_NORMAL));
        auctionTab.setSelected(TextUtils.equals(mode, LantaRenPrepare.MODE_AUCTION));
        presenter.setMode(mode);
    }

    /**
     * Traced outcomes: from normal, false; from auction, true; from birthday to auction, false.
     * Every other case returns true through the final return, including birthday to normal and an
     * empty previous mode.
     */
    public final boolean isSlideRight(String currentT0im, String currentTim) {
        if (TextUtils.equals(currentT0im, LantaRenPrepare.MODE_NORMAL)) {
            return false;
        } else if (TextUtils.equals(currentT0im, LantaRenPrepare.MODE_AUCTION)) {
            return true;
        } else if (TextUtils.equals(currentT0im, LantaRenPrepare.MODE_BIRTHDAY)) {
            if (TextUtils.equals(currentTim, LantaRenPrepare.MODE_AUCTION)) {
                return false;
            }
        } else if (TextUtils.equals(currentT0im, LantaRenPrepare.MODE_BIRTHDAY)) {
            if (TextUtils.equals(currentTim, LantaRenPrepare.MODE_NORMAL)) {
                return true;
            }
        }

        return true;
    }

    /**
     * Full-screen type shows the birthday tab and the tourists checkbox, and shows auction only
     * when prepare supports it. Family type hides all three. Both branches reset the tab highlight
     * to normal but leave the presenter mode unchanged, so callers follow with selectMode.
     */
    public void setFullScreenMode(boolean isFull) {

        if (isFull) {
            fullScreenTab.setSelected(true, true);
            familyTab.setSelected(false, true);
            fullScreenTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            familyTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

            birthdayTab.setVisibility(View.VISIBLE);
            setVisibility(touristsCheckBox, View.VISIBLE);
            setVisibility(R.id.tv_auction, null != prepare && prepare.isSupportAuction());
            fullScreenTab.setTypeface(null, Typeface.BOLD);
            familyTab.setTypeface(null, Typeface.NORMAL);
        } else {
            fullScreenTab.setSelected(false, true);
            familyTab.setSelected(true, true);

            fullScreenTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            familyTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

            birthdayTab.setVisibility(View.GONE);
            auctionTab.setVisibility(View.GONE);
            setVisibility(touristsCheckBox, View.GONE);
            fullScreenTab.setTypeface(null, Typeface.NORMAL);
            familyTab.setTypeface(null, Typeface.BOLD);
        }
        // The room type sent to the presenter is "full" for full-screen and "inside" for family.
        presenter.setRoomType(isFull ? "full" : "inside");
        normalTab.setSelected(true, true);
        birthdayTab.setSelected(false, true);
        auctionTab.setSelected(false, true);
    }

    public void commitTheme() {
        // ignore repeated taps within 500 ms
        long nowTime = System.currentTimeMillis();
        // lastCommitTime is updated even when the theme is then rejected, so a retry within 500 ms
        // of a rejection is ignored too.
        if (nowTime - lastCommitTime < 500) return;
        lastCommitTime = nowTime;

        String theme = themeEditText.getText().toString().trim();

        // With a minimum of 3, "ab" is rejected with a toast. An empty theme skips this check and
        // gets its own prompt below.
        if (!TextUtils.isEmpty(theme) && theme.length() < themeMinLength) {
            showToast(String.format("最少输入%d个字", themeMinLength));
            return;
        }

        if (!TextUtils.isEmpty(theme)) {
            // The room is not created here. Creation happens only when the dialog calls
            // confirmCallback.accepts with the theme.
            LantaRenConfirmDialog mPermissionDialog = new LantaRenConfirmDialog(getContext(), "提示", prepare.getTips(),
                    theme, confirmCallback);
            mPermissionDialog.setButtonsMode(true);
            mPermissionDialog.setCenterGravity(3);
            mPermissionDialog.show();
        } else {
            showToast("请输入房间主题");
        }
    }


    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.iv_close, clickListener);
        setViewOnClick(R.id.tv_commit, clickListener);
        setViewOnClick(R.id.tv_model_full_screen, clickListener);
        setViewOnClick(R.id.tv_model_family, clickListener);
        setViewOnClick(R.id.tv_normal, normalClickListener);
        setViewOnClick(R.id.tv_birthday, normalClickListener);
        setViewOnClick(R.id.tv_auction, normalClickListener);
        themeEditText.addTextChangedListener(themeWatcher);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new CreateVoiceRoomPresenter(this);
        }

        return presenter;
    }

    /**
     * The param must be a non-null LantaRenPrepare. A null or a failed cast closes the widget
     * before any view is set up.
     */
    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        try {
            // A parameter of another type makes the cast throw, which the catch below handles by
            // closing the widget.
            prepare = (LantaRenPrepare) getParam();
            if (prepare == null) {
                finish();
                return;
            }
        } catch (Exception e) {
            finish();
            return;
        }
        // The presenter id is set only when prepare carries a non-empty one.
        if (!TextUtils.isEmpty(prepare.getId())) {
            presenter.setId(prepare.getId());
        }
        themeMinLength = prepare.getTheme_min_length();
        themeMaxLength = prepare.getTheme_max_length();
        // The hint quotes the maximum length taken from prepare.
        themeEditText.setHint("创建主题，" + themeMaxLength + "字内～");
        // A server default of 1 means checked. Any other value leaves the box unchecked.
        noticeCheckBox.setChecked(prepare.getDefault_notice_status() == 1);
        touristsCheckBox.setChecked(prepare.getDefault_visitor_pattern_status() == 1);
        // The widget always starts in full-screen type, with all full-screen tabs available.
        setFullScreenMode(true);
        String mode = prepare.getCreateMode();
        // A known create mode selects its tab. A null mode falls back to normal. A non-null
        // unknown value matches no case, so no mode is selected and no background is shown.
        if (prepare.getCreateMode() != null) {
            switch (mode) {
                case "chat_room_all":
                case "chat_room_normal":
                    selectMode(LantaRenPrepare.MODE_NORMAL);
                    break;
                case "chat_room_birthday":
                    selectMode(LantaRenPrepare.MODE_BIRTHDAY);
                    break;
                case "chat_room_auction":
                    selectMode(LantaRenPrepare.MODE_AUCTION);
                    break;
            }
        } else {
            selectMode(LantaRenPrepare.MODE_NORMAL);
        }
    }

    @Override
    public void onCreateContent() {
        // Binds every view field that the listeners and onAfterCreate dereference.
        loadLayout(R.layout.widget_create_voice_room);

        themeEditText = (AnsenEditText) findViewById(R.id.et_voice_room_theme);
        noticeCheckBox = (CheckBox) findViewById(R.id.cb_notification);
        touristsCheckBox = (CheckBox) findViewById(R.id.cb_tourists);
        fullScreenTab = (AnsenTextView) findViewById(R.id.tv_model_full_screen);
        familyTab = (AnsenTextView) findViewById(R.id.tv_model_family);
        normalTab = (AnsenTextView) findViewById(R.id.tv_normal);
        birthdayTab = (AnsenTextView) findViewById(R.id.tv_birthday);
        auctionTab = (AnsenTextView) findViewById(R.id.tv_auction);
        commitView = (AnsenTextView) findViewById(R.id.tv_commit);
    }

    @Override
    public void onDestroy() {
        // When the edit text was never bound, the method returns right after clearing the pool,
        // without removing the watcher or calling super.onDestroy.
        recycledBgViews.clear();
        if (null == themeEditText) {
            return;
        }
        if (themeEditText != null) {
            themeEditText.removeTextChangedListener(themeWatcher);
        }
        super.onDestroy();
    }
}
