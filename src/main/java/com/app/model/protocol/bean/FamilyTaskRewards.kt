/*
 * Carries an optional reward popup and treasure box, both null by default.
 */
package com.app.model.protocol.bean

import com.app.model.protocol.BaseProtocol

data class FamilyTaskRewards(
    var reward_popup: FamilyRewardPop? = null,
    var treasure_box: FamilyTreasureBox? = null
) : BaseProtocol() {


}
