@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.sy277.v26.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.core.data.model.InitDataVo
import com.sy277.app1.AppModel
import com.sy277.jp.RCS15
import com.sy277.jp.white

/**
 * A header hosting a single ComposeView. It holds a search box, download and message buttons with
 * a count badge, and a scrolling row of menu tabs driven by the companion states.
 */
class HeaderNavigationLayout : FrameLayout {
    constructor(c: Context) : this(c, null)
    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)
    constructor(c: Context, a: AttributeSet?, i: Int) : super(c, a, i) {
        init(c)
    }

    /**
     * This stays unset until a caller assigns it. Every use checks isInitialized first, so clicks
     * before then are dropped.
     */
    lateinit var cb: OnTabListener

    /**
     * Called with "search", "download" or "message" from the header's click targets.
     */
    fun onTab(item: String) {
        if (::cb.isInitialized)
            cb.onTabClick(item)
    }

    /**
     * Nothing is reported when the item is null or no listener has been set.
     */
    fun onPageChange(i: Int, item: InitDataVo.MenuItem?) {
        if (::cb.isInitialized && item != null)
            cb.onPageChange(i, item)
    }


    private fun init(c: Context) {
        // The theme may be null. Every themed colour and image below has its own fallback.
        val headerTheme = AppModel.headerTheme;

        // 只保留 client_type 为 1 或 3 的菜单
        val list = AppModel.extendMenu?.filter {
            (it.client_type == 3) || (it.client_type == 1)
        }

        // parseColor throws IllegalArgumentException on a malformed string. The "#222222" fallback
        // only applies when the theme or its default_color is null.
        val pageColor = Color(
            android.graphics.Color.parseColor(headerTheme?.default_color ?: "#222222")
        )

        val composeView = ComposeView(c)
        composeView.apply {
            setContent {
                // remember keeps the companion's state object itself, so any later write to
                // HeaderNavigationLayout.index.value recomposes this header. Assigning a new
                // object to the companion var would go unseen here, so set .value instead.
                val selectedIndex = remember { index }
                val badgeCount = remember { messageCount }
                val searchTitle = remember { searchText }
                // This is parsed on every composition. With no selected_color the app's main
                // colour is used.
                val selectColor =
                    headerTheme?.selected_color?.let {
                        Color(android.graphics.Color.parseColor(it))
                    } ?: colorResource(id = com.sy277.app.R.color.main)

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(116.dp)
                        .background(androidx.compose.ui.graphics.Color.White)
                ) {
                    // Only values starting with "http" are loaded. Anything else leaves the plain
                    // white background.
                    if (headerTheme?.header_bg?.startsWith("http") == true) {
                        GlideImage(
                            model = headerTheme?.header_bg,
                            contentDescription = null,
                            modifier = Modifier.Companion.fillMaxSize(),
                            requestBuilderTransform = {
                                it.diskCacheStrategy(DiskCacheStrategy.ALL)
                            },
                        )
                    }

                    ConstraintLayout(
                        modifier = Modifier
                            .Companion
                            .fillMaxSize()
                    ) {
                        // These four are destructured from one createRefs call. The icon and the
                        // text get separate references so they can be placed inside the search
                        // box.
                        val (search, download, message, badge) = createRefs()
                        val icon = createRef()
                        val text = createRef()

                        // 搜索区
                        Box(
                            modifier = Modifier
                                .height(30.dp)
                                .background(
                                    colorResource(id = com.sy277.app.R.color.ce),
                                    RCS15
                                )
                                .constrainAs(search) {
                                    start.linkTo(parent.start, 15.dp)
                                    top.linkTo(parent.top, 38.dp)
                                    // Width comes from fillToConstraints. The search box takes
                                    // whatever is left after the 15dp start margin, the 7dp gap,
                                    // and the two 35dp columns.
                                    end.linkTo(download.start, 7.dp)
                                    width = Dimension.fillToConstraints
                                }
                                .clickable {
                                    onTab("search")
                                }
                        )
                        Image(
                            painter = painterResource(id = com.sy277.app.R.mipmap.ic_search_header_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .Companion
                                .size(16.dp)
                                .constrainAs(icon) {
                                    centerVerticallyTo(search)
                                    // The icon sits 8dp into the search box. The text starts at
                                    // 28dp, leaving 4dp after the 16dp icon.
                                    start.linkTo(search.start, 8.dp)
                                },
                        )

                        Text(
                            text = searchTitle.value,
                            modifier = Modifier
                                .Companion
                                .constrainAs(text) {
                                    centerVerticallyTo(search)
                                    start.linkTo(search.start, 28.dp)
                                },
                            fontSize = 12.sp,
                            color = colorResource(com.sy277.app.R.color.c6),
                        )

                        // 下载区
                        Column(
                            modifier = Modifier
                                .Companion
                                .width(35.dp)
                                .wrapContentHeight()
                                .constrainAs(download) {
                                    centerVerticallyTo(search)
                                    start.linkTo(search.end)
                                }
                                .clickable {
                                    onTab("download")
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Companion.CenterHorizontally,
                        ) {
                            // The bundled icon is used unless xz_bg is an "http" value.
                            if (headerTheme?.xz_bg?.startsWith("http") == true) {
                                GlideImage(
                                    model = headerTheme?.xz_bg,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .Companion
                                        .size(20.dp),
                                    requestBuilderTransform = {
                                        it.diskCacheStrategy(DiskCacheStrategy.ALL)
                                    },
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = com.sy277.app.R.mipmap.download_new),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .Companion
                                        .size(20.dp),
                                )
                            }

                            Text(
                                text = "下载",
                                fontSize = 10.sp,
                                color = pageColor,
                            )
                        }

                        // 消息区
                        Column(
                            modifier = Modifier
                                .Companion
                                .width(35.dp)
                                .wrapContentHeight()
                                .clickable {
                                    onTab("message")
                                }
                                .constrainAs(message) {
                                    centerVerticallyTo(search)
                                    start.linkTo(download.end)
                                    // Only the message column is tied to the parent end (12dp).
                                    // This fixes the right edge of the whole search, download and
                                    // message row.
                                    end.linkTo(parent.end, 12.dp)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Companion.CenterHorizontally
                        ) {
                            // The bundled icon is used unless news_bg is an "http" value.
                            if (headerTheme?.news_bg?.startsWith("http") == true) {
                                GlideImage(
                                    model = headerTheme?.news_bg,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .Companion
                                        .size(20.dp),
                                    requestBuilderTransform = {
                                        it.diskCacheStrategy(DiskCacheStrategy.ALL)
                                    },
                                )
                            } else {
                                Image(
                                    painter = painterResource(id = com.sy277.app.R.mipmap.message_new),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .Companion
                                        .size(20.dp),
                                )
                            }

                            Text(
                                text = "消息",
                                fontSize = 10.sp,
                                color = pageColor,
                            )
                        }
                        // 消息数
                        if (badgeCount.value > 0) {
                            Box(
                                modifier = Modifier
                                    .Companion
                                    .size(17.dp)
                                    .background(
                                        androidx.compose.ui.graphics.Color(0xFFEE0000),
                                        CircleShape
                                    )
                                    .constrainAs(badge) {
                                        // The download column starts at the search box end plus a
                                        // 7dp gap and is 35dp wide, so the message column begins
                                        // 42dp past the search box. At 54dp the badge starts 12dp
                                        // into the message column.
                                        start.linkTo(search.end, 54.dp)
                                        // The search box spans 38dp to 68dp from the top. A 21dp
                                        // bottom margin puts the 17dp badge between 30dp and 47dp,
                                        // so it overlaps the top of the message icon.
                                        bottom.linkTo(search.bottom, 21.dp)
                                    },
                            ) {
                                Text(
                                    text = badgeCount.value.toString(),
                                    color = androidx.compose.ui.graphics.Color.White,
                                    fontSize = 12.sp,
                                    modifier = Modifier
                                        .Companion
                                        .align(Alignment.Companion.Center),
                                )
                            }
                        }

                        LazyRow(
                            modifier = Modifier
                                .Companion
                                .fillMaxWidth()
                                .height(48.dp)
                                .padding(horizontal = 6.dp)
                                .constrainAs(createRef()) {
                                    // The row is 48dp high and pinned to the bottom of the 116dp
                                    // box, so it covers 68dp to 116dp. That is exactly where the
                                    // search box (38dp + 30dp) ends.
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.fillToConstraints
                                },
                            verticalAlignment = Alignment.Companion.CenterVertically,
                        ) {
                            // A null menu list yields no tabs rather than failing. Positions index
                            // the filtered list, not AppModel.extendMenu.
                            items(list?.size ?: 0) { position ->
                                val item = list?.get(position)
                                Column(
                                    modifier = Modifier
                                        .Companion
                                        .fillMaxHeight()
                                        .padding(horizontal = 10.dp)
                                        .wrapContentWidth()
                                        .clickable {
                                            // Writing the shared index moves the highlight and
                                            // underline before the listener hears of it, even when
                                            // no listener is set.
                                            index.value = position
                                            onPageChange(
                                                position, item
                                            )
                                        },
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.Companion.CenterHorizontally
                                ) {
                                    // A tab with a non-empty pic shows an image instead of its
                                    // title. Its selection then shows only through the underline,
                                    // since size, weight and colour apply only to text tabs.
                                    if (!item?.pic.isNullOrEmpty()) {
                                        GlideImage(
                                            model = item?.pic ?: "",
                                            contentDescription = null,
                                            modifier = Modifier
                                                .Companion
                                                .height(22.dp)
                                                .width(80.dp),
                                            requestBuilderTransform = {
                                                it.diskCacheStrategy(DiskCacheStrategy.ALL)
                                            },
                                            contentScale = ContentScale.Companion.FillHeight,
                                        )
                                    } else {
                                        Text(
                                            text = item?.title?.trim() ?: "",
                                            modifier = Modifier
                                                .Companion
                                                .widthIn(min = 40.dp)
                                                .height(22.dp),
                                            fontSize = if (selectedIndex.value == position) 18.sp else 17.sp,
                                            fontWeight = if (selectedIndex.value == position)
                                                FontWeight.SemiBold else FontWeight.Normal,
                                            color = if (selectedIndex.value == position)
                                                selectColor
                                            else pageColor,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                    // This underline is drawn under image and text tabs alike. It
                                    // takes selectColor only for the selected position.
                                    Box(
                                        modifier = Modifier
                                            .Companion
                                            .padding(top = 2.dp)
                                            .width(20.dp)
                                            .height(5.dp)
                                            .background(
                                                if (selectedIndex.value == position)
                                                    selectColor
                                                else white
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The ComposeView is the only child this layout adds.
        this.addView(composeView)
    }

    /**
     * onTabClick gets one of "search", "download" or "message". onPageChange gets the tapped
     * position and a non-null menu item.
     */
    interface OnTabListener {
        fun onTabClick(type: String);
        fun onPageChange(index: Int, type: InitDataVo.MenuItem)
    }

    /**
     * These states are shared by every HeaderNavigationLayout instance. A tab chosen or a message
     * count set for one header shows in all of them.
     */
    companion object {
        var index: MutableState<Int> = mutableIntStateOf(0)
        var messageCount: MutableState<Int> = mutableIntStateOf(0)
        var searchText = mutableStateOf("搜索游戏")
    }
}
