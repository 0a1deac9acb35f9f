/*
 * Renders the plus page header as a lazy-list item: a status bar tinted black1 above a dark title
 * bar titled by the _277_plus string. The back action closes the plus activity. The right-hand
 * text asks the view model to open the purchase record.
 */
package com.sy277.jp.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sy277.app.R
import com.sy277.jp.JPPlusActivity
import com.sy277.jp.black1
import com.sy277.jp.component.DarkTitleBar
import com.sy277.jp.component.StatusBar
import com.sy277.jp.vm.PlusJPVM
import com.sy277.jp.white

@Composable
fun LazyItemScope.PlusTitleBar(vm: PlusJPVM) {
    StatusBar(color = black1)
    DarkTitleBar(
        stringResource(id = R.string._277_plus),
        {
            // activity is a nullable static reference, so when no plus activity is held the tap
            // does nothing.
            JPPlusActivity.activity?.finish()
        },
        actionRightItems = {
            Text(
                stringResource(id = R.string.goumaijilu),
                modifier = Modifier
                    .clickable { vm.plusRecord() }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = white, fontSize = 12.sp
            )
        }
    )
}
