/*
 * Passes the AdProtocol's voice_room redirect_url to the app router; bindLantaRen attaches it to
 * the row's content container.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.AdProtocol
import listener.NormalClickListener
import app.api.ProtoProvider

class LantaRenClickListener(var protocol: AdProtocol?) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().handleUrl(protocol?.voice_room?.redirect_url)
    }
}
