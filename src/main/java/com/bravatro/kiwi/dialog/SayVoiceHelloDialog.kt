/*
 * Shows a full-screen greeting dialog that sends either a chosen quick voice reply or typed text
 * to every user placed in selectedUsers. setSelectedUsers fills the shared list, gives it to the
 * presenter and asks it to load replies; onRepliesLoaded then picks between the record entry and
 * the reply picker, and auto-selects the first reply. A single click listener routes every button,
 * while switchInputMode swaps the voice and text layouts. The presenter comes from getReleasable
 * and must exist before initContentView builds the reply adapter.
 */
package com.bravatro.kiwi.dialog

import app.adapter2.AvatarListAdapter
import app.adapter2.QuickReplyAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.callback.UserView
import com.braletia.chatinput.EmoticonEditText
import com.braletia.chatinput.EmoticonLayout
import com.braletia.shape.AnsenLinearLayout
import com.braletia.shape.AnsenTextView
import com.app.dialog.BaseDialogK
import com.app.model.protocol.bean.Emoticon
import com.app.model.protocol.bean.QuickReply
import com.app.model.protocol.bean.User
import com.app.util.EmoticonUtil
import com.bravatro.kiwi.R
import app.gift.presenter.ImageLoader
import app.gift.presenter.ProtocolPresenter
import app.presenter.SayVoiceHelloPresenter
import util.ObjectUtils

/**
 * Also acts as the presenter's UserView, so the presenter reports loaded replies and updated users
 * back through onRepliesLoaded and onUserUpdated.
 */
