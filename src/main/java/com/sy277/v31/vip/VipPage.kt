/*
 * Builds the monthly-card purchase screen in Compose, backed by VipVM: a gradient header with a
 * back arrow, a card showing the user and their membership state, up to three purchasable
 * packages, a buy button, a privileges section and a daily welfare claim button. The page takes
 * its state holders from the view model once and reads their values each time it composes.
 * Selecting a package writes its index to vipIndex and copies its level, price and days into
 * PlusDialogHelper, and the buy button then hands off to vm.buyVip. vm.initData runs on first
 * composition and again whenever AppModel.vipPayFresh changes value.
 */
package com.sy277.v31.vip

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sy277.app.R
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.model.UserInfoModel
import com.sy277.app1.AppModel
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import com.sy277.jp.RCS2
import com.sy277.jp.RCS5
import com.sy277.jp.ab7223
import com.sy277.jp.black50
import com.sy277.jp.c2
import com.sy277.jp.c6e4a19
import com.sy277.jp.c80
import com.sy277.jp.c85
import com.sy277.jp.e8d2b1
import com.sy277.jp.ea5d49
import com.sy277.jp.ecc76f
import com.sy277.jp.vipColorList
import com.sy277.jp.vipColorList2
import com.sy277.jp.white
import com.sy277.jp.white20
import com.sy277.jp.ext.toast
import com.sy277.v31.BarIcon
import com.sy277.v31.NetUserIcon
import com.sy277.v31.T
import com.sy277.v31.click
import com.sy277.v31.route.AppNav

