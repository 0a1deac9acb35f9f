/*
 * Hosts a Compose grid of entry buttons inside a FrameLayout so it can sit in a view-based item
 * layout. A ComposeView is built once during construction and draws whatever EnterVo is currently
 * held in observable state. setDataAndCB swaps in a new EnterVo and click callback, and the state
 * change redraws the grid. Each cell shows either a remote picture or a bundled icon chosen by
 * menu id, with its title below. Tapping a cell passes that cell's menu_id to the callback.
 */
package com.sy277.app1.core.view.main.holder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.R
import com.sy277.app1.model.main.recommend.EnterVo
import com.sy277.jp.c2

class EnterLayout @JvmOverloads constructor(c: Context, a: AttributeSet? = null, i: Int = 0) :
    FrameLayout(c, a, i) {
    /**
     * Compose state, so writing a new EnterVo schedules a redraw; it starts null, which draws an
     * empty grid until the first setDataAndCB.
     */
    private val vo = mutableStateOf<EnterVo?>(null)
    /**
     * A plain field, not state, so changing it alone would not redraw; setDataAndCB sets it
     * together with vo, and the redraw that vo schedules reads the new callback.
     */
    private var _cb: ((Int) -> Unit)? = null

    init {
        initView(c)
    }

    fun setDataAndCB(v: EnterVo, cb: (Int) -> Unit) {
        this.vo.value = v
        _cb = cb
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    private fun initView(c: Context) {
        // Runs only from init, so this ComposeView is the layout's single child, and later data
        // reaches it through vo.
        ComposeView(c).also {
            it.setContent {
                // Five entries a row, each a fifth of the width, so every title fits on its line;
                // a null or empty list leaves nothing.
                Column { vo.value?.data?.chunked(5)?.forEach { line -> Row(
                    modifier = Modifier.fillMaxWidth().height(80.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    line.forEach {
                        // A cell is clickable only when a callback exists and menu_id is non-null;
                        // the elvis return inside the handler repeats the null check, so the
                        // callback is never given a null id.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight().clickable((_cb != null) && it.menu_id != null) {
                                    _cb?.invoke(it.menu_id ?: return@clickable)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null or empty pic falls back to a bundled icon that getPic picks
                            // from menu_id.
                            if ((it.pic ?: "").isEmpty()) {
                                Image(
                                    painter = painterResource(id = getPic(it.menu_id)),
                                    contentDescription = null,
                                    modifier = Modifier.size(46.dp)
                                )
                            } else {
                                // Remote icons are requested over http
                                GlideImage(
                                    model = it.pic?.replace("https", "http"),
                                    contentDescription = null,
                                    modifier = Modifier.size(46.dp),
                                    requestBuilderTransform = {
                                        it.diskCacheStrategy(DiskCacheStrategy.DATA)
                                    }
                                )
                            }

                            // A null title shows as empty text, limited to one line.
                            Text(
                                text = it.title ?: "",
                                modifier = Modifier.padding(top = 7.dp),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                color = c2,
                                maxLines = 1
                            )
                        }
                    }
                    // Pads a short last row with weighted spacers so its cells keep a fifth of the
                    // width: 7 entries give rows of 5 and 2, and the second row gets 3 spacers.
                    repeat(5 - line.size) { Spacer(modifier = Modifier.weight(1f)) }
                } } }
            }
        }.let(::addView)
    }

    /**
     * Ids 1 to 8 each map to their own icon, while 9, any other id and null all share enter_icon9.
     */
    private fun getPic(menuId: Int?): Int {
        return when (menuId) {
            1 -> R.mipmap.enter_icon1
            2 -> R.mipmap.enter_icon2
            3 -> R.mipmap.enter_vip
            4 -> R.mipmap.enter_ld
            5 -> R.mipmap.enter_coupon
            6 -> R.mipmap.enter_icon6
            7 -> R.mipmap.enter_task
            8 -> R.mipmap.enter_648
            else -> R.mipmap.enter_icon9
        }
    }
}
