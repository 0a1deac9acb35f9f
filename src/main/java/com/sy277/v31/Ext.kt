/*
 * Shared Compose helpers and timestamp formatters. The Long extensions treat the receiver as
 * seconds, multiply it by 1000 and pass it to parseTime with a pattern. The composables wrap Text,
 * Image, clickable, the system UI controller and Glide with fixed defaults. Both click modifiers
 * use composed, so each element throttles its own clicks.
 */
package com.sy277.v31

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sy277.app.R
import com.sy277.app1.parseTime
import com.sy277.jp.c2

val textStyle = TextStyle(
    platformStyle = PlatformTextStyle(
        includeFontPadding = false
    )
)

/**
 * Null yields an empty string. Otherwise seconds become milliseconds before formatting, so 86400
 * becomes 86400000.
 */
fun Long?.toDate(): String {
    if (this == null) return ""
    return (this * 1000).parseTime("yyyy-MM-dd")
}

fun Long?.toTime(): String {
    if (this == null) return ""
    return (this * 1000).parseTime("HH:mm:ss")
}

/**
 * A null, zero or negative value returns the fixed no-expiry label, not a timestamp.
 */
fun Long?.toAnnounmentStr(): String {
    if (this == null || this <= 0) return "长期有效"
    return (this * 1000).parseTime("yyyy-MM-dd HH:mm:ss")
}

@Composable
fun EmptyItem(imageRes: Int = R.mipmap.img_empty_data_1) {
    // The box is as tall as it is wide, so the image sits centred in a square that fills the
    // parent width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null
        )
    }
}

@Composable
fun T(
    text: String,
    color: Color = c2,
    textSize: Int = 12,
    bold: Boolean = false,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
) {
    // With softWrap off, lines break only at explicit newlines and overflow is clipped. singleLine
    // keeps just the first line.
    Text(
        text,
        modifier = modifier,
        color = color,
        fontSize = textSize.sp,
        fontWeight = when (bold) {
            true -> FontWeight.Bold
            else -> FontWeight.Normal
        },
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = when (singleLine) {
            true -> 1
            else -> Int.MAX_VALUE
        }
    )
}

@Composable
fun Modifier.click(onClick: () -> Unit): Modifier {
    return composed {
        // Held per element and kept across recompositions, so separate buttons never share a
        // throttle window.
        val lastClickTime = remember { mutableStateOf(0L) }
        // Keyed on onClick, so the wrapper lambda is rebuilt only when a different onClick is
        // passed.
        clickable(onClick = remember(onClick) {
            {
                // A click runs only if 800 ms have passed since the last accepted click. With the
                // last at 1000, a click at 1500 is dropped and one at 1800 runs. Dropped clicks
                // leave the time unchanged, and the first click passes because the state starts at
                // 0.
                val currentTime = System.currentTimeMillis()
                // 判断当前点击时间和上次点击时间不是同一次
                if (currentTime - 800 >= lastClickTime.value) {
                    // 不是则执行点击
                    onClick.invoke()
                    // 刷新最后一次点击时间值
                    lastClickTime.value = currentTime
                }
            }
        })
    }
}

@Composable
fun Modifier.click(enabled: Boolean, onClick: () -> Unit): Modifier {
    return composed {
        val lastClickTime = remember { mutableStateOf(0L) }
        // Same 800 ms throttle as above. When enabled is false, clickable takes no clicks at all.
        clickable(enabled = enabled, onClick = remember(onClick) {
            {
                val currentTime = System.currentTimeMillis()
                if (currentTime - 800 >= lastClickTime.value) {
                    onClick.invoke()
                    lastClickTime.value = currentTime
                }
            }
        })
    }
}

@Composable
fun BarIcon(darkIcons: Boolean = true) {
    val systemUiController = rememberSystemUiController()
    // If darkIcons changes, the effect re-runs. Disposal, or re-keying, resets the bars to dark
    // icons.
    DisposableEffect(systemUiController, darkIcons) {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = darkIcons
        )
        onDispose {
            systemUiController.setSystemBarsColor(
                color = Color.Transparent,
                darkIcons = true
            )
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NetUserIcon(modifier: Modifier, u: String, size: Int) {
    // The image is a circle of size dp, and u goes straight to Glide as the model.
    GlideImage(
        model = u, contentDescription = null,
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
    )
}
