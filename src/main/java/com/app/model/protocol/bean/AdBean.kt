/*
 * Holds one ad record with slot ids, price, origin, status and click state. The type field tells
 * reward video ads (4) from insert ads (6), and the two helpers test for these values.
 */
package com.app.model.protocol.bean

import com.app.model.protocol.BaseProtocol
import annotation.SerializeExclude

data class AdBean(
    var ad_slot_id: String = "",
    var reward_describe: String = "",
    var source_type: Int = 0,
    var type: Int = 0,//4=激励视频，6=插画
    var code_slot_id: String = "",
    var ecpm: String = "",
    var from: String = "",
    var status: Int = 0,
    var ad_history_id: Int = 0,
    var clicked: Int = 0//已经点击过广告0：未点击 1：已点击
) :
    BaseProtocol() {

   @SerializeExclude(serialize = false)
   fun isInsertAd():Boolean{
        return type == 6
    }
    @SerializeExclude(serialize = false)
    fun isRewardAd():Boolean{
        return type == 4
    }
}
