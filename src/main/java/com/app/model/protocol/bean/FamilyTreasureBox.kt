/*
 * Current and maximum score, label, background and an optional list of treasure boxes.
 */
package com.app.model.protocol.bean

import com.app.model.protocol.BaseProtocol

data class FamilyTreasureBox(
    var score: Int = 0,

    var max_score: Int = 0,
    var score_text: String? = "",
    var bg_url: String? = "",
    var list: List<FamilyTreasure>? = null
) : BaseProtocol()
