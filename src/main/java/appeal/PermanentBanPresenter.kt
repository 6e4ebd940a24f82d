/*
 * Drives a permanent-ban appeal screen: it loads the complaint data through complainCallback,
 * uploads three ID photos off the main thread, then posts the appeal form. resubmitRequest only
 * works after setRequestParam has been called. uploadIdCard stores the three upload tokens in
 * fields that submitAppeal reads afterwards. Results reach the AppealView through the two
 * callbacks, and onDestroy cancels the MainScope behind every coroutine launched here.
 */
package appeal

import app.net.callbacks.RequestCallback
import com.app.model.protocol.BaseProtocol
import com.app.model.protocol.bean.PunishComplain
import com.app.model.protocol.params.RequestParam
import app.api.ProtoProvider
import k.i.w.i.m.report.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.gift.presenter.BasePresenter
import app.view.BaseView

class PermanentBanPresenter(private val iView: AppealView) : BasePresenter(), CoroutineScope {
    /**
     * Set only when a loaded complaint reports success; submitAppeal reads its user id and
     * reasonMaxLength reads its limit.
     */
    private var complain: PunishComplain? = null
    private var requestParam: RequestParam? = null
    private var faceImage = "" // 身份证国徽面
    private var nationalImage = ""
    private var holdFaceImage = "" //手持身份证

    /**
     * Falls back to 200 when no complaint is loaded, when the limit is null, or when it is zero or
     * negative; a limit of 0 yields 200, a limit of 500 yields 500.
     */
    val reasonMaxLength: Int
        get() {
            val c = complain?.reason_max_num_limit
                    ?: 200
            return if (c > 0) {
                c
            } else {
                200
            }
        }


    fun submitAppeal(reason: String, phone: String, idCard: String, name: String) {
        val param = RequestParam.build()
        // With no loaded complaint the user_id key is left out entirely; with a complaint but a
        // null user it is sent as an empty string.
        complain?.let {
            param.put("user_id", it.user?.id?.toString() ?: "")
        }
        val request = param.put("content", reason)
                .put("face_image", faceImage)
                .put("national_image", nationalImage)
                .put("hold_face_image", holdFaceImage)
                .put("mobile", phone)
                .put("idcard_no", idCard)
                .put("name", name)

        // Called from the IO coroutine in uploadIdCard, so the request starts on a background
        // thread.
        ProtoProvider.getMiscApi().submitParams(request, submitCallback)
    }

    val complainCallback: RequestCallback<PunishComplain> = object : RequestCallback<PunishComplain>(this) {
        override fun dataCallback(complain: PunishComplain?) {
            if (handleProtocol(complain, true)) {
                if (complain != null) {
                    if (complain.isSuccess) {
                        this@PermanentBanPresenter.complain = complain
                        iView.onComplainLoaded(complain)
                    } else {
                        iView.showToast(complain.error_reason)
                    }
                }
            }

        }

    }

    val submitCallback: RequestCallback<BaseProtocol> = object : RequestCallback<BaseProtocol>(this) {
        override fun dataCallback(protocol: BaseProtocol?) {
            if (handleProtocol(protocol, true)) {
                // Once handleProtocol accepts the response, its error_reason is shown as a toast
                // before the view is told the submission finished.
                iView.showToast(protocol!!.error_reason)
                iView.onSubmitted(protocol)
            }
        }
    }

    fun resubmitRequest() {
        // Without a prior setRequestParam call, the user is asked to leave and retry instead.
        if (requestParam != null) {
            ProtoProvider.getMiscApi().fetchPunishComplain(requestParam!!, complainCallback)
        } else {
            iView.showToast("请退出重试")
        }
    }

    fun setRequestParam(form: RequestParam) {
        this.requestParam = form
    }

    /**
     * Posts to the main dispatcher because it is called from inside the IO coroutine.
     */
    private fun showToast(c: String?) {
        launch(Dispatchers.Main) {
            iView?.showToast(c)
        }
    }

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun uploadIdCard(holdFaceImagePath: String?, faceImagePath: String?, nationalImagePath: String?, reason: String, phone: String, idCard: String, name: String) {
        iView.showProgress(R.string.loading_upload, false, true)
        launch(Dispatchers.IO) {
            // The three uploads run one after another, and all of them finish before any token is
            // checked.
            holdFaceImage = ProtoProvider.getMiscApi().computeToken(holdFaceImagePath, "complain")
            faceImage = ProtoProvider.getMiscApi().computeToken(faceImagePath, "complain")
            nationalImage = ProtoProvider.getMiscApi().computeToken(nationalImagePath, "complain")

            // Only the first empty token in this order gets a toast, and the appeal is sent only
            // when all three are non-empty.
            if (faceImage.isNullOrEmpty()) {
                showToast("上传身份证国徽面失败")
            } else if (nationalImage.isNullOrEmpty()) {
                showToast("上传手持身份证失败")
            } else if (holdFaceImage.isNullOrEmpty()) {
                showToast("上传手持身份证失败")
            } else {
                submitAppeal(reason, phone, idCard, name)
            }

            // The progress indicator is hidden whether or not the appeal was sent.
            launch(Dispatchers.Main) {
                iView.hideProgress()
            }
        }
    }

    override fun getView(): BaseView {
        return iView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the MainScope stops pending uploads and toasts once the view is gone.
        cancel()
    }
}
