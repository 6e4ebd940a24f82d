/*
 * Base RecyclerView adapter that turns a subclass-supplied list of AdProtocol items into rows.
 * getItemViewType reads each item's itemType, getItemLayoutIdByType maps that type to a layout,
 * and convert sends custom ads to bindCustomAd, custom feed cards to bindCustomFeed and every
 * other type to the subclass's bindItem. Many clickable views share one itemClickListener, which
 * finds the row through its CommonViewHolder tag and reports the action. It then opens a redirect
 * URL, calls the ActionListener or shows a close-reason popup that dims the host Activity until it
 * is dismissed. mContext comes from the attached RecyclerView, and host lifecycle events reach the
 * hooks only after attachActivity or attachFragment registers the adapter.
 */
package com.app.adapter

import albert.ui.module.utils.ViewUtil
import albert.ui.module.utils.ViewUtils
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.ImageCacheManager
import com.braletia.shape.AnsenImageView
import com.braletia.shape.AnsenTextView
import com.app.base.R
import com.app.model.protocol.bean.AdProtocol
import com.app.model.protocol.params.RequestParam
import com.app.player.PrepareView
import com.app.util.BaseUtil
import com.app.util.DisplayHelper
import com.app.util.MLog
import com.app.views.VideoPlayView
import app.api.MiscApi
import app.api.ProtoProvider
import app.adapter.BaseRecyclerAdapter
import app.adapter.CommonViewHolder
import app.adapter.FamilyAdapter
import app.adapter.BelmeZoAdapter
import java.lang.ref.WeakReference
import java.util.Objects

/** AdProtocol's type checks (its Java Companion field, which Kotlin reaches only in value position). */
private val adProtocolTypes: AdProtocol.Companion = AdProtocol.Companion

/**
 * Generic over the item type so subclasses get their own AdProtocol subtype back from
 * getProtocolAt. It implements LifecycleEventObserver so attachActivity and attachFragment can
 * register it with a host lifecycle.
 */
