/*
 * A FrameLayout that hosts one ComposeView whose content follows the observable mVo state. setData
 * writes that state, which recomposes the view to draw ThirdGameItem when game_type is 0, GameItem
 * for any other type, or nothing when the value is null.
 */
package com.sy277.v26.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.sy277.app.core.data.model.game.GameInfoVo

class GameItemLayout : FrameLayout {
    var mVo: MutableState<GameInfoVo?> = mutableStateOf(null)

    constructor(c: Context) : this(c, null)
    constructor(c: Context, a: AttributeSet?) : this(c, a, 0)
    constructor(c: Context, a: AttributeSet?, i: Int) : super(c, a, i) {
        init(c)
    }

    fun setData(d: GameInfoVo?) {
        mVo.value = d
    }

    private fun init(c: Context) {
        val cv = ComposeView(c)
        cv.setContent {
            // remember keeps the same MutableState across recompositions, and reading it through
            // the delegate makes the content redraw after each setData call.
            val mVo1 by remember { mVo }
            mVo1?.let {
                if (it.game_type == 0) {
                    ThirdGameItem(it, modifier = Modifier.fillMaxSize())
                } else {
                    GameItem(it, modifier = Modifier.fillMaxSize())
                }
            }
        }

        addView(cv)
    }
}
