/*
 * Fills a ConstraintLayoutScope owned by the caller with a two-tab header: a recommend title, a
 * played title to its right, and a tab-line image under whichever title isLeft marks as selected.
 * Each title appears only when its list in vo is non-empty. The selected title is 17sp bold in c2
 * and the other is 16sp semibold in c80. The scope is reset and refilled on every composition, and
 * onHelpersChanged runs afterwards if that pass changed the scope's helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sy277.v26.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sy277.app.R
import com.sy277.v26.holder.H5DataVo

@Composable
fun HotPlayedLayoutContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    vo: MutableState<H5DataVo?>,
    isLeft: MutableState<Boolean>,
    c2: Color,
    c80: Color
) {
    // Helpers changed during this pass trigger a new measurement
    val helpersHashCode = scope.helpersHashCode
    // Clears the previous pass's constraints so everything below is rebuilt from scratch; the hash
    // must be read before this.
    scope.reset()
    with(scope) {
        val (title1Ref, title2Ref) = createRefs()
        if (vo.value != null && !vo.value?.recommendList.isNullOrEmpty()) {
            // Clickable only while this tab is not selected, so tapping the selected title does
            // nothing; a tap sets the shared JPH5Layout.hot to true.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(title1Ref) {
                        centerVerticallyTo(parent)
                        start.linkTo(parent.start, 15.dp)
                    }
                    .clickable(enabled = !isLeft.value, onClick = { JPH5Layout.hot.value = true }),
                text = "热玩H5",
                fontSize =  if (isLeft.value) 17.sp else 16.sp,
                fontWeight = if (isLeft.value) FontWeight.Bold else FontWeight.SemiBold,
                color = if (isLeft.value) c2 else c80
            )
        }
        if (vo.value != null && !vo.value?.playedList.isNullOrEmpty()) {
            // Mirrors the first title: it is enabled only while isLeft is true, and a tap sets
            // JPH5Layout.hot to false.
            Text(
                modifier = Modifier
                    .constrainAs(title2Ref) {
                        centerVerticallyTo(parent)
                        // Starts 24dp after the first title's end, so both titles sit in one row
                        // after the 15dp start margin.
                        start.linkTo(title1Ref.end, 24.dp)
                    }
                    .clickable(enabled = isLeft.value, onClick = { JPH5Layout.hot.value = false }),
                text = "近期玩过",
                fontSize =  if (!isLeft.value) 17.sp else 16.sp,
                fontWeight = if (!isLeft.value) FontWeight.Bold else FontWeight.SemiBold,
                color = if (!isLeft.value) c2 else c80
            )
        }
        if (vo.value != null && !vo.value?.recommendList.isNullOrEmpty() &&  vo.value?.recommendList?.isNotEmpty() == true) {
            Image(
                painter = painterResource(id = R.mipmap.xy_tab_line),
                contentDescription = null,
                modifier = Modifier
                    .width(58.dp)
                    .height(4.dp)
                    .constrainAs(createRef()) {
                        // When isLeft is true, the 58x4dp line is centered 2dp below the first
                        // title; otherwise it goes under the second title.
                        if (isLeft.value) {
                            centerHorizontallyTo(title1Ref)
                            top.linkTo(title1Ref.bottom, 2.dp)
                        } else {
                            centerHorizontallyTo(title2Ref)
                            top.linkTo(title2Ref.bottom, 2.dp)
                        }
                    }
            )
        }

    }
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
