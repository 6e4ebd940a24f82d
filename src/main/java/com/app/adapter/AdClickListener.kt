/*
 * Click listener that hands the held AdProtocol's click_url to the app router on every click,
 * passing null when the protocol is null.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.AdProtocol
import listener.NormalClickListener
import app.api.ProtoProvider

class AdClickListener(private val protocol: AdProtocol?) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().handleUrl(protocol?.click_url)
    }
}
