/*
 * Shows a two-sided live PK battle: local and remote video side by side, a score bar, rank lists
 * for each side, a countdown for each phase and result badges. A controller drives it through
 * handleEvent, which handles four states. Connect attaches the video surfaces, fighting and punish
 * go to showFight and showPunishment, and end goes to reset. Apart from that, updateScore,
 * updateRanks and the two rectify methods refresh parts of the view as data arrives. User actions
 * go out through PkViewCallback. setPresenter must be called before a connect event that carries a
 * TextureView, because that branch calls the presenter.
 */
package k.i.w.i.m.live.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenImageView;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.MLog;

import java.util.List;

import k.i.w.i.m.live.R;

import app.agora.AgoraVideoEngine;

import app.gift.presenter.ImageLoader;

import app.quatatix.FightState;

import app.quatatix.QuataTixController;

import videocall.TimeFormatter;

import listener.NormalClickListener;

/**
 * Inflates its layout into itself during construction, so every view field is set once either
 * constructor returns.
 */
public class LivePKViewKiwi extends RelativeLayout {

    /**
     * Set through setPresenter; only the local-video branch of handleEvent uses it.
     */
    public QuataTixController presenter;
    public View rootLayout;
    public RelativeLayout myContainer;
    public TextView myRectifyText;
    public TextView myLeaveText;
    public RelativeLayout otherContainer;
    /**
     * Remote video surface, created on the first connect with an Integer; reset sets it back to
     * null so the next connect builds a new one.
     */
    public TextureView otherTextureView;
    public TextView otherTipText;
    public AnsenImageView otherMuteImage;
    public View otherInfoLayout;
    public AnsenImageView otherAvatarImage;
    public TextView otherNicknameText;
    public TextView otherRectifyText;
    public TextView otherLeaveText;
    public View contributionProgressLayout;
    public View contributionLayout;
    public TextView ourContributionText;
    public TextView othersContributionText;
    public ImageView centerPkImage;
    public ImageView myResultImage;
    public ImageView otherResultImage;
    public View timeLayout;
    public ImageView timeTagImage;
    public TextView timeText;
    public RecyclerView myContributionList;
    public RecyclerView otherContributionList;
    public View myRectifyLayout;
    public View otherRectifyLayout;
    public ImageView ourAceImage;
    public ImageView otherAceImage;
    public View otherCoverView;
    public ImageLoader imageLoader;
    /**
     * Receives clicks and the removed local surface; each use checks for null first, so the view
     * still works when no callback is set.
     */
    public PkViewCallback callBack;
    /**
     * At most one timer runs at a time: startCountDown cancels the previous one, and hide and the
     * end event cancel the current one.
     */
    public CountDownTimer countDownTimer;

    /**
     * Static, so all instances share it and each init rewrites it; it holds the shorter screen
     * side, which makes sizes follow the portrait width in either orientation.
     */
    public static int screenWidth;
    /**
     * Lower and upper margin for our score bar, so neither side's label is squeezed to nothing.
     */
    public static int minBarWidth = DisplayHelper.dp2px(65);

    public PkContributionAdapter myContributionAdapter;
    public PkContributionAdapter otherContributionAdapter;

    public LivePKViewKiwi(Context context) {
        this(context, null);
    }

