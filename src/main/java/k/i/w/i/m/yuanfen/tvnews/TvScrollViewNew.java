/*
 * Shows a queue of news items as flipper children, one per item, built in list order by one of
 * three layouts while televisions grows in the same order. The first non-empty setData fills
 * everything and starts the timer; later calls append only items not yet held. Each displayed
 * child runs a CountDownTimer, kept in its view tag, for the item's seconds, then flips to the
 * next child, starts its timer and cancels the previous one. At the last item the chain stops and
 * sets autoPlay, which the next setData uses to resume.
 */
package k.i.w.i.m.yuanfen.tvnews;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.ClientUrl;
import com.app.model.protocol.bean.Televisions;
import com.app.svga.SVGAImageView;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.views.ClickableMovementMethod;
import com.app.views.FrameAvatarView;
import com.app.views.HtmlSpanView;
import com.dorderix.view.SpanTextView;

import app.api.ProtoProvider;
import app.config.ResultCallback;
import app.home.HomeTabPresenter;
import app.gift.presenter.ImageLoader;
import app.yuanfen.R;
import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class TvScrollViewNew extends ViewFlipper {
    /**
     * Child i of the flipper shows item i, as views and entries are appended in the same order;
     * clicks, timers and cancelPreviousCountdown all rely on this index match.
     */
    public List<Televisions> televisions;
    /**
     * Set when the last item's timer ends; the next setData consumes it to flip forward.
     */
    public boolean autoPlay;
    public boolean firstLoad;
    public ImageLoader imageLoader;
    public SpanTextView.OnLinkClickListener spanCallback;

    public TvScrollViewNew(Context context) {
        this(context, null);
    }


    public TvScrollViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        televisions = new ArrayList<>();
        autoPlay = false;
        firstLoad = true;
        imageLoader = new ImageLoader();
        spanCallback = new SpanTextView.OnLinkClickListener() {

            @Override
            public void onLinkClick(View view, String link) {
                handleLink(link);
            }
        };
    }

    /**
     * Must be set before a group link is tapped, since handleLink calls the presenter without a
     * null check.
     */
    public void setPresenter(HomeTabPresenter mHomeTabPresenter) {
        this.presenter = mHomeTabPresenter;
    }

    public void setData(List<Televisions> list) {

        // Null or empty lists are ignored, so the view cannot be cleared through this method.
        if (list == null || list.isEmpty()) {
            return;
        }
        //如果是第一次加载，直接用这个数据覆盖就行
        if (firstLoad) {

            // Drops any children already present so child indexes start aligned with the still
            // empty list.
            removeAllViews();

            televisions.addAll(list);

            addTelevisions(televisions);

            // Runs after children and list are filled, because it looks up the displayed child and
            // its item by index.
            startCountdown();

            firstLoad = false;

        } else {
            //找到这次相比上次新加的数据，多了就追加
            List<Televisions> newItems=new ArrayList<>(list);

            // removeAll relies on Televisions.equals: holding [A, B] and receiving [B, C] leaves
            // [C]; a repeat inside the new list, such as [C, C], is kept twice.
            newItems.removeAll(televisions);

            // Views are appended before the entries, in the same order, so indexes stay matched.
            addTelevisions(newItems);

            televisions.addAll(newItems);

            MLog.d("TvScrollViewNew","televisionsListSize="+televisions.size());
            // Resumes the chain stopped at the tail: showNext moves to the next child,
            // startCountdown starts its timer, and cancelPreviousCountdown stops the old tail's
            // timer and animation.
            if (autoPlay) {
                autoPlay = false;
                showNext();
                startCountdown();
                cancelPreviousCountdown();
            }

        }

    }

    public final void addTelevisions(List<Televisions> listSize) {
        if (listSize == null || listSize.isEmpty()) {
            return;
        }
        MLog.d("TvScrollViewNew","listSize="+listSize.size());
        Televisions television;
        for (int i=0; i < listSize.size(); i++) {
            television = listSize.get(i);
            // Gift style is checked before headline, so an item that is both gets the gift layout;
            // anything else becomes plain text.
            if (television.isGiftStyle()) {
                //普通礼物的展示形式和头条土豪的不一样，单独处理
                addView(createGiftView(television));
            } else if (television.isHeadLines()) {
                //普通礼物的展示形式和头条土豪的不一样，单独处理
                addView(createHeadlineView(television));
            } else {
                addView(createTextView(television));

            }
        }

    }


    /**
     * Shared by every child; the item comes from the displayed child index, not from the clicked
     * view, so it assumes the tapped view belongs to the shown child.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int currentPosition=getDisplayedChild();
            Televisions television = findTelevision(currentPosition);
            if (television == null) {
                return;
            }
            if (v.getId()== R.id.tv_go_tv) {
                ProtoProvider.getAppRouter().handleUrl(television.getRule_url());

            } else if (v.getId()==R.id.iv_news_avatar||v.getId()==R.id.iv_news_sends_avatar) {
                // Sender avatars in both the headline and gift layouts use this branch; an
                // anonymous sender opens nothing.
                if (!television.isAnonymous())
                    ProtoProvider.getAppRouter().handleUrl("api://api/users/profile?user_id=" + television.getUser_id() + "&from=television");

            } else if (v.getId()==R.id.iv_news_receiver_avatar) {
                if (television.isOther_is_anonymous()) {
                    return;
                }
                ProtoProvider.getAppRouter().handleUrl("api://api/users/profile?user_id=" + television.getOther_user_id() + "&from=television");

            }
        }
    };

    public final View createHeadlineView(Televisions television) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_item_headline_tcwl, this, false);
        //设置SVGAImageView的大小
        SVGAImageView ivBg = view.findViewById(R.id.iv_news_svga);
        ViewGroup.LayoutParams imageLayoutParams = ivBg.getLayoutParams();
        // The background spans the screen width minus 30 dp at a fixed 55 dp height.
        imageLayoutParams.height = DisplayHelper.dp2px(55);
        imageLayoutParams.width = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30);
        ivBg.setLayoutParams(imageLayoutParams);

        FrameAvatarView ivAvatar = view.findViewById(R.id.iv_news_avatar);
        ivAvatar.setAvatarFrameUrl(television.getAvatar(), BaseUtil.getDefaultAvatar(television.getSex()), television.getAvatar_frame_url());

        ImageView ivCategory = view.findViewById(R.id.iv_news_type);

        ImageView ivNoble = view.findViewById(R.id.iv_noble);

        HtmlSpanView spanTextView = view.findViewById(R.id.tv_content);
        int maxWidth = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(87);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) spanTextView.getLayoutParams();
        if (TextUtils.isEmpty(television.getNoble_icon_url())) {
            layoutParams.topMargin= DisplayHelper.dp2px(6);

        } else {
            layoutParams.topMargin=0;
        }
        spanTextView.setLayoutParams(layoutParams);


        String nickNameStr;
        // htmlEncode makes characters like < and & in the nickname show as text instead of markup;
        // String.valueOf turns a null nickname into the text null.
        String nickName = TextUtils.htmlEncode(String.valueOf(television.getNickname()));
        // Anonymous senders get grey plain text; others get a profile link that spanCallback hands
        // to handleLink and then the app router.
        if (television.isAnonymous()) {
            nickNameStr = "<font color='#838383'>" + nickName + "</font>" + (TextUtils.isEmpty(television.getNoble_icon_url()) ? "" : " <img src='" + television.getNoble_icon_url() + "'>");

        } else {
            nickNameStr = "<a href='api://api/users/profile?user_id=" + television.getUser_id() + "&from=television' color='#9543FE'>" + nickName + " </a> " + (TextUtils.isEmpty(television.getNoble_icon_url()) ? "" : " <img src='" + television.getNoble_icon_url() + "'>");

        }

        spanTextView.setLineSpacing(DisplayHelper.dp2px(6), 1.0f);
        spanTextView.setEnableTextHeight(true);
        spanTextView.setCallback(spanCallback);
        // The content part is not encoded, so its own HTML tags and links are rendered.
        String content = nickNameStr + television.getContent();
        spanTextView.setHtmlText(content, DisplayHelper.dp2px(21), DisplayHelper.dp2px(17), 0);
        spanTextView.setMovementMethod(ClickableMovementMethod.getInstance());

        float measureText = spanTextView.getPaint().measureText(spanTextView.getText().toString());
        // Half of the measured one-line text width plus 90 dp is compared with maxWidth: at
        // maxWidth 1000 px, text 1950 px and 90 dp = 270 px, (1950 + 270) / 2 = 1110 > 1000, so
        // the lock row is hidden.
        boolean isShowTime = (measureText + DisplayHelper.dp2px(90)) / 2 > maxWidth;
        AnsenTextView tvSenconds=view.findViewById(R.id.tv_lock);
        tvSenconds.setText(String.format("锁屏中%ds", television.getSeconds()));
        view.findViewById(R.id.ll_lock).setVisibility(isShowTime ? View.GONE : View.VISIBLE);


        TextView btnTime = view.findViewById(R.id.tv_go_tv);
        // The button starts hidden here; onFinish shows it only on the last item and only if the
        // lock row is visible.
        btnTime.setVisibility(View.GONE);

        imageLoader.displayNoPlaceholder(television.getNoble_icon_url(), ivNoble);
        if (!TextUtils.isEmpty(television.getAvatar_tag_url())) {
            imageLoader.displayNoPlaceholder(television.getAvatar_tag_url(), ivCategory);
            ivCategory.setVisibility(View.VISIBLE);
        } else {
            ivCategory.setVisibility(View.INVISIBLE);
        }


        btnTime.setOnClickListener(clickListener);
        ivAvatar.setOnClickListener(clickListener);
        return view;
    }

    /**
     * Gift items show no text, only sender and receiver avatars, each opening its own profile
     * through clickListener.
     */
    public final View createGiftView(Televisions television) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_item_headline_normalgift_tcwl, this, false);
        //设置SVGAImageView的大小
        SVGAImageView ivBg = view.findViewById(R.id.iv_news_svga);
        ViewGroup.LayoutParams imageLayoutParams = ivBg.getLayoutParams();
        imageLayoutParams.height = DisplayHelper.dp2px(55);
        imageLayoutParams.width = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30);
        ivBg.setLayoutParams(imageLayoutParams);

        FrameAvatarView ivAvatar = view.findViewById(R.id.iv_news_sends_avatar);
        ivAvatar.setAvatarFrameUrl(television.getAvatar(), BaseUtil.getDefaultAvatar(television.getSex()), television.getAvatar_frame_url());

        FrameAvatarView ivAvatarOther = view.findViewById(R.id.iv_news_receiver_avatar);
        ivAvatarOther.setAvatarFrameUrl(television.getOther_avatar_url(), BaseUtil.getDefaultAvatar(television.getOther_sex()), television.getOther_avatar_frame_url());


        ivAvatar.setOnClickListener(clickListener);
        ivAvatarOther.setOnClickListener(clickListener);

        return view;
    }

    /**
     * textColor, maxLines and textSize are read only when a text view is built, so changes affect
     * later items only.
     */
    public int textColor=Color.parseColor("#838383");
    public int maxLines=2;
    public float textSize=13;
    public final View createTextView(Televisions television) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_item_tv_news_tcwl, this, false);
        HtmlSpanView spanTextView = view.findViewById(R.id.tv_content);
        int maxWidth = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(45);
        spanTextView.setGravity(Gravity.LEFT);
        spanTextView.setMaxLines(maxLines);
        spanTextView.setTextColor(textColor);
        spanTextView.setTextSize(textSize);
        spanTextView.setPadding(0, 0, 0, 3);
        spanTextView.setLineSpacing(DisplayHelper.dp2px(6), 1.0f);
        spanTextView.setEnableTextHeight(true);
        spanTextView.setCallback(spanCallback);
        spanTextView.setHtmlText(television.getContent(), DisplayHelper.dp2px(14), DisplayHelper.dp2px(15), DisplayHelper.dp2px(3));
        spanTextView.setMovementMethod(ClickableMovementMethod.getInstance());

        float measureText = spanTextView.getPaint().measureText(spanTextView.getText().toString());
        // Same width test as the headline view, but here it hides the go button instead of a lock
        // row.
        boolean isShowTime = (measureText + DisplayHelper.dp2px(90)) / 2 > maxWidth;
        TextView btnTime = view.findViewById(R.id.tv_go_tv);
        btnTime.setVisibility(isShowTime ? View.GONE : View.VISIBLE);
        btnTime.setOnClickListener(clickListener);
        return view;
    }

    public HomeTabPresenter presenter;

    public final Televisions findTelevision(int prevPosition){
        if (prevPosition>=0&&prevPosition<televisions.size()) {
            return televisions.get(prevPosition);
        }
        return null;
    }

    public void handleLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // A prefix match, so group links with any further path or query take this branch; id and
        // red_packet_id are read from the query and passed to the presenter.
        if (link.startsWith("app://groups/enter")) {
            String groupId = null;
            String redPacketId = null;
            ClientUrl url = new ClientUrl(link);
            groupId = url.getQuery("id");
            redPacketId = url.getQuery("red_packet_id");
            presenter.loadGroupChat(groupId, redPacketId);

        } else {
            ProtoProvider.getAppRouter().handleUrl(link);
        }
    }

    /**
     * Acts on the child just before the displayed one; when child 0 is shown the index is -1 and
     * nothing happens.
     */
    public final void cancelPreviousCountdown() {
        int prevPosition = getDisplayedChild() - 1;
        MLog.d("TvScrollViewNew", "prevPosition=" + prevPosition);

        if (prevPosition >= 0 && prevPosition < televisions.size()) {
            View prevView = getChildAt(prevPosition);
            if (prevView == null) {
                return;
            }
            SVGAImageView ivBg = prevView.findViewById(R.id.iv_news_svga);
            if (ivBg != null) {
                //直接停止动画，然后释放掉之前的绘制内容
                ivBg.stopAnimation(true);
                ivBg.setImageDrawable(null);
            }
            // The tag holds the timer startCountdown stored on that child; cancelling it stops its
            // onFinish from flipping the flipper again.
            Object tag = prevView.getTag(R.id.yuanfen_tv_counter);
            if (tag instanceof CountDownTimer) {
                CountDownTimer counter = (CountDownTimer) tag;
                counter.cancel();
            }
        }
    }

    /**
     * Starts the lock countdown for the displayed child: its background is loaded, any timer
     * already stored on it is cancelled, and a fresh timer is stored under the same tag so it can
     * be found again.
     */
    public final void startCountdown() {
        int position = getDisplayedChild();
        MLog.d("TvScrollViewNew", "mCurrentPosition=" + position);
        if (position >= 0 && position < televisions.size()) {
            Televisions television = findTelevision(position);
            View child = getCurrentView();
            if (child != null && television != null) {
                MLog.d("TvScrollViewNew", "Interval=" + television.getSeconds());
                AnsenTextView btnTime = child.findViewById(R.id.tv_go_tv);
                AnsenTextView tvSenconds = child.findViewById(R.id.tv_lock);
                View layoutLock = child.findViewById(R.id.ll_lock);
                //加载背景动画
                SVGAImageView ivBg = child.findViewById(R.id.iv_news_svga);
                loadBackground(ivBg, television);

                int tagKey = R.id.yuanfen_tv_counter;
                // Only CountDownTimer objects are stored under this key in this class, so the cast
                // holds for children built here.
                CountDownTimer counterOld = (CountDownTimer) child.getTag(tagKey);
                if (counterOld != null) {
                    counterOld.cancel();
                }

                // Counts the item's seconds in 1 s ticks; with 5 seconds the first tick sees about
                // 4,998 ms, and 4,998 / 1,000 + 1 = 5, so the label runs 5 down to 1.
                CountDownTimer countDownTimer = new CountDownTimer(television.getSeconds() * 1_000, 1_000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (tvSenconds != null) {
                            tvSenconds.setText(String.format("锁屏中%ds", millisUntilFinished / 1_000 + 1));
                        }
                    }

                    @Override
                    public void onFinish() {
                        cancel();
                        //如果后面没有更多数据了
                        //自动播放开始
                        //如果到了尾部，设置一个自动播放
                        if (position == televisions.size() - 1) {
                            autoPlay = true;
                            //隐藏锁屏提示，显示按钮
                            if (layoutLock != null && btnTime != null) {
                                // The swap happens only where the lock row is showing; a headline
                                // whose lock row was hidden keeps both hidden.
                                if (layoutLock.getVisibility() == View.VISIBLE) {
                                    layoutLock.setVisibility(View.INVISIBLE);
                                    btnTime.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //展示下一条消息
                            TvScrollViewNew.this.showNext();
                            //重启计时器
                            TvScrollViewNew.this.startCountdown();
                            //取消上一条的计时器
                            TvScrollViewNew.this.cancelPreviousCountdown();
                        }
                    }
                };

                countDownTimer.start();
                child.setTag(tagKey, countDownTimer);
            }

        }

    }

    /**
     * Does nothing without a view or a non-empty bg_url; the old drawable is cleared before
     * loading, and the view is made visible only when the callback code is not -1.
     */
    public void loadBackground(final SVGAImageView svgaImageView, Televisions television) {
        if (svgaImageView == null) {
            return;
        }

        String bgUrl = null;
        if (television != null) {
            bgUrl = television.getBg_url();
        }
        if (!TextUtils.isEmpty(bgUrl)) {

            svgaImageView.setImageDrawable(null);
            svgaImageView.loadUrlInternal(bgUrl, new ResultCallback() {
                @Override
                public void customerCallback(int code) {
                    if (code != -1)
                        svgaImageView.setVisibility(View.VISIBLE);
                }
            });
        }
    }


}
