/*
 * Polls a television list on a repeating countdown and hands each batch to the view.
 * startCountDown arms a timer whose finish calls loadTelevisions, and loadTelevisions fetches from
 * lastTelevisionId, appends the reply to televisions and arms the timer again with the server's
 * update_time. The running flag is checked before each fetch, and onDestroy cancels the timer, so
 * either one ends the loop. loadChat is separate: it enters a group chat and opens it on success.
 */
package television

import android.os.CountDownTimer
import app.api.MiscApi
import app.api.ProtoProvider
import app.net.callbacks.RequestCallback
import com.app.model.protocol.TelevisionsListP
import com.app.model.protocol.bean.GroupChat
import com.app.model.protocol.bean.Televisions
import com.app.util.MLog
import app.gift.presenter.BasePresenter

class TelevisionScrollPresenter(iTvScrollView: TelevisionsView) : BasePresenter() {

    private var view: TelevisionsView = iTvScrollView
    /**
     * Gates both the timer's finish and loadTelevisions, so setRunning(false) stops the loop at
     * its next step.
     */
    private var running = true

    private var timer: CountDownTimer? = null
    private var televisionApi: MiscApi? = ProtoProvider.getMiscApi()
    private var televisions: MutableList<Televisions> = mutableListOf()
    /**
     * Id of the last item received, passed to the next fetch; it is null until a non-empty batch
     * arrives.
     */
    private var lastTelevisionId: String? = null

    fun isRunning() = running

    fun startCountDown(second: Long) {
        MLog.d("television", "onFinish $running  $timer")
        // Cancelling the previous timer keeps a single countdown alive, so repeated calls do not
        // stack parallel polls.
        timer?.cancel()
        // For example, second = 10 gives a 10,000 ms timer ticking every 1,000 ms; only onFinish
        // does any work.
        timer = object : CountDownTimer(second * 1000, 1000) {
            override fun onFinish() {//倒数计时结束时调用
                MLog.d("television", "onFinish ${isRunning()}")
                if (!isRunning()) {
                    timer?.cancel()
                    timer = null
                    return
                }
                loadTelevisions()
            }

            override fun onTick(time: Long) {//每次计时都会调用该方法

            }
        }
        timer?.start()
    }

    fun getTelevisions(): MutableList<Televisions> {
        return televisions
    }

    fun loadChat(roomId: String, streamId: String) {
        ProtoProvider.getGroupChatApi().enterGroupWithRedPacket(roomId, streamId, object : RequestCallback<GroupChat>() {
            override fun dataCallback(result: GroupChat?) {
                if (!handleProtocol(result, false)) {
                    return
                }
                if (result!!.isSuccess) {
                    appRouter.showGroupChat(result)
                } else {
                    view.showToast(result.error_reason)
                }
            }
        })
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun loadTelevisions() {
        if (!running) {
            return
        }
        televisionApi?.fetchTelevisions(lastTelevisionId, object : RequestCallback<TelevisionsListP>(false, false, this@TelevisionScrollPresenter) {

            override fun dataCallback(status: Int, result: TelevisionsListP?) {
                super.dataCallback(status, result)
                // A status of -1 schedules another fetch after 10 seconds instead of dropping the
                // poll.
                if (status == -1) {
                    MLog.d("snn", "televisions dataCallback  status :$status")
                    startCountDown(10)
                }
            }

            override fun dataCallback(result: TelevisionsListP?) {
                if (!handleProtocol(result, false)) {
                    return
                }
                if (result!!.error == result.ErrorNone) {
                    if (result.televisions != null && result.televisions.isNotEmpty()) {
                        // The last element's id becomes the cursor for the next fetch.
                        lastTelevisionId = result.televisions[result.televisions.size - 1].id.toString()
                        // Items are only appended, never cleared, so the list returned by
                        // getTelevisions grows across polls.
                        televisions?.addAll(result.televisions)
                        view.getTelevisionsSuccess()
                    }
                    // The countdown is rearmed with the server's update_time even when the batch
                    // was empty.
                    startCountDown(result.update_time)
                } else {
                    view.showToast(result.error_reason)
                }
            }
        })
    }

    override fun getView(): TelevisionsView {
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and clearing the timer keeps a pending onFinish from fetching after the
        // presenter is destroyed.
        timer?.cancel()
        timer = null
    }
}
