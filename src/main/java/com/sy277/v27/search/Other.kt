/*
 * Provides stateless Compose pieces for the search screen: clickable tab labels with thin vertical
 * separators, an inset horizontal rule, a bold section heading, and a centered rounded tip banner.
 * Callers own the selected tab and pass it back in, so highlighting changes only when they
 * recompose with a new selectTabType.
 */
package com.sy277.v27.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy277.jp.C2
import com.sy277.jp.CC
import com.sy277.jp.CE
import com.sy277.jp.CF3
import com.sy277.jp.CMain
import com.sy277.jp.RCS

/**
 * Highlights in CMain only when tabType equals selectTabType (tab 2 with selection 2 is CMain,
 * else C2); action must update the selection itself.
 */
@Composable
fun SearchType(
    tabName:String,
    tabType:Int,
    selectTabType:Int,
    action:() -> Unit
){
    Text(
        text = tabName,
        modifier = Modifier
            .clickable { action() }
            .padding(6.dp),
        color = if(tabType==selectTabType) CMain else C2,
        fontSize = 14.sp
    )
}

@Composable
fun SearchTypeDivider(){
    Box(modifier = Modifier
        .width(0.5.dp)
        .height(14.dp)
        .background(CC))
}

@Composable
fun SearchDivider(){
    Box(modifier = Modifier
        .padding(horizontal = 15.dp)
        .fillMaxWidth()
        .height(0.5.dp)
        .background(CE))
}

/**
 * The caller's modifier is applied first, so the fixed 15/15/10dp padding always sits inside it.
 */
@Composable
fun Title(text:String,modifier: Modifier=Modifier){
    Text(
        text = text,
        modifier = modifier.padding(start = 15.dp, top = 15.dp, bottom = 10.dp),
        color = C2,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun SearchResultTips(str:String){
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(94.dp),
        contentAlignment = Alignment.Center
    ) {
        // The pill's 44dp height plus 25dp vertical padding on each side exactly fills the 94dp
        // outer box. The background comes after the vertical padding and before the horizontal
        // padding, so only the 44dp band is tinted, with text inset 20dp.
        Box(
            modifier = Modifier
                .padding(vertical = 25.dp)
                .height(44.dp)
                .wrapContentWidth()
                .background(CF3, RCS)
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = str,
                color = C2,
                fontSize = 13.sp
            )
        }
    }
}
