/*
 * Nullable texts and URLs for a guide entry; close icon hidden unless set.
 */
package com.app.model.protocol.bean

data class FamilyTaskGuide(
    var icon_url: String? = null,
    var title: String? = null,
    var sub_title: String? = null,
    var click_url: String? = null,
    var show_close_icon: Boolean = false
) {
}
