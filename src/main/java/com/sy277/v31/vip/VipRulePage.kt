/*
 * Renders one static, parameterless Compose screen that sets out the monthly-card membership
 * rules. A header bar holds a back icon, whose click lambda calls AppNav.back(), and a centered
 * title. Below it, one Column stacks a heading, six numbered rule paragraphs and a closing note
 * from top to bottom. Every string is a literal, so changing a rule means editing the text here.
 */
package com.sy277.v31.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.sy277.app.R
import com.sy277.jp.c2
import com.sy277.jp.c6
import com.sy277.jp.fa
import com.sy277.jp.ff3400
import com.sy277.jp.white
import com.sy277.v31.T
import com.sy277.v31.click
import com.sy277.v31.route.AppNav

@Composable
fun VipRulePage() {
    // The Column has no scroll modifier, so content taller than the screen cannot be scrolled into
    // view.
    Column(
        modifier = Modifier.fillMaxSize().background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Background is applied before padding, so the fa colour fills the full 72 dp (24 dp top
        // padding plus the 48 dp height) while the children are laid out only in the lower 48 dp.
        Box(
            modifier = Modifier.background(fa)
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The chain gives a 48 dp square inset 6 dp from the start, and the inner 12 dp
            // padding leaves 24 dp inside it for the drawable.
            Image(
                painter = painterResource(id = R.mipmap.r_back),
                contentDescription = null,
                modifier = Modifier.padding(start = 6.dp)
                    .size(48.dp)
                    .click { AppNav.back() }
                    .padding(12.dp)
            )
            // This align comes from the Box scope and centers the title across the whole bar,
            // whatever the icon's width.
            T(
                text = "详细说明",
                color = c2,
                textSize = 18,
                modifier = Modifier.align(Alignment.Center),
                bold = true
            )
        }

        T(
            text = "月卡会员说明",
            color = c2,
            textSize = 18,
            bold = true,
            modifier = Modifier.padding(start = 15.dp, end = 15.dp, top = 15.dp, bottom = 10.dp)
        )

        T(
            text = "1.开通月卡后，可立即领取一张满6减6优惠券，期限内后续每天可在月卡页面领取一张优惠券；",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )
        // The text gives a worked case: a 6-unit voucher counts as 600 in the qualifying games,
        // usable only once.
        T(
            text = "2.月卡代金券在0.1折游戏里膨胀100倍。6元代金券在0.1折游戏可作为600元代金券使用，仅可使用一次。游戏内的代金券展示为膨胀后的金额。",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )

        T(
            text = "3.月卡会员支持重复购买，会员将根据购买类型增长到期时间；",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )
        T(
            text = "4.领取方式为手动领取，如今天没有领取，后续无法补领；",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )
        // ff3400 replaces c6 here, so this paragraph alone differs in colour from the other rules.
        T(
            text = "5.月卡会员每天自助领一张满6减6的代金券！（游戏内充值先减后折，直接抵扣。）有效期为1天。请领取后尽快使用，过期后无法返还。",
            color = ff3400,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )
        T(
            text = "6.此产品为虚拟商品，一经出售概不退换，请购买前根据实际需求是否开通。",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)
        )

        // The second padding call adds 30 dp above the note after the horizontal padding, setting
        // it apart from rule 6.
        T(
            text = "注意：未成年用户将无法使用该功能",
            color = c6,
            textSize = 13,
            bold = false,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp).padding(top = 30.dp)
        )

    }

}
