/*
 * Passes the DrabeZa room's button_info click_url to the app router; bindDrabeZa attaches it to
 * the wedding container.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.DrabeZa
import listener.NormalClickListener
import app.api.ProtoProvider

class DrabeZaClickListener(var room: DrabeZa?) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().handleUrl(room?.button_info?.click_url)
    }
}
