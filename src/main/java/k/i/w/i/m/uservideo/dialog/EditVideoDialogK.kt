/*
 * Bottom-sheet dialog for editing a video's text and choosing a topic, returning both through
 * VideoEditCallback when it closes. Callers pass the initial text, topic id and selection flag
 * through the setters before the content view is built. initInput and the topic-load callback
 * showEmptyState then apply them. PritaDexPresenter loads the topics and holds the selected id and
 * position, which the adapter and the dismiss listener read. Every dismissal, whether by the
 * finish button, a back press or an outside tap, reports the current text and selection.
 */
package k.i.w.i.m.uservideo.dialog

import albert.ui.module.utils.ResourceHelper
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dialog.BaseDialogK
import com.app.util.DisplayHelper
import com.app.util.KeyBoardUtils
import com.app.util.SpaceItemDecorationK
import util.ObjectUtils
import k.i.w.i.m.uservideo.R
import app.gift.presenter.ProtocolPresenter
import app.topic.PritaDexAdapter
import app.topic.PritaDexPresenter
import app.topic.PritaDexView

class EditVideoDialogK(
    context: Context,
    private var callback: VideoEditCallback
) : BaseDialogK(context, R.style.bottom_dialog, Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT),
    PritaDexView {

    /**
     * Must already be set by getReleasable when initContentView runs, since reading an unset
     * lateinit throws.
     */
    private lateinit var presenter: PritaDexPresenter
    private lateinit var etVideo: EditText
    private lateinit var tvCount: TextView
    private lateinit var editVideoAdapter: PritaDexAdapter
    private lateinit var rvTopic: RecyclerView

    /**
     * Preset values that are only read when the view is built and the topics load, so they must be
     * set before the dialog is shown.
     */
    private var topicId: Int = 0
    private var selected: Boolean = false
    private var content: String = ""

    interface VideoEditCallback {
        fun onSubmit(content: String, topicId: Int, isSelect: Boolean)
    }

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun initContentView() {
        super.initContentView()
        etVideo = findViewById(R.id.et_video_content)
        tvCount = findViewById(R.id.tv_max_length)
        rvTopic = findViewById(R.id.rv_topic)
        // The adapter shares the presenter, so selection changes made through it are visible to
        // the dismiss listener.
        editVideoAdapter = PritaDexAdapter(presenter)
        rvTopic.adapter = editVideoAdapter
        rvTopic.layoutManager = LinearLayoutManager(rvTopic.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Without item animations, notifyItemChanged redraws a selected chip at once instead of
        // cross-fading it.
        rvTopic.itemAnimator = null
        rvTopic.addItemDecoration(
            SpaceItemDecorationK(
                DisplayHelper.dp2px(10),
                0,
                0
            )
        )
        // The result arrives in showEmptyState, which applies the preset topic.
        presenter.loadTopics()
        initInput()
    }

    // Creates the presenter on first use, or again when the current one is no longer usable
    override fun getReleasable(): ProtocolPresenter {
        if (!this::presenter.isInitialized || ObjectUtils.isReleased(presenter)) {
            presenter = PritaDexPresenter(this)
        }
        return presenter
    }

    override fun initViewAction() {
        super.initViewAction()
        setClickListenerById(R.id.tv_finish, finishClickListener)
        // Runs on every dismissal, including cancel, so closing without pressing finish still
        // submits. If selectedPosition is outside the list, for example because the list is empty,
        // getOrNull yields null and false is reported.
        setOnDismissListener {
            val content = etVideo.text.toString()
            val selectedTopicId = presenter.selectedId
            val topicMapList = presenter.topics
            val topicMap = topicMapList.getOrNull(presenter.selectedPosition)
            callback.onSubmit(content, selectedTopicId, topicMap?.isSelect ?: false)
        }
        etVideo.addTextChangedListener(textWatcher)
    }

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(s: Editable) {
            // The count is the live character length, so typing "hello" passes "5" into the
            // video_count format.
            tvCount.text = ResourceHelper.getFormattedString(R.string.video_count, "" + s.length)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_edit_video
    }

    // Marks the preset topic as selected once the topic list is available
    @SuppressLint("NotifyDataSetChanged")
    override fun showEmptyState(isEmtpy: Boolean) {
        // The isEmtpy flag is ignored. With selected false nothing is marked and the list is only
        // redrawn. If several topics share the id, the last one sets selectedPosition.
        var position = 0
        for (topicMap in presenter.topics) {
            if (topicId == topicMap.id && selected) {
                presenter.selectedId = topicId
                presenter.selectedPosition = position
                val selectTopic = presenter.topics.getOrNull(position)
                selectTopic?.isSelect = selected
            }
            position++
        }
        editVideoAdapter.notifyDataSetChanged()
    }

    override fun refreshItem(position: Int) {
        editVideoAdapter.notifyItemChanged(position)
    }

    override fun dismiss() {
        // Hides the keyboard before super.dismiss fires the dismiss listener.
        KeyBoardUtils.closeKeyboard(etVideo)
        super.dismiss()
    }

    private val finishClickListener = View.OnClickListener { dismiss() }

    fun setContent(content: String) {
        this.content = content
    }

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    fun setTopicId(topicId: Int) {
        this.topicId = topicId
    }

    private fun initInput() {
        // With empty content the count label keeps its layout text until the first edit.
        if (!TextUtils.isEmpty(content)) {
            etVideo.setText(content)
            // Places the cursor after the preset text so typing appends to it.
            etVideo.setSelection(etVideo.text.toString().length)
            tvCount.text = ResourceHelper.getFormattedString(R.string.video_count, "" + content.length)
        }
        KeyBoardUtils.openKeyboardDelay(etVideo)
    }

}
