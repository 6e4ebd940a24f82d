/*
 * Rotates through broadcast items, one flipper child per item, built in a gift, headline or
 * plain-text layout. The presenter fetches pages and calls getTelevisionsSuccess, which sets
 * visibility and hands the list to setData. setData appends only items not already held, adding a
 * child view for each in the same order, so child index i and list index i refer to the same item.
 * Each displayed child gets a CountDownTimer of its item's seconds, stored as the child's tag
 * under R.id.iv_news_svga. When a timer ends the flipper advances, starts the next timer and
 * clears the previous child's animation. At the last item it sets lastPageReached instead, and a
 * later page with new items resumes the rotation. cancelAllTimers destroys the presenter and
 * cancels every stored timer.
 */
package k.i.w.i.m.live.tvnews;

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

import app.api.ProtoProvider;
import app.config.ResultCallback;

import com.braletia.shape.AnsenImageView;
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

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.live.R;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;

import television.TelevisionScrollPresenter;
import television.TelevisionsView;

import widget.WidgetRequestHelper;

/**
 * <h2>电视台滚屏列表</h2>
 */
public class TvScrollViewNew extends ViewFlipper implements TelevisionsView
{
    /**
     * Created in the constructor through getPresenter, so it is set before any presenter callback
     * reaches this view.
     */
    public TelevisionScrollPresenter presenter;
    /**
     * 数据列表
     */
    public List<Televisions> televisions = new ArrayList<>();
    /**
     * 是否到达最后一页
     */
    public boolean lastPageReached = false;
    /**
     * 是否首次加载,就是第一页的数据加载
     */
    public boolean firstLoad = true;
    /**
     * 文本大小
     */
    public float textSize = 13;
    /**
     * 文本颜色
     */
    public int textColor = Color.parseColor("#FFEBE0");

    /**
     *最大行数
     */
    public int maxLines = 2;
    /**
     * 点击事件监听器
     */
    public NormalClickListener clickListener = new NormalClickListener()
    {
        @Override
        public void onNormalClick(View v)
        {
            // The item is looked up by the displayed child index, which works because children and
            // the televisions list are kept in the same order; an out-of-range index gives null
            // and the click is ignored.
            int position = getDisplayedChild();
            Televisions data = getTelevisionAt(position);
            if (data == null)
            {
                return;
            }
            if (v.getId() == R.id.tv_go_tv)
            {
                ProtoProvider.getAppRouter().handleUrl(data.getRule_url());
            }
            else if (v.getId() == R.id.iv_news_avatar || v.getId() == R.id.iv_news_sends_avatar)
            {
                // Anonymous senders never open a profile.
                if (data.isAnonymous())
                {
                    return;
                }
                ProtoProvider.getAppRouter().handleUrl("api://api/users/profile?user_id=" + data.getUser_id() + "&from=television");
            }
            else if (v.getId() == R.id.iv_news_receiver_avatar)
            {
                // The receiver's profile opens only when the receiver is not anonymous.
                if (!data.isOther_is_anonymous())
                {
                    ProtoProvider.getAppRouter().handleUrl("api://api/users/profile?user_id=" + data.getOther_user_id() + "&from=television");
                }
            }
        }
    };

    /**
     * 文本span支持
     */
    public SpanTextView.OnSpanClickListener spanCallback = new SpanTextView.OnSpanClickListener()
    {

        @Override
        public void onClick(View host, String tag)
        {
            TvScrollViewNew.this.onSpanClick(tag);
        }
    };

    public void onSpanClick(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        if (url.startsWith("app://groups/enter"))
        {
            ClientUrl u = new ClientUrl(url);
            String roomId = u.getQuery("id");
            String redPacketId = u.getQuery("red_packet_id");
            presenter.loadChat(roomId, redPacketId);
        }
        else
        {
            ProtoProvider.getAppRouter().handleUrl(url);
        }
    }

    /**
     * 添加礼物信息的View
     * @param data
     * @return
     */
    public final View createGiftItemView(Televisions data)
    {
        // 礼物的View
        View giftView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_dynamic_headline_normalgift_tcyhb, this, false);
        // svga 动态礼物View
        SVGAImageView svgaImageView     = giftView.findViewById(R.id.iv_news_svga);

