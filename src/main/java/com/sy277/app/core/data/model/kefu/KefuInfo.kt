package com.sy277.app.core.data.model.kefu

import com.google.gson.annotations.SerializedName

//客服信息
data class KefuInfo(
    //客服email
    @SerializedName("kefu_email")
    var kefuEmail: String? = "",
    //客服fackbook
    @SerializedName("kefu_facebook")
    var kefuFacebook: String? = "",
    //客服messenger
    @SerializedName("kefu_messenger")
    var kefuMessenger: String? = "",
    //客服QQ交流群
    @SerializedName("kefu_qqgroup")
    var kefuQqgroup: String? = "",
    @SerializedName("line_messenger")
    var line_messenger: String? = "",
    //微信二维码
    @SerializedName("wx_code")
    var wx_code: String? = "",
    //微信名称
    @SerializedName("wx_name")
    var wx_name: String? = "",
    //客服qq
    @SerializedName("kefu_qq")
    var kefuQQ: String? = ""
)
