/*
 * Asks the app router to open user detail for the DrabeZa room's right_user_id; bindDrabeZa sets
 * it on the right avatar.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.DrabeZa
import listener.NormalClickListener
import app.api.ProtoProvider

class RightUserClickListener(private var room: DrabeZa) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().openUserDetailById(room.right_user_id)
    }
}
