/*
 * Asks the app router to open user detail for the live user's id; bindLive sets it on the live
 * avatar image.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.AdProtocol
import listener.NormalClickListener
import app.api.ProtoProvider

class LiveUserClickListener(var protocol: AdProtocol?) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().openUserDetailById(protocol?.live?.user!!.id)
    }
}
