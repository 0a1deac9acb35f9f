/*
 * Draws a section that lists six membership perks as a bold heading above two rows of three tiles.
 * PlusQuanYi1 runs inside a lazy list item and calls PlusQuanYiItem1 once for each tile. The tile
 * needs RowScope because it uses weight(1f), so the three tiles in a row share its width equally.
 * Tiles in the second row get a 0.86 aspect ratio, which makes them taller so two-line
 * descriptions fit.
 */
package com.sy277.jp.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.app.R
import com.sy277.jp.RCS10
import com.sy277.jp.c2
import com.sy277.jp.f5
import com.sy277.jp.white

@Composable
fun LazyItemScope.PlusQuanYi1() {
    val mod01 = Modifier
        .background(white)
        .fillMaxWidth()



    Text(
        "尊享六大权益",
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = c2,
        modifier = mod01
            .padding(start = 18.dp, end = 0.dp, top = 10.dp, bottom = 12.dp)

    )
    // The background comes before the padding, so the white fill also covers the padded area.
    // Together with each tile's 5dp padding, the 13dp side inset puts the first tile's fill 18dp
    // from the edge, the same as the heading's start padding.
    val mod03 = Modifier
        .background(white)
        .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 10.dp)
        .padding(horizontal = 13.dp)
        .fillMaxWidth()
        .wrapContentHeight()
    Row(modifier = mod03, horizontalArrangement = Arrangement.Start, 
    verticalAlignment = Alignment.Top){
        PlusQuanYiItem1(R.mipmap.plus1, "会员标识","会员专属头衔标识")
        PlusQuanYiItem1(R.mipmap.plus2, "靓丽昵称","会员专属金色昵称")
        PlusQuanYiItem1(R.mipmap.pluscloud, "云游戏","优先体验云游戏")
    }
    // This matches mod03 except for an 18dp bottom padding, which closes the section.
    val mod04 = Modifier
        .background(white)
        .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 18.dp)
        .padding(horizontal = 13.dp)
        .fillMaxWidth()
        .wrapContentHeight()
    Row(modifier = mod04, horizontalArrangement = Arrangement.Start, 
    verticalAlignment = Alignment.Top){
        // The ratio is width over height, so a value below 1 gives a taller tile. For example, a
        // tile 86dp wide becomes 100dp tall.
        PlusQuanYiItem1(R.mipmap.plus5, "抽奖特权","每天免费\n抽取积分转盘1次",.86f)
        PlusQuanYiItem1(R.mipmap.plus6, "签到加成","每天签到\n额外+5积分",.86f)
        PlusQuanYiItem1(R.mipmap.plus3, "商城福利","商城积分\n兑换+2次",.86f)
    }
}

@Composable
fun RowScope.PlusQuanYiItem1(
    resid:Int,
    t1: String,
    t2: String,
    aspectRatio01:Float= 1f,
) {

    // The 5dp padding comes before aspectRatio and background, so the ratio and the fill apply
    // only inside it. This leaves 10dp of unpainted space between neighbouring tiles.
    val modifier01 = Modifier
        .weight(1f)
        .padding(horizontal = 5.dp)
        .aspectRatio(aspectRatio01)
        .background(f5, RCS10)


    Column(
        modifier = modifier01,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null content description marks the icon as decorative. The 10dp inner padding shrinks
        // the image to 26dp inside the 46dp gradient circle.
        Image(
            painterResource(resid),
            null,
            modifier = Modifier
                .size(46.dp)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFF9D490),
                            Color(0xFFE2A73F)
                        )
                    ), shape = CircleShape
                )
                .padding(10.dp)
        )
        Text(

            t1,
            fontSize = 13.sp,
            lineHeight = 13.sp,
            color = c2,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .padding(top = 5.dp)
                .padding(bottom = 2.dp)
        )
        // The column only centers the text box as a whole, so TextAlign.Center is what centers
        // each line of a description that contains a line break.
        Text(
            t2,
            fontSize = 9.sp,
            lineHeight = 9.sp,
            fontWeight = FontWeight.Medium,
            color = Color(0xFF7D818F),
            textAlign = TextAlign.Center,
        )
    }
}
