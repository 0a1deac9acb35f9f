/*
 * Compose screen that shows the user's bank cards, read from the view model's list flow, in one
 * scrolling column. The column holds a pinned header with the amount, an add row, then either a
 * placeholder image or one gradient tile per card, and tips at the end. Tapping a tile opens the
 * unbind dialog on JPMyBankCardActivity, and a confirmation passes that card to vm.unBind.
 * getIconByBank picks each tile's logo from the card's bank_id.
 */
package com.sy277.jp.page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.R
import com.sy277.app.core.data.model.pay.BankCard
import com.sy277.app.utils.BTUtils
import com.sy277.jp.C6
import com.sy277.jp.CF3
import com.sy277.jp.JPMyBankCardActivity
import com.sy277.jp.RCS10
import com.sy277.jp.White
import com.sy277.jp.vm.BankCardVM
import com.sy277.jp.component.Input
import com.sy277.v22.PayDataHelper
import java.util.Locale

/**
 * The opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MyBankCardScreen(vm: BankCardVM = viewModel()) {
    // collectAsState recomposes the list whenever vm.list emits, so refreshes and unbinds update
    // the screen without extra wiring.
    val state = vm.list.collectAsState()
    // The bottom padding turns the navigation bar height from pixels into dp, so the last rows end
    // above that bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(CF3)
            .padding(
                bottom = SizeUtils.px2dp(BarUtils.getNavBarHeight().toFloat()).dp
            ),
    ) {
        stickyHeader {
            MyStickHeader()
        }
        item {
            AddBankCard()
        }
        // Null and empty lists both show the single placeholder item. Cards are listed only when
        // at least one exists.
        if (state.value.isNullOrEmpty()) {
            item {
                EmptyBankCard()
            }
        } else {
            // Items are addressed by index, and the `?: 0` fallback means a missing list yields no
            // rows.
            items(state.value?.size ?: 0) { i ->
                BankCard(state.value?.get(i), vm)
            }
        }

        item {
            Tips()
        }
    }
    // A constant key runs this effect once when the screen enters composition, not on each
    // recomposition. It calls freshCardList and then initCard, in that order.
    LaunchedEffect(null) {
        vm.freshCardList()
        vm.initCard()
    }
}

@Composable
fun EmptyBankCard() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to exactly 147×121 dp, whatever its own aspect ratio. The
        // 220 dp box centers it.
        Image(
            painter = painterResource(id = R.mipmap.bank_empty),
            contentDescription = null,
            modifier = Modifier
                .width(147.dp)
                .height(121.dp),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Composable
fun AddBankCard() {
    // The icon and label are centered both ways in a 50 dp white strip. The icon's 5 dp end
    // padding separates it from the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(White)
            .clickable {

            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.mipmap.card_add),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 5.dp)
                .size(15.dp)
        )
        Text(
            text = "添加银行卡",
            color = C6,
            fontSize = 15.sp
        )
    }
}

@Composable
fun BankCard(card: BankCard?, vm: BankCardVM) {
    // A null card renders nothing. Inside apply, bank_id, bank_name and account_number are the
    // card's own fields, and `this` is the card.
    card?.apply {
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(vertical = 5.dp)
                .fillMaxWidth()
                .height(90.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFF63B4ED),
                            Color(0xFF3789C8)
                        )
                    ),
                    shape = RCS10
                )
                .clickable {
                    // Ask for confirmation before unbinding this card
                    JPMyBankCardActivity.activity?.showUnBindDialog {
                        if (it) {
                            vm.unBind(this)
                        }
                    }
                }
        ) {
            // The logo is anchored 25 dp from the tile's start and 10 dp from its top, so at 30 dp
            // it ends 40 dp down.
            val (bankLogoRef) = createRefs()
            Image(
                painter = painterResource(id = getIconByBank(bank_id)),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .constrainAs(bankLogoRef) {
                        start.linkTo(parent.start, margin = 25.dp)
                        top.linkTo(parent.top, margin = 10.dp)
                    }
            )
            val bankNameRef = createRef()
            Text(
                text = bank_name ?: "",
                modifier = Modifier.constrainAs(bankNameRef) {
                    // The name sits 10 dp after the logo and is centered on the logo vertically,
                    // not on the tile.
                    start.linkTo(bankLogoRef.end, margin = 10.dp)
                    centerVerticallyTo(bankLogoRef)
                },
                color = White,
                fontSize = 14.sp
            )

            val bankNumRef = createRef()
            // The number starts at the same x as the name and sits 10 dp under the logo. For
            // example, its top is at 40 + 10 = 50 dp in the 90 dp tile.
            Text(
                text = BTUtils.hideBankNo(account_number),
                modifier = Modifier.constrainAs(bankNumRef) {
                    start.linkTo(bankLogoRef.end, margin = 10.dp)
                    top.linkTo(bankLogoRef.bottom, margin = 10.dp)
                },
                color = White,
                fontSize = 14.sp
            )
        }
    }
}

fun getIconByBank(bankId: String?): Int {
    // The id is lowercased first, so "ICBC" matches "icbc". A null id becomes "", and like any
    // unlisted id it falls to the UnionPay icon. Matches are exact, so "cmb" and "cmbc" map to
    // different icons.
    return when (bankId?.lowercase(Locale.getDefault()) ?: "") {
        "abc" -> R.drawable.b_abc
        "bcm" -> R.drawable.b_bcm
        "bob" -> R.drawable.b_bob
        "boc" -> R.drawable.b_boc
        "ccb" -> R.drawable.b_ccb
        "ceb" -> R.drawable.b_ceb
        "cib" -> R.drawable.b_cib
        "cmb" -> R.drawable.b_cmb
        "gdb" -> R.drawable.b_gdb
        "hxb" -> R.drawable.b_hxb
        "pab" -> R.drawable.b_pab
        "cmbc" -> R.drawable.b_cmbc
        "icbc" -> R.drawable.b_icbc
        "psbc" -> R.drawable.b_psbc
        "spdb" -> R.drawable.b_spdb
        "citic" -> R.drawable.b_citic
        "hubeibank" -> R.drawable.b_hubeibank
        else -> R.drawable.b_unionpay
    }
}

/** Pinned head of the card list: the amount being paid. */
@Composable
fun MyStickHeader() {
    // The white background keeps rows scrolling under the pinned header from showing through it.
    Box(Modifier.fillMaxWidth().background(White)) {
        Input(value = PayDataHelper.instance.mTitle, label = "充值金额", hint = "") { }
    }
}
