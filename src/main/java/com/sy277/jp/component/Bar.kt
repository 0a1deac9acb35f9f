/*
 * Draws Compose header bars: a status-bar strip, a light title bar and a dark title bar, plus a
 * search row. TitleBar and DarkTitleBar share one layout: a 48dp ConstraintLayout with a tappable
 * back row pinned to the start, a bold title centred on the whole bar, and an optional
 * caller-supplied slot pinned to the end. They differ only in default background, back icon and
 * text colours. The caller's back callback runs on a tap anywhere in the back row, including its
 * padding.
 */
package com.sy277.jp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sy277.app.R
import com.sy277.jp.black1
import com.sy277.jp.c2
import com.sy277.jp.white

@Composable
fun StatusBar(
    color:Color=Color.White
) {
    // Runs on every recomposition and always sets the system status bar to black1, whatever color
    // is passed; color only paints the 24dp Box below.
    rememberSystemUiController().setStatusBarColor(black1)
    Box(Modifier.height(24.dp).background(color))
}


@Composable
fun TitleBar(
    label: String,
    color:Color= white,
    right:(@Composable () -> Unit)?=null,
    back: () -> Unit,
) {
    // ConstraintLayout lets the title be centred against the parent on its own, so the width of
    // the back row or the right slot does not shift it.
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().height(48.dp).background(color)
    ) {
        // 返回按钮
        Row(
            modifier = Modifier.height(48.dp)
                .constrainAs(createRef()) {
                    // Full bar height: the tap target covers the icon and its word 返回.
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                }
                .clickable(onClick = back)
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is null, so the icon is treated as decorative and the 返回
            // text carries the meaning.
            Image(painterResource(R.mipmap.ic_actionbar_back_black), null, Modifier.size(16.dp))
            Text("返回", Modifier.padding(start = 4.dp), color = c2, fontSize = 14.sp)
        }

        // 中间标题
        Text(
            text = label,
            modifier = Modifier.wrapContentSize()
                .constrainAs(createRef()) {
                    // Centred on the parent, not between its siblings, so the title sits in the
                    // middle whether or not a right slot is shown.
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            color = c2,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // When right is null, no Box is emitted and the end of the bar stays empty.
        if(right!=null){
            Box(
                modifier= Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .constrainAs(createRef()){
                        // Only the end is linked, and fillMaxHeight makes the slot span the full
                        // 48dp bar, so contentAlignment centres the caller's content vertically
                        // within its own width.
                        end.linkTo(parent.end)
                    },
                contentAlignment = Alignment.Center

            ) {
                right.invoke()
            }
        }
    }
}


/**
 * The parameter order differs from TitleBar: back comes second, before color, so positional
 * callers must follow this order.
 */
@Composable
fun DarkTitleBar(
    title: String,
    back: () -> Unit,
    color:Color= black1,
    actionRightItems:(@Composable () -> Unit)?=null
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().height(48.dp).background(color)
    ) {
        // 返回按钮
        Row(
            modifier = Modifier.height(48.dp)
                .constrainAs(createRef()) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                }
                .clickable(onClick = back)
                .padding(start = 16.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The white icon and text suit the dark black1 default background; a light color
            // argument would need different assets.
            Image(painterResource(R.mipmap.ic_actionbar_back_white), null, Modifier.size(16.dp))
            Text("返回", Modifier.padding(start = 4.dp), color = white, fontSize = 14.sp)
        }

        // 中间标题
        Text(
            text = title,
            modifier = Modifier.wrapContentSize()
                .constrainAs(createRef()) {
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            color = white,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // Behaves like TitleBar's right slot: no Box is emitted when actionRightItems is null.
        if(actionRightItems!=null){
            Box(
                modifier= Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .constrainAs(createRef()){
                        end.linkTo(parent.end)
                    },
                contentAlignment = Alignment.Center

            ) {
                actionRightItems.invoke()
            }
        }
    }
}

@Composable
fun SearchBar() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

    }
}
