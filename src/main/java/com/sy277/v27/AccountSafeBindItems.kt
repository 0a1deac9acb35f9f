/*
 * Builds the "安全绑定" card inside a lazy list item: a section title, then a white rounded column of
 * rows drawn with the activity's CommonItem and ItemDivider helpers. The phone and real-name rows
 * appear only when AppModel.isCN is true, while the change-password row always appears. Row text,
 * colour and click behaviour are read from the mobile and realIdName states, so the card shows new
 * values when those states change. A click either opens a fragment through FragmentHolderActivity
 * or shows a toast.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sy277.app.R
import com.sy277.app.core.tool.ToastT
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.BindPhoneFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.MobileModifyPasswordFragment
import com.sy277.app.core.view.user.PasswordModifyPasswordFragment
import com.sy277.app1.AppModel
import com.sy277.jp.RCS10
import com.sy277.jp.c6
import com.sy277.jp.white

/**
 * 安全绑定条目
 */
@Composable
internal fun LazyItemScope.AccountSafeBindItems(
    activity: JPAccountActivity,
    mobile: MutableState<String?>,
    realIdName: MutableState<String?>,
) {
    activity.SectionTitle(title = "安全绑定")
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .wrapContentHeight()
            .background(white, RCS10),
        content = {
            if (AppModel.isCN) {
                // A null number shows the warning text. The colour is c6 only for a non-empty
                // number, so an empty string shows a blank value in red. The click passes
                // BindPhoneFragment whether a number exists, plus the number itself with ""
                // standing in for null.
                activity.CommonItem(
                    title = "手机绑定",
                    value = mobile.value ?: "未设置 (有风险)",
                    color = if (!mobile.value
                            .isNullOrEmpty()
                    ) c6 else Color(0xFFFF1414),
                    content = null,
                    click = {
                        FragmentHolderActivity.startFragmentInActivity(
                            activity, BindPhoneFragment.newInstance(
                                !mobile.value.isNullOrEmpty(),
                                mobile.value ?: ""
                            )
                        )
                    }
                )
                activity.ItemDivider()
                // Null and empty names are shown and coloured the same way as the phone row. Once
                // a name is set the click is null, so verification can only be started while the
                // name is missing.
                activity.CommonItem(
                    title = "实名认证",
                    value = realIdName.value
                        ?: "未实名认证 (有风险)",
                    color = if (!realIdName.value
                            .isNullOrEmpty()
                    ) c6 else Color(0xFFFF1414),
                    content = null,
                    click =
                    if (realIdName.value
                            .isNullOrEmpty()
                    )
                        {
                            {
                                // The tip is read from resources when the row is clicked, not when
                                // it is composed, and is then handed to CertificationFragment.
                                val tip =
                                    activity.resources.getString(R.string.string_certification_tip_2)
                                FragmentHolderActivity.startFragmentInActivity(
                                    activity,
                                    CertificationFragment.newInstance(tip)
                                )
                            }
                        } else null
                )
                // This divider sits inside the CN branch, so outside CN the password row is the
                // only row and has no divider above it.
                activity.ItemDivider()
            }
            activity.CommonItem(
                title = "修改登录密码",
                value = "",
                click = {
                    if (AppModel.isCN) {
                        // In CN the password is changed through the mobile-based fragment, which
                        // needs a bound, non-empty number. If there is none, a toast asks the user
                        // to bind a phone first.
                        if (!mobile.value
                                .isNullOrEmpty()
                        ) {
                            FragmentHolderActivity.startFragmentInActivity(
                                activity, MobileModifyPasswordFragment.newInstance()
                            )
                        } else {
                            ToastT.error("请先绑定手机.")
                        }
                    } else {
                        // Outside CN no phone check is made, and the password-based fragment opens
                        // directly.
                        FragmentHolderActivity.startFragmentInActivity(
                            activity, PasswordModifyPasswordFragment.newInstance()
                        )
                    }
                }
            )
        })
}
