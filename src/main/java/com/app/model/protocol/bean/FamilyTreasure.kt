/*
 * Describes one treasure box, with its unlock score, display texts and reward popup. The status
 * code drives the helper checks below, each testing one exact value: 0, 1 or 2.
 */
package com.app.model.protocol.bean

import annotation.SerializeExclude

/**
 * * 0:wait_get 待领取,
 *    1:got 已领取
 *    2:unlock 待解锁
 */
data class FamilyTreasure(
    /**
     * 宝箱id
     */
    var id: Int = 0,
    var level: Int = 0,
    /**
     * 解锁分数
     */
    var score: Int = 0,
    //1 已领取
    var status: Int = 0,
    var image_url: String? = null,
    var tag_text: String? = null,
    var score_text: String? = null,
    /**
     * 奖励详情图片和明细
     */
    var reward_popup: FamilyRewardPop? = null,
    /**
     * 说明
     */
    var tips: String? = null,
) {
    /**
     * Any status outside 0 to 2 makes all three checks return false.
     */
    @SerializeExclude(serialize = false)
    fun isGot(): Boolean {
        return status == 1;
    }

    @SerializeExclude(serialize = false)
    fun isUnLock(): Boolean {
        return status == 2;
    }

    @SerializeExclude(serialize = false)
    fun isWaitGet(): Boolean {
        return status == 0;
    }

    /**
     * Only a box with status 0 shakes, so got, locked or unknown boxes stay still.
     */
    @SerializeExclude(serialize = false)
    fun needShakeAnimator(): Boolean {
        return isWaitGet();
    }

}
