/*
 * Data holder for a mini-game event; every property is mutable and has a default.
 */
package com.app.util

data class MiniGameEvent(
    var isExistGamePage: Boolean = true,
    var isMiniGameCallWs: Boolean = false,
    var isNeedAutoCloseGame: Boolean = true,
    var from: String = "" //发送端标识
)
