/*
 * Shows the invite-rule layout in a centred, cancelable CustomDialog sized 276 by 358 dp.
 */
package com.sy277.app1.core.view.invite

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.blankj.utilcode.util.SizeUtils
import com.sy277.app.core.ui.dialog.CustomDialog
import com.sy277.app.databinding.DlgInviteRuleBinding

class InviteDlgHelper {
    fun showRule(c: Context) {
        val binding: DlgInviteRuleBinding =
            DlgInviteRuleBinding.inflate(LayoutInflater.from(c))

        // Both dp sizes go through SizeUtils.dp2px, so the dialog keeps the same physical size
        // across screen densities.
        val dialog: CustomDialog = CustomDialog(
            c, binding.root,
            SizeUtils.dp2px(276f),
            SizeUtils.dp2px(358f),
            Gravity.CENTER
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
