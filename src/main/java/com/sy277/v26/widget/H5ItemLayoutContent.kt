/*
 * Draws one game tile inside a caller-supplied ConstraintLayoutScope: a 63 dp icon, the name, the
 * genre line and a gradient play button stacked in a packed vertical chain, plus a discount tag
 * shown only when showDiscount() is non-zero. Each call resets the scope, creates fresh references
 * and constraints, and calls onHelpersChanged when the scope's helper hash differs from its value
 * before the reset. Tapping the button runs a remembered JumpPlayAction, which hands the item to
 * layout.jumpPlay. The suppression lets the file reach members that are not normally visible to
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sy277.v26.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import com.sy277.app.core.data.model.game.GameInfoVo

/**
 * color is used for the name text and color2 for the genre line.
 */
internal class H5ItemLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: GameInfoVo,
    private val color: Color,
    private val color2: Color,
    private val layout: JPH5Layout
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        // The hash is read before the reset so the chain built below can be compared with the
        // previous pass.
        val helpersHashCode = scope.helpersHashCode
        // The scope is reset before createRefs so each pass starts clean rather than adding
        // references on top of the old ones.
        scope.reset()
        val itemScope = scope

        with(itemScope) {
            val (
                icon,
                name,
                genre,
                button,
                discountTag
            ) = itemScope.createRefs()

            // Packed keeps the four views together as one block; the paddings on name and genre
            // set the only gaps between them.
            itemScope.createVerticalChain(
                icon,
                name,
                genre,
                button,
                chainStyle = ChainStyle.Packed
            )

            // Each of the four chain views gets its own constraint object that centers it
            // horizontally.
            GlideImage(
                model = item.gameicon,
                contentDescription = null,
                Modifier.size(63.dp).constrainAs(icon, IconCenterConstraint),
                requestBuilderTransform = DiskCacheAllRequest
            )


            Text(
                text = item.gamename_a,
                Modifier.padding(top = 5.dp, bottom = 2.dp)
                    .constrainAs(name, TextCenterConstraint),
                color = color,
                fontSize = 12.sp
            )


            Text(
                text = item.genre_str,
                Modifier.padding(bottom = 2.dp)
                    .constrainAs(genre, GenreCenterConstraint),
                color2,
                fontSize = 10.sp
            )


            // The click handler is cached and rebuilt only when layout or item is a different
            // instance. The non-short-circuit or makes both changedInstance checks run on every
            // pass, which keeps the composer's recorded values in step.
            Box(
                Modifier.width(56.dp).height(28.dp)
                    .clickable(onClick = composer.cache(
                        composer.changedInstance(layout) or composer.changedInstance(item)
                    ) { JumpPlayAction(layout, item) })
                    .background(
                        Brush.linearGradient(listOf(Color(4280847871), Color(4278211839))),
                        RoundedCornerShape(12.dp)
                    )
                    .constrainAs(button, BackgroundCenterConstraint),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "开始玩",
                    color = Color.White,
                    fontSize = 13.sp
                )
            }

            // A value of 0 hides the tag, 2 shows flash_discount, and any other non-zero value
            // shows discount.
            if (item.showDiscount() != 0) {

                // The icon is 63 dp tall and the tag's bottom sits 48 dp above the icon's bottom,
                // so the tag's bottom is 15 dp below the icon's top and the 24 dp tag rises 9 dp
                // above the icon.
                Box(
                    Modifier.width(43.dp).height(24.dp)
                        .constrainAs(discountTag, composer.cache(composer.changed(icon)) {
                            DiscountTagConstraint(icon)
                        }),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.mipmap.ic_discount_tag),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    // The number is drawn at 14 sp semibold and the suffix at 8 sp. The end and
                    // bottom padding shift the centered text left and up over the tag image.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    Color.White,
                                    14.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append((if (item.showDiscount() == 2) item.flash_discount else item.discount).toString())
                            }
                            withStyle(
                                SpanStyle(
                                    Color.White,
                                    fontSize = 8.sp
                                )
                            ) {
                                append("折")
                            }
                        },
                        modifier = Modifier.padding(end = 2.dp, bottom = 5.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
        // Helpers (such as chains) changed during this pass: let the layout re-measure.
        if (itemScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