class SayVoiceHelloDialog(context: Context) :
    BaseDialogK(
        context,
        R.style.base_dialog,
        android.view.Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ), UserView {

    interface SayVoiceCallback {
        fun onUserSelected(user: User, position: Int)
        fun onCommonWordsClick()
    }

    interface QuickReplyListener {
        fun onQuickReplySelected(quickReply: QuickReply)
    }

    private lateinit var rootView: View
    private lateinit var ivClose: View
    private lateinit var tvVoiceMsg: AnsenTextView
    private lateinit var llVoiceList: AnsenLinearLayout
    private lateinit var tvVoiceMsgNarrow: AnsenTextView
    private lateinit var tvChangeTextVoice: AnsenTextView
    private lateinit var tvConfirm: AnsenTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: QuickReplyAdapter
    private lateinit var rvSayVoiceAvatar: RecyclerView
    private lateinit var etContent: EmoticonEditText
    private lateinit var tvSend: TextView
    private lateinit var emoticonPanel: EmoticonLayout
    private lateinit var emoticonMap: Map<String, Emoticon>
    private lateinit var presenter: SayVoiceHelloPresenter
    /**
     * One list instance is read by the avatar adapter, the span lookup and both send loops, and is
     * handed to the presenter. It is only refilled in place, never replaced.
     */
    private val selectedUsers = ArrayList<User>()
    private var callback: SayVoiceCallback? = null

    private lateinit var avatarAdapter: AvatarListAdapter

    init {
        ImageLoader(-1)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private val clickListener = View.OnClickListener { v ->  
        when {
            v.id == R.id.rootview -> {
                setViewVisibility(llVoiceList, View.GONE)
                tvVoiceMsgNarrow.isSelected = false
                hideKeyboard()
            }
            v.id == R.id.iv_close -> {
                dismiss()
            }
            v.id == R.id.ll_goto_record -> {
                presenter.appRouter.showQuickReply("open_dialog")
                dismiss()
            }
            v.id == R.id.ll_voice_msg -> {
                // Toggles the reply list between shown and hidden. A list that is INVISIBLE
                // matches neither branch, so the click leaves it unchanged.
                when (llVoiceList.visibility) {
                    View.VISIBLE -> {
                        setViewVisibility(llVoiceList, View.GONE)
                        tvVoiceMsgNarrow.isSelected = false
                    }

                    View.GONE -> {
                        setViewVisibility(llVoiceList, View.VISIBLE)
                        tvVoiceMsgNarrow.isSelected = true
                    }
                }
            }
            v.id == R.id.tv_confirm -> {
                // With no reply selected nothing is sent; otherwise the presenter gets one send
                // per selected user, called by list index, so three users mean indices 0, 1 and 2.
                presenter.selectedReply?.let { reply ->
                    selectedUsers.indices.forEach { index ->
                        presenter.sendVoiceReply(reply, index)
                    }
                }
            }
            v.id == R.id.tv_send -> {
                // Trimming removes every char up to space from both ends, so "  hi \n" becomes
                // "hi". Whitespace-only input shows the toast and sends nothing, even though the
                // send button is visible.
                val content = etContent.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入招呼语")
                    return@OnClickListener
                }
                selectedUsers.indices.forEach { index ->
                    presenter.sendTextMessage(content, index)
                }
            }
            v.id == R.id.tv_common_words -> {
                hideKeyboard()
                callback?.onCommonWordsClick()
            }
            v.id == R.id.tv_change_text_voice -> {
                // tvChangeTextVoice is selected only in text mode, so passing its state flips the
                // mode: selected (text) gives switchInputMode(true), which is voice, and
                // unselected gives text.
                switchInputMode(tvChangeTextVoice.isSelected)
            }
        }
    }

    override fun initContentView() {
        super.initContentView()
        rootView = findViewById(R.id.rootview)
        ivClose = findViewById(R.id.iv_close)
        tvVoiceMsg = findViewById(R.id.tv_voice_msg)
        llVoiceList = findViewById(R.id.ll_voice_list)
        tvVoiceMsgNarrow = findViewById(R.id.tv_voice_msg_narrow)
        tvChangeTextVoice = findViewById(R.id.tv_change_text_voice)
        tvConfirm = findViewById(R.id.tv_confirm)
        // Confirm stays disabled until quickReplyCallback stores a reply, so the confirm branch is
        // normally reached only after a selection.
        tvConfirm.isSelected = false
        tvConfirm.isEnabled = false

        etContent = findViewById(R.id.et_content)
        tvSend = findViewById(R.id.tv_send)
        emoticonPanel = findViewById(R.id.el_emoticon_panel)
        emoticonMap = EmoticonUtil.getEmoticonMap(context)
        etContent.setEmoticonMap(emoticonMap)
        rvSayVoiceAvatar = findViewById(R.id.rv_avatar)

        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.run {
            itemAnimator = null
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SayVoiceHelloDialog.context)
        }
        // This reads presenter, so getReleasable must have set it before this line runs, or the
        // lateinit access throws.
        adapter = QuickReplyAdapter(context, presenter).apply {
            setDialogListener(quickReplyCallback)
        }
        recyclerView.adapter = adapter

        val manager = GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false)
        // Spread the avatars over a six-column grid depending on how many users are selected
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Spans out of 6 per row. One user takes 6. Three users give 3, 3, then 6 for the
            // third. Five users give 2, 2, 2, then 3, 3. Any other count gives 3 each, so two per
            // row. selectedUsers is read at layout time, so the grid follows the current list.
            override fun getSpanSize(position: Int): Int {
                when (selectedUsers.size) {
                    1 -> return 6
                    3 -> return if (position < 2) 3 else 6
                    5 -> if (position < 3) return 2
                }
                return 3
            }
        }
        rvSayVoiceAvatar.layoutManager = manager
        avatarAdapter = AvatarListAdapter(selectedUsers)
        rvSayVoiceAvatar.adapter = avatarAdapter
    }

    override fun initViewAction() {
        super.initViewAction()
        setViewClickListener(rootView, clickListener)
        setViewClickListener(ivClose, clickListener)
        setViewClickListener(tvConfirm, clickListener)
        setClickListenerById(R.id.ll_voice_msg, clickListener)
        setClickListenerById(R.id.ll_goto_record, clickListener)
        setClickListenerById(R.id.tv_common_words, clickListener)
        setClickListenerById(R.id.tv_change_text_voice, clickListener)
        etContent.addTextChangedListener(textWatcher)
        // The send button is wired directly instead of through setViewClickListener, but it shares
        // the same dispatcher.
        tvSend.setOnClickListener(clickListener)

        emoticonPanel.setCallback(emoticonCallback)
    }

    override fun layoutId(): Int = R.layout.dialog_say_voice_hello

    override fun getReleasable(): ProtocolPresenter {
        // Builds a presenter on first use, or again when ObjectUtils reports the current one
        // invalid; otherwise the same instance is returned.
        if (!::presenter.isInitialized || ObjectUtils.isInvalid(presenter)) {
            presenter = SayVoiceHelloPresenter(this)
        }
        return presenter
    }

    override fun onRepliesLoaded(isEmpty: Boolean) {
        // An empty result shows only the record entry. Otherwise the picker is shown, the adapter
        // refreshes, and reply 0, if present, is selected as if tapped, which fills tvVoiceMsg and
        // enables confirm.
        if (isEmpty) {
            setViewVisibilityById(R.id.ll_goto_record, View.VISIBLE)
            setViewVisibilityById(R.id.ll_voice_msg, View.GONE)
        } else {
            setViewVisibilityById(R.id.ll_goto_record, View.GONE)
            setViewVisibilityById(R.id.ll_voice_msg, View.VISIBLE)
            adapter.notifyDataSetChanged()
            presenter.getReplyAt(0)?.let { quickReplyCallback.onQuickReplySelected(it) }
        }
    }

    @Synchronized
    override fun dismiss() {
        hideKeyboard()
        setViewVisibilityById(R.id.ll_voice_list, View.GONE)
        // Clearing the field fires textWatcher, which hides the send button before the next show.
        etContent.setText("")
        super.dismiss()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Visibility uses the untrimmed text, so a single space already shows the button.
            tvSend.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
        }
    }

    private val emoticonCallback = object : EmoticonLayout.Callback {
        override fun onEmoticonSelected(emoticon: Emoticon) {
            etContent.insertEmoticon(emoticon)
        }

        override fun onDeleteClick() {
            etContent.deleteBackward()
        }
    }

    private val quickReplyCallback = object : QuickReplyListener {
        // Records the choice on the presenter, where the confirm branch reads it. It also shows
        // the reply's remark, collapses the list and turns confirm on.
        override fun onQuickReplySelected(quickReply: QuickReply) {
            presenter.selectedReply = quickReply
            tvVoiceMsg.text = quickReply.remark
            setViewVisibility(llVoiceList, View.GONE)
            tvVoiceMsgNarrow.isSelected = false
            tvConfirm.isSelected = true
            tvConfirm.isEnabled = true
        }
    }

    /**
     * true shows the voice layout; false shows the text layout and also collapses the reply list.
     */
    fun switchInputMode(isVoice: Boolean) {
        val isTextMode = !isVoice
        tvChangeTextVoice.isSelected = isTextMode

        if (isVoice) {
            setViewVisibilityById(R.id.rl_voice_layout, View.VISIBLE)
            setViewVisibilityById(R.id.rl_text_layout, View.GONE)
        } else {
            setViewVisibilityById(R.id.rl_voice_layout, View.GONE)
            setViewVisibilityById(R.id.rl_text_layout, View.VISIBLE)
            setViewVisibilityById(R.id.ll_voice_list, View.GONE)
        }
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Uses the input field's window token, so etContent must already be bound by
            // initContentView.
            hideSoftInputFromWindow(etContent.windowToken, 0)
        }
    }

    fun setContentText(content: String) {
        etContent.setText(content)
        // Puts the cursor after the last char; "abc" gives selection 3.
        etContent.text?.toString()?.length?.let { etContent.setSelection(it) }
    }

    fun setCallback(callback: SayVoiceCallback?) {
        this.callback = callback
    }

    fun setSelectedUser(user: User?) {
        // A null user is ignored and leaves the current selection as it was.
        user?.let { setSelectedUsers(arrayListOf(it)) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedUsers(users: List<User>) {
        // The avatar adapter is not notified here; show() refreshes it.
        selectedUsers.clear()
        selectedUsers.addAll(users)
        presenter.users = selectedUsers
        // Reply results come back through onRepliesLoaded, which switches between the record entry
        // and the picker.
        presenter.loadReplies()
    }

    override fun show() {
        super.show()
        avatarAdapter.notifyDataSetChanged()
        // Every show starts in voice mode, whatever mode was left at dismissal.
        switchInputMode(true)
    }

    override fun onUserUpdated(user: User, position: Int) {
        // Without a callback the update is dropped and the dialog stays open; with one, the user
        // and position are forwarded and the dialog closes.
        callback?.let {
            it.onUserSelected(user, position)
            dismiss()
        }
    }
}
