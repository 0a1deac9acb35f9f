/*
 * Draws a discount badge inside a classic Android view by hosting a ComposeView whose content
 * reads the observable vo state. setData replaces that state with a new DiscountBean, and Compose
 * redraws the badge from it. The layout depends on three things: whether the region check reports
 * China, whether the item is a flash deal, and which flashType it has. When the flag pair says the
 * discount is hidden, or no data has been set, nothing is drawn.
 */
package com.sy277.v27

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sy277.app1.AppModel
import com.sy277.jp.RCS3
import com.sy277.jp.RCS3B
import com.sy277.jp.white

/**
 * The Compose content is attached once in the constructor, so the badge is ready before any data
 * arrives and stays blank until setData is called.
 */
class DiscountView @JvmOverloads constructor(
    c: Context, a: AttributeSet? = null, i: Int = 0
) : FrameLayout(c, a, i) {

    /**
     * Compose reads this state during composition, so every write to it, whether from setData or
     * directly from outside, triggers a redraw. Null means no badge is drawn.
     */
    val vo: MutableState<DiscountBean?> = mutableStateOf(null)

    init {
        init(c)
    }

    private fun init(c: Context) {
        // The region is read only once, at construction time. If the value reported by AppModel
        // changes later, existing badges keep their original layout.
        val isChina = AppModel.isCN()
        val view = ComposeView(c).apply {
            setContent {
                val discount = remember { vo }
                discount.value?.apply {
                    // Only this exact pair of values hides the badge. For example, showDiscount 0
                    // with hideDiscountLabel 0 still draws it.
                    if (this.showDiscount == 0 && this.hideDiscountLabel == 1) {
                        return@apply
                    }
                    // Discount expressed as a percentage off, e.g. 8.5 -> 15
                    val yh = (100 - (this.discount * 10).toInt())
                    // This applies the same percent-off formula to the flash price. toInt
                    // truncates, so 7.25 becomes 72.5, then 72, giving 28.
                    val yhFlash = (100 - (this.flashDiscount * 10).toInt())
                    val modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.linearGradient(
                                listOf(Color(0xfff046ff), Color(0xffff0000))
                            ), shape = RCS3
                        )
                    // In China the raw discount value is shown with a suffix. Elsewhere the
                    // percent-off figure is shown. Either way, the flash figure is used only when
                    // isFlash is 1.
                    val content = when {
                        isChina -> {
                            "${if (this.isFlash == 1) this.flashDiscount else this.discount}折"
                        }
                        else -> {
                            "${if (this.isFlash == 1) yhFlash else yh}%"
                        }
                    }
                    ConstraintLayout(modifier = modifier) {
                        // All five references are created on every composition, but only
                        // tv_content is always placed. The other four depend on the branches
                        // below.
                        val (tv_content, tv_label_exclusive, tv_flash_label, tv_exclusive, tv_buy_continue) = createRefs()
                        Text(text = content,
                            modifier = Modifier.constrainAs(tv_content) {
                                if (isChina) {
                                    centerTo(parent)
                                } else {
                                    // For flash items, the 15 dp bottom margin matches the height
                                    // of the bottom strip, so the main figure sits above the strip
                                    // instead of under it.
                                    bottom.linkTo(parent.bottom, margin = if (this@apply.isFlash == 1) 15.dp else 3.dp)
                                    end.linkTo(parent.end, margin = 3.dp)
                                    top.linkTo(parent.top, margin = 15.dp)
                                }
                            },
                            color = white,
                            fontSize = if (this@apply.isFlash == 1) 20.sp else 22.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // A non-flash badge outside China gets a small label in the top-left
                        // corner, next to the percent figure.
                        if (!isChina) {
                            if (this@apply.isFlash != 1) {
                                Text(text = "优惠",
                                    modifier = Modifier.constrainAs(tv_label_exclusive) {
                                        top.linkTo(parent.top, margin = 3.dp)
                                        start.linkTo(parent.start, margin = 3.dp)
                                    },
                                    color = white,
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // The extra flash decorations appear only when both conditions hold:
                        // flashType is from 2 to 5 and isFlash is 1.
                        if (this@apply.flashType in 2..5) {
                            if (this@apply.isFlash == 1) {
                                if (!isChina) {
                                    Text(text = "优惠",
                                        modifier = Modifier.constrainAs(tv_flash_label) {
                                            centerVerticallyTo(parent)
                                            start.linkTo(parent.start, margin = 3.dp)
                                        },
                                        color = white,
                                        fontSize = 10.sp
                                    )
                                }
                                // This corner badge is pinned top-left, 3 dp from the edges, and
                                // its text is chosen by flashType.
                                Box(modifier = Modifier
                                    .wrapContentSize()
                                    .height(15.dp)
                                    .constrainAs(tv_exclusive) {
                                        top.linkTo(parent.top, margin = 3.dp)
                                        start.linkTo(parent.start, margin = 3.dp)
                                    },
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    Text(text = when (this@apply.flashType) {
                                        2 -> {
                                            "首充"
                                        }
                                        3 -> {
                                            "每日首充"
                                        }
                                        4 -> {
                                            "会员首充"
                                        }
                                        5 -> {
                                            "会员每日首充"
                                        }
                                        else -> {
                                            ""
                                        }
                                    },
                                        modifier = Modifier.align(Alignment.Center),
                                        color = white,
                                        fontSize = 10.sp
                                    )
                                }
                                // The bottom strip has a white fill and a colored border in the
                                // same RCS3B shape, and it is pinned to the parent's bottom edge.
                                Box(modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .height(15.dp)
                                    .background(white, RCS3B)
                                    .border(1.dp, Color(0xfffc1e3e), RCS3B)
                                    .constrainAs(tv_buy_continue) {
                                        bottom.linkTo(parent.bottom)
                                        width = Dimension.fillToConstraints
                                    },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The strip always uses the regular discount, not the flash
                                    // one. With discount 8.5 and flashDiscount 5.0 outside China,
                                    // the main figure reads 50% and the strip shows 15.
                                    Text(text = (if (isChina) {
                                        "续充${this@apply.discount}折"
                                    } else {
                                        "续充优惠${yh}%"
                                    }),
                                        color = Color(0xfffc1e3e),
                                        fontSize = 10.sp
                                    )
                                }
                            }
                        }
                    }

                }

            }
        }
        // The ComposeView is the only child of this FrameLayout.
        addView(view)
    }

    /**
     * The seven values are passed to the DiscountBean constructor in this order. Each call builds
     * a new bean and triggers a redraw.
     */
    fun setData(gt: Int, ft: Int, sd: Int, iff: Int, fd: Double, d: Double, hdl: Int) {
        vo.value = DiscountBean(gt, ft, sd, iff, fd, d, hdl)
    }
}
