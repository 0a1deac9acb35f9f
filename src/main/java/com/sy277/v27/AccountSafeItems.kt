/*
 * Supplies the rows of the account page as LazyItemScope extensions that take the
 * JPAccountActivity and reach its vm. Two adapter functions map the named arguments the rows use
 * onto SectionTitle and CommonItem. The private Card wraps each group in a padded, rounded white
 * column. The user and mobile rows pass the view model's states on to AccountSafeProfileItems and
 * AccountSafeBindItems. The logout, settings and version rows build their entries here and act
 * through the activity or its view model.
 */
package com.sy277.v27

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.jp.RCS10
import com.sy277.jp.c6
import com.sy277.jp.white
import com.sy277.v22.ui.DestroyUserFragment

/*
 * The rows of the account page (JPAccountActivity.AccountSafe). The row parameters are the values
 * the page read from its view model, so a change recomposes the row; the rows read the view
 * model's states themselves.
 */

/** Section title in the named form the row files use. */
@Composable
internal fun JPAccountActivity.SectionTitle(title: String) = SectionTitle(text = title)

/** Row in the named form the row files use: content replaces the value text. */
@Composable
internal fun JPAccountActivity.CommonItem(
    title: String,
    value: String,
    color: Color = c6,
    content: (@Composable () -> Unit)? = null,
    click: (() -> Unit)?,
) = CommonItem(t1 = title, t2 = value, color = color, trailing = content, onClick = click)

@Composable
internal fun LazyItemScope.accountSafeUserItem(
    activity: JPAccountActivity,
    user: UserInfoVo.DataBean?,
    nick: String,
    iconState: Boolean,
    icon: String,
) = AccountSafeProfileItems(activity, activity.vm.user, activity.vm.nick, activity.vm.iconState, activity.vm.icon)

@Composable
internal fun LazyItemScope.accountSafeMobileItem(
    activity: JPAccountActivity,
    mobile: String?,
    realIdName: String?,
) = AccountSafeBindItems(activity, activity.vm.mobile, activity.vm.realNameId)

/** 账号注销: opens the deletion steps while a user is logged in. */
@Composable
internal fun LazyItemScope.accountSafeLogoutItem(activity: JPAccountActivity) {
    // The whole section, title included, is skipped while no user is loaded. It appears once
    // vm.user becomes non-null, because this read is observed.
    if (activity.vm.user.value == null) return
    activity.SectionTitle(title = "账号注销")
    Card {
        // The empty value leaves only the title in red. A tap opens DestroyUserFragment inside a
        // FragmentHolderActivity.
        activity.CommonItem(
            title = "注销账号",
            value = "",
            color = Color(0xFFFF1414),
            click = { FragmentHolderActivity.startFragmentInActivity(activity, DestroyUserFragment()) }
        )
    }
}

/** 隐私保护与设备权限: switches the page to the privacy and permission list. */
@Composable
internal fun LazyItemScope.accountSafeSettingsItem(activity: JPAccountActivity) {
    activity.SectionTitle(title = "设置")
    Card {
        // The tap only sets the shared isFirst state to false; the page reacts to that state on
        // its own.
        activity.CommonItem(
            title = "隐私保护与设备权限",
            value = "",
            click = { JPAccountActivity.isFirst.value = false }
        )
    }
}

/** Cache size with clearing, and the version with the update check. */
@Composable
internal fun LazyItemScope.accountSafeVersionItem(
    activity: JPAccountActivity,
    cacheSize: String,
    version: String,
) {
    activity.SectionTitle(title = "其他")
    Card {
        // Both taps hand the work to the activity or its view model. The rows only show the
        // cacheSize and version strings they were given.
        activity.CommonItem(title = "清除缓存", value = cacheSize, click = { activity.clearCache(activity.vm) })
        activity.ItemDivider()
        activity.CommonItem(title = "检查更新", value = version, click = { activity.vm.getAppVersion(activity) })
    }
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    // Padding comes before background in the chain, so the white rounded card is inset 15 dp on
    // each side instead of drawn under the margin.
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .wrapContentHeight()
            .background(white, RCS10)
    ) { content() }
}
