/*
 * Wraps a Compose view in a FrameLayout. The view shows a header with two titles and, below it,
 * the rows of whichever list the shared hot flag selects. Setting data writes the vo state, which
 * recomposes the rows. The row composables receive vo and this layout, and reach cb through H5Item
 * and jumpPlay. Because hot lives in the companion object, switching the list in one block
 * switches it in every block alive at that time.
 */
package com.sy277.v26.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.jp.C2
import com.sy277.jp.C80
import com.sy277.jp.CMain
import com.sy277.v26.holder.H5DataVo

/**
 * The H5 games block: two titles (recommended / recently played) switch the list below. A row
 * opens the game's detail through cb, its play button plays it through cb.
 */
class JPH5Layout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnClickCallback {
        fun detail(info: GameInfoVo)
        fun play(info: GameInfoVo)
    }

    companion object {
        /** True while the recommended list is shown, false for the played list; shared by all blocks. */
        val hot = mutableStateOf(true)
    }

    /**
     * Read only when a tap happens, so a callback set after the rows are drawn still gets the
     * taps; while it is null, taps do nothing.
     */
    var cb: OnClickCallback? = null

    /**
     * Compose state behind data; because setContent reads it, assigning new data redraws the
     * header and the rows.
     */
    private val vo = mutableStateOf<H5DataVo?>(null)

    var data: H5DataVo?
        get() = vo.value
        set(value) {
            vo.value = value
        }

    init {
        addView(ComposeView(context).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    ConstraintLayout(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        HotPlayedLayoutContent(this, {}, vo, hot, C2, C80)
                    }
                    // The row count comes from the list the flag picks. A null vo or a null list
                    // gives 0 rows, so only the header shows.
                    if (hot.value) {
                        val n = vo.value?.recommendList?.size ?: 0
                        for (i in 0 until n) RecommendItemsContent(i, vo, this@JPH5Layout)
                    } else {
                        val n = vo.value?.playedList?.size ?: 0
                        for (i in 0 until n) PlayedItemsContent(i, vo, this@JPH5Layout)
                    }
                }
            }
        })
    }

    /** One game row; tapping it outside the play button opens the detail. */
    @Composable
    fun H5Item(item: GameInfoVo) {
        ConstraintLayout(
            Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable { cb?.detail(item) }
        ) {
            H5ItemLayoutContent(this, {}, item, CMain, C80, this@JPH5Layout).invoke()
        }
    }

    /**
     * Called by a row's play button; it does nothing while cb is null.
     */
    fun jumpPlay(item: GameInfoVo) {
        cb?.play(item)
    }
}
