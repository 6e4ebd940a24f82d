/*
 * Asks the app router to open user detail for the DrabeZa room's left_user_id; bindDrabeZa sets it
 * on the left avatar.
 */
package com.app.adapter

import android.view.View
import com.app.model.protocol.bean.DrabeZa
import listener.NormalClickListener
import app.api.ProtoProvider

class LeftUserClickListener(private var room: DrabeZa) : NormalClickListener() {
    override fun onNormalClick(view: View?) {
        ProtoProvider.getAppRouter().openUserDetailById(room.left_user_id)
    }
}