abstract class BaseAdsCenterAdapter<T : AdProtocol> : BaseRecyclerAdapter<CommonViewHolder>(),
    LifecycleEventObserver {
    /**
     * Weak so the adapter does not keep the host Activity reachable; onStateChanged reads it only
     * to unregister on resume.
     */
    private var activityRef: WeakReference<ComponentActivity?>? = null
    /**
     * Weak reference to the host Fragment, used the same way as activityRef.
     */
    private var fragmentRef: WeakReference<Fragment?>? = null
    private val logTag = "AdTag"
    /**
     * Must be set before a closable ad's tag is tapped, because onItemClick requires it to be
     * non-null. It is invoked each time the close popup is dismissed.
     */
    var closeCallback: CloseCallback? = null
    /**
     * Source for every position lookup in this class; a null list counts as zero items.
     */
    abstract val dataList: List<T>?
    abstract fun canCloseAd(): Boolean
    /**
     * Binds rows whose view type is neither a custom ad nor a custom feed.
     */
    abstract fun bindItem(holder: CommonViewHolder, protocol: T, position: Int)
    /**
     * The default does nothing, so love story cards stay empty unless a subclass overrides this.
     */
    open fun bindLoveStory(holder: CommonViewHolder, protocol: T?,
                           position: Int) {
    }

    interface CloseCallback {
        fun onClose()
    }

    /**
     * Popup currently shown by showClosePopup; its dismiss listener resets this field to null.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Receives avatar, like, comment, share and more taps from onItemClick; while it is null those
     * taps still report but trigger nothing else.
     */
    private var actionListener: ActionListener? = null
    /**
     * Line limit that ellipsizeContent compares against before it shortens the text and shows the
     * show-all toggle.
     */
    private var maxLines = 2

    open fun setOnActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    open fun getOnActionListener(): ActionListener? {
        return actionListener
    }

    protected fun bindFamily(holder: CommonViewHolder, protocol: T?,
                             position: Int) {
        // A new vertical FamilyAdapter is created on every bind, so a recycled row never keeps
        // another item's family list.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_family)
        recyclerView.layoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = FamilyAdapter(protocol?.families)
        // The more icon routes the protocol's click_url through AdClickListener.
        holder.setOnClickListener(R.id.iv_family_more, AdClickListener(protocol))
    }

    protected open fun bindLive(holder: CommonViewHolder, protocol: T?,
                                position: Int) {
        // Text and images are set only when live is present; the two click listeners below are
        // attached either way.
        protocol?.live?.let { live ->
            holder.setText(R.id.tv_see_num, live.description)
            holder.setText(R.id.tv_nickname, live.user?.nickname)
            holder.displayResWebPImage(R.id.iv_live_status, R.mipmap.icon_feed_live_status)
            holder.displayImageWithCacheable(R.id.iv_live_photo, live.post_url)
            holder.displayImageWithCacheable(R.id.iv_live_avatar, live.user?.avatar_url)
            if (TextUtils.isEmpty(live.user?.noble_icon_url)) {
                holder.setVisibility(R.id.iv_noble, View.GONE)
            } else {
                holder.setVisibility(R.id.iv_noble, View.VISIBLE)
                holder.displayImageWithCacheable(R.id.iv_noble, live.user?.noble_icon_url)
            }
            holder.setVisibility(R.id.iv_auth,
                if (live.user?.real_person_status == 1) View.VISIBLE else
                    View.GONE)
            // Builds the age text, then appends income, height and occupation, each only when
            // non-empty and each prefixed with " | ". For example, income "10k", an empty height
            // and occupation "Designer" add " | 10k | Designer" after the age.
            val sb = StringBuilder()
            sb.append(String.format("%s岁", live.user?.age))
            val income: String? = live.user?.income
            if (!TextUtils.isEmpty(income)) {
                var str = String.format(" | %s", live.user?.income)
                sb.append(str)

            }
            val height: String?=live.user?.height_text
            if (!TextUtils.isEmpty(height)) {
                val str = String.format(" | %s", live.user?.height_text)
                sb.append(str)
            }
            if (!TextUtils.isEmpty(live.user?.occupation)) {
                val str = String.format(" | %s", live.user?.occupation)
                sb.append(str)
            }
            holder.setText(R.id.tv_info, sb)
        }
        holder.setOnClickListener(R.id.iv_live_avatar, LiveUserClickListener(protocol))
        // A tap anywhere else on the row opens the live's click_url via openClickUrl.
        holder.itemView.setOnClickListener(View.OnClickListener { view: View? -> openClickUrl(protocol, view) })
    }

    /**
     * The view argument is ignored; only the live's click_url is routed, and a missing live yields
     * null.
     */
    private fun openClickUrl(protocol: AdProtocol?, view: View?) {
        ProtoProvider.getAppRouter().handleUrl(protocol?.live?.click_url)
    }

    protected fun bindBelmeZo(holder: CommonViewHolder, protocol: T?,
                                  position: Int) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_video_dating)
        // Horizontal list rebuilt on each bind from the protocol's users; the more button opens
        // click_url through DatingMoreClickListener.
        recyclerView.layoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = BelmeZoAdapter(protocol?.users)
        holder.setOnClickListener(R.id.tv_video_dating_more, DatingMoreClickListener(protocol))
    }

    protected fun bindLantaRen(holder: CommonViewHolder, protocol: T,
                                position: Int) {
        val lantaRen = protocol.voice_room
        if (lantaRen != null) {
            holder.setText(R.id.tv_name, lantaRen.name)
            holder.setText(R.id.tv_active_score, lantaRen.hot_text)
            holder.displayImageWithCacheable(R.id.iv_voice_room_type, lantaRen.mode_url)
            holder.displayImageWithCacheable(R.id.iv_voice_room_avatar, lantaRen.avatar_url)
            holder.displayImageWithCacheable(R.id.iv_bg, lantaRen.bg_url)

            val llAvatar = holder.getView<LinearLayout>(R.id.ll_avatar)
            // Clears avatars left over from a previous bind, since rows are recycled.
            llAvatar?.removeAllViews()

            val avatarUrls = lantaRen.avatar_urls

            if (avatarUrls != null) {
                for (url in avatarUrls) {
                    // Each URL gets its own inflated avatar view, with the image sized to 20dp
                    // square.
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_feed_family_member_avatar,
                        null, false)
                    val ivAvatar = view.findViewById<AnsenImageView>(R.id.iv_member_avatar)
                    val layoutParams = RelativeLayout.LayoutParams(DisplayHelper.dp2px(20),
                        DisplayHelper.dp2px(20))
                    ivAvatar.layoutParams = layoutParams
                    holder.displayImageWithCacheable(ivAvatar, url)
                    // Every avatar after the first gets a -3dp start margin so the avatars
                    // overlap. With three URLs, the first has no margin and the second and third
                    // each shift left by 3dp.
                    val size: Int? = llAvatar?.let { ViewUtils.getChildViews(it) }?.size
                    if (size!! > 0) {
                        ViewUtils.setMarginStart(ivAvatar, DisplayHelper.dp2px(-3))
                    }
                    llAvatar.addView(view)
                }
            }
        }
        // Set outside the null check so the container stays clickable even without voice_room
        // data.
        holder.setOnClickListener(R.id.cl_content_container,
           LantaRenClickListener(protocol))
    }

    protected fun bindDrabeZa(holder: CommonViewHolder, protocol: T?,
                                  position: Int) {
        // The whole card is skipped when wedding_room is null, leaving any recycled content in
        // place.
        protocol?.wedding_room?.let {it ->
            val tvEnterScene = holder.getView<AnsenTextView>(R.id.tv_enter_scene)
            val ivAvatarBg = holder.getView<AnsenImageView>(R.id.iv_bg)
            holder.setText(R.id.tv_title, it.name)
            holder.setVisibility(R.id.tv_enter_scene, View.VISIBLE)
            // status selects the style. 1 gives an outlined button with the ready badge. 2 gives a
            // gradient button, the underway badge and a selected background. 3 hides the button
            // and shows the end badge. Any other value hides both. With status 1 or 2, the button
            // is also hidden when button_info or its content is empty.
            if (it.status == 1) {
                //预约
                if (it.button_info != null && !TextUtils.isEmpty(it.button_info.content)) {
                    tvEnterScene.setStrokeWidth(
                        DisplayHelper.dp2px(0.5f))
                    tvEnterScene.setStrokeColor(Color.parseColor("#DCC2FF"))
                    tvEnterScene.setTextColor(Color.parseColor("#DCC2FF"))
                    tvEnterScene.setStartColor(Color.parseColor("#3C216D"))
                    tvEnterScene.setEndColor(Color.parseColor("#3C216D"))
                    holder.setVisibility(R.id.tv_enter_scene, View.VISIBLE)
                    tvEnterScene.resetBackground()
                    holder.setText(R.id.tv_enter_scene, it.button_info.content)
                } else {
                    holder.setVisibility(R.id.tv_enter_scene, View.GONE)
                }
                holder.setImageRes(R.id.iv_wedding_status, R.mipmap.icon_feed_wedding_ready)
                holder.setVisibility(R.id.iv_wedding_status, View.VISIBLE)
                ivAvatarBg.isSelected = false
            } else if (it.status == 2) {
                //进行中
                holder.setImageRes(R.id.iv_wedding_status, R.mipmap.icon_feed_wedding_underway)
                holder.setVisibility(R.id.iv_wedding_status, View.VISIBLE)
                if (it.button_info != null && !TextUtils.isEmpty(
                        it.button_info.content)
                ) {
                    tvEnterScene.setStrokeWidth(DisplayHelper.dp2px(0.0f))
                    tvEnterScene.setStartColor(Color.parseColor("#FF7CF9"))
                    tvEnterScene.setEndColor(Color.parseColor("#E859FF"))
                    tvEnterScene.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.setVisibility(R.id.tv_enter_scene, View.VISIBLE)
                    tvEnterScene.resetBackground()
                    holder.setText(R.id.tv_enter_scene, it.button_info?.content)
                } else {
                    holder.setVisibility(R.id.tv_enter_scene, View.GONE)
                }
                ivAvatarBg.isSelected = true
            } else if (it.status == 3) {
                //已结束
                holder.setVisibility(R.id.tv_enter_scene, View.GONE)
                holder.setVisibility(R.id.iv_wedding_status, View.VISIBLE)
                holder.setImageRes(R.id.iv_wedding_status, R.mipmap.icon_feed_wedding_end)
                ivAvatarBg.isSelected = false
            } else {
                ivAvatarBg.isSelected = false
                holder.setVisibility(R.id.iv_wedding_status, View.GONE)
                holder.setVisibility(R.id.tv_enter_scene, View.GONE)
            }
            // Date and time are shown on two separate lines of the same view.
            holder.setText(R.id.tv_time, "${it.date_text}\n${it.time_text}")
            // All three images fall back to the default avatar resource.
            holder.displayImageWithCacheable(holder.getView<ImageView>(R.id.iv_left_avatar),
                it.left_avatar_url, R.mipmap.icon_default_avatar)
            holder.displayImageWithCacheable(holder.getView<ImageView>(R.id.iv_right_avatar),
                it.right_avatar_url, R.mipmap.icon_default_avatar)
            holder.displayImageWithCacheable(holder.getView<ImageView>(R.id.iv_diamond_ring),
                it.diamond_ring_url, R.mipmap.icon_default_avatar)
            holder.setText(R.id.tv_diamond_ring, it.diamond_ring_name)
            holder.setOnClickListener(R.id.cl_wedding_container,
                DrabeZaClickListener(it))
            // Avatar taps open user detail for the left and right user ids of this room.
            holder.setOnClickListener(R.id.iv_left_avatar, LeftUserClickListener(it))
            holder.setOnClickListener(R.id.iv_right_avatar, RightUserClickListener(it))
        }
    }

    protected fun bindDrawVideo(holder: CommonViewHolder, protocol: T,
                                position: Int) {
        // Warms the image cache with the preview URL under this position before the thumbnail is
        // displayed.
        ImageCacheManager.getInstance(mContext)
            .preload(protocol.videoPreviewUrl, position)
        val videoPlayView = holder.getView<VideoPlayView>(R.id.video_play_view)
        holder.displayImageWithCacheable(videoPlayView.thumbView,
            protocol.videoPreviewUrl)
        // Without a user the method returns here, so the name, counters, click listeners and
        // onItemBound are all skipped.
        val user = protocol.user ?: return
        holder.displayImageWithCacheable(holder.getImageView(R.id.iv_avatar), user.avatar_url,
            BaseUtil.getDefaultAvatar(user.sex))
        holder.setText(R.id.tv_nickname, user.nickname)
        holder.setTextOrHide(R.id.atv_more, protocol.button_text)
        val stringBuilder = StringBuilder()
        val isEmptyContent = TextUtils.isEmpty(protocol.content)
        val isEmptyTalk = protocol.talk == null

        // With neither content nor talk, the text view is INVISIBLE rather than GONE, so it keeps
        // its space.
        if (isEmptyContent && isEmptyTalk) {
            holder.setVisibility(R.id.tv_content, View.INVISIBLE)
            holder.setVisibility(R.id.tv_content_show_all, View.GONE)
        } else {
            val talk = protocol.talk
            // The talk name comes first, followed by two spaces, then the content: talk "Trip" and
            // content "hi" give "Trip  hi".
            if (talk != null && !TextUtils.isEmpty(talk.name)) {
                stringBuilder.append(talk.name)
                stringBuilder.append("  ")
            }

            if (!isEmptyContent) {
                stringBuilder.append(protocol.content)
            }
            holder.setText(R.id.tv_content, stringBuilder)
            // Posted so the TextView has been laid out, which makes lineCount and layout valid
            // when ellipsizeContent runs.
            holder.getView<View>(R.id.tv_content).post(
               Runnable {
                    ellipsizeContent(holder, this, protocol, stringBuilder)
                })
        }
        MLog.d(logTag, "mD = ${protocol.is_like()}")
        holder.setSelected(R.id.iv_dynamic_video_like, protocol.is_like())
        holder.setText(R.id.tv_dynamic_video_praise, protocol.like_num_text)
        holder.setText(R.id.tv_dynamic_video_comments, protocol.comment_num_text)
        // Each of these views carries the holder as its tag so the shared itemClickListener can
        // find the row.
        holder.setOnClickListenerWithTag(R.id.iv_avatar, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.atv_more, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.iv_dynamic_video_like, itemClickListener,
            holder)
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_share,
            itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.tv_dynamic_video_comments,
            itemClickListener, holder)
        // Subclass hook, reached only when a user was present.
        onItemBound(position, holder.itemView)
    }

    // Cuts the content to the first maxLines lines and shows the "show all" toggle when it is longer
    private fun ellipsizeContent(holder: CommonViewHolder, adapter: BaseAdsCenterAdapter<T>, mD: T,
                                 stringBuilder: StringBuilder) {
        val textView = holder.getTextView(R.id.tv_content)
        if (textView.lineCount > adapter.maxLines) {
            holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE)
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE)
            // Caps the view first so only the kept lines show until the shortened text replaces
            // the full text.
            textView.maxLines = adapter.maxLines
            val layout = textView.layout
            val text = textView.text
            if (text != null) {
                val fullText = text.toString()
                val builder = StringBuilder()
                try {
                    var start = 0
                    // Concatenates exactly the visible lines by walking the layout's line ends.
                    for (line in 0 until adapter.maxLines) {
                        val lineEnd = layout.getLineEnd(line)
                        builder.append(fullText.substring(start, lineEnd))
                        start = lineEnd
                    }
                    // With maxLines 2 and line ends 20 and 41, builder holds 41 characters; 41-1-6
                    // keeps the first 34, and "..." is appended. Fewer than seven characters makes
                    // substring throw, and the catch below handles it.
                    val shortText = builder.substring(0, builder.length - 1 - 6) + "..."
                    adapter.setContentText(mD, shortText, holder)
                    val showAll = holder.getView<View>(R.id.tv_content_show_all)
                    adapter.bindExpandToggle(holder, showAll, mD, stringBuilder, shortText)
                } catch (e: StringIndexOutOfBoundsException) {
                    MLog.i("DynamicVideoAdapter", "截取字符串崩溃了")
                }
            }
        } else {
            // Text that already fits is shown whole, and both toggles are hidden.
            adapter.setContentText(mD, stringBuilder.toString(), holder)
            holder.setVisibility(R.id.tv_content_show_all, View.GONE)
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE)
        }
    }

    protected fun bindImage(holder: CommonViewHolder, protocol: T,
                            position: Int) {
        // bindCommon wires the shared text fields and clicks; for images the image container
        // replaces the player and the video cover.
        bindCommon(holder, protocol, position)
        holder.setVisibility(R.id.img_container, View.VISIBLE)
        holder.setVisibility(R.id.player_container, View.GONE)
        holder.setVisibility(R.id.view_video_cover, View.GONE)
        val clContent: ConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_content_container)
        setPlayerAspect(clContent, protocol)

        // Only the first file URL is shown, with the default home image as placeholder.
        val url = protocol.file_urls?.get(0)
        holder.displayImageWithCacheable(holder.getImageView(R.id.iv_ad_img), url,
            R.mipmap.icon_home_default)
        holder.setOnClickListenerWithTag(R.id.img_container, itemClickListener, holder)
    }

    open fun logNonBlankText(text: String?) {
        if (text != null && !text.trim().equals("null",
                ignoreCase = true)
        ) {
            val textLength: Int = text.trim().length
        }
    }

    /**
     * Open so subclasses can replace what the show-all toggle does; the default calls
     * onExpandClick with both the full and the shortened text.
     */
    open fun bindExpandToggle(holder: CommonViewHolder, view: View,
                              mD: T, content: StringBuilder, shortText: String?) {
        view.setOnClickListener(
            View.OnClickListener {
                onExpandClick(holder, this, mD, content, shortText, it)
            })
    }

    private fun onExpandClick(holder: CommonViewHolder, adapter: BaseAdsCenterAdapter<T>, mD: T,
                              content: StringBuilder, shortText: String?, view: View) {
        // The branch follows tv_content's selected state. Unselected expands to the full text and
        // arms the hide toggle; selected collapses to two lines with the short text.
        if (!holder.getTextView(R.id.tv_content).isSelected) {
            holder.getTextView(R.id.tv_content).maxLines = Int.MAX_VALUE
            holder.setVisibility(R.id.tv_content_show_hide, View.VISIBLE)
            holder.setVisibility(R.id.tv_content_show_all, View.GONE)
            adapter.setContentText(mD, content.toString(), holder)
            // The hide toggle's listener is reset on every expand and restores the two-line short
            // text.
            holder.getView<View>(R.id.tv_content_show_hide).setOnClickListener {
                holder.getTextView(R.id.tv_content).maxLines = 2
                holder.setVisibility(R.id.tv_content_show_hide, View.GONE)
                holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE)
                adapter.setContentText(mD, shortText, holder)
            }
        } else {
            holder.getTextView(R.id.tv_content).maxLines = 2
            holder.setVisibility(R.id.tv_content_show_all, View.VISIBLE)
            holder.setVisibility(R.id.tv_content_show_hide, View.GONE)
            adapter.setContentText(mD, shortText, holder)
        }
    }

    /**
     * Subclass hook called at the end of bindDrawVideo with the bound row's view.
     */
    protected open fun onItemBound(position: Int, itemView: View) {}
    /**
     * The ratio prefix H makes ConstraintLayout derive the player's height from its width. With a
     * 360px width, a custom image ad gets 180px (2:1) and any other type gets 198px (60:33).
     */
    protected fun setPlayerAspect(clContent: ConstraintLayout?, protocol: AdProtocol) {
        if (clContent != null) {
            val set = ConstraintSet()
            set.clone(clContent)
            set.setDimensionRatio(R.id.player_container,
                if (adProtocolTypes.isCustomImageAd(protocol.itemType)) "H,2:1" else "H,60:33")
            set.applyTo(clContent)
        }
    }

    protected fun bindCustomAd(holder: CommonViewHolder, protocol: T, position: Int) {
        MLog.d(logTag,
            "onCustomAdConvert " + protocol.child_type + " + " + protocol.itemType)
        // A closed ad takes the first branch whatever its kind; a draw-video ad that is not closed
        // keeps its tint unchanged.
        if (protocol.isCloseAd) {
            ViewUtil.setViewTint(holder.itemView, 0)
        } else if (!protocol.isCusAdDrawVideo) {
            ViewUtil.setViewTint(holder.itemView, -2)
        }
        // At most one binder runs, tested in this order; a custom ad that matches none of them is
        // left unbound.
        if (protocol.isCusAdVideo) {
            bindVideo(holder, protocol, position)
        } else if (protocol.isCusAdBanner) {
            bindBanner(holder, protocol, position)
        } else if (protocol.isCusAdImg) {
            bindImage(holder, protocol, position)
        } else if (protocol.isCusAdDrawVideo) {
            bindDrawVideo(holder, protocol, position)
        }
    }

    private fun bindVideo(holder: CommonViewHolder, protocol: T, position: Int) {
        bindCommon(holder, protocol, position)
        holder.setVisibility(R.id.img_container, View.GONE)
        holder.setVisibility(R.id.player_container, View.VISIBLE)
        holder.setVisibility(R.id.view_video_cover, View.VISIBLE)
        val clContent: ConstraintLayout = holder.getView<ConstraintLayout>(R.id.cl_content_container)
        setPlayerAspect(clContent, protocol)

        // The thumbnail comes from the first preview URL, and only when the prepare view, the list
        // and that URL are all present.
        val prepareView = holder.getView<PrepareView>(R.id.prepare_view)
        if (prepareView != null) {
            val previewUrls = protocol.preview_urls
            if (previewUrls != null) {
                val url: String? = previewUrls[0]
                if (url != null) {
                    holder.displayImageWithCacheable(prepareView.getThumbView(), url,
                        R.mipmap.icon_home_default)
                }
            }
        }

        // The ad tag gets the shared listener, so a video ad can open the close popup.
        holder.setOnClickListenerWithTag(R.id.tv_ad_tag, itemClickListener, holder)
        holder.itemView.tag = holder
    }

    /**
     * One listener shared by every tagged view; onItemClick picks the action from the clicked
     * view's id.
     */
    private val itemClickListener: View.OnClickListener =
        View.OnClickListener { v ->
            onItemClick(this, v)
        }

    private fun onItemClick(adapter: BaseAdsCenterAdapter<T>, view: View) {
        // The holder is read from the tag stored under the view's own id; any other tag makes the
        // click a no-op.
        val tag = view.getTag(view.id)
        if (tag is CommonViewHolder) {
            // If the row is no longer bound, the position is invalid and getProtocolAt returns
            // null, so the lookups below do nothing and reportAction sends no request.
            val position = tag.bindingAdapterPosition
            when (view.id) {
                // Body taps report a click and then open the item's redirect_url, when it has one.
                R.id.tv_more, R.id.iv_main, R.id.tv_title, R.id.tv_desc, R.id.player_container,
                R.id.view_video_cover, R.id.img_container -> {
                    adapter.reportAction(position, "click")
                    adapter.getProtocolAt(position)?.redirect_url?.let {
                        ProtoProvider.getAppRouter().handleUrl(it)
                    }
                }
                // Only closable adapters react. The item is marked closed, requireNonNull throws a
                // NullPointerException if closeCallback is unset, and then the reason popup opens.
                R.id.tv_ad_tag -> {
                    if (adapter.canCloseAd()) {
                        adapter.getProtocolAt(position)?.isCloseAd = true
                        Objects.requireNonNull(adapter.closeCallback,
                            "\u5b58\u5728\u5e73\u53f0\u89c6\u9891\u5e7f\u544a\uff0c\u4f46\u662f\u6ca1\u6709\u5904\u7406\u89c6\u9891\u5173\u95ed\u7684\u903b\u8f91")
                        adapter.showClosePopup(tag)
                    }
                }
                // The banner close icon marks the item closed and tints the row immediately, with
                // no popup and no report.
                R.id.iv_banner_close -> {
                    adapter.getProtocolAt(position)?.isCloseAd = true
                    ViewUtil.setViewTint(tag.itemView, 0)
                }
                // Draw-video ads hand avatar taps to the ActionListener; all other ads open
                // redirect_url instead.
                R.id.iv_avatar -> {
                    adapter.reportAction(position, "click")
                    if (adapter.getProtocolAt(position)?.isCusAdDrawVideo == true) {
                        adapter.getOnActionListener()?.onAvatarClick(position)
                    } else {
                        adapter.getProtocolAt(position)?.redirect_url?.let {
                            ProtoProvider.getAppRouter().handleUrl(it)
                        }
                    }
                }
                // The like, more, share and comment taps each report their own action name before
                // calling the listener.
                R.id.iv_dynamic_video_like -> {
                    adapter.reportAction(position, "like")
                    adapter.getOnActionListener()?.onLikeToggle(position, false)
                }
                R.id.atv_more -> {
                    adapter.reportAction(position, "click")
                    adapter.getOnActionListener()?.onMoreClick(position)
                }
                R.id.tv_dynamic_video_share -> {
                    adapter.reportAction(position, "share")
                    adapter.getOnActionListener()?.onShareClick(position)
                }
                R.id.tv_dynamic_video_comments -> {
                    adapter.reportAction(position, "comment")
                    adapter.getOnActionListener()?.onCommentClick(position)
                }
            }
        }
    }

    /**
     * Fills the shared title, description, button and icon, then registers the shared listener on
     * each clickable part and on the whole row.
     */
    private fun bindCommon(holder: CommonViewHolder, protocol: T, position: Int) {
        holder.setText(R.id.tv_title, protocol.title)
        holder.setTextOrGone(R.id.tv_desc, protocol.description)
        holder.setTextOrGone(R.id.tv_more, protocol.button_text)
        holder.displayImageWithCacheable(R.id.iv_avatar, protocol.icon_url)
        holder.setOnClickListenerWithTag(R.id.tv_more, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.tv_title, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.tv_desc, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.tv_ad_tag, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.iv_avatar, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.player_container, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.view_video_cover, itemClickListener, holder)
        holder.setItemViewClickListener(itemClickListener, holder)
    }

    /**
     * Stores the Activity weakly and subscribes to its lifecycle; a null activity only clears the
     * reference.
     */
    fun <A : ComponentActivity> attachActivity(activity: A?) {
        activityRef = WeakReference(activity)
        activity?.lifecycle?.addObserver(this)
    }


    /**
     * Hooks called when the host Activity/Fragment dispatches resume, pause and destroy.
     */
    protected open fun onResumed() {}

    protected open fun onPaused() {}

    protected open fun onDestroyed() {}

    /**
     * The first ON_RESUME unregisters from both attached lifecycles before calling onResumed, so
     * later pause and destroy events no longer reach onPaused or onDestroyed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroyed()
            Lifecycle.Event.ON_RESUME -> {
                activityRef?.get()?.lifecycle?.removeObserver(this)
                fragmentRef?.get()?.lifecycle?.removeObserver(this)
                onResumed()
            }
            Lifecycle.Event.ON_PAUSE -> onPaused()
            else -> {}
        }
    }

   /**
    * Callbacks for row actions, each given the adapter position resolved in onItemClick.
    */
   interface ActionListener {
        fun onAvatarClick(position: Int)
        fun onLikeToggle(position: Int, isLike: Boolean)
        fun onCommentClick(position: Int)
        fun onShareClick(position: Int)
        fun onMoreClick(position: Int)
    }

    /**
     * Same as attachActivity, but for a Fragment's lifecycle.
     */
    fun <F : Fragment> attachFragment(fragment: F?) {
        this.fragmentRef = WeakReference(fragment)
        fragment?.lifecycle?.addObserver(this)
    }

    /**
     * Predicates are tested in order and the first match wins. Video and image custom ads share
     * one layout, and unmatched types fall back to the base adapter.
     */
    override fun getItemLayoutIdByType(viewType: Int): Int {
        if (adProtocolTypes.isCustomVideoAd(viewType) || adProtocolTypes.isCustomImageAd(viewType)) {
            return R.layout.item_custom_normal_ad
        }
        if (adProtocolTypes.isCustomBannerAd(viewType)) {
            return R.layout.item_custom_banner_ad
        }
        if (adProtocolTypes.isCustomDrawVideoAd(viewType)) {
            return R.layout.item_custom_draw_video_ad
        }
        if (adProtocolTypes.isFeedLive(viewType)) {
            return R.layout.item_feed_live
        }
        if (adProtocolTypes.isFeedDrabeZa(viewType)) {
            return R.layout.item_feed_wedding_room
        }
        if (adProtocolTypes.isFeedBelmeZo(viewType)) {
            return R.layout.item_feed_video_datting
        }
        if (adProtocolTypes.isFeedFamily(viewType)) {
            return R.layout.item_feed_family
        }
        if (adProtocolTypes.isFeedLantaRen(viewType)) {
            return R.layout.item_feed_voice_room
        }
        if (adProtocolTypes.isFeedLoveStory(viewType)) {
            return R.layout.item_feed_love_story
        }
        return super.getItemLayoutIdByType(viewType)
    }

    /**
     * Rebinds every row, and only when the owning tab is resumed.
     */
    open fun refreshIfNeeded(tabIsResume: Boolean) {
        if (tabIsResume) {
            notifyDataSetChanged()
        }
    }

    /**
     * Shows the first file URL; the main image, the close icon and the whole row all route through
     * the shared listener.
     */
    private fun bindBanner(holder: CommonViewHolder, protocol: T, position: Int) {
        val url = protocol.file_urls?.get(0)
        holder.displayImageWithCacheable(R.id.iv_main, url)
        holder.setOnClickListenerWithTag(R.id.iv_main, itemClickListener, holder)
        holder.setOnClickListenerWithTag(R.id.iv_banner_close, itemClickListener, holder)
        holder.setItemViewClickListener(itemClickListener, holder)
    }

    /**
     * Dispatches on the item's own flags in this order; an item matching none is left unbound.
     */
    protected fun bindCustomFeed(holder: CommonViewHolder, protocol: T, position: Int) {
        if (protocol.isFdFamily) {
            bindFamily(holder, protocol, position)
        } else if (protocol.isFdLive) {
            bindLive(holder, protocol, position)
        } else if (protocol.isFdBelmeZo) {
            bindBelmeZo(holder, protocol, position)
        } else if (protocol.isFdLantaRen) {
            bindLantaRen(holder, protocol, position)
        } else if (protocol.isFdDrabeZa) {
            bindDrabeZa(holder, protocol, position)
        } else if (protocol.isFdLoveStory) {
            bindLoveStory(holder, protocol, position)
        }
    }

    /**
     * Open so subclasses can style the content. The default calls toString on the nullable text,
     * so null shows as "null", and it forces the text color and visibility.
     */
    open fun setContentText(mD: T, text: String?, holder: CommonViewHolder) {
        holder.getTextView(R.id.tv_content).text = text.toString()
        holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E8E8E8"))
        holder.getTextView(R.id.tv_content).visibility = View.VISIBLE
    }

    /**
     * 弹出关闭原因对话框
     */
    private fun showClosePopup(holder: CommonViewHolder) {
        // mContext is only set in onAttachedToRecyclerView, so the popup depends on the adapter
        // being attached.
        val context = mContext
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.item_close_ad_popu, null, false)
        // 在这里设置 Popup

        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, /*focusable*/true)
        // Both choices report against the row's current position, show a toast and dismiss; only
        // the close choice also tints the row.
        popupView.findViewById<View>(R.id.tv_like).setOnClickListener { v: View? ->
            reportAction(holder.bindingAdapterPosition, "like")
            ProtoProvider.getAppRouter().showToast("感谢反馈")
            popupWindow?.dismiss()
        }
        popupView.findViewById<View>(R.id.tv_unlike).setOnClickListener { v: View? ->
            reportAction(holder.bindingAdapterPosition, "close")
            ProtoProvider.getAppRouter().showToast("感谢反馈")
            popupWindow?.dismiss()
            ViewUtil.setViewTint(holder.itemView, 0)
        }
        // Every dismissal, however triggered, calls closeCallback, undoes the dimming and drops
        // the popup reference.
        popupWindow?.setOnDismissListener {
            closeCallback?.onClose()
            restoreWindowAlpha()
            this@BaseAdsCenterAdapter.popupWindow = null
        }
        // The popup appears below the ad tag, aligned to its end, and only when that anchor
        // exists.
        val anchor = holder.getView<View>(R.id.tv_ad_tag)
        if (anchor != null) {
            val window = popupWindow
            if (window != null) {
                window.showAsDropDown(anchor, /*xoff*/0, /*yoff*/0, Gravity.END)
                //背景变暗
                dimBackground(window)
            }
        }
    }

    /**
     * Only an Activity context has a window to dim. The popup background becomes transparent, and
     * the window alpha drops to 0.4 until restoreWindowAlpha sets it back.
     */
    private fun dimBackground(window :PopupWindow?) {
        if (mContext is Activity) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = (mContext as Activity).window?.attributes
            layoutParams?.alpha = 0.4f
            (mContext as Activity).window?.attributes = layoutParams
        }
    }

    /**
     * Returns the Activity window to full opacity (1.0); with any other context it does nothing.
     */
    private fun restoreWindowAlpha() {
        if (mContext is Activity) {
            val layoutParams = (mContext as Activity).window?.attributes
            layoutParams?.alpha = 1.0f
            (mContext as Activity).window?.attributes = layoutParams
        }
    }

    /**
     * Sends one report request per call and does nothing when the position has no item.
     */
    fun reportAction(position: Int, action: String) {
        val protocol = getProtocolAt(position)
        if (protocol != null) {
            val misc: MiscApi = ProtoProvider.getMiscApi()
            val param: RequestParam = RequestParam()
            param.put("id", protocol.id)
            // Items with an ad_id always report type ad_cps and child_type video_recommend; others
            // send their own values. A like on such an item sends its id, ad_cps, video_recommend
            // and like.
            if (protocol.ad_id != null) {
                param.put("type", "ad_cps")
                param.put("child_type", "video_recommend")
            } else {
                param.put("type", protocol.type)
                param.put("child_type", protocol.child_type)
            }
            param.put("action", action)
            misc.sendRequestParam(param)
        }
    }


    /**
     * Null for a null list or an out-of-range position, including -1.
     */
    fun getProtocolAt(position: Int): T? {
        return dataList?.getOrNull(position)
    }

    /**
     * Precondition: the position must be in range, or the !! throws.
     */
    protected open fun findProtocol(position: Int): T {
        return dataList?.getOrNull(position)!!
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The bind methods and the popup inflate through mContext, so it is taken from the
        // RecyclerView here.
        mContext = recyclerView.context
    }

    /**
     * Binds nothing when the holder or the item is null; otherwise custom ads, custom feeds and
     * subclass rows each get their own path.
     */
    override fun convert(holder: CommonViewHolder?, position: Int) {
        val protocol = getProtocolAt(position)
        val viewType = getItemViewType(position)
        if (holder != null && protocol != null) {
            if (adProtocolTypes.isCustomAd(viewType)) {
                bindCustomAd(holder, protocol, position)
            } else if (adProtocolTypes.isCustomFeed(viewType)) {
                bindCustomFeed(holder, protocol, position)
            } else {
                bindItem(holder, protocol, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val protocol = getProtocolAt(position)
        // A position with no item falls back to the TYPE_DATA type.
        return protocol?.itemType ?: adProtocolTypes.getTYPE_DATA()
    }

    override fun getItemCount(): Int {
        // Returns zero when dataList is null, otherwise its size.
        return if (dataList == null) 0 else dataList!!.size
    }

}
