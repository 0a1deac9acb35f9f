/*
 * Draws a membership header card in a ConstraintLayout: a background picked by vipLevel, the
 * avatar, the nickname, a membership line and a benefits row. The caller owns the three state
 * holders. vipLevel, et and etVip are read during composition, so changing any of them recomposes
 * the header. The avatar reference anchors the name, the membership line and the benefits icon, so
 * moving the avatar moves all three.
 */
package com.sy277.jp.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app1.parseTime
import com.sy277.jp.white

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PlusHeader1(modifier: Modifier, user: UserInfoVo.DataBean, vipLevel: MutableIntState, et: MutableLongState, etVip: MutableLongState) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The name's constraints use icon before the avatar declares it. ConstraintLayout resolves
        // references after all children are set, so declaration order doesn't matter.
        val (icon, name, qy) = createRefs()
        // This image has no constraints, so it sits at the layout's top start, and as the first
        // child it is drawn beneath everything else. Levels 2 and 1 get their own art, and any
        // other value, including 0 or a negative one, uses the base background.
        Image(
            painter = painterResource(
                id = when {
                    vipLevel.intValue == 2 -> R.mipmap.svg_ic_bg2
                    vipLevel.intValue == 1 -> R.mipmap.svg_ic_bg1
                    else -> R.mipmap.svg_ic_bg0
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        // Only null falls back to the default, so an empty nickname stays empty.
        val username = user.user_nickname ?: "player"
        Text(
            text = username,
            modifier = Modifier
                .constrainAs(name) {
                    top.linkTo(icon.top, margin = 7.dp)
                    start.linkTo(icon.end, margin = 10.dp)
                },
            color = Color(0xFF3A2807),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        if (vipLevel.intValue > 0) {
            // It is placed at a fixed offset from the parent, not from the avatar. It is declared
            // before the avatar, so the avatar is drawn over it where they overlap.
            Image(
                painter = painterResource(id = R.drawable.plus_icon),
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
                modifier = Modifier
                    .width(59.dp)
                    .height(65.dp)
                    .constrainAs(createRef()) {
                        start.linkTo(parent.start, margin = 23.5.dp)
                        top.linkTo(parent.top, margin = 14.dp)
                    }
            )
        }

        //头像
        val url: Any = if (!user.user_icon.isNullOrEmpty()) {
            user.user_icon.replace("https", "http")
        } else {
            // url is typed Any, so Glide receives either the URL string or this drawable resource
            // id.
            R.mipmap.ic_user_login
        }
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top, margin = 24.dp)
                    start.linkTo(parent.start, margin = 25.dp)
                }
                .size(53.dp)
                .clip(CircleShape)
                .border(1.dp, white, CircleShape)
        )
        // Level 1 formats et and level 2 formats etVip as year-month-day after the resource label.
        // Any other level shows a fixed string resource with no date.
        val userIntro = when (vipLevel.intValue) {
            1 -> stringResource(id = R.string.daoqishijian) + "：" + parseTime(et.longValue, "yyyy-MM-dd")
            2 -> stringResource(id = R.string.daoqishijian) + "：" + parseTime(etVip.longValue, "yyyy-MM-dd")
            else -> stringResource(id = R.string.ninweikaitongplushuiyuan)
        }
        Text(
            text = userIntro,
            modifier = Modifier
                .constrainAs(createRef()) {
                    // This text lines up with the nickname's start and sits 7dp above the avatar's
                    // bottom, so the two texts bracket the avatar's height.
                    start.linkTo(name.start)
                    bottom.linkTo(icon.bottom, margin = 7.dp)
                },
            color = Color(0xCC3A2807),
            fontSize = 10.sp
        )

        Image(
            painter = painterResource(id = R.mipmap.plus_vip_quanyi),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .constrainAs(qy) {
                    // With its top tied to the avatar's bottom and its bottom to the parent's, the
                    // default bias centres the 28dp icon in the gap below the avatar.
                    start.linkTo(icon.start)
                    top.linkTo(icon.bottom)
                    bottom.linkTo(parent.bottom)
                }
                .size(28.dp)
        )
        val qyStr = "会员尊享6大权益 每日领取专属福利"
        Text(
            text = qyStr,
            modifier = Modifier
                .constrainAs(createRef()){
                    // The text sits 5dp after the benefits icon and is centred on it, so it
                    // follows the icon if the icon moves.
                    start.linkTo(qy.end, margin = 5.dp)
                    centerVerticallyTo(qy)
                },
            color = Color(0xCC3A2807),
            fontSize = 10.sp
        )
    }
}