/**
 * OptIn is needed because the Material Card overload that takes onClick, used for both action
 * buttons, is experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VipPage(vm: VipVM = viewModel()) {
    // remember has no key, so the holder object taken from the view model on first composition is
    // kept for the life of this composition, and later reads go through its .value (or, for types,
    // size and index).
    val vipIndex = remember {
        vm.vipIndex
    }
    val couponDialog = remember {
        vm.couponDialog
    }
    val types = remember {
        vm.types
    }
    val isVip = remember {
        vm.isVip
    }
    val isGetReward = remember {
        vm.isGetReward
    }
    val vipInfo = remember {
        vm.mVipInfo
    }
    //用户信息
    val userInfo = UserInfoModel.getInstance().userInfo
    // vipPayFresh is read only as the key of the LaunchedEffect at the end of the page, and each
    // change to its value reruns vm.initData.
    val vipPayFresh = remember {
        AppModel.vipPayFresh
    }
    val showDialog = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    BarIcon(false)
    Box(modifier = Modifier
        .fillMaxSize()
        .background(white)) {
        // The 260dp gradient band is drawn first, so the title bar and the scrolling column both
        // paint over it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(Brush.linearGradient(colors = vipColorList)))
        // The title bar starts 24dp from the top and is 48dp tall, and the scrolling column below
        // starts at 72dp (24 + 48) so that it begins just under this bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(48.dp), contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters: click comes after size(48.dp) and before padding(10.dp), so
            // the touch target is the full 48dp square while the arrow draws in the inner 28dp. If
            // the context is not an Activity, the safe cast yields null and the tap does nothing.
            Image(
                painterResource(id = R.mipmap.r_back2),
                null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(48.dp)
                    .click {
                        (context as? Activity)?.finish()
                    }
                    .padding(10.dp)
            )
            T(
                text = "省钱月卡",
                color = white,
                textSize = 18,
                bold = true,
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
        // padding(top) is applied before verticalScroll, so the scroll viewport itself starts at
        // 72dp and scrolled content stays below the title bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 72.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(white20, RCS5)
                    .click {
                        // The whole 30dp strip is tappable and opens the rules page through
                        // AppNav.
                        AppNav.to(PageVipRule.route)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painterResource(R.mipmap.vip_noise),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .size(16.dp)
                )
                T(
                    text = "省钱月卡使用规则",
                    color = white,
                    textSize = 13
                )
            }
            // This is a fixed 160dp membership card. The background image fills it without
            // constraints, and the avatar, name and expiry text are placed by constraints relative
            // to each other.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            ) {
                val (im, title, des) = createRefs()
                // The background art switches with isVip.value, and FillBounds stretches it to the
                // full width and 160dp height whatever its aspect ratio.
                Image(
                    painterResource(id = if (isVip.value) R.mipmap.vip_month1 else R.mipmap.vip_month2),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The avatar anchors the two texts: it sits 20dp from the start and 30dp from the
                // top at size 40. A null userInfo or icon falls back to an empty string.
                NetUserIcon(
                    modifier = Modifier.constrainAs(im) {
                        start.linkTo(parent.start, 20.dp)
                        top.linkTo(parent.top, 30.dp)
                    },
                    u = userInfo?.user_icon ?: "",
                    size = 40,
                )
                // A null nickname falls back to the username, and then to an empty string. An
                // empty but non-null nickname is shown as is.
                T(
                    text = userInfo?.user_nickname ?: userInfo?.username ?: "",
                    color = c2,
                    textSize = 22,
                    bold = true,
                    modifier = Modifier
                        .constrainAs(title) {
                            // The name's top aligns with the avatar's top and the expiry line's
                            // bottom with the avatar's bottom, so the two texts stack beside the
                            // avatar with a 10dp gap.
                            start.linkTo(im.end, 10.dp)
                            top.linkTo(im.top)
                        }
                )
                // For a VIP this line shows the validity from vipInfo.toTimeStr(). If vipInfo is
                // still null it shows the not-opened wording even though isVip is true. Non-VIPs
                // see the prompt to open a card.
                T(
                    text = if (isVip.value) "有效期: ${vipInfo.value?.toTimeStr() ?: "未开通"}" else "您还未开通月卡",
                    color = ab7223,
                    textSize = 13,
                    modifier = Modifier
                        .constrainAs(des) {
                            start.linkTo(im.end, 10.dp)
                            bottom.linkTo(im.bottom)
                        }
                )

            }
            Row(
                modifier = Modifier
                    .background(white)
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .fillMaxWidth()
                    .height(25.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .width(3.dp)
                        .height(16.dp)
                        .background(c2, RCS2)
                )
                T(
                    text = "请选择购买月卡套餐",
                    color = c2,
                    textSize = 18,
                    bold = true
                )
                // The weight(1f) spacer takes all leftover width, which pushes the record link to
                // the row's end.
                Box(
                    modifier = Modifier.weight(1f)
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .click {
                            // fillMaxHeight plus a 2dp horizontal padding makes the tap area the
                            // full row height around the label. The tap opens the purchase record
                            // page.
                            AppNav.to(PageVipRecord.route)
                        }
                        .padding(start = 2.dp, end = 2.dp)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.Center

                ) {
                    T(
                        text = "开通记录",
                        color = c2,
                        textSize = 13,
                    )
                }

            }
            // Inside a vertical scroll the max height is unbounded, so fillMaxHeight has no effect
            // and height(130.dp) sets the tile area. With the 10dp vertical padding outside it,
            // the row occupies 150dp.
            Row(
                modifier = Modifier
                    .background(white)
                    .fillMaxHeight()
                    .padding(horizontal = 15.dp, vertical = 10.dp)
                    .height(130.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only the first three entries of types are shown, each behind its own size check.
                // Fewer entries leave fewer tiles and extra entries are ignored. Null fields fall
                // back to fixed defaults: for example, a first entry with a null total shows ¥26
                // and also writes 26 to PlusDialogHelper.rmb.
                if (types.size > 0) {
                    val c1 = types[0]
                    VipItem(
                        c1.expiry_time ?: 7,
                        c1.total ?: 26,
                        c1.preferential_amount ?: 42,
                        vipIndex.value == 0
                    ) {
                        // Only a tap writes PlusDialogHelper on this page, setting type, rmb and
                        // day together with vipIndex. The same fallbacks are used for the display
                        // and for the helper, so the shown price and the stored rmb match.
                        vipIndex.value = 0
                        PlusDialogHelper.type = c1.vip_level ?: 2
                        PlusDialogHelper.rmb = c1.total ?: 26
                        PlusDialogHelper.day = c1.expiry_time ?: 7
                    }
                    // There is a 12dp gap after the first and second tiles, and none after the
                    // third.
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                    )
                }
                if (types.size > 1) {
                    // This local c2 shadows the imported colour c2 for the rest of this if block.
                    val c2 = types[1]
                    VipItem(
                        c2.expiry_time ?: 30,
                        c2.total ?: 108,
                        c2.preferential_amount ?: 180,
                        vipIndex.value == 1
                    ) {
                        vipIndex.value = 1
                        PlusDialogHelper.type = c2.vip_level ?: 3
                        PlusDialogHelper.rmb = c2.total ?: 108
                        PlusDialogHelper.day = c2.expiry_time ?: 30
                    }
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                    )
                }
                if (types.size > 2) {
                    val c3 = types[2]
                    VipItem(
                        c3.expiry_time ?: 90,
                        c3.total ?: 320,
                        c3.preferential_amount ?: 540,
                        vipIndex.value == 2
                    ) {
                        // Third-tile fallbacks are 90 days, ¥320, a struck price of ¥540 and level
                        // 4.
                        vipIndex.value = 2
                        PlusDialogHelper.type = c3.vip_level ?: 4
                        PlusDialogHelper.rmb = c3.total ?: 320
                        PlusDialogHelper.day = c3.expiry_time ?: 90
                    }
                }
            }
            Box(
                modifier = Modifier
                    .background(white)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .height(50.dp)
            ) {
                // The purchase is handed to vm.buyVip with the current context. The label shows
                // renew wording for a VIP and open wording otherwise.
                Card(
                    onClick = {
                        vm.buyVip(context)
                    },
                    modifier = Modifier
                        .fillMaxSize(),
                    shape = RCS,
                    backgroundColor = ecc76f,
                    elevation = 3.dp
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        T(
                            text = if (isVip.value) "立即续费" else "立即开通",
                            color = c2,
                            textSize = 16,
                            bold = true
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .background(white)
                    .padding(horizontal = 15.dp, vertical = 15.dp)
                    .fillMaxWidth()
                    .height(25.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The title image overrides the box's CenterEnd alignment to sit centred, while
                // the record link keeps CenterEnd and sits at the right edge.
                Image(
                    painterResource(id = R.mipmap.vip_tequan_title),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .click {
                            // The tap opens the page that lists claimed coupons.
                            AppNav.to(PageVipCoupon.route)
                        }
                        .padding(horizontal = 2.dp)
                        .wrapContentWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    T(
                        text = "领取记录",
                        color = c2,
                        textSize = 13,
                    )
                }
            }
            Image(
                painterResource(id = R.mipmap.vip_tequan_info),
                contentDescription = null,
                modifier = Modifier
                    .background(white)
                    .padding(15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .click {
                        // Tapping the privileges image opens Zk01GameListFragment through
                        // FragmentHolderActivity with the page's context.
                        FragmentHolderActivity.startFragmentInActivity(context, Zk01GameListFragment())
                    },
                contentScale = ContentScale.Crop
            )
            // Padding is applied twice: bottom 30dp, then 20dp vertical. Around the 50dp card this
            // gives 20dp above and 50dp below, for a total height of 120dp.
            Box(
                modifier = Modifier
                    .background(white)
                    .padding(bottom = 30.dp)
                    .padding(horizontal = 12.dp, vertical = 20.dp)
                    .height(50.dp)
            ) {
                // There are three outcomes. A VIP who has not claimed today calls vm.getCoupon, a
                // VIP who already claimed gets no action, and a non-VIP gets a toast. The
                // background (c80 or ecc76f) and the label depend only on isGetReward.
                Card(
                    onClick = {
                        if (isVip.value) {
                            if (!isGetReward.value) {
                                vm.getCoupon()
                            }
                        } else {
                            "请购买月卡后领取福利".toast()
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize(),
                    shape = RCS,
                    backgroundColor = if (isGetReward.value) c80 else ecc76f,
                    elevation = 3.dp
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        T(
                            text = if (isGetReward.value) "今日已领取" else "领取福利",
                            color = c2,
                            textSize = 16,
                            bold = true
                        )
                    }
                }
            }
        }
    }
    if (showDialog.value)
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                securePolicy = SecureFlagPolicy.SecureOff,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black50),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(id = R.mipmap.vip_guide),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
                Image(
                    painterResource(id = R.mipmap.vip_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .click {
                            showDialog.value = false
                        }
                        .padding(bottom = 50.dp)
                        .size(48.dp)
                        .padding(12.dp)
                )
            }
        }
    // Back press and outside taps are disabled for this dialog, so on this page only the close
    // image clears couponDialog. onDismissRequest still clears it if the dialog asks to be
    // dismissed.
    if (couponDialog.value)
        Dialog(
            onDismissRequest = { couponDialog.value = false },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                securePolicy = SecureFlagPolicy.SecureOff,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black50)
            ) {
                val close = createRef()
                Image(
                    painterResource(id = R.mipmap.vip_close),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(close) {
                            // centerTo(parent) places the 48dp close button in the middle of the
                            // dimmed overlay.
                            centerTo(parent)
                        }
                        .click {
                            couponDialog.value = false
                        }
                        .size(48.dp)
                        .padding(12.dp)
                )
            }
        }
    // This is keyed on vipPayFresh.value, so initData runs once when the page enters composition.
    // The effect restarts with a new call whenever that value changes between compositions.
    LaunchedEffect(key1 = vipPayFresh.value) {
        vm.initData()
    }
}

/**
 * Draws one package tile. The RowScope receiver allows weight(1f), so the shown tiles split the
 * row's remaining width equally. When checked, the border is 1.5dp in ea5d49; otherwise it is 1dp
 * in e8d2b1. Clicks are disabled while checked, so tapping the selected tile never reruns cb. For
 * example, day 30, price 108 and primePrice 180 render 30天, a large ¥108 and a struck-through
 * ¥180.
 */
