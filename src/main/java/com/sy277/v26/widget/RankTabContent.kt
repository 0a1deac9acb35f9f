/*
 * Draws three rank tabs side by side as a packed horizontal chain inside a ConstraintLayout scope,
 * and styles each tab by whether its index equals the selected value. Each pass resets the scope
 * and rebuilds the refs, the chain and the three constrained boxes. It then compares the scope's
 * helper hash from before and after, and calls onHelpersChanged when the two differ. The select
 * state is read on every pass, so changing it recomposes the tabs with new colors and enabled
 * flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sy277.v26.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Holds the scope, the selection state, the layout and the colors, and is invoked as a composable
 * content lambda that takes a composer and a changed mask.
 */
internal class RankTabContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val select: MutableState<Int>,
    private val layout: RankTabLayout,
    private val bg1:Color,
    private val bg2:Color,
    private val rc: RoundedCornerShape,
    private val b1:Color,
    private val b2:Color,
    private val t:Color,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping: keep the previous content
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val scope = scope
        // Captured before reset so that helper changes made during this pass can be detected at
        // the end.
        val scopeHashCode = scope.helpersHashCode
        // Clears the refs and helpers from the previous pass before they are created again below.
        scope.reset()
        with(scope) {
                val (newRef, hotRef, welfareRef) = createRefs()
                // The packed style keeps the three tabs adjacent, with no spread between them.
                createHorizontalChain(newRef, hotRef, welfareRef, chainStyle= ChainStyle.Packed)
                // The selected tab is not clickable. With select 0, this tab gets bg1, a b1 border
                // and b1 text, while the other two get bg2, a b2 border and t text.
                // remember(layout) keeps the same click handler object until layout changes.
                val mod1= Modifier.height(30.dp).clickable(enabled = select.value!=0, onClick =
                remember(layout) { RankTabClick1(layout) }).background(color = if (select.value==0) bg1 else bg2, shape = rc)
                    .border(width = 0.5.dp,if (select.value==0) b1 else b2, shape = rc)
                    .padding(horizontal = 13.dp,vertical=0.dp).wrapContentWidth()
                    .constrainAs(newRef, RankTabConstrainFirst)
                Box(modifier = mod1, contentAlignment = Alignment.TopStart){
                    Text(text = "新游榜", color = if (select.value==0) b1 else t, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier =Modifier.align(Alignment.Center) )

                }
                // The 20dp padding comes before clickable and background, so it leaves an
                // unpainted, non-clickable gap on both sides of the middle tab.
                val mod2=Modifier.height(30.dp).padding(horizontal=20.dp,vertical=0.dp).clickable(enabled = select.value!=1, onClick =
                remember(layout) { RankTabClick2(layout) }).background(color = if (select.value==1) bg1 else bg2, shape = rc)
                    .border(width = 0.5.dp,if (select.value==1) b1 else b2, shape = rc)
                    .padding(horizontal = 13.dp,vertical=0.dp).wrapContentWidth()
                    .constrainAs(hotRef, RankTabConstrainSecond)
                Box(modifier = mod2, contentAlignment = Alignment.TopStart){
                    Text(text = "热玩榜", color = if (select.value==1) b1 else t, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier =Modifier.align(Alignment.Center) )

                }
                val mod3=Modifier.height(30.dp).clickable(enabled = select.value!=2, onClick =
                remember(layout) { RankTabClick3(layout) }).background(color = if (select.value==2) bg1 else bg2, shape = rc)
                    .border(width = 0.5.dp,if (select.value==2) b1 else b2, shape = rc)
                    .padding(horizontal = 13.dp,vertical=0.dp).wrapContentWidth()
                    .constrainAs(welfareRef, RankTabConstrainThird)
                // Follows the same pattern as the first tab, with index 2 and a longer label.
                Box(modifier = mod3, contentAlignment = Alignment.TopStart){
                    Text(text = "超值福利榜", color = if (select.value==2) b1 else t, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier =Modifier.align(Alignment.Center) )

                }
            }

        // Helpers such as the chain were changed: let the layout re-measure
        if (scope.helpersHashCode != scopeHashCode) {
            onHelpersChanged()
        }
    }
}
