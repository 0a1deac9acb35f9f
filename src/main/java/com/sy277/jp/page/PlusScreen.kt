/*
 * Builds the membership page as one lazy column driven by state held in PlusJPVM: a sticky title
 * bar, a header that needs loaded plan data, a toggle between joining and the coupon benefit with
 * its content, then the plan title and picker. A user who is not logged in is sent to the login
 * page, the hosting activity is finished, and nothing is drawn. A launched effect at the end
 * requests plan data and the day count.
 */
package com.sy277.jp.page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sy277.app.AppBuildConfig
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.model.UserInfoModel
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.f5
import com.sy277.jp.vm.PlusJPVM

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlusScreen(
    vm: PlusJPVM = viewModel()
) {
    // These remember the view model's own state holders, so later reads of value or intValue
    // follow the view model's updates.
    val plusData = remember { vm.data }
    val effectKey = remember { mutableIntStateOf(0) }
    val isGetPtb = remember { vm.isGetCoupon }
    val plusDay = remember { vm.pd }
    val vipLevel = remember { vm.vipLevel }
    val et = remember { vm.et }
    val etVip = remember { vm.etVip }
    // Not logged in: open the login page and close this screen.
    val user: UserInfoVo.DataBean = UserInfoModel.getInstance().userInfo ?: run {
        FragmentHolderActivity.startFragmentInActivity(
            JPPlusActivity.activity,
            LoginFragment.newObj()
        )
        JPPlusActivity.activity?.finish()
        // Returning here skips the list and the LaunchedEffect, so no data request starts without
        // a user.
        return
    }
    //true 获得会员    False 领取优惠券
    val isLeft = remember { mutableStateOf(true) }
    // Initial plan selection is 360 when NOT_ZDY_APP is set and 30 otherwise; PlusChoose receives
    // the holder and can change it.
    val select = remember { mutableIntStateOf(if (AppBuildConfig.NOT_ZDY_APP) { 360 } else { 30 }) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(f5)
            .navigationBarsPadding()
    ) {
        //TitleBar.
        stickyHeader {
            PlusTitleBar(vm)
        }
        //PLUS Title.
        if (plusData.value != null) {
            item {
                PlusHeaderItem(user, vipLevel, et, etVip)
            }
        }
        /**
         *   开通方式  |  福利
         **/
        item {
            PlusGetChoose(isLeft)
        }
        item {
            PlusChooseContent(vipLevel.intValue, isLeft.value, isGetPtb.value, plusDay.value)
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            PlusTitle1(plusData)
        }
        item {
            PlusChoose(select, plusData)
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    // effectKey never changes in this function, so both requests run once each time this screen
    // enters composition.
    LaunchedEffect(key1 = effectKey.intValue) {
        vm.plusData()
        vm.getPlusDay()
    }
}