@Composable
fun RowScope.VipItem(day: Int, price: Int, primePrice: Int, checked: Boolean, cb: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .background(
                brush = Brush.linearGradient(
                    colors = vipColorList2,
                ), RCS10
            )
            .border(
                width = if (checked) 1.5.dp else 1.dp,
                color = if (checked) ea5d49 else e8d2b1,
                shape = RCS10,
            )
            .clickable(
                enabled = !checked,
                onClick = cb
            )
        , verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        T(
            text = "${day}天",
            color = c6e4a19,
            textSize = 18,
            bold = true
        )
        // The price is one annotated string with two spans: the currency sign at 15sp and the
        // digits at 27sp, both bold in ea5d49. They share one baseline inside a single Text.
        val s = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    ea5d49,
                    15.sp,
                    FontWeight.Bold
                )
            ) {
                append("¥")
            }
            withStyle(
                style = SpanStyle(
                    ea5d49,
                    27.sp,
                    FontWeight.Bold
                )
            ) {
                append(price.toString())
            }
        }

        Text(
            text = s,
            textAlign = TextAlign.Center,
            modifier =  Modifier)
        // The original price is drawn at 12sp in c85 with a line through it, beneath the current
        // price.
        Text(
            text = "¥$primePrice",
            color = c85,
            fontSize = 12.sp,
            textDecoration = TextDecoration.LineThrough
        )
    }
}