    public LivePKViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (callBack == null) {
                return;
            }
            // The root gets this listener only so that taps on it are consumed; a root click does
            // nothing else.
            if (v.getId() == R.id.cl_root) {
                return;
            } else if (v.getId() == R.id.iv_other_mute) {
                // The icon is toggled first and the new value is then reported, so the icon's
                // selected flag always equals the mute state last sent.
                boolean selected = otherMuteImage.isSelected();
                otherMuteImage.setSelected(!selected);
                callBack.onMuteChanged(!selected);
            } else if (v.getId() == R.id.view_other_cover) {
                callBack.onOtherCoverClick();
            }
        }
    };

    public PkContributionAdapter
        .OnContributionClickListener contributionListener
        = new PkContributionAdapter.OnContributionClickListener() {
        @Override
        public void onContributionClick(View view, User user, boolean isOurs) {
            if (callBack == null) {
                return;
            }
            // Whichever list was tapped reports its side; the tapped user is not passed on.
            callBack.onContributionSwitch(isOurs);
        }
    };

    /**
     * Synchronized on this view, so callers run one event at a time; the view updates inside still
     * have to run on the main thread.
     */
    public synchronized void handleEvent(int event, Object data) {
        // End resets and hides the whole view, then stops the countdown so it no longer writes to
        // a hidden label.
        if (event == FightState.STATE_END) {
            reset();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            setVisibility(View.VISIBLE);
            if (event == FightState.STATE_CONNECT) {
                // A TextureView in data means our own side; the passed instance is not used, and a
                // new surface is created and handed to the presenter.
                if (data instanceof TextureView) {
                    // 为自己
                    TextureView myTextureView = new TextureView(getContext());
                    attachTextureView(myContainer, myTextureView);
                    presenter.setupLocalVideo(myTextureView, 1);
                    otherTipText.setText("对方即将登场…");
                    otherTipText.setVisibility(VISIBLE);
                    // Clears any rectify or leave notice left over from an earlier opponent while
                    // the new one is awaited.
                    otherRectifyLayout.setVisibility(GONE);
                    otherLeaveText.setVisibility(GONE);
                } else if (data instanceof Integer) {
                    // 为对方位置准备 TextureView
                    if (otherTextureView == null) {
                        otherTextureView = new TextureView(getContext());
                        AgoraVideoEngine.getInstance().setupRemoteView(otherTextureView, (Integer) data);
                    }
                    attachTextureView(otherContainer, otherTextureView);
                    otherTipText.setVisibility(GONE);

                }
            } else if (event == FightState.STATE_FIGHTING) {
                // For fighting and punish, data of any type other than LiveFight is ignored.
                if (data instanceof LiveFight) {
                    showFight((LiveFight) data);
                }
            } else if (event == FightState.STATE_PUNISH) {
                if (data instanceof LiveFight) {
                    showPunishment((LiveFight) data);
                }
            }
        }
    }

    /**
     * Each container is half the shorter side wide, with a height 1.6 times its width; for
     * screenWidth 1080 both become 540 by 864 px.
     */
    public final void updateContainerSizes() {
        ViewGroup.LayoutParams params;

        params = myContainer.getLayoutParams();
        params.width = screenWidth / 2;
        params.height = (int) (screenWidth * 1.6 / 2);
        myContainer.setLayoutParams(params);

        params = otherContainer.getLayoutParams();
        params.width = screenWidth / 2;
        params.height = (int) (screenWidth * 1.6 / 2);
        otherContainer.setLayoutParams(params);
    }

    public void init(Context context) {
        // Attaches the layout to this view; every lookup below depends on the ids it inflates.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_live_pk_kiwi, this, true);

        imageLoader = new ImageLoader(-1);

        // Has to run before updateContainerSizes, which reads it.
        screenWidth = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels());
        rootLayout = view.findViewById(R.id.cl_root);
        myContainer = view.findViewById(R.id.rl_pk_me);
        otherContainer = view.findViewById(R.id.rl_pk_other);
        updateContainerSizes();
        contributionProgressLayout = view.findViewById(R.id.rl_contribution_progress);
        contributionLayout = view.findViewById(R.id.ll_pk_contribution);
        ourContributionText = view.findViewById(R.id.tv_our_contribution);
        othersContributionText = view.findViewById(R.id.tv_others_contribution);
        centerPkImage = view.findViewById(R.id.iv_center_pk);
        myResultImage = view.findViewById(R.id.iv_pk_my_result);
        otherResultImage = view.findViewById(R.id.iv_pk_other_result);
        otherTipText = view.findViewById(R.id.tv_other_tip);
        otherMuteImage = view.findViewById(R.id.iv_other_mute);
        otherInfoLayout = view.findViewById(R.id.ll_other_info);
        otherAvatarImage = view.findViewById(R.id.iv_pk_other_avatar);
        otherNicknameText = view.findViewById(R.id.tv_pk_other_nickname);
        timeLayout = view.findViewById(R.id.rl_pk_time);
        timeTagImage = view.findViewById(R.id.iv_pktime_tag);
        timeText = view.findViewById(R.id.tv_time);
        myContributionList = findViewById(R.id.recyclerview_my_contribution);
        myContributionAdapter = new PkContributionAdapter(true);
        // Horizontal with reverse layout, so in a left-to-right layout our list fills from the
        // right edge toward the centre.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setReverseLayout(true);
        myContributionList.setLayoutManager(manager);
        myContributionList.setAdapter(myContributionAdapter);
        otherContributionList = findViewById(R.id.recyclerview_other_contribution);
        otherContributionAdapter = new PkContributionAdapter(false);
        // The other side's list is a four-column grid, unlike our single row.
        otherContributionList.setLayoutManager(new GridLayoutManager(context, 4));
        otherContributionList.setAdapter(otherContributionAdapter);
        // Both adapters share one listener; the isOurs value they report tells the callback which
        // side was tapped.
        myContributionAdapter.setListener(contributionListener);
        otherContributionAdapter.setListener(contributionListener);
        ourAceImage = view.findViewById(R.id.iv_our_ace);
        otherAceImage = view.findViewById(R.id.iv_other_ace);
        myRectifyLayout = view.findViewById(R.id.rl_my_rectify);
        myRectifyText = view.findViewById(R.id.tv_my_rectify);
        myLeaveText = view.findViewById(R.id.tv_my_leave);
        otherRectifyLayout = view.findViewById(R.id.rl_other_rectify);
        otherRectifyText = view.findViewById(R.id.tv_other_rectify);
        otherLeaveText = view.findViewById(R.id.tv_other_leave);
        otherCoverView = view.findViewById(R.id.view_other_cover);
        rootLayout.setOnClickListener(clickListener);
        otherMuteImage.setOnClickListener(clickListener);
        otherCoverView.setOnClickListener(clickListener);
    }

    public void hide() {
        setVisibility(GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void showFight(LiveFight liveFight) {
        // Starts a fight round: fight time tag and timer, results hidden, the PK badge shown for
        // three seconds, an even score bar and emptied rank lists.
        timeLayout.setVisibility(VISIBLE);
        timeTagImage.setImageResource(R.mipmap.icon_pk_time_tag);
        // A value below 1 leaves the old timer running and the label unchanged; see
        // startCountDown.
        startCountDown(liveFight.getSeconds());
        myResultImage.setVisibility(GONE);
        otherResultImage.setVisibility(GONE);
        centerPkImage.setVisibility(VISIBLE);
        // Posted on this view and run 3000 ms later; it only hides the badge.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                centerPkImage.setVisibility(GONE);
            }
        }, 3000);
        // Passing null sets the bar to half width and both scores to 0.
        updateScore(null);
        contributionProgressLayout.setVisibility(VISIBLE);
        contributionLayout.setVisibility(VISIBLE);
        ourAceImage.setVisibility(GONE);
        otherAceImage.setVisibility(GONE);
        // Set before setUsers(null) so both adapters render in their normal state.
        myContributionAdapter.state = otherContributionAdapter.state = PkContributionAdapter.STATE_NORMAL;
        myContributionAdapter.setUsers(null);
        otherContributionAdapter.setUsers(null);
        otherTipText.setVisibility(GONE);
        otherMuteImage.setVisibility(VISIBLE);
        otherInfoLayout.setVisibility(VISIBLE);
        otherNicknameText.setText(liveFight.getOther_nickname());
        imageLoader.displayNoPlaceholder(liveFight.getOther_avatar_url(), otherAvatarImage);
    }

    /**
     * By the images chosen, result 0 is our loss, 1 our win and 2 a tie. Any other value still
     * shows both result images, but keeps their previous drawables and the adapters' previous
     * states.
     */
    public final void showPunishment(LiveFight liveFight) {
        timeLayout.setVisibility(VISIBLE);
        timeTagImage.setImageResource(R.mipmap.icon_pk_time_punishment);
        startCountDown(liveFight.getPunish_seconds());
        contributionProgressLayout.setVisibility(VISIBLE);
        contributionLayout.setVisibility(VISIBLE);
        myResultImage.setVisibility(VISIBLE);
        otherResultImage.setVisibility(VISIBLE);
        if (liveFight.getResult() == 0) {
            myResultImage.setImageResource(R.mipmap.icon_pk_lose);
            otherResultImage.setImageResource(R.mipmap.icon_pk_win);
            // On our loss our ace image shows, and on our win the other side's does, the opposite
            // side from the win badge.
            ourAceImage.setVisibility(VISIBLE);
            otherAceImage.setVisibility(GONE);
            myContributionAdapter.state = PkContributionAdapter.STATE_FAIL;
            otherContributionAdapter.state = PkContributionAdapter.STATE_SUCCESS;
        } else if (liveFight.getResult() == 1) {
            myResultImage.setImageResource(R.mipmap.icon_pk_win);
            otherResultImage.setImageResource(R.mipmap.icon_pk_lose);
            ourAceImage.setVisibility(GONE);
            otherAceImage.setVisibility(VISIBLE);
            myContributionAdapter.state = PkContributionAdapter.STATE_SUCCESS;
            otherContributionAdapter.state = PkContributionAdapter.STATE_FAIL;
        } else if (liveFight.getResult() == 2) {
            myResultImage.setImageResource(R.mipmap.icon_pk_tie);
            otherResultImage.setImageResource(R.mipmap.icon_pk_tie);
            ourAceImage.setVisibility(GONE);
            otherAceImage.setVisibility(GONE);
            myContributionAdapter.state = otherContributionAdapter.state = PkContributionAdapter.STATE_NORMAL;

        }
        // refresh re-renders with the new states, so it has to come after the assignments above.
        myContributionAdapter.refresh();
        otherContributionAdapter.refresh();
    }

    /**
     * Runs for the end event; besides clearing both containers and notices, it hides the whole
     * view at the end.
     */
    public final void reset() {
        if (myContainer.getChildCount() > 0) {
            // Expects child 0 to be the surface attachTextureView placed there; any other view
            // type at that index would throw ClassCastException.
            TextureView textureView = (TextureView) myContainer.getChildAt(0);
            myContainer.removeView(textureView);
            if (callBack != null) {
                // Only the local surface goes back to the callback; the remote one is just
                // removed, and its field is cleared so the next connect creates it again.
                callBack.onTextureViewRemoved(textureView);
            }
        }
        if (otherContainer.getChildCount() > 0) {
            TextureView textureView = (TextureView) otherContainer.getChildAt(0);
            otherContainer.removeView(textureView);
            otherTextureView = null;
        }
        contributionProgressLayout.setVisibility(GONE);
        contributionLayout.setVisibility(GONE);
        centerPkImage.setVisibility(GONE);
        myResultImage.setVisibility(GONE);
        otherResultImage.setVisibility(GONE);
        otherTipText.setVisibility(GONE);
        otherMuteImage.setVisibility(GONE);
        // Unselects the mute icon so a new fight starts with the icon unmuted; the callback is not
        // told about this change.
        otherMuteImage.setSelected(false);
        otherInfoLayout.setVisibility(GONE);
        timeLayout.setVisibility(GONE);
        otherRectifyLayout.setVisibility(GONE);
        otherLeaveText.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Removes the view from any previous parent first, because Android throws
     * IllegalStateException when adding a view that already has a parent. Index 0 places the
     * surface below the container's other children, and it is the index reset reads.
     */
    public final void attachTextureView(ViewGroup container, TextureView view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        container.addView(view, 0,
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The label gets the full time at once. With seconds 90 the timer runs 90000 ms and ticks
     * every 1000 ms, and each tick shows millisUntilFinished / 1000 rounded down.
     */
    public final void startCountDown(int seconds) {
        if (seconds < 1) {
            return;
        }
        timeText.setText(TimeFormatter.format(seconds));
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // seconds * 1000 is computed in int, so seconds must stay below about 2.1 million to avoid
        // overflow.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                if (timeText != null) {
                    timeText.setText(TimeFormatter.format(seconds));
                }
                // Only logs here; the zero label is written by onFinish.
                if (seconds == 0) {
                    MLog.d("morgan","ws onTick");
                }
            }

            @Override
            public void onFinish() {
                if (timeText != null) {
                    // Written directly, because the last tick can still show one second or more.
                    timeText.setText("00:00");
                }
                MLog.d("morgan","ws onFinish");
            }
        }.start();
    }

    /**
     * Live status 0 hides both notices, 1 shows the leave text and 2 shows the rectify layout,
     * both with getLive_describe; any other value changes nothing.
     */
    public void updateMyRectify(LiveFight liveFight) {
        if (liveFight.getLive_status() == 0) {
            myRectifyLayout.setVisibility(GONE);
            myLeaveText.setVisibility(GONE);
        } else if (liveFight.getLive_status() == 1) {
            myRectifyLayout.setVisibility(GONE);
            myLeaveText.setVisibility(VISIBLE);
            myLeaveText.setText(liveFight.getLive_describe());
        } else if (liveFight.getLive_status() == 2) {
            myRectifyLayout.setVisibility(VISIBLE);
            myLeaveText.setVisibility(GONE);
            myRectifyText.setText(liveFight.getLive_describe());
        }
    }

    /**
     * Same status mapping as updateMyRectify, but the other side's mute icon and info row show
     * only for status 0, so they never overlap a notice.
     */
    public void updateOtherRectify(LiveFight liveFight) {
        if (liveFight.getLive_status() == 0) {
            otherRectifyLayout.setVisibility(GONE);
            otherLeaveText.setVisibility(GONE);
            otherMuteImage.setVisibility(VISIBLE);
            otherInfoLayout.setVisibility(VISIBLE);
        } else if (liveFight.getLive_status() == 1) {
            otherRectifyLayout.setVisibility(GONE);
            otherLeaveText.setVisibility(VISIBLE);
            otherLeaveText.setText(liveFight.getLive_describe());
            otherMuteImage.setVisibility(GONE);
            otherInfoLayout.setVisibility(GONE);
        } else if (liveFight.getLive_status() == 2) {
            otherRectifyLayout.setVisibility(VISIBLE);
            otherLeaveText.setVisibility(GONE);
            otherRectifyText.setText(liveFight.getLive_describe());
            otherMuteImage.setVisibility(GONE);
            otherInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * The width of our label is our share of the bar. With screenWidth 1080, score 300 and total
     * 1000, the width is 324 px. With minBarWidth 195, a score of 100 gives 108, which is raised
     * to 195, and 900 gives 972, which is capped at 885.
     */
    public void updateScore(LiveFight liveFight) {
        ViewGroup.LayoutParams params = ourContributionText.getLayoutParams();
        if (liveFight == null) {
            params.width = screenWidth / 2;
            ourContributionText.setLayoutParams(params);
            ourContributionText.setText(String.format("我方 %d", 0));
            othersContributionText.setText(String.format("%d 对方", 0));
            return;
        }
        // A total of 0 or less leaves the bar and both labels unchanged, so there is never a
        // division by zero.
        if (liveFight.getTotal_score() > 0) {
            // The product is computed in int before dividing, so score times screenWidth must fit
            // in an int.
            int width = liveFight.getScore() * screenWidth / liveFight.getTotal_score();
            if (width < minBarWidth) {
                params.width = minBarWidth;
            } else if (width > screenWidth - minBarWidth) {
                params.width = screenWidth - minBarWidth;
            } else {
                params.width = width;
            }
            ourContributionText.setLayoutParams(params);
            ourContributionText.setText(String.format("我方 %d", liveFight.getScore()));
            othersContributionText.setText(String.format("%d 对方", liveFight.getOther_score()));
        }
    }

    /**
     * Replaces one side's whole list with the ranks as they come from the LiveFight.
     */
    public void updateRanks(LiveFight liveFight, boolean isOurs) {
        List<User> ranks = liveFight.getRanks();
        if (isOurs) {
            myContributionAdapter.setUsers(ranks);
        } else {
            otherContributionAdapter.setUsers(ranks);
        }
    }

    /**
     * Implemented by the host; every method is called on the main thread, from click handlers or
     * reset.
     */
    public interface PkViewCallback {
        void onContributionSwitch(boolean toOurs);
        void onOtherCoverClick();
        void onMuteChanged(boolean mute);
        void onTextureViewRemoved(TextureView textureView);
    }

    public void setCallBack(PkViewCallback callBack) {
        this.callBack = callBack;
    }

    public void setPresenter(QuataTixController presenter) {
        this.presenter = presenter;
    }
}
