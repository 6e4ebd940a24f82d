package com.app.model.protocol.bean

/**
 * The colors have no defaults, so callers must pass them, null included.
 */
data class CustomUserTag(
    var tag:String = "",//标签内容
    var showIcon:Boolean = false,//是否显示icon
    var textColor:Int?,//标签文字颜色
    var solidColor:Int?//标签背景色

)
