/*
 * Draws two kinds of rounded chips for the search screen: one for history entries and one for
 * other search entries. Tapping either chip writes its text into the shared SearchEditor.edit
 * field and then notifies SearchVM. A history chip calls historyClick, and a search chip calls
 * reCiClick. When z is true, the history chip also shows a delete control that passes the same
 * text to removeHistory. A search chip can show a Glide image in front of its text, loaded from
 * s1.
 */
package com.sy277.v27.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.sy277.app.R
import com.sy277.jp.C2
import com.sy277.jp.CF3
import com.sy277.jp.RCS

@Composable
fun ClickHistoryItem(
    s: String,
    z: Boolean,
    vm: SearchVM = viewModel(),
) {
    // The padding before background leaves a 5dp gap outside the coloured pill. The padding after
    // it insets the text 12dp inside the pill.
    Row(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .wrapContentWidth()
            .height(28.dp)
            .background(CF3, RCS)
            .padding(horizontal = 12.dp)
            .clickable {
                // The text is written before the view model is notified. If no editor is attached,
                // the text is dropped, but historyClick still runs.
                SearchEditor.edit?.setText(s)
                vm.historyClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = s,
            modifier = Modifier,
            color = C2,
            fontSize = 13.sp
        )
        if (z) {
            // The delete area is its own clickable row and fills the chip's 28dp height. A tap on
            // it goes to removeHistory instead of the chip's outer click.
            Row(Modifier.fillMaxHeight().clickable { vm.removeHistory(s) }.padding(start = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.mipmap.ic_game_search_history_delete), null, Modifier.size(16.dp))
                Text("删除", Modifier.padding(start = 2.dp), color = C2, fontSize = 12.sp)
            }
        }
    }
}



@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ClickSearchItem(
    s: String,
    z: Boolean,
    s1: String? = null,
    vm: SearchVM = viewModel(),
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .wrapContentWidth()
            .height(28.dp)
            .background(CF3, RCS)
            .padding(horizontal = 12.dp)
            .clickable {
                // As with history chips, the editor text is set first and then reCiClick runs,
                // even when edit is null.
                SearchEditor.edit?.setText(s)
                vm.reCiClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        s1?.let {
            // The image is loaded only if the value starts with http and contains ://, so an https
            // address loads an image. An empty or relative value shows the text alone.
            if (it.startsWith("http") && it.contains("://")) {
                GlideImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(18.dp)
                )
            }
        }
        Text(
            text = s,
            modifier = Modifier,
            color = C2,
            fontSize = 13.sp
        )
    }
}