        // The background strip is 55dp high and spans the screen less 30dp; on a 1080px screen at
        // density 3 that gives 165px by 990px.
        ViewGroup.LayoutParams layoutParams = svgaImageView.getLayoutParams();
        layoutParams.height                 = DisplayHelper.dp2px(55);
        layoutParams.width                 = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30);
        svgaImageView.setLayoutParams(layoutParams);


        // 发送者的View
        FrameAvatarView sendAvatarView  = giftView.findViewById(R.id.iv_news_sends_avatar);
        // Each avatar gets a sex-based default avatar and its own frame url; both avatars route to
        // clickListener, which checks anonymity before opening a profile.
        sendAvatarView.setAvatarFrameUrl(data.getAvatar(), BaseUtil.getDefaultAvatar(data.getSex()), data.getAvatar_frame_url());
        // 接受者的View
        FrameAvatarView revAvatarView   = giftView.findViewById(R.id.iv_news_receiver_avatar);
        revAvatarView.setAvatarFrameUrl(data.getOther_avatar_url(), BaseUtil.getDefaultAvatar(data.getOther_sex()), data.getOther_avatar_frame_url());
        // 设置事件监听器
        sendAvatarView.setOnClickListener(clickListener);
        revAvatarView.setOnClickListener(clickListener);
        return giftView;
    }

    /**
     * Returns null instead of throwing for any index outside the list, including negative ones.
     */
    public final Televisions getTelevisionAt(int position)
    {
        if (position >= 0 && position < televisions.size())
        {
            return televisions.get(position);
        }
        return null;
    }

    public ImageLoader imageLoader;

    public TvScrollViewNew(Context context)
    {
        this(context, null);
    }

    public TvScrollViewNew(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getPresenter();
        imageLoader = new ImageLoader();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public final void addTelevisions(List<Televisions> list)
    {
        // Null or empty input adds nothing.
        if (list == null || list.isEmpty())
        {
            return;
        }
        MLog.d("TvScrollViewNew", "listSize=" + list.size());
        // Each item becomes exactly one child, in list order, which keeps child and list indexes
        // aligned; gift style is checked before headline.
        for (Televisions s : list)
        {
            // 礼物类型的
            if (s.isGiftStyle())
            {
                addView(createGiftItemView(s));
            }
            // 长动态
            else if (s.isHeadLines())
            {
                addView(createHeadlineItemView(s));
            }
            // 其他类型
            else
            {
                addView(createTextItemView(s));
            }
        }
    }

    /**
     * 添加短动态信息的View
     * @param data
     * @return
     */
    public final View createTextItemView(Televisions data)
    {
        // The content gets its lines, colour and size from maxLines, textColor and textSize; span
        // clicks go through spanCallback to onSpanClick.
        View headTextView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_dynamic_tv_news_tcyhb, this, false);
        // 文本内容
        HtmlSpanView textView = headTextView.findViewById(R.id.tv_content);
        // 屏幕的宽度
        int windowWidth = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(45);

        textView.setGravity(Gravity.LEFT);
        // 设置文字的最大行数
        textView.setMaxLines(maxLines);
        // 设置文字的颜色
        textView.setTextColor(textColor);
        // 设置文字的大小
        textView.setTextSize(textSize);
        // 内边距
        textView.setPadding(0, 0, 0, 3);
        // 文本行间距
        textView.setLineSpacing(DisplayHelper.dp2px(6), 1);
        // 使前缀图标也能适应行高的变化
        textView.setEnableTextHeight(true);
        // 设置文本Span监听事件
        textView.setCallback(spanCallback);
        // 设置文本内容
        textView.setHtmlText(data.getContent(), DisplayHelper.dp2px(14), DisplayHelper.dp2px(15), DisplayHelper.dp2px(3));
        // 设置文本跳转方法
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
        // 如果文字内容的宽度超过了屏幕，则隐藏前往电视台按钮
        boolean showJumpView = (textView.getPaint().measureText(textView.getText().toString()) + DisplayHelper.dp2px(45 + 45)) / 2 > windowWidth;

        // showJumpView compares half of the text width plus 90dp with the screen less 45dp. At
        // density 3 on a 1080px screen the limit is 945px, and a 1900px text gives (1900 + 270) /
        // 2 = 1085, so the go-to-TV button is hidden.
        TextView goTvView = headTextView.findViewById(R.id.tv_go_tv);
        goTvView.setVisibility(showJumpView ? GONE : VISIBLE);
        goTvView.setOnClickListener(clickListener);

        return headTextView;
    }


    public void stopPresenter()
    {
        if (presenter != null)
        {
            presenter.loadTelevisions();
        }
    }

    /**
     * Stops the presenter, then cancels the timer stored on each child; children without a timer
     * tag are skipped.
     */
    public void cancelAllTimers()
    {
        if (presenter != null)
        {
            presenter.onDestroy();
        }
        for (int i = 0; i < getChildCount(); i++)
        {
            View childView = getChildAt(i);
            if (childView != null)
            {
                Object object = childView.getTag(R.id.iv_news_svga);
                if (object instanceof CountDownTimer)
                {
                    ((CountDownTimer) object).cancel();
                }
            }
        }
    }

    /**
     * 加载背景
     * @param svgaImageView
     * @param data
     */
    public void loadBackground(final SVGAImageView svgaImageView, Televisions data)
    {
        if (svgaImageView == null)
        {
            return;
        }
        // Without a background url the view is left as it is.
        if (data == null || TextUtils.isEmpty(data.getBg_url_v1()))
        {
            return;
        }
        // The old drawable is cleared first so a stale background does not show while the new one
        // loads.
        svgaImageView.setImageDrawable(null);
        if (isSvgaUrl(data.getBg_url_v1()))
        {
            svgaImageView.loadUrlInternal(data.getBg_url_v1(), new ResultCallback() {
                @Override
                public void customerCallback(int code)
                {
                    // A callback code of -1 is treated as a failed load, and the view is made
                    // visible only for other codes.
                    if (code != -1)
                    {
                        svgaImageView.setVisibility(View.VISIBLE);
                    }

                }
            });
        }
        else
        {
            imageLoader.displayNoPlaceholder(data.getBg_url_v1(), svgaImageView);
        }
    }

    /**
     * This is a substring test, so urls with query strings after ".svga" still count as SVGA.
     */
    public final boolean isSvgaUrl(String url)
    {
        return !TextUtils.isEmpty(url) && url.contains(".svga");
    }

    /**
     * 当前一条信息的动画完成之后,就清除其SVGA动画占得内存
     */
    public final void clearPreviousView()
    {

        // The previous child is the displayed index minus one, with no wrap-around: when child 3
        // is shown, child 2 is cleared, and when child 0 is shown nothing is.
        int position = getDisplayedChild();
        int previousPosition = --position;
        MLog.d("TvScrollViewNew", "prevPosition=" + previousPosition);
        if (previousPosition < 0 || previousPosition >= televisions.size())
        {
            return;
        }
        View currentView = getChildAt(previousPosition);
        if (currentView == null)
        {
            return;
        }
        SVGAImageView svgaImageView = currentView.findViewById(R.id.iv_news_svga);

        if (svgaImageView != null)
        {
            // Stopping the animation and dropping its drawable frees the SVGA memory held by the
            // child just left; its timer is cancelled too.
            svgaImageView.stopAnimation(true);
            svgaImageView.setImageDrawable(null);

        }

        Object object = currentView.getTag(R.id.iv_news_svga);
        if (object instanceof CountDownTimer)
        {
            ((CountDownTimer) object).cancel();
        }

    }


    /**
     * Builds a banner with the sender's avatar, a nickname prefix and the content, plus a lock
     * indicator that first shows the item's seconds. The indicator is hidden when the text is too
     * wide by the same half-width test as the text layout. The go-to-TV button always starts
     * hidden, and only the last item's finished timer in startCurrentCountdown can reveal it.
     */
    public final View createHeadlineItemView(Televisions data)
    {
        // 长的动态消息
        View headlineView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_dynamic_headline_tcyhb, this, false);
        // 背景动画
        SVGAImageView bgSvgaView = headlineView.findViewById(R.id.iv_news_svga);
        // 用户头像
        View infoView = headlineView.findViewById(R.id.iv_news_avatar);

        ViewGroup.LayoutParams layoutParams = bgSvgaView.getLayoutParams();
        layoutParams.height                 = DisplayHelper.dp2px(55);
        layoutParams.width                 = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(30);
        bgSvgaView.setLayoutParams(layoutParams);

        // This cast requires the iv_news_avatar view in this layout to be an AnsenImageView.
        ImageView avatarView = (AnsenImageView) infoView;
        imageLoader.displayWithFallback(data.getAvatar(), avatarView, BaseUtil.getDefaultAvatar(data.getSex()));
        // 文本内容
        HtmlSpanView textView     = headlineView.findViewById(R.id.tv_content);
        // 屏幕的宽度
        int windowWidth = DisplayHelper.getWidthPixels() - DisplayHelper.dp2px(87);
        RelativeLayout.LayoutParams txtParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // The text sits 6dp lower when there is no noble icon and flush when there is one.
        if (TextUtils.isEmpty(data.getNoble_icon_url()))
        {
            // 内边距
            txtParams.topMargin = DisplayHelper.dp2px(6);
        }
        else
        {
            // 内边距
            txtParams.topMargin = 0;
        }
        textView.setLayoutParams(txtParams);
        // The nickname and icon url are HTML-encoded before being spliced into markup, so quotes
        // or angle brackets in them cannot break the tags; a null nickname becomes empty.
        String nickname = data.getNickname() == null ? "" : TextUtils.htmlEncode(data.getNickname());
        String nobleIconUrl = TextUtils.isEmpty(data.getNoble_icon_url()) ? "" : TextUtils.htmlEncode(data.getNoble_icon_url());
        // Anonymous senders get a plain white nickname; others get a profile link, whose click
        // reaches the router through spanCallback and onSpanClick. The noble icon image is
        // appended only when a url exists.
        String html = data.isAnonymous() ? "<font color='#FFFFFF'>"+ nickname + "</font>" + (TextUtils.isEmpty(nobleIconUrl) ? "" : " <img src='" + nobleIconUrl + "'>")
                : "<a href='api://api/users/profile?user_id=" +
                data.getUser_id() + "&from=television' color='#9543FE'>" + nickname + " </a> " + (TextUtils.isEmpty(nobleIconUrl) ? "" : " <img src='" + nobleIconUrl + "'>");
        // 文本行间距
        textView.setLineSpacing(DisplayHelper.dp2px(6), 1);
        // 使前缀图标也能适应行高的变化
        textView.setEnableTextHeight(true);
        // 设置文本Span监听事件
        textView.setCallback(spanCallback);
        // 设置文本内容
        textView.setHtmlText(html + data.getContent(), DisplayHelper.dp2px(21), DisplayHelper.dp2px(17), 0);
        // 设置文本跳转方法
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
        // 如果文字内容的宽度超过了屏幕，则隐藏锁屏View
        boolean showJumpView = (textView.getPaint().measureText(textView.getText().toString()) + DisplayHelper.dp2px(45 + 45)) / 2 > windowWidth;
        // 锁屏文本
        ((AnsenTextView) headlineView.findViewById(R.id.tv_lock)).setText(String.format("锁屏中%ds", data.getSeconds()));
        // 显示锁屏View
        headlineView.findViewById(R.id.ll_lock).setVisibility(showJumpView ? GONE : VISIBLE);
        // 前往电视台按钮
        TextView goTvView = headlineView.findViewById(R.id.tv_go_tv);
        // 不显示前往电视台按钮全部显示锁屏动画View
        goTvView.setVisibility(GONE);
        // 设置点击事件
        goTvView.setOnClickListener(clickListener);
        // 设置点击事件
        avatarView.setOnClickListener(clickListener);
        return headlineView;
    }

    public TelevisionScrollPresenter getPresenter()
    {
        if (presenter == null)
        {
            presenter = new TelevisionScrollPresenter(this);
        }
        return presenter;
    }

    @Override
    public void hideProgress()
    {
        WidgetRequestHelper.hideProgress(this);
    }

    @Override
    public void showProgress()
    {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int resId, boolean enableBack, boolean enableCancel)
    {
        WidgetRequestHelper.showProgress(this, resId, enableBack, enableCancel);
    }

    @Override
    public void showToast(String text)
    {
        WidgetRequestHelper.showToast(this, text);
    }

    @Override
    public void showToast(int resId)
    {
        WidgetRequestHelper.showToast(this, resId);
    }

    @Override
    public void requestDataFail(String message)
    {
        WidgetRequestHelper.requestDataFail(this, message);
    }

    @Override
    public void requestDataFinish()
    {
        WidgetRequestHelper.requestDataFinish(this);
    }

    @Override
    public void startRequestData()
    {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void netUnable()
    {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt()
    {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    @Override
    public void getTelevisionsSuccess()
    {
        // The view is shown only when the presenter holds items, but setData is still called; it
        // returns early on an empty list, so existing children stay.
        if (presenter.getTelevisions() != null && presenter.getTelevisions().size() > 0)
        {
            setVisibility(VISIBLE);
        }
        else
        {
            setVisibility(GONE);
        }
        setData(presenter.getTelevisions());
    }

    public void setCanTelevisions(boolean canTelevisions)
    {
        if (presenter == null)
        {
            return;
        }
        // Without a presenter the flag is dropped.
        presenter.setRunning(canTelevisions);
    }


    /**
     * 设置电视台滚屏数据
     *
     * @param data
     */
    public void setData(List<Televisions> data)
    {
        // An empty or null page neither clears nor changes the children.
        if (data == null || data.isEmpty())
        {
            return;
        }
        // 第一页数据
        if (firstLoad)
        {
            // The first page replaces any children, fills the list and starts the countdown on the
            // displayed child.
            removeAllViews();
            televisions.addAll(data);
            addTelevisions(televisions);
            startCurrentCountdown();
            firstLoad = false;
        }
        else
        {
            // 加载更多，甚至是最后一页
            List<Televisions> tempList = new ArrayList<>(data);
            // Later pages drop items already held, as judged by the items' equals, and add views
            // and list entries in the same order to keep indexes aligned.
            tempList.removeAll(televisions);
            addTelevisions(tempList);
            televisions.addAll(tempList);
            MLog.d("TvScrollViewNew", "televisionsListSize=" + televisions.size());
            // When the rotation had stopped on the last item and new items arrived, it moves on.
            // With 5 items stopped at index 4 and 3 new ones, showNext moves to index 5, starts
            // its timer and clears child 4.
            if (lastPageReached && !tempList.isEmpty())
            {
                lastPageReached = false;
                showNext();
                startCurrentCountdown();
                clearPreviousView();
            }
        }
    }

    /**
     * 开启当前页的动画
     */
    public final void startCurrentCountdown()
    {
        // 当前滚动到的位置
        final int position = getDisplayedChild();
        MLog.d("TvScrollViewNew", "mCurrentPosition=" + position);
        // Guards against a displayed index with no matching item, for example before any data has
        // arrived.
        if (position < 0 || position >= televisions.size())
        {
            return;
        }
        final Televisions tmpData = getTelevisionAt(position);
        View currentView = getCurrentView();
        if (currentView == null || tmpData == null)
        {
            return;
        }
        MLog.d("TvScrollViewNew", "Interval=" + tmpData.getSeconds());
        final AnsenTextView goTvView = currentView.findViewById(R.id.tv_go_tv);
        final AnsenTextView lockView = currentView.findViewById(R.id.tv_lock);
        final View lockLayout = currentView.findViewById(R.id.ll_lock);
        // 背景
        SVGAImageView svgaImageView = currentView.findViewById(R.id.iv_news_svga);

        loadBackground(svgaImageView, tmpData);

        // 停止当前View之前的计时
        CountDownTimer obj = (CountDownTimer) currentView.getTag(R.id.iv_news_svga);
        // Any timer already stored on this child is cancelled, so starting again on the same child
        // never leaves two timers running.
        if (obj != null)
        {
            obj.cancel();
        }
        // 创建计时器
        CountDownTimer countDownTimer = new CountDownTimer(tmpData.getSeconds() * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                if (lockView != null)
                {
                    // Integer division floors the remaining time, so adding 1 makes the first
                    // tick, at about 9999 ms, read "10s" instead of "9s".
                    lockView.setText(String.format("锁屏中%ds", (millisUntilFinished / 1000 + 1)));
                }
            }

            @Override
            public void onFinish()
            {
                cancel();
                // position was captured when the timer started. On the last item the rotation
                // stops and lastPageReached lets setData resume it. The lock indicator is swapped
                // for the go-to-TV button only if it was visible.
                if (position == televisions.size() - 1)
                {
                    lastPageReached = true;
                    if (lockLayout != null && goTvView != null && lockLayout.getVisibility() == View.VISIBLE)
                    {
                        lockLayout.setVisibility(View.INVISIBLE);
                        goTvView.setVisibility(View.VISIBLE);
                    }
                    // 不需要轮播，显示“前往电视台”
                }
                else
                {
                    // 继续轮播
                    showNext();
                    // The order matters: advance first, then start the new child's timer, then
                    // clear the previous child, whose index is computed from the new displayed
                    // child.
                    startCurrentCountdown();
                    clearPreviousView();
                }
            }
        };
        countDownTimer.start();
        // The timer is stored under the iv_news_svga key, where restarts, clearPreviousView and
        // cancelAllTimers look it up.
        currentView.setTag(R.id.iv_news_svga, countDownTimer);
    }


}
