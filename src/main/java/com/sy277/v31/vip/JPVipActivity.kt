/*
 * Draws edge to edge and sets a Compose navigation graph as content. The graph starts at PageVip
 * and has one destination for each page object's route. jump starts the activity from any context
 * and does nothing when the context is null.
 */
package com.sy277.v31.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.navigation.compose.composable
import com.sy277.jp.JPBaseActivity
import com.sy277.v31.route.NavigationEffect

/**
 * Host of the VIP monthly card pages: the card centre, its rules, the purchase records and the
 * daily coupon log, moved between through AppNav.
 */
class JPVipActivity : JPBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the pages themselves must leave room for the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            NavigationEffect(startDestination = PageVip.route) {
                composable(PageVip.route) { VipPage() }
                composable(PageVipRule.route) { VipRulePage() }
                composable(PageVipRecord.route) { VipRecordPage() }
                composable(PageVipCoupon.route) { VipCouponPage() }
            }
        }
    }

    companion object {
        fun jump(context: Context?) {
            context?.startActivity(Intent(context, JPVipActivity::class.java))
        }
    }
}
