/*
 * Shows a full-screen recording dialog with a transparent background that wraps a WXVoiceButton
 * and forwards recording state, elapsed time and volume level to it. The dialog is its own
 * coroutine scope, backed by a MainScope. onChangeStatus launches a job that swaps the background
 * image and tip text for the pre-cancel states before passing the state on to the button.
 * isTouchOutside tests touch points against the background image's window rectangle. dismiss
 * cancels the latest status job and calls quit on the button before closing.
 */
package app.voice

import android.app.Dialog
import android.content.Context
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import k.i.w.i.m.sendvoice.R
import k.i.w.i.m.sendvoice.RecordError
import k.i.w.i.m.sendvoice.RecordState
import k.i.w.i.m.sendvoice.WXVoiceButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class VoiceRecordDialog(context: Context,private var helper: VoiceRecordHelper?) :Dialog(context,R.style.like_toast_dialog_style),
    CoroutineScope{

    private val bgImage : ImageView

    private val tipText : TextView

    private var voiceButton : WXVoiceButton? = null

    private val scope  = MainScope()

    /**
     * Holds just the most recent status-change job, and that is the one dismiss cancels.
     */
    private var job:Job?=null


    /**
     * Delegates to MainScope, so every launch from this dialog runs under that scope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    init {
        setContentView(R.layout.dialog_record)
        window?.let { dialogWindow ->
            dialogWindow.decorView.setPadding(0, 0, 0, 0)

            val layoutParams = dialogWindow.attributes
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
            // A width and height of -1 equal MATCH_PARENT, so the window fills the screen.
            layoutParams.width = -1
            layoutParams.height = -1
            dialogWindow.attributes = layoutParams
        }

        voiceButton = findViewById(R.id.btn_wx_voice)
        voiceButton?.helper = helper
        bgImage = findViewById(R.id.iv_bg)
        tipText = findViewById(R.id.tv_tip)

        val root: ConstraintLayout = findViewById(R.id.cl_root_container)
    }


    /**
     * Builds the view's bounds in window coordinates; e.g. a 200x100 view at (40, 300) gives
     * RectF(40, 300, 240, 400).
     */
    fun getViewRectInWindow(v: View?): RectF? {
        if(v!=null){
            val currentViewLocation = IntArray(2)
            v.getLocationInWindow(currentViewLocation)
            val left = currentViewLocation[0].toFloat()
            val top = currentViewLocation[1].toFloat()
            val right = left + v.width
            val bottom = top + v.height
            return RectF(left, top, right, bottom)
        }else{
            return null
        }

    }


    // 触摸点落在背景图内或背景图下方时返回 false
    fun isTouchOutside(x:Float,y:Float) :Boolean{
        // Points must be in window coordinates. With the example rectangle, (10, 500) lies below
        // it and counts as inside, while (10, 100) counts as outside.
        bgImage?.let {
            getViewRectInWindow(it)?.let {bgRect->
                if (bgRect.contains(x,y)){
                    return false
                }
                if (y > bgRect.bottom){
                    return false
                }
            }
        }
        return true
    }

    override fun dismiss() {
        job?.cancel()
        voiceButton?.quit()
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dialog.cancel goes on to dismiss, so detaching also cancels the job and quits the
        // button.
        cancel()
    }


    fun onChangeStatus(status:RecordState){
        job = launch(Dispatchers.Main) {
            // Any other state leaves the image and text unchanged and is only passed to the
            // button.
            if (status == RecordState.PRE_CANCEL){
                bgImage.setImageResource(R.mipmap.bg_voice_record_horn_select)
                tipText.text = "松开手指 取消发送"
            }else if(status == RecordState.UN_PRE_CANCEL){
                tipText.text = "松开发送 上划取消"
                bgImage.setImageResource(R.mipmap.bg_voice_record_horn_unselect)
            }
            voiceButton?.onChangeStatus(status)
        }

    }

    fun setRecordTime(time:Long){
        voiceButton?.updateCountdown(time)
    }

    fun setVolumeLevel(level:Int){
        voiceButton?.setLevel(level)
    }

    fun onError(message: String, errorCode: RecordError){
    }


}
