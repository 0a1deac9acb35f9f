/*
 * Renders tappable advertisement banners in two styles from a TablePlaqueVo. Each loads tp.pic
 * with Glide at full width, then builds a jump bean from page_type and the converted param and
 * passes it to AppJumpAction on tap. M_Ad1 draws the bare image with outer padding. M_Ad2 places
 * it on a padded white box and clips the image. Both cast LocalContext to MainActivity, so they
 * must be composed inside that activity.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sy277.app.core.AppJumpAction
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean
import com.sy277.app.core.view.main.MainActivity
import com.sy277.app1.model.main.recommend.TablePlaqueVo
import com.sy277.jp.RCS5
import com.sy277.jp.white

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun M_Ad1(
    tp: TablePlaqueVo
){
    val mContext=LocalContext.current
    GlideImage(
        model = tp.pic,
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 5.dp)
            .wrapContentHeight()
            .clickable {
                // When tp.param is null the safe call passes null jump info, so only page_type
                // reaches jumpAction.
                AppJumpAction(mContext as MainActivity).jumpAction(
                    AppBaseJumpInfoBean(tp.page_type, tp.param?.toJumpInfoBean())
                )
            },
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
    ){
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so
        // recomposition or a scrolled-back banner can reload without another download.
        it.diskCacheStrategy(DiskCacheStrategy.ALL)
    }
}
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun M_Ad2(
    tp: TablePlaqueVo
){
    val mContext= LocalContext.current
    // Modifier order sets the layers. The first 14 dp padding stays outside the white background.
    // The later 10 dp by 5 dp padding insets the image inside it.
    Box(
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Clip comes before clickable, so the press feedback is confined to the RCS5 shape rather
        // than the full rectangle.
        GlideImage(
            model = tp.pic,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RCS5)
                .clickable {
                    AppJumpAction(mContext as MainActivity).jumpAction(
                        AppBaseJumpInfoBean(tp.page_type, tp.param?.toJumpInfoBean())
                    )
                },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        ) {
            it.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
    }
}
