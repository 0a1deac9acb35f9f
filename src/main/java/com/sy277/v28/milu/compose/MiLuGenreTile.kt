/*
 * Defines a genre tile that shows a genre name on a white 40 dp bar. A tap opens that genre in the
 * find screen by setting static fields on the find fragments and then posting a FindEvent on the
 * default EventBus.
 */
package com.sy277.v28.milu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sy277.app1.model.main.recommend.RecommendGenreVo
import com.sy277.jp.C3
import com.sy277.jp.RCS
import com.sy277.jp.white
import com.sy277.v21.event.FindEvent
import com.sy277.v21.ui.NewFindFragment
import com.sy277.v21.ui.NewFindGameCenterFragment

import org.greenrobot.eventbus.EventBus

/**
 * The caller's modifier is chained first, ahead of the tile's own size and padding. On tap, a null
 * genre_id falls back to "0" and the find index resets to 0. Both static writes happen before the
 * post, so any subscriber that reads them on the event sees the new values.
 */
internal val genreTile: @Composable (RecommendGenreVo, Modifier) -> Unit = { genre, m ->
    Box(
        modifier = m
            .fillMaxWidth()
            .padding(5.dp)
            .height(40.dp)
            .background(white, RCS)
            .clickable(
                onClick = {
                    NewFindGameCenterFragment.defaultGenreId = genre.genre_id ?: "0"
                    NewFindFragment.index = 0
                    EventBus.getDefault().post(FindEvent());
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null genre_name shows as empty text, and long names are cut to one ellipsized line so
        // the fixed 40 dp height holds.
        Text(
            text = genre.genre_name ?: "",
            modifier = Modifier,
            color = C3,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
