package com.app.model.protocol.eventbus

//单个String类型： 数字为tag
data class StringEventBus(val key: Int, val value: String)
