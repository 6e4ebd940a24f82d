/*
 * Drives a family screen by calling FamilyApi to exit the family, claim the daily bonus and load
 * the profile, and passes each result to the FamilyCallback view. It also listens for "family"
 * socket messages and forwards member groups that match the current family. The held family's
 * strId identifies the family for every request and for the message filter, and loadFamily is what
 * fills it in. The subscription is made at construction and is removed through onDestroy.
 */
package app.family6

import android.text.TextUtils
import app.api.FamilyApi
import app.api.ProtoProvider
import app.gift.presenter.BasePresenter
import app.message.MessageManager
import app.message.SocketCallback
import app.view.BaseView
import app.net.callbacks.RequestCallback
import com.app.model.protocol.BaseProtocol
import com.app.model.protocol.bean.Family
import com.app.model.protocol.bean.MemberGroup

class FamilyPresenter(iView: FamilyCallback) : BasePresenter(), SocketCallback {
    private var view: FamilyCallback = iView
    /**
     * Starts blank, and only a successful loadFamily replaces it.
     */
    var family: Family = Family()
        private set
    var lastKey: String? = ""
        set(key) {
            field = key
        }

    /**
     * 退出家族
     */
    fun exitFamily() {
        familyApi.exitFamily(family.strId, object : RequestCallback<BaseProtocol>() {
            override fun dataCallback(protocol: BaseProtocol?) {
                // The toast shows for any non-null accepted response, whether it succeeded or not,
                // and only success reports onLoadFinished.
                if (handleProtocol(protocol, true)) {
                    if (null != protocol) {
                        view.showToast(protocol.error_reason)
                        if (protocol.isSuccess) {
                            view.onLoadFinished()
                        }
                    }
                }
            }
        })
    }

    /**
     * 每日签到
     */
    fun signIn() {
        familyApi.claimDailyBonus(family.strId, object : RequestCallback<Family>(this@FamilyPresenter) {
            override fun dataCallback(family: Family?) {
                if (handleProtocol(family, true)) {
                    if (null != family) {
                        if (family.isSuccess) {
                            // Only the sign-in flag of the held family changes, and the response
                            // object itself goes to the view.
                            this@FamilyPresenter.family.isSign_in = true
                            view.onFamilyUpdated(family)
                        }
                        view.showToast(family.error_reason)
                    }
                }
            }

        })
    }

    fun openFamilyDetail() {
        getAppRouter().showFamilyDetail(family)
    }

    /**
     * 加载家族信息
     */
    fun loadFamily() {
        familyApi.getFamilyProfile(family.strId, object : RequestCallback<Family>() {
            override fun dataCallback(family: Family?) {
                // Called first on every response, even a null or rejected one, so the view's
                // loading state always ends.
                view.requestDataFinish()
                if (handleProtocol(family, true)) {
                    if (null != family) {
                        if (family.isSuccess) {
                            this@FamilyPresenter.family = family
                            view.onFamilyLoaded(family)
                        }
                    }
                }
            }
        })
    }

    override fun getView(): BaseView? {
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unsubscribe(FamilyPresenter::class.java)
    }

    override fun onStatusChanged(status: Int) {}
    override fun onDataReceived(packageName: String?, data: List<Any?>?) {
        if (TextUtils.equals(packageName, "family")) {
            if (data == null || data.isEmpty()) {
                return
            }
            // Only the first item is read, and the cast throws if that item isn't a MemberGroup.
            val `object` = data[0] as MemberGroup
            // Ids are compared as strings, so groups belonging to other families are dropped.
            if (TextUtils.equals(family.strId, `object`.family_id.toString())) {
                view.onMemberGroupLoaded(`object`)
            }
        }
    }

    /**
     * Property initializers and init blocks run in textual order, so this is set before init
     * subscribes.
     */
    private val familyApi: FamilyApi = ProtoProvider.getFamilyApi()

    init {
        MessageManager.getInstance().subscribe(FamilyPresenter::class.java, "family", true, this)
    }
}
