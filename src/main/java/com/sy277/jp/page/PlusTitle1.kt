/*
 * Shows the membership page header, with a bold title on the left and a line stating how many
 * users have joined on the right. The count is read from the shared plusData state, so the header
 * recomposes whenever that state changes.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.app1.model.plus.PlusPageDataVo
import com.sy277.jp.c2
import com.sy277.jp.c9
import com.sy277.jp.white

@Composable
fun PlusTitle1(plusData: MutableState<PlusPageDataVo?>) {
    Row(Modifier
        .fillMaxWidth()
        .height(40.dp)
        .background(white)
        .padding(horizontal = 18.dp),
        Arrangement.Start, Alignment.CenterVertically
    ){
        Text("开通会员", color = c2, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier
        )

        // Takes all space left between the two texts, so the count line stays right-aligned
        // whatever the title width.
        Spacer(Modifier.weight(1f))

        Text(buildAnnotatedString {
            append("已有")
            // Reading plusData.value here subscribes this composable to the state, and a null page
            // object shows 0. For example, vip_count 120 yields "已有120人开通" with only "120人" in red
            // bold.
            withStyle(SpanStyle(Color(0xFFFF2B2B), 13.sp, FontWeight.Bold)) { append("${plusData.value?.vip_count ?: 0}人") }
            append("开通")
        },
            color = c9, fontSize = 13.sp
        )
    }
}
