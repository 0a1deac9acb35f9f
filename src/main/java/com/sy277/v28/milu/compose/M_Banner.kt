/*
 * Shows a looping image carousel of BannerVo slides with a bar-style page indicator in its
 * bottom-right corner. The pager offers an effectively endless page range, and each page maps back
 * to a slide by taking its index modulo the list size. M_LineIndicator reads the same pager page,
 * so the highlighted bar follows the visible slide. A keyed LaunchedEffect advances one page every
 * three seconds, and tapping a slide runs its jump action.
 */
package com.sy277.v28.milu.compose

import android.app.Activity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.jp.CC
import com.sy277.jp.CE6C238
import com.sy277.jp.RCS
import com.sy277.jp.RCS10
import kotlinx.coroutines.delay

/**
 * Draws count bars, each 2dp high. The bar at currentIndex modulo count is 10dp wide in CE6C238,
 * and the others are 5dp wide in CC. When count is 0, repeat never runs, so the modulo is never
 * evaluated.
 */
@Composable
fun M_LineIndicator(
    m: Modifier,
    count: Int,
    currentIndex: Int,
) {
    Row(
        modifier = m
            .wrapContentWidth()
            .height(2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        repeat(count) { index ->
            if (index == currentIndex % count) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .width(10.dp)
                        .fillMaxHeight()
                        .background(
                            color = CE6C238,
                            shape = RCS,
                        )
                )
            } else {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .width(5.dp)
                        .fillMaxHeight()
                        .background(
                            color = CC,
                            shape = RCS,
                        )
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun M_Banner(
    vos: List<BannerVo>
) {
    val context = LocalContext.current

    // Start in the middle of a practically endless page range so the banner can loop
    var currentPageIndex = Int.MAX_VALUE / 2

    // The start page is Int.MAX_VALUE / 2 = 1073741823, which leaves about a billion pages to
    // swipe in either direction before reaching an end.
    val pagerState = rememberPagerState(
        initialPage = currentPageIndex,
        pageCount = { Integer.MAX_VALUE }
    )

    var executeChangePage by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .padding(
                horizontal = 14.dp,
                vertical = 10.dp
            )
            .fillMaxWidth()
            .aspectRatio(1.6159251f), // a landscape slide (345:213.5), so the games below show on the first screen
        contentAlignment = Alignment.TopStart
    ) {
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(pagerState.currentPage) {
                    awaitPointerEventScope {
                        // The Initial pass delivers events here before the pager's own gesture
                        // handling sees them in the later passes.
                        var event = awaitPointerEvent(PointerEventPass.Initial)
                        while (true) {
                            val change = event.changes.firstOrNull()!!
                            // Watching stops for the rest of this key as soon as the first change
                            // arrives already consumed.
                            if (change.isConsumed) break
                            if (change.changedToDownIgnoreConsumed()) {
                                // Remembers the page under the finger at touch-down, so that
                                // release can tell a tap from a swipe.
                                currentPageIndex = pagerState.currentPage
                            } else if (change.changedToUpIgnoreConsumed()) {
                                // The page is unchanged between down and up, meaning the gesture
                                // did not move the pager.
                                if (currentPageIndex == pagerState.currentPage) {
                                    if (vos.size > 1) executeChangePage = !executeChangePage
                                }
                            }
                            event = awaitPointerEvent(PointerEventPass.Initial)
                        }
                    }
                },
            state = pagerState,
            pageSpacing = 10.dp
        ) { index ->
            val realIndex = index % vos.size
            val vo = vos[realIndex]
            GlideImage(
                model = vo.pic,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        try {
                            // Any exception, including a failed cast of the context to Activity,
                            // is caught and printed, and the tap then does nothing.
                            AppJumpAction(context as Activity).jumpAction(vo.jumpInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    .clip(RCS10),
                contentScale = ContentScale.Crop,
            )
        }
        // Placed over the pager's bottom-end corner and fed the raw current page, which
        // M_LineIndicator reduces modulo count.
        M_LineIndicator(
            m = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 18.dp, bottom = 16.dp),
            count = vos.size,
            currentIndex = pagerState.currentPage
        )
    }
    // Because currentPage is a key, every page change, whether swiped or automatic, cancels the
    // pending delay and starts a fresh three-second wait.
    LaunchedEffect(pagerState.currentPage, currentPageIndex) {
        delay(3000)
        // scrollToPage jumps to the next page without an animation.
        pagerState.scrollToPage(pagerState.currentPage + 1)
    }
}
