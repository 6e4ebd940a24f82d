/*
 * Shows a two-side PK panel for a voice room: both sides' names and avatars, a score bar sized by
 * our share of the total, two contribution rank lists, a countdown and the mic and chat switches.
 * bindFight is the entry point that copies one LantaRenFight into all of these. updateScoreBar,
 * setRanks and setOtherRanks refresh single parts later. Taps on the center switch, the two
 * switches and the rank items go to one PkListener set through setCallBack. Both constructors call
 * initViews, so the views exist from construction on.
 */
package com.module.lantaren.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.lantaren.R;

import java.util.List;

import app.gift.presenter.ImageLoader;

import app.lantaren.presenter2.LantaRenPresenter;

import app.lantaren.presenter.VoiceHallPresenter;

import listener.NormalClickListener;

import videocall.TimeFormatter;

public class LantaRenPKView extends RelativeLayout {

    public ImageView leftAvatarView;
    public ImageView rightAvatarView;
    public TextView leftNameView;
    public TextView rightNameView;

    public RecyclerView myContributionList;
    public RecyclerView otherContributionList;
    public PkContributionAdapter myAdapter;
    public PkContributionAdapter otherAdapter;
    /**
     * Shared by every instance and rewritten by each constructor as the shorter screen side minus
     * 94dp; for example, 1080x2340 px at 3x density gives 1080 - 282 = 798 px. updateScoreBar
     * scales our side of the bar against it.
     */
    public static int maxBarWidth;
    /**
     * Lower bound for our side of the bar; subtracted from maxBarWidth it also gives the upper
     * bound, so neither side shrinks below 65dp.
     */
    public static int minBarWidth = DisplayHelper.dp2px(65);
    public LantaRenPresenter presenter;
    /**
     * Decides which colors the adapters and score views use; bindFight replaces it with the value
     * from the fight.
     */
    public boolean isRedTeam = true;
    public ImageLoader imageLoader = new ImageLoader();
    public View centerSwitchView;
    public AnsenImageView centerSwitchIcon;
    public View timerLayout;
    public PkListener callBack;
    public AnsenTextView ourContributionView;
    public AnsenTextView othersContributionView;
    public View contributionLayout;
    public View switchLayout;
    public SwitchButton micsSwitch;
    public SwitchButton chatSwitch;
    public View micTitleView;
    public View chatTitleView;
    /**
     * Last fight passed to bindFight; refreshSwitch reads the mic and chat status from it and does
     * nothing while it is null.
     */
    public LantaRenFight fight;
    /**
     * Only one timer runs at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    public CountDownTimer countDownTimer;
    public TextView timerView;
    public TextView timerView1;

    public LantaRenPKView(Context context) {
        this(context,null);
    }

    /**
     * Field initializers such as normalClickListener and adapterCallback run right after super, so
     * the listeners are already non-null when initViews attaches them.
     */
    public LantaRenPKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxBarWidth = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels()) - DisplayHelper.dp2px(94);
        initViews(context);
    }

    /**
     * Redraws the whole panel for one fight and makes the view visible. Both rank lists are
     * cleared here, so ranks appear only after setRanks or setOtherRanks. The switch row is shown
     * only when the local user is on the host seat.
     */
    public void bindFight(LantaRenFight fight) {
        this.fight = fight;
        isRedTeam = fight.isIs_red_team();
        setVisibility(VISIBLE);
        leftNameView.setText(fight.getName());
        rightNameView.setText(fight.getOther_name());
        imageLoader.displayNoPlaceholder(fight.getAvatar_url(),leftAvatarView);
        imageLoader.displayNoPlaceholder(fight.getOther_avatar_url(),rightAvatarView);
        // The countdown runs for fight.getSeconds() seconds; a value below 1 leaves any earlier
        // timer running.
        startCountDown(fight.getSeconds());

        // Time left is the total minus getSeconds, and a zero or negative result is forced to 3 so
        // the low-time callback still fires. For example, total 600 and seconds 598 give 2 and
        // fire onTimeLow, while 600 and 100 give 500 and do not.
        int remainingTime = fight.getTotal_seconds() - fight.getSeconds();
        if (remainingTime <= 0) {
            remainingTime = 3;
        }
        if (remainingTime <= 3) {
            if (callBack != null) {
                callBack.onTimeLow(isRedTeam);
            }
        }
        // The adapters get opposite colors: ours follows the fight's team flag and the other side
        // gets the reverse.
        myAdapter.setRed(fight.isIs_red_team());
        otherAdapter.setRed(!fight.isIs_red_team());
        updateScoreBar(fight);
        myAdapter.setUsers(null);
        otherAdapter.setUsers(null);
        switchLayout.setVisibility(isSelfOnHostSeat()?VISIBLE:GONE);
        // This runs after this.fight is stored, since refreshSwitch reads the switch states from
        // that field.
        refreshSwitch("mics_switch");
        refreshSwitch("chat_switch");
    }

    public LantaRenPresenter getPresenter() {
        return presenter;
    }

    /**
     * show only decides the switch row, and with show false the row keeps its current visibility.
     * ended swaps the contribution row for timerLayout; for example, (true, false) shows the
     * switches and contributions and hides the timer.
     */
    public void setContributionVisible(boolean show, boolean ended) {
        if (show) {
            switchLayout.setVisibility(ended ? GONE : VISIBLE);
        }
        contributionLayout.setVisibility(ended ? GONE : VISIBLE);
        timerLayout.setVisibility(ended ? VISIBLE : GONE);
    }

    /**
     * True only when a presenter is set and its self seat exists and is a host seat. The
     * LantaRenPresenter field is assignable to VoiceHallPresenter, which supplies getSelfSeat.
     */
    public final boolean isSelfOnHostSeat() {
        VoiceHallPresenter presenter = this.presenter;
        if (presenter != null && presenter.getSelfSeat() != null && presenter.getSelfSeat().isHostSeat()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * While the center icon is selected, the switch row stays hidden whatever isVisible says.
     */
    public void setSwitchVisibility(boolean isVisible) {
        if (centerSwitchIcon.isSelected()) {
            switchLayout.setVisibility(GONE);
        } else {
            switchLayout.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Only the keys "mics_switch" and "chat_switch" are handled; other keys, a null fight or a
     * null switch change nothing. A status of 1 means checked and any other value unchecked. The
     * no-event setter keeps this sync from reaching checkedListener and the callback.
     */
    public void refreshSwitch(String key) {
        if (TextUtils.equals(key, "mics_switch")) {
            if (micsSwitch != null && fight != null) {
                micsSwitch.setCheckedImmediatelyNoEvent(fight.getMic_status() == 1);
            }
        } else if (TextUtils.equals(key, "chat_switch")) {
            if (chatSwitch != null && fight != null) {
                chatSwitch.setCheckedImmediatelyNoEvent(fight.getChat_status() == 1);
            }
        }
    }

    /**
     * Writes the starting time into both timer labels at once, then updates them every second.
     */
    public final void startCountDown(int currentSeconds) {
        if (currentSeconds < 1) {
            return;
        }

        timerView.setText(TimeFormatter.format(currentSeconds));
        timerView1.setText(TimeFormatter.format(currentSeconds));
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        // The duration is given in milliseconds; for example, 90 seconds becomes 90000 ms with a
        // 1000 ms interval.
        countDownTimer = new CountDownTimer(currentSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops partial seconds, so 4999 ms left shows as 4.
                long remainingSeconds = millisUntilFinished / 1000;
                if (timerView!=null){
                    timerView.setText(TimeFormatter.format(remainingSeconds));
                    timerView1.setText(TimeFormatter.format(remainingSeconds));
                }
                if (remainingSeconds == 0) {
                    MLog.d("rowan","ws onTick");
                }
            }

            @Override
            public void onFinish() {
                if (timerView!=null){
                    // On finish both labels are set to 00:00 directly instead of through
                    // TimeFormatter.
                    timerView.setText("00"+ ":" + "00");
                    timerView1.setText("00"+ ":" + "00");
                }
                MLog.d("rowan","ws onFinish");
            }
        };
        countDownTimer.start();
    }
    public final void initViews(Context context) {
        // Inflating with attachToRoot true returns this view, so view.findViewById and the plain
        // findViewById calls below search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_room_pk, this, true);
        centerSwitchView = view.findViewById(R.id.ll_center_switch);
        centerSwitchIcon = view.findViewById(R.id.iv_center_switch);
        leftNameView = view.findViewById(R.id.tv_left_name);
        rightNameView = view.findViewById(R.id.tv_right_name);
        ourContributionView = view.findViewById(R.id.tv_our_contribution);
        othersContributionView = view.findViewById(R.id.tv_others_contribution);
        leftAvatarView = view.findViewById(R.id.iv_left_pk_rank_avatar);
        rightAvatarView = view.findViewById(R.id.iv_right_pk_rank_avatar);
        myContributionList = findViewById(R.id.recyclerview_my_contribution);
        myAdapter = new PkContributionAdapter(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // In a left-to-right layout, the reversed horizontal list places our first contributor at
        // the right edge.
        layoutManager.setReverseLayout(true);
        myContributionList.setLayoutManager(layoutManager);
        myContributionList.setAdapter(myAdapter);
        otherContributionList = findViewById(R.id.recyclerview_other_contribution);
        otherAdapter = new PkContributionAdapter(false);
        // The other side's contributors are laid out in a three-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        otherContributionList.setLayoutManager(gridLayoutManager);
        otherContributionList.setAdapter(otherAdapter);
        // Both adapters share one listener, and the isMine flag it receives tells the two sides
        // apart.
        myAdapter.setListener(adapterCallback);
        otherAdapter.setListener(adapterCallback);
        contributionLayout = view.findViewById(R.id.ll_pk_contribution);
        micsSwitch = view.findViewById(R.id.sb_pk_mics);
        chatSwitch = view.findViewById(R.id.sb_pk_chat);
        switchLayout = view.findViewById(R.id.rl_switch);
        micTitleView = view.findViewById(R.id.tv_pk_mic_title);
        chatTitleView = view.findViewById(R.id.tv_pk_chat_title);
        timerLayout = view.findViewById(R.id.rl_pk_timer1);
        ImageView pkTimeTag = view.findViewById(R.id.iv_pktime_tag);
        timerView = view.findViewById(R.id.tv_timer);
        timerView1 = view.findViewById(R.id.tv_timer1);
        centerSwitchView.setOnClickListener(normalClickListener);
        // The center icon starts unselected, so setSwitchVisibility at first follows its argument
        // and the first center click reports true.
        centerSwitchIcon.setSelected(false);
        micTitleView.setOnClickListener(normalClickListener);
        chatTitleView.setOnClickListener(normalClickListener);
        micsSwitch.setOnCheckedChangeListener(checkedListener);
        chatSwitch.setOnCheckedChangeListener(checkedListener);
    }

    public void setOtherRanks(List<User> users) {
        otherAdapter.setUsers(users);
    }
    /**
     * Handles the center switch and the two title labels. A center click reports the new value
     * before flipping the icon, and flips it only when a callback is set, so without one the icon
     * keeps its state.
     */
    public NormalClickListener normalClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (R.id.ll_center_switch == v.getId()) {
                if (callBack != null) {
                    callBack.onChatChanged(!centerSwitchIcon.isSelected());
                    centerSwitchIcon.setSelected(!centerSwitchIcon.isSelected());
                }
            }else if (R.id.tv_pk_mic_title ==v.getId()){
                // A title tap is passed on to its switch, which toggles it and so runs
                // checkedListener.
                micsSwitch.performClick();
            }else if (R.id.tv_pk_chat_title ==v.getId()){
                chatSwitch.performClick();
            }
        }
    };
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (compoundButton == chatSwitch) {
                if (callBack != null) {
                    callBack.onMicsChanged(b);
                }
            }else if (compoundButton ==micsSwitch){
                if (callBack!=null){
                    callBack.onCenterToggled(b);
                }
            }
        }
    };
    /**
     * Forwards a rank item tap with its user and side; the tap is dropped when no callback is set.
     */
    public PkContributionAdapter.OnItemClickListener adapterCallback = new PkContributionAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View holder, User user, boolean isMine) {
            if (callBack!=null){
                callBack.onRankClicked(user,isMine);
            }
        }
    };

    /**
     * Sizes our part of the score bar and writes both score labels. With a total of 0 the bar sits
     * at half width and both sides show 0. A negative total leaves everything as it was.
     */
    public void updateScoreBar(LantaRenFight fight) {
        ViewGroup.LayoutParams layoutParams = ourContributionView.getLayoutParams();
        if (fight.getTotal_score() == 0) {
            layoutParams.width = maxBarWidth / 2;
            ourContributionView.setLayoutParams(layoutParams);
            ourContributionView.setText(String.format("我方 %d", 0));
            othersContributionView.setText(String.format("%d 对方", 0));
            ourContributionView.setSelected(isRedTeam);
            othersContributionView.setSelected(isRedTeam);
        } else if (fight.getTotal_score() > 0) {
            // Example with maxBarWidth 798 and minBarWidth 195: a score of 30 of 100 gives 0.3 *
            // 798 + 0.5 = 239.9, which is cut to 239 and kept. A score of 10 of 100 gives 80,
            // which is raised to 195. A score of 95 of 100 gives 758, which is lowered to 798 -
            // 195 = 603.
            float proportion = (float) fight.getScore() * 1.0f / fight.getTotal_score();
            int proportionWidth = (int) (((proportion * (float) maxBarWidth) + 0.5f));
            if (proportionWidth < minBarWidth) {
                layoutParams.width = minBarWidth;
            } else if (proportionWidth > (maxBarWidth - minBarWidth)) {
                layoutParams.width = (maxBarWidth - minBarWidth);
            } else {
                layoutParams.width = proportionWidth;
            }
            ourContributionView.setLayoutParams(layoutParams);
            // With a nonzero total the labels show the fight's score text, not the raw numbers
            // used for the width.
            ourContributionView.setText(String.format("我方 %s", fight.getScore_text()));
            othersContributionView.setText(String.format("%s 对方", fight.getOther_score_text()));
            ourContributionView.setSelected(isRedTeam);
            othersContributionView.setSelected(isRedTeam);
        }
    }

    /**
     * Puts fight.getRanks() into our list or the other side's list; the same ranks field serves
     * both sides, and isMyRanks picks the list.
     */
    public void setRanks(LantaRenFight fight, boolean isMyRanks) {
        List<User> ranks = fight.getRanks();
        if (isMyRanks) {
            myAdapter.setUsers(ranks);
        } else {
            otherAdapter.setUsers(ranks);
        }
    }

    public void setCallBack(PkListener callBack) {
        this.callBack = callBack;
    }

    public void setPresenter(LantaRenPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Callbacks the host implements; this view fires each of them only when a listener has been
     * set.
     */
    public interface PkListener {
        void onTimeLow(boolean isRed);
        void onChatChanged(boolean on);
        void onMicsChanged(boolean on);
        void onRankClicked(User user,boolean isMine);
        void onCenterToggled(boolean isSelected);
    }
}
