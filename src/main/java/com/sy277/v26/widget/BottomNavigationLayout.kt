/*
 * Draws a five-tab bottom navigation bar, built in Compose and hosted in a plain Android
 * FrameLayout. When the companion bottomTheme holds a BottomInfo, the tabs use icon URLs and
 * colours from it; when it is null, they use built-in mipmaps and colour resources. The selected
 * tab lives in the companion index state, so every instance shares it. A tap goes through
 * setIndex, which changes index (except for tab 3) and then calls cb. Taps do nothing until cb has
 * been assigned.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.sy277.v26.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.R
import com.sy277.app.core.data.model.splash.SplashVo

class BottomNavigationLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Receives each tab tap that setIndex lets through. Until this is assigned, taps change
     * nothing, because setIndex checks isInitialized first.
     */
    lateinit var cb: OnPageChangeListener

    init {
        init(context)
    }

    private fun init(context: Context) {
        // This ComposeView is the only child view, so all drawing and click handling happen inside
        // its composition.
        val cv = ComposeView(context)
        cv.setContent {
            // remember keeps the shared state object, not its value. Reading .value below
            // subscribes this composition, so replacing bottomTheme (for example, null with a
            // BottomInfo) switches from DefaultNavigator to ServerNavigator.
            val bottomInfo = remember {
                bottomTheme
            }
            Box(modifier = Modifier.fillMaxSize()) {
                val info = bottomInfo.value
                if (info != null) {
                    ServerNavigator(info)
                } else {
                    DefaultNavigator()
                }
            }
        }
        addView(cv)
    }

    @Composable
    fun DefaultNavigator() {
        // This is the same shared index state. When setIndex writes index.value, each tab
        // recomputes its selected flag and redraws.
        val indexState = remember {
            index
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Positions 0 to 4 are fixed and must match getImage, getTitle and the check for 3 in
            // setIndex.
            DefaultTabItem(0, indexState.value == 0)
            DefaultTabItem(1, indexState.value == 1)
            DefaultTabItem(2, indexState.value == 2)
            DefaultTabItem(3, indexState.value == 3)
            DefaultTabItem(4, indexState.value == 4)
        }
    }

    @Composable
    fun ServerNavigator(info: SplashVo.AppStyleVo.BottomInfo) {
        // parseColor throws IllegalArgumentException on a malformed colour string, so the
        // built-in colours are used in that case.
        val defaultColor = runCatching { Color(android.graphics.Color.parseColor(info.button_default_color)) }
            .getOrElse { colorResource(id = R.color.c6) }
        val selectedColor = runCatching { Color(android.graphics.Color.parseColor(info.button_selected_color)) }
            .getOrElse { colorResource(id = R.color.main) }

        val indexState = remember {
            index
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Each tab takes its selected and default icon URLs from BottomInfo. Tab 2 uses
            // center_button_icon as its default icon.
            ServerTabItem(
                0,
                indexState.value == 0,
                defaultColor,
                selectedColor,
                info.index_button_selected_icon,
                info.index_button_default_icon
            )
            ServerTabItem(
                1,
                indexState.value == 1,
                defaultColor,
                selectedColor,
                info.server_button_selected_icon,
                info.server_button_default_icon
            )
            ServerTabItem(
                2,
                indexState.value == 2,
                defaultColor,
                selectedColor,
                info.center_button_selected_icon,
                info.center_button_icon
            )
            ServerTabItem(
                3,
                indexState.value == 3,
                defaultColor,
                selectedColor,
                info.type_button_selected_icon,
                info.type_button_default_icon
            )
            ServerTabItem(
                4,
                indexState.value == 4,
                defaultColor,
                selectedColor,
                info.service_button_selected_icon,
                info.service_button_default_icon
            )
        }
    }

    @Composable
    fun DefaultTabItem(tabIndex: Int, bl: Boolean) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(48.dp)
                .clickable(enabled = !bl) {
                    setIndex(tabIndex)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // getImage picks a different mipmap for the selected and unselected state of each
            // position.
            Image(
                painter = painterResource(id = getImage(tabIndex, bl)),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 3.dp)
                    .size(26.dp)
            )
            // These are the same resources ServerNavigator falls back to when a server colour
            // fails to parse.
            Text(
                text = getTitle(tabIndex),
                color = colorResource(
                    id = if (bl) R.color.main else R.color.c6
                ),
                fontSize = 11.sp,
                fontWeight = if (bl) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                }
            )
        }
    }

    @Composable
    fun ServerTabItem(
        tabIndex: Int,
        bl: Boolean,
        defaultColor: Color,
        selectedColor: Color,
        selectedUrl: String,
        defaultUrl: String,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(48.dp)
                .clickable(enabled = !bl) {
                    setIndex(tabIndex)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the URL for the current state is loaded. DiskCacheStrategy.ALL keeps both the
            // fetched data and the decoded result on disk, so switching between the two icons can
            // reuse cached copies.
            GlideImage(
                model = if (bl) selectedUrl else defaultUrl, contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 3.dp)
                    .size(26.dp)
            ) {
                it.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
            Text(
                text = getTitle(tabIndex),
                color = if (bl) {
                    selectedColor
                } else {
                    defaultColor
                },
                fontSize = 11.sp,
                fontWeight = if (bl) {
                    FontWeight.Bold
                } else {
                    FontWeight.Normal
                }
            )
        }
    }

    /**
     * The else branch covers position 4 and any out-of-range value. For example, getImage(7, true)
     * returns main_tab5s.
     */
    private fun getImage(tabIndex: Int, isCheck: Boolean): Int {
        return if (isCheck) {
            when (tabIndex) {
                0 -> R.mipmap.main_tab1s
                1 -> R.mipmap.main_tab2s
                2 -> R.mipmap.main_tab3s
                3 -> R.mipmap.main_tab4s
                else -> R.mipmap.main_tab5s
            }
        } else {
            when (tabIndex) {
                0 -> R.mipmap.main_tab1
                1 -> R.mipmap.main_tab2
                2 -> R.mipmap.main_tab3
                3 -> R.mipmap.main_tab4
                else -> R.mipmap.main_tab5
            }
        }
    }

    /**
     * Example: with index at 0, tapping tab 1 sets oldIndex to 0 and index to 1, then calls
     * onPageChange(1). Tapping tab 3 leaves index and oldIndex unchanged but still calls
     * onPageChange(3).
     */
    private fun setIndex(tabIndex: Int) {
        if (::cb.isInitialized) {
            if (tabIndex != 3) {//tabIndex等于3时表示充值
                oldIndex = index.value
                index.value = tabIndex
            }
            cb.onPageChange(tabIndex)
        }
    }

    /**
     * The labels are hard-coded in tab order, and else covers position 4 and any out-of-range
     * value.
     */
    private fun getTitle(tabIndex: Int): String {
        return when (tabIndex) {
            0 -> "首页"
            1 -> "发现"
            2 -> "云游戏"
            3 -> "储值"
            else -> "我的"
        }
    }

    /**
     * The host implements this to react to a tap. page is the tapped position, from 0 to 4,
     * including 3, which does not change the selection.
     */
    interface OnPageChangeListener {
        fun onPageChange(page: Int)
    }

    companion object {
        /**
         * This is shared by every BottomNavigationLayout instance. Writing it from outside moves
         * the highlighted tab in all live bars.
         */
        var index = mutableStateOf(0)
        /**
         * Null means built-in styling. Assigning a BottomInfo makes every live bar recompose with
         * server icons and colours.
         */
        var bottomTheme = mutableStateOf<SplashVo.AppStyleVo.BottomInfo?>(null)
        /**
         * Holds -1 until the first selection change. After that, it holds the index that was
         * selected before the latest change made through setIndex. Writes made directly to index
         * do not update it.
         */
        var oldIndex = -1
    }
}
