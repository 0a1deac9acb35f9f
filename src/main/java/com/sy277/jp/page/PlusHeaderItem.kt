/*
 * Lays out the top of a membership page: a fixed-height black strip with PlusHeader1 drawn over
 * it, passing the user data and three mutable states straight through.
 */
package com.sy277.jp.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.jp.black1

@Composable
fun PlusHeaderItem(
    user: UserInfoVo.DataBean,
    vipLevel: MutableIntState,
    et: MutableLongState,
    etVip: MutableLongState
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(120.dp),
        contentAlignment = Alignment.TopStart
    ){
        // Declared before PlusHeader1, so in this Box it is drawn underneath and shows only as a
        // 74dp dark band behind the header's upper part.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .background(black1))
        // The states are passed as the same objects, so any writes PlusHeader1 makes reach the
        // caller.
        PlusHeader1(modifier = Modifier
            .fillMaxWidth()
            .height(130.dp),
            user,
            vipLevel,
            et,
            etVip
        )
    }
}
