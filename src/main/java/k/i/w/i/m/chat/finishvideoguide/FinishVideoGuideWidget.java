/*
 * Shows a full-screen page after a video call, built from an `InterAction` parameter that holds
 * the user's profile, a reason text and a list of buttons. `onCreateContent` binds the views.
 * `getPresenter` lazily creates the `FightPresenter` and the image loader that `onAfterCreate`
 * uses. `onAfterCreate` fills in the page and stores each button's client URL as the tag of its
 * view. The first button either opens an in-page gift panel or routes its URL and closes. The
 * second sends a fight request whose success closes the page. A guide bubble is shown only the
 * first time for each user.
 */
package k.i.w.i.m.chat.finishvideoguide;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.form.GiftSendRequest;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.User;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.bravatro.giftview.GiftView;

import java.util.List;

import k.i.w.i.m.chat.R;

import app.api.ProtoProvider;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import app.gift.ui.GiftHelper;
import app.gift.ui.GiftViewCallback;

import live.fight.FightPresenter;
import live.fight.FightView;

import listener.NormalClickListener;

public class FinishVideoGuideWidget extends BaseWidget implements FightView, GiftViewCallback {

    public TextView contentText;
    public AnsenTextView gotoVideoView;
    public GiftView giftView;
    public ImageLoader imageLoader;
    public FightPresenter presenter;

    /**
     * Back always finishes; tagged buttons act on their URL; the close icon, which has no tag,
     * only hides the guide bubble.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_top_back) {
                finish();
            } else if (v.getTag() != null && v.getTag() instanceof String) {
                String clientUrl = (String) v.getTag();
                if (v.getId() == R.id.tv_content) {
                    // A gift URL opens the gift panel and leaves the page up; any other non-empty
                    // URL is routed and the page closes.
                    if (!TextUtils.isEmpty(clientUrl) && clientUrl.startsWith("app://gifts")) {
                        if (giftView != null) {
                            giftView.loadData();
                            giftView.show();
                        }
                    } else if (!TextUtils.isEmpty(clientUrl)) {
                        ProtoProvider.getAppRouter().handleUrl(clientUrl);
                        finish();
                    }
                } else if (v.getId() == R.id.tv_goto_video && !TextUtils.isEmpty(clientUrl)) {
                    // The page stays up until the presenter reports back through `getDataSuccess`.
                    presenter.requestFight(clientUrl);
                }
            } else {
                if (v.getId() == R.id.iv_close) {
                    setVisibility(R.id.iv_goddess_top_message_guide, View.INVISIBLE);
                    setVisibility(R.id.iv_close, View.INVISIBLE);
                }
            }
        }
    };


    public FinishVideoGuideWidget(Context context) {
        super(context);
    }

    public FinishVideoGuideWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FinishVideoGuideWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewOnClick(R.id.tv_content, clickListener);
        setViewOnClick(R.id.tv_goto_video, clickListener);
        setViewOnClick(R.id.iv_top_back, clickListener);
        setViewOnClick(R.id.iv_close, clickListener);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Both objects are created lazily here; `onAfterCreate` calls `imageLoader` without its
        // own null check, so it depends on this having run.
        if (presenter == null) {
            presenter = new FightPresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        InterAction inter;
        // Any failure while reading the parameter closes the page rather than showing it half
        // filled.
        try {
            inter = (InterAction) getParam(InterAction.class);
        } catch (Exception e) {
            finish();
            return;
        }
        // User info and buttons are required, since every later step reads them.
        if (inter == null || inter.getUser_info() == null || inter.getButtons() == null) {
            finish();
            return;
        }
        User user = inter.getUser_info();
        List<Button> buttonList = inter.getButtons();
        if (!TextUtils.isEmpty(user.getAvatar_url())) {
            imageLoader.displayWithFallback(user.getAvatar_url(), (ImageView) findViewById(R.id.iv_avatar), R.mipmap.icon_default_avatar);
        }
        setText(R.id.tv_age, user.getAge());
        if (!TextUtils.isEmpty(user.getCity_name())) {
            setVisibility(R.id.tv_city, true);
            setText(R.id.tv_city, user.getCity_name());
        } else {
            setVisibility(R.id.tv_city, false);
        }
        if (!TextUtils.isEmpty(user.getOccupation())) {
            setVisibility(R.id.tv_occupation, true);
            setText(R.id.tv_occupation, user.getOccupation());
        } else {
            setVisibility(R.id.tv_occupation, false);
        }
        setText(R.id.tv_nickname, user.getNickname());
        setText(R.id.tv_reason, inter.getContent());




        // The list is expected to hold at least two entries: index 0 drives the content button and
        // index 1 the video button.
        if (buttonList.get(0) != null) {
            setText(R.id.tv_content, buttonList.get(0).getContent());
            // On the gift path the gift panel is prepared for this user in the chat scene and the
            // guide stays hidden. Otherwise the per-user flag defaults to true and is cleared on
            // first display: the first visit shows the bubble and stores false, and later visits
            // find false and keep it hidden.
            if (!TextUtils.isEmpty(buttonList.get(0).getClient_url()) && buttonList.get(0).getClient_url().startsWith("app://gifts")) {
                giftView.init(mActivity, user.getId(), GiftSendRequest.SceneType.CHAT.getValue(), false);
                giftView.setFr("single_dialog_guide");
                giftView.setCallback(this);
                setVisibility(R.id.iv_goddess_top_message_guide, View.INVISIBLE);
                setVisibility(R.id.iv_close, View.INVISIBLE);
            } else {
                boolean isShowGuide = SPManager.getInstance().getUserIdBoolean("finish_video_guide", true);
                int guideVisibility = isShowGuide ? View.VISIBLE : View.INVISIBLE;
                setVisibility(R.id.iv_goddess_top_message_guide, guideVisibility);
                setVisibility(R.id.iv_close, guideVisibility);
                if (isShowGuide) {
                    SPManager.getInstance().putUserIdBoolean("finish_video_guide", false);
                }
            }
            // Set even when null; the click handler then treats the view as untagged.
            contentText.setTag(buttonList.get(0).getClient_url());
        }



        if (buttonList.get(1) != null) {
            setText(R.id.tv_goto_video, buttonList.get(1).getContent());
            gotoVideoView.setTag(buttonList.get(1).getClient_url());
            
            // The free tag image is shown only when a tag URL exists; otherwise it keeps its
            // layout visibility.
            if(!TextUtils.isEmpty(buttonList.get(1).getTag_url())) {
                setVisibility(R.id.iv_video_dating_free_tag, View.VISIBLE);
                displayImageWithCacheable(R.id.iv_video_dating_free_tag, buttonList.get(1).getTag_url());
            }
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_finish_video_guide);
        contentText = findViewById(R.id.tv_content);
        gotoVideoView = findViewById(R.id.tv_goto_video);
        // These views must exist before `onAfterCreate` reads them.
        giftView = findViewById(R.id.giftview);
        StatusBarHelper.setStatusBarColor(mActivity, android.R.color.transparent);
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release makes the null checks in the click handler and
        // `showGift` skip the released view.
        super.onDestroy();
        if (giftView != null) {
            giftView.release();
        }
        giftView = null;
    }

    @Override
    public void getDataSuccess() {
        finish();
    }

    @Override
    public void showGift(Gift gift) {
        if (giftView != null) {
            giftView.setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public void showGiftWithMessage(Gift gift, String balance) {
        // This callback and the three after it pass display work to `GiftHelper`, with this widget
        // as the target.
        GiftHelper.onGiftSentWithText(this, gift, balance);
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
