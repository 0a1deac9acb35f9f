/*
 * Keeps process-wide state in a singleton. It holds flags and cached server data that callers read
 * and overwrite in memory only. It also holds Compose MutableState holders, and assigning one
 * recomposes any composable that reads it. isCN() resolves the region from the cached cn first,
 * then MMKV, then the build flag.
 */
package com.sy277.app1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sy277.app.AppBuildConfig
import com.sy277.app.core.data.model.InitDataVo
import com.sy277.app.core.data.model.coupon.CouponListVo
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo
import com.sy277.app.core.data.model.splash.SplashVo
import com.sy277.app1.model.main.recommend.RecommendIndexVo
import com.sy277.app1.model.main.recommend.ReserveData
import com.sy277.app1.model.main.recommend.XYGameVo
import com.sy277.v21.data.VideoItemBean
import com.sy277.v30.welfare.WelfareDataVo
import com.tencent.mmkv.MMKV

object AppModel {
    //首页数据列表缓存
    var homeDataSet: Boolean = false
    //是否中国人
    var cn: Int = -1
    //gm游戏是否显示
    var GMControl: Boolean = false
    var cloudGameControl: Boolean = false
    var initRate: InitDataVo.InitRateXX? = null
    var bottomTheme: SplashVo.AppStyleVo.BottomInfo? = null
    var headerTheme: SplashVo.AppStyleVo.HeaderInfo? = null
    var welfareType: WelfareDataVo.DataTypeVo? = null
    //新游缓存
    var newDataVo: XYGameVo? = null
    //推荐数据缓存
    var recommendDataVo: RecommendIndexVo? = null
    //预约数据
    var reserveData: MutableList<ReserveData> = arrayListOf()
    var lastEvent: Long = 0

    /**
     * With cn = -1 and MMKV holding 0, cn becomes 0 and false is returned, and later calls skip
     * MMKV. When neither is set, the build-flag result is returned but not cached, so a later MMKV
     * value still takes precedence.
     */
    fun isCN(): Boolean {
        if (cn > -1) {
            return cn == 1
        }
        val isCN = MMKV.defaultMMKV().decodeInt("IS_CHINA_INT", -1)
        if (isCN > -1) {
            cn = isCN
            return cn == 1
        }
        return !AppBuildConfig.IS_GLOBAL_APP
    }

    // Property form of isCN() that several Kotlin callers read.
    val isCN: Boolean
        @JvmName("isCNValue") get() = isCN()

    /**
     * A constant: it always returns 1.
     */
    val firstGameType: Int
        get() {
            return 1
        }

    val YZRMXY = mutableStateOf<BoutiqueGameListVo?>(null)

    /**
     * Assigning a different number makes readers of vipPayFresh.value recompose.
     */
    var vipPayFresh = mutableStateOf(0)

    /**
     * 我的优惠券页面标签页缓存
     */
    var couponCache: MutableList<CouponListVo.DataBean>? = null
    /**
     * 首页视频缓存
     */
    var videoCache: MutableList<VideoItemBean>? = null

    var extendMenu: List<InitDataVo.MenuItem>? = null
    var isHomeGrayMode = false
}
