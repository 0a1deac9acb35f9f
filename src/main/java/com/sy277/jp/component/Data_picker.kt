/*
 * Draws a bordered, clickable expiry-date row that opens a date picker on one of two card
 * activities and then shows the chosen date. A click calls showDatePicker on that activity's
 * static reference. The picker's callback stores the display text and forwards the values to vc.
 * The row keeps its displayed text in its own remembered state, so the caller learns the choice
 * only through vc.
 */
package com.sy277.jp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.jp.JPBindNewCardActivity
import com.sy277.jp.JPPayActivity
import com.sy277.jp.c2
import com.sy277.jp.CC
import com.sy277.jp.RCS5

/**
 * Expiry-date row for a card form. isYear picks the host screen: true uses JPBindNewCardActivity, false
 * uses JPPayActivity. vc receives year and month separately, in that order.
 */
@Composable
fun DatePicker(isYear: Boolean, vc: (String, String) -> Unit) {
    // Starts empty, so the value column shows nothing until a pick completes, and remember keeps
    // it across recompositions.
    val date = remember { mutableStateOf("") }
    // Padding placed before border and clickable lies outside the border and tap area, while the
    // 10dp padding after them sits inside the border.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .height(43.dp)
            .border(0.5.dp, CC, RCS5)
            .clickable {
                // The picker is hosted by the card binding screen or the pay screen
                if (isYear)
                    // activity is nullable, and when no instance is set the click does nothing.
                    JPBindNewCardActivity.activity?.apply {
                        // The text and vc change only when both parts are non-empty, so a
                        // half-empty result is ignored. Month is shown first: year 2027 with month
                        // 08 displays 08/2027.
                        showDatePicker { year, month ->
                            if (year.isNotEmpty() && month.isNotEmpty()) {
                                date.value = "$month/$year"
                                vc(year, month)
                            }
                        }
                    }
                else JPPayActivity.activity?.apply {
                    showDatePicker { year, month ->
                        if (year.isNotEmpty() && month.isNotEmpty()) {
                            date.value = "$month/$year"
                            vc(year, month)
                        }
                    }
                }

            }
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        // The fixed 80dp width keeps the value text starting at the same offset whatever the
        // label's length.
        Box(
            modifier = Modifier
                .width(80.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "有效期",
                color = c2,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Text(
            text = date.value,
            color = c2,
            fontSize = 14.sp,
        )

        // The weighted spacer takes all leftover width, pushing the calendar icon to the row's
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        Image(imageVector = Icons.Default.DateRange, contentDescription = null)
    }
}
