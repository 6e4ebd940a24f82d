/*
 * Holds nullable icon, top icon and click URLs, each defaulting to empty.
 */
package com.app.model.protocol.bean

data class FamilyBottomGuide(
    var icon_url: String? = "",
    var top_icon_url: String? = "",
    var click_url: String? = ""
)
