/*
 * Draws three tabs through RankTabContent inside a ComposeView and keeps the selected index in the
 * select state, which starts at 0. RankTabClick1 to RankTabClick3 are zero-argument functions that
 * call change with 0, 1 and 2. change writes the state before it calls the listener, so the
 * highlight moves even when no listener is set. The three constrain objects only centre an element
 * vertically in its parent.
 */
package com.sy277.v26.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.sy277.jp.CMain
import com.sy277.jp.RCS

/**
 * The rank page's three tabs (new, hot, welfare; indices 0, 1, 2). A tap selects the tab and tells
 * the listener set with setCb.
 */
class RankTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnChangeListener {
        fun onChange(i: Int)
    }

    private var listener: OnChangeListener? = null
    /**
     * Index of the selected tab. Because it is Compose state, the write in change redraws the
     * tabs.
     */
    private val select = mutableStateOf(0)

    init {
        addView(ComposeView(context).apply {
            setContent {
                ConstraintLayout(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                    // The select state and this layout are passed in, so the tabs can read the
                    // current index and report taps through change.
                    RankTabContent(
                        this, {}, select, this@RankTabLayout,
                        CMain.copy(alpha = 0.1f), Color.White, RCS,
                        CMain, Color(0xFFDDDDDD), Color(0xFF666666)
                    ).invoke(currentComposer, 0)
                }
            }
        })
    }

    fun setCb(cb: OnChangeListener) {
        listener = cb
    }

    /** Selects tab i and reports it. */
    fun change(i: Int) {
        select.value = i
        // Runs on every tap, even when i is already the selected index, so the listener can get
        // the same index twice.
        listener?.onChange(i)
    }
}

/**
 * Click action for index 0; the three classes differ only in the index they pass to change.
 */
internal class RankTabClick1(private val layout: RankTabLayout) : () -> Unit {
    override fun invoke() = layout.change(0)
}

internal class RankTabClick2(private val layout: RankTabLayout) : () -> Unit {
    override fun invoke() = layout.change(1)
}

internal class RankTabClick3(private val layout: RankTabLayout) : () -> Unit {
    override fun invoke() = layout.change(2)
}

/** The tabs are placed side by side by the packed chain; each is centred vertically. */
internal object RankTabConstrainFirst : Function1<ConstrainScope, Unit> {
    /**
     * Sets only the vertical centre; it is the same for all three objects.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}

internal object RankTabConstrainSecond : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}

internal object RankTabConstrainThird : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
    }
}
