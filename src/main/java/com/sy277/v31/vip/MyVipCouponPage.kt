/*
 * Shows coupon records from VipCouponVM as a full-screen lazy list. The list has a sticky header
 * slot, or shows one empty slot when it has no entries. VipCouponPage starts loading once through
 * a launched effect. It passes each record to VipCouponItem, which draws a fixed 85dp rounded card
 * with an icon, a fixed title and a time line.
 */
package com.sy277.v31.vip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.sy277.app.R
import com.sy277.jp.RCS10
import com.sy277.jp.c2
import com.sy277.jp.c9
import com.sy277.jp.f4f8fb
import com.sy277.jp.white
import com.sy277.v31.T

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VipCouponPage(vm: VipCouponVM = viewModel()) {
    // remember keeps the list reference read on first composition, so later recompositions see
    // only changes made inside that same list object.
    val list = remember { vm.list }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
    ) {
        stickyHeader {
            //header
        }
        if (list.isNotEmpty()) {
            items(list.size) {
                VipCouponItem(list[it])
            }
        } else {
            item {
                //emptyPage
            }
        }
    }
    // The Unit key starts the effect once on entering composition, not on recomposition, so
    // initData runs after the first layout.
    LaunchedEffect(key1 = Unit, block = {
        vm.initData()
    })
}

@Composable
fun VipCouponItem(d: GetDailyDateVo) {

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp, vertical = 5.dp)
        .height(85.dp)
        .background(f4f8fb, shape = RCS10)
    ) {
        val (image, title, time) = createRefs()
        Image(
            painter = painterResource(R.mipmap.vip_coupon),
            contentDescription = null,
            modifier = Modifier
                .size(22.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top, 15.dp)
                    start.linkTo(parent.start, 10.dp)
                }
        )
        T("领取月卡会员券",
            c2,
            16,
            true,
            Modifier.constrainAs(title) {
                // The title is centred on the 22dp icon, which spans 15dp to 37dp from the card's
                // top.
                centerVerticallyTo(image)
                start.linkTo(image.end, 10.dp)
            })
        T("领取时间：${d.toTimeStr()}",
            c9,
            11,
            false,
            Modifier.constrainAs(time) {
                // The time line sits 13dp above the card's bottom and starts 10dp in, under the
                // icon. The title starts at 10 + 22 + 10 = 42dp.
                bottom.linkTo(parent.bottom, 13.dp)
                start.linkTo(image.start)
            })
    }

}
