/*
 * Shows recommended genres as a three-column grid, each cell a rounded thumbnail above the genre
 * name. MiLuGenreX gives its list and a cell builder to GridX. GridX slices the list into full
 * rows and hands each cell a weighted Modifier. The builder applies that Modifier to its root
 * Column, so the cells in a row split the width equally.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app1.model.main.recommend.RecommendGenreVo
import com.sy277.jp.C3
import com.sy277.jp.RCS20

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MiLuGenreX(vo: List<RecommendGenreVo>) {
    // With three columns, a list of 8 genres gives 2 rows, so only the first 6 appear; every cell
    // is a fixed 160dp tall whatever its content.
    GridX(
        columns = 3,
        list = vo,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .wrapContentHeight()
    ) { g, m ->
        Column(
            modifier = m.fillMaxWidth().padding(horizontal = 8.dp).height(160.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loads g.thumb through Glide at 100dp square, clipped to the RCS20 shape, with an
            // empty description.
            GlideImage(
                model = g.thumb,
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp)
                    .clip(RCS20),
            )
            // A null genre_name renders as empty text; long names stay on one line and end in an
            // ellipsis.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = g.genre_name ?: "",
                color = C3,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Lays out the list in rows of [columns] items, each item taking an equal share of the row width.
 * Only full rows are shown; items past the last full row are left out.
 */
@Composable
fun <T> GridX(
    columns: Int,
    list: List<T>,
    modifier: Modifier,
    item: @Composable (T, Modifier) -> Unit
) {
    // Integer division drops a partial last row: 7 items over 3 columns gives 2 rows. columns must
    // be positive, since zero throws ArithmeticException here.
    val rows = list.size / columns
    Column(modifier = modifier) {
        for (row in 0 until rows) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                for (col in 0 until columns) {
                    // Row-major index: with 3 columns, row 1 and col 2 read list[5]. The weight
                    // only evens out the widths if the item applies this Modifier to its own root.
                    item(list[row * columns + col], Modifier.weight(1f).wrapContentHeight())
                }
            }
        }
    }
}
