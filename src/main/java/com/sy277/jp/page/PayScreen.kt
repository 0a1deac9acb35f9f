/*
 * Renders a card payment screen in Compose: a modal bottom sheet that lists the view model's bank
 * cards, over a scrolling form with the selected card, the reserved phone digits, a verification
 * code field and, for credit cards, expiry and CVN inputs. View model flows reach the layout
 * through collectAsState. Edits go back through vm.setCode, vm.setDDate and vm.setCardCVN, while
 * remembered local states hold the text the fields show. Picking a card calls vm.select and closes
 * the sheet, and both card rows on the form reopen it. A LaunchedEffect keyed on JPPayActivity's
 * state value calls init, freshCardList and initCard, in that order.
 */
package com.sy277.jp.page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.sy277.app.R
import com.sy277.jp.CF3
import com.sy277.jp.CFCED07
import com.sy277.jp.CFE21C32
import com.sy277.jp.CFE4E09
import com.sy277.jp.JPBindNewCardActivity
import com.sy277.jp.JPPayActivity
import com.sy277.jp.White
import com.sy277.jp.vm.BankCardVM
import kotlinx.coroutines.launch

/**
 * The view model defaults to viewModel(), so it comes from the hosting ViewModelStoreOwner and
 * stays the same across recompositions. The material opt-in covers ModalBottomSheetLayout and
 * ListItem, and the foundation opt-in covers stickyHeader. The form's bottom padding is the
 * navigation bar height converted from pixels to dp through SizeUtils, so the last rows can scroll
 * clear of the bar.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun UnionPayScreen(vm: BankCardVM = viewModel()) {
    // remember captures the object once, at first composition. After that only its value is read,
    // as the LaunchedEffect key at the end of this function.
    val state = remember { JPPayActivity.state }
    // The sheet starts hidden. show() and hide() are suspend functions, which is why every open
    // and close below runs inside scope.launch.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to this composition, and the shown code launches only sheet animations
    // from it, all from click handlers.
    val scope = rememberCoroutineScope()
    // code holds the verification code both code fields show and edit.
    val code = remember { mutableStateOf<String>("") }
    // Each collectAsState subscribes to a view model flow. Reading .value inside a composable
    // makes that scope recompose whenever the flow emits. codeStr is only read by the code row
    // item.
    val codeStr = vm.codeStr.collectAsState()
    val list = vm.list.collectAsState()
    val phone4 = vm.phone4.collectAsState()
    // cvn and date use remember rather than rememberSaveable, so the typed text survives
    // recomposition but not recreation of the activity. Each edit also sends the text to the view
    // model.
    val cvn = remember { mutableStateOf<String>("") }
    val date = remember { mutableStateOf<String>("") }
    val isCreditCard = vm.isCreditCard.collectAsState()
    val selectCard = vm.selectCard.collectAsState()
    // sheetContent is the card picker and content is the payment form. When the sheet is shown it
    // covers the form, and tapping the scrim dismisses it back to Hidden.
    ModalBottomSheetLayout(sheetState = sheetState,
        modifier = Modifier.fillMaxSize(),
        sheetContent = {
            ListItem(modifier = Modifier.fillMaxWidth().height(60.dp),
                text = { Text(text = "选择支付卡", fontSize = 18.sp) })
            Divider(modifier = Modifier.fillMaxWidth(), color = CF3)
            repeat(list.value?.size ?: 0) { n ->
                list.value?.get(n)?.let {
                    // There is one row per card. A null list gives zero rows because the size
                    // falls back to 0, and a null entry is skipped by the ?.let. A cardtype of "C"
                    // picks the credit label and icon, and any other value, including null, picks
                    // the savings-card ones.
                    ListItem(text = {
                        val card = remember { it }
                        val number = if (card.cardtype == "C") {
                            "信用卡(${it.getLast4NoStar()})"
                        } else {
                            "储蓄卡(${it.getLast4NoStar()})"
                        }
                        val icame = if (card.cardtype == "C") {
                            R.drawable.jp_credit
                        } else {
                            R.drawable.jp_card
                        }
                        Column {
                            Row {
                                // The icon is 38dp wide, but its height is 225 px converted to dp,
                                // so its size on screen depends on the device density.
                                Image(
                                    painter = painterResource(id = icame),
                                    contentDescription = "RED",
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier
                                        .size(38.dp, SizeUtils.px2dp(225f).dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Text(
                                    text = number,
                                    fontSize = 18.sp,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(20.dp, 0.dp, 0.dp, 0.dp)
                                )
                            }
                        }
                    }, modifier = Modifier.clickable {
                        // The card is handed to the view model first, then the sheet is hidden
                        // asynchronously. The form's card row shows whatever selectCard holds
                        // afterwards.
                        vm.select(it)
                        scope.launch {
                            sheetState.hide()
                        }
                    })
                    // Every card row is followed by a divider, so the add-card row below starts
                    // under a separator.
                    Divider(modifier = Modifier.fillMaxWidth(), color = CF3)
                }
            }
            ListItem(modifier = Modifier.clickable {
                //跳转到添加银行卡页面
                val activity = JPPayActivity.activity
                // JPPayActivity.activity can be null, and in that case the tap does nothing.
                // Otherwise the bind-card screen is started from that activity.
                if (activity != null) {
                    JPBindNewCardActivity.launch(activity)
                }
            }, text = @Composable {
                // The add-card content is a 13dp plus icon and a red label, centred across the
                // full row width.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.jp_add),
                        contentDescription = "+",
                        modifier = Modifier
                            .size(13.dp, 13.dp)
                            .align(Alignment.CenterVertically)
                    )
                    Text(
                        text = "添加银行卡",
                        fontSize = 13.sp,
                        color = CFE21C32,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(8.dp, 0.dp)
                    )
                }
            })
            ListItem(text = @Composable {
                // This is a hint row with no click handler. The sheet closes through a card tap or
                // the scrim.
                Row(verticalAlignment =
                Alignment.CenterVertically, horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "点击卡片取消",
                        fontSize = 13.sp,
                        color = CFE21C32,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                }
            })
        }, content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = White
                    )
                    .padding(
                        bottom = SizeUtils.px2dp(BarUtils.getNavBarHeight().toFloat()).dp
                    )
            ) {
                // stickyHeader keeps this warning pinned at the top while the rest of the form
                // scrolls. It is the reason for the foundation opt-in.
                stickyHeader {
                    Text(
                        text = "请勿截屏",
                        color = CFE4E09,
                        fontSize = 13.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .padding(0.dp, 8.dp)
                    )
                }
                // This title row also opens the sheet, so the picker can be reached from here or
                // from the card box below.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    sheetState.show()
                                }
                            }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "选择支付卡", fontSize = 16.sp)
                    }
                }
                item {
                    // Modifier order matters here. clickable comes before the outer 12dp padding,
                    // so the padded area responds to taps too. clip, border and the inner 8dp
                    // padding come after it, and draw the rounded box inside that area.
                    Row(
                        modifier = Modifier
                            .clickable {
                                //打开选择弹窗
                                scope.launch {
                                    sheetState.show()
                                }
                            }
                            .fillMaxWidth()
                            .padding(12.dp)
                            .then(
                                Modifier
                                    .clip(shape = RoundedCornerShape(20.dp))
                                    .border(
                                        width = 1.dp,
                                        shape = RoundedCornerShape(20.dp),
                                        color = Color.LightGray
                                    )
                                    .padding(8.dp)
                            ), verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With no selected card, the box stays empty but still opens the sheet on
                        // tap. Here isCredit() picks the icon and label, whereas the sheet
                        // compares cardtype directly.
                        val bcard = selectCard.value
                        if (bcard != null) {
                            Image(
                                painter = painterResource(id = if (bcard.isCredit()) R.drawable.jp_credit else R.drawable.jp_card),
                                contentDescription = "",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .width(40.dp)
                                    .height(30.dp)
                            )
                            Column(modifier = Modifier.padding(start = 12.dp)) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = if (bcard.isCredit()) "信用卡 " else "储蓄卡 ",
                                        fontSize = 16.sp
                                    )
                                    Text(
                                        text = "（${bcard.getLast4NoStar()}）",
                                        fontSize = 16.sp
                                    )
                                }
                            }
                            // The weighted spacer takes all leftover width, which pushes the arrow
                            // to the right edge of the box.
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(id = R.drawable.jp_arrow_right),
                                contentDescription = ">",
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .width(12.dp)
                                    .height(12.dp)
                            )
                        }
                    }
                }
                item {
                    // Padding comes before background, so the rounded fill is inset by 12dp on
                    // every side of the full-width row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp, end = 12.dp)
                            .background(color = CFCED07, shape = RoundedCornerShape(20.dp))
                    ) {
                        Row(
                            modifier = Modifier.padding(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null phone4 shows an empty string instead of failing.
                            Text(
                                text = phone4.value ?: "",
                                color = CFCED07,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .background(color = CFCED07, shape = RoundedCornerShape(4.dp))
                                    .padding(0.dp, 2.dp)
                            )
                            Spacer(modifier = Modifier)
                            Text(
                                text = " 为您预留手机号",
                                color = CFCED07,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // The State holders themselves are passed, not their current values, so the item
                // reads the latest card and code when it recomposes and can write code.
                item {
                    // Code row: the button creates the order with the selected card, which sends the code.
                    with(PayScreenUnionPayItem4(vm, selectCard, code, codeStr)) { invoke() }
                }
                item {
                    // This is a second field on the same code state. Each edit goes to vm.setCode
                    // before the local state changes, and no character filtering is applied, so
                    // whatever is typed reaches the view model.
                    TextField(
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = White, cursorColor = White, backgroundColor = Transparent,
                            focusedIndicatorColor = Transparent,
                            placeholderColor = White
                        ),
                        value = code.value,
                        onValueChange = {
                            vm.setCode(it)
                            code.value = it
                        },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                        leadingIcon = @Composable {
                            androidx.compose.material.Divider(
                                color = CF3,
                                modifier = Modifier.height(20.dp).width(1.dp)
                            )
                        },
                        placeholder = @Composable {
                            Text(
                                text = "输入验证码",
                                color = White.copy(alpha = 0.75f),
                                fontSize = 14.sp
                            )
                        },
                        trailingIcon = @Composable {
                            // hasSent is remembered inside the trailing icon's own composition. It
                            // becomes true before the request starts, which switches the label to
                            // 已发送 and dims its red colour to 75% alpha.
                            val hasSent = remember { mutableStateOf<Boolean>(false) }
                            Text(
                                text = if (hasSent.value) "已发送" else "发送验证码",
                                fontSize = 14.sp,
                                color = if (hasSent.value) CFE21C32.copy(alpha = 0.75f) else CFE21C32,
                                modifier = Modifier.clickable {
                                    hasSent.value = true
                                    // The callback's repo.msg is shown as a short toast. Nothing
                                    // else on this screen uses the callback's result.
                                    vm.sendPhoneCode { repo ->
                                        ToastUtils.showShort(repo.msg)
                                    }
                                }
                            )
                        },
                        shape = RoundedCornerShape(15.dp),
                    )
                }
                item {
                    // The same isCreditCard flag picks this side image and, further down, whether
                    // the expiry and CVN inputs appear.
                    val ivRes = if (isCreditCard.value) {
                        R.drawable.jp_edit_b_expire_date9
                    } else {
                        R.drawable.jp_edit_b_expire_date10
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                color = Color.Black,
                                shape = RoundedCornerShape(20.dp)
                            )
                    ) {
                        // The image is aligned to the top of the black rounded row, not centred
                        // like the other rows' icons.
                        Image(
                            painter = painterResource(id = ivRes),
                            contentScale = ContentScale.Fit,
                            contentDescription = "*",
                            modifier = Modifier
                                .width(20.dp)
                                .height(24.dp)
                                .align(Alignment.Top)
                                .padding(9.dp)
                        )
                        // Credit cards get the expiry and CVN inputs. The debit branch only shows
                        // static labels, so date and cvn cannot be edited while it is shown.
                        if (isCreditCard.value) {
                            Column {
                                Row(modifier = Modifier.padding(0.dp, 4.dp)) {
                                    // Weights of 6, 1 and 6 split the row into 13 parts. Each
                                    // input column gets 6/13 of the width and the spacer 1/13, so
                                    // a 260dp row gives two 120dp columns with a 20dp gap.
                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        modifier = Modifier.weight(6f)
                                    ) {
                                        Text(text = "2位有效期", color = White)
                                        // This is the expiry input. onValueChange keeps only
                                        // digits before storing anything, so the " / " it inserts
                                        // for display is stripped again on the next edit.
                                        TextField(
                                            colors = TextFieldDefaults.textFieldColors(
                                                textColor = White,
                                                cursorColor = White,
                                                backgroundColor = Transparent,
                                                focusedIndicatorColor = Transparent,
                                                placeholderColor = White
                                            ),
                                            value = date.value,
                                            onValueChange = {
                                                var newtext = it
                                                if (it.length == 3) {
                                                    // A three-character value keeps its digit order
                                                    // with a slash after the first two: "123" becomes
                                                    // "12/3". The filter on the next line drops the
                                                    // slash, so this feeds "123" onward.
                                                    newtext = it.substring(0, 2) + "/" + it[2]
                                                }
                                                newtext = newtext.filter { c -> c.isDigit() }
                                                newtext = if (newtext.length < 4) {
                                                    // Exactly three digits reach this branch. The field
                                                    // shows them as "12 / 3", while newtext stays "123".
                                                    // Typing another digit gives "12 / 34", which
                                                    // filters to "1234" and goes to the four-digit
                                                    // branch.
                                                    if (newtext.length > 2) {
                                                        date.value = "${
                                                            newtext.substring(
                                                                0, 2
                                                            )
                                                        } / ${newtext.substring(2, newtext.length)}"
                                                    } else {
                                                        // Zero to two digits are shown exactly as typed. An
                                                        // empty field sends an empty string to setDDate.
                                                        date.value = newtext
                                                    }
                                                    newtext
                                                } else {
                                                    // With four or more digits, the field keeps only the
                                                    // first four, and those four digits are passed to
                                                    // vm.setDDate.
                                                    date.value = newtext.substring(0, 4)
                                                    newtext.substring(0, 4)
                                                }
                                                vm.setDDate(newtext)
                                            },
                                            keyboardOptions = KeyboardOptions.Default.copy(
                                                keyboardType = KeyboardType.Decimal,
                                                imeAction = ImeAction.Next
                                            ),
                                            singleLine = true,
                                            modifier = Modifier.fillMaxWidth(1f),
                                            placeholder = @Composable {
                                                Text(
                                                    text = "MM / YY",
                                                    color = White.copy(alpha = 0.75f),
                                                    fontSize = 15.sp
                                                )
                                            },
                                            shape = RoundedCornerShape(15.dp),
                                        )
                                    }
                                    Spacer(modifier = Modifier.weight(1f))
                                    Column(
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        modifier = Modifier.weight(6f)
                                    ) {
                                        Text(text = "3/4位CVN", color = White)
                                        // This is the CVN input. Unlike the expiry field, it
                                        // applies no digit filter of its own and relies on the
                                        // Decimal keyboard type.
                                        TextField(
                                            colors = TextFieldDefaults.textFieldColors(
                                                textColor = White,
                                                cursorColor = White,
                                                backgroundColor = Transparent,
                                                focusedIndicatorColor = Transparent,
                                                placeholderColor = White
                                            ),
                                            value = cvn.value,
                                            onValueChange = {
                                                val value: String
                                                value = if (it.length > 3) {
                                                    // Both branches give the field state and the value
                                                    // sent to setCardCVN the same string, so the field
                                                    // and the view model always hold matching text after
                                                    // an edit.
                                                    cvn.value = it.substring(0, 3)
                                                    it.substring(0, 3)
                                                } else {
                                                    cvn.value = it
                                                    it
                                                }
                                                vm.setCardCVN(value)
                                            },
                                            keyboardOptions = KeyboardOptions.Default.copy(
                                                keyboardType = KeyboardType.Decimal,
                                                imeAction = ImeAction.Next
                                            ),
                                            singleLine = true,
                                            modifier = Modifier.fillMaxWidth(),
                                            placeholder = @Composable {
                                                Text(
                                                    text = "3/4位CVN",
                                                    color = White.copy(alpha = 0.75f),
                                                    fontSize = 15.sp
                                                )
                                            },
                                            shape = RoundedCornerShape(15.dp),
                                        )
                                    }
                                }
                                // These captions are centred under both inputs in the credit-card
                                // column.
                                Text(
                                    text = "Credit card secure code",
                                    color = White,
                                    fontSize = 15.sp,
                                    modifier = Modifier.align(Alignment.CenterHorizontally)
                                )
                                Text(
                                    text = "信用卡安全码",
                                    color = White,
                                    fontSize = 15.sp,
                                    modifier = Modifier.align(Alignment.CenterHorizontally)
                                )

                            }
                        } else {
                            // The debit branch shows only two centred labels with no inputs,
                            // filling the width left after the side image.
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(4.dp)
                            ) {
                                Text(
                                    text = "borrowed cash",
                                    color = White,
                                    fontSize = 15.sp,
                                )
                                Text(
                                    text = "借记卡",
                                    color = White,
                                    fontSize = 15.sp,
                                )

                            }

                        }

                    }
                }
                // date and cvn are passed as MutableState holders, so the submit item reads the
                // text as last typed each time it recomposes.
                item {
                    // Submit: pays the created order with the code (credit cards: expiry and CVN too).
                    with(PayScreenUnionPayItem5(isCreditCard, vm, date, cvn, code)) { invoke() }
                }
            }

        })
    // The effect runs on first composition and again whenever state.value changes, cancelling any
    // run still in progress. Each run calls the three view model methods in this order, and the
    // form redraws as the collected flows emit.
    LaunchedEffect(state.value, {
        vm.init()
        vm.freshCardList()
        vm.initCard()
    })
}
