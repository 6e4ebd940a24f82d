/*
 * Click listener for the BelmeZo more button that passes the held AdProtocol's click_url, read at
 * click time, to the app router.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.AdProtocol
import listener.NormalClickListener
import app.api.ProtoProvider

class DatingMoreClickListener(var protocol: AdProtocol?) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
                ProtoProvider.getAppRouter().handleUrl(protocol?.click_url)
    }
}
