/*
 * Holds app-wide settings as mutable singleton fields with built-in defaults. MasterApp overwrites
 * several of them in its main process before BaseApp's onCreate runs. These defaults therefore
 * hold only for fields it leaves alone, and in other processes, each of which gets its own copy of
 * the object.
 */
package com.sy277.app

/**
 * APP配置類
 */
object AppBuildConfig {


    //父工程所有子程序是否使用在线H5
    var USE_ONLINE_HTML = true

    var APPLICATION_ID = "com.game277.btgame"

    var DEBUG = false

    var adControl = 0

    var IS_GLOBAL_APP = false

    var IS_PACKAGE_STORE = false


    /**
     * Stays 0 here; MasterApp sets it to 40, and VERSION_NAME likewise, only in the main process.
     */
    var VERSION_CODE = 0


    var VERSION_NAME = ""

    var EMAIL = "support@mail.example"

    //字节跳动的appid
    var ByteDanceAppId = "YOUR_BYTEDANCE_APP_ID"

    //字节跳动的appName
    var ByteDanceAppName = "example_app"

    var IS_PACKAGE_VIVO = false

    //是否移除P99
    var IS_REMOVE_P99 = false

    //QQ APPID
    var QQ_APP_ID = "YOUR_QQ_APP_ID"
    //WX APPID
    var WX_APP_ID = "YOUR_WX_APP_ID"
    var APP_UPDATE_ID = "1"
    //渠道id
    var CHANNEL_ID = "ea0000001"
    var ucState = -1


    var KEFU_EMAIL = true
    var KEFU_FACEBOOK = true
    var KEFU_LINE = true
    var KEFU_WECHAT = true
    var KEFU_QQ_GROUP = true
    var NOT_ZDY_APP = true

    var adPurchaseControl = 1


    var MILU = false

    var userAgreement =
        "https://www-html.agreement.example/page/agreement/common/user.html?appid=1&agreement=3"

    var serverPolicy =
        "https://www-html.agreement.example/page/agreement/common/service.html?appid=1&agreement=1"

    var privacyPolicy =
        "https://www-html.agreement.example/page/agreement/android/app_privacy.html"

    var sdkManifest =
        "https://www-html.agreement.example/page/agreement/android/sdk_manifest.html"
}
