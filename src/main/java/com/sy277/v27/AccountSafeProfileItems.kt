/*
 * Builds the "资料信息" card in a lazy list item: a section title, then a white rounded column with
 * username, nickname and avatar rows separated by dividers. Values come from the user and nick
 * states. Nickname and avatar clicks are passed to the activity's setUserNickName and
 * userPortraitPick. The avatar row embeds AccountSafeIconContent with the shared iconState and
 * icon states.
 */
package com.sy277.v27

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.jp.RCS10
import com.sy277.jp.c6
import com.sy277.jp.white

/**
 * 资料信息条目
 */
@Composable
internal fun LazyItemScope.AccountSafeProfileItems(
    activity: JPAccountActivity,
    user: MutableState<UserInfoVo.DataBean?>,
    nick: MutableState<String>,
    iconState: MutableState<Boolean>,
    icon: MutableState<String>,
) {
    activity.SectionTitle(title = "资料信息")
    // The username row has a null click and shows "" until user holds data. The nickname and
    // avatar rows rely on CommonItem's defaults for any parameter left out here.
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .wrapContentHeight()
            .background(white, RCS10),
        content = {
            activity.CommonItem(
                title = "用户名",
                color = c6,
                value = user.value?.username ?: "",
                content = null,
                click = null
            )
            activity.ItemDivider()
            activity.CommonItem(
                title = "昵称",
                click = { activity.setUserNickName() },
                value = nick.value
            )
            activity.ItemDivider()
            activity.CommonItem(
                title = "头像",
                value = "",
                content = { AccountSafeIconContent(activity, iconState, icon) },
                click = { activity.userPortraitPick() }
            )

        })
}
