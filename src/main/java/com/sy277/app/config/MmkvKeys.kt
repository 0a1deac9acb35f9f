/*
 * Collects compile-time string constants used as key names, grouped under the Chinese comments
 * above them. Each is a const val, so its value is inlined wherever it is used. Only the string,
 * not the constant name, decides which entry is read or written. Every value here is distinct, and
 * most are upper-case snake case, with a few lower-case exceptions.
 */
package com.sy277.app.config

object MmkvKeys {
    /**
     * The constant name drops the underscores its value keeps, so callers must reference
     * SIGNLASTDATE exactly as spelled.
     */
    const val SIGNLASTDATE = "SIGN_LAST_DATE"
    const val TODAY_SIGNED = "TODAY_SIGNED"
    const val MESSAGE_TIMES = "MESSAGE_TIMES"

    // 是否中国
    const val IS_CHINA = "IS_CHINA_INT"
    /**
     * Differs from IS_CHINA's value "IS_CHINA_INT" and from IS_CHINA_IP below only by wording or
     * suffix, so the three name separate keys.
     */
    const val IS_CHINA_IP_INT = "IS_CHINA_IP_INT"

    const val IS_CHINA_IP = "IS_CHINA_IP"

    // 弹窗索引
    const val POP_INDEX = "pop_index"
    const val APP_POP_LASTTIME_S = "APP_POP_LASTTIME_S"

    //是否上次进入弹过  不再显示
    const val DIALOG_USER_PRIVACY_POLICY = "DIALOG_USER_PRIVACY_POLICY"

    //是否弹框过  隐私政策弹框
    const val APP_FIRST_USER_PRIVACY_POLICY = "APP_FIRST_USER_PRIVACY_POLICY"

    /**
     * This value and the next two are lower case and end in an underscore, unlike most keys here.
     * String comparison is case-sensitive, so the exact text must be kept.
     */
    const val APK_EXTENDS_INSTALL_KEY = "apk_extends_install_key_"

    const val APK_EXTENDS_ORIENTATION_KEY = "apk_extends_orientation_key_"

    const val APK_EXTENDS_SIGNATURE_KEY = "apk_extends_signature_key_"

    // 用户缓存
    const val CACHE_USER = "CACHE_USER"

    // 用户缓存
    const val CACHE_USER_INFO = "CACHE_USER_INFO"

    const val CACHE_INIT = "CACHE_INIT"

    // 鸿蒙桌面快捷组件权限
    const val HARMONY_SHORTCUT_PERMISSION = "harmony_os_shortcut_permission"

    // 云游戏用户信息
    const val CG_USER_INFO = "CG_USER_INFO"
    const val CG_STREAM_PROFILE = "CG_STREAM_PROFILE"

    const val IS_STORAGE_SHOWED_CAMERA = "IS_STORAGE_SHOWED_CAMERA"

    const val IS_STORAGE_SHOWED_KEFU = "IS_STORAGE_SHOWED_KEFU"

    //是否打开过登录
    const val IS_STORAGE_SHOWED_LOGIN = "IS_STORAGE_SHOWED_LOGIN"

    const val DOWNLOAD_MODE_SYSTEM = "DOWNLOAD_MODE_SYSTEM"
    const val DOWNLOAD_MODE_INIT = "DOWNLOAD_MODE_INIT"
    /**
     * Name and value use different words. Only the value string matters at run time, so renaming
     * the constant leaves lookups unchanged, while editing the string does not.
     */
    const val DOWNLOAD_NEED_LOGIN = "unlogin_download_open"
    const val DOWNLOAD_DIALOG_SHOW = "DOWNLOAD_DIALOG_SHOW"
    const val DOWNLOAD_DIALOG_METHOD = "DOWNLOAD_DIALOG_METHOD"
    const val DOWNLOAD_ON_5G = "DOWNLOAD_ON_5G"

    //老用户回归开关
    const val SHOW_OLD_USER_BACK = "SHOW_OLD_USER_BACK"
    //新用户回归
    const val NEW_USER_COME_BACK = "NEW_USER_COME_BACK"

    const val NEW_GAME_BOOK_CLICK = "NEW_GAME_BOOK_CLICK"

    const val HAS_FORCE_CERTIFICATE_BY_MOBILE = "HAS_FORCE_CERTIFICATE_BY_MOBILE"

    const val NEED_FORCE_CERTIFICATE_BY_MOBILE = "NEED_FORCE_CERTIFICATE_BY_MOBILE"

    // 新版本更新
    const val NEW_VERSION_UPDATE_TIME = "NEW_VERSION_UPDATE_TIME"
    const val NEW_VERSION_UPDATE = "NEW_VERSION_UPDATE"

    // 搜索记录
    const val SEARCH_TEXT = "SEARCH_TEXT"
    const val SEARCH_TEXT_TIME = "SEARCH_TEXT_TIME"
    const val SEARCH_HISTORY = "SEARCH_HISTORY"

    //是不是商店
    const val IS_STORE_APP = "IS_STORE_APP"

    //是商店版时连接打开失败的时间
    const val STORE_FAILED_SHOW_TIME = "STORE_FAILED_SHOW_TIME"

    //不再显示新用户弹窗
    const val NOT_SHOW_NEW_USER_DIALOG = "NOT_SHOW_NEW_USER_DIALOG"

    //上次支付完成的时间
    const val LAST_PAY_COMPLETE_TIME = "LAST_PAY_COMPLETE_TIME"

    // 横幅图片颜色
    const val COLOR_BANNER = "COLOR_BANNER_"

    // 游戏详情页
    const val GAME_DETAIL_TAB_INDEX = "GAME_DETAIL_TAB_INDEX"
    const val GAME_DETAIL_BOOK = "GAME_DETAIL_BOOK"
    const val GAME_DETAIL_BOOK_STATUS = "GAME_DETAIL_BOOK_STATUS"

    // 是否开启视频
    const val IS_VIDEO_OPEN = "IS_VIDEO_OPEN"

    // 语言选择
    const val LANGUAGE = "LANGUAGE"

    // 浏览器
    const val BROWSER_NO_PIC = "BROWSER_NO_PIC"
    const val BROWSER_GAME_ID = "BROWSER_GAME_ID"
    const val BROWSER_GAME_NAME = "BROWSER_GAME_NAME"
    const val BROWSER_URL = "BROWSER_URL"
    const val BROWSER_STORE = "BROWSER_STORE"
    const val BROWSER_GASH = "BROWSER_GASH"
    const val BROWSER_IS_H5_GAME = "BROWSER_IS_H5_GAME"

    // 用户是否关闭了云游戏弹窗
    const val IS_USER_CLOSE_CLOUD_GAME_POPUP = "is_user_close_cloud_game_popup"
    /**
     * Lower-case value like the one above; keep the case exactly when matching it.
     */
    const val IS_MOBILE_LOGIN = "is_mobile_login"
}
